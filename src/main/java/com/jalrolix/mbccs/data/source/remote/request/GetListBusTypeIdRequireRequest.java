package com.jalrolix.mbccs.data.source.remote.request;

/**
 * Asks which customer kinds need an identity document.
 */
public class GetListBusTypeIdRequireRequest extends BaseRequest {
}
