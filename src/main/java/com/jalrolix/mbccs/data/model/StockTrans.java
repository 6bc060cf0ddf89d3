/*
 * Carries one stock transaction header for list and detail screens. It holds the code, type,
 * status and status text, the sending and receiving owners, the creation time, the reason, a note
 * and the action offered. Every value comes straight from JSON through the @SerializedName keys,
 * and no method here derives or checks anything. When it is passed between screens it becomes a
 * single Gson JSON string and is rebuilt from it.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A stock transaction (command, note or export/import) between two owners (shop or staff), with
 * its type (1 export, 2 import), status, reason and the action the list screen offers for it.
 */
public class StockTrans implements Parcelable, Serializable {
    /**
     * Primitive, like the type, status and owner ids and types. Any of these absent from the JSON
     * reads as 0, which looks the same as a real 0.
     */
    @Expose
    @SerializedName("stockTransId")
    private long stockTransId;
    @Expose
    @SerializedName("stockTransCode")
    private String stockTransCode;
    @Expose
    @SerializedName("stockTransType")
    private long stockTransType;
    @Expose
    @SerializedName("stockTransStatus")
    private long stockTransStatus;
    /**
     * Display text supplied next to the status code. Nothing here keeps the two in step.
     */
    @Expose
    @SerializedName("stockTransStatusName")
    private String stockTransStatusName;
    /**
     * Each side of the transfer arrives as four values: id, type, code and name. The code and name
     * are text for display, and the id and type are numbers.
     */
    @Expose
    @SerializedName("fromOwnerId")
    private long fromOwnerId;
    @Expose
    @SerializedName("fromOwnerType")
    private long fromOwnerType;
    @Expose
    @SerializedName("fromOwnerCode")
    private String fromOwnerCode;
    @Expose
    @SerializedName("fromOwnerName")
    private String fromOwnerName;
    @Expose
    @SerializedName("toOwnerId")
    private long toOwnerId;
    @Expose
    @SerializedName("toOwnerType")
    private long toOwnerType;
    @Expose
    @SerializedName("toOwnerCode")
    private String toOwnerCode;
    @Expose
    @SerializedName("toOwnerName")
    private String toOwnerName;
    /**
     * Kept as the text the JSON carries. Any parsing or formatting happens outside this class.
     */
    @Expose
    @SerializedName("createDatetime")
    private String createDatetime;
    /**
     * Boxed, unlike the other ids, so a transaction with no reason keeps null here rather than 0.
     */
    @Expose
    @SerializedName("reasonId")
    private Long reasonId;
    @Expose
    @SerializedName("reasonName")
    private String reasonName;
    /**
     * Free text copied as received, and null when the JSON omits it.
     */
    @Expose
    @SerializedName("note")
    private String note;
    /**
     * Both values are plain strings from the JSON. No method maps one to the other or checks them
     * against the status.
     */
    @Expose
    @SerializedName("actionType")
    private String actionType;
    @Expose
    @SerializedName("actionName")
    private String actionName;

    public long getStockTransId() {
        return stockTransId;
    }

    public void setStockTransId(long stockTransId) {
        this.stockTransId = stockTransId;
    }

    public String getStockTransCode() {
        return stockTransCode;
    }

    public void setStockTransCode(String stockTransCode) {
        this.stockTransCode = stockTransCode;
    }

    public long getStockTransType() {
        return stockTransType;
    }

    public void setStockTransType(long stockTransType) {
        this.stockTransType = stockTransType;
    }

    public long getStockTransStatus() {
        return stockTransStatus;
    }

    public void setStockTransStatus(long stockTransStatus) {
        this.stockTransStatus = stockTransStatus;
    }

    public String getStockTransStatusName() {
        return stockTransStatusName;
    }

    public void setStockTransStatusName(String stockTransStatusName) {
        this.stockTransStatusName = stockTransStatusName;
    }

    public long getFromOwnerId() {
        return fromOwnerId;
    }

    public void setFromOwnerId(long fromOwnerId) {
        this.fromOwnerId = fromOwnerId;
    }

    public long getFromOwnerType() {
        return fromOwnerType;
    }

    public void setFromOwnerType(long fromOwnerType) {
        this.fromOwnerType = fromOwnerType;
    }

    public String getFromOwnerCode() {
        return fromOwnerCode;
    }

    public void setFromOwnerCode(String fromOwnerCode) {
        this.fromOwnerCode = fromOwnerCode;
    }

    public String getFromOwnerName() {
        return fromOwnerName;
    }

    public void setFromOwnerName(String fromOwnerName) {
        this.fromOwnerName = fromOwnerName;
    }

    public long getToOwnerId() {
        return toOwnerId;
    }

    public void setToOwnerId(long toOwnerId) {
        this.toOwnerId = toOwnerId;
    }

    public long getToOwnerType() {
        return toOwnerType;
    }

    public void setToOwnerType(long toOwnerType) {
        this.toOwnerType = toOwnerType;
    }

    public String getToOwnerCode() {
        return toOwnerCode;
    }

    public void setToOwnerCode(String toOwnerCode) {
        this.toOwnerCode = toOwnerCode;
    }

    public String getToOwnerName() {
        return toOwnerName;
    }

    public void setToOwnerName(String toOwnerName) {
        this.toOwnerName = toOwnerName;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public Long getReasonId() {
        return reasonId;
    }

    public void setReasonId(Long reasonId) {
        this.reasonId = reasonId;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The whole object travels as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every non-transient field as one JSON string, because a plain Gson ignores
        // @Expose.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<StockTrans> CREATOR = new Creator<StockTrans>() {
        @Override
        public StockTrans createFromParcel(Parcel in) {
            // Reads back that one string. Keys missing from it leave primitives at 0 and objects
            // null.
            return new Gson().fromJson(in.readString(), StockTrans.class);
        }

        @Override
        public StockTrans[] newArray(int size) {
            return new StockTrans[size];
        }
    };
}
