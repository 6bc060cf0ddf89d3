/*
 * Holds one stock model line with a single chosen serial and a quantity, and carries it between
 * Android components as a Parcel. Gson handles both directions. writeToParcel turns the whole
 * object into one JSON string, and CREATOR rebuilds it from that same string, so the parcel layout
 * is whatever the @SerializedName keys produce.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A stock model in a sale or connection, with the serial chosen for it.
 */
public class StockModel implements Parcelable, Serializable {
    /**
     * Boxed Long, so an id missing from the JSON stays null rather than becoming 0.
     */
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
    @Expose
    @SerializedName("serial")
    private String serial;
    /**
     * Primitive, so a quantity missing from the JSON reads back as 0.
     */
    @Expose
    @SerializedName("quantity")
    private long quantity;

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

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors.
        return 0;
    }

    /** The whole object travels as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A plain new Gson() does not honour @Expose, so every non-transient field goes into the
        // JSON under its @SerializedName key.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Android finds this public static field by its exact name when it rebuilds the object from a
     * parcel.
     */
    public static final Creator<StockModel> CREATOR = new Creator<StockModel>() {
        @Override
        public StockModel createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel wrote. Fields absent from that JSON
            // keep their Java defaults.
            return new Gson().fromJson(in.readString(), StockModel.class);
        }

        @Override
        public StockModel[] newArray(int size) {
            return new StockModel[size];
        }
    };
}
