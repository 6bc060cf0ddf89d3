package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.CompetitorItem;

import java.util.List;

/**
 * Survey form spinner of the report filter; each row shows the form's name.
 */
public class ReportItemAdapter extends ArrayAdapter<CompetitorItem> {

    public ReportItemAdapter(Context context, int resource, List<CompetitorItem> items) {
        super(context, resource, items);
    }
}
