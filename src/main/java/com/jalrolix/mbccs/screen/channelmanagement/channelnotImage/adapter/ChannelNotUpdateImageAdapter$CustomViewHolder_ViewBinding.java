/*
 * Binds the three views of one channel row into a CustomViewHolder's fields and clears them again.
 * The constructor looks each view up in the row by id and casts it, failing if one is missing or
 * of another type; unbind nulls the same fields and may be called only once per binding.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelnotImage.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelNotUpdateImageAdapter$CustomViewHolder_ViewBinding implements Unbinder {
    private ChannelNotUpdateImageAdapter.CustomViewHolder target;

    public ChannelNotUpdateImageAdapter$CustomViewHolder_ViewBinding(ChannelNotUpdateImageAdapter.CustomViewHolder target, View source) {
        this.target = target;

        target.btnCare = Utils.findRequiredViewAsType(source, R.id.btn_care, "field 'btnCare'", CustomButton.class);
        target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", CustomTextView.class);
        target.tvAddressChannel = Utils.findRequiredViewAsType(source, R.id.tv_address_channel, "field 'tvAddressChannel'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        ChannelNotUpdateImageAdapter.CustomViewHolder target = this.target;
        // A second unbind call throws here, because the first call already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCare = null;
        target.tvChannel = null;
        target.tvAddressChannel = null;
    }
}
