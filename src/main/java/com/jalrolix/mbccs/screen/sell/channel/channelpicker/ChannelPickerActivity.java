/*
 * Screen for choosing one sales channel from a list that the caller passes in as JSON, with a
 * search box that narrows the list. The presenter owns the list and the adapter, and typing
 * forwards the text to its filter. A tap on a row comes back through showResult, which returns the
 * channel to the caller and closes the screen.
 */
package com.jalrolix.mbccs.screen.sell.channel.channelpicker;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.jalrolix.mbccs.base.BaseSearchListPickerActivity;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.List;

public class ChannelPickerActivity extends BaseSearchListPickerActivity implements ChannelPickerContract.ChannelPickerView {

    private List<ChannelInfo> channelList;

    @Override
    protected void initData() {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String json = bundle.getString("channel_list");
            // If the bundle lacks the list or the list comes back null, no presenter and no search
            // listener are set up.
            channelList = JsonUtils.jsonToList(json, ChannelInfo[].class);
            if (channelList != null) {
                mPresenter = new ChannelPickerPresenterImpl(this, this, channelList);
                mBinding.setViewModel(mPresenter);
                mBinding.searchInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        ((ChannelPickerPresenterImpl) mPresenter).filter(charSequence.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
            }
        }
    }

    @Override
    public void showResult(Object data) {
        Intent result = new Intent();
        Bundle bundle = new Bundle();
        // data must be a ChannelInfo. The caller reads it back from the "channel" extra when the
        // result is RESULT_OK.
        bundle.putSerializable("channel", (ChannelInfo) data);
        result.putExtras(bundle);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(BaseException throwable) {

    }
}
