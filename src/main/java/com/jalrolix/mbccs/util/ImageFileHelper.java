package com.jalrolix.mbccs.util;

import android.content.Context;

import java.io.File;

/**
 * Where downloaded product images live: files/images/<id>.jpg in the app's private storage.
 */
public class ImageFileHelper {
    public static final String IMAGE_DIR = "images";

    private ImageFileHelper() {
    }

    /** The file of the image with this id; it may not exist yet. */
    public static File getImageFile(Context context, String imageId) {
        if (context == null || imageId == null) {
            return null;
        }
        return new File(new File(context.getFilesDir(), IMAGE_DIR), imageId + ".jpg");
    }
}
