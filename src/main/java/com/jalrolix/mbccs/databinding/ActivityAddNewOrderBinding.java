/*
 * Connects the add-new-order screen's views to a presenter and its observable fields, and redraws
 * only the views a change affects. A change to an observed field, a swap of the presenter, or a
 * full invalidation each sets a bit in mDirtyFlags and requests a rebind. executeBindings() later
 * takes and clears those bits. It then pushes the new values into the views and into the included
 * toolbar binding. A click goes to whichever presenter is set when the click happens. The
 * constructor maps every view before calling invalidateAll(), because the first pass hands fixed
 * toolbar values and the listeners to those views.
 */
package com.jalrolix.mbccs.databinding;

/**
 * Binds the add-new-order layout to an AddNewOrderPresenterImpl. It holds an included toolbar and
 * four click listeners whose ids match the cases in _internalCallbackOnClick().
 */
public class ActivityAddNewOrderBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once for the class. Slot 0 (the root) includes the toolbar layout as binding index
        // 7, and layout_bottom is found by id as index 8. That makes nine bound views, the same
        // count passed to mapBindings() in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar"},
                new int[]{7},
                new int[]{com.jalrolix.mbccs.por.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.mbccs.por.R.id.layout_bottom, 8);
    }
    public final android.widget.LinearLayout layoutBottom;
    private final android.widget.LinearLayout layoutRoot;
    public final com.jalrolix.mbccs.widget.CustomTextView tvAction;
    private final com.jalrolix.mbccs.widget.CustomButton btnLeft;
    private final com.jalrolix.mbccs.widget.CustomButton btnMiddle;
    private final com.jalrolix.mbccs.widget.CustomButton btnRight;
    private final android.support.v7.widget.RecyclerView rvItems;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private com.jalrolix.mbccs.screen.kpp.order.addnew.AddNewOrderPresenterImpl mViewModel;
    private final com.jalrolix.mbccs.widget.CustomTextView tvTitle;
    private final com.jalrolix.mbccs.databinding.ToolbarBinding toolbar;
    /**
     * Bit meanings are 0x1 for a titleText change, 0x2 for an amountText change, 0x4 for a
     * replaced presenter, and 0x8 for everything, including the fixed toolbar values and the
     * listeners. The value is -1 only until the constructor's invalidateAll() narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddNewOrderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the number of observable slots. Slot 0 watches titleText and slot 1 watches
        // amountText, which is the numbering onFieldChange() dispatches on.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutBottom = (android.widget.LinearLayout) bindings[8];
        this.tvAction = (com.jalrolix.mbccs.widget.CustomTextView) bindings[5];
        this.tvAction.setTag(null);
        this.toolbar = (com.jalrolix.mbccs.databinding.ToolbarBinding) bindings[7];
        // Links the included toolbar binding to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle = (com.jalrolix.mbccs.widget.CustomTextView) bindings[1];
        this.tvTitle.setTag(null);
        this.btnLeft = (com.jalrolix.mbccs.widget.CustomButton) bindings[2];
        this.btnLeft.setTag(null);
        this.btnMiddle = (com.jalrolix.mbccs.widget.CustomButton) bindings[3];
        this.btnMiddle.setTag(null);
        this.btnRight = (com.jalrolix.mbccs.widget.CustomButton) bindings[4];
        this.btnRight.setTag(null);
        this.rvItems = (android.support.v7.widget.RecyclerView) bindings[6];
        this.rvItems.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Comes after the four listeners are created, since the first pass under flag 0x8 assigns
        // them to the toolbar arrow and the three buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 alone already selects every branch in
            // executeBindings(), because each mask tested there includes it.
            mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated as well, so its own bindings rerun in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts, because executeBindings() finishes by
        // running it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 123 is the generated id of the viewModel variable. Any other id is not stored and is
     * reported back as false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 123 :
                setViewModel((com.jalrolix.mbccs.screen.kpp.order.addnew.AddNewOrderPresenterImpl) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.jalrolix.mbccs.screen.kpp.order.addnew.AddNewOrderPresenterImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x4 re-reads title, amount and adapter from the new model. Listeners (0x8)
            // are not reassigned, because _internalCallbackOnClick() reads mViewModel at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 123 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration() in executeBindings(): 0 for
        // titleText and 1 for amountText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is what ObservableField.set() reports for a change of the whole value. Other
        // ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Same rule as the title handler, but this one marks only the amount text with 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        java.lang.String viewModelSubtitle = null;
        com.jalrolix.mbccs.screen.kpp.order.addnew.StockTotalAdapter viewModelAdapter = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitle1 = null;
        // Read once into a local, so a concurrent setViewModel() cannot swap the presenter partway
        // through the pass.
        com.jalrolix.mbccs.screen.kpp.order.addnew.AddNewOrderPresenterImpl viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8, so the title is reread on its own change, on a new
                // presenter, or on a full invalidation. Example: after only titleText changes,
                // dirtyFlags is 0x1. This branch runs, while the 0xe test (0x2|0x4|0x8) yields 0
                // and the amount is left untouched.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelTitle1 = viewModel.titleText;
                        }
                        // Called even with null, which drops slot 0's hold on the previous
                        // presenter's field. Otherwise that field would keep marking this binding
                        // dirty.
                        updateRegistration(0, viewModelTitle1);


                        if (viewModelTitle1 != null) {
                            // read viewModel.titleText.get()
                            viewModelTitle = viewModelTitle1.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.amountText
                            viewModelSubtitle1 = viewModel.amountText;
                        }
                        // Slot 1 listens on amountText in the same way that slot 0 listens on the
                        // title.
                        updateRegistration(1, viewModelSubtitle1);


                        if (viewModelSubtitle1 != null) {
                            // read viewModel.amountText.get()
                            viewModelSubtitle = viewModelSubtitle1.get();
                        }
                }
                // 0xc is 0x4|0x8. getAdapter() is a plain getter with no listener, so the adapter
                // is reread only when the presenter is replaced or everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getAdapter()
                            viewModelAdapter = viewModel.getAdapter();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The amount text goes into tvAction. With no presenter or no field, null is passed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, viewModelSubtitle);
        }
        // These are fixed values that depend on no variable, so they are applied only on a full
        // invalidation: toolbar colour, back icon, title string and the four listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), com.jalrolix.mbccs.por.R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), com.jalrolix.mbccs.por.R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(mCallback1);
            this.toolbar.setTitle(getRoot().getResources().getString(com.jalrolix.mbccs.por.R.string.kpp_order_label_add_detail));
            this.btnLeft.setOnClickListener(mCallback2);
            this.btnMiddle.setOnClickListener(mCallback3);
            this.btnRight.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.tvTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.jalrolix.mbccs.util.ViewBindings.setRecyclerList(this.rvItems, viewModelAdapter, false);
        }
        // Runs the toolbar's own pending bindings after the setters above have queued their values
        // on it.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalrolix.mbccs.screen.kpp.order.addnew.AddNewOrderPresenterImpl viewModel = mViewModel;



        // The presenter is read at click time, so with none set every click is ignored. Source ids
        // are 1 for the toolbar back arrow, 2 for btnLeft, 3 for btnMiddle and 4 for btnRight.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.resetStockChoices();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeView();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.confirmOrder();
                }
                break;
            }
        }
    }

    public static com.jalrolix.mbccs.databinding.ActivityAddNewOrderBinding bind(android.view.View view, android.databinding.DataBindingComponent component) {
        // Accepts only a root view carrying this layout's tag. Any other view, including one with
        // no tag, throws before a binding is built.
        if(!"layout/activity_add_new_order_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddNewOrderBinding(component, view);
    }


}
