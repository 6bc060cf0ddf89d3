/*
 * Shows one arising task and, when the current user owns it and the screen is editable, lets them
 * receive or reject it. The task arrives as JSON in the launching intent under "task_info" or
 * "item_list". Every getter reads taskInfo first and falls back to taskItem. Receive and reject
 * each go through a confirm dialog into updateProgress, which sends one WS_updateTask request and,
 * on success, finishes with RESULT_OK. readOnly is set once in initData, before any user action
 * can reach those dialogs.
 */
package com.jalrolix.mbccs.screen.assigntask.arising.detail;

import android.content.DialogInterface;
import android.databinding.ObservableBoolean;
import android.graphics.Color;
import android.text.TextUtils;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.InfoTaskExtend;
import com.jalrolix.mbccs.data.model.TaskStaffManagement;
import com.jalrolix.mbccs.data.source.CongViecRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.UpdateTaskRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.UpdateTaskResponse;
import com.jalrolix.mbccs.databinding.ArisingTaskDetailBinding;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.widget.ConfirmDialog;
import com.jalrolix.mbccs.por.R;

import java.util.Date;
import java.util.Locale;

public class ArisingTaskDetailActivity
    extends BaseDataBindActivity<ArisingTaskDetailBinding, ArisingTaskDetailActivity> {

    /**
     * Starts false. initData sets it from the "view_only" extra and may then only raise it to
     * true, never clear it.
     */
    public ObservableBoolean readOnly = new ObservableBoolean();
    private CongViecRepository congViecRepository;
    private UserRepository userRepository;
    /**
     * Parsed from the "task_info" extra. When set, it takes precedence over taskItem in every
     * getter and in updateProgress.
     */
    private InfoTaskExtend taskInfo = null;
    /**
     * Parsed from the "item_list" extra and read only where taskInfo is null.
     */
    private TaskStaffManagement taskItem = null;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_arising_task_detail;
    }

    @Override
    protected void initData() {
        try {
            congViecRepository = CongViecRepository.getInstance();
            userRepository = UserRepository.getInstance();
            // The true default means a launch without this extra opens in view-only mode.
            readOnly.set(getIntent().getBooleanExtra("view_only", true));
            if (getIntent().hasExtra("task_info")) {
                taskInfo = JsonUtils.fromJson(getIntent().getStringExtra("task_info"), InfoTaskExtend.class);
            }
            if (getIntent().hasExtra("item_list")) {
                taskItem = JsonUtils.fromJson(getIntent().getStringExtra("item_list"), TaskStaffManagement.class);
            }
            // The activity is its own presenter, so the binding calls the public methods below
            // directly.
            mPresenter = this;
            mBinding.setActivity(mPresenter);
            // A task assigned to another staff member can only be viewed
            if (taskInfo != null && taskInfo.getStaff() != null
                    && !taskInfo.getStaff().getStaffId().equals(userRepository.getUserInfo().getStaffInfo().getStaffId())) {
                // taskItem is checked only when this first test fails, and that includes a
                // taskInfo whose staff is null.
                readOnly.set(true);
            } else if (taskItem != null && taskItem.getStaff() != null
                    && !taskItem.getStaff().getStaffId().equals(userRepository.getUserInfo().getStaffInfo().getStaffId())) {
                readOnly.set(true);
            }
            // The expiry warning is shown only when the user can act. taskInfo's end date is used
            // when both tasks are present.
            if (!readOnly.get()) {
                warnIfExpired(taskInfo != null ? taskInfo.getEndDate() : taskItem.getEndDate());
            }
        } catch (Exception ex) {
            // Any failure during setup, such as an extra that does not parse, is only logged. The
            // screen keeps whatever fields were set before the failure.
            ex.printStackTrace();
        }
    }

    /**
     * Sends the chosen progress for the shown task: receiving passes 1 and rejecting passes 2. The
     * loading dialog opens first and is hidden on both success and error.
     */
    private void updateProgress(@UpdateTaskRequest.TaskProgress int progress) {
        showLoadingDialog();
        UpdateTaskRequest request = new UpdateTaskRequest();
        // taskItem holds its id as a boxed number, which is unboxed here; taskInfo's id is used as
        // given.
        request.setTaskStaffMngtId(taskInfo != null ? taskInfo.getTaskStaffMngtId() : taskItem.getTaskStaffMngtId().intValue());
        request.setType(String.valueOf(8));
        request.setProgress(progress);
        DataRequest<UpdateTaskRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_updateTask");
        dataRequest.setWsRequest(request);
        congViecRepository.updateTask(dataRequest)
            .subscribe(new ActivityResultSubscriber<UpdateTaskResponse>() {
                @Override
                public void onSuccess(UpdateTaskResponse response) {
                    hideLoadingDialog();
                    // RESULT_OK tells the launching screen that the task changed, and the activity
                    // closes right after.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(BaseException e) {
                    hideLoadingDialog();
                    // On failure the screen stays open with its dialogs available, so the user can
                    // try again.
                    DialogUtils.showError(ArisingTaskDetailActivity.this, e);
                }
            });
    }

    /**
     * Parses endDate as a zone-less timestamp in the default locale and shows one message if it
     * lies before now. A null parse result, or an exception that is logged and swallowed, shows
     * nothing.
     */
    private void warnIfExpired(String endDate) {
        try {
            Date now = new Date();
            Date parsedEndDate = DateUtils.parseDate(endDate, "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            if (parsedEndDate != null && parsedEndDate.before(now)) {
                DialogUtils.showMessage(this, getString(R.string.common_msg_expired, getString(R.string.menu_task)));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps the task's staff status to a colour: 0 gray, 1 yellow, 2 green, 3 red. Any other value,
     * or no task at all, gives white. For example, status 2 on taskInfo returns Color.GREEN
     * without looking at taskItem.
     */
    public int getStatusColor() {
        int color = Color.WHITE;
        if (taskInfo != null) {
            switch (taskInfo.getStatusTaskStaff()) {
                case 0:
                    color = Color.GRAY;
                    break;

                case 1:
                    color = Color.YELLOW;
                    break;

                case 2:
                    color = Color.GREEN;
                    break;

                case 3:
                    color = Color.RED;
                    break;
            }
        } else if (taskItem != null) {
            switch (taskItem.getStatusTaskStaff()) {
                case 0:
                    color = Color.GRAY;
                    break;

                case 1:
                    color = Color.YELLOW;
                    break;

                case 2:
                    color = Color.GREEN;
                    break;

                case 3:
                    color = Color.RED;
                    break;
            }
        }
        return color;
    }

    /**
     * Asks before rejecting. "No" only dismisses the dialog, and "yes" sends progress 2. The text
     * passed to onConfirm is not used.
     */
    public void showRejectDialog() {
        new ConfirmDialog(this,
                R.string.confirm, R.string.common_msg_confirm_reject, false,
                R.string.common_label_no, R.string.common_label_yes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                },
                new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog, int which, String text) {
                        updateProgress(2);
                    }
                }, null, false, false).show();
    }

    /**
     * Same flow as showRejectDialog, except that confirming sends progress 1.
     */
    public void showReceiveDialog() {
        new ConfirmDialog(this,
                R.string.confirm, R.string.common_msg_confirm_receive, false,
                R.string.common_label_no, R.string.common_label_yes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                },
                new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog, int which, String text) {
                        updateProgress(1);
                    }
                }, null, false, false).show();
    }

    /**
     * Leaves without calling setResult, so the caller receives RESULT_CANCELED.
     */
    public void close() {
        finish();
    }

    /**
     * Joins the create and end dates as "create - end". If either is empty, or there is no task,
     * it returns "" rather than half a range. Only the task that takes precedence is checked: a
     * taskInfo with an empty end date gives "" even when taskItem has both dates.
     */
    public String getDateRange() {
        if (taskInfo != null) {
            if (!TextUtils.isEmpty(taskInfo.getCreateDate()) && !TextUtils.isEmpty(taskInfo.getEndDate())) {
                return taskInfo.getCreateDate() + " - " + taskInfo.getEndDate();
            }
        } else if (taskItem != null) {
            if (!TextUtils.isEmpty(taskItem.getCreateDate()) && !TextUtils.isEmpty(taskItem.getEndDate())) {
                return taskItem.getCreateDate() + " - " + taskItem.getEndDate();
            }
        }
        return "";
    }

    /**
     * Returns the create date as stored, or "" when it is empty or there is no task.
     */
    public String getCreateDateText() {
        if (taskInfo != null) {
            if (!TextUtils.isEmpty(taskInfo.getCreateDate())) {
                return taskInfo.getCreateDate();
            }
        } else if (taskItem != null) {
            if (!TextUtils.isEmpty(taskItem.getCreateDate())) {
                return taskItem.getCreateDate();
            }
        }
        return "";
    }

    /**
     * Uses the status as an index into the task_update_status array, for values 0 to 3 only. Other
     * values, and no task, give "". For example, status 3 returns the array's fourth entry.
     */
    public String getStatusText() {
        if (taskInfo != null) {
            switch (taskInfo.getStatusTaskStaff()) {
                case 0:
                    return getResources().getStringArray(R.array.task_update_status)[0];

                case 1:
                    return getResources().getStringArray(R.array.task_update_status)[1];

                case 2:
                    return getResources().getStringArray(R.array.task_update_status)[2];

                case 3:
                    return getResources().getStringArray(R.array.task_update_status)[3];
            }
        } else if (taskItem != null) {
            switch (taskItem.getStatusTaskStaff()) {
                case 0:
                    return getResources().getStringArray(R.array.task_update_status)[0];

                case 1:
                    return getResources().getStringArray(R.array.task_update_status)[1];

                case 2:
                    return getResources().getStringArray(R.array.task_update_status)[2];

                case 3:
                    return getResources().getStringArray(R.array.task_update_status)[3];
            }
        }
        return "";
    }

    /**
     * Falls back to "" only when both tasks are null. A present task with no job name returns
     * whatever its getter gives.
     */
    public String getJobName() {
        return taskInfo != null ? taskInfo.getJobName()
            : taskItem != null ? taskItem.getJobName() : "";
    }

    /**
     * Returns null, not "", when the chosen task has no staff. It returns "" only when there is no
     * task at all.
     */
    public String getStaffName() {
        if (taskInfo != null) {
            return taskInfo.getStaff() != null ? taskInfo.getStaff().getName() : null;
        } else if (taskItem != null) {
            return taskItem.getStaff() != null ? taskItem.getStaff().getName() : null;
        }
        return "";
    }

    /**
     * Uses the same fallback order as getJobName.
     */
    public String getJobDescription() {
        return taskInfo != null ? taskInfo.getJobDescription()
            : taskItem != null ? taskItem.getJobDescription() : "";
    }
}
