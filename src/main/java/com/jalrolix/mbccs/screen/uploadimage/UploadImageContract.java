/*
 * Declares the view-model and view interfaces of the upload-image screen, whose view shows a list
 * of upload images and can navigate back or forward.
 */
package com.jalrolix.mbccs.screen.uploadimage;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.data.model.database.UploadImage;

import java.util.List;

public interface UploadImageContract {

    interface UploadImageViewModel extends Subscribable {

    }

    interface UploadImageView extends LoadingView<UploadImageViewModel> {
        void showImages(List<UploadImage> images);

        void navigateBack();

        void navigateNext();
    }

}
