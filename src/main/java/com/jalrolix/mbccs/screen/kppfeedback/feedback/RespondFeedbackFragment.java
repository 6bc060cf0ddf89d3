/*
 * Hosts the respond-to-feedback screen. initViews builds a RespondFeedbackPresenter, binds it as
 * the layout's view model, and hands it the feedback that SearchFeedbackFragment serialized to
 * JSON under the "item_list" argument. The presenter then calls back into this fragment to show
 * loading, show toasts and navigate back.
 */
package com.jalrolix.mbccs.screen.kppfeedback.feedback;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.data.model.KPPFeedback;
import com.jalrolix.mbccs.databinding.RespondKppFeedbackBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.JsonUtils;

public class RespondFeedbackFragment extends
        BaseDataBindFragment<RespondKppFeedbackBinding, RespondFeedbackPresenter> implements RespondFeedbackContract.View2 {

    private AppCompatActivity activity;
    /**
     * Tracks whether the loading indicator is up, so repeated showLoading calls open it once until
     * hideLoading resets the flag.
     */
    private boolean isLoading = false;

    public static RespondFeedbackFragment newInstance() {
        return new RespondFeedbackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_respond_kpp_feedback;
    }

    @Override
    protected void setupViews() {

    }

    private void setupListeners() {

    }

    @Override
    protected void initViews() {
        // The presenter gets this fragment as its view, so it must be created before the binding
        // and the feedback load below can use it.
        presenter2 = new RespondFeedbackPresenter(getContext(), this);
        binding.setViewModel(presenter2);

        setupListeners();

        try {
            // Arguments are optional; without them no feedback is loaded. Any exception while
            // parsing or loading is printed and otherwise ignored.
            Bundle bundle = getArguments();
            if (bundle != null) {
                String data = bundle.getString("item_list");
                KPPFeedback feedback = JsonUtils.fromJson(data, KPPFeedback.class);
                presenter2.loadFeedback(feedback);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // Uses the activity captured in onAttach as the toast context.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideLoading() {
        // Always hides and clears the flag, even if showLoading was never called.
        hideLoading2();

        isLoading = false;
    }

    @Override
    public void showLoading() {
        if (!isLoading) {
            showLoading3();

            isLoading = true;
        }
    }

    @Override
    public void goBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        this.activity = (AppCompatActivity) activity;
    }
}
