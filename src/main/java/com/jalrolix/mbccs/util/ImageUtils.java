package com.jalrolix.mbccs.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Converts images between bitmaps and the Base64 text the server sends and receives.
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /** Decodes Base64 image text; null when it is empty or not an image. */
    public static Bitmap decodeImage(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static Bitmap toBitmap(String base64) {
        return decodeImage(base64);
    }

    public static Bitmap stringToBitmap(String base64) {
        return decodeImage(base64);
    }

    /** Compresses the bitmap in the given format and quality (0-100) and returns it as Base64. */
    public static String encodeBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static String compressImageToBase64(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        return encodeBitmap(bitmap, format, quality);
    }

    /** A copy of the bitmap turned clockwise by degrees. */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
