/*
 * Request for the stock types tied to a sale service, keyed by product, reason, system code and
 * telServiceId, all sent as strings; no field has @Expose, so Gson set to require @Expose would
 * send none of them.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class GetListStockTypeBySaleServiceCodeRequest extends BaseRequest {

    @SerializedName("productCode")
    private String productCode;
    @SerializedName("reasonId")
    private String reasonId;
    @SerializedName("systemCode")
    @SystemCode
    private String systemCode;
    @SerializedName("telServiceId")
    private String telServiceId;

    public String getProductCode() {
        return productCode;
    }

    public String getReasonId() {
        return reasonId;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public String getTelServiceId() {
        return telServiceId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setTelServiceId(String telServiceId) {
        this.telServiceId = telServiceId;
    }

    /**
     * Serves as a marker and a holder for constants. It has no elements and no retention policy,
     * so it defaults to class retention and cannot be read by reflection at runtime.
     */
    public @interface SystemCode {
        String TRA_TRUOC = "CM_PRE";
        String TRA_SAU = "CM_POS";
    }
}
