/*
 * Shows a channel survey report as swipeable chart pages, one page per form item. initData reads
 * the report filter from the launching intent's "DATA" extra, hands it to the presenter and starts
 * the load. The presenter then calls back showLoading, hideLoading, showNoData or showReport.
 * showReport builds the pages and keeps the survey sum and title in step with the selected page.
 * The up arrow reopens the same filter in the detail screen, and llResult, ivUp and llNoData are
 * switched together so either the result or the no-data panel shows.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.chartview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.GetChannelSurveyReportResponse;
import com.jalrolix.mbccs.screen.pyc1316833report.detail.ReportControlDetailActivity;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.CircleChartFragment;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.adapter.FragmentListAdapter;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.FormPostItemResponse;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.ReportControlRequest;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.KeyboardUtils;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class ReportChartBasicActivity extends BaseBindViewActivity<ReportChartPresenter>
        implements ReportChartContract.View2 {

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.ll_result)
    View llResult;

    @BindView(R.id.iv_up)
    View ivUp;

    @BindView(R.id.ll_no_data)
    View llNoData;

    @BindView(R.id.ll_extra)
    View llExtra;

    @BindView(R.id.tv_channel_survey_sum)
    CustomTextView tvChannelSurveySum;

    @BindView(R.id.tv_title)
    CustomTextView tvTitle;

    /**
     * Filter taken from the intent; openDetail forwards it unchanged to the detail screen.
     */
    private ReportControlRequest reportData;

    private FragmentListAdapter adapter;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_report_chart_basic;
    }

    @Override
    protected void initData() {
        setToolbarTitle(getString(R.string.text_channel_report_infor));

        // The activity is passed as both the Context and the view the presenter calls back.
        mPresenter = new ReportChartPresenter(this, this);

        setupListeners();

        Intent intent = getIntent();

        try {
            if (intent != null && intent.hasExtra("DATA")) {
                // The cast and the presenter calls sit inside the try, so any exception here logs,
                // shows a general error toast and closes the screen.
                reportData = (ReportControlRequest) intent.getSerializableExtra("DATA");
                if (reportData == null) {
                    showNoData(true);
                } else {
                    // setReportData must come first, because loadChannelSurvey returns without
                    // sending anything while the presenter's filter is null.
                    mPresenter.setReportData(reportData);
                    mPresenter.loadChannelSurvey();
                }
            } else {
                showNoData(true);
            }
        } catch (Exception e) {
            Log.e("ReportChartBasicActivity: ", e.getMessage());
            showToast(getString(R.string.common_msg_error_general));
            finish();
        }
    }

    /**
     * Builds one CircleChartFragment per item in list order, so page i shows items.get(i). The
     * page listener in showReport depends on that index match.
     */
    private List<Fragment> createFragments(final List<FormPostItemResponse.ReportFormItem> items) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < items.size(); ++i) {
            fragments.add(CircleChartFragment.newInstance(items.get(i)));
        }
        return fragments;
    }

    private void setupListeners() {
        ivUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetail();
            }
        });
    }

    private void openDetail() {
        // Hides the keyboard, then opens the detail screen with the current filter under the same
        // "DATA" key this screen reads.
        KeyboardUtils.hideKeyboard(this);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", reportData);
        openActivity(ReportControlDetailActivity.class, bundle);
    }

    @Override
    public void showReport(GetChannelSurveyReportResponse response) {
        // The result panel is made visible before the checks. Each empty case then calls
        // showNoData(true), which hides it again.
        llNoData.setVisibility(View.GONE);
        llResult.setVisibility(View.VISIBLE);
        ivUp.setVisibility(View.VISIBLE);
        if (response.getFormPostItem() == null) {
            showNoData(true);
            return;
        }

        final List<FormPostItemResponse.ReportFormItem> formItems =
                response.getFormPostItem().getFormItems();

        if (formItems == null || formItems.size() <= 0) {
            showNoData(true);
            return;
        }

        try {
            // The pager opens on page 0, so the header is filled from item 0 here. Later pages
            // update it in onPageSelected.
            setSurveySum(formItems.get(0).getTotalChannel());
            showTitle(formItems.get(0).getName());
            List<Fragment> fragments = createFragments(formItems);
            adapter = null;
            // A new adapter over the new fragment list replaces any earlier one on the pager.
            adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
            pager.setAdapter(adapter);
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int i) {

                }

                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    Log.d("ReportChartBasicActivity: ", "Current Index: " + i);
                    try {
                        // Index i matches the fragment order from createFragments; for example,
                        // swiping to page 2 shows the total channel and name of formItems.get(2).
                        // A failure is only logged and leaves the previous header text.
                        String surveySum = formItems.get(i).getTotalChannel();
                        setSurveySum(surveySum);
                        showTitle(formItems.get(i).getName());
                    } catch (Exception e) {
                        Log.d("ReportChartBasicActivity: ", e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            Log.e("ReportChartBasicActivity: ", e.getMessage());
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showNoData(boolean b) {
        // true shows only the no-data panel. false shows the result panel and the up arrow and
        // hides the no-data panel.
        llResult.setVisibility(b ? View.GONE : View.VISIBLE);
        ivUp.setVisibility(b ? View.GONE : View.VISIBLE);
        llNoData.setVisibility(b ? View.VISIBLE : View.GONE);
    }


    public void setSurveySum(String surveySum) {

        // The sum is passed as the argument of the txt_sum_channel_survey_label format string.
        tvChannelSurveySum.setText(getString(R.string.txt_sum_channel_survey_label, surveySum));
    }

    public void showTitle(String title) {
        tvTitle.setText(title);
    }
}
