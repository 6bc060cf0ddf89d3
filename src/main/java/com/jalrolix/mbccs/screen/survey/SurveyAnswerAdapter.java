/*
 * Shows one question's answers as tappable rows and keeps the selection in each Answer's select
 * flag, which getSelectedAnswers reads back. For type 1 a click flips the clicked answer's flag.
 * For type 2, bind sets each answer's flag to whether its position equals selectedPosition, so
 * only the last clicked answer stays selected. Each click calls notifyDataSetChanged, and that
 * full rebind is what applies the type 2 rule.
 */
package com.jalrolix.mbccs.screen.survey;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.model.SurveyQuestion;
import com.jalrolix.mbccs.databinding.ItemSurveySelectAnswerBinding;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class SurveyAnswerAdapter extends RecyclerView.Adapter {
  private Context context;
  private SurveyQuestion question;
  /**
   * -1 matches no row, so until the first click a type 2 bind sets every answer's flag to false,
   * clearing any that arrived already selected.
   */
  private int selectedPosition = -1;

  public SurveyAnswerAdapter(Context context, SurveyQuestion question) {
    this.context = context;
    this.question = question;
  }

  public class AnswerViewHolder extends RecyclerView.ViewHolder {
    ItemSurveySelectAnswerBinding binding;
    SurveyQuestion.Answer answer;

    public AnswerViewHolder(ItemSurveySelectAnswerBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Recorded for every question type, but bind reads it only for type 2.
          selectedPosition = getAdapterPosition();
          // multiple choice: each click toggles the answer
          if (question.getType() == 1) {
            answer.setSelect(!answer.isSelect());
            binding.rootLayout.setSelected(answer.isSelect());
          }

          // Example for type 2 with answers A, B, C: click B, then C; selectedPosition becomes 2
          // and the rebind sets A false, B false, C true.
          SurveyAnswerAdapter.this.notifyDataSetChanged();
        }
      });
    }

    public void bind(SurveyQuestion.Answer answer, boolean selected) {
      this.answer = answer;

      // single choice: only the last clicked answer stays selected
      if (question.getType() == 2) {
        answer.setSelect(selected);
      }
      // For types other than 2 the stored flag is shown as it is, so type 1 toggles survive
      // rebinding.
      binding.rootLayout.setSelected(this.answer.isSelect());

      this.binding.setQuestion(question);
      this.binding.setAnswer(answer);
    }
  }

  public AnswerViewHolder createAnswerViewHolder(ViewGroup parent, int viewType) {
    // Inflated with no parent, so the row root's own layout_width and layout_height attributes are
    // not applied.
    return new AnswerViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_survey_select_answer, null, false));
  }

  public List<SurveyQuestion.Answer> getSelectedAnswers() {
    List<SurveyQuestion.Answer> selectedAnswers = new ArrayList<>();
    // Keeps the question's answer order and returns an empty list when nothing is selected.
    for (SurveyQuestion.Answer answer : question.getSurveyQuestionAnswers()) {
      if (answer.isSelect()) {
        selectedAnswers.add(answer);
      }
    }

    return selectedAnswers;
  }

  public void bindViewHolder(AnswerViewHolder holder, int position) {
    holder.bind(question.getSurveyQuestionAnswers().get(position), selectedPosition == position);
  }

  @Override public int getItemCount() {
    return question.getSurveyQuestionAnswers().size();
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindViewHolder((AnswerViewHolder) holder, position);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createAnswerViewHolder(parent, viewType);
  }
}
