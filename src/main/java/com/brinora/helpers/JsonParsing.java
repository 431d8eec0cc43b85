/*
 * Turns server answers into screen data: loginResponse switches on the request code and passes the
 * JSON to one private parser. Codes 526 to 535 store their feature types through
 * SharedPreferenceData and return null, code 15 fills the static search_Json_MainObjectsClasses
 * and returns a Boolean, and most other codes return a list. A grouping built for code 20045 that
 * comes back to loginResponse becomes header and item rows and also refills the static
 * list_Items_ArrayList. Shared private helpers pick the object members of an answer and read their
 * key/name pairs.
 */
package com.brinora.helpers;

import android.content.Context;

import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.FeatureTypes_ModelClass;
import com.brinora.data.model.List_Header_Class;
import com.brinora.data.model.List_Items;
import com.brinora.data.model.MainObject_FeatureTypes_ModelClass;
import com.brinora.data.model.PaymentMembershipPlans;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.data.model.RefineSearch_ModelClass;
import com.brinora.data.model.RefineSearch_StateClass;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.data.parser.EducationGrouping;
import com.brinora.ui.interfaces.List_Header_Interface;
import com.brinora.utils.ExceptionTrack;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Reads the list answers of the server (JSON) into what each screen shows; the code says which.
 * Each answer holds RESPONSECODE and ERRORDESC and:
 * - a list (most codes): one object member, {key: name, ...} or {"VALUE": {key: name, ...}}; with
 *   no object member, the answer's own members are the list (2042: the chart styles)
 * - a grouped list (20045): one object member, {group name: {key: name, ...}, ...}
 * - feature types (526, 529, 533, 534, 535) and refine fields (15): one object member per field,
 *   {"FEATURE", "MANDATORY", "DISPLAYTYPE", "LABEL", "DBFIELD"} or {"AVAILABILITY", "LABEL", "MODEL"},
 *   each with its values under "VALUE"; 15 also says "ISDVM"
 * - profiles (8): "SEARCHRES": {"PROFILE": [...]}; membership plans (2015): "PACKAGES": [...]
 */
public class JsonParsing {

    /**
     * Static and shared by all instances; each code-15 answer replaces the list instead of adding
     * to it.
     */
    public static ArrayList<SearchJsonMainObject> search_Json_MainObjectsClasses = new ArrayList<>();
    /**
     * Static and replaced by each groupedList call; it holds the item rows only, never the
     * headers.
     */
    public static ArrayList<List_Items> list_Items_ArrayList = new ArrayList<>();

    /**
     * The order is the contract with the PaymentMembershipPlans constructor: name f becomes
     * argument f in plans, so adding or reordering one shifts every later argument.
     */
    private static final String[] PLAN_FIELDS = {"NAME", "VALIDMONTHS", "VALIDDAYS", "PHONECOUNT", "SMSCOUNT", "MESSAGECOUNT",
            "PROFILEHIGHLIGHTERDAYS", "MATRIMONYBOOSTERDAYS", "RATE", "PRODUCT_ID", "OFFERAVAILABLE", "OFFERRATE", "RATEPERMONTH_DAY",
            "NEWTAG", "RECOMMENDTAG", "RENEWALAMOUNT", "RENEWALCONTENT", "RATEPERMONTH", "PACKAGEBENEFITS", "TABINDEX", "TEMPLATE",
            "RENEWALTILLUCONTENT", "NOTE", "PACKAGEBENEFITSICON", "DESCRIPTION"};

    /**
     * Held for the SharedPreferenceData saves of the feature-type codes.
     */
    public Context context;
    /** The screen that asked for the list (e.g. "wcsm"), set by the caller before parsing. */
    public String from = "";

    public JsonParsing(Context context) {
        this.context = context;
    }

    /**
     * The result type depends on the code, so callers must cast to what their code produces; any
     * exception is logged with the code and the raw response, and null is returned.
     */
    public Object loginResponse(int code, Object response) {
        try {
            // An EducationGrouping is turned into rows whatever the code, before the cast to
            // JSONObject.
            if (response instanceof EducationGrouping) {
                return groupedList((EducationGrouping) response);
            }
            // Any other type that isn't a JSONObject throws here, and the catch turns that into
            // null.
            JSONObject json = (JSONObject) response;
            switch (code) {
                case 8:
                    // A missing SEARCHRES object throws, so the answer yields null, not an empty
                    // list.
                    return new Gson().fromJson(json.getJSONObject("SEARCHRES").toString(), SearchResultsModel.SEARCHRES.class).PROFILE;
                case 15:
                    search_Json_MainObjectsClasses = refineFields(json);
                    // ISDVM must be exactly the text "1" for true; an absent member gives "" and
                    // false.
                    return "1".equals(json.optString("ISDVM"));
                case 2015:
                    return plans(json);
                case 20045:
                    return grouping(json);
                case 526:
                    SharedPreferenceData.getInstance().saveFeatureTypeValues(context, featureTypes(json));
                    return null;
                case 529:
                    SharedPreferenceData.getInstance().saveCalturalBgs(context, featureTypes(json));
                    return null;
                case 533:
                    SharedPreferenceData.getInstance().saveSubCastValues(context, featureTypes(json));
                    return null;
                case 534:
                    SharedPreferenceData.getInstance().saveWillingToMarryValues(context, featureTypes(json));
                    return null;
                case 535:
                    SharedPreferenceData.getInstance().saveCastValues(context, featureTypes(json));
                    return null;
                case 2094:
                case 2095:
                    // Code 2094 reads the STAR object and 2095 the RAASI object; if it is missing,
                    // getJSONObject throws and the result is null.
                    return flatList(json.getJSONObject(code == 2094 ? "STAR" : "RAASI"));
                default:
                    return flatList(json);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + code, response);
            return null;
        }
    }

    /** The answer's members that are objects, the status members aside. */
    private static ArrayList<String> objectMembers(JSONObject json) {
        ArrayList<String> names = new ArrayList<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optJSONObject returns non-null only for object values, so strings, numbers and
            // arrays, the status members among them, are left out.
            if (json.optJSONObject(key) != null) {
                names.add(key);
            }
        }
        return names;
    }

    /** {key: name, ...}, or the same under "VALUE", in order. */
    private static LinkedHashMap<String, String> values(JSONObject list) {
        // Only an object under VALUE switches the source; otherwise the list object's own members
        // are the pairs, and optString turns numbers and nested values into text.
        JSONObject value = list.optJSONObject("VALUE");
        JSONObject source = value != null ? value : list;
        LinkedHashMap<String, String> values = new LinkedHashMap<>();
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            values.put(key, source.optString(key));
        }
        return values;
    }

    private static ArrayList<RefineSearchCheckBox_ModelClass> flatList(JSONObject json) {
        ArrayList<RefineSearchCheckBox_ModelClass> list = new ArrayList<>();
        ArrayList<String> members = objectMembers(json);
        // Only the first object member is read. With none, the answer itself is read, so
        // {"RESPONSECODE":"200","ERRORDESC":"","A":"x"} gives the status keys, which the check
        // below drops, leaving the single row A with name x.
        for (java.util.Map.Entry<String, String> entry : values(members.isEmpty() ? json : json.optJSONObject(members.get(0))).entrySet()) {
            if (!entry.getKey().equals("RESPONSECODE") && !entry.getKey().equals("ERRORDESC")) {
                // The name goes in twice, and every row starts unchecked.
                list.add(new RefineSearchCheckBox_ModelClass(entry.getKey(), entry.getValue(), false, entry.getValue()));
            }
        }
        return list;
    }

    private static ArrayList<RefineSearch_StateClass> states(JSONObject field) {
        ArrayList<RefineSearch_StateClass> states = new ArrayList<>();
        // A field with no VALUE object gets an empty list, not null, so callers can loop over it
        // without a check.
        JSONObject value = field.optJSONObject("VALUE");
        if (value != null) {
            for (java.util.Map.Entry<String, String> entry : values(value).entrySet()) {
                states.add(new RefineSearch_StateClass(entry.getKey(), entry.getValue()));
            }
        }
        return states;
    }

    private static ArrayList<MainObject_FeatureTypes_ModelClass> featureTypes(JSONObject json) {
        ArrayList<MainObject_FeatureTypes_ModelClass> list = new ArrayList<>();
        // One entry per object member, named after it; any missing property reads as "" through
        // optString.
        for (String name : objectMembers(json)) {
            JSONObject field = json.optJSONObject(name);
            FeatureTypes_ModelClass type = new FeatureTypes_ModelClass();
            type.feature = field.optString("FEATURE");
            type.mandatory = field.optString("MANDATORY");
            type.displayType = field.optString("DISPLAYTYPE");
            type.label = field.optString("LABEL");
            type.dbField = field.optString("DBFIELD");
            type.refineSearchStateClasses = states(field);
            list.add(new MainObject_FeatureTypes_ModelClass(name, type));
        }
        return list;
    }

    private static ArrayList<SearchJsonMainObject> refineFields(JSONObject json) {
        ArrayList<SearchJsonMainObject> list = new ArrayList<>();
        for (String name : objectMembers(json)) {
            JSONObject field = json.optJSONObject(name);
            // The promo properties are read from the same field object as the label, and each
            // missing one becomes "".
            RefineSearch_ModelClass model = new RefineSearch_ModelClass(field.optString("AVAILABILITY"), field.optString("LABEL"), states(field));
            model.setModel(field.optString("MODEL"));
            model.setMainKey(name);
            RefineSearch_ModelClass.PaymentSearchPromo promo = new RefineSearch_ModelClass.PaymentSearchPromo();
            promo.TITLE = field.optString("TITLE");
            promo.SHOWPROMO = field.optString("SHOWPROMO");
            promo.BUTTONNAME = field.optString("BUTTONNAME");
            promo.PAYMENTREDIRECTION = field.optString("PAYMENTREDIRECTION");
            promo.VARIATION = field.optString("VARIATION");
            promo.FREEDAYSLEFT = field.optString("FREEDAYSLEFT");
            promo.IMAGEURL = field.optString("IMAGEURL");
            model.setpaymentSearchPromo(promo);
            list.add(new SearchJsonMainObject(name, model));
        }
        return list;
    }

    private static ArrayList<PaymentMembershipPlans> plans(JSONObject json) throws Exception {
        ArrayList<PaymentMembershipPlans> plans = new ArrayList<>();
        // A missing PACKAGES array throws, so loginResponse returns null; missing plan fields
        // become "".
        JSONArray packages = json.getJSONArray("PACKAGES");
        for (int i = 0; i < packages.length(); i++) {
            JSONObject p = packages.getJSONObject(i);
            String[] v = new String[PLAN_FIELDS.length];
            for (int f = 0; f < v.length; f++) {
                v[f] = p.optString(PLAN_FIELDS[f]);
            }
            plans.add(new PaymentMembershipPlans(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12],
                    v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24]));
        }
        return plans;
    }

    private static EducationGrouping grouping(JSONObject json) {
        EducationGrouping grouping = new EducationGrouping();
        ArrayList<String> members = objectMembers(json);
        if (!members.isEmpty()) {
            // Only the first object member holds the groups; group values that aren't objects are
            // skipped.
            JSONObject groups = json.optJSONObject(members.get(0));
            Iterator<String> names = groups.keys();
            while (names.hasNext()) {
                String name = names.next();
                JSONObject group = groups.optJSONObject(name);
                if (group != null) {
                    grouping.groups.put(name, values(group));
                }
            }
        }
        return grouping;
    }

    /** A header row per group followed by its items; all items are kept for the panel's search. */
    private static ArrayList<List_Header_Interface> groupedList(EducationGrouping grouping) {
        ArrayList<List_Header_Interface> rows = new ArrayList<>();
        // A new list replaces the static one before it is filled, so it reflects only the latest
        // grouping.
        list_Items_ArrayList = new ArrayList<>();
        for (java.util.Map.Entry<String, LinkedHashMap<String, String>> group : grouping.groups.entrySet()) {
            List_Header_Class header = new List_Header_Class();
            header.setHeader_name(group.getKey());
            rows.add(header);
            for (java.util.Map.Entry<String, String> item : group.getValue().entrySet()) {
                // The same List_Items object goes into both the rows and the static list, so a
                // change made through one shows in the other.
                List_Items row = new List_Items(item.getKey(), item.getValue());
                rows.add(row);
                list_Items_ArrayList.add(row);
            }
        }
        return rows;
    }

    /** One refine/filter field of the search screen: its name and its model. */
    public static class SearchJsonMainObject {
        public String mainObjectsLabel;
        public RefineSearch_ModelClass mainObjects_ModelClass;

        /**
         * Pairs a field's member name with the model refineFields built for it.
         */
        public SearchJsonMainObject(String mainObjectsLabel, RefineSearch_ModelClass mainObjects_ModelClass) {
            this.mainObjectsLabel = mainObjectsLabel;
            this.mainObjects_ModelClass = mainObjects_ModelClass;
        }

        public String getMainObjectsLabel() {
            return mainObjectsLabel;
        }

        public RefineSearch_ModelClass getMainObjects_ModelClass() {
            return mainObjects_ModelClass;
        }
    }
}
