/*
 * Binds the main fragment's single RecyclerView to a MainPresenter. The presenter's adapter,
 * layout manager, span-size lookup and item decoration are handed to
 * ViewBindings.setRecyclerConfig. There are no observable fields, so work is triggered only by
 * setPresenter (bit 1) or invalidateAll (bit 2), and each pass reads all four objects afresh.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.main.fragments.presenter.MainPresenter;
import com.jalrolix.mbccs.util.ViewBindings;

public class MainFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final RecyclerView recyclerView;
    @Nullable
    private MainPresenter presenter;
    private long mDirtyFlags;

    public MainFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field ids, matching onFieldChange, which handles none.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other tag, including null,
        // throws a RuntimeException.
        if ("layout/fragment_main_0".equals(view.getTag())) {
            return new MainFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Bit 1 makes the next executeBindings reconfigure the list; setting null leads to four nulls
     * being passed to setRecyclerConfig.
     */
    public void setPresenter(@Nullable MainPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only BR.presenter is accepted; any other id returns false.
            case com.jalrolix.mbccs.por.BR.presenter:
                setPresenter((MainPresenter) variable);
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
        RecyclerView.ItemDecoration mainItemDeco = null;
        GridLayoutManager.SpanSizeLookup mainSpanSize = null;
        RecyclerView.Adapter adapter = null;
        RecyclerView.LayoutManager layoutManager = null;
        long dirtyFlags;
        // Copied and cleared under the lock, so a setPresenter call arriving during the pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainPresenter presenter = this.presenter;
        // Mask 3 covers both bits, e.g. after invalidateAll the flags are 2 and 2 & 3 = 2, so the
        // list is configured. With a null presenter all four values stay null, but
        // setRecyclerConfig is still called.
        if ((dirtyFlags & 3) != 0 && presenter != null) {
            mainItemDeco = presenter.getItemDecoration();
            mainSpanSize = presenter.getSpanSizeLookup();
            adapter = presenter.getAdapter();
            layoutManager = presenter.getLayoutManager();
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.setRecyclerConfig(this.recyclerView, adapter, layoutManager, mainSpanSize, mainItemDeco);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than ORing, which overwrites a pending bit 1; both bits lead to the
            // same full reconfiguration.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
