/*
 * Makes a staff spinner whose closed view is a padded TextView with the row's name, and whose
 * drop-down rows are check boxes tied to each StaffItem's selected flag. Checking a box writes the
 * flag directly into the list item and then notifies the listener. The screen can then rebuild the
 * label held in the row with staff id -1, which drops down as plain text instead of a check box.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.StaffItem;

import java.util.List;

/**
 * Staff spinner with a check box per staff. The closed spinner shows the first row, a label the
 * screen rewrites with the checked names; the label row (id -1) has no check box.
 */
public class CheckBoxSpinnerAdapter extends ArrayAdapter<StaffItem> {

    public interface OnCheckedListener {
        void onItemChecked(StaffItem staffItem);
    }

    /**
     * The same list the base adapter holds, so items.get and getItem return the same rows.
     */
    private final List<StaffItem> items;
    private OnCheckedListener listener;

    public CheckBoxSpinnerAdapter(Context context, int resource, List<StaffItem> items) {
        super(context, resource, items);
        this.items = items;
    }

    public void setListener(OnCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused only when it is a TextView; any other recycled view is replaced
        // with a new one.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
        // Converts 8 dp to pixels; for example, with a density of 2.0 the padding is 16 px on each
        // side.
        int padding = (int) (8 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(items.get(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final StaffItem item = items.get(position);
        // The label row has no check box; it drops down as the plain TextView built by getView.
        if (item.getStaffId() == -1) {
            return getView(position, null, parent);
        }
        // Each call builds a new CheckBox, so its listener always refers to the item at this
        // position.
        CheckBox checkBox = new CheckBox(getContext());
        checkBox.setText(item.getName());
        // The state is set before the listener is attached, so restoring the check does not call
        // onItemChecked.
        checkBox.setChecked(item.isSelected());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is written before the listener runs, so the listener sees the new
                // state.
                item.setSelected(isChecked);
                if (listener != null) {
                    listener.onItemChecked(item);
                }
            }
        });
        return checkBox;
    }
}
