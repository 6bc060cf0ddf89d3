/*
 * Lists the stock transactions the logged-in staff member has sent to their own shop, filtered by
 * a status option and a date range, and opens a create screen or a read-only detail dialog.
 * loadInitialData loads the status labels once into actionNames, which serves both as the second
 * filter's options and as the row labels. setRefreshing builds a WS_getListExpCmd request from the
 * current filters and labels each returned row by its status. It then hands the rows to the base
 * class through updateStockTrans and refreshData. Returning from any launched screen triggers a
 * reload.
 */
package com.jalrolix.mbccs.screen.nhanvientrahang.list;

import android.content.Intent;

import com.jalrolix.mbccs.base.listkho.BaseListOrderActivity;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListExpCmdRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListExpCmdResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.nhanvientrahang.createNote.LapPhieuXuatTraHangActivity;
import com.jalrolix.mbccs.screen.warehousecommon.transdetail.StockTransDetailDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListNhanVienTraHangActivity extends BaseListOrderActivity {
    /**
     * Index order here is the second filter's option order, so the label of option 0 is reused for
     * status 3 rows, option 1 for status 5 and option 2 for status 4; setRefreshing therefore
     * needs at least three entries, loaded by loadInitialData.
     */
    private List<String> actionNames = new ArrayList<>();

    @Override
    public void openCreateScreen() {
        super.openCreateScreen();
        // Request code 1235 is never checked: onActivityResult reloads for any returning activity
        // and any result code.
        startActivityForResult(new Intent(this, LapPhieuXuatTraHangActivity.class), 1235);
    }

    @Override
    public void openStockTrans(StockTrans stockTrans) {
        StockTransDetailDialog dialog = StockTransDetailDialog.newInstance(stockTrans,
                getString(R.string.common_export_label_cmd_detail),
                getString(R.string.warehouse_label_export_success_code,
                        String.valueOf(stockTrans.getStockTransCode())),
                getString(R.string.warehouse_label_receive,
                        String.valueOf(stockTrans.getToOwnerName())),
                stockTrans.getReasonName());
        // The dismiss callback is empty, so closing the dialog leaves the list unchanged and does
        // not refresh it.
        dialog.setOnDismissListener(new StockTransDetailDialog.OnDismissListener() {
            @Override
            public void onDismissed() {

            }
        });
        dialog.setMode(1);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // The loading indicator is shown only on an explicit refresh, but onRequestFinish hides it
        // on every call.
        if (isRefreshing) {
            showLoading();
        }

        DataRequest<GetListExpCmdRequest> dataRequest = new DataRequest<>();
        GetListExpCmdRequest wsRequest = new GetListExpCmdRequest();
        wsRequest.setStockTransType(1L);
        // Map the selected status option to the stock trans status to query
        if (getSecondSelectedIndex() == 0) {
            wsRequest.setStockTransStatus(3L);
        }
        if (getSecondSelectedIndex() == 1) {
            wsRequest.setStockTransStatus(5L);
        }
        if (getSecondSelectedIndex() == 2) {
            wsRequest.setStockTransStatus(4L);
        }
        // The status comes from the selected option: index 1 sends status 5 and index 2 sends
        // status 4; any index outside 0 to 2 leaves the status unset.
        wsRequest.setStartDate(getFromDate());
        wsRequest.setEndDate(getToDate());
        // The sender is the staff member (owner type 2) and the receiver is the staff member's
        // shop (owner type 1).
        wsRequest.setFromOwnerId(userRepository.getUserInfo().getStaffInfo().getStaffId());
        wsRequest.setFromOwnerType(2L);
        wsRequest.setToOwnerId(userRepository.getUserInfo().getShop().getShopId());
        wsRequest.setToOwnerType(1L);
        dataRequest.setWsCode("WS_getListExpCmd");
        dataRequest.setWsRequest(wsRequest);
        trackListRequest(warehouseRepository.getListExpCmd(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetListExpCmdResponse>() {
                    @Override
                    public void onSuccess(GetListExpCmdResponse response) {
                        // A null response or null list becomes an empty list, so stale rows are
                        // cleared; refreshData runs in both branches.
                        if (response != null && response.getStockTranses() != null) {
                            for (StockTrans stockTrans : response.getStockTranses()) {
                                // Statuses other than 3, 5 and 4 get no label set here.
                                switch ((int) stockTrans.getStockTransStatus()) {
                                    case 3:
                                        // For example, a row with status 5 receives
                                        // actionNames.get(1), the same text as the status 5 filter
                                        // option.
                                        stockTrans.setActionName(actionNames.get(0));
                                        break;
                                    case 5:
                                        stockTrans.setActionName(actionNames.get(1));
                                        break;
                                    case 4:
                                        stockTrans.setActionName(actionNames.get(2));
                                        break;
                                }
                            }
                            updateStockTrans(response.getStockTranses());
                        } else {
                            updateStockTrans(new ArrayList<StockTrans>());
                        }
                        refreshData();
                    }

                    @Override
                    public void onError(BaseException error) {
                        showError(error);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        hideLoading();
                    }
                }));
    }

    @Override
    public void loadInitialData() {
        // The same list is appended to here and passed to setSecondOptions, so filter options and
        // row labels come from one resource array.
        actionNames.addAll(Arrays.asList(getResources().getStringArray(R.array.nhanvien_tranhang_captren_status)));
        setSecondOptions(actionNames);
        // The only first-filter option is the user's shop name; String.valueOf turns a null name
        // into the text "null".
        setFirstOptions(Arrays.asList(String.valueOf(userRepository.getUserInfo().getShop().getShopName())));
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.activity_list_order_return_upper_kho_nhan);
    }

    @Override
    public String getOrderTypeCode() {
        return getString(R.string.nv_trahangcaptren_title);
    }

    @Override
    public boolean isSubmitEnabled() {
        // Creating is enabled only when the user's function codes include "LLXUA".
        return userRepository.getFunctionsCodes().contains("LLXUA");
    }

    @Override
    public String getOrderCode() {
        return "NVTRA";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each return reloads with the loading indicator, whatever the request code or result.
        setRefreshing(true);
    }
}
