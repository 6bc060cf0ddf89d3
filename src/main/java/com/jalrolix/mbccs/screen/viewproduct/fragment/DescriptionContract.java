/*
 * Declares the description page's two roles: DescriptionViewModel implements View, and
 * DescriptionFragment implements Presenter.
 */
package com.jalrolix.mbccs.screen.viewproduct.fragment;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class DescriptionContract {
    interface View extends Subscribable {
    }

    interface Presenter extends LoadingView<View> {
    }
}
