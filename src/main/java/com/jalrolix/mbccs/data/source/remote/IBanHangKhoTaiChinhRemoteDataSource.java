/*
 * Declares the remote calls behind the sales, warehouse, retail-channel order and invoice screens.
 * Each method takes a DataRequest wrapping a typed body and returns an rx Observable, so callers
 * compose and subscribe themselves. Calls that create export or import commands, notes and stock
 * all answer with BaseCreateCmdNoteResponse, so one result path can handle any of them. Calls with
 * nothing to hand back answer with EmptyObject, where only success or error carries meaning. Some
 * request types are shared between a lookup and an action, so the object built for one can be
 * passed to the other.
 */
package com.jalrolix.mbccs.data.source.remote;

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
 * Sales, warehouse, retail-channel (KPP) order and invoice operations. Each method posts its
 * request as given (the wsCode inside names the operation) and delivers the unwrapped answer.
 */
public interface IBanHangKhoTaiChinhRemoteDataSource {

    /** Export command (WS_createExpCmd) or export note without command (WS_createExpNoteNotCMD). */
    Observable<BaseCreateCmdNoteResponse> createExpCmd(DataRequest<CreateExpCmdRequest> request);

    /**
     * Export note, a step in the export flow with the same response type as the command before it.
     */
    Observable<BaseCreateCmdNoteResponse> createExpNote(DataRequest<CreateExpNoteRequest> request);

    /**
     * Exports the goods themselves; shares the create-call response type.
     */
    Observable<BaseCreateCmdNoteResponse> createExpStock(DataRequest<CreateExpStockRequest> request);

    /**
     * Export of goods without a note, counterpart to createImportStock's no-note case.
     */
    Observable<BaseCreateCmdNoteResponse> createExpStockNotNote(DataRequest<CreateExpStockNotNoteRequest> request);

    /**
     * Import command, the import-side counterpart of createExpCmd, with the same response type.
     */
    Observable<BaseCreateCmdNoteResponse> createImportCmd(DataRequest<CreateImportCmdRequest> request);

    /** Import note from a command (WS_createImpNote) or without one (WS_createImpNoteNoCMD). */
    Observable<BaseCreateCmdNoteResponse> createImportNote(DataRequest<CreateImportNoteRequest> request);

    /** Import goods from a note (WS_createImpStock) or without one (WS_createImpStockNotNote). */
    Observable<BaseCreateCmdNoteResponse> createImportStock(DataRequest<CreateImportStockRequest> request);

    /**
     * Creates a retail-channel sale order from a KPPOrderRequest. Rejecting such an order goes
     * through cancelSaleOrders.
     */
    Observable<CreateOrderResponse> createSaleOrders(DataRequest<KPPOrderRequest> request);

    /**
     * Records a sale to a channel; the retail sale below has its own response type.
     */
    Observable<CreateSaleTransChannelResponse> createSaleTransChannel(DataRequest<CreateSaleTransChannelRequest> request);

    /**
     * Takes the same GetInfoSaleTranRequest type as getSaleTransInfo, so the request that priced a
     * sale can also be used to save it.
     */
    Observable<CreateSaleTransRetailResponse> createSaleTransRetail(DataRequest<GetInfoSaleTranRequest> request);

    /**
     * Answers with EmptyObject: success carries no data.
     */
    Observable<EmptyObject> destroyStockTrans(DataRequest<DestroyStockTransRequest> request);

    /**
     * Same request and response types as the call of this name on the AnyPay selling source.
     */
    Observable<GetListChannelByOwnerTypeIdResponse> getListChannelByOwnerTypeId(DataRequest<GetListChannelByOwnerTypeIdRequest> request);

    /**
     * Lists export commands, for screens that continue the export flow from an existing command.
     */
    Observable<GetListExpCmdResponse> getListExpCmd(DataRequest<GetListExpCmdRequest> request);

    /** Invoices to import or already exported (WS_getListInvoiceImport / WS_getListInvoiceExport). */
    Observable<InputOrderResponse> getListInvoice(DataRequest<InputOrderRequest> request);

    /**
     * Lists orders; getOrderInfo fetches one of them in detail.
     */
    Observable<GetListOrderResponse> getListOrder(DataRequest<GetListOrderRequest> request);

    /** The serials an owner holds of a model, as blocks (WS_getListSerial). */
    Observable<GetListSerialResponse> getListSerial(DataRequest<GetListSerialRequest> request);

    /**
     * Shop list for picking the other side of a transfer or sale.
     */
    Observable<GetListShopResponse> getListShop(DataRequest<GetListShopRequest> request);

    /**
     * getListStockModel and getListStockModelAll take the same request type but answer with
     * different response types.
     */
    Observable<GetListStockModelResponse> getListStockModel(DataRequest<GetListStockModelRequest> request);

    Observable<GetListStockModelAllResponse> getListStockModelAll(DataRequest<GetListStockModelRequest> request);

    /**
     * Line details of a stock transaction; the serials of those lines come from
     * getStockTransDetailSerial.
     */
    Observable<ListStockTransDetailsReponse> getListStockTransDetail(DataRequest<GetListStockTransDetailRequest> request);

    /** What the seller holds for a service and sale program (WS_GetStockTotal). */
    Observable<GetTotalStockResponse> getModelSales(DataRequest<GetTotalStockRequest> request);

    /**
     * Detail of one order from getListOrder.
     */
    Observable<GetOrderInfoResponse> getOrderInfo(DataRequest<GetOrderInfoRequest> request);

    /**
     * Same request and response types as getReasons on the value-added-service source.
     */
    Observable<GetReasonResponse> getReason(DataRequest<GetReasonRequest> request);

    /** Prices a sale before it is saved (WS_getSaleTransInfo, WS_getSaleTransInfoForCollaborator). */
    Observable<GetInfoSaleTranResponse> getSaleTransInfo(DataRequest<GetInfoSaleTranRequest> request);

    /**
     * Takes only the base request; no body fields beyond the common ones are needed.
     */
    Observable<GetSaleTransTypeResponse> getSaleTransType(DataRequest<BaseRequest> request);

    /** The serials an owner holds of a model, for the serial picker (WS_getListSerial). */
    Observable<GetSerialsResponse> getSerial(DataRequest<GetSerialRequest> request);

    /**
     * Serials belonging to a stock transaction's lines.
     */
    Observable<GetStockTransSerialDetailResponse> getStockTransDetailSerial(DataRequest<GetStockTransSerialDetailRequest> request);

    /**
     * The services and sale programs whose values feed getModelSales.
     */
    Observable<TelecomServiceAndSaleProgramResponse> getTelecomserviceAndSaleProgram(DataRequest<GetTelecomServiceAndSaleProgramRequest> request);

    /**
     * Uses InputOrderRequest, like getListInvoice, so the request used to list invoices can be
     * reused here. It answers with EmptyObject.
     */
    Observable<EmptyObject> importInvoiceList(DataRequest<InputOrderRequest> request);

    /** Whether the user's roles make them a warehouse supervisor (WS_checkManager). */
    Observable<IsSupervisorResponse> isSupervisor(DataRequest<IsSupervisorRequest> request);

    /** Rejects a channel's pending sale order (WS_cancelSaleOrders), for the sell orders screen. */
    Observable<EmptyObject> cancelSaleOrders(DataRequest<com.jalrolix.mbccs.data.source.remote.request.CancelSaleOrdersRequest> request);
}
