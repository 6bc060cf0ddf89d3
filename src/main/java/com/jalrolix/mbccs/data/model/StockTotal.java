/*
 * Keeps one model-and-state line of an owner's stock together with the user's current pick, so a
 * screen can step the pick count, attach serials and price the pick. addChoice and subtract keep
 * countChoice between 0 and quantityIssue. setSerials packs serial strings into SerialBO blocks,
 * and getStockSerial turns the pick into a StockSerial ready to send. Two lines count as equal
 * when model id and state id match, so list lookups find a line again even after it was rebuilt
 * from a parcel. Parcelling uses one Gson JSON string.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.util.NumberFormatter;

import java.io.Serializable;
import java.util.List;

/**
 * What an owner holds of one stock model in one state: quantities (total and available to
 * issue), price, whether it is tracked by serial, and the user's pick (count and serials).
 */
public class StockTotal implements Parcelable, Serializable {
    /**
     * Boxed ids stay null when the JSON omits them. A line with null model id and null state id
     * equals any other such line.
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
    @SerializedName("stockTypeId")
    private Long stockTypeId;
    @Expose
    @SerializedName("stockTypeName")
    private String stockTypeName;
    @Expose
    @SerializedName("ownerId")
    private Long ownerId;
    @Expose
    @SerializedName("ownerType")
    private Long ownerType;
    @Expose
    @SerializedName("stateId")
    private Long stateId;
    /**
     * The whole quantity held. addChoice is bounded by quantityIssue, not by this total.
     */
    @Expose
    @SerializedName("quantity")
    private long quantity;
    @Expose
    @SerializedName("quantityIssue")
    private long quantityIssue;
    @Expose
    @SerializedName("checkSerial")
    private long checkSerial;
    @Expose
    @SerializedName("price")
    private Double price;
    /**
     * Starts at 0. setCountChoice writes it directly and skips the bounds that addChoice and
     * subtract keep.
     */
    @Expose
    @SerializedName("countChoice")
    private int countChoice;
    @Expose
    @SerializedName("serialBlocks")
    private List<SerialBO> serialBlocks;

    /** One more picked, up to what can be issued. */
    public void addChoice() {
        // The int count widens to long for the comparison. For example, with quantityIssue 3 the
        // count goes 0, 1, 2, 3, and a fourth call leaves it at 3. When quantityIssue is 0 or
        // negative, the count never rises.
        if (countChoice < quantityIssue) {
            countChoice++;
        }
    }

    /** One fewer picked, not below zero. */
    public void subtract() {
        // A call at 0 is ignored, so this method never drives the count negative.
        if (countChoice > 0) {
            countChoice--;
        }
    }

    /** The picked serial numbers, kept as blocks of consecutive serials. */
    public void setSerials(List<String> serials) {
        // Replaces any earlier blocks instead of adding to them. What empty or null input yields
        // is decided inside SerialBO.toBlocks.
        serialBlocks = SerialBO.toBlocks(serials);
    }

    public long getSerialCount() {
        // Counts the serials across the stored blocks through SerialBO.count, separately from
        // countChoice, so the two numbers can differ.
        return SerialBO.count(serialBlocks);
    }

    /** The picked count times the price, as display text. */
    public String getTotalMoney() {
        // A null price counts as 0, and the ternary unboxes the price to double. For example,
        // price 2.5 with countChoice 4 passes 10.0 to formatAmount, and no price passes 0.0.
        return NumberFormatter.formatAmount((price == null ? 0 : price) * countChoice);
    }

    /** What the user picked of this model, as a transaction line. */
    public StockSerial getStockSerial() {
        // Sends the picked count countChoice as the quantity, not the stock on hand, and leaves
        // priceId null. The blocks list is handed over by reference. A later setSerials here swaps
        // in a new list and leaves the result untouched, but edits made inside the old list show
        // in both.
        StockSerial stockSerial = new StockSerial();
        stockSerial.setStockModelId(stockModelId);
        stockSerial.setStockModelCode(stockModelCode);
        stockSerial.setStockModelName(stockModelName);
        stockSerial.setStateId(stateId);
        stockSerial.setQuantity(countChoice);
        stockSerial.setSerialBOs(serialBlocks);
        return stockSerial;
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

    public Long getStockTypeId() {
        return stockTypeId;
    }

    public void setStockTypeId(Long stockTypeId) {
        this.stockTypeId = stockTypeId;
    }

    public String getStockTypeName() {
        return stockTypeName;
    }

    public void setStockTypeName(String stockTypeName) {
        this.stockTypeName = stockTypeName;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Long getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Long ownerType) {
        this.ownerType = ownerType;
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

    public long getQuantityIssue() {
        return quantityIssue;
    }

    public void setQuantityIssue(long quantityIssue) {
        this.quantityIssue = quantityIssue;
    }

    public long getCheckSerial() {
        return checkSerial;
    }

    public void setCheckSerial(long checkSerial) {
        this.checkSerial = checkSerial;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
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
        // Writes every non-transient field, including the current pick and its blocks, so the pick
        // survives the trip between screens.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<StockTotal> CREATOR = new Creator<StockTotal>() {
        @Override
        public StockTotal createFromParcel(Parcel in) {
            // Rebuilds the object from the one string written above, pick included.
            return new Gson().fromJson(in.readString(), StockTotal.class);
        }

        @Override
        public StockTotal[] newArray(int size) {
            return new StockTotal[size];
        }
    };

    /** The model's code and name, as pick lists show it. */
    @Override
    public String toString() {
        // A null code or name prints as the text null.
        return stockModelCode + " - " + stockModelName;
    }

    /** The same model in the same state is the same line. */
    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null. countChoice, serials and price take no part, so two lines
        // with different picks still compare equal.
        if (!(o instanceof StockTotal)) {
            return false;
        }
        StockTotal other = (StockTotal) o;
        return java.util.Objects.equals(stockModelId, other.stockModelId)
                && java.util.Objects.equals(stateId, other.stateId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps HashMap and HashSet lookups
        // consistent with equality.
        return java.util.Objects.hash(stockModelId, stateId);
    }
}
