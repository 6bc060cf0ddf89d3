/*
 * Binds a ColorItem to a box holding two coloured LinearLayouts, of which only one is shown: the
 * left one, tinted from the item's int colour, when the item is not selected, and the right one,
 * tinted from its parsed colour string, when it is. Nothing inside the item is observed; only
 * setItem or invalidateAll set dirty bits and request a rebind. executeBindings then reapplies
 * both backgrounds and both visibilities together.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.screen.searchproducts.adapter.ColorItem;

public class ProductColorBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1;

    private final LinearLayout colorBox;
    private final LinearLayout leftColor;
    private final LinearLayout rightColor;
    private ColorItem item;

    public ProductColorBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which is why onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.colorBox = (LinearLayout) bindings[0];
        this.colorBox.setTag(null);
        this.leftColor = (LinearLayout) bindings[1];
        this.leftColor.setTag(null);
        this.rightColor = (LinearLayout) bindings[2];
        this.rightColor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; together with the item bit 0x1 it makes up the 0x3
            // mask that gates every update in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static ProductColorBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than the item_product_color layout tag, including null, raises a
        // RuntimeException.
        if (!"layout/item_product_color_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductColorBinding(bindingComponent, view);
    }

    public void setItem(ColorItem item) {
        this.item = item;
        synchronized (this) {
            // Either bit alone redoes the whole bind, since every view depends on the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.item:
                setItem((ColorItem) variable);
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
        // Flags are copied and cleared under the lock so a setItem call during the update sets a
        // fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemColor = null;
        int itemColorInt = 0;
        ColorItem item = this.item;
        boolean itemIsSelected = false;
        int rightColorVisibility = 0;
        int leftColorVisibility = 0;
        int parsedColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // Within this block item.color goes through Color.parseColor, which throws
            // IllegalArgumentException for text it cannot parse, so the item's string must be a
            // colour such as #FF5722.
            if (item != null) {
                // read item.color
                itemColor = item.getColor();
                // read item.colorInt
                itemColorInt = item.getColorInt();
                // read item.isSelected()
                itemIsSelected = item.isSelected();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsSelected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read Color.parseColor(item.color)
            parsedColor = Color.parseColor(itemColor);
            // read item.isSelected() ? View.VISIBLE : View.GONE
            rightColorVisibility = (itemIsSelected) ? (View.VISIBLE) : (View.GONE);
            // read item.isSelected() ? View.GONE : View.VISIBLE
            leftColorVisibility = (itemIsSelected) ? (View.GONE) : (View.VISIBLE);
        }
        // Selection swaps the boxes: isSelected true gives rightColor VISIBLE and leftColor GONE,
        // false gives the reverse, so exactly one box shows.
        if ((dirtyFlags & 0x3L) != 0) {

            // The boxes draw from different sources, leftColor from colorInt and rightColor from
            // the parsed string, so the visible colour comes from colorInt when unselected and
            // from the string when selected.
            ViewBindingAdapter.setBackground(this.leftColor, Converters.convertColorToDrawable(itemColorInt));
            this.leftColor.setVisibility(leftColorVisibility);
            ViewBindingAdapter.setBackground(this.rightColor, Converters.convertColorToDrawable(parsedColor));
            this.rightColor.setVisibility(rightColorVisibility);
        }
    }
}
