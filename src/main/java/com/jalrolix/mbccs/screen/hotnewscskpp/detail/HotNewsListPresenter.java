/*
 * Loads the hot-news list for the current user and feeds it to the list screen. The constructor
 * creates the observables and an empty adapter whose item taps go to view.showDetail, then sets up
 * the repositories and calls loadList right away. loadList sends a WS_getListHotNews request built
 * from the user's name, language, channel type and staff channel type id. On success it fills the
 * adapter and sets hasItems, and when the request finishes it hides loading and the refresh
 * spinner. Subscriptions are collected so that unSubscribe can cancel pending loads.
 */
package com.jalrolix.mbccs.screen.hotnewscskpp.detail;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.jalrolix.mbccs.data.model.HotNewsCSKPPItem;
import com.jalrolix.mbccs.data.source.HotNewsCSKPPRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetHotNewsCSKPPRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetHotNewsCSKPPResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.screen.hotnewscskpp.adapter.HotNewsCSKPPAdapter;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HotNewsListPresenter implements HotNewsListContract.Presenter {
    public ObservableField<String> title;
    public ObservableBoolean hasItems;
    public ObservableField<HotNewsCSKPPAdapter> adapterObservable;
    // The names the layout's binding reads: the same fields.
    public ObservableField<HotNewsCSKPPAdapter> adapter;
    public ObservableBoolean showList;

    private Context context;
    private HotNewsListContract.View2 view;
    private CompositeSubscription subscriptions;

    // Repositories
    private HotNewsCSKPPRepository repository;
    private UserRepository userRepository;

    // Items
    private HotNewsCSKPPAdapter listAdapter;

    public HotNewsListPresenter(Context context, HotNewsListContract.View2 view) {
        this.context = context;
        this.view = view;
        // Initialize ViewModels
        adapterObservable = new ObservableField<>();
        title = new ObservableField<>(this.context.getString(R.string.hot_news_cs_kpp_title));
        // Starts true so that the layout treats the list as non-empty until the first response
        // says otherwise.
        hasItems = new ObservableBoolean(true);
        adapter = adapterObservable;
        showList = hasItems;
        // Starting with an empty list keeps getItemCount at 0 before any response arrives.
        listAdapter = new HotNewsCSKPPAdapter(context, new ArrayList<HotNewsCSKPPItem>());
        listAdapter.setOnItemClickListener(new HotNewsCSKPPAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View clickedView, HotNewsCSKPPItem item) {
                view.showDetail(item);
            }
        });
        initViews();
        initRepositories();
        // loadList must come after initRepositories, because it reads userRepository, repository
        // and subscriptions, which are null until then.
        loadList();
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // clear cancels pending loads but keeps the set usable for later loadList calls.
        subscriptions.clear();
    }

    private void initViews() {
    }

    private void initRepositories() {
        // Initialize Repositories
        repository = HotNewsCSKPPRepository.getInstance();
        userRepository = UserRepository.getInstance();

        // Initialize Subscription
        subscriptions = new CompositeSubscription();
    }

    public void loadList() {
        try {
            // A new list per call means each load replaces the previous rows. For example, 5 items
            // followed by a refresh that returns 3 leaves 3 rows shown.
            final List<HotNewsCSKPPItem> items = new ArrayList<>();
            view.showLoading();

            DataRequest<GetHotNewsCSKPPRequest> request = new DataRequest<>();
            request.setWsCode("WS_getListHotNews");
            GetHotNewsCSKPPRequest hotNewsRequest = new GetHotNewsCSKPPRequest();
            // A missing user sends a null username instead of failing.
            hotNewsRequest.setUsername(userRepository.getUser() != null ?
                    userRepository.getUser().getUserName() : null);
            hotNewsRequest.setLanguage(userRepository.getLanguageFromSharePrefs());
            // The owner code is the channel type as a string, or null when the user info or its
            // channel info is missing.
            hotNewsRequest.setOwnerCode(userRepository.getUserInfo() != null && userRepository.getUserInfo().getChannelInfo() != null?
                    String.valueOf(userRepository.getUserInfo().getChannelInfo().getChannelType()) : null);
            // Without staff info, the channel type id is not set on the request.
            if (userRepository.getUserInfo() != null && userRepository.getUserInfo().getStaffInfo() != null) {
                hotNewsRequest.setChannelTypeId(userRepository.getUserInfo().getStaffInfo().getChannelTypeId());
            }
            request.setWsRequest(hotNewsRequest);

            Subscription subscription = repository.getHotNews(request)
                    .subscribe(new ActivityResultSubscriber<GetHotNewsCSKPPResponse>() {
                                   @Override
                                   public void onSuccess(GetHotNewsCSKPPResponse response) {
                                       handleResponse(response);
                                   }

                                   private void handleResponse(GetHotNewsCSKPPResponse response) {
                                       try {
                                           if (response != null) {
                                               // A null list is treated as an empty list.
                                               if (response.getListHotNews() != null) {
                                                   items.addAll(response.getListHotNews());
                                               }
                                               // setItems comes first so that the adapter already
                                               // holds the new rows when it is published to the
                                               // layout.
                                               listAdapter.setItems(items);
                                               // Update
                                               adapterObservable.set(listAdapter);
                                               // hasItems follows the row count: 0 rows sets it
                                               // false, and any rows set it true.
                                               if (listAdapter.getItemCount() > 0) {
                                                   hasItems.set(true);
                                               } else {
                                                   hasItems.set(false);
                                               }
                                           } else {
                                               // A null response is reported with the app's generic
                                               // error text, and the adapter keeps its previous
                                               // rows.
                                               DialogUtils.showMessage(context, null,
                                                       context.getString(R.string.common_msg_error_general),
                                                       null);
                                           }
                                       } catch (Exception e) {
                                           e.printStackTrace();
                                       }
                                   }

                                   @Override
                                   public void onError(BaseException e) {
                                       // Failures show the exception's message with no title, and
                                       // the current rows stay.
                                       DialogUtils.showMessage(context, null, e.getMessage(),
                                               null);
                                   }

                                   @Override
                                   public void onRequestFinish() {
                                       // Runs the base finish step, then clears the loading hook
                                       // and the swipe spinner started by a pull-to-refresh.
                                       super.onRequestFinish();
                                       view.hideLoading();
                                       view.hideRefresh();
                                   }
                               }
                    );
            // Tracking the subscription lets unSubscribe cancel it when the fragment's view is
            // destroyed.
            subscriptions.add(subscription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void goBack() {
        view.goBack();
    }

    /**
     * Same result as goBack: both forward to view.goBack.
     */
    public void onBackClick() {
        goBack();
    }
}
