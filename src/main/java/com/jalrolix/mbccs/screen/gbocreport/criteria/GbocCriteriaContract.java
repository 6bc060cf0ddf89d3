/*
 * Pairs the criteria screen's callbacks with the presenter actions behind them. The view forwards
 * events, check-all clicks and back presses, and the presenter answers through onPickAll or
 * onPickMissingSomeone.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteria;

import android.content.Intent;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public interface GbocCriteriaContract {
  interface CriteriaView extends LoadingView<CriteriaPresenter> {

    void closeActivity();

    boolean isCheckBoxSelectedStatus();

    void onPickAll();

    void onPickMissingSomeone();

    void setupViewNumberCriteriaVisible(int numberItemOfUse);
  }

  interface CriteriaPresenter extends Subscribable {

    void handleEvent(Object o);

    void loadCriterias(Intent intent);

    void onActionWithCheckboxAllItem();

    void onBackPress();
  }
}
