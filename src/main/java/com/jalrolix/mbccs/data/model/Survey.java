/*
 * Holds one survey as the server sends it, mapped by Gson through the serialized name on each
 * field, and lets it cross Android component boundaries as a Parcelable. Parceling turns the whole
 * object into a single JSON string, nested questions and answers included, and rebuilds it with
 * Gson. The nested types therefore need no parcel code of their own on this path.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A questionnaire open to a retail channel, with its questions in page order.
 */
public class Survey implements Parcelable {
    /**
     * Boxed, so a response without surveyId leaves it null rather than zero.
     */
    @Expose
    @SerializedName("surveyId")
    private Long id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("createUser")
    private String createUser;
    /**
     * Null when the response has no surveyQuestions key; Gson keeps the array order of the JSON.
     */
    @Expose
    @SerializedName("surveyQuestions")
    private List<SurveyQuestion> surveyQuestions;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public List<SurveyQuestion> getSurveyQuestions() {
        return surveyQuestions;
    }

    public void setSurveyQuestions(List<SurveyQuestion> surveyQuestions) {
        this.surveyQuestions = surveyQuestions;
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

    public static final Creator<Survey> CREATOR = new Creator<Survey>() {
        @Override
        public Survey createFromParcel(Parcel in) {
            // Must read exactly the one string that writeToParcel wrote; any extra write there
            // would shift this read.
            return new Gson().fromJson(in.readString(), Survey.class);
        }

        @Override
        public Survey[] newArray(int size) {
            return new Survey[size];
        }
    };
}
