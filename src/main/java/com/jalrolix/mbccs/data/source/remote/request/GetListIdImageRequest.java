package com.jalrolix.mbccs.data.source.remote.request;

/**
 * Asks for the ids of the product images held on the server; carries only the common fields.
 */
public class GetListIdImageRequest extends BaseRequest {
}
