/*
 * Lists the stock transactions the user's shop sends up to its parent shop, filtered by date
 * range, status and destination, and opens or creates them. loadInitialData fills the status
 * options, the parent-shop destination and the user's function codes. setRefreshing turns the
 * current filters into a WS_getListExpCmd request, labels each returned transaction by status, and
 * passes the list to updateStockTrans. openStockTrans picks a screen by status. The export screen,
 * the detail dialog and the create screen are all reached from here, and every child activity that
 * returns triggers a reload through onActivityResult.
 */
package com.jalrolix.mbccs.screen.trahangcaptren;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mbccs.base.listkho.BaseListOrderActivity;
import com.jalrolix.mbccs.base.listkho.OrderListPresenter;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListExpCmdRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListExpCmdResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.trahangcaptren.create.CreateTicketActivity;
import com.jalrolix.mbccs.screen.trahangcaptren.create.TraHangCapTrenActivity;
import com.jalrolix.mbccs.screen.warehousecommon.transdetail.StockTransDetailDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ListOrderReturnUpperActivity extends BaseListOrderActivity {

    /**
     * Destination ids, read at getFirstSelectedIndex when the request is built. loadInitialData
     * fills the list as null at position 0 followed by the parent shop id.
     */
    private List<Long> parentShopIds = new ArrayList<>();
    /**
     * Replaced by the user's codes only when a parent shop exists, and otherwise left empty. The
     * "XUAKH" check here decides whether status 2 opens the export screen or a read-only dialog.
     */
    private List<String> functionCodes = new ArrayList<>();

    /**
     * The receive label is formatted from the to-owner name through String.valueOf, so a null name
     * shows as the text "null" instead of throwing. isOldExp is passed straight to the dialog, and
     * the dismiss listener does nothing.
     */
    private void showCommandDialog(String title, String toolbarTitle, StockTrans stockTrans,
            boolean isOldExp) {
        StockTransDetailDialog dialog = StockTransDetailDialog.newInstance(stockTrans, title,
                toolbarTitle,
                String.format(getString(R.string.warehouse_label_receive),
                        String.valueOf(stockTrans.getToOwnerName())), isOldExp,
                stockTrans.getReasonName());
        dialog.setOnDismissListener(new StockTransDetailDialog.OnDismissListener() {
            @Override
            public void onDismissed() {
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Status 3 to 6 take the second option at index status minus one, so status 4 gets
     * getSecondOptions().get(3). Status 2 gets the export label for users with "XUAKH" and index 1
     * otherwise. Any other status keeps its existing action name.
     */
    private void setActionNameByStatus(StockTrans stockTrans) {
        switch ((int) stockTrans.getStockTransStatus()) {
            case 2:
                if (functionCodes.contains("XUAKH")) {
                    stockTrans.setActionName(getString(R.string.common_label_export));
                } else {
                    stockTrans.setActionName(
                            ((OrderListPresenter) mPresenter).getSecondOptions().get(1));
                }
                break;
            case 3:
                stockTrans.setActionName(((OrderListPresenter) mPresenter).getSecondOptions().get(2));
                break;
            case 4:
                stockTrans.setActionName(((OrderListPresenter) mPresenter).getSecondOptions().get(3));
                break;
            case 5:
                stockTrans.setActionName(((OrderListPresenter) mPresenter).getSecondOptions().get(4));
                break;
            case 6:
                stockTrans.setActionName(((OrderListPresenter) mPresenter).getSecondOptions().get(5));
                break;
        }
    }

    @Override
    public void openCreateScreen() {
        // Request code 101 is not checked on return, because onActivityResult reloads for every
        // code.
        super.openCreateScreen();
        Intent intent = new Intent(this, CreateTicketActivity.class);
        intent.putExtra("view_only", false);
        startActivityForResult(intent, 101);
    }

    @Override
    public void openStockTrans(StockTrans stockTrans) {
        // Only status 2 with "XUAKH" opens an editable screen, TraHangCapTrenActivity, started
        // with code 100. All other cases show the detail dialog: status 3 with the export-success
        // title and isOldExp true, status 5 and 6 with isOldExp false, and any other value with
        // isOldExp true.
        switch ((int) stockTrans.getStockTransStatus()) {
            case 2:
                if (functionCodes.contains("XUAKH")) {
                    Intent intent = new Intent(this, TraHangCapTrenActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("stock_trans", stockTrans);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 100);
                } else {
                    showCommandDialog(
                            getString(R.string.xuat_kho_cho_nhan_vien_chi_tiet_phieu_xuat), String.format(
                                    getString(R.string.common_import_label_import_cmd),
                                    String.valueOf(stockTrans.getStockTransCode())), stockTrans, false);
                }
                break;
            case 3:
                showCommandDialog(getString(R.string.commmon_warehouse_msg_reject_detail_title),
                        String.format(getString(R.string.warehouse_label_export_success_code),
                                String.valueOf(stockTrans.getStockTransCode())), stockTrans, true);
                break;
            case 5:
            case 6:
                showCommandDialog(getString(R.string.commmon_warehouse_msg_reject_detail_title),
                        String.format(getString(R.string.common_import_label_import_cmd),
                                String.valueOf(stockTrans.getStockTransCode())), stockTrans, false);
                break;
            default:
                showCommandDialog(getString(R.string.commmon_warehouse_msg_reject_detail_title),
                        String.format(getString(R.string.common_import_label_import_cmd),
                                String.valueOf(stockTrans.getStockTransCode())), stockTrans, true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The reload runs for any request code and any result code, a cancel included, so the list
        // is refreshed after each child screen closes.
        super.onActivityResult(requestCode, resultCode, data);
        setRefreshing(true);
    }

    @Override
    public void showResult(Object o) {

    }

    @Override
    public void setRefreshing(boolean flag) {
        // The loading indicator is shown only when flag is true, but the request is sent either
        // way.
        if (flag) {
            showLoading();
        }
        DataRequest<GetListExpCmdRequest> dataRequest = new DataRequest<>();
        GetListExpCmdRequest request = new GetListExpCmdRequest();
        // Type 1 and owner types 1 are fixed. If the status index is 0 or above 5, no status is
        // set in the request.
        request.setStockTransType(1L);

        // The selected status index maps to the stock trans status one above it
        if (getSecondSelectedIndex() == 1) {
            request.setStockTransStatus(2L);
        }
        if (getSecondSelectedIndex() == 2) {
            request.setStockTransStatus(3L);
        }
        if (getSecondSelectedIndex() == 3) {
            request.setStockTransStatus(4L);
        }
        if (getSecondSelectedIndex() == 4) {
            request.setStockTransStatus(5L);
        }
        if (getSecondSelectedIndex() == 5) {
            request.setStockTransStatus(6L);
        }

        request.setStartDate(getFromDate());
        request.setEndDate(getToDate());
        // The user's own shop is the sender, and the selected destination is the receiver.
        request.setFromOwnerId(userRepository.getUserInfo().getShop().getShopId());
        request.setFromOwnerType(1L);
        // With parentShopIds as [null, parentId], index 0 sends a null receiver id and index 1
        // sends the parent shop id.
        request.setToOwnerId(parentShopIds.get(getFirstSelectedIndex()));
        request.setToOwnerType(1L);

        dataRequest.setWsCode("WS_getListExpCmd");
        dataRequest.setWsRequest(request);
        trackListRequest(warehouseRepository.getListExpCmd(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetListExpCmdResponse>() {
                    @Override
                    public void onSuccess(GetListExpCmdResponse getListExpCmdResponse) {
                        // A null response, or a response with a null list, shows an empty list
                        // instead of failing.
                        if (getListExpCmdResponse == null
                                || getListExpCmdResponse.getStockTranses() == null) {
                            updateStockTrans(new ArrayList<StockTrans>());
                        } else {
                            // Labels are set before updateStockTrans so that the rows already show
                            // them when the list is replaced.
                            for (StockTrans stockTrans : getListExpCmdResponse.getStockTranses()) {
                                setActionNameByStatus(stockTrans);
                            }
                            updateStockTrans(getListExpCmdResponse.getStockTranses());
                        }
                        // This runs on both success branches, after the list has been updated.
                        refreshData();
                    }

                    @Override
                    public void onError(BaseException error) {
                        showError(error);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        // Loading is hidden here rather than in onSuccess or onError, so one place
                        // covers both outcomes.
                        hideLoading();
                    }
                }));
    }

    @Override
    public void loadInitialData() {
        setSecondOptions(Arrays.asList(getResources().getStringArray(R.array.export_from_shop_2_step_status_test)));
        // A parent shop must exist and have a non-zero id. If not, an error dialog finishes the
        // activity when its button is clicked, and parentShopIds and functionCodes stay empty.
        if (userRepository.getUserInfo().getShop().getParentShop() != null
                && userRepository.getUserInfo().getShop().getParentShop().getShopId() != 0L) {
            setFirstOptions(
                    Collections.singletonList(String.valueOf(userRepository.getUserInfo().getShop().getParentShop().getShopName())));
            // On the empty list, add(0, null) appends, so the null sits at index 0 and the parent
            // id at index 1.
            parentShopIds.add(0, null);
            parentShopIds.add(userRepository.getUserInfo().getShop().getParentShop().getShopId());
            functionCodes = userRepository.getFunctionsCodes();
        } else {
            showErrorWithAction(BaseException.toUnexpectedError(new Throwable(getString(R.string.common_msg_error_dont_have_permission))),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.activity_list_order_return_upper_kho_nhan);
    }

    @Override
    public String getOrderTypeCode() {
        return getString(R.string.activity_list_order_return_upper_xuat_kho_tra_hang_cap_tren);
    }

    @Override
    public boolean isSubmitEnabled() {
        // Creating a note is allowed only for users whose function codes contain "LPXUA".
        return userRepository.getFunctionsCodes().contains("LPXUA");
    }

    @Override
    public String getOrderCode() {
        return "TRACT";
    }
}
