/*
 * Maps a reply whose object key holds a list of sale-point records, each built by Gson as a
 * SalePointsRouteDayVTGData. Every value in a record, including the X and Y keys, careNumber and
 * dateCare, is kept as a raw string, so any parsing into numbers or dates happens in the caller.
 * Getters and setters on both levels only read and store fields.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

import java.util.List;

public class ChannelSalePointRouteDayVTGResponse extends DataResponse {

    /**
     * Bound to the generic JSON key object rather than a descriptive name; the list is null when
     * that key is missing and empty when the server sends an empty array.
     */
    @Expose
    @SerializedName("object")
    private List<SalePointsRouteDayVTGData> salePointsRouteDayVTGDataList;

    public List<SalePointsRouteDayVTGData> getSalePointsRouteDayVTGDataList() {
        return salePointsRouteDayVTGDataList;
    }

    public void setSalePointsRouteDayVTGDataList(List<SalePointsRouteDayVTGData> salePointsRouteDayVTGDataList) {
        this.salePointsRouteDayVTGDataList = salePointsRouteDayVTGDataList;
    }

    /**
     * Non-static inner class holding one record; its fields have no initializers, so each is null
     * unless its key appears in the reply.
     */
    public class SalePointsRouteDayVTGData {
        /**
         * The JSON keys are the uppercase X and Y while the Java fields and accessors use
         * lowercase x and y, so renaming either side breaks the mapping.
         */
        @Expose
        @SerializedName("X")
        private String x;

        @Expose
        @SerializedName("Y")
        private String y;

        @Expose
        @SerializedName("careNumber")
        private String careNumber;

        @Expose
        @SerializedName("staffOwnerCode")
        private String staffOwnerCode;

        @Expose
        @SerializedName("dateCare")
        private String dateCare;

        @Expose
        @SerializedName("sprId")
        private String sprId;

        @Expose
        @SerializedName("salePointName")
        private String salePointName;

        @Expose
        @SerializedName("salePointAddress")
        private String salePointAddress;

        @Expose
        @SerializedName("salePointCode")
        private String salePointCode;

        public String getCareNumber() {
            return careNumber;
        }

        public String getDateCare() {
            return dateCare;
        }

        public String getSalePointAddress() {
            return salePointAddress;
        }

        public String getSalePointCode() {
            return salePointCode;
        }

        public String getSalePointName() {
            return salePointName;
        }

        public String getSprId() {
            return sprId;
        }

        public String getStaffOwnerCode() {
            return staffOwnerCode;
        }

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        public void setCareNumber(String careNumber) {
            this.careNumber = careNumber;
        }

        public void setDateCare(String dateCare) {
            this.dateCare = dateCare;
        }

        public void setSalePointAddress(String salePointAddress) {
            this.salePointAddress = salePointAddress;
        }

        public void setSalePointCode(String salePointCode) {
            this.salePointCode = salePointCode;
        }

        public void setSalePointName(String salePointName) {
            this.salePointName = salePointName;
        }

        public void setSprId(String sprId) {
            this.sprId = sprId;
        }

        public void setStaffOwnerCode(String staffOwnerCode) {
            this.staffOwnerCode = staffOwnerCode;
        }

        public void setX(String x) {
            this.x = x;
        }

        public void setY(String y) {
            this.y = y;
        }
    }
}
