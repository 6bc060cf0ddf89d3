/*
 * Binds the create-arising-task screen's views to a CreateArisingPresenter held in mPresenter,
 * using the Android data binding base class. The constructor finds eleven views, creates four
 * click callbacks and marks everything dirty. setViewModel, observable field changes and
 * invalidateAll each OR bits into mDirtyFlags, and executeBindings later takes those bits and
 * refreshes only the views whose mask they match. Two text inputs are two-way: watchers installed
 * on the first full pass copy typed text back into the presenter's jobName and jobDescription.
 * Clicks reach presenter methods through _internalCallbackOnClick, and the included toolbar
 * binding is refreshed after this binding's own views.
 */
package com.jalrolix.mbccs.databinding;

import com.jalrolix.mbccs.por.R;

/**
 * Implements the generated OnClickListener.Listener so each click callback reports its numeric
 * source id back to _internalCallbackOnClick.
 */
public class ActivityCreateArisingTaskBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the toolbar, included under root index 0 and stored at
     * binding slot 8.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to their slots in the array that
     * mapBindings returns, here slots 9 and 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Staff picker: executeBindings shows staffName on it and attaches the callback with source id
     * 2 to it.
     */
    public final com.jalrolix.mbccs.widget.FakeSpinner mboundView1;
    private final android.support.design.widget.TextInputLayout mboundView2;
    private final com.jalrolix.mbccs.widget.CustomEditTextInput mboundView3;
    private final android.support.design.widget.TextInputLayout mboundView4;
    private final com.jalrolix.mbccs.widget.CustomEditTextInput mboundView5;
    private final com.jalrolix.mbccs.widget.CustomButton mboundView6;
    private final com.jalrolix.mbccs.widget.CustomButton mboundView7;
    // listeners
    private android.databinding.InverseBindingListener titleTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text of mboundView3 changes, once the watcher has been installed on the
        // first full pass; it reads the current text and writes it into the presenter's jobName.
        @Override
        public void onChange() {
            // Inverse of viewModel.jobName
            //         is viewModel.jobName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jalrolix.mbccs.screen.assigntask.arising.create.CreateArisingPresenter viewModel = mPresenter;
            // viewModel.jobName != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel.jobName
            android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

            // With no presenter, or a presenter whose jobName is null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.jobName;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    // jobName is registered at local id 1 in executeBindings, so this set ORs 0x2
                    // into mDirtyFlags and the next pass calls setText on the same view, which the
                    // adapter skips when the text already matches.
                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener contentTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for the second input, mboundView5, writing into jobDescription, which is
        // registered at local id 2, so a change sets bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.jobDescription
            //         is viewModel.jobDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jalrolix.mbccs.screen.assigntask.arising.create.CreateArisingPresenter viewModel = mPresenter;
            // viewModel.jobDescription != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.jobDescription
            android.databinding.ObservableField<java.lang.String> viewModelContent = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.jobDescription;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    static {
        // Eleven bindings in all: indices 0 to 7 are views with expressions, 8 is the included
        // toolbar, and 9 and 10 are plain views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_picker, 9);
        sViewsWithIds.put(R.id.layout_button, 10);
    }

    public final com.jalrolix.mbccs.widget.CombineDatePicker datePicker;
    public final android.widget.LinearLayout layoutButton;
    public final ToolbarBinding toolbar;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80, the
     * full-setup bit. The bits follow the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1;

    public ActivityCreateArisingTaskBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Six observable slots, local ids 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.datePicker = (com.jalrolix.mbccs.widget.CombineDatePicker) bindings[9];
        this.layoutButton = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalrolix.mbccs.widget.FakeSpinner) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.design.widget.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.design.widget.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jalrolix.mbccs.widget.CustomButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.jalrolix.mbccs.widget.CustomButton) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[8];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id passed back to _internalCallbackOnClick: with
        // mCallback1 above using id 2 (staff selection), ids 3 and 1 go back and id 4 validates
        // and confirms. Which view gets each listener is decided in executeBindings.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x80 bit and asks for a rebind, so the first executeBindings installs
        // watchers and listeners and fills every view.
        invalidateAll();
    }

    public static ActivityCreateArisingTaskBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag string is accepted; any other tag,
        // including none, throws a RuntimeException that names the tag found.
        if (!"layout/activity_create_arising_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateArisingTaskBinding(bindingComponent, view);
    }

    /**
     * Each of these handlers sets its single dirty bit when fieldId is 0 and returns false for any
     * other field id, so that change is ignored.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDate(android.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Toolbar changes set 0x20, a bit that none of the masks in executeBindings include, so it
     * triggers no view update here.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the viewModel variable is accepted; any other id returns false and leaves the
            // binding unchanged.
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((com.jalrolix.mbccs.screen.assigntask.arising.create.CreateArisingPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // jobNameError, 1 jobName, 2 jobDescription, 3 staffName, 4 jobDescriptionError. Each slot
        // sets the bit whose mask refreshes that field's view. For example, a jobName change
        // arrives as slot 1, case 1 sets 0x2, and on the next pass only masks containing 0x2 act.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int _sourceId, android.view.View callbackArg_0) {
        // Source ids come from the constructor; a null presenter makes any click do nothing.
        switch (_sourceId) {
            // Id 2 is the staff picker's root click.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.jalrolix.mbccs.screen.assigntask.arising.create.CreateArisingPresenter presenter = mPresenter;
                // presenter != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (presenter) != (null);
                if (viewModelJavaLangObjectNull) {




                    presenter.onSelectStaff();
                }
                break;
            }
            // Id 3 is the first button, mboundView6.
            case 3: {
                // localize variables for thread safety
                // presenter
                com.jalrolix.mbccs.screen.assigntask.arising.create.CreateArisingPresenter presenter = mPresenter;
                // presenter != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (presenter) != (null);
                if (viewModelJavaLangObjectNull) {




                    presenter.onBack();
                }
                break;
            }
            // Id 1 is the toolbar's left icon and does the same as id 3.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.jalrolix.mbccs.screen.assigntask.arising.create.CreateArisingPresenter presenter = mPresenter;
                // presenter != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (presenter) != (null);
                if (viewModelJavaLangObjectNull) {




                    presenter.onBack();
                }
                break;
            }
            // Id 4 is the second button, mboundView7.
            case 4: {
                // localize variables for thread safety
                // presenter
                com.jalrolix.mbccs.screen.assigntask.arising.create.CreateArisingPresenter presenter = mPresenter;
                // presenter != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (presenter) != (null);
                if (viewModelJavaLangObjectNull) {




                    presenter.validateAndConfirm();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so a change that lands while views
        // are being updated sets fresh bits for a later pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelJobNameError = null;
        java.lang.String viewModelJobName = null;
        java.lang.String viewModelJobDescription = null;
        java.lang.String viewModelStaffName = null;
        java.lang.String viewModelJobDescriptionError = null;
        java.lang.String viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelJobNameError1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelJobName1 = null;
        // Read once into a local, so every field below comes from the same presenter even if
        // setViewModel runs in the meantime.
        com.jalrolix.mbccs.screen.assigntask.arising.create.CreateArisingPresenter viewModel = mPresenter;
        android.databinding.ObservableField<java.lang.String> viewModelJobDescription1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelStaffName1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelJobDescriptionError1 = null;

        // 0xdf is every bit except 0x20 (toolbar), so these reads are skipped when only the
        // toolbar changed.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each mask here is 0xc0 (full setup or new presenter) plus one field bit; for
            // example, 0xc1 reads jobNameError on the first pass, after setViewModel, or when
            // jobNameError itself changed.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobNameError
                        viewModelJobNameError1 = viewModel.jobNameError;
                    }
                    // Registers the field at slot 0 so its later changes reach onFieldChange; with
                    // no presenter, null is registered, which drops any listener on the previous
                    // field.
                    updateRegistration(0, viewModelJobNameError1);


                // A null field leaves the local value null, and that null is what the view is
                // given.
                if (viewModelJobNameError1 != null) {
                    // read viewModel.jobNameError.get()
                    viewModelJobNameError = viewModelJobNameError1.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobName
                        viewModelJobName1 = viewModel.jobName;
                    }
                    updateRegistration(1, viewModelJobName1);


                if (viewModelJobName1 != null) {
                    // read viewModel.jobName.get()
                    viewModelJobName = viewModelJobName1.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobDescription
                        viewModelJobDescription1 = viewModel.jobDescription;
                    }
                    updateRegistration(2, viewModelJobDescription1);


                if (viewModelJobDescription1 != null) {
                    // read viewModel.jobDescription.get()
                    viewModelJobDescription = viewModelJobDescription1.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.staffName
                        viewModelStaffName1 = viewModel.staffName;
                    }
                    updateRegistration(3, viewModelStaffName1);


                if (viewModelStaffName1 != null) {
                    // read viewModel.staffName.get()
                    viewModelStaffName = viewModelStaffName1.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobDescriptionError
                        viewModelJobDescriptionError1 = viewModel.jobDescriptionError;
                    }
                    updateRegistration(4, viewModelJobDescriptionError1);


                if (viewModelJobDescriptionError1 != null) {
                    // read viewModel.jobDescriptionError.get()
                    viewModelJobDescriptionError = viewModelJobDescriptionError1.get();
                }
            }
        }
        // getTitle() is a plain getter, not an observable, so the title is refreshed only on full
        // setup or a presenter change.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.mboundView2, viewModelJobNameError);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelJobName);
        }
        // Bit 0x80 is set only by invalidateAll and the initial -1, so watchers, click listeners
        // and toolbar styling are installed once per full invalidation, not on every field change.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, titleTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, contentTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            com.jalrolix.mbccs.widget.FakeSpinner.setRootOnClickListener(this.mboundView1, mCallback1);
            // These values are set as variables on the included toolbar binding and take effect
            // when executeBindingsOn runs at the end of this method.
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.mboundView4, viewModelJobDescriptionError);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelJobDescription);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            com.jalrolix.mbccs.widget.FakeSpinner.setText2(this.mboundView1, viewModelStaffName);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.toolbar.setTitle(viewModelTitle);
        }
        // Runs the toolbar's own pending bindings after its variables were set above, so it shows
        // the new title and styling in the same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them, leaving only the full-setup bit; every
            // mask except the toolbar's contains 0x80, so this refreshes every view.
            mDirtyFlags = 0x80L;
        }
        // The included toolbar is invalidated too, so its bindings rerun.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit is set here, or if the toolbar has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setViewModel(com.jalrolix.mbccs.screen.assigntask.arising.create.CreateArisingPresenter ViewModel) {
        // The new presenter is stored before the bit is set, so the rebind it requests reads this
        // presenter. Bit 0x40 makes every field block re-read and re-register, moving listeners
        // from the old presenter's fields to the new one's.
        this.mPresenter = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Read by the inverse listeners, the click dispatcher and executeBindings; it may be null
     * until setViewModel runs, and each reader checks for that.
     */
    private com.jalrolix.mbccs.screen.assigntask.arising.create.CreateArisingPresenter mPresenter;
    // callbacks
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;



    /* flag mapping
        flag 0 (0x1L): viewModel.jobNameError
        flag 1 (0x2L): viewModel.jobName
        flag 2 (0x4L): viewModel.jobDescription
        flag 3 (0x8L): viewModel.staffName
        flag 4 (0x10L): viewModel.jobDescriptionError
        flag 5 (0x20L): toolbar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
