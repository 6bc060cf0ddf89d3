/*
 * Dialog fragment base that builds an untitled dialog with a transparent background from the
 * subclass theme, stretches it to match the parent window, and manages a reusable loading spinner.
 * The lifecycle order is fixed: onCreateDialog marks the dialog full screen, onCreateView inflates
 * the layout, binds ButterKnife and calls initViews, and onActivityCreated applies the full-screen
 * size and then calls setupViews. showLoading and hideLoading post to the UI thread and share one
 * lazily created LoadingDialogFragment.
 */
package com.jalrolix.mbccs.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jalrolix.mbccs.dialog.LoadingDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Set to true in onCreateDialog and read in onActivityCreated to size the window.
     */
    protected boolean fullScreen;
    protected Unbinder unbinder;
    /**
     * Created on the first showLoading and reused after it is dismissed.
     */
    private LoadingDialogFragment loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void setupViews();

    protected abstract int getDialogTheme();

    public BaseActivity getParentActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return null;
    }

    public void showLoading() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skips the call when the activity is finishing or the spinner is already added,
                // so repeated calls show only one spinner.
                if (!getActivity().isFinishing()
                        && (loadingDialog == null || !loadingDialog.isAdded())) {
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialogFragment();
                        loadingDialog.setCancelable(true);
                    }

                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    loadingDialog.show(fm, "loading");
                    // Running the pending transaction at once makes isAdded true before the next
                    // call, so a quick second showLoading cannot queue a duplicate show.
                    fm.executePendingTransactions();
                }
            }
        });
    }

    public void hideLoading() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismisses only a spinner that is actually added; a call before any showLoading
                // or after it was dismissed does nothing.
                if (getActivity() != null && !getActivity().isFinishing() && loadingDialog != null && loadingDialog.isAdded()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (fullScreen) {
            // This runs after super.onActivityCreated, where DialogFragment puts the inflated view
            // into the dialog, so the match-parent size applies to the content.
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        setupViews();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The theme id from getDialogTheme styles the whole dialog window.
        Dialog dialog = new Dialog(getActivity(), getDialogTheme());
        if (dialog != null) {
            fullScreen = true;
            // Window features must be requested before content is set, which DialogFragment does
            // later, so this has to happen here.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Touches outside still leave the dialog open; it closes only through code or the back
            // key.
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater lf = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = lf.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);

        // initViews runs right after binding, so it can use the bound views, but the dialog has
        // not received its content yet.
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }
}
