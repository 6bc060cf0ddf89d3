package com.jalrolix.mbccs.screen.hotnewscskpp;

import android.content.Context;

/**
 * View model of the hot news container. The list and detail fragments do the work, so it only
 * holds its context and view.
 */
public class HotNewsCsKppViewModel implements HotNewsCSKPPContract.Presenter {

    private Context context;
    private HotNewsCSKPPContract.View2 view;

    public HotNewsCsKppViewModel(Context context, HotNewsCSKPPContract.View2 view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }
}
