/*
 * Shows the hot-news list and opens a detail page on tap. initViews binds a new
 * HotNewsListPresenter, whose constructor already starts the first load, then hooks
 * swipe-to-refresh to loadList. The presenter's finish callback calls hideRefresh to stop the
 * spinner. showDetail serializes the tapped item to JSON and replaces the main frame with a
 * HotNewsDetailFragment on the back stack.
 */
package com.jalrolix.mbccs.screen.hotnewscskpp.detail;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.FragmentSearchHotNewsCsKppBinding;
import com.jalrolix.mbccs.data.model.HotNewsCSKPPItem;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;

public class HotNewsListFragment extends BaseDataBindFragment<FragmentSearchHotNewsCsKppBinding, HotNewsListPresenter>
                                      implements HotNewsListContract.View2{
    private AppCompatActivity activity;

    public static HotNewsListFragment newInstance() {
        return new HotNewsListFragment();
    }

    private void setupRefresh() {
        try {
            binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override public void onRefresh() {
                    // Each refresh builds a new item list in the presenter, so it replaces the
                    // shown rows instead of adding to them.
                    presenter2.loadList();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_hot_news_cs_kpp;
    }

    @Override
    protected void setupViews() {
    }

    @Override
    protected void initViews() {
        // Initialize ViewModel
        presenter2 = new HotNewsListPresenter(getContext(),this);
        binding.setViewModel(presenter2);
        // Pull to refresh data
        setupRefresh();
    }

    @Override
    public void onDestroyView() {
        // initViews makes a new presenter for each new view, so this view's requests end with it.
        presenter2.unSubscribe();
        super.onDestroyView();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDetail(HotNewsCSKPPItem item) {
        try {
            HotNewsDetailFragment fragment = HotNewsDetailFragment.newInstance();
            Bundle args = new Bundle();
            // The key "item_list" must match the one that HotNewsDetailFragment.loadItem reads.
            args.putString("item_list", JsonUtils.toJson(item));
            fragment.setArguments(args);
            // activity comes from onAttach. The back stack entry lets back return to this list,
            // whose view is then rebuilt with a new presenter that loads again.
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame_main, fragment)
                    .addToBackStack(null).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void goBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void hideRefresh() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Requires the host to be an AppCompatActivity, because showDetail uses this reference for
        // its fragment manager.
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public void showLoading() {

    }
}
