/*
 * RecyclerView adapter for the channel-management menu, where each ChannelModel2 becomes a row
 * with an icon, text, an optional badge and a counter. Rows are inflated in createItemViewHolder
 * and filled in bindViewHolder, and a row click passes its current adapter position and model to
 * the listener set through setOnChannelClickListener. The counters of the first three rows come
 * from the shared ChannelCountResponse. setCountResponse only stores the new value, so rows show
 * it the next time they are bound.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelmng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseViewHolder;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelCountResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.menu.ChannelModel2;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Held by reference, not copied, so the caller's later changes to this list show up after a
     * notify call; null is treated as an empty list.
     */
    private List<ChannelModel2> channels;
    private ChannelCountResponse countResponse;

    private OnChannelClickListener listener;

    public interface OnChannelClickListener {
        void onItemClick(int position, ChannelModel2 item);
    }

    public void setCountResponse(ChannelCountResponse countResponse) {
        this.countResponse = countResponse;
    }

    public void setOnChannelClickListener(OnChannelClickListener listener) {
        this.listener = listener;
    }

    public ChannelAdapter(Context context, List<ChannelModel2> channels, ChannelCountResponse countResponse) {
        this.context = context;
        this.channels = channels;
        this.countResponse = countResponse;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createItemViewHolder, and
        // CustomViewHolder extends BaseViewHolder.
        this.bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Every entry gets a row; disabled or null entries are hidden when bound.
        return channels != null ? channels.size() : 0;
    }


    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_group_layout, parent, false);
        return new CustomViewHolder(itemView);
    }

    public void bindViewHolder(BaseViewHolder baseHolder, int position) {
        final ChannelModel2 model = channels.get(position);
        if (baseHolder instanceof CustomViewHolder) {
            final CustomViewHolder holder = (CustomViewHolder) baseHolder;
            // A null entry still counts toward getItemCount, so it is kept as a row and collapsed
            // with GONE instead of being removed.
            if (model == null) {
                holder.itemView.setVisibility(View.GONE);
            } else {
                // A typeNotification of 1 shows the badge and any other value hides it. Both
                // branches are needed because holders are recycled and still carry the previous
                // row's visibility.
                if(1==model.getTypeNotification()){
                    holder.rlBadge.setVisibility(View.VISIBLE);
                }
                else {
                    holder.rlBadge.setVisibility(View.GONE);
                }

                holder.tvContent.setText(model.getText());
                holder.ivType.setBackgroundResource(model.getIcon());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // The position is read at click time rather than captured at bind
                            // time, so it stays correct after rows move without being rebound.
                            listener.onItemClick(holder.getAdapterPosition(), model);
                        }
                    }
                });
                // Disabled rows stay in the list but collapse to zero height, so the positions of
                // the rows after them do not shift.
                holder.itemView.setVisibility(model.isEnabled() ? View.VISIBLE : View.GONE);

                // The first three rows show the take-care, location and image counters
                if(countResponse!=null && countResponse.getChannelCount()!=null){
                    // For example, position 1 shows getCountChannelUpdateLocation. The "" +
                    // concatenation turns the count into text, because TextView.setText(int) would
                    // treat the number as a string resource id.
                    if(position==0){
                        holder.tvBadgeUpdateChannelLocation.setText(""+countResponse.getChannelCount().getCountChannelTakeCare());
                    }
                    else if(1==position){
                        holder.tvBadgeUpdateChannelLocation.setText(""+countResponse.getChannelCount().getCountChannelUpdateLocation());
                    }
                    else if(2==position){
                        holder.tvBadgeUpdateChannelLocation.setText(""+countResponse.getChannelCount().getCountChannelUpdateImage());
                    }


                }
            }
        }
    }

    /**
     * Row views whose fields are filled by ChannelAdapter$CustomViewHolder_ViewBinding, using the
     * ids given in the annotations.
     */
    static class CustomViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rl_badge)
        RelativeLayout rlBadge;
        @BindView(R.id.tv_badge_update_channel_location)
        TextView tvBadgeUpdateChannelLocation;

        public CustomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
