/*
 * Holds one table cell: an id, a content object, a text keyword used for filtering, a colour and a
 * text style. Every constructor that takes data also sets the keyword to String.valueOf of that
 * data, so a null data value gives the keyword "null". The data and keyword setters change only
 * their own field, so after setData or setmData the keyword keeps its old text unless it is also
 * set. getContent and getFilterableKeyword are the interface methods; both return the same fields
 * as the plain getters.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model;

import android.graphics.Typeface;

import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.filter.IFilterableModel;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.sort.ISortableModel;

public class Cell implements IFilterableModel, ISortableModel {
    private String mId;
    private Object mData;
    private String mFilterKeyword;
    /**
     * Stays 0 unless a colour constructor or setColor sets it.
     */
    private int color;
    /**
     * Defaults to Typeface.NORMAL for every constructor that takes no style.
     */
    private int textStyle = Typeface.NORMAL;

    public Cell() {
    }

    /**
     * The data and keyword stay null with this constructor.
     */
    public Cell(String mId) {
        this.mId = mId;
    }

    public Cell(String mId, Object mData) {
        this.mId = mId;
        this.mData = mData;
        this.mFilterKeyword = String.valueOf(mData);
    }

    public Cell(String mId, Object mData, int color) {
        this.mId = mId;
        this.mData = mData;
        this.color = color;
        this.mFilterKeyword = String.valueOf(mData);
    }

    public Cell(String mId, Object mData, int color, int textStyle) {
        this.mId = mId;
        this.mData = mData;
        this.color = color;
        this.textStyle = textStyle;
        this.mFilterKeyword = String.valueOf(mData);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public Object getContent() {
        return mData;
    }

    public Object getData() {
        return mData;
    }

    public void setData(String mData) {
        this.mData = mData;
    }

    public String getFilterKeyword() {
        return mFilterKeyword;
    }

    public void setFilterKeyword(String mFilterKeyword) {
        this.mFilterKeyword = mFilterKeyword;
    }

    @Override
    public String getFilterableKeyword() {
        return mFilterKeyword;
    }

    @Override
    public String getId() {
        return mId;
    }

    public int getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(int textStyle) {
        this.textStyle = textStyle;
    }

    public Object getmData() {
        return mData;
    }

    public void setmData(Object mData) {
        this.mData = mData;
    }

    public String getmFilterKeyword() {
        return mFilterKeyword;
    }

    public void setmFilterKeyword(String mFilterKeyword) {
        this.mFilterKeyword = mFilterKeyword;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }
}
