package com.jalrolix.mbccs.screen.sellanypay.form;

import android.content.Context;

/**
 * The presenter the sale form creates: the form logic of SellAnyPayPresenter, which the form's
 * binding takes as its view model.
 */
public class CreateTransAnyPayPresenter extends SellAnyPayPresenter {

    public CreateTransAnyPayPresenter(Context context, SellAnyPayFormContract.SellAnyPayFormView view) {
        super(context, view);
    }
}
