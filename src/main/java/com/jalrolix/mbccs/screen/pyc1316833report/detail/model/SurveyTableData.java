/*
 * Turns a channel survey report response into the three lists the table adapter needs. load builds
 * column headers from the first channel's competitors and their reports, then one cell row per
 * channel, then one row header per row. The getters return whatever the last load produced, and
 * null before any load. Each row starts with the channel code and unit, followed by each report
 * value in competitor and report order, and a computed sum row is inserted at the top. Each
 * builder catches any exception, logs it and returns the partly built list.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.detail.model;

import android.content.Context;
import android.util.Log;

import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.report.ChannelSurveyReport;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.report.ChannelSurveyReportDetail;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.report.ReportDetailCompetitor;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.report.ReportDetailResponseChannel;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.GetChannelSurveyReportDetailResponse;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class SurveyTableData {
    private Context context;

    public SurveyTableData(Context context) {
        this.context = context;
    }

    /**
     * Builds the top row: a localized sum label, an empty cell, then one Float total per column,
     * from index 2 up to the width of the first source row. A total adds only cells whose data
     * type is "2" and whose content is a Float. A null type, another type, a non-Float value or a
     * row too short for the column adds 0, because the exception is swallowed. Example: column 2
     * holding 3.0 and 4.5 with type "2" in two rows gives 7.5.
     */
    private List<CellItem> buildSumRow(List<List<CellItem>> sourceCellRows) {
        List<CellItem> sumRow = new ArrayList<>();
        CellItem cellItem1 = new CellItem("", context.getString(R.string.txt_report_sum));
        CellItem cellItem2 = new CellItem("", "");
        sumRow.add(cellItem1);
        sumRow.add(cellItem2);
        // With no source rows, the sum row holds just the label and the empty cell.
        if (sourceCellRows != null && sourceCellRows.size() > 0) {
            for (int j = 2; j < sourceCellRows.get(0).size(); j++) {
                float sumC = 0;
                for (int i = 0; i < sourceCellRows.size(); i++) {
                    float cellValue = 0;
                    try {
                        List<CellItem> cellItems = sourceCellRows.get(i);
                        CellItem cellItem = cellItems.get(j);
                        String dataType = cellItem.getDataType();
                        if (dataType.equals("2")) {
                            Object o = cellItem.getValue();
                            cellValue = (float) o;
                        }
                    } catch (Exception ex) {

                    }
                    sumC += cellValue;
                }

                CellItem sumCell = new CellItem("", sumC);
                sumRow.add(sumCell);
            }
        }
        return sumRow;
    }

    public int resolveCellViewType(int position) {
        int viewType = 0;
        switch (position) {
            case 5:
                viewType = 1;
                break;
            case 8:
                viewType = 2;
                break;
        }
        return viewType;
    }

    public List<ColumnHeaderItem> getColumnHeaders() {
        return columnHeaders;
    }

    /**
     * Column headers and cell rows both set each report's data type on the response objects, and
     * row headers depend only on the channel count, so the order of these three calls does not
     * change the results.
     */
    public void load(GetChannelSurveyReportDetailResponse data) {
        columnHeaders = buildColumnHeaders
                (data);
        cellRows = buildCellRows(data);
        rowHeaders = buildRowHeaders(data);
    }

    private List<ColumnHeaderItem> buildColumnHeaders(GetChannelSurveyReportDetailResponse data) {
        List<ColumnHeaderItem> list = new ArrayList<>();

        try {
            ColumnHeaderItem channelCode = new ColumnHeaderItem(context.getString(R.string.txt_report_channel_code_label));
            ColumnHeaderItem unitCode = new ColumnHeaderItem(context.getString(R.string.txt_report_unit_code_label));
            list.add(channelCode);
            list.add(unitCode);

            ChannelSurveyReportDetail channelSurveyReportDetail = data.getChannelSurveyReportDetail();
            if (channelSurveyReportDetail != null) {

                List<ReportDetailResponseChannel> channelList = channelSurveyReportDetail.getChannelList();
                // Only the first channel shapes the headers, so cells line up with headers only
                // when every channel lists the same competitors and reports in the same order.
                if (channelList != null && channelList.size() > 0) {
                    //set header list from first item in channelList
                    ReportDetailResponseChannel reportDetailResponseChannel = channelList.get(0);
                    if (reportDetailResponseChannel != null) {
                        List<ReportDetailCompetitor> competitorList = reportDetailResponseChannel.getCompetitorList();
                        if (competitorList != null && competitorList.size() > 0) {
                            for (int i = 0; i < competitorList.size(); i++) {
                                String competitorName = competitorList.get(i).getName();
                                String dataType = competitorList.get(i).getDataType();
                                List<ChannelSurveyReport> channelSurveyReports = competitorList.get(i).getChannelSurveyReport();
                                if (channelSurveyReports != null) {
                                    for (int j = 0; j < channelSurveyReports.size(); j++) {
                                        ChannelSurveyReport channelSurveyReport = channelSurveyReports.get(j);
                                        if (channelSurveyReport != null) {
                                            channelSurveyReport.setDataType(dataType);

                                            // Puts the competitor name and report name on two
                                            // lines. One header is added per non-null report,
                                            // matching the one cell per non-null report in
                                            // buildCellRows.
                                            ColumnHeaderItem report = new ColumnHeaderItem(competitorName + "\n" +
                                                    channelSurveyReport.getName());
                                            list.add(report);
                                        }
                                    }
                                }

                            }
                        }

                    }


                }
            }


        } catch (Exception ex) {
            // The two fixed headers are added before anything can fail, so they survive any
            // exception here.
            Log.e("MyTableViewModel", ex.getMessage());
        }
        return list;
    }

    private List<List<CellItem>> buildCellRows(GetChannelSurveyReportDetailResponse data) {
        List<List<CellItem>> list = new ArrayList<>();
        try {
            ChannelSurveyReportDetail channelSurveyReportDetail = data.getChannelSurveyReportDetail();

            // numberOfRow stays 0 when the detail or its channel list is null, which leaves only
            // the sum row.
            int numberOfRow = 0;
            if (channelSurveyReportDetail != null) {
                List<ReportDetailResponseChannel> channelList = channelSurveyReportDetail.getChannelList();
                if (channelList != null) {
                    numberOfRow = channelList.size();
                }
            }
            for (int j = 0; j < numberOfRow; j++) {
                List<CellItem> channelSurveyReports = new ArrayList<>();

                ChannelSurveyReportDetail channelSurveyReportDetail1 = data.getChannelSurveyReportDetail();
                if (channelSurveyReportDetail1 != null) {
                    List<ReportDetailResponseChannel> channels = channelSurveyReportDetail1.getChannelList();
                    if (channels != null) {
                        // A null channel still adds an empty row, so row indices keep matching the
                        // channel list.
                        ReportDetailResponseChannel channel = channels.get(j);
                        if (channel != null) {

                            // Every cell in the row gets the row index as its id.
                            CellItem channelCode = new CellItem(j + "", channel.getChannelCode());
                            CellItem unitCode = new CellItem(j + "", channel.getUnit());
                            channelSurveyReports.add(channelCode);
                            channelSurveyReports.add(unitCode);

                            List<ReportDetailCompetitor> competitorList = channel.getCompetitorList();
                            if (competitorList != null && competitorList.size() > 0) {
                                for (int i = 0; i < competitorList.size(); i++) {
                                    List<ChannelSurveyReport> cel = competitorList.get(i).getChannelSurveyReport();
                                    String dataType = competitorList.get(i).getDataType();

                                    if (cel != null && cel.size() > 0) {
                                        for (int y = 0; y < cel.size(); y++) {

                                            ChannelSurveyReport cr = cel.get(y);
                                            if (cr != null) {
                                                cr.setDataType(dataType);
                                                // The cell gets the competitor's data type so
                                                // buildSumRow can pick the summable values.
                                                CellItem cellItem = new CellItem(j + "", cr.getValue());
                                                cellItem.setDataType(dataType);
                                                channelSurveyReports.add(cellItem);
                                            }


                                        }
                                    }
                                }
                            }


                        }
                    }
                }
                list.add(channelSurveyReports);
            }
            // The sum is computed over the channel rows before it is inserted at index 0, so it
            // never counts itself; an exception earlier in the method skips the sum row.
            List<CellItem> sumRow = buildSumRow(list);
            list.add(0, sumRow);
        } catch (Exception ex) {
            Log.e("MyTableViewModel", ex.getMessage());
        }

        return list;
    }

    public List<RowHeaderItem> getRowHeaders() {
        return rowHeaders;
    }

    public List<List<CellItem>> getCellRows() {
        return cellRows;
    }

    private List<RowHeaderItem> buildRowHeaders(GetChannelSurveyReportDetailResponse data) {
        List<RowHeaderItem> list = new ArrayList<>();
        try {
            // A null response throws here and leaves the list empty, while the column headers keep
            // their two fixed labels.
            ChannelSurveyReportDetail channelSurveyReportDetail = data.getChannelSurveyReportDetail();

            int numberOfRow = 0;
            if (channelSurveyReportDetail != null) {
                List<ReportDetailResponseChannel> channelList = channelSurveyReportDetail.getChannelList();
                if (channelList != null) {
                    numberOfRow = channelList.size();
                }
            }


            // One extra header for the sum row placed first
            for (int i = 0; i <= numberOfRow; i++) {
                // Labels run from 0 to numberOfRow. With two channels the headers are 0, 1 and 2,
                // where 0 faces the sum row.
                RowHeaderItem rowHeader = new RowHeaderItem(String.valueOf(i));
                list.add(rowHeader);
            }
        } catch (Exception ex) {
            Log.e("MyTableViewModel", ex.getMessage());
        }

        return list;
    }

    /**
     * Filled by load and null until then; the adapter passes them straight to the table.
     */
    private List<ColumnHeaderItem> columnHeaders;
    private List<RowHeaderItem> rowHeaders;
    private List<List<CellItem>> cellRows;

}
