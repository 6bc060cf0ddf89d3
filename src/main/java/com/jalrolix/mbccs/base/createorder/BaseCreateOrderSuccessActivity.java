/*
 * Success screen for a created stock transaction. It reads the transaction, action type, stock
 * total list and reason from the launching intent, and acts as its own binding presenter. Its
 * getters build the message lines from string resources, and finishing always reports RESULT_OK to
 * the caller.
 */
package com.jalrolix.mbccs.base.createorder;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.databinding.CreateOrderSuccessBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.trahangcaptren.adapter.StockTotalAdapter;
import com.jalrolix.mbccs.util.StringUtils;

import java.util.ArrayList;

public class BaseCreateOrderSuccessActivity
    extends
    BaseDataBindActivity<CreateOrderSuccessBinding, BaseCreateOrderSuccessActivity> {

  private StockTrans stockTrans;

  private long transferType;

  private int actionType;

  public ObservableList<StockTotal> stockTotals = new ObservableArrayList<>();

  public ObservableField<String> reasonText = new ObservableField<>();

  public ObservableField<RecyclerView.Adapter> adapter = new ObservableField<>();

  public String getSuccessMessage() {
    return getString(R.string.activity_create_order_success_thong_bao);
  }

  public String getActionLabel() {
    String actionName;
    // Action types 0 and 1 each pick a resource label. Any other value returns an empty string
    // before stockTrans is read.
    switch (actionType) {
      case 0:
        actionName = getString(R.string.common_kho_lenh);
        break;
      case 1:
        actionName = getString(R.string.common_kho_phieu);
        break;
      default:
        return "";
    }

    return getString(R.string.common_kho_lap_lenh_phieu_thanh_cong,
        actionName, String.valueOf(stockTrans.getStockTransCode()));
  }

  public String getTransferText() {
    String action = "";
    String ownerName = "";
    // initData always sets transferType to 1, so the to-owner branch is the one taken. Any other
    // value would leave both format arguments empty.
    switch ((int) transferType) {
      case 1:
        action = getString(R.string.common_kho_nhan);
        ownerName = String.valueOf(stockTrans.getToOwnerName());
        break;
      case 2:
        action = getString(R.string.common_kho_xuat);
        ownerName = String.valueOf(stockTrans.getFromOwnerName());
        break;
    }
    return getString(R.string.common_kho_nhan_xuat, action, ownerName);
  }

  @Override
  public void finish() {
    // The result must be set before super.finish so that the caller receives RESULT_OK.
    setResult(Activity.RESULT_OK);
    super.finish();
  }

  @Override
  protected int getIdLayout() {
    return R.layout.activity_create_order_success;
  }

  @Override
  protected void initData() {
    try {
      stockTrans = getIntent().getParcelableExtra("stock_trans");
      transferType = 1;
      // When the extra is missing, action type 0 is used.
      actionType = getIntent().getIntExtra("action_type", 0);
      ArrayList<StockTotal> lstStockTotal =
          getIntent().getParcelableArrayListExtra("list_stock_total");

      // A missing stock total extra makes addAll throw. The catch below then swallows it, and the
      // adapter and binding are left unset.
      stockTotals.addAll(lstStockTotal);
      adapter.set(new StockTotalAdapter(this, stockTotals));
      // A null or empty reason is replaced by "" before it is formatted into the label.
      reasonText.set(getString(R.string.common_cmd_prepare_export_detail_label_reason2,
          StringUtils.defaultIfEmpty(getIntent().getStringExtra("cmd_reason"), "")));
      // The activity binds itself as the presenter, so the layout calls the getters above.
      mPresenter = this;
      mBinding.setActivity(mPresenter);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
