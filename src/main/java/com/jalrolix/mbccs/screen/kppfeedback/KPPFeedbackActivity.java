/*
 * Hosts the feedback screens in a single container. The presenter created in initData calls
 * showDetailFragment or showEditFragment, each of which replaces whatever fragment is in
 * frame_main with a new search fragment or send fragment. goBack routes to the normal back
 * handling. showLoading and hideLoading wrap the base class's loading dialog with a flag.
 */
package com.jalrolix.mbccs.screen.kppfeedback;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityKppFeedbackBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kppfeedback.feedback.SearchFeedbackFragment;
import com.jalrolix.mbccs.screen.kppfeedback.feedback.SendFeedbackFragment;

public class KPPFeedbackActivity extends BaseDataBindActivity<ActivityKppFeedbackBinding, KPPFeedbackPresenter> implements KPPFeedbackContract.KPPFeedbackView {

    /**
     * True while the loading dialog is shown; it stops repeated showLoading calls from opening the
     * dialog again.
     */
    private boolean loading = false;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_kpp_feedback;
    }

    @Override
    public void showLoading() {
        if (!loading) {
            showLoadingDialog();
            loading = true;
        }
    }

    @Override
    public void hideLoading() {
        // Hides the dialog and clears the flag even when no dialog was shown.
        hideLoadingDialog();
        loading = false;

    }

    @Override
    protected void initData() {
        mPresenter = new KPPFeedbackPresenter(this,this);
        mBinding.setPresenter(mPresenter);
    }

    @Override
    public void showDetailFragment() {
        // No back stack entry is added, so pressing back leaves the activity instead of restoring
        // the earlier fragment.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_main, SearchFeedbackFragment.newInstance())
                .commit();
    }

    @Override
    public void showEditFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_main, SendFeedbackFragment.newInstance())
                .commit();
    }

    @Override
    public void goBack() {
        onBackPressed();
    }
}
