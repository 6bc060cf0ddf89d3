/*
 * Hosts the payment step of a sale. It reads the chosen goods, telecom service, sale program and
 * optional channel from the launching intent, then places one payment fragment in the container.
 * Without a channel the retail PaymentFragment is used; with one, ChannelSaleFragment receives all
 * four values. Any screen this activity starts for a result that ends with RESULT_OK makes this
 * activity finish with RESULT_OK too, so success travels back up the chain.
 */
package com.jalrolix.mbccs.screen.sell.retail;

import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mbccs.base.BaseActivity;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.data.model.StockSerial;
import com.jalrolix.mbccs.data.model.TelecomService;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.channel.payment.ChannelSaleFragment;
import com.jalrolix.mbccs.screen.sell.retail.payment.PaymentFragment;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.List;

public class CreateSaleActivity extends BaseActivity {

    private List<StockSerial> stockSerials;
    private TelecomService telecomService;
    private SaleProgram saleProgram;
    private ChannelInfo channelInfo;

    @Override protected int getIdLayout() {
        return R.layout.activity_create_sale_retail;
    }

    @Override protected void initData() {
        initDataBinder();
        // The goods arrive as a JSON string of StockSerial items, while the other three are
        // Serializable extras, under keys matching those SaleRetailActivity writes for its review
        // screen.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            stockSerials =
                    JsonUtils.fromJson(bundle.getString("goods_list"), StockSerial[].class);
            telecomService = (TelecomService) bundle.getSerializable("telecomservice");
            saleProgram = (SaleProgram) bundle.getSerializable("sell_program");
            channelInfo = (ChannelInfo) bundle.getSerializable("channel");
            // Missing goods, service or program leaves the container empty; only the channel is
            // optional.
            if (stockSerials == null || telecomService == null || saleProgram == null) {
                return;
            }
            if (channelInfo == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container,
                                PaymentFragment.newInstance(stockSerials, telecomService,
                                        saleProgram))
                        .commit();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container,
                                ChannelSaleFragment.newInstance(stockSerials, telecomService,
                                        saleProgram, channelInfo))
                        .commit();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored: any successful child result closes this screen as
        // successful.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

}
