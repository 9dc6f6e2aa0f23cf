/*
 * Provides a process-wide singleton that connects a GoogleApiClient for location services on first
 * request and answers last-known-location queries through the fused provider. getInstance creates
 * the instance and starts the connection. getLastLocation does not use that client: it obtains a
 * FusedLocationProviderClient on each call. Callers receive results only through the listener
 * passed to getLastLocation.
 */
package com.garbefen.location;

import android.app.Activity;
import android.os.Bundle;

import com.garbefen.App;
import com.garbefen.utils.PermissionHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;


public class LocationManager implements ResultCallback<Status>, GoogleApiClient
        .ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public static final String TAG = "LocationManager";

    // Bucharest lat and long coordinates
    public static final double BUCHAREST_LAT = 44.4268;
    public static final double BUCHAREST_LNG = 26.1025;

    private GoogleApiClient mGoogleApiClient;

    private static LocationManager sInstance = null;

    private LocationManager() {
    }

    /**
     * Synchronized, and skipped while a client is already connected; otherwise a fresh client is
     * built on the application context and its connection is started asynchronously, replacing any
     * earlier client that is not connected.
     */
    private synchronized void connectGoogleApi() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            return;
        }

        mGoogleApiClient = new GoogleApiClient
                .Builder(App.getInstance())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * Lazily creates the single instance under the class lock, so concurrent first calls cannot
     * build two clients; later calls return that instance without reconnecting.
     */
    public static synchronized LocationManager getInstance() {
        if (sInstance == null) {
            sInstance = new LocationManager();
            sInstance.connectGoogleApi();
        }
        return sInstance;
    }

    /**
     *
     * @param activity the activity of the request
     * @param listener the listener for the last location
     */
    @SuppressWarnings({"ConstantConditions"})
    public void getLastLocation(Activity activity, OnSuccessListener<LatLng> listener) {
        // Without location permission nothing is requested and the listener is never called.
        if (PermissionHelper.hasLocationPermission(App.getInstance())) {
            FusedLocationProviderClient client =
                    LocationServices.getFusedLocationProviderClient(activity);
            // The success listener is tied to the activity, so the Tasks API drops it when that
            // activity stops.
            client.getLastLocation()
                    .addOnSuccessListener(
                            activity,
                            location -> {
                                // getLastLocation can succeed with null when no fix is cached; the
                                // listener then receives the fixed fallback coordinates, so it
                                // never sees null.
                                if (location == null) {
                                    listener.onSuccess(new LatLng(BUCHAREST_LAT, BUCHAREST_LNG));
                                    return;
                                }
                                listener.onSuccess(
                                        new LatLng(location.getLatitude(), location.getLongitude()));
                            });
        }
    }

    /**
     * protocol implementation
     */

    // ResultCallback
    @Override
    public void onResult(Status status) {
        status.toString();
    }


    // GoogleApiClient.ConnectionCallbacks
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    // GoogleApiClient.OnConnectionFailedListener
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        connectionResult.toString();
    }
}
