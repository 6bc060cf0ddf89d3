/*
 * Fills a RecyclerView with SubDataSmsVTG rows, each showing a type column plus data, voice and
 * SMS columns. Entries that are SubDataSmsVTGTitle supply header text straight from their getters.
 * Other entries show their station code and three accumulated values run through NumberFormatter.
 * The list passed to the constructor is kept by reference, not copied.
 */
package com.jalrolix.mbccs.screen.gbocreport.stationinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseViewHolder;
import com.jalrolix.mbccs.util.NumberFormatter;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.SubDataSmsVTG;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.SubDataSmsVTGTitle;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

public class ThongTinLuuLuongAdapter extends RecyclerView.Adapter<ThongTinLuuLuongAdapter.CustomViewHolder> {
    private Context mContext;
    private List<SubDataSmsVTG> datas;

    public interface ICallback {
        void onItemClick(int pos, SubDataSmsVTG data);
    }

    private ICallback iCallback;

    public ThongTinLuuLuongAdapter(Context context, List<SubDataSmsVTG> list, ICallback callback) {
        mContext = context;
        datas = list;
        iCallback = callback;
    }

    @Override
    public ThongTinLuuLuongAdapter.CustomViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params and leaves the attaching to RecyclerView.
        return new ThongTinLuuLuongAdapter.CustomViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gboc_name_label_1_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no binding is attempted.
        return datas != null ? datas.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ThongTinLuuLuongAdapter.CustomViewHolder holder, int position) {
        // This lookup sits outside the try, so an exception from get itself reaches the caller.
        final SubDataSmsVTG data = datas.get(position);
        try {
            // A null entry leaves the holder's text as it was set by its previous bind.
            if (data != null) {
                // Title rows carry header labels, other rows carry formatted values
                if (data instanceof SubDataSmsVTGTitle) {
                    holder.tvType.setText(String.valueOf(((SubDataSmsVTGTitle) data).getType()));
                    holder.tvLuuluongdata.setText(((SubDataSmsVTGTitle) data).getData());
                    holder.tvLuuluongsms.setText(((SubDataSmsVTGTitle) data).getSms());
                    holder.tvLuuluongthoai.setText(((SubDataSmsVTGTitle) data).getVoice());
                } else {
                    // Value rows put the station code in the type column.
                    holder.tvType.setText(String.valueOf(data.getStationCode()));
                    holder.tvLuuluongdata.setText(NumberFormatter.formatAmount(data.getDataValAcc()));
                    holder.tvLuuluongsms.setText(NumberFormatter.formatAmount(data.getSmsValAcc()));
                    holder.tvLuuluongthoai.setText(NumberFormatter.formatAmount(data.getVoiceValAcc()));
                }
            }
        } catch (Exception e) {
        }
    }

    static class CustomViewHolder extends BaseViewHolder {
        /**
         * ThongTinLuuLuongAdapter$CustomViewHolder_ViewBinding assigns these fields directly, so
         * they must stay non-private, and item_gboc_name_label_1_layout must contain each of these
         * ids.
         */
        @BindView(R.id.tv_type) CustomTextView tvType;
        @BindView(R.id.tv_luuluongdata) CustomTextView tvLuuluongdata;
        @BindView(R.id.tv_luuluongthoai) CustomTextView tvLuuluongthoai;
        @BindView(R.id.tv_luuluongsms) CustomTextView tvLuuluongsms;

        public CustomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
