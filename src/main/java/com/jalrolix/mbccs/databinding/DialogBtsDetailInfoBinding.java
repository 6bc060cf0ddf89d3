/*
 * Keeps the BTS detail dialog's views in step with a BtsDetailDialog view model. setViewModel and
 * each set() on one of seven observed label fields raise bits in dirtyFlags and queue a rebind.
 * executeBindings then copies and clears those bits under the lock, re-reads only the covered
 * labels, writes them into detailText1..7 and sets the toolbar listener when the view model
 * changes. The action button's click comes back through _internalCallbackOnClick, which calls
 * openUpdateScreen() on whatever view model is set at that moment.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managearea.dialog.BtsDetailDialog;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

/**
 * dirtyFlags uses bits 0 to 6 for the seven label slots, bit 7 (0x80) for the view model and bit 8
 * (0x100) for a full rebind.
 */
public class DialogBtsDetailInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view_header lands at index 10, the last entry of the 11-slot bindings array, and becomes
        // contentLayout.
        sViewsWithIds.put(R.id.view_header, 10);
    }

    // views
    public final CustomButton actionButton;
    private final LinearLayout headerLayout;
    /**
     * Label mapping: 1 btsCodeLabel, 2 btsNameLabel, 3 addressLabel, 4 numSubLabel, 5 noteLabel, 6
     * coverTypeLabel, 7 populationLabel.
     */
    private final CustomTextView detailText1;
    private final CustomTextView detailText2;
    private final CustomTextView detailText3;
    private final CustomTextView detailText4;
    private final CustomTextView detailText5;
    private final CustomTextView detailText6;
    private final CustomTextView detailText7;
    public final ToolBarView toolBar;
    public final LinearLayout contentLayout;
    // variables
    private BtsDetailDialog viewModel;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x100 before any
     * pass.
     */
    private long dirtyFlags = -1;
    // click listener
    private final android.view.View.OnClickListener clickListener;

    public DialogBtsDetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 7 observable slots, one per label, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7);
        final Object[] bindings;
        bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.actionButton = (CustomButton) bindings[9];
        this.actionButton.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.detailText1 = (CustomTextView) bindings[2];
        this.detailText1.setTag(null);
        this.detailText2 = (CustomTextView) bindings[3];
        this.detailText2.setTag(null);
        this.detailText3 = (CustomTextView) bindings[4];
        this.detailText3.setTag(null);
        this.detailText4 = (CustomTextView) bindings[5];
        this.detailText4.setTag(null);
        this.detailText5 = (CustomTextView) bindings[6];
        this.detailText5.setTag(null);
        this.detailText6 = (CustomTextView) bindings[7];
        this.detailText6.setTag(null);
        this.detailText7 = (CustomTextView) bindings[8];
        this.detailText7.setTag(null);
        this.toolBar = (ToolBarView) bindings[1];
        this.toolBar.setTag(null);
        this.contentLayout = (LinearLayout) bindings[10];
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static DialogBtsDetailInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag is accepted; anything else, including an
        // untagged view, throws.
        if (!"layout/dialog_bts_detail_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBtsDetailInfoBinding(bindingComponent, view);
    }

    /**
     * Slot 0 follows coverTypeLabel. A set() on it (field id 0) marks 0x1, which mask 0x181 turns
     * into a refresh of detailText6.
     */
    private boolean onChangeField0(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField1(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField2(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField3(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField4(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField5(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 follows populationLabel; bit 0x40 and mask 0x1c0 refresh detailText7.
     */
    private boolean onChangeField6(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        final BtsDetailDialog viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Reads the view model at click time; if none is set, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openUpdateScreen();
        }
    }

    /**
     * 0x80 is in every block mask (0x181 to 0x1c0, and 0x180). All seven labels and the toolbar
     * listener are therefore re-read from the new object; the button listener is reattached only
     * on a full rebind.
     */
    public void setViewModel(BtsDetailDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel. A value of the wrong type fails the cast, and an unknown id
        // returns false.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((BtsDetailDialog) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeField0((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeField1((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeField2((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeField3((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeField4((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeField5((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeField6((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits atomically, so bits raised during this pass stay for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ObservableField<String> viewModelCoverTypeLabel = null;
        BtsDetailDialog viewModel = this.viewModel;
        java.lang.String detailText7 = null;
        java.lang.String detailText6 = null;
        java.lang.String detailText5 = null;
        java.lang.String detailText4 = null;
        java.lang.String detailText3 = null;
        ObservableField<String> viewModelNumSubLabel = null;
        ToolBarView.OnClickIconListener viewModelCreateNavigationListener = null;
        java.lang.String detailText2 = null;
        ObservableField<String> viewModelBtsCodeLabel = null;
        ObservableField<String> viewModelNoteLabel = null;
        java.lang.String detailText1 = null;
        ObservableField<String> viewModelBtsNameLabel = null;
        ObservableField<String> viewModelAddressLabel = null;
        ObservableField<String> viewModelPopulationLabel = null;

        // 0x1ff covers bits 0 to 8; each block below tests its slot bit together with 0x180.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.coverTypeLabel
                    viewModelCoverTypeLabel = viewModel.coverTypeLabel;
                }
                // With no view model, viewModelCoverTypeLabel is null, so slot 0 observes nothing
                // and detailText6 is given null.
                updateRegistration(0, viewModelCoverTypeLabel);


                if (viewModelCoverTypeLabel != null) {
                    // read viewModel.coverTypeLabel.get()
                    detailText6 = viewModelCoverTypeLabel.get();
                }
            }
            // Example: numSubLabel.set(...) calls onFieldChange(1, ...), setting 0x2. Only mask
            // 0x182 matches, so numSubLabel is re-read here and only detailText4 is written below.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.numSubLabel
                    viewModelNumSubLabel = viewModel.numSubLabel;
                }
                updateRegistration(1, viewModelNumSubLabel);


                if (viewModelNumSubLabel != null) {
                    // read viewModel.numSubLabel.get()
                    detailText4 = viewModelNumSubLabel.get();
                }
            }
            // createNavigationListener() is not observed, so a new listener is picked up only
            // after setViewModel or invalidateAll. With no view model, the toolbar gets null.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createNavigationListener()
                    viewModelCreateNavigationListener = viewModel.createNavigationListener();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.btsCodeLabel
                    viewModelBtsCodeLabel = viewModel.btsCodeLabel;
                }
                // Re-points slot 2 to the current btsCodeLabel, so a replaced view model's field
                // stops driving detailText1.
                updateRegistration(2, viewModelBtsCodeLabel);


                if (viewModelBtsCodeLabel != null) {
                    // read viewModel.btsCodeLabel.get()
                    detailText1 = viewModelBtsCodeLabel.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noteLabel
                    viewModelNoteLabel = viewModel.noteLabel;
                }
                updateRegistration(3, viewModelNoteLabel);


                if (viewModelNoteLabel != null) {
                    // read viewModel.noteLabel.get()
                    detailText5 = viewModelNoteLabel.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.btsNameLabel
                    viewModelBtsNameLabel = viewModel.btsNameLabel;
                }
                updateRegistration(4, viewModelBtsNameLabel);


                if (viewModelBtsNameLabel != null) {
                    // read viewModel.btsNameLabel.get()
                    detailText2 = viewModelBtsNameLabel.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressLabel
                    viewModelAddressLabel = viewModel.addressLabel;
                }
                updateRegistration(5, viewModelAddressLabel);


                if (viewModelAddressLabel != null) {
                    // read viewModel.addressLabel.get()
                    detailText3 = viewModelAddressLabel.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.populationLabel
                    viewModelPopulationLabel = viewModel.populationLabel;
                }
                updateRegistration(6, viewModelPopulationLabel);


                if (viewModelPopulationLabel != null) {
                    // read viewModel.populationLabel.get()
                    detailText7 = viewModelPopulationLabel.get();
                }
            }
        }
        // The button listener is attached only on a full rebind, since the callback looks the view
        // model up on each click.
        if ((dirtyFlags & 0x100L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
        // Each text view is written only when its own mask matched in the read phase, so the value
        // it gets was computed there and is not a leftover default.
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText1, detailText1);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText2, detailText2);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText3, detailText3);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText4, detailText4);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText5, detailText5);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText6, detailText6);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText7, detailText7);
        }
        // The toolbar listener shares mask 0x180 with its read above, so it is never set to an
        // unread default.
        if ((dirtyFlags & 0x180L) != 0) {

            this.toolBar.setOnClickIconListener(viewModelCreateNavigationListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x100 outright. Any other pending bit is covered, because 0x100 is in every
            // mask.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero means a binding pass is still owed.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    //flag mapping
    // flag 0 key:viewModel.coverTypeLabel
    // flag 1 key:viewModel.numSubLabel
    // flag 2 key:viewModel.btsCodeLabel
    // flag 3 key:viewModel.noteLabel
    // flag 4 key:viewModel.btsNameLabel
    // flag 5 key:viewModel.addressLabel
    // flag 6 key:viewModel.populationLabel
    // flag 7 key:viewModel
    // flag 8 key:full rebind
}
