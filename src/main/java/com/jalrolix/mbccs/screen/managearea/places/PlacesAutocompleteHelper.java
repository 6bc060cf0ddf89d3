/*
 * Resolves typed place text to a map location through Google Places, for one screen at a time.
 * search hands the query to queryPredictions, which takes the first autocomplete prediction, looks
 * it up by place id and passes its LatLng to PlaceCallback. If nothing matches, onNoResult is
 * called instead. If the client is not yet connected, search parks the query in
 * connectionCallbacks and starts connectClient, and the query runs once onConnected fires.
 * connect() must run before search, because apiClient stays null until connectClient builds it.
 * connectRequested records whether connect() has already been issued.
 */
package com.jalrolix.mbccs.screen.managearea.places;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.activeandroid.Cache;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.ResultCallbacks;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class PlacesAutocompleteHelper implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * One shared helper; getInstance swaps it whenever a different context asks.
     */
    private static PlacesAutocompleteHelper instance;
    private GoogleApiClient apiClient;
    /**
     * No method here assigns bounds or filter, so both are passed as null to
     * getAutocompletePredictions.
     */
    private LatLngBounds bounds = null;
    private AutocompleteFilter filter = null;
    /**
     * Becomes true on the first connectClient call and returns to false only in disconnect.
     */
    private boolean connectRequested = false;
    private Context context;

    protected PlacesAutocompleteHelper(Context context) {
        this.context = context;
    }

    /**
     * The instance serves one screen: a call from another context replaces it, so that no destroyed
     * screen and its auto-managed client are kept.
     */
    public static PlacesAutocompleteHelper getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new PlacesAutocompleteHelper(context);
        }
        return instance;
    }

    public static interface PlaceCallback {
        public void onPlaceSelected(LatLng location);

        public void onNoResult();

    }

    /**
     * Holds the listener of the latest search that is waiting for a connection. It is replaced on
     * each such search, so if "ab" and then "abc" arrive before connecting, only "abc" is queried.
     */
    private GoogleApiClient.ConnectionCallbacks connectionCallbacks;

    /**
     * Does nothing unless apiClient.isConnected() is true at call time, and then no callback fires. A null
     * or empty prediction list calls onNoResult. Otherwise only the first prediction is looked up.
     */
    private void queryPredictions(CharSequence query, final PlaceCallback callback) {
        if (apiClient.isConnected()) {
            // The outcome arrives asynchronously: onSuccess hands the buffer to handlePredictions,
            // and onFailure only shows a toast, so PlaceCallback gets no call on failure.
            Places.GeoDataApi.getAutocompletePredictions(apiClient, query.toString(), this.bounds, this.filter).setResultCallback(new ResultCallbacks() {
                @Override
                public void onFailure(Status status) {
                    // The toast uses ActiveAndroid's stored context, not this helper's context
                    // field.
                    Toast.makeText(Cache.getContext(), "Error contacting API: " + status.toString(),
                            Toast.LENGTH_SHORT).show();
                }

                public void handlePredictions(AutocompletePredictionBuffer autocompletePredictions) {
                    try {
                        if (autocompletePredictions != null && autocompletePredictions.getCount() > 0) {
                            // Look up the first prediction to get its location.
                            Places.GeoDataApi.getPlaceById(apiClient, autocompletePredictions.get(0).getPlaceId())
                                    .setResultCallback(new ResultCallback<PlaceBuffer>() {
                                        @Override
                                        public void onResult(PlaceBuffer result) {
                                            try {
                                                // On a failed lookup the buffer is released and
                                                // neither PlaceCallback method runs.
                                                if (!result.getStatus().isSuccess()) {
                                                    result.release();
                                                } else {
                                                    // If the buffer is empty, get(0) throws. The catch
                                                    // below prints the exception, and no callback fires.
                                                    Place place = result.get(0);
                                                    callback.onPlaceSelected(place.getLatLng());
                                                    result.release();
                                                }
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    });
                        } else {
                            callback.onNoResult();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs whether or not a lookup was started. The place id string was
                        // already read when getPlaceById was called, so releasing here does not
                        // disturb the pending lookup.
                        if (autocompletePredictions != null) {
                            autocompletePredictions.release();
                        }
                    }
                }

                @Override
                public void onSuccess(Result result) {
                    handlePredictions((AutocompletePredictionBuffer) result);
                }
            });
        }
    }

    private void connectClient() {
        try {
            if (apiClient == null) {
                // The context must be an AppCompatActivity. Otherwise the cast throws, the catch
                // prints it and apiClient stays null. 101 is the client id passed to
                // enableAutoManage, and this class receives connection failures.
                apiClient = new GoogleApiClient.Builder(context)
                        .enableAutoManage((AppCompatActivity) context, 101, this)
                        .addApi(Places.GEO_DATA_API).build();
            }
            // The first request calls connect(). Later calls use reconnect(), and only while
            // isConnected() is still false.
            // Only disconnect() resets connectRequested.
            if (!connectRequested) {
                apiClient.connect();
                connectRequested = true;
            } else if (connectRequested && !apiClient.isConnected()) {
                // Covers a repeat request made after connect() was issued but before the client
                // reports connected, for example while it is suspended.
                apiClient.reconnect();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Public entry point that builds the client if needed and starts or retries the connection.
     */
    public void connect() {connectClient();
    }

    public void search(final String query, final PlaceCallback callback) {
        try {
            if (apiClient.isConnected()) {
                queryPredictions(query, callback);
            } else {
                if (this.connectionCallbacks != null) {
                    // Drops the previous waiting query so that only one query runs when the
                    // connection arrives.
                    apiClient.unregisterConnectionCallbacks(this.connectionCallbacks);
                }
                // Run the query once the client has connected.
                this.connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnectionSuspended(int cause) {
                        Log.d("SPECC", "connect to places api is suspended!");
                    }

                    @Override
                    public void onConnected(Bundle connectionHint) {
                        // Unregisters itself first, so later reconnects do not rerun this query.
                        apiClient.unregisterConnectionCallbacks(this);
                        queryPredictions(query, callback);
                    }
                };
                apiClient.registerConnectionCallbacks(connectionCallbacks);
                // Triggers connect() or reconnect(), whose success reaches onConnected above.
                connectClient();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears connectRequested so the next connectClient starts with connect() again. Nothing
     * changes when isConnected() is false.
     */
    public void disconnect() {
        if (apiClient != null && apiClient.isConnected()) {
            apiClient.disconnect();
            connectRequested = false;
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logs the failure, so a query waiting in connectionCallbacks never runs and its
        // callback is never called.
        Log.d("SPECC", "cannot connect to places api");
    }
}
