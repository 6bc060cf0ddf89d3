/*
 * Describes one channel image as Gson maps it from JSON: its content string, file id, file name,
 * display name, approval status and a required flag kept as a string. The child adapter uses the
 * content to draw the picture and the name for the label. It combines approvalStatus with its
 * display mode to decide whether the camera and gallery icons show.
 */
package com.jalrolix.mbccs.screen.channelmanagement.updateimage.image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelImageModel {
    @SerializedName("contentImage")
    private String contentImage = "";

    @SerializedName("imageFileId")
    @Expose
    private int imageFileId;

    @Expose
    @SerializedName("imageFile")
    private String fileName = "";

    @Expose
    @SerializedName("name")
    private String name = "";

    @SerializedName("approvalStatus")
    private int approvalStatus;

    @SerializedName("required")
    @Expose
    private String required;

    public String getContentImage() {
        return contentImage;
    }

    public void setContentImage(String contentImage) {
        this.contentImage = contentImage;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getName() {
        return name;
    }

    public String getRequired() {
        return required;
    }

    @Override
    public String toString() {
        return "ChannelImageModel{" +
                "id=" + imageFileId +
                ", contentImage='" + contentImage + '\'' +
                ", fileName='" + fileName + '\'' +
                ", name='" + name + '\'' +
                ", status='" + approvalStatus + '\'' +
                '}';
    }
}
