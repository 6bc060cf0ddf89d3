/*
 * Holds one line of an existing transaction plus the user's progress on it: a pick count bounded
 * by the asked quantity, and the serials picked. addChoice and subtract step countChoice between 0
 * and quantity. setSerials packs serial strings into blocks, and isPickSerialOk checks those
 * blocks against the quantity. getStockSerial then packages the line for the export request.
 * Parcelling is one Gson JSON string each way.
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
 * One line of a stock transaction: the model, its state, the quantity asked and really moved,
 * whether it is tracked by serial, and the serials picked for it.
 */
public class StockTransDetail implements Parcelable, Serializable {
    @Expose
    @SerializedName("stockTransDetailId")
    private Long stockTransDetailId;
    @Expose
    @SerializedName("stockTransId")
    private Long stockTransId;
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
    @SerializedName("quantity")
    private long quantity;
    /**
     * The bound in addChoice and the serial check both use quantity, not this value.
     */
    @Expose
    @SerializedName("quantityReal")
    private long quantityReal;
    /**
     * An int here, while StockTotal stores the same key as a long. Only the value 1 switches on
     * the serial check in isPickSerialOk.
     */
    @Expose
    @SerializedName("checkSerial")
    private int checkSerial;
    @Expose
    @SerializedName("countChoice")
    private int countChoice;
    @Expose
    @SerializedName("serialBlocks")
    private List<SerialBO> serialBlocks;

    /**
     * The bound here is quantity. For example, with quantity 2 the count reaches 2 and then stops
     * rising.
     */
    public void addChoice() {
        if (countChoice < quantity) {
            countChoice++;
        }
    }

    /**
     * Ignored at 0, so the count stays non-negative through this method.
     */
    public void subtract() {
        if (countChoice > 0) {
            countChoice--;
        }
    }

    /**
     * Replaces earlier blocks rather than adding to them. Handling of empty or null input is left
     * to SerialBO.toBlocks.
     */
    public void setSerials(List<String> serials) {
        serialBlocks = SerialBO.toBlocks(serials);
    }

    /** A line tracked by serial is ready only when as many serials as its quantity are picked. */
    public boolean isPickSerialOk() {
        // With checkSerial anything but 1, the line passes with no serials at all. With 1,
        // quantity 5 and blocks holding 3 serials gives false, while 5 serials gives true.
        // countChoice is not consulted.
        return checkSerial != 1 || SerialBO.count(serialBlocks) == quantity;
    }

    /** The line with its picked serials, as the export request sends it. */
    public StockSerial getStockSerial() {
        // Unlike StockTotal, the quantity sent is the asked quantity, not countChoice. priceId
        // stays null, and the blocks list is shared rather than copied.
        StockSerial stockSerial = new StockSerial();
        stockSerial.setStockModelId(stockModelId);
        stockSerial.setStockModelCode(stockModelCode);
        stockSerial.setStockModelName(stockModelName);
        stockSerial.setStateId(stateId);
        stockSerial.setQuantity(quantity);
        stockSerial.setSerialBOs(serialBlocks);
        return stockSerial;
    }

    public Long getStockTransDetailId() {
        return stockTransDetailId;
    }

    public void setStockTransDetailId(Long stockTransDetailId) {
        this.stockTransDetailId = stockTransDetailId;
    }

    public Long getStockTransId() {
        return stockTransId;
    }

    public void setStockTransId(Long stockTransId) {
        this.stockTransId = stockTransId;
    }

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

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public long getQuantityReal() {
        return quantityReal;
    }

    public void setQuantityReal(long quantityReal) {
        this.quantityReal = quantityReal;
    }

    public int getCheckSerial() {
        return checkSerial;
    }

    public void setCheckSerial(int checkSerial) {
        this.checkSerial = checkSerial;
    }

    public int getCountChoice() {
        return countChoice;
    }

    public void setCountChoice(int countChoice) {
        this.countChoice = countChoice;
    }

    public List<SerialBO> getSerialBlocks() {
        return serialBlocks;
    }

    public void setSerialBlocks(List<SerialBO> serialBlocks) {
        this.serialBlocks = serialBlocks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The whole object travels as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole line, picks included, as one JSON string.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<StockTransDetail> CREATOR = new Creator<StockTransDetail>() {
        @Override
        public StockTransDetail createFromParcel(Parcel in) {
            // Reads back that single string. Missing keys leave primitives at 0 and lists null.
            return new Gson().fromJson(in.readString(), StockTransDetail.class);
        }

        @Override
        public StockTransDetail[] newArray(int size) {
            return new StockTransDetail[size];
        }
    };
}
