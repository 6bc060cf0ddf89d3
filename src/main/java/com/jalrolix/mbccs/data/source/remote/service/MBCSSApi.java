/*
 * Declares the app's server calls for Retrofit: each method is one HTTP POST to its path, resolved
 * against the client's base URL, with the argument serialized as the JSON body. Most methods
 * return RxJava 1 Observables, which send nothing until subscribed and send again for each new
 * subscription; getOTPLogin and sendUnlockByOTP return plain Calls instead. Retrofit passes each
 * declared return type whole, so the Gson-annotated payload class inside BaseResponse inside
 * ServerDataResponse is filled in one pass. Network and non-2xx failures reach onError; a 2xx
 * answer whose errorCode reports failure still arrives through onNext.
 */
package com.jalrolix.mbccs.data.source.remote.service;

import com.jalrolix.mbccs.data.model.LoginInfo;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.remote.request.AuthenticationOtpRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListIdImageRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOwnerCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetOTPRequestLogin;
import com.jalrolix.mbccs.data.source.remote.request.GetUserInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.SendUnlockByOTP;
import com.jalrolix.mbccs.data.source.remote.request.UploadImageRequest;
import com.jalrolix.mbccs.data.source.remote.request.UserPassRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelCountRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelMngRequest;
import com.jalrolix.mbccs.data.source.remote.request.vsa.AuthenticationRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseResponse;
import com.jalrolix.mbccs.data.source.remote.response.ChangePasswordOutsideResponse;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListIdImageResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListOwneCodeReponse;
import com.jalrolix.mbccs.data.source.remote.response.GetOTPResponseLogin;
import com.jalrolix.mbccs.data.source.remote.response.GetUnlockByOTPResponse;
import com.jalrolix.mbccs.data.source.remote.response.ServerDataResponse;
import com.jalrolix.mbccs.data.source.remote.response.UploadImageResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelConfigResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelCountResponse;
import com.jalrolix.mbccs.data.model.EmptyObject;
import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;
import com.jalrolix.mbccs.data.source.remote.request.CheckIdNoRequest;
import com.jalrolix.mbccs.data.source.remote.request.CheckOTPRequest;
import com.jalrolix.mbccs.data.source.remote.request.ConnectSubscriberRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateDistributedChannelRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateExpCmdRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateExpNoteRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateExpStockNotNoteRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateExpStockRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateImportCmdRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateImportNoteRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateImportStockRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateSaleTransChannelRequest;
import com.jalrolix.mbccs.data.source.remote.request.DestroyStockTransRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetAllSubInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetApDomainByTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetBankInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetCurrBillCycleRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetDistributedChannelRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetInfoSaleTranRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetIsdnFromSerialPukRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListBtsesRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListBusTypeIdRequireRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListBusTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListChannelByOwnerTypeIdRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListChannelTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListExpCmdRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOrderRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListProductRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListRegTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListSerialRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListShopRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListStockModelRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListStockTransDetailRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListStockTypeBySaleServiceCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListSubTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetOTPRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetOrderInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetQuotaByProductCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetReasonRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetRegisterSubInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetRegisterSubRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetSerialRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetStockTransSerialDetailRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetTelecomServiceAndSaleProgramRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetTotalStockRequest;
import com.jalrolix.mbccs.data.source.remote.request.InputOrderRequest;
import com.jalrolix.mbccs.data.source.remote.request.IsSupervisorRequest;
import com.jalrolix.mbccs.data.source.remote.request.KPPOrderRequest;
import com.jalrolix.mbccs.data.source.remote.request.RegisterCustomerInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.UpdateAllSubInfoRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseCreateCmdNoteResponse;
import com.jalrolix.mbccs.data.source.remote.response.CheckIdNoResponse;
import com.jalrolix.mbccs.data.source.remote.response.CheckOTPResponse;
import com.jalrolix.mbccs.data.source.remote.response.ConnectSubscriberResponse;
import com.jalrolix.mbccs.data.source.remote.response.CreateDistributedChannelResponse;
import com.jalrolix.mbccs.data.source.remote.response.CreateOrderResponse;
import com.jalrolix.mbccs.data.source.remote.response.CreateSaleTransChannelResponse;
import com.jalrolix.mbccs.data.source.remote.response.CreateSaleTransRetailResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetAllSubInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetBankInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetCurrBillCycleResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetDistributedChannelResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetInfoSaleTranResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetIsdnFromSerialPukResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListBtsesResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListBusTypeIdRequireResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListBusTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListChannelByOwnerTypeIdResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListChannelTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListExpCmdResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListOrderResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListProductResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListRegTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListSerialResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListShopResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListStockModelAllResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListStockModelResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListStockTypeBySaleServiceCodeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListSubTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetOTPResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetOrderInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetQuotaByProductCodeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetReasonResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetRegisterSubInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetRegisterSubResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetSaleTransTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetSerialsResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetStockTransSerialDetailResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetTotalStockResponse;
import com.jalrolix.mbccs.data.source.remote.response.InputOrderResponse;
import com.jalrolix.mbccs.data.source.remote.response.IsSupervisorResponse;
import com.jalrolix.mbccs.data.source.remote.response.ListStockTransDetailsReponse;
import com.jalrolix.mbccs.data.source.remote.response.RegisterCustomerInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.TelecomServiceAndSaleProgramResponse;
import com.jalrolix.mbccs.data.source.remote.response.UpdateAllSubInfoResponse;

import com.jalrolix.mbccs.data.source.remote.response.GetDashboardResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The server API. Every call posts a DataRequest whose wsCode names the operation; the path is the
 * method name. Answers come in the ServerDataResponse / BaseResponse envelope that
 * RxTransformers unwraps.
 */
public interface MBCSSApi {

    // Start: login, account, first-run data

    @POST("authenticate")
    Observable<ServerDataResponse<BaseResponse<LoginInfo>>> authenticate(@Body DataRequest<AuthenticationRequest> request);

    /**
     * Yields the same LoginInfo payload type as authenticate; only the request body type differs,
     * AuthenticationOtpRequest instead of AuthenticationRequest.
     */
    @POST("authenticateOTP")
    Observable<ServerDataResponse<BaseResponse<LoginInfo>>> authenticateOTP(@Body DataRequest<AuthenticationOtpRequest> request);

    /**
     * The payload is the UserInfo model itself, not a dedicated response class, so BaseResponse
     * carries the model directly.
     */
    @POST("getUserInfo")
    Observable<ServerDataResponse<BaseResponse<UserInfo>>> getUserInfo(@Body DataRequest<GetUserInfoRequest> request);

    /** Direct call (own Retrofit in LoginPresenter / UnlockByOTPPresenter): the answer is not wrapped. */
    @POST("getOTPLogin")
    Call<GetOTPResponseLogin> getOTPLogin(@Body DataRequest<GetOTPRequestLogin> request);

    /**
     * Like getOTPLogin, a plain Retrofit Call with an unwrapped body: nothing is sent until
     * execute or enqueue, and a Call instance runs only once, so clone it to retry.
     */
    @POST("sendUnlockByOTP")
    Call<GetUnlockByOTPResponse> sendUnlockByOTP(@Body DataRequest<SendUnlockByOTP> request);

    /**
     * Has its own payload class ChangePasswordOutsideResponse, whereas changePassword below takes
     * the same UserPassRequest but answers with bare DataResponse.
     */
    @POST("changePasswordOutside")
    Observable<ServerDataResponse<BaseResponse<ChangePasswordOutsideResponse>>> changePasswordOutside(@Body DataRequest<UserPassRequest> request);

    /**
     * The body shares UserPassRequest with changePasswordOutside and forgotPassword; here it goes
     * inside a DataRequest and the payload is plain DataResponse.
     */
    @POST("changePassword")
    Observable<ServerDataResponse<BaseResponse<DataResponse>>> changePassword(@Body DataRequest<UserPassRequest> request);

    /** Sent bare, without a DataRequest or wsCode: the path names the operation. */
    @POST("forgotPassword")
    Observable<ServerDataResponse<BaseResponse<DataResponse>>> forgotPassword(@Body UserPassRequest request);

    /**
     * Returns GetListIdImageResponse as payload; the request body is a GetListIdImageRequest
     * wrapped in DataRequest.
     */
    @POST("getListIdImage")
    Observable<ServerDataResponse<BaseResponse<GetListIdImageResponse>>> getListIdImage(@Body DataRequest<GetListIdImageRequest> request);

    /**
     * Request GetListOwnerCodeRequest, payload GetListOwneCodeReponse; both classes are bound here
     * by their exact names, so renaming either means changing this line too.
     */
    @POST("getListOwnerCode")
    Observable<ServerDataResponse<BaseResponse<GetListOwneCodeReponse>>> getListOwnerCode(@Body DataRequest<GetListOwnerCodeRequest> request);

    /**
     * Posts UploadImageRequest as the converter's JSON body; there is no multipart annotation, so
     * whatever the request holds is serialized inside that JSON.
     */
    @POST("uploadImage")
    Observable<ServerDataResponse<BaseResponse<UploadImageResponse>>> uploadImage(@Body DataRequest<UploadImageRequest> request);

    /**
     * Takes ChannelMngRequest, the same body type getListChannelTask and getListChannelImage use,
     * and answers with ChannelConfigResponse.
     */
    @POST("getChannelConfig")
    Observable<ServerDataResponse<BaseResponse<ChannelConfigResponse>>> getChannelConfig(@Body DataRequest<ChannelMngRequest> request);

    /**
     * Request ChannelCountRequest, payload ChannelCountResponse, both from the
     * distributionchannelmng packages.
     */
    @POST("getChannelCount")
    Observable<ServerDataResponse<BaseResponse<ChannelCountResponse>>> getChannelCount(@Body DataRequest<ChannelCountRequest> request);

    /**
     * Sends a plain BaseRequest, as getSaleTransType does, for a GetDashboardResponse payload.
     */
    @POST("getDashboard")
    Observable<ServerDataResponse<BaseResponse<GetDashboardResponse>>> getDashboard(@Body DataRequest<BaseRequest> request);

    // shared repositories: ApDomain, Branches, QLKhachHang (customers), BanHangKhoTaiChinh (sales,
    // warehouse, KPP orders, invoices)

    @POST("getApDomainByType")
    Observable<ServerDataResponse<BaseResponse<GetApDomainByTypeResponse>>> getApDomainByType(@Body DataRequest<GetApDomainByTypeRequest> request);

    /**
     * Posts a CreateDistributedChannelRequest for a CreateDistributedChannelResponse payload;
     * resubscribing, for example to retry, posts the creation again.
     */
    @POST("createDistributedChannel")
    Observable<ServerDataResponse<BaseResponse<CreateDistributedChannelResponse>>> createDistributedChannel(@Body DataRequest<CreateDistributedChannelRequest> request);

    /**
     * Request GetListBtsesRequest, payload GetListBtsesResponse; getListBtsesByAreaCode further
     * down is a separate path with its own types.
     */
    @POST("getListBtses")
    Observable<ServerDataResponse<BaseResponse<GetListBtsesResponse>>> getListBtses(@Body DataRequest<GetListBtsesRequest> request);

    /**
     * Payload GetDistributedChannelResponse for a GetDistributedChannelRequest body; the path and
     * method name both end in Info while the type names do not.
     */
    @POST("getDistributedChannelInfo")
    Observable<ServerDataResponse<BaseResponse<GetDistributedChannelResponse>>> getDistributedChannelInfo(@Body DataRequest<GetDistributedChannelRequest> request);

    /**
     * Request GetListChannelTypeRequest, payload GetListChannelTypeResponse, inside the usual
     * ServerDataResponse and BaseResponse layers.
     */
    @POST("getListChannelType")
    Observable<ServerDataResponse<BaseResponse<GetListChannelTypeResponse>>> getListChannelType(@Body DataRequest<GetListChannelTypeRequest> request);

    /**
     * The path and method are both checOTP while the types are CheckOTPRequest and
     * CheckOTPResponse; the server matches the path string exactly as written.
     */
    @POST("checOTP")
    Observable<ServerDataResponse<BaseResponse<CheckOTPResponse>>> checOTP(@Body DataRequest<CheckOTPRequest> request);

    /**
     * Sends a CheckIdNoRequest; the payload type is CheckIdNoResponse.
     */
    @POST("checkIdNo")
    Observable<ServerDataResponse<BaseResponse<CheckIdNoResponse>>> checkIdNo(@Body DataRequest<CheckIdNoRequest> request);

    /**
     * Posts ConnectSubscriberRequest and yields ConnectSubscriberResponse; each subscription posts
     * again, so subscribe once per request meant to go out.
     */
    @POST("connectSubscriber")
    Observable<ServerDataResponse<BaseResponse<ConnectSubscriberResponse>>> connectSubscriber(@Body DataRequest<ConnectSubscriberRequest> request);

    /**
     * Pairs by name with updateAllSubInfo below; here the body is GetAllSubInfoRequest and the
     * payload GetAllSubInfoResponse.
     */
    @POST("getAllSubInfo")
    Observable<ServerDataResponse<BaseResponse<GetAllSubInfoResponse>>> getAllSubInfo(@Body DataRequest<GetAllSubInfoRequest> request);

    /**
     * Request GetBankInfoRequest, payload GetBankInfoResponse, both from the shared request and
     * response packages.
     */
    @POST("getBankInfo")
    Observable<ServerDataResponse<BaseResponse<GetBankInfoResponse>>> getBankInfo(@Body DataRequest<GetBankInfoRequest> request);

    /**
     * Request GetCurrBillCycleRequest, payload GetCurrBillCycleResponse, inside the usual
     * two-level envelope.
     */
    @POST("getCurrBillCycle")
    Observable<ServerDataResponse<BaseResponse<GetCurrBillCycleResponse>>> getCurrBillCycle(@Body DataRequest<GetCurrBillCycleRequest> request);

    /**
     * Request GetIsdnFromSerialPukRequest, payload GetIsdnFromSerialPukResponse.
     */
    @POST("getIsdnFromSerialPuk")
    Observable<ServerDataResponse<BaseResponse<GetIsdnFromSerialPukResponse>>> getIsdnFromSerialPuk(@Body DataRequest<GetIsdnFromSerialPukRequest> request);

    /**
     * Its GetListBusTypeResponse payload is also the type SpinnerApDomain holds as
     * spinnerListBusType, so an unwrapped result can be stored there.
     */
    @POST("getListBusType")
    Observable<ServerDataResponse<BaseResponse<GetListBusTypeResponse>>> getListBusType(@Body DataRequest<GetListBusTypeRequest> request);

    /**
     * Separate from getListBusType, with its own request and payload classes,
     * GetListBusTypeIdRequireRequest and GetListBusTypeIdRequireResponse.
     */
    @POST("getListBusTypeIdRequire")
    Observable<ServerDataResponse<BaseResponse<GetListBusTypeIdRequireResponse>>> getListBusTypeIdRequire(@Body DataRequest<GetListBusTypeIdRequireRequest> request);

    /**
     * GetListProductResponse is also the type SpinnerApDomain holds as spinnerListProduct.
     */
    @POST("getListProduct")
    Observable<ServerDataResponse<BaseResponse<GetListProductResponse>>> getListProduct(@Body DataRequest<GetListProductRequest> request);

    /**
     * Request GetListRegTypeRequest, payload GetListRegTypeResponse.
     */
    @POST("getListRegType")
    Observable<ServerDataResponse<BaseResponse<GetListRegTypeResponse>>> getListRegType(@Body DataRequest<GetListRegTypeRequest> request);

    /**
     * Request GetListStockTypeBySaleServiceCodeRequest, payload the matching
     * GetListStockTypeBySaleServiceCodeResponse.
     */
    @POST("getListStockTypeBySaleServiceCode")
    Observable<ServerDataResponse<BaseResponse<GetListStockTypeBySaleServiceCodeResponse>>> getListStockTypeBySaleServiceCode(@Body DataRequest<GetListStockTypeBySaleServiceCodeRequest> request);

    /**
     * Request GetListSubTypeRequest, payload GetListSubTypeResponse.
     */
    @POST("getListSubType")
    Observable<ServerDataResponse<BaseResponse<GetListSubTypeResponse>>> getListSubType(@Body DataRequest<GetListSubTypeRequest> request);

    /**
     * Unlike getOTPLogin this returns an Observable in the full envelope, with GetOTPRequest and
     * GetOTPResponse as its types.
     */
    @POST("getOTP")
    Observable<ServerDataResponse<BaseResponse<GetOTPResponse>>> getOTP(@Body DataRequest<GetOTPRequest> request);

    /**
     * Payload GetQuotaByProductCodeResponse carries the quota list from "lstQuota", which stays
     * null when the answer omits that key.
     */
    @POST("getQuotaByProductCode")
    Observable<ServerDataResponse<BaseResponse<GetQuotaByProductCodeResponse>>> getQuotaByProductCode(@Body DataRequest<GetQuotaByProductCodeRequest> request);

    /**
     * Payload GetRegisterSubResponse holds one Subscriber from "subscriber"; distinct from
     * getRegiterSubInfo, which has its own request and payload classes.
     */
    @POST("getRegisterSub")
    Observable<ServerDataResponse<BaseResponse<GetRegisterSubResponse>>> getRegisterSub(@Body DataRequest<GetRegisterSubRequest> request);

    /**
     * The path and method name are getRegiterSubInfo while the types are GetRegisterSubInfoRequest
     * and GetRegisterSubInfoResponse; the server matches the path string as written.
     */
    @POST("getRegiterSubInfo")
    Observable<ServerDataResponse<BaseResponse<GetRegisterSubInfoResponse>>> getRegiterSubInfo(@Body DataRequest<GetRegisterSubInfoRequest> request);

    /**
     * Posts RegisterCustomerInfoRequest for a RegisterCustomerInfoResponse payload; each new
     * subscription posts the registration again.
     */
    @POST("registerCustomerInfo")
    Observable<ServerDataResponse<BaseResponse<RegisterCustomerInfoResponse>>> registerCustomerInfo(@Body DataRequest<RegisterCustomerInfoRequest> request);

    /**
     * Posts UpdateAllSubInfoRequest for an UpdateAllSubInfoResponse payload; retrying by
     * resubscribing resends the whole request.
     */
    @POST("updateAllSubInfo")
    Observable<ServerDataResponse<BaseResponse<UpdateAllSubInfoResponse>>> updateAllSubInfo(@Body DataRequest<UpdateAllSubInfoRequest> request);

    /**
     * The first of seven create calls, through createImportStock, that share the
     * BaseCreateCmdNoteResponse payload while each takes its own request class.
     */
    @POST("createExpCmd")
    Observable<ServerDataResponse<BaseResponse<BaseCreateCmdNoteResponse>>> createExpCmd(@Body DataRequest<CreateExpCmdRequest> request);

    /**
     * Same BaseCreateCmdNoteResponse payload as createExpCmd; the body is CreateExpNoteRequest.
     */
    @POST("createExpNote")
    Observable<ServerDataResponse<BaseResponse<BaseCreateCmdNoteResponse>>> createExpNote(@Body DataRequest<CreateExpNoteRequest> request);

    /**
     * Body CreateExpStockRequest; createExpStockNotNote below is a separate path with its own
     * request class but the same payload.
     */
    @POST("createExpStock")
    Observable<ServerDataResponse<BaseResponse<BaseCreateCmdNoteResponse>>> createExpStock(@Body DataRequest<CreateExpStockRequest> request);

    /**
     * Body CreateExpStockNotNoteRequest, payload again BaseCreateCmdNoteResponse.
     */
    @POST("createExpStockNotNote")
    Observable<ServerDataResponse<BaseResponse<BaseCreateCmdNoteResponse>>> createExpStockNotNote(@Body DataRequest<CreateExpStockNotNoteRequest> request);

    /**
     * Named like createExpCmd on the import side; body CreateImportCmdRequest, with the same
     * shared payload.
     */
    @POST("createImportCmd")
    Observable<ServerDataResponse<BaseResponse<BaseCreateCmdNoteResponse>>> createImportCmd(@Body DataRequest<CreateImportCmdRequest> request);

    /**
     * Body CreateImportNoteRequest, with the shared BaseCreateCmdNoteResponse payload.
     */
    @POST("createImportNote")
    Observable<ServerDataResponse<BaseResponse<BaseCreateCmdNoteResponse>>> createImportNote(@Body DataRequest<CreateImportNoteRequest> request);

    /**
     * The last of the seven calls with the BaseCreateCmdNoteResponse payload; body
     * CreateImportStockRequest.
     */
    @POST("createImportStock")
    Observable<ServerDataResponse<BaseResponse<BaseCreateCmdNoteResponse>>> createImportStock(@Body DataRequest<CreateImportStockRequest> request);

    /**
     * Path createSaleOrders, body KPPOrderRequest, payload CreateOrderResponse; cancelSaleOrders
     * further down takes its own CancelSaleOrdersRequest.
     */
    @POST("createSaleOrders")
    Observable<ServerDataResponse<BaseResponse<CreateOrderResponse>>> createSaleOrders(@Body DataRequest<KPPOrderRequest> request);

    /**
     * Body CreateSaleTransChannelRequest, payload CreateSaleTransChannelResponse;
     * createSaleTransRetail below reuses GetInfoSaleTranRequest instead.
     */
    @POST("createSaleTransChannel")
    Observable<ServerDataResponse<BaseResponse<CreateSaleTransChannelResponse>>> createSaleTransChannel(@Body DataRequest<CreateSaleTransChannelRequest> request);

    /**
     * Takes GetInfoSaleTranRequest, the same body type getSaleTransInfo sends, and answers with
     * CreateSaleTransRetailResponse.
     */
    @POST("createSaleTransRetail")
    Observable<ServerDataResponse<BaseResponse<CreateSaleTransRetailResponse>>> createSaleTransRetail(@Body DataRequest<GetInfoSaleTranRequest> request);

    /**
     * The payload is EmptyObject, so the caller learns only whether the envelope reports success.
     */
    @POST("destroyStockTrans")
    Observable<ServerDataResponse<BaseResponse<EmptyObject>>> destroyStockTrans(@Body DataRequest<DestroyStockTransRequest> request);

    /**
     * Request GetListChannelByOwnerTypeIdRequest, payload GetListChannelByOwnerTypeIdResponse.
     */
    @POST("getListChannelByOwnerTypeId")
    Observable<ServerDataResponse<BaseResponse<GetListChannelByOwnerTypeIdResponse>>> getListChannelByOwnerTypeId(@Body DataRequest<GetListChannelByOwnerTypeIdRequest> request);

    /**
     * Request GetListExpCmdRequest, payload GetListExpCmdResponse.
     */
    @POST("getListExpCmd")
    Observable<ServerDataResponse<BaseResponse<GetListExpCmdResponse>>> getListExpCmd(@Body DataRequest<GetListExpCmdRequest> request);

    /**
     * Payload InputOrderResponse, whose invoice list comes from "lstInvoiceList" and may be null;
     * the same InputOrderRequest body type also goes to importInvoiceList.
     */
    @POST("getListInvoice")
    Observable<ServerDataResponse<BaseResponse<InputOrderResponse>>> getListInvoice(@Body DataRequest<InputOrderRequest> request);

    /**
     * Request GetListOrderRequest, payload GetListOrderResponse.
     */
    @POST("getListOrder")
    Observable<ServerDataResponse<BaseResponse<GetListOrderResponse>>> getListOrder(@Body DataRequest<GetListOrderRequest> request);

    /**
     * Request GetListSerialRequest, payload GetListSerialResponse; getSerial and
     * getStockTransDetailSerial are separate serial calls with other payloads.
     */
    @POST("getListSerial")
    Observable<ServerDataResponse<BaseResponse<GetListSerialResponse>>> getListSerial(@Body DataRequest<GetListSerialRequest> request);

    /**
     * Request GetListShopRequest, payload GetListShopResponse; getListShopsByAreaCode is a
     * separate path.
     */
    @POST("getListShop")
    Observable<ServerDataResponse<BaseResponse<GetListShopResponse>>> getListShop(@Body DataRequest<GetListShopRequest> request);

    /**
     * Shares GetListStockModelRequest with getListStockModelAll; only the path and payload class
     * differ between the two.
     */
    @POST("getListStockModel")
    Observable<ServerDataResponse<BaseResponse<GetListStockModelResponse>>> getListStockModel(@Body DataRequest<GetListStockModelRequest> request);

    /**
     * Same request body type as getListStockModel, but path getListStockModelAll and payload
     * GetListStockModelAllResponse.
     */
    @POST("getListStockModelAll")
    Observable<ServerDataResponse<BaseResponse<GetListStockModelAllResponse>>> getListStockModelAll(@Body DataRequest<GetListStockModelRequest> request);

    /**
     * Payload ListStockTransDetailsReponse, with its list under "lstStockTransDetail", null when
     * the answer omits it.
     */
    @POST("getListStockTransDetail")
    Observable<ServerDataResponse<BaseResponse<ListStockTransDetailsReponse>>> getListStockTransDetail(@Body DataRequest<GetListStockTransDetailRequest> request);

    /**
     * Path getModelSales pairs with GetTotalStockRequest and GetTotalStockResponse, whose
     * ModelSale list comes from "lstModelSale".
     */
    @POST("getModelSales")
    Observable<ServerDataResponse<BaseResponse<GetTotalStockResponse>>> getModelSales(@Body DataRequest<GetTotalStockRequest> request);

    /**
     * Request GetOrderInfoRequest, payload GetOrderInfoResponse.
     */
    @POST("getOrderInfo")
    Observable<ServerDataResponse<BaseResponse<GetOrderInfoResponse>>> getOrderInfo(@Body DataRequest<GetOrderInfoRequest> request);

    /**
     * Payload GetReasonResponse with the "lstReason" list; separate from getListReason in the SIM
     * section, which has its own path and types.
     */
    @POST("getReason")
    Observable<ServerDataResponse<BaseResponse<GetReasonResponse>>> getReason(@Body DataRequest<GetReasonRequest> request);

    /**
     * Sends GetInfoSaleTranRequest, the body type createSaleTransRetail also takes, for a
     * GetInfoSaleTranResponse payload.
     */
    @POST("getSaleTransInfo")
    Observable<ServerDataResponse<BaseResponse<GetInfoSaleTranResponse>>> getSaleTransInfo(@Body DataRequest<GetInfoSaleTranRequest> request);

    /**
     * The body is a bare BaseRequest, as for getDashboard; the payload is
     * GetSaleTransTypeResponse.
     */
    @POST("getSaleTransType")
    Observable<ServerDataResponse<BaseResponse<GetSaleTransTypeResponse>>> getSaleTransType(@Body DataRequest<BaseRequest> request);

    /**
     * Payload GetSerialsResponse carries two StockSerial objects, in-stock and sale, each from its
     * own key and each possibly null.
     */
    @POST("getSerial")
    Observable<ServerDataResponse<BaseResponse<GetSerialsResponse>>> getSerial(@Body DataRequest<GetSerialRequest> request);

    /**
     * Path getStockTransDetailSerial with GetStockTransSerialDetailRequest and its Response; the
     * payload list comes from "lstSerial" and may be null.
     */
    @POST("getStockTransDetailSerial")
    Observable<ServerDataResponse<BaseResponse<GetStockTransSerialDetailResponse>>> getStockTransDetailSerial(@Body DataRequest<GetStockTransSerialDetailRequest> request);

    /**
     * Payload TelecomServiceAndSaleProgramResponse carries two independent lists; the path is
     * spelled getTelecomserviceAndSaleProgram, and the server matches that exact case.
     */
    @POST("getTelecomserviceAndSaleProgram")
    Observable<ServerDataResponse<BaseResponse<TelecomServiceAndSaleProgramResponse>>> getTelecomserviceAndSaleProgram(@Body DataRequest<GetTelecomServiceAndSaleProgramRequest> request);

    /**
     * Reuses InputOrderRequest from getListInvoice but answers with EmptyObject, so only the
     * envelope tells the outcome; resubscribing resends the import.
     */
    @POST("importInvoiceList")
    Observable<ServerDataResponse<BaseResponse<EmptyObject>>> importInvoiceList(@Body DataRequest<InputOrderRequest> request);

    /**
     * Payload IsSupervisorResponse maps "isManager" to a primitive boolean, so a missing key reads
     * as false rather than null.
     */
    @POST("isSupervisor")
    Observable<ServerDataResponse<BaseResponse<IsSupervisorResponse>>> isSupervisor(@Body DataRequest<IsSupervisorRequest> request);

    // sales: invoices (BillingRepository) and cancelling a sell order

    @POST("getApParam")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetListApParamsResponse>>> getApParam(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetListApParamsRequest> request);

    /**
     * Payload GetSaleTransDetailResponse lists StockSerial entries from "lstSaleTransDetail"; like
     * the calls around it, its types are written fully qualified and name the same classes an
     * import would.
     */
    @POST("getSaleTransDetail")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetSaleTransDetailResponse>>> getSaleTransDetail(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetSaleTransDetailRequest> request);

    /**
     * Body GetCreateInvoiceBillRequest, payload EmptyObject: success or failure is read only from
     * the envelope.
     */
    @POST("createInvoiceBill")
    Observable<ServerDataResponse<BaseResponse<EmptyObject>>> createInvoiceBill(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetCreateInvoiceBillRequest> request);

    /**
     * Request GetListSearchTransRequest, payload GetListSearchTransResponse.
     */
    @POST("getListSearchTrans")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetListSearchTransResponse>>> getListSearchTrans(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetListSearchTransRequest> request);

    /**
     * EmptyObject payload; each subscription posts the cancellation again, so a second subscribe
     * is a second cancel request.
     */
    @POST("cancelSaleOrders")
    Observable<ServerDataResponse<BaseResponse<EmptyObject>>> cancelSaleOrders(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.CancelSaleOrdersRequest> request);

    // products: search, list, compare, view detail (SearchProductRepository)

    @POST("getProductInfo")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetProductInfoResponse>>> getProductInfo(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetProductInfoRequest> request);

    /**
     * Request GetProductSearchRequest, payload GetProductSearchResponse; distinct from
     * searchProduct and searchAdvancedProduct below.
     */
    @POST("getProductSearch")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetProductSearchResponse>>> getProductSearch(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetProductSearchRequest> request);

    /**
     * The payload list comes from "listProducts", the same key and SearchProduct element type that
     * searchProduct's payload uses; null when absent.
     */
    @POST("searchAdvancedProduct")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.SearchAdvancedProductResponse>>> searchAdvancedProduct(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.SearchAdvancedProductRequest> request);

    /**
     * Body SearchProductRequest; the SearchProductResponse payload has the same shape as the
     * advanced search's, a List of SearchProduct, so both results fit the same list type.
     */
    @POST("searchProduct")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.SearchProductResponse>>> searchProduct(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.SearchProductRequest> request);

    // sales: VAS, AnyPay sale, AnyPay refill and transfer, money-return tickets

    @POST("getVasForIsdn")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetVasForIsdnResponse>>> getVasForIsdn(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetVasForIsdnRequest> request);

    /**
     * Payload GetVasInfoResponse does not extend DataResponse; its one Vas object comes from
     * "vasInfo" and may be null.
     */
    @POST("getVasInfo")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetVasInfoResponse>>> getVasInfo(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetVasInfoRequest> request);

    /**
     * Body RegisterVasRequest, payload RegisterVasResponse; resubscribing posts the registration
     * again.
     */
    @POST("registerVas")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.RegisterVasResponse>>> registerVas(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.RegisterVasRequest> request);

    /**
     * Request GetAnypayAuthorizeRequest, payload GetAnypayAuthorizeResponse.
     */
    @POST("getAnypayAuthorize")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetAnypayAuthorizeResponse>>> getAnypayAuthorize(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetAnypayAuthorizeRequest> request);

    /**
     * Request GetListTTKDRequest, payload GetListTTKDResponse.
     */
    @POST("getListTTKD")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetListTTKDResponse>>> getListTTKD(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetListTTKDRequest> request);

    /**
     * Path saleAnypayToChannel, types SellAnypayToChannelRequest and SellAnypayToChannelResponse;
     * the payload class declares no fields and does not extend DataResponse.
     */
    @POST("saleAnypayToChannel")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.SellAnypayToChannelResponse>>> saleAnypayToChannel(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.SellAnypayToChannelRequest> request);

    /**
     * Same pattern toward a customer: SellAnypayToCustomerResponse declares no fields, so only the
     * envelope carries the outcome.
     */
    @POST("saleAnypayToCustomer")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.SellAnypayToCustomerResponse>>> saleAnypayToCustomer(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.SellAnypayToCustomerRequest> request);

    /**
     * EmptyObject payload, named here through its full data.model package path; the outcome is in
     * the envelope alone.
     */
    @POST("refillAnyPay")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.model.EmptyObject>>> refillAnyPay(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.RefillAnyPayRequest> request);

    /**
     * Body TransferAnyPayRequest, payload EmptyObject; each subscription sends a new transfer
     * request to the server.
     */
    @POST("transferAnyPay")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.model.EmptyObject>>> transferAnyPay(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.TransferAnyPayRequest> request);


    /** Money-return tickets: the wsCode names the operation (list, create, approve, reject). */
    @POST("returnMoney")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetListReturnMoneyResponse>>> returnMoney(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.ReturnMoneyRequest> request);

    // KPP: retail-channel feedback, surveys, hot news

    @POST("getHotNews")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetHotNewsCSKPPResponse>>> getHotNews(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetHotNewsCSKPPRequest> request);

    /**
     * Request GetHotNewsInfoCSKPPRequest, payload GetHotNewsInfoCSKPPResponse; getHotNews above
     * has its own CSKPP types.
     */
    @POST("getHotNewsInfo")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetHotNewsInfoCSKPPResponse>>> getHotNewsInfo(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetHotNewsInfoCSKPPRequest> request);

    /**
     * Payload KPPFeedbackResponse carries feedbackId as a boxed Long, null when the answer has no
     * such key.
     */
    @POST("kppFeedback")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.KPPFeedbackResponse>>> kppFeedback(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.KPPFeedbackRequest> request);

    /**
     * Request GetKPPFeedbackRequest, payload GetKPPFeedbackResponse.
     */
    @POST("getKPPFeedback")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetKPPFeedbackResponse>>> getKPPFeedback(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetKPPFeedbackRequest> request);

    /**
     * Request GetKPPFeedbackInfoRequest, payload GetKPPFeedbackInfoResponse.
     */
    @POST("getKPPFeedbackInfo")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetKPPFeedbackInfoResponse>>> getKPPFeedbackInfo(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetKPPFeedbackInfoRequest> request);

    /**
     * The payload is bare DataResponse, so any answer comes only through fields DataResponse
     * itself declares; compare isSupervisor with its own isManager flag.
     */
    @POST("isKppManager")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.DataResponse>>> isKppManager(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.IsKPPManagerRequest> request);

    /**
     * Path kppResponseFeedback with KPPRespondFeedbackRequest and KPPRespondFeedbackResponse; the
     * payload returns feedbackId as a nullable Long.
     */
    @POST("kppResponseFeedback")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.KPPRespondFeedbackResponse>>> kppResponseFeedback(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.KPPRespondFeedbackRequest> request);

    /**
     * Payload GetSurveyKPPResponse holds the "lstSurvey" list, null when absent.
     */
    @POST("getSurveyKPP")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetSurveyKPPResponse>>> getSurveyKPP(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetSurveyKPPRequest> request);

    /**
     * Payload SendSurveyKPPResponse carries surveyResponseId as a Long, null when missing;
     * resubscribing sends the answers again.
     */
    @POST("sendSurveyKPP")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.SendSurveyKPPResponse>>> sendSurveyKPP(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.SendSurveyKPPRequest> request);

    // Branches, areas, channels: area management and distribution channels on the map

    @POST("getAreaInfo")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetAreaInfoResponse>>> getAreaInfo(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetAreaInfoRequest> request);

    /**
     * Request GetListBtsesByAreaCodeRequest, payload GetListBtsesByAreaCodeResponse; a different
     * path from getListBtses.
     */
    @POST("getListBtsesByAreaCode")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetListBtsesByAreaCodeResponse>>> getListBtsesByAreaCode(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetListBtsesByAreaCodeRequest> request);

    /**
     * Request GetListEventsByAreaCodeRequest, payload GetListEventsByAreaCodeResponse.
     */
    @POST("getListEventsByAreaCode")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetListEventsByAreaCodeResponse>>> getListEventsByAreaCode(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetListEventsByAreaCodeRequest> request);

    /**
     * Request GetListShopsByAreaCodeRequest, payload GetListShopsByAreaCodeResponse; getListShop
     * is a separate path.
     */
    @POST("getListShopsByAreaCode")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetListShopsByAreaCodeResponse>>> getListShopsByAreaCode(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetListShopsByAreaCodeRequest> request);

    /**
     * Payload UpdateBtsGpsResponse adds nothing to DataResponse, so the outcome is only in the
     * envelope and the inherited fields.
     */
    @POST("updateBtsGps")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.UpdateBtsGpsResponse>>> updateBtsGps(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.UpdateBtsGpsRequest> request);

    /**
     * Request GetChannelByLocationRequest, payload GetChannelByLocationResponse.
     */
    @POST("getChannelByLocation")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetChannelByLocationResponse>>> getChannelByLocation(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetChannelByLocationRequest> request);

    /**
     * Request GetChannelDetailRequest, payload GetChannelDetailResponse.
     */
    @POST("getChannelDetail")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetChannelDetailResponse>>> getChannelDetail(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetChannelDetailRequest> request);

    /**
     * UpdateChannelInfoResponse declares no fields of its own; results come only through
     * DataResponse and the envelope.
     */
    @POST("updateChannelInfo")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.UpdateChannelInfoResponse>>> updateChannelInfo(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.UpdateChannelInfoRequest> request);

    // channel care (DistributionChannelMngRepository): channels, care, policies, surveys, survey report

    @POST("getChannelAndManagerByUnit")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.GetChannelAndManagerByUnitResponse>>> getChannelAndManagerByUnit(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.GetChannelAndManagerByUnitRequest> request);

    /**
     * Reuses the GetChannelAndManagerByUnitResponse payload of getChannelAndManagerByUnit, with
     * its own GetChannelByManagerRequest body.
     */
    @POST("getChannelByManager")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.GetChannelAndManagerByUnitResponse>>> getChannelByManager(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.GetChannelByManagerRequest> request);

    /**
     * Payload GetChannelSurveyReportResponse holds one FormPostItemResponse from "formPostItem",
     * null when the key is absent.
     */
    @POST("getChannelSurveyReport")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.GetChannelSurveyReportResponse>>> getChannelSurveyReport(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.GetChannelSurveyReportRequest> request);

    /**
     * Request and payload are the GetChannelSurveyReportDetail pair from the
     * distributionchannelmng packages.
     */
    @POST("getChannelSurveyReportDetail")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.GetChannelSurveyReportDetailResponse>>> getChannelSurveyReportDetail(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.GetChannelSurveyReportDetailRequest> request);

    /**
     * Request ChannelUpdateLocationRequest, payload ChannelUpdateLocationResponse;
     * updateChannelLocation below is a separate path with the ChannelImplUpdateLocation types.
     */
    @POST("getListChannelUpdateLocation")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateLocationResponse>>> getListChannelUpdateLocation(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUpdateLocationRequest> request);

    /**
     * Request ChannelUpdateImageRequest, payload ChannelUpdateImageResponse; uploadChannelImage
     * and updateListChannelImage are separate paths.
     */
    @POST("getListChannelUpdateImage")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateImageResponse>>> getListChannelUpdateImage(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUpdateImageRequest> request);

    /**
     * Like uploadImage, sent as a JSON body with no multipart encoding; the payload is
     * ChannelUploadImageResponse.
     */
    @POST("uploadChannelImage")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUploadImageResponse>>> uploadChannelImage(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUploadImageRequest> request);

    /**
     * Body ChannelImplUpdateLocationRequest, payload ChannelImplUpdateLocationResponse; each
     * subscription posts the location again.
     */
    @POST("updateChannelLocation")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelImplUpdateLocationResponse>>> updateChannelLocation(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelImplUpdateLocationRequest> request);

    /**
     * Body ChannelUpdateListImageRequest, payload ChannelUpdateListImageResponse.
     */
    @POST("updateListChannelImage")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateListImageResponse>>> updateListChannelImage(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUpdateListImageRequest> request);

    /**
     * Request ChannelMostCareRequest, payload ChannelMostCareResponse; getListChannelLeastCare is
     * the separate least-care path.
     */
    @POST("getListChannelMostCare")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelMostCareResponse>>> getListChannelMostCare(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelMostCareRequest> request);

    /**
     * Request ChannelLeastCareRequest, payload ChannelLeastCareResponse.
     */
    @POST("getListChannelLeastCare")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelLeastCareResponse>>> getListChannelLeastCare(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelLeastCareRequest> request);

    /**
     * The body type is ListChannelTakeCareRequest, not ChannelTakeCareRequest, while the payload
     * is ChannelTakeCareResponse.
     */
    @POST("getListChannelTakeCare")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelTakeCareResponse>>> getListChannelTakeCare(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ListChannelTakeCareRequest> request);

    /**
     * The path says BuyMost but the payload type is ChannelMostSaleResponse; the request is
     * ChannelBuyMostRequest.
     */
    @POST("getListChannelBuyMost")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelMostSaleResponse>>> getListChannelBuyMost(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelBuyMostRequest> request);

    /**
     * Same naming pairing as getListChannelBuyMost: ChannelBuyLeastRequest in,
     * ChannelLeastSaleResponse out.
     */
    @POST("getListChannelBuyLeast")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelLeastSaleResponse>>> getListChannelBuyLeast(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelBuyLeastRequest> request);

    /**
     * Takes ChannelMngRequest, shared with getChannelConfig and getListChannelImage; payload
     * ChannelListTaskReponse.
     */
    @POST("getListChannelTask")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelListTaskReponse>>> getListChannelTask(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelMngRequest> request);

    /**
     * Body ChannelUpdateTaskRequest, payload ChannelUpdateTaskResponse; separate from the
     * updateTask path in the task section.
     */
    @POST("updateChannelTask")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateTaskResponse>>> updateChannelTask(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUpdateTaskRequest> request);

    /**
     * The third call on ChannelMngRequest; payload ChannelListImageResponse.
     */
    @POST("getListChannelImage")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelListImageResponse>>> getListChannelImage(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelMngRequest> request);

    /**
     * Shares ChannelLoadmoreRequest with getChannelHistorySale; payload
     * ChannelHistoryCareMonthResponse.
     */
    @POST("getChannelHistoryCare")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelHistoryCareMonthResponse>>> getChannelHistoryCare(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelLoadmoreRequest> request);

    /**
     * Same ChannelLoadmoreRequest body as getChannelHistoryCare; payload
     * ChannelHistoryBuyMonthResponse, although the path says Sale.
     */
    @POST("getChannelHistorySale")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelHistoryBuyMonthResponse>>> getChannelHistorySale(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelLoadmoreRequest> request);

    /**
     * Body ChannelInvalidateAllRecordRequest, payload ChannelInvalidateAllRecordResponse.
     */
    @POST("invalidateChannelAllRecord")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelInvalidateAllRecordResponse>>> invalidateChannelAllRecord(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelInvalidateAllRecordRequest> request);

    /**
     * Path and method both read getChannelPolicyIInfo, the exact string the server receives; the
     * types are the ChannelPolicyDetail pair.
     */
    @POST("getChannelPolicyIInfo")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelPolicyDetailResponse>>> getChannelPolicyIInfo(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelPolicyDetailRequest> request);

    /**
     * Body RecommendationRequest; the payload class adds no fields to DataResponse.
     */
    @POST("updateRecommendation")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.RecommendationResponse>>> updateRecommendation(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.RecommendationRequest> request);

    /**
     * Request ChannelInfoRequest, payload ChannelInfoResponse.
     */
    @POST("getChannelInfo")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelInfoResponse>>> getChannelInfo(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelInfoRequest> request);

    /**
     * Path updateChannelPolicy sends ChannelProcessUpdateLocationRequest and yields
     * ChannelProcessUpdateLocationResponse; the type names do not follow the path.
     */
    @POST("updateChannelPolicy")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelProcessUpdateLocationResponse>>> updateChannelPolicy(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelProcessUpdateLocationRequest> request);

    /**
     * Request ChannelPolicyRequest, payload ChannelPolicyResponse.
     */
    @POST("getListChannelPolicy")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelPolicyResponse>>> getListChannelPolicy(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelPolicyRequest> request);

    /**
     * Request ChannelListSurveyRequest, payload ChannelListSurveyResponse.
     */
    @POST("getListChannelSurvey")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelListSurveyResponse>>> getListChannelSurvey(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelListSurveyRequest> request);

    /**
     * Body ChannelSurveyUpdateRequest, payload ChannelSurveyResponse.
     */
    @POST("updateListChannelSurvey")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelSurveyResponse>>> updateListChannelSurvey(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelSurveyUpdateRequest> request);

    /**
     * Request ChannelListSurveyItemRequest, payload ChannelListSurveyItemResponse.
     */
    @POST("getListChannelSurveyItem")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelListSurveyItemResponse>>> getListChannelSurveyItem(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelListSurveyItemRequest> request);

    /**
     * Its ChannelSalePointRouteDayVTGRequest body type is also what updateSalePointsLocationVTG
     * sends.
     */
    @POST("getSalePointsRouteDayVTG")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelSalePointRouteDayVTGResponse>>> getSalePointsRouteDayVTG(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelSalePointRouteDayVTGRequest> request);

    /**
     * Body ChannelUpdateSalePointsCareVTGRequest, payload the matching Response class;
     * insertSalePointsCareVTG is a separate path.
     */
    @POST("updateSalePointsCareVTG")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateSalePointsCareVTGResponse>>> updateSalePointsCareVTG(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUpdateSalePointsCareVTGRequest> request);

    /**
     * Body ChannelInsertSalePointsCareVTGRequest, payload ChannelInsertSalePointsCareVTGResponse;
     * resubscribing posts another insert.
     */
    @POST("insertSalePointsCareVTG")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelInsertSalePointsCareVTGResponse>>> insertSalePointsCareVTG(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelInsertSalePointsCareVTGRequest> request);

    /**
     * Sends the same ChannelSalePointRouteDayVTGRequest type as getSalePointsRouteDayVTG but
     * yields ChannelUpdateSalePointLocationVTGResponse.
     */
    @POST("updateSalePointsLocationVTG")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateSalePointLocationVTGResponse>>> updateSalePointsLocationVTG(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelSalePointRouteDayVTGRequest> request);

    /**
     * Request ChannelCheckLocationRequest, payload ChannelCheckLocationResponse.
     */
    @POST("checkChannelLocation")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelCheckLocationResponse>>> checkChannelLocation(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelCheckLocationRequest> request);

    // subscriber information: numbers assigned for completing their information
    @POST("completeInformation")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.CompleteInformationResponse>>> completeInformation(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.CompleteInformationRequest> request);

    /**
     * Shares AssignCompleteRequest with assignCompleteInformation; payload
     * GetSubInfoByIsdnResponse.
     */
    @POST("getSubInfoByIsdn")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetSubInfoByIsdnResponse>>> getSubInfoByIsdn(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.AssignCompleteRequest> request);

    /**
     * Same AssignCompleteRequest body as getSubInfoByIsdn; payload
     * AssignCompleteInformationResponse, and resubscribing posts the assignment again.
     */
    @POST("assignCompleteInformation")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.AssignCompleteInformationResponse>>> assignCompleteInformation(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.AssignCompleteRequest> request);

    // tasks: tasks to assign / to update, create, update and close a task, channel work types
    @POST("getTaskPrepareAssignStaff")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetTaskPrepareAssignStaffResponse>>> getTaskPrepareAssignStaff(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetTaskPrepareAssignStaffRequest> request);

    /**
     * Request GetInfoTaskForUpdateRequest, payload GetInfoTaskForUpdateResponse.
     */
    @POST("getInfoTaskForUpdate")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetInfoTaskForUpdateResponse>>> getInfoTaskForUpdate(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetInfoTaskForUpdateRequest> request);

    /**
     * Body CreateTaskExtendRequest, payload CreateTaskExtendResponse; each subscription posts a
     * new creation request.
     */
    @POST("createTaskExtend")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.CreateTaskExtendResponse>>> createTaskExtend(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.CreateTaskExtendRequest> request);

    /**
     * Payload UpdateTaskResponse declares no fields and does not extend DataResponse, so only the
     * envelope carries the outcome.
     */
    @POST("updateTask")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.UpdateTaskResponse>>> updateTask(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.UpdateTaskRequest> request);

    /**
     * Body CloseTaskRequest, payload CloseTaskResponse.
     */
    @POST("closeTask")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.CloseTaskResponse>>> closeTask(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.CloseTaskRequest> request);

    /**
     * Request GetChannelWorkTypeRequest, payload GetChannelWorkTypeResponse.
     */
    @POST("getChannelWorkType")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetChannelWorkTypeResponse>>> getChannelWorkType(@Body DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetChannelWorkTypeRequest> request);

    // SIM and address: change SIM, swap SIM to 4G, change installation address
    @POST("changeSim")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.ChangeSimResponse>>> changeSim(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.ChangeSimRequest> request);

    /**
     * The payload is bare DataResponse, as for checkChangeSimDebit; the body is
     * CheckCalledIsdnsRequest inside the same DataRequest class, here written fully qualified.
     */
    @POST("checkCalledIsdnChangeSim")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.DataResponse>>> checkCalledIsdnChangeSim(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.CheckCalledIsdnsRequest> request);

    /**
     * Bare DataResponse payload; the body CheckDebitChangeSimRequest orders its words differently
     * from the path checkChangeSimDebit.
     */
    @POST("checkChangeSimDebit")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.DataResponse>>> checkChangeSimDebit(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.CheckDebitChangeSimRequest> request);

    /**
     * Request GetChangeSimPriceRequest, payload GetChangeSimPriceResponse.
     */
    @POST("getChangeSimPrice")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetChangeSimPriceResponse>>> getChangeSimPrice(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetChangeSimPriceRequest> request);

    /**
     * Java name getListReason, server path getListReasonChangeSim: callers use the first, the
     * server sees the second. The types are the ListReasonChangeSim pair.
     */
    @POST("getListReasonChangeSim")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.ListReasonChangeSimResponse>>> getListReason(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.ListReasonChangeSimRequest> request);

    /**
     * Request GetUpgradeSub4GRequest, payload GetUpgradeSub4GResponse.
     */
    @POST("getUpgradeSub4G")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetUpgradeSub4GResponse>>> getUpgradeSub4G(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetUpgradeSub4GRequest> request);

    /**
     * Path and method read upgradSim4G while the types are UpgradeSim4GRequest and
     * UpgradeSim4GResponse; the server matches the path string as written.
     */
    @POST("upgradSim4G")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.UpgradeSim4GResponse>>> upgradSim4G(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.UpgradeSim4GRequest> request);

    /**
     * Request GetListDsLamByTeamIdRequest, payload GetListDsLamByTeamIdResponse.
     */
    @POST("getListDsLamByTeamId")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetListDsLamByTeamIdResponse>>> getListDsLamByTeamId(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetListDsLamByTeamIdRequest> request);

    /**
     * Request GetListTeamRequest, payload GetListTeamResponse.
     */
    @POST("getListTeam")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetListTeamResponse>>> getListTeam(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetListTeamRequest> request);

    /**
     * The body is wrapped in AddressRequest, not DataRequest, so its JSON shape is whatever
     * AddressRequest declares; the payload GetReceiverChangeAddressResponse adds no fields.
     */
    @POST("receiverChangeAddress")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetReceiverChangeAddressResponse>>> receiverChangeAddress(@Body com.jalrolix.mbccs.data.source.remote.request.AddressRequest<com.jalrolix.mbccs.data.source.remote.request.GetReceiverChangeAddressRequest> request);

    // GBOC report: staff manager check, sales results by criterion / unit / staff, provinces, staff and station positions, station data
    @POST("checkStaffManager")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.gbocreport.CheckStaffManagerResponse>>> checkStaffManager(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.gbocreport.CheckStaffManagerRequest> request);

    /**
     * Request and payload live in the shared packages, not under gbocreport like the calls around
     * it.
     */
    @POST("getListProvince")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.GetListProvinceResponse>>> getListProvince(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.GetListProvinceRequest> request);

    /**
     * The payload list of StaffPos entries comes from "lstStaff" and is null when the answer omits
     * that key.
     */
    @POST("getListStaffInfo")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetListStaffInfoResponse>>> getListStaffInfo(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetListStaffInfoRequest> request);

    /**
     * The payload list of StationPos entries comes from "lstStation"; null when absent.
     */
    @POST("getListStation")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetListStationResponse>>> getListStation(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetListStationRequest> request);

    /**
     * Payload GetManagerCriteriaDetailResponse maps "lstStaffSaleResults" to StaffSaleResultsVTG
     * entries; null when the key is missing.
     */
    @POST("getManagerCriteriaDetail")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetManagerCriteriaDetailResponse>>> getManagerCriteriaDetail(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetManagerCriteriaDetailRequest> request);

    /**
     * Path getSaleResultsMbcsVTG, payload GetSaleResultsVTGResponse, whose CriteriaModel list
     * comes from "lstCriteria".
     */
    @POST("getSaleResultsMbcsVTG")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetSaleResultsVTGResponse>>> getSaleResultsMbcsVTG(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetSaleResultsMbcsVTGRequest> request);

    /**
     * Same "lstCriteria" key and CriteriaModel element type as getSaleResultsMbcsVTG, exposed by
     * its payload as saleResult.
     */
    @POST("getStaffCriteriaDetail")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetStaffCriteriaDetailResponse>>> getStaffCriteriaDetail(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetStaffCriteriaDetailRequest> request);

    /**
     * Payload GetStaffInfoResponse binds the whole "channelInfo" object to one GbocStaffDetail;
     * getUserInfo in the login section is a different path.
     */
    @POST("getStaffInfo")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetStaffInfoResponse>>> getStaffInfo(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetStaffInfoRequest> request);

    /**
     * The payload list of StationInfo entries comes from "lstStationData" and may be null or
     * empty.
     */
    @POST("getStationDataVTG")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetStationDataVTGResponse>>> getStationDataVTG(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetStationDataVTGRequest> request);

    /**
     * Payload UpdateStaffLocationResponse adds no fields; resubscribing posts the location update
     * again.
     */
    @POST("updateStaffLocation")
    Observable<ServerDataResponse<BaseResponse<com.jalrolix.mbccs.data.source.remote.response.gbocreport.UpdateStaffLocationResponse>>> updateStaffLocation(@Body com.jalrolix.mbccs.data.source.remote.request.DataRequest<com.jalrolix.mbccs.data.source.remote.request.gbocreport.UpdateStaffLocationRequest> request);
}
