/*
 * Screen for collecting competitor survey data on a distribution channel. It asks the presenter
 * for the channel's survey forms and shows them in a spinner, then loads the chosen form's
 * questions into a RecyclerView. On the update button it gets a location fix before handing the
 * answers to the presenter for submission. The presenter is built in initData only after the views
 * and adapter exist, and it is seeded with the repository's stored location so a form can load
 * before any fresh fix arrives. Location updates from both the base class and the submit-time
 * request are copied into the presenter, which checks for a location before its item and submit
 * requests.
 */
package com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor;

import android.content.DialogInterface;
import android.location.Location;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.util.ActivityNavigator;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.helper.LocationAssistant;
import com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.adapter.RoseCompetitorFormAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.model.RoseCompetitorItem;
import com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.model.SurveyForm;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomSpinner;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.DividerItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class ChannelRoseCompetitorActivity
        extends BaseBindViewActivity<ChannelRoseCompetitorPresenter>
        implements BaseBindViewActivity.EditTextProvider, ChannelRoseCompetitorContract.View2 {

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.main_progress)
    ProgressBar progressBar;

    @BindView(R.id.error_layout)
    LinearLayout errorLayout;

    @BindView(R.id.tv_title)
    CustomTextView tvTitle;

    @BindView(R.id.spinner)
    CustomSpinner spinner;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.btn_update)
    CustomButton btnUpdate;

    /**
     * List handed to the adapter at setup and later passed whole to collectAnswers on submit; it
     * starts empty.
     */
    private List<RoseCompetitorItem> surveyList = new ArrayList<>();

    private RoseCompetitorFormAdapter adapter;
    /**
     * Id of the last form picked in the spinner; -1 until a selection is made.
     */
    private int selectedFormId = -1;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_channel_rose_competitor;
    }

    @Override
    protected void initData() {
        setCallBackEditText(this);
        setToolbarTitle(getString(R.string.txt_thu_thap_thong_tin));

        // Views and the adapter are prepared before the presenter exists, because the presenter's
        // callbacks write into the spinner and the adapter.
        setupSwipeRefresh();
        hideLoadingViews();
        setupRecyclerView();

        mPresenter = new ChannelRoseCompetitorPresenter(this, this);
        // Seeds the presenter with the location already held by the repository; without it,
        // picking a form would show the GPS warning until a fix arrives through
        // onNewLocationAvailable.
        mPresenter.setLocation(DistributionChannelMngRepository.getInstance().getLocation());
        loadSurveyForms();
    }

    private void loadSurveyForms() {
        // With no network only a toast is shown and no request starts; swipe refresh goes through
        // the same check.
        if (!isNetworkConnected()) {
            showToast(getString(R.string.no_internet));
            return;
        }
        mPresenter.loadSurveyForm();
    }

    private void setupRecyclerView() {
        adapter = new RoseCompetitorFormAdapter(this, surveyList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration2(this));
        recyclerView.setAdapter(adapter);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loadSurveyForms only starts an asynchronous request and returns, so the refresh
                // indicator is cleared at once and the presenter's loading dialog covers the wait.
                swipeRefreshLayout.setRefreshing(true);
                loadSurveyForms();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void hideLoadingViews() {
        errorLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public EditText getEditText() {
        return null;
    }

    @Override
    public void showWarning(String message) {
        DialogUtils.showMessageDialog(this, message, null);
    }

    @Override
    public void showFormList(List<SurveyForm> list) {
        // ArrayAdapter renders each SurveyForm through its toString, so that is the text the
        // spinner shows.
        ArrayAdapter<SurveyForm> arrayAdapter =
                new ArrayAdapter<>(this, R.layout.spinner_item_selected, list);
        arrayAdapter.setDropDownViewResource(R.layout.item_support_simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        // Picking a form records its id and asks the presenter for that form's items; the
        // presenter keeps its own copy of the id and uses that one when submitting.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SurveyForm surveyForm = (SurveyForm) parent.getItemAtPosition(position);
                if (surveyForm != null) {
                    Log.d("ChannelRoseCompetitorActivity: ", surveyForm.toString());
                    selectedFormId = surveyForm.getSurveyFormId();
                    mPresenter.loadSurveyItems(surveyForm);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Submission waits for a fresh location: the answers are collected only inside
     * onNewLocationAvailable, so if no fix ever comes nothing is sent.
     */
    public void requestLocationThenSubmit() {
        assistant.start(this, new LocationAssistant.LocationCallback() {
            // Error and permission callbacks are forwarded to the base class handlers of the same
            // purpose.
            @Override public void onError(LocationAssistant.LocationError type,
                                          String message) {
                ChannelRoseCompetitorActivity.super.onErrorGoogleAPI(type, message);

            }

            @Override public void onNewLocationAvailable(Location location) {
                Log.d("ChannelRoseCompetitorActivity: ", "onNewLocationAvailable location = " + location.toString());
                // The fix goes to both the base class and the presenter before collecting, because
                // submitSurvey returns with a warning when it has no location.
                setmCurrentLocation(location);
                mPresenter.setLocation(location);
                mPresenter.collectAnswers(surveyList);
                // Stopping after the first fix keeps later updates from submitting the same
                // answers again.
                assistant.stop();
            }

            @Override public void onExplainLocationPermission() {
                ChannelRoseCompetitorActivity.super.onExplainLocationPermission();
            }

            @Override public void onLocationPermissionPermanentlyDeclined(
                    View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {
                ChannelRoseCompetitorActivity.super.onLocationPermissionPermanentlyDeclined(fromView, fromDialog);
            }

            @Override public void onNeedLocationPermission() {
                ChannelRoseCompetitorActivity.super.onNeedLocationPermission();
            }

            @Override public void onFallBackToSystemSettings(View.OnClickListener fromView,
                                                         DialogInterface.OnClickListener fromDialog) {

            }

            @Override public void onNeedLocationSettingsChange() {
                ChannelRoseCompetitorActivity.super.onNeedLocationSettingsChange();
            }

            @Override public void onMockLocationsDetected(View.OnClickListener fromView,
                                                          DialogInterface.OnClickListener fromDialog) {
                ChannelRoseCompetitorActivity.super.onMockLocationsDetectedChild(fromView, fromDialog);
            }

            @Override public void hideLoadingRequestLocation(boolean locationFound) {
                ChannelRoseCompetitorActivity.super.hideLoadingRequestLocation(locationFound);
            }
        });
    }

    @Override
    public void onNewLocationAvailable(Location location) {
        super.onNewLocationAvailable(location);
        mPresenter.setLocation(location);
    }

    @Override
    public void showErrorDialog(String message) {
        // The presenter calls this with the server's reply message after an update request.
        DialogUtils.showAlertDialog(this, null, message, null, false);
    }

    @Override
    public void showSurveyItems(List<RoseCompetitorItem> list) {
        adapter.setItems(list);
    }

    @Override
    public void hideKeyboard() {
        ActivityNavigator.hideKeyboard(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @OnClick(R.id.btn_update)
    public void onViewClicked(View view) {
        // Only btn_update is bound to this handler, through the binding's debouncing listener.
        switch (view.getId()) {
            case R.id.btn_update:
                requestLocationThenSubmit();
                break;
        }
    }
}
