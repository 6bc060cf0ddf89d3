package com.jalrolix.mbccs.base;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.base.contract.BaseContract;
import com.jalrolix.mbccs.base.contract.BaseListPresenter;

public abstract class BasePresenter<T> extends BaseListPresenter<T, BaseContract.View2> {
    public ObservableField<String> title = new ObservableField<>();

    public BasePresenter(Context context, BaseContract.View2 view) {
        super(context, view);
    }

    /**
     * Both lifecycle hooks are empty here. Subclasses with work to start or stop must override
     * them.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    /**
     * The search text the picker layout writes as the user types. It is the title field itself,
     * which the subclasses read as the search keyword.
     */
    public ObservableField<String> text = title;

    /** The picker's close button. */
    public void onClose() {
        view.onBackPressed();
    }
}
