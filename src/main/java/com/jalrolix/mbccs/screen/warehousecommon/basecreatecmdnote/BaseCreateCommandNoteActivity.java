/*
 * Loads an optional stock transaction from the launch extras, builds a CreateCmdNotePresenter
 * bound to the layout, and answers the presenter's view calls by passing them to abstract hooks.
 * The presenter is subscribed in onStart and unsubscribed in onStop. A created note is shown
 * either in a detail dialog or in a success activity, and both paths end in onNoteCompleted. The
 * find-stock screen hands its edited stock list back through onActivityResult.
 */
package com.jalrolix.mbccs.screen.warehousecommon.basecreatecmdnote;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.base.createorder.BaseCreateOrderSuccessActivity;
import com.jalrolix.mbccs.databinding.ActivityCreateCommandNoteBinding;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.findstock.WareHouseFindStockActivity;
import com.jalrolix.mbccs.screen.warehousecommon.transdetail.StockTransDetailDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Template screen for creating or viewing a command or note. Subclasses supply ids, titles and
 * behaviour through the abstract methods, and the view contract methods forward to them: a
 * contract getter ending in Value or Text returns the abstract getter without that ending. The
 * stock owner (whose stock list is loaded) and the from-owner are separate getters.
 * getDestinationId and getReasonType are left to subclasses.
 */
public abstract class BaseCreateCommandNoteActivity<T> extends
    BaseDataBindActivity<ActivityCreateCommandNoteBinding, CreateCommandNoteContract.CommandNotePresenter>
    implements CreateCommandNoteContract.CommandNoteView<T> {

    /**
     * Set in initData from UserRepository.getInstance(). It is public so subclasses can use it
     * once initData has run.
     */
    public UserRepository userRepository;
    private String title;
    /**
     * Transaction from the "stock_trans" extra. It stays null when there is no such extra or it
     * fails to unparcel, and getScreenTitle then falls back to getDefaultTitle.
     */
    private StockTrans stockTrans = null;
    /**
     * Read from the "view_only" extra in initData. It stays false when the intent carries no
     * extras.
     */
    public boolean viewOnly = false;
    /**
     * Tracks whether the loading dialog is up, so repeated showLoading calls open it only once.
     */
    private boolean loading = false;

    @Override
    public long getToOwnerIdValue() {
        return getToOwnerId();
    }

    @Override
    public long getToOwnerTypeValue() {
        return getToOwnerType();
    }

    @Override
    public String getToOwnerCodeText() {
        return getToOwnerCode();
    }

    @Override
    public String getToOwnerNameText() {
        return getToOwnerName();
    }

    @Override
    public String getFromOwnerCodeText() {
        return getFromOwnerCode();
    }

    @Override
    public String getFromOwnerNameText() {
        return getFromOwnerName();
    }

    public abstract String getFromOwnerCode();
    public abstract String getFromOwnerName();

    @Override
    public long getStockOwnerTypeValue() {
        return getStockOwnerType();
    }

    @Override
    public boolean isReasonRequired() {
        return requiresReason();
    }

    @Override
    public void submitNote() {
        submitNote2();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public String getScreenTitle() {
        String title = null;
        // No transaction means a new note, so the subclass's default title is used.
        if (stockTrans == null) {
            title = getDefaultTitle();
        } else {
            // Status is narrowed to int for the switch. Most cases pick their string by whether
            // the transaction type equals 1.
            int status = (int) stockTrans.getStockTransStatus();
            long actionCode = stockTrans.getStockTransType();
            switch (status) {
                case 1:
                    title = actionCode == 1 ?
                        getString(R.string.common_export_label_cmd_detail) :
                        getString(R.string.nhap_kho_cap_duoi_chi_tiet_lenh_nhap);
                    break;
                case 2:
                    title = actionCode == 1 ?
                        getString(R.string.common_export_label_note_detail) :
                        getString(R.string.nhap_kho_cap_duoi_chi_tiet_phieu_nhap);
                    break;
                case 4:
                    title = actionCode == 1 ?
                        getString(R.string.xuatkhocapduoi_lablel_chi_tiet_xuat_kho) :
                        getString(R.string.nhap_kho_cap_duoi_chi_tiet_lenh_nhap);
                    break;
                case 5:
                    // Status 5 ignores the transaction type and always uses the cancel/reject
                    // label.
                    title = getString(R.string.common_label_cancel_reject);
                    break;
                case 3:
                    title = actionCode == 1 ?
                        getString(R.string.xuatkhocapduoi_lablel_chi_tiet_xuat_kho) :
                        getString(R.string.xuatkhocapduoi_lablel_chi_tiet_nhap_kho);

                    break;
                default:
                    // Any status not listed above also lands here. For example, status 0 with type
                    // 2 gives the cancel/reject label, while type 1 gives the
                    // xuatkhocapduoi_lablel_chi_tiet_xuat_kho string.
                    title = actionCode == 1 ?
                        getString(R.string.xuatkhocapduoi_lablel_chi_tiet_xuat_kho) :
                        getString(R.string.common_label_cancel_reject);

                    break;
            }
        }
        return title;
    }

    @Override
    public String getExportType() {
        return getExportCode();
    }

    @Override
    public void showCreatedNote(StockTrans stockTrans) {
        // When the presenter holds no stock totals (null or empty), the created note is shown in a
        // StockTransDetailDialog over this screen. Otherwise a separate success activity receives
        // both the note and the totals.
        if (mPresenter.getStockTotals() == null || mPresenter.getStockTotals().size() == 0) {
            // The code line uses the lenh_xuat_thanh_cong text when getActionType() is 0 and the
            // import-note text for any other value. Serials are hidden, and the null title makes
            // the dialog fall back to its notice label.
            StockTransDetailDialog dialog = StockTransDetailDialog.newInstance(stockTrans, null,
                getString(getActionType() == 0 ?
                    R.string.activity_create_order_success_lenh_xuat_thanh_cong : R.string.common_import_label_import_note,
                    String.valueOf(stockTrans.getStockTransCode())), getString(R.string.warehouse_label_receive,
                    String.valueOf(stockTrans.getToOwnerName())),false,stockTrans.getReasonName());
            // Mode is set before show. The dialog's adapter does not exist yet, so the dialog
            // stores the value and applies it when its view is created.
            dialog.setMode(1);
            dialog.setOnDismissListener(new StockTransDetailDialog.OnDismissListener() {
                @Override
                public void onDismissed() {
                    // Closing the dialog ends the flow the same way a RESULT_OK from the success
                    // activity does.
                    onNoteCompleted();
                }
            });
            dialog.show(getSupportFragmentManager(), "");
        } else {
            Intent intent = new Intent(this, BaseCreateOrderSuccessActivity.class);
            intent.putExtra("stock_trans", (Parcelable) stockTrans);
            intent.putParcelableArrayListExtra("list_stock_total",
                mPresenter.getStockTotals());
            intent.putExtra("trans_type", 1);
            intent.putExtra("action_type", getActionType());
            intent.putExtra("cmd_reason", stockTrans.getReasonName());
            // Request code 125 is matched in onActivityResult, which calls onNoteCompleted only on
            // RESULT_OK.
            startActivityForResult(intent, 125);
        }
    }

    /** The transaction was cancelled: the caller reloads. */
    @Override
    public void onDestroySuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void openFindStock(ArrayList<StockTotal> stockTotals) {
        try {
            // Every item's choice count is reset to 0 before the list goes to the find-stock
            // screen. A null list throws in this loop, the catch below prints it, and nothing
            // opens.
            for (StockTotal data : stockTotals) {
                data.setCountChoice(0);
            }
            Intent intent;
            intent = new Intent(BaseCreateCommandNoteActivity.this,
                WareHouseFindStockActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list_stock_total", stockTotals);
            intent.putExtras(bundle);
            // Request code 123 brings the edited list back through onActivityResult.
            startActivityForResult(intent, 123);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void setItems(List<T> items) {
        mPresenter.setItems(items);
    }

    public abstract int getActionType();

    public abstract String getDefaultTitle();

    public abstract long getStockOwnerId();

    public abstract long getStockOwnerType();

    public abstract long getFromOwnerId();

    public abstract long getFromOwnerType();

    public abstract long getToOwnerId();

    public abstract String getToOwnerCode();

    @Override
    protected int getIdLayout() {
        return R.layout.activity_create_command_note;
    }

    public abstract String getToOwnerName();

    public abstract long getToOwnerType();

    public abstract int getStatusCode();

    public abstract void submitNote2();

    @Override
    public void hideLoading() {
        // Always clears the flag, so the next showLoading can open the dialog again.
        loading = false;
        hideLoadingDialog();
    }

    @Override
    protected void initData() {
        userRepository = UserRepository.getInstance();
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            viewOnly = extra.getBoolean("view_only");
            if (viewOnly) {
                // The "cmd_title" extra is only read for view-only launches.
                title = extra.getString("cmd_title");
            }
            try {
                // A failure to read the parcelable leaves stockTrans null, so the screen behaves
                // as a new note.
                stockTrans = extra.getParcelable("stock_trans");
            } catch (Exception ex) {
                stockTrans = null;
            }
        }
        // The presenter receives this activity in all three view slots plus the transaction, which
        // may be null. It must exist before initView runs so subclass setup can use it.
        mPresenter = new CreateCmdNotePresenter<>(this, this, this,
            stockTrans);
        mBinding.setViewModel((CreateCmdNotePresenter) mPresenter);
        ((CreateCmdNotePresenter) mPresenter).editable.set(viewOnly);
        // Subclass setup runs last, after the binding already has its view model.
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from find-stock replaces the presenter's stock totals. A cancel keeps
        // the old list.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            ArrayList<StockTotal> stockTotals =
                data.getParcelableArrayListExtra("list_stock_total");
            mPresenter.setStockTotals(stockTotals);
        }
        if (requestCode == 125
            && resultCode == RESULT_OK) {
            onNoteCompleted();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Presenter subscriptions live only between onStart and onStop, so they restart each time
        // the screen becomes visible again.
        mPresenter.subscribe();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unSubscribe();
    }

    public abstract void onNoteCompleted();

    public abstract boolean requiresReason();

    public abstract String getExportCode();

    @Override
    public void showLoading() {
        if (!loading) {
            showLoadingDialog();
            loading = true;
        }
    }

    @Override
    public int getActionTypeCode() {
        return this.getActionType();
    }

    @Override
    public int getStatusCodeValue() {
        return this.getStatusCode();
    }

    public abstract void initView();

    public int getSelectedOptionIndex() {
        return this.mPresenter.getSelectedOptionIndex();
    }

    @Override
    public long getStockOwnerIdValue() {
        return getStockOwnerId();
    }

    @Override
    public long getFromOwnerIdValue() {
        return getFromOwnerId();
    }

    @Override
    public long getFromOwnerTypeValue() {
        return getFromOwnerType();
    }
}
