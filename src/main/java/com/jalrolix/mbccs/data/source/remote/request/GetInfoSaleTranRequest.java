/*
 * Gathers the inputs for one sale: seller staff and shop, customer, the sold serials, sale type
 * and program, price and discount policy, payment method and paying number, a coupon, and the
 * channel with its type and telecom service. Callers fill it through setters, and Gson writes each
 * field under the key in its annotation. clone() turns a filled sale into
 * CreateSaleTransChannelRequest, the subclass that adds the order id, by a JSON round trip, so a
 * channel sale starts from the same values.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.StockSerial;

import java.util.List;

/**
 * A sale to price (WS_getSaleTransInfo...) or to save (WS_createSaleTransRetail): seller, buyer,
 * the stock sold with its serials, sale program, policies and payment.
 */
public class GetInfoSaleTranRequest extends BaseRequest {
    @Expose
    @SerializedName("staffId")
    private Long staffId;
    @Expose
    @SerializedName("shopId")
    private Long shopId;
    @Expose
    @SerializedName("customer")
    private Customer customer;
    /**
     * Sent under the key lstSerialSale. The setter keeps the caller's list itself, so later edits
     * to it still show in the body, though clone() gives the copy lists of its own.
     */
    @Expose
    @SerializedName("lstSerialSale")
    private List<StockSerial> lstSerialSale;
    @Expose
    @SerializedName("saleTransType")
    private String saleTransType;
    @Expose
    @SerializedName("saleProgrameCode")
    private String saleProgrameCode;
    @Expose
    @SerializedName("priceType")
    private String priceType;
    @Expose
    @SerializedName("pricePolicy")
    private String pricePolicy;
    @Expose
    @SerializedName("discountPolicy")
    private String discountPolicy;
    @Expose
    @SerializedName("paymentMethod")
    private String paymentMethod;
    @Expose
    @SerializedName("isdnPay")
    private String isdnPay;
    @Expose
    @SerializedName("couponCode")
    private String couponCode;
    /**
     * The JSON key is spelled chanelId to match the field, unlike channelType beside it. Renaming
     * either key changes what the server receives.
     */
    @Expose
    @SerializedName("chanelId")
    private Long chanelId;
    @Expose
    @SerializedName("channelType")
    private Long channelType;
    @Expose
    @SerializedName("telecomserviceId")
    private Long telecomserviceId;

    /** A copy of this sale as a channel sale request (same fields), to add the channel to. */
    public CreateSaleTransChannelRequest clone() {
        // A plain Gson ignores @Expose and writes all non-transient fields of this sale and of
        // BaseRequest. Null fields are left out of the JSON, so they stay null in the copy.
        Gson gson = new Gson();
        // Deserializing into the subclass builds new objects all the way down, so the copy shares
        // no customer or serial objects with this sale. Its saleOrderId starts null until set.
        return gson.fromJson(gson.toJson(this), CreateSaleTransChannelRequest.class);
    }

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public List<StockSerial> getLstSerialSale() {
        return lstSerialSale;
    }

    public void setLstSerialSale(List<StockSerial> lstSerialSale) {
        this.lstSerialSale = lstSerialSale;
    }

    public String getSaleTransType() {
        return saleTransType;
    }

    public void setSaleTransType(String saleTransType) {
        this.saleTransType = saleTransType;
    }

    public String getSaleProgrameCode() {
        return saleProgrameCode;
    }

    public void setSaleProgrameCode(String saleProgrameCode) {
        this.saleProgrameCode = saleProgrameCode;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPricePolicy() {
        return pricePolicy;
    }

    public void setPricePolicy(String pricePolicy) {
        this.pricePolicy = pricePolicy;
    }

    public String getDiscountPolicy() {
        return discountPolicy;
    }

    public void setDiscountPolicy(String discountPolicy) {
        this.discountPolicy = discountPolicy;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getIsdnPay() {
        return isdnPay;
    }

    public void setIsdnPay(String isdnPay) {
        this.isdnPay = isdnPay;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Long getChanelId() {
        return chanelId;
    }

    public void setChanelId(Long chanelId) {
        this.chanelId = chanelId;
    }

    public Long getChannelType() {
        return channelType;
    }

    public void setChannelType(Long channelType) {
        this.channelType = channelType;
    }

    public Long getTelecomserviceId() {
        return telecomserviceId;
    }

    public void setTelecomserviceId(Long telecomserviceId) {
        this.telecomserviceId = telecomserviceId;
    }
}
