/*
 * Exposes a product image's file path as an observable string for the layout. loadImage resolves
 * the entry's key to a file through ImageFileHelper and publishes its absolute path only when that
 * file exists. In every other case it sets null.
 */
package com.jalrolix.mbccs.screen.viewproduct.fragment;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.util.ImageFileHelper;

import java.io.File;

public class ImageViewModel implements ImageContract.View {


    public ObservableField<String> imagePath;
    private Context context;

    public ImageViewModel(Context context, ImageContract.Presenter presenter) {
        this.context = context;
        setupDefaults();
        initImage();
    }

    private void initImage() {
        try {
            // Must exist before loadImage, which calls set on it.
            imagePath = new ObservableField<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupDefaults() {

    }

    public void loadImage(KeyValue keyValue) {
        // A null entry skips the helper and leads to the null path branch below.
        File imageFile = keyValue == null ? null : ImageFileHelper.getImageFile(context, keyValue.getKey());
        if (imageFile != null && imageFile.exists()) {
            imagePath.set(imageFile.getAbsolutePath());
        } else {
            imagePath.set(null);
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }


}
