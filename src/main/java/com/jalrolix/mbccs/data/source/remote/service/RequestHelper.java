/*
 * Returns one shared MBCSSApi client held in static fields, built on the first call and rebuilt
 * whenever the server URL from AppConfig differs from the cached one; synchronized keeps the check
 * and the swap together.
 */
package com.jalrolix.mbccs.data.source.remote.service;

import com.jalrolix.mbccs.config.AppConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the MBCSSApi for the server address in AppConfig, and builds it again when that setting
 * changes.
 */
public class RequestHelper {

    private static MBCSSApi api;
    private static String apiUrl;

    public static synchronized MBCSSApi getRequest() {
        String url = AppConfig.getServerUrl();
        // Otherwise callers get the same instance as before.
        if (api == null || !url.equals(apiUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(MBCSSApi.class);
            // Set only after a successful build, so a throwing build keeps the old pair and
            // retries next call.
            apiUrl = url;
        }
        return api;
    }
}
