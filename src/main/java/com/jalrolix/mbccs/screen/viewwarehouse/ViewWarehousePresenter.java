/*
 * Drives a stock lookup whose filters are a shop, an owner (a staff member), a stock model and a
 * stock status; -1 or null means "all". The constructor picks the first status and checks whether
 * the user is a manager. Managers get their child shop list and enabled inputs, while others are
 * fixed to their own shop and to themselves as owner, and both paths end in search. search writes
 * a summary line and calls loadStockModels, whose result reaches the view as a new adapter.
 * Picking a shop reloads its owner codes, and every request joins one CompositeSubscription that
 * unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.viewwarehouse;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.OwnerCode;
import com.jalrolix.mbccs.data.model.Role;
import com.jalrolix.mbccs.data.model.Shop;
import com.jalrolix.mbccs.data.model.StaffInfo;
import com.jalrolix.mbccs.data.model.StockStatus;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOwnerCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListShopRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListStockModelRequest;
import com.jalrolix.mbccs.data.source.remote.request.IsSupervisorRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseErrorResponse;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListOwneCodeReponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListShopResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListStockModelAllResponse;
import com.jalrolix.mbccs.data.source.remote.response.IsSupervisorResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.screen.viewwarehouse.adapter.StockTotalAdapter;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ViewWarehousePresenter
    implements ViewWarehouseContract.ViewWarehousePresenterContract, StockTotalAdapter.OnItemClickListener {

    private ViewWarehouseContract.ViewWarehouseView view;

    /**
     * Must be an AppCompatActivity, because each picker casts it to get the support fragment
     * manager; it also supplies every string.
     */
    private Context                                 context;

    /**
     * Read once in the constructor and used as the fallback shop in loadStockModels and
     * getSelectedOwnerName, while other methods read userRepository.getUserInfo() afresh.
     */
    private UserInfo                                userInfo;
    /**
     * Filled once from StockStatus.statusList(); unlike shops and owner codes, it is never
     * replaced.
     */
    private List<StockStatus>                       statusList;
    /**
     * shops and ownerCodes are replaced wholesale by responses or role handling, not edited. An
     * index below is only meaningful against the list that was current when it was chosen, which
     * is why handleOwnerCodes resets the owner index.
     */
    private List<Shop>                              shops;
    private List<OwnerCode>                         ownerCodes;

    /**
     * Rows of the latest search. This is the same list handed to the adapter, so the position in
     * onItemClick indexes straight into it.
     */
    private List<StockTotal>                        stockTotals;
    /**
     * Kept apart from stockTotals, so filling the stock-model picker does not replace the rows on
     * screen.
     */
    private List<StockTotal>                        pickerStockTotals;

    private BanHangKhoTaiChinhRepository            repository;
    private UserRepository                          userRepository;
    private CompositeSubscription                                     subscriptions;
    /**
     * Null means every stock model. Only the stock picker sets it, and loadStockModels adds its id
     * to the query when it is present.
     */
    private StockTotal                              selectedStock         = null;

    /**
     * Public observables read by the data-bound layout; setting one updates the bound view.
     */
    public ObservableInt                            stockCount;
    public ObservableField<StockTotalAdapter>       stockAdapter;
    public ObservableField<RecyclerView.ItemDecoration> itemDecoration;

    public ObservableField<String>                  ownerCodeLabel;
    public ObservableField<String>                  summary;

    public ObservableField<String>                  shopName;
    public ObservableField<String>                  staffName;
    public ObservableField<String>                  stockModelName;
    public ObservableField<String>                  statusName;

    /**
     * -1 marks "all" or nothing chosen; a shop index of -1 makes search refuse to run.
     */
    private int                                     selectedShopIndex     = -1;
    private int                                     selectedOwnerIndex    = -1;
    private int                                     selectedStatusIndex   = -1;

    /**
     * The whole body sits in one try, so a failure part way, such as an empty status list, leaves
     * later fields unset and is only printed.
     */
    public ViewWarehousePresenter(Context context, ViewWarehouseContract.ViewWarehouseView view) {
        try {
            this.context = context;
            this.view = view;
            repository = BanHangKhoTaiChinhRepository.getInstance();
            userRepository = UserRepository.getInstance();
            subscriptions = new CompositeSubscription();
            stockCount = new ObservableInt();

            stockAdapter = new ObservableField<>();
            itemDecoration = new ObservableField<>();

            ownerCodeLabel = new ObservableField<>();
            summary = new ObservableField<>();

            shopName = new ObservableField<>();
            staffName = new ObservableField<>();
            stockModelName = new ObservableField<>();
            statusName = new ObservableField<>();

            statusList = new ArrayList<>();
            shops = new ArrayList<>();
            ownerCodes = new ArrayList<>();

            statusList.addAll(StockStatus.statusList());

            // The default status is chosen before checkSupervisor because its callbacks can reach
            // search and loadStockModels, which read statusList at this index.
            selectedStatusIndex = 0;
            statusName.set(statusList.get(selectedStatusIndex).getName());

            userInfo = userRepository.getUserInfo();
            checkSupervisor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after a shop is picked. On failure the list is emptied and the owner is reset to "all"
     * before an action-0 error, which only dismisses the dialog. onRequestFinish hides the loading
     * dialog.
     */
    private void loadOwnerCodes(String shopId) {
        view.showLoading();

        DataRequest<GetListOwnerCodeRequest> dataRequest = new DataRequest<>();

        GetListOwnerCodeRequest request = new GetListOwnerCodeRequest();
        request.setShopId(shopId);

        dataRequest.setWsCode("WS_getListOwnerCode");
        dataRequest.setWsRequest(request);

        Subscription subscription = userRepository.getListOwnerCode(dataRequest).subscribe(new ActivityResultSubscriber() {
            @Override
            public void onSuccess(Object result) {
                handleOwnerCodes((GetListOwneCodeReponse) result);
            }

            @Override
            public void onError(BaseException exception) {
                ownerCodes = new ArrayList<>();
                resetOwnerSelection();
                view.showErrorWithAction(exception, 0);
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                view.hideLoading();
            }
        });

        subscriptions.add(subscription);
    }

    private void handleOwnerCodes(GetListOwneCodeReponse response) {
        if (response != null && response.getOwnerCodes() != null) {
            ownerCodes = response.getOwnerCodes();
        } else {
            ownerCodes = new ArrayList<>();
        }

        // Any earlier owner index belonged to the old list, so the selection always returns to
        // "all" here.
        resetOwnerSelection();
    }

    /**
     * The owner rule, worked through: with selectedOwnerIndex -1 and selectedShopIndex 2, the
     * query uses the shop id of shops[2] with owner type 1. With selectedOwnerIndex 0, it uses the
     * staff id of ownerCodes[0] with owner type 2. The cached user shop is used only when both
     * indexes are -1.
     */
    private void loadStockModels(boolean withLoading) {
        try {
            if (withLoading) {
                view.showLoading();
            }

            // The owner label is set from the same owner rule before the request is sent.
            ownerCodeLabel.set(getSelectedOwnerName());

            GetListStockModelRequest request = new GetListStockModelRequest();
            request.setSaleTransType(1L);

            if (selectedOwnerIndex == -1) {
                if (selectedShopIndex != -1) {
                    request.setOwnerId(shops.get(selectedShopIndex).getShopId());
                } else {
                    request.setOwnerId(userInfo.getShop().getShopId());
                }

                request.setOwnerType(1L);
            } else {
                request.setOwnerId(ownerCodes.get(selectedOwnerIndex).getStaffId());
                request.setOwnerType(2L);
            }

            // With no stock model chosen, the id is left unset on the request.
            if (selectedStock != null) {
                request.setStockModelId(String.valueOf(selectedStock.getStockModelId()));
            }
            request.setStateId(statusList.get(selectedStatusIndex).getId());

            DataRequest<GetListStockModelRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsRequest(request);
            dataRequest.setWsCode("WS_getListStockModelAll");

            Subscription subscription =
                repository.getListStockModelAll(dataRequest).subscribe(new ActivityResultSubscriber() {
                    @Override
                    public void onSuccess(Object result) {
                        handleStockModels((GetListStockModelAllResponse) result);
                    }

                    // showError's only handler calls onBackPressed, so dismissing a failed search
                    // leaves the screen.
                    @Override
                    public void onError(BaseException exception) {
                        view.showError(exception);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading is hidden on completion here, while the owner-code and picker
                        // requests hide it in onRequestFinish.
                        super.onCompleted();
                        view.hideLoading();
                    }
                });

            subscriptions.add(subscription);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void handleStockModels(GetListStockModelAllResponse response) {
        try {
            // A non-null list is shown even when empty, with a count of 0. Only a missing list
            // becomes the "no data" error, which also leaves the screen through showError.
            if (response != null && response.getStockTotalList() != null) {
                stockTotals = response.getStockTotalList();
                view.showStockList(stockTotals);
                stockCount.set(stockTotals.size());
            } else {
                BaseErrorResponse error = new BaseErrorResponse();
                error.setError("201", context.getString(R.string.no_data));
                view.showError(BaseException.toServerError(error));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkSupervisor() {
        try {
            view.showLoading();

            // The request carries every role code of the logged-in user; the response's isManager
            // flag decides the rest of setup.
            List<String> roles = new ArrayList<>();

            for (Role role : userRepository.getUser().getRole()) {
                roles.add(role.getRoleCode());
            }

            IsSupervisorRequest supervisorRequest = new IsSupervisorRequest();
            supervisorRequest.setLstRoles(roles);

            DataRequest<IsSupervisorRequest> requestData = new DataRequest<>();
            requestData.setWsRequest(supervisorRequest);
            requestData.setWsCode("WS_checkManager");

            Subscription subscription = repository.isSupervisor(requestData).subscribe(new ActivityResultSubscriber() {
                @Override
                public void onSuccess(Object result) {
                    handleSupervisor((IsSupervisorResponse) result);
                }

                @Override
                public void onError(BaseException exception) {
                    // Action 1 makes the activity go back, so the screen cannot be used without a
                    // role answer.
                    view.showErrorWithAction(exception, 1);
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    view.hideLoading();
                }
            });

            subscriptions.add(subscription);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void handleSupervisor(IsSupervisorResponse response) {
        try {
            // Filter inputs stay usable only for managers; for other users they keep their fixed
            // values.
            view.setInputsEnabled(response.isManager());

            if (response.isManager()) {
                loadShops();
            } else {
                // Non-managers get a one-shop list holding their own shop and a one-owner list
                // built from their own staff info, both selected at index 0. loadStockModels
                // therefore queries by their staff id with owner type 2.
                shops = new ArrayList<>();
                shops.add(userRepository.getUserInfo().getShop());

                selectedShopIndex = 0;
                shopName.set(shops.get(selectedShopIndex).getShopName());

                StaffInfo staffInfo = userRepository.getUserInfo().getStaffInfo();
                OwnerCode ownerCode = new OwnerCode();
                ownerCode.setStaffId(staffInfo.getStaffId());
                ownerCode.setStaffCode(staffInfo.getStaffCode());
                ownerCode.setName(staffInfo.getStaffName());

                ownerCodes = new ArrayList<>();
                ownerCodes.add(ownerCode);

                selectedOwnerIndex = 0;
                staffName.set(ownerCodes.get(selectedOwnerIndex).getName());

                // Passing false means this search does not open a loading dialog of its own.
                search(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadShops() {
        view.showLoading();

        GetListShopRequest shopRequest = new GetListShopRequest();
        // Requests the child shops of the user's own shop, sending that shop's id as the parent
        // id.
        shopRequest.setParentShopId(userRepository.getUserInfo().getShop().getShopId());

        DataRequest<GetListShopRequest> requestData = new DataRequest<>();
        requestData.setWsRequest(shopRequest);
        requestData.setWsCode("WS_getListShop");

        Subscription subscription = repository.getListShop(requestData).subscribe(new ActivityResultSubscriber() {
            @Override
            public void onSuccess(Object result) {
                handleShops((GetListShopResponse) result);
            }

            @Override
            public void onError(BaseException exception) {
                // A failed shop list also uses action 1 and leaves the screen.
                view.showErrorWithAction(exception, 1);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoading();
            }
        });

        subscriptions.add(subscription);
    }

    private void handleShops(GetListShopResponse getListShopResponse) {
        try {
            if (getListShopResponse != null) {
                if (getListShopResponse.getShopList() != null && !getListShopResponse
                    .getShopList().isEmpty()) {
                    shops = getListShopResponse.getShopList();
                    if (shops != null && shops.size() != 0) {
                        // Selects the entry whose id equals the user's own shop id. The loop does
                        // not stop early, so with duplicate ids the last match wins. With no
                        // match, selectedShopIndex stays -1 on first load, and the search below
                        // only shows the required-shop message.
                        for (int i = 0; i < shops.size(); i++) {
                            Shop shop = shops.get(i);
                            if (shop.getShopId().equals(userRepository.getUserInfo().getShop().getShopId())) {
                                selectedShopIndex = i;
                                shopName.set(shop.getShopName());
                            }
                        }

                        // Owner codes are dropped, so the owner selection has nothing to index
                        // into until a shop is picked. A null or empty shop list skips all of
                        // this, including the search.
                        ownerCodes = new ArrayList<>();
                        search(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetOwnerSelection() {
        // The index and the displayed staff name go back to "all" together.
        selectedOwnerIndex = -1;
        staffName.set(context.getString(R.string.all_));
    }

    /**
     * Mirrors the owner rule of loadStockModels to name whichever shop or staff member the query
     * will use; returns null if a lookup throws.
     */
    private String getSelectedOwnerName() {
        String result = null;

        try {
            if (selectedOwnerIndex == -1) {
                if (selectedShopIndex != -1) {
                    result = shops.get(selectedShopIndex).getShopName();
                } else {
                    result = userInfo.getShop().getShopName();
                }
            } else {
                result = ownerCodes.get(selectedOwnerIndex).getName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public void goBack() {
        view.goBack();
    }

    @Override
    public void onItemClick(int position) {
        // position comes from the adapter built on stockTotals, so it indexes the same list.
        view.showStockDetail(stockTotals.get(position));
    }

    public void setStockAdapter(StockTotalAdapter adapter) {
        stockAdapter.set(adapter);
    }

    /**
     * The summary order is shop, staff, stock model, then status, each followed by the dot label,
     * with the all string for an unset part. For example, shop "A", owner -1, no model and status
     * "S" gives A, all, all, S, each with its dot.
     */
    public void search(boolean withLoading) {
        try {
            if (selectedShopIndex == -1) {
                view.showMessage(context.getString(R.string.common_msg_error_required_field, context.getString(R.string.common_label_shop_code)));
                // The early return still runs the finally block, so the drawer closes even when
                // search is refused.
                return;
            }

            String text = "";

            if (selectedShopIndex != -1) {
                text += shopName.get() + context.getString(R.string.common_label_dot);
            } else {
                text += context.getString(R.string.all) + context.getString(R.string.common_label_dot);
            }
            if (selectedOwnerIndex != -1) {
                text += staffName.get() + context.getString(R.string.common_label_dot);
            } else {
                text += context.getString(R.string.all) + context.getString(R.string.common_label_dot);
            }
            if (selectedStock != null) {
                text += stockModelName.get() + context.getString(R.string.common_label_dot);
            } else {
                text += context.getString(R.string.all) + context.getString(R.string.common_label_dot);
            }
            if (selectedStatusIndex != -1) {
                text += statusName.get() + context.getString(R.string.common_label_dot);
            } else {
                text += context.getString(R.string.all) + context.getString(R.string.common_label_dot);
            }
            summary.set(text);

            // withLoading only controls whether loadStockModels opens the dialog; its completion
            // hides the dialog either way.
            loadStockModels(withLoading);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            view.clearSearch();
        }
    }

    public void showOwnerPicker() {
        // A position of -1 from this dialog selects "all", and picking the same owner again
        // changes nothing. No new search runs until search is called.
        SearchableDialog<OwnerCode> ownerDialog = SearchableDialog.newInstance(true);
        ownerDialog.setSearchText(context.getString(R.string.view_ware_house_search_code_ware_house_title));
        ownerDialog.setItems(ownerCodes);
        ownerDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<OwnerCode>() {
            @Override
            public void onItemSelected(int position, OwnerCode item) {
                if (selectedOwnerIndex != position) {
                    selectedOwnerIndex = position;
                    if (selectedOwnerIndex == -1) {
                        staffName.set(context.getString(R.string.all_));
                    } else {
                        staffName.set(ownerCodes.get(selectedOwnerIndex).getName());
                    }
                }
            }
        });
        ownerDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    public void showStatusPicker() {
        SearchableDialog<StockStatus> statusDialog = SearchableDialog.newInstance(false);
        statusDialog.setSearchText(context.getString(R.string.status));
        statusDialog.setItems(statusList);
        statusDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<StockStatus>() {
            @Override
            public void onItemSelected(int position, StockStatus item) {
                // Picking the same position is ignored; the new status applies at the next search
                // or stock-model fetch.
                if (selectedStatusIndex != position) {
                    selectedStatusIndex = position;
                    statusName.set(statusList.get(selectedStatusIndex).getName());
                }
            }
        });
        statusDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Uses the same owner rule as loadStockModels, with three differences: it reads the user shop
     * from userRepository, sends no stock model id, and feeds the picker rather than the list. Its
     * errors use action 2, which only dismisses the dialog.
     */
    public void fetchStockModels() {
        GetListStockModelRequest request = new GetListStockModelRequest();

        if (selectedOwnerIndex == -1) {
            if (selectedShopIndex != -1) {
                request.setOwnerId(shops.get(selectedShopIndex).getShopId());
            } else {
                request.setOwnerId(userRepository.getUserInfo().getShop().getShopId());
            }
            request.setOwnerType(1L);
        } else {
            request.setOwnerId(ownerCodes.get(selectedOwnerIndex).getStaffId());
            request.setOwnerType(2L);
        }

        view.showLoading();

        request.setStateId(statusList.get(selectedStatusIndex).getId());

        DataRequest<GetListStockModelRequest> requestData = new DataRequest<>();
        requestData.setWsRequest(request);

        requestData.setWsCode("WS_getListStockModelAll");

        Subscription subscription = repository.getListStockModelAll(requestData).subscribe(new ActivityResultSubscriber() {
            @Override
            public void onSuccess(Object result) {
                handleStockModelsForPicker((GetListStockModelAllResponse) result);
            }

            @Override
            public void onError(BaseException exception) {
                view.showErrorWithAction(exception, 2);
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
     * Unlike handleStockModels, an empty list also counts as "no data" here. On success
     * pickerStockTotals is replaced before the picker opens.
     */
    private void handleStockModelsForPicker(GetListStockModelAllResponse response) {

        if (response != null && response.getStockTotalList() != null && response.getStockTotalList().size() != 0) {
            pickerStockTotals = response.getStockTotalList();
            showStockPicker();
        } else {
            BaseErrorResponse error = new BaseErrorResponse();
            error.setError("201", context.getString(R.string.no_data));
            view.showErrorWithAction(BaseException.toServerError(error), 2);
        }
    }

    public void showShopPicker() {
        SearchableDialog<Shop> shopDialog = SearchableDialog.newInstance(false);
        shopDialog.setSearchText(context.getString(R.string.view_ware_house_search_code_store));
        shopDialog.setItems(shops);
        shopDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<Shop>() {
            @Override
            public void onItemSelected(int position, Shop item) {
                // Picking a real shop shows its name and loads its owner codes, which resets the
                // owner to "all". Picking -1 shows "all" and empties the owner list.
                if (selectedShopIndex != position) {
                    selectedShopIndex = position;
                    if (position != -1) {
                        shopName.set(shops.get(selectedShopIndex).getShopName());
                        loadOwnerCodes(String.valueOf(shops.get(selectedShopIndex).getShopId()));
                    } else {
                        shopName.set(context.getString(R.string.all_));
                        ownerCodes = new ArrayList<>();
                    }
                }
            }
        });
        shopDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    private void showStockPicker() {
        SearchableDialog<StockTotal> stockDialog = SearchableDialog.newInstance(true);
        stockDialog.setSearchText(context.getString(R.string.common_warehousware_lable_find_type_stock));
        stockDialog.setItems(pickerStockTotals);
        stockDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<StockTotal>() {
            @Override
            public void onItemSelected(int position, StockTotal item) {
                // Assigned on every pick. A null item clears the name and means all stock models
                // at the next search.
                selectedStock = item;
                if (item != null) {
                    stockModelName.set(item.getStockModelName());
                } else {
                    stockModelName.set(null);
                }
            }
        });
        stockDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Empty, because requests start from the constructor instead.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear() unsubscribes every pending request while keeping the composite usable for later
        // ones.
        subscriptions.clear();
    }
}
