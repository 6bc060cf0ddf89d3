/*
 * The detail view adds showContent, which takes the page content as an HTML string, and goBack.
 * The presenter adds nothing.
 */
package com.jalrolix.mbccs.screen.hotnewscskpp.detail;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class HotNewsDetailContract {
    interface View2 extends LoadingView<Presenter> {
        void showContent(String content);
        void goBack();
    }

    interface Presenter extends Subscribable {

    }
}
