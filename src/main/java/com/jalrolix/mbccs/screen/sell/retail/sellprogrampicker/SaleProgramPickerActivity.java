/*
 * Lets the user pick one sale program from a list passed in the intent as JSON, filtering the list
 * as they type. Each change in the search box is forwarded to SaleProgramPickerPresenter, which
 * filters after a short pause. A selection comes back through showResult, which returns it to the
 * caller and closes the screen.
 */
package com.jalrolix.mbccs.screen.sell.retail.sellprogrampicker;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.jalrolix.mbccs.base.BaseSearchListPickerActivity;
import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.util.ActivityNavigator;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.List;

public class SaleProgramPickerActivity extends BaseSearchListPickerActivity implements SaleProgramPickerContract.View {

    private List<SaleProgram> saleProgramList;

    @Override
    public void showError(BaseException e) {

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, or a list that fails to parse, no presenter or view model is set up and
        // no search listener is attached.
        if (bundle != null) {
            saleProgramList = JsonUtils.fromJsonArray(bundle.getString("sale_program_list"),
                    SaleProgram[].class);
            if (saleProgramList != null) {
                mPresenter = new SaleProgramPickerPresenter(this, this, saleProgramList);
                mBinding.setViewModel(mPresenter);
                mBinding.searchInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        ((SaleProgramPickerPresenter) mPresenter).onSearchTextChanged(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }
    }

    @Override
    public void showResult(Object result) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The choice is returned as a Serializable under "sell_program"; result must be a
        // SaleProgram or the cast fails.
        bundle.putSerializable("sell_program", (SaleProgram) result);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        ActivityNavigator.hideKeyboard(this);
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
