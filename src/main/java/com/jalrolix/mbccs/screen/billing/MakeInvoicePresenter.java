/*
 * Runs the invoice search. The constructor takes the user's channel from UserRepository and
 * requests the sale transaction types, and the two pickers record indexes into channelCodes and
 * transTypeCodes. searchTrans validates the input, builds a WS_getListSaleTrans request from those
 * indexes and the view's dates, and fills the SaleTransAdapter. The adapter's check callbacks
 * collect selectedTransactions, which confirmSelection passes to the view. Every Rx subscription
 * goes into one CompositeSubscription that unSubscribe clears. The public observable fields reach
 * the layout through the bound view model.
 */
package com.jalrolix.mbccs.screen.billing;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.model.SaleTransType;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.BillingRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListSearchTransRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListSearchTransResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetSaleTransTypeResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.billing.adapter.SaleTransAdapter;
import com.jalrolix.mbccs.screen.billing.dialog.SaleTransDialog;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * MakeInvoicePresenter
 * <p>
 * This class implements the MakeInvoiceContract.InvoicePresenter contract of make invoice function.
 *
 * @see MakeInvoiceContract.InvoicePresenter
 */
public class MakeInvoicePresenter implements MakeInvoiceContract.InvoicePresenter {
    /**
     * Defaults to 0, and getTransTypeId treats index 0 as no type filter.
     */
    public int selectedTransTypeIndex;
    private SaleTransAdapter adapter;
    private UserRepository userRepository;
    private BillingRepository billingRepository;
    private CompositeSubscription subscriptions;
    private BanHangKhoTaiChinhRepository banHangKhoRepository;
    /**
     * Stays null when the user has no channel info, so the id getters then return null; otherwise
     * it runs parallel to channelCodes, index by index.
     */
    private List<ChannelInfo> channelInfos;
    private List<SaleTransType> saleTransTypes;
    private List<String> channelCodes = new ArrayList<>();
    private List<String> transTypeCodes = new ArrayList<>();
    /**
     * Filled and emptied by the adapter's check callbacks, and replaced with a new list at the
     * start of each search.
     */
    private List<SaleTrans> selectedTransactions = new ArrayList<>();
    public ObservableField<String> channelName = new ObservableField<>();
    public ObservableField<String> transTypeName = new ObservableField<>();
    /**
     * Stays -1 until a channel is picked, and searchTrans refuses to search while it is -1.
     */
    public int selectedChannelIndex = -1;
    public ObservableField<String> invoiceInfo = new ObservableField<>();
    private Context context;
    private MakeInvoiceContract.InvoiceView view;

    /**
     * The order matters: initChannel reads userRepository, and loadTransTypes uses
     * banHangKhoRepository and subscriptions, all of which initRepositories creates first.
     */
    public MakeInvoicePresenter(Context context, MakeInvoiceContract.InvoiceView view) {
        this.context = context;
        this.view = view;
        initRepositories();
        initChannel();
        loadTransTypes();
    }

    /**
     * The index must be valid in channelInfos, which only ever gets one entry here, so in practice
     * only 0 works.
     */
    private Long getChannelIdAt(int index) {
        return channelInfos == null ? null : channelInfos.get(index).getChannelId();
    }

    private void showTransDetail(final SaleTrans saleTrans) {
        SaleTransDialog transDialog = new SaleTransDialog(context, false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        }, saleTrans);
        transDialog.show();
    }

    private Long getShopIdAt(int index) {
        return channelInfos == null ? null : channelInfos.get(index).getShopId();
    }

    /**
     * The adapter listener keeps selectedTransactions in step with the checkboxes; onUnchecked
     * removes by List.remove, so it depends on SaleTrans equality.
     */
    private void initRepositories() {
        billingRepository = BillingRepository.getInstance();
        banHangKhoRepository = BanHangKhoTaiChinhRepository.getInstance();
        subscriptions = new CompositeSubscription();
        userRepository = UserRepository.getInstance();
        adapter = new SaleTransAdapter(context);
        adapter.setListener(new SaleTransAdapter.SaleTransActionListener() {
            @Override
            public void onItemClick(int pos, SaleTrans saleTrans) {
                showTransDetail(saleTrans);
            }

            @Override
            public void onUnchecked(SaleTrans saleTrans) {
                selectedTransactions.remove(saleTrans);
            }

            @Override
            public void onChecked(SaleTrans saleTrans) {
                selectedTransactions.add(saleTrans);
            }
        });
    }

    /**
     * A user with channel info gives one-element channelCodes and channelInfos; otherwise both
     * stay empty or null, and the channel picker has nothing to offer.
     */
    private void initChannel() {
        if (userRepository.getUserInfo().getChannelInfo() != null) {
            channelInfos = new ArrayList<>();
            channelCodes.add(userRepository.getUserInfo().getChannelInfo().getChannelCode());
            channelInfos.add(userRepository.getUserInfo().getChannelInfo());
        }
    }

    private void loadTransTypes() {
        // The loading dialog opened here is closed in onRequestFinish, which runs after both
        // success and error.
        view.showLoading();
        DataRequest<BaseRequest> dataRequest = new DataRequest<>();
        BaseRequest baseRequest = new BaseRequest();
        dataRequest.setWsCode("WS_getSaleTransType");
        dataRequest.setWsRequest(baseRequest);
        Subscription subscription = banHangKhoRepository.getSaleTransType(dataRequest).subscribe(
                new ActivityResultSubscriber() {
                    @Override
                    public void onSuccess(Object response) {
                        handleSaleTransTypes((GetSaleTransTypeResponse) response);
                    }

                    @Override
                    public void onError(BaseException baseException) {
                        view.showError(baseException);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }

                    // Replaces transTypeCodes, which the picker lists, while getTransTypeId reads
                    // saleTransTypes at the same picked index. Descriptions are overwritten by
                    // position from the local string array; e.g. with three local names and five
                    // types, positions 3 and 4 keep their server text.
                    public void handleSaleTransTypes(GetSaleTransTypeResponse response) {
                        transTypeCodes = response.getCodeList();
                        saleTransTypes = response.getSaleTransTypes();
                        if (saleTransTypes != null) {
                            String[] types = context.getResources().getStringArray(R.array.make_invoice_trans_types);
                            for (int index = 0; index < saleTransTypes.size(); index++) {
                                String type = saleTransTypes.get(index).description;
                                // keep the server description when no local name exists for this position
                                try {
                                    type = types[index];
                                } catch (IndexOutOfBoundsException e) {
                                }
                                saleTransTypes.get(index).description = type;
                            }
                        }
                    }
                }
        );
        subscriptions.add(subscription);
    }

    private Integer getTransTypeId() {
        // Picking position 2 sends saleTransTypes[2].saleTransType, cast to int; position 0 sends
        // null.
        return selectedTransTypeIndex == 0 ? null : (int) saleTransTypes.get(selectedTransTypeIndex).saleTransType;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // clear() unsubscribes every pending request but leaves the composite usable for later
        // searches.
        subscriptions.clear();
    }

    public void confirmSelection() {
        if (selectedTransactions.isEmpty()) {
            view.showMessage(context.getString(R.string.make_invoice_not_select_invoice));
        } else {
            view.openConfirmScreen(selectedTransactions);
        }
    }

    public void searchTrans(final boolean showLoading) {
        boolean isValid = true;
        // Both checks always run, so a missing channel and bad dates can each show a message in
        // one attempt.
        if (selectedChannelIndex == -1) {
            isValid = false;
            view.showMessage(context.getString(R.string.common_msg_error_required_select,
                    context.getString(R.string.sell_orders_change)));
        }
        if (!view.validateDates()) {
            isValid = false;
        }
        if (isValid) {
            DataRequest<GetListSearchTransRequest> dataRequest = new DataRequest<>();
            GetListSearchTransRequest transRequest = new GetListSearchTransRequest();
            transRequest.mShopId = getShopIdAt(selectedChannelIndex);
            // The dates come from the context cast to MakeInvoiceActivity, so this presenter only
            // works with that activity.
            transRequest.mFromDate = ((MakeInvoiceActivity) context).getFromDate();
            transRequest.mToDate = ((MakeInvoiceActivity) context).getToDate();
            transRequest.saleTransType = getTransTypeId();
            transRequest.saleTransStatus = 2;
            // staffId is filled with the channel id of the selected ChannelInfo, while mShopId
            // takes its shop id.
            transRequest.staffId = getChannelIdAt(selectedChannelIndex);
            dataRequest.setWsRequest(transRequest);
            dataRequest.setWsCode("WS_getListSaleTrans");
            // The results and the selection are cleared before the request, so checks from the
            // previous list never carry over.
            view.clearResults();
            if (showLoading) { //pull to refresh shouldn't show loading
                view.showLoading();
            }
            selectedTransactions = new ArrayList<>();
            Subscription subscription = billingRepository.getListSearchTrans(dataRequest).subscribe(
                    new ActivityResultSubscriber() {
                        @Override
                        public void onSuccess(Object response) {
                            handleSearchResult((GetListSearchTransResponse) response);
                        }

                        @Override
                        public void onError(BaseException baseException) {
                            view.showError(baseException);
                            // A failed pull-to-refresh still calls onDataLoaded to stop the
                            // spinner; with the dialog shown, only hideLoading follows.
                            if (!showLoading) {
                                view.onDataLoaded();
                            }
                        }


                        @Override
                        public void onRequestFinish() {
                            // hideLoading also runs after a pull-to-refresh, where no dialog was
                            // opened, and resets the view's loading flag.
                            view.hideLoading();
                        }

                        private void handleSearchResult(GetListSearchTransResponse response) {
                            // A null or empty result leaves the list cleared. The transaction
                            // types are given to the adapter before the items.
                            if (response != null && !response.mListSaleTrans.isEmpty()) {
                                adapter.addSaleTransTypes(saleTransTypes);
                                adapter.setItems(response.mListSaleTrans);
                            }
                            // Runs after every successful response, even an empty one, so the
                            // drawer closes and the summary updates.
                            view.onDataLoaded();
                        }
                    }
            );
            subscriptions.add(subscription);
        } else if (!showLoading) {
            view.onDataLoaded();
        }
    }

    public void showChannelPicker() {
        SearchableDialog<String> dialog = new SearchableDialog<>();
        dialog.setItems(getChannelCodes());
        dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String item) {
                channelName.set(item);
                // The position indexes channelCodes and channelInfos alike, which is what
                // getShopIdAt and getChannelIdAt rely on.
                selectedChannelIndex = position;
            }
        });
        dialog.setSearchText(context.getString(R.string.sell_orders_change));
        dialog.show(((MakeInvoiceActivity) context).getSupportFragmentManager(), "");
    }

    public void showTransTypePicker() {
        SearchableDialog<String> dialog = new SearchableDialog<>();
        dialog.setItems(getTransTypeCodes());
        dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String item) {
                transTypeName.set(item);
                // The same position is later read from both transTypeCodes and saleTransTypes.
                selectedTransTypeIndex = position;
            }
        });
        dialog.setSearchText(context.getString(R.string.make_invoice_kind_transaction));
        dialog.show(((MakeInvoiceActivity) context).getSupportFragmentManager(), "");
    }

    public SaleTransAdapter getAdapter() {
        return adapter;
    }

    public List<String> getChannelCodes() {
        return channelCodes;
    }

    public List<String> getTransTypeCodes() {
        return transTypeCodes;
    }

    /**
     * Builds the summary as from date, to date, channel code and type code, joined by
     * common_label_dot; the code parts are added only when their lists are non-empty, so without a
     * channel or type list only the two dates appear.
     */
    public void updateInvoiceInfo() {
        String info = SerialUtils.formatDate(view.getFromDatePicker().getDateInMilis())
                + context.getString(R.string.common_label_dot)
                + SerialUtils.formatDate(view.getToDatePicker().getDateInMilis());
        if (getChannelCodes().size() > 0) {
            info += context.getString(R.string.common_label_dot) + getChannelCodes().get(selectedChannelIndex);
        }
        if (getTransTypeCodes().size() > 0) {
            info += context.getString(R.string.common_label_dot) + getTransTypeCodes().get(selectedTransTypeIndex);
        }
        invoiceInfo.set(info);
    }

    public void onBack() {
        // Closing the screen is left to the view, which calls finish().
        view.closeScreen();
    }
}
