/*
 * Holds one named group of channel images, read by Gson from the JSON keys "name" and
 * "lstChannelImageType". The parent adapter shows the name as a row title and hands the list to
 * that row's grid. If a key is absent, name keeps its empty-string default while images stays
 * null, which toString reports as size 0.
 */
package com.jalrolix.mbccs.screen.channelmanagement.updateimage.image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelImageListModel {
    @SerializedName("name")
    @Expose
    private String name = "";

    @SerializedName("lstChannelImageType")
    @Expose
    private List<ChannelImageModel> images;

    public String getName() {
        return name;
    }

    public List<ChannelImageModel> getImages() {
        return images;
    }

    @Override
    public String toString() {
        return "ChannelImageListModel{" +
                "nameGroup='" + name + '\'' +
                "Size: " + (images == null ? 0 : images.size()) + '\'' +
                '}';
    }
}
