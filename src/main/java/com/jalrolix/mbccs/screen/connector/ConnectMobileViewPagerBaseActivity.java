/*
 * Lets a screen take over the back button: while a RetryListener is registered, back calls its
 * onRetry instead of the default behaviour, and clearing the listener restores the default.
 */
package com.jalrolix.mbccs.screen.connector;

import android.databinding.ViewDataBinding;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.screen.connector.callback.RetryListener;

public abstract class ConnectMobileViewPagerBaseActivity<T extends ViewDataBinding, K> extends BaseDataBindActivity<T,K>{
    private RetryListener backPressListener;

    public void setBackPressListener(RetryListener backPressListener){
        this.backPressListener = backPressListener;
    }
    public void clearBackPressListener(){
        this.backPressListener = null;
    }

    @Override
    public void onBackPressed() {
        if(backPressListener != null){
            backPressListener.onRetry();
        }else {
            super.onBackPressed();
        }
    }
}
