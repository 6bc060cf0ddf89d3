/*
 * Attaches a ChannelUpdateImageAdapter.VerticalRecyclerViewHolder to the title text view and the
 * nested RecyclerView inside its row layout through ButterKnife, and later clears those fields.
 * The constructor needs the inflated row view as its source. unbind may run only once, because the
 * first call nulls the target reference and any later call throws.
 */
package com.jalrolix.mbccs.screen.channelmanagement.updateimage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ChannelUpdateImageAdapter$VerticalRecyclerViewHolder_ViewBinding implements Unbinder {
    private ChannelUpdateImageAdapter.VerticalRecyclerViewHolder target;

    public ChannelUpdateImageAdapter$VerticalRecyclerViewHolder_ViewBinding(ChannelUpdateImageAdapter.VerticalRecyclerViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an error naming the field when the id is missing from
        // the layout or the view has another type, so the layout and field types must agree.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_group, "field 'tvTitle'", TextView.class);
        target.rvHorizontal = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvHorizontal'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChannelUpdateImageAdapter.VerticalRecyclerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.rvHorizontal = null;
    }
}
