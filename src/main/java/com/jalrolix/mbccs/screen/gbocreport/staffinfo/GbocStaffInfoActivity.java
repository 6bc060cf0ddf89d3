/*
 * Shows one staff member's details. The screen reads a StaffPos from the launching intent's "DATA"
 * extra and hands it to its presenter. The presenter later calls displayInfoStaff with the server
 * response, which fills the name, ID number, birthday, phone, address and avatar views. The
 * presenter also drives the loading dialog through showLoading and hideLoading.
 */
package com.jalrolix.mbccs.screen.gbocreport.staffinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetStaffInfoResponse;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.ImageUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.StaffInfo2;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StaffPos;
import com.jalrolix.mbccs.screen.gbocreport.staffinfo.model.GbocStaffDetail;
import com.jalrolix.mbccs.widget.CustomTextView;

public class GbocStaffInfoActivity extends BaseBindViewActivity<GbocStaffInfoPresenter> implements GbocStaffInfoContract.View {
    /**
     * Prefix for this class's log lines.
     */
    private static final String TAG = "GbocStaffInfoActivity: ";
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tv_name)
    CustomTextView tvName;
    @BindView(R.id.tv_dob)
    CustomTextView tvDob;
    @BindView(R.id.tv_cmnd)
    CustomTextView tvCmnd;
    @BindView(R.id.tv_address)
    CustomTextView tvAddress;
    @BindView(R.id.tv_number_phone)
    CustomTextView tvNumberPhone;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_gboc_staff_info;
    }

    /**
     * The presenter is created before the extra is read because loadStaffInfo is called on it
     * straight away. If the intent has no "DATA" extra, or the extra is null, no request is made
     * and the views keep their layout defaults.
     */
    @Override
    protected void initData() {
        setToolbarTitle(getString(R.string.txt_staff_info));
        mPresenter = new GbocStaffInfoPresenter(this);

        try {
            Intent intent = getIntent();
            if (intent != null && intent.hasExtra("DATA")) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // If "DATA" holds another type, this cast throws ClassCastException. The catch
                    // below logs it and the screen stays unfilled.
                    StaffPos staffPos = (StaffPos) extras.get("DATA");
                    if (staffPos != null) {
                        mPresenter.loadStaffInfo(staffPos);
                    }
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void displayInfoStaff(GetStaffInfoResponse staffInfo) {
        // Returns early and leaves the views as they were when the response or its staff detail is
        // missing. The nested StaffInfo2 check below does the same.
        if (staffInfo == null || staffInfo.getStaffDetail() == null) {
            return;
        }
        GbocStaffDetail gbocStaffDetail = staffInfo.getStaffDetail();
        if (gbocStaffDetail != null) {
            StaffInfo2 staffInfo2 = gbocStaffDetail.getStaffInfo();
            if (staffInfo2 == null) return;

            // Joins code and name with " - ". For example, code "S01" and name "An" give "S01 -
            // An".
            tvName.setText(staffInfo2.getStaffCode() + " - " + staffInfo2.getName());
            tvCmnd.setText(staffInfo2.getCmtnd());
            tvDob.setText(DateUtils.reformatDate(staffInfo2.getBirthday(), "dd/MM/yyyy"));
            tvNumberPhone.setText(staffInfo2.getTel());
            tvAddress.setText(staffInfo2.getAddress());

            // The avatar changes only when the value is non-empty, so an empty value keeps
            // whatever image the layout shows. Otherwise ImageUtils.decodeImage turns the string
            // into the bitmap that is set.
            if (!TextUtils.isEmpty(staffInfo2.getUrlImageAvatar())) {
                Bitmap bitmap = ImageUtils.decodeImage(staffInfo2.getUrlImageAvatar());
                avatar.setImageBitmap(bitmap);
            }
        }
    }

}
