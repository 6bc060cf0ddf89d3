/*
 * Drives a screen where the signed-in staff member picks stock models and serials and submits them
 * as an export from the staff's own stock to their shop. The constructor builds the bindings, then
 * loads the staff's available models and, right after, the reason list. Models returned from the
 * finder are merged into selectedStocks, which StockTotalAdapter displays; the adapter calls back
 * here for serial picking and removals. confirmExport checks serial counts and asks for a reason,
 * then createExportNote sends the request and hands the resulting transaction to the view. All
 * requests share one CompositeSubscription, which unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.nhanvientrahang.createNote;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.data.model.Reason;
import com.jalrolix.mbccs.data.model.StockSerial;
import com.jalrolix.mbccs.data.model.StockStatus;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.CreateExpStockNotNoteRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListStockModelRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetReasonRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseCreateCmdNoteResponse;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListStockModelAllResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetReasonResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.dialog.ReasonDialog;
import com.jalrolix.mbccs.util.ActivityNavigator;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.StockTotalNameComparator;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CreateNotePresenter implements CreateNoteContract.CreateNoteContractPresenter, StockTotalAdapter.StockTotalAdapterListener {


    private AppCompatActivity activity;
    private Context context;
    private CompositeSubscription subscriptions;
    private CreateNoteContract.CreateNoteContractView view;
    private UserRepository userRepository;
    private BanHangKhoTaiChinhRepository repository;
    private StockTotalAdapter adapter;
    /**
     * The same list instance is given to StockTotalAdapter, so removals in the adapter change it
     * directly and changes made here need notifyDataSetChanged.
     */
    private ArrayList<StockTotal> selectedStocks = new ArrayList<>();
    public ObservableField<String> stockCountText;
    public ObservableField<String> shopName;
    public ObservableField<String> exportFromLabel;
    /**
     * Filled by loadReasons and offered in the confirm dialog; it is only appended to, never
     * cleared.
     */
    public List<Reason> reasons = new ArrayList<>();
    private List<StockStatus> statusList = new ArrayList<>();
    /**
     * Replaced on each successful model load and passed to the stock finder.
     */
    private ArrayList<StockTotal> availableStocks = new ArrayList<>();
    private Reason selectedReason = null;
    /**
     * Stays -1 until a row's serial title is tapped; assignSerials indexes selectedStocks with it.
     */
    private int selectedPosition = -1;
    /**
     * Only read, never changed in this class, so every serial line is sent with state id 1.
     */
    private int stateIndex = 0;

    /**
     * setupBindings must run before loadStockModels, because the load's success path calls
     * updateStockCount, which writes stockCountText.
     */
    public CreateNotePresenter(AppCompatActivity activity, Context context, CreateNoteContract.CreateNoteContractView view) {
        this.activity = activity;
        this.context = context;
        this.view = view;
        this.userRepository = UserRepository.getInstance();
        this.repository = BanHangKhoTaiChinhRepository.getInstance();
        subscriptions = new CompositeSubscription();
        setupBindings();
        loadStockModels();
    }

    /**
     * The activity's showLoading ignores repeat calls, so this shares the indicator opened by
     * loadStockModels; only the error path here hides it, and on success the model request's
     * onRequestFinish closes it.
     */
    private void loadReasons() {
        try {
            view.showLoading();
            GetReasonRequest reasonRequest = new GetReasonRequest();
            reasonRequest.setReasonType("STOCK_EXP_STAFF_SHOP");
            DataRequest<GetReasonRequest> requestData = new DataRequest<>();
            requestData.setWsCode("WS_getListReason");
            requestData.setWsRequest(reasonRequest);
            Subscription subscription = repository.getReason(requestData)
                    .subscribe(new ActivityResultSubscriber<GetReasonResponse>() {
                        @Override
                        public void onSuccess(GetReasonResponse response) {
                            reasons.addAll(response.getReasonList());
                        }

                        @Override
                        public void onError(BaseException throwable) {
                            view.hideLoading();
                        }

                    });
            subscriptions.add(subscription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupBindings() {
        stockCountText = new ObservableField<>();
        shopName = new ObservableField<>();
        exportFromLabel = new ObservableField<>();
        // The label is formatted with the signed-in staff member's name.
        exportFromLabel.set(String.format(context.getString(R.string.nhanvien_xuattra_label_export_from), userRepository.getUserInfo().getStaffInfo().getStaffName()));
        adapter = new StockTotalAdapter(context, selectedStocks);
        adapter.setListener(this);
        shopName.set(userRepository.getUserInfo().getShop().getShopName());
        statusList.addAll(StockStatus.statusList());
    }


    /**
     * Counts rows in selectedStocks, not in availableStocks; for example, three picked lines
     * format the resource with 3.
     */
    private void updateStockCount() {
        stockCountText.set(context.getString(R.string.view_ware_house_list_stock, selectedStocks.size()));
    }

    public StockTotalAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void onItemSelected(int position, StockTotal stockTotal) {
        selectedPosition = position;
        view.showSerialPicker(stockTotal);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        subscriptions.clear();
    }

    @Override
    public void onStockRemoved(long stockModelId) {
        updateStockCount();
    }

    @Override
    public void onCountChanged(long stockModelId, int count) {

    }

    /**
     * Merges by equals. A row that is already present only takes the new count and returns early,
     * with the list size, count text and availableStocks unchanged. For example, model A picked
     * with 5 when A is already selected with 2 becomes 5. A new row is appended and the matching
     * available entry receives its count.
     */
    public void addSelectedStock(StockTotal stockTotal) {
        for (int i = 0; i < selectedStocks.size(); i++) {
            if (selectedStocks.get(i).equals(stockTotal)) {
                selectedStocks.get(i).setCountChoice(stockTotal.getCountChoice());
                return;
            }
        }
        selectedStocks.add(stockTotal);
        updateStockCount();
        for (int i = 0; i < availableStocks.size(); i++) {
            if (availableStocks.get(i).equals(stockTotal)) {
                availableStocks.get(i).setCountChoice(stockTotal.getCountChoice());
                return;
            }
        }
    }

    @Override
    public void onStockChanged(StockTotal stockTotal, int position) {

    }

    /**
     * Stores the serials on the row last opened through onItemSelected.
     */
    public void assignSerials(List<String> serials) {
        selectedStocks.get(selectedPosition).setSerials(serials);
    }

    public void closeScreen() {
        ((Activity) context).finish();
    }

    /**
     * Sorting by name after the merge reorders rows, so a position remembered before this call may
     * now point at another row.
     */
    public void addStockTotals(List<StockTotal> stocks) {
        for (int i = 0; i < stocks.size(); i++) {
            addSelectedStock(stocks.get(i));
        }
        Collections.sort(selectedStocks, new StockTotalNameComparator());
        adapter.notifyDataSetChanged();
    }

    public void openStockFinder() {
        view.showStockFinder(availableStocks);
    }

    /**
     * The reason dialog opens only when every serial-tracked row passes validation; on confirm the
     * chosen reason is stored before createExportNote reads it.
     */
    public void confirmExport() {
        if (validateSerials()) {
            new ReasonDialog(activity, context, R.string.confirm, R.string.common_cmd_prepare_export_msg_detail_accept_export, false, R.string.common_label_close, R.string.common_label_export, null, new ReasonDialog.ReasonConfirmListener() {
                @Override
                public void onConfirm(DialogInterface dialogInterface, int which, String content, Reason reason) {
                    selectedReason = reason;
                    dialogInterface.dismiss();
                    createExportNote();
                }
            }, null, false, false, reasons, isReasonRequired()).show();
        }
    }


    /**
     * Only rows with checkSerial 1 are checked. A row with count 5 and 3 serials shows a dialog
     * naming its model and returns false; checking stops at the first such row.
     */
    private boolean validateSerials() {
        for (StockTotal selectedStockTotal : selectedStocks) {
            if (selectedStockTotal.getCheckSerial() == 1 && selectedStockTotal.getSerialCount() != selectedStockTotal.getCountChoice()) {
                DialogUtils.showDialog(context, String.format(context.getString(R.string.common_cmd_prepare_export_detail_msg_error_choose_serial), selectedStockTotal.getStockModelName()));
                return false;
            }
        }
        return true;
    }

    private void createExportNote() {
        view.showLoading();
        DataRequest<CreateExpStockNotNoteRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_createExpStockNotNote");
        CreateExpStockNotNoteRequest request = new CreateExpStockNotNoteRequest();
        // The export moves stock from the staff member (owner type 2) to the staff member's shop
        // (owner type 1).
        request.setFromOwnerId(userRepository.getUserInfo().getStaffInfo().getStaffId());
        request.setFromOwnerType(2L);
        request.setToOwnerId(userRepository.getUserInfo().getShop().getShopId());
        request.setToOwnerType(1L);
        request.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
        // The staff record's discount policy string is converted to a Long when present; otherwise
        // null is sent.
        request.setDiscountPolicy(userRepository.getUserInfo().getStaffInfo().getDiscountPolicy() != null ? Long.valueOf(userRepository.getUserInfo().getStaffInfo().getDiscountPolicy()) : null);
        // isReasonRequired always returns true, so the id always comes from the reason picked in
        // the dialog.
        request.setReasonId(isReasonRequired() ? getSelectedReasonId() : null);

        List<StockSerial> lstStockSerial = new ArrayList<>();
        for (StockTotal stockTotal : selectedStocks) {
            StockSerial stockSerial = stockTotal.getStockSerial();
            stockSerial.setStateId(stateIndex == 0 ? 1L : 2L);
            // Lines with quantity 0 are left out of the request but stay in selectedStocks.
            if (stockSerial.getQuantity() != 0) {
                lstStockSerial.add(stockSerial);
            }
        }
        request.setStockSerials(lstStockSerial);
        dataRequest.setWsRequest(request);

        Subscription subscription = repository.createExpStockNotNote(dataRequest)
                .subscribe(new ActivityResultSubscriber<BaseCreateCmdNoteResponse>() {
                    @Override
                    public void onSuccess(BaseCreateCmdNoteResponse response) {
                        if (response != null && response.getStockTrans() != null) {
                            // The receiver fields are filled from the signed-in staff before
                            // display, because the notice's receive title reads getToOwnerName.
                            response.getStockTrans().setToOwnerCode(userRepository.getUserInfo().getStaffInfo().getStaffCode());
                            response.getStockTrans().setToOwnerName(userRepository.getUserInfo().getStaffInfo().getStaffName());
                            view.showExportNotice(selectedStocks, response.getStockTrans());
                        }
                    }

                    @Override
                    public void onError(BaseException throwable) {
                        DialogUtils.showErrorDialog(context, throwable);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    private boolean isReasonRequired() {
        return true;
    }

    /**
     * Returns null when no reason was picked or when its id is not numeric.
     */
    private Long getSelectedReasonId() {
        try {
            if (selectedReason != null) {
                return Long.parseLong(selectedReason.getReasonId());
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Requests the staff member's own stock (owner type 2). An empty list shows the no-data dialog
     * but still clears availableStocks; a null response shows the same dialog and leaves
     * availableStocks unchanged. loadReasons is started right after this request without waiting
     * for it.
     */
    public void loadStockModels() {
        view.showLoading();
        DataRequest<GetListStockModelRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_getListStockModelAll");
        GetListStockModelRequest request = new GetListStockModelRequest();
        request.setSaleTransType(1L);
        request.setOwnerId(userRepository.getUserInfo().getStaffInfo().getStaffId());
        request.setOwnerType(2L);
        dataRequest.setWsRequest(request);
        Subscription subscription = repository.getListStockModelAll(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetListStockModelAllResponse>() {
                    @Override
                    public void onSuccess(GetListStockModelAllResponse stockModelResponse) {
                        if (stockModelResponse != null && stockModelResponse.getStockTotalList() != null) {
                            if (stockModelResponse.getStockTotalList().size() == 0) {
                                DialogUtils.showDialog(context, R.string.common_msg_no_data);
                            }
                            availableStocks.clear();
                            availableStocks.addAll(stockModelResponse.getStockTotalList());
                            updateStockCount();
                        } else {
                            DialogUtils.showDialog(context, R.string.common_msg_no_data);
                        }
                    }

                    @Override
                    public void onError(BaseException throwable) {
                        DialogUtils.showDialog(context, null, throwable.getMessage(), null);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                        // The context is cast to Activity here, so this presenter must be built
                        // with an Activity context.
                        ActivityNavigator.hideKeyboard((Activity) context);
                    }
                });
        subscriptions.add(subscription);
        loadReasons();
    }

    // Clicks of the layout's views: the export button and the goods area (opens the stock finder)
    public void onConfirm() {
        confirmExport();
    }

    public void onAddGoods() {
        openStockFinder();
    }
}
