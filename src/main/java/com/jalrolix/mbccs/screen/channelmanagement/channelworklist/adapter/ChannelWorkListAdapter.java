/*
 * Shows a channel's tasks as rows with a checkbox, a name and an optional description, and keeps
 * which rows are checked by position in the selection state inherited from SelectionAdapter. Each
 * holder reports checkbox changes back to the adapter, and binding sets a row's checkbox from that
 * same state.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelworklist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseViewHolder;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelListTaskReponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

public class ChannelWorkListAdapter extends SelectionAdapter<ChannelWorkListAdapter.CustomViewHolder> {
    private List<ChannelListTaskReponse.ListChannelTaskData> tasks;
    private Context context;


    /**
     * The list is kept by reference, so this adapter and the caller share the same task items.
     */
    public ChannelWorkListAdapter(Context context, List<ChannelListTaskReponse.ListChannelTaskData> listTasks) {
        super(new SelectionHelperImpl());
        this.context = context;
        tasks = listTasks;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_work_list, parent, false);
        return new CustomViewHolder(this, itemView);
    }

    /**
     * Empties the shared task list itself, not just the checks, and then the checked positions;
     * afterwards getItemCount returns 0.
     */
    public void  clearSelection() {
        if (tasks != null) {
            tasks.clear();
        }

        if (getSelectedItems() != null){
            getSelectedItems().clear();
        }
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        // A null task list counts as no rows.
        if (tasks != null) {
            return tasks.size();
        }
        return 0;
    }

    public class CustomViewHolder extends BaseViewHolder implements CompoundButton.OnCheckedChangeListener {
        @BindView(R.id.cb_channel_work_list)
        CheckBox cbChannelWorkList;
        @BindView(R.id.tv_name_work)
        CustomTextView tvNameWork;
        @BindView(R.id.tv_content_work)
        CustomTextView tvContentWork;
        private SelectionAdapter selectionAdapter;

        public CustomViewHolder(SelectionAdapter selectionAdapter, View itemView) {
            super(itemView);
            this.selectionAdapter = selectionAdapter;
            // The checkbox field must already be bound when the base constructor returns, because
            // the listener is attached right after it.
            cbChannelWorkList.setOnCheckedChangeListener(this);
        }

        void bindData(int position) {
            ChannelListTaskReponse.ListChannelTaskData itemData = tasks.get(position);
            if (itemData != null) {
                tvNameWork.setText(itemData.getName());
                String description = itemData.getDescription();
                // An empty or null description hides the second text line, so rows without one
                // take less height.
                tvContentWork.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
                tvContentWork.setText(description);
                // The checkbox is set from the stored selection for this position, so a reused row
                // shows this position's state rather than the previous row's.
                cbChannelWorkList.setChecked(getSelectedItems().get(position));
               cbChannelWorkList.setOnCheckedChangeListener(this);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Records the change under the holder's current adapter position; unchecking removes
            // the entry instead of storing false.
            selectionAdapter.setSelected(getAdapterPosition(),isChecked);
        }
    }
}
