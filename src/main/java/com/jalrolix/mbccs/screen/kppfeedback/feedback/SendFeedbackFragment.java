/*
 * Hosts the screen for writing new feedback. initViews creates a SendFeedbackPresenter and binds
 * it as the layout's view model, and the fragment answers the presenter's calls with toasts, the
 * inherited loading indicator and back navigation. Unlike the respond screen, showLoading does not
 * guard against repeated calls.
 */
package com.jalrolix.mbccs.screen.kppfeedback.feedback;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.FragmentSendKppFeedbackBinding;
import com.jalrolix.mbccs.por.R;

public class SendFeedbackFragment extends
        BaseDataBindFragment<FragmentSendKppFeedbackBinding, SendFeedbackPresenter> implements SendFeedbackContract.View2 {

    private AppCompatActivity activity;

    public static SendFeedbackFragment newInstance() {
        return new SendFeedbackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send_kpp_feedback;
    }

    @Override
    protected void setupViews() {

    }

    private void setupListeners() {

    }

    @Override
    protected void initViews() {
        presenter2 = new SendFeedbackPresenter(getContext(), this);
        binding.setViewModel(presenter2);

        setupListeners();
    }

    @Override
    public void showMessage(String message) {
        // The toast context is the activity stored in onAttach.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void goBack() {
        // Returns to the previous screen; the presenter calls this when its success dialog is
        // dismissed.
        getActivity().onBackPressed();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = (AppCompatActivity) activity;
    }
}
