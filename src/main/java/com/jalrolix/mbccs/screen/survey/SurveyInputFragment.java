/*
 * Shows one free-text question page. It reads the question and its 1-based number from its
 * arguments, sets description to "number. text" and binds itself as the layout's view model, so
 * the layout can fill answer. SurveyPresenterImpl reads getQuestion and getAnswer when it checks
 * required questions and builds the submission.
 */
package com.jalrolix.mbccs.screen.survey;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.data.model.EmptyObject;
import com.jalrolix.mbccs.data.model.SurveyQuestion;
import com.jalrolix.mbccs.databinding.FragmentSurveyInputBinding;
import com.jalrolix.mbccs.por.R;

public class SurveyInputFragment extends BaseDataBindFragment<FragmentSurveyInputBinding, EmptyObject> {
  public ObservableField<String> description = new ObservableField<>();
  /**
   * Stays null unless initViews finds a question with a non-null answer list.
   */
  public ObservableField<String> answer;

  private SurveyQuestion question;
  private int position;

  public static SurveyInputFragment newInstance(SurveyQuestion question, int position) {
    SurveyInputFragment f = new SurveyInputFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("survey_question", question);
    bundle.putInt("position", position);

    f.setArguments(bundle);
    return f;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_survey_input;
  }

  @Override protected void setupViews() {

  }

  @Override protected void initViews() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      question = bundle.getParcelable("survey_question");
      position = bundle.getInt("position");

      // A text question is bound only if its answer list is non-null, even though this page does
      // not show the list.
      if (question != null && question.getSurveyQuestionAnswers() != null) {
        answer = new ObservableField<>();
        // For example, position 3 and the description "Age?" give "3. Age?".
        description.set(String.format("%d. %s", position, question.getDescription()));

        binding.setViewModel(this);
      }
    }
  }

  public String getAnswer() {
    return answer.get();
  }

  public SurveyQuestion getQuestion() {
    return question;
  }
}
