/*
 * Holds six optional string filters for an advanced product search. No field has @SerializedName,
 * so under Gson's default naming each JSON key equals its Java field name. Renaming any of these
 * fields therefore changes the request sent.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;

public class SearchAdvancedProductRequest extends BaseRequest {

    @Expose
    private String camera;

    @Expose
    private String feature;

    @Expose
    private String manufacturer;

    @Expose
    private String model;

    /**
     * Price range and screen size are single strings, not numeric bounds. This class does not
     * parse or check them, so the caller must build whatever range format is sent.
     */
    @Expose
    private String priceRange;

    @Expose
    private String screenSize;

    public String getCamera() {
        return camera;
    }

    public String getFeature() {
        return feature;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public String getScreenSize() {
        return screenSize;
    }

    public void setCamera(String camera) {
        this.camera = camera;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }
}
