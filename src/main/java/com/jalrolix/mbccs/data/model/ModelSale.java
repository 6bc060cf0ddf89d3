/*
 * Holds one stock model from the server together with the user's pick. serials is the working list
 * of picked serial texts, and serialBlocks is the exposed form, rebuilt by SerialBO.toBlocks each
 * time setSerials or decreaseSerial changes serials. getSerialCount counts through the blocks, and
 * isPickSerialOk compares that count with choiceCount. So set choiceCount before calling
 * recaculateSerial, decreaseSerial or isPickSerialOk, and change the picks through these methods
 * to keep the two lists in step.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A stock model the seller holds for sale: quantity that can be issued, price, whether it is
 * tracked by serial, and the user's pick (count and serials).
 */
public class ModelSale implements Serializable {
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
     * A primitive long, 0 when absent; choiceCount is not compared with it in this class.
     */
    @Expose
    @SerializedName("quantityIssue")
    private long quantityIssue;
    /**
     * Only the value 1 makes isPickSerialOk require serials.
     */
    @Expose
    @SerializedName("checkSerial")
    private long checkSerial;
    @Expose
    @SerializedName("price")
    private Double price;
    @Expose
    @SerializedName("priceId")
    private Long priceId;
    @Expose
    @SerializedName("choiceCount")
    private int choiceCount;
    /**
     * Exposed to Gson both ways, and derived from serials whenever setSerials, decreaseSerial or
     * recaculateSerial changes the list.
     */
    @Expose
    @SerializedName("serialBlocks")
    private List<SerialBO> serialBlocks;

    /**
     * This field has no Gson annotations, so under excludeFieldsWithoutExposeAnnotation it is
     * neither read nor written. It stays null until setSerials is called.
     */
    private List<String> serials;

    public void setSerials(List<String> serials) {
        // Copies the list so that later changes to the caller's list do not reach this model, and
        // turns a null list into an empty one.
        this.serials = serials == null ? new ArrayList<String>() : new ArrayList<>(serials);
        // Rebuilds the blocks from the copy, so the blocks and serials match after the call.
        serialBlocks = SerialBO.toBlocks(this.serials);
    }

    /** Drops the last picked serial when there are more serials than the count picked. */
    public void decreaseSerial() {
        // Removes only one serial per call, even when several are over the count: 5 serials with
        // choiceCount 3 leave 4 after one call.
        if (serials != null && serials.size() > choiceCount) {
            serials.remove(serials.size() - 1);
            serialBlocks = SerialBO.toBlocks(serials);
        }
    }

    /** Keeps only as many picked serials as the count picked. */
    public void recaculateSerial() {
        if (serials != null && serials.size() > choiceCount) {
            // subList is only a view, but setSerials copies it into a new list first. Math.max
            // turns a negative count into 0, which clears the list. Example: 5 serials with
            // choiceCount 3 keep the first 3.
            setSerials(serials.subList(0, Math.max(choiceCount, 0)));
        }
    }

    public long getSerialCount() {
        // Counts from the blocks rather than from serials, so after setSerialBlocks the count
        // follows the new blocks.
        return SerialBO.count(serialBlocks);
    }

    /** A model tracked by serial is ready only when as many serials as the count are picked. */
    public boolean isPickSerialOk() {
        // Any checkSerial other than 1 passes. With checkSerial 1, choiceCount 3 and blocks
        // holding 2 serials, it returns false.
        return checkSerial != 1 || getSerialCount() == choiceCount;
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

    public Long getPriceId() {
        return priceId;
    }

    public void setPriceId(Long priceId) {
        this.priceId = priceId;
    }

    public int getChoiceCount() {
        return choiceCount;
    }

    public void setChoiceCount(int choiceCount) {
        this.choiceCount = choiceCount;
    }

    public List<SerialBO> getSerialBlocks() {
        return serialBlocks;
    }

    /**
     * Replaces only the blocks, so serials keeps its old content and the two can differ until
     * setSerials is called again.
     */
    public void setSerialBlocks(List<SerialBO> serialBlocks) {
        this.serialBlocks = serialBlocks;
    }
}
