package com.jalrolix.mbccs.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

/**
 * Screen whose layout is a data-binding layout: mBinding is ready when initData runs. Subclasses
 * create mPresenter (of type K) themselves.
 */
public abstract class BaseDataBindActivity<T extends ViewDataBinding, K> extends BaseActivity {

    protected T mBinding;

    protected K mPresenter;

    @Override
    protected void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, getIdLayout());
    }

    @Override
    protected void initDataBinder() {
        if (mBinding == null) {
            initContentView();
        }
    }
}
