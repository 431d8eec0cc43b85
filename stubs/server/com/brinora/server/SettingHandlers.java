/*
 * Part of the stand-in for the app's backend server: settings saved and read back (notifications,
 * privacy, call preference, communication, who can see me), profile edits and partner preferences
 * stored as sent, saved searches, feedback and abuse reports.
 */
package com.brinora.server;

import com.brinora.server.StandInServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class SettingHandlers implements StandInServer.HandlerSet {

    @Override
    public void register(StandInServer server) {
        server.on(this::notification, 38, 39);
        server.on(this::privacy, 20069, 20070);
        server.on(this::callPreference, 20111);
        server.on(this::communication, 20113, 20114);
        server.on(this::whoCanSeeMe, 20116, 20118);
        server.on(this::saveEdit, 20003, 20004, 20005, 20009, 20010, 20011, 20012, 20013, 20014, 20015, 20016, 20053, 20093, 2081);
        server.on(this::saveText, 2069, 20006, 20007);
        server.on(this::savePartner, 20028);
        server.on(this::prefill, 2052, 20027, 2053, 2054, 2055, 2056, 2057, 2058, 2059, 2060, 2061, 2062, 2063, 2064, 2065, 2066, 2067);
        server.on(this::savedSearches, 15, 2032, 551);
        server.on(this::report, 9, 20030, 20031, 20115, 20092);
    }

    private static JsonObject settings(Request r) {
        JsonObject m = r.member();
        return m == null ? null : Json.obj(m, "SETTINGS");
    }

    /** 38 turns every notification on or off; 39 sets the ones in the JSON (or the single Value). */
    private Object notification(Request r) {
        JsonObject s = settings(r);
        if (s == null) {
            return Json.error("404", "No such profile");
        }
        String value = r.get("Value");
        if (r.code == 38) {
            String flag = "yes".equals(value) || "1".equals(value) ? "1" : "0";
            for (String name : new String[]{"NOTIFICATIONALL", "DAILY7NOTIFICATION", "NEWMATCHESNOTIFICATION", "VIEWEDNOTIFICATION",
                    "SHORTLISTEDNOTIFICATION", "UPDATEDNOTIFICATION"}) {
                s.addProperty(name, flag);
            }
        } else {
            for (Map.Entry<String, JsonElement> e : AccountHandlers.parseObject(value).entrySet()) {
                s.addProperty(e.getKey().toUpperCase(), e.getValue().getAsString());
            }
        }
        return Json.ok();
    }

    /**
     * 20069 reads the privacy settings; 20070 saves one (SettingType 1 photo, 2 phone, 3 horoscope,
     * 4 the shortlist / view alerts in Extra) or, for SettingType 6, tells whether the mobile number
     * is verified.
     */
    private Object privacy(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject s = Json.obj(m, "SETTINGS");
        String type = r.get("SettingType");
        if (r.code == 20070) {
            if ("6".equals(type)) {
                JsonObject o = "1".equals(Json.str(m, "PHONEVERIFIED")) ? Json.ok() : Json.error("201", "The mobile number is not verified yet");
                o.addProperty("PHONE_VERIFIED", Json.str(m, "PHONEVERIFIED"));
                return o;
            }
            String[] names = {"", "PHOTOPRIVACY", "PHONEPRIVACY", "HOROPRIVACY"};
            int index = AccountHandlers.parse(type);
            if (index >= 1 && index <= 3) {
                s.addProperty(names[index], r.get("SettingValue"));
            } else if (index == 4) {
                for (Map.Entry<String, JsonElement> e : AccountHandlers.parseObject(r.get("Extra")).entrySet()) {
                    s.addProperty(e.getKey().toUpperCase(), e.getValue().getAsString());
                }
            } else {
                return Json.error("400", "Unknown privacy setting " + type);
            }
            return Json.ok();
        }
        JsonObject o = Json.ok();
        for (String name : new String[]{"PHOTOPRIVACY", "PHONEPRIVACY", "HOROPRIVACY"}) {
            o.addProperty(name, s.has(name) ? Json.str(s, name) : "1");
        }
        o.addProperty("PROFILESHORTLISTED", s.has("PROFILESHORTLISTED") ? Json.str(s, "PROFILESHORTLISTED") : "1");
        o.addProperty("PROFILEVIEWED", s.has("PROFILEVIEWED") ? Json.str(s, "PROFILEVIEWED") : "1");
        o.addProperty("PHOTOSTATUS", Json.arr(m, "PHOTOS").size() > 0 ? "1" : "0");
        o.addProperty("PHONEVERIFIED", Json.str(m, "PHONEVERIFIED"));
        o.addProperty("HOROSCOPESTATUS", m.has("HOROSCOPE") ? "1" : "0");
        o.addProperty("HOROSCOPE_AVAILABILITY", m.has("HOROSCOPE") ? "1" : "0");
        o.addProperty("PUBLISH", Json.str(m, "PUBLISH"));
        return o;
    }

    /** Value 0 reads the call preference, any other value saves it. */
    private Object callPreference(Request r) {
        JsonObject s = settings(r);
        if (s == null) {
            return Json.error("404", "No such profile");
        }
        if (!"0".equals(r.get("Value"))) {
            s.addProperty("CALLPREFERENCE", r.get("Value"));
        }
        JsonObject o = Json.ok();
        o.addProperty("TITLE", "Who can call me");
        JsonObject options = new JsonObject();
        options.addProperty("1", "Anyone");
        options.addProperty("2", "Only members I have accepted");
        options.addProperty("3", "Nobody");
        o.add("DONTCALL", options);
        o.addProperty("OPTIONSELECTED", s.has("CALLPREFERENCE") ? AccountHandlers.parse(Json.str(s, "CALLPREFERENCE")) : 1);
        return o;
    }

    /** 20113 reads the communication settings; 20114 saves the JSON of flags it carries. */
    private Object communication(Request r) {
        JsonObject s = settings(r);
        if (s == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject flags = Json.obj(s, "COMMUNICATION");
        if (r.code == 20114) {
            for (Map.Entry<String, JsonElement> e : AccountHandlers.parseObject(r.get("Values")).entrySet()) {
                flags.addProperty(e.getKey(), e.getValue().getAsString());
            }
        }
        JsonObject o = Json.ok();
        JsonObject results = Json.obj(o, "RESULTS");
        String[][] groups = {{"ACTIVITY", "INTEREST", "MESSAGE", "REQUEST"}, {"MORE_ALERT", "PROFILEVIEWED", "SHORTLISTED"},
                {"MATCH_RECOMMENDATIONS", "DAILY7", "NEWMATCHES"}, {"OTHER_SETTINGS", "OFFERS"}};
        for (String[] group : groups) {
            JsonArray list = new JsonArray();
            for (int i = 1; i < group.length; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("LABEL", group[i]);
                item.addProperty("TXT", group[i]);
                item.addProperty("FLAG", flags.has(group[i]) ? Json.str(flags, group[i]) : "1");
                item.addProperty("LABEL1", "On");
                item.addProperty("LABEL2", "Off");
                list.add(item);
            }
            results.add(group[0], list);
        }
        return o;
    }

    /** 20116 reads who can see me; 20118 saves the JSON of preferences it carries. */
    private Object whoCanSeeMe(Request r) {
        JsonObject s = settings(r);
        if (s == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject wcsm = Json.obj(s, "WHOCANSEEME");
        if (r.code == 20118) {
            for (Map.Entry<String, JsonElement> e : AccountHandlers.parseObject(r.get("Values")).entrySet()) {
                wcsm.add(e.getKey(), e.getValue());
            }
            JsonObject o = Json.ok();
            Json.obj(o, "SHOWPOPUP").addProperty("STATUS", "0");
            return o;
        }
        JsonObject o = Json.ok();
        JsonObject who = Json.obj(o, "WHOCANSEEME");
        JsonObject fields = Json.obj(who, "FIELDS");
        for (Map.Entry<String, JsonElement> e : wcsm.entrySet()) {
            JsonObject field = new JsonObject();
            field.add("VALUE", e.getValue());
            fields.add(e.getKey(), field);
        }
        for (String group : new String[]{"BASICPREFERENCE", "RELIGIOUSPREFERENCE", "LOCATIONPREFERENCE", "PROFESSIONALPREFERENCE", "HABITSPREFERENCE"}) {
            Json.obj(who, group);
        }
        Json.obj(who, "WCSMSTATUS").addProperty("STATUS", wcsm.has("WCSMSTATUS") ? Json.str(wcsm, "WCSMSTATUS") : "0");
        return o;
    }

    /** Stores the fields of the NewValues (or Values, StarData, HoroData) JSON in the member, as sent. */
    private Object saveEdit(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        for (String name : new String[]{"NewValues", "Values", "StarData", "HoroData", "ExtraValues", "Languages"}) {
            for (Map.Entry<String, JsonElement> e : AccountHandlers.parseObject(r.get(name)).entrySet()) {
                m.add(e.getKey().toUpperCase().replace("_", ""), e.getValue());
            }
        }
        return saved();
    }

    private Object saveText(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        m.addProperty(r.code == 2069 ? "ABOUT" : r.code == 20006 ? "ABOUTFAMILY" : "ABOUTPARTNER", r.get("NewText"));
        return saved();
    }

    private Object savePartner(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject partner = Json.obj(m, "PARTNER");
        for (Map.Entry<String, JsonElement> e : AccountHandlers.parseObject(r.get("PartnerData")).entrySet()) {
            partner.add(e.getKey().toUpperCase().replace("_", ""), e.getValue());
        }
        return saved();
    }

    private static JsonObject saved() {
        JsonObject o = Json.ok();
        for (String part : new String[]{"MEMBERINFO", "MEMBERADDITIONALINFO", "MEMBERFAMILYINFO", "MEMBERPARTNERINFO"}) {
            Json.obj(o, part).addProperty("RESPONSECODE", "200");
            Json.obj(o, part).addProperty("ERRORDESC", "");
        }
        return o;
    }

    /** The stored profile, partner preferences and family details, as the edit screens prefill them. */
    private Object prefill(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile").toString();
        }
        JsonObject o = Json.ok();
        o.addProperty("PAID_STATUS", Json.str(m, "PAIDSTATUS"));
        JsonObject info = m.deepCopy();
        info.remove("PASSWORD");
        info.remove("SALT");
        o.add("MEMBERINFO", info);
        o.add("MEMBERPARTNERINFO", Json.obj(m, "PARTNER").deepCopy());
        JsonObject family = new JsonObject();
        family.add("ABOUT_FAMILY", Json.labelled("About family", Json.str(m, "ABOUTFAMILY")));
        o.add("MEMBERFAMILYINFO", family);
        return o.toString();
    }

    /** 2032 saves a search (name and data), 15 lists them, 551 deletes one. */
    private Object savedSearches(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile").toString();
        }
        JsonArray searches = Json.arr(m, "SAVEDSEARCHES");
        if (r.code == 2032) {
            JsonObject search = new JsonObject();
            search.addProperty("SEARCHID", r.state.nextId());
            search.addProperty("SEARCHNAME", r.get("SearchName"));
            search.addProperty("SEARCHDATA", r.get("SearchData"));
            searches.add(search);
        } else if (r.code == 551) {
            JsonArray kept = new JsonArray();
            for (JsonElement s : searches) {
                if (!Json.str(s.getAsJsonObject(), "SEARCHID").equals(r.get("SearchId"))) {
                    kept.add(s);
                }
            }
            m.add("SAVEDSEARCHES", kept);
        }
        JsonObject o = Json.ok();
        o.add("SAVEDSEARCH", Json.arr(m, "SAVEDSEARCHES"));
        return o.toString();
    }

    /** Feedback, abuse reports and ratings are kept with the member who sent them. */
    private Object report(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        if (r.code == 20030) {
            return Json.ok();
        }
        JsonObject entry = new JsonObject();
        for (Map.Entry<String, String> field : r.fields.entrySet()) {
            entry.addProperty(field.getKey(), field.getValue());
        }
        entry.addProperty("DATE", State.now());
        Json.arr(m, "REPORTS").add(entry);
        State.log("report " + r.code + " from " + Json.str(m, "MATRIID") + ": " + entry);
        return Json.ok();
    }
}
