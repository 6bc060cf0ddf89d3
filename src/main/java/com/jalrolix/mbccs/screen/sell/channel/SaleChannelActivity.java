/*
 * Drives the channel sale screen by hosting the sliding drawer, binding the presenter as view
 * model and turning presenter requests into picker and review screens. Each picker is started with
 * its own request code, and onActivityResult sends the returned choice back to the matching
 * presenter method. Request 123 returns a sale program, 124 returns serials, 126 returns a
 * channel, and 125 is the review screen. The review screen is opened only when the chosen goods
 * add up to a non-zero quantity.
 */
package com.jalrolix.mbccs.screen.sell.channel;

import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivitySaleChannelBinding;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.ModelSale;
import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.data.model.SerialPickerModel;
import com.jalrolix.mbccs.data.model.StockSerial;
import com.jalrolix.mbccs.data.model.TelecomService;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.goodsconfirm.SaleReviewActivity;
import com.jalrolix.mbccs.screen.sell.channel.channelpicker.ChannelPickerActivity;
import com.jalrolix.mbccs.screen.sell.retail.sellprogrampicker.SaleProgramPickerActivity;
import com.jalrolix.mbccs.screen.serialpicker.SerialPickerActivity;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

import java.util.ArrayList;
import java.util.List;

public class SaleChannelActivity extends BaseDataBindActivity<ActivitySaleChannelBinding, SaleChannelPresenter>
    implements SaleChannelContract.View {

  private MultiDirectionSlidingDrawer drawer;

  @Override
  protected void initData() {
    // The presenter starts its network loading in its constructor, so it must exist before the
    // binding gets it as view model.
    mPresenter = new SaleChannelPresenter(this, this);
    mBinding.setViewModel(mPresenter);
    drawer = mBinding.drawer;
    // Closing the drawer is when the title is rebuilt from the current channel, service and
    // program choices; selecting a channel alone does not refresh it.
    drawer.setOnDrawerCloseListener(new MultiDirectionSlidingDrawer.OnDrawerCloseListener() {
      @Override
      public void onDrawerClosed() {
        mPresenter.updateTitle();
      }
    });
    drawer.open();
  }

  @Override
  public void showSaleReview(List<ModelSale> goodsList , TelecomService telecomService , SaleProgram saleProgram , ChannelInfo channelInfo) {
    List<StockSerial> stockSerials = new ArrayList<>();
    // Each row becomes a StockSerial for the review screen. Serial-tracked models (checkSerial 1)
    // carry their serial blocks, with the quantity counted from those blocks. Other models use the
    // picked count, and only if it is above zero.
    for (ModelSale modelSale : goodsList) {
      StockSerial goodModel = new StockSerial();
      goodModel.setStockModelId(modelSale.getStockModelId());
      goodModel.setStockModelName(modelSale.getStockModelName());
      goodModel.setStockModelCode(modelSale.getStockModelCode());
      if (modelSale.getCheckSerial() == 1) {
        goodModel.setSerialBOs(modelSale.getSerialBlocks());
        goodModel.setQuantity(SerialUtils.countSerials(modelSale.getSerialBlocks()));
      } else if (modelSale.getChoiceCount() > 0) {
        goodModel.setQuantity(modelSale.getChoiceCount());
      }
      // Rows with no quantity are dropped. The price id set on the next line still reaches the
      // list entry, because the list holds the same object.
      if (goodModel.getQuantity() > 0) stockSerials.add(goodModel);
      goodModel.setPriceId(modelSale.getPriceId());
    }
    int count = 0;
    // Example: one serial model with blocks counting 3 and one plain model with choiceCount 2 give
    // count 5. If every row is dropped, count stays 0 and the dialog is shown instead.
    for (StockSerial goodModel : stockSerials) {
      if (goodModel.getSerialBOs() != null) {
        count = count + SerialUtils.countSerials(goodModel.getSerialBOs());
      } else {
        count += goodModel.getQuantity();
      }
    }
    if (count == 0) {
      DialogUtils.showDialog(SaleChannelActivity.this, null, getResources().getString(R.string.no_serial), null);
    } else {

      Intent screen = new Intent(SaleChannelActivity.this, SaleReviewActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("goods_list", JsonUtils.toJson(stockSerials));
      bundle.putSerializable("telecomservice", telecomService);
      bundle.putSerializable("sell_program", saleProgram);
      bundle.putSerializable("channel" , channelInfo);
      screen.putExtras(bundle);
      // Code 125 marks the review screen; a RESULT_OK from it makes the presenter reset and reload
      // the stock.
      startActivityForResult(screen, 125);
    }
  }

  @Override
  protected int getIdLayout() {
    return R.layout.activity_sale_channel;
  }

  @Override
  public void showLoading() {
    showLoadingDialog();
  }

  @Override
  public void hideLoading() {
    hideLoadingDialog();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Each branch acts only on RESULT_OK, so cancelling a picker leaves the presenter's selection
    // unchanged.
    if (requestCode == 123
        && resultCode == RESULT_OK) {
      SaleProgram saleProgram = (SaleProgram) data.getExtras().getSerializable("sell_program");
      mPresenter.selectSaleProgram(saleProgram);
    }
    if (requestCode == 124 && resultCode == RESULT_OK) {

      // The serial picker returns its serials as a JSON string. The presenter applies them to the
      // row whose serial button opened the picker.
      List<String> serials = JsonUtils.jsonToList(
          data.getExtras().getString("list_serial"),
          String[].class
      );

      mPresenter.onSerialsSelected(
          serials);
    }
    if (requestCode == 126
        && resultCode == RESULT_OK) {
      ChannelInfo channelInfo = (ChannelInfo) data.getExtras().getSerializable("channel");
      mPresenter.selectChannel(channelInfo);
    }
    if (requestCode == 125  && resultCode == RESULT_OK) {
      mPresenter.resetSerialsAndReload();
    }
  }

  @Override
  public void clearSelection() {

  }

  @Override
  public void showSaleProgramPicker(List<SaleProgram> salePrograms) {
    Intent intent = new Intent(SaleChannelActivity.this, SaleProgramPickerActivity.class);
    intent.putExtra("sale_program_list", JsonUtils.toJson(salePrograms));
    SaleChannelActivity.this.startActivityForResult(intent, 123);
  }

  @Override
  public void showSerialPicker(ModelSale modelSale) {
    Intent intent = new Intent(SaleChannelActivity.this, SerialPickerActivity.class);
    // The picker gets the model, the count already chosen as quantity and the serial blocks
    // already picked. It also gets owner type 2 with the logged-in staff id, the same owner values
    // the presenter uses when loading stock.
    SerialPickerModel serialPickerModel = new SerialPickerModel();
    serialPickerModel.setStockModelId(modelSale.getStockModelId());
    serialPickerModel.setStockMoldeName(modelSale.getStockModelName());
    serialPickerModel.setQuantity(modelSale.getChoiceCount());
    serialPickerModel.setLstSerial(modelSale.getSerialBlocks());
    serialPickerModel.setOwnwerType(2l);
    serialPickerModel.setOwnerId(UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffId());
    Bundle bundle = new Bundle();
    bundle.putSerializable("serial_picker_model", serialPickerModel);
    intent.putExtras(bundle);
    startActivityForResult(intent, 124);
  }

  @Override
  public void showChannelPicker(List<ChannelInfo> channels) {
    Intent intent = new Intent(SaleChannelActivity.this, ChannelPickerActivity.class);
    intent.putExtra("channel_list", JsonUtils.toJson(channels));
    SaleChannelActivity.this.startActivityForResult(intent, 126);
  }
}
