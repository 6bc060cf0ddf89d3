/*
 * Holds one cell's id, its raw content and an optional data type code. getValue and getContent
 * return the same object, and the sortable-model contract reads the cell through getContent and
 * getId.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.detail.model;

import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.sort.ISortableModel;

public class CellItem implements ISortableModel {
    private String id;
    private Object content;
    private String dataType;

    public CellItem(String id, Object content) {
        this.id = id;
        this.content = content;
    }

    public Object getValue() {
        return content;
    }

    /**
     * Stays null unless set; SurveyTableData sums only values whose type is "2".
     */
    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataType() {
        return dataType;
    }

    @Override public Object getContent() {
        return content;
    }

    @Override public String getId() {
        return id;
    }
}
