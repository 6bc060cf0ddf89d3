/*
 * Wraps one DefaultPaymentAmount for the payment amount row layout, which reads it through
 * getAmount; the context is kept but not read here.
 */
package com.jalrolix.mbccs.screen.common.viewmodel;

import android.content.Context;

import com.jalrolix.mbccs.data.model.DefaultPaymentAmount;

public class DefaultPaymentAmountViewModel {
    private Context context;
    private DefaultPaymentAmount amount;


    public DefaultPaymentAmountViewModel(Context context,  DefaultPaymentAmount amount) {
        this.amount = amount;
        this.context = context;
    }

    public DefaultPaymentAmount getAmount() {
        return amount;
    }

}
