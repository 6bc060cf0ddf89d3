/*
 * Tests the survey screens of a channel user: the list of open surveys, then SurveyActivity with
 * one fragment per question page, moved through by buttonTwo. next() and choose() read the shared
 * survey field, so each test sets it first. The first test answers a single-choice page, a
 * multiple-choice page and a text page. It checks the refusal on an unanswered page and the record
 * that is sent, and that the list drops the survey once the result returns. The second test adds
 * answers to a stored question before login and checks that each row's selection follows its own
 * answer.
 */
package com.jalrolix.mbccs.screen.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrolix.mbccs.data.model.Survey;
import com.jalrolix.mbccs.databinding.ActivitySurveyKppListBinding;
import com.jalrolix.mbccs.databinding.ItemSurveyListBinding;
import com.jalrolix.mbccs.databinding.ItemSurveySelectAnswerBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kpp.KppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Menu SURVE: channel CH501 answers the satisfaction survey; it then leaves the open list. */
public class SurveyListActivityTest extends KppTestBase {

    private SurveyActivity survey;

    private void next() {
        // After the click the new page is laid out, so its views have children for choose to read.
        click(field(survey, "mBinding"), "buttonTwo");
        layout(survey.getWindow().getDecorView());
    }

    /** Taps an answer of a choice page. */
    private void choose(Fragment page, int answer) {
        RecyclerView answers = views(page.getView(), RecyclerView.class).get(0);
        layout(answers);
        ItemSurveySelectAnswerBinding row = DataBindingUtil.getBinding(answers.getChildAt(answer));
        row.rootLayout.performClick();
        layout(answers);
    }

    @Test
    public void answersASurveyPageByPageAndSendsIt() {
        loginChannel();
        SurveyListActivity list = open("SURVE", SurveyListActivity.class);
        // The presenter keeps updating this same list, which is why waitFor sees its size change.
        List<Survey> open = field(field(list, "mPresenter"), "surveys");
        waitFor(() -> open.size() == 2);
        assertEquals("Channel satisfaction", open.get(0).getTitle());

        ActivitySurveyKppListBinding binding = field(list, "mBinding");
        layout(binding.recyclerView);
        ItemSurveyListBinding row = DataBindingUtil.getBinding(binding.recyclerView.getChildAt(0));
        row.btnProcess.performClick();
        // peek leaves the intent for openNext and keeps the request so a result can be fed back
        // for it later.
        Intent request = shadowOf(list).peekNextStartedActivity();
        survey = openNext(list, SurveyActivity.class);
        layout(survey.getWindow().getDecorView());
        List<Fragment> pages = field(field(survey, "mPresenter"), "fragments");
        assertEquals(3, pages.size());

        // page 1 must be answered before going on
        next();
        assertEquals("Please answer the question.", dialogMessage());
        // Going on with nothing chosen shows a message dialog, which is dismissed before
        // answering.
        ShadowDialog.getLatestDialog().dismiss();
        // The third answer of page 1 is the one later sent as "Unsatisfied".
        choose(pages.get(0), 2);
        next();
        choose(pages.get(1), 0);
        // Both rows stay ticked, so the second question sends two answers.
        choose(pages.get(1), 1);
        next();
        type(field(pages.get(2), "binding"), "inputField", "Deliver on Mondays");
        next();
        // The last next asks for confirmation, and accepting it sends the answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        waitFor(() -> "Survey completed. Thank you.".equals(dialogMessage()));

        JsonObject sent = lastChange("insert:kpp_survey_responses");
        assertEquals(1, sent.get("surveyId").getAsLong());
        assertEquals("CH501", sent.get("responder").getAsString());
        JsonArray answers = sent.getAsJsonArray("answers");
        assertEquals("Unsatisfied", answers.get(0).getAsJsonObject().getAsJsonArray("answers").get(0).getAsString());
        assertEquals(2, answers.get(1).getAsJsonObject().getAsJsonArray("answers").size());
        assertEquals("Deliver on Mondays", answers.get(2).getAsJsonObject().get("answer").getAsString());

        confirmDialog();
        assertTrue(survey.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(survey).getResultCode());
        // Feeds RESULT_OK back against the peeked request, which makes the list reload without the
        // answered survey.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, null);
        waitFor(() -> open.size() == 1);
        assertEquals("Opening hours", open.get(0).getTitle());
    }

    @Test
    public void aTickedMultipleChoiceAnswerLightsOnlyItsOwnRow() {
        // "Which products sell best?" offers ten products
        JsonArray offered = server.store().first("kpp_surveys", "surveyId", 1).getAsJsonArray("surveyQuestions")
                .get(1).getAsJsonObject().getAsJsonArray("surveyQuestionAnswers");
        // i runs from 4 to 10, adding seven answers with ids 124 to 130, for ten in all.
        for (int i = 4; i <= 10; i++) {
            JsonObject product = new JsonObject();
            product.addProperty("answerId", 120 + i);
            product.addProperty("answer", "Product " + i);
            offered.add(product);
        }
        loginChannel();
        SurveyListActivity list = open("SURVE", SurveyListActivity.class);
        List<Survey> open = field(field(list, "mPresenter"), "surveys");
        waitFor(() -> open.size() == 2);
        ActivitySurveyKppListBinding binding = field(list, "mBinding");
        layout(binding.recyclerView);
        ItemSurveyListBinding row = DataBindingUtil.getBinding(binding.recyclerView.getChildAt(0));
        row.btnProcess.performClick();
        survey = openNext(list, SurveyActivity.class);
        layout(survey.getWindow().getDecorView());
        List<Fragment> pages = field(field(survey, "mPresenter"), "fragments");
        choose(pages.get(0), 2);
        next();

        choose(pages.get(1), 0);
        RecyclerView answers = views(pages.get(1).getView(), RecyclerView.class).get(0);
        // Only laid-out rows are checked. Each row's rootLayout selection must equal its own
        // answer's flag, so reused views must not keep the ticked first row's state; the answer
        // text names any row that fails.
        for (int i = 0; i < answers.getChildCount(); i++) {
            SurveyAnswerAdapter.AnswerViewHolder holder =
                    (SurveyAnswerAdapter.AnswerViewHolder) answers.getChildViewHolder(answers.getChildAt(i));
            assertEquals(holder.answer.getAnswer(), holder.answer.isSelect(), holder.binding.rootLayout.isSelected());
        }
    }
}
