/*
 * Presents the policy-communication screen as two swipeable tabs over a ViewPager. getIdLayout
 * names the layout, and initData sets the toolbar title, attaches a CommunicationPagerAdapter and
 * links the tab strip to the pager. initData reads mViewPager and mTablayout, so those views must
 * be bound before it runs.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.adapter.CommunicationPagerAdapter;
import com.jalrolix.mbccs.widget.CustomTabLayout;

public class ChannelPolicyComunicationActivity extends BaseBindViewActivity {
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tabLayout)
    CustomTabLayout mTablayout;

    private CommunicationPagerAdapter pagerAdapter;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_channel_policy_comunication;
    }

    @Override
    protected void initData() {
        setToolbarTitle(getString(R.string.txt_policy_communication));

        // The activity's support FragmentManager owns the tab fragments that the pager adapter
        // creates.
        pagerAdapter = new CommunicationPagerAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // This call comes after setAdapter so the tab layout finds an adapter on the pager when it
        // builds its tabs.
        mTablayout.setupWithViewPager(mViewPager);
    }
}
