package com.jalrolix.mbccs.data.source.remote;

/**
 * Remote calls of the warranty customer-care data source; it declares none yet.
 */
public interface IBaoHanhCSKHRemoteDataSrource {
}
