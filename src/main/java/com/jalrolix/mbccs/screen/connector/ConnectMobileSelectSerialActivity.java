/*
 * Lets the user attach a scanned serial to each stock item received through the launching intent,
 * then hands the filled list back. initData builds the adapter from the intent extra and registers
 * this activity as its row listener. Tapping a row records its index and opens the barcode
 * scanner, asking for camera permission first when needed. The scan result is written into the
 * model at that index and the list is redrawn, and submitSerials returns the list only once every
 * serial is non-blank.
 */
package com.jalrolix.mbccs.screen.connector;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityConnectMobileSelectSerialBinding;
import com.jalrolix.mbccs.data.model.StockModel;
import com.jalrolix.mbccs.screen.common.success.ScanbarCodeActivity;
import com.jalrolix.mbccs.screen.connector.adapter.StockSerialAdapter;
import com.jalrolix.mbccs.screen.connector.callback.IndexSelectListener;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class ConnectMobileSelectSerialActivity extends BaseDataBindActivity<ActivityConnectMobileSelectSerialBinding, ConnectMobileSelectSerialActivity>
    implements IndexSelectListener {

  /**
   * Observable so that the layout bound in initData picks up the adapter once initAdapter sets it.
   */
  public ObservableField<StockSerialAdapter> adapter;

  //data
  private List<StockModel> stockModels;

  //for input
  private String scannedSerial;
  /**
   * Row index from the last onIndexSelected; onActivityResult writes the scanned serial at this
   * index, so it must be set before the scanner opens.
   */
  private int selectedPosition;


  private void initAdapter() {
    stockModels = this.getIntent().getParcelableArrayListExtra("ARG_STOCK_MODEL");
    adapter.set(new StockSerialAdapter(stockModels));
    adapter.get().setItemListener(this);
  }

  /**
   * Returns true for an empty list, so submitting an empty list succeeds.
   */
  private boolean areAllSerialsFilled() {
    for (StockModel model : stockModels) {
      if (StringUtils.isBlank(model.getSerial())) {
        return false;
      }
    }
    return true;
  }

  /**
   * From API 23 the camera is a runtime permission; below that the scanner opens directly. When a
   * rationale is due, a toast is shown before the request is made.
   */
  private void openScanner() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      int isCameraPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
      if (isCameraPermissionGranted == PackageManager.PERMISSION_GRANTED) {
        // Request code 125 is the one onActivityResult checks to recognise a scan result.
        startActivityForResult(new Intent(this, ScanbarCodeActivity.class), 125);
      } else {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
          Toast.makeText(this, "Hãy cho phép truy cập camera để thực hiện chức năng scan barcode", Toast.LENGTH_SHORT)
              .show();
        }
        // Request code 126 is matched in onRequestPermissionsResult, which opens the scanner if
        // the grant arrives.
        ActivityCompat
            .requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 126);
      }
    } else {
      startActivityForResult(new Intent(this, ScanbarCodeActivity.class), 125);
    }
  }

  public void close() {
    finish();
  }

  @Override
  public void onIndexSelected(int index) {
    this.selectedPosition = index;
    openScanner();
  }

  public void submitSerials() {
    if (areAllSerialsFilled()) {
      Intent intent = new Intent();
      // The list came from getParcelableArrayListExtra, so it is an ArrayList and the cast holds;
      // it goes back under the key it was read from, with serials set.
      intent.putParcelableArrayListExtra("ARG_STOCK_MODEL", (ArrayList) stockModels);
      setResult(RESULT_OK, intent);
      finish();
    } else {
      DialogUtils.showDialog(this, null, getString(R.string.ban_chua_chon_su_serial), null);
    }
  }

  @Override
  protected int getIdLayout() {
    return R.layout.activity_connect_mobile_select_serial;
  }

  @Override
  protected void initData() {
    // Must exist before initAdapter calls set on it.
    adapter = new ObservableField<>();
    mBinding.setActivity(this);
    initAdapter();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 125 && resultCode == RESULT_OK) {
      String serial = data.getStringExtra("scan_serial");
      try {
        scannedSerial = serial;
        // The adapter holds this same list, so changing the model in place only needs a redraw.
        stockModels.get(selectedPosition).setSerial(scannedSerial);
        adapter.get().notifyDataSetChanged();
      } catch (Exception e) {
        Toast.makeText(this, "Serial không hợp lệ", Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    switch (requestCode) {
      case 126: {
        // An empty result array is treated as a denial.
        if (grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          startActivityForResult(new Intent(this, ScanbarCodeActivity.class), 125);
        } else {
          Toast.makeText(this, "Không dc phép truy câp camera, không thể thực hiện chức năng scan barcode", Toast.LENGTH_SHORT).show();
        }
        break;
      }
    }
  }
}
