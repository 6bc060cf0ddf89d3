/*
 * Lists lower-level export transactions sent from the user's shop. loadInitialData reads the
 * status names and the user's function codes, offers the statuses as second options, then
 * loadShops fetches the child shops and offers them as first options behind a blank entry.
 * setRefreshing sends WS_getListExpCmd filtered by the chosen status and shop, labels each
 * returned row by status and permission, and hands the rows to updateStockTrans. Tapping a row
 * opens a screen or a detail dialog chosen by status and function codes, and any activity result
 * reloads the list with the loading dialog.
 */
package com.jalrolix.mbccs.screen.xuatkhocapduoi;

import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mbccs.base.listkho.BaseListOrderActivity;
import com.jalrolix.mbccs.data.model.Shop;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListExpCmdRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListShopRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListExpCmdResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListShopResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.transdetail.StockTransDetailDialog;
import com.jalrolix.mbccs.util.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListXuatKhoCapDuoi extends BaseListOrderActivity {
    /**
     * Also used as the second option list, so option position equals status code: position 0 sends
     * no status filter. setTransActionName reads positions 1 to 6, so the resource array needs at
     * least seven entries.
     */
    private List<String> statusNames;
    /**
     * Replaced from userRepository in loadInitialData and again in every isSubmitEnabled call.
     * LPXUA and XUAKH decide labels and routing for status 1 and 2 rows.
     */
    List<String> functionCodes = new ArrayList<>();
    List<String> shopNames = new ArrayList<>();
    /**
     * After loadShops, position 0 holds a blank Shop, so shops, shopNames and the first option
     * index line up one to one.
     */
    List<Shop> shops = new ArrayList<>();

    /**
     * Shows a detail dialog for rows that open no screen. The receive line is formatted with the
     * to-owner name through String.valueOf, so a null name shows as the text null. Both callers
     * pass true for isExport.
     */
    private void showWarehouseDialog(String title, StockTrans stockTrans, boolean isExport) {
        StockTransDetailDialog detailDialog = StockTransDetailDialog.newInstance(stockTrans,
            getCommandTitle(stockTrans), title,
            String.format(getString(R.string.warehouse_label_receive), String.valueOf(stockTrans.getToOwnerName())),
            isExport, stockTrans.getReasonName());
        detailDialog.setOnDismissListener(new StockTransDetailDialog.OnDismissListener() {
            @Override
            public void onDismissed() {

            }
        });
        detailDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Status 1 and 2 rows get an action label only when the user holds the code that lets them
     * act, LPXUA for status 1 and XUAKH for status 2. Otherwise, and for statuses 3 to 6, the
     * label is the status name at that position. Example: a status 2 row without XUAKH gets
     * statusNames.get(2). Any other status leaves the action name unset.
     */
    private void setTransActionName(StockTrans trans) {
        switch ((int) trans.getStockTransStatus()) {
            case 1:
                if (functionCodes.contains("LPXUA")) {
                    trans.setActionName(getString(R.string.commmon_warehouse_action_create_note));
                } else {
                    trans.setActionName(statusNames.get(1));
                }
                break;
            case 2:
                if (functionCodes.contains("XUAKH")) {
                    trans.setActionName(getString(R.string.common_label_export));
                } else {
                    trans.setActionName(statusNames.get(2));
                }
                break;
            case 3:
                trans.setActionName(statusNames.get(3));
                break;
            case 4:
                trans.setActionName(statusNames.get(4));
                break;
            case 5:
                trans.setActionName(statusNames.get(5));
                break;
            case 6:
                trans.setActionName(statusNames.get(6));
                break;
        }
    }

    /**
     * Picks the dialog's command title from status and transaction type, using the export string
     * when the type is 1 and an import string otherwise. Example: status 4 with type 2 gives the
     * import command detail string. Status 5 always gives the cancel or reject label, and status 6
     * or any unlisted status falls to the default branch. A null row gives an empty string.
     */
    private String getCommandTitle(StockTrans stockTrans) {
        String cmdTitle = "";
        if (stockTrans == null) {
            return cmdTitle;
        }
        int status = (int) stockTrans.getStockTransStatus();
        long stockTransType = stockTrans.getStockTransType();
        switch (status) {
            case 1:
                cmdTitle =
                    stockTransType == 1 ? getString(R.string.common_export_label_cmd_detail) : getString(
                        R.string.nhap_kho_cap_duoi_chi_tiet_lenh_nhap);
                break;
            case 2:
                cmdTitle = (stockTransType == 1 ? getString(R.string.common_export_label_note_detail)
                    : getString(R.string.nhap_kho_cap_duoi_chi_tiet_phieu_nhap));
                break;
            case 3:
                cmdTitle = (stockTransType == 1 ? getString(R.string.xuatkhocapduoi_lablel_chi_tiet_xuat_kho)
                    : getString(R.string.xuatkhocapduoi_lablel_chi_tiet_nhap_kho));
                break;
            case 4:
                cmdTitle = (stockTransType == 1 ? getString(R.string.xuatkhocapduoi_lablel_chi_tiet_xuat_kho)
                    : getString(R.string.nhap_kho_cap_duoi_chi_tiet_lenh_nhap));
                break;
            case 5:
                cmdTitle = getString(R.string.common_label_cancel_reject);
                break;
            default:
                cmdTitle = (stockTransType == 1 ? getString(R.string.xuatkhocapduoi_lablel_chi_tiet_xuat_kho)
                    : getString(R.string.common_label_cancel_reject));
                break;
        }
        return cmdTitle;
    }

    private long getUserShopId() {
        return userRepository.getUserInfo().getShop().getShopId();
    }

    /**
     * Uses the same request code 100 as openStockTrans; onActivityResult does not check it.
     */
    @Override public void openCreateScreen() {
        startActivityForResult(new Intent(this, LapLenhXuatKhoCapDuoiActivity.class), 100);
    }

    /**
     * Routes a tapped row by status. Status 1 always opens LapPhieuXuatKhoCapDuoiActivity,
     * editable with LPXUA and view-only with a command-detail title without it. Status 2 opens
     * XuatKhoCapDuoiActivity with XUAKH and otherwise the same view-only note screen. Statuses 5
     * and 6 open it view-only with the reject title. Status 3 and every other value, including 4,
     * show a dialog instead.
     */
    @Override public void openStockTrans(StockTrans stockTrans) {
        Intent intent;
        switch ((int) stockTrans.getStockTransStatus()) {
            case 1:
                if (functionCodes.contains("LPXUA")) {
                    intent = new Intent(this, LapPhieuXuatKhoCapDuoiActivity.class);
                } else {
                    intent = new Intent(this, LapPhieuXuatKhoCapDuoiActivity.class);
                    intent.putExtra("view_only", true);
                    intent.putExtra("cmd_title",
                        getString(R.string.common_export_label_cmd_detail));
                }
                break;
            case 2:
                if (functionCodes.contains("XUAKH")) {
                    intent = new Intent(this, XuatKhoCapDuoiActivity.class);
                } else {
                    intent = new Intent(this, LapPhieuXuatKhoCapDuoiActivity.class);
                    intent.putExtra("view_only", true);
                    intent.putExtra("cmd_title",
                        getString(R.string.common_export_label_note_detail));
                }
                break;
            case 3:
                showWarehouseDialog(String.format(getString(R.string.warehouse_label_export_success_code),
                    String.valueOf(stockTrans.getStockTransCode())), stockTrans, true);
                // The dialog branches return here, so the Intent stays unassigned only on paths
                // that never reach the launch code below.
                return;
            case 5:
            case 6:
                intent = new Intent(this, LapPhieuXuatKhoCapDuoiActivity.class);
                intent.putExtra("view_only", true);
                intent.putExtra("cmd_title",
                    getString(R.string.xuatkhocapduoi_msg_reject_detail_title));
                break;
            default:
                showWarehouseDialog(String.format(getString(R.string.common_import_label_import_cmd),
                    String.valueOf(stockTrans.getStockTransCode())), stockTrans, true);
                return;
        }
        // Every launched screen receives the row itself as the stock_trans parcelable.
        Bundle bundle = new Bundle();
        bundle.putParcelable("stock_trans", stockTrans);
        intent.putExtras(bundle);
        startActivityForResult(intent, 100);
    }

    @Override public void showResult(Object listAp) {

    }

    @Override public void setRefreshing(boolean isShowDialog) {
        // Without a shop there is no from-owner id, so the request is not sent.
        if (userRepository.getUserInfo().getShop() == null) {
            DialogUtils.showErrorDialog(this, new BaseException(BaseException.Type.UNEXPECTED, new Throwable()));
            return;
        }
        DataRequest<GetListExpCmdRequest> requestDataRequest = new DataRequest<>();
        GetListExpCmdRequest getListOrderRequest = new GetListExpCmdRequest();
        // The dialog is shown only when asked, but hideLoading runs on every finish.
        if (isShowDialog) {
            showLoading();
        }
        getListOrderRequest.setStockTransType(1L);
        // Second option index 1 to 6 becomes the same status code; example: index 3 sends status
        // 3. Index 0, or any value above 6, leaves the status unset.
        if (getSecondSelectedIndex() == 1) {
            getListOrderRequest.setStockTransStatus(1L);
        }
        if (getSecondSelectedIndex() == 2) {
            getListOrderRequest.setStockTransStatus(2L);
        }
        if (getSecondSelectedIndex() == 3) {
            getListOrderRequest.setStockTransStatus(3L);
        }
        if (getSecondSelectedIndex() == 4) {
            getListOrderRequest.setStockTransStatus(4L);
        }
        if (getSecondSelectedIndex() == 5) {
            getListOrderRequest.setStockTransStatus(5L);
        }
        if (getSecondSelectedIndex() == 6) {
            getListOrderRequest.setStockTransStatus(6L);
        }
        getListOrderRequest.setStartDate(getFromDate());
        getListOrderRequest.setEndDate(getToDate());
        // Only transactions sent from the user's own shop are requested.
        getListOrderRequest.setFromOwnerId(getUserShopId());
        getListOrderRequest.setFromOwnerType(1L);
        getListOrderRequest.setToOwnerType(1L);
        // Index 0 is the empty "all shops" entry
        if (shops.size() > 0 && getFirstSelectedIndex() > 0) {
            getListOrderRequest.setToOwnerId(shops.get(getFirstSelectedIndex()).getShopId());
        }
        requestDataRequest.setWsCode("WS_getListExpCmd");
        requestDataRequest.setWsRequest(getListOrderRequest);
        trackListRequest(warehouseRepository.getListExpCmd(requestDataRequest).subscribe(
            new ActivityResultSubscriber<GetListExpCmdResponse>() {

                @Override
                public void onError(BaseException error) {
                    showError(error);
                }

                @Override
                public void onRequestFinish() {
                    super.onRequestFinish();
                    hideLoading();
                }

                // A null response or null list passes an empty list to updateStockTrans instead,
                // and refreshData runs in both cases.
                @Override public void onSuccess(GetListExpCmdResponse response) {
                    if (response != null && response.getStockTranses() != null) {
                        // Labels must be set before the rows reach updateStockTrans, and
                        // statusNames must already be loaded by loadInitialData.
                        for (StockTrans trans : response.getStockTranses()) {
                            setTransActionName(trans);
                        }
                        updateStockTrans(response.getStockTranses());
                    } else {
                        updateStockTrans(new ArrayList<StockTrans>());
                    }
                    refreshData();
                }
            }));
    }

    /**
     * Order matters: statusNames and functionCodes must be set before any row is labelled or
     * tapped, and the second options exist before the shop request goes out.
     */
    @Override public void loadInitialData() {
        statusNames =
            Arrays.asList(getResources().getStringArray(R.array.export_from_staff_3_step_status_test));
        functionCodes = userRepository.getFunctionsCodes();
        setSecondOptions(statusNames);
        loadShops();
    }

    private void loadShops() {
        // Uses the same guard as setRefreshing, since the parent shop id comes from the user's
        // shop.
        if (userRepository.getUserInfo().getShop() == null) {
            DialogUtils.showErrorDialog(this, new BaseException(BaseException.Type.UNEXPECTED, new Throwable()));
            return;
        }
        showLoading();
        DataRequest<GetListShopRequest> dataRequest = new DataRequest<>();
        GetListShopRequest getListShopRequest = new GetListShopRequest();
        getListShopRequest.setParentShopId(userRepository.getUserInfo().getShop().getShopId());
        dataRequest.setWsCode("WS_getListShop");
        dataRequest.setWsRequest(getListShopRequest);
        releaseAtDestroy(BanHangKhoTaiChinhRepository.getInstance()
                .getListShop(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetListShopResponse>() {

                    @Override public void onError(BaseException error) {
                        DialogUtils.showErrorDialog(ListXuatKhoCapDuoi.this, error);
                    }

                    @Override public void onRequestFinish() {
                        super.onRequestFinish();
                        hideLoading();
                    }

                    @Override public void onSuccess(GetListShopResponse response) {
                        if (response != null && response.getShopList() != null) {
                            shops.addAll(response.getShopList());
                            // The blank entry goes in after addAll, shifting each server shop up
                            // one place. Example: a reply of [A, B] becomes [blank, A, B], so
                            // first option 2 filters by B's id and option 0 sends no to-owner id.
                            shops.add(0, new Shop());
                            for (Shop shop : shops) {
                                shopNames.add(shop.getShopName());
                            }
                            setFirstOptions(shopNames);
                        }
                    }
                }));
    }

    @Override public String getToolbarTitle() {
        return getString(R.string.activity_list_order_return_upper_kho_nhan);
    }

    @Override public String getOrderTypeCode() {
        return getString(R.string.stock_delivery_title);
    }

    /**
     * Reloads the function codes on each call, which also refreshes the codes used for labels and
     * routing. Only users with LLXUA can open the create screen.
     */
    @Override public boolean isSubmitEnabled() {
        functionCodes = userRepository.getFunctionsCodes();
        return functionCodes.contains("LLXUA");
    }

    @Override public String getOrderCode() {
        return "XUATCD";
    }

    /**
     * Reloads after every returned screen whatever the request or result code, including a
     * cancelled one.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setRefreshing(true);
    }
}
