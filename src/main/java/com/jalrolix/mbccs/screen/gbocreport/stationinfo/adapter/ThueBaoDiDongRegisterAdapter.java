/*
 * Shows SubRegVTGDisplay rows in a RecyclerView. Each row has a type column, capacity, accumulated
 * value, the change against last month with a coloured arrow, and a growth percentage.
 * SubRegVTGDisplayTitleRegister entries are header rows whose getters supply the labels; their
 * arrow is hidden and the change column takes the growth column's colours. Other entries have
 * their numbers run through NumberFormatter, and the sign of getfValDeltaLastMon picks the colour
 * and the arrow. The list is kept by reference, and a null list shows nothing.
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
import com.jalrolix.mbccs.util.NumberFormatter;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.SubRegVTGDisplay;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.SubRegVTGDisplayTitleRegister;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

public class ThueBaoDiDongRegisterAdapter
        extends RecyclerView.Adapter<ThueBaoDiDongRegisterAdapter.CustomViewHolder> {
    private Context mContext;
    private List<SubRegVTGDisplay> datas;

    public interface ICallback {
        void onItemClick(int pos, SubRegVTGDisplay data);
    }

    private ThueBaoDiDongRegisterAdapter.ICallback iCallback;

    public ThueBaoDiDongRegisterAdapter(Context context, List<SubRegVTGDisplay> list, ICallback callback) {
        mContext = context;
        datas = list;
        iCallback = callback;
    }

    @Override
    public ThueBaoDiDongRegisterAdapter.CustomViewHolder onCreateViewHolder(final ViewGroup parent,
            int viewType) {
        // Rows inflate item_gboc_name_label_3_layout, which must hold every id the holder binds.
        return new ThueBaoDiDongRegisterAdapter.CustomViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gboc_name_label_3_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return datas != null ? datas.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ThueBaoDiDongRegisterAdapter.CustomViewHolder holder, int position) {
        final SubRegVTGDisplay data = datas.get(position);
        // A null entry is skipped, and the recycled holder keeps its previous content.
        if (data != null) {
            if (data instanceof SubRegVTGDisplayTitleRegister) {
                holder.tvType.setText(((SubRegVTGDisplayTitleRegister) data).getType());
                holder.tvCapacity.setText(String.valueOf(((SubRegVTGDisplayTitleRegister) data).getsCapacity()));
                holder.tvAccumulated.setText(String.valueOf(((SubRegVTGDisplayTitleRegister) data).getLuyke()));
                holder.tvCompareMonth.setText(String.valueOf(((SubRegVTGDisplayTitleRegister) data).getLastMonth()));
                // Copying the growth column's colour list removes any red, green or grey left on
                // this holder by a value row it was recycled from.
                holder.tvCompareMonth.setTextColor(holder.tvGrowthMonth.getTextColors());
                // INVISIBLE rather than GONE keeps the arrow's space in the layout.
                holder.ivCompare.setVisibility(View.INVISIBLE);
                holder.tvGrowthMonth.setText(String.valueOf(((SubRegVTGDisplayTitleRegister) data).getGrowthMonth()));
            } else {
                holder.tvType.setText(data.getDataType());
                holder.tvCapacity.setText(NumberFormatter.formatAmount(data.getCapacity()));
                holder.tvAccumulated.setText(NumberFormatter.formatAmount(data.getFvalAcc()));

                // Colour and arrow follow the sign of the change against last month
                double val = data.getfValDeltaLastMon();
                // Each branch sets both the colour and the arrow visibility, since a recycled
                // holder would otherwise keep the previous row's state. For example, -3.5 gives
                // red text with a down arrow, 2 gives green with an up arrow, and 0 gives grey
                // with no arrow. NaN fails both comparisons and takes the grey branch.
                if (val < 0){
                    holder.tvCompareMonth.setTextColor(Color.RED);
                    holder.ivCompare.setVisibility(View.VISIBLE);
                    holder.ivCompare.setImageResource(R.drawable.ico_down_arow_red);
                }
                else if (val > 0){
                    holder.tvCompareMonth.setTextColor(Color.GREEN);
                    holder.ivCompare.setVisibility(View.VISIBLE);
                    holder.ivCompare.setImageResource(R.drawable.ico_up_arow_green);
                }else {
                    holder.tvCompareMonth.setTextColor(Color.GRAY);
                    holder.ivCompare.setVisibility(View.INVISIBLE);
                }
                // The same delta that chose the colour above is shown here, formatted.
                holder.tvCompareMonth.setText(NumberFormatter.formatAmount(data.getfValDeltaLastMon()));
                // A percent sign is appended to the formatted growth value.
                holder.tvGrowthMonth.setText(NumberFormatter.formatAmount(data.getpGrowLastMon()) + "%");
            }
        }
    }

    static class CustomViewHolder extends BaseViewHolder {
        /**
         * ThueBaoDiDongRegisterAdapter$CustomViewHolder_ViewBinding assigns these fields directly,
         * so they must stay non-private.
         */
        @BindView(R.id.tv_type) CustomTextView tvType;
        @BindView(R.id.tv_capacity) CustomTextView tvCapacity;
        @BindView(R.id.tv_accumulated) CustomTextView tvAccumulated;
        @BindView(R.id.tv_compare_month) CustomTextView tvCompareMonth;
        @BindView(R.id.tv_growth_month) CustomTextView tvGrowthMonth;
        @BindView(R.id.iv_compare) ImageView ivCompare;

        public CustomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
