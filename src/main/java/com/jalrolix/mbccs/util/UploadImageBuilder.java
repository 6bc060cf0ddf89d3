/*
 * Turns selected images into UploadImage records for the given customer, each marked as a jpg in
 * the Waiting status. It saves every record and returns their image names in input order.
 */
package com.jalrolix.mbccs.util;

import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.model.database.UploadImage;

import java.util.ArrayList;
import java.util.List;

public class UploadImageBuilder {

    private static UploadImage buildUploadImage(String custId, String id, String content) {
        UploadImage uploadImage = new UploadImage();
        uploadImage.setIdImage(id);
        uploadImage.setContent(content);
        uploadImage.setImageType("jpg");
        uploadImage.setCustId(custId);
        uploadImage.setStatus("Waiting");
        return uploadImage;
    }

    public static List<String> buildUploadImages(String custId, List<String> ids, List<ImageSelect> images) {
        List<String> result = new ArrayList<>();
        // The loop follows images.size() and pairs the lists by index, so ids needs at least as
        // many entries or ids.get throws. Extra ids are ignored.
        for (int i = 0; i < images.size(); i++) {
            UploadImage uploadImage = buildUploadImage(custId, ids.get(i), images.get(i)
                    .getContent());
            uploadImage.save();
            result.add(String.valueOf(uploadImage.getImageName()));
        }
        return result;
    }
}
