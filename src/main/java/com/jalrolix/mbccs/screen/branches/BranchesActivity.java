/*
 * Hosts the branch screens. It creates the presenter that supplies the title and the back action,
 * binds it to the layout, and places the branch search fragment in the main frame. Its loading
 * hooks do nothing.
 */
package com.jalrolix.mbccs.screen.branches;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityBranchesBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.branches.form.SearchBranchFragment;

public class BranchesActivity extends BaseDataBindActivity<ActivityBranchesBinding, BranchesPresenterImpl>
        implements BranchesContract.BranchesView {

    private void showFragment() {
        // replace removes any fragment already in frame_main before adding a new search fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_main, SearchBranchFragment.newInstance()).commit();
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_branches;
    }

    @Override
    protected void initData() {
        mPresenter = new BranchesPresenterImpl(this, this);
        mBinding.setViewModel(mPresenter);
        showFragment();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void goBack() {
        onBackPressed();
    }
}
