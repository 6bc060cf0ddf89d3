/*
 * Attaches a care-month row holder's three TextView fields to the views in its row layout, and
 * later detaches them. The constructor looks up each view by id in the given source view.
 * ButterKnife's findRequiredViewAsType throws if a view is missing or is not a TextView. unbind
 * may run only once, and afterwards the holder's fields are null.
 */
package com.jalrolix.mbccs.screen.channelmanagement.historycaremonth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ChannelHistoryCareMonthAdapter$HistoryCareMonthViewHolder_ViewBinding implements Unbinder {
  private ChannelHistoryCareMonthAdapter.HistoryCareMonthViewHolder target;

  public ChannelHistoryCareMonthAdapter$HistoryCareMonthViewHolder_ViewBinding(ChannelHistoryCareMonthAdapter.HistoryCareMonthViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelHistoryCareMonthAdapter.HistoryCareMonthViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvContent = null;
  }
}
