/*
 * Shows one policy passed in the launching intent and, when the user confirms, gets a fresh GPS
 * fix and hands the policy to the presenter, which checks the channel's location and then submits
 * the update. The activity owns the stored policy and keeps the presenter's location in step with
 * its own. The presenter calls back through the view methods to toggle loading, show results and
 * hide the confirm button, and after a successful submission its alert closes the screen.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.process;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.helper.LocationAssistant;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model.NotCommunicationModel;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelProcessPolicyCommunicationActivity extends BaseBindViewActivity<ChannelProcessPresenter>
        implements ChannelProcessContract.View2 {

    @BindView(R.id.tv_title_communication)
    CustomTextView tvTitleCommunication;

    @BindView(R.id.tv_content)
    CustomTextView tvContent;

    @BindView(R.id.btn_confirm)
    CustomButton btnConfirm;

    /**
     * Policy shown on screen; it stays null if the intent had no usable extra, and then confirming
     * does nothing because the presenter ignores a null policy.
     */
    private NotCommunicationModel policyDetail;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_channel_process_policy_communication;
    }

    @Override
    protected void initData() {
        setNeedShowPermission(true);
        setToolbarTitle(getString(R.string.txt_policy_communication));
        // The presenter is built before the intent is read, using this activity both as the
        // context for strings and dialogs and as the view it reports to.
        mPresenter = new ChannelProcessPresenter(this, this);
        Intent intent = getIntent();
        if (intent != null) {
            try {
                if (intent.hasExtra("CHANNEL_DETAIL")) {
                    // The extra is cast directly; a value of another type throws, is logged below,
                    // and leaves the title and content empty.
                    showPolicyDetail((NotCommunicationModel) intent.getExtras()
                            .get("CHANNEL_DETAIL"));
                }
            } catch (Exception e) {
                Log.d("ChannelProcessPolicyCommunicationActivity: ",e.getMessage());
            }
        }

        // Lets long policy text scroll inside the text view itself.
        tvContent.setMovementMethod(new ScrollingMovementMethod());
    }

    public void closeScreen() {
        finish();
    }

    public void showPolicyDetail(NotCommunicationModel model) {
        // A null model is ignored and keeps whatever policy was stored before.
        if (model != null) {
            policyDetail = model;
            tvTitleCommunication.setText(model.getTitle());
            tvContent.setText(model.getContent());
        }
    }

    @Override
    public void onNewLocationAvailable(Location location){
        super.onNewLocationAvailable(location);
        // Keeps the presenter's location current so a later submission uses the newest fix.
        mPresenter.setCurrentLocation(location);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Network is checked before asking for a location, so an offline tap only shows a
                // toast and never starts the location request.
                if(isNetworkConnected()) {
                    assistant.requestLocation(this, new LocationAssistant.LocationCallback() {
                        @Override
                        public void onNewLocationAvailable(Location location) {
                            Log.d("ChannelProcessPolicyCommunicationActivity: ","onNewLocationAvailable location = " + location.toString());
                            // The fix is stored in both the activity and the presenter before
                            // submission, because the presenter reads only its own field when
                            // building requests.
                            setmCurrentLocation(location);
                            mPresenter.setCurrentLocation(location);
                            mPresenter.handlePolicyDetail(policyDetail);

                            // Stopping updates after this fix keeps further fixes from triggering
                            // another submission of the same policy.
                            assistant.stop();
                        }

                        @Override
                        public void onError(LocationAssistant.LocationError error, String errorMessage) {
                            // Location failures and permission prompts are handed to the base
                            // activity's handlers.
                            ChannelProcessPolicyCommunicationActivity.super.onErrorGoogleAPI(error, errorMessage);
                        }

                        @Override
                        public void hideLoadingRequestLocation(boolean locationFound) {
                            // The qualified super call is needed here: an unqualified
                            // hideLoadingRequestLocation would resolve to this callback's own
                            // method and recurse.
                            ChannelProcessPolicyCommunicationActivity.super.hideLoadingRequestLocation(locationFound);
                        }

                        @Override
                        public void onExplainLocationPermission() {
                            ChannelProcessPolicyCommunicationActivity.super.onExplainLocationPermission();
                        }

                        @Override
                        public void onLocationPermissionPermanentlyDeclined(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {
                            ChannelProcessPolicyCommunicationActivity.super.onLocationPermissionPermanentlyDeclined(fromView, fromDialog);
                        }

                        @Override
                        public void onNeedLocationPermission() {
                            ChannelProcessPolicyCommunicationActivity.super.onNeedLocationPermission();
                        }

                        @Override
                        public void onFallBackToSystemSettings(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {

                        }

                        @Override
                        public void onNeedLocationSettingsChange() {
                            ChannelProcessPolicyCommunicationActivity.super.onNeedLocationSettingsChange();
                        }

                        @Override
                        public void onMockLocationsDetected(View.OnClickListener view, DialogInterface.OnClickListener dialog) {
                            ChannelProcessPolicyCommunicationActivity.super.onMockLocationsDetectedChild(view, dialog);
                        }
                    });
                } else {
                    showToast(getString(R.string.no_internet));
                }
                break;
            default:
                break;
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
    public void showMessage(String message){
        showToast(message);
    }

    @Override
    public void hideConfirmButton(){
        // GONE removes the button from the layout after a successful submission, so the same
        // policy cannot be sent again from this screen.
        btnConfirm.setVisibility(View.GONE);
    }

    @Override
    public void showErrorDialog(String message){
        // No click listener is passed, so the screen stays open for another attempt.
        DialogUtils.showDialog(this,null,message,false,null);
    }
    @Override
    public void showAlertDialog(String message){
        // Dismissing this dialog finishes the activity; the presenter uses it only after a
        // successful update.
        DialogUtils.showDialog(this, null, message, false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeScreen();
            }
        });
    }

}
