/*
 * Holds the state of the channel sale screen and serves as its data-binding view model. The
 * constructor fires two requests at once, telecom services with sale programs and the staff's
 * channels, and combines them with zip. The results fill the lists, each headed by an "all" entry
 * with id -1. The first service is then selected, which loads the stock models shown by the shared
 * adapter. Picker callbacks change the selected service, program or channel; service and program
 * changes reload the stock. onSubmit checks that a real channel is chosen and every row's serials
 * are complete, then hands the selections to the view.
 */
package com.jalrolix.mbccs.screen.sell.channel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.ModelSale;
import com.jalrolix.mbccs.data.model.SaleChannelInitData;
import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.data.model.TelecomService;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListChannelByOwnerTypeIdRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetTelecomServiceAndSaleProgramRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetTotalStockRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListChannelByOwnerTypeIdResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetTotalStockResponse;
import com.jalrolix.mbccs.data.source.remote.response.TelecomServiceAndSaleProgramResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.retail.stock.StockAdapter;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.functions.Func2;

import java.util.ArrayList;
import java.util.List;

public class SaleChannelPresenter implements SaleChannelContract.Presenter, StockAdapter.ItemListener{

  private SaleChannelContract.View view;
  private BanHangKhoTaiChinhRepository banHangRepository;
  /**
   * Same list instance the adapter displays, so it is cleared and refilled in place rather than
   * replaced.
   */
  private List<ModelSale> modelSales = new ArrayList<>();
  private List<SaleProgram> salePrograms = new ArrayList<>();
  private List<ChannelInfo> channels = new ArrayList<>();
  private List<TelecomService> telecomServices = new ArrayList<>();
  private DataRequest<GetTelecomServiceAndSaleProgramRequest> getTelecomServiceAndSaleProgramRequest;
  private DataRequest<GetTotalStockRequest> getTotalStockRequest;
  private DataRequest<GetListChannelByOwnerTypeIdRequest> getListChannelByOwnerTypeIdRequestDataRequest;
  private SaleProgram selectedSaleProgram = new SaleProgram();

  private TelecomService selectedTelecomService = new TelecomService();
  private ChannelInfo selectedChannel = new ChannelInfo();

  private StockAdapter adapter;
  private CompositeSubscription disposables;
  private Context context;
  private UserRepository userRepository;
  /**
   * Row whose serial picker is open; set by onItemSerialsClick and read when the picked serials
   * come back.
   */
  private int selectedSerialPosition = -1;
  public ObservableField<Integer> stockCount = new ObservableField<>();

  /**
   * Sentinel entries with id -1 mean no filter: "all" in the title, no program id sent in the
   * stock request, and a rejected submit for the channel.
   */
  public ChannelInfo allChannel;
  public SaleProgram allSaleProgram;

  public SaleChannelPresenter(Context context, SaleChannelContract.View view) {
    this.context = context;
    this.view = view;
    this.disposables = new CompositeSubscription();
    this.banHangRepository = BanHangKhoTaiChinhRepository.getInstance();
    this.userRepository = UserRepository.getInstance();
    // initFields must run first, because the load callbacks use includeAllPrograms, the sentinel
    // entries and the adapter it creates.
    initFields();
    loadInitialData();
  }

  /**
   * Although declared after the constructor, this initializer runs before the constructor body, so
   * serviceName is ready when loading starts.
   */
  public ObservableField<String> serviceName = new ObservableField<>();

  public ObservableField<String> titleText;
  public ObservableField<String> saleProgramName;
  public ObservableField<String> channelName;
  public ObservableBoolean includeAllPrograms;

  private void initFields() {
    this.titleText = new ObservableField<>();
    this.saleProgramName = new ObservableField<>();
    this.channelName = new ObservableField<>();
    includeAllPrograms = new ObservableBoolean(true);
    allChannel = new ChannelInfo(-1L, context.getResources().getString(R.string.all_));
    selectedChannel = allChannel;
    // A null service skips stock loading and shows "all" in the title until a service is chosen.
    selectedTelecomService = null;
    allSaleProgram = new SaleProgram(-1L, context.getResources().getString(R.string.all_));
    adapter = new StockAdapter(context, modelSales);
    adapter.setItemListener(this);
  }

  private void loadInitialData() {

    view.showLoading();
    Observable<TelecomServiceAndSaleProgramResponse> telecomServiceObservable =
        buildTelecomServiceRequest();
    Observable<GetListChannelByOwnerTypeIdResponse> channelObservable
        = buildChannelRequest();

    // Both responses are combined into one init data object; null if either is missing
    Observable.zip(telecomServiceObservable,
        channelObservable,
        new Func2<TelecomServiceAndSaleProgramResponse, GetListChannelByOwnerTypeIdResponse, SaleChannelInitData>() {
          @Override
          public SaleChannelInitData call(TelecomServiceAndSaleProgramResponse telecomServiceAndSaleProgramResponse,
                                       GetListChannelByOwnerTypeIdResponse getListChannelByOwnerTypeIdResponse) {
            // zip emits only after both requests have produced a value, pairing the two responses.
            return (telecomServiceAndSaleProgramResponse == null || getListChannelByOwnerTypeIdResponse == null) ?
                null : new SaleChannelInitData(telecomServiceAndSaleProgramResponse, getListChannelByOwnerTypeIdResponse);
          }
        })
        .subscribe(new ActivityResultSubscriber<SaleChannelInitData>() {
          @Override
          public void onSuccess(SaleChannelInitData saleChannelInitData) {

            if (saleChannelInitData != null
                && saleChannelInitData.getChannelListResponse() != null
                && saleChannelInitData.getTelecomServiceAndSaleProgramResponse() != null) {
              telecomServices.addAll(saleChannelInitData.getTelecomServiceAndSaleProgramResponse().getTeleComServices());
              if (includeAllPrograms.get()) {
                // The program sentinel is inserted at index 0 after the server list and becomes
                // the initial selection; channels get the same treatment.
                salePrograms.addAll(saleChannelInitData.getTelecomServiceAndSaleProgramResponse().getSalePrograms());
              }
              salePrograms.add(0, allSaleProgram);
              selectedSaleProgram = salePrograms.get(0);
              channels.clear();
              channels.add(0, allChannel);
              selectedChannel = channels.get(0);
              if (saleChannelInitData.getChannelListResponse().getChannelInfoList() != null) {
                channels.addAll(saleChannelInitData.getChannelListResponse().getChannelInfoList());
              }
              selectDefaultService();
              updateTitle();
            }
          }

          @Override
          public void onError(BaseException error) {
            // Load failures are shown as a dialog with the error message, and the lists stay as
            // they were.
            DialogUtils.showDialog(context, null, error.getMessage(), null);
          }

          @Override
          public void onRequestFinish() {
            super.onRequestFinish();
            // Dismisses the loading dialog opened at the start of loadInitialData.
            view.hideLoading();
          }
        });
  }

  private Observable<TelecomServiceAndSaleProgramResponse> buildTelecomServiceRequest() {
    getTelecomServiceAndSaleProgramRequest = new DataRequest<>();
    getTelecomServiceAndSaleProgramRequest.setWsCode("WS_GetTelecomServiceAndSaleProgram");
    GetTelecomServiceAndSaleProgramRequest ws
        = new GetTelecomServiceAndSaleProgramRequest();
    // Services and programs are requested for the logged-in user's shop, and channels for the
    // logged-in staff member.
    ws.setShopId(userRepository.getUserInfo().getShop().getShopId());
    getTelecomServiceAndSaleProgramRequest.setWsRequest(ws);
    return banHangRepository.getTelecomserviceAndSaleProgram(getTelecomServiceAndSaleProgramRequest);
  }

  private Observable<GetListChannelByOwnerTypeIdResponse> buildChannelRequest() {
    getListChannelByOwnerTypeIdRequestDataRequest = new DataRequest<>();
    getListChannelByOwnerTypeIdRequestDataRequest.setWsCode("WS_getListChannelByOwnerTypeId");
    GetListChannelByOwnerTypeIdRequest ws
        = new GetListChannelByOwnerTypeIdRequest();
    ws.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
    ws.setLanguage("en");
    getListChannelByOwnerTypeIdRequestDataRequest.setWsRequest(ws);
    return banHangRepository.getListChannelByOwnerTypeId(getListChannelByOwnerTypeIdRequestDataRequest);
  }

  private void selectDefaultService() {
    try {
      // With no services, nothing is selected and no stock is loaded. Otherwise the first service
      // is chosen, and loadStockModels is what fills the list.
      if (telecomServices.size() > 0) {
        selectedTelecomService = telecomServices.get(0);
        serviceName.set(selectedTelecomService.getName());
        loadStockModels();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }


  public void onSaleProgramPickerRequested() {
    view.showSaleProgramPicker(salePrograms);
  }

  @Override
  public void subscribe() {

  }

  @Override
  public void unSubscribe() {
    disposables.clear();
  }

  private boolean validateSerials() {
    // The "all" channel cannot be sold to, so a concrete channel must be picked first. Rows are
    // then checked in order, and the first row that is not complete is named in the dialog.
    if (selectedChannel.getChannelId() == -1) {
      DialogUtils.showDialog(context, R.string.no_channel);
      return false;
    }
    for (ModelSale modelSale : modelSales) {
      if (!modelSale.isPickSerialOk()) {
        DialogUtils
            .showDialog(context, context.getString(R.string.common_cmd_prepare_export_detail_msg_error_choose_serial,
                modelSale.getStockModelName()));
        return false;
      }
    }
    return true;
  }

  public void selectChannel(ChannelInfo channelInfo) {
    if (channelInfo != null) {
      // A null result is ignored. Channel choice does not affect the stock query, so no reload
      // happens here.
      selectedChannel = channelInfo;

      channelName.set(selectedChannel.getChannelName());
    }
  }

  public void onSubmit() {
    if (validateSerials()) {
      view.showSaleReview(modelSales, selectedTelecomService, selectedSaleProgram, selectedChannel);
    }
  }

  public void selectSaleProgram(SaleProgram saleProgram) {
    if (saleProgram != null) {
      selectedSaleProgram = saleProgram;
      saleProgramName.set(selectedSaleProgram.getName());
      // Changing the program changes the stock filter, so the list is fetched again.
      loadStockModels();
    }
  }

  private void loadStockModels() {
    if (selectedTelecomService != null) {
      view.showLoading();
      getTotalStockRequest = new DataRequest<>();
      getTotalStockRequest.setWsCode("WS_GetStockTotal");
      GetTotalStockRequest ws = new GetTotalStockRequest();
      // For the "all" program (id -1), no program id is set, so stock is not filtered by program.
      // Owner type 2 with the staff id matches the owner sent to the serial picker.
      if (selectedSaleProgram.getId() != -1) {
        ws.setSaleProgramId(selectedSaleProgram.getId());

      }
      ws.setTelecomServiceId(selectedTelecomService.getId());

      ws.setOwnerId(userRepository.getUserInfo().getStaffInfo().getStaffId());
      ws.setOwnerType(2l);
      ws.setStateId(1l);
      ws.setSaleTransType(1l);

      ws.setGetPrice(true);
      getTotalStockRequest.setWsRequest(ws);

      Subscription disposable = banHangRepository.getModelSales(getTotalStockRequest)
          .subscribe(new ActivityResultSubscriber<GetTotalStockResponse>() {
            @Override
            public void onSuccess(GetTotalStockResponse getTotalStockResponse) {
              // The shared list is replaced in place and the adapter notified; stockCount lets the
              // layout show how many models came back.
              modelSales.clear();
              if (getTotalStockResponse.getModelSaleList() != null) {
                modelSales.addAll(getTotalStockResponse.getModelSaleList());
              }
              adapter.notifyDataSetChanged();
              stockCount.set(modelSales.size());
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
      // Kept in disposables so unSubscribe cancels a request that is still running.
      disposables.add(disposable);
    }
  }

  @Override
  public void onItemSerialsClick(ModelSale modelSale, int position) {
    selectedSerialPosition = position;
    view.showSerialPicker(modelSale);
  }

  public void onSerialsSelected(List<String> serials) {
    // Uses the row stored by onItemSerialsClick, so it must follow a serial-picker launch from a
    // row.
    modelSales.get(selectedSerialPosition).setSerials(serials);
    adapter.notifyItemChanged(selectedSerialPosition);
  }

  public StockAdapter getAdapter() {
    return adapter;
  }

  public void onChannelPickerRequested() {
    view.showChannelPicker(channels);
  }

  /**
   * Called when the review screen returns OK. Clears the stored row, refreshes the program label
   * and title, and fetches stock again so the list reflects the server's current stock.
   */
  public void resetSerialsAndReload() {
    view.clearSelection();
    saleProgramName.set(selectedSaleProgram.getName());
    selectedSerialPosition = -1;
    updateTitle();
    loadStockModels();
  }

  public void onServicePickerRequested() {

    SearchableDialog searchableDialog =
        SearchableDialog.newInstance(false);
    searchableDialog.setSearchText(context.getString(R.string.service));
    searchableDialog.setItems(this.telecomServices);
    searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener() {
      @Override
      public void onItemSelected(int index, Object item) {
        // The dialog reports an index into the list it was given, which is telecomServices itself,
        // so the index maps directly back to it.
        selectedTelecomService = telecomServices.get(index);
        serviceName.set(selectedTelecomService.getName());
        loadStockModels();
      }
    });

    // The context must be an AppCompatActivity for this cast to give a fragment manager.
    searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(),
        "");
  }

  public void updateTitle() {
    // Example: with the sentinel channel, a service named Mobile and the sentinel program, the
    // title reads all-label, separator, Mobile, separator, all-label. A null service also shows
    // the all label.
    String channelNameString = selectedChannel.getChannelId() == -1 ? context.getResources().getString(R.string.all) : selectedChannel.getChannelName();
    String serviceString = selectedTelecomService == null ? context.getResources().getString(R.string.all) : selectedTelecomService.getName();
    // This local shadows the observable saleProgramName field; only titleText is updated here.
    String saleProgramName = selectedSaleProgram.getId() == -1 ? context.getResources().getString(R.string.all) : selectedSaleProgram.getName();

    titleText.set(channelNameString + context.getString(R.string.common_label_dot) + serviceString + context.getString(R.string.common_label_dot) + saleProgramName);
  }

  public void close() {
    ((Activity) context).finish();
  }
}
