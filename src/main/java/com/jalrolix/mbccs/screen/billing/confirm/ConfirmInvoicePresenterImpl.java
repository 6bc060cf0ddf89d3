/*
 * Runs the invoice confirmation screen. It holds the chosen sale transactions and shows them
 * through a read-only adapter. On confirm, it sends their ids with the user's shop and staff ids
 * to the billing repository to create an invoice. The activity feeds transactions through
 * addSaleTrans after construction. invoiceCreated and notice are observables for the bound layout.
 * onCancel reports invoiceCreated back through the view, and unSubscribe drops any pending
 * request.
 */
package com.jalrolix.mbccs.screen.billing.confirm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.EmptyObject;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.source.BillingRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetCreateInvoiceBillRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.billing.adapter.SaleTransReadOnlyAdapter;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ConfirmInvoicePresenterImpl implements ConfirmInvoiceContract.ConfirmInvoicePresenter {
    private UserRepository userRepository;
    private BillingRepository billingRepository;
    private CompositeSubscription subscriptions;
    /**
     * Same list instance the adapter is built on in init.
     */
    private List<SaleTrans> saleTrans;
    private ConfirmInvoiceContract.ConfirmInvoiceView view;
    private Context context;
    private SaleTransReadOnlyAdapter adapter;
    /**
     * Becomes true only in the success callback and is never reset, so a later failure does not
     * clear it.
     */
    public ObservableBoolean invoiceCreated;
    /**
     * Starts as the confirm prompt and switches to the notice label after a successful create.
     */
    public ObservableField<String> notice;

    public ConfirmInvoicePresenterImpl(Context context,
            ConfirmInvoiceContract.ConfirmInvoiceView view) {
        this.view = view;
        saleTrans = new ArrayList<>();
        invoiceCreated = new ObservableBoolean();
        notice = new ObservableField<>();
        this.context = context;
        init();
    }

    private void init() {
        subscriptions = new CompositeSubscription();
        userRepository = UserRepository.getInstance();
        billingRepository = BillingRepository.getInstance();
        // Needs saleTrans to exist already, which is why the constructor creates it before calling
        // init.
        adapter = new SaleTransReadOnlyAdapter(context, saleTrans);
        notice.set(context.getString(R.string.confirm));
    }

    /**
     * Ids come out in list order; an empty list gives an empty id list.
     */
    private List<Long> getSaleTransIds() {
        List<Long> saleTransIds = new ArrayList<>();
        if (!saleTrans.isEmpty()) {
            for (SaleTrans trans : saleTrans) {
                saleTransIds.add(trans.getSaleTransId());
            }
        }
        return saleTransIds;
    }

    private void createInvoice() {
        // With no transactions, no request is sent and no loading is shown.
        if (!saleTrans.isEmpty()) {
            DataRequest<GetCreateInvoiceBillRequest> request = new DataRequest<>();
            GetCreateInvoiceBillRequest billRequest = new GetCreateInvoiceBillRequest();
            // The shop id goes through its text form into an Integer. Integer.valueOf throws
            // NumberFormatException if that text is not an int, for example for a value above
            // 2147483647.
            billRequest.mShopId = Integer.valueOf(
                    String.valueOf(userRepository.getUserInfo().getShop().getShopId()));
            billRequest.mStaffId = userRepository.getUserInfo().getStaffInfo().getStaffId();
            billRequest.mListSaleTrans = getSaleTransIds();
            request.setWsRequest(billRequest);
            request.setWsCode("WS_createInvoice");
            // Loading is shown before subscribing and hidden again in onRequestFinish.
            view.showLoading();
            Subscription subscription =
                    billingRepository.createInvoiceBill(request)
                            .subscribe(new ActivityResultSubscriber<EmptyObject>() {
                                @Override
                                public void onError(BaseException throwable) {
                                    view.showError(throwable);
                                }

                                @Override
                                public void onRequestFinish() {
                                    view.hideLoading();
                                }

                                @Override
                                public void onSuccess(EmptyObject data) {
                                    invoiceCreated.set(true);
                                    notice.set(context.getString(R.string.common_label_notice));
                                }
                            });
            // Kept so that unSubscribe can cancel it. CompositeSubscription.clear unsubscribes
            // everything and leaves the composite usable for later requests.
            subscriptions.add(subscription);
        }
    }

    public void onCancel() {
        view.finishWithResult(invoiceCreated.get());
    }

    public void addSaleTrans(List<SaleTrans> saleTranss) {
        // The adapter shares this list, so the entries are already present when it checks them.
        // Its duplicate check skips them, and it only redraws.
        saleTrans.addAll(saleTranss);
        adapter.addSaleTrans(saleTranss);
    }

    /**
     * Nothing to start here; data arrives through addSaleTrans.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        subscriptions.clear();
    }

    public void onConfirm() {
        createInvoice();
    }

    public SaleTransReadOnlyAdapter getAdapter() {
        return adapter;
    }
}
