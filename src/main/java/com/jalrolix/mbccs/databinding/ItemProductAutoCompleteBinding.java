/*
 * Binds one row of the product autocomplete list: the item's image path is loaded into
 * productImage and the name of the item's product is shown in productName. setItem and
 * invalidateAll set flag bits and request a rebind; executeBindings clears them and rereads the
 * item. Nothing inside the item is observed, so only a new item or a full invalidation refreshes
 * the row.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.SearchProduct;
import com.jalrolix.mbccs.screen.searchproducts.adapter.ProductImage;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemProductAutoCompleteBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null, so all three views are found through their binding tags: root in slot 0, image in slot
     * 1, name in slot 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1;

    public final ImageView productImage;
    public final LinearLayout rootLayout;
    public final CustomTextView productName;
    private ProductImage item;

    public ItemProductAutoCompleteBinding(DataBindingComponent bindingComponent,
                                      View root) {
        // Zero observable slots: nothing in the item is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productName = (CustomTextView) bindings[2];
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, replacing the all-bits starting value; that bit alone passes the 0x3
            // check in executeBindings.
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

    public static ItemProductAutoCompleteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a view inflated from any other layout, whose views would not match the casts in
        // the constructor.
        if (!"layout/item_product_auto_complete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductAutoCompleteBinding(bindingComponent, view);
    }
    public void setItem(ProductImage item) {
        this.item = item;
        synchronized(this) {
            // A second setItem before the bind sets the same bit again, so only the latest item is
            // bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.item:
                setItem((ProductImage) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean invalidateAll = false;

        return invalidateAll;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imagePath = null;
        ProductImage item = this.item;
        String productName = null;
        SearchProduct productName1 = null;
        String item_imagePath = null;

        // Either flag rebinds both views; with a null item, the name and the image path both stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.product
                    productName1 = item.getProduct();
                    // read item.imagePath
                    item_imagePath = item.getImagePath();
                }


                // A missing product leaves the name null, but the image path, read straight off
                // the item, is still bound.
                if (productName1 != null) {
                    // read item.product.name
                    productName = productName1.getName();
                }


                // read item.imagePath
                imagePath = item_imagePath;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are set on every pass, also when the values are null.
            ViewBindings.loadImage(this.productImage, imagePath, null, false, false);
            TextViewBindingAdapter.setText(this.productName, productName);
        }
    }
}
