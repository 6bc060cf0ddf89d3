/*
 * Binds the order-list layout to an OrderListPresenter and keeps the views in step with it. The
 * constructor pulls the views and two included bindings (toolbar and item_text_filter) out of the
 * inflated tree. setViewModel and observable-field changes only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later reads those bits once and pushes only the affected presenter
 * values into the views. Bits 0x2, 0x4 and 0x8 track the date-range, title and status fields, 0x10
 * the presenter itself and 0x20 the one-time static setup. Clicks on four views return through
 * _internalCallbackOnClick, where the source id picks the presenter method.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kpp.order.OrderListPresenter;
import com.jalrolix.mbccs.screen.kpp.order.adapter.SaleOrderAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CombineDatePicker;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

public class ActivityKppOrderBinding extends ViewDataBinding implements
        OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llHeader;
    public final LinearLayout llContent;
    public final CombineDatePicker datePicker;
    public final MultiDirectionSlidingDrawer drawer;
    public final FrameLayout flContainer;
    public final RelativeLayout rlFooter;
    public final SwipeRefreshLayout refreshLayout;
    private final ToolbarBinding toolbar;
    private final CustomTextView tvOrderCode;
    private final RecyclerView rvOrderList;
    private final FakeSpinner spnFilter;
    private final CustomButton btnSubmit;
    private final FloatingActionButton fabAction;
    public final ItemTextFilterBinding itemTextFilter;
    public final View viewOpen;
    private OrderListPresenter viewModel;
    /**
     * Every mask tested in executeBindings includes bit 0x20. So after invalidateAll sets that
     * bit, the next pass evaluates every binding.
     */
    private long mDirtyFlags = -1L;
    /**
     * Source ids 1 to 4 given below are the only thing that tells these callbacks apart in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    static {
        // There are 15 binding slots. The header in slot 1 embeds the toolbar layout as slot 9,
        // and the footer in slot 6 embeds item_text_filter as slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(6, new String[] {"item_text_filter"}, new int[] {10}, new int[] {R.layout.item_text_filter});
        sIncludes.setIncludes(1, new String[] {"toolbar"}, new int[] {9}, new int[] {R.layout.toolbar});
        // These views carry ids but no binding expressions, so they are found by id and stored in
        // slots 8 and 11 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_open, 8);
        sViewsWithIds.put(R.id.ly_refresh, 11);
        sViewsWithIds.put(R.id.drawer, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.date_picker, 14);
    }
    public ActivityKppOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of local observable slots (ids 0 to 3) that onFieldChange can
        // receive.
        super(bindingComponent, root, 4);
        // The array has 15 entries, and its indexes must agree with the slot numbers used in
        // sIncludes and sViewsWithIds and with the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.llHeader = (LinearLayout) bindings[1];
        // This clears the tag that was used to locate the view, so it does not stay on the live
        // view.
        this.llHeader.setTag(null);
        this.llContent = (LinearLayout) bindings[13];
        this.datePicker = (CombineDatePicker) bindings[14];
        this.drawer = (MultiDirectionSlidingDrawer) bindings[12];
        this.flContainer = (FrameLayout) bindings[0];
        this.flContainer.setTag(null);
        this.rlFooter = (RelativeLayout) bindings[6];
        this.rlFooter.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[11];
        this.toolbar = (ToolbarBinding) bindings[9];
        // This registers the included binding as a child of this one, so it follows this binding's
        // lifecycle.
        setContainedBinding(this.toolbar);
        this.tvOrderCode = (CustomTextView) bindings[2];
        this.tvOrderCode.setTag(null);
        this.rvOrderList = (RecyclerView) bindings[3];
        this.rvOrderList.setTag(null);
        this.spnFilter = (FakeSpinner) bindings[4];
        this.spnFilter.setTag(null);
        this.btnSubmit = (CustomButton) bindings[5];
        this.btnSubmit.setTag(null);
        this.fabAction = (FloatingActionButton) bindings[7];
        this.fabAction.setTag(null);
        this.itemTextFilter = (ItemTextFilterBinding) bindings[10];
        setContainedBinding(this.itemTextFilter);
        this.viewOpen = (View) bindings[8];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        // Sets the dirty state to 0x20 and schedules the first pass, which also performs the
        // static toolbar and listener setup.
        invalidateAll();
    }
    public static ActivityKppOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag matches this layout's marker is accepted. Any other tag, including
        // null, raises a RuntimeException that names the tag.
        if (!"layout/activity_kpp_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityKppOrderBinding(bindingComponent, view);
    }

    /**
     * This handles slot 1, which executeBindings points at presenter.dateRangeText. Only fieldId 0
     * marks the slot dirty; any other id returns false and causes no rebind.
     */
    private boolean onChangeTextField(ObservableField<String> dateRangeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * This handles local slot 0 and sets bit 0x1. As with the other handlers, only fieldId 0
     * counts.
     */
    private boolean onChangeToolbar(ItemTextFilterBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This handles slot 2 (presenter.titleText) and sets bit 0x4, which the 0x34 masks pick up.
     */
    private boolean onChangeTextField2(ObservableField<String> titleTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * This handles slot 3 (presenter.statusText) and sets bit 0x8, which the 0x38 masks pick up.
     */
    private boolean onChangeTextField3(ObservableField<String> statusTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int _sourceId, View callbackArg_0) {
        // Id 1 is the toolbar's left icon and calls closeScreen. Id 2 is the filter spinner and
        // calls showStatusPicker. Id 3 is the submit button and calls onRefresh(true). Id 4 is the
        // floating button and calls onBackPressed. A click that arrives while no presenter is set
        // is ignored.
        switch (_sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.closeScreen()
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeScreen();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.showStatusPicker()
                if (viewModelJavaLangObjectNull) {
                    viewModel.showStatusPicker();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onRefresh(true)
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRefresh(true);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onBackPressed()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
    /**
     * Bit 0x10 is part of every presenter-dependent mask, so a new presenter rereads the adapter
     * and all three text fields on the next pass.
     */
    public void setViewModel(OrderListPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the viewModel variable is handled here and any other id returns false. A value
            // of the wrong type fails at the cast with ClassCastException.
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((OrderListPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local slot number chooses the handler. It must match the slot passed to
        // updateRegistration for that field in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ItemTextFilterBinding) object, fieldId);
            case 1 :
                return onChangeTextField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTextField2((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeTextField3((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaleOrderAdapter viewModelAdapter = null;
        android.databinding.ObservableField<String> dateRangeText = null;
        android.databinding.ObservableField<String> titleText = null;
        java.lang.String viewModelDateRangeTextB = null;
        java.lang.String viewModelTitleTextB = null;
        java.lang.String viewModelStatusTextB = null;
        android.databinding.ObservableField<String> statusText = null;
        com.jalrolix.mbccs.screen.kpp.order.OrderListPresenter viewModel = this.viewModel;

        // 0x3e is every bit except 0x1, so the presenter is read only when a presenter value or
        // the full invalidation is pending.
        if ((dirtyFlags & 0x3eL) != 0) {
            // The adapter is reread only when the presenter is replaced (0x10) or on full
            // invalidation (0x20), not when a text field changes.
            if ((dirtyFlags & 0x30L) != 0) {
                // viewModel != null
                if (viewModel != null) {

                    viewModelAdapter = viewModel.getAdapter();
                }

            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // viewModel.dateRangeText
                    dateRangeText = viewModel.dateRangeText;
                }
                // Points slot 1 at the current presenter's field, so that field's changes come
                // back through onFieldChange. A replaced presenter's old field stops triggering
                // rebinds.
                updateRegistration(1, dateRangeText);


                if (dateRangeText != null) {
                    // read viewModel.dateRangeText.get()
                    viewModelDateRangeTextB = dateRangeText.get();
                }
            }
            // Worked example: a statusText change arrives as onFieldChange(3, field, 0) and sets
            // 0x8. Here 0x8 & 0x3e is nonzero and 0x8 & 0x38 is nonzero, but 0x8 & 0x30, 0x32 and
            // 0x34 are all zero. So only statusText is reread, and only spnFilter's text is
            // updated below.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // viewModel.titleText
                    titleText = viewModel.titleText;
                }
                updateRegistration(2, titleText);


                if (titleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextB = titleText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // viewModel.statusText
                    statusText = viewModel.statusText;
                }
                updateRegistration(3, statusText);


                if (statusText != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusTextB = statusText.get();
                }
            }
        }

        // This block runs only after invalidateAll, because no other path sets 0x20. It colours
        // and titles the toolbar and attaches all four click callbacks. It also sets the spinner's
        // hint and light theme.
        if ((dirtyFlags & 0x20L) != 0) {

            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(mCallback1);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.kpp_order));
            com.jalrolix.mbccs.widget.FakeSpinner.setRootOnClickListener(this.spnFilter, mCallback2);
            com.jalrolix.mbccs.widget.FakeSpinner.setHint2(this.spnFilter, spnFilter.getResources().getString(R.string.all_));
            com.jalrolix.mbccs.widget.FakeSpinner.applyLightTheme(this.spnFilter, true);
            this.btnSubmit.setOnClickListener(mCallback3);
            this.fabAction.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The title text reaches tvOrderCode only when titleText changed, the presenter
            // changed, or everything was invalidated.
            TextViewBindingAdapter.setText(this.tvOrderCode, viewModelTitleTextB);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The adapter comes from the presenter, so it is null while no presenter is set.
            ViewBindings.setRecyclerList(this.rvOrderList, viewModelAdapter, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.jalrolix.mbccs.widget.FakeSpinner.setText2(this.spnFilter, viewModelStatusTextB);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The date-range text goes into the included filter binding. That binding applies it
            // when executeBindingsOn(itemTextFilter) runs at the end of this pass.
            this.itemTextFilter.setText(viewModelDateRangeTextB);
        }
        // The included bindings are executed after this binding's setters, so the toolbar and
        // filter values set above are applied in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(itemTextFilter);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so other pending bits are dropped. That is harmless
            // because 0x20 is inside every mask, and the included bindings are invalidated as
            // well.
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        itemTextFilter.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (itemTextFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
