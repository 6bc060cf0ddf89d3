/*
 * Binds one warehouse-order row to six plain variables: title, status, quantity, unit, description
 * and a click listener. Each setter stores its value, sets its own dirty bit, notifies the
 * property change and requests a rebind. executeBindings takes and clears the mask, then updates
 * only the views whose bits are set. Bit 0x40, set by invalidateAll, is part of every mask
 * checked, so a full refresh rewrites everything. The status value picks which of two views shows
 * the quantity. No observable is watched, so values reach the views only through the setters.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class WarehouseOrderItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds =
        null;
    // views
    private final LinearLayout firstRow;
    private final LinearLayout clickableRow;
    private final CustomTextView firstValue;
    private final CustomTextView secondValue;
    public final CustomTextView nameText;
    public final CustomTextView codeText;
    public final CustomTextView descriptionText;
    // variables
    private String title;
    private View.OnClickListener clickListener;
    private Integer status;
    private String quantity;
    private String unit;
    private String description;

    public WarehouseOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Requests 7 views: 0 is the root row, 1 the clickable row, 2 the name text, 3 and 4 the
        // two quantity views, 5 the code text and 6 the description text.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.firstRow = (LinearLayout) bindings[0];
        this.firstRow.setTag(null);
        this.clickableRow = (LinearLayout) bindings[1];
        this.clickableRow.setTag(null);
        this.firstValue = (CustomTextView) bindings[3];
        this.firstValue.setTag(null);
        this.secondValue = (CustomTextView) bindings[4];
        this.secondValue.setTag(null);
        this.nameText = (CustomTextView) bindings[2];
        this.nameText.setTag(null);
        this.codeText = (CustomTextView) bindings[5];
        this.codeText.setTag(null);
        this.descriptionText = (CustomTextView) bindings[6];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so every view is written on the first pass.
        invalidateAll();
    }

    public static WarehouseOrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WarehouseOrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WarehouseOrderItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_warehouse_order, root, attachToRoot, bindingComponent);
    }

    public static WarehouseOrderItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, so a binding is never built over a
        // different layout.
        if (!"layout/item_warehouse_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WarehouseOrderItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with 0x40. Every check in executeBindings includes that bit, so
            // all views are rewritten.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets bit 0x2, which only reattaches the listener to the clickable row. A null value is
     * passed on to the row as it is.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which drives the visibility of both quantity views.
     */
    public void setStatus(Integer status) {
        this.status = status;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1; the title is shown in codeText.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each case casts to the variable's declared type, so a value of the wrong type throws
        // ClassCastException here. Unknown ids return false.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.clickListener:
                setClickListener((View.OnClickListener) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.status:
                setStatus((Integer) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.title:
                setTitle((String) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.quantity:
                setQuantity((String) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.unit:
                setUnit((String) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.description:
                setDescription((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }
    /**
     * Sets bit 0x8. The same quantity text goes into both value views, and status then decides
     * which one is visible.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10; the unit string is shown in nameText.
     */
    public void setUnit(String unit) {
        this.unit = unit;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20; the description goes to descriptionText.
     */
    public void setDescription(String description) {
        this.description = description;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the mask and clears it under the lock, so setters called during the pass
        // mark fresh bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Integer status = this.status;
        boolean statusAndroidDatabindingDynamicUtilEquals0 = false;
        java.lang.String quantity = this.quantity;
        java.lang.String unit = this.unit;
        boolean statusAndroidDatabindingDynamicUtilEquals1 = false;
        java.lang.String description = this.description;
        int secondValueStatusAndroidDatabindingDynamicUtilEquals1VISIBLEGONE = 0;
        int firstValueStatusAndroidDatabindingDynamicUtilEquals0VISIBLEGONE = 0;

        // safeUnbox turns a null status into 0. Worked cases: null or 0 shows firstValue and hides
        // secondValue; 1 hides firstValue and shows secondValue; 2 or any other value hides both.
        if ((dirtyFlags & 0x44L) != 0) {



                    // read DynamicUtil.safeUnbox(status) == 0
                    statusAndroidDatabindingDynamicUtilEquals0 = (DynamicUtil.safeUnbox(status)) == (0);
                    // read DynamicUtil.safeUnbox(status) == 1
                    statusAndroidDatabindingDynamicUtilEquals1 = (DynamicUtil.safeUnbox(status)) == (1);
            if((dirtyFlags & 0x44L) != 0) {
                if(statusAndroidDatabindingDynamicUtilEquals0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(statusAndroidDatabindingDynamicUtilEquals1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read DynamicUtil.safeUnbox(status) == 0 ? View.VISIBLE : View.GONE
                firstValueStatusAndroidDatabindingDynamicUtilEquals0VISIBLEGONE = ((statusAndroidDatabindingDynamicUtilEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read DynamicUtil.safeUnbox(status) == 1 ? View.VISIBLE : View.GONE
                secondValueStatusAndroidDatabindingDynamicUtilEquals1VISIBLEGONE = ((statusAndroidDatabindingDynamicUtilEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is reattached only when it changed or on a full refresh.
        if ((dirtyFlags & 0x42L) != 0) {

            this.clickableRow.setOnClickListener(clickListener);
        }
        // Both value views receive the same quantity string, including null.
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.firstValue, quantity);
            TextViewBindingAdapter.setText(this.secondValue, quantity);
        }
        // The visibility values are used only when status or the full-refresh bit is set, the same
        // condition under which they were computed.
        if ((dirtyFlags & 0x44L) != 0) {

            this.firstValue.setVisibility(firstValueStatusAndroidDatabindingDynamicUtilEquals0VISIBLEGONE);
                this.secondValue.setVisibility(secondValueStatusAndroidDatabindingDynamicUtilEquals1VISIBLEGONE);
        }
        // The unit string is written into nameText.
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, unit);
        }
        // The title is written into codeText.
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.codeText, title);
        }
        // The description is written into descriptionText only when its bit or the full-refresh
        // bit is set.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): status
        flag 3 (0x8L): quantity
        flag 4 (0x10L): unit
        flag 5 (0x20L): description
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): status != 0
        flag 8 (0x100L): status == 0
        flag 9 (0x200L): status != 1
        flag 10 (0x400L): status == 1
    flag mapping end*/
}
