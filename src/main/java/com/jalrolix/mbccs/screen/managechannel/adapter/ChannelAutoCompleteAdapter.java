package com.jalrolix.mbccs.screen.managechannel.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.jalrolix.mbccs.databinding.ItemChannelAutoCompleteBinding;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.source.ManageChannelRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;
import rx.subscriptions.CompositeSubscription;

/**
 * Backs an autocomplete field with ChannelInfo rows. The channels list is replaced only by the
 * filter's publishResults.
 */
public class ChannelAutoCompleteAdapter extends ArrayAdapter implements Filterable {
    private UserRepository userRepository;
    private ManageChannelRepository channelRepository;
    private List<ChannelInfo> channels;
    private AutocompleteFilter filter;
    private Context context;
    private ChannelSelectListener listener;
    private CompositeSubscription subscriptions;

    public ChannelAutoCompleteAdapter(Context context,  AutocompleteFilter filter) {
        // ArrayAdapter writes row text into tv_channel_name inside item_channel_auto_complete.
        super(context, R.layout.item_channel_auto_complete, R.id.tv_channel_name);
        this.filter = filter;
        this.context = context;
        channelRepository = ManageChannelRepository.getInstance();
        userRepository = UserRepository.getInstance();
        subscriptions = new CompositeSubscription();
    }

    /**
     * Returns null for null or empty text, otherwise a new list.
     */
    private List<ChannelInfo> filterChannels(CharSequence constraint) {
        List<ChannelInfo>  channels = null;
        try {
            String constr = (constraint != null ? constraint.toString() : null);
            if (constr != null && !"".equals(constr)) {
                channels = new ArrayList<>();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return channels;
    }

    /**
     * @param index the item index.
     * @return the channel at that index.
     */
    public ChannelInfo getChannel(int index) {
        // Valid only after a non-empty result has been published; until then channels is null. The
        // index must be below getCount().
        return channels.get(index);
    }

    public void setListener(ChannelSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Gets the number of items available in the adapter.
     *
     * @return The number of channels available in the adapter.
     */
    @Override
    public int getCount() {
        // channels is null until the first non-empty result is published, so the count is 0 until
        // then.
        return channels == null ? 0 : channels.size();
    }

    /**
     * Channels Filter.
     * This filter gets the channels matching the string being typed by the user.
     *
     * @return Channels Filter.
     *         See {@link Filter}.
     */
    @Override
    public Filter getFilter() {
        // A new Filter is made per call. performFiltering runs on a worker thread and
        // publishResults on the UI thread.
        return new Filter() {
            /**
             * Converts a channel into the channel name.
             *
             * @param resultValue the resulting channel selected from the list.
             * @return the channel name.
             */
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Supplies the text written into the field when a ChannelInfo is chosen. Other
                // objects use Filter's default conversion.
                return resultValue instanceof ChannelInfo ? ((ChannelInfo)resultValue).getChannelName() : super.convertResultToString(resultValue);
            }

            /**
             * Searches the channels according to the constraint.
             *
             * @param constraint the user text to search for channels.
             * @return the channels found.
             */
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // This local shadows the field. Only publishResults, on the UI thread, changes the
                // adapter's list.
                List<ChannelInfo> channels = new ArrayList<>();
                if (constraint != null) {
                    channels = filterChannels(constraint);
                }

                // Update channel list.
                filterResults.values = channels;
                // filterChannels returns null for empty text, so count falls back to 0.
                if (channels != null) {
                    filterResults.count = channels.size();
                } else {
                    filterResults.count = 0;
                }

                return filterResults;
            }

            /**
             * Updates the channel list.
             *
             * @param constraint the user text to search for channels.
             * @param results the channels found.
             */
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // With zero results the previous list stays in place and is only invalidated. The
                // cast below holds because performFiltering stores an ArrayList whenever count is
                // above 0.
                if (results != null && results.count > 0) {
                    // At least one result was found, update the data.
                    channels= (ArrayList<ChannelInfo>) results.values;
                    notifyDataSetChanged();
                } else {
                    // No results were found, invalidate the data set.
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public Object getItem(int i) {
        return getChannel(i);
    }

    /**
     * Returns a view with details about the channel at the specified position in the list of
     * channels.
     *
     * @param position the position of the channel whose data we want.
     * @param convertView an existing view to populate with channel data (not used).
     * @param parent the parent ViewGroup of the view.
     * @return a view with details about the given channel.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a new binding for every row; convertView is never reused.
        LayoutInflater layoutInflater = (LayoutInflater)
                getContext().getSystemService(context.LAYOUT_INFLATER_SERVICE);

        // Get the channel for this row.
        final ChannelInfo channel = getChannel(position);

        // Create a new channel view using the LayoutInflater
        ItemChannelAutoCompleteBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_channel_auto_complete, parent, false);
        ChannelItemViewModel vm = new ChannelItemViewModel(context, channel);
        binding.setViewModel(vm);

        // Row clicks go to listener. With no listener set, a click does nothing.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChannelSelected(channel);
                }
            }
        });

        return binding.getRoot();
    }

    public interface ChannelSelectListener {
        void onChannelSelected(ChannelInfo channel);
    }
}
