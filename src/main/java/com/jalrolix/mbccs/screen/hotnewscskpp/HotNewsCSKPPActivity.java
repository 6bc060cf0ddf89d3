/*
 * Hosts the hot-news screen. initData creates the view model, binds it, and places the list
 * fragment in the main frame, where the list later pushes detail pages. showLoading and
 * hideLoading forward to the base class's loading dialog.
 */
package com.jalrolix.mbccs.screen.hotnewscskpp;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityHotNewsCsKppBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.hotnewscskpp.detail.HotNewsListFragment;

public class HotNewsCSKPPActivity extends BaseDataBindActivity<ActivityHotNewsCsKppBinding, HotNewsCsKppViewModel>
                       implements HotNewsCSKPPContract.View2 {

    /**
     * The list is added without a back stack entry, so it is the frame's base page and back from
     * it leaves the activity.
     */
    public void showListFragment() {
        // Start list fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_main, HotNewsListFragment.newInstance()).commit();
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_hot_news_cs_kpp;
    }

    @Override
    public void hideLoading() {
         hideLoadingDialog();
    }

    @Override
    protected void initData() {
        mPresenter = new HotNewsCsKppViewModel(this,this);
        mBinding.setViewModel(mPresenter);
        showListFragment();
    }

    @Override
    public void showLoading() {
         showLoadingDialog();
    }

}
