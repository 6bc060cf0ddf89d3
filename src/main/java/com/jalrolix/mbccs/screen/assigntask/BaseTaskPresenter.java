/*
 * Common presenter for the task lists, built on BaseListPresenter. It holds the search filters as
 * observable fields: a task type whose values 8 and 9 each pick a type label, and a status index
 * that picks a label from the subclass's status names. The constructor loads those names and shows
 * the first one, then applies the requested type. Because getStatusNames runs inside this
 * constructor, subclasses must not rely on their own fields there. Adapter clicks go straight to
 * the view, and subclasses build their request in onEmptyChanged from these fields.
 */
package com.jalrolix.mbccs.screen.assigntask;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import com.jalrolix.mbccs.base.contract.BaseListPresenter;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.InfoTaskExtend;
import com.jalrolix.mbccs.data.model.TaskStaffManagement;
import com.jalrolix.mbccs.data.source.CongViecRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.assigntask.a.TaskStaffAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseTaskPresenter<T> extends BaseListPresenter<T, AssignTaskContract.View2> implements TaskStaffAdapter.OnTaskClickListener {

    protected CongViecRepository taskRepository;
    public ObservableField<String> taskTypeName = new ObservableField<>();
    public ObservableField<String> statusName = new ObservableField<>();
    /**
     * Only 8 and 9 change the task type name. Other values leave it as it was.
     */
    public ObservableInt taskType = new ObservableInt() {
        @Override
        public void set(int i) {
            super.set(i);
            switch (i) {
                case 8:
                    // Uses context from the base class; the constructor calls set only after
                    // super(context, view) has stored it.
                    taskTypeName.set(context.getString(R.string.task_arising));
                    break;
                case 9:
                    taskTypeName.set(context.getString(R.string.task_cskpp));
                    break;
            }

        }
    };
    /**
     * Updates the status name from statusNames. An index outside the list is caught, and the
     * status name keeps its old text.
     */
    public ObservableInt statusIndex = new ObservableInt() {
        @Override
        public void set(int i) {
            super.set(i);
            try {
                // statusNames is null until the constructor fills it, so set must not run before
                // that.
                statusName.set(statusNames.get(i));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    };
    protected CompositeSubscription disposables = new CompositeSubscription();
    protected List<String> taskTypes = new ArrayList<>();
    protected UserRepository userRepository = UserRepository.getInstance();
    /**
     * One label per status index; the entry at index 0 is the one shown at start.
     */
    protected List<String> statusNames;

    public BaseTaskPresenter(Context context, AssignTaskContract.View2 view, int toType) {
        super(context, view);
        taskTypes = Arrays.asList(this.context.getResources().getStringArray(R.array.task_type));
        statusNames = Arrays.asList(getStatusNames());
        // Shows the first label without calling statusIndex.set; the index stays at its default 0,
        // so the label and the index agree.
        statusName.set(statusNames.get(0));
        // Any other toType leaves taskType at 0 and taskTypeName unset, and requests then send 0
        // as the type.
        switch (toType) {
            case 8:
                taskType.set(8);
                break;
            case 9:
                taskType.set(9);
                break;
            default:
                break;
        }
        taskRepository = CongViecRepository.getInstance();
    }

    public void onDataLoaded() {
        view.onDataLoaded();
    }

    @Override
    public void onInfoTaskClick(InfoTaskExtend infoTaskExtend) {
        view.showResult(infoTaskExtend);
    }

    @Override
    public void onTaskStaffClick(TaskStaffManagement taskStaffManagement) {
        view.showResult(taskStaffManagement);
    }

    public void onAddTask() {
        view.openCreateScreen();
    }

    public void showStatusDialog() {
        // The dialog gets the same statusNames list, so the chosen position can index it directly.
        SearchableDialog searchDialog = new SearchableDialog<>();
        searchDialog.setSearchText(context.getString(R.string.common_warehousware_lable_find_code_stock));
        searchDialog.setItems(statusNames);
        searchDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String item) {
                // Going through statusIndex.set updates the label as well as the index.
                statusIndex.set(position);
            }
        });
        // Needs an AppCompatActivity context to reach the fragment manager.
        searchDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }
    @Override
    public String getTitle() {
        return context.getString(R.string.quan_ly_giao_viec);
    }

    @Override
    public void loadData() {
        // Here loadData closes the screen through the view; the subclasses load their lists in
        // onEmptyChanged.
        view.onBackPressed();
    }

    /**
     * Called from the constructor, before any subclass field initialisers have run.
     */
    public abstract String[] getStatusNames();

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }
}
