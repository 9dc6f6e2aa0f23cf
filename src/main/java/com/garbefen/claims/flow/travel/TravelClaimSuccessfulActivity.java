/*
 * Shows the confirmation screen after a travel claim is saved, taking a claim id and two boolean
 * flags from the launching Intent. The flags choose the body text and button label, and the
 * different-CNP flag also decides whether the button opens claim history before the screen closes.
 * The shared ClaimManager instance is cleared at the end of onCreate, once the texts are set. The
 * toolbar's up arrow simply finishes the activity.
 */
package com.garbefen.claims.flow.travel;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbefen.R;
import com.garbefen.claims.ClaimHistoryActivity;
import com.garbefen.claims.ClaimManager;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.utils.views.Button;


public class TravelClaimSuccessfulActivity extends BaseActivity {

  /**
   * Intent extra keys; both boolean extras default to false when absent.
   */
  public static final String CLAIM_ID_KEY = "CLAIM_ID_KEY";
  public static final String DIFFERENT_CNP_KEY = "DIFFERENT_CNP_KEY";
  public static final String FILES_ERROR_KEY = "FILES_ERROR_KEY";

  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.yay_txt)
  TextView yayTxt;
  @BindView(R.id.yay_btn)
  Button yayBtn;

  private String bodyText;
  private String continueButtonText;
  private boolean shouldLeadToClaims;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_travel_claim_successful);
    // Must run before the toolbar and setTexts use the bound fields, which are null until then.
    ButterKnife.bind(this);

    setSupportActionBar(mToolbar);
    mToolbar.setTitleTextColor(getResources().getColor(R.color.burgundy_95));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);

    // If the extra is absent this is null, and string concatenation then puts the word "null" into
    // the message.
    String claimId = getIntent().getStringExtra(CLAIM_ID_KEY);
    setTexts(getIntent().getBooleanExtra(DIFFERENT_CNP_KEY, false), getIntent().getBooleanExtra(FILES_ERROR_KEY, false), claimId);
    ClaimManager.getInstance()
        .clear();
  }

  private void setTexts(boolean differentCnp, boolean filesError, String claimId) {
    // History navigation is offered only when the different-CNP flag is false.
    shouldLeadToClaims = !differentCnp;

    // Four cases: differentCnp picks the label ("Închide" when true, "Vezi dosare daună" when
    // false) and filesError adds a second line about the documents to the message. For example,
    // differentCnp=false with filesError=true gives a two-line message, the "Vezi dosare daună"
    // label, and a button that opens claim history.
    if (differentCnp) {
      if (filesError) {
        bodyText = "Evenimentul notificat, numărul " + claimId + ", a fost salvat cu succes\nDocumentele nu au fost incărcate. Te rugăm să reîncerci upload-ul în secțiunea \"Dosare daună\" din contul tău.";
        continueButtonText = "Închide";
      } else {
        bodyText = "Evenimentul notificat, numărul " + claimId + ", a fost salvat cu succes!";
        continueButtonText = "Închide";
      }
    } else {
      if (filesError) {
        bodyText = "Evenimentul notificat, numărul " + claimId + ", a fost salvat cu succes\nDocumentele nu au fost încarcate, te rugăm să reîncerci upload-ul în secțiunea \"Dosare daună\".";
        continueButtonText = "Vezi dosare daună";
      } else {
        bodyText = "Evenimentul notificat, numărul " + claimId + ", a fost salvat cu succes!";
        continueButtonText = "Vezi dosare daună";
      }
    }

    yayTxt.setText(bodyText);
    yayBtn.setText(continueButtonText);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    int id = item.getItemId();
    // The up arrow closes the screen without opening claim history, whatever the flags were.
    if (id == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.yay_btn)
  protected void done() {
    // The activity finishes in both cases; ClaimHistoryActivity is started first only when
    // shouldLeadToClaims is set.
    if (shouldLeadToClaims) {
      startOnTopOfMainActivity(new Intent(this, ClaimHistoryActivity.class));
    }
    finish();
  }
}
