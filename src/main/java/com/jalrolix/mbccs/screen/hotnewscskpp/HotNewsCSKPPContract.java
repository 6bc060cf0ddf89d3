/*
 * Declares the hot-news screen's view and presenter roles, which add nothing to LoadingView and
 * Subscribable.
 */
package com.jalrolix.mbccs.screen.hotnewscskpp;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class HotNewsCSKPPContract {

  interface View2 extends LoadingView<Presenter> {
  }

  interface Presenter extends Subscribable {

  }
}
