/*
 * Loads the invoice ranges assigned to the current user's shop and staff, and submits them back in
 * one import call. subscribe clears both the presenter's list and the adapter, then fetches again,
 * choosing the import or export list service by the index. A non-empty result fills the adapter
 * and enables the view's button. importInvoiceList reuses the request objects built by the last
 * load and does nothing until a load has returned rows; on success it shows the dialog and
 * reloads. Each request's subscription goes into one CompositeSubscription, which unSubscribe
 * clears.
 */
package com.jalrolix.mbccs.screen.inputorder.invoice;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.jalrolix.mbccs.data.model.EmptyObject;
import com.jalrolix.mbccs.data.model.InvoiceList;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.InputOrderRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.InputOrderResponse;
import com.jalrolix.mbccs.screen.inputorder.invoice.item.InvoiceRangeAdapter;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class InputOrderPresenter implements InvoiceContract.InvoicePresenter {

    private InvoiceContract.InvoiceView view;
    private UserInfo userInfo;
    private UserRepository userRepository;
    private BanHangKhoTaiChinhRepository repository;
    public InvoiceRangeAdapter adapter;
    private List<InvoiceList> invoices = new ArrayList<>();
    private CompositeSubscription subscriptions;
    private DataRequest<InputOrderRequest> invoiceRequest;
    private InputOrderRequest importRequest;
    public ObservableBoolean isImport;
    public ObservableBoolean isEmpty;
    private int type;
    private Context context;

    public InputOrderPresenter(Context context, InvoiceContract.InvoiceView view, int index) {
        this.view = view;
        this.context = context;
        // The index is kept in type for every reload by subscribe, and isImport is set true only
        // when it is 1.
        type = index;
        subscriptions = new CompositeSubscription();
        isImport = new ObservableBoolean();
        isEmpty = new ObservableBoolean();
        isImport.set(index == 1);
        adapter = new InvoiceRangeAdapter();
        repository = BanHangKhoTaiChinhRepository.getInstance();
        userRepository = UserRepository.getInstance();
        userInfo = userRepository.getUserInfo();
    }

    private void loadInvoices(int index) {
        // Only index 0 shows the loading indicator; other indices load without it, though
        // onCompleted and onError still call hideLoading.
        if (index == 0) {
            view.showLoading();
        }
        invoiceRequest = new DataRequest<>();
        if (index == 0) {
            invoiceRequest.setWsCode("WS_getListInvoiceImport");
        }
        else {
            invoiceRequest.setWsCode("WS_getListInvoiceExport");
        }
        // importRequest and invoiceRequest are kept as fields because sendImportRequest reuses
        // them, adding the loaded invoices and switching the service code.
        importRequest = new InputOrderRequest();
        importRequest.setShopId(userInfo.getShop().getShopId());
        importRequest.setStaffId(userInfo.getStaffInfo().getStaffId());
        invoiceRequest.setWsRequest(importRequest);
        Subscription subscription = repository.getListInvoice(invoiceRequest).subscribe(new ActivityResultSubscriber<InputOrderResponse>() {
            @Override
            public void onSuccess(InputOrderResponse inputOrderResponse) {
                // Rows replace the list and enable the button only when the response carries at
                // least one invoice; otherwise the adapter stays as subscribe cleared it.
                if (inputOrderResponse != null && inputOrderResponse.getInvoiceLists() != null && inputOrderResponse.getInvoiceLists().size() > 0) {
                    invoices = inputOrderResponse.getInvoiceLists();
                    adapter.setInvoices(invoices);
                    view.setButtonEnabled(true);
                }
                else {
                    view.setButtonEnabled(false);
                }
                // Example: a response with an empty list leaves the adapter at zero rows after
                // subscribe's clear, so isEmpty becomes true; a null response also sets it true.
                isEmpty.set(inputOrderResponse == null || adapter.getItemCount() == 0);
            }

            @Override
            public void onError(BaseException error) {
                view.hideLoading();
                DialogUtils.showErrorDialog(context, error);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoading();
            }
        });
        subscriptions.add(subscription);
    }

    public InvoiceRangeAdapter getAdapter() {
        return adapter;
    }

    private void sendImportRequest() {
        try {
            // invoices is only non-empty after a successful load, and that load also created
            // importRequest and invoiceRequest, so this check guards the reused requests too;
            // exceptions are printed.
            if( invoices != null && invoices.size() != 0 ) {
                view.showLoading();
                importRequest.setInvoiceLists(invoices);
                // Overwrites the code on the request object from the last load; the reload after
                // success builds a new one.
                invoiceRequest.setWsCode("WS_importInvoiceList");
                invoiceRequest.setWsRequest(importRequest);
                Subscription subscription = repository.importInvoiceList(invoiceRequest).subscribe(new ActivityResultSubscriber<EmptyObject>() {
                    @Override
                    public void onSuccess(EmptyObject emptyObject) {
                        view.showSuccessDialog();
                        // Reloading after a successful import refreshes the list from the server.
                        subscribe();
                    }

                    @Override
                    public void onError(BaseException error) {
                        view.hideLoading();
                        DialogUtils.showErrorDialog(context, error);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        view.hideLoading();
                    }
                });
                subscriptions.add(subscription);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void importInvoiceList() {
        sendImportRequest();
    }

    @Override
    public void subscribe() {
        // Clearing first means a failed or empty reload never shows rows from the previous load.
        invoices.clear();
        adapter.clear();
        loadInvoices(type);
    }

    @Override
    public void unSubscribe() {
        // Clearing unsubscribes pending requests so their callbacks no longer reach the view,
        // while the composite stays usable for later subscribe calls.
        subscriptions.clear();
    }
}
