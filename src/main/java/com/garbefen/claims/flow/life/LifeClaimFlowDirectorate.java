/*
 * Keeps one record per person, keyed by cnp, and mirrors each person's name, phone and email
 * across the insured, notifier and beneficiary sections of a LifeClaimFlowActivity form. add
 * stores or merges a person and fills whichever sections currently show that cnp. The set methods
 * refill a section after its cnp changes. The update methods write an edited value into the stored
 * person and copy it to the other sections that share that cnp. All of them share the
 * pushingUpdates flag: every method except get returns at once while it is set, and each sets it
 * before writing to the form and clears it afterwards.
 */
package com.garbefen.claims.flow.life;

import com.garbefen.api.request_response.health.life_claim.models.LifeClaimPerson;
import com.garbefen.claims.model.FieldHandler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The form is held by reference, so every method reads the current cnp field text,
 * validatedInsuredCNP and selected types at call time rather than any cached copy.
 */
public class LifeClaimFlowDirectorate {
    LifeClaimFlowActivity form;
    /**
     * Maps a cnp string to the latest LifeClaimPerson passed to add; the update methods then edit
     * these same objects in place.
     */
    HashMap<String, LifeClaimPerson> people;
    // Set while fields are being filled in, so nested update calls are ignored
    public Boolean pushingUpdates;

    /**
     * Package-private, so only code in this package can create one; it starts with no people and
     * the flag cleared, so the first add is not skipped.
     */
    LifeClaimFlowDirectorate(LifeClaimFlowActivity form) {
        this.form = form;
        this.people = new HashMap<>();
        this.pushingUpdates = false;
    }

    public void add(LifeClaimPerson person) {
        // A person passed in while the flag is set is not stored at all, so add must not be
        // reached from inside a form write that this class itself started.
        if (pushingUpdates) return;

        // Looks up any earlier record for the same cnp so that its policy roles can be kept.
        LifeClaimPerson actualPerson = people.get(person.cnp);

        if (actualPerson != null) {
            // Copies the incoming roles into a new list before appending, so the list the caller
            // passed is not changed. Example: incoming roles [A] and stored roles [B] give [A, B];
            // no de-duplication is done, so [A] and [A] give [A, A].
            person.policyRoles = new ArrayList<>(person.policyRoles);
            person.policyRoles.addAll(actualPerson.policyRoles);
        }
        // The incoming object replaces the stored one; apart from the merged roles, values on the
        // old object, such as edits made through the update methods, are not carried over.
        people.put(person.cnp, person);

        // Raised before any form write so that text changes caused below cannot re-enter this
        // class while sections are half filled.
        this.pushingUpdates = true;

        // The insured section is matched against validatedInsuredCNP rather than a text field.
        // Phone and email are written directly, while the names go through lockIf with a flag that
        // is true when the matching initial value is non-empty.
        if (form.validatedInsuredCNP.equals(person.cnp)) {
            FieldHandler.lockIf(form.personDetails.mLastNameEt, form.personDetails.mLastNameTil, person.lastName, !person.initialLastName.isEmpty());
            FieldHandler.lockIf(form.personDetails.mFirstNameEt, form.personDetails.mFirstNameTil, person.firstName, !person.initialFirstName.isEmpty());
            form.personDetails.mPhoneEt.setText(person.phone);
            form.personDetails.mEmailEt.setText(person.email);
        }

        // The notifier and beneficiary sections are matched by the current text of their cnp
        // fields, so a section fills only if that cnp was already entered when add runs.
        if (form.notifierDetails.mCnpEt.getText().toString().equals(person.cnp)) {
            // With the contractor type, phone and email also go through lockIf, keyed on their
            // initial values. Any other type string, including one that differs from "contractor"
            // only in case, unlocks those two fields and writes the values directly.
            if (form.selectedNotifierType.equals("contractor")) {
                FieldHandler.lockIf(form.notifierDetails.mLastNameEt, form.notifierDetails.mLastNameTil, person.lastName, !person.initialLastName.isEmpty());
                FieldHandler.lockIf(form.notifierDetails.mFirstNameEt, form.notifierDetails.mFirstNameTil, person.firstName, !person.initialFirstName.isEmpty());
                FieldHandler.lockIf(form.notifierDetails.mPhoneEt, form.notifierDetails.mPhoneTil, person.phone, !person.initialPhone.isEmpty());
                FieldHandler.lockIf(form.notifierDetails.mEmailEt, form.notifierDetails.mEmailTil, person.email, !person.initialEmail.isEmpty());
            } else {
                FieldHandler.lockIf(form.notifierDetails.mLastNameEt, form.notifierDetails.mLastNameTil, person.lastName, !person.initialLastName.isEmpty());
                FieldHandler.lockIf(form.notifierDetails.mFirstNameEt, form.notifierDetails.mFirstNameTil, person.firstName, !person.initialFirstName.isEmpty());
                FieldHandler.unlock(form.notifierDetails.mPhoneEt, form.notifierDetails.mPhoneTil);
                form.notifierDetails.mPhoneEt.setText(person.phone);
                FieldHandler.unlock(form.notifierDetails.mEmailEt, form.notifierDetails.mEmailTil);
                form.notifierDetails.mEmailEt.setText(person.email);
            }
        }

        // Same rules as the notifier block, applied to the beneficiary section and its selected
        // type; a cnp shown in both sections fills both.
        if (form.beneficiaryDetails.mCnpEt.getText().toString().equals(person.cnp)) {
            if (form.selectedBeneficiaryType.equals("contractor")) {
                FieldHandler.lockIf(form.beneficiaryDetails.mLastNameEt, form.beneficiaryDetails.mLastNameTil, person.lastName, !person.initialLastName.isEmpty());
                FieldHandler.lockIf(form.beneficiaryDetails.mFirstNameEt, form.beneficiaryDetails.mFirstNameTil, person.firstName, !person.initialFirstName.isEmpty());
                FieldHandler.lockIf(form.beneficiaryDetails.mPhoneEt, form.beneficiaryDetails.mPhoneTil, person.phone, !person.initialPhone.isEmpty());
                FieldHandler.lockIf(form.beneficiaryDetails.mEmailEt, form.beneficiaryDetails.mEmailTil, person.email, !person.initialEmail.isEmpty());
            } else {
                FieldHandler.lockIf(form.beneficiaryDetails.mLastNameEt, form.beneficiaryDetails.mLastNameTil, person.lastName, !person.initialLastName.isEmpty());
                FieldHandler.lockIf(form.beneficiaryDetails.mFirstNameEt, form.beneficiaryDetails.mFirstNameTil, person.firstName, !person.initialFirstName.isEmpty());
                FieldHandler.unlock(form.beneficiaryDetails.mPhoneEt, form.beneficiaryDetails.mPhoneTil);
                form.beneficiaryDetails.mPhoneEt.setText(person.phone);
                FieldHandler.unlock(form.beneficiaryDetails.mEmailEt, form.beneficiaryDetails.mEmailTil);
                form.beneficiaryDetails.mEmailEt.setText(person.email);
            }
        }

        this.pushingUpdates = false;
    }

    /**
     * Returns null when no person has been added under that cnp.
     */
    public LifeClaimPerson get(String CNP) {
        return people.get(CNP);
    }

    /**
     * Refills the beneficiary section from the record that matches the cnp currently in its text
     * field.
     */
    public void setBeneficiaryByCNPField() {
        if (this.pushingUpdates) return;

        this.pushingUpdates = true;

        String cnp = form.beneficiaryDetails.mCnpEt.getText().toString();

        // An empty or unknown cnp passes an empty string to lock for all four fields, so values
        // from a previously matched person do not stay on screen.
        if (cnp.isEmpty() || !people.containsKey(cnp)) {
            FieldHandler.lock(form.beneficiaryDetails.mLastNameEt, form.beneficiaryDetails.mLastNameTil, "");
            FieldHandler.lock(form.beneficiaryDetails.mFirstNameEt, form.beneficiaryDetails.mFirstNameTil, "");
            FieldHandler.lock(form.beneficiaryDetails.mPhoneEt, form.beneficiaryDetails.mPhoneTil, "");
            FieldHandler.lock(form.beneficiaryDetails.mEmailEt, form.beneficiaryDetails.mEmailTil, "");
        } else {
            // The containsKey check above guarantees this lookup finds a record.
            LifeClaimPerson beneficiary = people.get(cnp);

            // Repeats the beneficiary branch of add, so a change to one needs the same change in
            // the other to keep both paths alike.
            if (form.selectedBeneficiaryType.equals("contractor")) {
                FieldHandler.lockIf(form.beneficiaryDetails.mLastNameEt, form.beneficiaryDetails.mLastNameTil, beneficiary.lastName, !beneficiary.initialLastName.isEmpty());
                FieldHandler.lockIf(form.beneficiaryDetails.mFirstNameEt, form.beneficiaryDetails.mFirstNameTil, beneficiary.firstName, !beneficiary.initialFirstName.isEmpty());
                FieldHandler.lockIf(form.beneficiaryDetails.mPhoneEt, form.beneficiaryDetails.mPhoneTil, beneficiary.phone, !beneficiary.initialPhone.isEmpty());
                FieldHandler.lockIf(form.beneficiaryDetails.mEmailEt, form.beneficiaryDetails.mEmailTil, beneficiary.email, !beneficiary.initialEmail.isEmpty());
            } else {
                FieldHandler.lockIf(form.beneficiaryDetails.mLastNameEt, form.beneficiaryDetails.mLastNameTil, beneficiary.lastName, !beneficiary.initialLastName.isEmpty());
                FieldHandler.lockIf(form.beneficiaryDetails.mFirstNameEt, form.beneficiaryDetails.mFirstNameTil, beneficiary.firstName, !beneficiary.initialFirstName.isEmpty());
                FieldHandler.unlock(form.beneficiaryDetails.mPhoneEt, form.beneficiaryDetails.mPhoneTil);
                form.beneficiaryDetails.mPhoneEt.setText(beneficiary.phone);
                FieldHandler.unlock(form.beneficiaryDetails.mEmailEt, form.beneficiaryDetails.mEmailTil);
                form.beneficiaryDetails.mEmailEt.setText(beneficiary.email);
            }
        }

        this.pushingUpdates = false;
    }

    /**
     * Notifier counterpart of setBeneficiaryByCNPField, reading the notifier cnp field and
     * selectedNotifierType.
     */
    public void setNotifierByCNPField() {
        if (this.pushingUpdates) return;

        this.pushingUpdates = true;

        String cnp = form.notifierDetails.mCnpEt.getText().toString();

        // An empty or unknown cnp blanks all four notifier fields through lock.
        if (cnp.isEmpty() || !people.containsKey(cnp)) {
            FieldHandler.lock(form.notifierDetails.mLastNameEt, form.notifierDetails.mLastNameTil, "");
            FieldHandler.lock(form.notifierDetails.mFirstNameEt, form.notifierDetails.mFirstNameTil, "");
            FieldHandler.lock(form.notifierDetails.mPhoneEt, form.notifierDetails.mPhoneTil, "");
            FieldHandler.lock(form.notifierDetails.mEmailEt, form.notifierDetails.mEmailTil, "");
        } else {
            LifeClaimPerson notifier = people.get(cnp);

            if (form.selectedNotifierType.equals("contractor")) {
                FieldHandler.lockIf(form.notifierDetails.mLastNameEt, form.notifierDetails.mLastNameTil, notifier.lastName, !notifier.initialLastName.isEmpty());
                FieldHandler.lockIf(form.notifierDetails.mFirstNameEt, form.notifierDetails.mFirstNameTil, notifier.firstName, !notifier.initialFirstName.isEmpty());
                FieldHandler.lockIf(form.notifierDetails.mPhoneEt, form.notifierDetails.mPhoneTil, notifier.phone, !notifier.initialPhone.isEmpty());
                FieldHandler.lockIf(form.notifierDetails.mEmailEt, form.notifierDetails.mEmailTil, notifier.email, !notifier.initialEmail.isEmpty());
            } else {
                FieldHandler.lockIf(form.notifierDetails.mLastNameEt, form.notifierDetails.mLastNameTil, notifier.lastName, !notifier.initialLastName.isEmpty());
                FieldHandler.lockIf(form.notifierDetails.mFirstNameEt, form.notifierDetails.mFirstNameTil, notifier.firstName, !notifier.initialFirstName.isEmpty());
                FieldHandler.unlock(form.notifierDetails.mPhoneEt, form.notifierDetails.mPhoneTil);
                form.notifierDetails.mPhoneEt.setText(notifier.phone);
                FieldHandler.unlock(form.notifierDetails.mEmailEt, form.notifierDetails.mEmailTil);
                form.notifierDetails.mEmailEt.setText(notifier.email);
            }
        }

        this.pushingUpdates = false;
    }

    /**
     * Writes a cnp into the notifier cnp field and then refills the notifier section from it.
     */
    public void setNotifierWithCNP(String CNP_VALUE) {
        if (this.pushingUpdates) return;

        // Held while the cnp field is written, so a callback caused by that change cannot refill
        // the section before the new value is in place.
        this.pushingUpdates = true;

        FieldHandler.lock(form.notifierDetails.mCnpEt, form.notifierDetails.mCnpTil, CNP_VALUE);

        // Must be cleared before the next call: setNotifierByCNPField returns at once while the
        // flag is set, so without this the section would never be refilled.
        this.pushingUpdates = false;

        setNotifierByCNPField();
    }

    /**
     * Stores an edited beneficiary email and copies it to the insured and notifier sections when
     * they show the same cnp; the beneficiary's own email field is not written here.
     */
    public void updateBeneficiaryEmail(String email) {
        if (this.pushingUpdates) return;

        String beneficiaryCnp = form.beneficiaryDetails.mCnpEt.getText().toString();

        // With no cnp or an unknown one, the edit is dropped: nothing is stored and no other
        // section changes.
        if (beneficiaryCnp.isEmpty() || !people.containsKey(beneficiaryCnp)) return;

        LifeClaimPerson beneficiary = people.get(beneficiaryCnp);
        // The record is changed before the flag is raised; only the form writes below are guarded.
        beneficiary.email = email;

        this.pushingUpdates = true;

        // Example: if validatedInsuredCNP and the notifier cnp text both equal the beneficiary
        // cnp, the email reaches both other sections; if neither does, only the record changes.
        if (form.validatedInsuredCNP.equals(beneficiary.cnp)) {
            form.personDetails.mEmailEt.setText(email);
        }
        // The notifier match reads the live text of its cnp field, so a notifier whose cnp has
        // been retyped to another value stops receiving copies.
        if (form.notifierDetails.mCnpEt.getText().toString().equals(beneficiary.cnp)) {
            form.notifierDetails.mEmailEt.setText(email);
        }

        this.pushingUpdates = false;
    }

    /**
     * Same steps as updateBeneficiaryEmail, applied to the first name fields.
     */
    public void updateBeneficiaryFirstName(String firstName) {
        if (this.pushingUpdates) return;

        String beneficiaryCnp = form.beneficiaryDetails.mCnpEt.getText().toString();

        if (beneficiaryCnp.isEmpty() || !people.containsKey(beneficiaryCnp)) return;

        LifeClaimPerson beneficiary = people.get(beneficiaryCnp);
        beneficiary.firstName = firstName;

        this.pushingUpdates = true;

        if (form.validatedInsuredCNP.equals(beneficiary.cnp)) {
            form.personDetails.mFirstNameEt.setText(firstName);
        }
        if (form.notifierDetails.mCnpEt.getText().toString().equals(beneficiary.cnp)) {
            form.notifierDetails.mFirstNameEt.setText(firstName);
        }

        this.pushingUpdates = false;
    }

    /**
     * Same steps as updateBeneficiaryEmail, applied to the last name fields.
     */
    public void updateBeneficiaryLastName(String lastName) {
        if (this.pushingUpdates) return;

        String beneficiaryCnp = form.beneficiaryDetails.mCnpEt.getText().toString();

        if (beneficiaryCnp.isEmpty() || !people.containsKey(beneficiaryCnp)) return;

        LifeClaimPerson beneficiary = people.get(beneficiaryCnp);
        beneficiary.lastName = lastName;

        this.pushingUpdates = true;

        if (form.validatedInsuredCNP.equals(beneficiary.cnp)) {
            form.personDetails.mLastNameEt.setText(lastName);
        }
        if (form.notifierDetails.mCnpEt.getText().toString().equals(beneficiary.cnp)) {
            form.notifierDetails.mLastNameEt.setText(lastName);
        }

        this.pushingUpdates = false;
    }

    /**
     * Same steps as updateBeneficiaryEmail, applied to the phone fields.
     */
    public void updateBeneficiaryPhone(String phone) {
        if (this.pushingUpdates) return;

        String beneficiaryCnp = form.beneficiaryDetails.mCnpEt.getText().toString();

        if (beneficiaryCnp.isEmpty() || !people.containsKey(beneficiaryCnp)) return;

        LifeClaimPerson beneficiary = people.get(beneficiaryCnp);
        beneficiary.phone = phone;

        this.pushingUpdates = true;

        if (form.validatedInsuredCNP.equals(beneficiary.cnp)) {
            form.personDetails.mPhoneEt.setText(phone);
        }
        if (form.notifierDetails.mCnpEt.getText().toString().equals(beneficiary.cnp)) {
            form.notifierDetails.mPhoneEt.setText(phone);
        }

        this.pushingUpdates = false;
    }

    /**
     * Stores an edited insured email and copies it to the notifier and beneficiary sections whose
     * cnp text equals the insured cnp.
     */
    public void updateInsuredEmail(String email) {
        if (this.pushingUpdates) return;

        // Takes the cnp from validatedInsuredCNP rather than from a text field, the same value add
        // uses to match the insured section.
        String insuredCnp = form.validatedInsuredCNP;

        // An empty or unknown insured cnp drops the edit without touching the record or any
        // section.
        if (insuredCnp.isEmpty() || !people.containsKey(insuredCnp)) return;

        LifeClaimPerson insured = people.get(insuredCnp);
        insured.email = email;

        this.pushingUpdates = true;

        if (form.notifierDetails.mCnpEt.getText().toString().equals(insured.cnp)) {
            form.notifierDetails.mEmailEt.setText(email);
        }
        if (form.beneficiaryDetails.mCnpEt.getText().toString().equals(insured.cnp)) {
            form.beneficiaryDetails.mEmailEt.setText(email);
        }

        this.pushingUpdates = false;
    }

    /**
     * Same steps as updateInsuredEmail, applied to the first name fields.
     */
    public void updateInsuredFirstName(String firstName) {
        if (this.pushingUpdates) return;

        String insuredCnp = form.validatedInsuredCNP;

        if (insuredCnp.isEmpty() || !people.containsKey(insuredCnp)) return;

        LifeClaimPerson insured = people.get(insuredCnp);
        insured.firstName = firstName;

        this.pushingUpdates = true;

        if (form.notifierDetails.mCnpEt.getText().toString().equals(insured.cnp)) {
            form.notifierDetails.mFirstNameEt.setText(firstName);
        }
        if (form.beneficiaryDetails.mCnpEt.getText().toString().equals(insured.cnp)) {
            form.beneficiaryDetails.mFirstNameEt.setText(firstName);
        }

        this.pushingUpdates = false;
    }

    /**
     * Same steps as updateInsuredEmail, applied to the last name fields.
     */
    public void updateInsuredLastName(String lastName) {
        if (this.pushingUpdates) return;

        String insuredCnp = form.validatedInsuredCNP;

        if (insuredCnp.isEmpty() || !people.containsKey(insuredCnp)) return;

        LifeClaimPerson insured = people.get(insuredCnp);
        insured.lastName = lastName;

        this.pushingUpdates = true;

        if (form.notifierDetails.mCnpEt.getText().toString().equals(insured.cnp)) {
            form.notifierDetails.mLastNameEt.setText(lastName);
        }
        if (form.beneficiaryDetails.mCnpEt.getText().toString().equals(insured.cnp)) {
            form.beneficiaryDetails.mLastNameEt.setText(lastName);
        }

        this.pushingUpdates = false;
    }

    /**
     * Same steps as updateInsuredEmail, applied to the phone fields.
     */
    public void updateInsuredPhone(String phone) {
        if (this.pushingUpdates) return;

        String insuredCnp = form.validatedInsuredCNP;

        if (insuredCnp.isEmpty() || !people.containsKey(insuredCnp)) return;

        LifeClaimPerson insured = people.get(insuredCnp);
        insured.phone = phone;

        this.pushingUpdates = true;

        if (form.notifierDetails.mCnpEt.getText().toString().equals(insured.cnp)) {
            form.notifierDetails.mPhoneEt.setText(phone);
        }
        if (form.beneficiaryDetails.mCnpEt.getText().toString().equals(insured.cnp)) {
            form.beneficiaryDetails.mPhoneEt.setText(phone);
        }

        this.pushingUpdates = false;
    }

    /**
     * Stores an edited notifier email and copies it to the insured section when
     * validatedInsuredCNP matches, and to the beneficiary section when its cnp text matches.
     */
    public void updateNotifierEmail(String email) {
        if (this.pushingUpdates) return;

        String notifierCnp = form.notifierDetails.mCnpEt.getText().toString();

        // The notifier cnp is read from the field text each time, so an edit made before a known
        // cnp is entered is dropped.
        if (notifierCnp.isEmpty() || !people.containsKey(notifierCnp)) return;

        LifeClaimPerson notifier = people.get(notifierCnp);
        notifier.email = email;

        this.pushingUpdates = true;

        if (form.validatedInsuredCNP.equals(notifier.cnp)) {
            form.personDetails.mEmailEt.setText(email);
        }
        if (form.beneficiaryDetails.mCnpEt.getText().toString().equals(notifier.cnp)) {
            form.beneficiaryDetails.mEmailEt.setText(email);
        }

        this.pushingUpdates = false;
    }

    /**
     * Same steps as updateNotifierEmail, applied to the first name fields.
     */
    public void updateNotifierFirstName(String firstName) {
        if (this.pushingUpdates) return;

        String notifierCnp = form.notifierDetails.mCnpEt.getText().toString();

        if (notifierCnp.isEmpty() || !people.containsKey(notifierCnp)) return;

        LifeClaimPerson notifier = people.get(notifierCnp);
        notifier.firstName = firstName;

        this.pushingUpdates = true;

        if (form.validatedInsuredCNP.equals(notifier.cnp)) {
            form.personDetails.mFirstNameEt.setText(firstName);
        }
        if (form.beneficiaryDetails.mCnpEt.getText().toString().equals(notifier.cnp)) {
            form.beneficiaryDetails.mFirstNameEt.setText(firstName);
        }

        this.pushingUpdates = false;
    }

    /**
     * Same steps as updateNotifierEmail, applied to the last name fields.
     */
    public void updateNotifierLastName(String lastName) {
        if (this.pushingUpdates) return;

        String notifierCnp = form.notifierDetails.mCnpEt.getText().toString();

        if (notifierCnp.isEmpty() || !people.containsKey(notifierCnp)) return;

        LifeClaimPerson notifier = people.get(notifierCnp);
        notifier.lastName = lastName;

        this.pushingUpdates = true;

        if (form.validatedInsuredCNP.equals(notifier.cnp)) {
            form.personDetails.mLastNameEt.setText(lastName);
        }
        if (form.beneficiaryDetails.mCnpEt.getText().toString().equals(notifier.cnp)) {
            form.beneficiaryDetails.mLastNameEt.setText(lastName);
        }

        this.pushingUpdates = false;
    }

    /**
     * Same steps as updateNotifierEmail, applied to the phone fields.
     */
    public void updateNotifierPhone(String phone) {
        if (this.pushingUpdates) return;

        String notifierCnp = form.notifierDetails.mCnpEt.getText().toString();

        if (notifierCnp.isEmpty() || !people.containsKey(notifierCnp)) return;

        LifeClaimPerson notifier = people.get(notifierCnp);
        notifier.phone = phone;

        this.pushingUpdates = true;

        if (form.validatedInsuredCNP.equals(notifier.cnp)) {
            form.personDetails.mPhoneEt.setText(phone);
        }
        if (form.beneficiaryDetails.mCnpEt.getText().toString().equals(notifier.cnp)) {
            form.beneficiaryDetails.mPhoneEt.setText(phone);
        }

        this.pushingUpdates = false;
    }
}
