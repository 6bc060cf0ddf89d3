/*
 * Lists TaskStaffManagement tasks with the same AssignTaskBinding row layout as InfoTaskAdapter.
 * Status labels come from a caller-supplied string list, not from resources. The adapter declares
 * OnTaskClickListener, which InfoTaskAdapter also uses; here a row tap calls onTaskStaffClick with
 * that row's task. setListener can be called at any time, because the listener is read when the
 * tap happens.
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
import com.jalrolix.mbccs.data.model.TaskStaffManagement;

import java.util.ArrayList;
import java.util.List;

public class TaskStaffAdapter extends RecyclerView.Adapter {
    /**
     * Status codes 0 to 3 read indexes 1 to 4, so the list needs at least five entries. Index 0 is
     * never read here. A shorter list throws IndexOutOfBoundsException as soon as a row with an
     * uncovered status is bound.
     */
    private List<String> labels;

    /**
     * One callback for each adapter that shares the interface. A single implementation can serve
     * both lists.
     */
    public interface OnTaskClickListener {
        void onTaskStaffClick(TaskStaffManagement data);

        void onInfoTaskClick(InfoTaskExtend data);
    }

    class TaskStaffViewHolder extends RecyclerView.ViewHolder {

        private AssignTaskBinding binding;

        public TaskStaffViewHolder(AssignTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final TaskStaffManagement task) {
            binding.setCaption(task.getJobName());
            binding.setSubtitle(task.getJobDescription());
            binding.setTitle(task.getCreateDate());
            // Status label, colour and active state per task status
            switch (task.getStatusTaskStaff()) {
                // Code 0 uses labels[1], GRAY and inactive. Codes 1 to 3 are all marked active,
                // including code 3, which InfoTaskAdapter marks inactive. Any code outside 0 to 3
                // leaves the previous label, colour and state on the binding.
                case 0:
                    binding.setTextLabel(labels.get(1));
                    binding.setIconRes(Color.GRAY);
                    binding.setActive(false);
                    break;
                case 1:
                    binding.setTextLabel(labels.get(2));
                    binding.setIconRes(Color.YELLOW);
                    binding.setActive(true);
                    break;
                case 2:
                    binding.setTextLabel(labels.get(3));
                    binding.setIconRes(Color.GREEN);
                    binding.setActive(true);
                    break;
                case 3:
                    binding.setTextLabel(labels.get(4));
                    binding.setIconRes(Color.RED);
                    binding.setActive(true);
                    break;
            }
            // The task is captured in a final parameter, so each bind installs a new listener tied
            // to the task currently shown in that row.
            binding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onTaskStaffClick(task);
                    }
                }
            });
        }
    }

    private List<TaskStaffManagement> tasks = new ArrayList<>();
    private Context context;
    private OnTaskClickListener listener;

    public TaskStaffAdapter(Context context, List<TaskStaffManagement> tasks, List<String> labels) {
        this.context = context;
        this.tasks = tasks;
        this.labels = labels;
    }

    public TaskStaffViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, not the parent's.
        return new TaskStaffViewHolder(AssignTaskBinding.inflate(
                LayoutInflater.from(context), parent, false));
    }

    public void bindItem(TaskStaffViewHolder holder, int position) {
        holder.bind(tasks.get(position));
    }

    public void setListener(OnTaskClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.tasks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((TaskStaffViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

}
