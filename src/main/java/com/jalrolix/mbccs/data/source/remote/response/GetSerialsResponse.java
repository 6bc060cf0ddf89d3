/*
 * Payload of getSerial: two separate StockSerial objects from one answer, each mapped from its own
 * key and read through its own getter.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.StockSerial;

/**
 * The serials available for a pick (in stock) and those that can be sold.
 */
public class GetSerialsResponse extends DataResponse {
    /**
     * Mapped from "serialInStock"; Gson leaves it null when that key is missing.
     */
    @Expose
    @SerializedName("serialInStock")
    private StockSerial serialInStock;
    /**
     * Mapped from "serialSale" and independent of serialInStock, so either one may be null while
     * the other is set.
     */
    @Expose
    @SerializedName("serialSale")
    private StockSerial serialSale;

    public StockSerial getSerialInStock() {
        return serialInStock;
    }

    public void setSerialInStock(StockSerial serialInStock) {
        this.serialInStock = serialInStock;
    }

    public StockSerial getSerialSale() {
        return serialSale;
    }

    public void setSerialSale(StockSerial serialSale) {
        this.serialSale = serialSale;
    }
}
