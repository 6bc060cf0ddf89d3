/*
 * Holds the create-task form state as ObservableFields bound to the layout, and drives the flow
 * from validation to the remote call. validateAndConfirm checks the date range, the staff
 * selection and both text fields, and asks the view to confirm only if every check passes.
 * createTask, invoked after confirmation, builds a CreateTaskExtendRequest from the logged-in
 * user's data, the view's dates and the selected staff. It sends the request and reports back
 * through the view's loading, success and error methods. Pending subscriptions are collected so
 * that unSubscribe can drop them.
 */
package com.jalrolix.mbccs.screen.assigntask.arising.create;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.source.CongViecRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.CreateTaskExtendRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.CreateTaskExtendResponse;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CreateArisingPresenter implements CreateArisingContract.Presenter {
    private CreateArisingContract.View2 view;
    private Context context;
    public ObservableField<String> jobName;
    public ObservableField<String> staffName;
    public ObservableField<String> jobDescription;
    public ObservableField<String> jobNameError;
    public ObservableField<String> jobDescriptionError;
    private CongViecRepository taskRepository;
    /**
     * Collects in-flight request subscriptions so unSubscribe can clear them together.
     */
    private CompositeSubscription disposables = new CompositeSubscription();
    private UserRepository userRepository;

    public CreateArisingPresenter(Context context, CreateArisingContract.View2 view) {
        this.context = context;
        this.view = view;
        jobName = new ObservableField<>();
        staffName = new ObservableField<>();
        jobDescription = new ObservableField<>();
        jobNameError = new ObservableField<>();
        jobDescriptionError = new ObservableField<>();
        taskRepository = CongViecRepository.getInstance();
        userRepository = UserRepository.getInstance();
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // The context is cast to Activity, so the presenter must be built with an Activity.
        // Subscriptions are only cleared when the activity is finishing. An unSubscribe call that
        // is not followed by finishing leaves a running request in place.
        if (((Activity) context).isFinishing()) {
            disposables.clear();
        }
    }

    public String getTitle() {
        return context.getString(R.string.create_arising_task_presenter_giao_viec_phat_sinh);
    }

    public void onSelectStaff() {
        view.openStaffPicker();
    }

    public void onBack() {
        view.onBackPressed();
    }

    public void validateAndConfirm() {
        // Every check runs even after one fails, so all problems are reported in one pass rather
        // than one per tap.
        boolean check = true;
        // Errors are reset first so that fields corrected since the last attempt lose their error
        // text.
        jobNameError.set(null);
        jobDescriptionError.set(null);
        try {
            // Equal dates pass. A from-date of 2000 ms and a to-date of 1000 ms fail with a
            // message and block the confirmation.
            if (view.getFromDate() > view.getToDate()) {
                view.showMessage(context.getString(R.string.common_msg_error_greater_fields2, context.getString(R.string.common_label_from_date), context.getString(R.string.common_label_to_date)));
                check = false;
            }
            if (view.getSelectedStaff() == null) {
                view.showMessage(context.getString(R.string.common_msg_error_required_select, context.getString(R.string.staff)));
                check = false;
            }
            // Only null or exactly empty fails. A value of only spaces passes.
            if(jobName.get() == null || "".equals(jobName.get())){
                jobNameError.set(context.getString(R.string.input_empty));
                check = false;
            }
            if(jobDescription.get() == null || "".equals(jobDescription.get())){
                jobDescriptionError.set(context.getString(R.string.input_empty));
                check = false;
            }

            // Confirmation does not send anything by itself. The view calls createTask back once
            // the user accepts.
            if (check) {
                view.confirmCreate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createTask() {
        // The dates are read again here, so the range in effect at confirmation time is the one
        // sent.
        long fromDate = view.getFromDate();
        long toDate = view.getToDate();
        view.showLoading();
        CreateTaskExtendRequest item = new CreateTaskExtendRequest();
        // Depends on the user repository holding user info with staff, shop and channel data. A
        // missing part throws a NullPointerException before the request is built.
        item.setUserId(userRepository.getUserInfo().getStaffInfo().getStaffId());
        item.setShopId(String.valueOf(userRepository.getUserInfo().getShop().getShopId()));
        item.setChannelCode(userRepository.getUserInfo().getChannelInfo().getChannelCode());
        // Formatted without a zone offset or milliseconds, using the pattern shown.
        item.setFromDate(DateUtils
                .formatMillis(fromDate, "yyyy-MM-dd'T'HH:mm:ss"));
        item.setToDate(DateUtils
                .formatMillis(toDate, "yyyy-MM-dd'T'HH:mm:ss"));
        item.setJobDescription(jobDescription.get());
        item.setJobName(jobName.get());
        item.setShopCodeCreate(userRepository.getUserInfo().getShop().getShopCode());
        // Sets the channel id from the selected staff's id. Validation guarantees a selection
        // before confirmation can lead here.
        item.setChannelId(view.getSelectedStaff().getStaffId());
        item.setType(String.valueOf(8));
        item.setUserCreate(userRepository.getUserInfo().getStaffInfo().getStaffCode());
        DataRequest<CreateTaskExtendRequest> request = new DataRequest<>();
        // The web-service code names the remote operation that the wrapped request is sent to.
        request.setWsCode("WS_createTaskExtend");
        request.setWsRequest(item);
        Subscription disposable = taskRepository.createTaskExtend(request)
                .subscribe(new ActivityResultSubscriber<CreateTaskExtendResponse>() {
                    @Override
                    public void onSuccess(CreateTaskExtendResponse response) {
                        view.hideLoading();
                        view.showSuccess();
                    }

                    @Override
                    public void onError(BaseException error) {
                        view.hideLoading();
                        view.showError(error);
                    }
                });
        // Registered so that unSubscribe can cancel the request while the activity is finishing.
        disposables.add(disposable);
    }
}
