/*
 * Supplies the cells, column headers, row headers and corner view for a scrollable table whose
 * items are ColumnHeader, RowHeader and Cell models. The table calls the item-view-type methods to
 * pick a type, the create methods to inflate a layout and wrap it in a matching view holder, and
 * the bind methods to push a model into that holder. Cell creation and cell binding switch on the
 * same type constants, so the holder cast in each bind branch matches the class created for that
 * type.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model.Cell;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model.ColumnHeader;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model.RowHeader;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model.TableViewModel;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.holder.CellViewHolder;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.holder.ColumnHeaderViewHolder;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.holder.GenderCellViewHolder;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.holder.MoodCellViewHolder;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.holder.RowHeaderViewHolder;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.AbstractTableAdapter;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class TableViewAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    private static final String LOG_TAG = TableViewAdapter.class.getSimpleName();

    /**
     * Both image-style cell types inflate the same layout and differ only in holder class; any
     * other value falls to the plain text cell.
     */
    private static final int MOOD_CELL_TYPE = 1;
    private static final int GENDER_CELL_TYPE = 2;

    private final LayoutInflater mInflater;
    private TableViewModel mTableViewModel;

    public TableViewAdapter(Context context, TableViewModel tableViewModel) {
        super(context);

        this.mTableViewModel = tableViewModel;
        // Uses the inherited mContext for every layout the adapter creates.
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Every column reports type 0, which matches neither constant, so each cell is created and
     * bound through the default branches.
     */
    @Override
    public int getCellItemViewType(int column) {
        return 0;
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Object item, int xPosition, int yPosition) {
        // The cast relies on the table holding Cell objects as its cell items.
        Cell cell = (Cell) item;
        switch (holder.getItemViewType()) {
            case MOOD_CELL_TYPE:
                MoodCellViewHolder viewHolder = (MoodCellViewHolder) holder;
                break;

            case GENDER_CELL_TYPE:
                GenderCellViewHolder genderCellViewHolder = (GenderCellViewHolder) holder;
                break;
            default:
                // Only this branch pushes the Cell into its holder.
                CellViewHolder defaultCellHolder = (CellViewHolder) holder;
                defaultCellHolder.setCell(cell);

                break;
        }
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object item, int xPosition) {
        // Items at column positions are expected to be ColumnHeader models, and their holders
        // ColumnHeaderViewHolder, as created below.
        ColumnHeader columnHeader = (ColumnHeader) item;
        ColumnHeaderViewHolder columnHeaderViewHolder = (ColumnHeaderViewHolder) holder;
        columnHeaderViewHolder.setColumnHeader(columnHeader);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object item, int yPosition) {
        RowHeader rowHeader = (RowHeader) item;
        RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) holder;
        // String.valueOf accepts any data type and renders null as the text "null" rather than
        // throwing.
        rowHeaderViewHolder.row_header_textview.setText(String.valueOf(rowHeader.getData()));
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        // Logs at error level every time a cell holder is created, not only on failure.
        Log.e(LOG_TAG, " onCreateCellViewHolder has been called");

        // Get cell xml layout
        View layout;

        // Create a ViewHolder for the cell. It needs a layout for the cell
        // which can be different for all type of cells.
        AbstractViewHolder viewHolder = null;
        switch (viewType) {

            case MOOD_CELL_TYPE:
                // attachToRoot is false so the table's RecyclerView attaches the view itself,
                // while parent still supplies the layout params.
                layout = mInflater.inflate(R.layout.table_view_image_cell_layout, parent, false);
                viewHolder = new MoodCellViewHolder(layout);
                break;

            case GENDER_CELL_TYPE:
                layout = mInflater.inflate(R.layout.table_view_image_cell_layout, parent, false);
                viewHolder = new GenderCellViewHolder(layout);
                break;
            default:
                layout = mInflater.inflate(R.layout.table_view_cell_layout, parent, false);
                viewHolder = new CellViewHolder(layout);
                break;

        }

        return viewHolder;
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = mInflater.inflate(R.layout.table_view_column_header_layout, parent, false);
        // The column header holder is given the table view from getTableView.
        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    @Override
    public View onCreateCornerView() {
        // With a null parent, the layout params of the corner layout's root are not applied.
        return mInflater.inflate(R.layout.table_view_corner_layout, null);
    }

    /**
     * A single column header type and a single row header type mean one layout each.
     */
    @Override
    public int getColumnHeaderItemViewType(int position) {
        return 0;
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = mInflater.inflate(R.layout.table_view_row_header_layout, parent, false);
        return new RowHeaderViewHolder(layout);
    }

    @Override
    public int getRowHeaderItemViewType(int position) {
        return 0;
    }
}
