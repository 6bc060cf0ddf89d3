/*
 * Shows the distributed-channel screens as tabs over a view pager. initViews creates the presenter
 * and binds it as view model. It then builds the pager adapter on the child fragment manager and
 * stores it in the presenter. Finally it links the tab layout to the pager and sets the tab titles
 * from a string array. Loading, result handling and setupViews do nothing here.
 */
package com.jalrolix.mbccs.screen.managechannel.distributed;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.DistributedChannelTabsBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managechannel.adapter.ChannelPagerAdapter;

import java.util.Arrays;

public class DistributedChannelTabsFragment extends BaseDataBindFragment<DistributedChannelTabsBinding, DistributedChannelTabsPresenter> implements DistributedChannelTabsContract.View {

    private AppCompatActivity activity;
    private ChannelPagerAdapter pagerAdapter;

    public static DistributedChannelTabsFragment newInstance() {
        return new DistributedChannelTabsFragment();
    }

    private void initData() {

    }

    @Override
    protected void initViews() {
        presenter = new DistributedChannelTabsPresenter(getContext(), this);
        binding.setViewModel(presenter);
        initData();

        // Uses the child fragment manager because the tab pages are nested inside this fragment.
        pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager());
        // Stored in the presenter's ObservableField, where the binding can observe it.
        presenter.setPagerAdapter(pagerAdapter);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Titles come from a string resource array, one per tab in array order.
        pagerAdapter.setTitles(Arrays.asList(getResources().getStringArray(R.array.distributed_channel_title_tabs_desc)));

        // Runs last, after the tabs exist.
        binding.tabLayout.applyTypeface();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_distributed_channel_tabs;
    }

    @Override
    protected void setupViews() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is not an AppCompatActivity.
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public void showLoading() {

    }
}
