/*
 * Holds the state and server calls for creating a CSKPP task. The constructor immediately fetches
 * work and channel types with WS_getChannelWorkType and keeps them for the pickers, and the view
 * writes the picked items back into workType and channelType. validateAndConfirm checks the form
 * and asks the view to confirm. createTask then builds a WS_createTaskExtend request from the
 * logged-in user, the picked staff, both types and the dates. Both requests are added to one
 * CompositeSubscription.
 */
package com.jalrolix.mbccs.screen.assigntask.cskpp.create;

import android.content.Context;

import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.StaffInfo;
import com.jalrolix.mbccs.data.source.CongViecRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.CreateTaskExtendRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetChannelWorkTypeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.CreateTaskExtendResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetChannelWorkTypeResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class CreateCSKPPTaskPresenter implements CreateCSKPPTaskContract.CreateCSKPPTaskPresenterContract {

    /**
     * Used only to resolve string resources for titles, messages and the task description.
     */
    private Context context;
    private UserRepository userRepository;
    private CongViecRepository congViecRepository;
    private CreateCSKPPTaskContract.CreateCSKPPTaskViewContract view;
    /**
     * Collects both the type lookup and the create request.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Both lists start empty, so a picker opened before the lookup returns, or after it fails,
     * shows no items. The lookup replaces each list rather than merging into it.
     */
    private List<KeyValue> workTypes = new ArrayList<>();
    private List<KeyValue> channelTypes = new ArrayList<>();
    /** The picked work type (the task's name) and channel type. */
    public KeyValue workType;
    public KeyValue channelType;

    public CreateCSKPPTaskPresenter(Context context, CreateCSKPPTaskContract.CreateCSKPPTaskViewContract view) {
        this.context = context;
        this.view = view;
        this.congViecRepository = CongViecRepository.getInstance();
        this.userRepository = UserRepository.getInstance();

        subscriptions = new CompositeSubscription();
        // The loading dialog shows while the types load and is hidden on either outcome.
        this.view.showLoading();
        GetChannelWorkTypeRequest request = new GetChannelWorkTypeRequest();
        DataRequest<GetChannelWorkTypeRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_getChannelWorkType");
        dataRequest.setWsRequest(request);
        subscriptions.add(congViecRepository.getChannelWorkType(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetChannelWorkTypeResponse>() {
                    @Override
                    public void onSuccess(GetChannelWorkTypeResponse response) {
                        CreateCSKPPTaskPresenter.this.view.hideLoading();
                        // Each list is replaced only when the response carries it, so a response
                        // missing one list still updates the other.
                        if (response != null && response.getLstWorkType() != null) {
                            workTypes = response.getLstWorkType();
                        }
                        if (response != null && response.getLstChannelType() != null) {
                            channelTypes = response.getLstChannelType();
                        }
                    }

                    @Override
                    public void onError(BaseException e) {
                        CreateCSKPPTaskPresenter.this.view.hideLoading();
                        CreateCSKPPTaskPresenter.this.view.showError(e);
                    }
                }));
    }

    /**
     * Empty, because the type lookup starts in the constructor instead.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    public String getTitle() {
        return context.getString(R.string.create_CSKPP_task_presenter_giao_viec_cskpp);
    }

    public void onSelectStaff() {
        view.openStaffPicker();
    }

    public void onBack() {
        view.onBackPressed();
    }

    public void onSubmit() {
        view.onSubmit();
    }

    /**
     * The activity's onActivityResult maps 1003 back to workType and 1004 back to channelType.
     */
    public void onSelectWorkType() {
        view.openPicker(workTypes, context.getString(R.string.activity_create_cskpp_task_ten_cong_viec), 1003);
    }

    public void onSelectChannelType() {
        view.openPicker(channelTypes, context.getString(R.string.activity_create_cskpp_task_loai_kenh), 1004);
    }

    /**
     * Checks the form as the arising task does, all errors at once; the confirm dialog opens only
     * when all pass.
     */
    public void validateAndConfirm(StaffInfo staff, long fromDate, long toDate) {
        // Every failed check shows its own message, so one submit can produce up to four. For
        // example, no staff and no channel type give two messages and no dialog.
        boolean check = true;
        // Equal dates pass; only a start after the end fails.
        if (fromDate > toDate) {
            view.showMessage(context.getString(R.string.common_msg_error_greater_fields2, context.getString(R.string.common_label_from_date), context.getString(R.string.common_label_to_date)));
            check = false;
        }
        if (staff == null) {
            view.showMessage(context.getString(R.string.common_msg_error_required_select, context.getString(R.string.staff)));
            check = false;
        }
        if (workType == null) {
            view.showMessage(context.getString(R.string.common_msg_error_required_select, context.getString(R.string.activity_create_cskpp_task_ten_cong_viec)));
            check = false;
        }
        if (channelType == null) {
            view.showMessage(context.getString(R.string.common_msg_error_required_select, context.getString(R.string.activity_create_cskpp_task_loai_kenh)));
            check = false;
        }
        if (check) {
            // Reached only when every check passed. The view's confirm dialog then calls
            // createTask.
            view.confirmCreate();
        }
    }

    /**
     * Gives the picked staff member a channel-care task (type 9) named after the picked work type,
     * for the picked channel type.
     */
    public void createTask(StaffInfo staff, long fromDate, long toDate) {
        // Expects validateAndConfirm to have passed, which ensures that staff, workType and
        // channelType are set.
        view.showLoading();
        CreateTaskExtendRequest item = new CreateTaskExtendRequest();
        // The creator fields come from the logged-in user's staff, shop and channel.
        item.setUserId(userRepository.getUserInfo().getStaffInfo().getStaffId());
        item.setShopId(String.valueOf(userRepository.getUserInfo().getShop().getShopId()));
        item.setChannelCode(userRepository.getUserInfo().getChannelInfo().getChannelCode());
        // Both bounds use the same zone-less pattern that the task screens parse end dates with.
        item.setFromDate(DateUtils.formatMillis(fromDate, "yyyy-MM-dd'T'HH:mm:ss"));
        item.setToDate(DateUtils.formatMillis(toDate, "yyyy-MM-dd'T'HH:mm:ss"));
        item.setJobName(workType.getValue());
        // The channel type reaches the server only inside this description text.
        item.setJobDescription(context.getString(R.string.create_cskpp_task_description, channelType.getValue()));
        item.setShopCodeCreate(userRepository.getUserInfo().getShop().getShopCode());
        // The picked staff member's id goes in channelId.
        item.setChannelId(staff.getStaffId());
        item.setType(String.valueOf(9));
        item.setUserCreate(userRepository.getUserInfo().getStaffInfo().getStaffCode());
        DataRequest<CreateTaskExtendRequest> request = new DataRequest<>();
        request.setWsCode("WS_createTaskExtend");
        request.setWsRequest(item);
        subscriptions.add(congViecRepository.createTaskExtend(request)
                .subscribe(new ActivityResultSubscriber<CreateTaskExtendResponse>() {
                    @Override
                    public void onSuccess(CreateTaskExtendResponse response) {
                        view.hideLoading();
                        // Success hands over to the view, which shows the success dialog and then
                        // closes the screen.
                        view.showSuccess();
                    }

                    @Override
                    public void onError(BaseException error) {
                        view.hideLoading();
                        // On error the form stays filled, so the user can submit again.
                        view.showError(error);
                    }
                }));
    }
}
