/*
 * initData reads the list from the intent, hands it to a new presenter, binds that presenter, and
 * routes each search-text change to its filter. The presenter reports a pick through
 * onBtsSelected, which returns it and ends the screen.
 */
package com.jalrolix.mbccs.screen.branches.btspicker;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.databinding.ActivityBtsPickerBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one BTS from the list passed as JSON under "item_list"; typing in the search
 * box filters it. The pick goes back as a KeyValue under "result" with RESULT_OK.
 */
public class BTSPickerActivity extends BaseDataBindActivity<ActivityBtsPickerBinding, BtsPickerPresenterImpl>
        implements BtsPickerContract.BtsPickerView {

    @Override
    protected int getIdLayout() {
        return R.layout.activity_bts_picker;
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Missing extras, or a parse that yields null, become an empty list below, so the
        // presenter always gets a non-null list.
        List<KeyValue> items = extras == null ? null
                : JsonUtils.<List<KeyValue>>fromJson(extras.getString("item_list"), KeyValue[].class);
        mPresenter = new BtsPickerPresenterImpl(this, this, items == null ? new ArrayList<KeyValue>() : items);
        mBinding.setViewModel(mPresenter);
        mPresenter.searchText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String text = mPresenter.searchText.get();
                // Null search text is reset to "", which fires this callback again and filters
                // with the empty string.
                if (text == null) {
                    mPresenter.searchText.set("");
                } else {
                    mPresenter.onSearchTextChanged(text);
                }
            }
        });
    }

    @Override
    public void onBtsSelected(KeyValue keyValue) {
        Intent data = new Intent();
        data.putExtra("result", keyValue);
        setResult(Activity.RESULT_OK, data);
        // Finishing right after setResult means one pick always ends the picker.
        finish();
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
