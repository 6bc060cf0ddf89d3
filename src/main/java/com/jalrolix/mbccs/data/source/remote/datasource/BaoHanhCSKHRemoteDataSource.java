/*
 * Holds only a lazily created shared instance, built by getInstance when the field is still null,
 * and adds no request methods.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.IBaoHanhCSKHRemoteDataSrource;

public class BaoHanhCSKHRemoteDataSource implements IBaoHanhCSKHRemoteDataSrource {

    public static volatile BaoHanhCSKHRemoteDataSource instance;


    public static BaoHanhCSKHRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new BaoHanhCSKHRemoteDataSource();
        }
        return instance;

    }
}
