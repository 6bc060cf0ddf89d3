/*
 * Fragment base that ties an optional presenter to the fragment lifecycle and forwards loading and
 * toast calls to the host. The presenter is subscribed in onCreate and unsubscribed in onDestroy,
 * but only if it implements Subscribable. Loading-dialog calls are passed on to the host
 * BaseActivity and do nothing when the fragment is detached or hosted elsewhere.
 */
package com.jalrolix.mbccs.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.jalrolix.mbccs.util.NetworkUtils;

public abstract class BaseFragment<K> extends Fragment {
    protected K presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a presenter already assigned when this runs is subscribed; a null presenter fails
        // the instanceof test and is skipped.
        if(presenter instanceof Subscribable) {
            ((Subscribable)presenter).subscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the presenter is released last.
        if(presenter instanceof Subscribable) {
            ((Subscribable)presenter).unSubscribe();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog(boolean cancelable) {
        // Both checks guard the cast; a detached fragment or a different host silently shows
        // nothing.
        if(getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).showLoadingDialog(cancelable);
        }
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isConnected(getActivity());
    }

    /**
     * Same as showLoadingDialog(), always cancelable.
     */
    public void showLoading3() {
        showLoadingDialog(true);
    }

    public void hideLoading2() {
        if(getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).hideLoadingDialog();
        }
    }

    /** Shows the host activity's loading dialog (fragment form of BaseActivity's call). */
    public void showLoadingDialog() {
        showLoadingDialog(true);
    }

    public void hideLoadingDialog() {
        hideLoading2();
    }
}
