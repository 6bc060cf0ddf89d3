/*
 * ButterKnife binding for ChannelmngActivity. The constructor looks up the recycler view, search
 * box, spinner and search icon in the source view and assigns them to the activity's
 * package-private fields, and unbind clears them again. findRequiredViewAsType throws an exception
 * naming the field when an id is missing or has the wrong type.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelmng;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomSpinner;

public class ChannelmngActivity_ViewBinding implements Unbinder {
    private ChannelmngActivity target;

    public ChannelmngActivity_ViewBinding(ChannelmngActivity target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv'", RecyclerView.class);
        target.autoCompleteTv = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'autoCompleteTv'", AutoCompleteTextView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", CustomSpinner.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'ivSearch'", ImageView.class);

    }

    @Override
    public void unbind() {
        ChannelmngActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.autoCompleteTv = null;
        target.spinner = null;
        target.ivSearch = null;
    }
}
