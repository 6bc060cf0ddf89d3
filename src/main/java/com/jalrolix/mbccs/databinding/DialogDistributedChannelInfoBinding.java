/*
 * Shows five string ObservableFields of a DialogDistributedChannelInfo in five text views and
 * routes the cancel and confirm buttons to the dialog's dismissDialog() and openChannelDetail().
 * executeBindings re-reads each field from the dialog and registers it under local ids 0 to 4,
 * then sets a view's text when its field bit, the dialog bit or the full-invalidation bit is
 * dirty. When a registered field changes, onFieldChange maps the local id to a handler that sets
 * that field's bit, so the next pass refreshes just that view. Button listeners are installed only
 * on full invalidation.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managechannel.dialog.DialogDistributedChannelInfo;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogDistributedChannelInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * No included layouts.
     */
    private static final IncludedLayouts mIncludes = null;
    private static final SparseIntArray mViewsWithIds;

    static {
        // The toolbar and header are found by id into slots 8 and 9; they are exposed as fields
        // but not bound to any data.
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.toolbar, 8);
        mViewsWithIds.put(R.id.view_header, 9);
    }
    public final CustomButton confirmButton;
    public final CustomButton cancelButton;
    private final LinearLayout rootLayout;
    public final ToolBarView toolbar;
    public final CustomTextView nameView;
    public final CustomTextView codeView;
    public final CustomTextView valueView;
    public final CustomTextView statusView;
    public final CustomTextView noteView;
    public final LinearLayout contentLayout;
    private DialogDistributedChannelInfo dialog;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener confirmClickListener;
    // dirty bits: 0x1-0x10 observable fields, 0x20 dialog, 0x40 click listeners
    private long dirtyFlags = -1;

    public DialogDistributedChannelInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 reserves local field ids 0 to 4 for updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Slot 0 is the root, 1 to 5 are the text views, 6 and 7 the buttons, 8 the toolbar and 9
        // the content layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, mIncludes, mViewsWithIds);
        this.confirmButton = (CustomButton) bindings[7];
        this.confirmButton.setTag(null);
        this.cancelButton = (CustomButton) bindings[6];
        this.cancelButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (ToolBarView) bindings[8];
        this.nameView = (CustomTextView) bindings[5];
        this.nameView.setTag(null);
        this.codeView = (CustomTextView) bindings[1];
        this.codeView.setTag(null);
        this.valueView = (CustomTextView) bindings[3];
        this.valueView.setTag(null);
        this.statusView = (CustomTextView) bindings[4];
        this.statusView.setTag(null);
        this.noteView = (CustomTextView) bindings[2];
        this.noteView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[9];
        setRootTag(root);
        // listeners
        cancelClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        confirmClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    public static DialogDistributedChannelInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise binding fails with an exception.
        if (!"layout/dialog_distributed_channel_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogDistributedChannelInfoBinding(bindingComponent, view);
    }

    private boolean onChangeTitle(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0, which ObservableField reports when its value is set, marks the view
        // dirty. Any other property id returns false and triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 0 is where channelOwner is registered, so bit 0x1 drives the nameView
            // update whatever this method is called.
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeName(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCode(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeStatus(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeNote(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every text mask and of the button check, so a full invalidation
            // refreshes all five texts and reinstalls both listeners.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.dialog:
                setDialog((DialogDistributedChannelInfo) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the updateRegistration index in executeBindings. For example, local
        // id 2 (channelTitle) sets bit 4, mask 100 matches, and codeView is refreshed; reordering
        // them would refresh the wrong view.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeName((ObservableField) object, fieldId);
            case 2:
                return onChangeCode((ObservableField) object, fieldId);
            case 3:
                return onChangeStatus((ObservableField) object, fieldId);
            case 4:
                return onChangeNote((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public void setDialog(DialogDistributedChannelInfo dialog) {
        this.dialog = dialog;
        synchronized (this) {
            // Bit 32 appears in all five text masks (97, 98, 100, 104, 112), so a new dialog
            // re-reads every field.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String channelOwnerGet = null;
        ObservableField<String> channelStatus = null;
        String channelTitleGet = null;
        ObservableField<String> channelType = null;
        String channelTypeGet = null;
        String channelCodeGet = null;
        ObservableField<String> channelCode = null;
        ObservableField<String> channelTitle = null;
        String channelStatusGet = null;
        ObservableField<String> channelOwner = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogDistributedChannelInfo dialog = this.dialog;
        // 127 covers all seven bits; with none set, no field is read or re-registered.
        if ((127 & dirtyFlags) != 0) {
            if ((97 & dirtyFlags) != 0) {
                if (dialog != null) {
                    // With a null dialog the field stays null, so updateRegistration drops any
                    // earlier registration under id 0 and the view text is cleared.
                    channelOwner = dialog.channelOwner;
                }
                updateRegistration(0, channelOwner);
                if (channelOwner != null) {
                    channelOwnerGet = channelOwner.get();
                }
            }
            // Example: channelStatus.set(...) reaches onFieldChange with local id 1, which sets
            // bit 2. Only 98 & 2 is non-zero, so only statusView is rewritten.
            if ((98 & dirtyFlags) != 0) {
                if (dialog != null) {
                    channelStatus = dialog.channelStatus;
                }
                updateRegistration(1, channelStatus);
                if (channelStatus != null) {
                    channelStatusGet = channelStatus.get();
                }
            }
            if ((100 & dirtyFlags) != 0) {
                if (dialog != null) {
                    channelTitle = dialog.channelTitle;
                }
                updateRegistration(2, channelTitle);
                if (channelTitle != null) {
                    channelTitleGet = channelTitle.get();
                }
            }
            if ((104 & dirtyFlags) != 0) {
                if (dialog != null) {
                    channelType = dialog.channelType;
                }
                updateRegistration(3, channelType);
                if (channelType != null) {
                    channelTypeGet = channelType.get();
                }
            }
            if ((112 & dirtyFlags) != 0) {
                if (dialog != null) {
                    channelCode = dialog.channelCode;
                }
                updateRegistration(4, channelCode);
                if (channelCode != null) {
                    channelCodeGet = channelCode.get();
                }
            }
        }
        // Buttons get their listeners only on full invalidation, since the listener objects never
        // change.
        if ((64 & dirtyFlags) != 0) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }
        if ((97 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameView, channelOwnerGet);
        }
        if ((100 & dirtyFlags) != 0) {
            // Following the registration order, codeView shows channelTitle and noteView shows
            // channelCode.
            TextViewBindingAdapter.setText(this.codeView, channelTitleGet);
        }
        if ((104 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.valueView, channelTypeGet);
        }
        if ((98 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.statusView, channelStatusGet);
        }
        if ((112 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.noteView, channelCodeGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean dialogJavaLangObjectNull;
        DialogDistributedChannelInfo dialog;
        // Each branch reads the dialog at click time and ignores the click when no dialog is set.
        switch (sourceId) {
            case 1:
                dialog = this.dialog;
                dialogJavaLangObjectNull = false;
                if (dialog != null) {
                    dialogJavaLangObjectNull = true;
                }
                if (dialogJavaLangObjectNull) {
                    dialog.dismissDialog();
                    return;
                }
                return;
            case 2:
                dialog = this.dialog;
                dialogJavaLangObjectNull = false;
                if (dialog != null) {
                    dialogJavaLangObjectNull = true;
                }
                if (dialogJavaLangObjectNull) {
                    dialog.openChannelDetail();
                    return;
                }
                return;
            // Unknown source ids are ignored.
            default:
                return;
        }
    }
}
