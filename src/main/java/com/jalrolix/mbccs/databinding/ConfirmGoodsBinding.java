/*
 * Binds the confirm-goods screen to a SaleReviewPresenter. The adapter from getAdapter() is put on
 * the RecyclerView through ViewBindings.setRecyclerList, the confirm button calls confirm(), and
 * the toolbar's back icon calls close(). Nothing is observed, so the adapter is re-read only when
 * setViewModel sets bit 0x1 or invalidateAll sets 0x2. A different adapter returned later by the
 * same presenter is not shown until one of those calls happens.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.goodsconfirm.SaleReviewPresenter;
import com.jalrolix.mbccs.screen.goodsconfirm.adapter.StockSerialAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;

public class ConfirmGoodsBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CustomButton confirmButton;
    public final RecyclerView recyclerView;
    public final RelativeLayout contentLayout;
    private final View.OnClickListener mPresenterGoBackAndroidViewViewOnClickListener;
    private final View.OnClickListener mPresenterConfirmAndroidViewViewOnClickListener;
    // views
    private final ToolbarBinding toolbar;
    private final RelativeLayout rootLayout;

    private SaleReviewPresenter viewModel;

    static {
        // Slots: 0 rootLayout, 1 contentLayout holding the toolbar include, 2 confirmButton, 3
        // recyclerView and 4 the toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ConfirmGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.confirmButton = (CustomButton) bindings[2];
        this.confirmButton.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[4];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mPresenterConfirmAndroidViewViewOnClickListener = new OnClickListener(this, 2);
        mPresenterGoBackAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        // This must follow the toolbar assignment, because invalidateAll calls
        // toolbar.invalidateAll().
        invalidateAll();
    }

    public static ConfirmGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_confirm_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfirmGoodsBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 2: {
                // viewModel
                final SaleReviewPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The presenter is copied to a local for the null test and the call; with no
                // presenter the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.confirm();
                }
                break;
            }
            case 1: {
                // viewModel
                final SaleReviewPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 1 calls close(), not a method named after going back.
                    viewModel.close();
                }
                break;
            }
        }
    }

    public void setViewModel(SaleReviewPresenter ViewModel) {
        // Only the reference is stored and 0x1 set; the presenter is not registered for change
        // events.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((SaleReviewPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockSerialAdapter viewModelAdapter = null;
        com.jalrolix.mbccs.screen.goodsconfirm.SaleReviewPresenter viewModel = this.viewModel;

        // 0x3 covers a new presenter (0x1) and a full rebind (0x2). Example: setViewModel sets
        // only 0x1, so the adapter is read and applied, but the 0x2 button and toolbar setup is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            // read viewModel.getAdapter()
            viewModelAdapter = viewModel != null ? viewModel.getAdapter() : null;
        }
        // The listeners and toolbar look are fixed. The listeners read the presenter at click
        // time, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setOnClickListener(
                    mPresenterConfirmAndroidViewViewOnClickListener);
            this.toolbar.setBackgroundColor(
                    ViewDataBinding.getColorFromResource(this.getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(ViewDataBinding.getDrawableFromResource(this.getRoot(),
                    R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(mPresenterGoBackAndroidViewViewOnClickListener);
            this.toolbar.setTitle(this.getRoot().getResources().getString(R.string.confirm_goods));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null adapter is passed through when no presenter is set.
            ViewBindings.setRecyclerList(this.recyclerView, viewModelAdapter, false);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 also matches the 0x3 mask, so a full rebind re-reads the adapter as well.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
