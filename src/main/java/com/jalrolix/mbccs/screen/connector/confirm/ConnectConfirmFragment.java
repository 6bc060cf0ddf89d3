/*
 * Shows the summary of a subscriber connection for a final check and reports the outcome. Its
 * ConnectConfirmViewModel is created elsewhere and hands itself in through setPresenter before the
 * view is built. It is subscribed in onViewCreated, unsubscribed in onStop and subscribed again in
 * onStart. On success the view model calls onConfirmSuccess, which starts the image upload and
 * opens a dialog that leads either to the VAS sale for the new number or out of the activity.
 */
package com.jalrolix.mbccs.screen.connector.confirm;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.databinding.FragmentConfirmConnectSubscriberBinding;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.screen.connector.ConnectMobileViewPagerBaseActivity;
import com.jalrolix.mbccs.screen.connector.callback.RetryListener;
import com.jalrolix.mbccs.screen.sellvas.SellVasActivity;
import com.jalrolix.mbccs.util.DialogUtils;

public class ConnectConfirmFragment extends BaseFragment
    implements ConnectConfirmContract.ConnectConfirmView, RetryListener {

    private FragmentConfirmConnectSubscriberBinding binding;

    private ConnectConfirmViewModel viewModel;

    /**
     * True between onStop and the next onStart, so onStart subscribes again only after a real
     * stop. The first start is already covered by onViewCreated, which runs before it.
     */
    private boolean stopped;

    public static ConnectConfirmFragment newInstance() {
        Bundle args = new Bundle();
        ConnectConfirmFragment fragment = new ConnectConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentConfirmConnectSubscriberBinding.inflate(inflater, container, false);
        // viewModel must already be set through setPresenter, or the layout is bound to null.
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        // Clearing the subscriptions cancels a pending connect call. The activity's back-press
        // listener is dropped until onStart sets it again, and the activity must be a
        // ConnectMobileViewPagerBaseActivity or the cast throws.
        viewModel.unSubscribe();
        ((ConnectMobileViewPagerBaseActivity) getActivity()).clearBackPressListener();
        stopped = true;
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (stopped) {
            stopped = false;
            viewModel.subscribe();
            ((ConnectMobileViewPagerBaseActivity) getActivity()).setBackPressListener(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stopped = false;
        viewModel.subscribe();
        ((ConnectMobileViewPagerBaseActivity) getActivity()).setBackPressListener(this);
    }

    @Override
    public void showError(BaseException e) {
        DialogUtils.showErrorDialog(getActivity(), e);
    }

    @Override
    public void setPresenter(ConnectConfirmContract.ConnectConfirmPresenter connectConfirmPresenter) {
        // Only a ConnectConfirmViewModel may be passed here. Its constructor calls this method,
        // which is the only way the fragment gets its view model.
        this.viewModel = (ConnectConfirmViewModel) connectConfirmPresenter;
    }

    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void onConfirmSuccess() {
        // The upload starts before the dialog appears and reads the image names the view model
        // stored just before calling this.
        viewModel.uploadImages(true);
        showSuccessDialog();
    }

    private void showSuccessDialog() {
        Dialog dialog = new SuccessDialog.SuccessDialogBuilder(getActivity()).withAutoDismiss(true)
            .withHeadline(getString(R.string.confirm_connect_subscriber_dialog_dau_noi_thanh_cong))
            .withSubtext(getString(R.string.confirm_connect_subscriber_dialog_gui_tin_nhan))
            .withPrimaryButtonText(getString(R.string.confirm_connect_subscriber_dialog_toi_dang_ky_vas))
            .withSecondaryButtonText(getString(R.string.confirm_connect_subscriber_dialog_bo_qua))
            .withFootnote(getString(R.string.confirm_connect_subscriber_dialog_dang_ky_vas))
            .withListener(new SuccessDialog.SuccessDialogListener() {
                @Override
                public void onTimeout() {
                }

                @Override
                public void onPrimaryClicked(final Dialog dialog) {
                    dialog.dismiss();
                    // Both buttons dismiss first and act 200 ms later. The primary one opens
                    // SellVasActivity and then finishes this activity, so leaving the VAS sale
                    // does not return to the confirm page.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(getActivity(), SellVasActivity.class);
                            // The VAS sale opens on the number just connected.
                            intent.putExtra("isdn", viewModel.getIsdn());
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }, 200);
                }

                @Override
                public void onSecondaryClicked(final Dialog dialog) {
                    dialog.dismiss();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getActivity().finish();
                        }
                    }, 200);
                }
            })
            .build();
        // Back presses and outside taps cannot close this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void goBack() {
        // Going back from the view model takes the same path as a retry, and both pop this
        // fragment.
        onRetry();
    }

    @Override
    public void onRetry() {
        // Pops the top back-stack entry, which returns to the content shown before the confirm
        // page was added with addToBackStack.
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
