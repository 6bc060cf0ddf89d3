package com.jalrolix.mbccs.data.source.remote.request;

/**
 * Asks for the banks a contract can be paid from.
 */
public class GetBankInfoRequest extends BaseRequest {
}
