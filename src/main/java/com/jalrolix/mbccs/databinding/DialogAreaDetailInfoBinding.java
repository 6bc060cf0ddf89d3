/*
 * Keeps the area detail dialog's views in step with an AreaDetailDialog. setViewModel and each
 * set() on an observed label field raise bits in dirtyFlags and queue a rebind. executeBindings
 * later takes those bits, re-reads only the values they cover and writes them into the views. The
 * constructor locates every view once and queues a full first pass. Clicks on the action button
 * return through _internalCallbackOnClick, which looks the view model up only when the click
 * happens. After construction dirtyFlags changes only inside synchronized blocks, so a bit raised
 * while a pass runs is kept for the next one.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managearea.dialog.AreaDetailDialog;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

/**
 * Binds an AreaDetailDialog to this layout: eight ObservableField<String> labels go to
 * detailText1..8, isClosable() drives detailLayout, createNavigationListener() goes to the
 * toolbar, and the action button forwards to closeAndNotify(). Dirty bits follow the flag mapping
 * at the end of the class: bits 0-7 are one per observed label slot, bit 8 is the view model and
 * bit 9 is a full rebind.
 */
public class DialogAreaDetailInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view_header is the only view looked up by id. It lands at index 12 of the bindings
        // array, which the constructor reads as contentLayout.
        sViewsWithIds.put(R.id.view_header, 12);
    }

    // views
    public final CustomButton actionButton;
    private final LinearLayout headerLayout;
    /**
     * Shown when the view model's isClosable() returns true. It is GONE otherwise, including when
     * no view model is set.
     */
    private final LinearLayout detailLayout;
    /**
     * The eight text views are not filled in name order: 1 gets acreageLabel, 2 populationLabel, 3
     * btsCountLabel, 4 schoolsCountLabel, 5 collegesCountLabel, 6 industriesCountLabel, 7
     * climateLabel and 8 channelsCountLabel.
     */
    private final CustomTextView detailText1;
    private final CustomTextView detailText2;
    private final CustomTextView detailText3;
    private final CustomTextView detailText4;
    private final CustomTextView detailText5;
    private final CustomTextView detailText6;
    private final CustomTextView detailText7;
    private final CustomTextView detailText8;
    public final ToolBarView toolBar;
    public final LinearLayout contentLayout;
    // variables
    private AreaDetailDialog viewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any pass runs.
     */
    private long dirtyFlags = -1;
    // click listener
    private final android.view.View.OnClickListener clickListener;

    public DialogAreaDetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the count of observable slots, one per label field. It matches cases 0 to 7 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8);
        final Object[] bindings;
        // The array has 13 entries, indices 0 to 12, and each is read once below; a view of the
        // wrong type makes its cast throw ClassCastException here.
        bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.actionButton = (CustomButton) bindings[11];
        this.actionButton.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.detailLayout = (LinearLayout) bindings[10];
        this.detailLayout.setTag(null);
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
        this.detailText8 = (CustomTextView) bindings[9];
        this.detailText8.setTag(null);
        this.toolBar = (ToolBarView) bindings[1];
        this.toolBar.setTag(null);
        // contentLayout is the view_header entry and, unlike the other views, keeps its tag.
        this.contentLayout = (LinearLayout) bindings[12];
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, so labels, visibility and both listeners are applied even if
        // nothing changes later.
        invalidateAll();
    }

    public static DialogAreaDetailInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag. A view with no tag fails too, and
        // the message then shows null.
        if (!"layout/dialog_area_detail_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAreaDetailInfoBinding(bindingComponent, view);
    }

    /**
     * Slot 0 follows btsCountLabel. Only field id 0, the id an ObservableField reports when set,
     * marks bit 0x1 and returns true so a rebind is queued; any other id is ignored.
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

    /**
     * Slot 1 follows acreageLabel; its bit 0x2 later refreshes detailText1 through mask 0x302.
     */
    private boolean onChangeField1(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 follows channelsCountLabel; its bit 0x4 refreshes detailText8 through mask 0x304.
     */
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

    private boolean onChangeField6(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 follows industriesCountLabel; its bit 0x80 refreshes detailText6 through mask 0x380.
     */
    private boolean onChangeField7(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        final AreaDetailDialog viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at click time, so one set after the listener was attached is
        // still reached. With none set, the click does nothing. sourceId is not checked because
        // only the action button uses this callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.closeAndNotify();
        }
    }

    /**
     * Bit 0x100 lies in every value mask (all start with 0x3). The next pass therefore re-reads
     * all eight labels, the visibility and the toolbar listener from the new object. The action
     * button listener is left alone because only bit 0x200 reattaches it.
     */
    public void setViewModel(AreaDetailDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted and returns true; any other id returns false. A value of
        // the wrong type makes the cast throw.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((AreaDetailDialog) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from slot localFieldId to its handler; a slot outside 0 to 7 returns
        // false.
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
            case 7:
                return onChangeField7((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits in one locked step. A change that arrives while this
        // pass runs sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // While viewModel is null, every value below keeps its default: the labels become null,
        // detailLayout GONE and the toolbar listener null.
        AreaDetailDialog viewModel = this.viewModel;
        String detailText1 = null;
        String detailText2 = null;
        ObservableField<java.lang.String> viewModelDBtsCountLabel = null;
        ObservableField<String> viewModelEighthLabel = null;
        int detailLayoutAndroidVisibility = 0;
        boolean viewModelDetailVisible = false;
        ObservableField<String> viewModelFourthLabel = null;
        java.lang.String detailText3 = null;
        ObservableField<String> viewModelFifthLabel = null;
        ObservableField<String> viewModelFirstLabel = null;
        java.lang.String detailText4 = null;
        ObservableField<String> viewModelSecondLabel = null;
        java.lang.String detailText8 = null;
        ObservableField<String> viewModelIndustriesCountLabel = null;
        java.lang.String detailText7 = null;
        java.lang.String detailText6 = null;
        ObservableField<String> viewModelSeventhLabel = null;
        ToolBarView.OnClickIconListener viewModelCreateNavigationListener = null;
        java.lang.String detailText5 = null;

        // 0x3ff spans bits 0 to 9, so any label, view model or full-rebind bit enters the read
        // phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its slot bit plus 0x300 (view model and full rebind); here
            // 0x380 adds slot 7.
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    viewModelIndustriesCountLabel = viewModel.industriesCountLabel;
                }
                // Points slot 7 at the current field, or at nothing when it is null. After a new
                // view model is set, only its field raises onFieldChange(7, ...).
                updateRegistration(7, viewModelIndustriesCountLabel);


                if (viewModelIndustriesCountLabel != null) {
                    // read viewModel.industriesCountLabel.get()
                    detailText6 = viewModelIndustriesCountLabel.get();
                }
            }
            // For example, setting climateLabel raises onFieldChange(6, ...), which sets 0x40.
            // 0x340 matches but no other label mask does, so the pass re-reads climateLabel alone
            // and writes only detailText7.
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    viewModelSeventhLabel = viewModel.climateLabel;
                }
                updateRegistration(6, viewModelSeventhLabel);


                if (viewModelSeventhLabel != null) {
                    // read viewModel.climateLabel.get()
                    detailText7 = viewModelSeventhLabel.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    viewModelSecondLabel = viewModel.populationLabel;
                }
                updateRegistration(5, viewModelSecondLabel);


                if (viewModelSecondLabel != null) {
                    // read viewModel.populationLabel.get()
                    detailText2 = viewModelSecondLabel.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    viewModelFifthLabel = viewModel.collegesCountLabel;
                }
                updateRegistration(4, viewModelFifthLabel);


                if (viewModelFifthLabel != null) {
                    // read viewModel.collegesCountLabel.get()
                    detailText5 = viewModelFifthLabel.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    viewModelFourthLabel = viewModel.schoolsCountLabel;
                }
                updateRegistration(3, viewModelFourthLabel);


                if (viewModelFourthLabel != null) {
                    // read viewModel.schoolsCountLabel.get()
                    detailText4 = viewModelFourthLabel.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    viewModelEighthLabel = viewModel.channelsCountLabel;
                }
                updateRegistration(2, viewModelEighthLabel);


                if (viewModelEighthLabel != null) {
                    // read viewModel.channelsCountLabel.get()
                    detailText8 = viewModelEighthLabel.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    viewModelFirstLabel = viewModel.acreageLabel;
                }
                updateRegistration(1, viewModelFirstLabel);


                if (viewModelFirstLabel != null) {
                    // read viewModel.acreageLabel.get()
                    detailText1 = viewModelFirstLabel.get();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    viewModelDBtsCountLabel = viewModel.btsCountLabel;
                }
                updateRegistration(0, viewModelDBtsCountLabel);


                if (viewModelDBtsCountLabel != null) {
                    // read viewModel.btsCountLabel.get()
                    detailText3 = viewModelDBtsCountLabel.get();
                }
            }

            // isClosable() and createNavigationListener() are not observed. They are re-evaluated
            // only after setViewModel or invalidateAll, so a change in what isClosable() returns
            // shows up only then.
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isClosable()
                    viewModelDetailVisible = viewModel.isClosable();
                    // read viewModel.createNavigationListener()
                    viewModelCreateNavigationListener = viewModel.createNavigationListener();
                }
                if ((dirtyFlags & 0x300L) != 0) {
                    if (viewModelDetailVisible) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.isClosable() ? View.VISIBLE : View.GONE
                detailLayoutAndroidVisibility = (viewModelDetailVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // The button listener is attached only on a full rebind. It needs no refresh when the view
        // model changes because the click looks the view model up itself.
        if ((dirtyFlags & 0x200L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
        // The detailLayout visibility and the toolbar listener share mask 0x300, so they are
        // written together.
        if ((dirtyFlags & 0x300L) != 0) {

            this.detailLayout.setVisibility(detailLayoutAndroidVisibility);
            this.toolBar.setOnClickIconListener(viewModelCreateNavigationListener);
        }
        // Each setText uses the same mask as its read block, so it runs only when its value was
        // just computed; label updates leave the other text views untouched.
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText1, detailText1);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText2, detailText2);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText3, detailText3);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText4, detailText4);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText5, detailText5);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText6, detailText6);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText7, detailText7);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText8, detailText8);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops any other pending bits. Nothing is lost,
            // because 0x200 is part of every mask and the full pass it queues covers them.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the bits.
            return dirtyFlags != 0;
        }
    }

    //flag mapping
    // flag 0 key:viewModel.btsCountLabel
    // flag 1 key:viewModel.acreageLabel
    // flag 2 key:viewModel.channelsCountLabel
    // flag 3 key:viewModel.schoolsCountLabel
    // flag 4 key:viewModel.collegesCountLabel
    // flag 5 key:viewModel.populationLabel
    // flag 6 key:viewModel.climateLabel
    // flag 7 key:viewModel.industriesCountLabel
    // flag 8 key:viewModel
    // flag 9 key:full rebind
    // flag 10 key:viewModel.isClosable() false
    // flag 11 key:viewModel.isClosable() true
}
