/*
 * Shows the channel tasks of the work list, lets the user select some, and passes the update to
 * the presenter, which answers through the view methods. initData creates the presenter, reads the
 * FROM extra and runs loadData. loadData empties tasks, rebuilds the adapter around that same list
 * and asks the presenter for tasks; showTasks then appends to the list and notifies the adapter.
 * The update button warns when nothing is selected and otherwise opens the presenter's dialog. A
 * failed load puts the button into close mode through showCloseButton, and the next showTasks
 * switches it back.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelworklist;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelListTaskReponse;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelcareinfo.ChannelCareInfoActivity;
import com.jalrolix.mbccs.screen.channelmanagement.channelworklist.adapter.ChannelWorkListAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.channelworklist.model.ChannelWorkItem;
import com.jalrolix.mbccs.screen.channelmanagement.helper.LocationAssistant;
import com.jalrolix.mbccs.screen.channelmanagement.extension.ParcelableSparseBooleanArray;
import com.jalrolix.mbccs.widget.CustomButton;

import java.util.ArrayList;
import java.util.List;

public class ChannelWorkListActivity extends BaseBindViewActivity<ChannelWorkListPresenter>
        implements ChannelWorkListContract.ChannelWorkListView {

    @BindView(R.id.btn_update)
    CustomButton btnUpdate;
    @BindView(R.id.main_progress)
    ProgressBar mainProgress;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;

    /**
     * Replaced on every connected loadData, so the selection held by an older adapter is dropped.
     */
    private ChannelWorkListAdapter adapter;
    private RecyclerView.ItemDecoration itemDecoration;
    /**
     * Shared by reference with the adapter, which reads this list; appending here and notifying is
     * how rows appear.
     */
    private List<ChannelListTaskReponse.ListChannelTaskData> tasks = new ArrayList<>();
    /**
     * True only when the FROM extra names ChannelCareInfoActivity; it decides whether the close
     * button is shown.
     */
    private boolean fromCareInfo = false;

    /**
     * Request data
     */
    private void loadData() {
        // Offline, only a dialog is shown; the list, adapter and selection stay as they were.
        if (!isNetworkConnected()) {
            showError(getString(R.string.no_internet));
        } else {
            // Clearing first stops showTasks, which appends, from duplicating rows on a refresh.
            // The old selection is cleared before its adapter is replaced.
            if (tasks != null) {
                tasks.clear();
            }
            if (adapter != null) {
                adapter.clearSelection();
            }
            setupRecyclerView();
            mPresenter.loadChannelTasks();
        }
    }

    private void setupListeners() {
        // Also called from hideErrorLayout, where it replaces the close-mode click listener set by
        // showCloseButton.
        setupSwipeRefresh();
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected only a warning shows, so this button opens the update
                // dialog only when at least one row is selected.
                if (adapter.getSelectedCount() == 0)
                    showSelectTaskWarning();
                else {
                    mPresenter.showUpdateDialog();
                }
            }
        });
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loadData returns once the request has started, so the swipe indicator turns off
                // at once rather than when the tasks arrive.
                swipeRefreshLayout.setRefreshing(true);
                loadData();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void setupRecyclerView() {
        // A fresh adapter and layout manager are set on every connected load, both working on the
        // same tasks list.
        adapter = new ChannelWorkListAdapter(this, tasks);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider is added only once: setupRecyclerView runs on every load, and each
        // addItemDecoration call would add another divider.
        if (itemDecoration == null) {
            itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setAdapter(adapter);
    }

    private void showErrorLayout() {
        // The visibility check makes repeated failures leave the layout and button as they are.
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
            btnUpdate.setVisibility(View.GONE);
        }
    }

    private void hideErrorLayout() {
        // Only leaving the error state resets the button and listeners, so ordinary reloads don't
        // rewire them.
        if (errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
            btnUpdate.setVisibility(View.VISIBLE);
            // Leaves the close mode of showCloseButton: the button updates the selected tasks again.
            btnUpdate.setButtonText(R.string.txt_update);
            setupListeners();
        }
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_channel_work_list;
    }

    @Override
    public void showLoading() {
        mainProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mainProgress.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The presenter must exist before setupListeners and loadData use it. fromCareInfo is set
        // before loadData, whose request may end in showCloseButton.
        mPresenter = new ChannelWorkListPresenter(this, this);
        setToolbarTitle(getString(R.string.title_channel_work_list));
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("FROM")) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String from = bundle.getString("FROM");
                // The match ignores case, so "channelcareinfoactivity" also counts; a missing
                // extra or bundle leaves the flag false.
                fromCareInfo = ChannelCareInfoActivity.class.getSimpleName().equalsIgnoreCase(from);
            }
        }
        setupListeners();
        loadData();
    }

    @Override
    public void onNewLocationAvailable(Location location) {
        super.onNewLocationAvailable(location);
        mPresenter.setLocation(location);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // adapter is null if the first load found no network, and then no selection is restored.
        if (adapter != null) {
            adapter.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (adapter != null) {
            adapter.saveState(outState);
        }
    }

    @Override
    public List<ChannelWorkItem> getSelectedChannels(int typeCheck) {
        // The sparse array's keys are selected adapter positions, which index tasks directly
        // because the adapter was built on this list. Selected positions 0 and 3 give two items
        // carrying the channel ids of tasks[0] and tasks[3].
        ParcelableSparseBooleanArray checkedItemsPositions = adapter.getSelectedItems();
        List<ChannelWorkItem> lstChecked = new ArrayList<>();
        try {
            if (tasks != null && tasks.size() > 0 && checkedItemsPositions != null
                    && checkedItemsPositions.size() > 0) {
                for (int i = 0; i < checkedItemsPositions.size(); i++) {
                    ChannelWorkItem item = new ChannelWorkItem();
                    item.setTaskId(tasks.get(checkedItemsPositions.keyAt(i)).getChannelId());
                    lstChecked.add(item);
                }
            }
        } catch (Exception e) {
            Log.e("ChannelWorkListActivity: ", e.getMessage());
        }
        return lstChecked;
    }

    @Override
    public void showSelectTaskWarning() {
        DialogUtils.showDialog(this, null, getString(R.string.txt_warning_select_task), null);
    }

    @Override
    public void showError(String errorMessage) {
        DialogUtils.showDialog(this, null, errorMessage, null);
    }

    @Override
    public void showTasks(List<ChannelListTaskReponse.ListChannelTaskData> tasksList) {
        // Switches the button back from close mode, since a successful load means the error layout
        // no longer applies.
        hideErrorLayout();
        if (tasksList != null) {
            // Appends, relying on loadData having cleared the list first.
            tasks.addAll(tasksList);
        } else {
            // The new list is not the one the adapter holds, so the adapter keeps showing its own
            // list.
            tasks = new ArrayList<>();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void requestLocation() {
        // Only the first fix is used: it is stored and passed to the presenter,
        // checkChannelLocation runs, and the assistant is stopped. The other callbacks pass the
        // permission, settings, mock-location and error cases to the base activity.
        assistant.start(this, new LocationAssistant.LocationCallback() {
            @Override
            public void onNewLocationAvailable(Location location) {
                Log.d("ChannelWorkListActivity: ", "onNewLocationAvailable location = " + location.toString());
                setmCurrentLocation(location);
                mPresenter.setLocation(location);
                mPresenter.checkChannelLocation();
                assistant.stop();
            }

            @Override
            public void onFallBackToSystemSettings(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {

            }

            @Override
            public void onNeedLocationSettingsChange() {
                ChannelWorkListActivity.super.onNeedLocationSettingsChange();
            }

            @Override
            public void onMockLocationsDetected(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {
                ChannelWorkListActivity.super.onMockLocationsDetectedChild(fromView, fromDialog);
            }

            @Override
            public void onNeedLocationPermission() {
                ChannelWorkListActivity.super.onNeedLocationPermission();
            }

            @Override
            public void onExplainLocationPermission() {
                ChannelWorkListActivity.super.onExplainLocationPermission();
            }

            @Override
            public void onLocationPermissionPermanentlyDeclined(View.OnClickListener fromView,
                                                                DialogInterface.OnClickListener fromDialog) {
                ChannelWorkListActivity.super.onLocationPermissionPermanentlyDeclined(fromView, fromDialog);
            }

            @Override
            public void hideLoadingRequestLocation(boolean locationFound) {
                ChannelWorkListActivity.super.hideLoadingRequestLocation(locationFound);
            }

            @Override
            public void onError(LocationAssistant.LocationError error, String message) {
                ChannelWorkListActivity.super.onErrorGoogleAPI(error, message);
            }
        });
    }

    @Override
    public void showMessage(String messages) {
        DialogUtils.showDialog(this, null, messages, null);
    }


    @Override
    public void showCloseButton() {
        showErrorLayout();
        // The button becomes a close button: visible only when opened from
        // ChannelCareInfoActivity, and it finishes with RESULT_CANCELED. A later successful load
        // restores the update button (hideErrorLayout).
        btnUpdate.setVisibility(fromCareInfo ? View.VISIBLE : View.GONE);
        btnUpdate.setButtonText(R.string.closed);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    public void showErrorAndRefresh(String message) {
        // The reload starts before the dialog opens. When offline, loadData shows its own
        // no-internet dialog as well.
        loadData();
        DialogUtils.showCancelableDialog(this, null, message, null, false);
    }
}
