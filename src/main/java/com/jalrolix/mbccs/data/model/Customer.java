/*
 * Holds one customer as Gson reads it from and writes it to service JSON, with each field bound to
 * the key in its @SerializedName. Identity, contact, tax, address and representative data are kept
 * as the strings the server sends. Status and the numeric id are boxed, so absent keys leave them
 * null. The object travels between components through Java serialization, or as a Parcelable whose
 * parcel carries only its JSON text, nested image list included.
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
 * A customer record: identity document, personal data, address codes and representative.
 */
public class Customer implements Parcelable, Serializable {
    /**
     * The numeric id is boxed: it stays null when the key is absent, and unboxing it then throws
     * NullPointerException. customerId below is a separate key holding a string, and nothing here
     * keeps the two in step.
     */
    @Expose
    @SerializedName("custId")
    private Long custId;
    @Expose
    @SerializedName("customerId")
    private String customerId;
    /**
     * name and customerName map to different JSON keys, and Gson fills whichever one the answer
     * contains. A reader that checks only one of them sees null when the answer used the other
     * key.
     */
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("contactName")
    private String contactName;
    @Expose
    @SerializedName("contactTitle")
    private String contactTitle;
    /**
     * The kind code is a plain string. Any value the server sends is kept, with no check against a
     * list of kinds.
     */
    @Expose
    @SerializedName("busType")
    private String busType;
    @Expose
    @SerializedName("sex")
    private String sex;
    /**
     * Birth and id dates are strings in the server's format; nothing here parses or validates
     * them.
     */
    @Expose
    @SerializedName("birthDate")
    private String birthDate;
    @Expose
    @SerializedName("idType")
    private String idType;
    @Expose
    @SerializedName("idNo")
    private String idNo;
    @Expose
    @SerializedName("idIssueDate")
    private String idIssueDate;
    @Expose
    @SerializedName("idIssuePlace")
    private String idIssuePlace;
    @Expose
    @SerializedName("idExpireDate")
    private String idExpireDate;
    @Expose
    @SerializedName("nationality")
    private String nationality;
    /**
     * tin and taxCode are separate keys, and both are stored as given.
     */
    @Expose
    @SerializedName("tin")
    private String tin;
    @Expose
    @SerializedName("taxCode")
    private String taxCode;
    @Expose
    @SerializedName("company")
    private String company;
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * areaCode and the three parent codes are set separately. An area code therefore need not
     * match the province, district and precinct held here.
     */
    @Expose
    @SerializedName("areaCode")
    private String areaCode;
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("precinct")
    private String precinct;
    @Expose
    @SerializedName("streetBlockName")
    private String streetBlockName;
    @Expose
    @SerializedName("streetName")
    private String streetName;
    @Expose
    @SerializedName("home")
    private String home;
    /**
     * The repreCust fields stay null when the answer omits them and are sent back unchanged.
     */
    @Expose
    @SerializedName("repreCustName")
    private String repreCustName;
    @Expose
    @SerializedName("repreCustIdNo")
    private String repreCustIdNo;
    @Expose
    @SerializedName("repreCustTelFax")
    private String repreCustTelFax;
    /**
     * Status is boxed and null when absent, so compare it with equals or check for null rather
     * than unboxing it.
     */
    @Expose
    @SerializedName("status")
    private Long status;
    /**
     * Gson builds this list from the JSON array as an ArrayList of ImageSelect. When the key is
     * absent it is null, not empty.
     */
    @Expose
    @SerializedName("imageSelectList")
    private List<ImageSelect> imageSelectList;

    public Long getCustId() {
        return custId;
    }

    public void setCustId(Long custId) {
        this.custId = custId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactTitle() {
        return contactTitle;
    }

    public void setContactTitle(String contactTitle) {
        this.contactTitle = contactTitle;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdIssueDate() {
        return idIssueDate;
    }

    public void setIdIssueDate(String idIssueDate) {
        this.idIssueDate = idIssueDate;
    }

    public String getIdIssuePlace() {
        return idIssuePlace;
    }

    public void setIdIssuePlace(String idIssuePlace) {
        this.idIssuePlace = idIssuePlace;
    }

    public String getIdExpireDate() {
        return idExpireDate;
    }

    public void setIdExpireDate(String idExpireDate) {
        this.idExpireDate = idExpireDate;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getTin() {
        return tin;
    }

    public void setTin(String tin) {
        this.tin = tin;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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

    public String getStreetBlockName() {
        return streetBlockName;
    }

    public void setStreetBlockName(String streetBlockName) {
        this.streetBlockName = streetBlockName;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getRepreCustName() {
        return repreCustName;
    }

    public void setRepreCustName(String repreCustName) {
        this.repreCustName = repreCustName;
    }

    public String getRepreCustIdNo() {
        return repreCustIdNo;
    }

    public void setRepreCustIdNo(String repreCustIdNo) {
        this.repreCustIdNo = repreCustIdNo;
    }

    public String getRepreCustTelFax() {
        return repreCustTelFax;
    }

    public void setRepreCustTelFax(String repreCustTelFax) {
        this.repreCustTelFax = repreCustTelFax;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public List<ImageSelect> getImageSelectList() {
        return imageSelectList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here too.
     */
    public void setImageSelectList(List<ImageSelect> imageSelectList) {
        this.imageSelectList = imageSelectList;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /** The whole object travels as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Default Gson serializes every non-transient field regardless of @Expose, including the
        // nested image list, and skips nulls. The whole customer becomes one string, so the parcel
        // grows with the number of images.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * This public static CREATOR is required by Parcelable. createFromParcel parses the one string
     * into a new Customer with a new list, so the rebuilt object shares no references with the
     * original.
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Customer.class);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };
}
