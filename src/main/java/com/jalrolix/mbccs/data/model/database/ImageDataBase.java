package com.jalrolix.mbccs.data.model.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * ActiveAndroid table "ImageDataBase": one row per product image id the server lists, with its
 * file name and download status (0 = waiting, 1 = downloaded, 2 = failed).
 */
@Table(name = "ImageDataBase")
public class ImageDataBase extends Model {
    @Column(name = "image_id")
    private String imageID;

    @Column(name = "image_name")
    private String imageName;

    @Column(name = "image_status")
    private int imageStatus;

    public String getImageID() {
        return imageID;
    }

    public void setImageID(String imageID) {
        this.imageID = imageID;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public int getImageStatus() {
        return imageStatus;
    }

    public void setImageStatus(int imageStatus) {
        this.imageStatus = imageStatus;
    }
}
