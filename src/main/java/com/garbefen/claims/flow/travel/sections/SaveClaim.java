/*
 * Final travel-claim step: on continue it writes fixed values into travelClaimDict, sends the
 * create request, then uploads the held documents and reports each outcome to
 * TravelClaimFlowActivity through onIssueClaimSuccess. A progress dialog covers the create
 * request. Server messages from either the response or the error body are shown in an error
 * dialog. When prefilled, the section only collapses and disables its button, so no request is
 * sent.
 */
package com.garbefen.claims.flow.travel.sections;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.api.request_response.travel_claim.models.TravelDocument;
import com.garbefen.claims.flow.travel.TravelClaimFlowActivity;
import com.garbefen.claims.model.TravelClaim;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.ObjUtil;
import com.garbefen.utils.network.RequestHelper;
import com.android.volley.VolleyError;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveClaim extends FormTravelSectionFragment {

    public static final String TAG = "SaveClaim";
    @BindView(R.id.message_tv)
    public TextView message;

    /**
     * The response map is read in order: a "message" key is a refusal, a missing "nrDosarDauna"
     * means no claim number, otherwise documents follow. On success the progress dialog is left
     * open here. With no documents, onIssueClaimSuccess is called directly with true; otherwise
     * uploadDocuments decides the flag.
     */
    private void createClaimAndUploadDocuments() {
        DialogHelper.showProgressDialog(getTravelFlow(), "Te rugăm să aștepți. Deschiderea dosarului poate dura câteva momente.");
        TravelClaimFlowActivity flow = getTravelFlow();
        // Copies the flow's id into the dictionary so the create request carries it.
        flow.travelClaimDict.travelClaimId = getTravelFlow().travelClaimId;
        RequestHelper.sendCreateTravelClaim(flow.travelClaimDict, getActivity(),
                response -> {
                    Map map = (Map) response;
                    if (map.containsKey("message")) {
                        DialogHelper.hideProgressDialog();
                        DialogHelper.showErrorDialog(getContext(), "Eroare", (String) map.get("message"));
                        return;
                    }

                    if (!map.containsKey("nrDosarDauna")) {

                        DialogHelper.hideProgressDialog();
                        DialogHelper.showErrorDialog(getContext(), "Eroare", "Nu s-a putut crea dosarul de daună călătorie.");
                        return;
                    }
                    List<TravelDocument> documentsList = flow.addDocuments.holdDocuments();
                    if (documentsList.size() == 0) {
                        getTravelFlow().onIssueClaimSuccess((String) map.get("nrDosarDauna"), true);
                    } else {
                        uploadDocuments(documentsList, (String) map.get("nrDosarDauna"));
                    }
                }, error -> {
                    error.getMessage();
                    try {
                        // String.valueOf turns a null message into "null". That fails to parse and
                        // lands in the JSONException branch, which shows the generic network-error
                        // dialog.
                        JSONObject obj = new JSONObject(String.valueOf(error.getMessage()));
                        if (obj.has("message")) {

                            DialogHelper.hideProgressDialog();
                            DialogHelper.showErrorDialog(getContext(), "Eroare", obj.getString("message"));
                        } else {
                            // getJSONArray throws if "error" is absent, which is also caught
                            // below. For example, [{"message":"a"},{"message":"b"}] is shown as
                            // "a\nb".
                            JSONArray jsonArray = obj.getJSONArray("error");
                            StringBuilder messages = new StringBuilder();
                            for (int jVal = 0; jVal < jsonArray.length(); jVal++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(jVal);
                                if (jsonObject != null) {
                                    String message = jsonObject.getString("message");
                                    // A newline goes only between messages, never before the
                                    // first.
                                    if (jVal > 0) {
                                        messages.append("\n");
                                    }
                                    messages.append(message);
                                }
                            }

                            DialogHelper.hideProgressDialog();
                            DialogHelper.showErrorDialog(getContext(), "Eroare", messages.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                        DialogHelper.hideProgressDialog();
                        DialogHelper.showErrorDialog(getContext(), "", "Eroare de rețea. Te rugăm să reîncerci.");
                    }
                    DialogHelper.hideProgressDialog();
                });
    }

    /**
     * Formats the current time month first with a 24-hour clock, in the default time zone and
     * locale.
     */
    private String getDateFormatted() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        Date date = Calendar.getInstance().getTime();
        return simpleDateFormat.format(date);
    }

    /**
     * Starts every upload at once. uploads counts down from documents.size() on each success, and
     * the success that brings it to 0 calls onIssueClaimSuccess with false. The first response
     * without uploadId, or the first error, calls it with true, and issueSuccess stops later
     * failures from calling it again. Example: 3 documents that all succeed give one call, with
     * false, after the third response.
     */
    private void uploadDocuments(List<TravelDocument> documents, String claimNumber) {
        AtomicInteger uploads = new AtomicInteger(documents.size());
        AtomicBoolean issueSuccess = new AtomicBoolean(false);
        for (int i = 0; i < documents.size(); i++) {
            RequestHelper.sendUploadTravelClaimDocument(getTravelFlow().travelClaimId, documents.get(i), getActivity(),
                    response -> {
                        Map resp = (Map) response;

                        // Success is detected by "uploadId" appearing anywhere in the map's string
                        // form, whether as a key or in a value.
                        if (resp.toString().contains("uploadId")) {
                            uploads.decrementAndGet();
                            if (uploads.get() == 0) {
                                getTravelFlow().onIssueClaimSuccess(claimNumber, false);
                            }
                        } else if (!issueSuccess.get()) {
                            issueSuccess.set(true);
                            getTravelFlow().onIssueClaimSuccess(claimNumber, true);
                        }
                    }, error -> {
                        error.getMessage();
                        if (!issueSuccess.get()) {
                            issueSuccess.set(true);
                            getTravelFlow().onIssueClaimSuccess(claimNumber, true);
                        }
                    });
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_rca_claim_save;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.health_claim_save_claim_title);
    }

    @Override
    protected void onContinueClick() {
        super.onContinueClick();
        // Proceeds only when the flow reports the claim can be saved and this section is not
        // prefilled; risc and claimSource are fixed values for every claim sent from here.
        if (getTravelFlow().canSaveClaim() && !isPrefilled()) {
            getTravelFlow();
            getTravelFlow().travelClaimDict.risc = "boala";
            getTravelFlow().travelClaimDict.claimSource = "android";
            // Stored as the string "false" only when both the email and the phone fields in
            // insuredDetails are locked; otherwise it is "true".
            if (ObjUtil.asBool(getTravelFlow().insuredDetails.mEmailEt.getTag(R.id.locked_tag))
                    && ObjUtil.asBool(getTravelFlow().insuredDetails.mPhoneEt.getTag(R.id.locked_tag))) {
                getTravelFlow().travelClaimDict.isUserUpdated = "false";
            } else {
                getTravelFlow().travelClaimDict.isUserUpdated = "true";
            }
            createClaimAndUploadDocuments();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        message.setText(getString(R.string.travel_save_claim_message));
        setButtonText("SALVEAZĂ");
    }

    /**
     * Disabling the button adds to the isPrefilled check in onContinueClick, so a prefilled claim
     * cannot be sent again.
     */
    @Override
    public void setPrefilled(boolean prefilled) {
        super.setPrefilled(prefilled);
        if (prefilled) {
            mContinueBtn.setEnabled(false);
            collapse();
        }
    }
}
