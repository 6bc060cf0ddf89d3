/*
 * Holds one photo slot for Gson and Java serialization. Its constructors fill name, content and
 * title, and the type can be added as well. edit and flag start false and change only through
 * their setters.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A document photo slot: name and content (the picture, as the server or camera gives it),
 * its caption, its kind (normal, signature...), and whether it was edited or picked.
 */
public class ImageSelect implements Serializable {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * These are primitive booleans, so an answer without "edit" or "flag" leaves them false, never
     * null.
     */
    @Expose
    @SerializedName("edit")
    private boolean edit;
    @Expose
    @SerializedName("flag")
    private boolean flag;

    /**
     * Leaves every String field null and both flags false until the setters fill them.
     */
    public ImageSelect() {
    }

    public ImageSelect(String name, String content, String title) {
        this.name = name;
        this.content = content;
        this.title = title;
    }

    /**
     * Delegates to the three-argument constructor and then adds the type, so a slot built without
     * a type has a null type.
     */
    public ImageSelect(String name, String content, String title, String type) {
        this(name, content, title);
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
