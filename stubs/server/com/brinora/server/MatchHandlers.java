/*
 * Part of the stand-in for the app's backend server: the matches list (4) filtered by the partner
 * preferences and the refine fields, who viewed me (46), the photo gallery (21), deleting a horoscope
 * (2044), the horoscope form and its details (2037, 2043). It also builds, for the areas' handlers,
 * the member's cookie and profile info (5, EditHandlers), a viewed profile (6, ProfileHandlers), a
 * horoscope (301, ProfileHandlers), photo uploads (24, EditHandlers), the listings and the search.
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
    /** The fields a listing names in words, besides the member's name and id. */
    static final String[] NAMED = {"HEIGHT", "RELIGION", "CASTE", "MOTHERTONGUE", "MARITALSTATUS", "EDUCATION", "OCCUPATION", "COUNTRY", "STATE", "CITY"};
    /** The reasons a member may give for declining, by the numbers the app's decline texts use. */
    static final String[] DECLINE_REASONS = {"Not interested", "Found a match already", "Profile details are incomplete", "Age does not match",
            "Religion or caste does not match", "Location does not match", "Education or profession does not match"};

    @Override
    public void register(StandInServer server) {
        server.on(this::matches, 4);
        server.on(this::viewedMe, 46);
        server.on(this::gallery, 21);
        server.on(this::horoscope, 2044);
        server.on(this::generateHoroscope, 2043, 2037);
    }

    /** The COOKIEINFO of a member: details and the counts the home screen and menu show. */
    static JsonObject cookie(State s, JsonObject m) {
        String id = Json.str(m, "MATRIID");
        JsonObject c = Json.copy(m, new JsonObject(), "MATRIID", "NAME", "GENDER", "PAIDSTATUS", "PUBLISH", "PHONEVERIFIED", "LASTLOGIN", "EMAIL", "STAR");
        for (String field : new String[]{"RELIGION", "CASTE", "MOTHERTONGUE", "MARITALSTATUS", "COUNTRY"}) {
            c.addProperty(field, s.option(field, Json.str(m, field))[0]);
        }
        c.addProperty("AGE", String.valueOf(State.age(m)));
        c.addProperty("RESIDING_CITY", s.name(m, "CITY"));
        c.addProperty("RESIDING_STATE", s.option("STATE", Json.str(m, "STATE"))[0]); // by key, as the menu's Mandaps row reads it
        c.addProperty("MEMBERHEIGHT", s.name(m, "HEIGHT"));
        JsonArray photos = Json.arr(m, "PHOTOS");
        c.addProperty("PHOTOCOUNT", String.valueOf(photos.size()));
        c.addProperty("PHOTOSTATUS", photos.size() > 0 ? "1" : "0");
        c.addProperty("PHOTOPENDINGVAL", "0"); // uploads show at once: none waits for validation
        c.addProperty("PHOTO", photos.size() > 0 ? photoUrl(photos.get(0).getAsString()) : "");
        c.addProperty("PHOTOTHUMBURL", c.get("PHOTO").getAsString());
        PaymentHandlers.intermediate(c, m);
        c.addProperty("HOMESCREEN", "1");
        c.addProperty("ISDVM", "0");
        c.addProperty("INAPP", "1"); // the in-app notification list is on
        // interests and messages held back by a contact filter: the stand-in keeps no contact filter
        c.addProperty("EICONTFILTERREC", "0");
        c.addProperty("PMCONTFILTERREC", "0");
        StringBuilder saved = new StringBuilder();
        for (JsonElement search : Json.arr(m, "SAVEDSEARCHES")) {
            JsonObject o = search.getAsJsonObject();
            saved.append(saved.length() > 0 ? "~" : "").append(Json.str(o, "SEARCHID")).append('|')
                    .append(Json.str(o, "DATE")).append('|').append(Json.str(o, "SEARCHNAME"));
        }
        c.addProperty("SAVEDSEARCHINFO", saved.toString());
        c.addProperty("MEMBERSHIPNAME", "1".equals(Json.str(m, "PAIDSTATUS")) ? PaymentHandlers.packageName(m) : "Free");
        int requests = 0;
        // the mailbox tabs' counts, each the count of the rows its tab lists (MailboxHandlers.listed, with the
        // message types the app asks each tab for: pending and declined 1,2, accepted 2, replied 1); a pending
        // tab counts the rows read and those unread apart, as the app adds them up
        String[][] tabs = {{"PENDING", "1,2", "MESSAGEUNREADREC", "MESSAGEREADREC", "MESSAGEUNREADSENT", "MESSAGEREADSENT"},
                {"ACCEPTED", "2", "INTACCEPTREC", "", "INTACCEPTSENT", ""}, {"DECLINED", "1,2", "MESSAGEDECLREC", "", "MESSAGEDECLSENT", ""},
                {"REPLIED", "1", "MSGPMREPLIEDREC", "", "MSGPMREPLIEDSENT", ""}, {"ALL", "1,2", "INBOXTOTALCNT", "", "SENTBOXTOTALCNT", ""}};
        for (String[] tab : tabs) {
            for (int box = 0; box < 2; box++) {
                boolean apart = !tab[3 + 2 * box].isEmpty();
                int rows = 0, read = 0;
                for (JsonObject comm : MailboxHandlers.listed(s, id, box == 0, tab[0], tab[1])) {
                    boolean isRead = apart && "1".equals(Json.str(comm, "READ"));
                    read += isRead ? 1 : 0;
                    rows += isRead ? 0 : 1;
                }
                c.addProperty(tab[2 + 2 * box], String.valueOf(rows));
                if (apart) {
                    c.addProperty(tab[3 + 2 * box], String.valueOf(read));
                }
            }
        }
        synchronized (s) {
            for (JsonObject request : s.requests) {
                if (Json.str(request, "TO").equalsIgnoreCase(id) && "0".equals(Json.str(request, "STATUS"))) {
                    requests++;
                }
            }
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
        JsonObject reasons = new JsonObject();
        for (int i = 0; i < DECLINE_REASONS.length; i++) {
            reasons.addProperty(String.valueOf(i + 1), DECLINE_REASONS[i]);
        }
        c.add("DECLINEREASON", reasons);
        return c;
    }

    static String photoUrl(String name) {
        return photoPath() + "/" + name;
    }

    /** The base path of the served photos: the app shows PHOTOPATH + "/" + a file name. */
    static String photoPath() {
        return System.getProperty(com.brinora.utils.UrlGenerator.SERVER_URL_PROPERTY, "") + "photos";
    }

    /** A member's photo file names, comma separated. */
    static String photoNames(JsonObject m) {
        StringBuilder names = new StringBuilder();
        for (JsonElement name : Json.arr(m, "PHOTOS")) {
            names.append(names.length() > 0 ? "," : "").append(name.getAsString());
        }
        return names.toString();
    }

    /**
     * Whether the viewer sees the member's photos: the member's own, photos the photo privacy setting
     * (PHOTOPRIVACY 2) does not protect, or protected ones once the member granted the viewer's
     * request to view them (type 2).
     */
    static boolean photosShown(State s, JsonObject viewer, JsonObject m) {
        JsonObject asked = MailboxHandlers.asked(s, Json.str(viewer, "MATRIID"), Json.str(m, "MATRIID"), "2");
        return m == viewer || !"2".equals(Json.str(Json.obj(m, "SETTINGS"), "PHOTOPRIVACY")) || asked != null && "1".equals(Json.str(asked, "STATUS"));
    }

    /** The member's photo file names that the viewer sees (photosShown): none while they are protected from the viewer. */
    static JsonArray shownPhotos(State s, JsonObject viewer, JsonObject m) {
        return photosShown(s, viewer, m) ? Json.arr(m, "PHOTOS") : new JsonArray();
    }

    /**
     * What a tap on the member's photo asks for (PHOTOREQUEST): 5 a photo she lacks, 4 to view protected ones
     * (type 2), 3 nothing as she declined that request (the app says so), 0 nothing.
     */
    static String photoRequest(State s, JsonObject viewer, JsonObject m) {
        JsonObject asked = MailboxHandlers.asked(s, Json.str(viewer, "MATRIID"), Json.str(m, "MATRIID"), "2");
        return m == viewer ? "0" : Json.arr(m, "PHOTOS").size() == 0 ? "5" : photosShown(s, viewer, m) ? "0"
                : asked != null && "3".equals(Json.str(asked, "STATUS")) ? "3" : "4";
    }

    /** The photos of a member in the shape of MEMBERPHOTOINFO and GalleryModel: none when they are not shown. */
    static JsonObject photoInfo(JsonObject m, boolean shown) {
        JsonObject photo = Json.ok();
        String names = shown ? photoNames(m) : "";
        photo.addProperty("TOTALCOUNT", String.valueOf(names.isEmpty() ? 0 : Json.arr(m, "PHOTOS").size()));
        photo.addProperty("PHOTOPATH", names.isEmpty() ? "" : photoPath());
        for (String size : new String[]{"THUMBSMALL", "THUMBMEDIUM", "THUMBBIG", "NORMAL"}) {
            photo.addProperty(size, names);
        }
        JsonObject pending = Json.obj(photo, "UNDERVALIDATION");
        pending.addProperty("PHOTOPATH_450", "");
        pending.addProperty("CROP450", "");
        return photo;
    }

    Object profileInfo(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject o = Json.ok();
        JsonObject c = cookie(r.state, m);
        // the horoscope held (3 made from birth details, as astro matching needs; 1 an uploaded chart),
        // whether astro matches are left (the app keeps it as its ASTRO_PACK flag), the days a paid
        // membership has left, and the contact numbers it allows and leaves
        JsonObject h = m.has("HOROSCOPE") ? m.getAsJsonObject("HOROSCOPE") : null;
        c.addProperty("HOROSCOPESTATUS", h == null ? "0" : h.has("BIRTHDATE") ? "3" : "1");
        c.addProperty("ASTROMATCHCNT", ProfileHandlers.astroLeft(m) > 0 ? "1" : "0");
        String expires = Json.str(m, "EXPIRESON");
        c.addProperty("VALIDDAYSLEFT", "1".equals(Json.str(m, "PAIDSTATUS")) && expires.matches("\\d{4}-\\d{2}-\\d{2}.*") ? String.valueOf(Math.max(0,
                java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.parse(expires.substring(0, 10))))) : "");
        int allowance = AccountHandlers.phoneAllowance(m);
        c.addProperty("TOTALPHONENOS", String.valueOf(allowance));
        c.addProperty("NUMBERSLEFT", String.valueOf(Math.max(0, allowance - AccountHandlers.phonesViewed(r.state, Json.str(m, "MATRIID")).size())));
        o.add("COOKIEINFO", c);
        o.add("PAYMENTBANNERRESULT", PaymentHandlers.banner(m));
        JsonObject basic = new JsonObject();
        basic.addProperty("OCCUPATION", r.state.name(m, "OCCUPATION"));
        basic.addProperty("EDUCATION_CATEGORY", r.state.name(m, "EDUCATION"));
        basic.addProperty("HEIGHT", r.state.name(m, "HEIGHT"));
        basic.addProperty("RESIDING_CITY", r.state.name(m, "CITY"));
        basic.addProperty("RESIDING_STATE", r.state.name(m, "STATE"));
        basic.addProperty("COUNTRY", r.state.name(m, "COUNTRY"));
        basic.addProperty("PARENTCONTACTNUMBER", Json.str(m, "SECONDARYENCRYPTMOBILENO").isEmpty() ? "0" : "1");
        o.add("BASICDETAILS", basic);
        JsonObject complete = new JsonObject();
        int done = 0;
        // each flag from the member fields its prompt or edit section saves (STARRAASI: the star, also as registration sent it)
        String[][] parts = {{"PHOTO", "PHOTOS"}, {"EDUCATIONDETAIL", "EDUCATIONDETAIL"}, {"OCCUPATIONDETAIL", "OCCUPATIONDETAIL"},
                {"FATHEROCCUPATION", "FATHEROCCUPATION"}, {"MOTHEROCCUPATION", "MOTHEROCCUPATION"}, {"ABOUTFAMILY", "ABOUTFAMILY"},
                {"ABOUTPARTNER", "ABOUTPARTNER"}, {"HOROSCOPE", "HOROSCOPE"}, {"STARRAASI", "STAR"}};
        for (String[] part : parts) {
            JsonElement star = m.get("STARDATA");
            String value = Json.str(m, part[1]).isEmpty() && part[1].equals("STAR") && star != null && star.isJsonObject()
                    ? Json.str(star.getAsJsonObject(), "Star") : Json.str(m, part[1]);
            boolean has = !value.trim().isEmpty() && !"[]".equals(value) && !"{}".equals(value);
            complete.addProperty(part[0], has ? "1" : "0");
            done += has ? 1 : 0;
        }
        o.add("PROFILECOMPLETENESS", complete);
        o.addProperty("PCSVALUE", 30 + 70 * done / parts.length);
        List<JsonObject> matches = search(r.state, m, preferences(m), false);
        // new members: the matches of the last 30 days, as the Just joined list the count opens (50) holds them
        String since = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 30 * 86400000L));
        o.addProperty("LATESTMACTHESCOUNT", String.valueOf(matches.stream().filter(match -> Json.str(match, "JOINED").compareTo(since) >= 0).count()));
        String[][] discover = {{"DISCOVERLOCATIONCOUNT", "STATE"}, {"DISCOVEREDUCATIONCOUNT", "EDUCATION"},
                {"DISCOVEROCCUPATIONCOUNT", "OCCUPATION"}, {"DISCOVERSTARCOUNT", "STAR"}};
        for (String[] d : discover) {
            int count = 0;
            for (JsonObject match : matches) {
                count += r.state.name(match, d[1]).isEmpty() ? 0 : 1;
            }
            o.addProperty(d[0], String.valueOf(count));
        }
        o.addProperty("DASHBOARDMACTHESCOUNT", String.valueOf(matches.size()));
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
                        || s.hidden(id, Json.str(m, "MATRIID")) || !accepts(s, filter, m)) {
                    continue;
                }
                if (mutual && !accepts(s, preferences(m), viewer)) {
                    continue;
                }
                if ("2".equals(Json.str(Json.obj(Json.obj(m, "SETTINGS"), "WHOCANSEEME"), "WCSMSTATUS"))
                        && !accepts(s, SettingHandlers.whoCanSeeMe(m), viewer)) {
                    continue;
                }
                found.add(m);
            }
        }
        Collections.reverse(found);
        return found;
    }

    /** True when the member has the age, height and each listed value the filter asks for. */
    static boolean accepts(State s, JsonObject filter, JsonObject m) {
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
            String has = s.option(field, Json.str(m, field))[0];
            for (String value : wanted.split("[,~]")) {
                found |= s.option(field, value.trim())[0].equalsIgnoreCase(has);
            }
            if (!found) {
                return false;
            }
        }
        String keyword = Json.str(filter, "KEYWORD").trim().toLowerCase();
        boolean named = keyword.isEmpty() || Json.str(m, "NAME").toLowerCase().contains(keyword) || Json.str(m, "MATRIID").toLowerCase().contains(keyword);
        for (String field : NAMED) { // as the listing words them: a state by its name, not its key
            named |= s.name(m, field).toLowerCase().contains(keyword);
        }
        return named;
    }

    /** A member as a listing shows it (SearchResultsModel.PROFILE). */
    static JsonObject listing(State s, JsonObject viewer, JsonObject m) {
        String me = Json.str(viewer, "MATRIID"), id = Json.str(m, "MATRIID");
        JsonObject p = Json.copy(m, new JsonObject(), "MATRIID", "NAME", "GENDER", "PAIDSTATUS", "PUBLISH", "PHONEVERIFIED", "LASTLOGIN", "STAR");
        for (String field : NAMED) {
            p.addProperty(field, s.name(m, field));
        }
        p.addProperty("AGE", String.valueOf(State.age(m)));
        p.addProperty("MASKEDMATRIID", id);
        p.addProperty("PROFILESTATUS", Json.str(m, "PUBLISH"));
        JsonArray photos = Json.arr(m, "PHOTOS"), shown = shownPhotos(s, viewer, m);
        // a protected photo is left out (PHOTOPROTECTED Y: a tap asks what PHOTOREQUEST names, not the gallery)
        p.addProperty("PHOTOAVAILABLE", photos.size() > 0 ? "Y" : "N");
        p.addProperty("PHOTOPROTECTED", shown.size() < photos.size() ? "Y" : "N");
        p.addProperty("PHOTOREQUEST", photoRequest(s, viewer, m));
        p.addProperty("PHOTOSTATUS", photos.size() > 0 ? "1" : "0");
        p.addProperty("THUMBNAME", shown.size() > 0 ? photoUrl(shown.get(0).getAsString()) : "");
        p.addProperty("THUMBMEDIUM", Json.str(p, "THUMBNAME")); // the quick-response card, the login's prompt and the access list read this size
        p.addProperty("PROFILESHORTLISTED", s.related(s.shortlists, me, id) ? "1" : "0");
        // online: connected to the chat server ("NOW"), else when the member last logged in, as the cards read it after "Last Online"
        p.addProperty("ONLINEFLAG", s.online.contains(id.toUpperCase()) ? "1" : "0");
        p.addProperty("ONLINESTATUS", s.online.contains(id.toUpperCase()) ? "NOW" : Json.str(m, "LASTLOGIN"));
        JsonObject last = s.lastCommunication(me, id);
        if (last != null) {
            p.addProperty("MSGID", Json.str(last, "MSGID"));
            p.addProperty("MSG_TYPE", Json.str(last, "MSG_TYPE"));
            p.addProperty("STATUS", Json.str(last, "STATUS"));
            p.addProperty("MSGINT", "1");
            p.addProperty("MSGSENTREC", Json.str(last, "FROM").equalsIgnoreCase(me) ? "MsgSent" : "MsgRec");
            p.addProperty("OPPOSITEMATRIID", id);
        }
        p.addProperty("ISMASK", "0");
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
     * The matches list: the partner preferences, overlaid by the refine fields the request carries (as
     * fields named like the member's, or as a JSON object in SearchData).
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
        List<JsonObject> found = search(r.state, viewer, filter, false);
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

    /** The names of a field's values (keys or names, separated by , or ~), as a profile shows them. */
    static String names(State s, String field, String values) {
        StringBuilder shown = new StringBuilder();
        for (String value : values.split("[,~]")) {
            if (!value.trim().isEmpty()) {
                shown.append(shown.length() > 0 ? ", " : "").append(s.option(field, value.trim())[1]);
            }
        }
        return shown.toString();
    }

    /** Adds the labelled fields {member field, section field, label} that the member has filled in. */
    private static void labelled(State s, JsonObject from, JsonObject section, String[][] fields) {
        for (String[] field : fields) {
            String value = names(s, field[0], Json.str(from, field[0]));
            if (!value.isEmpty()) {
                section.add(field[1], Json.labelled(field[2], value));
            }
        }
    }

    /** The partner's height range as the height list (9) words its ends, as the partner preference screen shows it; Any when none is preferred. */
    private static String heightRange(State s, JsonObject partner) {
        String from = names(s, "HEIGHTFROM", Json.str(partner, "HEIGHTFROM")), to = names(s, "HEIGHTTO", Json.str(partner, "HEIGHTTO"));
        return from.isEmpty() && to.isEmpty() ? "Any" : from + " to " + to;
    }

    /** The partner preferences the strict filter can hold to, by the view-profile section they show in. */
    private static final String[][][] STRICT = {
            {{"BASICDETAILS"}, {"AGE", "Age"}, {"HEIGHT", "Height"}, {"MARITALSTATUS", "Marital Status"}},
            {{"RELIGIOUSINFO"}, {"RELIGION", "Religion"}, {"MOTHERTONGUE", "Mother Tongue"}, {"CASTE", "Caste"}},
            {{"PROFESSIONALINFO"}, {"EDUCATION", "Education"}, {"OCCUPATION", "Occupation"}},
            {{"RESIDENCE"}, {"COUNTRY", "Country"}, {"STATE", "State"}, {"CITY", "District/City"}}};

    /** Another member's profile (or the member's own), recorded as a profile view. */
    Object viewProfile(Request r) {
        JsonObject viewer = r.member();
        JsonObject m = r.state.member(r.get("OppMatriId").isEmpty() ? r.get("MatriId") : r.get("OppMatriId"));
        if (viewer != null && m == null) {
            return Json.error("618", "No profile has this id");
        }
        if (viewer == null || m == null || (m != viewer && (r.state.hidden(Json.str(viewer, "MATRIID"), Json.str(m, "MATRIID"))
                || !"1".equals(Json.str(m, "PUBLISH"))))) {
            return Json.error("404", "This profile is not available");
        }
        State s = r.state;
        String me = Json.str(viewer, "MATRIID"), id = Json.str(m, "MATRIID");
        if (m != viewer) {
            JsonObject view = new JsonObject();
            view.addProperty("VIEWER", me);
            view.addProperty("VIEWED", id);
            view.addProperty("KIND", "profile");
            view.addProperty("DATE", State.now());
            s.record(s.views, view);
        }
        JsonObject o = Json.ok();
        o.addProperty("REQUESTFLAG", m == viewer ? "0" : "1");
        JsonObject info = Json.obj(o, "MEMBERINFO");
        JsonObject opposite = Json.obj(info, "OPPOSITEMATRIID");
        opposite.addProperty("MATRIID", id);
        opposite.addProperty("MASKEDMATRIID", id);
        opposite.addProperty("ISMASK", "0");
        JsonObject status = Json.obj(info, "STATUS");
        status.addProperty("PUBLISH", Json.str(m, "PUBLISH"));
        status.addProperty("PAID_STATUS", Json.str(m, "PAIDSTATUS"));
        status.addProperty("PHONE_VERIFIED", Json.str(m, "PHONEVERIFIED"));
        status.addProperty("SHORTLISTED_STATUS", s.related(s.shortlists, me, id) ? "1" : "0");
        status.addProperty("BLOCKIGNORE", s.related(s.blocks, me, id) ? "1" : s.related(s.ignores, me, id) ? "2" : "0");
        status.addProperty("PHOTO_SET_STATUS", Json.arr(m, "PHOTOS").size() > 0 ? "1" : "0");
        // photos shown to those the member granted (a request to view them, type 2) when the photo privacy setting is 2
        status.addProperty("PROTECT_PHOTO_SET_STATUS", m != viewer && "2".equals(Json.str(Json.obj(m, "SETTINGS"), "PHOTOPRIVACY")) ? "1" : "0");
        JsonObject photoAsked = MailboxHandlers.asked(s, me, id, "2");
        status.addProperty("PRIVACY_PHOTO_STATUS", photoAsked != null && "1".equals(Json.str(photoAsked, "STATUS")) ? "1" : "0");
        status.addProperty("HOROSCOPE_AVAILABLE", m.has("HOROSCOPE") ? "1" : "0");
        status.addProperty("HOROSCOPE_FEATURE", "1");
        status.addProperty("LAST_LOGIN", Json.str(m, "LASTLOGIN"));
        status.addProperty("ONLINEFLAG", s.online.contains(id.toUpperCase()) ? "1" : "0");
        JsonObject basic = Json.obj(info, "BASICDETAILS");
        basic.add("NAME", Json.labelled("Name", Json.str(m, "NAME")));
        basic.add("GENDER", Json.labelled("Gender", "2".equals(Json.str(m, "GENDER")) ? "Female" : "Male"));
        basic.add("AGE", Json.labelled("Age", String.valueOf(State.age(m))));
        labelled(s, m, basic, new String[][]{{"HEIGHT", "HEIGHT", "Height"}, {"MARITALSTATUS", "MARITAL_STATUS", "Marital status"},
                {"MOTHERTONGUE", "MOTHERTONGUE", "Mother tongue"}, {"PROFILECREATEDBY", "PROFILE_CREATED_BY", "Profile created by"}});
        Json.obj(info, "BASICINFORMATION").add("ABOUT_MYSELF", Json.labelled("About", Json.str(m, "ABOUT")));
        labelled(s, m, Json.obj(info, "RELIGIOUSINFO"), new String[][]{{"RELIGION", "RELIGION", "Religion"}, {"CASTE", "CASTE", "Caste"},
                {"STAR", "STAR", "Star"}, {"CHEVVAIDOSHAM", "DOSHAM", "Dosham"}});
        labelled(s, m, Json.obj(info, "PROFESSIONALINFO"), new String[][]{{"EDUCATION", "EDUCATION", "Education"},
                {"OCCUPATION", "OCCUPATION", "Occupation"}, {"EMPLOYEDIN", "EMPLOYED_IN", "Employed in"}});
        JsonObject detail = Json.obj(info, "PROFESSIONALDETAIL");
        labelled(s, m, detail, new String[][]{{"ANNUALINCOME", "ANNUAL_INCOME", "Annual income"}});
        if (m != viewer && detail.size() == 0) {
            detail.add("PROFESSIONALREQUEST", requestRow(s, me, id, "Professional Info", "18"));
        }
        JsonObject residence = Json.obj(info, "RESIDENCE");
        residence.add("COUNTRY", Json.labelled("Country", s.name(m, "COUNTRY")));
        residence.add("COUNTRYID", Json.labelled("", s.option("COUNTRY", Json.str(m, "COUNTRY"))[0])); // read, not shown: no label
        residence.add("RESIDING_STATE", Json.labelled("State", s.name(m, "STATE")));
        residence.add("RESIDING_CITY", Json.labelled("City", s.name(m, "CITY")));
        // the habits and the lifestyle (hobbies, music, sports, food, languages and the member's own words) as the member saved them
        String[][] habits = {{"EATINGHABITS", "EATING_HABITS", "Eating habits"}, {"DRINK", "DRINKING_HABITS", "Drinking habits"},
                {"SMOKE", "SMOKING_HABITS", "Smoking habits"}};
        JsonObject habitRows = new JsonObject();
        labelled(s, m, habitRows, habits);
        if (habitRows.size() > 0) {
            info.add("HABITS", habitRows);
        }
        JsonObject lifestyle = new JsonObject();
        String[][] likes = {{"HOBBIES", "Hobbies"}, {"MUSIC", "Music"}, {"SPORTS", "Sports"}, {"FOOD", "Food"}, {"LANGUAGES", "Languages"},
                {"INTERESTS", "Interests"}};
        for (String[] like : likes) {
            String value = names(s, like[0] + "SELECTED", Json.str(m, like[0] + "SELECTED"));
            String own = Json.str(m, like[0] + "OTHERS").trim();
            value += value.isEmpty() || own.isEmpty() ? own : ", " + own;
            if (!value.isEmpty()) {
                lifestyle.add(like[0], Json.labelled(like[1], value));
            }
        }
        if (lifestyle.size() > 0) {
            o.add("MEMBERLIFESTYLEINFO", lifestyle);
        }
        JsonObject partner = Json.obj(m, "PARTNER");
        JsonObject partnerInfo = Json.obj(o, "MEMBERPARTNERINFO");
        JsonObject partnerBasic = Json.obj(partnerInfo, "BASICDETAILS");
        partnerBasic.add("AGE", Json.labelled("Age", Json.str(partner, "AGEFROM") + " - " + Json.str(partner, "AGETO")));
        partnerBasic.add("HEIGHT", Json.labelled("Height", heightRange(s, partner)));
        labelled(s, partner, partnerBasic, new String[][]{{"MARITALSTATUS", "MARITAL_STATUS", "Marital status"}});
        labelled(s, partner, Json.obj(partnerInfo, "RELIGIOUSINFO"), new String[][]{{"RELIGION", "RELIGION", "Religion"},
                {"MOTHERTONGUE", "MOTHERTONGUE", "Mother tongue"}, {"CASTE", "CASTE", "Caste"}, {"STAR", "STAR", "Star"}});
        labelled(s, partner, Json.obj(partnerInfo, "PROFESSIONALINFO"), new String[][]{{"EDUCATION", "EDUCATION", "Education"},
                {"OCCUPATION", "OCCUPATION", "Occupation"}});
        // the states and cities as the location preference saves them: India's states, the other countries' (0 when none was picked), the cities
        JsonObject places = partner.deepCopy();
        for (String field : new String[]{"RESIDENTINDIASTATE", "RESIDENTUSASTATE", "RESIDENTDISTRICT"}) {
            places.addProperty(field, Json.str(places, field).equals("0") ? "" : Json.str(places, field));
        }
        labelled(s, places, Json.obj(partnerInfo, "RESIDENCE"), new String[][]{{"COUNTRY", "COUNTRY", "Country"},
                {"RESIDENTINDIASTATE", "RESIDING_STATE", "State"}, {"RESIDENTUSASTATE", "RESIDING_OTHER_STATE", "State"}, {"RESIDENTDISTRICT", "RESIDING_CITY", "City"}});
        JsonObject partnerHabits = new JsonObject();
        labelled(s, partner, partnerHabits, habits);
        if (partnerHabits.size() > 0) {
            partnerInfo.add("HABITS", partnerHabits);
        }
        Json.obj(partnerInfo, "BASICINFOMATION").add("PARTNER_DESCRIPTION", Json.labelled("About partner", Json.str(m, "ABOUTPARTNER")));
        JsonObject family = Json.obj(o, "MEMBERFAMILYINFO");
        family.add("ABOUT_FAMILY", Json.labelled("About family", Json.str(m, "ABOUTFAMILY")));
        labelled(s, m, family, new String[][]{{"FAMILYVALUE", "FAMILY_VALUE", "Family values"}, {"FAMILYTYPE", "FAMILY_TYPE", "Family type"},
                {"FAMILYSTATUS", "FAMILY_STATUS", "Family status"}, {"FATHEROCCUPATION", "FATHER_OCCUPATION", "Father's occupation"},
                {"MOTHEROCCUPATION", "MOTHER_OCCUPATION", "Mother's occupation"}, {"BROTHERS", "BROTHERS", "Brothers"},
                {"SISTERS", "SISTERS", "Sisters"}, {"FAMILYORIGIN", "FAMILY_ORIGIN", "Family origin"}});
        // the family request (19), whose link the app shows beside the section's title once a row of hers is shown there, asks
        // for the family values: the app answers it on her family form with that picker open (CommonLanding 19, fabAction About_family)
        if (m != viewer && family.size() > 1 && !family.has("FAMILY_VALUE")) {
            family.add("FAMILYREQUEST", requestRow(s, me, id, "Member Family Info", "19"));
        }
        boolean shown = photosShown(s, viewer, m);
        JsonObject photo = photoInfo(m, shown);
        photo.addProperty("PHOTOREQUEST", photoRequest(s, viewer, m));
        if (!shown && Json.arr(m, "PHOTOS").size() > 0) {
            // protected photos: no count and no photo, only the request avatar the app knows by name (avatarfoto_requestmob_f or _m,
            // by the member's gender), so the profile shows its request image and a tap asks to view them (4: a request of type 2)
            for (String size : new String[]{"THUMBSMALL", "THUMBMEDIUM", "THUMBBIG", "NORMAL"}) {
                photo.addProperty(size, "avatarfoto_requestmob_" + ("2".equals(Json.str(m, "GENDER")) ? "f" : "m") + ".jpg");
            }
        }
        o.add("MEMBERPHOTOINFO", photo);
        o.add("LASTCONVERSATION", lastConversation(s, me, id));
        JsonArray similar = new JsonArray();
        JsonObject like = new JsonObject(); // members like the viewed one: its religion, within five years of its age
        like.addProperty("RELIGION", Json.str(m, "RELIGION"));
        like.addProperty("AGEFROM", String.valueOf(State.age(m) - 5));
        like.addProperty("AGETO", String.valueOf(State.age(m) + 5));
        for (JsonObject other : search(s, viewer, like, false)) {
            if (other != m && similar.size() < 5) {
                JsonObject p = Json.copy(other, new JsonObject(), "MATRIID", "NAME");
                p.addProperty("MASKEDMATRIID", Json.str(other, "MATRIID"));
                p.addProperty("AGE", String.valueOf(State.age(other)));
                p.addProperty("HEIGHT", s.name(other, "HEIGHT"));
                p.addProperty("NORMAL_PHOTO", Json.arr(other, "PHOTOS").size() > 0 && photosShown(s, viewer, other)
                        ? photoUrl(Json.arr(other, "PHOTOS").get(0).getAsString()) : "");
                similar.add(p);
            }
        }
        Json.obj(o, "SIMILARMATCHES").add("SIMILARPROFILES", similar);
        if (m == viewer) {
            JsonObject strict = Json.obj(o, "STRICTFLAG");
            JsonObject flags = Json.obj(m, "STRICTFLAG");
            for (String[][] category : STRICT) {
                JsonObject fields = new JsonObject();
                for (int i = 1; i < category.length; i++) {
                    String key = category[i][0];
                    // the states and the cities as the location preference saves them (places); an open preference reads Any, as Height does
                    String saved = key.equals("STATE") ? Json.str(places, "RESIDENTINDIASTATE") + "," + Json.str(places, "RESIDENTUSASTATE")
                            : Json.str(key.equals("CITY") ? places : partner, key.equals("CITY") ? "RESIDENTDISTRICT" : key);
                    String value = key.equals("AGE") ? Json.str(partner, "AGEFROM") + " - " + Json.str(partner, "AGETO")
                            : key.equals("HEIGHT") ? heightRange(s, partner) : names(s, key, saved);
                    value = value.isEmpty() ? "Any" : value;
                    JsonObject field = new JsonObject();
                    field.addProperty("1", category[i][1]);
                    field.addProperty("2", value);
                    field.addProperty("3", key);
                    field.addProperty("4", "1".equals(Json.str(flags, key)) ? "1" : "0");
                    field.addProperty("5", "1");
                    fields.add(key, field);
                }
                strict.add(category[0][0], fields);
            }
        }
        JsonObject sms = Json.obj(o, "SMSFLAG");
        sms.addProperty("STATUS", "0");
        sms.addProperty("SMSLEFT", "0");
        return o;
    }

    /** A section's row the viewer may ask the member to fill in: "0" to ask, "1" asked; "4" the request type. */
    private static JsonObject requestRow(State s, String me, String id, String label, String type) {
        JsonObject row = Json.labelled(label, MailboxHandlers.asked(s, me, id, type) != null ? "1" : "0");
        row.addProperty("4", type);
        return row;
    }

    /**
     * The last interest or message and the last request between two members, as the viewer sees them:
     * those the viewer deleted are left out, as the conversation history leaves them out.
     */
    private static JsonObject lastConversation(State s, String me, String id) {
        JsonObject conversation = Json.ok();
        JsonObject lc = Json.obj(conversation, "LASTCOMMUNICATION");
        JsonObject last = null;
        int count = 0;
        JsonObject request = null;
        synchronized (s) {
            for (JsonObject c : s.communications) {
                if (State.between(c, me, id) && !Json.str(c, "DELETEDBY").contains(me)) {
                    count++;
                    last = c;
                }
            }
            for (JsonObject q : s.requests) {
                request = State.between(q, me, id) ? q : request;
            }
        }
        // 711 the member's own profile, 621 no interest or message yet (the interest bar shows), 200 their last one
        conversation.addProperty("RESPONSECODE", me.equalsIgnoreCase(id) ? "711" : last == null && request == null ? "621" : "200");
        if (last == null) {
            lc.addProperty("NOCOMMNHISTORY", "621");
        }
        conversation.addProperty("COMMUNICATIONCOUNT", String.valueOf(count));
        if (last != null) {
            Json.copy(last, lc, "MSGID", "MSG_TYPE", "STATUS", "MSG_DET", "DATE_SENT", "DATE_REPLIED", "DATE_DECLINED", "DECLINE_REASON");
            lc.addProperty("MAIL_MESSAGE", Json.str(last, "MSG_DET"));
            lc.addProperty("MSGSENTREC", Json.str(last, "FROM").equalsIgnoreCase(me) ? "MsgSent" : "MsgRec");
            lc.addProperty("DATE_RECEIVED", Json.str(last, "DATE_SENT"));
            lc.addProperty("INT_READ_STATUS", Json.str(last, "READ"));
        }
        if (request != null) {
            lc.addProperty("REQUESTID", Json.str(request, "REQUESTID"));
            lc.addProperty("REQSENTREC", Json.str(request, "FROM").equalsIgnoreCase(me) ? "ReqSent" : "ReqRec");
        }
        return conversation;
    }

    private Object gallery(Request r) {
        JsonObject viewer = r.member();
        JsonObject m = r.state.member(r.get("OppMatriId").isEmpty() ? r.get("MatriId") : r.get("OppMatriId"));
        if (viewer == null || m == null || r.state.hidden(Json.str(viewer, "MATRIID"), Json.str(m, "MATRIID"))) {
            return Json.error("404", "This profile is not available");
        }
        JsonObject o = photoInfo(m, photosShown(r.state, viewer, m));
        JsonObject promo = Json.obj(o, "GALLERYPROMO");
        for (String field : new String[]{"TITLE", "IMAGEURL", "BUTTONNAME", "PAYMENTREDIRECTION", "GALABEL"}) {
            promo.addProperty(field, "");
        }
        promo.addProperty("SHOWPROMO", "0");
        return o;
    }

    /** The most photos a member may have (the photo pickers offer 10 less the photos held). */
    static final int MAX_PHOTOS = 10;
    /** The least width and height of a profile photo, in pixels (settings.json PHOTOMINPIXELS). */
    private final int minPhotoPixels = AccountHandlers.parse(Json.str(new SettingsHandlers().data, "PHOTOMINPIXELS"));

    /**
     * Photo and ID-proof uploads: the files are kept and served under /photos/. Refused as the
     * app's messages say: 718 no photo came, 720 not a JPG, PNG or GIF image (by its first bytes; a
     * profile photo also as an image that can be read), 719 larger than the profile photo size the
     * profile info gives or more photos than MAX_PHOTOS, 721 a profile photo narrower or lower than
     * minPhotoPixels (ID proofs' callers hold no 721).
     */
    Object upload(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile").toString();
        }
        if (r.files.isEmpty()) {
            return Json.error("718", "No photo was sent").toString();
        }
        boolean proof = "Yes".equals(r.get("ProofPhoto"));
        for (byte[] file : r.files.values()) {
            String head = new String(file, 0, Math.min(4, file.length), java.nio.charset.StandardCharsets.ISO_8859_1);
            java.awt.image.BufferedImage image = null;
            try {
                image = proof ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file));
            } catch (java.io.IOException e) {
                // no image that can be read: refused below as no JPG, PNG or GIF photo
            }
            if (!head.startsWith("\u00FF\u00D8") && !head.startsWith("\u0089PNG") && !head.startsWith("GIF8") || !proof && image == null) {
                return Json.error("720", "Only JPG, PNG and GIF photos can be uploaded").toString();
            } else if (file.length > Integer.parseInt(EditHandlers.MAX_UPLOAD)) {
                return Json.error("719", "The photo is larger than the largest size allowed").toString();
            } else if (!proof && Math.min(image.getWidth(), image.getHeight()) < minPhotoPixels) {
                return Json.error("721", "The photo is too small").toString();
            }
        }
        if (!proof && Json.arr(m, "PHOTOS").size() + r.files.size() > MAX_PHOTOS) {
            return Json.error("719", "You have uploaded the maximum number of photos").toString();
        }
        for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
            String name = Json.str(m, "MATRIID") + "-" + r.state.nextId() + ".jpg";
            r.state.photos.put(name, file.getValue());
            if (proof) {
                m.addProperty("IDPROOF", name);
                m.addProperty("IDPROOFCATEGORY", r.get("ProofCategory"));
            } else {
                Json.arr(m, "PHOTOS").add(name);
            }
        }
        return Json.ok().toString();
    }

    Object horoscope(Request r) {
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

    /** Chart styles a generated horoscope can be drawn in. */
    static final String[] CHART_STYLES = {"North Indian", "South Indian", "East Indian", "Kerala"};

    /** A chart style's name from the key the app sends: its place in CHART_STYLES, counted from 0 as the app keys the list. */
    static String chartStyle(String key) {
        return key.matches("\\d{1,9}") && Integer.parseInt(key) < CHART_STYLES.length ? CHART_STYLES[Integer.parseInt(key)] : key;
    }

    /**
     * 2037 prefills the horoscope form (VALUE: the birth date, time, place and chart style saved, or
     * the member's own details, with the choices); 2043 stores the details (or an uploaded chart) as
     * the horoscope.
     */
    private Object generateHoroscope(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject h = r.code == 2037 && !m.has("HOROSCOPE") ? new JsonObject() : Json.obj(m, "HOROSCOPE");
        if (r.code == 2037) {
            JsonObject o = Json.ok();
            JsonObject value = Json.obj(o, "VALUE");
            value.addProperty("STATUS", h.size() > 0 ? "1" : "0");
            String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
            JsonObject dob = Json.obj(value, "DOB");
            JsonObject dobList = Json.obj(dob, "LISTING");
            int year = java.time.LocalDate.now().getYear();
            for (int y = year - 18; y >= year - 70; y--) {
                Json.arr(dobList, "YEARS").add(String.valueOf(y));
            }
            for (int d = 1; d <= 31; d++) {
                Json.arr(dobList, "DAYS").add(String.format("%02d", d));
            }
            for (String month : months) {
                Json.arr(dobList, "MONTHS").add(month);
            }
            String birth = Json.str(h, "BIRTHDATE").isEmpty() ? Json.str(m, "DOB") : Json.str(h, "BIRTHDATE");
            if (birth.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                JsonObject selected = Json.obj(dob, "USER_SELECTED");
                selected.addProperty("YEARS", birth.substring(0, 4));
                selected.addProperty("MONTHS", months[Integer.parseInt(birth.substring(5, 7)) - 1]);
                selected.addProperty("DAYS", birth.substring(8, 10));
            }
            JsonObject time = Json.obj(value, "TIME");
            for (int minute = 0; minute < 60; minute++) {
                Json.arr(Json.obj(time, "LISTING"), "MINS").add(String.format("%02d", minute));
            }
            String[] birthTime = Json.str(h, "BIRTHTIME").split("[: ]");
            if (birthTime.length == 3) {
                JsonObject selected = Json.obj(time, "USER_SELECTED");
                selected.addProperty("HOURS", birthTime[0]);
                selected.addProperty("MINS", birthTime[1]);
                selected.addProperty("MERIDIEM", birthTime[2]);
            }
            JsonObject chart = Json.obj(value, "CHART");
            for (String style : CHART_STYLES) {
                Json.arr(chart, "LISTING").add(style);
            }
            if (!Json.str(h, "CHARTSTYLE").isEmpty()) {
                chart.add("USER_SELECTED", Json.keyValue(Json.str(h, "CHARTSTYLE"), chartStyle(Json.str(h, "CHARTSTYLE"))));
            }
            String[] country = r.state.option("COUNTRY", Json.str(h, "BIRTHCOUNTRY").isEmpty() ? Json.str(m, "COUNTRY") : Json.str(h, "BIRTHCOUNTRY"));
            Json.obj(value, "COUNTRY").add("USER_SELECTED", Json.keyValue(country[0], country[1]));
            String[] state = r.state.option("STATE", Json.str(h, "BIRTHSTATE").isEmpty() ? Json.str(m, "STATE") : Json.str(h, "BIRTHSTATE"));
            Json.obj(value, "STATE").add("USER_SELECTED", Json.keyValue(state[0], state[1]));
            Json.arr(Json.obj(value, "CITY"), "USER_SELECTED").add(r.state.option("CITY",
                    Json.str(h, "BIRTHCITY").isEmpty() ? Json.str(m, "CITY") : Json.str(h, "BIRTHCITY"))[1]);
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
        JsonObject o = Json.ok();
        o.addProperty("HOROSCOPEURL", h.has("FILE") ? photoUrl(Json.str(h, "FILE")) : "");
        return r.files.isEmpty() ? o : o.toString();
    }
}
