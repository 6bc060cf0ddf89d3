/*
 * Declares the view-model and view interfaces of the product detail screen, whose view only needs
 * a way to go back.
 */
package com.jalrolix.mbccs.screen.viewproduct;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.LoadingView;

public class ViewProductContract {
    interface ViewProductViewModel extends Subscribable {

    }

    interface ViewProductView extends LoadingView<ViewProductViewModel> {
        void goBack();
    }
}
