/*
 * Screen that shows a distribution channel's contact details and lets the user open its location,
 * its care history or the buy action. initData creates the presenter and asks it to load the
 * channel. The presenter calls back showChannelInfo with the enriched model, which is saved to the
 * repository; its shop or staff info fills the name, birthday, id number, phone and avatar. The
 * shop or staff info kept from that callback later decides whether the location screen opens or a
 * warning appears, so the position button depends on the load having finished.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelinformation;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.ImageUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ShopInfo;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.StaffInfo2;
import com.jalrolix.mbccs.screen.channelmanagement.channellocation.ChannelLocationActivity;
import com.jalrolix.mbccs.screen.channelmanagement.historycaremonth.ChannelHistoryCareMonthActivity;
import com.jalrolix.mbccs.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChannelInforActivity extends BaseBindViewActivity<ChannelInfoPresenter>
        implements ChannelInfoContract.ChannelInfoView {
    @BindView(R.id.avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    CustomTextView tvName;
    @BindView(R.id.tv_dob)
    CustomTextView tvDob;
    @BindView(R.id.tv_cmnd)
    CustomTextView tvCmnd;
    @BindView(R.id.tv_number_phone)
    CustomTextView tvNumberPhone;
    @BindView(R.id.tv_view_buy)
    CustomTextView tvViewBuy;
    @BindView(R.id.tv_view_care)
    CustomTextView tvViewCare;
    @BindView(R.id.tv_view_position)
    CustomTextView tvViewPosition;

    /**
     * Set once in initData from the model's entity type; it chooses whether the position check
     * reads shopInfo or staffInfo.
     */
    private boolean isShopChannel = false;
    /**
     * Stays null until showChannelInfo runs, and a null value makes the position button show the
     * no-location warning.
     */
    private ShopInfo shopInfo;
    private StaffInfo2 staffInfo;

    private void warningChannelNotLocation() {
        DialogUtils.showDialog(ChannelInforActivity.this, getString(R.string.txt_warning_channel_not_location));
    }

    @Override
    public void showChannelInfo(ChannelModel channelModel) {
        if (channelModel != null) {
            try {
                // The enriched model is saved to the repository singleton before any field is
                // rendered, so it is stored even if rendering later throws.
                DistributionChannelMngRepository.getInstance().saveChannelInfo(channelModel);
                shopInfo = channelModel.getShopInfo();
                staffInfo = channelModel.getStaffInfo();
                // entity type "1" is a shop channel, "2" a staff channel
                if (channelModel.getEntityType() == Integer.valueOf("1").intValue()) {
                    if (shopInfo != null) {
                        try {
                            tvName.setText(shopInfo.getContactName());
                            // The birthday is reformatted to day/month/year. If this throws, the
                            // inner catch logs it, and the id number, phone and avatar stay unset.
                            tvDob.setText(DateUtils.reformatDate(shopInfo.getBirthday(), "dd/MM/yyyy"));
                            tvCmnd.setText(String.valueOf(shopInfo.getCmtnd()));
                            tvNumberPhone.setText(shopInfo.getTel());
                            // An empty avatar string keeps whatever image the avatar view already
                            // shows; otherwise the string is turned into a bitmap.
                            if (!TextUtils.isEmpty(shopInfo.getUrlImageAvatar())) {
                                ivAvatar.setImageBitmap(ImageUtils.stringToBitmap(shopInfo.getUrlImageAvatar()));
                            }
                        } catch (Exception ex) {
                            Log.e("ChannelInforActivity: ", ex.getMessage());
                        }
                    }
                } else if (channelModel.getEntityType() == Integer.valueOf("2").intValue()) {
                    if (staffInfo != null) {
                        try {
                            tvName.setText(staffInfo.getName());
                            tvDob.setText(DateUtils.reformatDate(staffInfo.getBirthday(), "dd/MM/yyyy"));
                            tvCmnd.setText(String.valueOf(staffInfo.getCmtnd()));
                            tvNumberPhone.setText(staffInfo.getTel());
                            if (!TextUtils.isEmpty(staffInfo.getUrlImageAvatar())) {
                                ivAvatar.setImageBitmap(ImageUtils.stringToBitmap(staffInfo.getUrlImageAvatar()));
                            }
                        } catch (Exception ex) {
                            Log.e("ChannelInforActivity: ", ex.getMessage());
                        }
                    }
                }
            } catch (Exception ex2) {
                Log.e("ChannelInforActivity: ", ex2.getMessage());
            }
        }
    }

    @Override
    public void setBuyEnabled(boolean isEnabled) {
        // Driven by the user's function codes through the presenter. A disabled view does not
        // deliver clicks, so onViewClicked never sees the buy case while it is off.
        tvViewBuy.setEnabled(isEnabled);
    }

    @Override
    public void setCareEnabled(boolean isEnabled) {
        tvViewCare.setEnabled(isEnabled);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_channel_infor;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void initData() {
        setToolbarTitle(getString(R.string.title_channel_care_info));
        mPresenter = new ChannelInfoPresenter(this, this);
        if (channelModel != null) {
            // Only type 1 counts as a shop; every other type, including 2, takes the staff branch
            // of the position check.
            isShopChannel = channelModel.getEntityType() == Integer.valueOf("1").intValue();
            mPresenter.loadChannelInfo(channelModel);
        }
    }

    @OnClick({R.id.tv_view_position, R.id.tv_view_care, R.id.tv_view_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_view_position:
                try {
                    if (isShopChannel) {
                        // A location counts as present when either coordinate is non-zero.
                        // Latitude 0 with longitude 105.8 opens the location screen. Both
                        // coordinates at 0, or shop info still null because the load has not
                        // returned, shows the warning instead.
                        if (shopInfo != null
                                && (Float.compare(shopInfo.getLatitude(), 0.0f) != 0
                                || Float.compare(shopInfo.getLongitude(), 0.0f) != 0)) {
                            openActivity(ChannelLocationActivity.class);
                        } else {
                            warningChannelNotLocation();
                        }
                    } else {
                        // Same rule for staff channels, read from the staff info kept from the
                        // last load.
                        if (staffInfo != null
                                && (Float.compare(staffInfo.getLatitude(), 0.0f) != 0
                                || Float.compare(staffInfo.getLongitude(), 0.0f) != 0)) {
                            openActivity(ChannelLocationActivity.class);
                        } else {
                            warningChannelNotLocation();
                        }
                    }
                } catch (Exception ex) {
                    Log.e("ChannelInforActivity: ", ex.getMessage());
                }
                break;
            case R.id.tv_view_care:
                // Opens the care history without further checks; the enabled state set by
                // setCareEnabled is what gates this button.
                openActivity(ChannelHistoryCareMonthActivity.class);
                break;
            case R.id.tv_view_buy:
                // The buy action is only acknowledged with a message, and no screen is opened.
                showToast(getString(R.string.txt_function_processing));
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }
}
