/*
 * Request body carrying one product code under the key productCode, serialized by Gson together
 * with the inherited BaseRequest fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the quotas of a product.
 */
public class GetQuotaByProductCodeRequest extends BaseRequest {
    @Expose
    @SerializedName("productCode")
    private String productCode;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
