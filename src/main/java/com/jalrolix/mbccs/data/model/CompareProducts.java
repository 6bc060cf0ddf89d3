package com.jalrolix.mbccs.data.model;

/**
 * One row of the product comparison table: type 1 is the header (the two products), 0 a text
 * feature row (feature label and the two values), 2 the colours row (the two products).
 */
public class CompareProducts {
    private String feature;
    private String value1;
    private String value2;
    private SearchProduct product1;
    private SearchProduct product2;
    private int type;

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public SearchProduct getProduct1() {
        return product1;
    }

    public void setProduct1(SearchProduct product1) {
        this.product1 = product1;
    }

    public SearchProduct getProduct2() {
        return product2;
    }

    public void setProduct2(SearchProduct product2) {
        this.product2 = product2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
