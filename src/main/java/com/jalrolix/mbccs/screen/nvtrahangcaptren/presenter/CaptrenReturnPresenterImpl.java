package com.jalrolix.mbccs.screen.nvtrahangcaptren.presenter;

/**
 * Every method, including the Subscribable pair, has an empty body and no effect.
 */
public class CaptrenReturnPresenterImpl implements CaptrenReturnPresenter {
  @Override public void subscribe() {

  }

  @Override public void unSubscribe() {

  }

  public void loadInitialData() {

  }

  public void refreshData() {

  }

  public void clearData() {

  }
}
