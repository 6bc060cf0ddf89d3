/*
 * Shows three string ObservableFields of an EventDetailDialog in two text views and an
 * HTML-rendered description, installs the dialog's navigation listener on a toolbar, and routes
 * the submit button to dismissAndNotify(). Local field ids 0 to 2 set dirty bits 0x1 to 0x4, bit
 * 0x8 marks a new view model and bit 0x10 a full invalidation. executeBindings re-reads and
 * re-registers only the fields whose masks match those bits.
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
import com.jalrolix.mbccs.screen.managearea.dialog.EventDetailDialog;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogEventDetailInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts mIncludes = null;
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();

    static {
        // Only the header is found by id, into slot 6, which becomes contentLayout.
        mViewsWithIds.put(R.id.view_header, 6);
    }
    public final CustomButton submitButton;
    private final LinearLayout headerLayout;
    private final CustomTextView nameView;
    private final CustomTextView codeView;
    private final CustomTextView descriptionView;
    public final ToolBarView toolBar;
    public final LinearLayout contentLayout;
    private final View.OnClickListener clickListener;
    private EventDetailDialog viewModel;
    // dirty bits: 0x1-0x4 observable fields, 0x8 view model, 0x10 click listener
    private long dirtyFlags = -1;

    public DialogEventDetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves local field ids 0 to 2 for field tracking.
        super(bindingComponent, root, 3);
        // Slot 0 is the root header layout, 1 the toolbar, 2 to 4 the text views, 5 the submit
        // button and 6 the content layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, mIncludes, mViewsWithIds);
        this.submitButton = (CustomButton) bindings[5];
        this.submitButton.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.nameView = (CustomTextView) bindings[2];
        this.nameView.setTag(null);
        this.codeView = (CustomTextView) bindings[3];
        this.codeView.setTag(null);
        this.descriptionView = (CustomTextView) bindings[4];
        this.descriptionView.setTag(null);
        this.toolBar = (ToolBarView) bindings[1];
        this.toolBar.setTag(null);
        this.contentLayout = (LinearLayout) bindings[6];
        setRootTag(root);
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static DialogEventDetailInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's tag makes binding throw.
        if ("layout/dialog_event_detail_info_0".equals(view.getTag())) {
            return new DialogEventDetailInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onChangeHeader(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0, reported when the field's value is set, counts as a change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 0 is where noteLabel is registered, so bit 0x1 refreshes descriptionView.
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

    private boolean onChangeDescription(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask (25, 26, 28, 24), so a full invalidation redoes every view
            // and the submit listener.
            this.dirtyFlags = 16;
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
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((EventDetailDialog) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases must follow the updateRegistration indices in executeBindings, or a change
        // would refresh the wrong view.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ObservableField) object, fieldId);
            case 1:
                return onChangeName((ObservableField) object, fieldId);
            case 2:
                return onChangeDescription((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public void setViewModel(EventDetailDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in every data mask, so a new view model re-reads all labels and the
            // navigation listener.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String headerLabelGet = null;
        ToolBarView.OnClickIconListener createNavigationListener = null;
        ObservableField<String> eventCodeLabel = null;
        EventDetailDialog viewModel = this.viewModel;
        ObservableField<String> descriptionLabel = null;
        String nameLabelGet = null;
        String descriptionLabelGet = null;
        ObservableField<String> nameLabel = null;
        String eventCodeLabelGet = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 31 covers all five bits.
        if ((31 & dirtyFlags) != 0) {
            if ((25 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // With a null view model the label stays null, so the registration under id 0
                    // is dropped and the description is cleared.
                    descriptionLabel = viewModel.noteLabel;
                }
                updateRegistration(0, descriptionLabel);
                if (descriptionLabel != null) {
                    descriptionLabelGet = descriptionLabel.get();
                }
            }
            // A new navigation listener is created only for a new view model or a full
            // invalidation (mask 24), not for label changes. With no view model, the toolbar's
            // listener is set to null.
            if ((24 & dirtyFlags) != 0 && viewModel != null) {
                createNavigationListener = viewModel.createNavigationListener();
            }
            if ((26 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    eventCodeLabel = viewModel.eventCodeLabel;
                }
                updateRegistration(1, eventCodeLabel);
                if (eventCodeLabel != null) {
                    // eventCodeLabel's value is stored in nameLabelGet and shown in nameView;
                    // eventNameLabel below goes to codeView.
                    nameLabelGet = eventCodeLabel.get();
                }
            }
            if ((28 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    nameLabel = viewModel.eventNameLabel;
                }
                updateRegistration(2, nameLabel);
                if (nameLabel != null) {
                    eventCodeLabelGet = nameLabel.get();
                }
            }
        }
        // The submit listener is attached only on full invalidation.
        if ((16 & dirtyFlags) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((26 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameView, nameLabelGet);
        }
        if ((28 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.codeView, eventCodeLabelGet);
        }
        if ((25 & dirtyFlags) != 0) {
            // The description goes through ViewBindings.setHtmlText, unlike the two plain-text
            // views.
            ViewBindings.setHtmlText(this.descriptionView, descriptionLabelGet);
        }
        if ((24 & dirtyFlags) != 0) {
            this.toolBar.setOnClickIconListener(createNavigationListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The single callback id needs no sourceId check; the view model is read at click time and
        // a click with none set does nothing.
        boolean viewModelJavaLangObjectNull = false;
        EventDetailDialog viewModel = this.viewModel;
        if (viewModel != null) {
            viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {
            viewModel.dismissAndNotify();
        }
    }
}
