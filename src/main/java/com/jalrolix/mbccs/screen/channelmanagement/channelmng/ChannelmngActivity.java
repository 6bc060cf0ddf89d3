/*
 * Channel-management home screen: a three-column grid of ChannelModel2 items with counts, a
 * channel-type spinner and a search box, turning presenter callbacks into list refreshes, dialogs
 * or launches of other screens. initData wires these up in a fixed order. It then loads the
 * channel types at once when the local database already holds channels without a location, and
 * otherwise starts a sync instead. Searches open ChannelSearchActivity with the typed key and the
 * selected type. An UpdateChannelEvent, received while registered on the EventBus, reloads the
 * counts and menu.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelmng;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.activeandroid.Cache;
import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelUpdateLocationLocal;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelaremostcared.ChannelAreMostCaredActivity;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.adapter.ChannelAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.adapter.ChannelSpinnerAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.menu.ChannelModel2;
import com.jalrolix.mbccs.screen.channelmanagement.channelmngcare.ChannelmngCareActivity;
import com.jalrolix.mbccs.screen.channelmanagement.channelnotImage.ChannelNotUpdateImageActivity;
import com.jalrolix.mbccs.screen.channelmanagement.channelnotlocation.ChannelNotUpdateLocationActivity;
import com.jalrolix.mbccs.screen.channelmanagement.channeltakecareleast.ChannelTakeCareLeastActivity;
import com.jalrolix.mbccs.screen.channelmanagement.event.UpdateChannelEvent;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelTypeModel;
import com.jalrolix.mbccs.screen.channelmanagement.searchchannel.ChannelSearchActivity;
import com.jalrolix.mbccs.screen.channelmanagement.sync.ChannelSyncPresenter;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.ReportControlActivity;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;
import com.jalrolix.mbccs.widget.CustomSpinner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelmngActivity extends BaseBindViewActivity<ChannelManagementPresenter> implements ChannelmngContract.ChannelmngView {
    private ChannelAdapter channelAdapter;
    /**
     * Created in setupRecyclerView and handed to ChannelAdapter, so showChannels refills this same
     * instance instead of replacing it.
     */
    private List<ChannelModel2> channelList;


    private ChannelSpinnerAdapter spinnerAdapter;
    /**
     * The same list instance that ChannelSpinnerAdapter receives in setupSpinner; showSpinnerItems
     * refills it in place.
     */
    private List<ChannelTypeModel> spinnerItems = new ArrayList<>();

    @BindView(R.id.recycler_view)
    RecyclerView rv;
    @BindView(R.id.edit_search)
    AutoCompleteTextView autoCompleteTv;
    @BindView(R.id.spinner)
    CustomSpinner spinner;
    /**
     * Stays 0 when UserRepository has no user or no staff info.
     */
    private long staffId;

    @BindView(R.id.img_search)
    ImageView ivSearch;

    /**
     * Null and 0 until the spinner reports a selection, so an early search sends a null type and
     * index 0.
     */
    private ChannelTypeModel selectedItem = null;
    // selectedIndex
    private int selectedIndex = 0;

    private ChannelSyncPresenter syncPresenter;

    /**
     * Trims the typed key before passing it on; an empty box still opens the search screen.
     */
    private void searchChannel() {
        String key = autoCompleteTv.getText().toString().trim();
        openSearchResult(key, selectedItem);
    }

    private void setupSearchListener() {
        autoCompleteTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false so
                // their default handling runs.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchChannel();
                    handled = true;
                }
                return handled;
            }
        });

    }


    @Override
    public void openChannelCare(ChannelModel2 channelModel2) {
        openActivity(ChannelmngCareActivity.class, null);
    }

    @Override
    public void showMessage(String message) {

    }


    /**
     * Passes the key, the selected ChannelTypeModel and its spinner index under the extras DATA,
     * OBJECT_DATA and INDEX_SELECT.
     */
    public void openSearchResult(String key, ChannelTypeModel channelTypeModel) {
        Bundle bundle = new Bundle();
        bundle.putString("DATA", key);
        bundle.putSerializable("OBJECT_DATA", channelTypeModel);
        bundle.putInt("INDEX_SELECT", selectedIndex);
        openActivity(ChannelSearchActivity.class, bundle);
    }

    @Override
    public void showSpinnerItems(List<ChannelTypeModel> channelTypeModels) {
        // A null list leaves the spinner untouched; an empty one clears it.
        if (channelTypeModels != null) {
            if (spinnerItems == null) {
                spinnerItems = new ArrayList<>();
            } else spinnerItems.clear();
            spinnerItems.addAll(channelTypeModels);
            spinnerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshChannelCount() {
        // Reads the count cached in the repository singleton and redraws every cell with it.
        channelAdapter.setCountResponse(DistributionChannelMngRepository.getInstance().getChannelCount());
        channelAdapter.notifyDataSetChanged();
    }

    @Override
    public void openLocationUpdate(ChannelModel2 channelModel2) {
        openActivity(ChannelNotUpdateLocationActivity.class, null);
    }

    @Override
    public void showChannels(List<ChannelModel2> modelList) {
        if (modelList != null) {
            if (channelList == null) channelList = new ArrayList<>();
            else channelList.clear();
            channelList.addAll(modelList);
            channelAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadChannelList() {
        mPresenter.loadChannelTypes();
    }

    @Override
    public void openImageUpdate(ChannelModel2 channelModel2) {
        openActivity(ChannelNotUpdateImageActivity.class, null);
    }


    @Override
    public void openTakeCareLeast(ChannelModel2 channelModel2) {
        openActivity(ChannelTakeCareLeastActivity.class, null);
    }

    @Override
    public void openMostCared(ChannelModel2 channelModel2) {
        openActivity(ChannelAreMostCaredActivity.class, null);
    }


    @Override
    public void openReportControl(ChannelModel2 channelModel2) {
        openActivity(ReportControlActivity.class, null);
    }

    @Override
    public void showFunctionProcessing(ChannelModel2 channelModel2) {
        DialogUtils.showDialog(this, null, getString(R.string.txt_function_processing), null);
    }

    @Override
    public void showPendingFunction(ChannelModel2 channelModel2) {
        DialogUtils.showDialog(this, null, getString(R.string.txt_function_processing), null);
    }

    private void setupRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rv.setLayoutManager(gridLayoutManager);
        channelList = new ArrayList<>();
        // Requests the count only when none is cached. The adapter starts with the cached value,
        // possibly null, and refreshChannelCount later swaps in a new one.
        if (DistributionChannelMngRepository.getInstance().getChannelCount() == null) {
            mPresenter.loadChannelCount(staffId);
        }
        channelAdapter = new ChannelAdapter(Cache.getContext(), channelList, DistributionChannelMngRepository.getInstance().getChannelCount());
        rv.setAdapter(channelAdapter);
        channelAdapter.setOnChannelClickListener(new ChannelAdapter.OnChannelClickListener() {
            @Override
            public void onItemClick(int position, ChannelModel2 node) {
                // Clicks on null items are dropped.
                if (node != null) {
                    mPresenter.onMenuItemClicked(node);
                }
            }
        });

    }


    @Override
    protected int getIdLayout() {
        return R.layout.activity_channelmng;
    }

    public void setupSpinner() {
        spinnerAdapter =
                new ChannelSpinnerAdapter(this, R.layout.spinner_item_selected,
                        spinnerItems);
        spinnerAdapter.setDropDownViewResource(R.layout.item_support_simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                    long id) {
                // Tracks both the item and its position, since openSearchResult sends the index
                // along with the item.
                selectedItem = spinnerItems.get(position);
                selectedIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void initData() {
        setToolbarTitle(getString(R.string.title_toolbar_channel_mng));
        // The presenter must exist and staffId must be read before setupRecyclerView, which may
        // call loadChannelCount(staffId).
        mPresenter = new ChannelManagementPresenter(this, this);

        syncPresenter = new ChannelSyncPresenter(this, this);

        UserInfo userInfo = UserRepository.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getStaffInfo() != null) {
            staffId = userInfo.getStaffInfo().getStaffId();
        }

        setupSearchListener();
        // The adapters are built before loadMenuItems and before the load or sync below, so that
        // presenter callbacks find them in place.
        setupRecyclerView();
        setupSpinner();
        mPresenter.loadMenuItems();
        // This local shadows the channelList field and only decides between loading the types now
        // or syncing.
        List<ChannelUpdateLocationLocal> channelList = ChannelDatabaseHelper.getInstance(this).getNotLocationChannels();
        if (channelList != null && channelList.size() > 0) {
            loadChannelList();
        } else {
            syncPresenter.startSync();
        }

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchChannel();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommunicationEvent(UpdateChannelEvent event) {
        Log.d("ChannelmngActivity: ", "onCommunicationEvent called with event: " + event.toString());
        mPresenter.loadChannelCount(staffId);
        mPresenter.loadMenuItems();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        setmCurrentLocation(null);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
