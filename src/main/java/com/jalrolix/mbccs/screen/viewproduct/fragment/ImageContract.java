/*
 * Declares the image page's two roles: ImageViewModel implements View, and ImageDetailFragment
 * implements Presenter.
 */
package com.jalrolix.mbccs.screen.viewproduct.fragment;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class ImageContract {
    interface View extends Subscribable {
    }

    interface Presenter extends LoadingView<View> {
    }
}
