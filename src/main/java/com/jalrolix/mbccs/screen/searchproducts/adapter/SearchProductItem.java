/*
 * View model for one search result row. It exposes the product, its formatted price and its cached
 * image path. It also builds a ColorAdapter from the product's semicolon-separated colour string
 * and publishes it through an ObservableField for the row's swatch list.
 */
package com.jalrolix.mbccs.screen.searchproducts.adapter;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.SearchProduct;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.ImageFileHelper;
import com.jalrolix.mbccs.util.SerialUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SearchProductItem {
    private SearchProduct product;
    private Context context;
    private List<String> colors;
    private ColorAdapter adapter;
    public ObservableField<ColorAdapter> adapterObservable;

    public SearchProductItem(Context context, SearchProduct product){
        this.product = product;
        this.context = context;
        colors = new ArrayList<>();
        if (product.getColour() != null){
            // "#FF0000;#0000FF" yields two swatches. A null colour string gives an empty list and
            // an adapter with no items.
            String[] colorArr = product.getColour().split(";");
            if (colorArr != null){
                for (int i=0; i<colorArr.length; i++){
                    colors.add(colorArr[i]);
                }
            }
        }
        adapter = new ColorAdapter(context, colors);
        adapterObservable = new ObservableField<>(adapter);
    }

    public SearchProduct getProduct() {
        return product;
    }

    public String getPrice(){
        // SerialUtils formats the amount, which goes into the price string resource with the fixed
        // currency text "USD" as the second argument.
        return context.getResources().getString(R.string.price,
                SerialUtils.formatNumber(product.getPrice().doubleValue()), "USD");
    }

    public String getImagePath(){
        // The file is found by product id. A null file, or one missing from disk, yields null so
        // the binding can show no image.
        File file = ImageFileHelper.getImageFile(context, String.valueOf(product.getProductId()));
        if (file == null || !file.exists()){
            return null;
        }
        return file.getAbsolutePath();
    }
}
