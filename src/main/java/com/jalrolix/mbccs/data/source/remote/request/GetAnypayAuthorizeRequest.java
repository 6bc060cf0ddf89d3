package com.jalrolix.mbccs.data.source.remote.request;

/**
 * Asks whether the logged-in user may sell AnyPay; the user is named by the base request.
 */
public class GetAnypayAuthorizeRequest extends BaseRequest {
}
