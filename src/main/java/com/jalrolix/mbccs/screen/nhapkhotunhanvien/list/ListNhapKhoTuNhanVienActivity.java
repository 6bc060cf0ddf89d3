/*
 * Lists the stock transactions sent from staff to the user's shop and routes each one to the
 * matching create screen. On start, loadInitialData fills the status filter, starts the owner-code
 * request and reads the user's function codes. setRefreshing turns the two filter indexes into a
 * request. It labels each returned row from its status, its type and those codes, then hands the
 * rows to the base list. openStockTrans checks the same status and codes to pick an editable
 * screen, and any result from that screen triggers a fresh reload.
 */
package com.jalrolix.mbccs.screen.nhapkhotunhanvien.list;

import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mbccs.base.listkho.BaseListOrderActivity;
import com.jalrolix.mbccs.data.model.OwnerCode;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListExpCmdRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOwnerCodeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListExpCmdResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListOwneCodeReponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.nhapkhotunhanvien.importnote.CreateCmdFromStaffActivity;
import com.jalrolix.mbccs.screen.nhapkhotunhanvien.importnote.CreateImportStockFromStaffActivity;
import com.jalrolix.mbccs.screen.nhapkhotunhanvien.importnote.CreateNote2StepFromStaffActivity;
import com.jalrolix.mbccs.screen.nhapkhotunhanvien.importnote.CreateNote3StepFromStaffActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListNhapKhoTuNhanVienActivity extends BaseListOrderActivity {

  List<String> ownerCodeNames = new ArrayList<>();
  /**
   * Positions match ownerCodeNames and the first filter index, and index 0 is an empty "all
   * owners" entry.
   */
  List<OwnerCode> ownerCodes = new ArrayList<>();
  List<String> functionCodes = new ArrayList<>();
  List<String> actionNames = new ArrayList<>();

  /**
   * An error leaves both owner lists empty, so only index 0 of the owner filter can be picked
   * safely.
   */
  private void loadOwnerCodes() {
    showLoading();
    DataRequest<GetListOwnerCodeRequest> request = new DataRequest<>();
    GetListOwnerCodeRequest ownerCodeRequest = new GetListOwnerCodeRequest();
    ownerCodeRequest.setShopId(
        String.valueOf(userRepository.getUserInfo().getShop().getShopId()));
    request.setWsCode("WS_getListOwnerCode");
    request.setWsRequest(ownerCodeRequest);
    releaseAtDestroy(userRepository.getListOwnerCode(request)
        .subscribe(new ActivityResultSubscriber() {
          @Override public void onError(BaseException e) { }

          @Override public void onSuccess(Object o) {
            onOwnerCodesLoaded((GetListOwneCodeReponse) o);
          }

          @Override
          public void onRequestFinish() {
            super.onRequestFinish();
            ListNhapKhoTuNhanVienActivity.this.hideLoading();
          }

          public void onOwnerCodesLoaded(GetListOwneCodeReponse reponse) {
            if (reponse != null && reponse.getOwnerCodes() != null) {
              // The response is appended and the placeholder is then put in front. If the response
              // has 3 owners, the list holds 4 and filter index 2 picks the second response owner.
              ownerCodes.addAll(reponse.getOwnerCodes());
              // Empty first entry stands for "all owners"
              ownerCodes.add(0, new OwnerCode());
              for (OwnerCode code : ownerCodes) {
                ownerCodeNames.add(code.getName());
              }
              ListNhapKhoTuNhanVienActivity.this.setFirstOptions(ownerCodeNames);
            }
          }
        }));
  }

  @Override
  public void showResult(Object success) {

  }

  @Override public void openStockTrans(StockTrans stock) {
    // The default is a read-only command screen, and it is used whenever no case below grants an
    // editable one.
    Intent intent = new Intent(this, CreateCmdFromStaffActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable("stock_trans", stock);
    bundle.putBoolean("view_only", true);

    // Editable screen depends on the status and the user's function codes
    switch ((int) stock.getStockTransStatus()) {
      case 1:
        if (functionCodes.contains("LPNHA")) {
          intent = new Intent(this, CreateNote3StepFromStaffActivity.class);
          bundle.putBoolean("view_only", false);
        }
        break;
      case 2:
        if (functionCodes.contains("NHAKH")) {
          intent = new Intent(this, CreateImportStockFromStaffActivity.class);
          bundle.putBoolean("view_only", false);
        }
        break;
      case 3:
        // Type 1 with status 3 is the only case that offers two paths. LLNHA wins, and LPNHA is
        // the fallback.
        if (functionCodes.contains("LLNHA")
            && stock.getStockTransType() == 1L) {
          intent = new Intent(this, CreateCmdFromStaffActivity.class);
          bundle.putBoolean("view_only", false);
        } else if (functionCodes.contains("LPNHA") && stock.getStockTransType() == 1L) {
          // Without the command step, the note is made straight from the staff's export (2 steps).
          intent = new Intent(this, CreateNote2StepFromStaffActivity.class);
          bundle.putBoolean("view_only", false);
        }
        break;
      default:
        bundle.putBoolean("view_only", true);
        break;
    }

    intent.putExtras(bundle);
    // onActivityResult ignores this request code and reloads on any return.
    startActivityForResult(intent, 123);
  }


  @Override
  public void setRefreshing(boolean refreshing) {
    try {
      DataRequest<GetListExpCmdRequest> dataRequest = new DataRequest<>();
      GetListExpCmdRequest request = new GetListExpCmdRequest();
      // Type 2 is the default. Index 0 overrides it to type 1, so indexes 0 and 3 both ask for
      // status 3 but split on type.
      request.setStockTransType(2L);
      if (refreshing) {
        showLoading();
      }
      // Selected status filter index maps to a stock trans status
      if (getSecondSelectedIndex() == 0) {
        request.setStockTransStatus(3L);
        request.setStockTransType(1L);
      }
      if (getSecondSelectedIndex() == 1) {
        request.setStockTransStatus(1L);
      }
      if (getSecondSelectedIndex() == 2) {
        request.setStockTransStatus(2L);
      }
      if (getSecondSelectedIndex() == 3) {
        request.setStockTransStatus(3L);
      }
      if (getSecondSelectedIndex() == 4) {
        request.setStockTransStatus(5L);
      }
      request.setStartDate(getFromDate());
      request.setEndDate(getToDate());

      // Index 0 is the placeholder and sends no owner. Any other index sends that owner's staffId.
      request.setFromOwnerId(getFirstSelectedIndex() == 0 ?
          null
          : ownerCodes.get(getFirstSelectedIndex()).getStaffId());
      // The source is owner type 2 and the destination is the user's shop with owner type 1.
      request.setFromOwnerType(2L);

      request.setToOwnerId(userRepository.getUserInfo().getShop().getShopId());
      request.setToOwnerType(1L);

      dataRequest.setWsCode("WS_getListExpCmd");
      dataRequest.setWsRequest(request);

      trackListRequest(warehouseRepository.getListExpCmd(dataRequest)
          .subscribe(new ActivityResultSubscriber() {
            public void onStockTransLoaded(GetListExpCmdResponse exportNoteReponse) {
              if (exportNoteReponse != null && exportNoteReponse.getStockTranses() != null) {
                for (StockTrans trans : exportNoteReponse.getStockTranses()) {
                  // Each row starts with the detail label, which statuses not listed below keep.
                  trans.setActionName(ListNhapKhoTuNhanVienActivity.this.getString(R.string.nv_trahangcaptren_action_detail));
                  switch ((int) trans.getStockTransStatus()) {
                    case 3:
                      if (trans.getStockTransType() == 1L) {
                        if (functionCodes.contains("LLNHA")){
                          trans.setActionName(ListNhapKhoTuNhanVienActivity.this.getString(R.string.commmon_warehouse_action_create_cmd));
                        }else{
                          // actionNames is the status filter array, so the fallback label for a
                          // status equals its filter entry. For example, a status 5 row reads the
                          // same as filter index 4. The array needs at least five entries.
                          trans.setActionName(actionNames.get(0));
                        }
                      }else{
                       trans.setActionName(actionNames.get(3));
                      }
                      break;
                    case 1:
                      if (functionCodes.contains("LPNHA")){
                        trans.setActionName(ListNhapKhoTuNhanVienActivity.this.getString(R.string.commmon_warehouse_action_create_note));
                      }else{
                        trans.setActionName(actionNames.get(1));
                      }
                      break;
                    case 2:
                      if (functionCodes.contains("NHAKH")){
                        trans.setActionName(ListNhapKhoTuNhanVienActivity.this.getString(R.string.commmon_warehouse_action_create_import));
                      }else{
                        trans.setActionName(actionNames.get(2));
                      }
                      break;
                    case 5:
                      trans.setActionName(actionNames.get(4));
                      break;
                  }
                }
                ListNhapKhoTuNhanVienActivity.this.updateStockTrans(exportNoteReponse.getStockTranses());
              } else {
                // A null response still replaces the rows with an empty list, so stale rows from
                // the last filter are cleared.
                List<StockTrans> stockTransList = new ArrayList<>();
                ListNhapKhoTuNhanVienActivity.this.updateStockTrans(stockTransList);
              }
              ListNhapKhoTuNhanVienActivity.this.refreshData();
            }

            @Override
            public void onError(BaseException e) {
              ListNhapKhoTuNhanVienActivity.this.showError(e);
            }

            @Override
            public void onSuccess(Object o) {
              onStockTransLoaded((GetListExpCmdResponse) o);
            }

            @Override public void onRequestFinish() {
              super.onRequestFinish();
              // Loading is shown only when refreshing is true, but it is hidden on every finish.
              ListNhapKhoTuNhanVienActivity.this.hideLoading();
            }
          }));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  @Override
  public String getToolbarTitle() {
    return getString(R.string.activity_list_order_return_upper_kho_xuat);
  }

  @Override
  public String getOrderTypeCode() {
    return getString(R.string.nhapkhonhanvien_list_title);
  }

  @Override public boolean isSubmitEnabled() {
    return false;
  }

  @Override public String getOrderCode() {
    // This is the same code the create screens use as their title.
    return "NHAPN";
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    setRefreshing(true);
  }

  @Override
  public void loadInitialData() {
    // actionNames must be set before any reload, because the row labels index into it.
    actionNames = Arrays.asList(getResources().getStringArray(R.array.import_from_staff_3_step_status_test));
    setSecondOptions(actionNames);
    loadOwnerCodes();
    // These codes decide both the row labels and which screen openStockTrans opens editable.
    functionCodes = userRepository.getFunctionsCodes();
  }
}
