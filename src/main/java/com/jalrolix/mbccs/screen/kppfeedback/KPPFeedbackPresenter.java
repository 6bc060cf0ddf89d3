/*
 * Works out which KPP feedback screen to show as soon as it is built. The constructor sends
 * WS_isKppManager and shows loading until the request finishes. Only an explicit TRUE from
 * isShopManager switches the title to the manager text and shows the detail fragment. False, null
 * or a null response fall back to the send title and the edit fragment. The request's subscription
 * is held in a CompositeSubscription that unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.kppfeedback;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.source.KPPFeedbackRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.IsKPPManagerRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DialogUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Asks the server whether the user manages retail channels: a manager gets the feedback list to
 * answer, a channel the form to send one.
 */
public class KPPFeedbackPresenter implements KPPFeedbackContract.KPPFeedbackPresenterContract {

    /**
     * Screen title; it holds the generic title until the manager check answers.
     */
    public ObservableField<String> text = new ObservableField<>();

    private Context context;
    private KPPFeedbackContract.KPPFeedbackView view;
    private KPPFeedbackRepository repository;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public KPPFeedbackPresenter(Context context, KPPFeedbackContract.KPPFeedbackView view) {
        this.context = context;
        this.view = view;
        repository = KPPFeedbackRepository.getInstance();
        text.set(context.getString(R.string.kpp_feedback_title));
        // Runs from the constructor, so the view must already be able to show loading and
        // fragments when the presenter is created.
        checkManager();
    }

    private void checkManager() {
        view.showLoading();
        DataRequest<IsKPPManagerRequest> request = new DataRequest<>();
        request.setWsCode("WS_isKppManager");
        request.setWsRequest(new IsKPPManagerRequest());
        Subscription subscription = repository.isKPPManager(request)
                .subscribe(new ActivityResultSubscriber<DataResponse>() {
                    @Override
                    public void onSuccess(DataResponse response) {
                        // Boolean.TRUE.equals also copes with a null flag, which plain unboxing
                        // would turn into a NullPointerException.
                        if (response != null && Boolean.TRUE.equals(response.isShopManager())) {
                            text.set(context.getString(R.string.kpp_feedback_title_manager));
                            view.showDetailFragment();
                        } else {
                            text.set(context.getString(R.string.kpp_feedback_title_send));
                            view.showEditFragment();
                        }
                    }

                    @Override
                    public void onError(BaseException error) {
                        // On error no fragment is shown and the title keeps its generic text; only
                        // the message dialog appears.
                        DialogUtils.showDialog(context, null, error.getMessage(), null);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    public void onBack() {
        view.goBack();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes the pending request but leaves the composite usable for later
        // additions, unlike unsubscribe.
        subscriptions.clear();
    }
}
