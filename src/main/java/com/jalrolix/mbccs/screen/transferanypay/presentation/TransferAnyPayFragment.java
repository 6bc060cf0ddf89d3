/*
 * Hosts the AnyPay refill/transfer form as a data-bound fragment. initViews creates the presenter,
 * binds it as the layout's view model and attaches a text watcher, so every edit of the amount
 * input goes back to the presenter. The presenter calls back into this fragment to toggle loading,
 * show toasts, move the cursor, relabel the submit button and open one of two confirmation dialogs
 * with the bundle it built. The host activity captured in onAttach is the context for toasts.
 */
package com.jalrolix.mbccs.screen.transferanypay.presentation;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.CreateTransferAnyPayBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.transferanypay.dialogs.DialogConfirmRefillAnyPayFragment;
import com.jalrolix.mbccs.screen.transferanypay.dialogs.DialogConfirmTransferAnyPayFragment;

public class TransferAnyPayFragment extends BaseDataBindFragment<CreateTransferAnyPayBinding, TransferAnyPayPresenter>
        implements TransferAnyPayContract.View2 {

    /**
     * Set in onAttach and used by showMessage; the host must be an AppCompatActivity or the cast
     * there throws.
     */
    private AppCompatActivity activity;

    /**
     * Guards showLoading so that repeated calls before hideLoading start only one indicator.
     */
    private boolean isLoading = false;

    public static TransferAnyPayFragment newInstance() {
        return new TransferAnyPayFragment();
    }

    /**
     * Only afterTextChanged is used: each finished edit calls onAmountTextChanged, which reformats
     * the typed other amount.
     */
    private void addAmountTextWatcher() {
        try {
            binding.noteInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    presenter2.onAmountTextChanged();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_create_transfer_any_pay;
    }

    @Override protected void setupViews() {

    }

    /**
     * The presenter must exist before setViewModel and the watcher, as both use presenter2; its
     * constructor already calls showLoading and starts the amount request.
     */
    @Override protected void initViews() {
        presenter2 = new TransferAnyPayPresenter(getContext(), this);
        binding.setViewModel(presenter2);
        addAmountTextWatcher();
    }

    @Override public void showLoading() {
        if (!isLoading) {
            showLoading3();
            isLoading = true;
        }
    }

    /**
     * Resets the flag even if nothing was showing, so the next showLoading starts an indicator
     * again.
     */
    @Override public void hideLoading() {
        hideLoading2();
        isLoading = false;
    }

    @Override public void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public void moveCursorToEnd(int id) {
        // Only txtOtherAmount is handled: after the presenter rewrites the formatted amount, the
        // noteInput cursor goes to the end of the text.
        switch (id){
            case R.id.txtOtherAmount:
                try {
                    binding.noteInput.setSelection(binding.noteInput.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * isRefill picks the refill or the transfer dialog; the bundle is the one built in the
     * presenter's submit.
     */
    @Override public void goToConfirmDialog(boolean isRefill, Bundle bundle) {
        getParentActivity().goToDialogFragment(
                isRefill ? new DialogConfirmRefillAnyPayFragment() : new DialogConfirmTransferAnyPayFragment(),
                bundle);
    }

    /**
     * onRadioChanged sends "0" or "1"; any other value leaves the button text as it is, and a null
     * label throws in the switch and is caught.
     */
    @Override public void setActionLabel(String label) {
        try {
            switch (label) {
                case "0":
                    binding.submitButton.setText(R.string.transfer_anypay_label_refill);
                    break;
                case "1":
                    binding.submitButton.setText(R.string.transfer_anypay_label_transfer);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
