/*
 * Lists stock transactions fetched through the warehouse repository and lets the user open one in
 * NvXacNhanHangNhapKhoActivity. loadInitialData fills the two filter spinners and the user's
 * function codes. setRefreshing turns the spinner choice, the date range, the user's shop and the
 * staff member into a WS_getListExpCmd request. It then labels each returned row by status and
 * type before handing the list to the base class. Opening a row passes a view_only flag chosen by
 * the same status and type. Any return from the opened screen triggers a fresh load with the
 * loading dialog.
 */
package com.jalrolix.mbccs.screen.nvxacnhanhang;

import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mbccs.base.listkho.BaseListOrderActivity;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListExpCmdRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListExpCmdResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NvXacNhanHangActivity extends BaseListOrderActivity {

    /**
     * Replaced by the user's function codes in loadInitialData; only "NHAKH" is checked, to pick
     * the label for status 3 type 1 rows.
     */
    private List<String> functionCodes = new ArrayList<>();
    /**
     * Labels from a string array that serve both as the second spinner's options and as row action
     * names; onSuccess reads indexes 0 to 3, so loadInitialData must have filled at least four
     * entries first.
     */
    private List<String> actionNames = new ArrayList<>();

    @Override
    public void openStockTrans(StockTrans stockTrans) {
        // Every branch targets the same activity, so the default branch also launches it, but as
        // view only.
        Intent intent = new Intent(this, NvXacNhanHangNhapKhoActivity.class);
        Bundle bundle = new Bundle();
        // Status 3 with type 1 opens editable, while other status 3 types and all other statuses
        // open view only. Statuses 4 and 5 also get the reject detail title.
        switch ((int) stockTrans.getStockTransStatus()) {
            case 3:
                intent = new Intent(this, NvXacNhanHangNhapKhoActivity.class);
                if (stockTrans.getStockTransType() == 1) {
                    bundle.putBoolean("view_only", false); } else {
                    bundle.putBoolean("view_only", true); }
                break;
            case 4:
                intent = new Intent(this, NvXacNhanHangNhapKhoActivity.class);
                bundle.putBoolean("view_only", true);
                intent.putExtra("cmd_title", getString(R.string.commmon_warehouse_msg_reject_detail_title));
                break;
            case 5:
                intent = new Intent(this, NvXacNhanHangNhapKhoActivity.class);
                bundle.putBoolean("view_only", true);
                intent.putExtra("cmd_title", getString(R.string.commmon_warehouse_msg_reject_detail_title));
                break;
            default:
                bundle.putBoolean("view_only", true);
        }
        bundle.putParcelable("stock_trans", stockTrans);
        intent.putExtras(bundle);
        // onActivityResult ignores this request code and reloads the list after any result.
        startActivityForResult(intent, 101);
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void setRefreshing(boolean isBool) {
        DataRequest<GetListExpCmdRequest> dataRequest = new DataRequest<>();
        GetListExpCmdRequest getListExpCmdRequest = new GetListExpCmdRequest();
        // Type 2 is the default. Index 0 overrides it with status 3 and type 1, index 1 gives
        // status 3 with type 2, and index 2 gives status 5 with type 2. Any other index sends type
        // 2 with no status.
        getListExpCmdRequest.setStockTransType(2L);
        if (isBool) {
            showLoading();
        }
        // the second spinner selects which status (and type) to request
        if (getSecondSelectedIndex() == 0) {
            getListExpCmdRequest.setStockTransStatus(3L);
            getListExpCmdRequest.setStockTransType(1L);
        } else if (getSecondSelectedIndex() == 1) {
            getListExpCmdRequest.setStockTransStatus(3L);
        } else if (getSecondSelectedIndex() == 2) {
            getListExpCmdRequest.setStockTransStatus(5L);
        }

        getListExpCmdRequest.setStartDate(getFromDate());
        getListExpCmdRequest.setEndDate(getToDate());
        // The owner pair runs from the user's shop (owner type 1) to the logged-in staff member
        // (owner type 2).
        getListExpCmdRequest.setFromOwnerId(userRepository.getUserInfo().getShop().getShopId());
        getListExpCmdRequest.setFromOwnerType(1L);
        getListExpCmdRequest.setToOwnerId(userRepository.getUserInfo().getStaffInfo().getStaffId());
        getListExpCmdRequest.setToOwnerType(2L);

        dataRequest.setWsCode("WS_getListExpCmd");
        dataRequest.setWsRequest(getListExpCmdRequest);
        trackListRequest(warehouseRepository.getListExpCmd(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetListExpCmdResponse>() {
                    @Override
                    public void onSuccess(GetListExpCmdResponse response) {
                        // A null response or a null list both replace the rows with an empty list,
                        // and refreshData runs in either case.
                        if (response != null && response.getStockTranses() != null) {
                            for (StockTrans stockTrans : response.getStockTranses()) {
                                // Status 3 type 1 gets the dedicated string when the user holds
                                // NHAKH, and label 0 otherwise. Status 3 of any other type gets
                                // label 1, status 4 gets label 3 and status 5 gets label 2. Any
                                // other status keeps the action name it arrived with.
                                switch ((int) stockTrans.getStockTransStatus()) {
                                    case 3:
                                        if (stockTrans.getStockTransType() == 1) {
                                            if (functionCodes.contains("NHAKH")) {
                                                stockTrans.setActionName(getString(R.string.nv_xac_nhan_hang_nhap_kho));
                                            } else {
                                                stockTrans.setActionName(actionNames.get(0));
                                            }
                                        } else {
                                            stockTrans.setActionName(actionNames.get(1));
                                        }
                                        break;
                                    case 4:
                                        stockTrans.setActionName(actionNames.get(3));
                                        break;
                                    case 5:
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
                    public void onError(BaseException e) {
                        showError(e);
                    }

                    @Override
                    public void onRequestFinish() {
                        // hideLoading runs here on both success and error, so the dialog shown
                        // when isBool is true is always dismissed.
                        super.onRequestFinish();
                        hideLoading();
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads with the loading dialog whatever the request or result code, so edits in the
        // opened screen show up in the list.
        super.onActivityResult(requestCode, resultCode, data);
        setRefreshing(true);

    }

    @Override
    public void loadInitialData() {
        // The same list feeds the second spinner, so spinner index i lines up with label i and
        // with the index-to-status mapping in setRefreshing.
        actionNames = Arrays.asList(getResources().getStringArray(R.array.nhan_vien_xav_nhan_hang));
        setSecondOptions(actionNames);
        // Both branches give the first spinner a single option, the user's own shop name.
        if (userRepository.getUserInfo().getShop().getParentShop() != null) {
            setFirstOptions(Arrays.asList(String.valueOf(userRepository.getUserInfo().getShop().getShopName())));
        } else if (userRepository.getUserInfo().getShop() != null) {
            setFirstOptions(Arrays.asList(String.valueOf(userRepository.getUserInfo().getShop().getShopName())));
        }
        functionCodes = userRepository.getFunctionsCodes();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.nv_xac_nhan_hang_ma_kho_xuat);
    }

    @Override
    public String getOrderTypeCode() {
        return getString(R.string.nv_xac_nhan_hang_title);
    }

    @Override
    public boolean isSubmitEnabled() {
        // The list only opens rows; submission is turned off.
        return false;
    }

    @Override
    public String getOrderCode() {
        return "NVNHA";
    }

}
