/*
 * Lays out a scrollable grid: one horizontal scroll view holds a header line (an optional corner
 * view plus a horizontal list of column headers) above a vertical list of rows, each row being its
 * header followed by its cells. Every piece gets the same fixed width, so headers and cells line
 * up and the whole grid scrolls sideways together. The data lives in the AbstractTableAdapter;
 * refresh rebuilds from it, while sortColumn reorders the adapter's own lists in place, records
 * the one sorted column and pushes that state to the visible headers. Clicks and long presses are
 * forwarded to the optional listener.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.AbstractTableAdapter;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.listener.ITableViewListener;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.sort.AbstractSortComparator;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.sort.ISortableModel;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.sort.SortState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A table: a corner and a row of column headers on top, then one line per row with its row header
 * and cells. All columns share one width so they line up. Columns can be sorted by their cells.
 */
public class TableView extends LinearLayout implements ITableView {
    private AbstractTableAdapter adapter;
    private ITableViewListener listener;
    private final LinearLayout headerLine;
    private final RecyclerView columnHeaderRecyclerView;
    private final RecyclerView rowRecyclerView;
    /**
     * Sort direction per column; sortColumn clears it first, so at most one column is ever
     * recorded, and a column with no entry reads as UNSORTED.
     */
    private final Map<Integer, SortState> sortStates = new HashMap<>();
    private final int columnWidth;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 120 dp in pixels, e.g. 240 px on a screen of density 2.0; used for the corner, every
        // column header, every row header and every cell.
        columnWidth = (int) (120 * context.getResources().getDisplayMetrics().density);
        // Putting the header line and the rows in one horizontal scroll view keeps them aligned
        // while scrolling sideways; the row list scrolls vertically on its own.
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        headerLine = new LinearLayout(context);
        headerLine.setOrientation(HORIZONTAL);
        columnHeaderRecyclerView = new RecyclerView(context);
        columnHeaderRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Both inner adapters read through the outer adapter field, which stays null until
        // setAdapter, so their item counts are 0 until then.
        columnHeaderRecyclerView.setAdapter(new ColumnHeaderAdapter());
        rowRecyclerView = new RecyclerView(context);
        rowRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        rowRecyclerView.setAdapter(new RowAdapter());
        content.addView(headerLine);
        content.addView(rowRecyclerView);
        scrollView.addView(content);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(AbstractTableAdapter adapter) {
        this.adapter = adapter;
        // Gives the adapter a back reference so that its setAllItems can call refresh.
        adapter.setTableView(this);
        refresh();
    }

    public void setTableViewListener(ITableViewListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the table from the adapter's items.
     */
    public void refresh() {
        // Clearing first stops the corner and the column header list from being added twice when
        // refresh runs again; with no adapter the line stays empty.
        headerLine.removeAllViews();
        if (adapter == null) {
            return;
        }
        View corner = adapter.onCreateCornerView();
        if (corner != null) {
            // The corner takes one column width so the column headers start above the first cell,
            // past the row header.
            headerLine.addView(corner, new LayoutParams(columnWidth, LayoutParams.MATCH_PARENT));
        }
        // Re-added on every refresh because removeAllViews detached it.
        headerLine.addView(columnHeaderRecyclerView);
        columnHeaderRecyclerView.getAdapter().notifyDataSetChanged();
        rowRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public RecyclerView getColumnHeaderRecyclerView() {
        return columnHeaderRecyclerView;
    }

    @Override
    public SortState getSortingStatus(int column) {
        SortState state = sortStates.get(column);
        return state != null ? state : SortState.UNSORTED;
    }

    @Override
    public void remeasureColumnWidth(int column) {
        // Widths are fixed, so remeasuring is a relayout of the whole table whatever the column.
        requestLayout();
    }

    /**
     * Reorders the rows (and their row headers) by the cells of one column.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void sortColumn(final int column, final SortState sortState) {
        if (adapter == null) {
            return;
        }
        // The adapter's own lists are reordered in place, so the adapter sees the new order
        // without a call to setAllItems.
        final List<List<Object>> cells = adapter.getCellItems();
        final List<Object> rowHeaders = adapter.getRowHeaderItems();
        // Sorts row indexes rather than rows, so one permutation can be applied to both the cell
        // rows and the row headers.
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < cells.size(); i++) {
            order.add(i);
        }
        final CellComparator comparator = new CellComparator(sortState);
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                // A missing cell, from a null row or a row shorter than the column index, compares
                // as null; cells implementing ISortableModel compare by their content.
                return comparator.compare(cellAt(cells, a, column), cellAt(cells, b, column));
            }
        });
        List<List<Object>> sortedCells = new ArrayList<>();
        List<Object> sortedHeaders = new ArrayList<>();
        // Example: if column 0 of rows 0, 1, 2 holds 3, 1, 2, ascending gives order [1, 2, 0], so
        // row 1 and its header come first.
        for (Integer i : order) {
            sortedCells.add(cells.get(i));
            // Rows past the end of the header list have no header to carry along.
            if (i < rowHeaders.size()) {
                sortedHeaders.add(rowHeaders.get(i));
            }
        }
        cells.clear();
        cells.addAll(sortedCells);
        // Headers are reordered only when every row had one; with more rows than headers they keep
        // their old order.
        if (sortedHeaders.size() == rowHeaders.size()) {
            rowHeaders.clear();
            rowHeaders.addAll(sortedHeaders);
        }
        // Clearing first leaves only the sorted column marked, so every other header reads
        // UNSORTED again.
        sortStates.clear();
        sortStates.put(column, sortState);
        // Only header holders currently attached are updated here; others get their state when
        // bound again in onBindViewHolder.
        for (int i = 0; i < columnHeaderRecyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder =
                    columnHeaderRecyclerView.getChildViewHolder(columnHeaderRecyclerView.getChildAt(i));
            if (holder instanceof AbstractSorterViewHolder) {
                ((AbstractSorterViewHolder) holder).onSortingStatusChanged(getSortingStatus(holder.getAdapterPosition()));
                // Width is set again because the holder's sort update can change it, as noted in
                // onBindViewHolder.
                fixWidth(holder.itemView);
            }
        }
        // Header holders were updated directly above; only the rows are rebound.
        rowRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private static Object cellAt(List<List<Object>> cells, int row, int column) {
        List<Object> line = cells.get(row);
        // A null row or a column index past the row's end yields null rather than throwing.
        Object cell = line != null && column < line.size() ? line.get(column) : null;
        // Unwraps sortable models so the comparator sees their content.
        return cell instanceof ISortableModel ? ((ISortableModel) cell).getContent() : cell;
    }

    private static class CellComparator extends AbstractSortComparator {
        CellComparator(SortState sortState) {
            // mSortState and compareContent are inherited from AbstractSortComparator.
            mSortState = sortState;
        }

        int compare(Object o1, Object o2) {
            // Descending swaps the arguments; ascending and UNSORTED both compare in natural
            // order.
            return mSortState == SortState.DESCENDING ? compareContent(o2, o1) : compareContent(o1, o2);
        }
    }

    private void fixWidth(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view that has no layout params yet gets new RecyclerView params before the width
            // is set.
            params = new RecyclerView.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = columnWidth;
        view.setLayoutParams(params);
    }

    private class ColumnHeaderAdapter extends RecyclerView.Adapter<AbstractViewHolder> {
        @Override
        public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType comes from getItemViewType below, so the adapter gets back the type it
            // returned for that position.
            return adapter.onCreateColumnHeaderViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final AbstractViewHolder holder, int position) {
            adapter.onBindColumnHeaderViewHolder(holder, adapter.getColumnHeaderItems().get(position), position);
            if (holder instanceof AbstractSorterViewHolder) {
                ((AbstractSorterViewHolder) holder).onSortingStatusChanged(getSortingStatus(position));
            }
            // after the holder's own bind and sort update, which set its width to wrap_content
            fixWidth(holder.itemView);
            // Listeners are set on every bind and read getAdapterPosition at click time, so a
            // recycled holder reports its current column.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onColumnHeaderClicked(holder, holder.getAdapterPosition());
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onColumnHeaderLongPressed(holder, holder.getAdapterPosition());
                    }
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getColumnHeaderItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : adapter.getColumnHeaderItems().size();
        }
    }

    private static class RowViewHolder extends RecyclerView.ViewHolder {
        RowViewHolder(LinearLayout line) {
            super(line);
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RowViewHolder> {
        @Override
        public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout line = new LinearLayout(parent.getContext());
            line.setOrientation(HORIZONTAL);
            // Wraps in both directions so a line is as wide as its row header plus its cells.
            line.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RowViewHolder(line);
        }

        @Override
        public void onBindViewHolder(RowViewHolder holder, final int row) {
            LinearLayout line = (LinearLayout) holder.itemView;
            // A recycled line is emptied and rebuilt, so each bind creates new holders for its
            // header and cells rather than reusing old ones.
            line.removeAllViews();
            List<Object> rowHeaders = adapter.getRowHeaderItems();
            // A row with no row header gets only its cells, so its first cell sits where the other
            // rows have their header.
            if (row < rowHeaders.size()) {
                final AbstractViewHolder header = adapter.onCreateRowHeaderViewHolder(line,
                        adapter.getRowHeaderItemViewType(row));
                adapter.onBindRowHeaderViewHolder(header, rowHeaders.get(row), row);
                // The row header gets one column width and the full height of the line.
                header.itemView.setLayoutParams(new LayoutParams(columnWidth, LayoutParams.MATCH_PARENT));
                header.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onRowHeaderClicked(header, row);
                        }
                    }
                });
                line.addView(header.itemView);
            }
            // A null row draws no cells.
            List<Object> cells = (List<Object>) adapter.getCellItems().get(row);
            for (int column = 0; cells != null && column < cells.size(); column++) {
                // The cell view type is asked for by column index, not by row.
                final AbstractViewHolder cell = adapter.onCreateCellViewHolder(line, adapter.getCellItemViewType(column));
                adapter.onBindCellViewHolder(cell, cells.get(column), column, row);
                cell.itemView.setLayoutParams(new LayoutParams(columnWidth, LayoutParams.WRAP_CONTENT));
                // Final copy of the loop index for the listener; row is already final.
                final int x = column;
                cell.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCellClicked(cell, x, row);
                        }
                    }
                });
                line.addView(cell.itemView);
            }
        }

        @Override
        public int getItemCount() {
            // The row count follows the cell rows, so row headers beyond the last cell row are
            // never shown.
            return adapter == null ? 0 : adapter.getCellItems().size();
        }
    }
}
