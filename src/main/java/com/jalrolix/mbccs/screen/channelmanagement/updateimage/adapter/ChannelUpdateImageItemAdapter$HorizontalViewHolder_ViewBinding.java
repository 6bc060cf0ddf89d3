/*
 * Attaches a ChannelUpdateImageItemAdapter.HorizontalViewHolder to the five views of an image
 * cell: the content image, the gallery and camera icons, the name label and the container around
 * the two icons. It also nulls them on unbind. Each lookup fails at once on a missing id or a
 * mismatched view type, so the cell layout and the holder's field types must match. A second
 * unbind throws because the first one clears the target.
 */
package com.jalrolix.mbccs.screen.channelmanagement.updateimage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelUpdateImageItemAdapter$HorizontalViewHolder_ViewBinding implements Unbinder {
    private ChannelUpdateImageItemAdapter.HorizontalViewHolder target;

    public ChannelUpdateImageItemAdapter$HorizontalViewHolder_ViewBinding(ChannelUpdateImageItemAdapter.HorizontalViewHolder target, View source) {
        this.target = target;
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
        target.ivGallery = Utils.findRequiredViewAsType(source, R.id.iv_gallery, "field 'ivGallery'", ImageView.class);
        target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_image, "field 'tvName'", CustomTextView.class);
        // The adapter shows or hides this whole container, which switches both action icons on or
        // off together.
        target.llCareGallery = Utils.findRequiredViewAsType(source, R.id.ll_camera_gallery, "field 'llCareGallery'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChannelUpdateImageItemAdapter.HorizontalViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivContent = null;
        target.ivGallery = null;
        target.ivCamera = null;
        target.tvName = null;
        target.llCareGallery = null;
    }
}
