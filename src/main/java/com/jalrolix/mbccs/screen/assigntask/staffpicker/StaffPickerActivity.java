/*
 * initData sends one request for the shop's staff. On success or error, showStaffs turns the reply
 * into KeyValue entries, records each OwnerCode by key, and only then creates the presenter and
 * binds it. A pick looks its key up again in staffByKey to fill the StaffInfo that is returned.
 * The subscription is kept so onDestroy can stop a request still pending.
 */
package com.jalrolix.mbccs.screen.assigntask.staffpicker;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.OwnerCode;
import com.jalrolix.mbccs.data.model.StaffInfo;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOwnerCodeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListOwneCodeReponse;
import com.jalrolix.mbccs.databinding.ActivityStaffPickerBinding;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.branches.staffpicker.StaffPickerContract;
import com.jalrolix.mbccs.screen.branches.staffpicker.StaffPickerPresenterImpl;
import com.jalrolix.mbccs.util.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Lets the user pick a staff member of the user's shop to give a task to. The shop's staff are
 * loaded from the server (WS_getListOwnerCode); typing filters them. The pick goes back as a
 * StaffInfo (staff id, code, name, shop) under "staff_info" with RESULT_OK.
 */
public class StaffPickerActivity extends BaseDataBindActivity<ActivityStaffPickerBinding, StaffPickerPresenterImpl>
        implements StaffPickerContract.StaffPickerView {

    /**
     * Keyed by the staff id as a decimal string, the same key the KeyValue entries carry.
     * showStaffs fills it and onStaffSelected reads it. A later entry with the same id replaces
     * the earlier one.
     */
    private final Map<String, OwnerCode> staffByKey = new HashMap<>();
    private Subscription subscription;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_staff_picker;
    }

    @Override
    protected void initData() {
        loadStaffs();
    }

    private void loadStaffs() {
        UserInfo userInfo = UserRepository.getInstance().getUserInfo();
        GetListOwnerCodeRequest request = new GetListOwnerCodeRequest();
        // Without a user or a shop, the shop id is left unset in the request.
        if (userInfo != null && userInfo.getShop() != null) {
            request.setShopId(String.valueOf(userInfo.getShop().getShopId()));
        }
        DataRequest<GetListOwnerCodeRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_getListOwnerCode");
        dataRequest.setWsRequest(request);
        // The dialog is hidden again in onRequestFinish below.
        showLoading();
        subscription = UserRepository.getInstance().getListOwnerCode(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetListOwneCodeReponse>() {
                    @Override
                    public void onSuccess(GetListOwneCodeReponse response) {
                        // A null response is treated as an empty list, so the presenter is still
                        // created, with no entries.
                        showStaffs(response == null ? null : response.getOwnerCodes());
                    }

                    @Override
                    public void onError(BaseException e) {
                        // The screen is bound with an empty list before the message is shown, so
                        // the keyword box exists even after a failure.
                        showStaffs(null);
                        DialogUtils.showMessage(StaffPickerActivity.this, e.getMessage());
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        hideLoading();
                    }
                });
    }

    private void showStaffs(List<OwnerCode> ownerCodes) {
        List<KeyValue> staffs = new ArrayList<>();
        if (ownerCodes != null) {
            for (OwnerCode ownerCode : ownerCodes) {
                // Entries without a staff id are skipped, since the id is both the map key and the
                // value Long.valueOf parses back on selection.
                if (ownerCode == null || ownerCode.getStaffId() == null) {
                    continue;
                }
                String key = String.valueOf(ownerCode.getStaffId());
                staffByKey.put(key, ownerCode);
                // Example: code "S01" and name "An" give "S01 - An". An empty or null code gives
                // just the name, which may itself be null.
                String value = TextUtils.isEmpty(ownerCode.getStaffCode()) ? ownerCode.getName()
                        : ownerCode.getStaffCode() + " - " + ownerCode.getName();
                staffs.add(new KeyValue(key, value));
            }
        }
        // The presenter is built from the finished list, so the view model is bound only after a
        // response or an error arrives.
        mPresenter = new StaffPickerPresenterImpl(this, this, staffs);
        mBinding.setViewModel(mPresenter);
        mPresenter.keyword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String keyword = mPresenter.keyword.get();
                // A null keyword is reset to "", which fires this callback again and filters with
                // the empty string.
                if (keyword == null) {
                    mPresenter.keyword.set("");
                } else {
                    mPresenter.onKeywordChanged(keyword);
                }
            }
        });
    }

    @Override
    public void onStaffSelected(KeyValue staff) {
        // If the key is not in the map, ownerCode is null and the result carries only the staff id
        // and the shop.
        OwnerCode ownerCode = staffByKey.get(staff.getKey());
        StaffInfo staffInfo = new StaffInfo();
        // Keys come from String.valueOf of a staff id, so they parse back to the same number.
        staffInfo.setStaffId(Long.valueOf(staff.getKey()));
        if (ownerCode != null) {
            staffInfo.setStaffCode(ownerCode.getStaffCode());
            staffInfo.setStaffName(ownerCode.getName());
        }
        UserInfo userInfo = UserRepository.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getShop() != null) {
            staffInfo.setShopId(userInfo.getShop().getShopId());
            staffInfo.setShopCode(userInfo.getShop().getShopCode());
        }
        Intent data = new Intent();
        // The cast selects the Parcelable overload of putExtra.
        data.putExtra("staff_info", (Parcelable) staffInfo);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            // Unsubscribing stops the request's callbacks from running against a destroyed
            // activity.
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
