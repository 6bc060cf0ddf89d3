/*
 * Finds the four views of one least-sale channel row by id in the inflated row and stores them in
 * the holder's fields. unbind sets those fields back to null so the holder no longer refers to the
 * row's views. Each binding can be unbound only once.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelbuyleast.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelBuyLeastAdapter$CustomViewHolder_ViewBinding implements Unbinder {
    private ChannelBuyLeastAdapter.CustomViewHolder target;

    /**
     * Each lookup uses findRequiredViewAsType, which fails when the id is missing or the view is
     * not of the given class; the quoted field name is used in that error.
     */
    public ChannelBuyLeastAdapter$CustomViewHolder_ViewBinding(
        ChannelBuyLeastAdapter.CustomViewHolder target, View source) {
        this.target = target;

        target.btnCare = Utils.findRequiredViewAsType(source, R.id.btn_care, "field 'btnCare'",
            CustomButton.class);
        target.tvChannel =
            Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'",
                CustomTextView.class);
        target.tvAddressChannel =
            Utils.findRequiredViewAsType(source, R.id.tv_address_channel, "field 'tvAddressChannel'",
                CustomTextView.class);
        target.tvCountTakeCareChannel =
            Utils.findRequiredViewAsType(source, R.id.tv_count_take_care_channel,
                "field 'tvCountTakeCareChannel'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        ChannelBuyLeastAdapter.CustomViewHolder target = this.target;
        // A second unbind finds target already null and throws. Copying it to a local first lets
        // the fields below still be cleared after the field is reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCare = null;
        target.tvChannel = null;
        target.tvAddressChannel = null;
        target.tvCountTakeCareChannel = null;
    }
}
