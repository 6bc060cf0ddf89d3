/*
 * Request body that nests a survey's answers: the top-level surveyResponse object carries the
 * survey id and an array of per-question answers. Gson serializes the two static nested classes as
 * nested JSON objects, which gives paths such as surveyResponse.surveyResponseAnswer[i].answer,
 * next to the BaseRequest fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A channel's answers to one survey, one entry per question.
 */
public class SendSurveyKPPRequest extends BaseRequest {
    @Expose
    @SerializedName("surveyResponse")
    private SurveyResponse surveyResponse;

    public SurveyResponse getSurveyResponse() {
        return surveyResponse;
    }

    public void setSurveyResponse(SurveyResponse surveyResponse) {
        this.surveyResponse = surveyResponse;
    }

    /**
     * Static, so instances need no enclosing request and can be built and filled before being
     * attached with setSurveyResponse.
     */
    public static class SurveyResponse {
        @Expose
        @SerializedName("surveyId")
        private Long surveyId;
        /**
         * Stored by reference, so answers appended to the list after it is set still appear when
         * the request is serialized.
         */
        @Expose
        @SerializedName("surveyResponseAnswer")
        private List<SurveyResponseAnswer> surveyResponseAnswer;

        public Long getSurveyId() {
            return surveyId;
        }

        public void setSurveyId(Long surveyId) {
            this.surveyId = surveyId;
        }

        public List<SurveyResponseAnswer> getSurveyResponseAnswer() {
            return surveyResponseAnswer;
        }

        public void setSurveyResponseAnswer(List<SurveyResponseAnswer> surveyResponseAnswer) {
            this.surveyResponseAnswer = surveyResponseAnswer;
        }
    }

    /** answer: the chosen answer ids joined by commas, or the typed text. */
    public static class SurveyResponseAnswer {
        @Expose
        @SerializedName("surveyQuestionId")
        private Long surveyQuestionId;
        /**
         * Always a string: a multiple-choice answer with ids 3 and 5 goes out as "3,5", and a
         * typed answer goes out as its text.
         */
        @Expose
        @SerializedName("answer")
        private String answer;

        public Long getSurveyQuestionId() {
            return surveyQuestionId;
        }

        public void setSurveyQuestionId(Long surveyQuestionId) {
            this.surveyQuestionId = surveyQuestionId;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
