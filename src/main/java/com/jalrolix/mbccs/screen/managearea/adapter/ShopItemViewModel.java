/*
 * Holds one Shop for a shop dropdown row's data binding, exposed to the layout through getShop.
 */
package com.jalrolix.mbccs.screen.managearea.adapter;

import android.content.Context;

import com.jalrolix.mbccs.data.model.Shop;

public class ShopItemViewModel {
    private Context context;
    private Shop shop;

    public ShopItemViewModel(Context context, Shop shop) {
        this.shop = shop;
        this.context = context;
    }

    public Shop getShop() {
        return shop;
    }
}
