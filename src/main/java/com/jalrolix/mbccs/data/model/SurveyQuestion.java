/*
 * Holds one survey question and its offered answers, mapped by Gson from the server's field names.
 * As with Survey, parceling writes one JSON string and rebuilds the object from it with Gson, list
 * of answers included. The nested Answer adds a per-device selection flag beside the server data
 * and gives the text form used to send a chosen answer.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One survey question. Type 1 is multiple choice, 2 single choice, 4 a number, any other free
 * text; isRequired "1" means it must be answered.
 */
public class SurveyQuestion implements Parcelable {
    @Expose
    @SerializedName("surveyQuestionId")
    private Long id;
    /**
     * Primitive, so a missing type key leaves 0, which falls under the free-text case described on
     * the class.
     */
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("isRequired")
    private String isRequired;
    @Expose
    @SerializedName("question")
    private String question;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Null when the response has no surveyQuestionAnswers key.
     */
    @Expose
    @SerializedName("surveyQuestionAnswers")
    private List<Answer> surveyQuestionAnswers;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Answer> getSurveyQuestionAnswers() {
        return surveyQuestionAnswers;
    }

    public void setSurveyQuestionAnswers(List<Answer> surveyQuestionAnswers) {
        this.surveyQuestionAnswers = surveyQuestionAnswers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The whole object travels as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<SurveyQuestion> CREATOR = new Creator<SurveyQuestion>() {
        @Override
        public SurveyQuestion createFromParcel(Parcel in) {
            // Mirrors writeToParcel: reads the single JSON string and lets Gson rebuild the
            // question with its answers.
            return new Gson().fromJson(in.readString(), SurveyQuestion.class);
        }

        @Override
        public SurveyQuestion[] newArray(int size) {
            return new SurveyQuestion[size];
        }
    };

    /**
     * One offered answer; select is the user's choice on this device and is not sent.
     */
    public static class Answer {
        @Expose
        @SerializedName("answerId")
        private Long id;
        @Expose
        @SerializedName("answer")
        private String answer;
        /**
         * Transient, so Gson skips it when writing and reading JSON. It starts false and is lost
         * whenever the question passes through JSON, parcels included, so a question rebuilt from
         * a parcel has every answer unselected.
         */
        private transient boolean select;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /** The answer's id, the form in which a chosen answer is sent. */
        @Override
        public String toString() {
            // String.valueOf turns a null id into the text "null".
            return String.valueOf(id);
        }
    }
}
