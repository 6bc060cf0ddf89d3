/*
 * Carries Product entries from the lstProduct key; GetProductInfoResponse uses a different type,
 * SearchProduct, for a single product, so the two answers do not share a model.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Product;

import java.util.List;

public class GetListProductResponse extends DataResponse {
    @Expose
    @SerializedName("lstProduct")
    private List<Product> listProduct;

    public List<Product> getListProduct() {
        return listProduct;
    }

    public void setListProduct(List<Product> listProduct) {
        this.listProduct = listProduct;
    }
}
