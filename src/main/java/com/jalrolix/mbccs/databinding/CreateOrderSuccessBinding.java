/*
 * Binds the order-success screen to a BaseCreateOrderSuccessActivity. The screen shows a title,
 * transfer text, an optional reason, a count label and a list, and the toolbar carries the success
 * message. The stock list and two observable fields set narrow bits in mDirtyFlags when they
 * change, while setActivity() and invalidateAll() set wider ones. executeBindings() takes and
 * clears those bits and updates only the views they select. Values from the activity's plain
 * getters refresh only on the wider bits. Both listeners, for the back button and the toolbar
 * arrow, end in the activity's onBackPressed().
 */
package com.jalrolix.mbccs.databinding;

public class CreateOrderSuccessBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the toolbar layout as binding index 7 of 8. No view is looked
        // up by id alone, so sViewsWithIds stays null.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar"},
                new int[]{7},
                new int[]{com.jalrolix.mbccs.por.R.layout.toolbar});
        sViewsWithIds = null;
    }
    private final android.widget.RelativeLayout layoutRoot;
    private final com.jalrolix.mbccs.widget.CustomTextView tvTitle;
    private final com.jalrolix.mbccs.widget.CustomTextView tvSubtitle;
    private final com.jalrolix.mbccs.widget.CustomTextView tvItemCount;
    private final com.jalrolix.mbccs.widget.CustomTextView tvItemsLabel;
    private final android.support.v7.widget.RecyclerView rvItems;
    public final com.jalrolix.mbccs.widget.CustomButton btnBack;
    public final com.jalrolix.mbccs.databinding.ToolbarBinding toolbar;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private com.jalrolix.mbccs.base.createorder.BaseCreateOrderSuccessActivity mActivity;
    /**
     * Bits are 0x1 for the stockTotals list, 0x2 for reasonText, 0x4 for the adapter field, 0x8
     * for a toolbar change, 0x10 for a replaced activity, and 0x20 for everything, including fixed
     * toolbar values and listeners. The value is -1 only until the constructor's invalidateAll()
     * narrows it.
     */
    private long mDirtyFlags = -1L;
    public CreateOrderSuccessBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Four observable slots, as onFieldChange() dispatches them: 0 stockTotals, 1 reasonText,
        // 2 adapter and 3 the toolbar binding.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnBack = (com.jalrolix.mbccs.widget.CustomButton) bindings[6];
        this.btnBack.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle = (com.jalrolix.mbccs.widget.CustomTextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (com.jalrolix.mbccs.widget.CustomTextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.tvItemCount = (com.jalrolix.mbccs.widget.CustomTextView) bindings[3];
        this.tvItemCount.setTag(null);
        this.tvItemsLabel = (com.jalrolix.mbccs.widget.CustomTextView) bindings[4];
        this.tvItemsLabel.setTag(null);
        this.rvItems = (android.support.v7.widget.RecyclerView) bindings[5];
        this.rvItems.setTag(null);
        this.toolbar = (com.jalrolix.mbccs.databinding.ToolbarBinding) bindings[7];
        // Links the included toolbar binding to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Field names and ids cross over. mCallback1 carries id 2 and is given to btnBack, while
        // mCallback2 carries id 1 and is given to the toolbar arrow.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Comes last, because the first pass under 0x20 assigns both listeners, and they must
        // already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone selects every activity-dependent branch in executeBindings(), because
            // each of those masks includes it.
            mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 123 is the generated id of the activity variable. Any other id is not stored and is
            // reported back as false.
            case 123 :
                setActivity((com.jalrolix.mbccs.base.createorder.BaseCreateOrderSuccessActivity) variable);
                return true;
        }
        return false;
    }

    public void setActivity(com.jalrolix.mbccs.base.createorder.BaseCreateOrderSuccessActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x10 re-reads every value derived from the activity. Listeners are not reassigned,
            // because _internalCallbackOnClick() reads mActivity at click time.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 123 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStockTotals((android.databinding.ObservableList<com.jalrolix.mbccs.data.model.StockTotal>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAdapter((android.databinding.ObservableField<android.support.v7.widget.RecyclerView.Adapter>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.jalrolix.mbccs.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStockTotals(android.databinding.ObservableList<com.jalrolix.mbccs.data.model.StockTotal> ViewModelStockTotals, int fieldId) {
        // Any add, remove or replace in the observed list arrives with fieldId 0. It marks only
        // the count label, with 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // A set() on reasonText reports fieldId 0 and marks the reason view with 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrolix.mbccs.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(android.databinding.ObservableField<android.support.v7.widget.RecyclerView.Adapter> ViewModelAdapter, int fieldId) {
        // Replacing the adapter inside the field reports fieldId 0 and marks only the list with
        // 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change during this pass then sets fresh
        // bits for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stockTotalsLabel = null;
        android.databinding.ObservableList<com.jalrolix.mbccs.data.model.StockTotal> viewModelStockTotals = null;
        java.lang.String activityGetActionLabel = null;
        int activityActionLabelJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String activityReasonText = null;
        int viewModelActivityReasonTextJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String activityGetTransferText = null;
        android.support.v7.widget.RecyclerView.Adapter viewModelAdapter = null;
        // Read once into a local, so setActivity() on another thread cannot swap it partway
        // through the pass.
        com.jalrolix.mbccs.base.createorder.BaseCreateOrderSuccessActivity activity = mActivity;
        java.lang.String activitySuccessMessage = null;
        android.databinding.ObservableField<java.lang.String> viewModelActivityReasonText = null;
        android.databinding.ObservableField<android.support.v7.widget.RecyclerView.Adapter> viewModelAdapter1 = null;

        // 0x37 is the union of every bit a read below depends on (0x1, 0x2, 0x4, 0x10, 0x20). A
        // pass with only 0x8 set skips all of these reads.
        if ((dirtyFlags & 0x37L) != 0) {


                // 0x31 is 0x1|0x10|0x20. Example: with three entries in stockTotals, the Integer 3
                // is formatted into the list-label string resource. A null activity or a null list
                // counts as 0.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (activity != null) {
                            // read activity.stockTotals
                            viewModelStockTotals = activity.stockTotals;
                        }
                        // Called even with null, which drops slot 0's hold on the previous
                        // activity's list.
                        updateRegistration(0, viewModelStockTotals);


                        // read activity.stockTotals.size()
                        int viewModelStockTotalsSize = viewModelStockTotals != null ? viewModelStockTotals.size() : 0;
                        stockTotalsLabel = this.tvItemsLabel.getResources().getString(com.jalrolix.mbccs.por.R.string.activity_create_order_success_danh_sach_mat_hang, java.lang.Integer.valueOf(viewModelStockTotalsSize));
                }
                // 0x30 is 0x10|0x20 only. The three getters are plain calls with no listener, so
                // their values refresh only when the activity is replaced or everything is
                // invalidated.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (activity != null) {
                            // read activity.getActionLabel()
                            activityGetActionLabel = activity.getActionLabel();
                            // read activity.getTransferText()
                            activityGetTransferText = activity.getTransferText();
                            // read activity.getSuccessMessage()
                            activitySuccessMessage = activity.getSuccessMessage();
                        }


                        // read activity.getActionLabel() == null
                        boolean activityActionLabelJavaLangObjectNull = (activityGetActionLabel) == (null);
                        // The bits 0x80 and 0x40 record the branch taken in the local copy only.
                        // mDirtyFlags is not changed by them.
                        if ((dirtyFlags & 0x30L) != 0) {
                            if (activityActionLabelJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                            } else {
                                dirtyFlags |= 0x40L;
                            }
                        }
                        // GONE removes tvTitle from the layout entirely when getActionLabel()
                        // returns null or no activity is set.
                        activityActionLabelJavaLangObjectNullViewGONEViewVISIBLE = activityActionLabelJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (activity != null) {
                            // read activity.reasonText
                            viewModelActivityReasonText = activity.reasonText;
                        }
                        // Slot 1 follows the current activity's reasonText field. With null it
                        // drops the previous activity's field.
                        updateRegistration(1, viewModelActivityReasonText);


                        if (viewModelActivityReasonText != null) {
                            // read activity.reasonText.get()
                            activityReasonText = viewModelActivityReasonText.get();
                        }


                        // read activity.reasonText.get() == null
                        boolean viewModelActivityReasonTextJavaLangObjectNull = (activityReasonText) == (null);
                        // As above, 0x200 and 0x100 go only into the local copy of the flags.
                        if ((dirtyFlags & 0x32L) != 0) {
                            if (viewModelActivityReasonTextJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                            } else {
                                dirtyFlags |= 0x100L;
                            }
                        }
                        // Like the title check: tvItemCount shows only when reasonText holds a
                        // value. A null field or null activity hides it.
                        viewModelActivityReasonTextJavaLangObjectNullViewVISIBLEViewGONE = viewModelActivityReasonTextJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (activity != null) {
                            // read activity.adapter
                            viewModelAdapter1 = activity.adapter;
                        }
                        // Slot 2 follows the adapter field itself, so a later set() on that field
                        // rebinds the list without a new activity.
                        updateRegistration(2, viewModelAdapter1);


                        if (viewModelAdapter1 != null) {
                            // read activity.adapter.get()
                            viewModelAdapter = viewModelAdapter1.get();
                        }
                }
        }
        // Fixed values applied only on a full invalidation: the back button listener plus the
        // toolbar's colour, visibility, icon and arrow listener. The toolbar title is set below
        // instead, because it comes from the activity.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnBack.setOnClickListener(mCallback1);
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), com.jalrolix.mbccs.por.R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), com.jalrolix.mbccs.por.R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Text and visibility come from the same getActionLabel() value, so a null label both
            // clears and hides tvTitle.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, activityGetActionLabel);
            this.tvTitle.setVisibility(activityActionLabelJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, activityGetTransferText);
            // The toolbar title follows the activity's success message and is null when no
            // activity is set.
            this.toolbar.setTitle(activitySuccessMessage);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Visibility is applied before the HTML text, and both use the reasonText value read
            // in this pass.
            this.tvItemCount.setVisibility(viewModelActivityReasonTextJavaLangObjectNullViewVISIBLEViewGONE);
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.tvItemCount, activityReasonText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The formatted count label is rewritten on a list change, a new activity or a full
            // invalidation.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemsLabel, stockTotalsLabel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The adapter may be null here when no activity or no adapter is set.
            com.jalrolix.mbccs.util.ViewBindings.setRecyclerList(this.rvItems, viewModelAdapter, false);
        }
        // Runs the toolbar's own pending bindings after the setters above have queued their values
        // on it.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalrolix.mbccs.base.createorder.BaseCreateOrderSuccessActivity activity = mActivity;
        // The activity is read at click time, so with none set a click does nothing. Id 1 (toolbar
        // arrow) and id 2 (btnBack) both call onBackPressed().
        switch(sourceId) {
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onBackPressed();
                }
                break;
            }
        }
    }

    public static com.jalrolix.mbccs.databinding.CreateOrderSuccessBinding bind(android.view.View view, android.databinding.DataBindingComponent component) {
        // Accepts only a root view tagged for the order-success layout. Any other view, including
        // an untagged one, throws before a binding is built.
        if(!"layout/activity_create_order_success_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateOrderSuccessBinding(component, view);
    }


}
