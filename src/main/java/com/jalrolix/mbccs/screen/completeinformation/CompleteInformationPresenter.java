/*
 * Acts as the data-binding view model and presenter of the complete-information screen. Its
 * constructor immediately requests the ISDN list with WS_getAssignCompleteInformation. getSubInfo
 * later fetches one subscriber with WS_getSubInfoByIsdn. Each request shows loading, hides it on
 * both success and error, and forwards the result or the error to the view. All requests share one
 * CompositeSubscription, which unSubscribe clears. The adapter the view builds from the list is
 * stored back in an observable field for the layout.
 */
package com.jalrolix.mbccs.screen.completeinformation;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.source.CompleteInformationRepository;
import com.jalrolix.mbccs.data.source.GetSubInfoByIsdnRepository;
import com.jalrolix.mbccs.data.source.remote.request.AssignCompleteRequest;
import com.jalrolix.mbccs.data.source.remote.request.CompleteInformationRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.CompleteInformationResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetSubInfoByIsdnResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.screen.completeinformation.adapter.CompleteInfoAdapter;
import com.jalrolix.mbccs.por.R;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CompleteInformationPresenter extends BaseObservable implements CompleteInformationContract.Presenter {
    private Context context;
    private CompleteInformationContract.View2 view;
    private CompleteInformationRepository repository;
    private CompositeSubscription subscriptions;
    private GetSubInfoByIsdnRepository subInfoRepository;
    public ObservableField<String> title;
    /**
     * Empty until the view calls setIsdnAdapter after the list arrives.
     */
    public ObservableField<CompleteInfoAdapter> isdnAdapter;

    public CompleteInformationPresenter(Context context, CompleteInformationContract.View2 view) {
        this.context = context;
        this.view = view;
        repository = CompleteInformationRepository.getInstance();
        subscriptions = new CompositeSubscription();
        subInfoRepository = GetSubInfoByIsdnRepository.getInstance();

        // The title is read once from a string resource, so it is fixed for the presenter's
        // lifetime.
        title = new ObservableField<>(context.getResources().getString(R.string.menu_hoan_thien_thong_tin));
        isdnAdapter = new ObservableField<>();
        loadIsdnList();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        subscriptions.clear();
    }

    public void setIsdnAdapter(CompleteInfoAdapter isdnAdapter) {
        this.isdnAdapter.set(isdnAdapter);
    }

    private void loadIsdnList() {
        view.showLoading();
        // The request carries no fields; the WS code alone selects the call.
        CompleteInformationRequest request = new CompleteInformationRequest();

        DataRequest<CompleteInformationRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_getAssignCompleteInformation");
        dataRequest.setWsRequest(request);
        System.out.println("======= START CALL API");
        Subscription subscription = repository.completeInformation(dataRequest).subscribe(new ActivityResultSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                // The result is typed Object, so only a CompleteInformationResponse updates the
                // list. Any other result just closes the spinner and leaves the list as it was.
                if (data instanceof CompleteInformationResponse) {
                    CompleteInformationResponse response = (CompleteInformationResponse) data;
                    System.out.println("====== ok == " + response.toString());
                    view.showIsdnList(response.getLstIsdn());
                } else {
                    System.out.println("======= N ok");
                }
            }

            @Override
            public void onError(BaseException error) {
                view.hideLoading();
                view.showError(error);
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Fetches one subscriber by the given number; the response goes to view.showSubInfo.
     */
    public void getSubInfo(String isdn) {
        view.showLoading();
        AssignCompleteRequest request = new AssignCompleteRequest();
        request.setIsdn(isdn);

        DataRequest<AssignCompleteRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_getSubInfoByIsdn");
        dataRequest.setWsRequest(request);
        System.out.println("======= START CALL API");
        Subscription subscription = subInfoRepository.getSubInfoByIsdn(dataRequest).subscribe(new ActivityResultSubscriber<GetSubInfoByIsdnResponse>() {
            @Override
            public void onSuccess(GetSubInfoByIsdnResponse data) {
                view.hideLoading();
                System.out.println("====== ok == " + data.toString());
                view.showSubInfo(data);
            }

            @Override
            public void onCompleted() {
                // Only delegates to the base subscriber; success and error handling are in the
                // other two callbacks.
                super.onCompleted();
            }

            @Override
            public void onError(BaseException error) {
                view.hideLoading();
                view.showError(error);
            }
        });
        subscriptions.add(subscription);
    }

    public ObservableField<CompleteInfoAdapter> getIsdnAdapter() {
        return isdnAdapter;
    }

    /**
     * Delegates to the view, which the activity maps to a back press.
     */
    public void goBack() {
        view.onBack();
    }
}
