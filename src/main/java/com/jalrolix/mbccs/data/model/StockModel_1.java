/*
 * Describes one stock item that can be exchanged as JSON through Gson and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel handle the same six fields
 * in the same order, so the two must change together, and CREATOR rebuilds instances on the
 * receiving side.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockModel_1 implements Parcelable {

    @Expose
    @SerializedName("stockModelId")
    private long stockModelId;

    @Expose
    @SerializedName("stockModelCode")
    private String stockModelCode;

    @Expose
    @SerializedName("stockModelName")
    private String stockModelName;

    @Expose
    @SerializedName("stateId")
    private long stateId;

    @Expose
    @SerializedName("serial")
    private String serial;

    /**
     * The JSON key quantityIssue is bound to the field quantity, so Gson reads and writes
     * quantityIssue rather than the field name.
     */
    @Expose
    @SerializedName("quantityIssue")
    private long quantity;

    public StockModel_1() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (long, string, string, long,
     * string, long); any mismatch would assign values to the wrong fields.
     */
    protected StockModel_1(Parcel in) {
        stockModelId = in.readLong();
        stockModelCode = in.readString();
        stockModelName = in.readString();
        stateId = in.readLong();
        serial = in.readString();
        quantity = in.readLong();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays when
     * unparcelling lists.
     */
    public static final Creator<StockModel_1> CREATOR = new Creator<StockModel_1>() {
        @Override
        public StockModel_1 createFromParcel(Parcel in) {
            return new StockModel_1(in);
        }

        @Override
        public StockModel_1[] newArray(int size) {
            return new StockModel_1[size];
        }
    };

    public long getQuantity() {
        return quantity;
    }

    public String getSerial() {
        return serial;
    }

    public long getStateId() {
        return stateId;
    }

    public String getStockModelCode() {
        return stockModelCode;
    }

    public long getStockModelId() {
        return stockModelId;
    }

    public String getStockModelName() {
        return stockModelName;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setStateId(long stateId) {
        this.stateId = stateId;
    }

    public void setStockModelCode(String stockModelCode) {
        this.stockModelCode = stockModelCode;
    }

    public void setStockModelId(long stockModelId) {
        this.stockModelId = stockModelId;
    }

    public void setStockModelName(String stockModelName) {
        this.stockModelName = stockModelName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(stockModelId);
        dest.writeString(stockModelCode);
        dest.writeString(stockModelName);
        dest.writeLong(stateId);
        dest.writeString(serial);
        dest.writeLong(quantity);
    }
}
