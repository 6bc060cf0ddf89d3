/*
 * Runs one survey. It builds one page fragment per question into a list shared with
 * SurveyPagerAdapter, tracks the current page from the activity's page selections and sets the
 * bound button labels. Next checks a required question on the current page before moving on; on
 * the last page it asks for confirmation, and confirming sends every page's answer in one
 * "WS_sendSurvey" request and then shows the completion dialog. Previous goes back one page, or on
 * page 0 asks the view to confirm the exit.
 */
package com.jalrolix.mbccs.screen.survey;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.jalrolix.mbccs.data.model.Survey;
import com.jalrolix.mbccs.data.model.SurveyQuestion;
import com.jalrolix.mbccs.data.source.SurveyKPPRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.SendSurveyKPPRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.SendSurveyKPPResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import rx.subscriptions.CompositeSubscription;

public class SurveyPresenterImpl implements SurveyContract.SurveyPresenter {
  /**
   * Public so the layout can bind it; switches between continue and complete in onPageSelected.
   */
  public ObservableField<String> nextLabel;
  /**
   * Set once, to false, in initState.
   */
  public ObservableField<Boolean> isSubmitEnabled;

  private Context context;
  private FragmentManager fragmentManager;
  private UserRepository userRepository;
  private SurveyKPPRepository surveyRepository;
  private SurveyContract.SurveyView view;
  private SurveyPagerAdapter pagerAdapter;
  private List<SurveyQuestion> questions = new ArrayList<>();
  private List<Fragment> fragments = new ArrayList<>();
  private CompositeSubscription subscriptions;
  /**
   * Index of the shown page. Only onPageSelected changes it, and it starts at 0 to match the
   * pager's first page.
   */
  private int currentPage = 0;
  private Survey survey;
  /**
   * Switches between the close and back labels in onPageSelected.
   */
  private ObservableField<String> previousLabel = new ObservableField<>();

  public SurveyPresenterImpl(Context context, SurveyContract.SurveyView view, FragmentManager fragmentManager,
      Survey survey) {
    this.context = context;
    this.view = view;
    this.fragmentManager = fragmentManager;
    this.userRepository = UserRepository.getInstance();
    this.surveyRepository = SurveyKPPRepository.getInstance();
    this.subscriptions = new CompositeSubscription();
    this.survey = survey;

    // Must run after survey is assigned, because initState reads its questions.
    initState();
  }

  @Override public void subscribe() {

  }

  @Override public void unSubscribe() {

  }

  private void initState() {
    nextLabel = new ObservableField<>();
    isSubmitEnabled = new ObservableField<>();
    isSubmitEnabled.set(false);
    nextLabel.set(context.getString(R.string.common_label_continue));
    previousLabel.set(context.getString(R.string.common_label_close));
    // The adapter gets the fragments list by reference and must exist before buildFragments
    // notifies it.
    pagerAdapter = new SurveyPagerAdapter(fragmentManager, context, fragments);
    // The order of the survey's question list sets the page order and the numbers shown on the
    // pages.
    questions = survey.getSurveyQuestions();
    buildFragments();
  }

  private void submitSurvey() {
    view.showLoading();
    DataRequest<SendSurveyKPPRequest> dataRequest = new DataRequest<>();
    dataRequest.setWsCode("WS_sendSurvey");

    SendSurveyKPPRequest sendRequest = new SendSurveyKPPRequest();
    sendRequest.setLanguage(userRepository.getLanguageFromSharePrefs());
    sendRequest.setUserName(userRepository.getLoginUserName());
    SendSurveyKPPRequest.SurveyResponse surveyResponse = new SendSurveyKPPRequest.SurveyResponse();
    surveyResponse.setSurveyId(survey.getId());
    List<SendSurveyKPPRequest.SurveyResponseAnswer> responseAnswers = new ArrayList<>();
    // Adds one entry per page, in page order, with the question id and the answer read from that
    // page.
    for (Fragment fragment : fragments) {
      SendSurveyKPPRequest.SurveyResponseAnswer responseAnswer =
          new SendSurveyKPPRequest.SurveyResponseAnswer();
      if (fragment instanceof SurveySelectFragment) {
        responseAnswer.setSurveyQuestionId(((SurveySelectFragment) fragment).getQuestion().getId());
        // TextUtils.join uses each selected Answer's string form, so two selected answers give
        // "first,second" built from their toString values.
        responseAnswer.setAnswer(
            TextUtils.join(",", ((SurveySelectFragment) fragment).getSelectedAnswers()));
      }
      if (fragment instanceof SurveyInputFragment) {
        responseAnswer.setSurveyQuestionId(((SurveyInputFragment) fragment).getQuestion().getId());
        responseAnswer.setAnswer(((SurveyInputFragment) fragment).getAnswer());
      }
      responseAnswers.add(responseAnswer);
    }

    surveyResponse.setSurveyResponseAnswer(responseAnswers);
    sendRequest.setSurveyResponse(surveyResponse);
    dataRequest.setWsRequest(sendRequest);

    // Success only shows the completion dialog; that dialog's button is what returns RESULT_OK and
    // closes the survey.
    surveyRepository.sendSurveyKPP(dataRequest)
        .subscribe(new ActivityResultSubscriber<SendSurveyKPPResponse>() {
          @Override public void onSuccess(SendSurveyKPPResponse data) {
            view.showCompleteDialog();
          }

          @Override public void onError(BaseException e) {
            DialogUtils.showMessage(context, e.getMessage());
          }

          @Override public void onRequestFinish() {
            super.onRequestFinish();
            view.hideLoading();
          }
        });
  }

  private void showSubmitConfirm() {
    new ConfirmDialog(context, R.string.confirm, R.string.survey_kpp_msg_send_survey_confirm, false,
        R.string.common_label_no, R.string.common_label_yes, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    }, new ConfirmDialog.ConfirmListener() {
      @Override public void onConfirm(DialogInterface dialog, int which, String text) {
        submitSurvey();
      }
    }, null, false, false).show();
  }

  private void buildFragments() {
    // Clearing first keeps a rebuild from adding pages twice.
    fragments.clear();

    for (int i = 0; i < questions.size(); i++) {
      // types 2 and 1 are choice questions, any other type is answered as free text
      if (questions.get(i).getType() == 2
          || questions.get(i).getType() == 1) {
        // i + 1 is the 1-based number shown on the page, so the third question is shown as "3.".
        fragments.add(SurveySelectFragment.newInstance(questions.get(i), i + 1));
      } else {
        fragments.add(SurveyInputFragment.newInstance(questions.get(i), i + 1));
      }
    }

    // Tells the pager that its pages have changed.
    pagerAdapter.notifyDataSetChanged();
  }

  public SurveyPagerAdapter getPagerAdapter() {
    return pagerAdapter;
  }

  public void onPageSelected(int position) {
    currentPage = position;

    // With 3 questions: page 0 shows close and continue, page 1 shows back and continue, page 2
    // shows back and complete. With a single question, page 0 shows close and complete.
    if (position == 0) {
      previousLabel.set(context.getString(R.string.common_label_close));
    } else {
      previousLabel.set(context.getString(R.string.common_label_back2));
    }

    if (position == questions.size() - 1) {
      nextLabel.set(context.getString(R.string.common_label_complete));
    } else {
      nextLabel.set(context.getString(R.string.common_label_continue));
    }
  }

  public void onPreviousPressed() {
    // On the first page, previous asks to leave the survey rather than moving to page -1.
    if (currentPage == 0) {
      view.confirmExit();
    } else {
      view.scrollToPage(currentPage - 1);
    }
  }

  public void onNextPressed() {
    // getItem returns the fragment held in the list for this page, so the page's state is read
    // straight from that instance.
    Fragment currentFragment = pagerAdapter.getItem(currentPage);
    if (currentFragment instanceof SurveySelectFragment) {
      SurveyQuestion question = ((SurveySelectFragment) currentFragment).getQuestion();
      List<SurveyQuestion.Answer> selectedAnswers =
          ((SurveySelectFragment) currentFragment).getSelectedAnswers();
      // Only the value "1" makes a question required. A required choice page with nothing selected
      // shows an error and stays on the page.
      if (question.getIsRequired().equals("1") && selectedAnswers.size() == 0) {
        DialogUtils.showMessageRes(context, R.string.survey_error_no_answer);
        return;
      }
    }

    if (currentFragment instanceof SurveyInputFragment) {
      SurveyQuestion question = ((SurveyInputFragment) currentFragment).getQuestion();
      String answer = ((SurveyInputFragment) currentFragment).getAnswer();
      // TextUtils.isEmpty treats both null and "" as no answer.
      if (question.getIsRequired().equals("1") && TextUtils.isEmpty(answer)) {
        DialogUtils.showMessageRes(context, R.string.survey_error_no_answer);
        return;
      }
    }

    // On the last page the submit confirmation is shown, and the page move below still runs.
    if (currentPage == questions.size() - 1) {
      showSubmitConfirm();
    }

    // Example: on page 1 of 3, once the page passes its check, the pager moves to page 2.
    view.setCurrentPage(currentPage + 1);
  }
}
