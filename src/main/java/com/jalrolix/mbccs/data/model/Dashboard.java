/*
 * Gson reads each card from a JSON object whose value key holds an array of name and value pairs.
 * Those pairs become the nested Value entries, in array order.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One dashboard card: its name, its card type ("2" circle %, "3" bar %, "4" receivable, other
 * text), its values and the function it opens.
 */
public class Dashboard {
    @Expose
    @SerializedName("dashBoardName")
    private String dashBoardName;
    /**
     * The type is kept as a string, so type 2 must be compared as "2", not as a number.
     */
    @Expose
    @SerializedName("dashBoardType")
    private String dashBoardType;
    @Expose
    @SerializedName("functionCode")
    private String functionCode;
    /**
     * This list is null when the answer has no value key; an empty array gives an empty list.
     */
    @Expose
    @SerializedName("value")
    private List<Value> value;

    public String getDashBoardName() {
        return dashBoardName;
    }

    public void setDashBoardName(String dashBoardName) {
        this.dashBoardName = dashBoardName;
    }

    public String getDashBoardType() {
        return dashBoardType;
    }

    public void setDashBoardType(String dashBoardType) {
        this.dashBoardType = dashBoardType;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public List<Value> getValue() {
        return value;
    }

    public void setValue(List<Value> value) {
        this.value = value;
    }

    /**
     * One name and value pair of a card. Both stay strings, so percentages or amounts must be
     * parsed before any arithmetic.
     */
    public static class Value {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("value")
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
