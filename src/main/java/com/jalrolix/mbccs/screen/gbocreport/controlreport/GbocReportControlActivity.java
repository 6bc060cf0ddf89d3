/*
 * Screen that shows the user's report criteria as a list, filtered by a search box. The presenter
 * loads and filters the criteria and reports results through existData, emptyData, errorData and
 * reloadAdapter. It also reports whether the user is a manager, which changes both the adapter and
 * the detail screen that opens. Sticky EventBus events, received only between onStart and onStop,
 * are passed to the presenter to change criteria visibility. The staff-position screen opens only
 * after the inherited location assistant confirms a location request succeeded.
 */
package com.jalrolix.mbccs.screen.gbocreport.controlreport;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.helper.LocationAssistant;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.adapter.ReportControlAdapter;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.model.CriteriaModel;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.CriteriaManagerDetailActivity;
import com.jalrolix.mbccs.screen.gbocreport.criteriastaffdetail.CriteriaStaffDetailActivity;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.GbocPositionStaffMngActivity;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ItemSpacingDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GbocReportControlActivity
        extends BaseBindViewActivity<GbocReportControlPresenter>
        implements View.OnClickListener, GbocReportControlContract.BaoCaoDieuHanhContractView {

    @BindView(R.id.toolbar_tvTitle) TextView mTitleToolbar;
    @BindView(R.id.img_btn_back) ImageView mBackButton;
    @BindView(R.id.edtSearch) CustomEditText mInputSearchEditText;
    @BindView(R.id.btn_search) ImageView mSearchButton;
    @BindView(R.id.tv_name_user) CustomTextView mNameUserTextView;
    @BindView(R.id.btn_detail_user) ImageView mDetailUserButton;
    @BindView(R.id.btn_setting_detail) ImageView mSettingDetailButton;
    @BindView(R.id.criterias_list) RecyclerView mCriteriasRecyclerView;
    @BindView(R.id.tv_message_response) CustomTextView mMessageResponseTextView;
    @BindView(R.id.tv_detail) View tvDetail;

    private ReportControlAdapter mReportControlAdapter;

    /**
     * Defaults to true, so until showStaffManager reports otherwise the detail link opens the
     * manager screen.
     */
    Boolean isMng = true;

    @Override
    protected int getIdLayout() {
        return R.layout.bao_cao_dieu_hanh_activity;
    }

    @Override
    protected void initData() {
        mPresenter = new GbocReportControlPresenter(this, this);
        // The adapter takes the presenter's criteria list before setupView attaches it to the
        // RecyclerView. Loading and the manager check start only after the views are set up.
        mReportControlAdapter = new ReportControlAdapter(this, mPresenter.getCriterias());
        setupView();
        mPresenter.loadCriterias();
        mPresenter.checkStaffManager();
    }

    private void setupView() {
        // The message view stays hidden until the presenter reports no data or an error.
        mMessageResponseTextView.setVisibility(View.GONE);
        mTitleToolbar.setText(getString(R.string.menu_gboc));
        mNameUserTextView.setText(mPresenter.userName());
        tvDetail.setOnClickListener(this);
        // Setup the listener for the view
        mBackButton.setOnClickListener(this);

        // Search for info with key-search
        mSearchButton.setOnClickListener(this);
        mDetailUserButton.setOnClickListener(this);
        mSettingDetailButton.setOnClickListener(this);

        // Setup the recycler-view for the criterias
        mCriteriasRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCriteriasRecyclerView.addItemDecoration(
                new ItemSpacingDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_5)));
        mCriteriasRecyclerView.setAdapter(mReportControlAdapter);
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
    public void existData() {
        mMessageResponseTextView.setVisibility(View.GONE);
    }

    @Override
    public void emptyData() {
        mMessageResponseTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void errorData(Throwable t) {
        mMessageResponseTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void reloadAdapter(List<CriteriaModel> criterias) {
        mReportControlAdapter.reloadView(criterias);
    }

    @Override
    public String keySearch() {
        // The presenter's search reads this value, normalised so that "  Abc " becomes "abc".
        return mInputSearchEditText.getText().toString().trim().toLowerCase();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_back:
                finish();
                break;

            case R.id.btn_search:
                mPresenter.hideKeyboardFrom(this, mInputSearchEditText);
                mPresenter.searching();
                break;

            case R.id.btn_detail_user:
                gotoBtsStaffScreen();
                break;

            case R.id.btn_setting_detail:
                // The button is disabled to block repeated taps while the criteria setup opens;
                // onResume enables it again when this screen returns.
                mSettingDetailButton.setEnabled(false);
                mPresenter.gotoConfigCriteria();
                break;
            case R.id.tv_detail:
                gotoReportDetail();
                break;

            default:
                break;
        }
    }

    /**
     * Accepts any posted object, including sticky ones delivered at registration in onStart. All
     * sticky events on the default bus are then removed, so the same event is not handled again on
     * the next onStart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(Object object) {
        mPresenter.criteriasVisibility(object);
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the disable applied when the settings button was tapped.
        mSettingDetailButton.setEnabled(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration follows the visible lifecycle: from onStart to onStop. Exceptions from
        // register and unregister are printed rather than thrown, so the screen keeps running.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        super.onStop();
    }

    private void gotoBtsStaffScreen() {
        // The assistant is inherited. Each callback here forwards to the matching base-class
        // handler, except the success cases, which navigate or store a location.
        assistant.start(this, new LocationAssistant.LocationCallback() {
            @Override
            public void onError(LocationAssistant.LocationError error, String message) {
                GbocReportControlActivity.super.onErrorGoogleAPI(error, message);
            }

            @Override
            public void hideLoadingRequestLocation(boolean requestLocationSuccess) {
                // On a successful request the staff-position screen opens and tracking stops; on
                // failure the base class handles the loading state.
                if (requestLocationSuccess) {
                    Intent intent = new Intent(GbocReportControlActivity.this, GbocPositionStaffMngActivity.class);
                    startActivity(intent);
                    assistant.stop();
                } else {
                    GbocReportControlActivity.super.hideLoadingRequestLocation(requestLocationSuccess);
                }
            }

            @Override
            public void onNeedLocationPermission() {
                GbocReportControlActivity.super.onNeedLocationPermission();
            }

            @Override
            public void onExplainLocationPermission() {
                GbocReportControlActivity.super.onExplainLocationPermission();
            }

            @Override
            public void onLocationPermissionPermanentlyDeclined(
                    View.OnClickListener requestListener,
                    DialogInterface.OnClickListener onFallbackListener) {
                GbocReportControlActivity.super
                        .onLocationPermissionPermanentlyDeclined(requestListener, onFallbackListener);
            }

            @Override
            public void onNeedLocationSettingsChange() {
                GbocReportControlActivity.super.onNeedLocationSettingsChange();
            }

            @Override
            public void onFallBackToSystemSettings(
                    View.OnClickListener settingsListener, DialogInterface.OnClickListener cancelListener) {

            }

            // A fresh location is stored through the inherited setter, and updates stop after this
            // first one.
            @Override
            public void onNewLocationAvailable(Location location) {
                setmCurrentLocation(location);
                assistant.stop();
            }

            public void showLoadingRequestLocation() {
                GbocReportControlActivity.super.showLoadingRequestLocation();
            }

            @Override
            public void onMockLocationsDetected(View.OnClickListener fallbackListener, DialogInterface.OnClickListener cancelListener) {
                GbocReportControlActivity.super.onMockLocationsDetectedChild(fallbackListener, cancelListener);
            }
        });
    }

    public void gotoReportDetail() {
        Intent intent;
        // The target depends on the latest manager flag from the presenter: true opens the manager
        // detail screen, false the staff one.
        if (isMng) {
            intent = new Intent(this, CriteriaManagerDetailActivity.class);
        } else {
            intent = new Intent(this, CriteriaStaffDetailActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void showStaffManager(Boolean isMng) {
        this.isMng = isMng;
    }

    @Override
    public void checkManagerStaff(boolean isManager) {
        // Forwards the manager flag to the adapter, which can change how criteria rows appear for
        // managers.
        mReportControlAdapter.setIsManager(isManager);
    }
}
