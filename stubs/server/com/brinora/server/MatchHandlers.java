/*
 * Part of the stand-in for the app's backend server: the member's own profile info and cookie,
 * viewing a profile (recorded as a profile view), match lists and search filtered by the partner
 * preferences and the refine fields, who viewed / shortlisted me, daily matches, photos and
 * horoscope.
 */
package com.brinora.server;

import com.brinora.server.StandInServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MatchHandlers implements StandInServer.HandlerSet {

    /** Member fields a search or the partner preferences can ask for: each a list of accepted values. */
    static final String[] CHOICES = {"RELIGION", "CASTE", "MOTHERTONGUE", "MARITALSTATUS", "EDUCATION", "OCCUPATION", "COUNTRY", "STATE", "CITY"};

    @Override
    public void register(StandInServer server) {
        server.on(this::profileInfo, 5);
        server.on(this::viewProfile, 6);
        server.on(this::matches, 4, 45, 50, 58, 59);
        server.on(this::viewedMe, 46);
        server.on(this::shortlistedMe, 10);
        server.on(this::daily, 16);
        server.on(this::gallery, 21);
        server.on(this::upload, 24);
        server.on(this::photoAction, 26, 27);
        server.on(this::horoscope, 301, 2044);
        server.on(this::generateHoroscope, 2043, 2037);
    }

    /** The COOKIEINFO of a member: details and the counts the home screen and menu show. */
    static JsonObject cookie(State s, JsonObject m) {
        String id = Json.str(m, "MATRIID");
        JsonObject c = Json.copy(m, new JsonObject(), "MATRIID", "NAME", "GENDER", "PAIDSTATUS", "PUBLISH", "RELIGION", "CASTE", "MOTHERTONGUE",
                "MARITALSTATUS", "COUNTRY", "PHONEVERIFIED", "LASTLOGIN", "EMAIL", "STAR");
        c.addProperty("AGE", String.valueOf(State.age(m)));
        c.addProperty("RESIDING_CITY", Json.str(m, "CITY"));
        c.addProperty("RESIDING_STATE", Json.str(m, "STATE"));
        c.addProperty("MEMBERHEIGHT", Json.str(m, "HEIGHT"));
        JsonArray photos = Json.arr(m, "PHOTOS");
        c.addProperty("PHOTOCOUNT", String.valueOf(photos.size()));
        c.addProperty("PHOTOSTATUS", photos.size() > 0 ? "1" : "0");
        c.addProperty("PHOTO", photos.size() > 0 ? photoUrl(photos.get(0).getAsString()) : "");
        c.addProperty("PHOTOTHUMBURL", c.get("PHOTO").getAsString());
        c.addProperty("INTERMEDIATEPAGE", "0");
        c.addProperty("MEMBERSHIPNAME", "1".equals(Json.str(m, "PAIDSTATUS")) ? "Paid" : "Free");
        int received = 0, pendingReceived = 0, sent = 0, acceptedSent = 0, acceptedReceived = 0, requests = 0;
        synchronized (s) {
            for (JsonObject comm : s.communications) {
                if (Json.str(comm, "TO").equalsIgnoreCase(id)) {
                    received++;
                    if ("0".equals(Json.str(comm, "STATUS"))) {
                        pendingReceived++;
                    }
                    if ("1".equals(Json.str(comm, "STATUS"))) {
                        acceptedReceived++;
                    }
                } else if (Json.str(comm, "FROM").equalsIgnoreCase(id)) {
                    sent++;
                    if ("1".equals(Json.str(comm, "STATUS"))) {
                        acceptedSent++;
                    }
                }
            }
            for (JsonObject request : s.requests) {
                if (Json.str(request, "TO").equalsIgnoreCase(id) && "0".equals(Json.str(request, "STATUS"))) {
                    requests++;
                }
            }
            c.addProperty("INBOXTOTALCNT", String.valueOf(received));
            c.addProperty("MESSAGEUNREADREC", String.valueOf(pendingReceived));
            c.addProperty("SENTBOXTOTALCNT", String.valueOf(sent));
            c.addProperty("INTACCEPTSENT", String.valueOf(acceptedSent));
            c.addProperty("INTACCEPTREC", String.valueOf(acceptedReceived));
            c.addProperty("TOTALREQUEST", String.valueOf(requests));
            c.addProperty("SHORTLISTCNT", String.valueOf(s.set(s.shortlists, id).size()));
            c.addProperty("BLOCKLISTCNT", String.valueOf(s.set(s.blocks, id).size()));
            c.addProperty("INGNORELISTCNT", String.valueOf(s.set(s.ignores, id).size()));
            c.addProperty("WHOSHORTLISTEDME", String.valueOf(whoShortlisted(s, id).size()));
            c.addProperty("WHOVIEWEDME", String.valueOf(viewers(s, id, "profile").size()));
            c.addProperty("VIEWSPROFILEBYOTHERCNT", c.get("WHOVIEWEDME").getAsString());
            c.addProperty("VIEWSPHONEBYOTHERCNT", String.valueOf(viewers(s, id, "phone").size()));
        }
        JsonObject settings = Json.obj(m, "SETTINGS");
        for (String name : new String[]{"NOTIFICATIONALL", "DAILY7NOTIFICATION", "NEWMATCHESNOTIFICATION", "VIEWEDNOTIFICATION",
                "SHORTLISTEDNOTIFICATION", "UPDATEDNOTIFICATION"}) {
            c.addProperty(name, settings.has(name) ? Json.str(settings, name) : "1");
        }
        JsonObject partner = Json.obj(m, "PARTNER");
        c.addProperty("PPAGE", Json.str(partner, "AGEFROM") + "-" + Json.str(partner, "AGETO"));
        c.addProperty("PPRELIGION", Json.str(partner, "RELIGION"));
        c.addProperty("PPMOTHERTONGUE", Json.str(partner, "MOTHERTONGUE"));
        return c;
    }

    static String photoUrl(String name) {
        return System.getProperty(com.brinora.utils.UrlGenerator.SERVER_URL_PROPERTY, "") + "photos/" + name;
    }

    private Object profileInfo(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject o = Json.ok();
        o.add("COOKIEINFO", cookie(r.state, m));
        JsonObject basic = new JsonObject();
        basic.addProperty("OCCUPATION", Json.str(m, "OCCUPATION"));
        basic.addProperty("EDUCATION_CATEGORY", Json.str(m, "EDUCATION"));
        basic.addProperty("HEIGHT", Json.str(m, "HEIGHT"));
        basic.addProperty("RESIDING_CITY", Json.str(m, "CITY"));
        basic.addProperty("RESIDING_STATE", Json.str(m, "STATE"));
        basic.addProperty("COUNTRY", Json.str(m, "COUNTRY"));
        basic.addProperty("PARENTCONTACTNUMBER", Json.str(m, "PARENTCONTACTNUMBER"));
        o.add("BASICDETAILS", basic);
        JsonObject complete = new JsonObject();
        int done = 0;
        String[][] parts = {{"PHOTO", "PHOTOS"}, {"EDUCATIONDETAIL", "EDUCATION"}, {"OCCUPATIONDETAIL", "OCCUPATION"},
                {"ABOUTFAMILY", "ABOUTFAMILY"}, {"ABOUTPARTNER", "ABOUTPARTNER"}, {"HOROSCOPE", "HOROSCOPE"}, {"STAR", "STAR"}};
        for (String[] part : parts) {
            boolean has = m.has(part[1]) && !Json.str(m, part[1]).isEmpty() && !"[]".equals(Json.str(m, part[1]));
            complete.addProperty(part[0], has ? "1" : "0");
            done += has ? 1 : 0;
        }
        o.add("PROFILECOMPLETENESS", complete);
        o.addProperty("PCSVALUE", 30 + 70 * done / parts.length);
        o.addProperty("LATESTMACTHESCOUNT", String.valueOf(search(r.state, m, preferences(m), false).size()));
        o.addProperty("DASHBOARDMACTHESCOUNT", o.get("LATESTMACTHESCOUNT").getAsString());
        return o;
    }

    /** The partner preferences of a member as a filter. */
    static JsonObject preferences(JsonObject m) {
        return Json.obj(m, "PARTNER").deepCopy();
    }

    /** The members the viewer may see that the filter accepts, newest first. */
    static List<JsonObject> search(State s, JsonObject viewer, JsonObject filter, boolean mutual) {
        List<JsonObject> found = new ArrayList<>();
        String id = Json.str(viewer, "MATRIID");
        synchronized (s) {
            for (JsonObject m : s.members.values()) {
                if (m == viewer || Json.str(m, "GENDER").equals(Json.str(viewer, "GENDER")) || !"1".equals(Json.str(m, "PUBLISH"))
                        || s.hidden(id, Json.str(m, "MATRIID")) || !accepts(filter, m)) {
                    continue;
                }
                if (mutual && !accepts(preferences(m), viewer)) {
                    continue;
                }
                found.add(m);
            }
        }
        Collections.reverse(found);
        return found;
    }

    /** True when the member has the age, height and each listed value the filter asks for. */
    static boolean accepts(JsonObject filter, JsonObject m) {
        int age = State.age(m);
        int height = AccountHandlers.parse(Json.str(m, "HEIGHT"));
        int ageFrom = AccountHandlers.parse(Json.str(filter, "AGEFROM")), ageTo = AccountHandlers.parse(Json.str(filter, "AGETO"));
        int heightFrom = AccountHandlers.parse(Json.str(filter, "HEIGHTFROM")), heightTo = AccountHandlers.parse(Json.str(filter, "HEIGHTTO"));
        if ((ageFrom > 0 && age < ageFrom) || (ageTo > 0 && age > ageTo) || (heightFrom > 0 && height < heightFrom) || (heightTo > 0 && height > heightTo)) {
            return false;
        }
        for (String field : CHOICES) {
            String wanted = Json.str(filter, field).trim();
            if (wanted.isEmpty() || wanted.equalsIgnoreCase("Any") || wanted.equals("0")) {
                continue;
            }
            boolean found = false;
            for (String value : wanted.split("[,~]")) {
                found |= value.trim().equalsIgnoreCase(Json.str(m, field));
            }
            if (!found) {
                return false;
            }
        }
        String keyword = Json.str(filter, "KEYWORD").trim().toLowerCase();
        return keyword.isEmpty() || m.toString().toLowerCase().contains(keyword);
    }

    /** A member as a listing shows it (SearchResultsModel.PROFILE). */
    static JsonObject listing(State s, JsonObject viewer, JsonObject m) {
        String me = Json.str(viewer, "MATRIID"), id = Json.str(m, "MATRIID");
        JsonObject p = Json.copy(m, new JsonObject(), "MATRIID", "NAME", "GENDER", "HEIGHT", "RELIGION", "CASTE", "MOTHERTONGUE", "MARITALSTATUS",
                "EDUCATION", "OCCUPATION", "COUNTRY", "STATE", "CITY", "PAIDSTATUS", "PUBLISH", "PHONEVERIFIED", "LASTLOGIN", "STAR");
        p.addProperty("AGE", String.valueOf(State.age(m)));
        p.addProperty("MASKEDMATRIID", id);
        p.addProperty("PROFILESTATUS", Json.str(m, "PUBLISH"));
        JsonArray photos = Json.arr(m, "PHOTOS");
        p.addProperty("PHOTOAVAILABLE", photos.size() > 0 ? "1" : "0");
        p.addProperty("PHOTOSTATUS", photos.size() > 0 ? "1" : "0");
        p.addProperty("THUMBNAME", photos.size() > 0 ? photoUrl(photos.get(0).getAsString()) : "");
        p.addProperty("PROFILESHORTLISTED", s.related(s.shortlists, me, id) ? "1" : "0");
        JsonObject last = s.lastCommunication(me, id);
        if (last != null) {
            p.addProperty("MSGID", Json.str(last, "MSGID"));
            p.addProperty("MSG_TYPE", Json.str(last, "MSG_TYPE"));
            p.addProperty("STATUS", Json.str(last, "STATUS"));
            p.addProperty("MSGINT", "1");
            p.addProperty("MSGSENTREC", Json.str(last, "FROM").equalsIgnoreCase(me) ? "S" : "R");
            p.addProperty("OPPOSITEMATRIID", id);
        }
        return p;
    }

    static JsonObject results(State s, JsonObject viewer, List<JsonObject> members, int page, int perPage) {
        JsonObject o = Json.ok();
        JsonArray profiles = new JsonArray();
        int from = Math.max(0, (page - 1) * perPage);
        for (int i = from; i < members.size() && i < from + perPage; i++) {
            profiles.add(listing(s, viewer, members.get(i)));
        }
        o.addProperty("TOTALRESULTS", String.valueOf(members.size()));
        o.addProperty("TOTALMATCHRESULTS", String.valueOf(members.size()));
        Json.obj(o, "SEARCHRES").add("PROFILE", profiles);
        return o;
    }

    /**
     * Match lists: the partner preferences, overlaid by the refine fields the request carries (as
     * fields named like the member's, or as a JSON object in SearchData); 50 keeps the newest,
     * 58 the paid members, 59 those whose preferences accept the viewer too.
     */
    private Object matches(Request r) {
        JsonObject viewer = r.member();
        if (viewer == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject filter = preferences(viewer);
        for (Map.Entry<String, String> field : r.fields.entrySet()) {
            String key = field.getKey().toUpperCase();
            if ((key.startsWith("AGE") || key.startsWith("HEIGHT") || key.equals("KEYWORD") || java.util.Arrays.asList(CHOICES).contains(key))
                    && !field.getValue().isEmpty()) {
                filter.addProperty(key, field.getValue());
            }
        }
        for (Map.Entry<String, JsonElement> e : AccountHandlers.parseObject(r.get("SearchData")).entrySet()) {
            filter.add(e.getKey().toUpperCase(), e.getValue());
        }
        List<JsonObject> found = search(r.state, viewer, filter, r.code == 59);
        if (r.code == 58) {
            found.removeIf(m -> !"1".equals(Json.str(m, "PAIDSTATUS")));
        }
        int days = AccountHandlers.parse(r.get("Days"));
        if (r.code == 50 && days > 0) {
            String since = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - days * 86400000L));
            found.removeIf(m -> !Json.str(m, "JOINED").isEmpty() && Json.str(m, "JOINED").compareTo(since) < 0);
        }
        return results(r.state, viewer, found, Math.max(1, AccountHandlers.parse(r.get("Page"))), perPage(r));
    }

    private static int perPage(Request r) {
        int limit = AccountHandlers.parse(r.get("Limit"));
        return limit > 0 ? limit : 20;
    }

    static List<JsonObject> viewers(State s, String id, String kind) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (s) {
            for (JsonObject view : s.views) {
                JsonObject viewer = s.member(Json.str(view, "VIEWER"));
                if (Json.str(view, "VIEWED").equalsIgnoreCase(id) && kind.equals(Json.str(view, "KIND")) && viewer != null
                        && !found.contains(viewer) && !s.hidden(id, Json.str(viewer, "MATRIID"))) {
                    found.add(viewer);
                }
            }
        }
        return found;
    }

    static List<JsonObject> whoShortlisted(State s, String id) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (s) {
            for (Map.Entry<String, java.util.Set<String>> e : s.shortlists.entrySet()) {
                JsonObject m = s.member(e.getKey());
                if (m != null && e.getValue().contains(id.toUpperCase()) && !s.hidden(id, e.getKey())) {
                    found.add(m);
                }
            }
        }
        return found;
    }

    private Object viewedMe(Request r) {
        JsonObject viewer = r.member();
        return viewer == null ? Json.error("404", "No such profile")
                : results(r.state, viewer, viewers(r.state, Json.str(viewer, "MATRIID"), "profile"), Math.max(1, AccountHandlers.parse(r.get("Page"))), 20);
    }

    private Object shortlistedMe(Request r) {
        JsonObject viewer = r.member();
        return viewer == null ? Json.error("404", "No such profile")
                : results(r.state, viewer, whoShortlisted(r.state, Json.str(viewer, "MATRIID")), Math.max(1, AccountHandlers.parse(r.get("Page"))), 20);
    }

    /** Daily matches: up to seven members the preferences accept. */
    private Object daily(Request r) {
        JsonObject viewer = r.member();
        if (viewer == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject o = Json.ok();
        JsonArray all = new JsonArray();
        for (JsonObject m : search(r.state, viewer, preferences(viewer), false)) {
            if (all.size() < 7) {
                all.add(listing(r.state, viewer, m));
            }
        }
        o.add("D7ALLPROFILEDETAILS", all);
        JsonObject data = new JsonObject();
        data.addProperty("SESMATRIID", Json.str(viewer, "MATRIID"));
        data.addProperty("GENDER", Json.str(viewer, "GENDER"));
        data.addProperty("PUBLISH", Json.str(viewer, "PUBLISH"));
        o.add("D7DATAVALUE", data);
        o.addProperty("CURRENTTIME", State.now());
        return o;
    }

    /** Another member's profile (or the member's own), recorded as a profile view. */
    private Object viewProfile(Request r) {
        JsonObject viewer = r.member();
        JsonObject m = r.state.member(r.get("OppMatriId").isEmpty() ? r.get("MatriId") : r.get("OppMatriId"));
        if (viewer == null || m == null || (m != viewer && (r.state.hidden(Json.str(viewer, "MATRIID"), Json.str(m, "MATRIID"))
                || !"1".equals(Json.str(m, "PUBLISH"))))) {
            return Json.error("404", "This profile is not available");
        }
        String me = Json.str(viewer, "MATRIID"), id = Json.str(m, "MATRIID");
        if (m != viewer) {
            JsonObject view = new JsonObject();
            view.addProperty("VIEWER", me);
            view.addProperty("VIEWED", id);
            view.addProperty("KIND", "profile");
            view.addProperty("DATE", State.now());
            r.state.record(r.state.views, view);
        }
        JsonObject o = Json.ok();
        JsonObject info = Json.obj(o, "MEMBERINFO");
        JsonObject opposite = Json.obj(info, "OPPOSITEMATRIID");
        opposite.addProperty("MATRIID", id);
        opposite.addProperty("MASKEDMATRIID", id);
        JsonObject status = Json.obj(info, "STATUS");
        status.addProperty("PUBLISH", Json.str(m, "PUBLISH"));
        status.addProperty("PAID_STATUS", Json.str(m, "PAIDSTATUS"));
        status.addProperty("PHONE_VERIFIED", Json.str(m, "PHONEVERIFIED"));
        status.addProperty("SHORTLISTED_STATUS", r.state.related(r.state.shortlists, me, id) ? "1" : "0");
        status.addProperty("BLOCKIGNORE", r.state.related(r.state.blocks, me, id) ? "1" : r.state.related(r.state.ignores, me, id) ? "2" : "0");
        status.addProperty("PHOTO_SET_STATUS", Json.arr(m, "PHOTOS").size() > 0 ? "1" : "0");
        status.addProperty("HOROSCOPE_AVAILABLE", m.has("HOROSCOPE") ? "1" : "0");
        status.addProperty("LAST_LOGIN", Json.str(m, "LASTLOGIN"));
        JsonObject basic = Json.obj(info, "BASICDETAILS");
        basic.add("NAME", Json.labelled("Name", Json.str(m, "NAME")));
        basic.add("GENDER", Json.labelled("Gender", "2".equals(Json.str(m, "GENDER")) ? "Female" : "Male"));
        basic.add("AGE", Json.labelled("Age", String.valueOf(State.age(m))));
        basic.add("HEIGHT", Json.labelled("Height", Json.str(m, "HEIGHT")));
        basic.add("MARITAL_STATUS", Json.labelled("Marital status", Json.str(m, "MARITALSTATUS")));
        basic.add("MOTHERTONGUE", Json.labelled("Mother tongue", Json.str(m, "MOTHERTONGUE")));
        Json.obj(info, "BASICINFORMATION").add("ABOUT_MYSELF", Json.labelled("About", Json.str(m, "ABOUT")));
        Json.obj(info, "RELIGIOUSINFO").add("RELIGION", Json.labelled("Religion", Json.str(m, "RELIGION")));
        Json.obj(info, "RELIGIOUSINFO").add("CASTE", Json.labelled("Caste", Json.str(m, "CASTE")));
        Json.obj(info, "PROFESSIONALINFO").add("EDUCATION", Json.labelled("Education", Json.str(m, "EDUCATION")));
        Json.obj(info, "PROFESSIONALINFO").add("OCCUPATION", Json.labelled("Occupation", Json.str(m, "OCCUPATION")));
        JsonObject residence = Json.obj(info, "RESIDENCE");
        residence.add("COUNTRY", Json.labelled("Country", Json.str(m, "COUNTRY")));
        residence.add("RESIDING_STATE", Json.labelled("State", Json.str(m, "STATE")));
        residence.add("RESIDING_CITY", Json.labelled("City", Json.str(m, "CITY")));
        JsonObject partner = Json.obj(m, "PARTNER");
        JsonObject partnerBasic = Json.obj(Json.obj(o, "MEMBERPARTNERINFO"), "BASICDETAILS");
        partnerBasic.add("AGE", Json.labelled("Age", Json.str(partner, "AGEFROM") + " - " + Json.str(partner, "AGETO")));
        partnerBasic.add("RELIGION", Json.labelled("Religion", Json.str(partner, "RELIGION")));
        Json.obj(Json.obj(o, "MEMBERPARTNERINFO"), "BASICINFOMATION").add("PARTNER_DESCRIPTION", Json.labelled("About partner", Json.str(m, "ABOUTPARTNER")));
        Json.obj(o, "MEMBERFAMILYINFO").add("ABOUT_FAMILY", Json.labelled("About family", Json.str(m, "ABOUTFAMILY")));
        JsonObject photo = Json.obj(o, "MEMBERPHOTOINFO");
        JsonArray photos = Json.arr(m, "PHOTOS");
        photo.addProperty("RESPONSECODE", "200");
        photo.addProperty("TOTALCOUNT", String.valueOf(photos.size()));
        photo.addProperty("PHOTOPATH", photos.size() > 0 ? photoUrl(photos.get(0).getAsString()) : "");
        photo.addProperty("THUMBBIG", photo.get("PHOTOPATH").getAsString());
        photo.addProperty("THUMBMEDIUM", photo.get("PHOTOPATH").getAsString());
        photo.addProperty("THUMBSMALL", photo.get("PHOTOPATH").getAsString());
        JsonObject conversation = Json.obj(o, "LASTCONVERSATION");
        JsonObject last = r.state.lastCommunication(me, id);
        conversation.addProperty("RESPONSECODE", last == null ? "404" : "200");
        if (last != null) {
            JsonObject lc = Json.copy(last, new JsonObject(), "MSGID", "MSG_TYPE", "STATUS", "MSG_DET", "DATE_SENT", "DATE_REPLIED", "DATE_DECLINED");
            lc.addProperty("MSGSENTREC", Json.str(last, "FROM").equalsIgnoreCase(me) ? "S" : "R");
            lc.addProperty("DATE_RECEIVED", Json.str(last, "DATE_SENT"));
            lc.addProperty("INT_READ_STATUS", Json.str(last, "READ"));
            conversation.add("LASTCOMMUNICATION", lc);
        }
        Json.obj(o, "SMSFLAG").addProperty("STATUS", "0");
        return o;
    }

    private Object gallery(Request r) {
        JsonObject viewer = r.member();
        JsonObject m = r.state.member(r.get("OppMatriId").isEmpty() ? r.get("MatriId") : r.get("OppMatriId"));
        if (viewer == null || m == null || r.state.hidden(Json.str(viewer, "MATRIID"), Json.str(m, "MATRIID"))) {
            return Json.error("404", "This profile is not available");
        }
        JsonObject o = Json.ok();
        JsonArray photos = Json.arr(m, "PHOTOS");
        StringBuilder paths = new StringBuilder();
        for (JsonElement name : photos) {
            paths.append(paths.length() > 0 ? "^" : "").append(photoUrl(name.getAsString()));
        }
        o.addProperty("TOTALCOUNT", String.valueOf(photos.size()));
        o.addProperty("PHOTOPATH", paths.toString());
        o.addProperty("NORMAL", paths.toString());
        o.addProperty("THUMBBIG", paths.toString());
        o.addProperty("THUMBMEDIUM", paths.toString());
        o.addProperty("THUMBSMALL", paths.toString());
        return o;
    }

    /** Photo and ID-proof uploads: the files are kept and served under /photos/. */
    private Object upload(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile").toString();
        }
        if (r.files.isEmpty()) {
            return Json.error("400", "No photo was sent").toString();
        }
        for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
            String name = Json.str(m, "MATRIID") + "-" + r.state.nextId() + ".jpg";
            r.state.photos.put(name, file.getValue());
            if ("Yes".equals(r.get("ProofPhoto"))) {
                m.addProperty("IDPROOF", name);
                m.addProperty("IDPROOFCATEGORY", r.get("ProofCategory"));
            } else {
                Json.arr(m, "PHOTOS").add(name);
            }
        }
        return Json.ok().toString();
    }

    /** 26 makes photo PhotoNo the main one, 27 deletes it. */
    private Object photoAction(Request r) {
        JsonObject m = r.member();
        JsonArray photos = m == null ? new JsonArray() : Json.arr(m, "PHOTOS");
        int index = AccountHandlers.parse(r.get("PhotoNo")) - 1;
        if (index < 0 || index >= photos.size()) {
            return Json.error("404", "No such photo");
        }
        JsonElement photo = photos.remove(index);
        if (r.code == 26) {
            JsonArray reordered = new JsonArray();
            reordered.add(photo);
            reordered.addAll(photos);
            m.add("PHOTOS", reordered);
        } else {
            r.state.photos.remove(photo.getAsString());
        }
        return Json.ok();
    }

    private Object horoscope(Request r) {
        JsonObject m = r.state.member(r.get("OppMatriId").isEmpty() ? r.get("MatriId") : r.get("OppMatriId"));
        if (m == null || !m.has("HOROSCOPE")) {
            return Json.error("404", "No horoscope has been added");
        }
        if (r.code == 2044) {
            m.remove("HOROSCOPE");
            return Json.ok();
        }
        JsonObject o = Json.ok();
        JsonObject h = m.getAsJsonObject("HOROSCOPE");
        o.addProperty("HOROSCOPEURL", h.has("FILE") ? photoUrl(Json.str(h, "FILE")) : "");
        o.add("HOROSCOPE", h);
        return o;
    }

    /** 2037 prefills the birth details, 2043 stores them (or an uploaded chart) as the horoscope. */
    private Object generateHoroscope(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject h = Json.obj(m, "HOROSCOPE");
        if (r.code == 2037) {
            JsonObject o = Json.ok();
            o.add("HOROSCOPE", h);
            o.addProperty("DOB", Json.str(m, "DOB"));
            return o;
        }
        for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
            String name = Json.str(m, "MATRIID") + "-horoscope-" + r.state.nextId() + ".jpg";
            r.state.photos.put(name, file.getValue());
            h.addProperty("FILE", name);
        }
        for (String field : new String[]{"BirthDate", "BirthTime", "BirthCountry", "BirthState", "BirthCity", "ChartStyle", "Language"}) {
            if (!r.get(field).isEmpty()) {
                h.addProperty(field.toUpperCase(), r.get(field));
            }
        }
        return r.files.isEmpty() ? Json.ok() : Json.ok().toString();
    }
}
