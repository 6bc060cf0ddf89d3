/*
 * Binds one row of a shop auto-complete list: setShopItem stores a ShopItemViewModel and sets bit
 * 0x1, and executeBindings reads the model's shop and writes its code and name into two text
 * views. The root and the name view are public fields for callers, while the code view is private.
 * Bit 0x2 stands for a full rebind requested by invalidateAll, and all access to mDirtyFlags is
 * under the instance lock.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.Shop;
import com.jalrolix.mbccs.screen.managearea.adapter.ShopItemViewModel;

public class ShopAutoCompleteItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout root;
    private final com.jalrolix.mbccs.widget.CustomTextView shopCodeText;
    public final com.jalrolix.mbccs.widget.CustomTextView shopNameText;
    private long mDirtyFlags = -1;
    private ShopItemViewModel shopItem;

    public ShopAutoCompleteItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, all found by tag since sViewsWithIds is null: the root at 0, the shop code
        // view at 1 and the shop name view at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.shopCodeText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[1];
        this.shopCodeText.setTag(null);
        this.shopNameText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[2];
        this.shopNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ShopAutoCompleteItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws on a view from another layout rather than casting mismatched slots.
        if (!"layout/item_shop_auto_complete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopAutoCompleteItemBinding(bindingComponent, view);
    }

    /**
     * Only records the model and the dirty bit; the texts update when the pending rebind runs.
     * Passing null clears both texts.
     */
    public void setShopItem(ShopItemViewModel shopItem) {
        this.shopItem = shopItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the shop item returns false; a value of the wrong type for shopItem
        // fails at the cast.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.shopItem:
                setShopItem((ShopItemViewModel) variable);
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
        // Taking and clearing the bits under one lock keeps a concurrent setShopItem from being
        // dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shopName = null;
        Shop shop = null;
        String shopCode = null;
        ShopItemViewModel shopItem = this.shopItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // The shop is reached through two null checks, so a missing model or a missing shop
            // gives a null code and a null name.
            if (shopItem != null) {
                // read shopItem.shop
                shop = shopItem.getShop();
            }

            if (shop != null) {
                // read shop.shopCode
                shopCode = shop.getShopCode();
                // read shop.shopName
                shopName = shop.getShopName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.shopCodeText, shopCode);
            TextViewBindingAdapter.setText(this.shopNameText, shopName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
}
