/*
 * Part of the stand-in for the app's backend server, the login area's own set: the option lists the
 * registration pages and their right menus ask for (request code 500 with a ListId; 511-549, 20041,
 * 2139, 2094) and those of the edit screens (2070-2140, 20001, 20002: EDITLISTS names each code's
 * list), the four registration pages (517) and the horoscope page that completes a registration
 * (20053), the reason a new member gives for not sending an ID proof (20061), the mobile number's
 * verification PIN (543, 20062), the age and height ranges of the partner preferences a new
 * member sets (2101, 2102), and the income ranges of who can see me (2103). The lists are reference
 * data read from stubs/server/lists.json (or the file the setting brinora.server.lists names).
 */
package com.brinora.server;

import com.brinora.server.StandInServer.Request;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

public class LoginHandlers implements StandInServer.HandlerSet {

    public static final String LISTS_PROPERTY = "brinora.server.lists";

    private final JsonObject lists;

    public LoginHandlers() {
        try {
            String file = System.getProperty(LISTS_PROPERTY, "stubs/server/lists.json");
            lists = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void register(StandInServer server) {
        server.on(this::list, 500, 511, 514, 518, 521, 529, 533, 535, 536, 542, 549, 20041, 2139, 2094);
        server.on(this::list, 2070, 2071, 2072, 2073, 2074, 2075, 2077, 2078, 2079, 2082, 2083, 2084, 2085, 2086, 2087, 2088, 2089,
                2090, 2091, 2092, 2093, 2096, 2097, 2098, 2099, 2100, 2104, 2105, 2107, 2108, 2109, 2124, 2125, 2129, 2137, 2140, 20001, 20002);
        server.on(this::register, 517);
        server.on(this::completeRegistration, 20053);
        server.on(this::proofReason, 20061);
        server.on(this::verifyPin, 543, 20062);
        server.on(this::partnerRange, 2101, 2102, 2103);
    }

    /** The ages (18 to 70), the heights or the incomes (those the edit form's income picker, 2124, offers) a range is picked from. */
    private Object partnerRange(Request r) {
        JsonObject range = new JsonObject();
        if (r.code == 2101) {
            for (int age = 18; age <= 70; age++) {
                range.addProperty(String.valueOf(age), String.valueOf(age));
            }
        } else {
            range = lists.getAsJsonObject(r.code == 2102 ? "9" : Json.str(lists.getAsJsonObject("EDITLISTS"), "2124"));
        }
        JsonObject o = Json.ok();
        o.add("LIST", range);
        return o;
    }

    /**
     * The mobile number's verification PIN (sent in the third field, which the parameter table names
     * MobileNo): a right PIN verifies the number and logs the member in, the login answer under
     * COOKIEINFO as the app saves it.
     */
    private Object verifyPin(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject o = Json.ok();
        if (!r.state.checkOtp(Json.str(m, "MOBILE"), r.get("MobileNo"))) {
            o.add("COOKIEINFO", Json.error("744", "The verification PIN you entered is not correct"));
            return o;
        }
        m.addProperty("PHONEVERIFIED", "1");
        JsonObject login = AccountHandlers.loginModel(r.state, m);
        JsonObject cookie = login.getAsJsonObject("COOKIEINFO");
        for (String setting : new String[]{"IMAGESCALETYPE", "IMAGERESOLUTION"}) {
            cookie.addProperty(setting, "1");
        }
        for (String setting : new String[]{"ISDVM", "WSMP_MASK", "WVMP_MASK", "RATEUSPOPUPSCREEN", "NUMBEROFPAYMENTS"}) {
            cookie.addProperty(setting, "0");
        }
        o.add("COOKIEINFO", login);
        return o;
    }

    /**
     * One list by its ListId (the number of children, 2139, and the star and raasi lists, 2094, have
     * none; the edit screens' codes name theirs in EDITLISTS, by the code or, where one code serves
     * several lists, by the code and ListId): states follow the country (Key1), cities
     * the country and state (Key1, Key2), the member's own when the edit screen sends none, sub-castes
     * the caste (Key1; of several, "~"-joined, those of each), with the sub-caste field's setting (DOMAINVARS: asked while the caste has any). Lists under
     * "FEATURES" are field settings (which fields a community asks for) and the star and raasi lists
     * go side by side (STAR, RAASI); the others are {key: name} or groups of them.
     */
    private Object list(Request r) {
        String id = r.code == 2139 ? "CHILDREN" : r.code == 2094 ? "2094"
                : Json.str(lists.getAsJsonObject("EDITLISTS"), String.valueOf(r.code));
        id = id.isEmpty() ? Json.str(lists.getAsJsonObject("EDITLISTS"), r.code + "/" + r.get("ListId")) : id;
        id = id.isEmpty() ? r.get("ListId") : id;
        JsonElement list = lists.get(id);
        if (list != null && list.isJsonObject() && ("16".equals(id) || "27".equals(id))) {
            JsonObject m = r.fields.containsKey("Key1") || r.member() == null ? new JsonObject() : r.member();
            String country = m.has("COUNTRY") ? r.state.option("COUNTRY", Json.str(m, "COUNTRY"))[0] : r.get("Key1");
            String state = m.has("STATE") ? r.state.option("STATE", Json.str(m, "STATE"))[0] : r.get("Key2");
            list = list.getAsJsonObject().get("16".equals(id) ? country : country + "/" + state);
        }
        if (list != null && list.isJsonObject() && "20".equals(id)) {
            JsonObject subcastes = new JsonObject();
            for (String caste : r.get("Key1").split("~")) { // several castes ("~"-joined): the sub-castes of each
                if (list.getAsJsonObject().has(caste)) {
                    list.getAsJsonObject().getAsJsonObject(caste).entrySet().forEach(e -> subcastes.add(e.getKey(), e.getValue()));
                }
            }
            list = subcastes;
        }
        if (list == null || !list.isJsonObject()) {
            return Json.error("404", "No such list");
        }
        JsonObject o = Json.ok();
        JsonObject value = list.getAsJsonObject();
        if (value.has("FEATURES") || r.code == 2094) {
            for (Map.Entry<String, JsonElement> field : (r.code == 2094 ? value : value.getAsJsonObject("FEATURES")).entrySet()) {
                o.add(field.getKey(), field.getValue());
            }
        } else {
            o.add("LIST", value);
        }
        if ("20".equals(id)) {
            String asked = value.size() > 0 ? "1" : "0";
            JsonObject mapping = Json.obj(Json.obj(o, "DOMAINVARS"), "SUBCASTEMAPPING");
            mapping.addProperty("LABEL", "Subcaste");
            mapping.addProperty("MANDATORY", asked);
            mapping.addProperty("DISPLAYTYPE", asked);
        }
        return o;
    }

    /**
     * A registration page. Page 1 (RegData without MemberId) creates the member, refusing an e-mail or a
     * mobile number already registered; pages 2 and 3 add their fields to the member MemberId names.
     */
    private Object register(Request r) {
        JsonObject data = AccountHandlers.parseObject(r.get("RegData"));
        String memberId = Json.str(data, "MemberId");
        JsonObject m = r.state.member(memberId);
        if (m == null && !memberId.isEmpty()) {
            return answer(Json.error("404", "Your registration has expired, please register again"));
        }
        if (m == null) {
            String mobile = Json.str(data, "Contact_Mobile");
            if (r.state.find(Json.str(data, "Email")) != null) {
                return answer(Json.error("409", "This e-mail is already registered"));
            }
            if (!mobile.isEmpty() && !r.state.byMobile(Json.str(data, "Country_Code").replace("+", ""), mobile).isEmpty()) {
                return answer(Json.error("409", "This mobile number is already registered"));
            }
            m = new JsonObject();
            m.addProperty("MATRIID", r.state.newMatriId());
            m.addProperty("COMMUNITYID", r.get("CommunityId"));
            m.addProperty("DOB", Json.str(data, "DOBYear") + "-" + Json.str(data, "DOBMonth") + "-" + Json.str(data, "DOBDay"));
            m.addProperty("MOBILE", mobile);
            m.addProperty("COUNTRYCODE", Json.str(data, "Country_Code").replace("+", ""));
            m.addProperty("PAIDSTATUS", "0");
            m.addProperty("PUBLISH", "0");
            m.addProperty("PHONEVERIFIED", "0");
            for (String field : new String[]{"Gender", "Email", "Password"}) {
                m.addProperty(field.toUpperCase(), Json.str(data, field));
            }
            r.state.add(m);
        }
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            String field = State.field(e.getKey());
            if (!e.getKey().equals("MemberId") && !e.getKey().equals("Contact_Mobile") && !SettingHandlers.SERVER_FIELDS.contains(field)) {
                m.addProperty(field, e.getValue().getAsString());
            }
        }
        JsonObject o = Json.ok();
        o.addProperty("MATRIID", Json.str(m, "MATRIID"));
        JsonObject currencies = lists.getAsJsonObject("33");
        String currency = Json.str(lists.getAsJsonObject("COUNTRYCURRENCY"), Json.str(m, "COUNTRY"));
        if (!currency.isEmpty()) {
            JsonObject prefill = new JsonObject();
            prefill.addProperty(currency, Json.str(currencies, currency));
            Json.obj(o, "PREFILLCURRENCY").add("VALUE", prefill);
        }
        o.addProperty("PROOFENABLE", Json.str(lists.getAsJsonObject("PROOFENABLE"), Json.str(m, "COMMUNITYID")));
        return answer(o);
    }

    private static JsonObject answer(JsonObject info) {
        JsonObject o = new JsonObject();
        o.add("MEMBERPARTLYCASEONEINFO", info);
        return o;
    }

    /**
     * The horoscope page: saves its answers and the birth details, completes the registration (the profile is
     * published) and sends the mobile number its verification PIN; names the ID proofs a member may send.
     */
    private Object completeRegistration(Request r) {
        JsonObject m = r.member();
        JsonObject done = m == null ? Json.error("404", "No such profile") : Json.ok();
        if (m != null) {
            JsonObject star = AccountHandlers.parseObject(r.get("StarData"));
            m.add("STARDATA", star);
            for (String sent : star.keySet()) { // each answer (star, raasi, dosham, suddha jathagam, gothram) as the profile and edit form read it; 0: none
                String field = State.field(sent), value = Json.str(star, sent);
                if (!SettingHandlers.SERVER_FIELDS.contains(field) && !value.isEmpty() && !value.equals("0")) {
                    m.addProperty(field, value);
                }
            }
            m.add("HORODATA", AccountHandlers.parseObject(r.get("HoroData")));
            m.addProperty("PUBLISH", "1");
            r.state.newOtp(Json.str(m, "MOBILE"));
        }
        JsonObject o = new JsonObject();
        o.add("UPDATEHORODETAILS", done);
        Json.obj(o, "MEMBERINFO").add("PROOFLIST", lists.get("PROOFLIST"));
        return o;
    }

    private Object proofReason(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        if (r.get("Reason").trim().length() < 50) {
            return Json.error("400", "Please input at least 50 characters");
        }
        m.addProperty("PROOFREASON", r.get("Reason"));
        return Json.ok();
    }
}
