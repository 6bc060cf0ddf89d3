/*
 * Screen for editing a BTS record's population and GPS position. initData creates the presenter,
 * binds it to the layout and, when the launching intent carries a BTS as JSON under item_list,
 * loads it into the presenter. Tapping the location icon opens the Places picker, whose result
 * returns through onActivityResult and is handed to the presenter's onPlaceSelected. The presenter
 * calls back here for loading, messages, focus and closing.
 */
package com.jalrolix.mbccs.screen.managearea;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.UpdateBtsInfoBinding;
import com.jalrolix.mbccs.data.model.Bts;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;

public class UpdateBtsInfoActivity extends BaseDataBindActivity<UpdateBtsInfoBinding, UpdateBtsInfoPresenterImpl>
        implements UpdateBtsInfoContract.UpdateBtsInfoView {
    /**
     * Request code for the place picker; onActivityResult compares against it through
     * this.requestCode because its own parameter has the same name.
     */
    private final int requestCode = 101;
    /**
     * Tracks whether the loading dialog is up, so repeated showLoading calls open it only once
     * until hideLoading clears the flag.
     */
    private boolean isLoading = false;

    private void initViews() {

    }

    private void setupLocationPicker() {
        try {
            mBinding.ivLocationPicker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker's result arrives in onActivityResult under requestCode. Two
                    // exception types are shown to the user as a toast; every other failure is only
                    // logged, never thrown out of the click.
                    try {
                        com.google.android.gms.location.places.ui.PlacePicker.IntentBuilder builder = new com.google.android.gms.location.places.ui.PlacePicker.IntentBuilder();
                        startActivityForResult(builder.build(UpdateBtsInfoActivity.this), requestCode);
                    } catch (com.google.android.gms.common.GooglePlayServicesRepairableException e) {
                        showMessage(e.getMessage());
                    } catch (com.google.android.gms.common.GooglePlayServicesNotAvailableException e) {
                        showMessage(com.google.android.gms.common.GoogleApiAvailability.getInstance().getErrorString(e.errorCode));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void close() {
        onBackPressed();
    }

    @Override
    public void showMessage(String message) {
        // Long toast, used both for picker errors and for validation messages from the presenter.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void focusInvalidField() {
        try {
            // Runs 100 ms later on the calling thread's looper, then focuses the field's edit text
            // only if the layout is showing an error on it at that moment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(mBinding.tilError.getError())) {
                        mBinding.tilError.getEditText().requestFocus();
                    }
                }
            }, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_update_bts_info;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        isLoading = false;
    }

    @Override
    protected void initData() {
        try {
            // The activity serves as both the presenter's context and its view.
            mPresenter = new UpdateBtsInfoPresenterImpl(this, this);
            mBinding.setViewModel(mPresenter);

            // Without an item_list extra no BTS is set and every field starts empty.
            Bundle bundle = getIntent().getExtras();
            if (bundle.getString("item_list") != null) {
                Bts bts = JsonUtils.fromJson(bundle.getString("item_list"), Bts.class);
                if (bts != null) {
                    mPresenter.setBts(bts);
                }
            }

            initViews();
            setupLocationPicker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with other codes, or a cancelled picker, are ignored here after the base class
        // has seen them.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            try {
                mPresenter.onPlaceSelected(com.google.android.gms.location.places.ui.PlacePicker.getPlace(this, data));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showLoading() {
        if (!isLoading) {
            showLoadingDialog();
            isLoading = true;
        }
    }
}
