// Stand-in for the insurer's backend, written for local runs and tests: tokens, log-in, PINs,
// registration, password reset, profile, agent codes, push registrations and device checks.
package com.garbefen.stubserver;

import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import static com.garbefen.stubserver.StubServer.Auth.ACCOUNT;
import static com.garbefen.stubserver.StubServer.Auth.ANY;
import static com.garbefen.stubserver.StubServer.Auth.NONE;
import static com.garbefen.stubserver.StubServer.blank;
import static com.garbefen.stubserver.StubServer.error;
import static com.garbefen.stubserver.StubServer.fail;
import static com.garbefen.stubserver.StubServer.normPhone;
import static com.garbefen.stubserver.StubServer.obj;

/** Accounts (accounts.json), the insurer's customer registry (people.json) and agents (agents.json). */
public final class Accounts {

    /** A user account of the app. Username = e-mail; the phone also logs in. */
    public static final class Account {
        public String accountId;
        public String email;
        public String password;
        public String phone;
        public String cnp;
        public String firstName;
        public String lastName;
        public String userEditableFirstName;
        public String userEditableLastName;
        public boolean isActive = true;
        public boolean acceptCommunication;
        public boolean acceptMarketing;
        public String homeCounty;
        public String homeCountyName;
        public String homeCity;
        public String homeCityName;
        public String homeStreet;
        public String homeNumber;
        public String homePostalCode;
        public String mailingCounty;
        public String mailingCountyName;
        public String mailingCity;
        public String mailingCityName;
        public String mailingStreet;
        public String mailingNumber;
        public String mailingPostalCode;
        public boolean locationIsActive;
        public boolean notificationIsActive = true;
        public boolean historyIsActive = true;
        public String partnerID = "-1";
        public boolean partnerIdIsValid;
        /** Log-in answers "account disabled". */
        public boolean disabled;
        /** Log-in (login/tfa) asks for an SMS PIN. */
        public boolean requirePIN;
        /** The next log-in with grant_type=account answers HTTP 201 (then the flag is cleared). */
        public boolean detailsChanged;
        /** The agent (underwriter) code saved through api/agent/. */
        public String agentCode;
    }

    /** Someone in the insurer's records (policy holders, insured people, old customers). */
    public static final class Person {
        public String partnerId;
        public String cnp;
        public String firstName;
        public String lastName;
        public String phone;
        public String email;
        /** Contact data from before the app: registering with this CNP first validates it. */
        public boolean oldData;
    }

    static final class Agent {
        String code;
        String name;
        boolean active;
    }

    private static final class Pin {
        String purpose;     // LOGIN, PHONE_CHANGE, RESET, REG_OLD, REG_NEW
        String phone;       // where the SMS went
        String code;
        String accountId;
        String newPhone;    // PHONE_CHANGE
        long createdAt;
        int attempts;

        boolean expired() {
            return System.currentTimeMillis() - createdAt > 10 * 60 * 1000L;
        }
    }

    private static final class Registration {
        String rfid;
        String cnp;
        String email;
        String phone;
        String firstName;
        String lastName;
        String step;        // old-stuff, old-email-sent, old-phone-pin, new-phone-pin, set-password, done
        String oldPhone;
        String oldEmail;
        String emailCode;
        boolean emailValidated;
        int policyAttempts;
    }

    private static final class PushRegistration {
        String deviceToken;
        String accountId;
        String uuid;
    }

    private final StubServer s;
    final Map<String, Account> byId = new LinkedHashMap<>();
    final List<Person> people;
    private final List<Agent> agents;
    private final Map<String, Pin> pins = new HashMap<>();
    private final Map<String, Registration> registrations = new LinkedHashMap<>();
    private final Map<String, PushRegistration> push = new LinkedHashMap<>();
    private int nextAccount = 2001;

    Accounts(StubServer s) {
        this.s = s;
        for (Account a : StubServer.loadList("accounts.json", "accounts", Account.class)) {
            a.phone = normPhone(a.phone);
            byId.put(a.accountId, a);
        }
        people = StubServer.loadList("people.json", "people", Person.class);
        agents = StubServer.loadList("agents.json", "agents", Agent.class);
    }

    void register() {
        s.route("POST", "api/token", NONE, this::token);
        s.route("POST", "api/account/login/tfa", ANY, this::loginTfa);
        s.route("POST", "api/account/login/pin", ANY, this::loginPin);
        s.route("POST", "api/account/register/pin", ANY, this::registerPin);
        s.route("POST", "api/account/newpin", ANY, this::newPin);
        s.route("POST", "api/account/resetpassword", ANY, this::resetPassword);
        s.route("POST", "api/account/resetpassword/pin", ANY, this::resetPasswordPin);
        s.route("POST", "api/account/registerV2/searchUser", ANY, this::searchUser);
        s.route("POST", "api/account/registerV2/validateOldEmail", ANY, this::validateOldEmail);
        s.route("POST", "api/account/registerV2/isEmailValidated", ANY, this::isEmailValidated);
        s.route("GET", "api/account/registerV2/confirmEmail", NONE, this::confirmEmail);
        s.route("POST", "api/account/registerV2/emailValidatedContinue", ANY, this::emailValidatedContinue);
        s.route("POST", "api/account/registerV2/validateOldPhone", ANY, this::validateOldPhone);
        s.route("POST", "api/account/registerV2/validatePolicyNumber", ANY, this::validatePolicyNumber);
        s.route("POST", "api/account/registerV2/validatePhonePin", ANY, this::validatePhonePin);
        s.route("POST", "api/account/registerV2/resendPhonePin", ANY, this::resendPhonePin);
        s.route("POST", "api/account/registerV2/setAccountPassword", ANY, this::setAccountPassword);
        s.route("GET", "api/account", ACCOUNT, r -> profile(account(r)));
        s.route("PUT", "api/account", ACCOUNT, this::updateProfile);
        s.route("DELETE", "api/account", ACCOUNT, this::deleteAccount);
        s.route("GET", "api/account/image", ACCOUNT, r -> avatar(account(r)));
        s.route("GET", "api/account/countries", ANY, r -> s.content.countryCodes());
        s.route("POST", "api/agent", ACCOUNT, this::agent);
        s.route("POST", "api/push/register", ANY, this::pushRegister);
        s.route("POST", "api/playIntegrity/check", ANY, this::integrity);
    }

    // ------------------------------------------------------------------ lookups

    /** By e-mail (any case) or phone (any format). */
    Account find(String username) {
        if (blank(username)) return null;
        String u = username.trim();
        for (Account a : byId.values()) {
            if (a.email != null && a.email.equalsIgnoreCase(u)) return a;
        }
        String phone = normPhone(u);
        for (Account a : byId.values()) {
            if (phone.equals(a.phone)) return a;
        }
        return null;
    }

    Account findByCnp(String cnp) {
        for (Account a : byId.values()) if (a.cnp != null && a.cnp.equals(cnp)) return a;
        return null;
    }

    Person person(String cnp) {
        if (cnp == null) return null;
        for (Person p : people) if (cnp.equals(p.cnp)) return p;
        return null;
    }

    private Account account(StubServer.Req r) {
        Account a = byId.get(r.token.accountId);
        if (a == null) throw error(401, obj("error", "invalid_token", "error_description", "The account no longer exists."));
        return a;
    }

    // ------------------------------------------------------------------ tokens

    private Object token(StubServer.Req r) {
        String auth = r.headers.get("authorization");
        if (auth == null || !auth.startsWith("Basic ") || blank(auth.substring(6))) {
            throw error(401, obj("error", "invalid_client", "error_description", "Basic client credentials are required."));
        }
        String grant = r.p("grant_type");
        if ("client_credentials".equals(grant)) {
            String uuid = r.p("uuid");
            return s.issueToken(null, blank(uuid) ? "device-" + StubServer.randomHex(8) : uuid);
        }
        if ("refresh_token".equals(grant)) {
            String refresh = r.p("refresh_token");
            StubServer.Token old = refresh == null ? null : s.refreshTokens.remove(refresh);
            Account a = old == null ? null : byId.get(old.accountId);
            if (a == null) {
                throw error(401, obj("error", "invalid_grant", "error_description", "The refresh token is invalid or was revoked."));
            }
            if (a.disabled) throw error(400, obj("error", "invalid_grant", "error_description", "account disabled"));
            s.tokens.remove(old.value);
            return s.issueToken(a.accountId, old.uuid);
        }
        if ("account".equals(grant)) {
            Account a = authenticate(r.p("username"), r.p("password"));
            String uuid = blank(r.p("uuid")) ? "device-" + StubServer.randomHex(8) : r.p("uuid");
            JsonObject t = s.issueToken(a.accountId, uuid);
            if (a.detailsChanged) {
                a.detailsChanged = false;
                return StubServer.Reply.json(201, t);
            }
            return t;
        }
        throw error(400, obj("error", "unsupported_grant_type", "error_description", "Unknown grant_type: " + grant));
    }

    private Account authenticate(String username, String password) {
        Account a = find(username);
        if (a == null || password == null || !password.equals(a.password)) {
            throw error(400, obj("error", "invalid_grant", "error_description", "user or password is incorrect"));
        }
        if (a.disabled) throw error(400, obj("error", "invalid_grant", "error_description", "account disabled"));
        return a;
    }

    // ------------------------------------------------------------------ log-in with PIN

    private Object loginTfa(StubServer.Req r) {
        Account a = authenticate(r.p("username"), r.p("password"));
        if (a.requirePIN) {
            startPin("acct:" + a.accountId, "LOGIN", a.phone, a.accountId, null);
            return obj("requirePIN", true, "accountId", a.accountId, "phone", a.phone);
        }
        JsonObject t = s.issueToken(a.accountId, r.token.uuid);
        t.addProperty("requirePIN", false);
        t.addProperty("accountId", a.accountId);
        t.addProperty("phone", a.phone);
        return t;
    }

    private Object loginPin(StubServer.Req r) {
        String accountId = r.need("accountId");
        Pin p = checkPin("acct:" + accountId, r.p("pin"), "LOGIN");
        Account a = byId.get(p.accountId);
        if (a == null || a.disabled) throw fail(400, "Contul nu mai este disponibil (account disabled).");
        return s.issueToken(a.accountId, r.token.uuid);
    }

    /** The PIN sent after a log-in or a phone change; answers a fresh account token. */
    private Object registerPin(StubServer.Req r) {
        String accountId = r.need("accountId");
        Pin p = checkPin("acct:" + accountId, r.p("pin"), null);
        Account a = byId.get(p.accountId);
        if (a == null) throw fail(400, "Contul nu a fost găsit.");
        if ("PHONE_CHANGE".equals(p.purpose)) a.phone = p.newPhone;
        return s.issueToken(a.accountId, r.token.uuid);
    }

    private Object newPin(StubServer.Req r) {
        String accountId = r.need("accountId");
        Pin p = pins.get("acct:" + accountId);
        if (p == null) throw fail(400, "Nu există nicio cerere de cod pentru acest cont. Te rugăm să reiei autentificarea.");
        if (!blank(r.p("phone")) && !normPhone(r.p("phone")).equals(normPhone(p.phone))) {
            throw fail(400, "Numărul de telefon nu corespunde contului.");
        }
        resend(p);
        return new JsonObject();
    }

    private void startPin(String key, String purpose, String phone, String accountId, String newPhone) {
        Pin p = new Pin();
        p.purpose = purpose;
        p.phone = normPhone(phone);
        p.accountId = accountId;
        p.newPhone = newPhone;
        pins.put(key, p);
        resend(p);
    }

    private void resend(Pin p) {
        p.code = StubServer.newPin();
        p.createdAt = System.currentTimeMillis();
        p.attempts = 0;
        s.sendSms(p.phone, "Exemplu Asigurări: " + p.code + " este codul tău de validare. Este valabil 10 minute, nu îl comunica nimănui.");
    }

    /** Checks and uses up a PIN; 3 wrong tries cancel it. purpose null = any. */
    private Pin checkPin(String key, String code, String purpose) {
        Pin p = pins.get(key);
        if (p != null && p.expired()) {
            pins.remove(key);
            p = null;
        }
        if (p == null || (purpose != null && !purpose.equals(p.purpose))) {
            throw fail(400, "Codul a expirat sau nu a fost solicitat. Te rugăm să soliciți un cod nou.");
        }
        if (code == null || !p.code.equals(code.trim())) {
            p.attempts++;
            if (p.attempts >= 3) {
                pins.remove(key);
                throw fail(400, "Codul este incorect. Ai depășit numărul de încercări, te rugăm să soliciți un cod nou.");
            }
            throw fail(400, "Codul este incorect.");
        }
        pins.remove(key);
        return p;
    }

    // ------------------------------------------------------------------ password reset

    private Object resetPassword(StubServer.Req r) {
        String phone = r.need("phone");
        Account a = find(phone);
        if (a == null || !normPhone(phone).equals(a.phone)) {
            throw fail(400, "Nu există niciun cont asociat acestui număr de telefon.");
        }
        if (a.disabled) throw fail(400, "Contul este dezactivat (account disabled).");
        startPin("reset:" + a.phone, "RESET", a.phone, a.accountId, null);
        return new JsonObject();
    }

    private Object resetPasswordPin(StubServer.Req r) {
        String phone = normPhone(r.need("phone"));
        String password = r.p("newPassword");
        if (blank(password)) throw fail(400, "Parola nouă este obligatorie.");
        Pin p = checkPin("reset:" + phone, r.p("pin"), "RESET");
        Account a = byId.get(p.accountId);
        if (a == null) throw fail(400, "Contul nu a fost găsit.");
        a.password = password;
        s.revokeAccountTokens(a.accountId);
        return obj("status", "ok");
    }

    // ------------------------------------------------------------------ registration

    /** Registration errors use the {"error":"..."} form that RegisterActivity reads. */
    private static StubServer.ApiError regError(String text) {
        return error(400, obj("error", text));
    }

    private Registration registration(StubServer.Req r) {
        Registration g = registrations.get(r.p("rfid"));
        if (g == null || "done".equals(g.step)) throw regError("Sesiunea de creare a contului a expirat. Te rugăm să reîncepi.");
        return g;
    }

    String registrationRfid(String cnp) {
        String found = null;
        for (Registration g : registrations.values()) if (g.cnp.equals(cnp)) found = g.rfid;
        return found;
    }

    void markEmailValidated(String rfid) {
        Registration g = registrations.get(rfid);
        if (g == null) throw new IllegalArgumentException("no registration " + rfid);
        g.emailValidated = true;
    }

    private Object searchUser(StubServer.Req r) {
        String cnp = r.need("cnp");
        String email = r.need("email");
        String phone = r.need("phone");
        String firstName = r.need("firstName");
        String lastName = r.need("lastName");
        if (!StubServer.validCnp(cnp)) throw regError("CNP-ul este invalid");
        if (!StubServer.validEmail(email)) throw regError("Adresa de email este invalidă");
        if (!StubServer.validPhone(phone)) throw regError("Numărul de telefon este invalid");
        if (findByCnp(cnp) != null || find(email) != null) {
            throw regError("Contul deja exista. Te rugăm să te autentifici.");
        }
        if (find(phone) != null) throw regError("Numărul de telefon este folosit de alt cont.");

        Registration g = new Registration();
        g.rfid = StubServer.newId();
        g.cnp = cnp;
        g.email = email;
        g.phone = normPhone(phone);
        g.firstName = firstName;
        g.lastName = lastName;
        registrations.put(g.rfid, g);

        Person p = person(cnp);
        if (p != null && p.oldData && (!blank(p.phone) || !blank(p.email))) {
            g.step = "old-stuff";
            g.oldPhone = blank(p.phone) ? null : normPhone(p.phone);
            g.oldEmail = blank(p.email) ? null : p.email;
            return obj("to", "validate-old-stuff", "rfid", g.rfid,
                    "phone", maskPhone(g.oldPhone), "email", maskEmail(g.oldEmail));
        }
        g.step = "new-phone-pin";
        startPin("reg:" + g.rfid, "REG_NEW", g.phone, null, null);
        return obj("to", "validate-new-phone-pin", "rfid", g.rfid);
    }

    private Object validateOldEmail(StubServer.Req r) {
        Registration g = registration(r);
        if (g.oldEmail == null) throw regError("Nu există o adresă de email anterioară de validat.");
        if ("new-phone-pin".equals(g.step) || "set-password".equals(g.step)) throw regError("Datele anterioare au fost deja validate.");
        g.step = "old-email-sent";
        g.emailCode = StubServer.randomHex(16);
        s.sendMail(g.oldEmail, "Bună ziua,\n\nCineva a cerut crearea unui cont Exemplu Asigurări cu datele tale. "
                + "Dacă ai fost tu, confirmă adresa de email deschizând linkul:\n"
                + s.baseUrl() + "api/account/registerV2/confirmEmail?rfid=" + g.rfid + "&code=" + g.emailCode
                + "\n\nDacă nu ai cerut acest lucru, ignoră mesajul.");
        return obj("to", "validate-old-email-pin");
    }

    private Object confirmEmail(StubServer.Req r) {
        Registration g = registrations.get(r.p("rfid"));
        if (g == null || g.emailCode == null || !g.emailCode.equals(r.p("code"))) {
            throw fail(400, "Linkul de confirmare nu este valid sau a expirat.");
        }
        g.emailValidated = true;
        return obj("validated", true, "message", "Adresa de email a fost confirmată. Te poți întoarce în aplicație.");
    }

    private Object isEmailValidated(StubServer.Req r) {
        return obj("validated", registration(r).emailValidated);
    }

    private Object emailValidatedContinue(StubServer.Req r) {
        Registration g = registration(r);
        if (!g.emailValidated) throw regError("Adresa de email nu a fost încă validată.");
        g.step = "new-phone-pin";
        startPin("reg:" + g.rfid, "REG_NEW", g.phone, null, null);
        return obj("to", "validate-new-phone-pin");
    }

    private Object validateOldPhone(StubServer.Req r) {
        Registration g = registration(r);
        if (g.oldPhone == null) throw regError("Nu există un număr de telefon anterior de validat.");
        if ("new-phone-pin".equals(g.step) || "set-password".equals(g.step)) throw regError("Datele anterioare au fost deja validate.");
        g.step = "old-phone-pin";
        startPin("reg:" + g.rfid, "REG_OLD", g.oldPhone, null, null);
        return obj("to", "validate-old-phone-pin");
    }

    private Object validatePolicyNumber(StubServer.Req r) {
        Registration g = registration(r);
        if (!"old-stuff".equals(g.step) && !"old-email-sent".equals(g.step) && !"old-phone-pin".equals(g.step)) {
            throw regError("Datele anterioare au fost deja validate.");
        }
        if (g.policyAttempts >= 3) {
            throw error(400, obj("error", "the policy number could not be validated", "sms_pin_limit_reached", true));
        }
        String policyNo = r.p("policyNo");
        Claims.Policy policy = s.claims.policy(policyNo);
        if (policy == null || !policy.involves(g.cnp)) {
            g.policyAttempts++;
            throw error(400, obj("error", "the policy number could not be validated",
                    "sms_pin_limit_reached", g.policyAttempts >= 3 ? Boolean.TRUE : null));
        }
        g.step = "new-phone-pin";
        startPin("reg:" + g.rfid, "REG_NEW", g.phone, null, null);
        return obj("to", "validate-new-phone-pin");
    }

    private Object validatePhonePin(StubServer.Req r) {
        Registration g = registration(r);
        if ("old-phone-pin".equals(g.step)) {
            checkPin("reg:" + g.rfid, r.p("pin"), "REG_OLD");
            g.step = "new-phone-pin";
            startPin("reg:" + g.rfid, "REG_NEW", g.phone, null, null);
            return obj("to", "validate-new-phone-pin");
        }
        if ("new-phone-pin".equals(g.step)) {
            checkPin("reg:" + g.rfid, r.p("pin"), "REG_NEW");
            g.step = "set-password";
            return obj("to", "set-account-password");
        }
        throw regError("Nu este așteptat niciun cod de validare în acest pas.");
    }

    private Object resendPhonePin(StubServer.Req r) {
        Registration g = registration(r);
        if (!"new-phone-pin".equals(g.step)) throw regError("Nu este așteptat niciun cod de validare în acest pas.");
        startPin("reg:" + g.rfid, "REG_NEW", g.phone, null, null);
        return obj("to", "validate-new-phone-pin");
    }

    private Object setAccountPassword(StubServer.Req r) {
        Registration g = registration(r);
        if (!"set-password".equals(g.step)) throw regError("Numărul de telefon nu a fost validat.");
        String password = r.p("password");
        if (blank(password)) throw regError("Parola este obligatorie.");
        if (findByCnp(g.cnp) != null || find(g.email) != null) throw regError("Contul deja exista. Te rugăm să te autentifici.");

        Account a = new Account();
        a.accountId = "A-" + (nextAccount++);
        a.email = g.email.trim();
        a.password = password;
        a.phone = g.phone;
        a.cnp = g.cnp;
        a.firstName = g.firstName;
        a.lastName = g.lastName;
        a.userEditableFirstName = g.firstName;
        a.userEditableLastName = g.lastName;
        Person p = person(g.cnp);
        if (p != null) {
            a.partnerID = p.partnerId;
            a.partnerIdIsValid = sameName(p.firstName, g.firstName) && sameName(p.lastName, g.lastName);
        }
        byId.put(a.accountId, a);
        g.step = "done";
        return s.issueToken(a.accountId, r.token.uuid);
    }

    private static boolean sameName(String a, String b) {
        return plain(a).equals(plain(b));
    }

    private static String plain(String s) {
        String n = Normalizer.normalize(s == null ? "" : s.trim(), Normalizer.Form.NFD);
        return n.replaceAll("\\p{M}", "").replaceAll("\\s+", " ").toLowerCase();
    }

    private static String maskPhone(String phone) {
        if (phone == null) return null;
        String local = phone.startsWith("0040") ? "0" + phone.substring(4) : phone;
        if (local.length() < 6) return local;
        return local.substring(0, 2) + "*".repeat(local.length() - 5) + local.substring(local.length() - 3);
    }

    private static String maskEmail(String email) {
        if (email == null) return null;
        int at = email.indexOf('@');
        if (at < 1) return email;
        return email.charAt(0) + "*".repeat(Math.max(3, at - 1)) + email.substring(at);
    }

    // ------------------------------------------------------------------ profile

    JsonObject profile(Account a) {
        return obj("accountId", a.accountId, "isActive", a.isActive, "email", a.email, "phone", a.phone,
                "acceptCommunication", a.acceptCommunication, "acceptMarketing", a.acceptMarketing,
                "firstName", a.firstName, "lastName", a.lastName,
                "userEditableFirstName", a.userEditableFirstName, "userEditableLastName", a.userEditableLastName,
                "cnp", a.cnp,
                "homeCounty", a.homeCounty, "homeCountyName", a.homeCountyName,
                "homeCity", a.homeCity, "homeCityName", a.homeCityName,
                "homeStreet", a.homeStreet, "homeNumber", a.homeNumber, "homePostalCode", a.homePostalCode,
                "mailingCounty", a.mailingCounty, "mailingCountyName", a.mailingCountyName,
                "mailingCity", a.mailingCity, "mailingCityName", a.mailingCityName,
                "mailingStreet", a.mailingStreet, "mailingNumber", a.mailingNumber,
                "mailingPostalCode", a.mailingPostalCode,
                "locationIsActive", a.locationIsActive, "notificationIsActive", a.notificationIsActive,
                "historyIsActive", a.historyIsActive,
                "partnerID", a.partnerID, "partnerIdIsValid", a.partnerIdIsValid);
    }

    private Object updateProfile(StubServer.Req r) {
        Account a = account(r);
        String email = r.p("email");
        if (email != null && !email.trim().equalsIgnoreCase(a.email)) {
            if (!StubServer.validEmail(email)) throw fail(400, "Adresa de email este invalidă.");
            Account other = find(email);
            if (other != null && other != a) throw fail(400, "Adresa de email este folosită de alt cont.");
        }
        String phone = r.p("phone");
        boolean phoneChange = !blank(phone) && !normPhone(phone).equals(a.phone);
        if (phoneChange) {
            if (!StubServer.validPhone(phone)) throw fail(400, "Numărul de telefon este invalid.");
            Account other = find(phone);
            if (other != null && other != a) throw fail(400, "Numărul de telefon este folosit de alt cont.");
        }

        if (!blank(r.p("firstName"))) a.userEditableFirstName = r.p("firstName").trim();
        if (!blank(r.p("lastName"))) a.userEditableLastName = r.p("lastName").trim();
        if (!blank(email)) a.email = email.trim();
        a.acceptMarketing = bool(r.p("acceptMarketing"), a.acceptMarketing);
        a.acceptCommunication = bool(r.p("acceptCommunication"), a.acceptCommunication);
        a.locationIsActive = bool(r.p("locationIsActive"), a.locationIsActive);
        a.notificationIsActive = bool(r.p("notificationIsActive"), a.notificationIsActive);
        a.historyIsActive = bool(r.p("historyIsActive"), a.historyIsActive);
        if (r.p("homeCounty") != null) {
            a.homeCounty = r.p("homeCounty");
            a.homeCountyName = s.content.countyName(a.homeCounty);
        }
        if (r.p("homeCity") != null) {
            a.homeCity = r.p("homeCity");
            a.homeCityName = s.content.cityName(a.homeCounty, a.homeCity);
        }
        if (r.p("homeStreet") != null) a.homeStreet = r.p("homeStreet");
        if (r.p("homeNumber") != null) a.homeNumber = r.p("homeNumber");
        if (r.p("homePostalCode") != null) a.homePostalCode = r.p("homePostalCode");
        if (r.p("mailingCounty") != null) {
            a.mailingCounty = r.p("mailingCounty");
            a.mailingCountyName = s.content.countyName(a.mailingCounty);
        }
        if (r.p("mailingCity") != null) {
            a.mailingCity = r.p("mailingCity");
            a.mailingCityName = s.content.cityName(a.mailingCounty, a.mailingCity);
        }
        if (r.p("mailingStreet") != null) a.mailingStreet = r.p("mailingStreet");
        if (r.p("mailingNumber") != null) a.mailingNumber = r.p("mailingNumber");
        if (r.p("mailingPostalCode") != null) a.mailingPostalCode = r.p("mailingPostalCode");

        if (phoneChange) {
            // the new number counts only once the PIN sent to it comes back (api/account/register/pin)
            startPin("acct:" + a.accountId, "PHONE_CHANGE", phone, a.accountId, normPhone(phone));
            return obj("accountId", a.accountId, "phone", normPhone(phone), "requirePIN", true, "requireEmail", false);
        }
        return obj("accountId", a.accountId, "phone", a.phone, "requirePIN", false, "requireEmail", false);
    }

    private static boolean bool(String v, boolean current) {
        if (v == null) return current;
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    private Object deleteAccount(StubServer.Req r) {
        Account a = account(r);
        byId.remove(a.accountId);
        s.revokeAccountTokens(a.accountId);
        pins.values().removeIf(p -> a.accountId.equals(p.accountId));
        push.values().removeIf(p -> a.accountId.equals(p.accountId));
        return obj("status", "deleted");
    }

    /** A small PNG drawn for the account: a person's outline on a colour taken from the id. */
    private StubServer.Reply avatar(Account a) {
        int size = 96;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        float hue = (a.accountId.hashCode() & 0xffff) / 65535f;
        g.setColor(Color.getHSBColor(hue, 0.45f, 0.75f));
        g.fillOval(0, 0, size, size);
        g.setColor(Color.WHITE);
        g.fillOval(33, 18, 30, 30);
        g.fillArc(18, 54, 60, 60, 0, 180);
        g.setStroke(new BasicStroke(2f));
        g.drawOval(1, 1, size - 3, size - 3);
        g.dispose();
        return StubServer.Reply.png(img);
    }

    // ------------------------------------------------------------------ agent, push, integrity

    private Object agent(StubServer.Req r) {
        Account a = account(r);
        String code = r.need("underwriterId").toUpperCase();
        Agent agent = null;
        for (Agent x : agents) if (x.code.equalsIgnoreCase(code)) agent = x;
        if (agent == null) throw fail(400, "Codul de agent nu există. Verifică și încearcă din nou.");
        if (!agent.active) {
            return obj("ok", false, "message", "Agentul cu codul " + agent.code + " nu mai este activ.");
        }
        a.agentCode = agent.code;
        return obj("ok", true, "message", "Codul de agent " + agent.code + " (" + agent.name + ") a fost salvat.");
    }

    private Object pushRegister(StubServer.Req r) {
        String deviceToken = r.need("deviceToken");
        PushRegistration p = new PushRegistration();
        p.deviceToken = deviceToken;
        p.accountId = r.token.accountId;
        p.uuid = r.token.uuid;
        push.remove(deviceToken);
        push.put(deviceToken, p);
        return obj("status", "registered");
    }

    List<String> pushTokens() {
        return new ArrayList<>(push.keySet());
    }

    private Object integrity(StubServer.Req r) {
        r.need("token");
        s.integrityChecks++;
        if (!s.integrityOk) throw error(403, obj("status", "failed"));
        return new JsonObject();
    }
}
