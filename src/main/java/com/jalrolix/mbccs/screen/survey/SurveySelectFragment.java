/*
 * Shows one choice question page. In onViewCreated it reads the question and its 1-based number
 * from its arguments, builds a SurveyAnswerAdapter over that question, sets answerText to "number.
 * text" and binds itself as the layout's view model. SurveyPresenterImpl reads getQuestion and
 * getSelectedAnswers to check required questions and to build the submission. The question and the
 * adapter are set only in onViewCreated, so both stay null until the page's view exists.
 */
package com.jalrolix.mbccs.screen.survey;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.data.model.SurveyQuestion;
import com.jalrolix.mbccs.databinding.FragmentSurveySelectBinding;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class SurveySelectFragment extends BaseFragment {
  public ObservableField<String> answerText = new ObservableField<>();

  private FragmentSurveySelectBinding binding;
  private SurveyQuestion question;
  private SurveyAnswerAdapter adapter;
  private List<SurveyQuestion.Answer> answers = new ArrayList<>();
  private int position;

  public static SurveySelectFragment newInstance(SurveyQuestion question, int position) {
    SurveySelectFragment f = new SurveySelectFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("survey_question", question);
    bundle.putInt("position", position);

    f.setArguments(bundle);
    return f;
  }

  public List<SurveyQuestion.Answer> getSelectedAnswers() {
    // Reads the selection flags kept on the question's answers, in the question's order.
    return adapter.getSelectedAnswers();
  }

  public SurveyQuestion getQuestion() {
    return question;
  }

  public SurveyAnswerAdapter getAdapter() {
    return adapter;
  }

  /** The names fragment_survey_select's binding reads. */
  public SurveyAnswerAdapter getAnswerAdapter() {
    return adapter;
  }

  public SurveyQuestion getCurrentQuestion() {
    return question;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated without attaching to the container; the pager attaches the returned root itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_select, container, false);
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    Bundle bundle = getArguments();
    if (bundle != null) {
      question = bundle.getParcelable("survey_question");
      position = bundle.getInt("position");

      // Without a question or an answer list the page binds nothing and the adapter stays null.
      if (question != null && question.getSurveyQuestionAnswers() != null) {
        answers.addAll(question.getSurveyQuestionAnswers());
        // The adapter works on this question object, so the selection flags it sets live on this
        // question's answers.
        adapter = new SurveyAnswerAdapter(getActivity(), question);
        // For example, position 2 and the description "Color?" give "2. Color?".
        answerText.set(String.format("%d. %s", position, question.getDescription()));

        binding.setViewModel(this);
      }
    }
  }
}
