package com.jalrolix.mbccs.data.source.remote.request;

/**
 * Asks for the option lists of the advanced product search; only the common fields are sent.
 */
public class GetProductSearchRequest extends BaseRequest {
}
