/*
 * Backs the feedback list screen. loadFeedbacks fetches the feedback for the user's channel and
 * fills allFeedbacks, the unfiltered source, and displayedFeedbacks, the list the adapter shows.
 * filterFeedbacks rebuilds displayedFeedbacks from allFeedbacks by matching searchText against
 * each creator name. After each rebuild the adapter is refreshed and republished through
 * adapterField, and totalLabel shows the displayed count. Item clicks go to the view, which opens
 * the detail screen.
 */
package com.jalrolix.mbccs.screen.kppfeedback.feedback;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.jalrolix.mbccs.data.model.KPPFeedback;
import com.jalrolix.mbccs.data.source.KPPFeedbackRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetKPPFeedbackRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetKPPFeedbackResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kppfeedback.adapter.KPPFeedbackAdapter;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SearchFeedbackPresenter implements SearchFeedbackContract.Presenter {

    private Context context;
    private SearchFeedbackContract.View2 view;

    /**
     * searchText holds the keyword, adapterField carries the list adapter, hasItems records
     * whether the last load returned anything, and totalLabel shows the displayed count.
     */
    public ObservableField<String> searchText;
    public ObservableBoolean hasItems;
    public ObservableField<KPPFeedbackAdapter> adapterField;
    public ObservableField<String> totalLabel;

    private KPPFeedbackRepository feedbackRepository;
    private UserRepository userRepository;
    private CompositeSubscription subscriptions;

    /**
     * allFeedbacks is changed only by loadFeedbacks; displayedFeedbacks is the filtered subset.
     * The adapter is built on displayedFeedbacks, and each refresh hands it that same list object
     * again.
     */
    private List<KPPFeedback> allFeedbacks;
    private List<KPPFeedback> displayedFeedbacks;

    private KPPFeedbackAdapter adapter;

    public SearchFeedbackPresenter(Context context, SearchFeedbackContract.View2 view) {
        this.context = context;
        this.view = view;

        adapterField = new ObservableField<>();
        // Starts true and is re-evaluated only after a successful load, not after filtering.
        hasItems = new ObservableBoolean(true);
        searchText = new ObservableField<>();
        totalLabel = new ObservableField<>();

        prepareState();
        initDependencies();
    }

    private void prepareState() {

    }

    private void initDependencies() {
        feedbackRepository = KPPFeedbackRepository.getInstance();
        userRepository = UserRepository.getInstance();
        subscriptions = new CompositeSubscription();

        allFeedbacks = new ArrayList<>();
        displayedFeedbacks = new ArrayList<>();

        adapter = new KPPFeedbackAdapter(context, displayedFeedbacks);
        adapter.setOnItemClickListener(new KPPFeedbackAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, KPPFeedback feedback) {
                // Qualified with SearchFeedbackPresenter.this because the callback's parameter
                // named view shadows the field.
                SearchFeedbackPresenter.this.view.showFeedbackDetail(feedback);
            }
        });
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        subscriptions.clear();
    }

    /**
     * Clears both lists and the search text before the request, so a refresh starts from an empty,
     * unfiltered state even if the request then fails.
     */
    public void loadFeedbacks() {
        try {
            view.showLoading();

            allFeedbacks.clear();
            displayedFeedbacks.clear();

            searchText.set(null);

            DataRequest<GetKPPFeedbackRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_getListFeedback");

            GetKPPFeedbackRequest request = new GetKPPFeedbackRequest();
            request.setUsername(userRepository.getUser() != null ? userRepository.getUser().getUserName() : null);
            request.setLanguage(userRepository.getLanguageFromSharePrefs());
            // The owner code is the channel code from the cached user info; missing user info or
            // channel info sends null.
            request.setOwnerCode(userRepository.getUserInfo() != null && userRepository.getUserInfo().getChannelInfo() != null ? userRepository.getUserInfo().getChannelInfo().getChannelCode() : null);

            dataRequest.setWsRequest(request);

            Subscription subscription = feedbackRepository.getFeedback(dataRequest).subscribe(new ActivityResultSubscriber<GetKPPFeedbackResponse>() {
                @Override
                public void onSuccess(GetKPPFeedbackResponse response) {
                    try {
                        // Each server item is added to both lists as its own clone.
                        for (KPPFeedback item : response.getListFeedback()) {
                            allFeedbacks.add(item.clone());
                            displayedFeedbacks.add(item.clone());
                        }

                        adapter.setFeedbacks(displayedFeedbacks);
                        adapter.notifyDataSetChanged();
                        adapterField.set(adapter);

                        // Follows the adapter count; an empty server list sets it false.
                        if (adapter.getItemCount() > 0) {
                            hasItems.set(true);
                        } else {
                            hasItems.set(false);
                        }

                        view.stopRefreshing();

                        // Right after a load the displayed count equals the full list size.
                        totalLabel.set(context.getString(R.string.kpp_feedback_label_total, SerialUtils.formatNumber(displayedFeedbacks.size())));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onError(BaseException exception) {
                    // Stops the spinner here too, since onSuccess is not reached on failure.
                    view.stopRefreshing();
                    DialogUtils.showDialog(context, null, exception.getMessage(), null);
                }

                @Override
                public void onRequestFinish() {
                    super.onRequestFinish();

                    view.hideLoading();
                }
            });
            subscriptions.add(subscription);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Case-insensitive substring match on the creator name only, with the keyword trimmed. A null
     * or blank keyword keeps every item, since every string contains "". For example, keyword " An
     * " becomes "an" and keeps creators "Anna" and "Dan".
     */
    public void filterFeedbacks() {
        try {
            String keyword = searchText.get() != null ? searchText.get().trim().toLowerCase() : "";

            // Cleared in place rather than replaced, so the adapter keeps the same list object it
            // was built on.
            displayedFeedbacks.clear();

            for (KPPFeedback item : allFeedbacks) {
                if (item.getCreateUser().toLowerCase().contains(keyword)) {
                    displayedFeedbacks.add(item.clone());
                }
            }

            adapter.setFeedbacks(displayedFeedbacks);
            adapter.notifyDataSetChanged();
            adapterField.set(adapter);

            // The count reflects the filtered list: for example, 3 matches out of 10 loaded items
            // shows 3.
            totalLabel.set(context.getString(R.string.kpp_feedback_label_total, SerialUtils.formatNumber(displayedFeedbacks.size())));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
