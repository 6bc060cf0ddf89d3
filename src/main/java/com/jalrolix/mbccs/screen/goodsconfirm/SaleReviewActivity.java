/*
 * Shows the goods chosen for a sale so they can be reviewed before the sale is created. initData
 * reads the serial list as JSON, plus the service, program and channel, from the intent extras,
 * then builds a SaleReviewPresenter that becomes the layout's view model. When the presenter
 * confirms, navigateToCreateSale passes the same extras on to CreateSaleActivity under request
 * code 125. A RESULT_OK coming back from it is passed on to this screen's caller, and this screen
 * then closes.
 */
package com.jalrolix.mbccs.screen.goodsconfirm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ConfirmGoodsBinding;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.data.model.StockSerial;
import com.jalrolix.mbccs.data.model.TelecomService;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.retail.CreateSaleActivity;

import java.util.List;

public class SaleReviewActivity
    extends BaseDataBindActivity<ConfirmGoodsBinding, SaleReviewPresenter> implements SaleConfirmContract.SaleConfirmView {


    private TelecomService telecomService;
    private SaleProgram saleProgram;
    private ChannelInfo channelInfo;
    private List<StockSerial> serials;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_confirm_goods;
    }

    @Override
    protected void initData() {
        // The intent must carry extras. The serials arrive as a JSON array string under the
        // goods_list key.
        String serials = getIntent().getExtras().getString("goods_list");
        if (!TextUtils.isEmpty(serials)) {
            this.serials = JsonUtils.fromJson(serials, StockSerial[].class);
        }
        this.telecomService = (TelecomService) getIntent().getExtras().getSerializable("telecomservice");
        this.saleProgram = (SaleProgram) getIntent().getExtras().getSerializable("sell_program");
        this.channelInfo = (ChannelInfo) getIntent().getExtras().getSerializable("channel");

        // If the serials, service or program are missing, no presenter or view model is set; the
        // channel alone may be null.
        if (this.serials != null && this.telecomService != null && this.saleProgram != null) {
            mPresenter = new SaleReviewPresenter(this, this, this.serials);
            mBinding.setViewModel(mPresenter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 125 matches the request code used in navigateToCreateSale. Any other result code leaves
        // this screen open.
        if (requestCode == 125) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void navigateToCreateSale(List<StockSerial> serials) {
        Intent intent = new Intent(this, CreateSaleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goods_list", JsonUtils.toJson(serials));
        bundle.putSerializable("telecomservice", telecomService);
        bundle.putSerializable("sell_program", saleProgram);
        bundle.putSerializable("channel", channelInfo);
        intent.putExtras(bundle);
        startActivityForResult(intent, 125);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
