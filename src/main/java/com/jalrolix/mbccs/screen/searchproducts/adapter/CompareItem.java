/*
 * View model for one comparison row that shows two products side by side. For rows of type 2 it
 * splits each product's semicolon-separated colour string into a list and wraps it in its own
 * ColorAdapter, exposed through an ObservableField. For other types those fields stay null. Image
 * paths and formatted prices are worked out for each side on every getter call, and they return
 * null when that side has no product.
 */
package com.jalrolix.mbccs.screen.searchproducts.adapter;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.CompareProducts;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.ImageFileHelper;
import com.jalrolix.mbccs.util.SerialUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CompareItem {
    private CompareProducts compareProducts;
    private Context context;
    private List<String> colors1, colors2;
    private ColorAdapter adapter1, adapter2;

    /**
     * Both observables are null unless the row's type is 2, so layouts that bind them must cope
     * with a null adapter.
     */
    public ObservableField<ColorAdapter> adapter1Observable;
    public ObservableField<ColorAdapter> adapter2Observable;

    public CompareItem(Context context, CompareProducts compareProducts){
        this.compareProducts = compareProducts;
        this.context = context;
        // Only type 2 rows get colour lists and adapters.
        if (compareProducts.getType() == 2){
            colors1 = new ArrayList<>();
            if (compareProducts.getProduct1() != null && compareProducts.getProduct1().getColour() != null){
                // Splits on ';', so "#FF0000;#00FF00" yields two colours. String.split drops
                // trailing empty pieces, so a trailing ';' adds nothing.
                String[] colorArr = compareProducts.getProduct1().getColour().split(";");
                if (colorArr != null){
                    for (int i=0; i<colorArr.length; i++){
                        colors1.add(colorArr[i]);
                    }
                }
            }

            colors2 = new ArrayList<>();
            if (compareProducts.getProduct2() != null && compareProducts.getProduct2().getColour() != null){
                String[] colorArr = compareProducts.getProduct2().getColour().split(";");
                if (colorArr != null){
                    for (int i=0; i<colorArr.length; i++){
                        colors2.add(colorArr[i]);
                    }
                }
            }

            // Each side gets its own adapter, so selecting a swatch for one product leaves the
            // other product's flags untouched.
            adapter1 = new ColorAdapter(context, colors1);
            adapter2 = new ColorAdapter(context, colors2);

            adapter1Observable = new ObservableField<>(adapter1);
            adapter2Observable = new ObservableField<>(adapter2);
        }
    }

    public CompareProducts getCompareProducts() {
        return compareProducts;
    }

    public String getImagePath1(){
        if (compareProducts.getProduct1() != null){
            // The image is looked up by product id through ImageFileHelper. A null file, or one
            // that is not on disk, yields null instead of a path.
            File file = ImageFileHelper.getImageFile(context, String.valueOf(compareProducts.getProduct1().getProductId()));
            if (file == null || !file.exists()){
                return null;
            }
            return file.getAbsolutePath();
        }
        return null;
    }
    public String getImagePath2(){
        if (compareProducts.getProduct2() != null) {
            File file = ImageFileHelper.getImageFile(context, String.valueOf(compareProducts.getProduct2().getProductId()));
            if (file == null || !file.exists()) {
                return null;
            }
            return file.getAbsolutePath();
        }
        return null;
    }

    public String getPrice1(){
        // Null when product 1 is absent. Otherwise SerialUtils formats the price, and the result
        // goes into the price string resource with the fixed currency text "USD" as the second
        // argument.
        return compareProducts.getProduct1() == null ? null
                : context.getResources().getString(R.string.price,
                SerialUtils.formatNumber(compareProducts.getProduct1().getPrice().doubleValue()), "USD");
    }

    public String getPrice2(){
        return compareProducts.getProduct2() == null ? null
                : context.getResources().getString(R.string.price,
                SerialUtils.formatNumber(compareProducts.getProduct2().getPrice().doubleValue()), "USD");
    }

}
