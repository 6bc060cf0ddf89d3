/*
 * Lists InfoTaskExtend tasks in a RecyclerView using the AssignTaskBinding row layout. Each row
 * shows the job name, description and creation date, plus a status label, colour and active flag
 * chosen from the task's status code. A row tap is passed to the onInfoTaskClick callback of a
 * TaskStaffAdapter.OnTaskClickListener, registered through setListener. Rows are inflated with the
 * Context given to the constructor, not the parent's context.
 */
package com.jalrolix.mbccs.screen.assigntask.a;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.AssignTaskBinding;
import com.jalrolix.mbccs.data.model.InfoTaskExtend;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class InfoTaskAdapter extends RecyclerView.Adapter {
    class InfoTaskViewHolder extends RecyclerView.ViewHolder {

        private AssignTaskBinding binding;

        public InfoTaskViewHolder(AssignTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final InfoTaskExtend info) {
            binding.setCaption(info.getJobName());
            binding.setSubtitle(info.getJobDescription());
            binding.setTitle(info.getCreateDate());
            // Status label, colour and active state per task status
            switch (info.getStatusTaskStaff()) {
                // Label strings come from the item view's resources. Codes 0 and 3 mark the row
                // inactive; 1 and 2 mark it active. For example, code 2 gives the finished label,
                // GREEN and active. Any other code matches no case and leaves these three bindings
                // as they were.
                case 0:
                    binding.setTextLabel(itemView.getResources().getString(R.string.not_accepted));
                    binding.setIconRes(Color.GRAY);
                    binding.setActive(false);
                    break;
                case 1:
                    binding.setTextLabel(itemView.getResources().getString(R.string.inprogress));
                    binding.setIconRes(Color.YELLOW);
                    binding.setActive(true);
                    break;
                case 2:
                    binding.setTextLabel(itemView.getResources().getString(R.string.finished));
                    binding.setIconRes(Color.GREEN);
                    binding.setActive(true);
                    break;
                case 3:
                    binding.setTextLabel(itemView.getResources().getString(R.string.reject));
                    binding.setIconRes(Color.RED);
                    binding.setActive(false);
                    break;
            }
            // The listener field is read when the tap happens, not when the row is bound, so
            // calling setListener after binding still takes effect. A tap with no listener set
            // does nothing.
            binding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onInfoTaskClick(info);
                    }
                }
            });
        }
    }

    private List<InfoTaskExtend> items = new ArrayList<>();
    private Context context;
    /**
     * This reuses TaskStaffAdapter's interface, and only its onInfoTaskClick method is called from
     * this adapter.
     */
    private TaskStaffAdapter.OnTaskClickListener listener;

    public InfoTaskAdapter(Context context, List<InfoTaskExtend> items) {
        this.context = context;
        this.items = items;
    }

    public InfoTaskViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Uses the stored context for the inflater, so the constructor must be given a Context
        // that can inflate this layout.
        return new InfoTaskViewHolder(AssignTaskBinding.inflate(
                LayoutInflater.from(context), parent, false));
    }

    public void setListener(TaskStaffAdapter.OnTaskClickListener listener) {
        this.listener = listener;
    }

    public void bindItem(InfoTaskViewHolder holder, int position) {
        // position must be within the list bounds, or List.get throws.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((InfoTaskViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

}
