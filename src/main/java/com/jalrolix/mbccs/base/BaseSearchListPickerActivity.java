/*
 * Abstract base for search list picker screens, fixing their layout to
 * activity_base_search_list_picker and binding it through BaseDataBindActivity.
 */
package com.jalrolix.mbccs.base;

import com.jalrolix.mbccs.base.contract.BaseContract;
import com.jalrolix.mbccs.databinding.ActivityBaseSearchListPickerBinding;
import com.jalrolix.mbccs.por.R;

public abstract class BaseSearchListPickerActivity extends BaseDataBindActivity<ActivityBaseSearchListPickerBinding, BasePresenter> implements BaseContract.View2 {

  @Override protected int getIdLayout() {
    return R.layout.activity_base_search_list_picker;
  }

  /**
   * These View2 callbacks do nothing here; subclasses override them to show loading or open a
   * create screen.
   */
  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void openCreateScreen() {

  }
}
