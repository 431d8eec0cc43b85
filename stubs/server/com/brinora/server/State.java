/*
 * Part of the stand-in for the app's backend server: the state kept for one run. Members are JSON
 * objects (their fields named as the app's models name them), seeded from the data file
 * stubs/server/members.json (or the file the setting brinora.server.data names). Interests,
 * messages, requests, shortlists, blocks, ignores, profile and contact views, OTPs and chat
 * messages are recorded here for both members to see.
 */
package com.brinora.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class State {

    public static final String DATA_PROPERTY = "brinora.server.data";
    /** The option lists (reference data shared with the login area's handlers). */
    public static final String LISTS_PROPERTY = "brinora.server.lists";
    /** Sent field names that name the same member field as another one. */
    private static final Map<String, String> ALIASES = new HashMap<>();
    /**
     * The option list of each member field whose values are list keys: a list's id in lists.json, or
     * a path in it (2094/STAR), or several, searched in turn (a dosham is an answer or the doshams specified).
     */
    static final Map<String, String> FIELD_LISTS = new HashMap<>();

    static {
        String[][] aliases = {{"MOTHERTONGUEID", "MOTHERTONGUE"}, {"CASTEID", "CASTE"}, {"SUBCASTEID", "SUBCASTE"}, {"GOTHRAMID", "GOTHRAM"},
                {"RESIDINGSTATE", "STATE"}, {"RESIDINGAREA", "STATE"}, {"RESIDINGCITYID", "CITY"}, {"RESIDINGCITY", "CITY"},
                {"EDUCATIONSUBCATEGORY", "EDUCATION"}, {"ABOUTMYSELF", "ABOUT"}, {"DRINKINGHABITS", "DRINK"}, {"SMOKINGHABITS", "SMOKE"},
                {"LOOKINGSTATUS", "MARITALSTATUS"}, {"MANGLIK", "CHEVVAIDOSHAM"}, {"ANNUALINCOMEFROM", "STINCOME"}, {"ANNUALINCOMETO", "ENDINCOME"}};
        for (String[] alias : aliases) {
            ALIASES.put(alias[0], alias[1]);
        }
        String[][] lists = {{"PROFILECREATEDBY", "1"}, {"COUNTRY", "2"}, {"CITIZENSHIP", "2"}, {"EMPLOYEDIN", "5"}, {"FAMILYVALUE", "7"},
                {"FAMILYSTATUS", "8"}, {"HEIGHT", "9"}, {"HEIGHTFROM", "9"}, {"HEIGHTTO", "9"}, {"RESIDENTSTATUS", "10"}, {"MARITALSTATUS", "12"},
                {"MOTHERTONGUE", "13"}, {"RELIGION", "14"}, {"GOTHRAM", "15"}, {"STATE", "16"}, {"FAMILYTYPE", "25"}, {"CITY", "27"},
                {"PHYSICALSTATUS", "28"}, {"INCOMECURRENCY", "33"}, {"NOOFCHILDREN", "CHILDREN"}, {"CHILDRENLIVINGSTATUS", "38"},
                {"EDUCATION", "40"}, {"OCCUPATION", "41"}, {"ANNUALINCOME", "303"}, {"STINCOME", "303"}, {"ENDINCOME", "303"},
                {"WEIGHT", "WEIGHT"}, {"BODYTYPE", "BODYTYPE"}, {"COMPLEXION", "COMPLEXION"}, {"EATINGHABITS", "EATINGHABITS"}, {"DRINK", "HABIT"},
                {"SMOKE", "HABIT"}, {"BROTHERS", "SIBLINGS"}, {"BROTHERSMARRIED", "SIBLINGS"}, {"SISTERS", "SIBLINGS"}, {"SISTERSMARRIED", "SIBLINGS"},
                {"INCOMETYPE", "INCOMETYPE"}, {"RELIGIOUSVALUES", "RELIGIOUSVALUES"}, {"HAVECHILDREN", "HAVECHILDREN"}, {"ETHNICITY", "ETHNICITY"},
                {"STAR", "2094/STAR"}, {"RAASI", "2094/RAASI"}, {"CASTE", "19"}, {"SUBCASTE", "20"}, {"DENOMINATION", "18"},
                {"SUTHAJATAKAM", "DOSHAM"}, {"CHEVVAIDOSHAM", "DOSHAM,SPECIFIEDDOSHAM"},
                {"LANGUAGESSELECTED", "13"}, {"HOBBIESSELECTED", "HOBBIES"}, {"MUSICSELECTED", "MUSIC"}, {"SPORTSSELECTED", "SPORTS"},
                {"FOODSELECTED", "FOOD"}, {"RESIDENTINDIASTATE", "16"}, {"RESIDENTUSASTATE", "16"}, {"RESIDENTDISTRICT", "27"}};
        for (String[] list : lists) {
            FIELD_LISTS.put(list[0], list[1]);
        }
    }

    public final Map<String, JsonObject> members = new LinkedHashMap<>();
    /** Interests and messages: MSGID, FROM, TO, MSG_TYPE (2 interest, 1 message), STATUS, MSG_DET, dates, READ. */
    public final List<JsonObject> communications = new ArrayList<>();
    /** Photo, phone and horoscope requests: REQUESTID, FROM, TO, TYPE, STATUS. */
    public final List<JsonObject> requests = new ArrayList<>();
    public final Map<String, Set<String>> shortlists = new HashMap<>();
    public final Map<String, Set<String>> blocks = new HashMap<>();
    public final Map<String, Set<String>> ignores = new HashMap<>();
    /** Profile views and contact views: VIEWER, VIEWED, DATE, KIND (profile or phone). */
    public final List<JsonObject> views = new ArrayList<>();
    /** OTPs by mobile number, and the salt keys given at login by MatriId. */
    public final Map<String, String> otps = new HashMap<>();
    public final List<JsonObject> chats = new ArrayList<>();
    /** The chat's setting (settings.json CHAT: on or off), whether the chat server runs, and the members connected to it. */
    public String chat = "";
    public boolean chatRunning;
    public final Set<String> online = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** The install, registration, payment and screen tracking events the app reports. */
    public final List<JsonObject> tracks = new ArrayList<>();
    /** Uploaded photos by file name, and the profiles each member marked as viewed. */
    public final Map<String, byte[]> photos = new HashMap<>();
    public final Map<String, Set<String>> viewedMarks = new HashMap<>();
    public JsonObject lists = new JsonObject();
    private final Random random = new Random();
    private int sequence = 1000;

    public static State load() throws IOException {
        State state = new State();
        String file = System.getProperty(DATA_PROPERTY, "stubs/server/members.json");
        JsonArray seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonArray();
        for (JsonElement member : seed) {
            state.add(member.getAsJsonObject());
        }
        java.nio.file.Path lists = Paths.get(System.getProperty(LISTS_PROPERTY, "stubs/server/lists.json"));
        if (Files.exists(lists)) {
            state.lists = JsonParser.parseString(new String(Files.readAllBytes(lists), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return state;
    }

    public static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    public synchronized void add(JsonObject member) {
        members.put(Json.str(member, "MATRIID").toUpperCase(), member);
    }

    public synchronized JsonObject member(String matriId) {
        return matriId == null ? null : members.get(matriId.trim().toUpperCase());
    }

    /** The member whose MatriId or e-mail this is. */
    public synchronized JsonObject find(String idOrEmail) {
        JsonObject byId = member(idOrEmail);
        if (byId != null) {
            return byId;
        }
        for (JsonObject m : members.values()) {
            if (Json.str(m, "EMAIL").equalsIgnoreCase(idOrEmail.trim())) {
                return m;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> byMobile(String countryCode, String mobile) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : members.values()) {
            if (Json.str(m, "MOBILE").equals(mobile) && (countryCode.isEmpty() || Json.str(m, "COUNTRYCODE").replace("+", "").equals(countryCode))) {
                found.add(m);
            }
        }
        return found;
    }

    public synchronized String nextId() {
        return String.valueOf(++sequence);
    }

    /** A new MatriId: the community's prefix, shared by both genders (the app's search by id keeps it), and six digits. */
    public synchronized String newMatriId() {
        String id;
        do {
            id = "BRN" + (100000 + random.nextInt(900000));
        } while (members.containsKey(id));
        return id;
    }

    /** Generates an OTP for the mobile number, keeps it and writes it to the log, as an SMS gateway would send it. */
    public synchronized String newOtp(String mobile) {
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(mobile, otp);
        log("SMS to " + mobile + ": your verification code is " + otp);
        return otp;
    }

    /** Checks and uses up the OTP of the mobile number. */
    public synchronized boolean checkOtp(String mobile, String otp) {
        boolean ok = otp != null && !otp.isEmpty() && otp.equals(otps.get(mobile));
        if (ok) {
            otps.remove(mobile);
        }
        return ok;
    }

    /** The member field a sent field name stands for: upper case without underscores, aliases joined. */
    public static String field(String sent) {
        String name = sent.toUpperCase().replace("_", "");
        return ALIASES.getOrDefault(name, name);
    }

    /**
     * The key and the name of a field's value in its option list (searched through its groups): the
     * value may be either. A value no list holds is both, but 0, which a picker sends for Any, is Any.
     */
    public synchronized String[] option(String field, String value) {
        for (String id : FIELD_LISTS.getOrDefault(field, "").split(",")) {
            JsonElement list = lists;
            for (String part : id.split("/")) {
                list = list != null && list.isJsonObject() ? list.getAsJsonObject().get(part) : null;
            }
            String[] found = list != null && list.isJsonObject() && !value.isEmpty() ? find(list.getAsJsonObject(), value.trim()) : null;
            if (found != null) {
                return found;
            }
        }
        return FIELD_LISTS.containsKey(field) && value.trim().equals("0") ? new String[]{"0", "Any"} : new String[]{value, value};
    }

    /** Whether the option list holds the key. */
    public synchronized boolean holds(String list, String key) {
        return lists.has(list) && lists.get(list).isJsonObject() && lists.getAsJsonObject(list).has(key);
    }

    private static String[] find(JsonObject list, String value) {
        for (Map.Entry<String, JsonElement> e : list.entrySet()) {
            if (e.getValue().isJsonObject()) {
                String[] inGroup = find(e.getValue().getAsJsonObject(), value);
                if (inGroup != null) {
                    return inGroup;
                }
            } else if (e.getKey().equals(value) || e.getValue().getAsString().equalsIgnoreCase(value)) {
                return new String[]{e.getKey(), e.getValue().getAsString()};
            }
        }
        return null;
    }

    /** The name of a member field's value, as a profile shows it. */
    public String name(JsonObject m, String field) {
        return option(field, Json.str(m, field))[1];
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public synchronized Set<String> set(Map<String, Set<String>> relation, String matriId) {
        return relation.computeIfAbsent(matriId.toUpperCase(), k -> new HashSet<>());
    }

    public synchronized boolean related(Map<String, Set<String>> relation, String from, String to) {
        Set<String> s = relation.get(from.toUpperCase());
        return s != null && s.contains(to.toUpperCase());
    }

    /** True when either member has blocked or ignored the other. */
    public synchronized boolean hidden(String a, String b) {
        return related(blocks, a, b) || related(blocks, b, a) || related(ignores, a, b) || related(ignores, b, a);
    }

    /** The last interest or message between two members, or null. */
    public synchronized JsonObject lastCommunication(String a, String b) {
        JsonObject last = null;
        for (JsonObject c : communications) {
            if (between(c, a, b)) {
                last = c;
            }
        }
        return last;
    }

    public static boolean between(JsonObject c, String a, String b) {
        String from = Json.str(c, "FROM"), to = Json.str(c, "TO");
        return (from.equalsIgnoreCase(a) && to.equalsIgnoreCase(b)) || (from.equalsIgnoreCase(b) && to.equalsIgnoreCase(a));
    }

    public synchronized JsonObject communication(String msgId) {
        for (JsonObject c : communications) {
            if (Json.str(c, "MSGID").equals(msgId)) {
                return c;
            }
        }
        return null;
    }

    public synchronized JsonObject record(List<JsonObject> list, JsonObject entry) {
        list.add(entry);
        return entry;
    }

    /** Age in years from a yyyy-MM-dd date of birth, or the member's AGE field. */
    public static int age(JsonObject m) {
        String dob = Json.str(m, "DOB");
        if (dob.length() >= 10) {
            try {
                Date birth = new SimpleDateFormat("yyyy-MM-dd").parse(dob.substring(0, 10));
                return (int) ((System.currentTimeMillis() - birth.getTime()) / (365.2425 * 24 * 3600 * 1000L));
            } catch (Exception e) {
                log("bad date of birth " + dob);
            }
        }
        try {
            return Integer.parseInt(Json.str(m, "AGE"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
