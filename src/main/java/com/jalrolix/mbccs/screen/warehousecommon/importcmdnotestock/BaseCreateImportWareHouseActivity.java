/*
 * Shared base for screens that create or reject a stock transaction passed in the intent. initData
 * reads the view-only flag and the StockTrans, builds an ImportCmdNotePresenter bound to the
 * layout and starts loading the reason list. Subclasses supply the action types, titles, reason
 * type and whether a reason is required, and react to success. The create dialog sends the chosen
 * reason id to the presenter's createStockTrans, the reject dialog sends typed text to
 * destroyStockTrans, and showTransResult shows the outcome and calls onCreateSuccess when
 * dismissed. The subscriptions of both the reason request and the presenter are released in
 * onDestroy.
 */
package com.jalrolix.mbccs.screen.warehousecommon.importcmdnotestock;

import android.content.DialogInterface;
import android.os.Bundle;

import com.jalrolix.mbccs.base.createorder.BaseCreateOrderActivity;
import com.jalrolix.mbccs.data.model.Reason;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetReasonRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetReasonResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.dialog.ReasonDialog;
import com.jalrolix.mbccs.screen.warehousecommon.transdetail.StockTransDetailDialog;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseCreateImportWareHouseActivity
        extends BaseCreateOrderActivity implements ImportCmdNoteStockContract.ImportCmdNoteStockView {
    /**
     * Read from the "view_only" extra, and false when that extra is absent.
     */
    public boolean viewOnly = false;
    private StockTrans stockTrans;
    private BanHangKhoTaiChinhRepository stockRepository;
    private CompositeSubscription disposables;
    /**
     * Set when the create dialog is confirmed and read by getSelectedReasonId.
     */
    private Reason selectedReason = null;
    /**
     * Filled asynchronously by loadReasons and passed to the create dialog.
     */
    private List<Reason> reasons;

    /**
     * Action types 0, 1 and 2 choose the wording of the create and reject dialogs; any other value
     * leaves the title resources at 0.
     */
    public abstract int getCreateActionType();
    public abstract int getRejectActionType();
    public abstract String getScreenTitle();
    public abstract String getReasonType();
    public abstract boolean isReasonRequired();
    /**
     * Called once the result dialog from showTransResult is dismissed.
     */
    public abstract void onCreateSuccess();

    @Override
    public boolean isViewOnly() {
        return viewOnly;
    }

    @Override
    protected void initData() {
        // An exception during setup is printed and swallowed and may leave the presenter unset,
        // which onDestroy allows for.
        try {
            reasons = new ArrayList<>();
            // The repository and the subscription holder must exist before loadReasons runs below,
            // because it uses both.
            stockRepository = BanHangKhoTaiChinhRepository.getInstance();
            disposables = new CompositeSubscription();
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                viewOnly = bundle.getBoolean("view_only");
                stockTrans = bundle.getParcelable("stock_trans");
                // A presenter is built and reasons are requested only when a StockTrans is
                // present; otherwise nothing is bound.
                if (stockTrans != null) {
                    mPresenter = new ImportCmdNotePresenter(this, this, stockTrans);
                    mBinding.setPresenter(mPresenter);
                    loadReasons();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getActionType() {
        return getCreateActionType();
    }

    @Override
    public int getRejectType() {
        return getRejectActionType();
    }

    private void showError(BaseException exception) {
        DialogUtils.showErrorDialog(this, exception);
    }

    /**
     * Chooses a title from the transaction status, then from whether the transaction type is 1;
     * for example, status 2 with type 2 gives nhap_kho_cap_duoi_chi_tiet_phieu_nhap. Status 5
     * ignores the type, and unlisted statuses fall to the default pair.
     */
    @Override
    public String getDetailTitle() {
        if (stockTrans == null) {
            return "";
        }

        // The status is narrowed to int for the switch, while the type stays a long compared with
        // 1L.
        int status = (int) stockTrans.getStockTransStatus();
        long transType = stockTrans.getStockTransType();

        switch (status) {
            case 1:
                if (transType == 1L) {
                    return getString(R.string.common_export_label_cmd_detail);
                } else {
                    return getString(R.string.nhap_kho_cap_duoi_chi_tiet_lenh_nhap);
                }
            case 2:
                if (transType == 1L) {
                    return getString(R.string.common_export_label_note_detail);
                } else {
                    return getString(R.string.nhap_kho_cap_duoi_chi_tiet_phieu_nhap);
                }
            case 3:
                if (transType == 1L) {
                    return getString(R.string.xuatkhocapduoi_lablel_chi_tiet_xuat_kho);
                } else {
                    return getString(R.string.xuatkhocapduoi_lablel_chi_tiet_nhap_kho);
                }
            case 4:
                if (transType == 1L) {
                    return getString(R.string.xuatkhocapduoi_lablel_chi_tiet_xuat_kho);
                } else {
                    return getString(R.string.nhap_kho_cap_duoi_chi_tiet_lenh_nhap);
                }
            case 5:
                return getString(R.string.common_label_cancel_reject);
            default:
                if (transType == 1L) {
                    return getString(R.string.xuatkhocapduoi_lablel_chi_tiet_xuat_kho);
                } else {
                    return getString(R.string.common_label_cancel_reject);
                }
        }
    }

    @Override
    public String getHeaderTitle() {
        return getScreenTitle();
    }

    @Override
    public void showTransResult(StockTrans stockTrans) {
        String dialogTitle = getString(R.string.config_notification);
        String dialogMsg = null;

        // Statuses 1, 2 and 3 pick a message format filled with the transaction code; any other
        // status leaves the message null.
        if (stockTrans.getStockTransStatus() == 1L) {
            dialogMsg = String.format(getString(R.string.common_import_label_import_cmd),
                    String.valueOf(stockTrans.getStockTransCode()));
        }

        if (stockTrans.getStockTransStatus() == 2L) {
            dialogMsg = String.format(getString(R.string.common_import_label_import_note),
                    String.valueOf(stockTrans.getStockTransCode()));
        }

        if (stockTrans.getStockTransStatus() == 3L) {
            dialogMsg = String.format(getString(R.string.common_import_label_import_stock),
                    String.valueOf(stockTrans.getStockTransCode()));
        }

        // The sender line comes from getToOwnerName, and String.valueOf turns a null name into the
        // text "null".
        String senderInfo = getString(R.string.warehouse_label_sender, String.valueOf(stockTrans.getToOwnerName()));
        String reasonInfo = stockTrans.getReasonName();

        StockTransDetailDialog dialog = StockTransDetailDialog.newInstance(stockTrans, dialogTitle, dialogMsg, senderInfo, reasonInfo);
        dialog.setMode(2);
        // Dismissing the result dialog, not the creation itself, is what runs the subclass's
        // onCreateSuccess.
        dialog.setOnDismissListener(new StockTransDetailDialog.OnDismissListener() {
            @Override
            public void onDismissed() {
                onCreateSuccess();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showCreateConfirm() {
        // Both switches key on the same action type, so the title and the button belong to one
        // action; an unlisted type leaves both at 0.
        int title = 0;
        switch (getActionType()) {
            case 0:
                title = R.string.commmon_warehouse_msg_confirm_create_cmd;
                break;
            case 1:
                title = R.string.activity_create_order_success_ban_co_chac_muon_lap_phieu;
                break;
            case 2:
                title = R.string.commmon_warehouse_msg_confirm_create_import_stock;
                break;
        }
        int actionButtonTitle = 0;
        switch (getActionType()) {
            case 0:
                actionButtonTitle = R.string.commmon_warehouse_action_create_cmd;
                break;
            case 1:
                actionButtonTitle = R.string.commmon_warehouse_action_create_note;
                break;
            case 2:
                actionButtonTitle = R.string.commmon_warehouse_action_create_import;
                break;
        }
        new ReasonDialog(
                this,
                this,
                R.string.confirm,
                title,
                false,
                R.string.common_label_close,
                actionButtonTitle,
                null,
                new ReasonDialog.ReasonConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog, int which, String text, Reason reason) {
                        // The reason is stored first so that getSelectedReasonId can parse it.
                        // When a reason is not required, the presenter gets null even if one was
                        // picked.
                        selectedReason = reason;
                        dialog.dismiss();
                        mPresenter.createStockTrans(isReasonRequired() ? getSelectedReasonId() : null);
                    }
                }, null, false, false, reasons, isReasonRequired()
        ).show();
    }

    @Override
    public void showRejectConfirm() {
        // Reject wording, chosen by the same action types as in showCreateConfirm.
        int title = 0;
        switch (getActionType()) {
            case 0:
                title = R.string.commmon_warehouse_msg_reject_create_cmd;
                break;
            case 1:
                title = R.string.activity_create_order_success_tu_choi_lap_phieu;
                break;
            case 2:
                title = R.string.commmon_warehouse_msg_reject_create_import_stock;
                break;
        }
        new ConfirmDialog(
                this,
                title,
                R.string.activity_create_order_success_ly_do_tu_choi,
                true,
                R.string.common_label_close,
                R.string.activity_create_order_success_tu_choi,
                null,
                new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog, int which, String text) {
                        // The text typed into the dialog is sent as the destroy note.
                        dialog.dismiss();
                        mPresenter.destroyStockTrans(text);
                    }
                },
                null,
                false,
                true
        ).show();
    }

    /**
     * Requests the reason list from the "WS_getListReason" service with the subclass's reason
     * type, showing loading until onRequestFinish hides it.
     */
    private void loadReasons() {
        try {
            Subscription subscription;
            showLoading();
            GetReasonRequest getReasonRequest = new GetReasonRequest();
            getReasonRequest.setReasonType(getReasonType());
            DataRequest<GetReasonRequest> shopRequestDataRequest = new DataRequest<>();
            shopRequestDataRequest.setWsCode("WS_getListReason");
            shopRequestDataRequest.setWsRequest(getReasonRequest);
            subscription = stockRepository.getReason(shopRequestDataRequest)
                    .subscribe(new ActivityResultSubscriber<GetReasonResponse>() {
                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            hideLoading();
                        }

                        @Override
                        public void onSuccess(GetReasonResponse data) {
                            // Appends the returned reasons to the same list object that the create
                            // dialog receives.
                            addReasons(data);
                        }

                        private void addReasons(GetReasonResponse data) {
                            reasons.addAll(data.getReasonList());
                        }

                        @Override
                        public void onError(BaseException e) {
                            showError(e);
                        }
                    });
            // Kept in disposables so that onDestroy can cancel the request if the screen closes
            // first.
            disposables.add(subscription);
        } catch (Exception e) {
            // Errors while building the request are only printed; no error dialog appears for
            // them.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Both are null-checked because initData may have stopped early: no bundle, no StockTrans,
        // or an exception.
        if (disposables != null) {
            disposables.unsubscribe();
        }
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        super.onDestroy();
    }

    /**
     * Returns the selected reason's id parsed as a long, or null when no reason was chosen or the
     * id fails to parse; for example, "12" gives 12L.
     */
    private Long getSelectedReasonId() {
        try {
            if (selectedReason != null) {
                return Long.parseLong(selectedReason.getReasonId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
