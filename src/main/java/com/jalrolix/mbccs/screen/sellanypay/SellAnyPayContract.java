/*
 * Declares the package-private view contract the activity implements, and a presenter contract
 * that adds nothing to Subscribable.
 */
package com.jalrolix.mbccs.screen.sellanypay;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class SellAnyPayContract {

  interface SellAnyPayView extends LoadingView<Presenter> {

    void onBackRequested();

    void showFormFragment();
  }

  interface Presenter extends Subscribable {

  }
}
