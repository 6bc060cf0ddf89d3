/*
 * Shows the survey list through SurveyListPresenterImpl and opens a chosen survey in
 * SurveyActivity for a result. When that screen returns RESULT_OK, which it sets only after a
 * successful submission, the presenter reloads the list. Loading is shown with the base class's
 * dialog.
 */
package com.jalrolix.mbccs.screen.survey;

import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.Survey;
import com.jalrolix.mbccs.databinding.ActivitySurveyKppListBinding;
import com.jalrolix.mbccs.por.R;

public class SurveyListActivity extends BaseDataBindActivity<ActivitySurveyKppListBinding, SurveyListPresenterImpl>
    implements SurveyListContract.SurveyListView {
  /**
   * Marks results coming back from SurveyActivity.
   */
  private static final int REQUEST_SURVEY = 123;

  @Override public void openSurvey(Survey survey) {
    Intent intent = new Intent(this, SurveyActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable("survey", survey);
    intent.putExtras(bundle);
    startActivityForResult(intent, REQUEST_SURVEY);
  }

  @Override public void closeScreen() {
    finish();
  }

  @Override protected int getIdLayout() {
    return R.layout.activity_survey_kpp_list;
  }

  @Override protected void initData() {
    mPresenter = new SurveyListPresenterImpl(this, this);
    mBinding.setHandler(mPresenter);
  }

  @Override protected void onDestroy() {
    if (mPresenter != null) {
      // Clears the presenter's pending list requests so that their callbacks stop once the
      // activity is gone.
      mPresenter.unSubscribe();
    }
    super.onDestroy();
  }

  @Override public void showLoading() {
    showLoadingDialog();
  }

  @Override public void hideLoading() {
    hideLoadingDialog();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_SURVEY && resultCode == RESULT_OK) {
      // Leaving a survey without finishing it returns without RESULT_OK, so the list is not
      // reloaded.
      mPresenter.refresh();
    }
  }
}
