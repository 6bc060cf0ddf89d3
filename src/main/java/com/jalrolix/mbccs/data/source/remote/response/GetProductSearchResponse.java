/*
 * Holds six independent option lists for the advanced product search, each parsed from its own
 * JSON key into a list of KeyValue pairs. Gson fills each list separately, so when the answer
 * omits a key that one list is null while the others are set. The getters and setters only return
 * and replace whole lists, and a getter returns the stored list itself, so a caller that edits a
 * returned list changes this response as well.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.KeyValue;

import java.util.List;

/**
 * The options of each advanced product search filter (key sent back, value shown).
 */
public class GetProductSearchResponse extends DataResponse {
    /**
     * All six keys use the list prefix, unlike the lst prefix of several sibling answers; each key
     * must match the server's exactly, or its list stays null.
     */
    @Expose
    @SerializedName("listManufacturers")
    private List<KeyValue> listManufacturers;

    @Expose
    @SerializedName("listScreenSizes")
    private List<KeyValue> listScreenSizes;

    @Expose
    @SerializedName("listCameras")
    private List<KeyValue> listCameras;

    @Expose
    @SerializedName("listPriceRanges")
    private List<KeyValue> listPriceRanges;

    @Expose
    @SerializedName("listModels")
    private List<KeyValue> listModels;

    @Expose
    @SerializedName("listFeatures")
    private List<KeyValue> listFeatures;

    public List<KeyValue> getListManufacturers() {
        return listManufacturers;
    }

    public void setListManufacturers(List<KeyValue> listManufacturers) {
        this.listManufacturers = listManufacturers;
    }

    public List<KeyValue> getListScreenSizes() {
        return listScreenSizes;
    }

    public void setListScreenSizes(List<KeyValue> listScreenSizes) {
        this.listScreenSizes = listScreenSizes;
    }

    public List<KeyValue> getListCameras() {
        return listCameras;
    }

    public void setListCameras(List<KeyValue> listCameras) {
        this.listCameras = listCameras;
    }

    public List<KeyValue> getListPriceRanges() {
        return listPriceRanges;
    }

    public void setListPriceRanges(List<KeyValue> listPriceRanges) {
        this.listPriceRanges = listPriceRanges;
    }

    public List<KeyValue> getListModels() {
        return listModels;
    }

    public void setListModels(List<KeyValue> listModels) {
        this.listModels = listModels;
    }

    public List<KeyValue> getListFeatures() {
        return listFeatures;
    }

    public void setListFeatures(List<KeyValue> listFeatures) {
        this.listFeatures = listFeatures;
    }
}
