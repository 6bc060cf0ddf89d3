package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.ChannelItem;

import java.util.List;

/**
 * Unit spinner of the report filter; each row shows the unit's name.
 */
public class GroupSpinnerAdapter extends ArrayAdapter<ChannelItem> {

    public GroupSpinnerAdapter(Context context, int resource, List<ChannelItem> items) {
        super(context, resource, items);
    }
}
