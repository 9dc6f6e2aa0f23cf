/*
 * Decides where the app goes each time this screen resumes or a no-connection event arrives. With
 * a stored account token and a non-empty refresh token, it requests a refreshed token, saves it,
 * loads account details and opens MainActivity. Otherwise, or when the refresh fails with an
 * ordinary error, it requests a default token and sends the launching intent through handleIntent
 * to a link destination or to PreWelcomeActivity. Both request paths clear the stored token and
 * session on failure, then check the error message for a version or maintenance case before
 * falling back. Each success path finishes this activity, so it leaves the back stack.
 */
package com.garbefen;

import android.content.Intent;

import com.garbefen.account.FU;
import com.garbefen.account.PreWelcomeActivity;
import com.garbefen.account.SessionManager;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.common.activities.InMaintenanceActivity;
import com.garbefen.common.models.NoInternetConnectionEvent;
import com.garbefen.utils.ApiToken;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.UriDestination;
import com.garbefen.utils.network.RequestHelper;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class LauncherActivity extends BaseActivity {

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, not only on first creation, so coming back to this screen
        // restarts the whole token check.
        getAccountToken();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The subscription lasts from onStart to onStop, so onEventMainThread fires only while the
        // activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * A posted no-connection event restarts the token flow from the account-token check.
     */
    public void onEventMainThread(NoInternetConnectionEvent noInternetConnectionEvent) {

        getAccountToken();
    }

    private void getAccountToken() {
        // Both conditions must hold: an account token with an empty refresh token skips straight
        // to getDefaultToken.
        if (FU.isAccountToken() && !FU.getRefreshToken().isEmpty()) {

            RequestHelper.sendRefreshTokenRequest(FU.getRefreshToken(),
                    (ApiToken apiToken) -> {
                        FU.saveToken(apiToken);
                        FU.getAccountDetails(this, () -> {
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                        });
                    },
                    (VolleyError error) -> {
                        // The token and session are dropped before any branch, so even the
                        // getDefaultToken fallback starts without account state.
                        FU.killToken();
                        SessionManager.clearStuff();
                        if(error.getMessage() != null && error.getMessage().contains("wrong version")) {
                            RequestHelper.showForceUpdateActivity();
                        } else if(error.getMessage() != null && error.getMessage().contains("application in maintenance")) {
                            try {
                                // The maintenance case treats the error message itself as a JSON
                                // object; if parsing or either key fails, the finally block still
                                // opens the maintenance screen with whatever title and text those
                                // static fields last held.
                                JSONObject jsonObj = new JSONObject(error.getMessage());

                                InMaintenanceActivity.maintenance_title = jsonObj.getString("maintenance_title");
                                InMaintenanceActivity.maintenance_text = jsonObj.getString("maintenance_text");
                            } catch (JSONException ignored) { } finally {
                                RequestHelper.showInMaintenanceActivity();
                            }
                        } else {
                            // No token or invalid, obtain regular access tokens
                            getDefaultToken();
                        }
                    });
        } else {
            // No token or invalid, obtain regular access tokens
            getDefaultToken();
        }
    }

    /**
     * On an ordinary failure this shows an error dialog instead of falling back, and its button
     * calls getDefaultToken again, so the user can retry as often as needed.
     */
    private void getDefaultToken() {
        RequestHelper.sendGetTokenRequest((ApiToken apiToken) -> {
                    FU.saveToken(apiToken);

                    // getIntent() is the intent that launched this activity, so a link that
                    // started the app is routed only after the token arrives.
                    handleIntent(getIntent());

                },
                (VolleyError error) -> {
                    FU.killToken();
                    SessionManager.clearStuff();
                    if(error.getMessage() != null && error.getMessage().contains("wrong version")) {
                        RequestHelper.showForceUpdateActivity();
                    } else if(error.getMessage() != null && error.getMessage().contains("application in maintenance")) {
                        try {
                            JSONObject jsonObj = new JSONObject(error.getMessage());

                            InMaintenanceActivity.maintenance_title = jsonObj.getString("maintenance_title");
                            InMaintenanceActivity.maintenance_text = jsonObj.getString("maintenance_text");
                        } catch (JSONException ignored) { } finally {
                            RequestHelper.showInMaintenanceActivity();
                        }
                    } else {
                        DialogHelper.showErrorDialog(this,
                                getString(R.string.error_title),
                                getString(R.string.request_error_message),
                                (dialog, which) -> getDefaultToken());
                    }
                });
    }

    private void handleIntent(Intent intent) {
        Intent destinationIntent = UriDestination.Companion.handleMainIntent(this, intent);
        // A null result means the intent maps to no destination, so the pre-welcome screen opens
        // instead.
        if (destinationIntent == null) {
            startActivity(new Intent(this, PreWelcomeActivity.class));
            finish();
        } else {
            startActivity(destinationIntent);
            finish();
        }
    }
}
