// Stand-in for the Play services client behind LocationServices.API (play-services-location):
// the fused provider runs in the app here, so connecting needs no service and succeeds at once.
package com.google.android.gms.location;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

final class LocalClient implements Api.Client {
    private final Handler handler;
    private final GoogleApiClient.ConnectionCallbacks callbacks;
    private boolean connected;

    LocalClient(Looper looper, GoogleApiClient.ConnectionCallbacks callbacks) {
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
    }

    @Override
    public void connect(BaseGmsClient.ConnectionProgressReportCallbacks report) {
        // Reported on the client's own thread, as a bound service would be.
        handler.post(() -> {
            connected = true;
            report.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
            callbacks.onConnected(null);
        });
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public void disconnect(String reason) {
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /**
     * Always false here, even before the posted success runs, whereas a real BaseGmsClient reports
     * connecting while it binds.
     */
    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public Intent getSignInIntent() {
        return null;
    }

    /**
     * Null here, since no service is bound, whereas a connected real client returns its service
     * broker.
     */
    @Override
    public IBinder getServiceBrokerBinder() {
        return null;
    }

    @Override
    public String getEndpointPackageName() {
        return "com.google.android.gms";
    }

    @Override
    public String getLastDisconnectMessage() {
        return null;
    }

    @Override
    public Set<Scope> getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    @Override
    public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {
    }

    @Override
    public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
    }

    @Override
    public boolean providesSignIn() {
        return false;
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    /**
     * False here, whereas a real Play services client returns true.
     */
    @Override
    public boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }
}
