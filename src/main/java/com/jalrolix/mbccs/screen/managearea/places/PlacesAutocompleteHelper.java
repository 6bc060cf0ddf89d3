package com.jalrolix.mbccs.screen.managearea.places;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.activeandroid.Cache;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.f;
import com.google.android.gms.common.api.g;
import com.google.android.gms.common.api.h;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.b_2;
import com.google.android.gms.location.places.d_2;
import com.google.android.gms.location.places.e;
import com.google.android.gms.location.places.k;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Process-wide singleton that turns a text query into a location and reports it through
 * PlaceCallback.
 */
public class PlacesAutocompleteHelper implements c_2.c_3 {
    private static PlacesAutocompleteHelper instance;
    private c_2 apiClient;
    private LatLngBounds bounds = null;
    private AutocompleteFilter filter = null;
    private boolean connectRequested = false;
    private Context context;

    protected PlacesAutocompleteHelper(Context context) {
        this.context = context;
    }

    /**
     * Only the context from the first call is kept. Later calls return the same instance whatever
     * context they pass.
     */
    public static PlacesAutocompleteHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PlacesAutocompleteHelper(context);
        }
        return instance;
    }

    /**
     * Gets either the first prediction's location, or a signal that the query gave no predictions.
     */
    public static interface PlaceCallback {
        public void onPlaceSelected(LatLng location);

        public void onNoResult();

    }

    private c_2.b_2 connectionCallbacks;

    /**
     * Does nothing unless apiClient.e() is true at call time, and then no callback fires. A null
     * or empty prediction list calls onNoResult. Otherwise only the first prediction is looked up.
     */
    private void queryPredictions(CharSequence query, final PlaceCallback callback) {
        if (apiClient.e()) {
            k.e.a(apiClient, query.toString(), this.bounds, this.filter).a(new h() {
                @Override
                public void a(Status status) {
                    Toast.makeText(Cache.getContext(), "Error contacting API: " + status.toString(),
                            Toast.LENGTH_SHORT).show();
                }

                public void a(b_2 autocompletePredictions) {
                    try {
                        if (autocompletePredictions != null && autocompletePredictions.b() > 0) {
                            // Look up the first prediction to get its location.
                            k.e.a(apiClient, autocompletePredictions.b(0).a())
                                    .a(new g<e>() {
                                        @Override
                                        public void a(e result) {
                                            try {
                                                // On this branch neither callback method is called,
                                                // so the caller hears nothing back.
                                                if (!result.a().e()) {
                                                    result.b_();
                                                } else {
                                                    d_2 place = result.b(0);
                                                    callback.onPlaceSelected(place.a());
                                                    result.b_();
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
                    }
                }

                @Override
                public void b(f result) {
                    a((b_2) result);
                }
            });
        }
    }

    /**
     * Builds apiClient only on the first call. The context must be an AppCompatActivity: if the
     * cast throws, it is caught and printed and apiClient stays null.
     */
    private void connectClient() {
        try {
            if (apiClient == null) {
                apiClient = new c_2.a_2(context)
                        .a((AppCompatActivity) context, 101, this)
                        .a(k.c).b();
            }
            // The first request calls b(). Later calls use d(), and only while e() is still false.
            // Only disconnect() resets connectRequested.
            if (!connectRequested) {
                apiClient.b();
                connectRequested = true;
            } else if (connectRequested && !apiClient.e()) {
                apiClient.d();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void connect() {connectClient();
    }

    /**
     * Precondition: connect() must already have built apiClient. If it is still null, the
     * exception is caught and printed and the query is dropped.
     */
    public void search(final String query, final PlaceCallback callback) {
        try {
            if (apiClient.e()) {
                queryPredictions(query, callback);
            } else {
                // Only the latest pending search survives. An earlier listener that has not yet
                // run is removed, not queued.
                if (this.connectionCallbacks != null) {
                    apiClient.b(this.connectionCallbacks);
                }
                // Run the query once the client has connected.
                this.connectionCallbacks = new c_2.b_2() {
                    @Override
                    public void a(int cause) {
                        Log.d("SPECC", "connect to places api is suspended!");
                    }

                    @Override
                    public void a(Bundle connectionHint) {
                        queryPredictions(query, callback);
                    }
                };
                apiClient.a(connectionCallbacks);
                connectClient();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears connectRequested so the next connectClient starts with b() again. Nothing changes
     * when e() is false.
     */
    public void disconnect() {
        if (apiClient != null && apiClient.e()) {
            apiClient.c();
            connectRequested = false;
        }
    }

    /**
     * Failures are only logged. A pending search never calls its callback.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d("SPECC", "cannot connect to places api");
    }
}
