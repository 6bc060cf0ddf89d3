/*
 * Gives the sales, stock and order screens one shared entry point to the remote calls for export
 * and import documents, stock moves, sale transactions, channel orders, serials, reasons and
 * invoices. Each method forwards its DataRequest wrapper to the remote source and returns that
 * source's Observable as is. The repository adds no caching, merging or checks, so threading,
 * retries and error handling come only from the remote source or the subscriber. Any change to a
 * call's behaviour belongs in the remote source, not here.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.source.remote.IBanHangKhoTaiChinhRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.BanHangKhoTaiChinhRemoteDataSource;
import com.jalrolix.mbccs.data.model.EmptyObject;
import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateExpCmdRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateExpNoteRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateExpStockNotNoteRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateExpStockRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateImportCmdRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateImportNoteRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateImportStockRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateSaleTransChannelRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.DestroyStockTransRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetInfoSaleTranRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListChannelByOwnerTypeIdRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListExpCmdRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOrderRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListSerialRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListShopRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListStockModelRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListStockTransDetailRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetOrderInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetReasonRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetSerialRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetStockTransSerialDetailRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetTelecomServiceAndSaleProgramRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetTotalStockRequest;
import com.jalrolix.mbccs.data.source.remote.request.InputOrderRequest;
import com.jalrolix.mbccs.data.source.remote.request.IsSupervisorRequest;
import com.jalrolix.mbccs.data.source.remote.request.KPPOrderRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseCreateCmdNoteResponse;
import com.jalrolix.mbccs.data.source.remote.response.CreateOrderResponse;
import com.jalrolix.mbccs.data.source.remote.response.CreateSaleTransChannelResponse;
import com.jalrolix.mbccs.data.source.remote.response.CreateSaleTransRetailResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetInfoSaleTranResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListChannelByOwnerTypeIdResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListExpCmdResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListOrderResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListSerialResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListShopResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListStockModelAllResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListStockModelResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetOrderInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetReasonResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetSaleTransTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetSerialsResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetStockTransSerialDetailResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetTotalStockResponse;
import com.jalrolix.mbccs.data.source.remote.response.InputOrderResponse;
import com.jalrolix.mbccs.data.source.remote.response.IsSupervisorResponse;
import com.jalrolix.mbccs.data.source.remote.response.ListStockTransDetailsReponse;
import com.jalrolix.mbccs.data.source.remote.response.TelecomServiceAndSaleProgramResponse;

import rx.Observable;

/**
 * Repository for sales, warehouse, KPP orders and invoices. It holds no state: every call goes to
 * the remote source and its Observable is returned unchanged.
 */
public class BanHangKhoTaiChinhRepository implements IBanHangKhoTaiChinhRemoteDataSource {

    /**
     * Built on the first getInstance call and reused afterwards.
     */
    private static volatile BanHangKhoTaiChinhRepository instance;

    /**
     * Typed by the interface, so any implementation could stand behind the repository; getInstance
     * always supplies the shared remote source.
     */
    private IBanHangKhoTaiChinhRemoteDataSource remoteDataSource;

    /**
     * Takes the concrete remote class, so only that class or a subclass can be passed in here,
     * even though the field would accept any implementation of the interface.
     */
    public BanHangKhoTaiChinhRepository(BanHangKhoTaiChinhRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Returns the same repository on every call after the first, wired to the remote source's own
     * singleton.
     */
    public static BanHangKhoTaiChinhRepository getInstance() {
        if (instance == null) {
            instance = new BanHangKhoTaiChinhRepository(BanHangKhoTaiChinhRemoteDataSource.getInstance());
        }
        return instance;
    }

    /**
     * The export command, export note, export stock, export stock without a note and the three
     * import creators all answer with the same BaseCreateCmdNoteResponse shape, so one handler can
     * read any of their results.
     */
    @Override
    public Observable<BaseCreateCmdNoteResponse> createExpCmd(DataRequest<CreateExpCmdRequest> request) {
        return remoteDataSource.createExpCmd(request);
    }

    @Override
    public Observable<BaseCreateCmdNoteResponse> createExpNote(DataRequest<CreateExpNoteRequest> request) {
        return remoteDataSource.createExpNote(request);
    }

    @Override
    public Observable<BaseCreateCmdNoteResponse> createExpStock(DataRequest<CreateExpStockRequest> request) {
        return remoteDataSource.createExpStock(request);
    }

    /**
     * Has its own request type but the same response shape as the other document creators.
     */
    @Override
    public Observable<BaseCreateCmdNoteResponse> createExpStockNotNote(DataRequest<CreateExpStockNotNoteRequest> request) {
        return remoteDataSource.createExpStockNotNote(request);
    }

    /**
     * Import side of the same document set; like the export calls it yields a
     * BaseCreateCmdNoteResponse.
     */
    @Override
    public Observable<BaseCreateCmdNoteResponse> createImportCmd(DataRequest<CreateImportCmdRequest> request) {
        return remoteDataSource.createImportCmd(request);
    }

    @Override
    public Observable<BaseCreateCmdNoteResponse> createImportNote(DataRequest<CreateImportNoteRequest> request) {
        return remoteDataSource.createImportNote(request);
    }

    @Override
    public Observable<BaseCreateCmdNoteResponse> createImportStock(DataRequest<CreateImportStockRequest> request) {
        return remoteDataSource.createImportStock(request);
    }

    /**
     * Sends a KPPOrderRequest body and answers with CreateOrderResponse, types no other call here
     * uses.
     */
    @Override
    public Observable<CreateOrderResponse> createSaleOrders(DataRequest<KPPOrderRequest> request) {
        return remoteDataSource.createSaleOrders(request);
    }

    @Override
    public Observable<CreateSaleTransChannelResponse> createSaleTransChannel(DataRequest<CreateSaleTransChannelRequest> request) {
        return remoteDataSource.createSaleTransChannel(request);
    }

    /**
     * Reuses GetInfoSaleTranRequest, the same body getSaleTransInfo sends, so a request built for
     * that lookup already has the shape this call expects.
     */
    @Override
    public Observable<CreateSaleTransRetailResponse> createSaleTransRetail(DataRequest<GetInfoSaleTranRequest> request) {
        return remoteDataSource.createSaleTransRetail(request);
    }

    /**
     * Returns EmptyObject: the subscriber learns only that the call completed or failed, with no
     * data to read.
     */
    @Override
    public Observable<EmptyObject> destroyStockTrans(DataRequest<DestroyStockTransRequest> request) {
        return remoteDataSource.destroyStockTrans(request);
    }

    @Override
    public Observable<GetListChannelByOwnerTypeIdResponse> getListChannelByOwnerTypeId(DataRequest<GetListChannelByOwnerTypeIdRequest> request) {
        return remoteDataSource.getListChannelByOwnerTypeId(request);
    }

    @Override
    public Observable<GetListExpCmdResponse> getListExpCmd(DataRequest<GetListExpCmdRequest> request) {
        return remoteDataSource.getListExpCmd(request);
    }

    /**
     * Shares InputOrderRequest with importInvoiceList, so one request shape serves both listing
     * and importing invoices.
     */
    @Override
    public Observable<InputOrderResponse> getListInvoice(DataRequest<InputOrderRequest> request) {
        return remoteDataSource.getListInvoice(request);
    }

    @Override
    public Observable<GetListOrderResponse> getListOrder(DataRequest<GetListOrderRequest> request) {
        return remoteDataSource.getListOrder(request);
    }

    @Override
    public Observable<GetListSerialResponse> getListSerial(DataRequest<GetListSerialRequest> request) {
        return remoteDataSource.getListSerial(request);
    }

    @Override
    public Observable<GetListShopResponse> getListShop(DataRequest<GetListShopRequest> request) {
        return remoteDataSource.getListShop(request);
    }

    @Override
    public Observable<GetListStockModelResponse> getListStockModel(DataRequest<GetListStockModelRequest> request) {
        return remoteDataSource.getListStockModel(request);
    }

    /**
     * Same request type as getListStockModel but a different response type,
     * GetListStockModelAllResponse.
     */
    @Override
    public Observable<GetListStockModelAllResponse> getListStockModelAll(DataRequest<GetListStockModelRequest> request) {
        return remoteDataSource.getListStockModelAll(request);
    }

    @Override
    public Observable<ListStockTransDetailsReponse> getListStockTransDetail(DataRequest<GetListStockTransDetailRequest> request) {
        return remoteDataSource.getListStockTransDetail(request);
    }

    /**
     * Request and response here are the total-stock types.
     */
    @Override
    public Observable<GetTotalStockResponse> getModelSales(DataRequest<GetTotalStockRequest> request) {
        return remoteDataSource.getModelSales(request);
    }

    @Override
    public Observable<GetOrderInfoResponse> getOrderInfo(DataRequest<GetOrderInfoRequest> request) {
        return remoteDataSource.getOrderInfo(request);
    }

    @Override
    public Observable<GetReasonResponse> getReason(DataRequest<GetReasonRequest> request) {
        return remoteDataSource.getReason(request);
    }

    /**
     * Its request body is the same type that createSaleTransRetail sends.
     */
    @Override
    public Observable<GetInfoSaleTranResponse> getSaleTransInfo(DataRequest<GetInfoSaleTranRequest> request) {
        return remoteDataSource.getSaleTransInfo(request);
    }

    /**
     * Sends only the base request fields; no call-specific parameters are needed for the
     * transaction types.
     */
    @Override
    public Observable<GetSaleTransTypeResponse> getSaleTransType(DataRequest<BaseRequest> request) {
        return remoteDataSource.getSaleTransType(request);
    }

    /**
     * Separate from getListSerial: each has its own request and response types, so a request built
     * for one does not fit the other.
     */
    @Override
    public Observable<GetSerialsResponse> getSerial(DataRequest<GetSerialRequest> request) {
        return remoteDataSource.getSerial(request);
    }

    /**
     * Companion to getListStockTransDetail; the two use different request and response types, so
     * one request object cannot serve both.
     */
    @Override
    public Observable<GetStockTransSerialDetailResponse> getStockTransDetailSerial(DataRequest<GetStockTransSerialDetailRequest> request) {
        return remoteDataSource.getStockTransDetailSerial(request);
    }

    @Override
    public Observable<TelecomServiceAndSaleProgramResponse> getTelecomserviceAndSaleProgram(DataRequest<GetTelecomServiceAndSaleProgramRequest> request) {
        return remoteDataSource.getTelecomserviceAndSaleProgram(request);
    }

    /**
     * Like destroyStockTrans, it carries no result data; success or failure is all the subscriber
     * gets.
     */
    @Override
    public Observable<EmptyObject> importInvoiceList(DataRequest<InputOrderRequest> request) {
        return remoteDataSource.importInvoiceList(request);
    }

    /**
     * The response type is IsSupervisorResponse, read by the caller once the Observable emits.
     */
    @Override
    public Observable<IsSupervisorResponse> isSupervisor(DataRequest<IsSupervisorRequest> request) {
        return remoteDataSource.isSupervisor(request);
    }

    /**
     * The request type is written fully qualified because it is not among the imports; like
     * destroyStockTrans it returns EmptyObject.
     */
    @Override
    public Observable<EmptyObject> cancelSaleOrders(DataRequest<com.jalrolix.mbccs.data.source.remote.request.CancelSaleOrdersRequest> request) {
        return remoteDataSource.cancelSaleOrders(request);
    }
}
