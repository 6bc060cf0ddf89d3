/*
 * Feeds a channel survey report into the table view. loadReport hands the response to a
 * SurveyTableData, which builds the column headers, row headers and cell rows, and then passes all
 * three to setAllItems. The table then calls the onCreate methods to inflate one layout per kind
 * of view, and the onBind methods to push each model into its holder. Row and column headers
 * always report view type 0, while cell types come from the data object. Column header holders
 * receive the table view so their sort button can ask for column sorting.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.GetChannelSurveyReportDetailResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.AbstractTableAdapter;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.jalrolix.mbccs.screen.pyc1316833report.detail.holder.CellViewHolder2;
import com.jalrolix.mbccs.screen.pyc1316833report.detail.holder.ColumnHeaderViewHolder2;
import com.jalrolix.mbccs.screen.pyc1316833report.detail.holder.RowHeaderViewHolder2;
import com.jalrolix.mbccs.screen.pyc1316833report.detail.model.CellItem;
import com.jalrolix.mbccs.screen.pyc1316833report.detail.model.ColumnHeaderItem;
import com.jalrolix.mbccs.screen.pyc1316833report.detail.model.RowHeaderItem;
import com.jalrolix.mbccs.screen.pyc1316833report.detail.model.SurveyTableData;

public class SurveyReportTableAdapter extends AbstractTableAdapter<ColumnHeaderItem, RowHeaderItem, CellItem> {
    /**
     * Builds and keeps the header and cell lists. It is created in the constructor, so loadReport
     * can be called any time after construction.
     */
    private SurveyTableData dataProvider;

    public SurveyReportTableAdapter(Context context) {
        super(context);
        dataProvider = new SurveyTableData(context);
    }

    /**
     * Inflates the column header layout without attaching it to parent. The holder gets the table
     * view so its sort button can request a sort on its own column.
     */
    public AbstractSorterViewHolder createColumnHeader(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.tableview_column_header_layout, parent, false);

        return new ColumnHeaderViewHolder2(layout, getTableView());
    }

    /**
     * Rebuilds all three lists from the response before setAllItems, so the table gets headers and
     * cells from the same load. With a null response, the column headers still hold the two fixed
     * labels while rows and cells come back empty.
     */
    public void loadReport(GetChannelSurveyReportDetailResponse data) {
        dataProvider.load(data);
        setAllItems(dataProvider.getColumnHeaders(), dataProvider.getRowHeaders(), dataProvider.getCellRows());
    }

    @Override public int getRowHeaderItemViewType(int row) {
        return 0;
    }

    @Override public int getColumnHeaderItemViewType(int column) {
        return 0;
    }

    /**
     * Delegates to resolveCellViewType, which maps 5 to 1, 8 to 2 and anything else to 0;
     * onCreateCellViewHolder ignores the type and always builds the same holder.
     */
    @Override public int getCellItemViewType(int position) {
        return dataProvider.resolveCellViewType(position);
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Object cellItemModel, int columnPosition, int rowPosition) {
        CellItem cellItem = (CellItem) cellItemModel;

        // The type check skips binding for any holder that is not a CellViewHolder2, while the
        // header binders below cast directly and would throw a ClassCastException on a holder of
        // another class.
        if (holder instanceof CellViewHolder2) {
            CellViewHolder2 cellViewHolder = (CellViewHolder2) holder;
            cellViewHolder.bind(cellItem, columnPosition, rowPosition);
        }

    }

    @Override public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnHeaderItemModel,
            int columnPosition) {
        ColumnHeaderItem item = (ColumnHeaderItem) columnHeaderItemModel;

        ColumnHeaderViewHolder2 columnHeaderViewHolder2 = (ColumnHeaderViewHolder2) holder;
        columnHeaderViewHolder2.bind(item, columnPosition);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel, int rowPosition) {
        RowHeaderItem item = (RowHeaderItem) rowHeaderItemModel;

        RowHeaderViewHolder2 rowHeaderViewHolder = (RowHeaderViewHolder2) holder;
        rowHeaderViewHolder.bind(item, rowPosition);
    }

    @Override public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.tableview_cell_layout, parent, false);
        return new CellViewHolder2(layout);
    }

    @Override public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {

        return createColumnHeader(parent, viewType);
    }

    @Override public View onCreateCornerView() {
        // Inflated with a null parent and no attach, so the root's layout params from the XML are
        // not applied here.
        return LayoutInflater.from(mContext).inflate(R.layout.tableview_corner_layout, null, false);
    }

    @Override public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.tableview_row_header_layout, parent, false);
        return new RowHeaderViewHolder2(layout);
    }
}
