/*
 * Static helpers that keep the API token in shared preferences and cache the logged-in user's
 * profile. Token requests go through RequestHelper; on success saveToken stores the value, scope,
 * lifetime and save time. On failure the token is wiped, the claims cache is cleared, and the
 * error message picks a force-update screen, a maintenance screen or a retry dialog.
 * isTokenExpired and millisecondsTillTokenExpiration read the stored lifetime and save time and
 * treat the token as ending 120 seconds early. isAccountLoggedIn needs both an account-scoped
 * token and a profile loaded by getAccountDetails.
 */
package com.garbefen.account;

import android.app.Activity;

import com.garbefen.R;
import com.garbefen.account.profile.helper.ProfileManager;
import com.garbefen.account.profile.model.UserProfile;
import com.garbefen.common.activities.InMaintenanceActivity;
import com.garbefen.utils.ApiToken;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.SharedPrefsHelper;
import com.garbefen.utils.network.RequestHelper;


import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action0;

public class FU {

    //LOGGED IN
    public static Boolean isAccountLoggedIn() {
        // Both conditions are needed: after a process restart the token may survive in preferences
        // while account is null, so this is false until getAccountDetails runs again.
        return isAccountToken() && account != null;
    }

    //LOGIN STUFF
    public static Boolean isAccountToken() {
        // Substring test on the stored scope; after killToken the scope is an empty string and
        // this is false.
        return getTokenScope().contains("account_scope");
    }

    /**
     * Shared static cache, assigned only in the success branch of getAccountDetails.
     */
    public static UserProfile account = null;

    public static void getAccountDetails(Activity activity, Action0 successAction) {
        // The progress dialog is hidden in both the success and error branches, so it never stays
        // up after the request ends.
        DialogHelper.showProgressDialog(activity);
        ProfileManager.getInstance().getProfile()
            .subscribe(newAccount -> {
                DialogHelper.hideProgressDialog();

                // save the loaded account.
                account = newAccount;
                // Runs after account is assigned, so the callback sees the new profile; unlike
                // getMaybeUserToken, a null successAction is not checked.
                successAction.call();
            }, error -> {
                DialogHelper.hideProgressDialog();
                DialogHelper.showDefaultRequestErrorDialog(activity);
            });
    }

    public static void getDefaultToken(Activity activity) {
        RequestHelper.sendGetTokenRequest(
            token -> {
                saveToken(token);
            },
            error -> {

                // Any failure wipes the stored token and cached claims before the error is
                // classified.
                killToken();
                SessionManager.clearStuff();
                // "wrong version" is checked before the maintenance text, so a message containing
                // both leads to the force-update screen.
                if(error.getMessage() != null && error.getMessage().contains("wrong version")){
                    RequestHelper.showForceUpdateActivity();
                }else if(error.getMessage() != null && error.getMessage().contains("application in maintenance")){
                    try {
                        // The maintenance error message is parsed as JSON; if parsing or a key
                        // fails, the titles keep their earlier values, but finally still opens the
                        // maintenance screen.
                        JSONObject json = new JSONObject(error.getMessage());
                        InMaintenanceActivity.maintenance_title = json.getString("maintenance_title");
                        InMaintenanceActivity.maintenance_text = json.getString("maintenance_text");
                    } catch (JSONException e) {
                    } finally {
                        RequestHelper.showInMaintenanceActivity();
                    }
                }else{
                // repeat the call
                DialogHelper.showErrorDialog(activity,
                        activity.getString(R.string.error_title),
                        activity.getString(R.string.request_error_message),
                        (dialog, which) -> {
                            // Retrying from the dialog calls this method again, so each further
                            // failure shows another dialog.
                            getDefaultToken(activity);
                        });
                    }
            });
    }

    public static void getMaybeUserToken(Activity activity, Action0 successCallback) {
        RequestHelper.sendGetMaybeUserTokenRequest(
            token -> {
                saveToken(token);

                // The callback is optional here; null just skips it.
                if (successCallback != null) {
                    successCallback.call();
                }
            },
            error -> {

                killToken();
                SessionManager.clearStuff();
                if(error.getMessage() != null && error.getMessage().contains("wrong version")){
                    RequestHelper.showForceUpdateActivity();
                }else if(error.getMessage() != null && error.getMessage().contains("application in maintenance")){
                    try {
                        JSONObject json = new JSONObject(error.getMessage());
                        InMaintenanceActivity.maintenance_title = json.getString("maintenance_title");
                        InMaintenanceActivity.maintenance_text = json.getString("maintenance_text");
                    } catch (JSONException e) {
                    } finally {
                        RequestHelper.showInMaintenanceActivity();
                    }
                }else{
                    // repeat the call
                    DialogHelper.showErrorDialog(activity,
                            activity.getString(R.string.error_title),
                            activity.getString(R.string.request_error_message),
                            (dialog, which) -> {
                                getMaybeUserToken(activity, successCallback);
                            });
                }
            });
    }

    //SAVE TOKEN
    public static void saveToken(ApiToken token) {
        // commit writes synchronously, so reads right after this see the new token; retrieveDate
        // marks the save time that expiry is measured from.
        SharedPrefsHelper.getPrefs()
                .edit()
                .putString("fu__access_token", token.getTokenVal())
                .putString("fu__refresh_token", token.getRefreshToken())
                .putString("fu__token_scope", token.getScope())
                .putLong("fu__expires_in", token.getExpiresIn())
                .putLong("fu__retrieveDate", System.currentTimeMillis())
                .commit();
    }

    //KILL TOKEN
    public static void killToken() {
        // Writes zero lifetime and the current time, so isTokenExpired returns true at once: delta
        // 0 > 0 - 120.
        SharedPrefsHelper.getPrefs()
                .edit()
                .putString("fu__access_token", "")
                .putString("fu__refresh_token", "")
                .putString("fu__token_scope", "")
                .putLong("fu__expires_in", 0)
                .putLong("fu__retrieveDate", System.currentTimeMillis())
                .commit();
    }

    public static String getRefreshToken() {
        return SharedPrefsHelper.getPrefs()
                .getString("fu__refresh_token", "");
    }

    //GET TOKEN
    public static String getToken() {
        return SharedPrefsHelper.getPrefs()
                .getString("fu__access_token", "");
    }

    public static Boolean isTokenExpired(){
        long expireSecs = SharedPrefsHelper.getPrefs().getLong("fu__expires_in", 0);
        long dateMillis = SharedPrefsHelper.getPrefs().getLong("fu__retrieveDate", 0);

        // Seconds since the save. Example: expires_in 3600, saved 3500 s ago gives 3500 > 3480, so
        // the token counts as expired 120 s early; with no saved values, dateMillis 0 makes delta
        // huge and the result true.
        long delta = (System.currentTimeMillis() - dateMillis) / 1000;
        return delta > (expireSecs - 120);
    }

    public static long millisecondsTillTokenExpiration(){
        long expireSecs = SharedPrefsHelper.getPrefs().getLong("fu__expires_in", 0);
        long dateMillis = SharedPrefsHelper.getPrefs().getLong("fu__retrieveDate", 0);

        // Same 120 s margin in milliseconds. Example: expires_in 3600, 1000 s elapsed gives
        // 3480000 - 1000000 = 2480000 ms.
        long millisTillExpiration = (expireSecs - 120) * 1000L - (System.currentTimeMillis() - dateMillis);

        // can't return negative milliseconds
        return Math.max(0, millisTillExpiration);
    }

    //GET TOKEN SCOPE
    public static String getTokenScope() {
        return SharedPrefsHelper.getPrefs()
                .getString("fu__token_scope", "");
    }
}
