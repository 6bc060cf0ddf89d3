/*
 * A Dialog that is also the view model of its own layout: its public observable texts feed the
 * bound views, and onSave closes it. MapFragment fills five of the texts and overrides onSave to
 * report the chosen BTS.
 */
package com.jalrolix.mbccs.screen.map.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ObservableField;

/**
 * View model of the BTS detail dialog layout (dialog_select_bts): the texts it shows, and save,
 * which closes it.
 */
public class BtsInfoDialog extends Dialog {

    /**
     * Each text starts as null until a caller sets it; calling set updates the bound view.
     */
    public ObservableField<String> btsCode = new ObservableField<>();
    public ObservableField<String> btsCodeIsNotShare = new ObservableField<>();
    public ObservableField<String> btsService = new ObservableField<>();
    public ObservableField<String> contractNumber = new ObservableField<>();
    public ObservableField<String> latitude = new ObservableField<>();
    public ObservableField<String> longitude = new ObservableField<>();
    public ObservableField<String> migType = new ObservableField<>();
    public ObservableField<String> organization = new ObservableField<>();
    public ObservableField<String> sourceLatAnt = new ObservableField<>();
    public ObservableField<String> syncMapBts = new ObservableField<>();

    public BtsInfoDialog(Context context) {
        super(context);
    }

    /**
     * An override should call super so that the dialog still closes.
     */
    public void onSave() {
        dismiss();
    }
}
