// Stand-in for the insurer's backend, written for local runs and tests: policies (read-only seed),
// claims of the travel, life and health products, their documents and chats, and the claim lists.
package com.garbefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import static com.garbefen.stubserver.StubServer.Auth.ACCOUNT;
import static com.garbefen.stubserver.StubServer.Auth.ANY;
import static com.garbefen.stubserver.StubServer.blank;
import static com.garbefen.stubserver.StubServer.day;
import static com.garbefen.stubserver.StubServer.error;
import static com.garbefen.stubserver.StubServer.fail;
import static com.garbefen.stubserver.StubServer.isoDay;
import static com.garbefen.stubserver.StubServer.obj;
import static com.garbefen.stubserver.StubServer.str;

/** Policies (policies.json) and claims (claims.json plus those filed through the app). */
public final class Claims {

    /** A policy; the people on it are looked up in the customer registry by CNP. */
    public static final class Policy {
        public String policyNo;
        public String policyId;
        /** travel, life, health, auto, home */
        public String product;
        /** travel: Travel/MultiTravel; health: SanaPlan/SanaPro */
        public String tip;
        public String commercialName;
        public String classVersionName;
        /** yyyy-MM-dd */
        public String startDate;
        public String endDate;
        public String holderCnp;
        public String holderCompany;
        public String holderCui;
        public List<String> insured = new ArrayList<>();
        /** travel and health: the "formeasigurare" list (coverage + planuriacoperire). */
        public JsonArray coverages = new JsonArray();
        // life
        public String policyType;
        public String currency;
        public List<String> allowedNotificationTypes = new ArrayList<>();
        public boolean nominal = true;
        // health
        public String waitingDays;
        public String iban;
        public String bankName;
        public String bankCode;

        boolean involves(String cnp) {
            return cnp != null && (cnp.equals(holderCnp) || insured.contains(cnp));
        }

        boolean validOn(LocalDate d) {
            return d != null && !d.isBefore(LocalDate.parse(startDate)) && !d.isAfter(LocalDate.parse(endDate));
        }
    }

    /** A claim; status "draft" until the app saves it (then "open"; seeded ones may be "closed"). */
    public static final class Claim {
        /** travel, life, health, auto, home */
        public String product;
        /** The internal id: travelClaimId / lifeClaimId / the health claim id of api/me/claims. */
        public String id;
        /** The claim (file) number: nrDosarDauna / claimNumber. */
        public String fileNo;
        public String accountId;
        public String uuid;
        public String status;
        public String statusText;
        public String createdAt;
        public String closedAt;
        public String policyNo;
        public String insuredCnp;
        public String lossDate;
        public String totalPaid;
        public Integer categoryId;
        public String commercialName;
        public String classVersionName;
        /** The GuestClaim type for health (SanaPlan/SanaPro) and auto (rca/casco) claims. */
        public String guestType;
        /** The claim as the app sent it. */
        public JsonObject data = new JsonObject();
        /** uploadId, name, type, size, uploadedAt, content (base64) */
        public List<JsonObject> documents = new ArrayList<>();
        /** MessageBody, MessageDateTime, MessageSource */
        public List<JsonObject> messages = new ArrayList<>();
        String validatedPolicyNo;
        String validatedCnp;
        String validatedEventDate;

        public boolean isOpen() {
            return "open".equals(status);
        }
    }

    private static final Set<String> TRAVEL_DOCS = Set.of("ramburs-identitate", "ramburs-medical", "dovada-calatorie");
    private static final Set<String> LIFE_DOCS = Set.of("AIC", "ADM", "AS", "CD", "CCD", "ADT");
    private static final Set<String> HEALTH_DOCS = Set.of("ramburs-medical", "ramburs-identitate");
    private static final int MAX_DOCUMENT_BYTES = 10 * 1024 * 1024;

    private final StubServer s;
    private final List<Policy> policies;
    private final Map<String, Claim> byId = new LinkedHashMap<>();
    private int seq = 500;
    private int docSeq = 10000;

    Claims(StubServer s) {
        this.s = s;
        policies = StubServer.loadList("policies.json", "policies", Policy.class);
        for (Claim c : StubServer.loadList("claims.json", "claims", Claim.class)) {
            if (c.data == null) c.data = new JsonObject();
            if (c.documents == null) c.documents = new ArrayList<>();
            if (c.messages == null) c.messages = new ArrayList<>();
            byId.put(c.id, c);
        }
    }

    void register() {
        s.route("GET", "api/account/claims", ACCOUNT, this::accountClaims);
        s.route("GET", "api/me/claims", ANY, this::guestClaims);

        s.route("GET", "api/travelClaim/startTravelClaim", ANY, r -> obj("travelClaimId", startDraft("travel", r).id));
        s.route("POST", "api/travelClaim/searchContractsByCNP", ACCOUNT, this::travelContracts);
        s.route("POST", "api/travelClaim/validatePolicyData", ANY, this::travelValidate);
        s.route("POST", "api/travelClaim/searchPerson", ANY, this::travelPerson);
        s.route("GET", "api/travelClaim/getCountries", ANY, r -> s.content.travelCountries());
        s.route("POST", "api/travelClaim/createClaim", ANY, this::travelCreate);
        s.route("POST", "api/travelClaim/uploadDocument", ANY, this::travelUpload);
        s.route("POST", "api/travelClaim/getMyAccountClaim", ACCOUNT, r -> travelJson(findOwn(r, "numardosar", "travel", true)));
        s.route("POST", "api/travelClaim/getAnonymousClaim", ANY, r -> travelJson(findOwn(r, "numardosar", "travel", false)));

        s.route("GET", "api/lifeClaim/startLifeClaim", ANY, r -> obj("_id", startDraft("life", r).id));
        s.route("POST", "api/lifeClaim/searchContractsByCNP", ACCOUNT, this::lifeContracts);
        s.route("POST", "api/lifeClaim/validatePolicyData", ANY, this::lifeValidate);
        s.route("POST", "api/lifeClaim/searchPerson", ANY, this::lifePerson);
        s.route("POST", "api/lifeClaim/createClaim", ANY, this::lifeCreate);
        s.route("POST", "api/lifeClaim/uploadDocument", ANY, this::lifeUpload);
        s.route("POST", "api/lifeClaim/findClaim", ANY, r -> lifeJson(findOwn(r, "claimNumber", "life", false)));
        s.route("GET", "api/lifeClaim/message/{nr}", ANY, r -> chat(r, r.var("nr"), true));
        s.route("POST", "api/lifeClaim/message", ANY, r -> say(r, r.p("claimNumber"), r.p("cnp"), r.p("message"), true));

        s.route("POST", "api/eHealthClaim/createClaim", ANY, this::healthCreate);
        s.route("POST", "api/eHealthClaim/uploadDocument", ANY, this::healthUpload);
        s.route("POST", "api/eHealthClaim/validatePolicyData", ANY, this::healthValidate);
        s.route("POST", "api/eHealthClaim/getPolicyDetails", ANY, this::healthPolicyDetails);
        s.route("POST", "api/eHealthClaim/getPartner", ANY, this::healthPartner);
        s.route("GET", "api/eHealthClaim/validateInsuredByUniqueId/{cnp}", ANY, r -> insuredInfo(r.var("cnp")));
        s.route("GET", "api/eHealthClaim/getInsuredPolicies/{cnp}", ANY, r -> insuredPolicies(r.var("cnp")));
        s.route("GET", "api/eHealthClaim/searchPersonPolicies/{cnp}", ANY, r -> personHealthPolicies(r.var("cnp")));
        s.route("GET", "api/eHealthClaim/claim/{id}", ANY, this::healthById);
        s.route("POST", "api/eHealthClaim/claimHistory", ANY, this::healthHistory);
        s.route("GET", "api/eHealthClaim/getBanks", ANY, r -> s.content.banks());
        s.route("GET", "api/eHealthClaim/message/{nr}", ANY, r -> chat(r, r.var("nr"), false));
        s.route("POST", "api/eHealthClaim/message", ANY, r -> say(r, r.p("nrdosar"), r.p("idasigurat"), r.p("mesaj"), false));
    }

    // ------------------------------------------------------------------ lookups

    Policy policy(String policyNo) {
        if (blank(policyNo)) return null;
        for (Policy p : policies) {
            if (p.policyNo.equalsIgnoreCase(policyNo.trim()) || p.policyId.equalsIgnoreCase(policyNo.trim())) return p;
        }
        return null;
    }

    private Policy policy(String policyNo, String product) {
        Policy p = policy(policyNo);
        return p != null && p.product.equals(product) ? p : null;
    }

    private List<Policy> policiesOf(String product, String cnp, boolean asHolderToo) {
        List<Policy> out = new ArrayList<>();
        for (Policy p : policies) {
            if (!p.product.equals(product)) continue;
            if (asHolderToo ? p.involves(cnp) : p.insured.contains(cnp)) out.add(p);
        }
        return out;
    }

    Claim byFileNo(String fileNo) {
        if (blank(fileNo)) return null;
        for (Claim c : byId.values()) if (fileNo.trim().equalsIgnoreCase(c.fileNo)) return c;
        return null;
    }

    List<Claim> filed() {
        List<Claim> out = new ArrayList<>();
        for (Claim c : byId.values()) if (!"draft".equals(c.status)) out.add(c);
        return out;
    }

    private Accounts.Person person(String cnp) {
        return s.accounts.person(cnp);
    }

    private static boolean canSee(Claim c, StubServer.Token t) {
        return (t.accountId != null && t.accountId.equals(c.accountId)) || (c.uuid != null && c.uuid.equals(t.uuid));
    }

    /** A claim by file number that this token may see, of the given product. */
    private Claim findOwn(StubServer.Req r, String param, String product, boolean accountOnly) {
        Claim c = byFileNo(r.need(param));
        boolean ok = c != null && c.product.equals(product) && !"draft".equals(c.status)
                && (accountOnly ? r.token.accountId.equals(c.accountId) : canSee(c, r.token));
        if (!ok) throw fail(404, "Dosarul de daună nu a fost găsit.");
        return c;
    }

    private Claim startDraft(String product, StubServer.Req r) {
        Claim c = new Claim();
        c.product = product;
        c.id = StubServer.newId();
        c.status = "draft";
        c.accountId = r.token.accountId;
        c.uuid = r.token.uuid;
        c.createdAt = StubServer.nowIso();
        byId.put(c.id, c);
        return c;
    }

    /** The claim with this internal id; a draft unless the app saves it twice. */
    private Claim draft(String id, String product, StubServer.Req r) {
        Claim c = blank(id) ? null : byId.get(id.trim());
        if (c == null || !c.product.equals(product) || !canSee(c, r.token)) {
            throw fail(400, "Notificarea de daună nu a fost găsită. Te rugăm să reîncepi.");
        }
        return c;
    }

    private String nextFileNo(String prefix) {
        return prefix + "-" + LocalDate.now().getYear() + "-" + String.format("%06d", ++seq);
    }

    private void file(Claim c, String prefix, StubServer.Req r) {
        c.status = "open";
        c.fileNo = nextFileNo(prefix);
        c.createdAt = StubServer.nowIso();
        if (r.token.accountId != null) c.accountId = r.token.accountId;
        c.uuid = r.token.uuid;
    }

    private static String holderName(Policy p, Accounts.Person holder) {
        if (p.holderCompany != null) return p.holderCompany;
        return holder == null ? "" : holder.lastName + " " + holder.firstName;
    }

    private static String holderCode(Policy p) {
        return p.holderCui != null ? p.holderCui : p.holderCnp;
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }

    /** numeformaasigurare (read back on reopen): the name of the first plan of the chosen cover. */
    private static void fillPlanName(JsonObject data, Policy p) {
        if (!blank(str(data, "numeformaasigurare"))) return;
        String name = str(data, "denumireformaasigurare");
        for (JsonElement e : p.coverages) {
            JsonObject form = e.getAsJsonObject();
            if (!form.getAsJsonObject("$").get("cod").getAsString().equals(str(data, "formaasigurare"))) continue;
            JsonArray plans = form.getAsJsonArray("planuriacoperire");
            if (plans != null && plans.size() > 0) name = str(plans.get(0).getAsJsonObject().getAsJsonObject("$"), "denumire");
        }
        if (name != null) data.addProperty("numeformaasigurare", name);
    }

    private static StubServer.ApiError errors(List<String> messages) {
        JsonArray arr = new JsonArray();
        for (String m : messages) arr.add(obj("message", m));
        return error(400, obj("error", arr));
    }

    private static void required(JsonObject b, List<String> errors, String key, String label) {
        if (blank(str(b, key))) errors.add(label + " este obligatoriu.");
    }

    private static boolean flag(JsonObject b, String key) {
        String v = str(b, key);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    private static double amount(String v) {
        try {
            return Double.parseDouble(v.replace(",", "."));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** Checks the payment fields shared by travel and health: cash up to 9000, transfer up to 50000. */
    private static void checkPayment(String mode, String iban, String value, List<String> errors) {
        if (blank(mode)) {
            errors.add("Modalitatea de plată este obligatorie.");
            return;
        }
        boolean transfer = mode.toLowerCase().contains("transfer") || mode.toLowerCase().contains("credit");
        if (transfer && !StubServer.validIban(iban)) errors.add("IBAN-ul nu este valid.");
        double v = amount(value == null ? "" : value);
        if (v <= 0) errors.add("Valoarea estimată trebuie să fie un număr mai mare decât 0.");
        else if (!transfer && v > 9000) errors.add("Pentru plata în numerar valoarea estimată poate fi cel mult 9000 lei.");
        else if (transfer && v > 50000) errors.add("Pentru plata prin transfer valoarea estimată poate fi cel mult 50000 lei.");
    }

    private JsonObject addDocument(Claim c, String name, String type, String base64) {
        if (c.isOpen()) {
            byte[] bytes;
            String clean = base64.replaceAll("\\s", "");
            if (clean.startsWith("data:") && clean.contains(",")) clean = clean.substring(clean.indexOf(',') + 1);
            try {
                bytes = Base64.getDecoder().decode(clean);
            } catch (IllegalArgumentException e) {
                throw fail(400, "Documentul nu este codificat corect (base64).");
            }
            if (bytes.length == 0) throw fail(400, "Documentul este gol.");
            if (bytes.length > MAX_DOCUMENT_BYTES) throw fail(400, "Documentul depășește 10 MB.");
            JsonObject d = obj("uploadId", StubServer.newId(), "idazt", String.valueOf(++docSeq), "name", name,
                    "type", type, "size", bytes.length, "uploadedAt", StubServer.nowIso(), "content", clean);
            c.documents.add(d);
            return d;
        }
        throw fail(400, "draft".equals(c.status)
                ? "Dosarul nu a fost încă deschis: documentele se trimit după salvarea notificării."
                : "Dosarul este închis și nu mai primește documente.");
    }

    // ------------------------------------------------------------------ claim lists

    private Object accountClaims(StubServer.Req r) {
        Accounts.Account a = s.accounts.byId.get(r.token.accountId);
        if (a == null) throw error(401, obj("error", "invalid_token", "error_description", "The account no longer exists."));
        if (!"-1".equals(a.partnerID) && !a.partnerIdIsValid) {
            throw error(400, obj("message", "Datele contului tău nu se potrivesc cu cele din evidențele noastre. "
                    + "Te rugăm să iei legătura cu un consultant InfoLine.", "phoneNo", "0215550100"));
        }
        List<Claim> list = new ArrayList<>();
        for (Claim c : filed()) if (a.accountId.equals(c.accountId)) list.add(c);
        list.sort(Comparator.comparing((Claim c) -> c.createdAt).reversed());
        JsonArray out = new JsonArray();
        for (Claim c : list) out.add(accountClaimJson(c));
        return out;
    }

    private Object guestClaims(StubServer.Req r) {
        List<Claim> list = new ArrayList<>();
        for (Claim c : filed()) if (c.accountId == null && c.uuid != null && c.uuid.equals(r.token.uuid)) list.add(c);
        list.sort(Comparator.comparing((Claim c) -> c.createdAt).reversed());
        JsonArray out = new JsonArray();
        for (Claim c : list) {
            String type = "travel".equals(c.product) ? "Travel" : "life".equals(c.product) ? "Life"
                    : c.guestType != null ? c.guestType : "rca";
            out.add(obj("id", c.id, "claimFileNo", c.fileNo, "createdAt", c.createdAt, "type", type, "isOpen", c.isOpen()));
        }
        return out;
    }

    private JsonObject accountClaimJson(Claim c) {
        Policy p = policy(c.policyNo);
        int category = c.categoryId != null ? c.categoryId
                : "travel".equals(c.product) ? 6 : "life".equals(c.product) ? 9 : "health".equals(c.product) ? 2
                : "home".equals(c.product) ? 4 : 1;
        String categoryName = category == 6 ? "Călătorie" : category == 9 ? "Viață" : category == 2 ? "Sănătate"
                : category == 4 ? "Locuință" : "Auto";
        String commercial = c.commercialName != null ? c.commercialName : p != null ? p.commercialName : categoryName;
        String classVersion = c.classVersionName != null ? c.classVersionName : p != null ? p.classVersionName : null;
        String status = c.statusText != null ? c.statusText : c.isOpen() ? "Deschis" : "Închis";
        JsonObject policy = obj("PolicyNo", c.policyNo, "CategoryID", category, "CategoryName", categoryName,
                "CommercialName", commercial, "ClassVersionName", classVersion,
                "StartDate", p == null ? null : isoDay(LocalDate.parse(p.startDate)),
                "EndtDate", p == null ? null : isoDay(LocalDate.parse(p.endDate)));
        return obj("FileNo", c.fileNo, "StatusType", c.isOpen() ? "1" : "0", "Status", status,
                "TotalPaidRon", c.totalPaid == null ? "0" : c.totalPaid, "PolicyClassVersionName", classVersion,
                "PolicyNo", c.policyNo, "isoStartDate", c.createdAt, "isoEndDate", c.closedAt,
                "isoLossDate", c.lossDate, "ClaimsTrackerUrl",
                "https://www.insurer.example/ro_RO/urmarire-dosar.html?dosar=" + c.fileNo, "Policy", policy);
    }

    // ------------------------------------------------------------------ travel

    private Object travelContracts(StubServer.Req r) {
        draft(r.p("travelClaimId"), "travel", r);
        Accounts.Account a = s.accounts.byId.get(r.token.accountId);
        JsonArray out = new JsonArray();
        if (a == null) return out;
        for (Policy p : policiesOf("travel", a.cnp, true)) {
            for (String cnp : p.insured) {
                Accounts.Person x = person(cnp);
                out.add(obj("cnp", cnp, "numar", p.policyNo, "nume", x == null ? "" : x.lastName,
                        "prenume", x == null ? "" : x.firstName,
                        "datainceput", isoDay(LocalDate.parse(p.startDate)), "dataexpirare", isoDay(LocalDate.parse(p.endDate))));
            }
        }
        return out;
    }

    private Object travelValidate(StubServer.Req r) {
        Claim d = draft(r.p("travelClaimId"), "travel", r);
        String cnp = r.need("cnp");
        if (!StubServer.validCnp(cnp)) throw fail(400, "CNP-ul este invalid.");
        String number = r.need("policyNumber");
        List<Policy> mine = policiesOf("travel", cnp, false);
        if (mine.isEmpty()) return obj("message", "No Insurances");
        Policy p = null;
        for (Policy x : mine) if (x.policyNo.equalsIgnoreCase(number)) p = x;
        if (p == null) {
            return obj("ValidatePolicyDataResult", false, "message", "Numărul poliței nu corespunde CNP-ului asiguratului.");
        }
        LocalDate event = day(r.p("eventDate"));
        if (event == null) throw fail(400, "Data evenimentului lipsește sau nu este validă.");
        if (event.isAfter(LocalDate.now())) {
            return obj("ValidatePolicyDataResult", false, "message", "Data evenimentului nu poate fi în viitor.");
        }
        if (!p.validOn(event)) {
            return obj("ValidatePolicyDataResult", false, "message", "Polița nu era valabilă la data evenimentului (valabilă "
                    + p.startDate + " – " + p.endDate + ").");
        }
        if ("draft".equals(d.status)) {
            d.validatedPolicyNo = p.policyNo;
            d.validatedCnp = cnp;
            d.validatedEventDate = r.p("eventDate");
        }
        Accounts.Person insured = person(cnp);
        JsonArray list = new JsonArray();
        for (Policy x : mine) list.add(obj("tip", x.tip, "numar", x.policyNo, "datainceput", isoDay(LocalDate.parse(x.startDate))));
        return obj("ValidatePolicyDataResult", true,
                "insuredInfo", obj("telefon", insured == null ? "" : nz(insured.phone), "email", insured == null ? "" : nz(insured.email)),
                "policyInfo", obj("cuicontractant", holderCode(p), "numecontractant", holderName(p, person(p.holderCnp))),
                "asigurat", obj("info", obj("prenume", insured == null ? "" : insured.firstName,
                        "nume", insured == null ? "" : insured.lastName), "formeasigurare", p.coverages),
                "policies", list);
    }

    private Object travelPerson(StubServer.Req r) {
        draft(r.p("travelClaimId"), "travel", r);
        String cnp = r.need("cnp");
        return obj("success", person(cnp) != null ? "true" : "false");
    }

    private Object travelCreate(StubServer.Req r) {
        JsonObject b = r.json;
        if (b == null) throw fail(400, "Notificarea trebuie trimisă ca JSON.");
        Claim d = draft(str(b, "travelClaimId"), "travel", r);
        if (!"draft".equals(d.status)) return obj("nrDosarDauna", d.fileNo);
        if (d.validatedPolicyNo == null) throw fail(400, "Polița nu a fost validată. Te rugăm să reiei pasul de validare.");
        if (!d.validatedPolicyNo.equalsIgnoreCase(nz(str(b, "nrpolita"))) || !d.validatedCnp.equals(str(b, "cnpasigurat"))) {
            throw fail(400, "Datele poliței diferă de cele validate. Te rugăm să reiei pasul de validare.");
        }
        Policy p = policy(d.validatedPolicyNo, "travel");
        List<String> errors = new ArrayList<>();
        required(b, errors, "nume", "Numele");
        required(b, errors, "prenume", "Prenumele");
        required(b, errors, "telefon", "Telefonul");
        required(b, errors, "email", "Emailul");
        if (!blank(str(b, "email")) && !StubServer.validEmail(str(b, "email"))) errors.add("Adresa de email nu este validă.");
        String description = nz(str(b, "descriereeveniment")).trim();
        if (description.length() < 10 || description.length() > 2000) {
            errors.add("Descrierea evenimentului trebuie să aibă între 10 și 2000 de caractere.");
        }
        String form = str(b, "formaasigurare");
        boolean known = false;
        for (JsonElement e : p.coverages) known |= e.getAsJsonObject().getAsJsonObject("$").get("cod").getAsString().equals(form);
        if (!known) errors.add("Forma de asigurare aleasă nu face parte din poliță.");
        String countryName = s.content.travelCountryName(nz(str(b, "tara")));
        if (countryName == null) errors.add("Țara în care a avut loc evenimentul este obligatorie.");
        checkPayment(str(b, "modplata"), str(b, "iban"), str(b, "valoareestimata"), errors);
        String choice = str(b, "selectiebeneficiar");
        if (!"da".equalsIgnoreCase(choice) && !"nu".equalsIgnoreCase(choice)) errors.add("Alege beneficiarul despăgubirii.");
        if ("nu".equalsIgnoreCase(choice)) {
            String beneficiary = str(b, "cnpbeneficiar");
            if (!StubServer.validCnp(beneficiary)) errors.add("CNP-ul beneficiarului este invalid.");
            else if (beneficiary.equals(d.validatedCnp)) errors.add("CNP-ul beneficiarului trebuie să fie diferit de cel al asiguratului.");
        }
        if (!errors.isEmpty()) throw errors(errors);

        file(d, "DT", r);
        d.policyNo = p.policyNo;
        d.insuredCnp = d.validatedCnp;
        d.lossDate = isoDay(day(d.validatedEventDate));
        d.data = b.deepCopy();
        d.data.remove("images");
        d.data.addProperty("nrpolita", p.policyNo);
        fillPlanName(d.data, p);
        return obj("nrDosarDauna", d.fileNo);
    }

    private Object travelUpload(StubServer.Req r) {
        Claim c = draft(r.p("travelClaimId"), "travel", r);
        String type = r.need("tipdocument");
        if (!TRAVEL_DOCS.contains(type)) throw fail(400, "Tipul de document „" + type + "” nu este acceptat.");
        JsonObject d = addDocument(c, r.need("numedocument"), type, r.need("document"));
        return obj("uploadId", str(d, "uploadId"), "numedocument", str(d, "name"), "tipdocument", type);
    }

    private JsonObject travelJson(Claim c) {
        JsonObject o = c.data.deepCopy();
        o.addProperty("travelClaimId", c.id);
        o.addProperty("claimNumber", c.fileNo);
        JsonArray images = new JsonArray();
        for (JsonObject d : c.documents) images.add(obj("tipdocument", str(d, "type"), "numedocument", str(d, "name")));
        o.add("images", images);
        return o;
    }

    // ------------------------------------------------------------------ life

    private JsonObject lifePersonJson(Accounts.Person x, String cnp, List<String> roles) {
        JsonArray r = new JsonArray();
        for (String role : roles) r.add(role);
        return obj("cnp", cnp, "lastName", x == null ? "" : nz(x.lastName), "firstName", x == null ? "" : nz(x.firstName),
                "phone", x == null ? "" : nz(x.phone), "email", x == null ? "" : nz(x.email), "policyRoles", r,
                "cislSelf", x == null ? null : "/persons/" + x.partnerId);
    }

    /** The LifeClaimPolicyResponse of a policy: holder ("CON"), insured parties ("INS"). */
    private JsonObject lifePolicyJson(Policy p) {
        JsonArray parties = new JsonArray();
        for (String cnp : p.insured) parties.add(lifePersonJson(person(cnp), cnp, List.of("INS")));
        JsonArray types = new JsonArray();
        for (String t : p.allowedNotificationTypes) types.add(t);
        return obj("contractNumber", p.policyNo, "policyType", p.policyType, "policyCoin", p.currency,
                "contractHolder", p.holderCnp == null ? null : lifePersonJson(person(p.holderCnp), p.holderCnp, List.of("CON")),
                "parties", parties, "startDate", isoDay(LocalDate.parse(p.startDate)),
                "endDate", isoDay(LocalDate.parse(p.endDate)), "cislSelf", "/contracts/" + p.policyId,
                "allowedNotificationTypes", types, "isPolicyNominal", p.nominal);
    }

    private Object lifeContracts(StubServer.Req r) {
        draft(r.p("lifeClaimId"), "life", r);
        Accounts.Account a = s.accounts.byId.get(r.token.accountId);
        JsonArray out = new JsonArray();
        if (a == null) return out;
        for (Policy p : policiesOf("life", a.cnp, true)) out.add(lifePolicyJson(p));
        return out;
    }

    private Object lifeValidate(StubServer.Req r) {
        Claim d = draft(r.p("lifeClaimId"), "life", r);
        String cnp = r.need("cnp");
        if (!StubServer.validCnp(cnp)) throw fail(400, "CNP-ul este invalid.");
        Policy p = policy(r.need("policyNumber"), "life");
        if (p == null) throw fail(400, "Polița de viață nu a fost găsită. Verifică numărul poliței.");
        if (!p.insured.contains(cnp)) throw fail(400, "CNP-ul asiguratului nu corespunde poliței.");
        if ("draft".equals(d.status)) {
            d.validatedPolicyNo = p.policyNo;
            d.validatedCnp = cnp;
        }
        return lifePolicyJson(p);
    }

    private Object lifePerson(StubServer.Req r) {
        Claim d = draft(r.p("lifeClaimId"), "life", r);
        String cnp = r.need("cnp");
        Accounts.Person x = person(cnp);
        if (x == null) throw fail(404, "Persoana nu a fost găsită în evidențele noastre.");
        List<String> roles = new ArrayList<>();
        Policy p = policy(d.validatedPolicyNo, "life");
        if (p != null && cnp.equals(p.holderCnp)) roles.add("CON");
        if (p != null && p.insured.contains(cnp)) roles.add("INS");
        return lifePersonJson(x, cnp, roles);
    }

    private Object lifeCreate(StubServer.Req r) {
        JsonObject b = r.json;
        if (b == null) throw fail(400, "Notificarea trebuie trimisă ca JSON.");
        Claim d = draft(str(b, "lifeClaimId"), "life", r);
        if (!"draft".equals(d.status)) return obj("claimNumber", d.fileNo);
        if (d.validatedPolicyNo == null) throw fail(400, "Polița nu a fost validată. Te rugăm să reiei pasul de validare.");
        if (!d.validatedPolicyNo.equalsIgnoreCase(nz(str(b, "policyNumber"))) || !d.validatedCnp.equals(str(b, "insuredCNP"))) {
            throw fail(400, "Datele poliței diferă de cele validate. Te rugăm să reiei pasul de validare.");
        }
        Policy p = policy(d.validatedPolicyNo, "life");
        String type = str(b, "selectedNotificationType");
        List<String> errors = new ArrayList<>();
        if (blank(type) || !p.allowedNotificationTypes.contains(type)) errors.add("Tipul de notificare nu este permis pentru această poliță.");
        if (("CLO".equals(type) || "CLD".equals(type)) && day(str(b, "eventDate")) == null) errors.add("Data evenimentului este obligatorie.");
        String payment = str(b, "selectedPaymentType");
        if (!"cash".equals(payment) && !"online".equals(payment)) errors.add("Modalitatea de plată este obligatorie.");
        if ("online".equals(payment) && !StubServer.validIban(str(b, "paymentIBAN"))) errors.add("IBAN-ul nu este valid.");
        String coin = str(b, "paymentCoin");
        if (!blank(coin) && !Set.of("RON", "EUR", "USD").contains(coin)) errors.add("Moneda plății nu este acceptată.");
        if (str(b, "selectedBeneficiaryType") == null) errors.add("Tipul beneficiarului este obligatoriu.");
        if (str(b, "selectedNotifierType") == null) errors.add("Tipul persoanei care notifică este obligatoriu.");
        if (blank(str(b, "eventDescription"))) errors.add("Descrierea evenimentului este obligatorie.");
        String beneficiary = str(b, "beneficiaryCNP");
        if (!blank(beneficiary) && !StubServer.validCnp(beneficiary)) errors.add("CNP-ul beneficiarului este invalid.");
        String notifier = str(b, "notifierCNP");
        if (!blank(notifier) && !StubServer.validCnp(notifier)) errors.add("CNP-ul notificatorului este invalid.");
        if (!errors.isEmpty()) throw errors(errors);

        LocalDate event = day(str(b, "eventDate"));
        if (!flag(b, "saveSameClaim")) {
            for (Claim x : byId.values()) {
                boolean same = "life".equals(x.product) && x.isOpen() && p.policyNo.equals(x.policyNo)
                        && d.validatedCnp.equals(x.insuredCnp) && type.equals(str(x.data, "selectedNotificationType"))
                        && Objects.equals(event, day(x.lossDate));
                if (same) {
                    return obj("canSaveSameClaim", "true", "message", "Există deja dosarul de daună nr. " + x.fileNo
                            + " pentru același eveniment. Dorești să deschizi totuși un dosar nou?");
                }
            }
        }

        file(d, "DV", r);
        d.policyNo = p.policyNo;
        d.insuredCnp = d.validatedCnp;
        d.lossDate = isoDay(event);
        d.data = b.deepCopy();
        d.data.remove("images");
        d.data.remove("searchContractResponse");
        d.data.remove("saveSameClaim");
        d.data.addProperty("policyNumber", p.policyNo);
        return obj("claimNumber", d.fileNo);
    }

    private Object lifeUpload(StubServer.Req r) {
        Claim c = draft(r.p("lifeClaimId"), "life", r);
        String type = r.need("docType");
        if (!LIFE_DOCS.contains(type)) throw fail(400, "Tipul de document „" + type + "” nu este acceptat.");
        JsonObject d = addDocument(c, r.need("fileName"), type, r.need("document"));
        d.addProperty("extraFlow", "true".equals(r.p("isExtraFlow")));
        // the app counts an upload as done when the answer names the archive ("ana") document id
        return obj("anaDocumentId", str(d, "uploadId"), "fileName", str(d, "name"), "docType", type);
    }

    private JsonObject lifeJson(Claim c) {
        JsonObject o = c.data.deepCopy();
        o.addProperty("lifeClaimId", c.id);
        o.addProperty("claimNumber", c.fileNo);
        Policy p = policy(c.policyNo, "life");
        if (p != null) o.add("searchContractResponse", lifePolicyJson(p));
        JsonArray images = new JsonArray();
        for (JsonObject d : c.documents) images.add(obj("fileName", str(d, "name"), "docType", str(d, "type")));
        o.add("images", images);
        return o;
    }

    // ------------------------------------------------------------------ health

    private Object healthValidate(StubServer.Req r) {
        String cnp = r.need("cnpasigurat");
        Policy p = policy(r.need("nrpolita"), "health");
        if (p == null || !p.insured.contains(cnp)) {
            return obj("ValidatePolicyDataResult", "false", "message", "Datele introduse nu corespund unei polițe de sănătate.");
        }
        LocalDate date = day(r.p("dataserviciumedical"));
        if (date != null && !p.validOn(date)) {
            return obj("ValidatePolicyDataResult", "false", "message", "Polița nu era valabilă la data serviciului medical.");
        }
        return obj("ValidatePolicyDataResult", "true", "id", p.policyId);
    }

    private Object healthPolicyDetails(StubServer.Req r) {
        String cnp = r.need("cnp");
        Policy p = policy(r.need("policyId"), "health");
        if (p == null || !p.insured.contains(cnp)) throw fail(404, "Polița nu a fost găsită pentru acest asigurat.");
        Accounts.Person x = person(cnp);
        return obj("asigurat", obj("info", obj("nume", x == null ? "" : x.lastName, "prenume", x == null ? "" : x.firstName,
                        "cnp", cnp, "datanastere", isoDay(StubServer.birthDate(cnp))), "formeasigurare", p.coverages),
                "info", obj("cuicontractant", holderCode(p), "numecontractant", holderName(p, person(p.holderCnp)),
                        "iban", p.iban, "numebanca", p.bankName, "codbanca", p.bankCode));
    }

    private Object healthPartner(StubServer.Req r) {
        String cnp = r.need("cnp");
        if (policy(r.need("politaId"), "health") == null) throw fail(404, "Polița nu a fost găsită.");
        return obj("success", person(cnp) != null ? "true" : "false");
    }

    private Object insuredInfo(String cnp) {
        Accounts.Person x = person(cnp);
        if (x == null) throw fail(404, "Asiguratul nu a fost găsit.");
        Accounts.Account a = s.accounts.findByCnp(cnp);
        LocalDate born = StubServer.birthDate(cnp);
        return obj("coduridependenti", new JsonArray(), "info", obj("telefon", nz(x.phone), "email", nz(x.email),
                "prenume", x.firstName, "nume", x.lastName, "cnp", cnp, "datanastere", isoDay(born),
                "sex", cnp.charAt(0) % 2 == 1 ? "M" : "F", "asiguratsanatate", policiesOf("health", cnp, false).isEmpty() ? "false" : "true",
                "username", a == null ? "" : a.email, "chc", "", "contdisponibil", "", "nrcardazt", ""));
    }

    private Object insuredPolicies(String cnp) {
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now();
        for (Policy p : policiesOf("health", cnp, false)) {
            boolean active = p.validOn(today);
            out.add(obj("contract", p.policyId, "contractant", holderName(p, person(p.holderCnp)),
                    "datainceput", p.startDate + "T00:00:00", "dataexpirare", p.endDate + "T00:00:00",
                    "numar", p.policyNo, "numar_zile_asteptare", p.waitingDays == null ? "0" : p.waitingDays,
                    "stare", active ? "A" : "E", "staretext", active ? "Activă" : "Expirată",
                    "statut", "Asigurat", "tip", p.tip));
        }
        return out;
    }

    private Object personHealthPolicies(String cnp) {
        JsonArray out = new JsonArray();
        for (Policy p : policiesOf("health", cnp, true)) {
            for (String insured : p.insured) {
                Accounts.Person x = person(insured);
                out.add(obj("numar", p.policyNo, "nume", x == null ? "" : x.lastName, "prenume", x == null ? "" : x.firstName,
                        "cnp", insured, "datainceput", p.startDate + "T00:00:00", "dataexpirare", p.endDate + "T00:00:00",
                        "tip", p.tip));
            }
        }
        return out;
    }

    private static final Set<String> NOT_DATA = Set.of("claimId", "claimIdServer", "status", "created");

    private Object healthCreate(StubServer.Req r) {
        Map<String, String> f = r.form;
        Claim existing = blank(f.get("claimIdServer")) ? null : byId.get(f.get("claimIdServer"));
        if (existing == null && !blank(f.get("claimId"))) existing = byFileNo(f.get("claimId"));
        if (existing != null && "health".equals(existing.product) && canSee(existing, r.token)) {
            if (!existing.isOpen()) throw error(400, obj("error", "Dosarul este închis și nu mai poate fi modificat."));
            for (Map.Entry<String, String> e : f.entrySet()) {
                if (!NOT_DATA.contains(e.getKey())) existing.data.addProperty(e.getKey(), e.getValue());
            }
            return obj("nrDosarDauna", existing.fileNo);
        }
        String cnp = f.get("cnpasigurat");
        Policy p = policy(f.get("nrpolita"), "health");
        if (p == null || cnp == null || !p.insured.contains(cnp)) {
            throw error(400, obj("error", "Polița nu a fost găsită pentru acest asigurat."));
        }
        LocalDate date = day(f.get("dataaccesareservmedical"));
        if (date == null || !p.validOn(date)) throw error(400, obj("error", "Polița nu era valabilă la data serviciului medical."));
        String beneficiary = f.get("cnpbeneficiar");
        if (!blank(beneficiary) && !StubServer.validCnp(beneficiary)) {
            throw error(400, new JsonPrimitive("The Beneficiary CNP is not valid"));
        }
        if (blank(f.get("descriereeveniment"))) throw error(400, obj("error", "Descrierea evenimentului este obligatorie."));
        List<String> problems = new ArrayList<>();
        checkPayment(f.get("modplata"), f.get("iban"), f.get("valoareestimata"), problems);
        if (!problems.isEmpty()) throw error(400, obj("error", String.join("\n", problems)));

        Claim c = new Claim();
        c.product = "health";
        c.id = StubServer.newId();
        file(c, "DS", r);
        c.policyNo = p.policyNo;
        c.insuredCnp = cnp;
        c.lossDate = isoDay(date);
        c.guestType = p.tip;
        for (Map.Entry<String, String> e : f.entrySet()) {
            if (!NOT_DATA.contains(e.getKey())) c.data.addProperty(e.getKey(), e.getValue());
        }
        c.data.addProperty("tip", p.tip);
        c.data.addProperty("nrpolita", p.policyNo);
        fillPlanName(c.data, p);
        // kept as yyyy-MM-ddTHH:mm:ss, the form the health flow reads back
        c.data.addProperty("dataaccesareservmedical", date + "T00:00:00");
        byId.put(c.id, c);
        return obj("nrDosarDauna", c.fileNo);
    }

    private Object healthUpload(StubServer.Req r) {
        Claim c = byFileNo(r.need("nrdosar"));
        if (c == null || !"health".equals(c.product) || !canSee(c, r.token)) throw fail(404, "Dosarul de daună nu a fost găsit.");
        if (!c.insuredCnp.equals(r.p("cnp"))) throw fail(400, "CNP-ul nu corespunde dosarului.");
        String type = r.need("tipdocument");
        if (!HEALTH_DOCS.contains(type)) throw fail(400, "Tipul de document „" + type + "” nu este acceptat.");
        JsonObject d = addDocument(c, r.need("numedocument"), type, r.need("document"));
        d.addProperty("datatransmitere", r.p("datatransmitere"));
        return obj("UploadEditDocumentResult", "true", "uploadId", str(d, "uploadId"), "idazt", str(d, "idazt"));
    }

    private Object healthById(StubServer.Req r) {
        Claim c = byId.get(r.var("id"));
        if (c == null || !"health".equals(c.product) || "draft".equals(c.status) || !canSee(c, r.token)) {
            throw fail(404, "Dosarul de daună nu a fost găsit.");
        }
        return healthJson(c);
    }

    private Object healthHistory(StubServer.Req r) {
        Claim c = byFileNo(r.need("numardosar"));
        if (c == null || !"health".equals(c.product) || !c.insuredCnp.equals(r.p("cnpasigurat")) || !canSee(c, r.token)) {
            throw fail(404, "Dosarul de daună nu a fost găsit.");
        }
        return healthJson(c);
    }

    private JsonObject healthJson(Claim c) {
        JsonObject o = c.data.deepCopy();
        // claimId is the file number (details and chat read it as such); claimIdServer the internal id
        o.addProperty("claimId", c.fileNo);
        o.addProperty("claimIdServer", c.id);
        o.addProperty("status", c.status);
        o.addProperty("created", c.createdAt);
        o.addProperty("tip", c.guestType);
        o.addProperty("nrpolita", c.policyNo);
        o.addProperty("cnpasigurat", c.insuredCnp);
        JsonArray images = new JsonArray();
        for (JsonObject d : c.documents) {
            images.add(obj("datatransmitere", str(d, "datatransmitere"), "idazt", str(d, "idazt"),
                    "numedocument", str(d, "name"), "tipdocument", str(d, "type")));
        }
        o.add("images", images);
        return o;
    }

    // ------------------------------------------------------------------ chat

    static JsonObject chatMessage(String text, String source) {
        return obj("MessageBody", text, "MessageDateTime", LocalDateTime.now(ZoneOffset.UTC).format(StubServer.LOCAL_SECONDS),
                "MessageSource", source);
    }

    /** Life chats live under lifeClaim/, travel and health chats under eHealthClaim/. */
    private Claim chatClaim(StubServer.Req r, String fileNo, boolean life) {
        Claim c = byFileNo(fileNo);
        boolean family = c != null && (life ? "life".equals(c.product) : "travel".equals(c.product) || "health".equals(c.product));
        if (!family || !canSee(c, r.token)) throw fail(404, "Dosarul de daună nu a fost găsit.");
        return c;
    }

    private Object chat(StubServer.Req r, String fileNo, boolean life) {
        JsonArray out = new JsonArray();
        for (JsonObject m : chatClaim(r, fileNo, life).messages) out.add(m);
        return out;
    }

    private Object say(StubServer.Req r, String fileNo, String cnp, String text, boolean life) {
        Claim c = chatClaim(r, fileNo, life);
        if (cnp == null || !cnp.equals(c.insuredCnp)) throw fail(403, "CNP-ul nu corespunde dosarului.");
        if (blank(text)) throw fail(400, "Mesajul nu poate fi gol.");
        if (text.length() > 2000) throw fail(400, "Mesajul poate avea cel mult 2000 de caractere.");
        if (!c.isOpen()) throw fail(400, "Dosarul este închis și nu mai primește mesaje.");
        JsonObject m = chatMessage(text.trim(), "Asigurat");
        c.messages.add(m);
        return obj("status", "sent", "MessageDateTime", str(m, "MessageDateTime"));
    }
}
