/*
 * Shows a vertical list of image groups, each row holding a group title and a two-column grid of
 * that group's images, served by a new ChannelUpdateImageItemAdapter built on every bind. Binding
 * gives the row's grid its layout manager, the shared spacing decoration, this adapter's display
 * mode and a forwarding listener. Camera and gallery taps in a cell travel up through that
 * listener, which adds the group model and the row's adapter position to the image and its index
 * in the group. The display mode is copied at bind time, so a later setDisplayMode reaches only
 * rows bound afterward. The outer listener is read at click time, so it can be set at any point.
 */
package com.jalrolix.mbccs.screen.channelmanagement.updateimage.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.activeandroid.util.Log;
import com.rd.utils.DensityUtils;
import com.jalrolix.mbccs.base.BaseViewHolder;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.updateimage.image.ChannelImageListModel;
import com.jalrolix.mbccs.screen.channelmanagement.updateimage.image.ChannelImageModel;
import com.jalrolix.mbccs.widget.GridSpacingItemDecoration;

import java.util.List;

public class ChannelUpdateImageAdapter extends
    RecyclerView.Adapter<ChannelUpdateImageAdapter.VerticalRecyclerViewHolder> {
    private List<ChannelImageListModel> items;
    private GridSpacingItemDecoration itemDecoration;
    private Context context;
    private ItemActionListener listener;
    /**
     * Copied into each child adapter at bind time. The child checks only for 1 and 2, so the
     * default 3 keeps the action icons visible.
     */
    private int displayMode = 3;

    public ChannelUpdateImageAdapter(Context context, List<ChannelImageListModel> items) {
        this.context = context;
        this.items = items;
        int spacing = DensityUtils.dpToPx(5);
        Log.d("ChannelUpdateImageAdapter: ", "Spacing: " + spacing);
        // One decoration instance is shared by every row, and its 2 matches the span count of the
        // GridLayoutManager set in bindItemViewHolder.
        itemDecoration = new GridSpacingItemDecoration(2, spacing, true);
    }

    public VerticalRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.channel_update_image_item, parent, false);
        return new VerticalRecyclerViewHolder(view);
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void bindItemViewHolder(final VerticalRecyclerViewHolder holder, int position) {
        final ChannelImageListModel imageGroup = items.get(position);
        if (imageGroup != null) {
            String nameGroup = imageGroup.getName();
            final List<ChannelImageModel> imageChildren = imageGroup.getImages();
            holder.tvTitle.setText(nameGroup);
            ChannelUpdateImageItemAdapter adapter = new ChannelUpdateImageItemAdapter(context, imageChildren);
            holder.rvHorizontal.setHasFixedSize(true);
            RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            holder.rvHorizontal.setLayoutManager(gridLayoutManager);
            if (itemDecoration != null){
                // Removing first keeps a recycled row from holding the same shared decoration
                // twice, which would apply its spacing twice.
                holder.rvHorizontal.removeItemDecoration(itemDecoration);
                holder.rvHorizontal.addItemDecoration(itemDecoration);
            }
            holder.rvHorizontal.setItemAnimator(new DefaultItemAnimator());
            holder.rvHorizontal.setAdapter(adapter);
            adapter.setListener(new ChannelUpdateImageItemAdapter.ItemImageListener() {
                @Override
                public void onCameraClick(ChannelImageModel image, int position) {
                    if (listener != null){
                        // getAdapterPosition is read when the tap happens, so the group index
                        // follows the row's current place; it can be RecyclerView.NO_POSITION (-1)
                        // while the list is changing.
                        listener.onCameraClick(imageGroup, image, position, holder.getAdapterPosition());
                    }
                }

                @Override
                public void onGalleryClick(ChannelImageModel image, int position) {
                    if (listener != null){
                        listener.onGalleryClick(imageGroup, image, position, holder.getAdapterPosition());
                    }
                }
            });
            // Child cells are bound on a later layout pass, so setting the mode after setAdapter
            // still takes effect in their first bind.
            adapter.setDisplayMode(displayMode);
            // The inner grid does not scroll by itself, so the outer vertical list handles the
            // scroll gestures.
            holder.rvHorizontal.setNestedScrollingEnabled(false);
        } else {
            // A null group still takes up a row, and clearing the title and adapter stops a
            // recycled view from showing the previous group.
            holder.tvTitle.setText(null);
            holder.rvHorizontal.setAdapter(null);
        }
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The list must not be null. Null entries are still counted and are shown as empty rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(VerticalRecyclerViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    @Override
    public VerticalRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * idInGroup is the image's position inside its group's grid, and idGroup is the group row's
     * position in this adapter.
     */
    public interface ItemActionListener {
        void onCameraClick(ChannelImageListModel group, ChannelImageModel image, int idInGroup, int idGroup);
        void onGalleryClick(ChannelImageListModel group, ChannelImageModel image, int idInGroup, int idGroup);
    }

    static class VerticalRecyclerViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title_group)
        TextView tvTitle;
        @BindView(R.id.recyclerView)
        RecyclerView rvHorizontal;

        public VerticalRecyclerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
