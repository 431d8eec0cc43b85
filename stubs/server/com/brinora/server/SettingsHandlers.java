/*
 * Part of the stand-in for the app's backend server, the settings area's own handlers: the branch
 * offices nearest to a position (2030), the wedding services (20108) and the service pages they
 * open (each with its image, a file beside the data file served under photos/), a member's interest in a matchmaking brand (2031), the rate-us / survey request (20092), and
 * the members a member granted access to a photo, phone number or horoscope (20071), whose access
 * the member revokes (20072), and the web pages the app opens (pages/..., contactus). It also answers, in the forms these screens send them, the single
 * notification settings (39) and the deletion of an account (552), which first sends an OTP, and
 * gives the login answers (AccountHandlers) and the profile info (EditHandlers) their update and
 * survey fields. The offices and services come from the data file stubs/server/settings.json (or the
 * file the setting brinora.server.settings names).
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

    final JsonObject data;

    public SettingsHandlers() {
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(System.getProperty(DATA_PROPERTY, "stubs/server/settings.json"))),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void register(StandInServer server) {
        server.state.chat = Json.str(data, "CHAT");
        server.on(this::branches, 2030);
        server.on(this::weddingServices, 20108);
        server.on(this::brandInterest, 2031);
        server.on(this::rateUs, 20092);
        server.on(this::grantedList, 20071);
        server.on(this::revoke, 20072);
        server.on(this::notification, 39);
        server.on(this::delete, 552);
        server.page("pages/", this::page);
        server.page("contactus", this::contactUs);
        for (JsonElement service : data.getAsJsonArray("WEDDINGSERVICES")) { // its image, the data file's sibling, served under photos/
            String image = Json.str(service.getAsJsonObject(), "IMAGE");
            try {
                server.state.photos.put(image, Files.readAllBytes(Paths.get(System.getProperty(DATA_PROPERTY, "stubs/server/settings.json")).resolveSibling(image)));
            } catch (IOException e) {
                throw new IllegalStateException("wedding service image " + image, e);
            }
        }
    }

    /**
     * Adds to a login answer whether the member's build (AppVersion) must be updated first
     * (APPFORCEUPGRADE "1~message" below APPUPDATE's FORCEDBELOW) and the survey the member has not
     * answered yet (COOKIEINFO SURVEYINFO, shown up to SURVEYSHOW times); the profile answer (5)
     * gets the latest build number (ANDROIDBUILDVERSION), against which the menu offers the update.
     */
    Object withUpdate(Request r, Object answer) {
        JsonObject update = data.getAsJsonObject("APPUPDATE");
        if (!(answer instanceof JsonObject) || !((JsonObject) answer).has("COOKIEINFO")) {
            return answer;
        }
        JsonObject o = (JsonObject) answer;
        if (r.code == 5) {
            o.addProperty("ANDROIDBUILDVERSION", Json.str(update, "BUILDVERSION"));
            return o;
        }
        boolean forced = older(r.get("AppVersion"), Json.str(update, "FORCEDBELOW"));
        o.addProperty("APPFORCEUPGRADE", forced ? "1~" + Json.str(update, "MESSAGE") : "0");
        JsonObject survey = data.getAsJsonObject("PAGES").getAsJsonObject("survey");
        JsonObject m = r.state.member(Json.str(o, "MATRIID"));
        o.getAsJsonObject("COOKIEINFO").addProperty("SURVEYINFO", m == null || m.has("RATEDON") ? "" : Json.str(survey, "TITLE"));
        o.getAsJsonObject("COOKIEINFO").addProperty("SURVEYSHOW", Json.str(survey, "SHOW"));
        return o;
    }

    /** True when the dotted version is below the other. */
    static boolean older(String version, String than) {
        String[] a = version.split("\\."), b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            double x = i < a.length ? number(a[i]) : 0, y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    /**
     * The offices nearest to the position (Latitude, Longitude), nearest first, as
     * RESPONSECODE "1" with OFFICEDET.OFFICEID; without a position the answer lists the countries
     * (COUNTRYLIST), for which the app shows its contact page.
     */
    private Object branches(Request r) {
        double lat = number(r.get("Latitude")), lon = number(r.get("Longitude"));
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

    /** The wedding services, each with its image and the page it opens on this server. */
    private Object weddingServices(Request r) {
        if (r.member() == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject o = Json.ok();
        JsonArray services = Json.arr(o, "SERVICES");
        for (JsonElement e : data.getAsJsonArray("WEDDINGSERVICES")) {
            JsonObject service = e.getAsJsonObject();
            JsonObject s = Json.copy(service, new JsonObject(), "ID", "NAME");
            s.addProperty("IMAGE672X240", UrlGenerator.getRetrofitBaseUrl(0) + "photos/" + Json.str(service, "IMAGE"));
            s.addProperty("URL", UrlGenerator.getRetrofitBaseUrl(0) + "pages/" + Json.str(service, "PAGE") + "?City=" + r.get("City"));
            services.add(s);
        }
        return o;
    }

    /** A web page the app opens (terms, privacy policy, safe matrimony, survey, a wedding service: in the City asked, or anywhere), or null (not found). */
    private Object page(Request r) {
        for (JsonElement e : data.getAsJsonArray("WEDDINGSERVICES")) {
            if (Json.str(e.getAsJsonObject(), "PAGE").equals(r.get("Page"))) {
                String text = r.get("City").trim().isEmpty() ? Json.str(e.getAsJsonObject(), "ANYWHERE") : Json.str(e.getAsJsonObject(), "TEXT") + " " + r.get("City");
                return html(Json.str(e.getAsJsonObject(), "TITLE"), "<p>" + text + "</p>");
            }
        }
        JsonObject page = data.getAsJsonObject("PAGES").getAsJsonObject(r.get("Page"));
        return page == null ? null : html(Json.str(page, "TITLE"), "<p>" + Json.str(page, "TEXT") + "</p>");
    }

    /** The contact page: every office with its address and numbers. */
    private Object contactUs(Request r) {
        StringBuilder body = new StringBuilder();
        for (JsonElement e : data.getAsJsonArray("BRANCHES")) {
            JsonObject office = e.getAsJsonObject();
            body.append("<h2>").append(Json.str(office, "CITY")).append(", ").append(Json.str(office, "COUNTRY")).append("</h2><p>")
                    .append(Json.str(office, "ADDRESS")).append("<br>").append(Json.str(office, "CONTACTEMAIL"));
            for (JsonElement phone : office.getAsJsonArray("CONTACTNO")) {
                body.append("<br>").append(Json.str(phone.getAsJsonObject(), "TAG")).append(": ").append(Json.str(phone.getAsJsonObject(), "PHONE"));
            }
            body.append("</p>");
        }
        return html("Contact us", body.toString());
    }

    static String html(String title, String body) {
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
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

    /** The page of 10 (Page, from 1) of members whose request of the kind (Revoked: 2 photo, 4 phone, 6 horoscope) the member granted. */
    private Object grantedList(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        String me = Json.str(m, "MATRIID");
        List<JsonObject> rows = new ArrayList<>();
        synchronized (r.state) {
            for (JsonObject q : r.state.requests) {
                String other = Json.str(q, "FROM");
                if (Json.str(q, "TO").equalsIgnoreCase(me) && "1".equals(Json.str(q, "STATUS")) && Json.str(q, "TYPE").equals(r.get("Revoked"))
                        && r.state.member(other) != null && !r.state.hidden(me, other)) {
                    JsonObject p = MatchHandlers.listing(r.state, m, r.state.member(other));
                    JsonObject comm = Json.copy(q, new JsonObject(), "STATUS", "DATE");
                    comm.addProperty("MSGID", Json.str(q, "REQUESTID"));
                    comm.addProperty("OPPOSITE_MATRIID", other);
                    p.add("COMMUNICATION", comm);
                    rows.add(p);
                }
            }
        }
        int from = Math.max(0, (int) number(r.get("Page")) - 1) * 10;
        JsonObject o = Json.ok();
        o.addProperty("TOTALRESULTS", String.valueOf(rows.size()));
        JsonArray page = Json.arr(o, "PROFILEDETAILS");
        for (JsonObject row : rows.subList(Math.min(from, rows.size()), Math.min(from + 10, rows.size()))) {
            page.add(row);
        }
        return o;
    }

    /** Takes back the access OppMatriId was granted to the member's photo, phone number or horoscope (RequestType). */
    private Object revoke(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile").toString();
        }
        boolean revoked = false;
        synchronized (r.state) {
            for (JsonObject q : r.state.requests) {
                if (Json.str(q, "TO").equalsIgnoreCase(Json.str(m, "MATRIID")) && Json.str(q, "FROM").equalsIgnoreCase(r.get("OppMatriId"))
                        && Json.str(q, "TYPE").equals(r.get("RequestType")) && "1".equals(Json.str(q, "STATUS"))) {
                    q.addProperty("STATUS", "2");
                    revoked = true;
                }
            }
        }
        return (revoked ? Json.ok() : Json.error("404", "This member has no access to revoke")).toString();
    }

    /** The notification names the settings screen sends, and the member settings the profile answers them under. */
    static final String[][] NOTIFICATIONS = {{"Daily_Recommendation", "DAILY7NOTIFICATION"}, {"New_Matches", "NEWMATCHESNOTIFICATION"},
            {"Shortlisted_Me", "SHORTLISTEDNOTIFICATION"}, {"Viewed_My_Profile", "VIEWEDNOTIFICATION"}};

    /** Turns the notifications named in the Value JSON on ("1") or off; all of them on or off sets NOTIFICATIONALL too. */
    private Object notification(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject settings = Json.obj(m, "SETTINGS");
        JsonObject sent = AccountHandlers.parseObject(r.get("Value"));
        boolean allOn = true, allOff = true;
        for (String[] name : NOTIFICATIONS) {
            if (sent.has(name[0])) {
                settings.addProperty(name[1], Json.str(sent, name[0]));
            }
            allOn &= !"0".equals(Json.str(settings, name[1]));
            allOff &= "0".equals(Json.str(settings, name[1]));
        }
        if (allOn || allOff) {
            settings.addProperty("NOTIFICATIONALL", allOn ? "1" : "0");
        }
        return Json.ok();
    }

    /**
     * Deletes the account (Reason JSON: Password, or OTPVerification, and the reasons); with SendSms
     * "1" it only sends an OTP to the member's mobile. A wrong password or OTP deletes nothing (744).
     */
    private Object delete(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject reason = AccountHandlers.parseObject(r.get("Reason"));
        if ("1".equals(Json.str(reason, "SendSms"))) {
            r.state.newOtp(Json.str(m, "MOBILE"));
            return Json.ok();
        }
        String password = Json.str(reason, "Password");
        boolean proven = password.isEmpty() ? r.state.checkOtp(Json.str(m, "MOBILE"), Json.str(reason, "OTPVerification"))
                : password.equals(Json.str(m, "PASSWORD"));
        if (!proven) {
            return Json.error("744", "The OTP or password is not valid");
        }
        m.addProperty("DELETED", "1");
        m.addProperty("PUBLISH", "0");
        m.add("DELETEREASON", reason);
        m.remove("SALT");
        return Json.ok();
    }

    static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
