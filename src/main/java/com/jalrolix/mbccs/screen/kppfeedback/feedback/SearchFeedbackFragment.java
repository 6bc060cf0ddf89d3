/*
 * Hosts the searchable feedback list. It binds a SearchFeedbackPresenter as the layout's view
 * model, reloads the list on every resume and on pull-to-refresh, and re-filters it after each
 * edit of the search box. Choosing an item reaches showFeedbackDetail, which serializes the
 * feedback to JSON and swaps in a RespondFeedbackFragment on the back stack.
 */
package com.jalrolix.mbccs.screen.kppfeedback.feedback;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.data.model.KPPFeedback;
import com.jalrolix.mbccs.databinding.KppFeedbackSearchBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.JsonUtils;

public class SearchFeedbackFragment extends
        BaseDataBindFragment<KppFeedbackSearchBinding, SearchFeedbackPresenter> implements SearchFeedbackContract.View2 {

    private AppCompatActivity activity;

    public static SearchFeedbackFragment newInstance() {
        return new SearchFeedbackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_kpp_feedback;
    }

    @Override
    protected void setupViews() {

    }

    private void setupListeners() {
        try {
            // Pull-to-refresh refetches the whole list; the presenter calls stopRefreshing once
            // the fetch succeeds or fails.
            binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    presenter2.loadFeedbacks();
                }
            });

            binding.searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Filtering runs after every edit. The presenter reads the keyword from its
                    // own searchText field, not from s. This watcher runs before the binding's
                    // own, so the field is brought up to date first.
                    presenter2.searchText.set(s.toString());
                    presenter2.filterFeedbacks();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        // Listeners are attached only after presenter2 exists, because both callbacks call into
        // it.
        presenter2 = new SearchFeedbackPresenter(getContext(), this);
        binding.setViewModel(presenter2);

        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loading here rather than in initViews means coming back from the respond screen shows
        // fresh data; each load also clears the search text.
        presenter2.loadFeedbacks();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void stopRefreshing() {
        // Called by the presenter after a load succeeds or fails, to hide the pull-to-refresh
        // spinner.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showFeedbackDetail(KPPFeedback feedback) {
        try {
            // The feedback travels as a JSON string under "item_list", which
            // RespondFeedbackFragment parses back in its initViews.
            RespondFeedbackFragment fragment = RespondFeedbackFragment.newInstance();

            Bundle bundle = new Bundle();
            bundle.putString("item_list", JsonUtils.toJson(feedback));

            fragment.setArguments(bundle);

            // Replaces the content of frame_main and records the swap on the back stack, so going
            // back returns to this list and runs onResume, which reloads it.
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame_main, fragment)
                    .addToBackStack(null)
                    .commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Kept for its support fragment manager in showFeedbackDetail; the cast requires an
        // AppCompatActivity host.
        this.activity = (AppCompatActivity) activity;
    }
}
