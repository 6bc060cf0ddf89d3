/*
 * Carries one transaction line: a stock model in one state, a price id, a quantity and its serials
 * as a list of SerialBO blocks. StockTotal.getStockSerial and StockTransDetail.getStockSerial both
 * build one, and neither of them sets the price id. Parcelling goes through one Gson JSON string
 * in each direction, so a new field travels in the parcel as soon as Gson can read and write it.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The serials of one stock model in one state that a transaction moves, as serial blocks.
 */
public class StockSerial implements Parcelable, Serializable {
    @Expose
    @SerializedName("stockModelId")
    private Long stockModelId;
    @Expose
    @SerializedName("stockModelCode")
    private String stockModelCode;
    @Expose
    @SerializedName("stockModelName")
    private String stockModelName;
    @Expose
    @SerializedName("stateId")
    private Long stateId;
    /**
     * Both getStockSerial builders shown here leave this null. It holds a value only if a caller
     * sets it.
     */
    @Expose
    @SerializedName("priceId")
    private Long priceId;
    /**
     * A count kept apart from serialBOs. The builders fill it differently: StockTotal uses the
     * picked count, and StockTransDetail uses the line's asked quantity.
     */
    @Expose
    @SerializedName("quantity")
    private long quantity;
    /**
     * The getter and setter hand over the list itself, not a copy, so a builder and the object it
     * came from share one list.
     */
    @Expose
    @SerializedName("serialBOs")
    private List<SerialBO> serialBOs;

    public Long getStockModelId() {
        return stockModelId;
    }

    public void setStockModelId(Long stockModelId) {
        this.stockModelId = stockModelId;
    }

    public String getStockModelCode() {
        return stockModelCode;
    }

    public void setStockModelCode(String stockModelCode) {
        this.stockModelCode = stockModelCode;
    }

    public String getStockModelName() {
        return stockModelName;
    }

    public void setStockModelName(String stockModelName) {
        this.stockModelName = stockModelName;
    }

    public Long getStateId() {
        return stateId;
    }

    public void setStateId(Long stateId) {
        this.stateId = stateId;
    }

    public Long getPriceId() {
        return priceId;
    }

    public void setPriceId(Long priceId) {
        this.priceId = priceId;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public List<SerialBO> getSerialBOs() {
        return serialBOs;
    }

    public void setSerialBOs(List<SerialBO> serialBOs) {
        this.serialBOs = serialBOs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The whole object travels as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every non-transient field as JSON, because a plain Gson ignores @Expose.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<StockSerial> CREATOR = new Creator<StockSerial>() {
        @Override
        public StockSerial createFromParcel(Parcel in) {
            // Rebuilds the object from the single string written above. Field order inside the
            // parcel cannot drift, since only one value is ever written.
            return new Gson().fromJson(in.readString(), StockSerial.class);
        }

        @Override
        public StockSerial[] newArray(int size) {
            return new StockSerial[size];
        }
    };
}
