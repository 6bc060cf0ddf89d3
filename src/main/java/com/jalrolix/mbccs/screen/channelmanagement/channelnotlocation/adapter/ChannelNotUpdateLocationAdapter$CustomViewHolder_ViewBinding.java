/*
 * Connects a list row's views to the three fields of
 * ChannelNotUpdateLocationAdapter.CustomViewHolder. The constructor looks up the care button, the
 * channel text and the address text by id and casts each one. Utils.findRequiredViewAsType throws
 * if a view is missing or has the wrong type. unbind sets the references back to null and may be
 * called only once.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelnotlocation.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelNotUpdateLocationAdapter$CustomViewHolder_ViewBinding implements Unbinder {
    private ChannelNotUpdateLocationAdapter.CustomViewHolder target;

    public ChannelNotUpdateLocationAdapter$CustomViewHolder_ViewBinding(ChannelNotUpdateLocationAdapter.CustomViewHolder target,
                                                                        View source) {
        this.target = target;

        target.btnCare = Utils.findRequiredViewAsType(source, R.id.btn_care,
                "field 'btnCare'", CustomButton.class);
        target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel,
                "field 'tvChannel'", CustomTextView.class);
        target.tvAddressChannel = Utils.findRequiredViewAsType(source, R.id.tv_address_channel,
                "field 'tvAddressChannel'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        ChannelNotUpdateLocationAdapter.CustomViewHolder target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCare = null;
        target.tvChannel = null;
        target.tvAddressChannel = null;
    }
}
