/*
 * Draws one group's images as cells, each with a picture from the model's content string, a name
 * label, and camera and gallery action icons. Whether the icons show depends on both this
 * adapter's display mode and each image's approval status. Taps on the icons go to an
 * ItemImageListener with the image model and the cell's adapter position.
 * ChannelUpdateImageAdapter builds one instance per group row, then sets its listener and display
 * mode and attaches it to that row's grid.
 */
package com.jalrolix.mbccs.screen.channelmanagement.updateimage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseViewHolder;
import com.jalrolix.mbccs.util.ImageUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.updateimage.image.ChannelImageModel;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

public class ChannelUpdateImageItemAdapter extends
    RecyclerView.Adapter<ChannelUpdateImageItemAdapter.HorizontalViewHolder> {
    private List<ChannelImageModel> items;
    private Context context;
    private ItemImageListener listener;
    /**
     * Only 1 and 2 change behaviour here; any other value, including the default 3, keeps the
     * action icons visible.
     */
    private int displayMode = 3;

    public ChannelUpdateImageItemAdapter(Context context, List<ChannelImageModel> items) {
        this.context = context;
        this.items = items;
    }

    public HorizontalViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.channel_update_image_item_children, parent, false);
        return new HorizontalViewHolder(view);
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void bindItemViewHolder(final HorizontalViewHolder holder, int position) {
        final ChannelImageModel item = items.get(position);
        // A null entry is skipped entirely, so its recycled view keeps the previous cell's image,
        // text and click listeners.
        if (item != null) {

            String linkImage = item.getContentImage();
            // On an empty string or a failed conversion setImageBitmap is not called, so the view
            // keeps whatever bitmap it already held.
            try {
                if (!TextUtils.isEmpty(linkImage)) {
                    holder.ivContent.setImageBitmap(ImageUtils.toBitmap(linkImage));
                }
            } catch (Exception ex) {
                Log.e("ChannelUpdateImageItemAdapter: ", ex.getMessage());
            }

            holder.tvName.setText(item.getName());
            holder.ivGallery.setVisibility(View.VISIBLE);
            // Camera/gallery actions are hidden only when both the display mode and the approval status are 1 or 2
            if (((2 == displayMode) || (1 == displayMode))
                && ((2 == item.getApprovalStatus()) || (1 == item.getApprovalStatus()))) {
                // For example, mode 2 with status 1 hides the container, while mode 2 with status
                // 0 or mode 3 with status 2 shows it.
                holder.llCareGallery.setVisibility(View.GONE);
            } else {
                holder.llCareGallery.setVisibility(View.VISIBLE);
            }

            holder.ivContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            holder.ivCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read when the tap happens and can be
                        // RecyclerView.NO_POSITION (-1) if the cell is being removed or rebound.
                        listener.onCameraClick(item, holder.getAdapterPosition());
                    }
                }
            });

            holder.ivGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGalleryClick(item, holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setListener(ItemImageListener itemImageListener) {
        listener = itemImageListener;
    }

    @Override
    public int getItemCount() {
        // The list must not be null; the parent adapter passes the group's getImages() result here
        // directly.
        return items.size();
    }

    @Override
    public void onBindViewHolder(HorizontalViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    @Override
    public HorizontalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public interface ItemImageListener {
        void onCameraClick(ChannelImageModel item, int position);

        void onGalleryClick(ChannelImageModel item, int position);
    }

    static class HorizontalViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.iv_gallery)
        ImageView ivGallery;
        @BindView(R.id.iv_camera)
        ImageView ivCamera;
        @BindView(R.id.tv_name_image)
        CustomTextView tvName;
        @BindView(R.id.ll_camera_gallery)
        LinearLayout llCareGallery;

        public HorizontalViewHolder(View itemView) {
            super(itemView);
        }
    }
}
