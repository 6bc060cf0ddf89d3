/*
 * Screen that shows the contact details and sale and care counts of one distribution channel and,
 * on the update button, checks that the device is at the channel's location before opening the
 * work list. initData creates the presenter and asks it to load the channel; the presenter calls
 * back showChannelInfo and setUpdateEnabled. A click requests a location fix from the base class's
 * assistant and passes it to the presenter, which verifies it remotely and calls openWorkList on
 * success. The work list is opened for result so that cancelling it also closes this screen.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelcareinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ShopInfo;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.StaffInfo2;
import com.jalrolix.mbccs.screen.channelmanagement.channelworklist.ChannelWorkListActivity;
import com.jalrolix.mbccs.screen.channelmanagement.helper.LocationAssistant;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelCareInfoActivity extends BaseBindViewActivity<ChannelCareInfoPresenter>
        implements ChannelCareInfoContract.View2 {
    @BindView(R.id.tv_name)
    CustomTextView tvName;
    @BindView(R.id.tv_dob)
    CustomTextView tvDob;
    @BindView(R.id.tv_cmnd)
    CustomTextView tvCmnd;
    @BindView(R.id.tv_number_phone)
    CustomTextView tvNumberPhone;
    @BindView(R.id.btn_update)
    CustomButton btnUpdate;
    @BindView(R.id.tv_history_care_channel)
    CustomTextView tvHistoryCareChannel;
    @BindView(R.id.tv_history_buy_channel)
    CustomTextView tvHistoryBuyChannel;
    /**
     * Kept from the last showChannelInfo call; which of the two is read depends on the entity
     * type.
     */
    private ShopInfo shopInfo;
    private StaffInfo2 staffInfo;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_channel_care_info;
    }

    @Override
    protected void initData() {
        setToolbarTitle(getString(R.string.title_channel_care_info));
        // The activity serves as both context and view for the presenter. Loading runs only when
        // the base class holds a channel model; otherwise the fields stay empty and the button
        // state is never set.
        mPresenter = new ChannelCareInfoPresenter(this, this);
        if (channelModel != null) {
            mPresenter.loadChannelInfo(channelModel);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used in openWorkList; a canceled work list ends this screen
        // too, while other results leave it open.
        if (1000 == requestCode && resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    @OnClick({R.id.btn_update})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_update:
                requestCurrentLocation();
                break;

            default:
                break;
        }
    }

    private void requestCurrentLocation() {
        // Most callbacks forward to the base activity's handlers for permissions, settings, mock
        // locations and errors.
        assistant.requestLocation(this, new LocationAssistant.LocationCallback() {
            @Override
            public void onNewLocationAvailable(Location location) {
                Log.d("ChannelCareInfoActivity: ", "onNewLocationAvailable location = " + location.toString());
                // The fix is stored in both the base activity and the presenter before
                // checkLocation, since checkLocation reads the presenter's copy and reports an
                // error when it is null. Stopping the assistant afterwards limits each click to a
                // single check.
                setmCurrentLocation(location);
                mPresenter.setCurrentLocation(location);
                mPresenter.checkLocation();
                assistant.stop();
            }

            @Override
            public void onMockLocationsDetected(View.OnClickListener callback, DialogInterface.OnClickListener dialogCancelClickListener) {
                ChannelCareInfoActivity.super.onMockLocationsDetectedChild(callback, dialogCancelClickListener);
            }

            @Override
            public void onError(LocationAssistant.LocationError type, String message) {
                ChannelCareInfoActivity.super.onErrorGoogleAPI(type, message);
            }

            @Override
            public void onNeedLocationPermission() {
                ChannelCareInfoActivity.super.onNeedLocationPermission();
            }

            @Override
            public void onExplainLocationPermission() {
                ChannelCareInfoActivity.super.onExplainLocationPermission();
            }

            @Override
            public void onLocationPermissionPermanentlyDeclined(View.OnClickListener fromView,
                                                                DialogInterface.OnClickListener fromDialog) {
                ChannelCareInfoActivity.super.onLocationPermissionPermanentlyDeclined(fromView, fromDialog);
            }

            @Override
            public void onNeedLocationSettingsChange() {
                ChannelCareInfoActivity.super.onNeedLocationSettingsChange();
            }

            @Override
            public void onFallBackToSystemSettings(View.OnClickListener statusCheckSettings,
                                                   DialogInterface.OnClickListener dialogCancel) {
            }

            @Override
            public void hideLoadingRequestLocation(boolean locationFound) {
                ChannelCareInfoActivity.super.hideLoadingRequestLocation(locationFound);
            }
        });
    }

    @Override
    public void openWorkList() {
        Bundle bundle = new Bundle();
        // The bundle carries this class's simple name under the key FROM.
        bundle.putString("FROM", ChannelCareInfoActivity.class.getSimpleName());
        Intent intent = new Intent(ChannelCareInfoActivity.this, ChannelWorkListActivity.class);
        intent.putExtras(bundle);
        // Opened for result with 1000 so that onActivityResult can react to its cancellation.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void showChannelInfo(ChannelModel channelInfo) {
        if (channelInfo != null) {
            shopInfo = channelInfo.getShopInfo();
            staffInfo = channelInfo.getStaffInfo();
            //Neu la shop
            if (Integer.valueOf("1").intValue() == channelInfo.getEntityType()) {
                if (shopInfo != null) {
                    // If any setter or the birthday reformat throws, the exception message is
                    // logged and the remaining views keep their old text. Views set before the
                    // failure keep the new values.
                    try {
                        tvName.setText(shopInfo.getContactName());
                        // The birthday is reformatted to day/month/year, for example 05/03/1990.
                        tvDob.setText(DateUtils.reformatDate(shopInfo.getBirthday(), "dd/MM/yyyy"));
                        // This view shows the shop's numeric id as text.
                        tvCmnd.setText(String.valueOf(shopInfo.getId()));
                        tvNumberPhone.setText(shopInfo.getTel());
                        tvHistoryBuyChannel.setText((String.valueOf(shopInfo.getCountSale())));
                        tvHistoryCareChannel.setText((String.valueOf(shopInfo.getCountCare())));
                    } catch (Exception e) {
                        com.activeandroid.util.Log.e("ChannelCareInfoActivity: ", e.getMessage());
                    }
                }
            } else if (Integer.valueOf("2").intValue() == channelInfo.getEntityType()) {
                if (staffInfo != null) {
                    try {
                        tvName.setText(staffInfo.getName());
                        tvDob.setText(DateUtils.reformatDate(staffInfo.getBirthday(), "dd/MM/yyyy"));
                        tvCmnd.setText(String.valueOf(staffInfo.getId()));
                        tvNumberPhone.setText(staffInfo.getTel());
                        tvHistoryBuyChannel.setText((String.valueOf(staffInfo.getCountSale())));
                        tvHistoryCareChannel.setText((String.valueOf(staffInfo.getCountCare())));
                    } catch (Exception e) {
                        com.activeandroid.util.Log.e("ChannelCareInfoActivity: ", e.getMessage());
                    }
                }
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showErrorMessage(String message) {
        DialogUtils.showDialog(this, null, message, null);
    }

    @Override
    public void setUpdateEnabled(boolean isEnabled) {
        // Driven by the presenter from the user's function codes, not from the loaded channel
        // data.
        btnUpdate.setEnabled(isEnabled);
    }
}
