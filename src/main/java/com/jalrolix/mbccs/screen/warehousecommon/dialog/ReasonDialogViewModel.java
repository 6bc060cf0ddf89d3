/*
 * Holds the observable state behind the reason dialog and handles its clicks. It keeps the reason
 * list, preselects the first reason and opens a searchable picker to change it. It validates the
 * choice before calling the dialog's confirm action. Several public fields share a single
 * ObservableField with another field, so a setter writing one also changes its partner.
 */
package com.jalrolix.mbccs.screen.warehousecommon.dialog;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.Reason;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class ReasonDialogViewModel {
    public ObservableField<String> reasonCode;
    public ObservableField<String> remark;
    public ObservableField<String> reasonName;
    public ObservableField<String> note;
    public ObservableField<String> hint;
    // What the dialog's layout shows: title, message, the two button texts; its reason picker
    // shows reasonCode, the name of the picked reason.
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> message;
    public ObservableField<String> cancelText;
    public ObservableField<String> submitText;
    private Context context;
    private ReasonDialogContract.ReasonDialogActions actions;
    private boolean reasonRequired;
    private List<Reason> reasons;
    private Reason selectedReason = null;
    private AppCompatActivity activity;

    public ReasonDialogViewModel(AppCompatActivity activity,
        ReasonDialogContract.ReasonDialogActions actions, Context context, List<Reason> reasons,
        boolean reasonRequired) {
        this.context = context;
        this.actions = actions;
        this.reasonRequired = reasonRequired;
        this.activity = activity;

        this.reasons = reasons;
        // A null list becomes empty, so size, isEmpty and the picker never see null.
        if (this.reasons == null) {
            this.reasons = new ArrayList<>();
        }

        this.reasonCode = new ObservableField<>();
        this.remark = new ObservableField<>();
        // reasonName and reasonCode are the same object, as are message and remark, cancelText and
        // note, and submitText and hint; for example, setMessage writes remark, and message reads
        // the same value.
        reasonName = this.reasonCode;
        this.note = new ObservableField<>();
        this.hint = new ObservableField<>();
        this.message = this.remark;
        this.cancelText = this.note;
        this.submitText = this.hint;

        // The first reason is preselected; with reasons [R1, R2], selectedReason is R1 and its
        // name shows, so a required reason already passes validation without opening the picker.
        if (this.reasons.size() > 0) {
            this.selectedReason = this.reasons.get(0);
            this.reasonName.set(this.selectedReason.getReasonName());
        }
    }

    public void pickReason() {
        SearchableDialog<Reason> reasonSearchableDialog = new SearchableDialog<>();
        reasonSearchableDialog.setItems(this.reasons);
        reasonSearchableDialog.setSearchText(
            context.getString(R.string.nhanvien_xuattra_label_warehouse_reason_code2));
        reasonSearchableDialog.setOnItemSelectedListener(
            new SearchableDialog.OnItemSelectedListener<Reason>() {
                @Override
                public void onItemSelected(int position, Reason selected) {
                    // The reason is looked up again by position; on any exception it is printed
                    // and the previous choice is kept.
                    try {
                        ReasonDialogViewModel.this.selectedReason =
                            ReasonDialogViewModel.this.reasons.get(position);
                        ReasonDialogViewModel.this.reasonName
                            .set(ReasonDialogViewModel.this.reasons.get(position).getReasonName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        reasonSearchableDialog.show(this.activity.getSupportFragmentManager(), "");
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public void setMessage(String message) {
        this.remark.set(message);
    }

    public boolean isReasonRequired() {
        return reasonRequired;
    }

    public void validateAndConfirm() {
        try {
            // A required but empty or null reason name shows a message and leaves the dialog open;
            // otherwise the dialog's confirm action runs.
            if (isReasonRequired()
                && (reasonName.get() == null || "".equals(reasonName.get()))) {
                DialogUtils.showMessage(this.context, R.string.nhanvien_xuattra_msg_warehouse_reason_required);
            } else {
                actions.onConfirmClicked();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCancelText(String cancelText) {
        this.note.set(cancelText);
    }

    public void cancel() {
        actions.onCancelClicked();
    }

    public void setSubmitText(String submitText) {
        this.hint.set(submitText);
    }

    public Reason getSelectedReason() {
        return selectedReason;
    }

    /**
     * onChooseReason, onSubmit and onCancel only delegate to pickReason, validateAndConfirm and
     * cancel.
     */
    public void onChooseReason() {
        pickReason();
    }

    public void onSubmit() {
        validateAndConfirm();
    }

    public void onCancel() {
        cancel();
    }

    /** The reason picker is shown when there are reasons to pick from. */
    public boolean isWarning() {
        return !reasons.isEmpty();
    }
}
