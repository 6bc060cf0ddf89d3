/*
 * Runs the screen that lists the phone numbers (ISDNs) to complete. It acts as both the
 * presenter's view and the row-action listener. The presenter is created in initData and starts
 * loading the list in its constructor. showIsdnList wraps the result in an adapter and hands it
 * back to the presenter, whose observable field the layout displays. A row tap asks the presenter
 * for subscriber info, which returns through showSubInfo and opens CreateUpdateInfoFragment on the
 * back stack. The call action dials the number and first requests CALL_PHONE if it is missing.
 */
package com.jalrolix.mbccs.screen.completeinformation;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;
import android.support.v4.content.ContextCompat;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.CompleteInformationBinding;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetAllSubInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetRegisterSubInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetSubInfoByIsdnResponse;
import com.jalrolix.mbccs.screen.completeinformation.adapter.CompleteInfoAdapter;
import com.jalrolix.mbccs.screen.information.presenter.CreateUpdateInfoFragment;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class CompleteInformationActivity extends BaseDataBindActivity<CompleteInformationBinding, CompleteInformationPresenter> implements CompleteInformationContract.View2, CompleteInfoAdapter.OnItemActionListener {

    private CompleteInfoAdapter isdnAdapter;
    /**
     * Kept in step with the adapter's list, because row positions from the listener are used to
     * index into it.
     */
    private List<String> isdnList = new ArrayList<>();

    @Override
    protected int getIdLayout() {
        return R.layout.activity_complete_information;
    }

    @Override
    protected void initData() {
        // Constructing the presenter already starts the list request, which calls back into
        // showLoading.
        mPresenter = new CompleteInformationPresenter(this, this);
        mBinding.setViewModel(mPresenter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's subscriptions stops pending requests from calling back into a
        // destroyed activity.
        mPresenter.unSubscribe();
    }

    @Override
    public void onBack() {
        onBackPressed();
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
    public void showError(BaseException ex) {
        DialogUtils.showError(this, ex);
    }

    @Override
    public void showSubInfo(GetSubInfoByIsdnResponse response) {
        // The second argument is 2 for a registered subscriber and 3 otherwise. The customer and
        // subscriber are then copied into the response type that matches that branch.
        CreateUpdateInfoFragment fragment = CreateUpdateInfoFragment.newInstance(true, (response.getRegisterInformation() ? 2 : 3));
        if(response.getRegisterInformation()) {
            GetRegisterSubInfoResponse getRegisterSubInfoResponse = new GetRegisterSubInfoResponse();
            getRegisterSubInfoResponse.setCustomer(response.getCustomer());
            getRegisterSubInfoResponse.setSubscriber(response.getSubscriber());
            fragment.setRegisterSubInfoResponse(getRegisterSubInfoResponse);
        } else {
            GetAllSubInfoResponse getAllSubInfoResponse = new GetAllSubInfoResponse();
            getAllSubInfoResponse.setCustomer(response.getCustomer());
            getAllSubInfoResponse.setSubscriber(response.getSubscriber());
            fragment.setAllSubInfoResponse(getAllSubInfoResponse);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_assign_complete_information, fragment);
        // On the back stack, so Back returns from the form to the number list.
        transaction.addToBackStack("CreateUpdateInformationFragment");
        transaction.commit();
    }

    @Override
    public void showIsdnList(List<String> stringList) {
        isdnList = stringList;

        isdnAdapter = new CompleteInfoAdapter(CompleteInformationActivity.this, isdnList);
        isdnAdapter.notifyDataSetChanged();
        // The adapter reaches the screen only through the presenter's observable field. The
        // activity keeps its own reference so it can attach the listener.
        mPresenter.setIsdnAdapter(isdnAdapter);

        isdnAdapter.setListener(this);
    }

    @Override
    public void onItemCall(int position) {
        String phoneNumber = isdnList.get(position);
        // Dials the number at the given row. The number is URI-encoded inside the tel: URI.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + Uri.encode(phoneNumber)));

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_DENIED) {
            // Request code 100 is matched in onRequestPermissionsResult. When permission is
            // missing, no call is placed now; the user must tap again after granting.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onItemTap(int position) {
        mPresenter.getSubInfo(isdnList.get(position));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // An empty result array, as when the request is interrupted, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "call permission granted", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "call permission denied", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
