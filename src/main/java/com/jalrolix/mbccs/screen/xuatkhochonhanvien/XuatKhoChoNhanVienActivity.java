/*
 * Lists exports from the user's shop to its staff. loadInitialData fills the status filter from a
 * string array, reads the user's function codes, and starts loading the shop's staff into the
 * first filter, where a blank entry at index 0 stands for all staff. setRefreshing builds a
 * WS_getListExpCmd request from both filters and the date range, labels each returned transaction
 * by its status and the user's permissions, and hands the results to the list. Tapping a
 * transaction routes it by status to a note, export or view-only screen, or to a detail dialog.
 * Any screen started for result triggers a reload when it returns. Whether the flow has two steps
 * or three follows from the LLXUA and LPXUA codes.
 */
package com.jalrolix.mbccs.screen.xuatkhochonhanvien;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mbccs.base.listkho.BaseListOrderActivity;
import com.jalrolix.mbccs.data.model.OwnerCode;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListExpCmdRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOwnerCodeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListExpCmdResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListOwneCodeReponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.transdetail.StockTransDetailDialog;
import com.jalrolix.mbccs.screen.xuatkhochonhanvien.threestep.LapLenh3XuatKhoChoNhanVienActivity;
import com.jalrolix.mbccs.screen.xuatkhochonhanvien.threestep.LapPhieu3XuatKhoChoNhanVienActivity;
import com.jalrolix.mbccs.screen.xuatkhochonhanvien.threestep.XuatKho3XuatKhoChoNhanVienActivity;
import com.jalrolix.mbccs.screen.xuatkhochonhanvien.twostep.LapPhieu2XuatKhoChoNhanVienActivity;
import com.jalrolix.mbccs.screen.xuatkhochonhanvien.twostep.XuatKho2XuatKhoChoNhanVienActivity;
import com.jalrolix.mbccs.util.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XuatKhoChoNhanVienActivity extends BaseListOrderActivity {
    /**
     * Names kept parallel to ownerCodes, index for index, so a first-filter position maps directly
     * to an OwnerCode.
     */
    private List<String> firstOptionNames = new ArrayList<>();
    /**
     * After a successful load, index 0 holds a blank OwnerCode and the shop's staff follow from
     * index 1.
     */
    private List<OwnerCode> ownerCodes = new ArrayList<>();
    /**
     * The user's function codes. Until loadInitialData assigns them the list is empty, so every
     * permission check returns false.
     */
    private List<String> functionCodes = new ArrayList<>();
    /**
     * Status labels. Positions 1 to 6 match status numbers both as second-filter indexes and as
     * row labels.
     */
    private List<String> actionNames = new ArrayList<>();

    private void showDetailDialog(String title, StockTrans stockTrans, boolean isShowSerial) {
        // String.valueOf turns a null receiver name into the text "null" rather than failing.
        StockTransDetailDialog dialog =
                StockTransDetailDialog.newInstance(stockTrans, getString(R.string.commmon_warehouse_msg_reject_detail_title),
                        title, String.format(getString(R.string.warehouse_label_receive), String.valueOf(stockTrans.getToOwnerName())), isShowSerial, stockTrans.getReasonName());
        dialog.setOnDismissListener(new StockTransDetailDialog.OnDismissListener() {
            @Override
            public void onDismissed() {

            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private void loadOwnerCodes() {
        // The matching hideLoading runs in onRequestFinish, after either success or error.
        showLoading();
        DataRequest<GetListOwnerCodeRequest> requestData = new DataRequest<>();
        GetListOwnerCodeRequest getListOwnerCodeRequest = new GetListOwnerCodeRequest();
        getListOwnerCodeRequest.setShopId(String.valueOf(userRepository.getUserInfo().getShop().getShopId()));
        requestData.setWsCode("WS_getListOwnerCode");
        requestData.setWsRequest(getListOwnerCodeRequest);
        releaseAtDestroy(userRepository.getListOwnerCode(requestData)
                .subscribe(new ActivityResultSubscriber<GetListOwneCodeReponse>() {
                    @Override
                    public void onSuccess(GetListOwneCodeReponse data) {
                        if (data != null && data.getOwnerCodes() != null) {
                            // The blank entry is inserted after the staff so that it lands at
                            // index 0. Example: staff [A, B] become [blank, A, B], and the names
                            // list gets one entry per item in the same order.
                            ownerCodes.addAll(data.getOwnerCodes());
                            ownerCodes.add(0, new OwnerCode());
                            for (OwnerCode ownerCode : ownerCodes) {
                                firstOptionNames.add(ownerCode.getName());
                            }
                            setFirstOptions(firstOptionNames);
                        }
                    }

                    @Override
                    public void onError(BaseException throwable) {
                        // A failed load shows an error dialog whose button finishes the activity.
                        DialogUtils.showDialog(XuatKhoChoNhanVienActivity.this, null, getString(R.string.error_load_data), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }, false);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        hideLoading();
                    }
                }));
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.xuat_kho_cho_nhan_vien_ma_kho_nhan);
    }

    @Override
    public String getOrderCode() {
        return "XUATNV";
    }

    @Override
    public String getOrderTypeCode() {
        return getString(R.string.xuat_kho_cho_nhan_vien_title);
    }

    @Override
    public void openStockTrans(StockTrans stockTrans) {
        Intent intent;
        // Status 1 opens the three-step note screen, editable only with LPXUA. Status 2 opens an
        // export screen with XUAKH, or otherwise a view-only note screen, each chosen by step
        // count. Status 3 and any unlisted status, including 4, show a detail dialog and return
        // early. Statuses 5 and 6 open a view-only note screen with the reject title.
        switch ((int) stockTrans.getStockTransStatus()) {
            case 1: {
                if (functionCodes.contains("LPXUA")) {
                    intent = new Intent(this, LapPhieu3XuatKhoChoNhanVienActivity.class);
                } else {
                    // The same screen is opened either way; without LPXUA only the view_only flag
                    // and the detail title differ.
                    intent = new Intent(this, LapPhieu3XuatKhoChoNhanVienActivity.class);
                    intent.putExtra("view_only", true);
                    intent.putExtra("cmd_title", getString(R.string.common_export_label_cmd_detail));
                }
                break;
            }
            case 2: {
                if (functionCodes.contains("XUAKH")) {
                    intent = new Intent(this, isTwoStep() ? XuatKho2XuatKhoChoNhanVienActivity.class
                            : XuatKho3XuatKhoChoNhanVienActivity.class);
                } else {
                    // In the two-step flow the view-only screen is
                    // LapPhieuXuatKhoChoNhanVienActivity, which reads "stock_trans" to put the
                    // receiver first.
                    intent = new Intent(this, isTwoStep() ? LapPhieuXuatKhoChoNhanVienActivity.class
                            : LapPhieu3XuatKhoChoNhanVienActivity.class);
                    intent.putExtra("view_only", true);
                    intent.putExtra("cmd_title", getString(R.string.common_export_label_cmd_detail));
                }
                break;
            }
            case 3: {
                showDetailDialog(String.format(getString(R.string.warehouse_label_export_success_code), String.valueOf(stockTrans.getStockTransCode())), stockTrans, true);
                return;
            }
            case 5:
            case 6: {
                intent = new Intent(this, LapPhieu3XuatKhoChoNhanVienActivity.class);
                intent.putExtra("view_only", true);
                intent.putExtra("cmd_title", getString(R.string.commmon_warehouse_msg_reject_detail_title));
                break;
            }
            default:
                showDetailDialog(String.format(getString(R.string.common_import_label_import_cmd), String.valueOf(stockTrans.getStockTransCode())), stockTrans, true);
                return;
        }
        Bundle bundle = new Bundle();
        // This key is the one the note screens read the transaction back from.
        bundle.putParcelable("stock_trans", stockTrans);
        intent.putExtras(bundle);
        // Request code 101 is shared with openCreateScreen. onActivityResult refreshes regardless of
        // code or result.
        startActivityForResult(intent,
                101);
    }

    @Override
    public void showResult(Object data) {
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // After a successful load the list holds at least the blank entry, so it is empty only if
        // the load has not succeeded. Even then, the dialog is shown and the request below is
        // still built and sent.
        if (ownerCodes.size() == 0) {
            DialogUtils.showDialog(XuatKhoChoNhanVienActivity.this, null, getString(R.string.error_load_data), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }, false);
        }
        final GetListExpCmdRequest getListExpCmdRequest = new GetListExpCmdRequest();
        getListExpCmdRequest.setStockTransType(1L);

        if (refreshing) {
            showLoading();
        }
        getListExpCmdRequest.setStockTransType(1L);
        // Second-filter index n in the range 1 to 6 requests status n. Index 0 or any other index
        // leaves the status unset.
        if (getSecondSelectedIndex() == 1) getListExpCmdRequest.setStockTransStatus(1L);
        if (getSecondSelectedIndex() == 2) getListExpCmdRequest.setStockTransStatus(2L);
        if (getSecondSelectedIndex() == 3) getListExpCmdRequest.setStockTransStatus(3L);
        if (getSecondSelectedIndex() == 4) getListExpCmdRequest.setStockTransStatus(4L);
        if (getSecondSelectedIndex() == 5) getListExpCmdRequest.setStockTransStatus(5L);
        if (getSecondSelectedIndex() == 6) getListExpCmdRequest.setStockTransStatus(6L);
        getListExpCmdRequest.setStartDate(getFromDate());
        getListExpCmdRequest.setEndDate(getToDate());
        // A shop id of 0 is sent as null, leaving the source unset.
        getListExpCmdRequest.setFromOwnerId(userRepository.getUserInfo().getShop().getShopId() == 0 ? null : userRepository.getUserInfo().getShop().getShopId());
        getListExpCmdRequest.setFromOwnerType(1L);
        // Index 0, the blank entry, sends null to mean all staff. Any other index n reads
        // ownerCodes.get(n), so index 2 with [blank, A, B] sends B's staff id.
        getListExpCmdRequest.setToOwnerId(getFirstSelectedIndex() == 0 ? null : ownerCodes.get(getFirstSelectedIndex()).getStaffId());
        getListExpCmdRequest.setToOwnerType(2L);
        DataRequest<GetListExpCmdRequest> requestData = new DataRequest<>();
        requestData.setWsCode("WS_getListExpCmd");
        requestData.setWsRequest(getListExpCmdRequest);
        trackListRequest(warehouseRepository.getListExpCmd(requestData)
                .subscribe(new ActivityResultSubscriber<GetListExpCmdResponse>() {
                    @Override
                    public void onSuccess(GetListExpCmdResponse data) {
                        if (data != null && data.getStockTranses() != null) {
                            for (StockTrans st : data.getStockTranses()) {
                                // Statuses 1 and 2 get an action label when the user holds LPXUA
                                // or XUAKH respectively, and the plain status label otherwise.
                                // Statuses 3 to 6 always use actionNames.get(status). Any other
                                // status keeps the action name it arrived with.
                                switch ((int) st.getStockTransStatus()) {

                                    case 1: {
                                        if (functionCodes.contains("LPXUA")) {
                                            st.setActionName(getString(R.string.commmon_warehouse_action_create_note));
                                        } else {
                                            st.setActionName(actionNames.get(1));
                                        }
                                        break;
                                    }
                                    case 2: {
                                        if (functionCodes.contains("XUAKH")) {
                                            st.setActionName(getString(R.string.common_label_export));
                                        } else {
                                            st.setActionName(actionNames.get(2));
                                        }
                                        break;
                                    }
                                    case 3: {
                                        st.setActionName(actionNames.get(3));
                                        break;
                                    }
                                    case 4: {
                                        st.setActionName(actionNames.get(4));
                                        break;
                                    }
                                    case 5: {
                                        st.setActionName(actionNames.get(5));
                                        break;
                                    }
                                    case 6: {
                                        st.setActionName(actionNames.get(6));
                                        break;
                                    }
                                }
                            }
                            // A null response or a null list replaces the rows with an empty list;
                            // refreshData follows in both cases.
                            updateStockTrans(data.getStockTranses());
                        } else {
                            updateStockTrans(new ArrayList<StockTrans>());
                        }
                        refreshData();
                    }

                    @Override
                    public void onError(BaseException throwable) {
                        showError(throwable);
                    }

                    @Override
                    public void onRequestFinish() {
                        // Both the loading dialog and the loading indicator are hidden after every
                        // request, whatever its outcome.
                        super.onRequestFinish();
                        hideLoadingDialog();
                        hideLoading();
                    }
                }));
    }

    @Override
    public void loadInitialData() {
        // One array serves both the second filter and the row labels, so its order must match the
        // status numbers.
        actionNames = Arrays.asList(getResources().getStringArray(R.array.export_from_staff_3_step_status_test));
        setSecondOptions(actionNames);
        loadOwnerCodes();
        functionCodes = userRepository.getFunctionsCodes();
    }

    @Override
    public void openCreateScreen() {
        // The two-step flow starts directly with a note (LapPhieu2); the three-step flow starts
        // with a command (LapLenh3).
        Intent intent = new Intent(this, isTwoStep() ? LapPhieu2XuatKhoChoNhanVienActivity.class
                : LapLenh3XuatKhoChoNhanVienActivity.class);
        startActivityForResult(intent,
                101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing true also shows the loading indicator while the list reloads.
        setRefreshing(true);
    }

    @Override
    public boolean isSubmitEnabled() {
        // Example: with no function codes, isTwoStep is false, so LLXUA is checked and the result
        // is false.
        boolean isPermission = false;
        // The number of steps decides which permission creates: the note (2) or the command (3)
        switch (isTwoStep() ? 2 : 3) {
            case 2: {
                isPermission = functionCodes.contains("LPXUA");
                break;
            }
            case 3: {
                isPermission = functionCodes.contains("LLXUA");
                break;
            }
        }
        return isPermission;
    }

    /**
     * A shop whose staff may make export notes but not commands exports to staff in two steps:
     * note (LapPhieu2), then export (XuatKho2); otherwise in three (command, note, export).
     */
    private boolean isTwoStep() {
        // Example: codes {LPXUA} give true, while {LPXUA, LLXUA} or an empty list give false.
        return !functionCodes.contains("LLXUA") && functionCodes.contains("LPXUA");
    }
}
