/*
 * Shows a list of ChannelCareModel entries in a RecyclerView, each row inflated from
 * item_channel_group_care_layout with the item's icon and text. Both RecyclerView hooks delegate
 * to the public onCreateItemViewHolder and onBindItemViewHolder methods. Row clicks go to the one
 * OnItemClickListener set through setOnItemClickListener. A row is disabled when its item is. On
 * Lollipop and later, touches move the row's ripple origin to the finger.
 */
package com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseViewHolder;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.model.ChannelCareModel;

import java.util.List;

public class ChannelDashboardAdapter extends RecyclerView.Adapter<BaseViewHolder> {

  private final Context context;
  private final String tag = "ChannelDashboardAdapter: ";
  private List<ChannelCareModel> items;
  private OnItemClickListener listener;

  public ChannelDashboardAdapter(Context context, List<ChannelCareModel> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so the adapter can be built before data arrives.
    return (items != null ? items.size() : 0);
  }

  @Override
  public void onBindViewHolder(BaseViewHolder viewHolder, int i) {
    onBindItemViewHolder(viewHolder, i);
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return onCreateItemViewHolder(viewGroup, i);
  }


  public BaseViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_channel_group_care_layout, viewGroup, false);
    return new CustomViewHolder(view);
  }

  public void onBindItemViewHolder(BaseViewHolder holder, final int i) {
    final ChannelCareModel item = items.get(i);
    if (holder instanceof CustomViewHolder) {
      final CustomViewHolder viewHolder = (CustomViewHolder) holder;

      // A null entry leaves the row as it is, with no text, icon or listeners set.
      if (item == null) {
        return;
      }

      viewHolder.tvContent.setText(item.getText());

      viewHolder.ivType.setImageResource(item.getIcon());

      viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The listener is read at click time, so one set after binding still receives clicks.
          if (listener != null) {
            // The position is read at click time rather than taken from i, so it stays correct
            // after the list shifts. It can be RecyclerView.NO_POSITION if the row was removed.
            listener.onItemClick(viewHolder.getAdapterPosition(), item);
          }
        }
      });

      // A disabled row view does not fire its click listener.
      viewHolder.itemView.setEnabled(item.isEnabled());

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        viewHolder.itemView.setOnTouchListener(new View.OnTouchListener() {
          @TargetApi(Build.VERSION_CODES.LOLLIPOP)
          @Override
          public boolean onTouch(View view, MotionEvent motionEvent) {
            // Moves the row_content background's ripple hotspot to the touch point. Returning
            // false lets normal touch handling, and so the click, go on.
            view.findViewById(R.id.row_content)
                .getBackground()
                .setHotspot(motionEvent.getX(), motionEvent.getY());
            return false;
          }
        });
      }
    }
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  public interface OnItemClickListener {
    void onItemClick(int position, ChannelCareModel item);
  }

  static class CustomViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_type)
    ImageView ivType;

    @BindView(R.id.tv_content)
    TextView tvContent;

    public CustomViewHolder(View itemView) {
      super(itemView);
    }
  }
}
