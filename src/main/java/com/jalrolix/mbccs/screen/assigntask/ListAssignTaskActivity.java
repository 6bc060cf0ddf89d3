/*
 * Lists the tasks waiting to be assigned to staff, for the task type passed in the intent (8 if
 * none is given). initData builds the presenter, opens the drawer and makes pull-to-refresh reload
 * the list. A clicked task opens its detail screen for a result, and the add action opens the
 * create screen for the current type.
 */
package com.jalrolix.mbccs.screen.assigntask;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import com.jalrolix.mbccs.data.model.TaskStaffManagement;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.screen.assigntask.arising.create.CreateArisingTaskActivity;
import com.jalrolix.mbccs.screen.assigntask.arising.detail.ArisingTaskDetailActivity;
import com.jalrolix.mbccs.screen.assigntask.cskpp.create.CreateCSKPPTaskActivity;

public class ListAssignTaskActivity extends BaseListTaskActivity<PrepareAssignStaffPresenter> {
    private int taskType;

    @Override
    protected void initData() {
        // The presenter and openCreateScreen recognise only 8 and 9; any other value gets no type
        // label and no create screen.
        taskType = getIntent().getIntExtra("EXTRA_TASK_TYPE", 8);
        mPresenter = new PrepareAssignStaffPresenter(this, this, taskType);
        mBinding.setViewModel(mPresenter);

        mBinding.drawer.animateOpen();

        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.onEmptyChanged(true);
            }
        });
    }

    @Override
    public void showResult(Object result) {
        try {
            // Any other result type throws ClassCastException and a null status throws on equals;
            // both are caught below, so the click does nothing.
            TaskStaffManagement taskStaffManagement = (TaskStaffManagement) result;

            Intent intent = new Intent(ListAssignTaskActivity.this, ArisingTaskDetailActivity.class);
            //status 0 opens the detail editable, any other status view only
            if (taskStaffManagement.getStatusTaskStaff().equals(0)) {
                intent.putExtra("view_only", false);
            } else {
                intent.putExtra("view_only", true);
            }
            //send info detail for view
            intent.putExtra("item_list", JsonUtils.toJson(taskStaffManagement));
            // Request code 100 makes onActivityResult reload the list when the detail screen
            // returns RESULT_OK.
            startActivityForResult(intent, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openCreateScreen() {
        // Any other type opens nothing.
        switch (taskType) {
            case 8:
                startActivity(new Intent(this, CreateArisingTaskActivity.class));
                break;
            case 9:
                startActivity(new Intent(this, CreateCSKPPTaskActivity.class));
                break;
        }
    }
}
