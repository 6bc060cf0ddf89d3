/*
 * Drives the channel search screen through SearchChannelPresenter. initData reads the starting
 * keyword, type and index from the extras, wires the result list, type spinner, search button and
 * keyboard action, then creates the presenter and asks it for the channel types. showGroups fills
 * the spinner, resolves which type is selected and runs the first search; showChannels replaces
 * the results and toggles the empty message. selectedType and selectedIndex are shared by the
 * extras, the spinner listener and showGroups, and every search uses the current keyword with
 * selectedType.
 */
package com.jalrolix.mbccs.screen.channelmanagement.searchchannel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelAllLocal;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.adapter.ChannelSpinnerAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelTypeModel;
import com.jalrolix.mbccs.screen.channelmanagement.searchchannel.adapter.SearchAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.ChannelGroupCareActivity;
import com.jalrolix.mbccs.util.KeyboardUtils;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the channels synced to the local channel database by code, name, phone or id, within a
 * channel type. Opened from the channel home with the keyword ("DATA"), the type ("OBJECT_DATA")
 * and the type's index ("INDEX_SELECT"), it shows their results once the types are loaded; the care button of a
 * result opens the channel's care screen with the channel under "DATA".
 */
public class ChannelSearchActivity extends BaseBindViewActivity<SearchChannelPresenter>
        implements ChannelSearchContract.View2 {

    private CustomEditText searchInput;
    private CustomSpinner typeSpinner;
    private ProgressBar progress;
    private TextView emptyText;

    /**
     * Backing lists of the spinner adapter and the result adapter, refilled in place so neither
     * adapter needs a new list.
     */
    private final List<ChannelTypeModel> channelTypes = new ArrayList<>();
    private final List<ChannelAllLocal> channels = new ArrayList<>();
    private ChannelSpinnerAdapter typeAdapter;
    private SearchAdapter adapter;
    private ChannelTypeModel selectedType;
    private int selectedIndex;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_channel_search;
    }

    @Override
    protected void initData() {
        setToolbarTitle(getString(R.string.common_lable_search));
        searchInput = findViewById(R.id.et_search);
        typeSpinner = findViewById(R.id.spinner_channel_type);
        progress = findViewById(R.id.main_progress);
        emptyText = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // Without extras the keyword stays empty, the type null and the index 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            searchInput.setText(extras.getString("DATA", ""));
            selectedType = (ChannelTypeModel) extras.getSerializable("OBJECT_DATA");
            selectedIndex = extras.getInt("INDEX_SELECT", 0);
        }

        // Opening care passes the chosen channel under DATA and this class's simple name under
        // FROM.
        adapter = new SearchAdapter(this, channels, new SearchAdapter.ItemCareListener() {
            @Override
            public void onCareClick(int position, ChannelAllLocal item) {
                Bundle args = new Bundle();
                args.putSerializable("DATA", item);
                args.putString("FROM", ChannelSearchActivity.class.getSimpleName());
                openActivity(ChannelGroupCareActivity.class, args);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        typeAdapter = new ChannelSpinnerAdapter(this, R.layout.spinner_item_selected, channelTypes);
        typeAdapter.setDropDownViewResource(R.layout.item_support_simple_spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // selectedType is compared by reference. showGroups sets it to the very object at
                // the index it then selects, so the callback that this selection causes does not
                // search a second time, while a user's change picks a different object and
                // searches.
                if (position >= 0 && position < channelTypes.size()
                        && channelTypes.get(position) != selectedType) {
                    selectedType = channelTypes.get(position);
                    selectedIndex = position;
                    search();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the search key and the done key run the search; returning true consumes the
                // action, and any other action falls through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    search();
                    return true;
                }
                return false;
            }
        });

        // Created last, after both adapters exist, since showGroups and showChannels write into
        // them.
        mPresenter = new SearchChannelPresenter(this, this);
        mPresenter.loadChannelTypes();
    }

    /**
     * Hides the keyboard, then searches the current text within selectedType, which may still be
     * null if no type was resolved.
     */
    private void search() {
        KeyboardUtils.hideKeyboard(this);
        mPresenter.searchChannels(searchInput.getInputText(), selectedType);
    }

    @Override
    public void showGroups(List<ChannelTypeModel> types) {
        channelTypes.clear();
        if (types != null) {
            channelTypes.addAll(types);
        }
        typeAdapter.notifyDataSetChanged();
        int index = -1;
        if (selectedType != null) {
            for (int i = 0; i < channelTypes.size(); i++) {
                // Matched by id, not by reference, so a type passed in the extras is found among
                // the freshly loaded objects.
                if (channelTypes.get(i).getChannelTypeId() == selectedType.getChannelTypeId()) {
                    index = i;
                    break;
                }
            }
        }
        // Falls back to the passed index when no id matched. For example, with 3 types loaded,
        // INDEX_SELECT 1 and no id match, the second type is picked; an index of 5 is out of range
        // and leaves nothing selected.
        if (index < 0 && selectedIndex >= 0 && selectedIndex < channelTypes.size()) {
            index = selectedIndex;
        }
        if (index >= 0) {
            selectedType = channelTypes.get(index);
            selectedIndex = index;
            typeSpinner.setSelection(index);
        }
        // Searches even when no type was resolved, with selectedType left as it came from the
        // extras, possibly null.
        search();
    }

    @Override
    public void showChannels(List<ChannelAllLocal> found) {
        // A null result counts as no channels, which shows the empty message.
        channels.clear();
        if (found != null) {
            channels.addAll(found);
        }
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(channels.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progress.setVisibility(View.GONE);
    }
}
