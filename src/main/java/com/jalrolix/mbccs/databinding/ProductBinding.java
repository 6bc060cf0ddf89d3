/*
 * Binds one product row to a SearchProductItem: an image, a name, a price and a RecyclerView fed
 * with the ColorAdapter held in the item's adapterObservable. A new view model, a new value in the
 * observed adapter field, or invalidateAll each sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the instance lock and refreshes only the
 * views tied to them, re-registering the adapter field so its later changes come back through
 * onFieldChange.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.SearchProduct;
import com.jalrolix.mbccs.screen.searchproducts.adapter.ColorAdapter;
import com.jalrolix.mbccs.screen.searchproducts.adapter.SearchProductItem;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ProductBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapterObservable
        flag 1 (0x2L): viewModel
    flag mapping end*/
    private long mDirtyFlags = -1;

    public final ImageView productImage;
    public final LinearLayout rootLayout;
    public final RecyclerView relatedList;
    public final CustomTextView productName;
    public final CustomTextView productPrice;
    private SearchProductItem viewModel;

    public ProductBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observed fields, here one; mapBindings returns the
        // layout's views by binding index (0 root, 1 image, 2 name, 3 price, 4 list), and each tag
        // is cleared once read.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relatedList = (RecyclerView) bindings[4];
        this.relatedList.setTag(null);
        this.productName = (CustomTextView) bindings[2];
        this.productName.setTag(null);
        this.productPrice = (CustomTextView) bindings[3];
        this.productPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit; it lies in both the 0x6 and 0x7 masks of
            // executeBindings, so the next pass refreshes every view.
            mDirtyFlags = 0x4L;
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

    public static ProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag also fails here and raises the
        // RuntimeException instead of binding a view of another layout.
        if (!"layout/item_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBinding(bindingComponent, view);
    }

    public void setViewModel(SearchProductItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is inside both masks, so a new view model re-reads the texts and image and
            // also the adapter field of that new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((SearchProductItem) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((ObservableField<ColorAdapter>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(ObservableField<ColorAdapter> items, int fieldId) {
        // An ObservableField reports a new value with field id 0; only then is bit 0x1 set, and
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchProductItem viewModel = this.viewModel;
        String price = null;
        ObservableField<ColorAdapter> viewModelAdapterObservable = null;
        SearchProduct viewModelProduct = null;
        String productName = null;
        ColorAdapter relatedListItems = null;
        String viewModelImagePath = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Only a new view model or a full invalidation passes here; a bare adapter change
            // (flags 0x1) skips the texts and image and leaves them as they are.
            if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.price
                    price = viewModel.getPrice();
                    // read viewModel.product
                    viewModelProduct = viewModel.getProduct();
                    // read viewModel.imagePath
                    viewModelImagePath = viewModel.getImagePath();
                }


                if (viewModelProduct != null) {
                    // read viewModel.product.name
                    productName = viewModelProduct.getName();
                }
            }
            if (viewModel != null) {
                // read viewModel.adapterObservable
                viewModelAdapterObservable = viewModel.adapterObservable;
            }

            // Re-registering on each pass moves the listener to the current view model's field, or
            // drops it when that field is null.
            updateRegistration(0, viewModelAdapterObservable);


            if (viewModelAdapterObservable != null) {
                // read viewModel.adapterObservable.get()
                relatedListItems = viewModelAdapterObservable.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindings.loadImage(this.productImage, viewModelImagePath, null, false, false);
            TextViewBindingAdapter.setText(this.productName, productName);
            TextViewBindingAdapter.setText(this.productPrice, price);
        }
        // Example: flags 0x1 alone skip the 0x6 block above and rebind only relatedList with the
        // adapter just read.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindings.setRecyclerLayout(this.relatedList, relatedListItems, 0, 1, 0);
        }
    }
}
