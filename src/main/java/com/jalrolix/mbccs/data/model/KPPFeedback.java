/*
 * Holds one feedback row that Gson fills from the keys named on its fields; its getters and
 * setters do no checks. clone gives a copy that can be edited without touching the original,
 * because every field holds a value that cannot change.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A feedback a retail channel sent: its title, a short and a full content, who sent it.
 */
public class KPPFeedback implements Cloneable {
    /**
     * The JSON key is "feedbackId", although the field and its accessors are named id.
     */
    @Expose
    @SerializedName("feedbackId")
    private Long id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * Both the short and the full content are kept, and either may be null when the answer leaves
     * it out.
     */
    @Expose
    @SerializedName("contentShort")
    private String contentShort;
    @Expose
    @SerializedName("createUser")
    private String createUser;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentShort() {
        return contentShort;
    }

    public void setContentShort(String contentShort) {
        this.contentShort = contentShort;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /** A field-by-field copy. */
    @Override
    public KPPFeedback clone() {
        try {
            // All fields are Strings or a Long, which cannot be changed, so this shallow copy is
            // fully independent of the original.
            return (KPPFeedback) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen while the class implements Cloneable; wrapping it lets clone
            // declare no checked exception.
            throw new AssertionError(e);
        }
    }
}
