/*
 * Lets the user choose one KeyValue through KeyValuePickerPresenter. initData decodes the list
 * from the extras, builds the presenter with that list and the title, binds the presenter to the
 * layout and watches its searchQuery. The presenter reports the choice through onKeyValueSelected,
 * which returns it to the caller.
 */
package com.jalrolix.mbccs.screen.common.picker;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.databinding.ActivityKeyValuePickerBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one KeyValue from the list passed as JSON under "item_list", titled with
 * "form_type"; typing in the search box filters the list. The pick goes back under "result" with
 * RESULT_OK; leaving without a pick gives RESULT_CANCELED.
 */
public class KeyValuePickerActivity extends BaseDataBindActivity<ActivityKeyValuePickerBinding, KeyValuePickerPresenter>
        implements KeyValuePickerContract.KeyValuePickerView {

    @Override
    protected int getIdLayout() {
        return R.layout.activity_key_value_picker;
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // The JSON is parsed as an array of KeyValue; missing extras or a null parse result become
        // an empty list, so the presenter never gets null.
        List<KeyValue> items = extras == null ? null
                : JsonUtils.<List<KeyValue>>fromJson(extras.getString("item_list"), KeyValue[].class);
        mPresenter = new KeyValuePickerPresenter(this, this, items == null ? new ArrayList<KeyValue>() : items);
        mPresenter.setDefaultText(extras == null ? "" : extras.getString("form_type", ""));
        mBinding.setPresenter(mPresenter);
        mPresenter.searchQuery.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String query = mPresenter.searchQuery.get();
                // A null query is replaced with an empty one; that set fires this callback again,
                // which then filters with an empty query.
                if (query == null) {
                    mPresenter.searchQuery.set("");
                } else {
                    mPresenter.filter(query);
                }
            }
        });
    }

    @Override
    public void onKeyValueSelected(KeyValue item) {
        Intent data = new Intent();
        data.putExtra("result", item);
        setResult(Activity.RESULT_OK, data);
        // Closes right after the pick, so each opening returns at most one item.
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
