/*
 * Holds state for the retail sale screen and exposes it to data binding through observable fields.
 * Construction fetches the shop's telecom services and sale programs, puts an all-programs entry
 * first, selects the first service, and then loads stock totals for that service and program into
 * the list behind StockAdapter. Changing the service or program reloads the totals; serial picks
 * are stored on the row whose serial button was last tapped. All requests join one
 * CompositeSubscription, which unSubscribe ends.
 */
package com.jalrolix.mbccs.screen.sell.retail;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.ModelSale;
import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.data.model.TelecomService;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetTelecomServiceAndSaleProgramRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetTotalStockRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetTotalStockResponse;
import com.jalrolix.mbccs.data.source.remote.response.TelecomServiceAndSaleProgramResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.retail.stock.StockAdapter;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class SaleRetailPresenterImpl
        implements SaleRetailContract.SaleRetailPresenter, StockAdapter.ItemListener {
    /**
     * Text shown as service, separator label, then program; see updateSummary.
     */
    public ObservableField<String> summary;

    public ObservableField<String> programName;

    /**
     * Number of stock rows after the last stock load.
     */
    public ObservableField<Integer> count;

    public ObservableField<String> serviceName;

    private BanHangKhoTaiChinhRepository saleRepository;

    public ObservableBoolean includeSalePrograms;

    /**
     * Placeholder program with id -1 and the localized all_ label; it is inserted at index 0 of
     * salePrograms once services load.
     */
    public SaleProgram defaultSaleProgram;

    private Context context;

    private SaleRetailContract.SaleRetailView view;

    private List<ModelSale> modelSales;

    private List<SaleProgram> salePrograms;

    private List<TelecomService> telecomServices;

    private DataRequest<GetTelecomServiceAndSaleProgramRequest> telecomRequest;

    private DataRequest<GetTotalStockRequest> stockRequest;

    /**
     * Null until a service is chosen; loadModelSales skips the request while it is null.
     */
    private TelecomService selectedService;

    private SaleProgram selectedProgram;

    private StockAdapter adapter;

    private CompositeSubscription subscriptions;

    private UserRepository userRepository;

    /**
     * Row of modelSales whose serial picker is open, or -1 when none is.
     */
    private int selectedIndex;

    /**
     * The order matters. initFields creates includeSalePrograms, defaultSaleProgram and the
     * adapter that the load callbacks use. It also resets selectedService to null, so the
     * TelecomService created just above does not survive.
     */
    public SaleRetailPresenterImpl(Context context, SaleRetailContract.SaleRetailView view) {
        modelSales = new ArrayList<>();
        salePrograms = new ArrayList<>();
        telecomServices = new ArrayList<>();
        selectedProgram = new SaleProgram();
        selectedService = new TelecomService();
        selectedIndex = -1;
        count = new ObservableField<>();
        serviceName = new ObservableField<>();
        this.context = context;
        this.view = view;
        subscriptions = new CompositeSubscription();
        saleRepository = BanHangKhoTaiChinhRepository.getInstance();
        userRepository = UserRepository.getInstance();
        initFields();
        loadTelecomServices();
    }

    /**
     * Picks the first loaded service and loads its stock; with an empty list the service stays
     * null and nothing is loaded.
     */
    private void selectDefaultService() {
        try {
            if (telecomServices.size() > 0) {
                selectedService = telecomServices.get(0);
                serviceName.set(selectedService.getName());
                loadModelSales();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests stock totals for the chosen service, the optional program and the current staff as
     * owner, showing the loading dialog until the request finishes.
     */
    private void loadModelSales() {
        if (selectedService != null) {
            view.showLoading();
            stockRequest = new DataRequest<>();
            stockRequest.setWsCode("WS_GetStockTotal");
            GetTotalStockRequest wsRequest = new GetTotalStockRequest();
            // A program id of -1 means all programs, so no filter is sent
            if (selectedProgram.getId() != -1L) {
                wsRequest.setSaleProgramId(selectedProgram.getId());
            }
            wsRequest.setTelecomServiceId(selectedService.getId());
            wsRequest.setOwnerId(userRepository.getUserInfo().getStaffInfo().getStaffId());
            wsRequest.setOwnerType(2L);
            wsRequest.setStateId(1L);
            wsRequest.setSaleTransType(1L);
            wsRequest.setGetPrice(true);
            stockRequest.setWsRequest(wsRequest);
            Subscription subscription = saleRepository.getModelSales(stockRequest)
                    .subscribe(new ActivityResultSubscriber((Activity) context) {
                        public void onResponse(GetTotalStockResponse response) {
                            // The list is cleared before either branch, so a missing response
                            // leaves an empty table and a count of 0 rather than the previous
                            // rows.
                            modelSales.clear();
                            if (response != null && response.getModelSaleList() != null) {
                                modelSales.addAll(response.getModelSaleList());
                                count.set(modelSales.size());
                                adapter.notifyDataSetChanged();
                            } else {
                                count.set(modelSales.size());
                                adapter.notifyDataSetChanged();
                                this.onError(new Throwable());
                            }
                        }

                        @Override public void onError(BaseException error) {
                            DialogUtils.showMessage(context, null, error.getMessage(),
                                    null);
                        }

                        @Override public void onRequestFinish() {
                            super.onRequestFinish();
                            view.hideLoading();
                        }

                        // The subscriber delivers untyped objects; this cast routes them to
                        // onResponse.
                        @Override public void onSuccess(Object object) {
                            onResponse((GetTotalStockResponse) object);
                        }
                    });
            subscriptions.add(subscription);
        }
    }

    /**
     * Loads services and sale programs for the user's shop. The response fills telecomServices
     * and, when includeSalePrograms is true, salePrograms.
     */
    private void loadTelecomServices() {
        view.showLoading();
        telecomRequest = new DataRequest<>();
        telecomRequest.setWsCode("WS_GetTelecomServiceAndSaleProgram");
        GetTelecomServiceAndSaleProgramRequest wsRequest =
                new GetTelecomServiceAndSaleProgramRequest();
        wsRequest.setShopId(userRepository.getUserInfo().getShop().getShopId());
        telecomRequest.setWsRequest(wsRequest);
        Subscription subscription = saleRepository.getTelecomserviceAndSaleProgram(telecomRequest)
                .subscribe(new ActivityResultSubscriber((Activity) context) {
                    public void onResponse(TelecomServiceAndSaleProgramResponse response) {
                        telecomServices.addAll(response.getTeleComServices());
                        if (includeSalePrograms.get()) {
                            salePrograms.addAll(response.getSalePrograms());
                        }
                        // The all-programs entry goes in front and becomes the selected program,
                        // so the first stock load sends no program filter.
                        salePrograms.add(0, defaultSaleProgram);
                        selectedProgram = salePrograms.get(0);
                        selectDefaultService();
                        updateSummary();
                    }

                    @Override public void onError(BaseException error) {
                        DialogUtils.showMessage(context, null,
                                error.getMessage(), null);
                    }

                    @Override public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }

                    @Override public void onSuccess(Object object) {
                        onResponse((TelecomServiceAndSaleProgramResponse) object);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Creates the binding fields and the adapter over the shared modelSales list, so later clear
     * and addAll calls show up after notifyDataSetChanged.
     */
    private void initFields() {
        summary = new ObservableField<>();
        programName = new ObservableField<>();
        includeSalePrograms = new ObservableBoolean(true);
        selectedService = null;
        defaultSaleProgram =
                new SaleProgram(-1L, null, context.getResources().getString(R.string.all_));
        selectedProgram = defaultSaleProgram;
        adapter = new StockAdapter(context, modelSales);
        adapter.setItemListener(this);
    }

    /**
     * Stops at the first row whose serial pick is incomplete and names that model in a message; an
     * empty list passes.
     */
    private boolean allSerialsPicked() {
        for (ModelSale model : modelSales) {
            if (!model.isPickSerialOk()) {
                DialogUtils.showMessage(context, context.getString(
                        R.string.common_cmd_prepare_export_detail_msg_error_choose_serial,
                        model.getStockModelName()));
                return false;
            }
        }
        return true;
    }

    /**
     * Runs after a completed sale. It clears the open row choice, refreshes the program label and
     * summary, and reloads totals for the same service and program.
     */
    @Override public void resetSale() {
        view.reload();
        programName.set(selectedProgram.getName());
        selectedIndex = -1;
        updateSummary();
        loadModelSales();
    }

    /**
     * Remembers the tapped row so onSerialsSelected can write back to it.
     */
    @Override public void onItemSerialsClick(ModelSale model, int position) {
        selectedIndex = position;
        view.openSerialPicker(model);
    }

    @Override public void onSaleProgramChanged(SaleProgram saleProgram) {
        if (saleProgram != null) {
            selectedProgram = saleProgram;
            programName.set(selectedProgram.getName());
            loadModelSales();
        }
    }

    /**
     * Relies on selectedIndex having been set by onItemSerialsClick before the picker opened.
     */
    @Override public void onSerialsSelected(List<String> serials) {
        modelSales.get(selectedIndex).setSerials(serials);
        adapter.notifyItemChanged(selectedIndex);
    }

    @Override public void subscribe() {

    }

    /**
     * Ends all pending service and stock requests; a CompositeSubscription unsubscribes anything
     * added to it after this.
     */
    @Override public void unSubscribe() {
        subscriptions.unsubscribe();
    }

    public void showSaleProgramPicker() {
        view.openSaleProgramPicker(salePrograms);
    }

    public StockAdapter getAdapter() {
        return adapter;
    }

    /**
     * Builds service, then separator, then program, using the all string for a null service or for
     * the -1 program. For example, service Mobile with the default program gives Mobile, the
     * separator, and then the all text.
     */
    public void updateSummary() {
        String first = selectedService == null ? context.getResources().getString(R.string.all)
                : selectedService.getName();
        String last = selectedProgram.getId() == -1L ? context.getResources().getString(R.string.all)
                : selectedProgram.getName();
        summary.set(first + context.getString(R.string.common_label_dot) + last);
    }

    /**
     * Opens the review only once every row passes allSerialsPicked.
     */
    public void submit() {
        if (allSerialsPicked()) {
            view.openSaleReview(modelSales, selectedService, selectedProgram);
        }
    }

    /**
     * Shows a searchable list of loaded services. The chosen position indexes telecomServices
     * directly, and stock then reloads for that service.
     */
    public void showServicePicker() {
        SearchableDialog searchableDialog = SearchableDialog.newInstance(false);
        searchableDialog.setSearchText(context.getString(R.string.service));
        searchableDialog.setItems(telecomServices);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener() {
            @Override public void onItemSelected(int position, Object model) {
                selectedService = telecomServices.get(position);
                serviceName.set(selectedService.getName());
                loadModelSales();
            }
        });
        // Needs context to be an AppCompatActivity to reach its fragment manager.
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Needs context to be an Activity, as the casts in the load callbacks also assume.
     */
    public void close() {
        ((Activity) context).finish();
    }
}
