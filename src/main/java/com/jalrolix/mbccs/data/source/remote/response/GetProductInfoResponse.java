/*
 * Holds one product as a SearchProduct read from the product key, a different model from the
 * Product entries that GetListProductResponse carries.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.SearchProduct;

public class GetProductInfoResponse extends DataResponse {
    @Expose
    @SerializedName("product")
    private SearchProduct product;

    public SearchProduct getProduct() {
        return product;
    }

    public void setProduct(SearchProduct product) {
        this.product = product;
    }
}
