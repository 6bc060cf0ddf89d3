/*
 * The list view adds showDetail to open an item, goBack, and hideRefresh to stop the
 * pull-to-refresh spinner. The presenter adds nothing.
 */
package com.jalrolix.mbccs.screen.hotnewscskpp.detail;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.HotNewsCSKPPItem;

public class HotNewsListContract {
  interface View2 extends LoadingView<Presenter> {
    void showDetail(HotNewsCSKPPItem item);
    void goBack();
    void hideRefresh();
  }

  interface Presenter extends Subscribable {

  }
}
