/*
 * Shows one invoice-range list in a data-bound fragment whose view model is an InputOrderPresenter
 * built with the index passed to newInstance. onCreateView inflates the layout, creates and binds
 * the presenter and starts the first load. onStop cancels pending requests and marks the fragment
 * stopped so the next onStart reloads, and becoming visible to the user also reloads. The
 * presenter calls back through the view methods to toggle the loading indicator and the next
 * button and to show a success dialog.
 */
package com.jalrolix.mbccs.screen.inputorder.invoice;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.databinding.FragmentInputOrderBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;

public class InputOrderFragment extends BaseFragment implements InvoiceContract.InvoiceView {

    private InputOrderPresenter presenter;
    private boolean isLoading = false;
    private boolean stopped = false;
    private FragmentInputOrderBinding binding;

    /**
     * The index is stored under "index_order" and read back by getIndex, which relies on arguments
     * having been set this way.
     */
    public static InputOrderFragment newInstance(int index) {
        InputOrderFragment fragment = new InputOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index_order", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int getIndex() {
        return getArguments().getInt("index_order");
    }


    @Override
    public void showSuccessDialog() {
        // The dialog dismisses itself and cannot be cancelled by back or by an outside touch, so
        // it stays until its auto-dismiss.
        Dialog successDialog = new SuccessDialog.SuccessDialogBuilder(getContext())
                .withAutoDismiss(true).withCentered(true).withHeadline(getContext().getResources().getString(R.string.input_order_dialog_success_title))
                .withSubtext("")
                .build();
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);
        successDialog.show();
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        // Exceptions from the binding are printed rather than thrown back into the presenter's
        // response callback.
        try {
            binding.buttonNext.setEnabled(enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        // The flag keeps repeated showLoading calls from opening the indicator more than once;
        // hideLoading always clears it.
        if (!isLoading) {
            showLoading3();
            isLoading = true;
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
        isLoading = false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_input_order, container, false);
        presenter = new InputOrderPresenter(getContext(), this, getIndex());
        binding.setViewModel(presenter);
        presenter.subscribe();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads only after an onStop, because onCreateView already started the first load.
        if (stopped && presenter != null) {
            stopped = false;
            presenter.subscribe();
        }
    }

    @Override
    public void onStop() {
        // This pairs with the subscribe calls in onCreateView, onStart and setUserVisibleHint.
        presenter.unSubscribe();
        hideLoading();
        stopped = true;
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // presenter is null until onCreateView runs, so a visibility hint before then does
        // nothing; each later call starts a fresh load.
        if (isVisibleToUser && presenter != null) {
            presenter.subscribe();
        }
    }
}
