/*
 * Drives a screen that lists the lines of one stock transaction and lets the user move it forward
 * (create a command, a note or an import) or reject it. The constructor checks the user's API list
 * for the destroy permission, sets the action title, requests the detail lines and works out
 * whether the action buttons are enabled. The view's action type and reject type pick which create
 * call runs. Each call sends a DataRequest tagged with a web-service code, and on success passes a
 * result transaction to view.showTransResult; its reason and receiving owner come from the loaded
 * transaction. Every request joins one CompositeSubscription, which unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.warehousecommon.importcmdnotestock;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.jalrolix.mbccs.base.createorder.CreateOrderPresenter;
import com.jalrolix.mbccs.data.model.Apis;
import com.jalrolix.mbccs.data.model.EmptyObject;
import com.jalrolix.mbccs.data.model.StockSerial;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.model.StockTransDetail;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.CreateImportCmdRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateImportNoteRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateImportStockRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.DestroyStockTransRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListStockTransDetailRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetStockTransSerialDetailRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseCreateCmdNoteResponse;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetStockTransSerialDetailResponse;
import com.jalrolix.mbccs.data.source.remote.response.ListStockTransDetailsReponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SerialListDialog;
import com.jalrolix.mbccs.screen.nhapkhocapduoi.adapter.StockTransDetailAdapter;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


/**
 * The base presenter's item list holds StockTransDetail rows, which are the lines of the
 * transaction being handled.
 */
public class ImportCmdNotePresenter extends CreateOrderPresenter<StockTransDetail> {

  /**
   * Set once in the constructor and never reassigned; every request uses its id, and each create
   * result takes its owner fields from it.
   */
  private StockTrans stockTrans;
  private BanHangKhoTaiChinhRepository stockTransRepository;
  /**
   * Narrowed copy of the base view, so the screen-specific queries (action type, reject type,
   * header title, view-only flag) can be called without casting each time.
   */
  private ImportCmdNoteStockContract.ImportCmdNoteStockView view;
  private UserRepository userRepository;
  /**
   * Only assigned in createAdapter; showDetails calls it and would fail if the detail response
   * arrived before the adapter was built.
   */
  private StockTransDetailAdapter detailAdapter;
  /**
   * Taken from the transaction in the constructor, stamped onto every create result and shown on
   * the button; may stay null, which getButtonText turns into an empty string.
   */
  private String reasonName = null;
  /**
   * Collects every request subscription so unSubscribe can cancel them all at once; clear() leaves
   * the container usable for later requests.
   */
  private CompositeSubscription subscriptions;

  public ImportCmdNotePresenter(Context context,
      ImportCmdNoteStockContract.ImportCmdNoteStockView view,
      StockTrans stockTransBO) {
    super(context, view);
    // super.view is the view passed to super, so this cast holds as long as the constructor's own
    // view parameter is used.
    this.view = (ImportCmdNoteStockContract.ImportCmdNoteStockView) super.view;
    this.stockTrans = stockTransBO;
    stockTransRepository = BanHangKhoTaiChinhRepository.getInstance();
    userRepository = UserRepository.getInstance();
    subscriptions = new CompositeSubscription();
    // Scans the user's API list and stops at the first WS_destroyImportStockTrans entry.
    // setDestroyAllowed(true) runs only when that code is present.
    for (Apis apiBO : userRepository.getUser().getApi()) {
      if (apiBO.getApiCode().equals("WS_destroyImportStockTrans")) {
        setDestroyAllowed(true);
        break;
      }
    }
    // The reason must be copied before any request is sent, since the create callbacks read this
    // field.
    reasonName = this.stockTrans.getReasonName();
    // Title, detail load and button state run in this order on construction; loadDetails shows the
    // loading spinner through the view, so the view must be ready to show it when this presenter
    // is built.
    setActionTitle();
    loadDetails();
    updateButtonState();
  }

  /**
   * Fetches the serial numbers of one detail line (by transaction id and stock model id) and shows
   * them in a SerialListDialog.
   */
  private void loadSerialDetail(final StockTransDetail stockTransDetailBO) {
    DataRequest<GetStockTransSerialDetailRequest> request = new DataRequest<>();
    GetStockTransSerialDetailRequest serialRequest = new GetStockTransSerialDetailRequest();
    serialRequest.setStockTransId(stockTrans.getStockTransId());
    serialRequest.setStockModelId(stockTransDetailBO.getStockModelId());
    request.setWsCode("WS_getStockTranSerialDetail");
    request.setWsRequest(serialRequest);

    Subscription subscription = this.stockTransRepository.getStockTransDetailSerial(request)
        .subscribe(new ActivityResultSubscriber<GetStockTransSerialDetailResponse>() {
          @Override public void onSuccess(GetStockTransSerialDetailResponse response) {
            onResponse(response);
          }
          public void onResponse(GetStockTransSerialDetailResponse response) {
            // A null response or a null serial list shows nothing; an empty list still opens the
            // dialog with a total of zero.
            if (response != null && response.getSerialBOList() != null) {
              StockSerial stockSerial = new StockSerial();
              stockSerial.setSerialBOs(response.getSerialBOList());
              stockSerial.setStockModelId(stockTransDetailBO.getStockModelId());
              stockSerial.setStockModelName(stockTransDetailBO.getStockModelName());
              // The quantity shown is summed from the returned serials by SerialUtils, not taken
              // from the detail line, so the two can differ.
              stockSerial.setQuantity(SerialUtils.getTotalQuantity(stockSerial.getSerialBOs()));
              SerialListDialog dialog = SerialListDialog.newInstance();
              dialog.setStockSerial(stockSerial);
              // The cast requires the context to be an AppCompatActivity, because the dialog needs
              // its support fragment manager.
              dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
            }
          }

          @Override public void onError(BaseException e) {
            DialogUtils.showError(context, e);
          }
        });

    subscriptions.add(subscription);
  }

  /**
   * Replaces the whole list with the server's lines. detailAdapter is only set in createAdapter, so
   * that must have run before this response arrives.
   */
  private void showDetails(ListStockTransDetailsReponse response) {
    items.clear();
    items.addAll(response.getStockTransDetails());
    detailAdapter.notifyDataSetChanged();
  }

  /**
   * Sends WS_createCmd for the transaction with the signed-in staff id and the chosen reason, then
   * shows the created transaction.
   */
  private void createCmd(Long reasonId) {
    view.showLoading();
    DataRequest<CreateImportCmdRequest> request = new DataRequest<>();
    CreateImportCmdRequest createImportCmdRequest = new CreateImportCmdRequest();
    createImportCmdRequest.setStockTransId(stockTrans.getStockTransId());
    createImportCmdRequest.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
    createImportCmdRequest.setReasonId(reasonId);
    request.setWsCode("WS_createCmd");
    request.setWsRequest(createImportCmdRequest);

    subscriptions.add(stockTransRepository.createImportCmd(request)
        .subscribe(new ActivityResultSubscriber<BaseCreateCmdNoteResponse>() {
          public void onResponse(BaseCreateCmdNoteResponse response) {
            if (response != null && response.getStockTrans() != null) {
              StockTrans newStockTrans = response.getStockTrans();
              newStockTrans.setReasonName(reasonName);
              // Only the header "NHAPCD" makes the receiver the source's from-owner; for example,
              // header "NHAPN" takes the else branch here and keeps the source's to-owner, unlike
              // the note and stock calls below.
              if (ImportCmdNotePresenter.this.view.getHeaderTitle().equals("NHAPCD")) {
                newStockTrans.setToOwnerCode(stockTrans.getFromOwnerCode());
                newStockTrans.setToOwnerName(stockTrans.getFromOwnerName());
              } else {
                newStockTrans.setToOwnerName(stockTrans.getToOwnerName());
                newStockTrans.setToOwnerCode(stockTrans.getToOwnerCode());
              }
              ImportCmdNotePresenter.this.view.showTransResult(newStockTrans);
            }
          }

          @Override public void onError(BaseException e) {
            DialogUtils.showError(context, e.getMessage());
          }

          @Override public void onSuccess(BaseCreateCmdNoteResponse data) {
            onResponse(data);
          }

          // Hides the spinner shown at the start of createCmd.
          @Override public void onRequestFinish() {
            super.onRequestFinish();
            view.hideLoading();
          }
        }));
  }

  /**
   * Sends WS_createImpNote and shows the result; the owner choice matches createImportStock.
   */
  private void createImportNote(Long reasonId) {
    view.showLoading();
    DataRequest<CreateImportNoteRequest> request = new DataRequest<>();
    CreateImportNoteRequest createImportNoteRequest = new CreateImportNoteRequest();
    createImportNoteRequest.setStockTransId(stockTrans.getStockTransId());
    createImportNoteRequest.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
    createImportNoteRequest.setReasonId(reasonId);

    request.setWsCode("WS_createImpNote");
    request.setWsRequest(createImportNoteRequest);

    subscriptions.add(stockTransRepository.createImportNote(request)
        .subscribe(new ActivityResultSubscriber<BaseCreateCmdNoteResponse>() {
          public void onResponse(BaseCreateCmdNoteResponse response) {
            if (response != null && response.getStockTrans() != null) {
              StockTrans newStockTrans = response.getStockTrans();
              newStockTrans.setReasonName(reasonName);
              // Headers "NHAPCD" and "NHAPN" both put the source's from-owner into the result's
              // to-owner fields; any other header keeps the source's to-owner.
              if (ImportCmdNotePresenter.this.view.getHeaderTitle()
                  .equals("NHAPCD") || ImportCmdNotePresenter.this.view.getHeaderTitle()
                  .equals("NHAPN")) {
                newStockTrans.setToOwnerCode(stockTrans.getFromOwnerCode());
                newStockTrans.setToOwnerName(stockTrans.getFromOwnerName());
              } else {
                newStockTrans.setToOwnerCode(stockTrans.getToOwnerCode());
                newStockTrans.setToOwnerName(stockTrans.getToOwnerName());
              }
              ImportCmdNotePresenter.this.view.showTransResult(newStockTrans);
            }
          }

          @Override public void onError(BaseException e) {
            DialogUtils.showError(context, e.getMessage());
          }

          @Override public void onSuccess(BaseCreateCmdNoteResponse data) {
            onResponse(data);
          }

          @Override public void onRequestFinish() {
            super.onRequestFinish();
            view.hideLoading();
          }
        }));
  }

  /**
   * Same request and callback as createImportNote, except that the code WS_createImpNoteNoCMD goes
   * through the same createImportNote repository call; createStockTrans picks it when the reject
   * type is 1.
   */
  private void createImportNoteWithoutCmd(Long reasonId) {
    view.showLoading();
    DataRequest<CreateImportNoteRequest> request = new DataRequest<>();
    CreateImportNoteRequest createImportNoteRequest = new CreateImportNoteRequest();
    createImportNoteRequest.setStockTransId(stockTrans.getStockTransId());
    createImportNoteRequest.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
    createImportNoteRequest.setReasonId(reasonId);

    // The web-service code is the only field that differs from createImportNote's request.
    request.setWsCode("WS_createImpNoteNoCMD");
    request.setWsRequest(createImportNoteRequest);

    subscriptions.add(stockTransRepository.createImportNote(request)
        .subscribe(new ActivityResultSubscriber<BaseCreateCmdNoteResponse>() {
          public void onResponse(BaseCreateCmdNoteResponse response) {
            if (response != null && response.getStockTrans() != null) {
              StockTrans newStockTrans = response.getStockTrans();
              newStockTrans.setReasonName(reasonName);
              if (ImportCmdNotePresenter.this.view.getHeaderTitle()
                  .equals("NHAPCD") || ImportCmdNotePresenter.this.view.getHeaderTitle()
                  .equals("NHAPN")) {
                newStockTrans.setToOwnerCode(stockTrans.getFromOwnerCode());
                newStockTrans.setToOwnerName(stockTrans.getFromOwnerName());
              } else {
                newStockTrans.setToOwnerCode(stockTrans.getToOwnerCode());
                newStockTrans.setToOwnerName(stockTrans.getToOwnerName());
              }
              ImportCmdNotePresenter.this.view.showTransResult(newStockTrans);
            }
          }

          @Override public void onError(BaseException e) {
            DialogUtils.showError(context, e.getMessage());
          }

          @Override public void onSuccess(BaseCreateCmdNoteResponse data) {
            onResponse(data);
          }

          @Override public void onRequestFinish() {
            super.onRequestFinish();
            view.hideLoading();
          }
        }));
  }

  /**
   * Sends WS_createImpStock for the transaction; chosen by createStockTrans for action type 2 with
   * any reject type other than 0.
   */
  private void createImportStock(Long reasonId) {
    view.showLoading();
    DataRequest<CreateImportStockRequest> request = new DataRequest<>();
    CreateImportStockRequest createImportStockRequest = new CreateImportStockRequest();
    createImportStockRequest.setStockTransId(stockTrans.getStockTransId());
    createImportStockRequest.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
    createImportStockRequest.setReasonId(reasonId);

    request.setWsCode("WS_createImpStock");
    request.setWsRequest(createImportStockRequest);
    subscriptions.add(stockTransRepository.createImportStock(request)
        .subscribe(new ActivityResultSubscriber<BaseCreateCmdNoteResponse>() {
          public void onResponse(BaseCreateCmdNoteResponse response) {
            if (response != null && response.getStockTrans() != null) {
              StockTrans newStockTrans = response.getStockTrans();
              newStockTrans.setReasonName(reasonName);
              if (ImportCmdNotePresenter.this.view.getHeaderTitle()
                  .equals("NHAPCD") || ImportCmdNotePresenter.this.view.getHeaderTitle()
                  .equals("NHAPN")) {
                newStockTrans.setToOwnerCode(stockTrans.getFromOwnerCode());
                newStockTrans.setToOwnerName(stockTrans.getFromOwnerName());
              } else {
                newStockTrans.setToOwnerCode(stockTrans.getToOwnerCode());
                newStockTrans.setToOwnerName(stockTrans.getToOwnerName());
              }
              ImportCmdNotePresenter.this.view.showTransResult(newStockTrans);
            }
          }

          @Override public void onError(BaseException e) {
            DialogUtils.showError(context, e.getMessage());
          }

          @Override public void onSuccess(BaseCreateCmdNoteResponse data) {
            onResponse(data);
          }

          @Override public void onRequestFinish() {
            super.onRequestFinish();
            view.hideLoading();
          }
        }));
  }

  /**
   * Sends WS_createImpStockNotNote through the same repository call as createImportStock; chosen
   * for action type 2 with reject type 0.
   */
  private void createImportStockWithoutNote(Long reasonId) {
    view.showLoading();
    DataRequest<CreateImportStockRequest> request = new DataRequest<>();
    CreateImportStockRequest createImportStockRequest = new CreateImportStockRequest();
    createImportStockRequest.setStockTransId(stockTrans.getStockTransId());
    createImportStockRequest.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
    createImportStockRequest.setReasonId(reasonId);

    request.setWsCode("WS_createImpStockNotNote");
    request.setWsRequest(createImportStockRequest);
    subscriptions.add(stockTransRepository.createImportStock(request)
        .subscribe(new ActivityResultSubscriber<BaseCreateCmdNoteResponse>() {
          public void onResponse(BaseCreateCmdNoteResponse response) {
            if (response != null && response.getStockTrans() != null) {
              StockTrans newStockTrans = response.getStockTrans();
              // Unlike the other create calls, this one does not check the header: the result
              // always gets the source's to-owner code and name.
              newStockTrans.setReasonName(reasonName);
              newStockTrans.setToOwnerName(stockTrans.getToOwnerName());
              newStockTrans.setToOwnerCode(stockTrans.getToOwnerCode());
              ImportCmdNotePresenter.this.view.showTransResult(newStockTrans);
            }
          }

          @Override public void onError(BaseException e) {
            DialogUtils.showError(context, e.getMessage());
          }

          @Override public void onSuccess(BaseCreateCmdNoteResponse data) {
            onResponse(data);
          }

          @Override public void onRequestFinish() {
            super.onRequestFinish();
            view.hideLoading();
          }
        }));
  }

  /**
   * Maps action type 0, 1 and 2 to the command, note and import titles; any other value leaves the
   * title untouched, and an exception from the view is only printed.
   */
  private void setActionTitle() {
    try {
      switch (view.getActionType()) {
        case 0:
          setTitle(context.getString(R.string.commmon_warehouse_action_create_cmd));
          break;
        case 1:
          setTitle(context.getString(R.string.commmon_warehouse_action_create_note));
          break;
        case 2:
          setTitle(context.getString(R.string.commmon_warehouse_action_create_import));
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Requests WS_getListStockTransDetail for the transaction and, when the response carries a list,
   * replaces the shown items through showDetails.
   */
  private void loadDetails() {
    view.showLoading();
    DataRequest<GetListStockTransDetailRequest> request = new DataRequest<>();
    request.setWsCode("WS_getListStockTransDetail");
    GetListStockTransDetailRequest listStockTransDetailRequest = new GetListStockTransDetailRequest();
    listStockTransDetailRequest.setStockTransId(stockTrans.getStockTransId());
    request.setWsRequest(listStockTransDetailRequest);

    Subscription subscription =
        stockTransRepository.getListStockTransDetail(request)
            .subscribe(new ActivityResultSubscriber<ListStockTransDetailsReponse>() {
              @Override public void onSuccess(ListStockTransDetailsReponse response) {
                onResponse(response);
              }

              public void onResponse(ListStockTransDetailsReponse response) {
                // A null response or null list leaves the current items as they are; only the
                // spinner is hidden.
                if (response != null && response.getStockTransDetails() != null) {
                  showDetails(response);
                }
              }

              @Override public void onError(BaseException e) {
                DialogUtils.showError(context, e.getMessage());
              }

              @Override public void onRequestFinish() {
                super.onRequestFinish();
                view.hideLoading();
              }
            });

    subscriptions.add(subscription);
  }

  /**
   * Runs the create request that matches the view's action type and reject type. For example,
   * action 0 always creates a command; action 1 with reject type 1 creates a note without a
   * command; action 2 with reject type 0 imports without a note. Other action types send nothing,
   * and exceptions are printed and swallowed.
   */
  @Override public void createStockTrans(Long reasonId) {
    try {
      switch (view.getActionType()) {
        case 0:
          createCmd(reasonId);
          break;
        case 1:
          // Notes test for reject type 1 while stock imports below test for 0, so the same reject
          // value leads to opposite branches in the two cases.
          if (view.getRejectType() == 1) {
            createImportNoteWithoutCmd(reasonId);
          } else {
            createImportNote(reasonId);
          }
          break;
        case 2:
          if (view.getRejectType() == 0) {
            createImportStockWithoutNote(reasonId);
          } else {
            createImportStock(reasonId);
          }
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Asks the view to confirm the reject; the view then calls destroyStockTrans with the typed
   * note.
   */
  @Override public void confirmReject() {
    view.showRejectConfirm();
  }

  /**
   * Sends WS_destroyStockTrans for the current transaction with the given note.
   */
  @Override public void destroyStockTrans(String note) {
    view.showLoading();
    DataRequest<DestroyStockTransRequest> request = new DataRequest<>();
    DestroyStockTransRequest destroyStockTransRequest = new DestroyStockTransRequest();
    destroyStockTransRequest.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
    destroyStockTransRequest.setStockTransId(stockTrans.getStockTransId());
    destroyStockTransRequest.setNote(note);
    request.setWsCode("WS_destroyStockTrans");
    request.setWsRequest(destroyStockTransRequest);

    // On success the screen is closed, so the user does not stay on a transaction that has been
    // destroyed.
    subscriptions.add(stockTransRepository.destroyStockTrans(request)
        .subscribe(new ActivityResultSubscriber<EmptyObject>() {
          public void onResponse(EmptyObject response) {
            ((BaseCreateImportWareHouseActivity) context).finish();
          }

          @Override public void onError(BaseException e) {
            DialogUtils.showError(context, e);
          }

          @Override public void onSuccess(EmptyObject data) {
            onResponse(data);
          }

          @Override public void onRequestFinish() {
            super.onRequestFinish();
            view.hideLoading();
          }
        }));
  }

  /**
   * Asks the view to confirm the create; the view then calls createStockTrans.
   */
  @Override public void confirmCreate() {
    view.showCreateConfirm();
  }

  /**
   * The empty-list text is whatever the view reports as its detail title.
   */
  @Override public String getEmptyText() {
    return view.getDetailTitle();
  }

  @Override public String getTitle() {
    // String.valueOf turns a null transaction code into the text "null" rather than failing.
    return context.getString(R.string.common_cmd_prepare_export_detail_label_cmd_code,
        String.valueOf(stockTrans.getStockTransCode()));
  }

  @Override public String getSubtitle() {
    // Shows the source warehouse, taken from the transaction's from-owner name; a null name
    // appears as "null".
    return context.getString(R.string.common_cmd_prepare_import_label_export_warehouse,
        String.valueOf(stockTrans.getFromOwnerName()));
  }

  @Override public String getFooterText() {
    // The creation datetime is reformatted to day/month/year, so a transaction created on the 5th
    // of March 2021 shows 05/03/2021.
    return context.getString(R.string.common_cmd_prepare_export_detail_label_day_cmd_created,
        DateUtils.reformatDate(stockTrans.getCreateDatetime(), "dd/MM/yyyy"));
  }

  @Override public String getButtonText() {
    // defaultIfEmpty turns a null or empty reason into "", so the label never shows "null".
    return context.getString(R.string.common_cmd_prepare_export_detail_label_reason,
        StringUtils.defaultIfEmpty(reasonName, ""));
  }

  /**
   * Builds the adapter on the same items list that showDetails fills, which is why
   * notifyDataSetChanged is enough to refresh it; tapping a row loads that line's serials.
   */
  @Override public RecyclerView.Adapter createAdapter() {
    detailAdapter = new StockTransDetailAdapter(context, items);
    detailAdapter.setOnDetailClickListener(new StockTransDetailAdapter.OnDetailClickListener() {
      @Override public void onDetailClick(StockTransDetail stockTransDetailBO) {
        loadSerialDetail(stockTransDetailBO);
      }
    });
    return detailAdapter;
  }

  /**
   * Returns whether the create and reject actions are allowed and mirrors the inverse into
   * isEmpty. Status 4 always disables them; statuses 3, 5 and 6 disable them only when the
   * transaction type is 2; a view-only screen always disables them. For example, status 3 with
   * type 1 stays enabled, while status 5 with type 2 does not.
   */
  public boolean updateButtonState() {
    boolean enable = true;
    if (stockTrans == null) {
      enable = false;
    }
    // Status and type are compared as long values, so these getters must not return null here.
    if (stockTrans.getStockTransStatus() == 3L && stockTrans.getStockTransType() == 2L) {
      enable = false;
    }
    if (stockTrans.getStockTransStatus() == 6L && stockTrans.getStockTransType() == 2L) {
      enable = false;
    }

    if (stockTrans.getStockTransStatus() == 5L && stockTrans.getStockTransType() == 2L) {
      enable = false;
    }

    if (stockTrans.getStockTransStatus() == 4L) {
      enable = false;
    }

    if (view.isViewOnly()) {
      enable = false;
    }
    // The layout hides its action buttons while isEmpty is set.
    isEmpty.set(!enable);
    return enable;
  }

  /**
   * Adds nothing to the base behaviour; requests are started by the constructor and by user
   * actions, not here.
   */
  @Override public void subscribe() {
    super.subscribe();
  }

  @Override public void unSubscribe() {
    super.unSubscribe();
    // Cancels every pending request so that no callback touches the view or the activity after
    // this point.
    subscriptions.clear();
  }
}
