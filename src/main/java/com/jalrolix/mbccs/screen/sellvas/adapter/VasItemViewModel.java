/*
 * Wraps one Vas for a list row, seeding an ObservableBoolean from its registered flag once; the
 * adapter, not this class, copies later changes back onto the Vas.
 */
package com.jalrolix.mbccs.screen.sellvas.adapter;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.jalrolix.mbccs.data.model.Vas;

public class VasItemViewModel {
    private Context context;
    private Vas vas;
    public ObservableBoolean registered;

    public VasItemViewModel(Context context, Vas vas) {
        this.vas = vas;
        this.context = context;
        registered = new ObservableBoolean(vas.isRegistered());
    }

    public Vas getVas() {
        return vas;
    }

    public boolean isRegistered() {
        return registered.get();
    }
}
