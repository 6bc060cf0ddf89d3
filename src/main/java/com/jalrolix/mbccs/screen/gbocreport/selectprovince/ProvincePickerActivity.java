/*
 * Screen that shows a searchable list of Area entries passed in by the caller and returns the one
 * the user taps. initData decodes the list, builds the presenter that owns filtering and the
 * adapter, and forwards search-box edits to it. When the presenter reports a pick through
 * onPickItem, the activity sets its result and finishes.
 */
package com.jalrolix.mbccs.screen.gbocreport.selectprovince;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityProvincePickerBinding;
import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

public class ProvincePickerActivity extends BaseDataBindActivity<ActivityProvincePickerBinding, ProvincePickerPresenter>
    implements ProvincePickerContract.View {

    private CustomTextView txtNoData;

    private List<Area> items;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_province_picker;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void initData() {

        // The no-data label starts hidden; after that only the presenter's filter changes its
        // visibility.
        txtNoData = findViewById(R.id.txtNoData);
        txtNoData.setVisibility(android.view.View.GONE);
        Bundle bundle = getIntent().getExtras();
        // If the "item_list" extra is missing or does not decode, initData returns before it
        // builds a presenter or attaches the search listener here.
        if (bundle == null || bundle.getString("item_list") == null) {
            return;
        }
        items = JsonUtils.fromJson(bundle.getString("item_list"), Area[].class);
        if (items == null) {
            return;
        }
        mPresenter = new ProvincePickerPresenter(this, this, items, txtNoData);
        mBinding.setPresenter(mPresenter);
        mBinding.searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Only this callback is used, and every edit triggers the presenter's debounced
                // filter.
                mPresenter.onTextChange(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The title comes from the optional "form_type" extra and defaults to an empty string when
        // it is absent.
        mPresenter.setTitle(bundle.getString("form_type", ""));
    }

    @Override
    public void onPickItem(Area item) {
        // The chosen Area goes back under the key "result" as a Serializable, so the caller reads
        // it from the result Intent with that key after checking for RESULT_OK.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("result", item);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }
}
