/*
 * Part of the stand-in for the app's backend server, the settings area's own handlers: the branch
 * offices nearest to a position (2030), the wedding services (20108) and the service pages they
 * open, a member's interest in a matchmaking brand (2031), and the rate-us / survey request (20092).
 * The offices and services come from the data file stubs/server/settings.json (or the file the
 * setting brinora.server.settings names).
 */
package com.brinora.server;

import com.brinora.server.StandInServer.Request;
import com.brinora.utils.UrlGenerator;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SettingsHandlers implements StandInServer.HandlerSet {

    public static final String DATA_PROPERTY = "brinora.server.settings";
    /** How many of the nearest offices an answer lists. */
    static final int NEAREST = 3;

    private JsonObject data;

    @Override
    public void register(StandInServer server) {
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(System.getProperty(DATA_PROPERTY, "stubs/server/settings.json"))),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.on(this::branches, 2030);
        server.on(this::weddingServices, 20108);
        server.on(this::brandInterest, 2031);
        server.on(this::rateUs, 20092);
    }

    /**
     * The offices nearest to the position (Field1 latitude, Field2 longitude), nearest first, as
     * RESPONSECODE "1" with OFFICEDET.OFFICEID; without a position the answer lists the countries
     * (COUNTRYLIST), for which the app shows its contact page.
     */
    private Object branches(Request r) {
        double lat = number(r.get("Field1")), lon = number(r.get("Field2"));
        JsonObject o = Json.error("1", "");
        if (lat == 0 && lon == 0) {
            JsonArray countries = new JsonArray();
            for (JsonElement office : data.getAsJsonArray("BRANCHES")) {
                String country = Json.str(office.getAsJsonObject(), "COUNTRY");
                if (!countries.contains(new com.google.gson.JsonPrimitive(country))) {
                    countries.add(country);
                }
            }
            o.add("COUNTRYLIST", countries);
            return o;
        }
        List<JsonObject> offices = new ArrayList<>();
        for (JsonElement office : data.getAsJsonArray("BRANCHES")) {
            offices.add(office.getAsJsonObject());
        }
        offices.sort(Comparator.comparingDouble(office -> distance(lat, lon, office)));
        JsonArray nearest = Json.arr(Json.obj(o, "OFFICEDET"), "OFFICEID");
        for (JsonObject office : offices.subList(0, Math.min(NEAREST, offices.size()))) {
            nearest.add(office.deepCopy());
        }
        return o.toString();
    }

    /** The squared distance in degrees, enough to order offices by nearness. */
    static double distance(double lat, double lon, JsonObject office) {
        double dLat = number(Json.str(office, "LATITUDE")) - lat, dLon = number(Json.str(office, "LONGITUDE")) - lon;
        return dLat * dLat + dLon * dLon;
    }

    /** The wedding services, each with the page it opens on this server. */
    private Object weddingServices(Request r) {
        if (r.member() == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject o = Json.ok();
        JsonArray services = Json.arr(o, "SERVICES");
        for (JsonElement e : data.getAsJsonArray("WEDDINGSERVICES")) {
            JsonObject service = e.getAsJsonObject();
            JsonObject s = Json.copy(service, new JsonObject(), "ID", "NAME");
            s.addProperty("IMAGE672X240", "");
            s.addProperty("URL", UrlGenerator.getRetrofitBaseUrl(0) + "pages/" + Json.str(service, "PAGE") + "?City=" + r.get("City"));
            services.add(s);
        }
        return o;
    }

    /** Records the member's wish to be contacted about a brand (Brand) of personalised matchmaking. */
    private Object brandInterest(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile").toString();
        }
        JsonObject interest = new JsonObject();
        interest.addProperty("BRAND", r.get("Brand"));
        interest.addProperty("TYPE", r.get("OppMatriId"));
        interest.addProperty("DATE", State.now());
        Json.arr(m, "BRANDINTERESTS").add(interest);
        return Json.ok().toString();
    }

    /** Records that the member rated the app and answers the survey page it may open. */
    private Object rateUs(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        m.addProperty("RATEDON", State.now());
        JsonObject o = Json.ok();
        o.addProperty("SURVEYURL", UrlGenerator.getRetrofitBaseUrl(0) + "pages/survey?MatriId=" + Json.str(m, "MATRIID"));
        o.addProperty("MESSAGE", "");
        return o;
    }

    static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
