/*
 * Binds a reason dialog's views to a ReasonDialogViewModel. Five observable string fields of the
 * model (message, title, cancelText, reasonCode and submitText) use registration slots 0 to 4, and
 * each sets one bit in dirtyFlags; setViewModel sets bit 32 and invalidateAll sets bit 64.
 * executeBindings reads only the fields whose bits are set and writes the texts and the
 * warning-row visibility, and on a full rebind it also wires the click listeners. Clicks from the
 * spinner and the two buttons come back through _internalCallbackOnClick and call the model's
 * onChooseReason, onSubmit or onCancel.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnClickListener.Listener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.dialog.ReasonDialogViewModel;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;

public class ConfirmWarehouseBinding extends ViewDataBinding implements Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private ReasonDialogViewModel viewModel;
    public final CustomButton buttonSubmit;
    public final LinearLayout layoutWarning;
    public final ImageView imageClose;
    public final CustomEditText editReason;
    public final ImageView imageAlert;
    /**
     * Bits 1 to 16 follow slots 0 to 4, 32 is the view model and 64 is a full rebind. The field
     * starts with all bits set until the constructor's invalidateAll sets it to 64. It is guarded
     * by synchronized(this).
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final CustomTextView labelReason;
    private final FakeSpinner spinnerReason;
    private final CustomButton buttonCancel;
    public final CustomTextView textMessage;
    public final CustomTextView textTitle;
    public final LinearLayout toolbar;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener cancelClickListener;

    static {
        // Views 0 to 7 are bound through the layout, while these four are found by id and take
        // binding indices 8 to 11; they keep their tags.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.image_alert, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.content, 11);
    }

    public ConfirmWarehouseBinding(DataBindingComponent bindingComponent, View root) {
        // Five registration slots; twelve views are mapped on the next line.
        super(bindingComponent, root, 5);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.buttonSubmit = (CustomButton) bindings[6];
        this.buttonSubmit.setTag(null);
        this.layoutWarning = (LinearLayout) bindings[3];
        this.layoutWarning.setTag(null);
        this.imageClose = (ImageView) bindings[10];
        this.editReason = (CustomEditText) bindings[11];
        this.imageAlert = (ImageView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelReason = (CustomTextView) bindings[4];
        this.labelReason.setTag(null);
        this.spinnerReason = (FakeSpinner) bindings[5];
        this.spinnerReason.setTag(null);
        this.buttonCancel = (CustomButton) bindings[7];
        this.buttonCancel.setTag(null);
        this.textMessage = (CustomTextView) bindings[2];
        this.textMessage.setTag(null);
        this.textTitle = (CustomTextView) bindings[1];
        this.textTitle.setTag(null);
        this.toolbar = (LinearLayout) bindings[8];
        setRootTag(root);
        // Source ids for _internalCallbackOnClick: 1 is wired to spinnerReason, 2 to buttonSubmit
        // and 3 to buttonCancel in executeBindings.
        this.submitClickListener = new OnClickListener(this, 3);
        this.backClickListener = new OnClickListener(this, 1);
        this.cancelClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Slot 0, the model's message, sets bit 1. Any fieldId other than 0 is ignored and returns
     * false.
     */
    private boolean onWarningChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, the model's title, sets bit 2.
     */
    private boolean onTitleChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2, the model's cancelText, sets bit 4.
     */
    private boolean onReasonChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, the model's reasonCode, sets bit 8.
     */
    private boolean onAmountChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4, the model's submitText, sets bit 16.
     */
    private boolean onButtonChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Id 1 calls onChooseReason, 2 calls onSubmit and 3 calls onCancel; a click while no model is
     * set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int __sourceId, View itemView) {
        switch (__sourceId) {
            case 1:
                ReasonDialogViewModel viewModel1 = this.viewModel;
                boolean hasViewModel1 = viewModel1 != null;
                if (hasViewModel1) {
                    viewModel1.onChooseReason();
                    return;
                }
                return;
            case 2:
                ReasonDialogViewModel viewModel2 = this.viewModel;
                boolean hasViewModel2 = viewModel2 != null;
                if (hasViewModel2) {
                    viewModel2.onSubmit();
                    return;
                }
                return;
            case 3:
                ReasonDialogViewModel viewModel3 = this.viewModel;
                boolean hasViewModel3 = viewModel3 != null;
                if (hasViewModel3) {
                    viewModel3.onCancel();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void setViewModel(ReasonDialogViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 32 is in every mask of executeBindings, so a new model causes all five fields to be
        // re-read, every slot to be re-registered and the warning visibility to be recomputed.
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ReasonDialogViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onWarningChanged((ObservableField) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField) object, fieldId);
            case 2:
                return onReasonChanged((ObservableField) object, fieldId);
            case 3:
                return onAmountChanged((ObservableField) object, fieldId);
            case 4:
                return onButtonChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Example: the model's title changes, so onTitleChanged sets bit 2. Then only mask 98
     * (64+32+2) matches, and textTitle is the only view updated.
     */
    @Override
    protected void executeBindings() {
        long currentDirtyFlags;
        // The flags are copied and cleared under the lock, so a change made during binding sets a
        // new bit for the next pass.
        synchronized (this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelMessageGet = null;
        ReasonDialogViewModel viewModel2 = this.viewModel;
        String viewModelTitleGet = null;
        String viewModelReasonCodeGet = null;
        String viewModelSubmitTextGet = null;
        String viewModelCancelTextGet = null;
        int layoutWarningVisibility = 0;
        if ((127 & currentDirtyFlags) != 0) {
            if ((97 & currentDirtyFlags) != 0) {
                ObservableField<String> viewModelMessage = viewModel2 != null ? viewModel2.message : null;
                // Points slot 0 at the current model's message field, or clears the slot when
                // there is no model.
                updateRegistration(0, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
            if ((98 & currentDirtyFlags) != 0) {
                ObservableField<String> viewModelTitle = viewModel2 != null ? viewModel2.title : null;
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((100 & currentDirtyFlags) != 0) {
                ObservableField<String> viewModelCancelText = viewModel2 != null ? viewModel2.cancelText : null;
                updateRegistration(2, viewModelCancelText);
                if (viewModelCancelText != null) {
                    viewModelCancelTextGet = viewModelCancelText.get();
                }
            }
            // isWarning() is read only for a new model or a full rebind and has no registered
            // observable. A later change in its result therefore reaches layoutWarning only after
            // setViewModel or invalidateAll.
            if ((96 & currentDirtyFlags) != 0) {
                boolean isWarning = viewModel2 != null ? viewModel2.isWarning() : false;
                if ((96 & currentDirtyFlags) != 0) {
                    if (isWarning) {
                        currentDirtyFlags |= 256;
                    } else {
                        currentDirtyFlags |= 128;
                    }
                }
                // 0 (View.VISIBLE) shows layoutWarning and 8 (View.GONE) hides it; a missing model
                // counts as not warning.
                layoutWarningVisibility = isWarning ? 0 : 8;
            }
            if ((104 & currentDirtyFlags) != 0) {
                ObservableField<String> viewModelReasonCode = viewModel2 != null ? viewModel2.reasonCode : null;
                updateRegistration(3, viewModelReasonCode);
                if (viewModelReasonCode != null) {
                    viewModelReasonCodeGet = viewModelReasonCode.get();
                }
            }
            if ((112 & currentDirtyFlags) != 0) {
                ObservableField<String> viewModelSubmitText = viewModel2 != null ? viewModel2.submitText : null;
                updateRegistration(4, viewModelSubmitText);
                if (viewModelSubmitText != null) {
                    viewModelSubmitTextGet = viewModelSubmitText.get();
                }
            }
        }
        // The listeners, the HTML reason label and the spinner's click handler are set only on a
        // full rebind, after construction or invalidateAll.
        if ((64 & currentDirtyFlags) != 0) {
            // buttonSubmit uses source id 2 (onSubmit), and buttonCancel below uses source id 3
            // (onCancel).
            this.buttonSubmit.setOnClickListener(this.cancelClickListener);
            ViewBindings.setHtmlText(this.labelReason, this.labelReason.getResources().getString(R.string.nhanvien_xuattra_label_warehouse_reason_code));
            FakeSpinner.setRootOnClickListener(this.spinnerReason, this.backClickListener);
            this.buttonCancel.setOnClickListener(this.submitClickListener);
        }
        if ((112 & currentDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.buttonSubmit, viewModelSubmitTextGet);
        }
        if ((96 & currentDirtyFlags) != 0) {
            this.layoutWarning.setVisibility(layoutWarningVisibility);
        }
        if ((104 & currentDirtyFlags) != 0) {
            FakeSpinner.setText2(this.spinnerReason, viewModelReasonCodeGet);
        }
        if ((100 & currentDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.buttonCancel, viewModelCancelTextGet);
        }
        if ((97 & currentDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textMessage, viewModelMessageGet);
        }
        if ((98 & currentDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, viewModelTitleGet);
        }
    }

    public static ConfirmWarehouseBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmWarehouseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and without attaching it, then bind checks the root
        // tag.
        return bind(inflater.inflate(R.layout.layout_confirm_warehouse, null, false), bindingComponent);
    }

    /**
     * Throws RuntimeException naming the tag when the root does not carry this layout's marker.
     */
    public static ConfirmWarehouseBinding bind(View root, DataBindingComponent bindingComponent) {
        if ("layout/layout_confirm_warehouse_0".equals(root.getTag())) {
            return new ConfirmWarehouseBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
