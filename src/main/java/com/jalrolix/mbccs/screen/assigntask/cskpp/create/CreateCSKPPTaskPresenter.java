package com.jalrolix.mbccs.screen.assigntask.cskpp.create;

import android.content.Context;

import com.jalrolix.mbccs.data.source.CongViecRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetChannelWorkTypeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetChannelWorkTypeResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for CSKPP task creation. It starts the channel work type request in its constructor
 * and forwards bound UI actions to the view.
 */
public class CreateCSKPPTaskPresenter implements CreateCSKPPTaskContract.CreateCSKPPTaskPresenterContract {

    private Context context;
    private UserRepository userRepository;
    private CongViecRepository congViecRepository;
    private CreateCSKPPTaskContract.CreateCSKPPTaskViewContract view;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public CreateCSKPPTaskPresenter(Context context, CreateCSKPPTaskContract.CreateCSKPPTaskViewContract view) {
        this.context = context;
        this.view = view;
        this.congViecRepository = CongViecRepository.getInstance();
        this.userRepository = UserRepository.getInstance();

        subscriptions = new CompositeSubscription();
        // Loading is shown before the request, and each callback hides it.
        this.view.showLoading();
        GetChannelWorkTypeRequest request = new GetChannelWorkTypeRequest();
        DataRequest<GetChannelWorkTypeRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_getChannelWorkType");
        dataRequest.setWsRequest(request);
        // The request goes out as WS_getChannelWorkType with an otherwise empty request body.
        subscriptions.add(congViecRepository.getChannelWorkType(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetChannelWorkTypeResponse>() {
                    @Override
                    public void onSuccess(GetChannelWorkTypeResponse response) {
                        CreateCSKPPTaskPresenter.this.view.hideLoading();

                    }

                    @Override
                    public void onError(BaseException e) {
                        // Loading is hidden before the error dialog so the two do not overlap.
                        CreateCSKPPTaskPresenter.this.view.hideLoading();
                        CreateCSKPPTaskPresenter.this.view.showError(e);
                    }
                }));
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    /**
     * Needs the Context given to the constructor to resolve the title resource.
     */
    public String getTitle() {
        return context.getString(R.string.create_CSKPP_task_presenter_giao_viec_cskpp);
    }

    /**
     * Click handlers bound in the layout only delegate to the view.
     */
    public void onSelectStaff() {
        view.openStaffPicker();
    }

    public void onBack() {
        view.onBackPressed();
    }

    public void onSubmit() {
        view.onSubmit();
    }
}
