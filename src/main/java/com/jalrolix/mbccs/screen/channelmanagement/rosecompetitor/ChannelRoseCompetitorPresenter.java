/*
 * Drives the competitor survey: it fetches the channel's survey forms, then the question items of
 * a chosen form, then posts the collected answers. Each call wraps its request in a DataRequest
 * with a service code and subscribes through the repository. The channel is read from the
 * repository once at construction, and every request method returns quietly when it is null. The
 * activity pushes in the location, which must be set before items are loaded or answers sent; the
 * form id stored while loading items is the one submitted, so loadSurveyItems has to run before
 * submitSurvey. All subscriptions go into one CompositeSubscription that unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelListSurveyItemRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelListSurveyRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelSurveyUpdateRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelListSurveyItemResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelListSurveyResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelSurveyResponse;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;
import com.jalrolix.mbccs.screen.channelmanagement.helper.CareStatusHelper;
import com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.model.RoseCompetitorItem;
import com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.model.RoseCompetitorUnit;
import com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.model.SurveyForm;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChannelRoseCompetitorPresenter implements ChannelRoseCompetitorContract.Presenter {

    private static String TAG = "ChannelRoseCompetitorPresenter: ";
    private DistributionChannelMngRepository repository;
    private CompositeSubscription subscriptions;
    private Location location;
    /**
     * Taken from the repository once in initDependencies; a channel set in the repository later is
     * not picked up.
     */
    private ChannelModel channelInfo;

    private ChannelRoseCompetitorContract.View2 view;

    private Context context;

    /**
     * Form id from the latest loadSurveyItems call; it stays 0 until one has run, and submitSurvey
     * sends whatever it holds.
     */
    private  int surveyFormId;

    public ChannelRoseCompetitorPresenter(Context context, ChannelRoseCompetitorContract.View2 view) {
        this.context = context;
        this.view = view;
        initDependencies();
    }

    private void handleSurveyList(ChannelListSurveyResponse response) {
        List<SurveyForm> surveyFormList = response.getLstChannelSurveyForm();
        view.showFormList(surveyFormList);
    }

    private void initDependencies() {
        repository = DistributionChannelMngRepository.getInstance();
        subscriptions = new CompositeSubscription();
        channelInfo = DistributionChannelMngRepository.getInstance().getChannelInfo();
    }

    @Override public void subscribe() {

    }

    @Override public void unSubscribe() {
        // clear cancels pending requests but leaves the CompositeSubscription usable, so later
        // loads can still add to it.
        subscriptions.clear();
    }

    public void loadSurveyForm() {
        // No channel means no request, no loading dialog and no message.
        if (channelInfo == null) return;
        view.showLoading();

        final ChannelListSurveyRequest request = new ChannelListSurveyRequest();
        request.setEntityId(channelInfo.getEntityId());
        request.setEntityType(channelInfo.getEntityType());

        final DataRequest<ChannelListSurveyRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WSTZ_getListChannelSurveyForm");
        dataRequest.setWsRequest(request);

        // onSuccess receives the result as Object and casts it to the expected response before
        // calling onResponse; a result of another type would throw ClassCastException there.
        Subscription subscription =
                repository.getListChannelSurvey(dataRequest).subscribe(new ActivityResultSubscriber() {
                    public void onResponse(ChannelListSurveyResponse response) {
                        // The loading dialog is hidden before the response check, so it closes
                        // even when the response is null.
                        view.hideLoading();
                        if (view != null && response != null) {
                            handleSurveyList(response);
                        }
                    }

                    @Override public void onError(BaseException error) {
                        view.hideLoading();
                        // On error the exception message is shown in a dialog and the spinner
                        // keeps its current content.
                        DialogUtils.showDialog(context, null, error.getMessage(), null);
                    }

                    @Override public void onSuccess(Object result) {
                        onResponse((ChannelListSurveyResponse) result);
                    }
                });
        subscriptions.add(subscription);
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void loadSurveyItems(SurveyForm surveyForm) {
        if (channelInfo == null) return;
        // Without a location the view gets a GPS warning instead of a request; the activity seeds
        // the location in initData so this check can pass before a fresh fix.
        if (location == null) {
            view.showWarning(context.getString(R.string.txt_error_not_detect_gps));
            return;
        }
        try {
            view.showLoading();

            // Stored before the request is sent, so submitSurvey uses this form's id even if the
            // item request fails.
            surveyFormId = surveyForm.getSurveyFormId();
            final ChannelListSurveyItemRequest request = new ChannelListSurveyItemRequest();
            request.setEntityId(channelInfo.getEntityId());
            request.setEntityType(channelInfo.getEntityType());
            // Coordinates travel as text, e.g. a latitude of 21.0285 becomes "21.0285".
            request.setLatitude(String.valueOf(location.getLatitude()));
            request.setLongitude(String.valueOf(location.getLongitude()));
            try {
                // With no user the name is sent as null; an exception from the lookup is only
                // logged and leaves the name unset.
                request.setUserName(UserRepository.getInstance().getUser() != null ?
                        UserRepository.getInstance().getUser().getUserName() : null);
            }catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
            request.setSurveyFormId(surveyForm.getSurveyFormId());

            final DataRequest<ChannelListSurveyItemRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WSTZ_getListChannelSurveyItem");
            dataRequest.setWsRequest(request);

            Subscription subscription =
                    repository.getListChannelSurveyItem(dataRequest)
                            .subscribe(new ActivityResultSubscriber() {
                                public void onResponse(ChannelListSurveyItemResponse response) {
                                    view.hideLoading();
                                    if (view != null && response != null) {
                                        view.showSurveyItems(response.getLstData());
                                    }
                                }

                                @Override public void onError(BaseException error) {
                                    view.hideLoading();
                                    DialogUtils.showDialog(context, null, error.getMessage(), null);
                                }

                                @Override public void onSuccess(Object result) {
                                    onResponse((ChannelListSurveyItemResponse) result);
                                }
                            });
            subscriptions.add(subscription);
        } catch (Exception ex) {
            view.hideLoading();
            Log.e(TAG, ex.getMessage());
        }
    }

    public void submitSurvey(List<RoseCompetitorUnit> units) {
        if (channelInfo == null) return;
        if (location == null) {
            view.showWarning(context.getString(R.string.txt_error_not_detect_gps));
            return;
        }

        view.showLoading();

        final ChannelSurveyUpdateRequest request = new ChannelSurveyUpdateRequest();
        request.setEntityId(channelInfo.getEntityId());
        request.setEntityType(channelInfo.getEntityType());
        request.setLatitude(String.valueOf(location.getLatitude()));
        request.setLongitude(String.valueOf(location.getLongitude()));
        // Of the three requests, only the update carries the channel's care status.
        request.setStatus(CareStatusHelper.getTakeCareStatus(context, channelInfo.getEntityId()));
        try {
            request.setUserName(UserRepository.getInstance().getUser() != null ?
                    UserRepository.getInstance().getUser().getUserName() : null);
        }catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        // Uses the id stored by the last loadSurveyItems, not a value passed in.
        request.setSurveyFormId(surveyFormId);
        request.setLstData(units);

        final DataRequest<ChannelSurveyUpdateRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WSTZ_updateListChannelSurvey");
        dataRequest.setWsRequest(request);

        Subscription subscription =
                repository.updateListChannelSurvey(dataRequest)
                        .subscribe(new ActivityResultSubscriber() {
                            public void onResponse(ChannelSurveyResponse response) {
                                view.hideLoading();
                                if (view != null && response != null) {
                                    // Any non-null reply is shown through showErrorDialog with the
                                    // server's message, so both success and failure texts appear
                                    // there.
                                    view.showErrorDialog(response.getContentMessage());
                                } else {
                                    view.showWarning(context.getString(R.string.common_msg_error_general));
                                }
                            }

                            @Override public void onError(BaseException error) {
                                view.hideLoading();
                                DialogUtils.showDialog(context, null, error.getMessage(), null);
                            }

                            @Override public void onSuccess(Object result) {
                                onResponse((ChannelSurveyResponse) result);
                            }
                        });
        subscriptions.add(subscription);
    }

    /**
     * Collects the answer units of all {@link RoseCompetitorItem} objects
     * into one list and submits it to the server.
     * @param surveyList items shown in the survey form
     */
    public void collectAnswers(List<RoseCompetitorItem> surveyList) {
        // A null surveyList returns without a warning and without a request.
        List<RoseCompetitorUnit> answersList = new ArrayList<>();
        if (surveyList == null) return;

        try {
            // Example: item A with units [type 2, empty content] and [type 1, "x"] plus item B
            // with no units give a list of two units, the first now holding "0"; B is skipped.
            for (RoseCompetitorItem entry : surveyList) {
                if (entry == null) {
                    continue;
                }
                if (entry.getUnits() == null || entry.getUnits().size() <= 0) continue;
                List<RoseCompetitorUnit> list = entry.getUnits();
                if (list != null && list.size() > 0) {
                    for (RoseCompetitorUnit unit : list) {
                        if (unit != null) {
                            //An empty answer of type 2 is sent as 0
                            if (TextUtils.isEmpty(unit.getContent())
                                    && unit.getType() == 2) {
                                unit.setContent("0");
                            }
                            answersList.add(unit);
                        }
                    }
                }
            }

            // Only a non-empty list is submitted; an empty one shows the no-value warning and
            // sends nothing.
            if (answersList.size() > 0) {
                view.hideKeyboard();
                submitSurvey(answersList);
            } else {
                view.showWarning(context.getString(R.string.txt_no_value));
            }
        }catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }
}
