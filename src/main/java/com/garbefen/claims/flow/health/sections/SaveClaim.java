/*
 * Runs the final health claim step: on continue it creates the claim on the server, then uploads
 * the documents attached to it and reports the result to the health flow. When the section is
 * selected, it asks the server for the insured person's policies and copies the type of the policy
 * matching the claim's number into the shared claim data, or "N/A" if none match. That lookup is
 * asynchronous, so the type is set only once the reply arrives. Creation reads the document list
 * from the DocumentsArrayList singleton and hands off to uploadDocuments only when that list has
 * entries.
 */
package com.garbefen.claims.flow.health.sections;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.api.request_response.health.health_claim.models.Document;
import com.garbefen.api.request_response.health.health_claim.models.InsuredPolicyInfo;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.DocumentsArrayList;
import com.garbefen.utils.network.RequestHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveClaim extends FormHealthSectionFragment {

    public static final String TAG = "SaveClaim";

    @BindView(R.id.message_tv)
    public TextView message;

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
        // A prefilled section, or one where canSaveClaim is false, creates no claim; continuing
        // then runs only the parent's handling.
        if (canSaveClaim() && !isPrefilled()) {
            createClaimAndUploadDocuments();
        }
    }

    @Override
    public void onSelected() {
        super.onSelected();
        String cnp = getClaimData().getCnpasigurat();
        // An AtomicBoolean is used because the lambda can capture only effectively final locals,
        // yet it must record a match.
        AtomicBoolean haveFoundTipPolita = new AtomicBoolean(false);
        RequestHelper.sendGetInsuredPolicies(cnp, getActivity(), insuredPolicies -> {
            // If several policies share the claim's number, the last one's type wins; an empty
            // list leaves the flag false, giving "N/A".
            for (InsuredPolicyInfo insuredPolicy : (List<InsuredPolicyInfo>) insuredPolicies) {
                if (insuredPolicy.getNumar().equals(getClaimData().getNrpolita())) {
                    getClaimData().setTip(insuredPolicy.getTip());
                    haveFoundTipPolita.set(true);
                }
            }

            if (!haveFoundTipPolita.get()) {
                getClaimData().setTip("N/A");
            }

        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String htmlText = getString(R.string.health_save_claim_message);
        // The message is HTML; LinkMovementMethod makes any links in it respond to taps.
        message.setText(HtmlCompat.fromHtml(htmlText, 0));
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setClickable(true);
        setButtonText("SALVEAZĂ");
    }

    @Override
    public void setPrefilled(boolean prefilled) {
        super.setPrefilled(prefilled);
        if (prefilled) {
            collapse();
        }
    }

    private void createClaimAndUploadDocuments() {
        DialogHelper.showProgressDialog(getHealthFlow(),"Te rugăm să aștepți. Deschiderea dosarului poate dura câteva momente.");
        // This is the default error text, held in an AtomicReference so the callbacks can replace
        // it; the error dialog shows it when the server's JSON has neither "$value" nor "error".
        AtomicReference<String> error = new AtomicReference<>("Nu s-a putut crea notificarea de daună sănătate!");

        RequestHelper.sendCreateHealthClaim(getClaimData(), getActivity(), o -> {
            Map<String, Object> response = (Map<String, Object>) o;

            // The claim counts as created only if the response has nrDosarDauna, the claim number
            // that is passed to the flow and stamped on each document.
            if (response.containsKey("nrDosarDauna")) {
                String idDosar = (String) response.get("nrDosarDauna");

                // A null or empty document list skips uploading and reports success straight away,
                // with true as the second argument.
                if (DocumentsArrayList.getInstance().getDocumentArrayList() != null) {
                    ArrayList<Document> documentArrayList = DocumentsArrayList.getInstance().getDocumentArrayList();
                    if(documentArrayList.size() == 0) {
                        getHealthFlow().onIssueClaimSuccess(idDosar, true);
                    } else {
                        // The creation dialog is hidden here because uploadDocuments shows its own
                        // progress dialog.
                        DialogHelper.hideProgressDialog();
                        uploadDocuments(documentArrayList, idDosar);
                    }
                } else {
                    getHealthFlow().onIssueClaimSuccess(idDosar, true);
                }

            } else {
                error.set("Nu s-a putut crea notificarea de daună sănătate, te rugăm încearcă din nou!");
                DialogHelper.hideProgressDialog();
                DialogHelper.showAckDialog(getContext(), "Eroare", error.get());
            }
        }, volleyError -> {
            DialogHelper.hideProgressDialog();

            try {
                // getMessage may be null; String.valueOf turns that into the text "null", which is
                // not a JSON object, so parsing throws and the catch block handles it.
                JSONObject jsonResponse = new JSONObject(String.valueOf(volleyError.getMessage()));
                // "$value" is checked before "error", so a body that has both shows the "$value"
                // text.
                if (jsonResponse.has("$value")) {
                    error.set(jsonResponse.getString("$value"));
                } else if (jsonResponse.has("error")) {
                    error.set(jsonResponse.getString("error"));
                }

                DialogHelper.showErrorDialog(getContext(), "Eroare", error.get());
            } catch (JSONException e) {
                e.printStackTrace();
                // Without a JSON body, the raw error text is searched for the beneficiary CNP
                // message; in that case, pressing the dialog's button tells the flow that the
                // "beneficiar.cnp" field is at fault.
                if (volleyError.toString().contains("The Beneficiary CNP")) {
                    error.set("Nu s-a putut crea notificarea de daună sănătate. CNP-ul beneficiarului este invalid!");
                    DialogHelper.showErrorDialog(getContext(), "Eroare",
                            error.get(), (dialog, which) -> getHealthFlow().onIssueClaimError("beneficiar.cnp", "CNP-ul beneficiarului este invalid!"));
                } else {
                    error.set("Nu s-a putut crea notificarea daună de sănătate, te rugăm încearcă din nou!");
                    DialogHelper.showErrorDialog(getContext(), "Eroare", error.get());
                }
            }

        });
    }

    private String getDateFormatted() {
        // Formats the current time as month/day/year followed by 24-hour hours:minutes:seconds, in
        // the device's default time zone.
        return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(Calendar.getInstance().getTime());
    }

    private void uploadDocuments(ArrayList<Document> documents, String idDosar) {
        // Set when any document upload fails
        AtomicBoolean error = new AtomicBoolean(false);

        // Uploads still waiting for an answer; the activity hears once, after the last one
        AtomicInteger pending = new AtomicInteger(documents.size());
        DialogHelper.showProgressDialog(getHealthFlow(),"Te rugam să aștepți. Se încarcă documentele.");
         for (int i=0; i < documents.size(); i++) {
            Document document = documents.get(i);
            // Each document is stamped with the claim number, the upload time and the insured
            // person's CNP before it is sent.
            document.setNrdosar(idDosar);
            document.setDatatransmitere(getDateFormatted());
            document.setCnp(getClaimData().getCnpasigurat());

            // The last response to arrive, success or failure, notifies the flow, with the error
            // flag that every response has updated.
            RequestHelper.sendUploadHealthClaimDocuments(document, getActivity(), response -> {
                DialogHelper.hideProgressDialog();
                Map<String, Object> responseEdit = (Map<String, Object>) response;
                // A response counts as successful only if its text contains
                // UploadEditDocumentResult; any other map sets the error flag.
                if(!responseEdit.toString().contains("UploadEditDocumentResult")) {
                    error.set(true);
                }

                // Example: with three documents, pending starts at 3; the responses bring it to 2,
                // 1 and then 0, and only the response that reaches 0 calls the flow, whatever
                // order they arrive in.
                if (pending.decrementAndGet() == 0) {
                    getHealthFlow().onIssueClaimSuccess(idDosar, error.get());
                }
            }, volleyError -> {
                error.set(true);
                if (pending.decrementAndGet() == 0) {
                    getHealthFlow().onIssueClaimSuccess(idDosar, error.get());
                }
            });
        }
    }
}
