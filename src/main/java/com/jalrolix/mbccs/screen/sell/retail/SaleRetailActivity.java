/*
 * The retail sale screen view builds the SaleRetailPresenterImpl, binds it as the layout's view
 * model, and turns presenter requests into launches of the program picker (code 123), the serial
 * picker (code 124) and the sale review (code 125). Results from those launches come back through
 * onActivityResult and are forwarded to the presenter. The sliding drawer starts open and
 * refreshes the summary text each time it closes.
 */
package com.jalrolix.mbccs.screen.sell.retail;

import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.ModelSale;
import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.data.model.SerialPickerModel;
import com.jalrolix.mbccs.data.model.StockSerial;
import com.jalrolix.mbccs.data.model.TelecomService;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.databinding.ActivitySellRetailBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.goodsconfirm.SaleReviewActivity;
import com.jalrolix.mbccs.screen.sell.retail.sellprogrampicker.SaleProgramPickerActivity;
import com.jalrolix.mbccs.screen.serialpicker.SerialPickerActivity;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

import java.util.ArrayList;
import java.util.List;

public class SaleRetailActivity
        extends BaseDataBindActivity<ActivitySellRetailBinding, SaleRetailContract.SaleRetailPresenter>
        implements SaleRetailContract.SaleRetailView {
    private MultiDirectionSlidingDrawer drawer;

    @Override protected int getIdLayout() {
        return R.layout.activity_sell_retail;
    }

    @Override public void hideLoading() {
        hideLoadingDialog();
    }

    @Override public void reload() {

    }

    /**
     * Packs the model's id, name, wanted quantity and already chosen serial blocks into a
     * SerialPickerModel, with the logged-in staff id as owner, so the picker can start from the
     * current choice.
     */
    @Override public void openSerialPicker(ModelSale model) {
        Intent intent = new Intent(this, SerialPickerActivity.class);
        SerialPickerModel serialPickerModel = new SerialPickerModel();
        serialPickerModel.setStockModelId(model.getStockModelId());
        serialPickerModel.setStockMoldeName(model.getStockModelName());
        serialPickerModel.setQuantity(model.getChoiceCount());
        serialPickerModel.setOwnwerType(2L);
        serialPickerModel.setOwnerId(UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffId());
        serialPickerModel.setLstSerial(model.getSerialBlocks());
        Bundle bundle = new Bundle();
        bundle.putSerializable("serial_picker_model", serialPickerModel);
        intent.putExtras(bundle);
        // Code 124 is matched in onActivityResult, where the returned serial list goes to the
        // presenter.
        startActivityForResult(intent, 124);
    }

    @Override public void openSaleProgramPicker(List<SaleProgram> saleProgramList) {
        Intent intent = new Intent(this, SaleProgramPickerActivity.class);
        // The program list crosses the intent as JSON; the picker answers with a single
        // Serializable program under sell_program, which is handled for code 123.
        intent.putExtra("sale_program_list", JsonUtils.toJson(saleProgramList));
        startActivityForResult(intent, 123);
    }

    /**
     * Turns each ModelSale into a StockSerial line. Serial-tracked models (checkSerial 1.0) carry
     * their serial blocks and a quantity counted from them; other models carry the typed choice
     * count. Lines whose quantity stays 0 are dropped.
     */
    @Override public void openSaleReview(List<ModelSale> modelSales,
            TelecomService telecomService, SaleProgram saleProgram) {
        List<StockSerial> goods = new ArrayList<>();
        for (ModelSale sale : modelSales) {
            StockSerial good = new StockSerial();
            good.setStockModelId(sale.getStockModelId());
            good.setStockModelName(sale.getStockModelName());
            good.setStockModelCode(sale.getStockModelCode());
            if (sale.getCheckSerial() == 1.0) {
                //如果是传入的序列号数组
                good.setSerialBOs(sale.getSerialBlocks());
                good.setQuantity(SerialUtils.count(sale.getSerialBlocks()));
            } else if (sale.getChoiceCount() > 0) {
                //如果非序列号商品
                good.setQuantity(sale.getChoiceCount());
            }
            if (good.getQuantity() > 0) {
                goods.add(good);
            }
            // The price id is set after the add but still reaches the list, since the same object
            // was added.
            good.setPriceId(sale.getPriceId());
        }

        // Totals units across lines, counting serial blocks where present, so a review opens only
        // when at least one unit is chosen; for example, a line of 3 serials and a line of 2 plain
        // units give 5.
        int goodsCount = 0;
        for (StockSerial s : goods) {
            if (s.getSerialBOs() != null) {
                goodsCount += SerialUtils.count(s.getSerialBOs());
            } else {
                goodsCount += s.getQuantity();
            }
        }

        if (goodsCount == 0) {
            DialogUtils.showMessage(this, null, getResources().getString(R.string.no_serial), null);
        } else {
            // The extras use the goods_list, telecomservice and sell_program keys that
            // CreateSaleActivity also reads.
            Intent intent = new Intent(this, SaleReviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("goods_list", JsonUtils.toJson(goods));
            bundle.putSerializable("telecomservice", telecomService);
            bundle.putSerializable("sell_program", saleProgram);
            intent.putExtras(bundle);
            startActivityForResult(intent, 125);
        }
    }

    @Override public void showLoading() {
        showLoadingDialog();
    }

    @Override protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123
                && resultCode == RESULT_OK) {
            SaleProgram saleProgram =
                    (SaleProgram) data.getExtras().getSerializable("sell_program");
            mPresenter.onSaleProgramChanged(saleProgram);
        }

        if (requestCode == 124 && resultCode == RESULT_OK) {
            List<String> serials =
                    JsonUtils.fromJson(data.getExtras().getString("list_serial"), String[].class);
            mPresenter.onSerialsSelected(serials);
        }

        // A confirmed sale (code 125) makes the presenter reset the form and reload stock totals.
        if (requestCode == 125 && resultCode == RESULT_OK) {
            mPresenter.resetSale();
        }
    }

    /**
     * The presenter must be created here before the binding receives it and before updateSummary
     * runs, since initData leaves it unset.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new SaleRetailPresenterImpl(this, this);
        mBinding.setViewModel((SaleRetailPresenterImpl) mPresenter);
        ((SaleRetailPresenterImpl) mPresenter).updateSummary();
        drawer = mBinding.getRoot().findViewById(R.id.drawer);
        drawer.setOnDrawerCloseListener(new MultiDirectionSlidingDrawer.OnDrawerCloseListener() {
            @Override public void onDrawerClosed() {
                ((SaleRetailPresenterImpl) mPresenter).updateSummary();
            }
        });
        // Starts with the drawer open; the close listener above recomputes the summary each time
        // the user closes it.
        drawer.open();
    }
}
