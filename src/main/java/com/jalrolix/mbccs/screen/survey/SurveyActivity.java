/*
 * Shows one survey as a pager of question pages. The Survey comes from the launching intent's
 * "survey" extra and is handed to SurveyPresenterImpl, which becomes the layout's handler. Page
 * selections in the ViewPager go to the presenter, which tracks the current page and updates the
 * button labels. The presenter calls back through the SurveyView methods to move between pages,
 * ask before exiting and show the completion dialog, which returns RESULT_OK to the caller.
 */
package com.jalrolix.mbccs.screen.survey;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.Survey;
import com.jalrolix.mbccs.databinding.ActivitySurveyBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DialogUtils;

public class SurveyActivity extends BaseDataBindActivity<ActivitySurveyBinding, SurveyPresenterImpl>
    implements SurveyContract.SurveyView {

  private Survey survey;

  @Override
  protected int getIdLayout() {
    return R.layout.activity_survey;
  }

  @Override
  protected void initData() {
    Bundle extras = getIntent().getExtras();

    if (extras != null) {
      survey = extras.getParcelable("survey");
      if (survey != null) {
        // The presenter is created only here, after the survey is read, so mPresenter stays unset
        // when the extras or the survey are missing.
        mPresenter = new SurveyPresenterImpl(this, this, getSupportFragmentManager(), survey);
        mBinding.setHandler(mPresenter);

        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
          @Override public void onPageSelected(int position) {
            // Only the selection matters: the presenter's currentPage, which the back and next
            // buttons use, is updated from this callback alone.
            mPresenter.onPageSelected(position);
          }

          @Override public void onPageScrolled(int position, float offset, int offsetPixels) {

          }

          @Override public void onPageScrollStateChanged(int state) {

          }
        });

        // keep every question page alive so the answers are not lost
        mBinding.viewPager.setOffscreenPageLimit(survey.getSurveyQuestions().size());
      }
    }
  }

  @Override public void confirmExit() {
    // Yes finishes without setting a result, so the list screen does not reload; No only cancels
    // the dialog.
    DialogUtils.showConfirmDialog(this, null, getString(R.string.survey_kpp_msg_exit_confirm),
        getString(R.string.common_label_yes), new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            finish();
          }
        }, getString(R.string.common_label_no), new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
          }
        });
  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void setCurrentPage(int page) {
    mBinding.viewPager.setCurrentItem(page);
  }

  @Override public void showCompleteDialog() {
    Dialog dialog = DialogUtils.showDialog(this, getString(R.string.survey_kpp_msg_survey_complete), new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        // SurveyListActivity reloads its list only when it gets RESULT_OK for its request code.
        setResult(RESULT_OK);
        finish();
      }
    });

    // The dialog can't be dismissed by back or an outside tap, so the only way out is its button,
    // which always sets the result and finishes.
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
  }

  @Override public void scrollToPage(int page) {
    // The animated move the presenter uses when going back one page.
    mBinding.viewPager.setCurrentItem(page, true);
  }
}
