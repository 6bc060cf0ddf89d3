/*
 * Lets the user close an arising task passed in as JSON under "task_info". initData parses the
 * task, binds the activity as its own presenter and warns once if the end date has passed.
 * showCloseDialog asks for confirmation, and closeTask then sends one WS_closeTask request. On
 * success the activity finishes with RESULT_OK; on error it stays open and shows the failure.
 */
package com.jalrolix.mbccs.screen.assigntask.arising.update;

import android.content.DialogInterface;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.InfoTaskExtend;
import com.jalrolix.mbccs.data.source.CongViecRepository;
import com.jalrolix.mbccs.data.source.remote.request.CloseTaskRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.CloseTaskResponse;
import com.jalrolix.mbccs.databinding.ActivityArisingTaskFinishBinding;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.widget.ConfirmDialog;
import com.jalrolix.mbccs.por.R;

import java.util.Date;
import java.util.Locale;

public class CloseArisingTaskActivity
    extends BaseDataBindActivity<ActivityArisingTaskFinishBinding, CloseArisingTaskActivity> {

    private CongViecRepository congViecRepository;

    /**
     * Stays null until initData parses the extra. The getters return "" while it is null, and
     * warnIfExpired and closeTask run inside try blocks that log any exception.
     */
    private InfoTaskExtend taskInfo = null;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_arising_task_finish;
    }

    @Override
    protected void initData() {
        try {
            congViecRepository = CongViecRepository.getInstance();
            if (getIntent().hasExtra("task_info")) {
                taskInfo = JsonUtils.fromJson(getIntent().getStringExtra("task_info"), InfoTaskExtend.class);
            }
            mPresenter = this;
            mBinding.setActivity(mPresenter);
            // Runs on every open, whereas the detail screen warns only when it is editable.
            warnIfExpired(taskInfo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Performs the same check as the detail screen: the end date is parsed as a zone-less
     * timestamp, and the message appears only if it lies before now. Parse failures are logged and
     * ignored.
     */
    private void warnIfExpired(InfoTaskExtend taskInfo) {
        try {
            Date now = new Date();
            Date endDate = DateUtils.parseDate(taskInfo.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            if (endDate != null && endDate.before(now)) {
                DialogUtils.showMessage(this, getString(R.string.common_msg_expired, getString(R.string.menu_task)));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * "No" just dismisses the dialog, and "yes" calls closeTask. If building the dialog fails, the
     * failure is logged and nothing is shown.
     */
    public void showCloseDialog() {
        try {
            new ConfirmDialog(this,
                    R.string.confirm, R.string.common_msg_confirm_close_task, false,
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
                            closeTask();
                        }
                    }, null, false, false).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the close request for the held task with progress 1 and hasNIMS "0". Any exception
     * while building it, such as a missing task, is logged and no request is sent.
     */
    private void closeTask() {
        try {
            CloseTaskRequest request = new CloseTaskRequest();
            request.setTaskStaffMngtId(taskInfo.getTaskStaffMngtId());
            request.setType(String.valueOf(8));
            request.setProgress(1);
            request.setHasNIMS("0");
            DataRequest<CloseTaskRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_closeTask");
            dataRequest.setWsRequest(request);

            congViecRepository.closeTask(dataRequest)
                .subscribe(new ActivityResultSubscriber<CloseTaskResponse>() {

                    @Override
                    public void onSuccess(CloseTaskResponse response) {
                        hideLoadingDialog();
                        // Tells the caller the task was closed, then leaves the screen.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(BaseException e) {
                        // On error the screen stays open, so the user can confirm again.
                        hideLoadingDialog();
                        DialogUtils.showError(CloseArisingTaskActivity.this, e);
                    }
                });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String getCurrentDate() {
        return DateUtils.getCurrentIsoTime();
    }

    /**
     * Returns "" when there is no task or no end date, so bound text never receives null.
     */
    public String getEndDate() {
        return taskInfo != null && taskInfo.getEndDate() != null ? taskInfo.getEndDate() : "";
    }

    /**
     * Unlike getEndDate, returns the task's description as stored, which may be null.
     */
    public String getJobDescription() {
        return taskInfo != null ? taskInfo.getJobDescription() : "";
    }
}
