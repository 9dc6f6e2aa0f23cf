/*
 * Sends the app's API calls through Volley, either as callback methods that may show a progress
 * dialog or as RxJava Observables, and makes sure an API token is in place before each call goes
 * out. Most public methods build a Gson TypeToken for the result and pass it to the eight-argument
 * sendGenericRequest. That method wraps the listeners in a RequestData and either sends it at once
 * or parks it in sRequestQueue while a single token fetch or refresh is in flight. When that token
 * call returns, the queue is either drained into Volley or failed as a whole, and version,
 * maintenance and expired-session errors are routed to dedicated screens. The static flags
 * isInternetAvailable and sTokenRequestSent gate all of this and are shared by every caller.
 */
package com.garbefen.utils.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garbefen.App;
import com.garbefen.R;
import com.garbefen.account.FU;
import com.garbefen.account.SessionManager;
import com.garbefen.account.WelcomeActivity;
import com.garbefen.account.profile.model.CountryCode;
import com.garbefen.account.profile.model.UserProfile;
import com.garbefen.api.request_response.APIReqInfo;
import com.garbefen.api.request_response.MultiPartReqInfo;
import com.garbefen.api.request_response.account.AgentCodeResponse;
import com.garbefen.api.request_response.account.CreateAccountEmailValidateContinueReqInfo;
import com.garbefen.api.request_response.account.DeleteAccountReqInfo;
import com.garbefen.api.request_response.account.GetAccountClaimsReqInfo;
import com.garbefen.api.request_response.account.GetCountryCodeReqInfo;
import com.garbefen.api.request_response.account.GetGuestClaimsReqInfo;
import com.garbefen.api.request_response.account.GetUserReqInfo;
import com.garbefen.api.request_response.account.InputRegisterPinReqInfo;
import com.garbefen.api.request_response.account.IsCreateAccountOldEmailValidatedReqInfo;
import com.garbefen.api.request_response.account.LoginReqInfo;
import com.garbefen.api.request_response.account.LoginTFAPinReqInfo;
import com.garbefen.api.request_response.account.LoginTFAReqInfo;
import com.garbefen.api.request_response.account.LoginTFAResponse;
import com.garbefen.api.request_response.account.RefreshTokenReqInfo;
import com.garbefen.api.request_response.account.RegisterV2ReqInfo;
import com.garbefen.api.request_response.account.RequestNewPinReqInfo;
import com.garbefen.api.request_response.account.ResendCreateAccountPhonePinReqInfo;
import com.garbefen.api.request_response.account.ResetPasswordReqInfo;
import com.garbefen.api.request_response.account.SetCreateAccountPasswordReqInfo;
import com.garbefen.api.request_response.account.SetNewPasswordRequestInfo;
import com.garbefen.api.request_response.account.UpdateProfileReqInfo;
import com.garbefen.api.request_response.account.UpdateProfileResponse;
import com.garbefen.api.request_response.account.ValidateCreateAccountOldEmailReqInfo;
import com.garbefen.api.request_response.account.ValidateCreateAccountOldPhoneReqInfo;
import com.garbefen.api.request_response.account.ValidateCreateAccountPinReqInfo;
import com.garbefen.api.request_response.account.ValidateCreateAccountPolicyNumberReqInfo;
import com.garbefen.api.request_response.auto.common.GetTermsReqInfo;
import com.garbefen.api.request_response.auto.common.GetTermsResponse;
import com.garbefen.api.request_response.auto.content.GetNearbyBranchesReqInfo;
import com.garbefen.api.request_response.auto.content.GetRichTextContentReqInfo;
import com.garbefen.api.request_response.auto.content.GetServicesReqInfo;
import com.garbefen.api.request_response.health.GetClinicsReqInfo;
import com.garbefen.api.request_response.health.chat.GetMessagesReqInfo;
import com.garbefen.api.request_response.health.chat.SendMessagesReqInfo;
import com.garbefen.api.request_response.health.health_claim.CreateHealthClaimReqInfo;
import com.garbefen.api.request_response.health.health_claim.GetClaimMyAccountReqInfo;
import com.garbefen.api.request_response.health.health_claim.GetHealthClaimByIdReqInfo;
import com.garbefen.api.request_response.health.health_claim.GetHealthPoliciesReqInfo;
import com.garbefen.api.request_response.health.health_claim.GetInsuredPoliciesReqInfo;
import com.garbefen.api.request_response.health.health_claim.GetPolicyDetailsReqInfo;
import com.garbefen.api.request_response.health.health_claim.PostCNPPartnerReqInfo;
import com.garbefen.api.request_response.health.health_claim.UploadHealthDocumentReqInfo;
import com.garbefen.api.request_response.health.health_claim.ValidateHealthClaimPolicyDetailsReqInfo;
import com.garbefen.api.request_response.health.health_claim.ValidateInsuredByUniqueIdReqInfo;
import com.garbefen.api.request_response.health.health_claim.models.AsiguratInfo.AsiguratInfo;
import com.garbefen.api.request_response.health.health_claim.models.Document;
import com.garbefen.api.request_response.health.health_claim.models.InsuredPolicyInfo;
import com.garbefen.api.request_response.health.health_claim.models.PolicyDetails;
import com.garbefen.api.request_response.health.life_claim.CreateLifeClaimReqInfo;
import com.garbefen.api.request_response.health.life_claim.FindAnonymousTravelClaimReqInfo;
import com.garbefen.api.request_response.health.life_claim.FindLifeClaimReqInfo;
import com.garbefen.api.request_response.health.life_claim.FindMyAccountTravelClaimReqInfo;
import com.garbefen.api.request_response.health.life_claim.GetLifeClaimPersonReqInfo;
import com.garbefen.api.request_response.health.life_claim.SearchLifeClaimContractsReqInfo;
import com.garbefen.api.request_response.health.life_claim.StartLifeClaimReqInfo;
import com.garbefen.api.request_response.health.life_claim.UploadLifeDocumentReqInfo;
import com.garbefen.api.request_response.health.life_claim.ValidateLifeClaimPolicyDetailsReqInfo;
import com.garbefen.api.request_response.health.life_claim.models.LifeClaimPerson;
import com.garbefen.api.request_response.health.life_claim.models.LifeClaimPolicyResponse;
import com.garbefen.api.request_response.health.life_claim.models.LifeDocument;
import com.garbefen.api.request_response.other.GetMaybeUserTokenReqInfo;
import com.garbefen.api.request_response.other.GetTokenReqInfo;
import com.garbefen.api.request_response.other.PlayIntegrityTokenReqInfo;
import com.garbefen.api.request_response.other.PushRegisterRequest;
import com.garbefen.api.request_response.other.SetAgentIdReqInfo;
import com.garbefen.api.request_response.pension.GetPensionTermsReqInfo;
import com.garbefen.api.request_response.pension.GetPensionTermsResponse;
import com.garbefen.api.request_response.travel.GetDisclaimerContentReqInfo;
import com.garbefen.api.request_response.travel.GetInfoArticlesReqInfo;
import com.garbefen.api.request_response.travel_claim.CreateTravelClaimReqInfo;
import com.garbefen.api.request_response.travel_claim.GetTravelClaimCountriesReqInfo;
import com.garbefen.api.request_response.travel_claim.GetTravelClaimPersonReqInfo;
import com.garbefen.api.request_response.travel_claim.SearchTravelClaimContractsReqInfo;
import com.garbefen.api.request_response.travel_claim.StartTravelClaimReqInfo;
import com.garbefen.api.request_response.travel_claim.UploadTravelDocumentReqInfo;
import com.garbefen.api.request_response.travel_claim.ValidateTravelClaimPolicyDetailsReqInfo;
import com.garbefen.api.request_response.travel_claim.models.TravelClaimContract;
import com.garbefen.api.request_response.travel_claim.models.TravelClaimValidatePolicyResponse;
import com.garbefen.api.request_response.travel_claim.models.TravelDocument;
import com.garbefen.auto.models.AutoService;
import com.garbefen.claims.model.HealthChatMessage;
import com.garbefen.claims.model.HealthClaim;
import com.garbefen.claims.model.LifeClaim;
import com.garbefen.claims.model.TravelClaim;
import com.garbefen.claims.model.entities.AccountClaim;
import com.garbefen.claims.model.entities.Country;
import com.garbefen.claims.model.entities.GuestClaim;
import com.garbefen.claims.model.entities.IClaim;
import com.garbefen.common.AppLifecycleHandler;
import com.garbefen.common.activities.ForceAppUpdateActivity;
import com.garbefen.common.activities.InMaintenanceActivity;
import com.garbefen.common.models.ApiContentItem;
import com.garbefen.common.models.Branch;
import com.garbefen.health.ClinicData;
import com.garbefen.utils.ApiToken;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.SharedPrefsHelper;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

/**
 * Every member is static, so the token-wait state and the queue of waiting requests are shared by
 * all callers in the process.
 */
public class RequestHelper {

    /**
     * Checked at the start of each send path. When it is false, callback requests show the
     * no-internet dialog and are dropped, and Rx requests return an Observable that completes with
     * no value. buildRequest also cuts the timeout to 100 ms. Only its initial value, true, is set
     * in this class.
     */
    public static boolean isInternetAvailable = true;

    /**
     * 1000 ms × 60 × 6 = 360,000 ms, or six minutes. buildRequest uses it as the request timeout,
     * with zero retries.
     */
    public static final int DEFAULT_TIMEOUT = 1000 * 60 * 6;
    public static final String TAG = "RequestHelper";
    /**
     * True while a token fetch or refresh started by sendGenericRequest is outstanding. It keeps
     * that to one call at a time, and every request that arrives meanwhile is only queued. Both
     * the success and the failure callbacks reset it to false, so a later request can start a new
     * token call.
     */
    private static boolean sTokenRequestSent = false;

    // requests waiting for a token to be obtained or refreshed
    private static List<RequestData> sRequestQueue = new LinkedList<>();

    /**
     * One prepared request that has not yet been handed to Volley: its API description, the Gson
     * result type, the wrapped listeners and the request type code. The fields are final, so a
     * queued entry can be turned into a Volley request whenever the token arrives.
     */
    private static class RequestData<E> {
        private final APIReqInfo mRequestInfo;
        private final Type mResultType;
        private final Response.Listener<E> mResponseListener;
        private final Response.ErrorListener mErrorListener;
        // 0 = GsonRequest, 1 = StringRequest, 2 = MultipartRequest, 3 = WrappedGsonRequest
        private final int mVolleyRequestType;

        /**
         * The only caller is buildRequestData, so the listeners stored here are always its
         * wrappers and not the caller's own. Dialog hiding and session handling therefore run for
         * queued requests too.
         */
        public RequestData(APIReqInfo requestInfo, Type resultType, int volleyRequestType, Response.Listener<E> responseListener, Response.ErrorListener errorListener) {
            mRequestInfo = requestInfo;
            mResultType = resultType;
            mVolleyRequestType = volleyRequestType;
            mResponseListener = responseListener;
            mErrorListener = errorListener;
        }

        /**
         * These static accessors take the entry as an argument. Both token-failure paths use this
         * one to hand the shared error to each pending entry.
         */
        static Response.ErrorListener getErrorListener(RequestData requestData) {
            return requestData.mErrorListener;
        }

        static APIReqInfo getRequestInfo(RequestData requestData) {
            return requestData.mRequestInfo;
        }

        static <E> Response.Listener getResponseListener(RequestData<E> requestData) {
            return requestData.mResponseListener;
        }

        static Type getResultType(RequestData requestData) {
            return requestData.mResultType;
        }

        /**
         * buildRequest switches on the code returned here. Any value outside 1 to 3 falls to its
         * GsonRequest default.
         */
        static int getVolleyRequestType(RequestData requestData) {
            return requestData.mVolleyRequestType;
        }

    }

    /**
     * Parses the body into List<AccountClaim> but is exposed as List<IClaim>. sendRxRequest casts
     * the parsed value without a check, so the TypeToken decides the element type and the declared
     * return type does not.
     */
    public static Observable<List<IClaim>> getAccountClaims() {
        final Type type = new TypeToken<List<AccountClaim>>() {
        }.getType();
        return sendRxRequest(new GetAccountClaimsReqInfo(), type);
    }

    /**
     * The result is parsed as a HealthClaim. The progress dialog appears because the flag is true
     * and the argument is an Activity.
     */
    public static void getClaimFromMyAccount(String claimId, String policyNumber, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<HealthClaim>() {
        }.getType();
        sendGenericRequest(activity, new GetClaimMyAccountReqInfo(claimId, policyNumber), type, true, listener, errorListener);
    }

    public static Observable<List<CountryCode>> getCountryCodeRequest() {
        final Type type = new TypeToken<List<CountryCode>>() {
        }.getType();
        return sendRxRequest(new GetCountryCodeReqInfo(), type);
    }

    public static Observable<List<IClaim>> getGuestClaims() {
        final Type type = new TypeToken<List<GuestClaim>>() {
        }.getType();
        return sendRxRequest(new GetGuestClaimsReqInfo(), type);
    }

    /**
     * No error listener is given. On an ordinary failure the wrapper only hides the progress
     * dialog, and the caller is told nothing.
     */
    public static void getHealthClaimById(String id, Activity activity, Response.Listener listener) {
        final Type type = new TypeToken<HealthClaim>() {
        }.getType();
        sendGenericRequest(activity, new GetHealthClaimByIdReqInfo(id), type, true, listener, null);
    }

    public static void getLifeClaimPerson(String personId, String policyNumber, Activity activity, Response.Listener<LifeClaimPerson> listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<LifeClaimPerson>() {
        }.getType();
        sendGenericRequest(activity, new GetLifeClaimPersonReqInfo(personId, policyNumber), type, true, listener, errorListener);
    }

    public static Observable<GetPensionTermsResponse> getPensionTerms() {
        final Type type = new TypeToken<GetPensionTermsResponse>() {
        }.getType();
        return sendRxRequest(new GetPensionTermsReqInfo(), type);
    }

    public static void getTravelClaimCountries(Activity activity, Response.Listener<List<Country>> listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<List<Country>>() {
        }.getType();
        sendGenericRequest(activity, new GetTravelClaimCountriesReqInfo(), type, true, listener, errorListener);
    }

    public static void getTravelClaimPerson(String personId, String policyNumber, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        sendGenericRequest(activity, new GetTravelClaimPersonReqInfo(personId, policyNumber), type, true, listener, errorListener);
    }

    /**
     * Drains the waiting list after a new token has been saved; it is called only from the two
     * token success callbacks. Each entry is rebuilt with buildRequest and given to Volley
     * directly, without passing through sendGenericRequest again, so the token checks are not
     * repeated. Entries go out in the order they were queued, and the list is cleared only after
     * the loop.
     */
    private static void sendAllQueuedRequests() {
        for (RequestData requestData : sRequestQueue) {
            Request request = buildRequest(requestData);
            VolleyHelper.getInstance().addToRequestQueue(request);
        }
        sRequestQueue.clear();
    }

    public static void sendChatMessage(String claimId, String customerId, String message, Boolean sendAsAgent, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        sendGenericRequest(activity, new SendMessagesReqInfo(claimId, customerId, message, sendAsAgent), type, true, listener, errorListener);
    }

    public static void sendCreateHealthClaim(HealthClaim healthClaimData, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        // The flag is true, so the progress dialog is opened and shows this fixed message while
        // the claim is created.
        sendGenericRequest(activity, new CreateHealthClaimReqInfo(healthClaimData), type, true, listener, errorListener, "Te rugăm să aștepți. Deschiderea dosarului poate dura câteva momente.");
    }

    public static void sendCreateLifeClaim(LifeClaim lifeClaimData, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        // The progress flag is false, so this helper opens no dialog and the message after it is
        // not shown. After an ordinary response or error the wrapper hides no dialog either.
        sendGenericRequest(activity, new CreateLifeClaimReqInfo(lifeClaimData), type, false, listener, errorListener, "Te rugăm să aștepți. Deschiderea dosarului poate dura câteva momente.");
    }

    public static void sendCreateTravelClaim(TravelClaim travelClaimData, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        // Works like sendCreateLifeClaim: the flag is false, so no dialog is opened and the
        // message is not displayed.
        sendGenericRequest(activity, new CreateTravelClaimReqInfo(travelClaimData), type, false, listener, errorListener, "Te rugăm să aștepți. Deschiderea dosarului poate dura câteva momente.");
    }

    /**
     * Takes a Context rather than an Activity. The progress dialog appears only if that context
     * really is an Activity.
     */
    public static void sendDeleteAccountRequest(Context context, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<Map<String, String>>() {

        }.getType();
        sendGenericRequest(context, new DeleteAccountReqInfo(), type, true, listener, errorListener);
    }

    public static void sendFindAnonymousTravelClaim(String travelId, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<TravelClaim>() {
        }.getType();
        sendGenericRequest(activity, new FindAnonymousTravelClaimReqInfo(travelId), type, true, listener, errorListener);
    }

    public static void sendFindLifeClaim(String lifeId, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<LifeClaim>() {
        }.getType();
        // The flag is true with the fixed message, so the dialog shows that text while the claim
        // is looked up.
        sendGenericRequest(activity, new FindLifeClaimReqInfo(lifeId), type, true, listener, errorListener, "Te rugăm să aștepți. Deschiderea dosarului poate dura câteva momente.");
    }

    public static void sendFindMyAccountTravelClaim(String travelId, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<TravelClaim>() {
        }.getType();
        sendGenericRequest(activity, new FindMyAccountTravelClaimReqInfo(travelId), type, true, listener, errorListener);
    }

    /**
     * Shorthand for the common case: type code 0, which gives a plain GsonRequest, and no progress
     * text.
     */
    private static <E> void sendGenericRequest(Context context, APIReqInfo requestInfo, Type resultType, boolean progressDialog, Response.Listener<E> listener, Response.ErrorListener errorListener) {
        sendGenericRequest(context, requestInfo, resultType, 0, progressDialog, listener, errorListener, null);
    }

    /**
     * The error listener is null, so failures stop at the wrapper, which hides the dialog.
     */
    public static void sendGetClaimChatMessages(String customerId, Boolean isAgent, Activity activity, Response.Listener listener) {
        final Type type = new TypeToken<List<HealthChatMessage>>() {
        }.getType();
        sendGenericRequest(activity, new GetMessagesReqInfo(customerId, isAgent), type, true, listener, null);
    }

    public static void sendGetClinicsRequest(double latitude, double longitude, Activity activity, Response.Listener listener) {
        final Type type = new TypeToken<List<ClinicData>>() {
        }.getType();
        sendGenericRequest(activity, new GetClinicsReqInfo(latitude, longitude), type, true, listener, null);
    }

    public static void sendGetDisclaimerRequest(Activity activity, Response.Listener listener) {
        final Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        sendGenericRequest(activity, new GetDisclaimerContentReqInfo(), type, true, listener, null);
    }

    public static void sendGetHealthPolicies(String policyNumber, Activity activity, Response.Listener<List<Map<String, String>>> listener) {
        final Type type = new TypeToken<List<Map<String, String>>>() {
        }.getType();
        sendGenericRequest(activity, new GetHealthPoliciesReqInfo(policyNumber), type, true, listener, null);
    }

    public static void sendGetInfoArticlesRequest(Activity activity, String countryCode, Response.Listener listener) {
        final Type type = new TypeToken<List<ApiContentItem>>() {
        }.getType();
        sendGenericRequest(activity, new GetInfoArticlesReqInfo(countryCode), type, true, listener, null);
    }

    public static void sendGetInsuredDetails(String asigurat, Activity activity, Response.Listener<AsiguratInfo> listener) {
        final Type type = new TypeToken<AsiguratInfo>() {
        }.getType();
        sendGenericRequest(activity, new ValidateInsuredByUniqueIdReqInfo(asigurat), type, true, listener, null);
    }

    public static void sendGetInsuredPolicies(String insuredId, Activity activity, Response.Listener<List<InsuredPolicyInfo>> listener) {
        final Type type = new TypeToken<List<InsuredPolicyInfo>>() {
        }.getType();
        sendGenericRequest(activity, new GetInsuredPoliciesReqInfo(insuredId), type, true, listener, null);
    }

    /**
     * Sends the same request as sendGetInsuredPolicies but passes errors on to errorListener,
     * where that method only lets the wrapper hide the dialog.
     */
    public static void sendGetInsuredPoliciesWithError(String insuredId, Activity activity, Response.Listener<List<InsuredPolicyInfo>> listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<List<InsuredPolicyInfo>>() {
        }.getType();
        sendGenericRequest(activity, new GetInsuredPoliciesReqInfo(insuredId), type, true, listener, errorListener);
    }

    /**
     * The token calls skip sendGenericRequest and go straight to Volley through addToQueue with
     * IMMEDIATE priority. They are therefore never parked in sRequestQueue waiting for a token,
     * and they open no progress dialog. Their listeners are not wrapped, so handling of version,
     * maintenance and session errors is left to the listeners passed in.
     */
    public static void sendGetMaybeUserTokenRequest(Response.Listener<ApiToken> listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<ApiToken>() {
        }.getType();
        APIReqInfo requestInfo = new GetMaybeUserTokenReqInfo();
        // No retry policy is set here, unlike requests built by buildRequest. The request keeps
        // whatever policy GsonRequest gives it.
        GsonRequest gsonRequest = new GsonRequest<>(requestInfo, type, Request.Priority.IMMEDIATE, listener, errorListener);
        addToQueue(gsonRequest);
    }

    public static void sendGetNearbyBranchesRequest(double latitude, double longitude, Activity activity, Response.Listener listener) {
        final Type type = new TypeToken<List<Branch>>() {
        }.getType();
        sendGenericRequest(activity, new GetNearbyBranchesReqInfo(latitude, longitude), type, true, listener, null);
    }

    public static void sendGetPolicyDetails(String insuredId, String policyId, String productCode, Activity activity, Response.Listener<PolicyDetails> listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<PolicyDetails>() {
        }.getType();
        sendGenericRequest(activity, new GetPolicyDetailsReqInfo(insuredId, policyId, productCode), type, true, listener, errorListener);
    }

    public static Observable<UserProfile> sendGetProfileRequest() {
        final Type type = new TypeToken<UserProfile>() {
        }.getType();
        return sendRxRequest(new GetUserReqInfo(), type);
    }

    public static Observable<Map<String, String>> sendGetRichTextContentRequest(String contentId) {
        final Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        return sendRxRequest(new GetRichTextContentReqInfo(contentId), type);
    }

    public static void sendGetTermsRequest(String lang, Activity activity, Response.Listener listener) {
        final Type type = new TypeToken<GetTermsResponse>() {
        }.getType();
        sendGenericRequest(activity, new GetTermsReqInfo(lang), type, true, listener, null);
    }

    public static void sendGetServicesRequest(double latitude, double longitude, Activity activity, Response.Listener listener) {
        final Type type = new TypeToken<List<AutoService>>() {
        }.getType();
        sendGenericRequest(activity, new GetServicesReqInfo(latitude, longitude), type, true, listener, null);
    }

    /**
     * Works like sendGetMaybeUserTokenRequest. sendGenericRequest makes this call when there is no
     * token, or when the token has expired and the refresh token is empty.
     */
    public static void sendGetTokenRequest(Response.Listener<ApiToken> listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<ApiToken>() {
        }.getType();
        APIReqInfo requestInfo = new GetTokenReqInfo();
        GsonRequest gsonRequest = new GsonRequest<>(requestInfo, type, Request.Priority.IMMEDIATE, listener, errorListener);
        addToQueue(gsonRequest);
    }

    /**
     * Emits the parsed ApiToken to the subscriber. Unlike the token callbacks in
     * sendGenericRequest, nothing on this path saves it.
     */
    public static Observable<ApiToken> sendInputRegisterPinRequest(String phone, String pin, String token) {
        final Type type = new TypeToken<ApiToken>() {
        }.getType();
        return sendRxRequest(new InputRegisterPinReqInfo(phone, pin, token), type);
    }

    public static Observable<ApiResponse<ApiToken>> sendLoginRequest(String usernameOrCnp, String password) {
        final Type type = new TypeToken<ApiToken>() {
        }.getType();
        // Type code 3 makes buildRequest create a WrappedGsonRequest. The TypeToken names only
        // ApiToken, but the Observable is declared as ApiResponse<ApiToken>. The value emitted is
        // whatever WrappedGsonRequest passes to its listener, cast without a check.
        return sendRxRequest(new LoginReqInfo(usernameOrCnp, password), type, 3);
    }

    public static Observable<ApiToken> sendLoginTFAPinRequest(String clientId, String pin, String token) {
        final Type type = new TypeToken<ApiToken>() {
        }.getType();
        return sendRxRequest(new LoginTFAPinReqInfo(clientId, pin, token), type);
    }

    public static Observable<LoginTFAResponse> sendLoginTFARequest(String contract, String policyNumber) {
        final Type type = new TypeToken<LoginTFAResponse>() {
        }.getType();
        return sendRxRequest(new LoginTFAReqInfo(contract, policyNumber), type);
    }

    public static Observable<Map<String, String>> sendPlayIntegrityTokenRequest(String integrityToken) {
        final Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        return sendRxRequest(new PlayIntegrityTokenReqInfo(integrityToken), type);
    }

    public static void sendPostCNPPartner(String policyNumber, String cnp, Activity activity, Response.Listener<Map<String, String>> listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        sendGenericRequest(activity, new PostCNPPartnerReqInfo(policyNumber, cnp), type, true, listener, errorListener);
    }

    public static void sendRefreshTokenRequest(String refreshToken, Response.Listener<ApiToken> listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<ApiToken>() {
        }.getType();
        APIReqInfo requestInfo = new RefreshTokenReqInfo(refreshToken);

        // The empty check runs after the request info is built but before anything is queued, and
        // a null or empty refresh token throws IllegalArgumentException. sendGenericRequest
        // reaches this method only with a non-empty refresh token, because its first branch takes
        // the case of an expired token with an empty refresh token.
        if (TextUtils.isEmpty(refreshToken))
            throw new IllegalArgumentException("null/empty refresh token");

        GsonRequest gsonRequest = new GsonRequest<>(requestInfo, type, Request.Priority.IMMEDIATE, listener, errorListener);
        addToQueue(gsonRequest);
    }

    public static Observable<Map<String, String>> sendRegisterPushRequest(Context context, String deviceToken) {
        final Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        return sendRxRequest(new PushRegisterRequest(deviceToken), type);
    }

    public static Observable<Map<String, Object>> sendRegisterV2Request(String cnp, String name, String phone, String channel, String pin) {
        final Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        return sendRxRequest(new RegisterV2ReqInfo(cnp, name, phone, channel, pin), type);
    }

    public static Observable<Object> sendRequestNewPinRequest(String phone, String token) {
        final Type type = new TypeToken<Object>() {
        }.getType();
        return sendRxRequest(new RequestNewPinReqInfo(phone, token), type);
    }

    public static Observable<Object> sendResetPasswordRequest(String usernameOrCnp, Boolean mobile) {
        final Type type = new TypeToken<Object>() {
        }.getType();
        return sendRxRequest(new ResetPasswordReqInfo(usernameOrCnp, mobile), type);
    }

    /**
     * Uses type code 0, a plain GsonRequest.
     */
    public static <T> Observable<T> sendRxRequest(APIReqInfo requestInfo, final Type type) {
        return sendRxRequest(requestInfo, type, 0);
    }

    /**
     * The int named requestMethod is the request type code for buildRequest (0 to 3), not an HTTP
     * method. The connectivity check runs when this method is called, so the no-internet dialog
     * appears even if the Observable is never subscribed. The Observable returned in that case
     * calls onCompleted without onNext, so a subscriber waiting for a value gets none.
     */
    public static <T> Observable<T> sendRxRequest(APIReqInfo requestInfo, final Type type, int requestMethod) {

        if (isInternetAvailable == false) {
            showNoInternetDialog();
            return Observable.create(new Observable.OnSubscribe<T>() {
                @Override
                public void call(Subscriber<? super T> subscriber) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                }
            });
        }

        // Nothing is sent until someone subscribes, and each subscription sends its own request.
        // The context is null and the progress flag false, so no dialog is opened for Rx callers.
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> subscriber) {
                sendGenericRequest(null, requestInfo, type, requestMethod, false, response -> {
                    // A response that arrives after unsubscription is dropped. On success onNext
                    // is followed at once by onCompleted, so each subscription emits at most one
                    // value.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext((T) response);
                        subscriber.onCompleted();
                    }
                }, (VolleyError error) -> {
                    // The error has already been through the wrapper from buildRequestData.
                    // Version, maintenance and invalid-token errors handled there return early, so
                    // they never reach the subscriber, and its Observable then neither errors nor
                    // completes.
                    subscriber.onError(error);
                }, null);
            }
        });
    }

    public static void sendSearchLifeClaimContracts(String cnp, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<List<LifeClaimPolicyResponse>>() {
        }.getType();
        sendGenericRequest(activity, new SearchLifeClaimContractsReqInfo(cnp), type, true, listener, errorListener);
    }

    public static void sendSearchTravelClaimContracts(String cnp, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<List<TravelClaimContract>>() {
        }.getType();
        sendGenericRequest(activity, new SearchTravelClaimContractsReqInfo(cnp), type, true, listener, errorListener);
    }

    public static void sendSetAgentIdRequest(String agentId, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<AgentCodeResponse>() {
        }.getType();
        // The progress flag is false, so no dialog is opened and the wrapper hides none after an
        // ordinary result.
        sendGenericRequest(activity, new SetAgentIdReqInfo(agentId), type, false, listener, errorListener);
    }

    public static Observable<Object> sendSetNewPasswordRequest(String usernameOrCnp, String password, String token) {
        final Type type = new TypeToken<Object>() {
        }.getType();
        return sendRxRequest(new SetNewPasswordRequestInfo(usernameOrCnp, password, token), type);
    }

    public static void sendStartLifeClaim(Activity activity, Response.Listener<Map> listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        sendGenericRequest(activity, new StartLifeClaimReqInfo(), type, true, listener, errorListener);
    }

    public static void sendStartTravelClaim(Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        sendGenericRequest(activity, new StartTravelClaimReqInfo(), type, true, listener, errorListener);
    }

    public static Observable<UpdateProfileResponse> sendUpdateProfileRequest(UserProfile userProfile) {
        final Type type = new TypeToken<UpdateProfileResponse>() {
        }.getType();
        return sendRxRequest(new UpdateProfileReqInfo(userProfile), type);
    }

    public static void sendUploadHealthClaimDocuments(Document documentData, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        sendGenericRequest(activity, new UploadHealthDocumentReqInfo(documentData), type, true, listener, errorListener);
    }

    public static void sendUploadLifeClaimDocument(String lifeId, LifeDocument lifeDocument, Boolean confirmed, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        // The flag is false, so upload progress is left to the caller. The travel upload below
        // does the same.
        sendGenericRequest(activity, new UploadLifeDocumentReqInfo(lifeId, lifeDocument, confirmed), type, false, listener, errorListener);
    }

    public static void sendUploadTravelClaimDocument(String travelId, TravelDocument travelDocument, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        sendGenericRequest(activity, new UploadTravelDocumentReqInfo(travelId, travelDocument), type, false, listener, errorListener);
    }

    public static void sendValidateHealthClaimPolicyData(String policyNumber, String insuredId, String productCode, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        sendGenericRequest(activity, new ValidateHealthClaimPolicyDetailsReqInfo(policyNumber, insuredId, productCode), type, true, listener, errorListener);
    }


    public static void sendValidateLifeClaimPolicyData(String policyNumber, String insuredId, String productCode, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<LifeClaimPolicyResponse>() {
        }.getType();
        sendGenericRequest(activity, new ValidateLifeClaimPolicyDetailsReqInfo(policyNumber, insuredId, productCode), type, true, listener, errorListener);
    }

    public static void sendValidateTravelClaimPolicyData(String policyNumber, String insuredId, String productCode, String accidentCountry, Activity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        final Type type = new TypeToken<TravelClaimValidatePolicyResponse>() {
        }.getType();
        sendGenericRequest(activity, new ValidateTravelClaimPolicyDetailsReqInfo(policyNumber, insuredId, productCode, accidentCountry), type, true, listener, errorListener);
    }

    /**
     * Adds progressText to the shorthand; the type code is still 0.
     */
    private static <E> void sendGenericRequest(Context context, APIReqInfo requestInfo, Type resultType, boolean progressDialog, Response.Listener<E> listener, Response.ErrorListener errorListener, String progressText) {
        sendGenericRequest(context, requestInfo, resultType, 0, progressDialog, listener, errorListener, progressText);

    }

    /**
     * The central path for callback and Rx requests. The order of steps matters. The connectivity
     * check returns before any dialog is opened, and the dialog is opened before the token state
     * is read. The listeners are wrapped before the token branches, so a queued request carries
     * the same wrappers as one sent at once.
     */
    private static <E> void sendGenericRequest(Context context, APIReqInfo requestInfo, Type resultType, int requestMethod, boolean showProgressDialog, Response.Listener<E> listener, Response.ErrorListener errorListener, String progressText) {
        if (isInternetAvailable == false) {
            showNoInternetDialog();
            return;
        }

        // Only an Activity context gets a dialog, so Rx calls with null and callers with a plain
        // Context get none. The wrappers still call hideProgressDialog whenever showProgressDialog
        // was true.
        if (showProgressDialog) {
            if (context instanceof Activity) {
                DialogHelper.showProgressDialog(context, progressText);
            }
        }
        // The value from FU.getToken() is tested with isEmpty(), so it must not be null here.
        String token = FU.getToken();
        RequestData requestData = buildRequestData(requestInfo, resultType, requestMethod, listener, errorListener, showProgressDialog);

        // There are three outcomes. If the token is empty, or it has expired and the refresh token
        // is empty, a fresh token is fetched. If it has expired and a refresh token exists, it is
        // refreshed. Otherwise the request is sent now. For example, a non-empty expired token
        // with an empty refresh token lands here, so sendRefreshTokenRequest never sees an empty
        // value.
        if (token.isEmpty() || (FU.isTokenExpired() && FU.getRefreshToken().isEmpty())) {
            // Only the first request to find the token missing starts the fetch. Later ones skip
            // to the queue add below and wait for the same call.
            if (!sTokenRequestSent) {
                sTokenRequestSent = true;
                sendGetTokenRequest(
                        response -> {
                            ApiToken newToken = (ApiToken) response;
                            // The new token is saved before the flag is cleared and the queue is
                            // drained.
                            FU.saveToken(newToken);

                            sTokenRequestSent = false;
                            sendAllQueuedRequests();
                        },
                        error -> {
                            // On failure the queue is emptied. Every waiting request, including
                            // the one that started the token call, gets the error through its
                            // wrapped error listener.
                            sTokenRequestSent = false;
                            FU.killToken();
                            SessionManager.clearStuff();
                            // The copy is taken before clearing, so a listener notified below can
                            // start new requests without adding to the list being looped over.
                            List<RequestData> pending = new LinkedList<>(sRequestQueue);
                            sRequestQueue.clear();

                            if (error.getMessage() != null) {
                                // Applies only while the app is visible. A message containing both
                                // texts counts as "wrong version", because that test comes first.
                                // While the app is hidden, the error falls through to the loop and
                                // every pending listener receives it.
                                if ((error.getMessage().contains("wrong version") || error.getMessage().contains("application in maintenance")) && AppLifecycleHandler.isAppVisible()) {
                                    if (error.getMessage().contains("wrong version")) {
                                        showForceUpdateActivity();
                                    } else {
                                        try {
                                            // The error message itself is parsed as JSON with
                                            // maintenance_title and maintenance_text. If parsing
                                            // fails, any field not yet assigned keeps its previous
                                            // static value, and finally still opens the
                                            // maintenance screen.
                                            JSONObject json = new JSONObject(error.getMessage());
                                            InMaintenanceActivity.maintenance_title = json.getString("maintenance_title");
                                            InMaintenanceActivity.maintenance_text = json.getString("maintenance_text");
                                        } catch (JSONException e) {

                                        } finally {
                                            showInMaintenanceActivity();
                                        }
                                    }

                                    // Returns without calling any pending error listener, so those
                                    // requests get neither a response nor an error.
                                    DialogHelper.hideProgressDialog();
                                    return;

                                }
                            }

                            for (RequestData pendingData : pending) {
                                RequestData.getErrorListener(pendingData).onErrorResponse(error);
                            }
                        }
                );
            }

            // Runs whether or not this call started the token request, so the request that
            // triggered the fetch waits in the list like the others.
            sRequestQueue.add(requestData);
            return;
        }


        // Reached only with a non-empty token. Because the branch above takes expired tokens whose
        // refresh token is empty, the refresh token used here is non-empty.
        if (FU.isTokenExpired()) {
            if (!sTokenRequestSent) {
                sTokenRequestSent = true;
                sendRefreshTokenRequest(FU.getRefreshToken(), response -> {
                    ApiToken newToken = (ApiToken) response;
                    FU.saveToken(newToken);

                    sTokenRequestSent = false;
                    sendAllQueuedRequests();
                }, error -> {
                    // Does the same clean-up and the same version and maintenance handling as the
                    // fetch failure above. A 401 check that the fetch path lacks follows.
                    sTokenRequestSent = false;
                    FU.killToken();
                    SessionManager.clearStuff();
                    List<RequestData> pending = new LinkedList<>(sRequestQueue);
                    sRequestQueue.clear();

                    if (error.getMessage() != null) {
                        if ((error.getMessage().contains("wrong version") || error.getMessage().contains("application in maintenance")) && AppLifecycleHandler.isAppVisible()) {
                            if (error.getMessage().contains("wrong version")) {
                                showForceUpdateActivity();
                            } else {
                                try {
                                    JSONObject json = new JSONObject(error.getMessage());
                                    InMaintenanceActivity.maintenance_title = json.getString("maintenance_title");
                                    InMaintenanceActivity.maintenance_text = json.getString("maintenance_text");
                                } catch (JSONException e) {
                                } finally {
                                    showInMaintenanceActivity();
                                }
                            }

                            DialogHelper.hideProgressDialog();
                            return;
                        }
                    }

                    // Read only after the version and maintenance cases have returned. The
                    // session-expired dialog below uses this activity.
                    Activity activity = App.getInstance().currentActivity;

                    if (error.networkResponse != null) {
                        // A 401 answer to the refresh call shows a dialog that cannot be
                        // cancelled. Its button opens WelcomeActivity and calls finishAffinity,
                        // which finishes the current activity and the activities below it with the
                        // same affinity. Pending requests are not notified on this path.
                        if (error.networkResponse.statusCode == 401) {
                            DialogHelper.showAckDialog(activity, activity.getString(R.string.warning_title), activity.getString(R.string.session_expired_message), (dialog, which) -> {
                                activity.startActivity(new Intent(activity, WelcomeActivity.class));
                                activity.finishAffinity();
                            }).setCancelable(false);

                            // The same preference step follows the session-expired dialog in the
                            // invalid_token branch of buildRequestData.
                            SharedPrefsHelper.setShowSessionExpiredDialog(false);
                            return;
                        }
                    }

                    // Reached by errors with no network response or with a status other than 401.
                    // Each pending request's wrapped error listener receives the error.
                    for (RequestData pendingData : pending) {
                        RequestData.getErrorListener(pendingData).onErrorResponse(error);
                    }
                });
            }

            sRequestQueue.add(requestData);
            return;
        }

        // The token is present and unexpired, so nothing is queued and the request goes to Volley
        // at once.
        Request request = buildRequest(requestData);
        VolleyHelper.getInstance().addToRequestQueue(request);
    }

    /**
     * Used only by the three token methods. Offline, the request is dropped after the no-internet
     * dialog, so its listeners are never called.
     */
    private static void addToQueue(GsonRequest request) {
        if (isInternetAvailable) {
            VolleyHelper.getInstance().addToRequestQueue(request);
        } else {
            showNoInternetDialog();
        }
    }

    /**
     * Wraps the caller's listeners so the shared UI work runs for every request. On success the
     * dialog is hidden before the caller's listener runs, and a null listener is allowed.
     */
    private static <E> RequestData<E> buildRequestData(APIReqInfo requestInfo, Type type, int requestMethod, Response.Listener<E> originalResponseListener, Response.ErrorListener originalErrorListener, boolean showProgressDialog) {
        return new RequestData<>(requestInfo, type, requestMethod, response -> {
            if (showProgressDialog) {
                DialogHelper.hideProgressDialog();
            }

            if (originalResponseListener != null) {
                originalResponseListener.onResponse(response);
            }
        }, error -> {
            // Error messages are checked by substring. Version and maintenance errors open their
            // screens as in the token callbacks. A message with "invalid_token" or "invalid_scope"
            // drops the token, calls FU.getDefaultToken and shows the session-expired dialog. Both
            // cases apply only while the app is visible, hide the dialog whatever
            // showProgressDialog says, and return without calling the caller's error listener.
            if (error.getMessage() != null) {
                if ((error.getMessage().contains("wrong version") || error.getMessage().contains("application in maintenance")) && AppLifecycleHandler.isAppVisible()) {
                    if (error.getMessage().contains("wrong version")) {
                        showForceUpdateActivity();
                    } else {
                        try {
                            JSONObject json = new JSONObject(error.getMessage());
                            InMaintenanceActivity.maintenance_title = json.getString("maintenance_title");
                            InMaintenanceActivity.maintenance_text = json.getString("maintenance_text");
                        } catch (JSONException e) {
                            
                        } finally {
                            showInMaintenanceActivity();
                        }
                    }

                    DialogHelper.hideProgressDialog();
                    return;
                } else if ((error.getMessage().contains("invalid_token") || error.getMessage().contains("invalid_scope")) && AppLifecycleHandler.isAppVisible()) {
                    // currentActivity is used for getString and the dialog with no null check.
                    // This path therefore expects an activity to be tracked while the app is
                    // visible.
                    Activity activity = App.getInstance().currentActivity;
                    DialogHelper.hideProgressDialog();
                    FU.killToken();
                    FU.getDefaultToken(activity);

                    DialogHelper.showAckDialog(activity, activity.getString(R.string.warning_title), activity.getString(R.string.session_expired_message), (dialog, which) -> {
                        activity.startActivity(new Intent(activity, WelcomeActivity.class));
                        activity.finishAffinity();
                    }).setCancelable(false);

                    SharedPrefsHelper.setShowSessionExpiredDialog(false);
                    return;
                }
            }

            // An ordinary error reaches the caller first, and only then is the dialog hidden. With
            // a null error listener the dialog is simply hidden.
            if (originalErrorListener != null) {
                originalErrorListener.onErrorResponse(error);
            }

            if (showProgressDialog) {
                DialogHelper.hideProgressDialog();
            }
        });
    }

    /**
     * Turns a RequestData into a Volley request by its type code: 1 gives a StringRequest built
     * from the info's method and URL, 2 a MultipartRequest, 3 a WrappedGsonRequest, and anything
     * else, including 0, a GsonRequest.
     */
    private static <E> Request buildRequest(RequestData<E> requestData) {
        int requestType = RequestData.getVolleyRequestType(requestData);
        Request request;

        switch (requestType) {
            case 1:
                // StringRequest hands the raw body to the listener as a String, and the stored
                // result type is not used.
                request = new StringRequest(
                        RequestData.getRequestInfo(requestData).getMethod(),
                        RequestData.getRequestInfo(requestData).getUrl(),
                        RequestData.getResponseListener(requestData),
                        RequestData.getErrorListener(requestData)
                );
                break;
            case 2:
                // Type code 2 requires the stored info to be a MultiPartReqInfo. Any other
                // APIReqInfo makes this cast throw ClassCastException.
                request = new MultipartRequest(
                        (MultiPartReqInfo) RequestData.getRequestInfo(requestData),
                        RequestData.getResultType(requestData),
                        RequestData.getResponseListener(requestData),
                        RequestData.getErrorListener(requestData)
                );
                break;
            case 3:
                request = new WrappedGsonRequest(
                        RequestData.getRequestInfo(requestData),
                        RequestData.getResultType(requestData),
                        RequestData.getResponseListener(requestData),
                        RequestData.getErrorListener(requestData));
                break;
            default:
                request = new GsonRequest(
                        RequestData.getRequestInfo(requestData),
                        RequestData.getResultType(requestData),
                        RequestData.getResponseListener(requestData),
                        RequestData.getErrorListener(requestData));
        }

        // The flag is read when the request is built, so queued requests use its value at drain
        // time. Offline, the timeout is 100 ms; otherwise it is DEFAULT_TIMEOUT. Both use zero
        // retries and a backoff multiplier of 0, so each request is tried once.
        if (!isInternetAvailable) {
            request.setRetryPolicy(new DefaultRetryPolicy(100, 0, 0));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT, 0, 0));
        }

        return request;
    }

    /**
     * Started from the application object rather than an activity, so FLAG_ACTIVITY_NEW_TASK is
     * added; Android requires it when an activity is started from a non-activity context. The
     * screen reads the static maintenance texts set before the call.
     */
    public static void showInMaintenanceActivity() {
        Intent intent = new Intent(App.getInstance(), InMaintenanceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    /**
     * Launched the same way as the maintenance screen, but for the force-update screen, and no
     * data is set beforehand.
     */
    public static void showForceUpdateActivity() {
        Intent intent = new Intent(App.getInstance(), ForceAppUpdateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    /**
     * Nothing is shown when no current activity is tracked. runOnUiThread runs the work at once
     * when already on the UI thread and posts it otherwise, so this can be called from any thread.
     * Any open progress dialog is closed before the error dialog appears.
     */
    private static void showNoInternetDialog() {
        Activity activity = App.getInstance().currentActivity;

        if (activity != null) {
            activity.runOnUiThread(() -> {
                DialogHelper.hideProgressDialog();
                DialogHelper.showErrorNoInternet(activity);
            });
        }
    }


    /**
     * The start methods from here on are Rx calls whose results are parsed as Map<String, Object>,
     * except startSetCreateAccountPassword, which yields an ApiToken.
     */
    public static Observable<Map<String, Object>> startCreateAccountEmailValidatedContinue(String email) {
        final Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        return sendRxRequest(new CreateAccountEmailValidateContinueReqInfo(email), type);
    }

    public static Observable<Map<String, Object>> startIsCreateAccountOldEmailValidated(String email) {
        final Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        return sendRxRequest(new IsCreateAccountOldEmailValidatedReqInfo(email), type);
    }

    public static Observable<Map<String, Object>> startResendCreateAccountPhonePin(String email) {
        final Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        return sendRxRequest(new ResendCreateAccountPhonePinReqInfo(email), type);
    }

    /**
     * The ApiToken is only emitted to the subscriber; nothing on this path saves it.
     */
    public static Observable<ApiToken> startSetCreateAccountPassword(String username, String password) {
        final Type type = new TypeToken<ApiToken>() {
        }.getType();
        return sendRxRequest(new SetCreateAccountPasswordReqInfo(username, password), type);
    }

    public static Observable<Map<String, Object>> startValidateCreateAccountOldEmail(String email) {
        final Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        return sendRxRequest(new ValidateCreateAccountOldEmailReqInfo(email), type);
    }

    public static Observable<Map<String, Object>> startValidateCreateAccountOldPhone(String phone) {
        final Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        return sendRxRequest(new ValidateCreateAccountOldPhoneReqInfo(phone), type);
    }

    public static Observable<Map<String, Object>> startValidateCreateAccountPin(String pin, String cnp) {
        final Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        return sendRxRequest(new ValidateCreateAccountPinReqInfo(pin, cnp), type);
    }

    public static Observable<Map<String, Object>> startValidateCreateAccountPolicyNumber(String policy, String cnp) {
        final Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        return sendRxRequest(new ValidateCreateAccountPolicyNumberReqInfo(policy, cnp), type);
    }

}
