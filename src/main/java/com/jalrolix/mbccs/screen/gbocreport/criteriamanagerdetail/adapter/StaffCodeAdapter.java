/*
 * Lists staff codes, one row per StaffSaleResultsVTG, with each code colored by its alarm level.
 * The base adapter inflates item_staff_code for each row and calls convert, which rebinds the
 * txtStaffCode field to that row's view before writing to it.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.adapter;

import android.app.Activity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.data.ReportControlConstant;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model.StaffSaleResultsVTG;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

public class StaffCodeAdapter extends BaseQuickAdapter<StaffSaleResultsVTG, BaseViewHolder> {

    public List<StaffSaleResultsVTG> list;
    private Activity activity;
    private int colorId;
    @BindView(R.id.txtStaffCode)
    CustomTextView txtStaffCode;

    public StaffCodeAdapter(Activity activity, List<StaffSaleResultsVTG> data) {
        super(R.layout.item_staff_code, data);
        this.list = data;
        this.activity = activity;
    }

    private void setColorText(int color) {
        txtStaffCode.setTextColor(color);
    }


    @Override
    protected void convert(BaseViewHolder holder, StaffSaleResultsVTG item) {
        // Rebinding on every call points the shared field at the current row's view; without it,
        // text and color would go to a previously bound row.
        ButterKnife.bind(this, holder.itemView);

        txtStaffCode.setText("" + item.getListSaleResult().get(0).getStaffCode());
        setColorText(ReportControlConstant.colorCriteria(mContext,
                item.getListSaleResult().get(0).getAlarmLevelId()));
    }


}
