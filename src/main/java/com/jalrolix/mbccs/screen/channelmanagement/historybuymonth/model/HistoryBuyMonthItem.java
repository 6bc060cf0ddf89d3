/*
 * Holds one month's entry of a channel's purchase history, mapped from JSON by Gson. Both values
 * default to "", so a key absent from the JSON reads as an empty string rather than null.
 */
package com.jalrolix.mbccs.screen.channelmanagement.historybuymonth.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One month of a channel's purchases (lstChanneHistoryBuy).
 */
public class HistoryBuyMonthItem {
    @Expose
    @SerializedName("month")
    private String month = "";

    @Expose
    @SerializedName("amount")
    private String amount = "";

    public String getMonth() {
        return month;
    }

    public String getAmount() {
        return amount;
    }
}
