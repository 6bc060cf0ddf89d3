/*
 * Holds the picker's full channel list and a filtered copy, builds the adapter over that copy, and
 * turns row taps into a result on the view. items keeps every channel and channels keeps what is
 * shown. A delayed filter rebuilds channels from items and refreshes the adapter in place.
 */
package com.jalrolix.mbccs.screen.sell.channel.channelpicker;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;

import com.jalrolix.mbccs.base.BasePresenter;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelPickerPresenterImpl extends BasePresenter<ChannelInfo> implements ChannelAdapter2.OnChannelClickListener, ChannelPickerContract.ChannelPickerPresenter {

    private List<ChannelInfo> channels;
    private Handler handler = new Handler();
    /**
     * Keeps each channel whose name contains the current title text, ignoring case. For example,
     * the text "nor" keeps a channel named "North Shop", and an empty text keeps every channel.
     */
    Runnable filterRunnable = new Runnable() {
        @Override
        public void run() {
            channels.clear();
            String key = title.get();
            for (ChannelInfo channelInfo : items) {
                if (channelInfo.getChannelName().toLowerCase().contains(key.toLowerCase())) {
                    channels.add(channelInfo);
                }
            }
            adapter.get().notifyDataSetChanged();
        }
    };

    public ChannelPickerPresenterImpl(Context context, ChannelPickerContract.ChannelPickerView view, List<ChannelInfo> channels) {
        super(context, view);
        items.addAll(channels);
        if (items.size() > 0) {
            // The first channel received is dropped, so neither the full list nor the shown list
            // contains it.
            items.remove(0);
        }
        this.channels.addAll(items);
    }

    @Override
    public void onChannelClick(ChannelInfo channel) {
        view.showResult(channel);
    }

    public void filter(String key) {
        // Restart the 500 ms delay so filtering runs only after typing pauses
        handler.removeCallbacks(filterRunnable);
        handler.postDelayed(filterRunnable, 500);
    }

    @Override
    public void onEmptyChanged(boolean b) {

    }

    @Override
    public String getTitle() {
        return context.getString(R.string.choose_channel);
    }

    @Override
    public void loadData() {
        view.onBackPressed();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // The list is created here if it is not yet set. That same list object is handed to the
        // adapter, so later clear and add calls on channels appear after notifyDataSetChanged.
        if (channels == null) {
            channels = new ArrayList<>();
        }
        ChannelAdapter2 adapter = new ChannelAdapter2(channels);
        adapter.setChannelListener(this);
        return adapter;
    }
}
