/*
 * Hosts the stock-export screen. initData creates the presenter and binds it as the layout's view
 * model. The view callbacks launch the serial picker (request code 124) or the stock finder
 * (request code 123), and onActivityResult feeds their results back to assignSerials or
 * addStockTotals. showExportNotice shows the created transaction and ends the screen when the
 * notice is dismissed.
 */
package com.jalrolix.mbccs.screen.nhanvientrahang.createNote;

import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityLapPhieuXuatTraHangBinding;
import com.jalrolix.mbccs.data.model.SerialPickerModel;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.serialpicker.SerialPickerActivity;
import com.jalrolix.mbccs.screen.warehousecommon.findstock.WareHouseFindStockActivity;
import com.jalrolix.mbccs.screen.warehousecommon.transdetail.StockTransDetailDialog;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class LapPhieuXuatTraHangActivity extends BaseDataBindActivity<ActivityLapPhieuXuatTraHangBinding, CreateNotePresenter> implements CreateNoteContract.CreateNoteContractView {

    /**
     * Stops a second loading dialog from opening when the presenter calls showLoading again, as it
     * does for the model request and then the reason request.
     */
    private boolean isLoading = false;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_lap_phieu_xuat_tra_hang;
    }

    @Override
    protected void initData() {
        // This activity is passed as the activity, the context and the view; the presenter casts
        // the context back to Activity.
        mPresenter = new CreateNotePresenter(this, this, this);
        this.mBinding.setViewModel(mPresenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The serial picker returns its selection as a JSON array string under "list_serial".
        if (requestCode == 124 && resultCode == RESULT_OK) {
            List<String> serials = JsonUtils.convertJsonToList(data.getExtras().getString("list_serial"), String[].class);
            mPresenter.assignSerials(serials);
        }

        // The stock finder returns the picked models as a Parcelable list under
        // "list_stock_total".
        if (requestCode == 123 && resultCode == RESULT_OK) {
            ArrayList<StockTotal> listStockTotal = data.getParcelableArrayListExtra("list_stock_total");
            mPresenter.addStockTotals(listStockTotal);
        }
    }


    @Override
    public void showLoading() {
        if (!isLoading) {
            showLoadingDialog();
            isLoading = true;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        isLoading = false;
    }


    @Override
    public void showSerialPicker(StockTotal stockTotal) {
        Intent serialPicker = new Intent(this, SerialPickerActivity.class);
        SerialPickerModel serialPickerModel = new SerialPickerModel();
        serialPickerModel.setStockModelId(stockTotal.getStockModelId());
        serialPickerModel.setStockMoldeName(stockTotal.getStockModelName());
        serialPickerModel.setQuantity(stockTotal.getCountChoice());
        serialPickerModel.setOwnerId(UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffId());
        serialPickerModel.setOwnwerType(2L);
        serialPickerModel.setLstSerial(stockTotal.getSerialBlocks());
        Bundle params = new Bundle();
        params.putSerializable("serial_picker_model", serialPickerModel);
        serialPicker.putExtras(params);
        startActivityForResult(serialPicker, 124);
    }

    @Override
    public void showStockFinder(ArrayList<StockTotal> available) {

        try {
            for (StockTotal stockTotal : available) {
                stockTotal.setCountChoice(0);
            }
            Intent searchIntent = new Intent(LapPhieuXuatTraHangActivity.this, WareHouseFindStockActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list_stock_total", available);
            searchIntent.putExtras(bundle);
            startActivityForResult(searchIntent, 123);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showExportNotice(ArrayList<StockTotal> selectedStocks, StockTrans stockTrans) {
        // The titles use the transaction code and the receiver name that the presenter filled in
        // before calling this.
        StockTransDetailDialog stockTransDetailDialog = StockTransDetailDialog.newInstance(stockTrans, getString(R.string.common_label_notice), getString(R.string.nhanvien_xuattra_lable_cmd_title, String.valueOf(stockTrans.getStockTransCode())), getString(R.string.nhanvien_xuattra_lable_receive_title, String.valueOf(stockTrans.getToOwnerName())), stockTrans.getReasonName());
        stockTransDetailDialog.setOnDismissListener(new StockTransDetailDialog.OnDismissListener() {
            @Override
            public void onDismissed() {
                finish();
                setResult(RESULT_OK);
            }
        });
        stockTransDetailDialog.show(getSupportFragmentManager(), "");
    }
}
