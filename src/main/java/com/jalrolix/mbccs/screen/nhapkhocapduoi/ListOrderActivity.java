/*
 * Lists stock transactions coming into the user's shop from a selected child shop, filtered by
 * status and date range. Tapping a row opens a create or view screen chosen from the row's status
 * and the user's function codes. loadInitialData sets the status options, fetches the child shops
 * with WS_getListShop to fill the first filter and caches the function codes. setRefreshing sends
 * WS_getListExpCmd for the selected shop, status and dates, then labels each row. The labels use
 * the same permission checks as openStockTrans, so a row showing an action name opens the matching
 * editable screen. Only an OK result for request code 123 reloads the list.
 */
package com.jalrolix.mbccs.screen.nhapkhocapduoi;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mbccs.base.listkho.BaseListOrderActivity;
import com.jalrolix.mbccs.data.model.Shop;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListExpCmdRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListShopRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListExpCmdResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListShopResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.nhapkhocapduoi.createorder.CreateCmdFromStaffActivity;
import com.jalrolix.mbccs.screen.nhapkhocapduoi.createorder.CreateImportStockFromStaffActivity;
import com.jalrolix.mbccs.screen.nhapkhocapduoi.createorder.CreateNoteFromStaffActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListOrderActivity extends BaseListOrderActivity {

    /**
     * Once the shop fetch succeeds this holds an empty Shop at index 0 followed by the fetched
     * shops. setRefreshing reads the entry at the first filter's selected index, so it depends on
     * that fetch having filled the list.
     */
    private List<Shop> shops = new ArrayList<>();
    /**
     * This stays empty until loadInitialData replaces it with the repository's codes; until then
     * every permission check below is false.
     */
    private List<String> functionCodes = new ArrayList<>();

    @Override
    public void openCreateScreen() {
    }

    @Override
    public void openStockTrans(StockTrans stockTrans) {
        // The default target is CreateCmdFromStaffActivity in view-only mode, and each status case
        // switches to an editable screen only when its function code is held. For example, status
        // 2 with "NHAKH" opens CreateImportStockFromStaffActivity editable; without that code it
        // stays view-only.
        Intent intent = new Intent(this, CreateCmdFromStaffActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("view_only", true);
        switch ((int) stockTrans.getStockTransStatus()) {
            case 1:
                if (functionCodes.contains("LPNHA")) {
                    intent = new Intent(this, CreateNoteFromStaffActivity.class);
                    bundle.putBoolean("view_only", false);
                }
                break;
            case 2:
                if (functionCodes.contains("NHAKH")) {
                    intent = new Intent(this, CreateImportStockFromStaffActivity.class);
                    bundle.putBoolean("view_only", false);
                }
                break;
            case 3:
                // Status 3 also requires transaction type 1; type 2 rows with status 3 stay
                // view-only.
                if (functionCodes.contains("LLNHA")
                        && stockTrans.getStockTransType() == 1L) {
                    intent = new Intent(this, CreateCmdFromStaffActivity.class);
                    bundle.putBoolean("view_only", false);
                }
                break;
            default:
                // Only unmatched statuses get their label overwritten here, before the object is
                // packed into the bundle.
                stockTrans.setActionName(getString(R.string.nv_trahangcaptren_action_detail));
                break;
        }
        // The transaction and the view_only flag travel as extras under the keys "stock_trans" and
        // "view_only".
        bundle.putParcelable("stock_trans", stockTrans);
        intent.putExtras(bundle);
        // Request code 123 is the one onActivityResult checks before reloading.
        startActivityForResult(intent, 123);
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        if (isRefreshing) {
            showLoading();
        }

        DataRequest<GetListExpCmdRequest> dataRequest = new DataRequest<>();
        GetListExpCmdRequest wsRequest = new GetListExpCmdRequest();
        // Type 2 is the default, and index 0 overrides it. Index 0 queries status 3 with type 1,
        // index 3 queries status 3 with type 2, and indexes 1, 2 and 4 query statuses 1, 2 and 5.
        // Any other index sends no status.
        wsRequest.setStockTransType(2L);
        // Map the selected status option to the stock trans status (and type) to query
        if (getSecondSelectedIndex() == 0) {
            wsRequest.setStockTransStatus(3L);
            wsRequest.setStockTransType(1L);
        }
        if (getSecondSelectedIndex() == 1) {
            wsRequest.setStockTransStatus(1L);
        }

        if (getSecondSelectedIndex() == 2) {
            wsRequest.setStockTransStatus(2L);
        }

        if (getSecondSelectedIndex() == 3) {
            wsRequest.setStockTransStatus(3L);
        }

        if (getSecondSelectedIndex() == 4) {
            wsRequest.setStockTransStatus(5L);
        }
        wsRequest.setStartDate(getFromDate());
        wsRequest.setEndDate(getToDate());
        // The sender is the selected shop and the receiver is the user's shop; both use owner type
        // 1.
        wsRequest.setFromOwnerId(shops.get(getFirstSelectedIndex()).getShopId());
        wsRequest.setFromOwnerType(1L);
        wsRequest.setToOwnerId(userRepository.getUserInfo().getShop().getShopId());
        wsRequest.setToOwnerType(1L);
        dataRequest.setWsCode("WS_getListExpCmd");
        dataRequest.setWsRequest(wsRequest);
        trackListRequest(warehouseRepository.getListExpCmd(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetListExpCmdResponse>() {
                    @Override
                    public void onSuccess(GetListExpCmdResponse response) {
                        if (response != null && response.getStockTranses() != null) {
                            for (StockTrans stockTrans : response.getStockTranses()) {
                                // A row gets an action label when the user holds the matching
                                // code. Otherwise it gets the filter option text at the status's
                                // position: 1 maps to option 1, 2 to option 2, 5 to option 4 and 6
                                // to option 5. Statuses not listed get no label.
                                switch ((int) stockTrans.getStockTransStatus()) {
                                    case 1:
                                        if (functionCodes.contains("LPNHA")) {
                                            stockTrans.setActionName(getString(R.string.commmon_warehouse_action_create_note));
                                        } else {
                                            // Without the permission, show the status name instead of an action
                                            stockTrans.setActionName(mPresenter.getSecondOptions().get(1));
                                        }
                                        break;
                                    case 2:
                                        if (functionCodes.contains("NHAKH")) {
                                            stockTrans.setActionName(getString(R.string.commmon_warehouse_action_create_import));
                                        } else {
                                            stockTrans.setActionName(mPresenter.getSecondOptions().get(2));
                                        }
                                        break;
                                    case 3:
                                        if (functionCodes.contains("LLNHA") &&
                                                stockTrans.getStockTransType() == 1L) {
                                            stockTrans.setActionName(getString(R.string.commmon_warehouse_action_create_cmd));
                                        } else if (stockTrans.getStockTransType() == 2L){
                                            stockTrans.setActionName(mPresenter.getSecondOptions().get(3));
                                        }else {
                                            stockTrans.setActionName(mPresenter.getSecondOptions().get(0));
                                        }
                                        break;
                                    case 5:
                                        stockTrans.setActionName(mPresenter.getSecondOptions().get(4));
                                        break;
                                    case 6:
                                        stockTrans.setActionName(mPresenter.getSecondOptions().get(5));
                                        break;
                                }
                            }
                            // A null response or null list becomes an empty list, so the previous
                            // rows are cleared before refreshData.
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
        setSecondOptions(Arrays.asList(getResources().getStringArray(R.array.import_from_staff_3_step_status_test)));

        showLoading();
        GetListShopRequest getListShopRequest = new GetListShopRequest();
        getListShopRequest.setParentShopId(userRepository.getUserInfo().getShop().getShopId());

        DataRequest<GetListShopRequest> request = new DataRequest<>();
        request.setWsRequest(getListShopRequest);
        request.setWsCode("WS_getListShop");
        releaseAtDestroy(warehouseRepository.getListShop(request)
                .subscribe(new ActivityResultSubscriber<GetListShopResponse>() {
                    @Override
                    public void onSuccess(GetListShopResponse response) {
                        // A missing or empty shop list is treated as lacking permission. The error
                        // goes through onError, whose dialog button finishes the activity.
                        if (response == null
                                || response.getShopList() == null
                                || response.getShopList().isEmpty()) {
                            BaseException exception = BaseException.toUnexpectedError(new Throwable(getString(R.string.common_msg_error_dont_have_permission)));
                            onError(exception);
                            return;
                        }
                        Shop shop = new Shop();
                        shops.addAll(response.getShopList());
                        // The placeholder is inserted after the fetched shops are added, but the
                        // name list below is built from the response alone and has no placeholder
                        // entry.
                        shops.add(0, shop);
                        List<String> shopNameList = new ArrayList<>();
                        for (Shop shop1 : response.getShopList()) {
                            shopNameList.add(shop1.getShopName());
                        }
                        setFirstOptions(shopNameList);
                    }

                    @Override
                    public void onError(BaseException error) {
                        showErrorWithAction(error, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        hideLoading();
                    }
                }));

        // The codes are assigned right after the shop request is subscribed, without waiting for
        // its result.
        functionCodes = userRepository.getFunctionsCodes();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.activity_list_order_return_upper_kho_xuat);
    }

    @Override
    public String getOrderTypeCode() {
        return getString(R.string.list_order_presenter_nhap_kho_cap_duoi);
    }

    @Override
    public boolean isSubmitEnabled() {
        // The submit action is always disabled on this screen.
        return false;
    }

    @Override
    public String getOrderCode() {
        return "NHAPCD";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the screen opened by openStockTrans returns RESULT_OK; a
        // cancelled screen leaves it unchanged.
        if (requestCode == 123
                && resultCode == RESULT_OK) {
            setRefreshing(true);
        }
    }
}
