/*
 * Binds a serial-list layout to a StockSerialViewModel: the visibility container follows the view
 * model's selected flag, and the RecyclerView receives its SerialAdapter. The selected flag is
 * registered as local field id 0, and a change to it sets bit 0x1. invalidateAll sets 0x4 for a
 * full rebind. The layout has no included layouts, and setVariable accepts no variable.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.goodsconfirm.adapter.SerialAdapter;
import com.jalrolix.mbccs.screen.goodsconfirm.adapter.StockSerialViewModel;
import com.jalrolix.mbccs.util.ViewBindings;

public class NvTrahangcaptrenSerialBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    public final View divider;
    public final RecyclerView recyclerView;
    private final LinearLayout rootLayout;
    private StockSerialViewModel viewModel;
    private long dirtyFlags = -1L;

    public final LinearLayout visibilityContainer;

    static {
        // The divider carries no binding tag, so it is found by its id in slot 3.
        viewIds.put(R.id.divider, 3);
    }

    public NvTrahangcaptrenSerialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        this.divider = ((View) bindings[3]);
        this.visibilityContainer = ((LinearLayout) bindings[1]);
        this.visibilityContainer.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[2]);
        this.recyclerView.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static NvTrahangcaptrenSerialBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for the first variant of activity_nv_tranhangcaptren_xemserial
        // is accepted; any other tag throws.
        if (!"layout/activity_nv_tranhangcaptren_xemserial_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NvTrahangcaptrenSerialBinding(bindingComponent, view);
    }

    private boolean onChangeVisible(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observableField, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVisible((ObservableField) observableField, fieldId);
        }
        return false;

    }

    @Override
    protected void executeBindings() {
        SerialAdapter serialAdapter = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StockSerialViewModel viewModel = this.viewModel;
        int visibility;
        if ((0x7 & dirtyFlags) != 0L) {
            ObservableField<Boolean> selectedField;
            if (viewModel != null) {
                selectedField = viewModel.selected;
            } else {
                selectedField = null;
            }
            // Re-registering on each pass follows whichever selected field the current view model
            // exposes; a null field unregisters slot 0.
            updateRegistration(0, selectedField);
            // safeUnbox turns a null field or a null value into false, which hides the container.
            boolean selected = DynamicUtil.safeUnbox(selectedField != null ? selectedField.get() : null);
            if ((0x7 & dirtyFlags) != 0L) {
                if (selected) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so a selected value of true shows the
            // container and false removes it from the layout.
            visibility = selected ? 0 : 8;
            // The adapter is re-read only for bit 0x2 or 0x4; a change to the selected flag alone
            // (0x1) leaves the RecyclerView untouched.
            if ((dirtyFlags & 0x6) != 0L && viewModel != null) {
                serialAdapter = viewModel.getSerialAdapter();
            }
        } else {
            visibility = 0;
        }
        if ((dirtyFlags & 0x7) != 0L) {
            this.visibilityContainer.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x6) != 0L) {
            ViewBindings.setRecyclerList(this.recyclerView, serialAdapter, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, which matches both the visibility mask 0x7 and the
            // adapter mask 0x6.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so only this binding's own flags decide the result.
            return dirtyFlags != 0L;
        }
    }
}
