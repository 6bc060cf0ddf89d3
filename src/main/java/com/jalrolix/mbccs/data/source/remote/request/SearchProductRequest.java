/*
 * Sends a product search term with an optional cap on results. limitResult is a boxed Integer, so
 * it can stay null when no cap is set.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;

public class SearchProductRequest extends BaseRequest {

    @Expose
    private Integer limitResult;

    @Expose
    private String product;

    public Integer getLimitResult() {
        return limitResult;
    }

    public String getProduct() {
        return product;
    }

    public void setLimitResult(Integer limitResult) {
        this.limitResult = limitResult;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
