package com.jalrolix.mbccs.data.model;

/**
 * A product image known on this device: its server id, file name and download status
 * (0 = not downloaded yet).
 */
public class Image {
    private String imageId;
    private String imageName;
    private int imageStatus;

    public Image(String imageId, String imageName, int imageStatus) {
        this.imageId = imageId;
        this.imageName = imageName;
        this.imageStatus = imageStatus;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImageName() {
        return imageName;
    }

    public int getImageStatus() {
        return imageStatus;
    }
}
