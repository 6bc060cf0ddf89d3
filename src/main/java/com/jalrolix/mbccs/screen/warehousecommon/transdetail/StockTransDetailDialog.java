/*
 * Full-screen dialog that lists a stock transaction's detail lines and shows the serials of any
 * line on request. The arguments stored by newInstance are read in initialize, which runs once the
 * view exists. initialize builds the adapter, fills the observable texts the layout binds to, and
 * starts the detail request. All requests go through BanHangKhoTaiChinhRepository and share one
 * CompositeSubscription that onStop clears, and a detail load cut off by onStop is retried on the
 * next onStart.
 */
package com.jalrolix.mbccs.screen.warehousecommon.transdetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jalrolix.mbccs.base.BaseActivity;
import com.jalrolix.mbccs.databinding.ExportSuccessDialogBinding;
import com.jalrolix.mbccs.data.model.StockSerial;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.model.StockTransDetail;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListStockTransDetailRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetStockTransSerialDetailRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetStockTransSerialDetailResponse;
import com.jalrolix.mbccs.data.source.remote.response.ListStockTransDetailsReponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SerialListDialog;
import com.jalrolix.mbccs.screen.warehousecommon.exportwarehouse.ExportWareHouseAdapter;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.util.StockTransDetailCodeComparator;
import com.jalrolix.mbccs.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class StockTransDetailDialog extends DialogFragment implements ExportWareHouseAdapter.OnSerialPickListener {
    /**
     * Transaction from the "stock_trans" argument. Its id keys both the detail request and the
     * serial request.
     */
    private StockTrans stockTrans;

    /**
     * The same list is handed to the adapter. handleDetails refills it in place and then notifies
     * the adapter.
     */
    private List<StockTransDetail> transDetails = new ArrayList<>();
    private List<StockSerial> serials = new ArrayList<>();
    private ExportWareHouseAdapter adapter;
    private UserRepository userRepository;
    private BanHangKhoTaiChinhRepository banHangRepository;
    /**
     * Holds every request subscription. It is cleared in onStop.
     */
    private CompositeSubscription disposables;
    /**
     * True while the detail request runs. If onStop interrupts the request, reloadDetails asks
     * onStart to send it again.
     */
    private boolean detailsLoading;
    private boolean reloadDetails;
    private String codeTitle;
    private String receiveTitle;
    private String senderTitle;
    private String title;
    /**
     * Defaults to true. The five-argument newInstance stores no flag, so dialogs built with it
     * show serials.
     */
    private boolean showSerial = true;
    public ObservableField<String> codeTitleObs;
    public ObservableField<String> receiveTitleObs;
    public ObservableField<String> senderTitleObs;
    public ObservableField<String> titleObs;
    private String reason;
    public ObservableField<String> reasonObs;
    // What the layout shows: the code line, the reason line and the sender line
    public ObservableField<String> refOfferCode;
    public ObservableField<String> conditionTitle;
    public ObservableField<String> receiverName;
    private OnDismissListener dismissListener;
    /**
     * Host activity captured in onAttach. It is used for error dialogs and for the serial list
     * dialog's fragment manager.
     */
    private AppCompatActivity activity;
    /**
     * Number of detail lines, set after each successful load.
     */
    public ObservableInt itemCount = new ObservableInt();
    /**
     * Adapter export mode, 2 unless setMode changes it. initialize passes it to the adapter it
     * creates.
     */
    public int mode = 2;
    ExportSuccessDialogBinding binding;

    public StockTransDetailDialog() {
    }

    /**
     * Same as the six-argument form, except serial display keeps its default of shown.
     */
    public static StockTransDetailDialog newInstance(StockTrans stockTrans, String title, String codeTitle,
            String receiveTitle,String reason) {
        Bundle args = new Bundle();
        args.putParcelable("stock_trans", stockTrans);
        args.putString("cmd_code_title", codeTitle);
        args.putString("cmd_receive_title", receiveTitle);
        args.putString("cmd_title",title);
        args.putString("cmd_reason",reason);
        StockTransDetailDialog fragment = new StockTransDetailDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static StockTransDetailDialog newInstance(StockTrans stockTrans, String title, String codeTitle,
            String receiveTitle, boolean showSerial,String reason) {
        Bundle args = new Bundle();
        args.putParcelable("stock_trans", stockTrans);
        args.putString("cmd_code_title", codeTitle);
        args.putString("cmd_receive_title", receiveTitle);
        args.putBoolean("show_serial", showSerial);
        args.putString("cmd_title",title);
        args.putString("cmd_reason",reason);
        StockTransDetailDialog fragment = new StockTransDetailDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the observable fields, then points the three aliases at those same objects. An empty
     * reason is replaced with "" before the reason2 format is applied, and a blank title falls
     * back to the notice label. Ends by starting the detail request.
     */
    private void bindData() {
        codeTitleObs = new ObservableField<>();
        receiveTitleObs = new ObservableField<>();
        senderTitleObs = new ObservableField<>();
        titleObs = new ObservableField<>();
        reasonObs = new ObservableField<>();
        codeTitleObs.set(codeTitle);
        receiveTitleObs.set(receiveTitle);
        senderTitleObs.set(senderTitle);
        reasonObs.set(getString(R.string.common_cmd_prepare_export_detail_label_reason2,
                StringUtils.defaultIfEmpty(reason,"")));
        titleObs.set(StringUtils.isBlank(title) ? getString(R.string.common_label_notice):title);
        refOfferCode = codeTitleObs;
        conditionTitle = reasonObs;
        receiverName = senderTitleObs;
        loadDetails();
    }

    /**
     * Sends WS_getListStockTransDetail for the transaction id. The loading dialog opens here and
     * closes in onRequestFinish, which also clears detailsLoading.
     */
    private void loadDetails() {
        detailsLoading = true;
        showLoading();
        DataRequest<GetListStockTransDetailRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_getListStockTransDetail");
        GetListStockTransDetailRequest request = new GetListStockTransDetailRequest();
        request.setStockTransId(stockTrans.getStockTransId());
        dataRequest.setWsRequest(request);
        Subscription subscription = banHangRepository.getListStockTransDetail(dataRequest)
                .subscribe(new ActivityResultSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        handleDetails((ListStockTransDetailsReponse) o);
                    }

                    @Override
                    public void onError(BaseException exception) {
                        // Errors are shown in an error dialog on the host activity captured in
                        // onAttach.
                        DialogUtils.showErrorDialog(activity, exception);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        detailsLoading = false;
                        hideLoading();
                    }
                });
        disposables.add(subscription);
    }

    private void handleDetails(ListStockTransDetailsReponse response) {
        // A null response or null list leaves the current lines and count as they were.
        if (response != null && response.getStockTransDetails() != null) {
            transDetails.clear();
            transDetails.addAll(response.getStockTransDetails());
            // Lines are sorted with StockTransDetailCodeComparator before the count and the
            // adapter are updated.
            Collections.sort(this.transDetails, new StockTransDetailCodeComparator());
            itemCount.set(transDetails.size());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs from onViewCreated, so the binding already exists when the view model is set. Without
     * arguments nothing is built: no adapter, no texts and no request.
     */
    protected void initialize() {
        userRepository = UserRepository.getInstance();
        banHangRepository = BanHangKhoTaiChinhRepository.getInstance();
        disposables = new CompositeSubscription();
        Bundle bundle = getArguments();
        if (bundle != null) {
            stockTrans = bundle.getParcelable("stock_trans");
            codeTitle = bundle.getString("cmd_code_title");
            receiveTitle = bundle.getString("cmd_receive_title");
            senderTitle = bundle.getString("cmd_sender_title");
            reason = bundle.getString("cmd_reason");
            title = bundle.getString("cmd_title");
            showSerial = bundle.getBoolean("show_serial", true);
            Collections.sort(this.transDetails, new StockTransDetailCodeComparator());
            adapter = new ExportWareHouseAdapter(getActivity(), transDetails, getActivity().getString(
                    R.string.item_nhap_kho_cap_duoi_mat_hang_xem_serial),showSerial);
            // Applies any mode set through setMode before the view existed, such as the 1 the
            // activity sets before show.
            adapter.setExportMode(mode);
            adapter.setListener(this);
            bindData();
            // The view model is set after bindData, so the layout sees the filled observable
            // fields.
            binding.setViewModel(this);
        }
    }

    // Hook for subclasses; does nothing by default.
    public void onDetailClick(int position, StockTransDetail item){}
    public ExportWareHouseAdapter getAdapter() {
        return adapter;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Before initialize the adapter is null and only the field changes. Afterwards the adapter
        // is updated and redrawn too.
        if (adapter != null) {
            adapter.setExportMode(mode);
            adapter.notifyDataSetChanged();
        }
    }

    public void close() {
        dismiss();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an AppCompatActivity, because its support fragment manager is used to
        // show serial lists.
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dlg = super.onCreateDialog(savedInstanceState);
        // Removes the window title. Android requires this feature request before the dialog's
        // content is set.
        dlg.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dlg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ExportSuccessDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional. The base create activity uses it to finish its note flow.
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full-screen dialog with a white background
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        // Retries a detail load that onStop interrupted.
        if (reloadDetails) {
            reloadDetails = false;
            loadDetails();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear, rather than unsubscribe, cancels pending requests but keeps the composite usable
        // for the requests sent after onStart. A detail load still running is hidden here and
        // marked for retry.
        disposables.clear();
        if (detailsLoading) {
            detailsLoading = false;
            reloadDetails = true;
            hideLoading();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    @Override
    public void onItemClick(int position, StockTransDetail item) {
        // Adapter item clicks are passed to the onDetailClick hook.
        onDetailClick(position, item);
    }

    @Override
    public void onSerialPickClicked(int position, final StockTransDetail stockTransDetail) {
        // Does nothing when either the line or the transaction is missing.
        if (stockTransDetail == null || stockTrans == null) {
            return;
        }
        // Serials are fetched on each click with WS_getStockTranSerialDetail, using the
        // transaction id and the line's stock model id. No loading dialog is shown for this
        // request.
        DataRequest<GetStockTransSerialDetailRequest> dataRequest = new DataRequest<>();
        GetStockTransSerialDetailRequest request = new GetStockTransSerialDetailRequest();
        request.setStockTransId(stockTrans.getStockTransId());
        request.setStockModelId(stockTransDetail.getStockModelId());
        dataRequest.setWsCode("WS_getStockTranSerialDetail");
        dataRequest.setWsRequest(request);
        Subscription subscription = banHangRepository.getStockTransDetailSerial(dataRequest)
                .subscribe(new ActivityResultSubscriber() {
                    private void handleSerialDetail(GetStockTransSerialDetailResponse response) {
                        // Builds a StockSerial from the returned serials, the line's model id and
                        // name, and a quantity counted by SerialUtils, then shows it in a
                        // SerialListDialog. A null response or null list shows nothing.
                        if (response != null && response.getSerialBOList() != null) {
                            StockSerial stockSerial = new StockSerial();
                            stockSerial.setSerialBOs(response.getSerialBOList());
                            stockSerial.setStockModelId(stockTransDetail.getStockModelId());
                            stockSerial.setStockModelName(stockTransDetail.getStockModelName());
                            stockSerial.setQuantity(SerialUtils.countSerials(stockSerial.getSerialBOs()));
                            SerialListDialog serialListDialog = SerialListDialog.newInstance();
                            serialListDialog.setStockSerial(stockSerial);
                            serialListDialog.show(activity.getSupportFragmentManager(), "");
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleSerialDetail((GetStockTransSerialDetailResponse) o);
                    }

                    @Override
                    public void onError(BaseException exception) {
                        DialogUtils.showErrorDialog(activity, exception);
                    }
                });
        disposables.add(subscription);
    }

    public interface OnDismissListener {
        void onDismissed();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void showLoading() {
        // Loading is only shown when the host is a BaseActivity. With any other host, or none,
        // both loading methods do nothing.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    public void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingDialog();
        }
    }
}
