package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer to a connection: the names under which the customer's photos are to be uploaded.
 */
public class ConnectSubscriberResponse extends DataResponse {
    @Expose
    @SerializedName("lstNameImage")
    private List<String> nameImage;

    public List<String> getNameImage() {
        return nameImage;
    }

    public void setNameImage(List<String> nameImage) {
        this.nameImage = nameImage;
    }
}
