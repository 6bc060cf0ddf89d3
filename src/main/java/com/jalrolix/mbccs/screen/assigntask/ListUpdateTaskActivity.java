/*
 * Lists the current staff member's tasks for updating, always with task type 8. Pull-to-refresh
 * reloads the list through the presenter. A clicked task opens a screen chosen by its status: 0
 * opens the editable detail, 1 the close screen, and 2 or 3 the read-only detail. The add action
 * does nothing here.
 */
package com.jalrolix.mbccs.screen.assigntask;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import com.jalrolix.mbccs.data.model.InfoTaskExtend;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.screen.assigntask.arising.detail.ArisingTaskDetailActivity;
import com.jalrolix.mbccs.screen.assigntask.arising.update.CloseArisingTaskActivity;

public class ListUpdateTaskActivity extends BaseListTaskActivity<UpdateTaskPresenter> {

    @Override
    protected void initData() {
        mPresenter = new UpdateTaskPresenter(this, this);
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
            InfoTaskExtend infoTaskExtend = (InfoTaskExtend) result;
            Intent intent = null;
            // Switching on the boxed status unboxes it, so a null status throws and ends in the
            // catch; a status outside 0 to 3 leaves intent null and nothing opens.
            switch (infoTaskExtend.getStatusTaskStaff()) {
                case 0:
                    intent = new Intent(ListUpdateTaskActivity.this, ArisingTaskDetailActivity.class);
                    intent.putExtra("view_only", false);
                    break;
                case 1:
                    // The close screen is opened without a view_only flag.
                    intent = new Intent(ListUpdateTaskActivity.this, CloseArisingTaskActivity.class);
                    break;
                case 2:
                case 3:
                    intent = new Intent(ListUpdateTaskActivity.this, ArisingTaskDetailActivity.class);
                    intent.putExtra("view_only", true);
                    break;
            }
            if (intent != null) {
                // This list sends the task under "task_info", while the assign list sends its item
                // under "item_list".
                intent.putExtra("task_info", JsonUtils.toJson(infoTaskExtend));
                startActivityForResult(intent, 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openCreateScreen() {

    }
}
