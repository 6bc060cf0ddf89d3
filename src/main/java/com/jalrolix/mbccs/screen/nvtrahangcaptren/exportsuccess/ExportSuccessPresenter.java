/*
 * Keeps the context and view it was built with; the activity binds this object into its layout, so
 * layout expressions can reach its public methods.
 */
package com.jalrolix.mbccs.screen.nvtrahangcaptren.exportsuccess;

import android.content.Context;

public class ExportSuccessPresenter implements ExportSuccessContract.Presenter {

    private ExportSuccessContract.View2 view;
    private Context context;

    public ExportSuccessPresenter(Context context, ExportSuccessContract.View2 view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    public void onBackPressed() {

    }
}
