/*
 * Part of the stand-in for the app's backend server: settings saved and read back (all notifications
 * 38, privacy 20069 / 20070, call preference 20111, communication 20113 / 20114, who can see me
 * 20116 / 20118), profile edits and partner preferences (20003-20016, 20093, 2068, 2069, 2081,
 * 20027, 20028) stored under the member's field names and prefilled back (2052-2067), trust badges
 * (20120) and, for EditHandlers, their documents (20123), saved searches (2032, 551), feedback and
 * abuse reports (9, 20030, 20031, 20115).
 */
package com.brinora.server;

import com.brinora.server.StandInServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

public class SettingHandlers implements StandInServer.HandlerSet {

    @Override
    public void register(StandInServer server) {
        server.on(this::notification, 38);
        server.on(this::privacy, 20069, 20070);
        server.on(this::callPreference, 20111);
        server.on(this::communication, 20113, 20114);
        server.on(this::whoCanSeeMe, 20116, 20118);
        server.on(this::saveEdit, 20003, 20004, 20005, 20009, 20010, 20011, 20012, 20013, 20014, 20015, 20016, 20093, 2081, 2068);
        server.on(this::saveText, 2069, 20006, 20007);
        server.on(this::savePartner, 20028);
        server.on(this::partnerPage, 20027);
        server.on(this::prefill, 2052, 2053, 2054, 2055, 2056, 2057, 2058, 2059, 2060, 2061, 2062, 2063, 2064, 2065, 2066, 2067);
        server.on(this::savedSearches, 2032, 551);
        server.on(this::report, 9, 20030, 20031, 20115);
        server.on(this::trust, 20120);
    }

    private static JsonObject settings(Request r) {
        JsonObject m = r.member();
        return m == null ? null : Json.obj(m, "SETTINGS");
    }

    /** 38 turns every notification on or off. */
    private Object notification(Request r) {
        JsonObject s = settings(r);
        if (s == null) {
            return Json.error("404", "No such profile");
        }
        String value = r.get("Value");
        String flag = "yes".equals(value) || "1".equals(value) ? "1" : "0";
        for (String name : new String[]{"NOTIFICATIONALL", "DAILY7NOTIFICATION", "NEWMATCHESNOTIFICATION", "VIEWEDNOTIFICATION",
                "SHORTLISTEDNOTIFICATION", "UPDATEDNOTIFICATION"}) {
            s.addProperty(name, flag);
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

    /** Value 0 reads the call preference, any other value saves it; the options are lists.json CALLPREFERENCE. */
    private Object callPreference(Request r) {
        JsonObject s = settings(r);
        if (s == null) {
            return Json.error("404", "No such profile");
        }
        if (!"0".equals(r.get("Value"))) {
            s.addProperty("CALLPREFERENCE", r.get("Value"));
        }
        JsonObject o = Json.ok();
        o.addProperty("TITLE", "When members can call me");
        o.add("DONTCALL", r.state.lists.getAsJsonObject("CALLPREFERENCE").deepCopy());
        o.addProperty("OPTIONSELECTED", s.has("CALLPREFERENCE") ? AccountHandlers.parse(Json.str(s, "CALLPREFERENCE")) : 1);
        return o;
    }

    /**
     * 20113 reads the communication settings of a channel (Value: notification or email); 20114
     * saves the JSON of flags it carries for its channel (From). The rows come from lists.json
     * COMMUNICATION, each flag kept per channel under its LABEL without spaces, as the app sends it.
     */
    private Object communication(Request r) {
        JsonObject s = settings(r);
        if (s == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject flags = Json.obj(Json.obj(s, "COMMUNICATION"), r.get(r.code == 20114 ? "From" : "Value"));
        if (r.code == 20114) {
            for (Map.Entry<String, JsonElement> e : AccountHandlers.parseObject(r.get("Values")).entrySet()) {
                flags.addProperty(e.getKey(), e.getValue().getAsString());
            }
        }
        JsonObject o = Json.ok();
        JsonObject results = Json.obj(o, "RESULTS");
        for (Map.Entry<String, JsonElement> group : r.state.lists.getAsJsonObject("COMMUNICATION").entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonElement row : group.getValue().getAsJsonArray()) {
                JsonObject item = row.getAsJsonObject().deepCopy();
                String key = Json.str(item, "LABEL").replace(" ", "");
                item.addProperty("FLAG", flags.has(key) ? Json.str(flags, key) : "1");
                list.add(item);
            }
            results.add(group.getKey(), list);
        }
        return o;
    }

    /** The who-can-see-me preferences by the group the screen shows them in. */
    private static final String[][] WCSM_GROUPS = {{"FIELDS", "AGEFROM", "AGETO", "HEIGHTFROM", "HEIGHTTO", "MARITALSTATUS", "HAVECHILDREN"},
            {"BASICPREFERENCE", "MOTHERTONGUE", "PHYSICALSTATUS"}, {"RELIGIOUSPREFERENCE", "RELIGION", "DENOMINATION", "CASTE", "SUBCASTE", "STAR", "MANGLIK"},
            {"PROFESSIONALPREFERENCE", "EDUCATIONCATEGORY", "OCCUPATION", "ANNUALINCOMEFROM", "ANNUALINCOMETO"},
            {"LOCATIONPREFERENCE", "COUNTRY", "RESIDINGSTATE", "RESIDINGCITY", "CITIZENSHIP"},
            {"HABITSPREFERENCE", "EATINGHABITS", "DRINKINGHABITS", "SMOKINGHABITS"}};

    /** The labels of the rows the app labels as sent whose id runs words together (the others' id is their one word). */
    private static final Map<String, String> WCSM_LABELS = Map.ofEntries(Map.entry("MARITALSTATUS", "Marital status"),
            Map.entry("HAVECHILDREN", "Have children"), Map.entry("MOTHERTONGUE", "Mother tongue"), Map.entry("PHYSICALSTATUS", "Physical status"),
            Map.entry("RESIDINGSTATE", "Residing state"), Map.entry("RESIDINGCITY", "Residing city"), Map.entry("EATINGHABITS", "Eating habits"),
            Map.entry("DRINKINGHABITS", "Drinking habits"), Map.entry("SMOKINGHABITS", "Smoking habits"));

    /** The member's who-can-see-me filter: the saved preferences, or else the partner preferences. */
    static JsonObject whoCanSeeMe(JsonObject m) {
        JsonObject saved = Json.obj(Json.obj(m, "SETTINGS"), "WHOCANSEEME");
        JsonObject filter = new JsonObject();
        for (String[] group : WCSM_GROUPS) {
            for (int i = 1; i < group.length; i++) {
                String field = State.field(group[i].replace("CATEGORY", ""));
                String value = saved.has(group[i]) ? Json.str(saved, group[i]) : Json.str(Json.obj(m, "PARTNER"), field);
                filter.addProperty(field, value);
            }
        }
        return filter;
    }

    /**
     * 20116 reads who can see me (WCSMSTATUS 1 everyone, 2 only the members the preferences accept;
     * each preference with its UNIQUEID, its VALUE {key: name}, AVAIL and LABEL); 20118 saves the
     * JSON of preferences it carries.
     */
    private Object whoCanSeeMe(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject wcsm = Json.obj(Json.obj(m, "SETTINGS"), "WHOCANSEEME");
        if (r.code == 20118) {
            for (Map.Entry<String, JsonElement> e : AccountHandlers.parseObject(r.get("Values")).entrySet()) {
                wcsm.add(e.getKey(), e.getValue());
            }
            JsonObject o = Json.ok();
            JsonObject popup = Json.obj(o, "SHOWPOPUP");
            popup.addProperty("WCSMTITLE", "Who can see my profile");
            popup.addProperty("WCSMMESSGAE", "2".equals(Json.str(wcsm, "WCSMSTATUS")) ? "Only members who match these preferences can see your profile."
                    : "All members can see your profile.");
            popup.addProperty("NOTUPDATEDFIELDS", "");
            return o;
        }
        JsonObject filter = whoCanSeeMe(m);
        JsonObject o = Json.ok();
        JsonObject who = Json.obj(o, "WHOCANSEEME");
        for (String[] group : WCSM_GROUPS) {
            JsonObject fields = Json.obj(who, group[0]);
            for (int i = 1; i < group.length; i++) {
                String field = State.field(group[i].replace("CATEGORY", ""));
                JsonObject row = new JsonObject();
                row.addProperty("UNIQUEID", group[i]);
                row.addProperty("AVAIL", "1");
                row.addProperty("LABEL", WCSM_LABELS.getOrDefault(group[i], group[i].charAt(0) + group[i].substring(1).toLowerCase()));
                JsonObject values = Json.obj(row, "VALUE");
                for (String value : Json.str(filter, field).split("[,~]")) {
                    if (!value.trim().isEmpty()) {
                        String[] option = r.state.option(field, value.trim());
                        values.addProperty(option[0], option[0].equals("0") ? "Any" : option[1]);
                    }
                }
                if (values.size() == 0) {
                    values.addProperty("0", "Any");
                }
                if (group[i].equals("ANNUALINCOMEFROM")) {
                    String[] currency = r.state.option("INCOMECURRENCY", Json.str(m, "INCOMECURRENCY"));
                    Json.obj(row, "CURRENCY").addProperty(currency[0], currency[1]);
                }
                fields.add(group[i], row);
            }
        }
        JsonObject status = Json.obj(who, "WCSMSTATUS");
        status.addProperty("TITLE", "Who can see my profile");
        status.addProperty("LABEL1", "All members");
        status.addProperty("LABEL2", "Only members who match these preferences");
        status.addProperty("VALUE", wcsm.has("WCSMSTATUS") ? Json.str(wcsm, "WCSMSTATUS") : "1");
        return o;
    }

    /** Partner preference saves (basic, location, habits, professional, religious). */
    private static final java.util.List<Integer> PARTNER_SAVES = java.util.Arrays.asList(20011, 20012, 20013, 20014, 20016);
    /** Fields only the server sets: a save that names them (as the edit screens echo PAID_STATUS back) leaves them. */
    static final java.util.Set<String> SERVER_FIELDS = new java.util.HashSet<>(java.util.Arrays.asList("MATRIID", "PASSWORD", "SALT", "PAIDSTATUS",
            "PUBLISH", "DELETED", "PHONEVERIFIED", "TOTALPHONENOS", "MEMBERSHIPNAME", "PAIDON", "EXPIRESON", "AUTORENEW", "PHOTOS", "SETTINGS",
            "PARTNER", "CRITICALEDITS", "COMMUNITYID", "GENDER", "EMAIL", "MOBILE", "COUNTRYCODE"));

    /**
     * Stores the fields of the NewValues (or Values, StarData, HoroData, ExtraValues, Languages) JSON
     * in the member, or in the partner preferences for the partner saves, under the member's field
     * names; a date of birth comes as DOBDay / DOBMonth / DOBYear. A paid member's change of a
     * critical field is recorded.
     */
    private Object saveEdit(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject target = PARTNER_SAVES.contains(r.code) ? Json.obj(m, "PARTNER") : m;
        JsonObject before = m.deepCopy();
        for (String name : new String[]{"NewValues", "Values", "StarData", "HoroData", "ExtraValues", "Languages"}) {
            for (Map.Entry<String, JsonElement> e : AccountHandlers.parseObject(r.get(name)).entrySet()) {
                String field = State.field(e.getKey());
                if (!SERVER_FIELDS.contains(field) && !field.endsWith("EDITSTATUS")) {
                    target.add(field, e.getValue());
                }
            }
        }
        if (m.has("DOBYEAR")) {
            m.addProperty("DOB", Json.str(m, "DOBYEAR") + "-" + Json.str(m, "DOBMONTH") + "-" + Json.str(m, "DOBDAY"));
            for (String part : new String[]{"DOBYEAR", "DOBMONTH", "DOBDAY"}) {
                m.remove(part);
            }
        }
        if ("1".equals(Json.str(m, "PAIDSTATUS")) && target == m) {
            for (String[] field : CRITICAL) {
                if (!Json.str(before, field[1]).equals(Json.str(m, field[1]))) {
                    Json.obj(m, "CRITICALEDITS").addProperty(field[1], State.now());
                }
            }
        }
        synchronized (r.state) {
            for (JsonObject q : r.state.requests) { // a request to add her family details (19) is met once she has given her family values
                if (Json.str(q, "TO").equalsIgnoreCase(Json.str(m, "MATRIID")) && "19".equals(Json.str(q, "TYPE")) && "0".equals(Json.str(q, "STATUS")) && !Json.str(m, "FAMILYVALUE").isEmpty()) {
                    q.addProperty("STATUS", "1");
                }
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

    /** The partner preferences a new member sets (MemberInfo) and the description of the partner (PartnerData). */
    private Object savePartner(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject partner = Json.obj(m, "PARTNER");
        for (String name : new String[]{"MemberInfo", "PartnerData"}) {
            for (Map.Entry<String, JsonElement> e : AccountHandlers.parseObject(r.get(name)).entrySet()) {
                String field = State.field(e.getKey());
                if (field.equals("PARTNERDESCRIPTION")) {
                    m.add("ABOUTPARTNER", e.getValue());
                } else if (!SERVER_FIELDS.contains(field)) {
                    partner.add(field, e.getValue());
                }
            }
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

    /**
     * The edit screens' fields {section, model field, member field, religion (list key) the field
     * belongs to, "" for all}: partner fields are read from the partner preferences.
     */
    private static final String[][] EDIT_FIELDS = {
            {"MEMBERINFO", "NAME", "NAME", ""}, {"MEMBERINFO", "ABOUT_MYSELF", "ABOUT", ""}, {"MEMBERINFO", "HEIGHT", "HEIGHT", ""},
            {"MEMBERINFO", "WEIGHT", "WEIGHT", ""}, {"MEMBERINFO", "BODY_TYPE", "BODYTYPE", ""}, {"MEMBERINFO", "COMPLEXION", "COMPLEXION", ""},
            {"MEMBERINFO", "PHYSICAL_STATUS", "PHYSICALSTATUS", ""}, {"MEMBERINFO", "MARITAL_STATUS", "MARITALSTATUS", ""},
            {"MEMBERINFO", "NO_OF_CHILDREN", "NOOFCHILDREN", ""}, {"MEMBERINFO", "CHILDREN_LIVING_STATUS", "CHILDRENLIVINGSTATUS", ""},
            {"MEMBERINFO", "MOTHERTONGUE", "MOTHERTONGUE", ""}, {"MEMBERINFO", "PROFILE_CREATED_BY", "PROFILECREATEDBY", ""},
            {"MEMBERINFO", "EATING_HABITS", "EATINGHABITS", ""}, {"MEMBERINFO", "DRINK", "DRINK", ""}, {"MEMBERINFO", "SMOKE", "SMOKE", ""},
            {"MEMBERINFO", "RELIGION", "RELIGION", ""}, {"MEMBERINFO", "CASTE", "CASTE", ""}, {"MEMBERINFO", "SUBCASTE", "SUBCASTE", "1"},
            {"MEMBERINFO", "GOTHRAM", "GOTHRAM", "1"}, {"MEMBERINFO", "GOTHRA", "GOTHRAMTEXT", "1"}, {"MEMBERINFO", "STAR", "STAR", "1"},
            {"MEMBERINFO", "RAASI", "RAASI", "1"}, {"MEMBERINFO", "DHOSAM", "CHEVVAIDOSHAM", "1"}, {"MEMBERINFO", "SPECIFIED_DHOSAM", "CHEVVAIDOSHAM", "1"},
            {"MEMBERINFO", "SUTHAJATAKAM", "SUTHAJATAKAM", "1"}, {"MEMBERINFO", "DIVISION", "DIVISION", "2"}, {"MEMBERINFO", "CASTE_DIVISION", "CASTE", "2"},
            {"MEMBERINFO", "DENOMINATION", "DENOMINATION", "3"}, {"MEMBERINFO", "DIOCESE", "DIOCESE", "3"}, {"MEMBERINFO", "BRANCH", "BRANCH", "3"},
            {"MEMBERINFO", "SECT", "SECT", "4"}, {"MEMBERINFO", "SUB_SECT", "SUBSECT", "4"}, {"MEMBERINFO", "READ_QURAN", "READQURAN", "4"},
            {"MEMBERINFO", "RELIGIOUS_VALUES", "RELIGIOUSVALUES", "4"}, {"MEMBERINFO", "ETHNICITY", "ETHNICITY", "4"}, {"MEMBERINFO", "DRESS_UP", "DRESSUP", "4"},
            {"MEMBERINFO", "EDUCATION_SUBCATEGORY", "EDUCATION", ""}, {"MEMBERINFO", "EDUCATION_DETAIL", "EDUCATIONDETAIL", ""},
            {"MEMBERINFO", "FB_INSTITUTION_NAME", "INSTITUTIONNAME", ""}, {"MEMBERINFO", "EMPLOYED_IN", "EMPLOYEDIN", ""},
            {"MEMBERINFO", "OCCUPATION", "OCCUPATION", ""}, {"MEMBERINFO", "OCCUPATION_DETAIL", "OCCUPATIONDETAIL", ""},
            {"MEMBERINFO", "INCOME_TYPE", "INCOMETYPE", ""}, {"MEMBERINFO", "INCOME_CURRENCY", "INCOMECURRENCY", ""}, {"MEMBERINFO", "COUNTRY", "COUNTRY", ""},
            {"MEMBERINFO", "RESIDING_STATE", "STATE", ""}, {"MEMBERINFO", "RESIDING_CITY", "CITY", ""}, {"MEMBERINFO", "RESIDENT_STATUS", "RESIDENTSTATUS", ""},
            {"MEMBERINFO", "CITIZENSHIP", "CITIZENSHIP", ""}, {"MEMBERINFO", "PLACE_OF_BIRTH", "PLACEOFBIRTH", ""},
            {"MEMBERPARTNERINFO", "AGE_FROM", "AGEFROM", ""}, {"MEMBERPARTNERINFO", "AGE_TO", "AGETO", ""}, {"MEMBERPARTNERINFO", "HEIGHT_FROM", "HEIGHTFROM", ""},
            {"MEMBERPARTNERINFO", "HEIGHT_TO", "HEIGHTTO", ""}, {"MEMBERPARTNERINFO", "LOOKING_STATUS", "MARITALSTATUS", ""},
            {"MEMBERPARTNERINFO", "HAVE_CHILDREN", "HAVECHILDREN", ""}, {"MEMBERPARTNERINFO", "PHYSICAL_STATUS", "PHYSICALSTATUS", ""},
            {"MEMBERPARTNERINFO", "MOTHER_TONGUE", "MOTHERTONGUE", ""}, {"MEMBERPARTNERINFO", "RELIGION", "RELIGION", ""},
            {"MEMBERPARTNERINFO", "CASTE", "CASTE", ""}, {"MEMBERPARTNERINFO", "SUBCASTE", "SUBCASTE", "1"}, {"MEMBERPARTNERINFO", "STAR", "STAR", "1"},
            {"MEMBERPARTNERINFO", "GOTHRAM", "GOTHRAM", "1"}, {"MEMBERPARTNERINFO", "DHOSAM", "CHEVVAIDOSHAM", "1"},
            {"MEMBERPARTNERINFO", "DIVISION", "DIVISION", "2"}, {"MEMBERPARTNERINFO", "DENOMINATION", "DENOMINATION", "3"},
            {"MEMBERPARTNERINFO", "DIOCESE", "DIOCESE", "3"}, {"MEMBERPARTNERINFO", "BRANCH", "BRANCH", "3"}, {"MEMBERPARTNERINFO", "SECT", "SECT", "4"},
            {"MEMBERPARTNERINFO", "SUB_SECT", "SUBSECT", "4"}, {"MEMBERPARTNERINFO", "EDUCATION", "EDUCATION", ""},
            {"MEMBERPARTNERINFO", "OCCUPATION", "OCCUPATION", ""}, {"MEMBERPARTNERINFO", "STINCOME", "STINCOME", ""},
            {"MEMBERPARTNERINFO", "ENDINCOME", "ENDINCOME", ""}, {"MEMBERPARTNERINFO", "COUNTRY", "COUNTRY", ""},
            {"MEMBERPARTNERINFO", "CITIZENSHIP", "CITIZENSHIP", ""}, {"MEMBERPARTNERINFO", "RESIDENT_INDIA_STATE", "RESIDENTINDIASTATE", ""},
            {"MEMBERPARTNERINFO", "RESIDENT_USA_STATE", "RESIDENTUSASTATE", ""}, {"MEMBERPARTNERINFO", "RESIDENT_SRILANKA_STATE", "RESIDENTSRILANKASTATE", ""},
            {"MEMBERPARTNERINFO", "RESIDENT_PAKISTAN_STATE", "RESIDENTPAKISTANSTATE", ""},
            {"MEMBERPARTNERINFO", "RESIDENT_BANGLADESH_STATE", "RESIDENTBANGLADESHSTATE", ""},
            {"MEMBERPARTNERINFO", "RESIDENT_DISTRICT", "RESIDENTDISTRICT", ""}, {"MEMBERPARTNERINFO", "EATING_HABITS", "EATINGHABITS", ""},
            {"MEMBERPARTNERINFO", "DRINKING_HABITS", "DRINK", ""}, {"MEMBERPARTNERINFO", "SMOKING_HABITS", "SMOKE", ""},
            {"MEMBERFAMILYINFO", "ABOUT_FAMILY", "ABOUTFAMILY", ""}, {"MEMBERFAMILYINFO", "FAMILY_VALUE", "FAMILYVALUE", ""},
            {"MEMBERFAMILYINFO", "FAMILY_TYPE", "FAMILYTYPE", ""}, {"MEMBERFAMILYINFO", "FAMILY_STATUS", "FAMILYSTATUS", ""},
            {"MEMBERFAMILYINFO", "FAMILY_ORIGIN", "FAMILYORIGIN", ""}, {"MEMBERFAMILYINFO", "FATHER_NAME", "FATHERNAME", ""},
            {"MEMBERFAMILYINFO", "FATHER_OCCUPATION", "FATHEROCCUPATION", ""}, {"MEMBERFAMILYINFO", "FATHER_HOUSE_NAME", "FATHERHOUSENAME", ""},
            {"MEMBERFAMILYINFO", "FATHER_NATIVE_PLACE", "FATHERNATIVEPLACE", ""}, {"MEMBERFAMILYINFO", "MOTHER_NAME", "MOTHERNAME", ""},
            {"MEMBERFAMILYINFO", "MOTHER_OCCUPATION", "MOTHEROCCUPATION", ""}, {"MEMBERFAMILYINFO", "MOTHER_HOUSE_NAME", "MOTHERHOUSENAME", ""},
            {"MEMBERFAMILYINFO", "MOTHER_NATIVE_PLACE", "MOTHERNATIVEPLACE", ""}, {"MEMBERFAMILYINFO", "BROTHERS", "BROTHERS", ""},
            {"MEMBERFAMILYINFO", "BROTHERS_MARRIED", "BROTHERSMARRIED", ""}, {"MEMBERFAMILYINFO", "SISTERS", "SISTERS", ""},
            {"MEMBERFAMILYINFO", "SISTERS_MARRIED", "SISTERSMARRIED", ""}, {"MEMBERFAMILYINFO", "NET_WORTH", "NETWORTH", ""},
            {"MEMBERHOBBIESINFO", "HOBBIES_SELECTED", "HOBBIESSELECTED", ""}, {"MEMBERHOBBIESINFO", "MUSIC_SELECTED", "MUSICSELECTED", ""},
            {"MEMBERHOBBIESINFO", "SPORTS_SELECTED", "SPORTSSELECTED", ""}, {"MEMBERHOBBIESINFO", "FOOD_SELECTED", "FOODSELECTED", ""},
            {"MEMBERHOBBIESINFO", "LANGUAGES_SELECTED", "LANGUAGESSELECTED", ""}, {"MEMBERHOBBIESINFO", "HOBBIES_OTHERS", "HOBBIESOTHERS", ""},
            {"MEMBERHOBBIESINFO", "MUSIC_OTHERS", "MUSICOTHERS", ""}, {"MEMBERHOBBIESINFO", "SPORTS_OTHERS", "SPORTSOTHERS", ""},
            {"MEMBERHOBBIESINFO", "FOOD_OTHERS", "FOODOTHERS", ""}, {"MEMBERHOBBIESINFO", "INTERESTS_OTHERS", "INTERESTSOTHERS", ""}};

    /** The fields a paid member may change only once (CRITICAL_PI names: member field). */
    private static final String[][] CRITICAL = {{"AGE", "DOB"}, {"MARITALSTATUS", "MARITALSTATUS"}, {"MOTHERTONGUE", "MOTHERTONGUE"},
            {"RELIGION", "RELIGION"}, {"CASTE", "CASTE"}, {"SUBCASTE", "SUBCASTE"}, {"DENOMINATION", "DENOMINATION"}};

    /**
     * The stored profile, partner preferences, family details and hobbies, as the edit screens prefill
     * them (EditprofileModel): each field its list KEY and shown VALUE; CRITICAL_PI tells which of
     * the fields a paid member has changed already.
     */
    private Object prefill(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile").toString();
        }
        State s = r.state;
        JsonObject o = Json.ok();
        o.addProperty("PAID_STATUS", Json.str(m, "PAIDSTATUS"));
        String religion = s.option("RELIGION", Json.str(m, "RELIGION"))[0];
        // the suddha jadhagam question is asked of Hindu members of mother tongue 31 (as registration's page 4 asks it);
        // for the others the answer holds no SUTHAJATAKAM, and the form's dosham row reads Dosham
        boolean suddha = religion.equals("1") && s.option("MOTHERTONGUE", Json.str(m, "MOTHERTONGUE"))[0].equals("31");
        for (String[] f : EDIT_FIELDS) {
            String raw = Json.str(f[0].equals("MEMBERPARTNERINFO") ? Json.obj(m, "PARTNER") : m, f[2]).trim();
            if (f[1].equals("SUTHAJATAKAM") && !suddha) {
                continue;
            }
            if (f[0].equals("MEMBERINFO") && f[1].endsWith("DHOSAM")) {
                // doshams specified (SPECIFIEDDOSHAM keys) answer the dosham question Yes (DOSHAM 1); the specified field holds only them
                boolean specified = s.holds("SPECIFIEDDOSHAM", raw.split("[,~]")[0].trim());
                raw = f[1].equals("DHOSAM") ? (specified ? "1" : raw) : (specified ? raw : "");
            }
            boolean several = raw.matches(".*[,~].*");
            JsonObject field;
            if (f[0].equals("MEMBERHOBBIESINFO")) {
                field = new JsonObject();
                if (f[1].endsWith("_SELECTED")) {
                    field.addProperty("KEY", raw);
                }
                field.addProperty("VALUES", MatchHandlers.names(s, f[2], raw));
            } else {
                field = Json.keyValue(several ? raw : s.option(f[2], raw)[0], MatchHandlers.names(s, f[2], raw));
                String shown = f[3].isEmpty() || f[3].equals(religion) ? "1" : "0";
                field.addProperty("DISPTYPE", shown);
                field.addProperty("DISPLAYTYPE", shown);
                field.addProperty("MANDATORY", "0");
            }
            Json.obj(o, f[0]).add(f[1], field);
        }
        JsonObject info = o.getAsJsonObject("MEMBERINFO");
        info.add("AGE", Json.keyValue("", String.valueOf(State.age(m))));
        String[] income = s.option("ANNUALINCOME", Json.str(m, "ANNUALINCOME"));
        JsonObject annual = new JsonObject();
        annual.addProperty("KEY", income[0]);
        annual.add("VALUE", Json.keyValue(income[0], income[1]));
        annual.getAsJsonObject("VALUE").add("ID", annual.getAsJsonObject("VALUE").remove("KEY"));
        info.add("ANNUAL_INCOME", annual);
        o.getAsJsonObject("MEMBERPARTNERINFO").add("PARTNER_DESCRIPTION", Json.keyValue("", Json.str(m, "ABOUTPARTNER")));
        JsonObject critical = Json.obj(Json.obj(o, "ADDITIONALINFO"), "CRITICAL_PI");
        for (String[] field : CRITICAL) {
            critical.addProperty(field[0], Json.str(Json.obj(m, "CRITICALEDITS"), field[1]).isEmpty() ? "0" : "1");
        }
        return o.toString();
    }

    /** The registration's partner preference page: sections of {field of EDIT_FIELDS, DBFIELD the save sends, label}. */
    private static final String[][][] PARTNER_PAGE = {
            {{"BASIC_PREFERENCES"}, {"AGE_FROM", "Age_From", "Age from"}, {"AGE_TO", "Age_To", "Age to"}, {"HEIGHT_FROM", "Height_From", "Height from"},
                    {"HEIGHT_TO", "Height_To", "Height to"}, {"LOOKING_STATUS", "Looking_Status", "Marital status"},
                    {"PHYSICAL_STATUS", "Physical_Status", "Physical status"}, {"MOTHER_TONGUE", "Mother_Tongue", "Mother tongue"}},
            {{"RELIGIOUS_PREFERENCES"}, {"RELIGION", "Religion", "Religion"}, {"CASTE", "CasteId", "Caste"}},
            {{"PROFESSIONAL_PREFERENCES"}, {"EDUCATION", "Education", "Education"}, {"OCCUPATION", "Occupation", "Occupation"},
                    {"STINCOME", "StIncome", "Annual income from"}, {"ENDINCOME", "EndIncome", "Annual income to"}},
            {{"LOCATION_PREFERENCES"}, {"COUNTRY", "Country", "Country"}, {"CITIZENSHIP", "Citizenship", "Citizenship"}},
            {{"HABITS_PREFERENCES"}, {"EATING_HABITS", "Eating_Habits", "Eating habits"}, {"DRINKING_HABITS", "Drinking_Habits", "Drinking habits"},
                    {"SMOKING_HABITS", "Smoking_Habits", "Smoking habits"}},
            {{"ABOUT_PARTNER"}, {"PARTNER_DESCRIPTION", "Partner_Description", "About my partner"}}};

    /**
     * 20027: the partner preferences a new member is asked to set, by section, each field with its
     * KEY, VALUE, DISPLAYTYPE (3 free text), LABEL and the DBFIELD the save (20028) sends. The age
     * range starts around the member's own age; with no height preferred, the height range is the
     * whole list the height picker offers.
     */
    private Object partnerPage(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile").toString();
        }
        JsonObject partner = Json.obj(m, "PARTNER");
        if (Json.str(partner, "AGEFROM").isEmpty()) {
            int age = State.age(m);
            partner.addProperty("AGEFROM", String.valueOf(Math.max(18, age - 5)));
            partner.addProperty("AGETO", String.valueOf(Math.max(23, age + 5)));
        }
        JsonObject fields = JsonParser.parseString(prefill(r).toString()).getAsJsonObject().getAsJsonObject("MEMBERPARTNERINFO");
        if (Json.str(partner, "HEIGHTFROM").isEmpty() && Json.str(partner, "HEIGHTTO").isEmpty()) {
            // no height preferred, any height: the range of the heights the picker offers (list 9), lowest to highest
            java.util.List<String> heights = new java.util.ArrayList<>(r.state.lists.getAsJsonObject("9").keySet());
            heights.sort(java.util.Comparator.comparingInt(AccountHandlers::parse));
            String[][] ends = {{"HEIGHT_FROM", heights.get(0)}, {"HEIGHT_TO", heights.get(heights.size() - 1)}};
            for (String[] end : ends) {
                fields.getAsJsonObject(end[0]).addProperty("KEY", end[1]);
                fields.getAsJsonObject(end[0]).addProperty("VALUE", r.state.option("HEIGHT", end[1])[1]);
            }
        }
        JsonObject o = Json.ok();
        for (String[][] section : PARTNER_PAGE) {
            JsonObject group = Json.obj(Json.obj(o, section[0][0]), "1");
            for (int i = 1; i < section.length; i++) {
                JsonObject field = fields.getAsJsonObject(section[i][0]).deepCopy();
                field.addProperty("FEATURE", "1");
                field.addProperty("DISPLAYTYPE", section[i][0].equals("PARTNER_DESCRIPTION") ? "3" : "1");
                field.addProperty("LABEL", section[i][2]);
                field.addProperty("DBFIELD", section[i][1]);
                group.add(section[i][0], field);
            }
        }
        return o.toString();
    }

    /** 2032 saves a search (name and data), 551 deletes one; each answers the saved searches. */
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
            search.addProperty("DATE", State.now());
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

    /**
     * 20120: the trust badges (TrustDataModel) from what the member has verified or sent: the mobile
     * number, an ID proof (front and back), education / occupation documents and a photo of
     * themselves; documents sent are kept as under review. 20123 keeps an uploaded document.
     */
    Object trust(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject docs = Json.obj(m, "TRUST");
        if (r.urlCode == 20123) {
            if (r.files.isEmpty()) {
                return Json.error("400", "No document was sent").toString();
            }
            String name = Json.str(m, "MATRIID") + "-trust-" + r.state.nextId() + ".jpg";
            r.state.photos.put(name, r.files.values().iterator().next());
            JsonObject badge = Json.obj(docs, r.get("BadgeType").toUpperCase());
            badge.addProperty("TYPE", r.get("Type"));
            badge.addProperty("SIDE" + r.get("Side"), name);
            badge.addProperty("TYPE" + r.get("Type"), name);
        }
        JsonObject o = Json.ok();
        JsonObject badges = Json.obj(o, "BADGES");
        boolean phone = "1".equals(Json.str(m, "PHONEVERIFIED"));
        JsonObject contact = Json.obj(badges, "CONTACT");
        contact.addProperty("CONTACTVERIFIED", phone ? "1" : "0");
        contact.addProperty("CONTACTSTATUS", phone ? "Mobile number +" + Json.str(m, "COUNTRYCODE") + " " + Json.str(m, "MOBILE") + " verified" : "");
        JsonObject id = Json.obj(docs, "IDENTITY");
        boolean front = id.has("SIDE1"), back = id.has("SIDE2");
        JsonObject identity = Json.obj(badges, "IDENTITY");
        identity.addProperty("IDENTITYFRONTSIDE", front ? MatchHandlers.photoUrl(Json.str(id, "SIDE1")) : "");
        identity.addProperty("IDENTITYBACKSIDE", back ? MatchHandlers.photoUrl(Json.str(id, "SIDE2")) : "");
        identity.addProperty("IDENTITYCATEGORY", Json.str(id, "TYPE"));
        identity.addProperty("IDENTITYSTATUS", front && back ? "1" : "0");
        identity.addProperty("IDENTITYTITLE", "Identity");
        identity.addProperty("IDENTITYSUBTITLE", front && back ? "Your ID proof is being verified" : "Add a government ID proof");
        identity.addProperty("IDENTITYSUBSTATUS", front && !back ? "Front side uploaded" : "");
        JsonObject work = Json.obj(docs, "PROFESSIONAL");
        boolean education = work.has("TYPE1"), occupation = work.has("TYPE2");
        JsonObject professional = Json.obj(badges, "PROFESSIONAL");
        professional.addProperty("PROFESSTITLE", "Professional");
        professional.addProperty("PROFESSSUBTITLE", education || occupation ? "Your documents are being verified" : "Add your education or employment proof");
        professional.addProperty("PROFESSSTATUS", occupation ? "Your employment proof is being verified" : "");
        professional.addProperty("PROFESSEDUCATIONSHOW", "1");
        professional.addProperty("PROFESSSALARYSHOW", "1");
        professional.addProperty("PROFESSSHOWSUBTITLE", education && occupation ? "3" : education ? "1" : occupation ? "2" : "0");
        professional.addProperty("PROFESSSHOWSTATUS", education || occupation ? "1" : "0");
        professional.addProperty("EDUCATIONSTATUS", education ? "1" : "0");
        professional.addProperty("OCCUPATIONSTATUS", occupation ? "1" : "0");
        boolean selfie = Json.obj(docs, "PROFILE").size() > 0;
        JsonObject profile = Json.obj(badges, "PROFILE");
        profile.addProperty("VIEWPROFILE", Json.arr(m, "PHOTOS").size() > 0 ? "1" : "0");
        profile.addProperty("PROFILETITLE", "Profile");
        profile.addProperty("PROFILESUBTITLE", "Add a photo of yourself to match your profile photos");
        profile.addProperty("PROFILESTATUS", selfie ? "Your photo is being verified" : "");
        profile.addProperty("PROFILESUBSTATUS", "");
        profile.addProperty("ERRORMSG", "");
        profile.addProperty("PROFILEVERIFIED", selfie ? "1" : "0");
        profile.addProperty("PROFILETYPE", Json.str(Json.obj(docs, "PROFILE"), "TYPE"));
        profile.addProperty("LOCATION", r.state.option("COUNTRY", Json.str(m, "COUNTRY"))[0]);
        int level = 1 + (phone ? 1 : 0) + (front && back ? 1 : 0) + (education || occupation ? 1 : 0) + (selfie ? 1 : 0);
        o.addProperty("LEVELS", String.valueOf(level));
        o.addProperty("GESTUREIMGURL", "");
        return r.urlCode == 20123 ? o.toString() : o;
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
