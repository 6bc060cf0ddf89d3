/*
 * Gathers what the app knows of one subscriber, as filled from JSON. That covers its ids, isdn,
 * serial and imsi, the product, offer and promotion, payment and activation data, deposit and
 * quota, the creating staff and shop, address codes, the telecom service and linked stock models.
 * Values are stored as received, and no method derives or validates anything. Passing it between
 * screens writes it as one Gson JSON string and rebuilds it from that string, so every field
 * travels with it, including the one declared after CREATOR.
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
 * A subscriber (phone number or fixed line) with its SIM, product, contract and the stock
 * models sold with it.
 */
public class Subscriber implements Parcelable, Serializable {
    /**
     * Boxed ids stay null when absent from the JSON. The primitive reasonDepositId and
     * telecomServiceID read as 0 instead.
     */
    @Expose
    @SerializedName("subId")
    private Long subId;
    @Expose
    @SerializedName("contractId")
    private Long contractId;
    @Expose
    @SerializedName("isdn")
    private String isdn;
    @Expose
    @SerializedName("serial")
    private String serial;
    @Expose
    @SerializedName("imsi")
    private String imsi;
    /**
     * A plain code string. SubType pairs such a code with a name, but nothing here looks one up.
     */
    @Expose
    @SerializedName("subType")
    private String subType;
    @Expose
    @SerializedName("productCode")
    private String productCode;
    @Expose
    @SerializedName("offerCode")
    private String offerCode;
    @Expose
    @SerializedName("offerName")
    private String offerName;
    @Expose
    @SerializedName("promotionCode")
    private String promotionCode;
    @Expose
    @SerializedName("payType")
    private String payType;
    @Expose
    @SerializedName("actStatus")
    private String actStatus;
    /**
     * Both times are kept as the text the JSON carries, with no parsing in this class.
     */
    @Expose
    @SerializedName("createDate")
    private String createDate;
    @Expose
    @SerializedName("staDatetime")
    private String staDatetime;
    /**
     * The deposit is text, so any arithmetic on it needs a parse first. quota is a nullable
     * number.
     */
    @Expose
    @SerializedName("deposit")
    private String deposit;
    @Expose
    @SerializedName("quota")
    private Long quota;
    /**
     * Primitive, so it reads 0 when the JSON carries no value.
     */
    @Expose
    @SerializedName("reasonDepositId")
    private long reasonDepositId;
    @Expose
    @SerializedName("staffId")
    private Long staffId;
    @Expose
    @SerializedName("shopCode")
    private String shopCode;
    @Expose
    @SerializedName("userCreated")
    private String userCreated;
    @Expose
    @SerializedName("userUsing")
    private String userUsing;
    @Expose
    @SerializedName("regType")
    private String regType;
    /**
     * The address code and the province, district and precinct are stored side by side. Nothing
     * here checks that they agree.
     */
    @Expose
    @SerializedName("addressCode")
    private String addressCode;
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("precinct")
    private String precinct;
    /**
     * Primitive, so a subscriber read without this key gets 0.
     */
    @Expose
    @SerializedName("telecomServiceID")
    private long telecomServiceID;
    /**
     * Null when the JSON omits it. The getter and setter hand over the list itself, not a copy.
     */
    @Expose
    @SerializedName("listSubStockModelRel")
    private List<SubStockModelRel> listSubStockModelRel;

    public Long getSubId() {
        return subId;
    }

    public void setSubId(Long subId) {
        this.subId = subId;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getActStatus() {
        return actStatus;
    }

    public void setActStatus(String actStatus) {
        this.actStatus = actStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getStaDatetime() {
        return staDatetime;
    }

    public void setStaDatetime(String staDatetime) {
        this.staDatetime = staDatetime;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public Long getQuota() {
        return quota;
    }

    public void setQuota(Long quota) {
        this.quota = quota;
    }

    public long getReasonDepositId() {
        return reasonDepositId;
    }

    public void setReasonDepositId(long reasonDepositId) {
        this.reasonDepositId = reasonDepositId;
    }

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    public String getUserUsing() {
        return userUsing;
    }

    public void setUserUsing(String userUsing) {
        this.userUsing = userUsing;
    }

    public String getRegType() {
        return regType;
    }

    public void setRegType(String regType) {
        this.regType = regType;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPrecinct() {
        return precinct;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    public long getTelecomServiceID() {
        return telecomServiceID;
    }

    public void setTelecomServiceID(long telecomServiceID) {
        this.telecomServiceID = telecomServiceID;
    }

    public List<SubStockModelRel> getListSubStockModelRel() {
        return listSubStockModelRel;
    }

    public void setListSubStockModelRel(List<SubStockModelRel> listSubStockModelRel) {
        this.listSubStockModelRel = listSubStockModelRel;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /** The whole object travels as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A plain Gson writes every non-transient field, whether or not it has @Expose or a
        // getter.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Subscriber> CREATOR = new Creator<Subscriber>() {
        @Override
        public Subscriber createFromParcel(Parcel in) {
            // Rebuilds the subscriber from the one string written above.
            return new Gson().fromJson(in.readString(), Subscriber.class);
        }

        @Override
        public Subscriber[] newArray(int size) {
            return new Subscriber[size];
        }
    };

    /** Service type code of a connected subscriber (M mobile, F FTTH...). */
    @Expose
    @SerializedName("serviceType")
    private String serviceType;

    /**
     * The field has a setter but no getter in this class. Gson still reads and writes it directly,
     * so a value set here survives parcelling.
     */
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
