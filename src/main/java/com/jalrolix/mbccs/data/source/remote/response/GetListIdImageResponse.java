/*
 * Holds the image ids as strings from the idImage key, which has no list prefix; the list is null,
 * not empty, when the key is missing.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Ids of the product images on the server.
 */
public class GetListIdImageResponse extends DataResponse {
    @Expose
    @SerializedName("idImage")
    private List<String> idImage;

    public List<String> getIdImage() {
        return idImage;
    }

    public void setIdImage(List<String> idImage) {
        this.idImage = idImage;
    }
}
