/*
 * Holds a single StockSerial object, not a list, read from the serialInStock key; the serial
 * blocks sit inside that object, so callers check it for null first.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.StockSerial;

/**
 * The serials an owner holds of one model, as blocks.
 */
public class GetListSerialResponse extends DataResponse {
    @Expose
    @SerializedName("serialInStock")
    private StockSerial serialInStock;

    public StockSerial getSerialInStock() {
        return serialInStock;
    }

    public void setSerialInStock(StockSerial serialInStock) {
        this.serialInStock = serialInStock;
    }
}
