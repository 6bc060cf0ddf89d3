/*
 * Binds the three text views of a customer row holder to views found by id under the row's root
 * view, and clears them again on unbind. The constructor writes the holder's fields directly,
 * failing if any required id is missing or has the wrong type. unbind may run once per binding.
 */
package com.jalrolix.mbccs.screen.change.installation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class InstallationAddressAdapter$InstallationAddressViewHolder_ViewBinding implements Unbinder {
    private InstallationAddressAdapter.InstallationAddressViewHolder target;

    public InstallationAddressAdapter$InstallationAddressViewHolder_ViewBinding(
            InstallationAddressAdapter.InstallationAddressViewHolder target, View source) {
        this.target = target;

        // Each lookup names the field it fills, so a missing view fails with a message naming that
        // field.
        target.mNameCustomer = Utils.findRequiredViewAsType(source, R.id.tv_name_customer, "field 'mNameCustomer'",
                TextView.class);
        target.mPhoneNumberCustomer = Utils.findRequiredViewAsType(source, R.id.tv_phone_number,
                "field 'mPhoneNumberCustomer'", TextView.class);
        target.mService = Utils.findRequiredViewAsType(source, R.id.tv_service,
                "field 'mService'", TextView.class);
    }

    @Override
    public void unbind() {
        InstallationAddressAdapter.InstallationAddressViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mNameCustomer = null;
        target.mPhoneNumberCustomer = null;
        target.mService = null;
    }
}
