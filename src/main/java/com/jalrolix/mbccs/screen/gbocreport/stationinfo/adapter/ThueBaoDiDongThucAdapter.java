/*
 * Fills a RecyclerView list with one row per SubRegVTGDisplay, showing a type, capacity,
 * efficiency, accumulated value, a change against last month and a growth figure.
 * onCreateViewHolder inflates the same row layout for every position. onBindViewHolder takes one
 * of two display paths: a SubRegVTGDisplayTitle entry writes its fields as plain text through
 * String.valueOf, while any other entry formats its numbers with NumberFormatter and colours the
 * change column by the sign of the delta. The list is kept by reference, so the caller and the
 * adapter share it.
 */
package com.jalrolix.mbccs.screen.gbocreport.stationinfo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseViewHolder;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.SubRegVTGDisplay;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.SubRegVTGDisplayTitle;
import com.jalrolix.mbccs.util.NumberFormatter;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

public class ThueBaoDiDongThucAdapter
        extends RecyclerView.Adapter<ThueBaoDiDongThucAdapter.CustomViewHolder> {
    /**
     * Rows to display; may be null, and getItemCount then reports zero rows.
     */
    private List<SubRegVTGDisplay> datas;
    private Context mContext;
    private ICallback iCallback;

    public ThueBaoDiDongThucAdapter(
            Context mContext, List<SubRegVTGDisplay> data, ICallback iCallback) {
        this.mContext = mContext;
        this.datas = data;
        this.iCallback = iCallback;
    }

    @Override
    public ThueBaoDiDongThucAdapter.CustomViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View cardView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gboc_name_label_2_layout, parent, false);
        return new ThueBaoDiDongThucAdapter.CustomViewHolder(cardView);
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Receives the position and data item of a clicked row.
     */
    public interface ICallback {
        void onItemClick(int position, SubRegVTGDisplay data);
    }

    @Override
    public void onBindViewHolder(
                                 CustomViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so datas is non-null whenever
        // this runs.
        SubRegVTGDisplay data = datas.get(position);
        // A null entry sets nothing, so the recycled holder keeps whatever text and colours it
        // showed before.
        if (data != null) {
            // Title entries are matched first and written as raw text. Every other
            // SubRegVTGDisplay goes to the formatted branch.
            if (data instanceof SubRegVTGDisplayTitle) {
                holder.tvType.setText(((SubRegVTGDisplayTitle) data).getType());
                holder.tvCapacity.setText(
                        String.valueOf(((SubRegVTGDisplayTitle) data).getsCapacity()));
                holder.tvEfficiency.setText(
                        String.valueOf(((SubRegVTGDisplayTitle) data).getsEffec()));
                holder.tvAccumulated.setText(
                        String.valueOf(((SubRegVTGDisplayTitle) data).getLuyke()));
                holder.tvCompareMonth.setText(
                        String.valueOf(((SubRegVTGDisplayTitle) data).getLastMonth()));
                // Resets the change column to the growth column's colour list, because a recycled
                // holder may still carry red, green or grey from a data row.
                holder.tvCompareMonth.setTextColor(holder.tvGrowthMonth.getTextColors());
                // INVISIBLE instead of GONE keeps the arrow's space in the layout while hiding any
                // arrow left over from a recycled data row.
                holder.ivCompare.setVisibility(View.INVISIBLE);
                holder.tvGrowthMonth.setText(
                        String.valueOf(((SubRegVTGDisplayTitle) data).getGrowthMonth()));
            } else {
                holder.tvType.setText(data.getDataType());
                holder.tvCapacity.setText(NumberFormatter.formatAmount(data.getCapacity()));
                // A percent sign is appended to the formatted value here and on the growth column,
                // whereas the title path shows its values unchanged.
                holder.tvEfficiency.setText(
                        NumberFormatter.formatAmount(data.getEfficiency()) + "%");
                holder.tvAccumulated.setText(NumberFormatter.formatAmount(data.getFvalAcc()));
                // The raw double is read once for the sign test; the text shown below is formatted
                // from the same getter.
                double fvalDelta = data.getfValDeltaLastMon();
                // A negative delta shows red text with a down arrow, a positive one shows green
                // with an up arrow, and zero shows grey with the arrow hidden.
                if (fvalDelta < 0) {
                    holder.tvCompareMonth.setTextColor(Color.RED);
                    holder.ivCompare.setVisibility(View.VISIBLE);
                    holder.ivCompare.setImageResource(R.drawable.ico_down_arow_red);
                } else if (fvalDelta > 0) {
                    holder.tvCompareMonth.setTextColor(Color.GREEN);
                    holder.ivCompare.setVisibility(View.VISIBLE);
                    holder.ivCompare.setImageResource(R.drawable.ico_up_arow_green);
                } else {
                    holder.tvCompareMonth.setTextColor(Color.GRAY);
                    holder.ivCompare.setVisibility(View.INVISIBLE);
                }
                holder.tvCompareMonth.setText(NumberFormatter.formatAmount(data.getfValDeltaLastMon()));
                holder.tvGrowthMonth.setText(NumberFormatter.formatAmount(data.getpGrowLastMon())+ "%");
            }

        }
    }

    static class CustomViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_type) CustomTextView tvType;
        @BindView(R.id.tv_capacity) CustomTextView tvCapacity;
        @BindView(R.id.tv_accumulated) CustomTextView tvAccumulated;
        @BindView(R.id.tv_efficiency) CustomTextView tvEfficiency;
        @BindView(R.id.tv_compare_month) CustomTextView tvCompareMonth;
        @BindView(R.id.tv_growth_month) CustomTextView tvGrowthMonth;
        @BindView(R.id.iv_compare) ImageView ivCompare;

        public CustomViewHolder(View view) {
            super(view);
        }
    }
}
