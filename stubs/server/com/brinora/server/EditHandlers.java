/*
 * Part of the stand-in for the app's backend server, the edit area's own set: the photo actions as the
 * photo screens send them (26, with Action 2, deletes photo PhotoNo; 27 makes it the profile photo, the
 * first one), trust documents (20123, kept by SettingHandlers) whose Side comes as the camera screen
 * names it (Front / Back), and the profile info (5, built by MatchHandlers) with the largest photo and
 * horoscope file the member may upload, in bytes, and the latest build (SettingsHandlers); also whether
 * partner preferences are set, whether the member's religion has stars (FEATURESTAR), and the add-ons
 * the quick add-on button sells (payments.json ADDONS) and whether they are held. A photo request
 * (24) is an upload (MatchHandlers), or, when it carries no file but the member's photo names in a new
 * order (PhotoName, joined by ~), the manage-photos screen's reorder: the first becomes the profile
 * photo. A changed mobile number's code (2048, checked by AccountHandlers) is answered as the verify
 * screen reads it: "Success" and the verified status in COOKIEINFO.
 */
package com.brinora.server;

import com.brinora.server.StandInServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EditHandlers implements StandInServer.HandlerSet {

    /** The largest photo or horoscope file an upload may carry, in bytes. */
    static final String MAX_UPLOAD = String.valueOf(5 * 1024 * 1024);

    private final SettingHandlers settings = new SettingHandlers();
    private final MatchHandlers matches = new MatchHandlers();
    private final AccountHandlers accounts = new AccountHandlers();
    private final SettingsHandlers updates = new SettingsHandlers();
    /** The add-ons of the payment catalogue (stubs/server/payments.json or the file its setting names). */
    private static final JsonObject ADDONS;

    static {
        try {
            ADDONS = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(System.getProperty(PaymentHandlers.CATALOGUE_PROPERTY,
                    "stubs/server/payments.json"))), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("ADDONS");
        } catch (IOException e) {
            throw new IllegalStateException("payment catalogue", e);
        }
    }

    @Override
    public void register(StandInServer server) {
        server.on(this::photoAction, 26, 27);
        server.on(this::trustDocument, 20123);
        server.on(this::profileInfo, 5);
        server.on(this::reorder, 24);
        server.on(this::mobilePin, 2048);
    }

    private Object profileInfo(Request r) {
        Object info = matches.profileInfo(r);
        if (info instanceof JsonObject && ((JsonObject) info).has("COOKIEINFO")) {
            JsonObject cookie = ((JsonObject) info).getAsJsonObject("COOKIEINFO");
            cookie.addProperty("PROFILEPHOTOMAXSIZE", MAX_UPLOAD);
            cookie.addProperty("HOROSCOPEPHOTOMAXSIZE", MAX_UPLOAD);
            JsonObject m = r.member();
            // the star and horoscope prompts are for the religion whose profiles hold a star (Hindu, list key 1)
            cookie.addProperty("FEATURESTAR", "1".equals(r.state.option("RELIGION", Json.str(m, "RELIGION"))[0]) ? "1" : "0");
            boolean partner = false;
            for (Map.Entry<String, JsonElement> e : Json.obj(m, "PARTNER").entrySet()) {
                partner |= e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty();
            }
            cookie.addProperty("PARTNERSTATUS", partner ? "1" : "0");
            // the add-ons the quick add-on button sells (payments.json ADDONS: ADDONREFID 1 the highlighter, 2 astro match);
            // whether the highlighter is held (the astro pack's count is the cookie's)
            for (Map.Entry<String, JsonElement> e : ADDONS.entrySet()) {
                boolean astro = "2".equals(Json.str(e.getValue().getAsJsonObject(), "ADDONREFID"));
                cookie.addProperty(astro ? "ASTROPRODUCTID" : "PHPRODUCTID", e.getKey());
                if (!astro) {
                    cookie.addProperty("PROFILEHIGHLIGHTCNT", m.has("ADDONS") && m.getAsJsonObject("ADDONS").has(e.getKey()) ? "1" : "0");
                }
            }
        }
        return updates.withUpdate(r, info);
    }

    private Object photoAction(Request r) {
        JsonObject m = r.member();
        JsonArray photos = m == null ? new JsonArray() : Json.arr(m, "PHOTOS");
        int index = AccountHandlers.parse(r.get("PhotoNo")) - 1;
        if (index < 0 || index >= photos.size()) {
            return Json.error("404", "No such photo");
        }
        JsonElement photo = photos.remove(index);
        if (r.code == 27) {
            JsonArray reordered = new JsonArray();
            reordered.add(photo);
            reordered.addAll(photos);
            m.add("PHOTOS", reordered);
        } else {
            r.state.photos.remove(photo.getAsString());
        }
        return Json.ok();
    }

    private Object reorder(Request r) {
        JsonObject m = r.member();
        if (m == null || !r.files.isEmpty() || r.get("PhotoName").isEmpty()) {
            return matches.upload(r);
        }
        JsonArray photos = Json.arr(m, "PHOTOS");
        JsonArray reordered = new JsonArray();
        for (String name : r.get("PhotoName").split("~")) {
            reordered.add(name);
        }
        Set<JsonElement> had = new HashSet<>();
        photos.forEach(had::add);
        Set<JsonElement> sent = new HashSet<>();
        reordered.forEach(sent::add);
        if (reordered.size() != photos.size() || !had.equals(sent)) {
            return Json.error("400", "The photos sent are not the member's photos");
        }
        m.add("PHOTOS", reordered);
        return Json.ok();
    }

    private Object mobilePin(Request r) {
        JsonObject o = (JsonObject) accounts.checkMobilePin(r);
        if ("200".equals(Json.str(o, "RESPONSECODE"))) {
            o.addProperty("ERRORDESC", "Success");
            JsonObject cookie = Json.obj(o, "COOKIEINFO");
            cookie.addProperty("RESPONSECODE", "200");
            cookie.addProperty("PHONE_VERIFIED", Json.str(o, "PHONE_VERIFIED"));
        }
        return o;
    }

    private Object trustDocument(Request r) {
        String side = r.get("Side");
        r.fields.put("Side", "Front".equalsIgnoreCase(side) ? "1" : "Back".equalsIgnoreCase(side) ? "2" : side);
        return settings.trust(r);
    }
}
