/*
 * Holds the state of the connect forms as a data-binding observable. Every setter stores its
 * argument and then raises a change notice, so bound views re-read the value through the matching
 * getter. Values, their validation messages, display names, date text and Date bounds all sit in
 * separate fields. Nothing in the model ties one of these to another or checks them against each
 * other, so keeping them consistent is left to the caller. Getters return stored references as
 * they are, and no setter copies, trims or rejects what it is given.
 */
package com.jalrolix.mbccs.screen.connector.create;

import android.databinding.BaseObservable;

import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import java.util.Date;
import java.util.List;

/**
 * Provides data to display in connector screens
 */
public class ConnectFormModel extends BaseObservable {

    /**
     * Every field but the customer address starts as null, false or 0 until its setter runs. No setter checks or trims its
     * value, so nulls, empty strings and duplicates are stored exactly as passed.
     */
    private String representativeName;
    private String representativeIdNo;
    private String contactTitle;
    private String representativePhone;
    private String bankAccount;
    private String bankContractDateText;
    private String bankAccountName;
    private String bankContractNo;
    private String payer;
    private String payerError;
    private String subscriberType;
    private String bankAccountError;
    private String bankAccountNameError;
    private String representativeNameError;
    private String imsi;
    private String msisdn;
    private String iccid;
    private String contractTypeName;
    private String payMethodName;
    private String billCycleName;
    private String printMethodName;
    private String bankName;
    private String busTypeName;
    private String issueDateText;
    // The customer address starts empty rather than null: the address picker edits this same
    // object, so a refresh of the form keeps what was picked.
    private AddressProvider customerAddress = new AddressProvider();
    /**
     * The field holds the caller's own list. Adding or removing entries later changes what
     * getImages returns but raises no change notice, so bound views stay stale until setImages
     * runs again.
     */
    private List<ImageSelect> images;

    public void setRepresentativePhone(String representativePhone) {
        this.representativePhone = representativePhone;
        // Assigning before notifying matters: listeners re-read the property through its getter,
        // so notifying first would hand them the old value. Every setter here keeps that order and
        // notifies even when the new value equals the old one.
        notifyPropertyChanged(45);
    }

    // The payer error it holds has no property id of its own, so the whole form is refreshed
    public void setPayerError(String payerError) {
        this.payerError = payerError;
        notifyChange();
    }

    public void setBankAccountError(String bankAccountError) {
        this.bankAccountError = bankAccountError;
        // Error messages are held apart from the values they describe. Setting bankAccount later
        // leaves this message in place until this setter is called again.
        notifyPropertyChanged(34);
    }

    public void setBankAccountNameError(String bankAccountNameError) {
        this.bankAccountNameError = bankAccountNameError;
        notifyPropertyChanged(36);
    }

    public void setRepresentativeNameError(String representativeNameError) {
        this.representativeNameError = representativeNameError;
        notifyPropertyChanged(48);
    }

    public void setContractTypeName(String contractTypeName) {
        this.contractTypeName = contractTypeName;
        notifyPropertyChanged(181);
    }

    public String getPayer() {
        return payer;
    }

    public String getBankContractNo() {
        return bankContractNo;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getRepresentativeName() {
        return representativeName;
    }

    public String getContactTitle() {
        return contactTitle;
    }

    public String getRepresentativeIdNo() {
        return representativeIdNo;
    }

    public String getRepresentativePhone() {
        return representativePhone;
    }

    /**
     * The contract date is kept only as text, and its lower bound sits separately in
     * bankContractDateMin. No code here compares the two.
     */
    public String getBankContractDateText() {
        return bankContractDateText;
    }

    public void setBankContractDateText(String bankContractDateText) {
        this.bankContractDateText = bankContractDateText;
        notifyPropertyChanged(30);
    }

    public String getPayerError() {
        return payerError;
    }

    public String getSubscriberType() {
        return subscriberType;
    }

    public String getBankAccountError() {
        return bankAccountError;
    }

    public String getBankAccountNameError() {
        return bankAccountNameError;
    }

    public String getRepresentativeNameError() {
        return representativeNameError;
    }

    public String getImsi() {
        return imsi;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getIccid() {
        return iccid;
    }

    public String getContractTypeName() {
        return contractTypeName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
        notifyPropertyChanged(180);
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public String getBillCycleName() {
        return billCycleName;
    }

    public String getPrintMethodName() {
        return printMethodName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBillCycleName(String billCycleName) {
        this.billCycleName = billCycleName;
        notifyPropertyChanged(179);
    }

    public void setPrintMethodName(String printMethodName) {
        this.printMethodName = printMethodName;
        notifyPropertyChanged(178);
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(182);
    }

    /**
     * These flags default to false. A new form therefore has no SMS, email or paper notice, its id
     * number is not editable, and it is not required until the matching setter runs.
     */
    private boolean noticeEmail;
    private boolean noticePaper;
    private boolean idNoEnabled;
    private boolean required;

    private String customerName;
    private String issuePlace;
    private String idNo;
    private String taxCode;

    private String customerNameError;
    private String contactPhone;
    private String contactEmail;
    private String contactAddress;

    private String isdn;
    private String serviceName;
    private String isdnError;
    private String productName;
    private String regTypeName;

    private String serial;
    /**
     * Unlike customerAddress, this starts as null, so getDefaultAddress returns null until
     * setDefaultAddress runs and early readers must allow for that.
     */
    private AddressProvider defaultAddress;
    private String stockModelNames;
    /**
     * Date bounds are stored as the caller's own Date objects. Because Date is mutable, changing
     * that object afterwards moves the bound here too, with no change notice.
     */
    private Date signDateMin;
    private Date expireDateMin;
    private String effectDateText;

    private Date birthDate;
    private String signDateText;
    private String serialError;

    private String subTypeName;
    private String expireDateText;
    private Date bankContractDateMin;
    private boolean noticeSms;
    private AddressProvider branchItem;

    private String depositName;
    private String quotaValue;

    private Date birthDateMax;
    private Date issueDateMin;
    private boolean stockModelsAvailable;
    private int selectedIndex;
    private String birthDateText;

    public void setIsdnError(String isdnError) {
        this.isdnError = isdnError;
        notifyPropertyChanged(146);
    }

    public void setSerial(String serial) {
        this.serial = serial;
        notifyPropertyChanged(147);
    }

    public AddressProvider getDefaultAddress() {
        return defaultAddress;
    }

    public void setSerialError(String serialError) {
        this.serialError = serialError;
        notifyPropertyChanged(148);
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
        notifyPropertyChanged(145);
    }

    /**
     * The names arrive as one string, so this model keeps no per-model list. stockModelsAvailable
     * is a separate flag and is not derived from whether this string is empty.
     */
    public void setStockModelNames(String stockModelNames) {
        this.stockModelNames = stockModelNames;
        notifyPropertyChanged(143);
    }

    public void setDefaultAddress(AddressProvider defaultAddress) {
        this.defaultAddress = defaultAddress;
        // Shown as the subscriber address (140) and as the default contract address (8)
        notifyPropertyChanged(140);
        // Both notices fire on every call, even when the same reference is passed again.
        notifyPropertyChanged(8);
    }

    /**
     * This is false until set, so a fresh model counts as having no stock models.
     */
    public void setStockModelsAvailable(boolean stockModelsAvailable) {
        this.stockModelsAvailable = stockModelsAvailable;
        notifyPropertyChanged(136);
    }

    public boolean isStockModelsAvailable() {
        return stockModelsAvailable;
    }

    public void setRegTypeName(String regTypeName) {
        this.regTypeName = regTypeName;
        notifyPropertyChanged(191);
    }

    public void setProductName(String productName) {
        this.productName = productName;
        notifyPropertyChanged(190);
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
        notifyPropertyChanged(189);
    }

    public void setDepositName(String depositName) {
        this.depositName = depositName;
        notifyPropertyChanged(188);
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
        notifyPropertyChanged(193);
    }

    public void setQuotaValue(String quotaValue) {
        this.quotaValue = quotaValue;
        notifyPropertyChanged(192);
    }

    /**
     * This holds the same reference it was given, and passing null clears it. It is the customer
     * address, which has no property id of its own, so the whole form is refreshed.
     */
    public void setCustomerAddress(AddressProvider customerAddress) {
        this.customerAddress = customerAddress;
        notifyPropertyChanged(0);
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
        notifyPropertyChanged(55);
    }

    /**
     * Only the bound is stored. Birth date text set later is not checked against it here, so text
     * outside the bound is kept as given.
     */
    public void setBirthDateMax(Date birthDateMax) {
        this.birthDateMax = birthDateMax;
        notifyPropertyChanged(53);
    }

    /**
     * Passing null clears the list, and getImages then returns null rather than an empty list.
     */
    public void setImages(List<ImageSelect> images) {
        this.images = images;
        notifyPropertyChanged(82);
    }

    public void setRequired(boolean required) {
        this.required = required;
        notifyPropertyChanged(197);
    }

    /**
     * This only reports the flag. No getter or setter in this class checks other fields against
     * it, so a required form can still hold null values.
     */
    public boolean isRequired() {
        return required;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
        notifyPropertyChanged(59);
    }

    /**
     * Like the other date setters, this stores the given reference and makes no ordering check
     * against signDateMin.
     */
    public void setExpireDateMin(Date expireDateMin) {
        this.expireDateMin = expireDateMin;
        notifyPropertyChanged(29);
    }

    /**
     * The three notice flags are independent: turning one on does not turn the others off, so any
     * mix, including all three or none, can be held.
     */
    public void setNoticeSms(boolean noticeSms) {
        this.noticeSms = noticeSms;
        notifyPropertyChanged(14);
    }

    public String getIssuePlace() {
        return issuePlace;
    }

    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
        notifyPropertyChanged(61);
    }

    public void setCustomerNameError(String customerNameError) {
        this.customerNameError = customerNameError;
        notifyPropertyChanged(56);
    }

    public void setBankContractDateMin(Date bankContractDateMin) {
        this.bankContractDateMin = bankContractDateMin;
        // The bound is stored even when it falls after the contract date already entered as text;
        // nothing here re-checks that text.
        notifyPropertyChanged(31);
    }

    public void setNoticeEmail(boolean noticeEmail) {
        this.noticeEmail = noticeEmail;
        notifyPropertyChanged(15);
    }

    public String getIdNo() {
        return idNo;
    }

    /**
     * The id number is stored whether or not idNoEnabled is true. That flag only reports
     * editability to the view and does not block this setter.
     */
    public void setIdNo(String idNo) {
        this.idNo = idNo;
        notifyPropertyChanged(57);
    }

    /**
     * The issue date is held only as text, and issueDateMin is a separate Date bound that this
     * setter does not consult.
     */
    public void setIssueDateText(String issueDateText) {
        this.issueDateText = issueDateText;
        notifyPropertyChanged(51);
    }

    public String getIssueDateText() {
        return issueDateText;
    }

    public void setNoticePaper(boolean noticePaper) {
        this.noticePaper = noticePaper;
        notifyPropertyChanged(13);
    }

    public String getTaxCode() {
        return taxCode;
    }

    /**
     * The text and the birthDate field are separate, so setting the text leaves what getBirthDate
     * returns unchanged.
     */
    public void setBirthDateText(String birthDateText) {
        this.birthDateText = birthDateText;
        notifyPropertyChanged(50);
    }

    public String getBirthDateText() {
        return birthDateText;
    }

    public String getCustomerNameError() {
        return customerNameError;
    }

    public void setBusTypeName(String busTypeName) {
        this.busTypeName = busTypeName;
        notifyPropertyChanged(49);
    }

    public String getBusTypeName() {
        return busTypeName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
        notifyPropertyChanged(192);
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getIsdn() {
        return isdn;
    }

    public void setIdNoEnabled(boolean idNoEnabled) {
        this.idNoEnabled = idNoEnabled;
        notifyPropertyChanged(52);
    }

    public String getIsdnError() {
        return isdnError;
    }

    public String getSerial() {
        return serial;
    }

    public String getStockModelNames() {
        return stockModelNames;
    }

    public String getSerialError() {
        return serialError;
    }

    public String getProductName() {
        return productName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getRegTypeName() {
        return regTypeName;
    }

    public String getDepositName() {
        return depositName;
    }

    /**
     * Returns the live object, not a copy. Edits through it change this form's address without a
     * change notice, so call setCustomerAddress when bound views must refresh.
     */
    public AddressProvider getCustomerAddress() {
        return customerAddress;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public String getQuotaValue() {
        return quotaValue;
    }

    public boolean isIdNoEnabled() {
        return idNoEnabled;
    }

    public Date getBirthDateMax() {
        return birthDateMax;
    }

    public Date getIssueDateMin() {
        return issueDateMin;
    }

    /**
     * No check ties issueDateMin to birthDateMax, so a minimum before the maximum is stored without complaint.
     */
    public void setIssueDateMin(Date issueDateMin) {
        this.issueDateMin = issueDateMin;
        notifyPropertyChanged(54);
    }

    public List<ImageSelect> getImages() {
        return images;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Defaults to 0, so a fresh model reports the same index as an explicit choice of the first
     * entry. Nothing keeps it within any list's bounds, so negative or large values are stored as
     * given.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyPropertyChanged(26);
    }

    public boolean isNoticeSms() {
        return noticeSms;
    }

    public boolean isNoticeEmail() {
        return noticeEmail;
    }

    public Date getExpireDateMin() {
        return expireDateMin;
    }

    public boolean isNoticePaper() {
        return noticePaper;
    }

    public Date getBankContractDateMin() {
        return bankContractDateMin;
    }

    /**
     * Effect, sign and expire dates are held as text, while signDateMin and expireDateMin are Date
     * bounds. None of these setters compares a text with its bound or the dates with each other.
     */
    public void setEffectDateText(String effectDateText) {
        this.effectDateText = effectDateText;
        notifyPropertyChanged(21);
    }

    public void setSignDateText(String signDateText) {
        this.signDateText = signDateText;
        notifyPropertyChanged(20);
    }

    public void setExpireDateText(String expireDateText) {
        this.expireDateText = expireDateText;
        notifyPropertyChanged(22);
    }

    public String getEffectDateText() {
        return effectDateText;
    }

    public String getSignDateText() {
        return signDateText;
    }

    public String getExpireDateText() {
        return expireDateText;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public Date getSignDateMin() {
        return signDateMin;
    }

    public void setSignDateMin(Date signDateMin) {
        this.signDateMin = signDateMin;
        notifyPropertyChanged(28);
    }

    public void setBankContractNo(String bankContractNo) {
        this.bankContractNo = bankContractNo;
        notifyPropertyChanged(23);
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
        notifyPropertyChanged(33);
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
        notifyPropertyChanged(35);
    }

    /**
     * Setting the payer leaves payerError in place. That error refreshes the whole form, while
     * this setter signals only its own property, so the two update at different breadths.
     */
    public void setPayer(String payer) {
        this.payer = payer;
        notifyPropertyChanged(32);
    }

    /**
     * Setting the name leaves representativeNameError untouched, so a message shown for an earlier
     * value stays until setRepresentativeNameError is called.
     */
    public void setRepresentativeName(String representativeName) {
        this.representativeName = representativeName;
        notifyPropertyChanged(47);
    }

    public void setContactTitle(String contactTitle) {
        this.contactTitle = contactTitle;
        notifyPropertyChanged(43);
    }

    public void setRepresentativeIdNo(String representativeIdNo) {
        this.representativeIdNo = representativeIdNo;
        notifyPropertyChanged(41);
    }

    /**
     * Returns the stored reference, so changes the caller makes to that address object show up
     * here but raise no change notice.
     */
    public AddressProvider getBranchItem() {
        return branchItem;
    }
}
