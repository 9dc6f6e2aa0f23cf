// Stand-in for the insurer's backend (its four API hosts, served under one root), written for
// local runs and tests. Not the real service: state lives in memory, seeded from data/stubserver.
package com.garbefen.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * HTTP plumbing, routing, access tokens, the run switches and the SMS/e-mail outboxes. The
 * endpoints themselves live in {@link Accounts}, {@link Content} and {@link Claims}. Every request
 * is handled under one lock, so the state needs no further synchronisation.
 */
public class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();
    static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    static final DateTimeFormatter LOCAL_SECONDS =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    enum Auth { NONE, ANY, ACCOUNT }

    final Object lock = new Object();
    final Accounts accounts;
    final Content content;
    final Claims claims;

    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();

    // run switches
    private String maintenanceTitle;
    private String maintenanceText;
    private boolean wrongVersion;
    boolean integrityOk = true;
    int integrityChecks;
    long tokenLifetimeSeconds = 3600;

    // issued tokens: access token -> token, refresh token -> token it was issued with
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Token> refreshTokens = new HashMap<>();

    // messages the server "sent": normalised phone -> SMS texts, e-mail (lower case) -> mails
    private final Map<String, List<String>> sms = new HashMap<>();
    private final Map<String, List<String>> mails = new HashMap<>();

    private StubServer(int port) throws IOException {
        accounts = new Accounts(this);
        content = new Content(this);
        claims = new Claims(this);
        accounts.register();
        content.register();
        claims.register();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    // ------------------------------------------------------------------ public API

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in server on port " + port, e);
        }
    }

    /** The root all four hosts are rewritten to, e.g. "http://127.0.0.1:8089/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer s = start(port);
        System.out.println(s.baseUrl());
    }

    /** Every call, token calls included, then answers 503 "application in maintenance". */
    public void setMaintenance(String title, String text) {
        synchronized (lock) {
            maintenanceTitle = title == null ? "" : title;
            maintenanceText = text == null ? "" : text;
        }
    }

    public void clearMaintenance() {
        synchronized (lock) {
            maintenanceTitle = null;
            maintenanceText = null;
        }
    }

    /** Every call then answers 426 with a "wrong version" body. */
    public void setWrongVersion(boolean on) {
        synchronized (lock) {
            wrongVersion = on;
        }
    }

    /** The verdict api/playIntegrity/check gives: ok, or {"status":"failed"}. */
    public void setIntegrityVerdict(boolean ok) {
        synchronized (lock) {
            integrityOk = ok;
        }
    }

    /** How many playIntegrity checks were made. */
    public int integrityChecks() {
        synchronized (lock) {
            return integrityChecks;
        }
    }

    /** expires_in of the tokens issued from now on (default 3600 s; the app needs more than 120). */
    public void setTokenLifetime(long seconds) {
        synchronized (lock) {
            tokenLifetimeSeconds = seconds;
        }
    }

    /** The user clicked the link in the mail sent to the old e-mail of this registration. */
    public void markOldEmailValidated(String rfid) {
        synchronized (lock) {
            accounts.markEmailValidated(rfid);
        }
    }

    /** The rfid of the latest registration started for this CNP, or null. */
    public String registrationRfid(String cnp) {
        synchronized (lock) {
            return accounts.registrationRfid(cnp);
        }
    }

    /** SMS texts sent to this phone, oldest first (any phone format: 07.., +407.., 00407..). */
    public List<String> smsOutbox(String phone) {
        synchronized (lock) {
            return new ArrayList<>(sms.getOrDefault(normPhone(phone), Collections.emptyList()));
        }
    }

    /** The branch, clinic and service searches asked, oldest first: "branches 44.4268,26.1025". */
    public List<String> placeQueries() {
        synchronized (lock) {
            return new ArrayList<>(content.placeQueries);
        }
    }

    /** Mails sent to this address, oldest first. */
    public List<String> emailOutbox(String email) {
        synchronized (lock) {
            return new ArrayList<>(mails.getOrDefault(lower(email), Collections.emptyList()));
        }
    }

    /** Device tokens registered through api/push/register/, in registration order. */
    public List<String> pushTokens() {
        synchronized (lock) {
            return accounts.pushTokens();
        }
    }

    /** The account whose e-mail or phone is this username, or null (e.g. after deletion). */
    public Accounts.Account account(String username) {
        synchronized (lock) {
            return accounts.find(username);
        }
    }

    /** All claims filed (seeded or made through the app), drafts excluded, oldest first. */
    public List<Claims.Claim> claims() {
        synchronized (lock) {
            return claims.filed();
        }
    }

    /** The claim with this file number (nrDosarDauna / claimNumber), or null. */
    public Claims.Claim claim(String fileNo) {
        synchronized (lock) {
            return claims.byFileNo(fileNo);
        }
    }

    /** The documents uploaded to a claim: uploadId, name, type, size, uploadedAt, content (base64). */
    public List<JsonObject> documents(String fileNo) {
        synchronized (lock) {
            Claims.Claim c = claims.byFileNo(fileNo);
            List<JsonObject> out = new ArrayList<>();
            if (c != null) for (JsonObject d : c.documents) out.add(d.deepCopy());
            return out;
        }
    }

    /** The chat of a claim (MessageBody, MessageDateTime, MessageSource), oldest first. */
    public List<JsonObject> chat(String fileNo) {
        synchronized (lock) {
            Claims.Claim c = claims.byFileNo(fileNo);
            List<JsonObject> out = new ArrayList<>();
            if (c != null) for (JsonObject m : c.messages) out.add(m.deepCopy());
            return out;
        }
    }

    /** An agent of the insurer answers in a claim's chat. */
    public void addOperatorMessage(String fileNo, String text) {
        synchronized (lock) {
            Claims.Claim c = claims.byFileNo(fileNo);
            if (c == null) throw new IllegalArgumentException("no claim " + fileNo);
            c.messages.add(Claims.chatMessage(text, "Operator"));
        }
    }

    // ------------------------------------------------------------------ outboxes

    void sendSms(String phone, String text) {
        sms.computeIfAbsent(normPhone(phone), k -> new ArrayList<>()).add(text);
    }

    void sendMail(String email, String text) {
        mails.computeIfAbsent(lower(email), k -> new ArrayList<>()).add(text);
    }

    // ------------------------------------------------------------------ tokens

    static final class Token {
        String value;
        String scope;
        String accountId;   // null for anonymous (client) tokens
        String uuid;        // the device id sent when the first token was asked for
        long issuedAt;
        long expiresIn;
        String refresh;

        boolean expired() {
            return System.currentTimeMillis() > issuedAt + expiresIn * 1000L;
        }
    }

    /** Issues an access token (plus a refresh token for an account) and returns the ApiToken JSON. */
    JsonObject issueToken(String accountId, String uuid) {
        Token t = new Token();
        t.value = randomHex(32);
        t.accountId = accountId;
        t.uuid = uuid;
        t.scope = accountId == null ? "client_scope" : "client_scope account_scope";
        t.issuedAt = System.currentTimeMillis();
        t.expiresIn = tokenLifetimeSeconds;
        if (accountId != null) {
            t.refresh = randomHex(32);
            refreshTokens.put(t.refresh, t);
        }
        tokens.put(t.value, t);
        return obj("access_token", t.value, "token_type", "bearer", "expires_in", t.expiresIn,
                "scope", t.scope, "refresh_token", t.refresh);
    }

    /** Every access and refresh token of an account stops working (delete, password reset). */
    void revokeAccountTokens(String accountId) {
        tokens.values().removeIf(t -> accountId.equals(t.accountId));
        refreshTokens.values().removeIf(t -> accountId.equals(t.accountId));
    }

    // ------------------------------------------------------------------ routing

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Auth auth;
        final Handler handler;

        Route(String method, String path, Auth auth, Handler handler) {
            this.method = method;
            this.pattern = path.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        Map<String, String> match(List<String> seg) {
            if (seg.size() != pattern.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) vars.put(p.substring(1, p.length() - 1), seg.get(i));
                else if (!p.equalsIgnoreCase(seg.get(i))) return null;
            }
            return vars;
        }
    }

    /** Paths have no leading or trailing slash; literal segments match without regard to case. */
    void route(String method, String path, Auth auth, Handler handler) {
        routes.add(new Route(method, path, auth, handler));
    }

    /** One parsed request. */
    static final class Req {
        String method;
        String path;
        List<String> seg;
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        Map<String, String> vars = new HashMap<>();
        JsonObject json;
        Map<String, String> headers = new HashMap<>();
        Token token;

        /** A form param, else a query param, else null. */
        String p(String name) {
            String v = form.get(name);
            return v != null ? v : query.get(name);
        }

        /** A param that must be there and not blank. */
        String need(String name) {
            String v = p(name);
            if (v == null || v.trim().isEmpty()) throw fail(400, "Parametrul „" + name + "” lipsește.");
            return v.trim();
        }

        String var(String name) {
            return vars.get(name);
        }

        boolean isAccount() {
            return token != null && token.accountId != null;
        }
    }

    /** A finished answer. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8",
                    GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Reply png(BufferedImage img) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return new Reply(200, "image/png", out.toByteArray());
        }
    }

    /** Thrown by handlers to answer with an error. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonElement body;

        ApiError(int status, JsonElement body) {
            super(body.toString(), null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    /** The common error body: {"message":m,"error":[{"message":m}]}, read both ways by the app. */
    static ApiError fail(int status, String message) {
        JsonArray arr = new JsonArray();
        arr.add(obj("message", message));
        JsonObject body = obj("message", message);
        body.add("error", arr);
        return new ApiError(status, body);
    }

    static ApiError error(int status, JsonElement body) {
        return new ApiError(status, body);
    }

    private void handle(HttpExchange ex) {
        Reply reply;
        try {
            Req r = parse(ex);
            synchronized (lock) {
                reply = dispatch(r);
            }
        } catch (ApiError e) {
            reply = Reply.json(e.status, e.body);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, obj("message", "Eroare internă a serverului."));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(reply.body);
                }
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(Req r) {
        try {
            if (maintenanceTitle != null) {
                return Reply.json(503, obj("error", "application in maintenance",
                        "maintenance_title", maintenanceTitle, "maintenance_text", maintenanceText));
            }
            if (wrongVersion) {
                return Reply.json(426, obj("error", "wrong version",
                        "message", "Versiunea aplicației nu mai este suportată. Te rugăm să actualizezi aplicația."));
            }
            Route found = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Map<String, String> vars = route.match(r.seg);
                if (vars == null) continue;
                pathKnown = true;
                if (route.method.equals(r.method)) {
                    found = route;
                    r.vars = vars;
                    break;
                }
            }
            if (found == null) {
                throw pathKnown ? fail(405, "Metodă nepermisă.") : fail(404, "Resursa nu a fost găsită.");
            }
            if (found.auth != Auth.NONE) {
                String value = r.query.get("access_token");
                Token t = value == null ? null : tokens.get(value);
                if (t != null && t.expired()) {
                    tokens.remove(t.value);
                    t = null;
                }
                if (t == null) {
                    throw error(401, obj("error", "invalid_token",
                            "error_description", "The access token is missing, expired or unknown."));
                }
                if (found.auth == Auth.ACCOUNT && t.accountId == null) {
                    throw error(403, obj("error", "invalid_scope",
                            "error_description", "This call needs an account token."));
                }
                r.token = t;
            }
            Object out = found.handler.handle(r);
            if (out instanceof Reply) return (Reply) out;
            return Reply.json(200, tree(out));
        } catch (ApiError e) {
            return Reply.json(e.status, e.body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        String raw = ex.getRequestURI().getRawPath();
        String path = URLDecoder.decode(raw == null ? "" : raw.replace("+", "%2B"), StandardCharsets.UTF_8);
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        r.path = path;
        r.seg = path.isEmpty() ? new ArrayList<>() : List.of(path.split("/"));
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.query);
        ex.getRequestHeaders().forEach((k, v) -> {
            if (!v.isEmpty()) r.headers.put(k.toLowerCase(), v.get(0));
        });
        byte[] body = readAll(ex.getRequestBody());
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            String type = r.headers.getOrDefault("content-type", "").toLowerCase();
            if (type.contains("json") || text.trim().startsWith("{")) {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (!e.isJsonObject()) throw new IllegalStateException();
                    r.json = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw fail(400, "Corpul cererii nu este un obiect JSON valid.");
                }
            } else {
                parseUrlEncoded(text, r.form);
            }
        }
        return r;
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ seed data

    static <T> T load(String name, Type type) {
        String res = "/stubserver/" + name;
        InputStream in = StubServer.class.getResourceAsStream(res);
        if (in == null) throw new IllegalStateException("seed file " + res + " is not on the class path");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + res, e);
        }
    }

    /** The list under a key of a seed file (each file is an object: a "_comment", then the data). */
    static <T> List<T> loadList(String name, String key, Class<T> item) {
        JsonObject file = load(name, JsonObject.class);
        JsonElement list = file.get(key);
        if (list == null || !list.isJsonArray()) throw new IllegalStateException("seed file " + name + " has no list \"" + key + "\"");
        List<T> out = new Gson().fromJson(list, TypeToken.getParameterized(List.class, item).getType());
        return out == null ? new ArrayList<>() : out;
    }

    // ------------------------------------------------------------------ small helpers

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) o.add((String) kv[i], tree(v));
        }
        return o;
    }

    static JsonElement tree(Object o) {
        if (o instanceof JsonElement) return (JsonElement) o;
        return GSON.toJsonTree(o);
    }

    static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase();
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** A Mongo-style 24 hex digit id. */
    static String newId() {
        return randomHex(12);
    }

    /** A 6-digit PIN from SecureRandom. */
    static String newPin() {
        return String.valueOf(100000 + RANDOM.nextInt(900000));
    }

    static String nowIso() {
        return LocalDateTime.now(ZoneOffset.UTC).format(ISO);
    }

    static String isoDay(LocalDate d) {
        return d == null ? null : d.atStartOfDay().format(ISO);
    }

    /** The yyyy-MM-dd at the start of a date string (ISO with or without time), or null. */
    static LocalDate day(String s) {
        if (s == null || s.length() < 10) return null;
        try {
            return LocalDate.parse(s.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * One form for a phone: "00" + country code + number. "0722 000 101", "722000101",
     * "+40722000101" and "0040722000101" all give "0040722000101".
     */
    static String normPhone(String phone) {
        if (phone == null) return "";
        String p = phone.replaceAll("[\\s\\-().]", "");
        if (p.startsWith("+")) p = "00" + p.substring(1);
        if (p.startsWith("07") && p.length() == 10) p = "004" + p;
        else if (p.startsWith("7") && p.length() == 9) p = "0040" + p;
        return p;
    }

    static boolean validPhone(String phone) {
        String p = normPhone(phone);
        return p.matches("00[1-9][0-9]{6,13}") && (!p.startsWith("0040") || p.matches("00407[0-9]{8}"));
    }

    static boolean validEmail(String email) {
        return email != null && email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** The Romanian CNP checksum (weights 279146358279, remainder 10 counts as 1) and birth date. */
    static boolean validCnp(String cnp) {
        if (cnp == null || !cnp.matches("[1-9][0-9]{12}")) return false;
        String w = "279146358279";
        int sum = 0;
        for (int i = 0; i < 12; i++) sum += (cnp.charAt(i) - '0') * (w.charAt(i) - '0');
        int c = sum % 11;
        if (c == 10) c = 1;
        if (c != cnp.charAt(12) - '0') return false;
        return birthDate(cnp) != null;
    }

    static LocalDate birthDate(String cnp) {
        if (cnp == null || cnp.length() < 7) return null;
        int s = cnp.charAt(0) - '0';
        int century = s == 1 || s == 2 ? 1900 : s == 3 || s == 4 ? 1800 : s == 5 || s == 6 ? 2000 : 1900;
        try {
            return LocalDate.of(century + Integer.parseInt(cnp.substring(1, 3)),
                    Integer.parseInt(cnp.substring(3, 5)), Integer.parseInt(cnp.substring(5, 7)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** ISO 13616: move the first four characters to the end, letters to numbers, mod 97 == 1. */
    static boolean validIban(String iban) {
        if (iban == null) return false;
        String s = iban.replace(" ", "").toUpperCase();
        if (!s.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{10,30}")) return false;
        if (s.startsWith("RO") && s.length() != 24) return false;
        String moved = s.substring(4) + s.substring(0, 4);
        StringBuilder digits = new StringBuilder();
        for (char ch : moved.toCharArray()) digits.append(Character.getNumericValue(ch));
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }
}
