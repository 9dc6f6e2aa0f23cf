/*
 * Final step of a life-claim form: on continue, it copies everything the flow activity has
 * gathered into that activity's lifeClaimDict and sends a create-claim request. Data comes from
 * the activity's directorate map (contact records keyed by CNP), the event date picker, text
 * fields of other sections and the selected types. The response decides the next step: a
 * "canSaveSameClaim" reply opens a dialog that can resend the request with saveSameClaim set, an
 * error reply shows a dialog, and a claim number leads to document uploads and then
 * onIssueClaimSuccess on the activity. All shared state lives on the LifeClaimFlowActivity
 * returned by getLifeFlow().
 */
package com.garbefen.claims.flow.life.sections;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.api.request_response.health.life_claim.models.LifeDocument;
import com.garbefen.claims.flow.life.LifeClaimFlowActivity;
import com.garbefen.claims.model.LifeClaim;
import com.garbefen.utils.DateUtil;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.network.RequestHelper;
import com.android.volley.VolleyError;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveClaim extends FormLifeSectionFragment {

    public static final String TAG = "SaveClaim";

    /**
     * Filled by SaveClaim_ViewBinding from R.id.message_tv; it is null before binding and after
     * unbind.
     */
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        message.setText(getString(R.string.life_save_claim_message));
        setButtonText("SALVEAZĂ");
    }

    @Override
    public void setPrefilled(boolean prefilled) {
        super.setPrefilled(prefilled);
        // A prefilled section cannot send again: the button is disabled here, and onContinueClick
        // also checks isPrefilled.
        if(prefilled) {
            mContinueBtn.setEnabled(false);
            collapse();
        }
    }

    @Override
    protected void onContinueClick() {
        super.onContinueClick();
        // Only when the flow reports canSaveClaim and the section is not prefilled is the
        // dictionary built and sent; otherwise only the parent's click handling runs.
        if(getLifeFlow().canSaveClaim() && !isPrefilled()) {
            LifeClaimFlowActivity activity = getLifeFlow();

            activity.lifeClaimDict.lifeClaimId = activity.lifeClaimId;

            String notifierCNP = getLifeFlow().notifierCNP();
            String beneficiaryCNP = getLifeFlow().beneficiaryCNP();

            // True when any of the four parties (insured, contract holder, notifier, beneficiary)
            // has a phone or email that differs from its initial value. For example, if only the
            // beneficiary's email was edited, just the last clause is true. Every lookup needs a
            // directorate entry for that CNP with non-null phone and email, or a
            // NullPointerException is thrown. When two roles share a CNP, the same entry is simply
            // checked twice.
            activity.lifeClaimDict.updatedContactDetails = !activity.directorate.get(activity.validatedInsuredCNP).phone.equals(activity.directorate.get(activity.validatedInsuredCNP).initialPhone) ||
                                                           !activity.directorate.get(activity.validatedInsuredCNP).email.equals(activity.directorate.get(activity.validatedInsuredCNP).initialEmail) ||
                                                           !activity.directorate.get(activity.contract.contractHolder.cnp).phone.equals(activity.directorate.get(activity.contract.contractHolder.cnp).initialPhone) ||
                                                           !activity.directorate.get(activity.contract.contractHolder.cnp).email.equals(activity.directorate.get(activity.contract.contractHolder.cnp).initialEmail) ||
                                                           !activity.directorate.get(notifierCNP).phone.equals(activity.directorate.get(notifierCNP).initialPhone) ||
                                                           !activity.directorate.get(notifierCNP).email.equals(activity.directorate.get(notifierCNP).initialEmail) ||
                                                           !activity.directorate.get(beneficiaryCNP).phone.equals(activity.directorate.get(beneficiaryCNP).initialPhone) ||
                                                           !activity.directorate.get(beneficiaryCNP).email.equals(activity.directorate.get(beneficiaryCNP).initialEmail);

            // Contractor fields always come from the contract holder's directorate entry,
            // whichever role the user picked elsewhere.
            activity.lifeClaimDict.contractorCNP = activity.contract.contractHolder.cnp;
            activity.lifeClaimDict.contractorLastName = activity.directorate.get(activity.lifeClaimDict.contractorCNP).lastName;
            activity.lifeClaimDict.contractorFirstName = activity.directorate.get(activity.contract.contractHolder.cnp).firstName;
            activity.lifeClaimDict.contractorPhone = activity.directorate.get(activity.contract.contractHolder.cnp).phone;
            activity.lifeClaimDict.contractorEmail = activity.directorate.get(activity.contract.contractHolder.cnp).email;
            activity.lifeClaimDict.policyNumber = activity.validatedPolicyNumber;
            activity.lifeClaimDict.insuredCNP = activity.validatedInsuredCNP;
            activity.lifeClaimDict.insuredLastName = activity.directorate.get(activity.lifeClaimDict.insuredCNP).lastName;
            activity.lifeClaimDict.insuredFirstName = activity.directorate.get(activity.validatedInsuredCNP).firstName;
            activity.lifeClaimDict.insuredPhone = activity.directorate.get(activity.validatedInsuredCNP).phone;
            activity.lifeClaimDict.insuredEmail = activity.directorate.get(activity.validatedInsuredCNP).email;

            activity.lifeClaimDict.selectedNotificationType = activity.selectedNotificationType;
            // getInstance starts at the current moment and set(year, month, day) replaces only the
            // date, so the time of day stays "now". DatePicker months are zero-based, as Calendar
            // expects.
            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.set(activity.notificationType.datePicker.getYear(),
                             activity.notificationType.datePicker.getMonth(),
                             activity.notificationType.datePicker.getDayOfMonth());
            activity.lifeClaimDict.eventDate = DateUtil.convertToIssueClaimDateString(dateCalendar.getTimeInMillis());

            activity.lifeClaimDict.selectedNotifierType = activity.selectedNotifierType;

            activity.lifeClaimDict.notifierCNP = notifierCNP;
            activity.lifeClaimDict.notifierLastName = activity.directorate.get(activity.lifeClaimDict.notifierCNP).lastName;
            activity.lifeClaimDict.notifierFirstName = activity.directorate.get(activity.lifeClaimDict.notifierCNP).firstName;
            activity.lifeClaimDict.notifierPhone = activity.directorate.get(notifierCNP).phone;
            activity.lifeClaimDict.notifierEmail = activity.directorate.get(notifierCNP).email;

            activity.lifeClaimDict.eventDescription = activity.eventDescription.mCommentsEt.getText().toString();

            activity.lifeClaimDict.selectedBeneficiaryType = activity.selectedBeneficiaryType;

            activity.lifeClaimDict.beneficiaryCNP = beneficiaryCNP;
            activity.lifeClaimDict.beneficiaryLastName = activity.directorate.get(activity.lifeClaimDict.beneficiaryCNP).lastName;
            activity.lifeClaimDict.beneficiaryFirstName = activity.directorate.get(activity.lifeClaimDict.beneficiaryCNP).firstName;
            activity.lifeClaimDict.beneficiaryPhone = activity.directorate.get(beneficiaryCNP).phone;
            activity.lifeClaimDict.beneficiaryEmail = activity.directorate.get(beneficiaryCNP).email;

            activity.lifeClaimDict.selectedPaymentType = activity.selectedPaymentType;

            // Only the "online" payment type sends the IBAN field; any other type sends null. The
            // equals call needs selectedPaymentType to be non-null.
            if (activity.lifeClaimDict.selectedPaymentType.equals("online")) {
                activity.lifeClaimDict.paymentIBAN = activity.paymentOptions.mIbanEt.getText().toString();
            } else {
                activity.lifeClaimDict.paymentIBAN = null;
            }

            activity.lifeClaimDict.paymentCoin = activity.paymentOptions.mCoinEt.getText().toString();

            activity.lifeClaimDict.paymentValue = activity.paymentOptions.mValueEt.getText().toString();
            // An empty amount field is sent as "0" rather than as an empty string.
            if(activity.lifeClaimDict.paymentValue.isEmpty()) {
                activity.lifeClaimDict.paymentValue = "0";
            }

            activity.lifeClaimDict.source = "Android";

            // The first attempt always goes out with saveSameClaim false; true is only sent from
            // the confirm dialog below.
            createClaimAndUploadDocuments(false);

        }
    }

    /**
     * Sends lifeClaimDict with a blocking progress dialog and turns the reply into a dialog, a
     * document upload, or a direct success call; it calls itself again when the user confirms
     * saving the same claim.
     */
    private void createClaimAndUploadDocuments(boolean canContinue){

        getLifeFlow().lifeClaimDict.saveSameClaim = canContinue;

        DialogHelper.showProgressDialog(getLifeFlow(), "Te rugăm să aștepți. Deschiderea dosarului poate dura câteva momente.");

        LifeClaimFlowActivity lifeFlow = getLifeFlow();

        RequestHelper.sendCreateLifeClaim(lifeFlow.lifeClaimDict, getActivity(),
                given -> {
                    Map<String, String> response = (Map<String, String>) given;
                    // The keys are checked in this order because a "canSaveSameClaim" reply also
                    // carries "message"; testing "message" first would show an error instead of
                    // the confirm dialog.
                    if (response.containsKey("canSaveSameClaim")) {
                        DialogHelper.hideProgressDialog();
                        // "true" lets the user resend with canContinue true (OK) or go back and
                        // edit ("Modifică"); any other value only shows the message.
                        if(response.get("canSaveSameClaim").equals("true")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getLifeFlow());
                            builder.setMessage(response.get("message"));
                            builder.setPositiveButton("OK", (dialog, which) -> {
                                createClaimAndUploadDocuments(true);
                            });
                            builder.setNegativeButton("Modifică", (dialog, which) -> {
                                dialog.dismiss();
                            });

                            AlertDialog actionDialog = builder.create();
                            actionDialog.show();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getLifeFlow());
                            builder.setMessage(response.get("message"));
                            builder.setPositiveButton("OK", (DialogInterface.OnClickListener) (dialog, which) -> {
                                dialog.dismiss();
                            });

                            AlertDialog actionDialog = builder.create();
                            actionDialog.show();
                        }
                    } else if (response.containsKey("message")) {
                        DialogHelper.hideProgressDialog();
                        DialogHelper.showErrorDialog(getContext(), "Eroare", response.get("message"));
                    } else if (!response.containsKey("claimNumber")) {
                        DialogHelper.hideProgressDialog();
                        DialogHelper.showErrorDialog(getContext(), "Eroare", "Nu s-a putut crea dosarul de daună viață.");
                    } else {
                        // Documents are taken from the addDocuments section; with none, the flow
                        // completes right away with true as the second argument.
                        List<LifeDocument> documents = lifeFlow.addDocuments.holdDocuments();
                        if (documents.size() == 0) {
                            getLifeFlow().onIssueClaimSuccess(response.get("claimNumber"), true);
                        } else {
                            uploadDocuments(documents, response.get("claimNumber"));
                        }
                    }
                }
                , (VolleyError failureException) -> {
                    failureException.getMessage();
                    try {
                        // String.valueOf turns a null message into "null", which JSONObject
                        // rejects, so that case ends in the generic network-error dialog in the
                        // catch.
                        JSONObject messageObj = new JSONObject(String.valueOf(failureException.getMessage()));
                        if (messageObj.has("message")) {
                            DialogHelper.hideProgressDialog();
                            DialogHelper.showErrorDialog(getContext(), "Eroare", messageObj.getString("message"));
                        } else {
                            // Without a top-level "message", the body must hold an "error" array;
                            // if the key is missing, getJSONArray throws and the catch shows the
                            // generic dialog.
                            JSONArray errorsArray = messageObj.getJSONArray("error");

                            StringBuilder errorMessage = new StringBuilder();
                            JSONObject errorObject = null;
                            for (int i=0; i<errorsArray.length(); i++) {
                                errorObject = errorsArray.getJSONObject(i);
                                if (errorObject != null) {
                                    String error = errorObject.getString("message");

                                    // Entry messages are joined with newlines, with none before
                                    // the first: entries "A" and "B" give "A\nB".
                                    if (i > 0) {
                                        errorMessage.append("\n");
                                    }

                                    errorMessage.append(error);
                                }
                            }

                            DialogHelper.hideProgressDialog();
                            DialogHelper.showErrorDialog(getContext(), "Eroare", errorMessage.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DialogHelper.hideProgressDialog();
                        DialogHelper.showErrorDialog(getContext(), "", "Eroare de rețea. Te rugăm să reîncerci.");
                    }
                    DialogHelper.hideProgressDialog();
                });
    }

    private String getDateFormatted() {
        // Month/day/year with a 24-hour clock in the default locale, for example 03/07/2024
        // 14:05:09.
        String pattern = "MM/dd/yyyy HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Starts one upload request per document at once and counts the replies to decide when
     * onIssueClaimSuccess is called and with which flag. The counter starts at the document count
     * and is shared by all callbacks.
     */
    private void uploadDocuments(List<LifeDocument> documents, String claimNumber) {
        AtomicInteger anaProcessed = new AtomicInteger(documents.size());
        AtomicBoolean additionalHandled = new AtomicBoolean(false);

        for (int i = 0; i < documents.size(); i++) {
            RequestHelper.sendUploadLifeClaimDocument(
                    getLifeFlow().lifeClaimId,
                    documents.get(i),
                    Boolean.FALSE,
                    getActivity(),
                    given -> {
                        Map<String, String> success = (Map<String, String>) given;
                        // "ana" responses count down; any other response finishes the flow once
                        if(success.toString().contains("ana")){
                            // With three documents and three "ana" replies the counter goes 3, 2,
                            // 1, 0 and only the last reply completes the flow with false. Zero is
                            // reached only when every reply is an "ana" one, so this path and the
                            // additionalHandled path below never both fire for one batch.
                            if(anaProcessed.decrementAndGet() == 0){
                                getLifeFlow().onIssueClaimSuccess(claimNumber, false);
                            }
                        } else {
                            // additionalHandled ensures the first non-"ana" reply or failure
                            // completes the flow once, with true, and later ones are ignored.
                            if(!additionalHandled.get()){
                                additionalHandled.set(true);
                                getLifeFlow().onIssueClaimSuccess(claimNumber, true);
                            }
                        }
                    },
                    (VolleyError failureException) -> {
                        failureException.getMessage();
                        // A failed upload does not stop the flow: it completes it the same way as
                        // a non-"ana" success, sharing the same once-only flag.
                        if(!additionalHandled.get()){
                            additionalHandled.set(true);
                            getLifeFlow().onIssueClaimSuccess(claimNumber, true);
                        }
                    } );
        }
    }
}
