/*
 * Shows a transaction's detail rows in a RecyclerView and binds each row to a new
 * ExportDetailItemViewModel. A row's serial selection is enabled from the adapter-wide flag
 * combined with the row's own check-serial value, and an optional label replaces the model's
 * default serial button text. A tap on the header text or on the whole row reports the position
 * and detail to the listener, which the presenter uses to open the serial picker.
 */
package com.jalrolix.mbccs.screen.warehousecommon.exportwarehouse;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.model.StockTransDetail;
import com.jalrolix.mbccs.databinding.ItemStockTransDetailBinding;
import com.jalrolix.mbccs.widget.recyclerview.BaseRecyclerAdapter;
import com.jalrolix.mbccs.widget.recyclerview.BaseViewHolder;

import java.util.List;

public class ExportWareHouseAdapter extends BaseRecyclerAdapter {
    private OnSerialPickListener listener;
    private String serialLabel;
    private boolean serialEnabled = true;

    /**
     * Passed to each row model as its export type; 2 matches the row model's own default.
     */
    private int exportMode = 2;

    public ExportWareHouseAdapter(Context context, List<StockTransDetail> objectList,
            String serialLabel, boolean serialEnabled) {
        super(context, objectList);
        this.serialLabel = serialLabel;
        this.serialEnabled = serialEnabled;
    }

    /**
     * Leaves serialLabel null, so rows keep the view model's default serial label.
     */
    public ExportWareHouseAdapter(Context context, List<StockTransDetail> objectList, boolean serialEnabled) {
        super(context, objectList);
        this.serialEnabled = serialEnabled;
    }

    @Override protected BaseViewHolder getViewHolder(ViewGroup parent) {
        return createHolder(parent);
    }

    protected ExportWareHouseViewHolder createHolder(ViewGroup parent) {

        ItemStockTransDetailBinding binding = ItemStockTransDetailBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new ExportWareHouseViewHolder(binding);
    }

    public void setExportMode(int exportMode) {
        this.exportMode = exportMode;

        // Rebinds every row, so models already on screen pick up the new mode.
        this.notifyDataSetChanged();
    }

    public void setListener(OnSerialPickListener listener) {
        this.listener = listener;
    }

    public interface OnSerialPickListener extends BaseRecyclerAdapter.OnItemClickListener<StockTransDetail> {
        void onSerialPickClicked(int position, StockTransDetail detail);
    }

    class ExportWareHouseViewHolder
            extends BaseViewHolder<ItemStockTransDetailBinding, StockTransDetail> {

        public ExportWareHouseViewHolder(ItemStockTransDetailBinding binding) {
            super(binding);
            binding.textHeader.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    int position = getAdapterPosition();
                    // getAdapterPosition returns a negative value while the holder has no
                    // position, for example during removal, so such taps are dropped instead of
                    // indexing the list.
                    if (listener != null && position >= 0) {
                        listener.onSerialPickClicked(position,
                                items.get(position));
                    }
                }
            });

            // Same handler as the header, so a tap anywhere on the row also opens serial picking.
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (listener != null && position >= 0) {
                        listener.onSerialPickClicked(position,
                                items.get(position));
                    }
                }
            });
        }

        @Override public void bindData(StockTransDetail data) {
            super.bindData(data);
            ExportDetailItemViewModel viewModel =
                    new ExportDetailItemViewModel(context, data);
            if (!TextUtils.isEmpty(serialLabel)) {
                viewModel.setSerialsLabel(serialLabel);
            }

            // Selection is on only when the adapter flag is true and the row's check-serial value
            // is non-zero; for example, a flag of true with check-serial 0 gives false.
            if (!serialEnabled || data.getCheckSerial() == 0) {
                viewModel.setSelectEnabled(false);
            } else {
                viewModel.setSelectEnabled(serialEnabled);
            }

            viewModel.setExportType(exportMode);

            binding.setViewModel(viewModel);
        }
    }
}
