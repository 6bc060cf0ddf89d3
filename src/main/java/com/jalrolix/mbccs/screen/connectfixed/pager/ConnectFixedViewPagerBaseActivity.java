package com.jalrolix.mbccs.screen.connectfixed.pager;

import android.databinding.ViewDataBinding;

import com.jalrolix.mbccs.screen.connector.ConnectMobileViewPagerBaseActivity;
import com.jalrolix.mbccs.screen.connector.callback.RetryListener;

/**
 * Base for the pager screens. Back calls backHandler.onRetry when one is set, and does the normal
 * back otherwise. It is a ConnectMobileViewPagerBaseActivity, because the shared confirm screen
 * sets its back-press listener through that class.
 */
public abstract class ConnectFixedViewPagerBaseActivity<T extends ViewDataBinding, K> extends ConnectMobileViewPagerBaseActivity<T, K> {

    private RetryListener backHandler;

    @Override
    public void onBackPressed() {
        if (backHandler != null) {
            backHandler.onRetry();
        } else {
            super.onBackPressed();
        }
    }
}
