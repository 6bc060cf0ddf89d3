/*
 * Read-only view model for one stock row that turns ModelSale values into display strings from
 * resources. The image path is looked up by stock model id and is null when no file exists. The
 * serial button shows a "view serial" label when the serial count equals the chosen count, and a
 * "select serial" label otherwise.
 */
package com.jalrolix.mbccs.screen.sell.retail.stock;

import android.content.Context;

import com.jalrolix.mbccs.data.model.ModelSale;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.ImageFileHelper;
import com.jalrolix.mbccs.util.SerialUtils;

import java.io.File;

public class StockItemViewModel {
    private Context context;
    private ModelSale sale;

    public StockItemViewModel(Context context, ModelSale sale) {
        this.sale = sale;
        this.context = context;
    }

    public ModelSale getSale() {
        return sale;
    }

    public String getRemainGoodsText() {
        return String.format(context.getResources().getString(R.string.remain_goods),
                String.valueOf(sale.getQuantityIssue()));
    }
    
    public String getSerialCountText() {
        return String.format(context.getResources().getString(R.string.serial_count), sale.getSerialCount());
    }

    public String getPriceText() {
        // "USD" is passed twice as format arguments to the price string, after the formatted
        // price.
        return context.getResources().getString(R.string.price, SerialUtils.formatMoney(sale.getPrice()), "USD", "USD");
    }
    
    /**
     * Returns null when ImageFileHelper finds no file or the file does not exist, so the binding
     * can handle a missing image.
     */
    public String getStockImagePath() {
        File file = ImageFileHelper.getImageFile(context, String.valueOf(sale.getStockModelId()));
        if (file == null || !file.exists()) {
            return null;
        }
        return file.getAbsolutePath();
    }

	public String getSerialButtonText() {
		return sale.getSerialCount() == sale.getChoiceCount() ? context.getString(R.string.item_view_ware_house_view_serial)
				: context.getString(R.string.select_serial);
	}
}
