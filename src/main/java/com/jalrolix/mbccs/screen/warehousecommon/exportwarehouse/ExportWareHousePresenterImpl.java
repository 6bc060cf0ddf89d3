/*
 * Runs the export detail screen for one stock transaction: it holds the header labels and detail
 * rows that the layout binds to, and makes three repository calls. Construction fills the labels,
 * builds the adapter and requests the detail rows at once. Exporting goes from
 * showConfirmExportDialog through a check that every row's serials are picked to the create call,
 * and ends in the view's success dialog; rejecting goes from showRejectDialog to the destroy call
 * with the entered note. Serial picking is split across the view: a row tap records selectedIndex
 * and asks the view to open the picker, and onSerialsPicked later writes the result into that row.
 * All request subscriptions share one CompositeSubscription, which unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.warehousecommon.exportwarehouse;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.jalrolix.mbccs.data.model.Apis;
import com.jalrolix.mbccs.data.model.EmptyObject;
import com.jalrolix.mbccs.data.model.StockSerial;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.model.StockTransDetail;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.CreateExpStockRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.DestroyStockTransRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListStockTransDetailRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseCreateCmdNoteResponse;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.ListStockTransDetailsReponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.widget.ConfirmDialog;
import com.jalrolix.mbccs.por.R;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class ExportWareHousePresenterImpl
        implements ExportWareHouseContract.ExportWareHousePresenter,
        ExportWareHouseAdapter.OnSerialPickListener {

    private StockTrans stockTrans;
    private ExportWareHouseContract.ExportWareHouseView view;

    private CompositeSubscription subscriptions;
    private DataRequest<GetListStockTransDetailRequest> detailsRequest;
    private DataRequest<CreateExpStockRequest> createRequest;

    private ExportWareHouseAdapter adapter;

    /**
     * Shared with the adapter, which is built over this same instance in bindLabels.
     */
    private ArrayList<StockTransDetail> details = new ArrayList<>();

    /**
     * Row whose serial picker is open; -1 until a row is tapped.
     */
    private int selectedIndex = -1;

    public ObservableField<String> cmdCode;
    public ObservableField<String> receiveWarehouse;
    public ObservableField<String> createdDay;
    public ObservableField<String> statusLabel;
    public ObservableField<String> reasonLabel;

    public ObservableField<String> screenTitle;

    /**
     * Starts false and turns true only if the user's API list includes WS_destroyStockTrans.
     */
    public ObservableField<Boolean> canDestroy = new ObservableField<>(false);
    private BanHangKhoTaiChinhRepository stockTransRepository;
    private Context context;
    private UserRepository userRepository;

    public ObservableField<Boolean> viewOnly = new ObservableField<>();

    /**
     * Holds the number of detail rows; it is set after a load and after each serial pick.
     */
    public ObservableInt stockCount = new ObservableInt();

    /**
     * The order matters. viewOnly must be set before bindLabels creates the adapter from it.
     * The adapter must exist before loadStockTransDetails can deliver rows into it.
     */
    public ExportWareHousePresenterImpl(Context context,
            ExportWareHouseContract.ExportWareHouseView view, StockTrans stockTrans,
            boolean viewOnly) {
        this.context = context;
        this.view = view;
        this.stockTrans = stockTrans;

        this.viewOnly.set(viewOnly);

        stockTransRepository = BanHangKhoTaiChinhRepository.getInstance();
        userRepository = UserRepository.getInstance();
        // The CompositeSubscription must exist before loadStockTransDetails adds its subscription
        // to it.
        subscriptions = new CompositeSubscription();

        bindLabels();
        loadStockTransDetails();
    }

    /**
     * Nothing to start here; the constructor has already sent the detail request.
     */
    @Override public void subscribe() {

    }

    private void updateDetails(ListStockTransDetailsReponse response) {
        // Refilled in place rather than reassigned, so the adapter's reference stays current;
        // notifyDataSetChanged then redraws all rows.
        details.clear();
        details.addAll(response.getStockTransDetails());
        stockCount.set(details.size());
        adapter.notifyDataSetChanged();
    }

    @Override public void unSubscribe() {
        // clear unsubscribes pending requests but leaves the composite usable, unlike unsubscribe,
        // after which any added subscription is cancelled at once.
        subscriptions.clear();
    }

    private void bindLabels() {
        screenTitle = new ObservableField<>();
        // Read from the view once, so a later title change in the view is not shown here.
        screenTitle.set(view.getScreenTitle());

        cmdCode = new ObservableField<>();
        receiveWarehouse = new ObservableField<>();
        createdDay = new ObservableField<>();
        statusLabel = new ObservableField<>();
        reasonLabel = new ObservableField<>();

        cmdCode.set(String.format(context.getString(R.string.common_cmd_prepare_export_detail_label_cmd_code),
                String.valueOf(stockTrans.getStockTransCode())));
        receiveWarehouse.set(
                String.format(context.getString(R.string.common_cmd_prepare_export_detail_label_receive_warehouse),
                        String.valueOf(stockTrans.getToOwnerName())));
        createdDay.set(String.format(context.getString(R.string.common_cmd_prepare_export_detail_label_day_cmd_created),
                stockTrans.getCreateDatetime()));
        statusLabel.set(String.format(context.getString(R.string.common_cmd_prepare_export_detail_label_status),
                stockTrans.getStockTransStatusName()));
        reasonLabel.set(
                String.format(context.getString(R.string.common_cmd_prepare_export_detail_label_reason),
                        StringUtils.defaultIfEmpty(stockTrans.getReasonName(), "")));

        // Serial selection on rows is enabled only outside view-only mode.
        adapter = new ExportWareHouseAdapter(context, details, viewOnly.get() == false);
        adapter.setListener(this);

        // The four codes XUATCD, XUATNV, NVTRA and TRACT put rows in mode 1, the export-quantity
        // wording; every other code, including an unknown one, gets mode 2.
        if (view.getExportType().equals("XUATCD")
                || view.getExportType().equals("XUATNV")
                || view.getExportType().equals("NVTRA")
                || view.getExportType().equals("TRACT")) {
            adapter.setExportMode(1);
        } else {
            adapter.setExportMode(2);
        }

        // Scans the logged-in user's API list and stops at the first WS_destroyStockTrans entry;
        // with no match canDestroy stays false.
        for (Apis apis : userRepository.getUser().getApi()) {
            if (apis.getApiCode().equals("WS_destroyStockTrans")) {
                canDestroy.set(true);
                break;
            }
        }
    }

    private void loadStockTransDetails() {
        // The loading dialog opened here is closed in onRequestFinish.
        view.showLoading();
        detailsRequest = new DataRequest<>();
        detailsRequest.setWsCode("WS_getListStockTransDetail");
        GetListStockTransDetailRequest wsRequest = new GetListStockTransDetailRequest();
        wsRequest.setStockTransId(stockTrans.getStockTransId());
        detailsRequest.setWsRequest(wsRequest);
        Subscription subscription = stockTransRepository.getListStockTransDetail(detailsRequest)
                .subscribe(
                        new ActivityResultSubscriber<ListStockTransDetailsReponse>() {
                            @Override
                            public void onSuccess(ListStockTransDetailsReponse response) {
                                // A null response or a null row list leaves the current rows
                                // unchanged.
                                if (response != null && response.getStockTransDetails() != null) {
                                    updateDetails(response);
                                }
                            }

                            @Override
                            public void onError(BaseException e) {
                                DialogUtils.showDialog(context, e.getMessage());
                            }

                            @Override
                            public void onRequestFinish() {
                                super.onRequestFinish();
                                view.hideLoading();
                            }
                        });
        // Tracked so unSubscribe can cancel the request if the screen closes first.
        subscriptions.add(subscription);
    }

    private void createExpStock() {
        // hasAllSerialsPicked shows its own error dialog, so a failed check returns here silently
        // and sends no request.
        if (hasAllSerialsPicked()) {
            view.showLoading();
            createRequest = new DataRequest<>();
            createRequest.setWsCode("WS_createExpStock");
            CreateExpStockRequest wsRequest = new CreateExpStockRequest();
            wsRequest.setStockTransId(stockTrans.getStockTransId());
            wsRequest.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
            List<StockSerial> serials = new ArrayList<>();
            // One StockSerial per row, in row order, is sent for the whole transaction.
            for (StockTransDetail detail : details) {
                serials.add(detail.getStockSerial());
            }
            wsRequest.setStockSerials(serials);
            createRequest.setWsRequest(wsRequest);

            Subscription subscription = stockTransRepository.createExpStock(createRequest).subscribe(
                    new ActivityResultSubscriber<BaseCreateCmdNoteResponse>() {
                        @Override
                        public void onSuccess(
                                BaseCreateCmdNoteResponse response) {
                            // The success dialog gets the transaction this screen was opened with,
                            // not data from the response.
                            view.showExportSuccess(stockTrans);
                        }

                        @Override
                        public void onError(BaseException error) {
                            DialogUtils.showDialog(context, null, error.getMessage(), null);
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            view.hideLoading();
                        }
                    });

            subscriptions.add(subscription);
        }
    }

    public ExportWareHouseAdapter getAdapter() {
        return adapter;
    }

    @Override public void onSerialPickClicked(int position, StockTransDetail detail) {
        // The index is stored because the picker result comes back later through the activity,
        // which calls onSerialsPicked without a position.
        selectedIndex = position;
        view.openSerialPicker(detail);
    }

    /**
     * Plain row clicks need no action; taps go through onSerialPickClicked.
     */
    @Override public void onItemClick(int position, StockTransDetail detail) {

    }

    public void onSerialsPicked(List<String> serials) {
        // Writes into the last tapped row; notifyItemChanged rebinds only that row, which rebuilds
        // its view model and so its serial count.
        details.get(selectedIndex).setSerials(serials);
        stockCount.set(details.size());
        adapter.notifyItemChanged(selectedIndex);
    }

    public void showConfirmExportDialog() {
        new ConfirmDialog(context, R.string.confirm,
                R.string.common_cmd_prepare_export_msg_detail_accept_export, false,
                R.string.common_label_close, R.string.common_label_export, null,
                new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog, int which, String note) {
                        dialog.dismiss();
                        // Confirming only starts createExpStock, which still checks the serials
                        // before sending.
                        createExpStock();
                    }
                }, null, false, false).show();
    }

    public boolean hasAllSerialsPicked() {
        // Stops at the first row whose serials are incomplete and names that row's stock model in
        // the error; with no rows it returns true.
        for (StockTransDetail detail : details) {
            if (!detail.isPickSerialOk()) {
                DialogUtils.showDialog(context, String.format(
                        context.getString(R.string.common_cmd_prepare_export_detail_msg_error_choose_serial),
                        detail.getStockModelName()));
                return false;
            }
        }
        return true;
    }

    public void showRejectDialog() {
        new ConfirmDialog(context, R.string.common_cmd_prepare_export_msg_detail_reject_export,
                R.string.activity_create_order_success_ly_do_tu_choi, true, R.string.common_label_close,
                R.string.activity_create_order_success_tu_choi, null,
                new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog, int which, String note) {
                        dialog.dismiss();
                        // The note typed in the dialog becomes the rejection note sent with the
                        // destroy request.
                        destroyStockTrans(note);
                    }
                }, null, false, true).show();
    }

    private void destroyStockTrans(String note) {
        view.showLoading();
        DataRequest<DestroyStockTransRequest> request = new DataRequest<>();
        DestroyStockTransRequest wsRequest = new DestroyStockTransRequest();
        // This call and the export both use the logged-in staff id from UserRepository.
        wsRequest.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
        wsRequest.setStockTransId(stockTrans.getStockTransId());
        wsRequest.setNote(note);
        request.setWsCode("WS_destroyStockTrans");
        request.setWsRequest(wsRequest);

        Subscription subscription = stockTransRepository.destroyStockTrans(request)
                .subscribe(new ActivityResultSubscriber<EmptyObject>() {
                    @Override
                    public void onSuccess(EmptyObject response) {
                        // What happens after a successful destroy is left to the view.
                        view.onDestroySuccess();
                    }

                    @Override
                    public void onError(BaseException e) {
                        DialogUtils.showDialog(context, e);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Lets the layout close the screen through the view.
     */
    public void closeScreen() {
        view.closeScreen();
    }
}
