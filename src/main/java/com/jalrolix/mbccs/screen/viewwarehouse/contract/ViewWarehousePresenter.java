/*
 * Drives a stock lookup screen. On subscribe it loads the child shops of the user's shop, selects
 * the first one and loads that shop's owner codes. The user then narrows the query through picker
 * dialogs for shop, owner code and stock status. loadStockTotals sends the chosen owner and state
 * to the stock-model service and opens a searchable list of the returned totals. The picked total
 * becomes selectedStockTotal, which viewStockTotal hands to the view. Every request shows loading
 * until it finishes and is added to the shared CompositeSubscription, which unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.viewwarehouse.contract;

import android.content.Context;
import android.databinding.BaseObservable;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.OwnerCode;
import com.jalrolix.mbccs.data.model.Shop;
import com.jalrolix.mbccs.data.model.StockStatus;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOwnerCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListShopRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListStockModelRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseErrorResponse;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListOwneCodeReponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListShopResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListStockModelAllResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ViewWarehousePresenter extends BaseObservable
        implements ViewWarehouseContract.Presenter {

    /**
     * Supplied by the caller; clear() in unSubscribe unsubscribes all pending requests but leaves
     * the composite usable for a later subscribe.
     */
    private CompositeSubscription subscriptions;

    private BanHangKhoTaiChinhRepository repository;
    private UserRepository userRepository;

    private ViewWarehouseContract.View2 view;
    /**
     * Filled by loadShops; shopIndex points into it and pickShop offers it as the item list.
     */
    private List<Shop> shops;

    /**
     * Replaced on every owner-code load, with an empty list on failure or missing data;
     * ownerCodeIndex is reset to -1 each time so it never points into a newer list.
     */
    private List<OwnerCode> ownerCodes;
    /**
     * Fixed at construction; statusIndex starts at 0, so the first status is sent until the user
     * picks another.
     */
    private List<StockStatus> stockStatuses;
    /**
     * Holds the last non-empty result of loadStockTotals and feeds the stock-total picker.
     */
    private List<StockTotal> stockTotals;

    private Context context;
    private String shopName;
    private String ownerCodeName;
    private String statusName;
    private String stockModelName;
    private String errorMessage;

    private int shopIndex;
    // -1 means all owner codes of the selected shop
    private int ownerCodeIndex;
    private int statusIndex;

    /**
     * Set only by the stock-total picker and kept until another pick replaces it; viewStockTotal
     * reads it.
     */
    private StockTotal selectedStockTotal;

    public ViewWarehousePresenter(ViewWarehouseContract.View2 view,
                                  BanHangKhoTaiChinhRepository repository,
                                  UserRepository userRepository, Context context,
                                  CompositeSubscription subscriptions) {
        this.view = view;
        this.context = context;
        this.repository = repository;
        this.userRepository = userRepository;
        this.subscriptions = subscriptions;
        // Statuses are local, so pickStatus works without any request.
        this.stockStatuses = StockStatus.statusList();
    }

    /**
     * Whatever the outcome, the owner-code list is replaced and the selection is reset to all, so
     * the owner shown always belongs to the current shop.
     */
    private void loadOwnerCodes(String shopId) {
        view.showLoading();
        DataRequest<GetListOwnerCodeRequest> getListRequest = new DataRequest<>();
        GetListOwnerCodeRequest ownerCodeRequest = new GetListOwnerCodeRequest();
        ownerCodeRequest.setShopId(shopId);
        getListRequest.setWsCode("WS_getListOwnerCode");
        getListRequest.setWsRequest(ownerCodeRequest);
        Subscription subscription =
                userRepository.getListOwnerCode(getListRequest)
                        .subscribe(new ActivityResultSubscriber<GetListOwneCodeReponse>() {

                            @Override
                            public void onSuccess(GetListOwneCodeReponse response) {
                                // A null response or a null list counts as no owner codes rather
                                // than as an error.
                                if(response != null && response.getOwnerCodes() != null) {
                                    ownerCodes = response.getOwnerCodes();
                                } else {
                                    ownerCodes = new ArrayList<>();

                                }
                                resetOwnerCodeSelection();
                            }

                            @Override
                            public void onError(BaseException e) {
                                ownerCodes = new ArrayList<>();
                                resetOwnerCodeSelection();
                                view.showError(e, 0);
                            }

                            @Override
                            public void onRequestFinish() {
                                // The superclass step runs before the loading indicator is hidden,
                                // for success and failure alike.
                                super.onRequestFinish();
                                view.hideLoading();
                            }
                        });
        subscriptions.add(subscription);
    }

    private void loadShops() {
        view.showLoading();
        GetListShopRequest request = new GetListShopRequest();
        // The query asks for the shops under the logged-in user's own shop.
        request.setParentShopId(userRepository.getUserInfo().getShop().getShopId());
        DataRequest<GetListShopRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getListShop");
        Subscription subscription = repository
                .getListShop(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetListShopResponse>() {
                    @Override
                    public void onSuccess(GetListShopResponse getListShopResponse) {
                        // A missing or empty shop list becomes a no_data error with code 201,
                        // routed through onError so the view gets counter 1 like any other shop
                        // failure.
                        if (getListShopResponse == null
                                || getListShopResponse.getShopList() == null
                                || getListShopResponse.getShopList().isEmpty()) {
                            BaseErrorResponse baseErrorResponse = new BaseErrorResponse();
                            baseErrorResponse.setError("201", context.getString(R.string.no_data));
                            onError(BaseException.toServerError(baseErrorResponse));
                        } else {
                            shops = getListShopResponse.getShopList();
                            // The first shop is picked automatically and its owner codes are
                            // loaded; for shops [A, B], shopIndex becomes 0, the name shown is
                            // A's, and A's owner codes are fetched.
                            if (shops != null && shops.size() != 0) {
                                shopIndex = 0;
                                setShopName(shops.get(shopIndex).getShopName());
                                loadOwnerCodes(String.valueOf(shops.get(shopIndex).getShopId()));
                            }
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(BaseException e) {
                        view.showError(e, 1);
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
     * -1 together with the all_ label is the default owner selection, meaning the shop itself is
     * queried.
     */
    private void resetOwnerCodeSelection() {
        ownerCodeIndex = -1;
        setOwnerCodeName(context.getString(R.string.all_));
    }

    /**
     * Picking here only records the total and shows its model name; viewStockTotal must be called
     * afterwards to hand it to the view.
     */
    private void showStockTotalPicker() {
        SearchableDialog<StockTotal> searchableDialog = new SearchableDialog<>();
        searchableDialog.setSearchText(context.getString(R.string.common_warehousware_lable_find_type_stock));
        searchableDialog.setItems(stockTotals);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.
                OnItemSelectedListener<StockTotal>() {
            @Override
            public void onItemSelected(int i, StockTotal selected) {
                selectedStockTotal = selected;
                setStockModelName(selected.getStockModelName());
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Each setter stores the value and raises a property change so bound views re-read the
     * matching getter.
     */
    public void setStockModelName(String stockModelName) {
        this.stockModelName = stockModelName;
        notifyPropertyChanged(161);
    }

    public void showNoStockTotal() {
        view.showEmpty();
    }

    public void goBack() {
        ((AppCompatActivity) context).onBackPressed();
    }

    public void setShopName(String mShopName) {
        this.shopName = mShopName;
        notifyPropertyChanged(176);
    }

    /**
     * With nothing picked yet, the view shows its empty state instead.
     */
    public void viewStockTotal() {
        if (selectedStockTotal == null) {
            view.showEmpty();
        } else {
            view.showStockTotal(selectedStockTotal);
        }
    }

    public void setOwnerCodeName(String ownerCodeName) {
        this.ownerCodeName = ownerCodeName;
        notifyPropertyChanged(177);
    }

    /**
     * Builds the query from the current picks. With ownerCodeIndex -1 the shop is the owner (type
     * 1); otherwise the picked staff member is (type 2). For example, shopIndex 2, ownerCodeIndex
     * -1 and statusIndex 0 send shops[2]'s id, type 1 and the first status's id.
     */
    public void loadStockTotals() {

        view.showLoading();
        GetListStockModelRequest getListStockModelRequest = new GetListStockModelRequest();

        // owner type 1 is the shop, 2 is a staff member
        if(ownerCodeIndex == -1) {
            getListStockModelRequest.setOwnerId(shops.get(shopIndex).getShopId());
            getListStockModelRequest.setOwnerType(1L);
        } else {
            getListStockModelRequest.setOwnerId(ownerCodes.get(ownerCodeIndex).getStaffId());
            getListStockModelRequest.setOwnerType(2L);
        }

        getListStockModelRequest.setStateId(stockStatuses.get(statusIndex).getId());

        DataRequest<GetListStockModelRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsRequest(getListStockModelRequest);
        dataRequest.setWsCode("WS_getListStockModelAll");
        Subscription subscription = repository
                .getListStockModelAll(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetListStockModelAllResponse>() {
                    @Override
                    public void onSuccess(GetListStockModelAllResponse getListStockModelAllResponse) {

                        if (getListStockModelAllResponse != null
                                && getListStockModelAllResponse.getStockTotalList() != null) {
                            // The picker opens only when there is at least one total; an empty or
                            // missing list becomes a no_data error with code 201 and counter 2.
                            if (getListStockModelAllResponse.getStockTotalList().size() != 0) {
                                stockTotals = getListStockModelAllResponse.getStockTotalList();
                                showStockTotalPicker();
                            } else {
                                BaseErrorResponse baseErrorResponse = new BaseErrorResponse();
                                baseErrorResponse.setError("201", context.getString(R.string.no_data));
                                onError(BaseException.toServerError(baseErrorResponse));
                            }
                        } else {
                            BaseErrorResponse baseErrorResponse = new BaseErrorResponse();
                            baseErrorResponse.setError("201", context.getString(R.string.no_data));
                            onError(BaseException.toServerError(baseErrorResponse));
                        }
                    }

                    @Override
                    public void onError(BaseException e) {
                        view.showError(e, 2);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);

    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
        notifyPropertyChanged(187);
    }

    /**
     * Choosing the shop that is already selected does nothing; any other shop updates the name,
     * reloads owner codes and resets the owner selection to all.
     */
    public void pickShop() {
        SearchableDialog<Shop> searchableDialog = new SearchableDialog<>();
        searchableDialog.setSearchText(context.getString(R.string.view_ware_house_search_code_store));
        searchableDialog.setItems(shops);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.
                OnItemSelectedListener<Shop>() {
            @Override
            public void onItemSelected(int position, Shop selected) {
                if (shopIndex != position) {
                    shopIndex = position;
                    setShopName(shops.get(shopIndex).getShopName());
                    loadOwnerCodes(String.valueOf(shops.get(shopIndex).getShopId()));
                }
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    public void pickOwnerCode() {
        // The handler accepts position -1 and maps it back to the all label, matching the default
        // that resetOwnerCodeSelection sets.
        SearchableDialog<OwnerCode> searchableDialog = SearchableDialog.newInstance(true);
        searchableDialog.setSearchText(context.getString(R.string.view_ware_house_search_code_ware_house_title));
        searchableDialog.setItems(ownerCodes);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.
                OnItemSelectedListener<OwnerCode>() {
            @Override
            public void onItemSelected(int position, OwnerCode selected) {
                // Reselecting the same position leaves the name unchanged.
                if(ownerCodeIndex != position) {
                    ownerCodeIndex = position;
                    if(ownerCodeIndex == -1) {
                        setOwnerCodeName(context.getString(R.string.all_));
                    } else {
                        setOwnerCodeName(ownerCodes.get(ownerCodeIndex).getName());
                    }

                }
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    public void pickStatus() {
        SearchableDialog<StockStatus> searchableDialog = SearchableDialog.newInstance(false);
        searchableDialog.setSearchText(context.getString(R.string.status));
        searchableDialog.setItems(stockStatuses);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.
                OnItemSelectedListener<StockStatus>() {
            @Override
            public void onItemSelected(int position, StockStatus selected) {
                // Only the index and label change; the new status takes effect on the next
                // loadStockTotals call.
                if (statusIndex != position) {
                    statusIndex = position;
                    setStatusName(stockStatuses.get(statusIndex).getName());
                }
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    public String getStockModelName() {
        return stockModelName;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getOwnerCodeName() {
        return this.ownerCodeName;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * The whole loading chain starts here, from shops down to owner codes.
     */
    @Override
    public void subscribe() {
        loadShops();

    }

    @Override
    public void unSubscribe() {
        subscriptions.clear();
    }
}
