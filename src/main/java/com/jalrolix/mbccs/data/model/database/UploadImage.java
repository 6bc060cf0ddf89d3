package com.jalrolix.mbccs.data.model.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * ActiveAndroid table "UploadImage": a customer photo waiting to be uploaded. The image id is also
 * its file name; status is "Waiting" until the server accepts it, then "Success".
 */
@Table(name = "UploadImage")
public class UploadImage extends Model {
    @Column(name = "id_image")
    private String idImage;

    @Column(name = "content")
    private String content;

    @Column(name = "image_type")
    private String imageType;

    @Column(name = "cust_id")
    private String custId;

    @Column(name = "status")
    private String status;

    public String getIdImage() {
        return idImage;
    }

    public void setIdImage(String idImage) {
        this.idImage = idImage;
    }

    /** The file name sent to the server: the image id. */
    public String getImageName() {
        return idImage;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
