/*
 * Bundles what the serial picker works from together with the blocks already picked, as one
 * Serializable object that can be passed whole; Gson maps each field by the key in its annotation.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * What the serial picker is asked for: the model, how many serials, whose stock (owner id and
 * type), and the serial blocks already chosen.
 */
public class SerialPickerModel implements Serializable {
    @Expose
    @SerializedName("stockModelId")
    private Long stockModelId;
    /**
     * Gson matches the key exactly as spelled, stockMoldeName, so field, key and the other side
     * must stay in step.
     */
    @Expose
    @SerializedName("stockMoldeName")
    private String stockMoldeName;
    @Expose
    @SerializedName("quantity")
    private long quantity;
    @Expose
    @SerializedName("ownerId")
    private Long ownerId;
    /**
     * Same for ownwerType: the key is matched letter for letter.
     */
    @Expose
    @SerializedName("ownwerType")
    private long ownwerType;
    /**
     * SerialBO.count(lstSerial) gives how many serials are already picked, e.g. a block of 10 and
     * one of 2 give 12, to compare with quantity.
     */
    @Expose
    @SerializedName("lstSerial")
    private List<SerialBO> lstSerial;

    public Long getStockModelId() {
        return stockModelId;
    }

    public void setStockModelId(Long stockModelId) {
        this.stockModelId = stockModelId;
    }

    public String getStockMoldeName() {
        return stockMoldeName;
    }

    public void setStockMoldeName(String stockMoldeName) {
        this.stockMoldeName = stockMoldeName;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public long getOwnwerType() {
        return ownwerType;
    }

    public void setOwnwerType(long ownwerType) {
        this.ownwerType = ownwerType;
    }

    public List<SerialBO> getLstSerial() {
        return lstSerial;
    }

    public void setLstSerial(List<SerialBO> lstSerial) {
        this.lstSerial = lstSerial;
    }
}
