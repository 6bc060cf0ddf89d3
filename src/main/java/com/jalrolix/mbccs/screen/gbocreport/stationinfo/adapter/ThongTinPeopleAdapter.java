/*
 * Lists StationMapStaff entries in a RecyclerView, one row per staff member, inflated from
 * item_gboc_people_info with name, role code, phone and email text. The list is kept by reference,
 * and a null list shows no rows.
 */
package com.jalrolix.mbccs.screen.gbocreport.stationinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseViewHolder;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StationMapStaff;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

public class ThongTinPeopleAdapter extends RecyclerView.Adapter<ThongTinPeopleAdapter.CustomViewHolder> {
    private Context mContext;
    private List<StationMapStaff> datas;
    private static final String TAG = "ThongTinPeopleAdapter: ";

    public interface ICallback {
        void onItemClick(int pos, StationMapStaff data);
    }

    private ICallback iCallback;

    public ThongTinPeopleAdapter(Context context, List<StationMapStaff> list, ICallback callback) {
        mContext = context;
        datas = list;
        iCallback = callback;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new CustomViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gboc_people_info, parent, false));
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position) {
        // A null entry leaves the recycled holder showing its previous row's text.
        final StationMapStaff data = datas.get(position);
        if (data != null) {
            try {
                holder.tvEmail.setText(data.getEmail());
                holder.tvName.setText(data.getStaffName());
                holder.tvNumberPhone.setText(data.getTell());
                // The getTtnsCode value goes into the position/role view.
                holder.tvPositionRole.setText(data.getTtnsCode());
            } catch (Exception e) {
                // If a failure happens part way, the fields set before it keep their new text and
                // the rest stay unchanged; only a debug log records it.
                Log.d(TAG + "Error: " + e.getMessage());
            }
        }
    }

    static class CustomViewHolder extends BaseViewHolder {
        /**
         * ThongTinPeopleAdapter$CustomViewHolder_ViewBinding assigns these fields directly, so
         * they must stay non-private.
         */
        @BindView(R.id.avatar) ImageView avatar;
        @BindView(R.id.tv_name) CustomTextView tvName;
        @BindView(R.id.tv_position_role) CustomTextView tvPositionRole;
        @BindView(R.id.tv_number_phone) CustomTextView tvNumberPhone;
        @BindView(R.id.tv_email) CustomTextView tvEmail;

        public CustomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
