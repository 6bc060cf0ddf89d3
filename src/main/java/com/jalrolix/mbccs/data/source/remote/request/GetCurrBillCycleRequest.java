package com.jalrolix.mbccs.data.source.remote.request;

/**
 * Asks for the current bill cycles.
 */
public class GetCurrBillCycleRequest extends BaseRequest {
}
