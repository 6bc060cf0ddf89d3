/*
 * Lists stock transactions sent to the user's shop by its parent shop, or by the shop itself when
 * it has no parent. The list is filtered by a date range and a status dropdown, and a tap opens
 * the screen that fits the transaction's state and the user's permissions. loadInitialData has to
 * run before the list is used, because it fills stepStatusNames and functionCodes, which
 * updateActionName and openStockTrans both read. setRefreshing builds the request through
 * applyStatusFilter, calls WS_getListExpCmd, labels each result and hands the list to the base
 * class. Coming back from any screen opened here starts another refresh.
 */
package com.jalrolix.mbccs.screen.nhapkhocaptren;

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

public class ListNhapKhoCapTren extends BaseListOrderActivity {
    /**
     * Permission codes from userRepository; the list stays empty until loadInitialData runs, so
     * before then no item opens for editing.
     */
    List<String> functionCodes = new ArrayList<>();
    /**
     * The entries at indexes 0 to 3 match the dropdown positions handled in applyStatusFilter, and
     * updateActionName reads all four, so the array needs at least four entries.
     */
    private List<String> stepStatusNames;


    @Override
    public void openStockTrans(StockTrans stockTrans) {
        // The default is a read-only view of the note screen; only the two permission-gated cases
        // below switch to editing.
        Intent intent = new Intent(this, LapPhieuNhapKhoCapTrenActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("stock_trans", stockTrans);
        bundle.putBoolean("view_only", true);
        switch ((int) stockTrans.getStockTransStatus()) {
            case 3:
                // Status 3 opens for editing only when the type is 1 and the user holds LPNHA; for
                // example, status 3 with type 2 stays read-only.
                if (functionCodes.contains("LPNHA") && stockTrans.getStockTransType() == 1L) {
                    intent = new Intent(this, LapPhieuNhapKhoCapTrenActivity.class);
                    bundle.putBoolean("view_only", false);
                }
                break;
            case 2:
                // Status 2 with the NHAKH permission goes to the import screen NhapKhoTuCapTren
                // instead, opened for editing.
                if (functionCodes.contains("NHAKH")) {
                    intent = new Intent(this, NhapKhoTuCapTren.class);
                    bundle.putBoolean("view_only", false);
                }
                break;
            default:
                bundle.putBoolean("view_only", true);
        }
        intent.putExtras(bundle);
        // onActivityResult refreshes whatever request code or result comes back, so this 123 is
        // not checked anywhere in this class.
        startActivityForResult(intent, 123);
    }

    @Override
    public void showResult(Object data) {

    }

    @Override
    public void setRefreshing(boolean showProgress) {
        DataRequest<GetListExpCmdRequest> request = new DataRequest<>();
        GetListExpCmdRequest getListExpCmdRequest = new GetListExpCmdRequest();
        // The fetch always runs; showProgress only decides whether the loading indicator shows,
        // and onRequestFinish hides it again.
        if (showProgress) {
            showLoading();
        }
        applyStatusFilter(getListExpCmdRequest);
        getListExpCmdRequest.setStartDate(getFromDate());
        getListExpCmdRequest.setEndDate(getToDate());
        // The sending owner is the parent shop if there is one, otherwise the user's own shop. The
        // receiving owner is always the user's shop, so a shop with no parent lists transfers to
        // itself.
        getListExpCmdRequest
                .setFromOwnerId(
                        userRepository.getUserInfo().getShop().getParentShop() != null ? userRepository.getUserInfo()
                                .getShop().getParentShop().getShopId()
                                : userRepository.getUserInfo().getShop().getShopId());
        getListExpCmdRequest.setFromOwnerType(1L);
        getListExpCmdRequest.setToOwnerId(userRepository.getUserInfo().getShop().getShopId());
        getListExpCmdRequest.setToOwnerType(1L);
        request.setWsCode("WS_getListExpCmd");
        request.setWsRequest(getListExpCmdRequest);
        trackListRequest(warehouseRepository.getListExpCmd(request).subscribe(new ActivityResultSubscriber<GetListExpCmdResponse>() {
            @Override
            public void onSuccess(GetListExpCmdResponse response) {
                // A null response or a null list replaces the rows with an empty list instead of
                // leaving stale ones on screen.
                if (response == null || response.getStockTranses() == null) {
                    updateStockTrans(new ArrayList<StockTrans>());
                } else {
                    // Labels are set before updateStockTrans so that the rows are drawn with their
                    // action names already filled in.
                    for (StockTrans stockTrans : response.getStockTranses()) {
                        updateActionName(stockTrans);
                    }
                    updateStockTrans(response.getStockTranses());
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
        // This has to come before any updateActionName call, since that method reads
        // stepStatusNames by index.
        stepStatusNames = Arrays.asList(getResources().getStringArray(R.array.import_from_staff_2_step_status));
        setSecondOptions(stepStatusNames);
        // Shows the same shop that setRefreshing uses as the sending owner.
        if (userRepository.getUserInfo().getShop().getParentShop() != null) {
            setFirstOptions(Arrays.asList(String.valueOf(userRepository.getUserInfo().getShop().getParentShop()
                    .getShopName())));
        } else if (userRepository.getUserInfo().getShop() != null) {
            setFirstOptions(Arrays.asList(String.valueOf(userRepository.getUserInfo().getShop().getShopName())));
        }
        // Codes are loaded last; a refresh started before this point would label and open items as
        // if the user had no permissions.
        functionCodes = userRepository.getFunctionsCodes();
    }


    /**
     * Maps the dropdown index to request filters, starting from type 2. Index 0 gives status 3
     * with type 1, index 1 gives status 2, index 2 gives status 3 with type 2, and index 3 gives
     * status 5. Any other index leaves the status unset, so only the type-2 filter applies.
     */
    private void applyStatusFilter(GetListExpCmdRequest request) {
        request.setStockTransType(2L);
        if (getSecondSelectedIndex() == 0) {
            request.setStockTransStatus(3L);
            request.setStockTransType(1L);
        }
        if (getSecondSelectedIndex() == 1) {
            request.setStockTransStatus(2L);
        }
        if (getSecondSelectedIndex() == 2) {
            request.setStockTransStatus(3L);
        }
        if (getSecondSelectedIndex() == 3) {
            request.setStockTransStatus(5L);
        }
    }

    /**
     * Labels each row with what a tap on it will do, following the same branches as
     * openStockTrans. Status 2 with NHAKH gets the create-import text, otherwise label 1; status 3
     * with type 1 gets the create-note text when the user holds LPNHA, otherwise label 0; status 3
     * with any other type gets label 2; status 5 gets label 3. Any other status keeps its current
     * action name.
     */
    private void updateActionName(StockTrans stockTrans) {
        switch ((int) stockTrans.getStockTransStatus()) {
            case 2:
                if (functionCodes.contains("NHAKH")) {
                    stockTrans.setActionName(getString(R.string.commmon_warehouse_action_create_import));
                } else {
                    stockTrans.setActionName(stepStatusNames.get(1));
                }
                break;
            case 3:
                if (stockTrans.getStockTransType() == 1L) {
                    if (functionCodes.contains("LPNHA")) {
                        stockTrans.setActionName(getString(R.string.commmon_warehouse_action_create_note));
                    } else {
                        stockTrans.setActionName(stepStatusNames.get(0));
                    }
                } else {
                    stockTrans.setActionName(stepStatusNames.get(2));
                }
                break;
            case 5:
                stockTrans.setActionName(stepStatusNames.get(3));
                break;
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.activity_list_order_return_upper_kho_xuat);
    }

    @Override
    public String getOrderTypeCode() {
        return getString(R.string.import_high_store_title);
    }

    @Override
    public boolean isSubmitEnabled() {
        return false;
    }

    @Override
    public String getOrderCode() {
        return "NHAPCT";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads with the progress indicator after any opened screen returns, whether it was a
        // create or a cancel.
        super.onActivityResult(requestCode, resultCode, data);
        setRefreshing(true);
    }
}
