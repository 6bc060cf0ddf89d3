/*
 * Binds the order-success layout to an OrderSuccessPresenter. The views come straight from
 * mapBindings with no included layouts. Changes to saleOrderIdText set bit 0x1, receiveText sets
 * 0x2, a new presenter sets 0x4 and invalidateAll sets 0x8. executeBindings then updates only the
 * views whose bits are set. A single click callback on btnAction calls the presenter's
 * onCloseClicked.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.screen.kpp.order.ordersuccess.OrderSuccessPresenter;
import com.jalrolix.mbccs.screen.kpp.order.ordersuccess.adapter.OrderSuccessAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ActivityKppOrderSuccessBinding extends ViewDataBinding implements
        OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CustomButton btnAction;
    private final LinearLayout llContainer;
    private final CustomTextView tvTitle;
    private final CustomTextView tvValue;
    private final RecyclerView rvItems;
    private OrderSuccessPresenter viewModel;
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener clickListener;

    static {
        // There are no included layouts and no id-only views, so all five views are found by their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public ActivityKppOrderSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of local observable slots: 0 holds the title field and 1 the value
        // field.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnAction = (CustomButton) bindings[3];
        this.btnAction.setTag(null);
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.tvTitle = (CustomTextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvValue = (CustomTextView) bindings[2];
        this.tvValue.setTag(null);
        this.rvItems = (RecyclerView) bindings[4];
        this.rvItems.setTag(null);
        setRootTag(root);
        // This is the only click callback. _internalCallbackOnClick ignores the source id, so the
        // id 1 here does not change behaviour.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    public static ActivityKppOrderSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_kpp_order_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityKppOrderSuccessBinding(bindingComponent, view);
    }

    /**
     * This handles slot 0, which executeBindings points at presenter.saleOrderIdText. Only fieldId
     * 0 sets bit 0x1 and requests a rebind.
     */
    private boolean onChangeTitle(ObservableField<String> titleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This handles slot 1 (presenter.receiveText) and sets bit 0x2. Any other fieldId is ignored.
     */
    private boolean onChangeValue(ObservableField<String> valueField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every click from btnAction ends here and calls onCloseClicked, unless no presenter has been
     * set yet.
     */
    @Override
    public final void _internalCallbackOnClick(int _sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.onCloseClicked()
        if (viewModelJavaLangObjectNull) {
            viewModel.onCloseClicked();
        }
    }
    public void setViewModel(OrderSuccessPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd, 0xc and 0xe masks, so a new presenter refreshes the title,
            // the adapter and the value on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((OrderSuccessPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderSuccessAdapter viewModelAdapter = null;
        android.databinding.ObservableField<String> title = null;
        java.lang.String titleB = null;
        java.lang.String valueB = null;
        android.databinding.ObservableField<String> value = null;
        com.jalrolix.mbccs.screen.kpp.order.ordersuccess.OrderSuccessPresenter viewModel = this.viewModel;

        // Worked example: a receiveText change sets 0x2. Then 0x2 & 0xd is 0 and 0x2 & 0xc is 0,
        // but 0x2 & 0xe is nonzero. So only valueB is reread, and only tvValue is updated below.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // viewModel.saleOrderIdText
                    title = viewModel.saleOrderIdText;
                }
                // Points slot 0 at the current presenter's field, so a replaced presenter's old
                // field no longer drives rebinds.
                updateRegistration(0, title);


                if (title != null) {
                    // read viewModel.saleOrderIdText.get()
                    titleB = title.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {

                    // The adapter is read only on a presenter change or full invalidation (0xc),
                    // never on a text-field change.
                    viewModelAdapter = viewModel.getAdapter();
                }

            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // viewModel.receiveText
                    value = viewModel.receiveText;
                }
                updateRegistration(1, value);


                if (value != null) {
                    // read viewModel.receiveText.get()
                    valueB = value.get();
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener is attached only in the pass that follows invalidateAll, since
            // only that method sets 0x8.
            this.btnAction.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The saleOrderIdText value goes into tvTitle through ViewBindings.setHtmlText. It is
            // null while no presenter or field is set.
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.tvTitle, titleB);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.tvValue, valueB);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The list is rebound only when the presenter changes or everything is invalidated, so
            // updates to the list contents must go through the adapter itself.
            ViewBindings.setRecyclerList(this.rvItems, viewModelAdapter, false);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces all pending bits with 0x8. Every mask includes 0x8, so the next pass
            // still evaluates every binding.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags decide the result.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
