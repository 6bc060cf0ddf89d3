/*
 * Hosts the change-SIM flow. initData creates the presenter, binds it as the layout's handler and
 * puts the search fragment into frame_main. close and the back key both go through onBackPressed,
 * which pops a fragment back-stack entry if there is one and otherwise does the default back
 * action. The loading callbacks do nothing.
 */
package com.jalrolix.mbccs.screen.changesim;

import android.app.FragmentManager;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityChangeSimBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.changesim.presenter.SearchChangeSimFragment;

public class ChangeSimActivity
        extends BaseDataBindActivity<ActivityChangeSimBinding, ChangeSimPresenter>
        implements ChangeSimContract.View {


    private void showHomeFragment() {
        // replace without addToBackStack, so this fragment adds no back-stack entry.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_main, SearchChangeSimFragment.newInstance())
                .commit();
    }

    @Override
    public void close() {
        onBackPressed();
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_change_sim;
    }

    @Override
    protected void initData() {
        mPresenter = new ChangeSimPresenter(this, this);
        mBinding.setHandler(mPresenter);
        showHomeFragment();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBackPressed() {
        // Any exception while handling back is printed and swallowed, so that back press then has
        // no effect.
        try {

            FragmentManager fm = getFragmentManager();
            // With an empty back stack the default handling runs; otherwise only the top entry is
            // popped.
            if (fm.getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                fm.popBackStack();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
