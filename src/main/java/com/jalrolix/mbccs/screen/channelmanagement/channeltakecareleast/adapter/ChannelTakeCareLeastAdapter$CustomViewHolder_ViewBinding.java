/*
 * Binds the four views of one take-care-least row to the holder's fields, and unbind nulls them
 * again. The constructor must run against the inflated row before any field is read.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channeltakecareleast.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelTakeCareLeastAdapter$CustomViewHolder_ViewBinding implements Unbinder {

    private ChannelTakeCareLeastAdapter.CustomViewHolder target;

    /**
     * Each lookup throws an IllegalStateException naming the field if the id is missing from
     * source or the view has another type. A layout mismatch therefore fails when the holder is
     * created, not when it is bound.
     */
    public ChannelTakeCareLeastAdapter$CustomViewHolder_ViewBinding(ChannelTakeCareLeastAdapter.CustomViewHolder target, View source) {
        this.target = target;
        target.btnCare = Utils.findRequiredViewAsType(source, R.id.btn_care, "field 'btnCare'", CustomButton.class);
        target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", CustomTextView.class);
        target.tvAddressChannel = Utils.findRequiredViewAsType(source, R.id.tv_address_channel, "field 'tvAddressChannel'", CustomTextView.class);
        target.tvCountTakeCareChannel = Utils.findRequiredViewAsType(source, R.id.tv_count_take_care_channel, "field 'tvCountTakeCareChannel'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        ChannelTakeCareLeastAdapter.CustomViewHolder target = this.target;
        // A second unbind throws here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCare = null;
        target.tvChannel = null;
        target.tvAddressChannel = null;
        target.tvCountTakeCareChannel = null;
    }
}
