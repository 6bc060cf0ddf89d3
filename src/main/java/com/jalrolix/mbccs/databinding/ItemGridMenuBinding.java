/*
 * Binds a grid menu cell: an icon, a label, a click listener for the whole cell and a label text
 * size. Each setter stores its value, ORs its bit and requests a rebind. executeBindings applies
 * only the parts whose own bit, or the full-rebind bit 0x10, is set. The bits are 0x1 for text
 * size, 0x2 for the click listener, 0x4 for the icon, 0x8 for the label and 0x10 for a full
 * rebind.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemGridMenuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView iconView;
    public final CustomTextView labelView;
    private final RelativeLayout rootLayout;
    // variables
    private float textSize;
    private View.OnClickListener clickListener;
    private Drawable icon;
    private String label;

    // bits of the bindings that still have to be executed
    private long dirtyFlags = -1;

    public ItemGridMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes,        sViewsWithIds);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (CustomTextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask below (0x11, 0x12, 0x14, 0x18), so the first pass
                // applies all four parts.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public static ItemGridMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGridMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemGridMenuBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_grid_menu, parent, attachToParent, bindingComponent);
    }
    public static ItemGridMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_grid_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGridMenuBinding(bindingComponent, view);
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        // The listener is set on the root layout, so a tap anywhere in the cell reaches it; null
        // is passed through and removes any listener.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the shared flags under the lock before reading the four fields.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float textSize = this.textSize;
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.String label = this.label;
        boolean textSizeJavaLangFloat0fTextSizeO = false;

        if ((dirtyFlags & 0x11L)  != 0) {
            // Chooses between the given size and the default one; the result is reused by the size
            // calculation below.
            textSizeJavaLangFloat0fTextSizeO = (textSize) > (0.0f);
            if(textSizeJavaLangFloat0fTextSizeO) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        float textSizeLabelViewGetResourcesGetDimensionRDimenSp14TextSize = 0.0f;

        if ((dirtyFlags & 0x11L)  != 0) {
            // Example: textSize 0.0f fails the > 0 test, so getDimension returns sp_14 in pixels
            // for this device; textSize 18.0f is used directly.
            textSizeLabelViewGetResourcesGetDimensionRDimenSp14TextSize = textSizeJavaLangFloat0fTextSizeO ? textSize : labelView.getResources().getDimension(R.dimen.sp_14);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Each view update checks its own bit together with 0x10, so a new label (0x8) leaves
            // the icon, listener and size untouched.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.labelView, textSizeLabelViewGetResourcesGetDimensionRDimenSp14TextSize);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only these three ids are accepted; any other id returns false.
            case com.jalrolix.mbccs.por.BR.clickListener:
                setClickListener((View.OnClickListener) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.icon:
                setIcon((Drawable) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.label:
                setLabel((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
