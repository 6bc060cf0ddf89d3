/*
 * Holds one order line as Gson maps it: the model's id, code and name, a count, a serial flag, the
 * serial blocks and the unit price. It is Serializable, not Parcelable, so it moves between
 * components through Java serialization along with its SerialBO blocks, which are Serializable as
 * well.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One line of a channel order: the model, how many, and the serials assigned to it.
 */
public class SaleOrdersDetail implements Serializable {
    @Expose
    @SerializedName("stockModelId")
    private Long stockModelId;
    @Expose
    @SerializedName("stockModelCode")
    private String stockModelCode;
    @Expose
    @SerializedName("stockModelName")
    private String stockModelName;
    /**
     * Primitive long, so a missing key reads 0 rather than null.
     */
    @Expose
    @SerializedName("quantity")
    private long quantity;
    /**
     * Also primitive, so it reads 0 when the server omits it.
     */
    @Expose
    @SerializedName("checkSerial")
    private long checkSerial;
    /**
     * Blocks of consecutive serials; SerialBO.count(lstSerial) adds up their quantities, e.g.
     * blocks of 5 and 3 give 8, which can be set against quantity.
     */
    @Expose
    @SerializedName("lstSerial")
    private List<SerialBO> lstSerial;
    /** Unit price of the model. */
    @Expose
    @SerializedName("price")
    private Double price;

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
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

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public long getCheckSerial() {
        return checkSerial;
    }

    public void setCheckSerial(long checkSerial) {
        this.checkSerial = checkSerial;
    }

    public List<SerialBO> getLstSerial() {
        return lstSerial;
    }

    public void setLstSerial(List<SerialBO> lstSerial) {
        this.lstSerial = lstSerial;
    }
}
