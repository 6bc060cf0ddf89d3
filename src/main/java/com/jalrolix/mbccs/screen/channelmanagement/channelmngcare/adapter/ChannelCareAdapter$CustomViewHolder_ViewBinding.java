/*
 * Connects the views of one channel-care row to its holder: the constructor looks up the care
 * button and the two text views in the row by id and assigns them to the holder's fields, and
 * unbind releases them again. One binding object serves one holder and can be unbound only once.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelmngcare.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelCareAdapter$CustomViewHolder_ViewBinding implements Unbinder {
    private ChannelCareAdapter.CustomViewHolder target;

    public ChannelCareAdapter$CustomViewHolder_ViewBinding(ChannelCareAdapter.CustomViewHolder target, View source) {
        this.target = target;

        target.btnCare = Utils.findRequiredViewAsType(source, R.id.btn_care, "field 'btnCare'", CustomButton.class);
        target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", CustomTextView.class);
        target.tvAddressChannel = Utils.findRequiredViewAsType(source, R.id.tv_address_channel, "field 'tvAddressChannel'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        ChannelCareAdapter.CustomViewHolder target = this.target;
        // The target field is cleared before the holder's views are, so a second call to unbind
        // finds it null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCare = null;
        target.tvChannel = null;
        target.tvAddressChannel = null;
    }
}
