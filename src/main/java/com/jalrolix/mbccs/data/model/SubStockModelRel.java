/*
 * Holds one stock record tied to a subscriber, filled from JSON by Gson through the annotated
 * fields and passed between Android components either as a Parcel or through Java serialization.
 * writeToParcel and the Parcel constructor, reached through CREATOR, must handle the fifteen
 * fields in the same order and with the same types, because a Parcel stores values by position and
 * not by name. The getters and setters only read and assign fields, with no checks.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a long or a String, so Java serialization of the object needs no other
 * Serializable types; the static CREATOR is not part of that serialized state.
 */
public class SubStockModelRel implements Parcelable, Serializable {
    /**
     * Each SerializedName repeats the field's own name, so the JSON keys equal the field names;
     * Expose keeps the field when Gson is set to skip fields without that annotation.
     */
    @Expose
    @SerializedName("createdDate")
    private String createdDate;
    @Expose
    @SerializedName("newSerial")
    private String newSerial;
    @Expose
    @SerializedName("partnerId")
    private long partnerId;
    @Expose
    @SerializedName("partnerName")
    private String partnerName;
    @Expose
    @SerializedName("quantity")
    private long quantity;
    @Expose
    @SerializedName("saleServiceId")
    private long saleServiceId;
    @Expose
    @SerializedName("saleTransId")
    private long saleTransId;
    @Expose
    @SerializedName("serial")
    private String serial;
    @Expose
    @SerializedName("sourceId")
    private long sourceId;
    @Expose
    @SerializedName("status")
    private long status;
    @Expose
    @SerializedName("stockModelId")
    private long stockModelId;
    @Expose
    @SerializedName("stockTypeId")
    private long stockTypeId;
    @Expose
    @SerializedName("stockTypeName")
    private String stockTypeName;
    @Expose
    @SerializedName("subId")
    private long subId;
    @Expose
    @SerializedName("subStockModelRelId")
    private long subStockModelRelId;

    /**
     * The empty constructor lets Gson and other reflection-based callers create an instance before
     * filling its fields; long fields then stay 0 and String fields stay null.
     */
    public SubStockModelRel() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in an order that differs from their declaration order, and the Parcel
     * constructor reads them back in exactly this sequence. Adding, removing or reordering a line
     * here needs the same change there, or every later value is read from the wrong position.
     * writeString accepts null, so null String fields come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.subStockModelRelId);
        dest.writeLong(this.subId);
        dest.writeLong(this.saleServiceId);
        dest.writeLong(this.stockModelId);
        dest.writeString(this.serial);
        dest.writeString(this.newSerial);
        dest.writeString(this.createdDate);
        dest.writeLong(this.saleTransId);
        dest.writeLong(this.partnerId);
        dest.writeString(this.partnerName);
        dest.writeLong(this.stockTypeId);
        dest.writeString(this.stockTypeName);
        dest.writeLong(this.quantity);
        dest.writeLong(this.sourceId);
        dest.writeLong(this.status);
    }

    /**
     * Reads the values in the order writeToParcel wrote them. For example, if the serial and
     * newSerial reads were swapped, each field would receive the other's value while all later
     * reads stayed aligned.
     */
    protected SubStockModelRel(Parcel in) {
        this.subStockModelRelId = in.readLong();
        this.subId = in.readLong();
        this.saleServiceId = in.readLong();
        this.stockModelId = in.readLong();
        this.serial = in.readString();
        this.newSerial = in.readString();
        this.createdDate = in.readString();
        this.saleTransId = in.readLong();
        this.partnerId = in.readLong();
        this.partnerName = in.readString();
        this.stockTypeId = in.readLong();
        this.stockTypeName = in.readString();
        this.quantity = in.readLong();
        this.sourceId = in.readLong();
        this.status = in.readLong();
    }

    /**
     * Android looks up this field by name to rebuild objects from a Parcel; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<SubStockModelRel> CREATOR =
            new Parcelable.Creator<SubStockModelRel>() {
                @Override
                public SubStockModelRel createFromParcel(Parcel source) {
                    return new SubStockModelRel(source);
                }

                @Override
                public SubStockModelRel[] newArray(int size) {
                    return new SubStockModelRel[size];
                }
            };

    public String getCreatedDate() {
        return createdDate;
    }

    public String getNewSerial() {
        return newSerial;
    }

    public long getPartnerId() {
        return partnerId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public long getQuantity() {
        return quantity;
    }

    public long getSaleServiceId() {
        return saleServiceId;
    }

    public long getSaleTransId() {
        return saleTransId;
    }

    public String getSerial() {
        return serial;
    }

    public long getSourceId() {
        return sourceId;
    }

    public long getStatus() {
        return status;
    }

    public long getStockModelId() {
        return stockModelId;
    }

    public long getStockTypeId() {
        return stockTypeId;
    }

    public String getStockTypeName() {
        return stockTypeName;
    }

    public long getSubId() {
        return subId;
    }

    public long getSubStockModelRelId() {
        return subStockModelRelId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setNewSerial(String newSerial) {
        this.newSerial = newSerial;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setSaleServiceId(long saleServiceId) {
        this.saleServiceId = saleServiceId;
    }

    public void setSaleTransId(long saleTransId) {
        this.saleTransId = saleTransId;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public void setStockModelId(long stockModelId) {
        this.stockModelId = stockModelId;
    }

    public void setStockTypeId(long stockTypeId) {
        this.stockTypeId = stockTypeId;
    }

    public void setStockTypeName(String stockTypeName) {
        this.stockTypeName = stockTypeName;
    }

    public void setSubId(long subId) {
        this.subId = subId;
    }

    public void setSubStockModelRelId(long subStockModelRelId) {
        this.subStockModelRelId = subStockModelRelId;
    }
}
