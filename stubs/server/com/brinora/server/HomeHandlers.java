/*
 * Part of the stand-in for the app's backend server, the home area's own set: the lists of the
 * home screen's tabs (41-45, 47, 48, 50, 58, 59: matches, just joined, premium, mutual, nearby, the
 * preferred profession / education / star / location groups, viewed not contacted; 10 shortlisted
 * and shortlisted me), the blocked and ignored profiles (49, 53), the search form (15) and search
 * results (61, also for a saved search), daily recommendations and the action on each (16), and
 * accepting or declining an interest (306). The search and refine values the app sends are the keys
 * of the option lists (State.option), under the search form's field names; the refine's sort order
 * comes back as sortbytype, a key of the form's SORTBY options, the search form's Order By as ORDERBY.
 */
package com.brinora.server;

import com.brinora.server.StandInServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeHandlers implements StandInServer.HandlerSet {

    /** Search field and the member field it matches. */
    static final String[][] FIELDS = {{"MARITALSTATUS", "MARITALSTATUS"}, {"MOTHERTONGUE", "MOTHERTONGUE"}, {"RELIGION", "RELIGION"},
            {"COUNTRY", "COUNTRY"}, {"RESIDINGSTATE", "STATE"}, {"RESIDINGCITY", "CITY"}, {"EDUCATIONCATEGORY", "EDUCATION"},
            {"EDUCATION", "EDUCATION"}, {"OCCUPATION", "OCCUPATION"}};
    /** The refine fields the search form shows besides age and height: the model each belongs to. */
    static final String[][] FORM = {{"MARITALSTATUS", "Marital Status", "Filter"}, {"MOTHERTONGUE", "Mother Tongue", "Filter"},
            {"RELIGION", "Religion", "Filter"}, {"COUNTRY", "Country", "Filter"}, {"EDUCATIONCATEGORY", "Education", "Refine"},
            {"OCCUPATION", "Occupation", "Refine"}};
    /** The refine form's sort orders (SORTBY), keyed 1-4 as the sort picker keys them; the first is the one shown until picked. */
    static final String[] SORT_ORDERS = {"Relevance", "Recently Active", "Oldest Profiles First", "Newest Profiles First"};

    @Override
    public void register(StandInServer server) {
        server.on(this::matchList, 41, 42, 43, 44, 45, 47, 48, 50, 58, 59, 61);
        server.on(this::shortlists, 10);
        server.on(this::hiddenProfiles, 49, 53);
        server.on(this::searchForm, 15);
        server.on(this::daily, 16);
        server.on(this::respond, 306);
    }

    /**
     * The search / refine values as a filter on members: option keys ("1~3") under the member's
     * field names, "0" or Any for no restriction, age and height as numbers (AGETO may carry "from~to", HEIGHTTO "155to165").
     */
    static JsonObject filterOf(JsonObject searchData) {
        JsonObject filter = new JsonObject();
        for (Map.Entry<String, JsonElement> e : searchData.entrySet()) {
            String key = e.getKey().toUpperCase(), value = e.getValue().isJsonPrimitive() ? e.getValue().getAsString().trim() : "";
            if (key.equals("KEYWORD")) {
                filter.addProperty("KEYWORD", value);
            } else if (key.matches("(FROM|TO)?(AGE|HEIGHT)(FROM|TO)?")) {
                String field = key.replace("FROM", "").replace("TO", "");
                String[] range = value.split("~|to");
                boolean from = key.contains("FROM");
                if (range.length == 2) {
                    filter.addProperty(field + "FROM", range[0].trim());
                    filter.addProperty(field + "TO", range[1].trim());
                } else if (!filter.has(field + (from ? "FROM" : "TO"))) {
                    filter.addProperty(field + (from ? "FROM" : "TO"), value.replaceAll("[^0-9]", ""));
                }
            } else {
                for (String[] f : FIELDS) {
                    if (f[0].equals(key)) {
                        StringBuilder wanted = new StringBuilder();
                        for (String k : value.split("~")) {
                            if (!k.trim().isEmpty() && !k.trim().equals("0") && !k.trim().equalsIgnoreCase("Any")) {
                                wanted.append(wanted.length() > 0 ? "," : "").append(k.trim());
                            }
                        }
                        filter.addProperty(f[1], wanted.toString());
                    }
                }
            }
        }
        return filter;
    }

    /** The fields of a saved search, "NAME~value#^#NAME~value...". */
    static JsonObject savedSearchData(String data) {
        JsonObject o = new JsonObject();
        for (String entry : data.split("#\\^#")) {
            int split = entry.indexOf('~');
            if (split > 0) {
                o.addProperty(entry.substring(0, split), entry.substring(split + 1));
            }
        }
        return o;
    }

    private static int page(Request r) {
        return Math.max(1, AccountHandlers.parse(r.get("Page")));
    }

    /**
     * 45 the member's matches (the partner preferences, narrowed by any refine values in
     * SearchData), 50 those joined in the last Days days, 58 the paid ones, 59 those whose own
     * preferences accept the member too, 41 those in the member's state, 42 / 43 / 44 / 47 the
     * matches of one occupation / education / star / state (Preferred; the groups come with their
     * counts), 48 the profiles the member viewed and never contacted, 61 a search: the form's
     * values and keyword, or the saved search SearchId.
     */
    private Object matchList(Request r) {
        JsonObject viewer = r.member();
        if (viewer == null) {
            return Json.error("404", "No such profile");
        }
        State s = r.state;
        String me = Json.str(viewer, "MATRIID");
        JsonObject filter = r.code == 61 ? new JsonObject() : MatchHandlers.preferences(viewer);
        JsonObject searchData = AccountHandlers.parseObject(r.get("SearchData"));
        if (r.code == 61 && !r.get("SearchId").isEmpty()) {
            for (JsonElement saved : Json.arr(viewer, "SAVEDSEARCHES")) {
                if (Json.str(saved.getAsJsonObject(), "SEARCHID").equals(r.get("SearchId"))) {
                    searchData = savedSearchData(Json.str(saved.getAsJsonObject(), "SEARCHDATA"));
                }
            }
        }
        if (r.code == 61 && !r.get("Keyword").isEmpty()) {
            searchData.addProperty("KEYWORD", r.get("Keyword"));
        }
        for (Map.Entry<String, JsonElement> e : filterOf(searchData).entrySet()) {
            filter.add(e.getKey(), e.getValue());
        }
        List<JsonObject> found = MatchHandlers.search(s, viewer, filter, r.code == 59);
        if (r.code == 58) {
            found.removeIf(m -> !"1".equals(Json.str(m, "PAIDSTATUS")));
        } else if (r.code == 50) {
            int days = AccountHandlers.parse(r.get("Days"));
            String since = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - Math.max(1, days) * 86400000L));
            found.removeIf(m -> Json.str(m, "JOINED").compareTo(since) < 0);
        } else if (r.code == 41) {
            found.removeIf(m -> !Json.str(m, "STATE").equalsIgnoreCase(Json.str(viewer, "STATE")));
        } else if (r.code == 48) {
            found = new ArrayList<>();
            synchronized (s) {
                for (JsonObject view : s.views) {
                    JsonObject m = s.member(Json.str(view, "VIEWED"));
                    if (Json.str(view, "VIEWER").equalsIgnoreCase(me) && "profile".equals(Json.str(view, "KIND")) && m != null
                            && !found.contains(m) && s.lastCommunication(me, Json.str(m, "MATRIID")) == null && !s.hidden(me, Json.str(m, "MATRIID"))) {
                        found.add(m);
                    }
                }
            }
        }
        JsonArray groups = new JsonArray();
        String groupField = r.code == 42 ? "OCCUPATION" : r.code == 43 ? "EDUCATION" : r.code == 44 ? "STAR" : r.code == 47 ? "STATE" : null;
        if (groupField != null) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject m : found) {
                if (!s.name(m, groupField).isEmpty()) {
                    counts.merge(s.name(m, groupField), 1, Integer::sum);
                }
            }
            String chosen = r.get("Preferred").isEmpty() && !counts.isEmpty() ? counts.keySet().iterator().next() : r.get("Preferred");
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("VALUE", c.getKey());
                group.addProperty("LABEL", c.getKey() + " (" + c.getValue() + ")");
                group.addProperty("TOTALRECORDS", String.valueOf(c.getValue()));
                groups.add(group);
            }
            found.removeIf(m -> !s.name(m, groupField).equalsIgnoreCase(chosen));
        }
        String order = Json.str(searchData, "ORDERBY");
        sort(s, found, order.matches("[1-3]") ? String.valueOf(Integer.parseInt(order) + 1) : Json.str(searchData, "sortbytype"));
        JsonObject o = MatchHandlers.results(s, viewer, found, page(r), 20);
        o.add("PREFEREDCOUNT", groups);
        return o;
    }

    /**
     * The order a refine's sortbytype asks, by its first "~"-separated key (the form's keys all, until one is
     * picked): 2 the recently active first (online now, then by last login), 4 the newest profiles first (by
     * the date joined, those without one in the order they joined the stand-in, newest first), 3 the same
     * reversed; 1 (Relevance) or none keeps the search's own order. A search's ORDERBY (the search form's
     * Order By: 0 Relevance, 1 Recently active, 2 Oldest, 3 Newest profiles) asks the same orders, one key lower.
     */
    private static void sort(State s, List<JsonObject> found, String sortbytype) {
        String key = sortbytype.split("~")[0].trim();
        if (key.equals("2")) {
            found.sort(Comparator.comparing((JsonObject m) -> s.online.contains(Json.str(m, "MATRIID").toUpperCase()))
                    .thenComparing(m -> Json.str(m, "LASTLOGIN")).reversed());
        } else if (key.equals("3") || key.equals("4")) {
            found.sort(Comparator.comparing((JsonObject m) -> Json.str(m, "JOINED")).reversed());
            if (key.equals("3")) {
                Collections.reverse(found);
            }
        }
    }

    /** 10: Type 2 the members the member shortlisted, otherwise those who shortlisted the member. */
    private Object shortlists(Request r) {
        JsonObject viewer = r.member();
        if (viewer == null) {
            return Json.error("404", "No such profile");
        }
        String me = Json.str(viewer, "MATRIID");
        List<JsonObject> found;
        if ("2".equals(r.get("Type"))) {
            found = new ArrayList<>();
            for (String id : r.state.set(r.state.shortlists, me)) {
                JsonObject m = r.state.member(id);
                if (m != null && !r.state.hidden(me, id)) {
                    found.add(m);
                }
            }
        } else {
            found = MatchHandlers.whoShortlisted(r.state, me);
        }
        return MatchHandlers.results(r.state, viewer, found, page(r), 20);
    }

    /** 49 the profiles the member blocked, 53 those the member ignored. */
    private Object hiddenProfiles(Request r) {
        JsonObject viewer = r.member();
        if (viewer == null) {
            return Json.error("404", "No such profile");
        }
        List<JsonObject> found = new ArrayList<>();
        for (String id : r.state.set(r.code == 49 ? r.state.blocks : r.state.ignores, Json.str(viewer, "MATRIID"))) {
            if (r.state.member(id) != null) {
                found.add(r.state.member(id));
            }
        }
        return MatchHandlers.results(r.state, viewer, found, page(r), 20);
    }

    private static JsonObject field(String label, String model, String key, String value) {
        JsonObject f = new JsonObject();
        f.addProperty("AVAILABILITY", "1");
        f.addProperty("LABEL", label);
        f.addProperty("MODEL", model);
        JsonObject values = new JsonObject();
        values.addProperty(key, value);
        f.add("VALUE", values);
        return f;
    }

    /** 15: the search and refine form, each field prefilled from the member's partner preferences, and the sort orders. */
    private Object searchForm(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile").toString();
        }
        JsonObject partner = Json.obj(m, "PARTNER");
        JsonObject o = Json.ok();
        o.addProperty("ISDVM", "0");
        for (String age : new String[]{"AGEFROM", "AGETO"}) {
            String value = Json.str(partner, age).isEmpty() ? (age.equals("AGEFROM") ? "18" : "70") : Json.str(partner, age);
            o.add(age, field("Age", "Filter", value, value));
        }
        for (String height : new String[]{"HEIGHTFROM", "HEIGHTTO"}) {
            o.add(height, field("Height", "Filter", "0", "Any"));
        }
        for (String[] f : FORM) {
            String[] option = r.state.option(f[0].equals("EDUCATIONCATEGORY") ? "EDUCATION" : f[0], Json.str(partner, f[0]).trim());
            boolean any = option[0].isEmpty() || option[0].equalsIgnoreCase("Any");
            o.add(f[0], field(f[1], f[2], any ? "0" : option[0], any ? "Any" : option[1]));
        }
        JsonObject sort = field("Sort by", "Refine", "1", SORT_ORDERS[0]);
        for (int i = 1; i < SORT_ORDERS.length; i++) {
            sort.getAsJsonObject("VALUE").addProperty(String.valueOf(i + 1), SORT_ORDERS[i]);
        }
        o.add("SORTBY", sort);
        return o.toString();
    }

    /** A member as today's recommendation (Daily7Model.D7ALLPROFILEDETAILS), with the photos the viewer sees. */
    private static JsonObject recommendation(State s, JsonObject viewer, JsonObject m) {
        JsonObject p = new JsonObject();
        p.addProperty("MATRIID", Json.str(m, "MATRIID"));
        p.addProperty("MASKEDMATRIID", Json.str(m, "MATRIID"));
        p.addProperty("DISPLAYNAME", Json.str(m, "NAME"));
        p.addProperty("AGE", String.valueOf(State.age(m)));
        String[][] names = {{"HEIGHT", "HEIGHT"}, {"OCCUPATION", "OCCUPATION"}, {"RESIDINGCITY", "CITY"}, {"RESIDINGSTATE", "STATE"},
                {"COUNTRYNAME", "COUNTRY"}, {"EDUCATIONLONG", "EDUCATION"}, {"EMPLOYEDIN", "EMPLOYEDIN"}};
        for (String[] name : names) {
            p.addProperty(name[0], s.name(m, name[1]));
        }
        p.addProperty("ABOUTMYSELF", Json.str(m, "ABOUT"));
        JsonArray photos = MatchHandlers.shownPhotos(s, viewer, m);
        String path = MatchHandlers.photoUrl("");
        p.addProperty("PHOTOCOUNT", String.valueOf(photos.size()));
        p.addProperty("PHOTOPATH", path.endsWith("/") ? path.substring(0, path.length() - 1) : path);
        String first = photos.size() > 0 ? photos.get(0).getAsString() : "";
        p.addProperty("PHOTOBIG", first);
        p.addProperty("PHOTONORMAL", first);
        p.addProperty("PHOTOTHUMB", first);
        return p;
    }

    /**
     * 16: Mode 2 (or none) gives today's recommendations, up to seven of the member's matches not
     * yet answered today; Mode 1 / 11 likes the member Ids names (an interest is sent), Mode 3
     * skips it. Each answer is kept with the member under DAILYACTIONS, by day.
     */
    private Object daily(Request r) {
        JsonObject viewer = r.member();
        if (viewer == null) {
            return Json.error("404", "No such profile");
        }
        State s = r.state;
        String me = Json.str(viewer, "MATRIID"), today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonObject actions = Json.obj(Json.obj(viewer, "DAILYACTIONS"), today);
        String mode = r.get("Mode");
        JsonObject o = Json.ok();
        if (mode.equals("1") || mode.equals("11") || mode.equals("3")) {
            JsonObject m = s.member(r.get("Ids"));
            if (m == null || m == viewer) {
                return Json.error("404", "This profile is not available");
            }
            String id = Json.str(m, "MATRIID");
            synchronized (s) {
                actions.addProperty(id, mode.equals("3") ? "3" : "1");
            }
            JsonObject last = s.lastCommunication(me, id);
            if (!mode.equals("3") && (last == null || !Json.str(last, "FROM").equalsIgnoreCase(me))) {
                JsonObject c = new JsonObject();
                c.addProperty("MSGID", s.nextId());
                c.addProperty("FROM", me);
                c.addProperty("TO", id);
                c.addProperty("MSG_TYPE", "2");
                c.addProperty("STATUS", "0");
                c.addProperty("MSG_DET", "I am interested in your profile");
                c.addProperty("DATE_SENT", State.now());
                c.addProperty("READ", "0");
                s.record(s.communications, c);
            }
        }
        JsonArray all = new JsonArray();
        JsonObject data = new JsonObject();
        JsonArray ids = new JsonArray(), status = new JsonArray();
        for (JsonObject m : MatchHandlers.search(s, viewer, MatchHandlers.preferences(viewer), false)) {
            String id = Json.str(m, "MATRIID");
            if (ids.size() < 7) {
                ids.add(id);
                status.add(actions.has(id) ? Json.str(actions, id) : "0");
                if (!actions.has(id)) {
                    all.add(recommendation(s, viewer, m));
                }
            }
        }
        o.add("D7ALLPROFILEDETAILS", all);
        data.addProperty("SESMATRIID", me);
        data.addProperty("GENDER", Json.str(viewer, "GENDER"));
        data.addProperty("PUBLISH", Json.str(viewer, "PUBLISH"));
        data.addProperty("PAIDSTATUS", Json.str(viewer, "PAIDSTATUS"));
        data.addProperty("CURRENT_PROFILE", all.size() == 0 ? "End" : Json.str(all.get(0).getAsJsonObject(), "MATRIID"));
        data.add("MATRIID", ids);
        data.add("ACTIONSTATUS", status);
        o.add("D7DATAVALUE", data);
        Calendar now = Calendar.getInstance();
        int left = 24 * 3600 - (now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND));
        JsonObject timer = new JsonObject();
        timer.addProperty("HRS", String.format("%02d", left / 3600));
        timer.addProperty("MINS", String.format("%02d", left / 60 % 60));
        timer.addProperty("SECS", String.format("%02d", left % 60));
        o.add("TIMERVALUE", timer);
        o.addProperty("CURRENTTIME", State.now());
        return o;
    }

    /** 306: the member answers an interest received, MsgId: Flag 3 declines it, otherwise it is accepted. */
    private Object respond(Request r) {
        JsonObject c = r.state.communication(r.get("MsgId"));
        if (c == null || !Json.str(c, "TO").equalsIgnoreCase(r.get("MatriId"))) {
            return Json.error("404", "No such interest");
        }
        boolean decline = "3".equals(r.get("Flag"));
        c.addProperty("STATUS", decline ? "3" : "1");
        c.addProperty(decline ? "DATE_DECLINED" : "DATE_REPLIED", State.now());
        c.addProperty("READ", "1");
        return Json.ok();
    }
}
