/*
 * Forwards the stock, order, invoice and sales-transaction calls to the server API and turns each
 * reply into a stream of its payload. Every method builds the same three-step chain: obtain the
 * API from RequestHelper.getRequest(), flatMap the raw reply through toDataOrError, then compose
 * ioToMainThread. The unwrapping therefore comes before the threading transformer is applied. The
 * class keeps no state besides the shared instance, so each call depends only on its request and
 * on what RequestHelper returns at that moment.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.IBanHangKhoTaiChinhRemoteDataSource;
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
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;

import rx.Observable;

/**
 * Remote side of IBanHangKhoTaiChinhRemoteDataSource. Every method passes the request unchanged to
 * the MBCSSApi method of the same name, unwraps the answer with RxTransformers.toDataOrError() and
 * delivers it with RxTransformers.ioToMainThread().
 */
public class BanHangKhoTaiChinhRemoteDataSource implements IBanHangKhoTaiChinhRemoteDataSource {

    /**
     * The shared instance handed out by getInstance; it stays null until the first call creates
     * it. The field is public and not final, so code outside this class can also read or replace
     * it.
     */
    public static volatile BanHangKhoTaiChinhRemoteDataSource instance;

    /**
     * Creates the instance on the first call that finds the field null and returns that same
     * object afterwards. The class declares no constructor, so the default one is used.
     */
    public static BanHangKhoTaiChinhRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new BanHangKhoTaiChinhRemoteDataSource();
        }
        return instance;
    }

    @Override
    public Observable<BaseCreateCmdNoteResponse> createExpCmd(DataRequest<CreateExpCmdRequest> request) {
        // getRequest() is called on every invocation rather than stored, so a change in what
        // RequestHelper returns takes effect on the next call. The explicit type argument given to
        // toDataOrError and ioToMainThread fixes the stream's element type to this method's return
        // type; the same pattern repeats in every method below.
        return RequestHelper.getRequest().createExpCmd(request)
                .flatMap(RxTransformers.<BaseCreateCmdNoteResponse>toDataOrError())
                .compose(RxTransformers.<BaseCreateCmdNoteResponse>ioToMainThread());
    }

    @Override
    public Observable<BaseCreateCmdNoteResponse> createExpNote(DataRequest<CreateExpNoteRequest> request) {
        // Takes CreateExpNoteRequest but returns the same BaseCreateCmdNoteResponse as the other
        // create calls, so callers read one result shape for commands, notes and stock moves.
        return RequestHelper.getRequest().createExpNote(request)
                .flatMap(RxTransformers.<BaseCreateCmdNoteResponse>toDataOrError())
                .compose(RxTransformers.<BaseCreateCmdNoteResponse>ioToMainThread());
    }

    @Override
    public Observable<BaseCreateCmdNoteResponse> createExpStock(DataRequest<CreateExpStockRequest> request) {
        // Export stock move built from CreateExpStockRequest; it is paired with
        // createExpStockNotNote, which differs only in its request type.
        return RequestHelper.getRequest().createExpStock(request)
                .flatMap(RxTransformers.<BaseCreateCmdNoteResponse>toDataOrError())
                .compose(RxTransformers.<BaseCreateCmdNoteResponse>ioToMainThread());
    }

    @Override
    public Observable<BaseCreateCmdNoteResponse> createExpStockNotNote(DataRequest<CreateExpStockNotNoteRequest> request) {
        // Differs from createExpStock only in its request type, CreateExpStockNotNoteRequest. Both
        // forward to the API method of the same name and return BaseCreateCmdNoteResponse.
        return RequestHelper.getRequest().createExpStockNotNote(request)
                .flatMap(RxTransformers.<BaseCreateCmdNoteResponse>toDataOrError())
                .compose(RxTransformers.<BaseCreateCmdNoteResponse>ioToMainThread());
    }

    @Override
    public Observable<BaseCreateCmdNoteResponse> createImportCmd(DataRequest<CreateImportCmdRequest> request) {
        // Import counterpart of createExpCmd: it has its own request type and the same
        // BaseCreateCmdNoteResponse result.
        return RequestHelper.getRequest().createImportCmd(request)
                .flatMap(RxTransformers.<BaseCreateCmdNoteResponse>toDataOrError())
                .compose(RxTransformers.<BaseCreateCmdNoteResponse>ioToMainThread());
    }

    @Override
    public Observable<BaseCreateCmdNoteResponse> createImportNote(DataRequest<CreateImportNoteRequest> request) {
        // Import counterpart of createExpNote, with CreateImportNoteRequest as its body and the
        // shared create result type.
        return RequestHelper.getRequest().createImportNote(request)
                .flatMap(RxTransformers.<BaseCreateCmdNoteResponse>toDataOrError())
                .compose(RxTransformers.<BaseCreateCmdNoteResponse>ioToMainThread());
    }

    @Override
    public Observable<BaseCreateCmdNoteResponse> createImportStock(DataRequest<CreateImportStockRequest> request) {
        // Import counterpart of createExpStock; only the request type, CreateImportStockRequest,
        // differs.
        return RequestHelper.getRequest().createImportStock(request)
                .flatMap(RxTransformers.<BaseCreateCmdNoteResponse>toDataOrError())
                .compose(RxTransformers.<BaseCreateCmdNoteResponse>ioToMainThread());
    }

    @Override
    public Observable<CreateOrderResponse> createSaleOrders(DataRequest<KPPOrderRequest> request) {
        // Takes a KPPOrderRequest and yields CreateOrderResponse. Unlike most methods here,
        // neither type name follows the method name, so any change to either type must be checked
        // against this call.
        return RequestHelper.getRequest().createSaleOrders(request)
                .flatMap(RxTransformers.<CreateOrderResponse>toDataOrError())
                .compose(RxTransformers.<CreateOrderResponse>ioToMainThread());
    }

    @Override
    public Observable<CreateSaleTransChannelResponse> createSaleTransChannel(DataRequest<CreateSaleTransChannelRequest> request) {
        // The channel sale has its own request type, CreateSaleTransChannelRequest, while the
        // retail sale below reuses GetInfoSaleTranRequest.
        return RequestHelper.getRequest().createSaleTransChannel(request)
                .flatMap(RxTransformers.<CreateSaleTransChannelResponse>toDataOrError())
                .compose(RxTransformers.<CreateSaleTransChannelResponse>ioToMainThread());
    }

    @Override
    public Observable<CreateSaleTransRetailResponse> createSaleTransRetail(DataRequest<GetInfoSaleTranRequest> request) {
        // Shares GetInfoSaleTranRequest with getSaleTransInfo, so the same request object can be
        // passed to both calls. Changing that request type affects both of them.
        return RequestHelper.getRequest().createSaleTransRetail(request)
                .flatMap(RxTransformers.<CreateSaleTransRetailResponse>toDataOrError())
                .compose(RxTransformers.<CreateSaleTransRetailResponse>ioToMainThread());
    }

    @Override
    public Observable<EmptyObject> destroyStockTrans(DataRequest<DestroyStockTransRequest> request) {
        // The payload type is EmptyObject, so subscribers learn only whether the call succeeded or
        // failed.
        return RequestHelper.getRequest().destroyStockTrans(request)
                .flatMap(RxTransformers.<EmptyObject>toDataOrError())
                .compose(RxTransformers.<EmptyObject>ioToMainThread());
    }

    @Override
    public Observable<GetListChannelByOwnerTypeIdResponse> getListChannelByOwnerTypeId(DataRequest<GetListChannelByOwnerTypeIdRequest> request) {
        // Uses the same types as getListChannelByOwnerTypeId in ISellAnyPayRemoteDataSource, so
        // either source accepts the same request.
        return RequestHelper.getRequest().getListChannelByOwnerTypeId(request)
                .flatMap(RxTransformers.<GetListChannelByOwnerTypeIdResponse>toDataOrError())
                .compose(RxTransformers.<GetListChannelByOwnerTypeIdResponse>ioToMainThread());
    }

    @Override
    public Observable<GetListExpCmdResponse> getListExpCmd(DataRequest<GetListExpCmdRequest> request) {
        // Lists export commands using GetListExpCmdRequest. Its result type,
        // GetListExpCmdResponse, is separate from the BaseCreateCmdNoteResponse that the create
        // calls return.
        return RequestHelper.getRequest().getListExpCmd(request)
                .flatMap(RxTransformers.<GetListExpCmdResponse>toDataOrError())
                .compose(RxTransformers.<GetListExpCmdResponse>ioToMainThread());
    }

    @Override
    public Observable<InputOrderResponse> getListInvoice(DataRequest<InputOrderRequest> request) {
        // Shares InputOrderRequest with importInvoiceList. This call returns InputOrderResponse,
        // while importInvoiceList returns only EmptyObject.
        return RequestHelper.getRequest().getListInvoice(request)
                .flatMap(RxTransformers.<InputOrderResponse>toDataOrError())
                .compose(RxTransformers.<InputOrderResponse>ioToMainThread());
    }

    @Override
    public Observable<GetListOrderResponse> getListOrder(DataRequest<GetListOrderRequest> request) {
        // The order list uses GetListOrderRequest; the detail of one order comes from
        // getOrderInfo, which has its own request type.
        return RequestHelper.getRequest().getListOrder(request)
                .flatMap(RxTransformers.<GetListOrderResponse>toDataOrError())
                .compose(RxTransformers.<GetListOrderResponse>ioToMainThread());
    }

    @Override
    public Observable<GetListSerialResponse> getListSerial(DataRequest<GetListSerialRequest> request) {
        // getListSerial and getSerial below use different request and response types
        // (GetListSerialResponse versus GetSerialsResponse), so their results are not
        // interchangeable.
        return RequestHelper.getRequest().getListSerial(request)
                .flatMap(RxTransformers.<GetListSerialResponse>toDataOrError())
                .compose(RxTransformers.<GetListSerialResponse>ioToMainThread());
    }

    @Override
    public Observable<GetListShopResponse> getListShop(DataRequest<GetListShopRequest> request) {
        // Shop list, with its own request and response pair.
        return RequestHelper.getRequest().getListShop(request)
                .flatMap(RxTransformers.<GetListShopResponse>toDataOrError())
                .compose(RxTransformers.<GetListShopResponse>ioToMainThread());
    }

    @Override
    public Observable<GetListStockModelResponse> getListStockModel(DataRequest<GetListStockModelRequest> request) {
        // Shares GetListStockModelRequest with getListStockModelAll. Only the response type and
        // the API method differ, so one request object serves both calls.
        return RequestHelper.getRequest().getListStockModel(request)
                .flatMap(RxTransformers.<GetListStockModelResponse>toDataOrError())
                .compose(RxTransformers.<GetListStockModelResponse>ioToMainThread());
    }

    @Override
    public Observable<GetListStockModelAllResponse> getListStockModelAll(DataRequest<GetListStockModelRequest> request) {
        // Forwards to the API's getListStockModelAll. The payload is GetListStockModelAllResponse,
        // not the GetListStockModelResponse of the call above.
        return RequestHelper.getRequest().getListStockModelAll(request)
                .flatMap(RxTransformers.<GetListStockModelAllResponse>toDataOrError())
                .compose(RxTransformers.<GetListStockModelAllResponse>ioToMainThread());
    }

    @Override
    public Observable<ListStockTransDetailsReponse> getListStockTransDetail(DataRequest<GetListStockTransDetailRequest> request) {
        // The response type ListStockTransDetailsReponse is spelled as it stands. It differs from
        // the serial-level detail returned by getStockTransDetailSerial.
        return RequestHelper.getRequest().getListStockTransDetail(request)
                .flatMap(RxTransformers.<ListStockTransDetailsReponse>toDataOrError())
                .compose(RxTransformers.<ListStockTransDetailsReponse>ioToMainThread());
    }

    @Override
    public Observable<GetTotalStockResponse> getModelSales(DataRequest<GetTotalStockRequest> request) {
        // Takes GetTotalStockRequest and yields GetTotalStockResponse, although the method is
        // named getModelSales; the types, not the name, define what is sent and returned.
        return RequestHelper.getRequest().getModelSales(request)
                .flatMap(RxTransformers.<GetTotalStockResponse>toDataOrError())
                .compose(RxTransformers.<GetTotalStockResponse>ioToMainThread());
    }

    @Override
    public Observable<GetOrderInfoResponse> getOrderInfo(DataRequest<GetOrderInfoRequest> request) {
        // Detail of one order; both the request and response types are specific to this call.
        return RequestHelper.getRequest().getOrderInfo(request)
                .flatMap(RxTransformers.<GetOrderInfoResponse>toDataOrError())
                .compose(RxTransformers.<GetOrderInfoResponse>ioToMainThread());
    }

    @Override
    public Observable<GetReasonResponse> getReason(DataRequest<GetReasonRequest> request) {
        // Reason list, with its own request and response types.
        return RequestHelper.getRequest().getReason(request)
                .flatMap(RxTransformers.<GetReasonResponse>toDataOrError())
                .compose(RxTransformers.<GetReasonResponse>ioToMainThread());
    }

    @Override
    public Observable<GetInfoSaleTranResponse> getSaleTransInfo(DataRequest<GetInfoSaleTranRequest> request) {
        // Returns GetInfoSaleTranResponse; its request type is also the input of
        // createSaleTransRetail.
        return RequestHelper.getRequest().getSaleTransInfo(request)
                .flatMap(RxTransformers.<GetInfoSaleTranResponse>toDataOrError())
                .compose(RxTransformers.<GetInfoSaleTranResponse>ioToMainThread());
    }

    @Override
    public Observable<GetSaleTransTypeResponse> getSaleTransType(DataRequest<BaseRequest> request) {
        // The only method whose body type is the bare BaseRequest, so the call carries no
        // parameters beyond what BaseRequest itself holds.
        return RequestHelper.getRequest().getSaleTransType(request)
                .flatMap(RxTransformers.<GetSaleTransTypeResponse>toDataOrError())
                .compose(RxTransformers.<GetSaleTransTypeResponse>ioToMainThread());
    }

    @Override
    public Observable<GetSerialsResponse> getSerial(DataRequest<GetSerialRequest> request) {
        // The payload type is GetSerialsResponse, in the plural, while the request type is
        // GetSerialRequest.
        return RequestHelper.getRequest().getSerial(request)
                .flatMap(RxTransformers.<GetSerialsResponse>toDataOrError())
                .compose(RxTransformers.<GetSerialsResponse>ioToMainThread());
    }

    @Override
    public Observable<GetStockTransSerialDetailResponse> getStockTransDetailSerial(DataRequest<GetStockTransSerialDetailRequest> request) {
        // The method and API name are getStockTransDetailSerial, while the request and response
        // types are named GetStockTransSerialDetail; both spellings must be kept when renaming.
        return RequestHelper.getRequest().getStockTransDetailSerial(request)
                .flatMap(RxTransformers.<GetStockTransSerialDetailResponse>toDataOrError())
                .compose(RxTransformers.<GetStockTransSerialDetailResponse>ioToMainThread());
    }

    @Override
    public Observable<TelecomServiceAndSaleProgramResponse> getTelecomserviceAndSaleProgram(DataRequest<GetTelecomServiceAndSaleProgramRequest> request) {
        // The API method name keeps the lower-case s in getTelecomserviceAndSaleProgram, and the
        // response type TelecomServiceAndSaleProgramResponse has no Get prefix.
        return RequestHelper.getRequest().getTelecomserviceAndSaleProgram(request)
                .flatMap(RxTransformers.<TelecomServiceAndSaleProgramResponse>toDataOrError())
                .compose(RxTransformers.<TelecomServiceAndSaleProgramResponse>ioToMainThread());
    }

    @Override
    public Observable<EmptyObject> importInvoiceList(DataRequest<InputOrderRequest> request) {
        // The payload type is EmptyObject, so only completion or failure reaches subscribers. The
        // same InputOrderRequest goes to getListInvoice to obtain a listing.
        return RequestHelper.getRequest().importInvoiceList(request)
                .flatMap(RxTransformers.<EmptyObject>toDataOrError())
                .compose(RxTransformers.<EmptyObject>ioToMainThread());
    }

    @Override
    public Observable<IsSupervisorResponse> isSupervisor(DataRequest<IsSupervisorRequest> request) {
        // Returns a dedicated IsSupervisorResponse payload, unlike isKPPManager in
        // IKPPFeedbackRemoteDataSource, which returns the generic DataResponse.
        return RequestHelper.getRequest().isSupervisor(request)
                .flatMap(RxTransformers.<IsSupervisorResponse>toDataOrError())
                .compose(RxTransformers.<IsSupervisorResponse>ioToMainThread());
    }

    @Override
    public Observable<EmptyObject> cancelSaleOrders(DataRequest<com.jalrolix.mbccs.data.source.remote.request.CancelSaleOrdersRequest> request) {
        // The request type is written fully qualified because CancelSaleOrdersRequest is not among
        // this file's imports. The EmptyObject payload means only success or failure is reported.
        return RequestHelper.getRequest().cancelSaleOrders(request)
                .flatMap(RxTransformers.<EmptyObject>toDataOrError())
                .compose(RxTransformers.<EmptyObject>ioToMainThread());
    }
}
