/*
 * Loads and exposes the full content of one hot-news item. loadDetail sets the bound title from
 * the item, shows loading, and sends a WS_getInfoHotNews request built from the current user and
 * the item id. On success it stores the returned content on the item and hands it to the view.
 * Each request's subscription goes into a CompositeSubscription, so unSubscribe, called when the
 * fragment's view is destroyed, cancels it. The constructor must finish before loadDetail, because
 * it creates the repositories and the subscription set that call uses.
 */
package com.jalrolix.mbccs.screen.hotnewscskpp.detail;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.HotNewsCSKPPItem;
import com.jalrolix.mbccs.data.source.HotNewsCSKPPRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetHotNewsInfoCSKPPRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetHotNewsInfoCSKPPResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class HotNewsDetailPresenter implements HotNewsDetailContract.Presenter {
    public ObservableField<String> title;
    public ObservableField<String> content;

    private Context context;
    private HotNewsDetailContract.View2 view;
    private CompositeSubscription subscriptions;

    // Repositories
    private HotNewsCSKPPRepository repository;
    private UserRepository userRepository;

    public HotNewsDetailPresenter(Context context, HotNewsDetailContract.View2 view) {
        this.context = context;
        this.view = view;
        // Initialize ViewModels
        title = new ObservableField<>();
        initViews();
        // initRepositories creates content, both repositories and subscriptions. An exception
        // there is only printed.
        initRepositories();
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // clear cancels the pending requests but keeps the set usable, so later loadDetail calls
        // can still add to it.
        subscriptions.clear();
    }

    private void initViews() {

    }

    private void initRepositories() {
        try {
            // Observables
            content = new ObservableField<>();

            // repositories
            repository = HotNewsCSKPPRepository.getInstance();
            userRepository = UserRepository.getInstance();

            // Subscriptions
            subscriptions = new CompositeSubscription();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same result as goBack: both forward to view.goBack.
     */
    public void closeDetail() {
        view.goBack();
    }

    public void loadDetail(final HotNewsCSKPPItem item) {
        try {
            // The title is set from the list item before the request, so the header shows while
            // the content loads.
            title.set(item.getTitle());
            view.showLoading();

            DataRequest<GetHotNewsInfoCSKPPRequest> request = new DataRequest<>();
            request.setWsCode("WS_getInfoHotNews");
            GetHotNewsInfoCSKPPRequest hotNewsRequest = new GetHotNewsInfoCSKPPRequest();
            // With no logged-in user the username is sent as null instead of failing.
            hotNewsRequest.setUsername(userRepository.getUser() != null ? userRepository.getUser().getUserName() : null);
            hotNewsRequest.setLanguage(userRepository.getLanguageFromSharePrefs());
            hotNewsRequest.setHotNewsId(item.getId());
            request.setWsRequest(hotNewsRequest);

            Subscription subscription = repository.getHotNewsInfo(request)
                    .subscribe(new ActivityResultSubscriber<GetHotNewsInfoCSKPPResponse>() {
                                @Override
                                public void onSuccess(GetHotNewsInfoCSKPPResponse response) {
                                    handleResponse(response);
                                }

                                private void handleResponse(GetHotNewsInfoCSKPPResponse response) {
                                    try {
                                        // The content is stored on the item before display, so the
                                        // view receives what the item now holds. A null response
                                        // throws inside the try, and the exception is only
                                        // printed.
                                        item.setContent(response.getContent());
                                        view.showContent(item.getContent());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(BaseException e) {
                                    // The error dialog has no title and uses the exception's own
                                    // message.
                                    DialogUtils.showMessage(context, null, e.getMessage(), null);
                                }

                                @Override
                                public void onRequestFinish() {
                                    // Runs the base subscriber's finish step, then hides the
                                    // loading dialog that this request opened.
                                    super.onRequestFinish();
                                    view.hideLoading();
                                }

                            }
                    );
            // Tracking the subscription lets unSubscribe cancel it if the view goes away first.
            subscriptions.add(subscription);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void goBack() {
        view.goBack();
    }
}
