/*
 * Builds the body of an export command: the staff making the request, the source and target
 * owners, a reason, a discount policy and a list of CmdStock lines. Each CmdStock line gets its
 * model, state and count from a StockTotal through cloneFromStockTotal, and setCmdStocks takes the
 * finished list. CreateExpNoteNoCmdRequest extends this class without adding anything, so any
 * field change here changes that payload as well.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.StockTotal;

import java.util.List;

/**
 * Creates an export command from one owner to another (owner type 1 shop, 2 staff) for the
 * picked stock lines.
 */
public class CreateExpCmdRequest extends BaseRequest {
    @Expose
    @SerializedName("staffId")
    private Long staffId;
    @Expose
    @SerializedName("fromOwnerId")
    private Long fromOwnerId;
    @Expose
    @SerializedName("fromOwnerType")
    private Long fromOwnerType;
    @Expose
    @SerializedName("toOwnerId")
    private Long toOwnerId;
    @Expose
    @SerializedName("toOwnerType")
    private Long toOwnerType;
    @Expose
    @SerializedName("reasonId")
    private Long reasonId;
    @Expose
    @SerializedName("discountPolicy")
    private Long discountPolicy;
    /**
     * The Java name differs from the JSON key: this list goes out as lstStockModel.
     */
    @Expose
    @SerializedName("lstStockModel")
    private List<CmdStock> cmdStocks;

    /** One line of the command: a model in a state and how many. */
    public static class CmdStock {
        @Expose
        @SerializedName("stockModelId")
        private Long stockModelId;
        @Expose
        @SerializedName("stateId")
        private Long stateId;
        /**
         * A primitive long, so it defaults to 0 and is always written as a number, unlike the
         * boxed ids beside it.
         */
        @Expose
        @SerializedName("quantity")
        private long quantity;

        /** Takes the model, state and the picked count of a stock line. */
        public void cloneFromStockTotal(StockTotal stockTotal) {
            // stockModelId and quantity have no setters, so these assignments are the only way to
            // fill them; stateId can still be replaced afterwards through setStateId.
            stockModelId = stockTotal.getStockModelId();
            stateId = stockTotal.getStateId();
            quantity = stockTotal.getCountChoice();
        }

        public Long getStockModelId() {
            return stockModelId;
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
    }

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public Long getFromOwnerId() {
        return fromOwnerId;
    }

    public void setFromOwnerId(Long fromOwnerId) {
        this.fromOwnerId = fromOwnerId;
    }

    public Long getFromOwnerType() {
        return fromOwnerType;
    }

    public void setFromOwnerType(Long fromOwnerType) {
        this.fromOwnerType = fromOwnerType;
    }

    public Long getToOwnerId() {
        return toOwnerId;
    }

    public void setToOwnerId(Long toOwnerId) {
        this.toOwnerId = toOwnerId;
    }

    public Long getToOwnerType() {
        return toOwnerType;
    }

    public void setToOwnerType(Long toOwnerType) {
        this.toOwnerType = toOwnerType;
    }

    public Long getReasonId() {
        return reasonId;
    }

    public void setReasonId(Long reasonId) {
        this.reasonId = reasonId;
    }

    public Long getDiscountPolicy() {
        return discountPolicy;
    }

    public void setDiscountPolicy(Long discountPolicy) {
        this.discountPolicy = discountPolicy;
    }

    public List<CmdStock> getCmdStocks() {
        return cmdStocks;
    }

    public void setCmdStocks(List<CmdStock> cmdStocks) {
        this.cmdStocks = cmdStocks;
    }
}
