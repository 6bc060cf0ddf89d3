package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the full info of one product (specification, description, images, comments).
 */
public class GetProductInfoRequest extends BaseRequest {
    @Expose
    @SerializedName("productId")
    private Long productId;

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }
}
