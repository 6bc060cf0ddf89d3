package com.jalrolix.mbccs.data.source.remote.request;

/**
 * Body of the installation-address calls: the same wsCode and wsRequest pair as DataRequest.
 */
public class AddressRequest<T> extends DataRequest<T> {
}
