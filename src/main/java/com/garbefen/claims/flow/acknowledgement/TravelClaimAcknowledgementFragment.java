/*
 * Shows the travel claim acknowledgements and lets the agree button reach the listener only when
 * all three checkboxes are checked. Touches on the second and third rows and their checkboxes open
 * an AgreeDialog instead of toggling a box directly. The second dialog has fixed content; the
 * third uses disclaimer text fetched through RequestHelper. validate recolours each text from its
 * checkbox state and returns the combined result.
 */
package com.garbefen.claims.flow.acknowledgement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.garbefen.R;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.views.dialogs.AgreeDialog;

import java.util.Map;

public class TravelClaimAcknowledgementFragment extends BaseAcknowledgementFragment {

    @Override
    protected int getTextColor() {
        // The dialogs below name R.color.burgundy_95 directly instead of calling this method, so
        // both must be changed together to change the colour.
        return R.color.burgundy_95;
    }

    @OnClick(R.id.agree_btn)
    void onAgreeClick() {
        // validate runs first, so the texts are recoloured even when agreeing is refused; the
        // listener is called only when all three boxes are checked.
        if(validate()) {
            if (getListener() != null) {
                getListener().onFragment1AgreeClick();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // This layout must contain agree_btn and every id the base binding requires, or binding
        // throws.
        final View v = inflater.inflate(R.layout.fragment_travel_claim_acknowledgement, container, false);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returning true on ACTION_DOWN keeps the press from the view's own touch handling, so the
        // tap opens the dialog instead of toggling anything; other actions return false.
        healthAcord2.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                AgreeDialog agreeDialog = AgreeDialog.newInstance("documentsCheckbox", getResources().getColor(R.color.burgundy_95));
                agreeDialog.show(getActivity().getSupportFragmentManager(), null);
                return true;
            }
            return false;
        });

        // The checkbox gets its own copy because it handles touches itself before the row's
        // listener would see them.
        healthAcord2Chk.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                AgreeDialog agreeDialog = AgreeDialog.newInstance("documentsCheckbox", getResources().getColor(R.color.burgundy_95));
                agreeDialog.show(getActivity().getSupportFragmentManager(), null);
                return true;
            }
            return false;
        });

        // One listener is shared by the third row and its checkbox; each press sends a new
        // disclaimer request, and the dialog opens only when the result arrives.
        View.OnTouchListener agreeDialogOnTouchListener = (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                RequestHelper.sendGetDisclaimerRequest(getActivity(), result -> {
                    // The screen may have been left or put away before the text arrived.
                    if (!isAdded() || isStateSaved()) return;
                    // The result is cast to a map read for "text" and "subject"; a missing key
                    // passes null. Showing a DialogFragment after state is saved throws
                    // IllegalStateException, which the guard above prevents.
                    Map<String, String> response = (Map<String, String>) result;
                    AgreeDialog agreeDialog = AgreeDialog.newInstance("gdprCheckbox", response.get("text"), response.get("subject"), getResources().getColor(R.color.burgundy_95));
                    agreeDialog.show(getActivity().getSupportFragmentManager(), null);
                });

                return true;
            }
            return false;
        };

        healthAcord3.setOnTouchListener(agreeDialogOnTouchListener);
        healthAcord3Chk.setOnTouchListener(agreeDialogOnTouchListener);


        // Initial colors.
        colorText2(false);
        // Only texts two and three get an initial colour; text one keeps its layout colour until
        // validate runs.
        colorText3(false);
    }

    @Override
    protected boolean validate() {

        // Each call gets true for an unchecked box. Example: all three checked gives false to
        // every call and a result of true.
        colorText1(!healthAcord1Chk.isChecked());
        colorText2(!healthAcord2Chk.isChecked());
        colorText3(!healthAcord3Chk.isChecked());

        return healthAcord1Chk.isChecked() && healthAcord2Chk.isChecked() && healthAcord3Chk.isChecked();
    }
}
