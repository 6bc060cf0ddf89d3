/*
 * Payload of searchProduct: a SearchProduct list read from "listProducts", beside the inherited
 * DataResponse fields.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.SearchProduct;

import java.util.List;

public class SearchProductResponse extends DataResponse {
    /**
     * Left null, not an empty list, if "listProducts" is absent from the JSON.
     */
    @Expose
    @SerializedName("listProducts")
    private List<SearchProduct> listProducts;

    public List<SearchProduct> getListProducts() {
        return listProducts;
    }

    public void setListProducts(List<SearchProduct> listProducts) {
        this.listProducts = listProducts;
    }
}
