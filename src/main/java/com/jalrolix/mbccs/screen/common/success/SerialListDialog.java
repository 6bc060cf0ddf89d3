/*
 * Shows a full-screen, untitled dialog that lists the serial ranges of one stock item, with the
 * item's model name and total quantity. The serials come either from a StockSerial set before the
 * view exists or from a WS_getListSerial fetch built from a StockTotal; onViewCreated picks the
 * source. The fragment is its own data-binding view model: showSerials fills the observable
 * adapter, name and quantity fields that the layout reads. A fetch shows a non-cancelable loading
 * dialog. If the fragment stops while a fetch is in flight, onStop cancels it and onStart runs it
 * again.
 */
package com.jalrolix.mbccs.screen.common.success;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jalrolix.mbccs.databinding.DialogViewSerialBinding;
import com.jalrolix.mbccs.databinding.ItemViewSerialBinding;
import com.jalrolix.mbccs.data.model.SerialBO;
import com.jalrolix.mbccs.data.model.StockSerial;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListSerialRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListSerialResponse;
import com.jalrolix.mbccs.dialog.LoadingDialogFragment;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.por.R;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.List;

public class SerialListDialog extends DialogFragment {
    private DialogViewSerialBinding binding;
    /**
     * Public so the layout binding can read them. They are created in onCreate, so showSerials can
     * only run after onCreate.
     */
    public ObservableField<SerialAdapter> serialAdapter;
    public ObservableField<String> stockModelName;
    public ObservableInt totalQuantity;
    private CompositeSubscription subscriptions;
    private BanHangKhoTaiChinhRepository repository;
    private StockTotal stockTotal;
    private StockSerial stockSerial;
    private LoadingDialogFragment loadingDialog;
    /**
     * True from the start of loadSerials until the request reports it has finished. onStop reads
     * it to tell whether a fetch was cut off.
     */
    private boolean serialsLoading;
    /**
     * Set only by onStop when it cancels a running fetch. onStart consumes it once.
     */
    private boolean reloadSerials;

    public static SerialListDialog newInstance() {

        // The bundle stays empty: the data reaches the fragment through setStockSerial or
        // setStockTotal instead.
        Bundle args = new Bundle();

        SerialListDialog fragment = new SerialListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setStockSerial(StockSerial stockSerial) {
        this.stockSerial = stockSerial;
    }

    /**
     * Needed only when no StockSerial is set, because loadSerials reads the owner, owner type,
     * model and state from it.
     */
    public void setStockTotal(StockTotal stockTotal) {
        this.stockTotal = stockTotal;
    }

    public void close() {
        dismiss();
    }

    /**
     * Builds a new adapter on every call instead of updating the old one. The total is computed
     * from the same list with SerialUtils.getTotalQuantity.
     */
    public void showSerials(StockSerial stockSerial) {
        this.stockSerial = stockSerial;
        serialAdapter.set(new SerialAdapter(stockSerial.getSerialBOs(), getActivity()));
        totalQuantity.set(SerialUtils.getTotalQuantity(this.stockSerial.getSerialBOs()));
        stockModelName.set(this.stockSerial.getStockModelName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = BanHangKhoTaiChinhRepository.getInstance();
        subscriptions = new CompositeSubscription();
        stockModelName = new ObservableField<>();
        totalQuantity = new ObservableInt();
        serialAdapter = new ObservableField<>();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title bar is removed here, before the dialog gets its content, because
        // requestFeature only works at that point.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogViewSerialBinding.inflate(inflater, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, so the window
        // settings apply only in dialog mode.
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // The transparent window background plus the MATCH_PARENT layout leave only the
            // layout's own background visible, over the whole screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (reloadSerials) {
            // The flag is cleared before loadSerials runs, so the reload happens at most once for
            // each interrupted fetch.
            reloadSerials = false;
            loadSerials();
        }
    }

    @Override
    public void onStop() {
        // Unsubscribing stops the pending request's callbacks, so onRequestFinish will not reset
        // serialsLoading and the spinner will not be dismissed by them. The block below does both
        // by hand.
        subscriptions.clear();
        if (serialsLoading) {
            // The load was cut off: its spinner goes now and onStart loads again.
            serialsLoading = false;
            reloadSerials = true;
            // The state-loss variant is used because the activity state may already be saved by
            // the time onStop runs.
            loadingDialog.dismissAllowingStateLoss();
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A StockSerial set before showing takes priority. Otherwise stockTotal must be set, or
        // loadSerials has nothing to build its request from.
        if (stockSerial != null) {
            showSerials(stockSerial);
        } else {
            loadSerials();
        }
    }

    private void loadSerials() {
        serialsLoading = true;
        // No serials supplied, so load them for the stock total
        if (loadingDialog == null) {
            // The loading dialog is created once and reused by later reloads. It is
            // non-cancelable, so the user cannot dismiss it while the request runs.
            loadingDialog = new LoadingDialogFragment();
            loadingDialog.setCancelable(false);
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        loadingDialog.show(fragmentManager, "loading");

        // Request fields come only from stockTotal. The repository call itself is identified by
        // the WS code on the DataRequest wrapper.
        GetListSerialRequest request = new GetListSerialRequest();
        request.setOwnerId(stockTotal.getOwnerId());
        request.setOwnerType(stockTotal.getOwnerType());
        request.setStockModelId(stockTotal.getStockModelId());
        request.setStateId(stockTotal.getStateId());

        DataRequest<GetListSerialRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_getListSerial");
        dataRequest.setWsRequest(request);
        Subscription subscription = repository.getListSerial(dataRequest).subscribe(new ActivityResultSubscriber<GetListSerialResponse>() {
            @Override
            public void onRequestFinish() {
                serialsLoading = false;
            }

            @Override
            public void onSuccess(GetListSerialResponse response) {
                // The response's StockSerial replaces whatever the dialog showed, then the spinner
                // is closed.
                showSerials(response.getSerialInStock());
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(BaseException error) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The error dialog's button closes this serial dialog too, so a failed load never
                // leaves an empty list open.
                DialogUtils.showErrorDialog(SerialListDialog.this.getActivity(), error, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SerialListDialog.this.dismiss();
                    }
                }, false);
            }
        });
        // Kept in the composite so onStop can cancel it.
        subscriptions.add(subscription);
    }

    /**
     * Binds each SerialBO to one row. It holds the given list by reference and uses the context
     * only to resolve row colours.
     */
    public class SerialAdapter extends RecyclerView.Adapter {

        private List<SerialBO> serials;
        private Context context;
        /**
         * Overwritten by every onCreateViewHolder call. Each holder keeps its own binding, so this
         * field only matters inside that method.
         */
        private ItemViewSerialBinding itemBinding;

        public SerialAdapter(List<SerialBO> serials, Context context) {
            this.serials = serials;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

            itemBinding = ItemViewSerialBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new SerialViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SerialViewHolder viewHolder = (SerialViewHolder) holder;
            viewHolder.bind(serials.get(position), position);
        }

        @Override
        public int getItemCount() {
            // A null list shows as an empty list instead of failing.
            return serials == null ? 0 : serials.size();
        }

        public class SerialViewHolder extends RecyclerView.ViewHolder {
            /**
             * Observable fields the row layout binds to. They are updated on each bind, so a
             * recycled holder shows the new row.
             */
            public ObservableInt rowColor;
            public ObservableField<String> fromSerial;
            public ObservableField<String> toSerial;
            public ObservableField<String> quantity;
            ItemViewSerialBinding binding;


            public SerialViewHolder(ItemViewSerialBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                rowColor = new ObservableInt();
                fromSerial = new ObservableField<>();
                toSerial = new ObservableField<>();
                quantity = new ObservableField<>();
            }

            public void bind(SerialBO serial, int position) {
                // Holders are recycled, so the view model is attached only on the first bind.
                // Later binds just change the observable values.
                if (binding.getViewModel() == null) {
                    binding.setViewModel(this);
                }
                fromSerial.set(serial.getFromSerial());
                toSerial.set(serial.getToSerial());
                quantity.set(serial.getQuantityString());

                // Alternate row background colours
                if (position % 2 == 0) {
                    rowColor.set(context.getResources().getColor(R.color.white));
                } else {
                    rowColor.set(context.getResources().getColor(R.color.grey_six));
                }
            }
        }
    }
}
