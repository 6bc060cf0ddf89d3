package com.jalrolix.mbccs.data.source.remote.response;

/**
 * Answer to an installation-address change; the server's message comes through what
 * DataResponse declares.
 */
public class GetReceiverChangeAddressResponse extends DataResponse {
}
