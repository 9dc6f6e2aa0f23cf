// Stand-in for the insurer's backend, written for local runs and tests: terms, rich texts,
// info articles, country and county lists, and the places (branches, clinics, car services) map.
package com.garbefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;


import static com.garbefen.stubserver.StubServer.Auth.ANY;
import static com.garbefen.stubserver.StubServer.Auth.NONE;
import static com.garbefen.stubserver.StubServer.fail;
import static com.garbefen.stubserver.StubServer.obj;
import static com.garbefen.stubserver.StubServer.str;

/** Read-only content from content.json and places.json. */
final class Content {

    private final StubServer s;
    private final JsonObject content;
    private final JsonObject places;
    /** The place searches asked, oldest first: "kind lat,long". */
    final List<String> placeQueries = new ArrayList<>();
    /** A place is near when it lies within this distance of the point asked about. */
    static final double NEARBY_KM = 300;

    Content(StubServer s) {
        this.s = s;
        content = StubServer.load("content.json", JsonObject.class);
        places = StubServer.load("places.json", JsonObject.class);
    }

    void register() {
        s.route("GET", "api/content/terms/{key}", ANY, r -> terms(r.var("key")));
        // the personal-data text the account form shows lives at its own path
        s.route("GET", "api/content/disclaimer", ANY, r -> terms("myaccount_personal_data"));
        s.route("GET", "api/content/richTextContent/{type}", ANY, r -> richText(r.var("type")));
        s.route("GET", "api/v2/infoArticles/{type}", ANY, r -> articles(r.var("type")));
        s.route("GET", "media/articles/{name}", NONE, r -> thumbnail(r.var("name")));
        s.route("POST", "api/content/branches", ANY, r -> nearest("branches", r));
        s.route("POST", "api/content/clinics", ANY, r -> nearest("clinics", r));
        s.route("POST", "api/content/services", ANY, r -> nearest("services", r));
    }

    private Object terms(String key) {
        JsonElement t = content.getAsJsonObject("terms").get(key);
        if (t == null) throw fail(404, "Documentul „" + key + "” nu a fost găsit.");
        return t;
    }

    private Object richText(String type) {
        JsonElement t = content.getAsJsonObject("richText").get(type);
        if (t == null) throw fail(404, "Conținutul „" + type + "” nu a fost găsit.");
        return obj("text", t.getAsString());
    }

    private Object articles(String type) {
        JsonElement list = content.getAsJsonObject("infoArticles").get(type);
        if (list == null) throw fail(404, "Categoria „" + type + "” nu există.");
        // thumbnails are kept as paths on this server; the app is handed full addresses
        JsonArray out = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            String thumb = str(a, "thumbnailUrl");
            if (thumb != null && !thumb.isEmpty() && !thumb.startsWith("http")) a.addProperty("thumbnailUrl", s.baseUrl() + thumb);
            out.add(a);
        }
        return out;
    }

    /** An article's picture: a PNG of one colour taken from the article's id, for ids in the data. */
    private StubServer.Reply thumbnail(String name) {
        boolean known = false;
        for (java.util.Map.Entry<String, JsonElement> cat : content.getAsJsonObject("infoArticles").entrySet()) {
            for (JsonElement e : cat.getValue().getAsJsonArray()) {
                known |= ("media/articles/" + name).equals(str(e.getAsJsonObject(), "thumbnailUrl"));
            }
        }
        if (!known) throw fail(404, "Imaginea nu a fost găsită.");
        BufferedImage img = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.5f, 0.8f));
        g.fillRect(0, 0, 64, 40);
        g.dispose();
        return StubServer.Reply.png(img);
    }

    /** The places of one kind within NEARBY_KM of (lat, long), nearest first. */
    private Object nearest(String kind, StubServer.Req r) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(r.need("lat"));
            lng = Double.parseDouble(r.need("long"));
        } catch (NumberFormatException e) {
            throw fail(400, "Coordonatele trimise nu sunt valide.");
        }
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw fail(400, "Coordonatele trimise nu sunt valide.");
        placeQueries.add(kind + " " + r.need("lat") + "," + r.need("long"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : places.getAsJsonArray(kind)) {
            if (distanceKm(lat, lng, e.getAsJsonObject().getAsJsonObject("geo")) <= NEARBY_KM) list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingDouble(p -> distanceKm(lat, lng, p.getAsJsonObject("geo"))));
        JsonArray out = new JsonArray();
        for (JsonObject p : list) out.add(p);
        return out;
    }

    private static double distanceKm(double lat, double lng, JsonObject geo) {
        double lat2 = Double.parseDouble(str(geo, "lat"));
        double lng2 = Double.parseDouble(str(geo, "long"));
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ------------------------------------------------------------------ lists used elsewhere

    JsonArray countryCodes() {
        return content.getAsJsonArray("countryCodes");
    }

    JsonArray travelCountries() {
        return content.getAsJsonArray("travelCountries");
    }

    JsonArray banks() {
        return content.getAsJsonArray("banks");
    }

    String travelCountryName(String id) {
        for (JsonElement e : travelCountries()) {
            if (e.getAsJsonObject().get("id").getAsString().equalsIgnoreCase(id)) return str(e.getAsJsonObject(), "name");
        }
        return null;
    }

    private JsonObject county(String id) {
        if (id == null) return null;
        for (JsonElement e : content.getAsJsonArray("counties")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    String countyName(String id) {
        return str(county(id), "name");
    }

    String cityName(String countyId, String cityId) {
        JsonObject c = county(countyId);
        if (c == null || cityId == null) return null;
        for (JsonElement e : c.getAsJsonArray("cities")) {
            if (cityId.equals(str(e.getAsJsonObject(), "id"))) return str(e.getAsJsonObject(), "name");
        }
        return null;
    }
}
