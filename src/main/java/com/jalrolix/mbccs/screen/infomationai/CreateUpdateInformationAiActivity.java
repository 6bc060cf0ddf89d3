/*
 * Hosts the AI-assisted subscriber information flow and swaps fragments into
 * frame_create_update_information as the presenter reports results. initData reads the "TYPE"
 * extra into registerType, builds the presenter, sets its create mode, starts loading id types,
 * sets up the image selector and asks for camera and storage permissions. showRegisterSubInfo or
 * showAllSubInfo then builds an InformationAiFragment with the response and the presenter's
 * images, and keeps that response so onItemClick can rebuild the same fragment later. Picker
 * results come back through onActivityResult to both the presenter and the selector, and onStop
 * unsubscribes the presenter.
 */
package com.jalrolix.mbccs.screen.infomationai;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetAllSubInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetRegisterSubInfoResponse;
import com.jalrolix.mbccs.databinding.ActivityCreateUpdateInformationAiBinding;
import com.jalrolix.mbccs.permission.PermissionCallback;
import com.jalrolix.mbccs.permission.PermissionHelper;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.infomationai.model.CustomerAiAdapter;
import com.jalrolix.mbccs.screen.infomationai.registration.InformationAiFragment;
import com.jalrolix.mbccs.screen.information.model.CustomerAdapter;
import com.jalrolix.mbccs.screen.information.presenter.CreateUpdateInfoFragment;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.widget.CustomSelectImageNo;

import java.util.ArrayList;
import java.util.List;

public class CreateUpdateInformationAiActivity
    extends BaseDataBindActivity<ActivityCreateUpdateInformationAiBinding, InformationAiPresenter>
    implements
    InformationAiContract.InformationAiView, CustomerAdapter.OnItemClickListener,
    CustomSelectImageNo.OnSelectImageCallback {

    List<CustomerAiAdapter.CustomerItem> images;
    /**
     * Last response given to showRegisterSubInfo; onItemClick passes it on when registerType is
     * true, and it is null until that method has run.
     */
    private GetRegisterSubInfoResponse registerResponse;
    /**
     * Last response given to showAllSubInfo; onItemClick passes it on when registerType is false,
     * and it is null until then.
     */
    private GetAllSubInfoResponse allSubInfoResponse;
    private String serial;
    /**
     * Read once in initData, true when the extra is absent; it sets the presenter's create mode
     * and picks which stored response and fragment mode onItemClick uses.
     */
    private boolean registerType;

    @Override
    public void showSelectImageDialog() {
        DialogUtils.showDialog(this, getString(R.string.fragment_create_update_information_update_select_image),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
    }

    @Override
    public void setQuality(int quality) {
        mBinding.customSelectImage.setQuality(quality);
    }

    @Override
    public void onResult(Intent intent, int requestCode) {
        // The picker intent is launched only while both permissions are held; otherwise they are
        // requested and the same two steps run in the grant callback, so a denial launches
        // nothing.
        if (PermissionHelper.areAllGranted(this, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Quality is applied for the currently selected image before the picker starts, on
            // both paths.
            mPresenter.applyImageQuality(mBinding.customSelectImage.getImageSelect());
            startActivityForResult(intent, requestCode);
        } else {
            PermissionHelper.requestPermissions(this, new PermissionCallback() {

                @Override
                public void permissionGranted(String[] permission) {
                    mPresenter.applyImageQuality(mBinding.customSelectImage.getImageSelect());
                    startActivityForResult(intent, requestCode);
                }

                @Override
                public void permissionDenied(String[] permission) {
                }
            }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    @Override
    public void showError(BaseException exception) {
        DialogUtils.showError(this, exception);
    }

    @Override
    public void showAllSubInfo(GetAllSubInfoResponse response) {
        // Mode 3 is the same value onItemClick uses when registerType is false, so both routes
        // build an identical fragment.
        InformationAiFragment fragment = InformationAiFragment.newInstance(false, 3);
        fragment.setAllSubInfoResponse(response);
        // Kept so that a later onItemClick at position 0 can rebuild this fragment without a new
        // request.
        allSubInfoResponse = response;
        fragment.setImageSelects(mPresenter.getImages());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_create_update_information, fragment);
        // Adding to the back stack makes back press pop this fragment instead of finishing the
        // activity.
        transaction.addToBackStack("CreateUpdateInformationFragment");
        transaction.commit();
    }

    @Override
    public void showRegisterSubInfo(GetRegisterSubInfoResponse response) {
        // Copies the serial stored by setSerial onto the subscriber, so setSerial must run
        // before this call. Otherwise the serial field stays null, or keeps an earlier value.
        response.getSubscriber().setSerial(serial);
        registerResponse = response;
        // Mode 2 matches the value onItemClick uses when registerType is true.
        InformationAiFragment fragment = InformationAiFragment.newInstance(false, 2);
        fragment.setRegisterSubInfoResponse(response);
        fragment.setImageSelects(mPresenter.getImages());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_create_update_information, fragment);
        transaction.addToBackStack("CreateUpdateInformationFragment");
        transaction.commit();
    }

    @Override
    public void setSerial(String serial) {
        this.serial = serial;
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void setImageWidth(int width) {
        mBinding.customSelectImage.setWidthImage(width);
    }

    @Override
    public void showErrorAndExit(BaseException exception) {
        DialogUtils.showErrorDialog(this, exception, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The screen closes only after the user dismisses the error dialog.
                finish();
            }
        }, false);
    }

    @Override
    public void showRegisterInfo(GetRegisterSubInfoResponse response) {
        // Unlike the other show methods, this one uses CreateUpdateInfoFragment in mode 1,
        // attaches no images and stores no response, so onItemClick cannot rebuild it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        CreateUpdateInfoFragment fragment =
            CreateUpdateInfoFragment.newInstance(false, 1);
        fragment.setRegisterSubInfoResponse(response);
        transaction.replace(R.id.frame_create_update_information, fragment);
        transaction.addToBackStack("CreateUpdateInformationFragment");
        transaction.commit();
    }

    // Asks for the camera and storage permissions when they are not yet granted.
    public void requestPermissions() {
        if (!PermissionHelper.areAllGranted(this, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionHelper.requestPermissions(this, new PermissionCallback() {

                @Override
                public void permissionGranted(String[] permission) {
                }

                @Override
                public void permissionDenied(String[] permission) {
                }
            }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    @Override
    public void onItemClick(int position) {
        // Only position 0 acts; every other position is ignored. If the matching show method has
        // not yet run, the stored response handed over is null.
        if (position == 0) {
            InformationAiFragment fragment = InformationAiFragment.newInstance(false,
                registerType ? 2 : 3);
            if (registerType) {
                fragment.setRegisterSubInfoResponse(registerResponse);
               fragment.setImageSelects(mPresenter.getImages());
            } else {
                fragment.setAllSubInfoResponse(allSubInfoResponse);
                fragment.setImageSelects(mPresenter.getImages());
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_create_update_information, fragment);
            transaction.addToBackStack("CreateUpdateInformationFragment");
            transaction.commit();
        }
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_create_update_information_ai;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void initData() {
        // A missing extra gives true, which is the register branch.
        registerType = getIntent().getBooleanExtra("TYPE", true);
        // The presenter only exists from here on, so every other method that uses mPresenter
        // depends on initData having run first.
        mPresenter = new InformationAiPresenter(this, this);
        mBinding.setPresenter(mPresenter);
        mPresenter.setCreateMode(registerType);
        mPresenter.loadIdTypes();
        images = new ArrayList<>();
        // Registers this activity as the selector's OnSelectImageCallback, the interface onResult
        // implements.
        mBinding.customSelectImage.setSelectImageCallback(this);
        mBinding.customSelectImage.setIsDetect(true);
        mBinding.customSelectImage.setEnableCalculate(true);
        // Permissions are asked up front at startup, and onResult checks them again before each
        // launch, since the user may have refused or revoked them.
        requestPermissions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter, but only request codes 1 and 2 with RESULT_OK reach
        // the selector; a cancelled pick or any other code goes to the presenter alone.
        mPresenter.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 1 || requestCode == 2) && resultCode == RESULT_OK) {
            mBinding.customSelectImage.handleImageResult(data, requestCode);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        // The presenter's subscriptions are released each time the screen stops, before the
        // superclass handles onStop.
        mPresenter.unSubscribe();
        super.onStop();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }
}
