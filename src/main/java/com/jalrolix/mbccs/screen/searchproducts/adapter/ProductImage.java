/*
 * Wraps a SearchProduct for the autocomplete row binding and turns the product's image file, found
 * by product id through ImageFileHelper, into an absolute path, or null when no file exists.
 */
package com.jalrolix.mbccs.screen.searchproducts.adapter;

import android.content.Context;

import com.jalrolix.mbccs.data.model.SearchProduct;
import com.jalrolix.mbccs.util.ImageFileHelper;

import java.io.File;

public class ProductImage {
    private SearchProduct product;
    private Context context;

    public ProductImage(Context context, SearchProduct product){
        this.product = product;
        this.context = context;
    }

    public SearchProduct getProduct() {
        return product;
    }

    public String getImagePath(){
        File file = ImageFileHelper.getImageFile(context, String.valueOf(product.getProductId()));
        // Null stands for both a null file object and a file missing from disk, so the binding
        // gets a single "no image" value.
        if (file == null || !file.exists()){
            return null;
        }
        return file.getAbsolutePath();
    }
}
