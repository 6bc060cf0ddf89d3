/*
 * Loads the user's survey list with the "WS_getListSurvey" call as soon as it is built and feeds
 * it to a SurveyAdapter that holds the presenter's own surveys list. A result replaces the list's
 * contents in place and notifies the adapter; an error shows its message; loading is hidden when
 * the request finishes. A tapped row reaches onItemClick, which asks the view to open that survey,
 * and refresh runs the same load again. Request subscriptions are gathered so that unSubscribe can
 * clear them.
 */
package com.jalrolix.mbccs.screen.survey;

import android.content.Context;

import com.jalrolix.mbccs.data.model.Survey;
import com.jalrolix.mbccs.data.source.SurveyKPPRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetSurveyKPPRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetSurveyKPPResponse;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.widget.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SurveyListPresenterImpl implements SurveyListContract.SurveyListPresenter,
    BaseRecyclerAdapter.ItemClickListener<Survey> {

  private Context context;
  private UserRepository userRepository;
  private SurveyKPPRepository surveyRepository;
  private SurveyListContract.SurveyListView view;
  private CompositeSubscription subscriptions;
  private SurveyAdapter adapter;
  /**
   * The adapter is given this same list object, so it must be changed in place and never
   * reassigned, or the adapter would keep showing the old list.
   */
  private List<Survey> surveys = new ArrayList<>();

  public SurveyListPresenterImpl(Context context, SurveyListContract.SurveyListView view) {
    this.context = context;
    this.view = view;
    this.surveyRepository = SurveyKPPRepository.getInstance();
    this.userRepository = UserRepository.getInstance();
    this.subscriptions = new CompositeSubscription();

    // The adapter has to exist before the first load, because showSurveys notifies it.
    setupAdapter();
    loadSurveys();
  }

  private void showSurveys(List<Survey> surveys) {
    // clear plus addAll keeps the list instance the adapter holds.
    this.surveys.clear();
    this.surveys.addAll(surveys);

    adapter.notifyDataSetChanged();
  }

  private void loadSurveys() {
    view.showLoading();
    GetSurveyKPPRequest request = new GetSurveyKPPRequest();
    request.setLanguage(userRepository.getLanguageFromSharePrefs());
    request.setUserName(userRepository.getLoginUserName());
    // The request carries the saved language, the login user name and the staff channel type id
    // from the stored user info.
    request.setChannelTypeId(userRepository.getUserInfo().getStaffInfo().getChannelTypeId());
    DataRequest<GetSurveyKPPRequest> dataRequest = new DataRequest<>();
    dataRequest.setWsCode("WS_getListSurvey");
    dataRequest.setWsRequest(request);

    Subscription subscription = surveyRepository.getSurveyKPP(dataRequest)
        .subscribe(new ActivityResultSubscriber<GetSurveyKPPResponse>() {
          @Override public void onSuccess(GetSurveyKPPResponse data) {
            if (data != null) {
              // A null response or a null survey list leaves the current list as it is.
              if (data.getSurveys() != null) {
                showSurveys(data.getSurveys());
              }
            }
          }

          @Override public void onError(BaseException e) {
            DialogUtils.showMessage(context, e.getMessage());
          }

          @Override public void onRequestFinish() {
            super.onRequestFinish();
            view.hideLoading();
          }
        });
    // Stored so that unSubscribe can stop the request if the screen is destroyed first.
    subscriptions.add(subscription);
  }

  private void setupAdapter() {
    adapter = new SurveyAdapter(context, surveys);
    adapter.setItemClickListener(this);
  }

  public SurveyAdapter getAdapter() {
    return adapter;
  }

  @Override public void subscribe() {

  }

  @Override public void unSubscribe() {
    // In RxJava 1, clear unsubscribes the current members but leaves the composite usable, so a
    // later refresh can still add its request.
    subscriptions.clear();
  }

  @Override public void onItemClick(int position, Survey data) {
    view.openSurvey(data);
  }

  public void onFinish() {
    view.closeScreen();
  }

  public void refresh() {
    loadSurveys();
  }
}
