package com.jalrolix.mbccs.widget.dialog;

import android.databinding.ObservableField;

/**
 * Backs the address input dialog: address is two-way bound to its edit box, hint is the text of
 * its back row. The dialog that owns it decides what the toolbar's navigation and the back row do.
 */
public abstract class AddressHandler {
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> hint = new ObservableField<>();

    public abstract void onNavigationClick();

    public abstract void onBackClick();
}
