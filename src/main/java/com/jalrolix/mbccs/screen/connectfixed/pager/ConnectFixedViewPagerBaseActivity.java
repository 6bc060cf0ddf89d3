package com.jalrolix.mbccs.screen.connectfixed.pager;

import android.databinding.ViewDataBinding;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.screen.connector.callback.RetryListener;

/**
 * Base for the pager screens. Back calls backHandler.onRetry when one is set, and does the normal
 * back otherwise.
 */
public abstract class ConnectFixedViewPagerBaseActivity<T extends ViewDataBinding, K> extends BaseDataBindActivity<T, K> {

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
