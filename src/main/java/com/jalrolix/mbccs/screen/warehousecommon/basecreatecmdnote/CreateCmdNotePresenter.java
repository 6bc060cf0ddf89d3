/*
 * Drives a screen that creates a warehouse export command or export note, and holds the screen's
 * observable state. The constructor runs initView at once. initView reads the view's action type
 * and status codes, then loads either a stock-model catalog (stockTotals, from which picks are
 * merged into selectedStocks) or the lines of an existing transaction (transDetails), and it also
 * starts the reason load. submit shows a ReasonDialog whose listener stores the picked reason and
 * fires one of three create requests, and a successful reply is finished by handleCreateResponse
 * and handed to the view. Most request subscriptions go into disposables, which unSubscribe
 * clears.
 */
package com.jalrolix.mbccs.screen.warehousecommon.basecreatecmdnote;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.Apis;
import com.jalrolix.mbccs.data.model.EmptyObject;
import com.jalrolix.mbccs.data.model.Reason;
import com.jalrolix.mbccs.data.model.StockStatus;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.model.StockTransDetail;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.CreateExpCmdRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateExpCmdRequest.CmdStock;
import com.jalrolix.mbccs.data.source.remote.request.CreateExpNoteNoCmdRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateExpNoteRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.DestroyStockTransRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListStockModelRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListStockTransDetailRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetReasonRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseCreateCmdNoteResponse;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListStockModelAllResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetReasonResponse;
import com.jalrolix.mbccs.data.source.remote.response.ListStockTransDetailsReponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.nhanvientrahang.createNote.StockTotalAdapter;
import com.jalrolix.mbccs.screen.warehousecommon.dialog.ReasonDialog;
import com.jalrolix.mbccs.screen.warehousecommon.exportwarehouse.ExportWareHouseAdapter;
import com.jalrolix.mbccs.util.ActivityNavigator;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.ItemSpinnerAdapter;
import com.jalrolix.mbccs.util.StockTotalNameComparator;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.widget.recyclerview.BaseRecyclerAdapter;
import com.jalrolix.mbccs.widget.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * T is the type of the receiver options shown in the searchable picker; only each option's
 * toString text reaches the screen.
 */
public class CreateCmdNotePresenter<T> implements CreateCommandNoteContract.CommandNotePresenter<T> {

    /**
     * True when the screen edits stock-model picks instead of showing the lines of an existing
     * transaction; set once in initView from the action type and status codes.
     */
    public ObservableBoolean stockModelMode = new ObservableBoolean(false);
    public ObservableField<String> titleText;
    /**
     * Holds the total reported by whichever adapter getCurrentAdapter picks; every load callback
     * writes it.
     */
    public ObservableInt selectionCount;
    public ItemSpinnerAdapter<StockStatus> statusAdapter;
    // input
    private StockTrans stockTrans;

    /**
     * closeScreen, onCancel and the keyboard hiding cast this to Activity, and pickWarehouse casts
     * it to AppCompatActivity, so it has to be an activity.
     */
    private Context context;
    private AppCompatActivity activity;

    private CreateCommandNoteContract.CommandNoteView view;
    private UserRepository userRepository;
    private ExportWareHouseAdapter transDetailAdapter;
    /**
     * Backing list of transDetailAdapter; handleStockTransDetails refills it in place, so the
     * adapter keeps working on the same list object.
     */
    private ArrayList<StockTransDetail> transDetails = new ArrayList<>();
    private StockTotalAdapter stockAdapter;
    /**
     * Backing list of stockAdapter with the user's picks and their counts; entries whose count
     * drops to zero stay here and are filtered out by getStockTotals, validateSelection and the
     * create requests.
     */
    private ArrayList<StockTotal> selectedStocks = new ArrayList<>();
    /**
     * Catalog from loadStockModels, handed to openFindStock; the stockAdapter callbacks copy count
     * changes into it by stock model id.
     */
    private ArrayList<StockTotal> stockTotals = new ArrayList<>();

    private CompositeSubscription disposables;
    private BanHangKhoTaiChinhRepository repository;
    /**
     * Raw request reused by the detail load and the create calls; it always holds the most recent
     * one built.
     */
    private DataRequest lastRequest;
    public List<T> options = new ArrayList<>();
    private List<Reason> reasons = new ArrayList<>();
    protected List<StockStatus> statusList = new ArrayList<>();
    /**
     * Index into options set by pickWarehouse; it starts at 0, which matches the first option
     * whose text setItems shows.
     */
    private int selectedOptionIndex = 0;
    /**
     * Spinner position into statusList; if the spinner never reports a change, index 0 is what the
     * create requests send.
     */
    private int selectedStatusIndex = 0;
    /**
     * Set by each dialog listener before its request is built, then read by getReasonIdValue and
     * handleCreateResponse.
     */
    private Reason selectedReason = null;
    public ObservableField<Boolean> showDestroyButton = new ObservableField<>(false);
    public ObservableField<Boolean> showCreateButton = new ObservableField<>(false);
    public ObservableField<String> screenTitle = new ObservableField<>();
    public ObservableField<String> cmdCodeText = new ObservableField<>();
    public ObservableField<String> receiveWarehouseText = new ObservableField<>();
    public ObservableField<String> createdDayText = new ObservableField<>();
    public ObservableField<String> reasonText = new ObservableField<>();
    public ObservableBoolean editable = new ObservableBoolean();

    @Override
    public int getSelectedOptionIndex() {
        return selectedOptionIndex;
    }

    /**
     * initView runs from here and immediately queries the view and fires requests, so the view
     * must already answer getActionTypeCode, getExportType, the status and owner values and
     * getReasonType when this presenter is built.
     */
    public CreateCmdNotePresenter(AppCompatActivity activity, Context context, CreateCommandNoteContract.CommandNoteView view, StockTrans trans) {
        this.activity = activity;
        this.context = context;
        this.view = view;
        this.stockTrans = trans;
        disposables = new CompositeSubscription();
        repository = BanHangKhoTaiChinhRepository.getInstance();
        userRepository = UserRepository.getInstance();
        initView();
    }

    public ObservableField<String> selectedOptionText = new ObservableField<>();

    /**
     * Merges one pick by equals. A stock equal to one already in selectedStocks only passes on its
     * new count and the method returns there, leaving stockTotals untouched. A new stock is
     * appended and its count is copied onto the equal catalog entry, if one exists. Example:
     * picking an equal stock first with 3 and then with 5 leaves a single entry with 5.
     */
    public void addSelectedStock(StockTotal stock) {
        for (int i = 0; i < selectedStocks.size(); i++) {
            if (selectedStocks.get(i).equals(stock)) {
                selectedStocks.get(i).setCountChoice(stock.getCountChoice());
                return;
            }
        }
        selectedStocks.add(stock);

        for (int i = 0; i < stockTotals.size(); i++) {
            if (stockTotals.get(i).equals(stock)) {
                stockTotals.get(i).setCountChoice(stock.getCountChoice());
                return;
            }
        }
    }

    /**
     * Action 0 gets the command wording and every other action the note wording. A reason pick is
     * demanded only when the view requires one.
     */
    public void showConfirmDialog(ReasonDialog.ReasonConfirmListener listener) {
        int message, header;
        if (view.getActionTypeCode() == 0) {
            message = R.string.common_export_msg_create_cmd;
            header = R.string.common_export_label_create_cmd;
        } else {
            message = R.string.common_export_msg_create_note;
            header = R.string.common_export_label_create_note;
        }
        new ReasonDialog(activity, context, R.string.confirm, message, false, R.string.common_label_close, header, null,
                listener, null, false, false, reasons, isReasonRequired()).show();
    }

    /**
     * Sends the destroy request for the current stockTrans, with the given text as its note, so
     * stockTrans must be non-null here. On success the view decides what follows through
     * onDestroySuccess.
     */
    public void destroyStockTrans(String reason) {
        view.showLoading();
        DataRequest<DestroyStockTransRequest> request = new DataRequest<>();
        DestroyStockTransRequest data = new DestroyStockTransRequest();
        // The staff id always comes from the logged-in user's info, not from the transaction.
        data.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
        data.setStockTransId(stockTrans.getStockTransId());
        data.setNote(reason);
        request.setWsCode("WS_destroyStockTrans");
        request.setWsRequest(data);
        repository.destroyStockTrans(request).subscribe(new ActivityResultSubscriber<EmptyObject>() {
            @Override
            public void onSuccess(EmptyObject emptyObject) {
                handleResponse(emptyObject);
            }

            public void handleResponse(EmptyObject emptyObject) {
                view.onDestroySuccess();
            }

            @Override
            public void onError(BaseException error) {
                DialogUtils.showError(context, error);
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                view.hideLoading();
            }
        });
    }

    @Override
    public void setStockTotals(List<StockTotal> stockTotal) {
        for (StockTotal total : stockTotal) {
            addSelectedStock(total);
        }
        // Sorting after the merge puts newly appended picks in comparator order instead of arrival
        // order.
        Collections.sort(selectedStocks, new StockTotalNameComparator());
        selectionCount.set(getCurrentAdapter().getTotalCount());
        stockAdapter.notifyDataSetChanged();
    }

    @Override
    public ArrayList<StockTotal> getStockTotals() {
        ArrayList<StockTotal> stockTotals = new ArrayList<>();
        for (StockTotal stockTotal : selectedStocks) {
            if (stockTotal.getCountChoice() > 0) {
                stockTotals.add(stockTotal);
            }
        }
        return stockTotals;
    }
    @Override
    public void setItems(List<T> optionValues) {
        options.clear();
        options.addAll(optionValues);
        if (options.size() > 0) {
            selectedOptionText.set(options.get(0).toString());
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // CompositeSubscription.clear unsubscribes every stored request, so their callbacks stop
        // reaching the view, and the composite can still take new subscriptions.
        disposables.clear();
    }

    /**
     * Records the spinner position in selectedStatusIndex, which the create requests use to pick
     * the state id of every stock line.
     */
    protected AdapterView.OnItemSelectedListener createStatusListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedStatusIndex = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    /**
     * Order matters here. The status adapter, selectionCount, titleText and both list adapters are
     * created before any load starts, because the load callbacks write selectionCount and read
     * getCurrentAdapter.
     */
    private void initView() {
        initStatusAdapter();
        selectionCount = new ObservableInt();
        titleText = new ObservableField<>();

        // The title wording depends on the action code, and the logged-in user's shop name is
        // formatted into it.
        if (view.getActionTypeCode() == 0) {
            titleText.set(String.format(context.getString(R.string.common_export_label_create_cmd_from),
                    userRepository.getUserInfo().getShop().getShopName()));
        } else {
            titleText.set(String.format(context.getString(R.string.common_export_label_create_note_from),
                    userRepository.getUserInfo().getShop().getShopName()));
        }

        // The header labels are filled only when an existing transaction was passed in; otherwise
        // they stay empty.
        if (stockTrans != null) {
            cmdCodeText.set(String.format(context.getString(R.string.common_cmd_prepare_export_detail_label_cmd_code),
                    String.valueOf(stockTrans.getStockTransCode())));
            receiveWarehouseText.set(String.format(context.getString(R.string.common_cmd_prepare_export_detail_label_receive_warehouse),
                    String.valueOf(stockTrans.getToOwnerName())));
            createdDayText.set(String.format(context.getString(R.string.common_cmd_prepare_export_detail_label_day_cmd_created),
                    DateUtils.reformatDate(stockTrans.getCreateDatetime(),"dd/MM/yyyy")));
            reasonText.set(context.getString(R.string.common_cmd_prepare_export_detail_label_reason,
                    StringUtils.defaultIfEmpty(stockTrans.getReasonName(),"")));
        }

        stockAdapter = new StockTotalAdapter(context, selectedStocks,false);
        stockAdapter.setListener(new StockTotalAdapter.StockTotalAdapterListener() {
            @Override
            public void onItemSelected(int position, StockTotal item) {

            }

            @Override
            public void onStockChanged(StockTotal item, int count) {

            }

            @Override
            public void onStockRemoved(long position) {
                // The adapter reports the removed stock model id under the name position, and each
                // catalog entry with that id is reset to a count of zero.
                for (StockTotal stockTotal: stockTotals) {
                    if(stockTotal.getStockModelId() == position){
                        stockTotal.setCountChoice(0);
                    }
                }
                selectionCount.set(getCurrentAdapter().getTotalCount());
            }

            @Override
            public void onCountChanged(long id, int newCount) {
                // Copies the new count into each catalog entry with the same stock model id, so
                // the catalog stays in step with the edited picks.
                for (StockTotal stockTotal: stockTotals) {
                    if(stockTotal.getStockModelId() == id){
                        stockTotal.setCountChoice(newCount);
                    }
                }
                selectionCount.set(getCurrentAdapter().getTotalCount());
            }
        });

        transDetailAdapter = new ExportWareHouseAdapter(context, transDetails,
                false);

        // The four labels listed get export mode 1 and every other label gets mode 2. The
        // comparison is exact, and getExportType must not return null.
        if (view.getExportType().equals("XUATCD")
                || view.getExportType().equals("XUATNV")
                || view.getExportType().equals("NVTRA")
                ||  view.getExportType().equals("TRACT")) {
            transDetailAdapter.setExportMode(1);
        } else {
            transDetailAdapter.setExportMode(2);
        }

        if (view.getActionTypeCode() == 0) {
            screenTitle.set(context.getString(R.string.common_export_label_create_cmd));
        } else {
            screenTitle.set(context.getString(R.string.common_export_label_create_note));
        }

        // Action 0, or action 1 with status 2, edits stock-model picks from the catalog; every
        // other combination shows the lines of the existing transaction.
        if (view.getActionTypeCode() == 0 || (view.getStatusCodeValue() == 2 && view.getActionTypeCode() == 1)) {
            stockModelMode.set(true);
            loadStockModels();
        } else {
            stockModelMode.set(false);
            loadStockTransDetails();
        }

        // The create button is turned on only for action 0 and is never turned off here.
        if (view.getActionTypeCode() == 0) {
            showCreateButton.set(true);
        }
        // destroying is offered only to users granted the destroy api
        boolean showDestroyButton = false;
        for (Apis apis : userRepository.getUser().getApi()) {
            if (apis.getApiCode().equals("WS_destroyStockTrans")) {
                showDestroyButton = true;
                break;
            }
        }
        // The destroy button needs all three conditions: action 1, status 3, and the destroy api
        // in the user's grants.
        if (view.getActionTypeCode() == 1 && showDestroyButton
                && view.getStatusCodeValue() == 3) {
            this.showDestroyButton.set(true);
        }
        loadReasons();
    }

    /**
     * Reasons are appended and never cleared, so a second call would list each one twice. Their
     * type is whatever getReasonType returns, and this list is passed to every ReasonDialog built
     * later.
     */
    private void loadReasons() {
        // Any exception thrown while building or subscribing the request is only printed, so the
        // screen carries on with whatever reasons it already has.
        try {
            view.showLoading();
            GetReasonRequest data = new GetReasonRequest();
            data.setReasonType(view.getReasonType());
            DataRequest<GetReasonRequest> request = new DataRequest<>();
            request.setWsCode("WS_getListReason");
            request.setWsRequest(data);

            Subscription subscription = repository.getReason(request)
                    .subscribe(new ActivityResultSubscriber<GetReasonResponse>() {
                        public void handleResponse(GetReasonResponse response) {
                            // The reply is appended to the shared reasons list, which is the same
                            // list object given to the dialogs built later.
                            reasons.addAll(response.getReasonList());
                        }

                        @Override
                        public void onSuccess(GetReasonResponse getReasonResponse) {
                            handleResponse(getReasonResponse);
                        }

                        @Override
                        public void onError(BaseException error) {
                            handleError(error);
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            view.hideLoading();
                        }
                    });
            disposables.add(subscription);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initStatusAdapter() {
        // The status choices come from the fixed StockStatus.statusList(), and the spinner's
        // listener is attached right away.
        statusList = StockStatus.statusList();
        statusAdapter = new ItemSpinnerAdapter<>(context, statusList);
        statusAdapter.setOnItemSelectedListener(createStatusListener());
    }

    private void loadStockTransDetails() {
        // Without an existing transaction nothing is requested, so no loading is shown and the
        // detail list stays empty.
        if (stockTrans != null){
            view.showLoading();
            lastRequest = new DataRequest<>();
            lastRequest.setWsCode("WS_getListStockTransDetail");
            GetListStockTransDetailRequest data = new GetListStockTransDetailRequest();
            data.setStockTransId(stockTrans.getStockTransId());
            lastRequest.setWsRequest(data);
            Subscription subscription = repository.getListStockTransDetail(lastRequest)
                    .subscribe(new ActivityResultSubscriber<ListStockTransDetailsReponse>() {
                        @Override
                        public void onSuccess(ListStockTransDetailsReponse listStockTransDetailsReponse) {
                            handleResponse(listStockTransDetailsReponse);
                        }

                        public void handleResponse(ListStockTransDetailsReponse response) {
                            // A null reply or a null list keeps whatever details were shown
                            // before.
                            if (response != null && response.getStockTransDetails() != null) {
                                handleStockTransDetails(response);
                            }
                        }

                        @Override
                        public void onError(BaseException error) {
                            handleError(error);
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            view.hideLoading();
                        }
                    });
            disposables.add(subscription);
        }
    }

    private void handleError(BaseException error) {
        DialogUtils.showError(context, error);
    }

    private void handleStockTransDetails(ListStockTransDetailsReponse response) {
        // The list is refilled in place before the counter and notification, so both see the new
        // lines.
        transDetails.clear();
        transDetails.addAll(response.getStockTransDetails());
        selectionCount.set(getCurrentAdapter().getTotalCount());
        transDetailAdapter.notifyDataSetChanged();
    }

    public void closeScreen() {
        ((Activity) context).finish();
    }

    /**
     * Only three combinations act. Action 0 creates a command, action 1 with status 2 creates a
     * note without a command, and action 1 with status 3 creates a note from the existing
     * transaction. Any other combination does nothing.
     */
    public void submit() {
        if (view.getActionTypeCode() == 0) {
            if (validateSelection())
                showConfirmDialog(createCreateConfirmListener());
        } else if (view.getActionTypeCode() == 1 && view.getStatusCodeValue() == 2) {
            if (validateSelection())
                showConfirmDialog(createCreateConfirmNoCmdListener());
        } else if (view.getActionTypeCode() == 1 && view.getStatusCodeValue() == 3) {
            // No selection check here, since createExpNote sends only the transaction id and a
            // reason, not any stock lines.
            showConfirmDialog(createConfirmListener());
        }
    }

    /**
     * Each listener stores the dialog's reason before calling its request builder, because that
     * builder reads selectedReason.
     */
    private ReasonDialog.ReasonConfirmListener createConfirmListener() {
        return new ReasonDialog.ReasonConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog, int which, String extra, Reason reason) {
                selectedReason = reason;
                createExpNote();
            }
        };
    }

    private ReasonDialog.ReasonConfirmListener createCreateConfirmNoCmdListener() {
        return new ReasonDialog.ReasonConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog, int which, String extra, Reason reason) {
                selectedReason = reason;
                createExpNoteNoCmd();
            }
        };
    }

    private ReasonDialog.ReasonConfirmListener createCreateConfirmListener() {
        return new ReasonDialog.ReasonConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog, int which, String extra, Reason reason) {
                selectedReason = reason;
                createExpCmd();
            }
        };
    }

    /**
     * Builds the command request from the view's owner values and the logged-in staff, adds one
     * line per positive pick, and hands the reply to handleCreateResponse.
     */
    private void createExpCmd() {
        view.showLoading();
        lastRequest = new DataRequest<>();
        CreateExpCmdRequest data = new CreateExpCmdRequest();
        lastRequest.setWsCode("WS_createExpCmd");
        data.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
        data.setFromOwnerId(view.getFromOwnerIdValue());
        data.setFromOwnerType(view.getFromOwnerTypeValue());
        data.setToOwnerId(view.getToOwnerIdValue());
        data.setToOwnerType(view.getToOwnerTypeValue());
        // When a reason is required, the parsed id of the picked reason is sent (null if none was
        // picked or the id is not a number); otherwise the view's destination id is sent in the
        // same field.
        data.setReasonId(isReasonRequired() ? getReasonIdValue() : view.getDestinationId());
        // A null discount policy is sent as null; any other value goes through Long.valueOf.
        data.setDiscountPolicy(userRepository.getUserInfo().getStaffInfo().getDiscountPolicy() != null
                ? Long.valueOf(userRepository.getUserInfo().getStaffInfo().getDiscountPolicy()) : null);
        List<CreateExpCmdRequest.CmdStock> cmdStockList = new ArrayList<>();
        // Each pick is copied into a request line, and lines with zero quantity are dropped.
        // Example: picks with counts 2, 0 and 5 give two lines, both carrying the state id of the
        // status selected in the spinner.
        for (StockTotal total : selectedStocks) {
            CmdStock cmdStock = new CmdStock();
            cmdStock.cloneFromStockTotal(total);
            if (cmdStock.getQuantity() > 0) {
                cmdStock.setStateId(statusList.get(selectedStatusIndex).getId());
                cmdStockList.add(cmdStock);
            }
        }
        data.setCmdStocks(cmdStockList);
        lastRequest.setWsRequest(data);
        Subscription subscription = repository.createExpCmd(lastRequest)
                .subscribe(new ActivityResultSubscriber<BaseCreateCmdNoteResponse>() {
                    @Override
                    public void onSuccess(BaseCreateCmdNoteResponse baseCreateCmdNoteResponse) {
                        handleResponse(baseCreateCmdNoteResponse);
                    }

                    public void handleResponse(BaseCreateCmdNoteResponse response) {
                        handleCreateResponse(response);
                    }

                    @Override
                    public void onError(BaseException error) {
                        handleError(error);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }
                });
        disposables.add(subscription);
    }

    /**
     * Turns the picked reason's string id into a Long. Example: "12" gives 12. No reason, or an id
     * that Long.parseLong rejects, gives null, and the parse error is only printed.
     */
    private Long getReasonIdValue() {
        try {
            if (selectedReason != null)
                return Long.parseLong(selectedReason.getReasonId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the same fields and stock lines as createExpCmd but with the no-command request class
     * and its own ws code. It is sent through repository.createExpCmd and finished the same way.
     */
    private void createExpNoteNoCmd() {
        view.showLoading();
        lastRequest = new DataRequest<>();
        CreateExpNoteNoCmdRequest data = new CreateExpNoteNoCmdRequest();
        lastRequest.setWsCode("WS_createExpNoteNotCMD");
        data.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
        data.setFromOwnerId(view.getFromOwnerIdValue());
        data.setFromOwnerType(view.getFromOwnerTypeValue());
        data.setToOwnerId(view.getToOwnerIdValue());
        data.setToOwnerType(view.getToOwnerTypeValue());
        data.setReasonId(isReasonRequired() ? getReasonIdValue() : view.getDestinationId());
        data.setDiscountPolicy(userRepository.getUserInfo().getStaffInfo().getDiscountPolicy() != null
                ? Long.valueOf(userRepository.getUserInfo().getStaffInfo().getDiscountPolicy()) : null);

        List<CmdStock> cmdStockList = new ArrayList<>();
        for (StockTotal total : selectedStocks) {
            CmdStock cmdStock = new CmdStock();
            cmdStock.cloneFromStockTotal(total);
            if (cmdStock.getQuantity() > 0) {
                cmdStock.setStateId(statusList.get(selectedStatusIndex).getId());
                cmdStockList.add(cmdStock);
            }
        }
        data.setCmdStocks(cmdStockList);
        lastRequest.setWsRequest(data);
        Subscription subscription = repository.createExpCmd(lastRequest)
                .subscribe(new ActivityResultSubscriber<BaseCreateCmdNoteResponse>() {
                    @Override
                    public void onSuccess(BaseCreateCmdNoteResponse baseCreateCmdNoteResponse) {
                        handleResponse(baseCreateCmdNoteResponse);
                    }

                    public void handleResponse(BaseCreateCmdNoteResponse response) {
                        handleCreateResponse(response);
                    }

                    @Override
                    public void onError(BaseException error) {
                        handleError(error);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }
                });
        disposables.add(subscription);
    }

    // actionTypeCode = 1, statusCode = 3
    private void createExpNote() {
        view.showLoading();
        lastRequest = new DataRequest<>();
        CreateExpNoteRequest data = new CreateExpNoteRequest();
        data.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
        // This path is reached only when stockTrans exists, and the note is created from that
        // transaction's id.
        data.setStockTransId(stockTrans.getStockTransId());
        // The reason id always comes from the picked reason here, whatever isReasonRequired says,
        // and is null when none was picked.
        data.setReasonId(getReasonIdValue());
        lastRequest.setWsCode("WS_createExpNote");
        lastRequest.setWsRequest(data);
        Subscription subscription = repository.createExpNote(lastRequest)
                .subscribe(new ActivityResultSubscriber<BaseCreateCmdNoteResponse>() {
                    @Override
                    public void onSuccess(BaseCreateCmdNoteResponse baseCreateCmdNoteResponse) {
                        handleResponse(baseCreateCmdNoteResponse);
                    }

                    public void handleResponse(BaseCreateCmdNoteResponse response) {
                        handleCreateResponse(response);
                    }

                    @Override
                    public void onError(BaseException error) {
                        handleError(error);
                    }

                    @Override
                    public void onRequestFinish() {
                        view.hideLoading();
                    }
                });
        disposables.add(subscription);
    }

    private void handleCreateResponse(BaseCreateCmdNoteResponse response) {
        // Completes the returned transaction with display fields before the view shows it. The
        // reason name is the picked reason's name, or null when none was picked.
        StockTrans returnedStockTrans = response.getStockTrans();
        returnedStockTrans.setReasonName(selectedReason != null ? selectedReason.getReasonName() : null);

        // override
        returnedStockTrans.setToOwnerCode(StringUtils.defaultIfEmpty(view.getToOwnerCodeText(), stockTrans != null ? stockTrans.getToOwnerCode() : null));
        // Like the line above, each owner field takes the view's text and passes the original
        // transaction's value as the default, or null when no transaction was given.
        returnedStockTrans.setToOwnerName(StringUtils.defaultIfEmpty(view.getToOwnerNameText(), stockTrans != null ? stockTrans.getToOwnerName() : null));
        returnedStockTrans.setFromOwnerCode(StringUtils.defaultIfEmpty(view.getFromOwnerCodeText(), stockTrans != null ? stockTrans.getFromOwnerCode() : null));
        returnedStockTrans.setFromOwnerName(StringUtils.defaultIfEmpty(view.getFromOwnerNameText(), stockTrans != null ? stockTrans.getFromOwnerName() : null));

        view.showCreatedNote(returnedStockTrans);
    }

    /**
     * Loads the full stock-model catalog for the owner the view reports; the result fills
     * stockTotals, not the pick list.
     */
    private void loadStockModels() {
        view.showLoading();
        DataRequest<GetListStockModelRequest> request = new DataRequest<>();
        request.setWsCode("WS_getListStockModelAll");
        GetListStockModelRequest data = new GetListStockModelRequest();
        data.setOwnerType(view.getStockOwnerTypeValue());
        data.setSaleTransType(1L);
        data.setOwnerId(view.getStockOwnerIdValue());
        request.setWsRequest(data);
        Subscription subscription = repository.getListStockModelAll(request)
                .subscribe(new ActivityResultSubscriber<GetListStockModelAllResponse>() {
                    @Override
                    public void onSuccess(GetListStockModelAllResponse getListStockModelAllResponse) {
                        handleResponse(getListStockModelAllResponse);
                    }

                    public void handleResponse(GetListStockModelAllResponse response) {
                        // A null reply or a null list shows a no-data message, and pressing its
                        // button closes the screen.
                        if (response == null || response.getStockTotalList() == null) {
                            DialogUtils.showMessage(context, R.string.common_msg_no_data, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    view.closeScreen();
                                }
                            });
                        } else {
                            // An empty list also shows the message, but the screen stays open and
                            // the catalog is cleared.
                            if (response.getStockTotalList().size() == 0) {
                                DialogUtils.showMessage(context, R.string.common_msg_no_data);
                            }
                            // The catalog is refilled in place, because openFindStock receives
                            // this same list object.
                            stockTotals.clear();
                            stockTotals.addAll(response.getStockTotalList());
                            selectionCount.set(getCurrentAdapter().getTotalCount());
                        }
                    }

                    @Override
                    public void onError(BaseException error) {
                        // A failed load shows the error text in a plain dialog and keeps the
                        // screen open.
                        DialogUtils.showDialog(context, null, error.getMessage(), null);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                        // The keyboard is hidden after every catalog load finishes.
                        ActivityNavigator.hideKeyboard((Activity) context);
                    }
                });
        disposables.add(subscription);
    }

    /**
     * The destroy request sends only the text typed in the dialog as its note. The picked reason
     * is stored in selectedReason but is not part of that request.
     */
    public void rejectNote() {
        new ReasonDialog(activity, context, R.string.confirm, R.string.commmon_warehouse_msg_reject_create_note, true,
                R.string.common_label_close, R.string.activity_create_order_success_tu_choi, null,
                new ReasonDialog.ReasonConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog, int which, String extra, Reason reason) {
                        selectedReason = reason;
                        destroyStockTrans(extra);
                    }
                }, null, false,true, reasons, isReasonRequired()).show();
    }

    public void showStockDetails() {
        // Opens stock search with the whole catalog, including the counts already mirrored into
        // it.
        view.openFindStock(stockTotals);
    }

    public void onCancel() {
        ((Activity) context).finish();
    }

    /**
     * Picks the adapter behind the counter. Status 3 with action 0, or status 2 with action 1,
     * gives stockAdapter; any other pair gives transDetailAdapter. Example: action 1 with status 3
     * uses the transaction lines.
     */
    public BaseRecyclerAdapter<? extends BaseViewHolder<? extends Object, ? extends Parcelable>, ? extends Parcelable> getCurrentAdapter() {
        boolean case1 = view.getStatusCodeValue() == 3 && view.getActionTypeCode() == 0;
        boolean case2 = view.getStatusCodeValue() == 2 && view.getActionTypeCode() == 1;

        if (case1 || case2)
            return stockAdapter;

        return transDetailAdapter;
    }

    public String getActionTitle() {
        return view.getScreenTitle();
    }

    public void pickWarehouse() {
        // Offers the options in a searchable dialog; a choice stores the reported index and shows
        // the text of the option at that index.
        SearchableDialog<T> searchableDialog = new SearchableDialog<>();
        searchableDialog.setItems(options);
        searchableDialog.setTitle(context.getString(R.string.xuat_kho_cho_nhan_vien_ma_kho_nhan));
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<T>() {
            @Override
            public void onItemSelected(int index, T item) {
                selectedOptionIndex = index;
                selectedOptionText.set(options.get(index).toString());
            }
        });
        // The dialog is shown on the activity's support fragment manager with an empty tag.
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Passes if at least one pick has a count above zero; otherwise it shows the no-item message
     * and returns false, and submit then stops before any dialog.
     */
    public boolean validateSelection() {
        boolean hasSelection = false;
        for (StockTotal stock : selectedStocks) {
            if (stock.getCountChoice() > 0) {
                hasSelection = true;
                break;
            }
        }
        if (!hasSelection) {
            DialogUtils.showMessage(context, R.string.no_item_order);
        }
        return hasSelection;
    }

    public boolean isReasonRequired() {
        // Whether a reason is required is decided entirely by the view.
        return view.isReasonRequired();
    }

    // Clicks of the layout's views: back arrow, add-goods button and goods area, receiver picker,
    // the main button (labelled with the screen title) and the reject button.
    public void onBackClick() {
        closeScreen();
    }

    public void onAddClick() {
        showStockDetails();
    }

    public void onContainerClick() {
        showStockDetails();
    }

    /**
     * Opens the receiver picker, which updates selectedOptionIndex and its text.
     */
    public void onWarehouseClick() {
        pickWarehouse();
    }

    public void onSubmitClick() {
        submit();
    }

    public void onRejectClick() {
        rejectNote();
    }
}
