/*
 * Product record for both the search list and the full product view: Gson fills the same class
 * from either response, and fields a response lacks stay null. Every field is a boxed or reference
 * type, so no missing key reads as 0 or false. Nothing derives one field from another, and setters
 * only replace values. Getters return the stored references, lists included, so a caller that
 * edits a returned list edits the product.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A product of the catalogue as the product search returns it. colour holds the colours separated
 * by ';'; comments and productImages come only with the full product info (an image's key is its
 * colour, its value the image id).
 */
public class SearchProduct implements Serializable {
    /**
     * Boxed Long, so a search row without an id reads null; compare ids with equals, not ==.
     */
    @Expose
    @SerializedName("productId")
    private Long productId;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Boxed, so a product with no price reads null; check before formatting.
     */
    @Expose
    @SerializedName("price")
    private Double price;

    /**
     * Splitting on ';' gives the colours, e.g. "Black;White" yields two, and each can be matched
     * to the productImages entry keyed by that colour.
     */
    @Expose
    @SerializedName("colour")
    private String colour;

    /**
     * cpu, ram, camera, screen and battery are free text for display, not numbers.
     */
    @Expose
    @SerializedName("cpu")
    private String cpu;

    @Expose
    @SerializedName("ram")
    private String ram;

    @Expose
    @SerializedName("camera")
    private String camera;

    @Expose
    @SerializedName("screen")
    private String screen;

    @Expose
    @SerializedName("battery")
    private String battery;

    @Expose
    @SerializedName("manufacturerName")
    private String manufacturerName;

    @Expose
    @SerializedName("features")
    private String features;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Absent from search results, so null there; check for null before iterating.
     */
    @Expose
    @SerializedName("comments")
    private List<KeyValue> comments;

    /**
     * Finding the picture for a chosen colour means scanning this list for the entry whose key
     * equals that colour and taking its value as the image id.
     */
    @Expose
    @SerializedName("productImages")
    private List<KeyValue> productImages;

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getCpu() {
        return cpu;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public String getRam() {
        return ram;
    }

    public void setRam(String ram) {
        this.ram = ram;
    }

    public String getCamera() {
        return camera;
    }

    public void setCamera(String camera) {
        this.camera = camera;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<KeyValue> getComments() {
        return comments;
    }

    public void setComments(List<KeyValue> comments) {
        this.comments = comments;
    }

    public List<KeyValue> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<KeyValue> productImages) {
        this.productImages = productImages;
    }
}
