/*
 * Parses one page of monthly purchase history: entries arrive nested under the JSON key object,
 * with totalPages beside it. Callers reach the HistoryBuyMonthItem list through
 * getChannelHistoryBuyMonth and then getLstChanneHistoryBuyMonth; either step can yield null when
 * that part is absent.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.channelmanagement.historybuymonth.model.HistoryBuyMonthItem;

import java.util.List;

public class ChannelHistoryBuyMonthResponse extends DataResponse {
    @Expose
    @SerializedName("object")
    public ChannelHistoryBuyMonth channelHistoryBuyMonth;
    @Expose
    @SerializedName("totalPages")
    int totalPages;

    public ChannelHistoryBuyMonth getChannelHistoryBuyMonth() {
        return channelHistoryBuyMonth;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setChannelHistoryCareMonth(ChannelHistoryBuyMonth channelHistoryBuyMonth) {
        this.channelHistoryBuyMonth = channelHistoryBuyMonth;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    public String toString() {
        // Log text covers only the nested object; totalPages is not printed.
        return "ChannelHistoryBuyMonthResponse{" +
                "channelHistoryBuyMonth=" + channelHistoryBuyMonth +
                '}';
    }

    public class ChannelHistoryBuyMonth {
        @Expose
        @SerializedName("lstChanneHistorySale")
        private List<HistoryBuyMonthItem> lstChanneHistoryBuy;

        public List<HistoryBuyMonthItem> getLstChanneHistoryBuyMonth() {
            return lstChanneHistoryBuy;
        }

        public void setLstChanneHistoryCare(List<HistoryBuyMonthItem> lstChanneHistoryBuy) {
            this.lstChanneHistoryBuy = lstChanneHistoryBuy;
        }

        @Override
        public String toString() {
            return "ChannelHistoryBuyMonth{" +
                    "lstChanneHistoryBuy=" + lstChanneHistoryBuy +
                    '}';
        }
    }
}
