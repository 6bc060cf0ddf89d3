/*
 * Holds the survey report as Gson maps it: the list under lstFormItem, in which each item has a
 * name, a channel total, a report total and a list of named competitor values. Only the nested
 * types hold data. They have getters but no setters, so their fields are filled only by
 * deserialization.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The survey report result: one ReportFormItem per survey item, each with the number of channels
 * surveyed and the value each competitor got.
 */
public class FormPostItemResponse implements Serializable {
    /**
     * Stays null when the response has no lstFormItem, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("lstFormItem")
    private List<ReportFormItem> formItems;

    public List<ReportFormItem> getFormItems() {
        return formItems;
    }

    public void setFormItems(List<ReportFormItem> formItems) {
        this.formItems = formItems;
    }

    /**
     * One surveyed item; its name labels that item's chart.
     */
    public static class ReportFormItem implements Serializable {
        @Expose
        @SerializedName("name")
        private String name;

        /**
         * Kept as text, unlike totalReport, which is numeric.
         */
        @Expose
        @SerializedName("totalChannel")
        private String totalChannel;

        /**
         * A float; if the key is absent, the value stays 0.
         */
        @Expose
        @SerializedName("totalReport")
        private float totalReport;

        /**
         * Stays null when lstCompetitor is absent.
         */
        @Expose
        @SerializedName("lstCompetitor")
        private List<Competitor> competitors;

        public String getName() {
            return name;
        }

        public String getTotalChannel() {
            return totalChannel;
        }

        public float getTotalReport() {
            return totalReport;
        }

        public List<Competitor> getCompetitors() {
            return competitors;
        }
    }

    /**
     * One competitor's share within a form item.
     */
    public static class Competitor implements Serializable {
        @Expose
        @SerializedName("name")
        private String name;

        /**
         * A float; if the key is absent, the value stays 0.
         */
        @Expose
        @SerializedName("value")
        private float value;

        public String getName() {
            return name;
        }

        public float getValue() {
            return value;
        }
    }
}
