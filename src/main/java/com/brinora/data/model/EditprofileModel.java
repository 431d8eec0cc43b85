/*
 * Holds the edit-profile answer that getEditProfileData parses: three status strings and five
 * groups, each holding entries whose fields carry that entry's JSON keys. Gson builds each class
 * through its implicit no-arg constructor. A key missing from the JSON therefore keeps its
 * empty-string default, a missing group or entry stays null, and a key sent as JSON null sets
 * null. Field names must equal the server's keys letter for letter, because Gson matches them
 * unchanged, and renaming one leaves that value unset.
 */
package com.brinora.data.model;

public class EditprofileModel {
    /**
     * A JSON number or boolean is still read into these String fields; for example, a RESPONSECODE
     * of 200 becomes "200".
     */
    public String ERRORDESC = "", PAID_STATUS = "", RESPONSECODE = "";
    /**
     * Each group stays null until the answer contains it, so callers check the group, and then
     * each entry in it, before reading a value.
     */
    public ADDITIONALINFO ADDITIONALINFO;
    public MEMBERFAMILYINFO MEMBERFAMILYINFO;
    public MEMBERHOBBIESINFO MEMBERHOBBIESINFO;
    public MEMBERINFO MEMBERINFO;
    /**
     * Gson fills fields by key, not by position, so the order of these declarations does not
     * matter.
     */
    public MEMBERPARTNERINFO MEMBERPARTNERINFO;

    /**
     * ADDITIONALINFO holds a single entry, CRITICAL_PI, whose fields are plain strings rather than
     * entry objects.
     */
    public static class ADDITIONALINFO {
        public CRITICAL_PI CRITICAL_PI;
        /**
         * The SUBCASTE here is a String field and has nothing to do with the SUBCASTE entry
         * classes further down.
         */
        public static class CRITICAL_PI { public String AGE = "", CASTE = "", DENOMINATION = "", MARITALSTATUS = "", MOTHERTONGUE = "", RELIGION = "", SUBCASTE = ""; }
    }

    /**
     * The family entries come in two shapes: some have only VALUE, and others have a KEY beside
     * the VALUE.
     */
    public static class MEMBERFAMILYINFO {
        public ABOUT_FAMILY ABOUT_FAMILY;
        public BROTHERS BROTHERS;
        public BROTHERS_MARRIED BROTHERS_MARRIED;
        public FAMILY_ORIGIN FAMILY_ORIGIN;
        public FAMILY_STATUS FAMILY_STATUS;
        public FAMILY_TYPE FAMILY_TYPE;
        public FAMILY_VALUE FAMILY_VALUE;
        public FATHER_HOUSE_NAME FATHER_HOUSE_NAME;
        public FATHER_NAME FATHER_NAME;
        public FATHER_NATIVE_PLACE FATHER_NATIVE_PLACE;
        public FATHER_OCCUPATION FATHER_OCCUPATION;
        public MOTHER_HOUSE_NAME MOTHER_HOUSE_NAME;
        public MOTHER_NAME MOTHER_NAME;
        public MOTHER_NATIVE_PLACE MOTHER_NATIVE_PLACE;
        public MOTHER_OCCUPATION MOTHER_OCCUPATION;
        public NET_WORTH NET_WORTH;
        public SISTERS SISTERS;
        public SISTERS_MARRIED SISTERS_MARRIED;
        /**
         * Like the other VALUE-only entries, ABOUT_FAMILY has no KEY field, so Gson ignores any
         * KEY the server sends for it.
         */
        public static class ABOUT_FAMILY { public String VALUE = ""; }
        /**
         * KEY and VALUE are both kept as strings, so a numeric KEY such as 2 arrives as "2".
         */
        public static class BROTHERS { public String KEY = "", VALUE = ""; }
        public static class BROTHERS_MARRIED { public String KEY = "", VALUE = ""; }
        public static class FAMILY_ORIGIN { public String VALUE = ""; }
        public static class FAMILY_STATUS { public String KEY = "", VALUE = ""; }
        public static class FAMILY_TYPE { public String KEY = "", VALUE = ""; }
        public static class FAMILY_VALUE { public String KEY = "", VALUE = ""; }
        public static class FATHER_HOUSE_NAME { public String VALUE = ""; }
        public static class FATHER_NAME { public String VALUE = ""; }
        public static class FATHER_NATIVE_PLACE { public String VALUE = ""; }
        public static class FATHER_OCCUPATION { public String VALUE = ""; }
        public static class MOTHER_HOUSE_NAME { public String VALUE = ""; }
        public static class MOTHER_NAME { public String VALUE = ""; }
        public static class MOTHER_NATIVE_PLACE { public String VALUE = ""; }
        public static class MOTHER_OCCUPATION { public String VALUE = ""; }
        public static class NET_WORTH { public String VALUE = ""; }
        public static class SISTERS { public String KEY = "", VALUE = ""; }
        public static class SISTERS_MARRIED { public String KEY = "", VALUE = ""; }
    }

    /**
     * The hobby entries use VALUES, in the plural, where every other group uses VALUE, so a server
     * key named VALUE would leave them unset.
     */
    public static class MEMBERHOBBIESINFO {
        public FOOD_OTHERS FOOD_OTHERS;
        public FOOD_SELECTED FOOD_SELECTED;
        public HOBBIES_OTHERS HOBBIES_OTHERS;
        public HOBBIES_SELECTED HOBBIES_SELECTED;
        public INTERESTS_OTHERS INTERESTS_OTHERS;
        public LANGUAGES_SELECTED LANGUAGES_SELECTED;
        public MUSIC_OTHERS MUSIC_OTHERS;
        public MUSIC_SELECTED MUSIC_SELECTED;
        public SPORTS_OTHERS SPORTS_OTHERS;
        public SPORTS_SELECTED SPORTS_SELECTED;
        /**
         * Each *_OTHERS entry carries only VALUES, while each *_SELECTED entry adds a KEY.
         */
        public static class FOOD_OTHERS { public String VALUES = ""; }
        public static class FOOD_SELECTED { public String KEY = "", VALUES = ""; }
        public static class HOBBIES_OTHERS { public String VALUES = ""; }
        public static class HOBBIES_SELECTED { public String KEY = "", VALUES = ""; }
        /**
         * INTERESTS has only an OTHERS entry and LANGUAGES only a SELECTED entry; there is no
         * INTERESTS_SELECTED or LANGUAGES_OTHERS field.
         */
        public static class INTERESTS_OTHERS { public String VALUES = ""; }
        public static class LANGUAGES_SELECTED { public String KEY = "", VALUES = ""; }
        public static class MUSIC_OTHERS { public String VALUES = ""; }
        public static class MUSIC_SELECTED { public String KEY = "", VALUES = ""; }
        public static class SPORTS_OTHERS { public String VALUES = ""; }
        public static class SPORTS_SELECTED { public String KEY = "", VALUES = ""; }
    }

    /**
     * MEMBERINFO entries come in three shapes: VALUE alone, KEY with VALUE, and either of those
     * with DISPTYPE added. GOTHRA and GOTHRAM also add DISPLAYTYPE and MANDATORY.
     */
    public static class MEMBERINFO {
        public ABOUT_MYSELF ABOUT_MYSELF;
        public AGE AGE;
        public ANNUAL_INCOME ANNUAL_INCOME;
        public BODY_TYPE BODY_TYPE;
        public BRANCH BRANCH;
        public CASTE CASTE;
        public CASTE_DIVISION CASTE_DIVISION;
        public CHILDREN_LIVING_STATUS CHILDREN_LIVING_STATUS;
        public CITIZENSHIP CITIZENSHIP;
        public COMPLEXION COMPLEXION;
        public COUNTRY COUNTRY;
        public DENOMINATION DENOMINATION;
        public DHOSAM DHOSAM;
        public DIOCESE DIOCESE;
        public DIVISION DIVISION;
        public DRESS_UP DRESS_UP;
        public DRINK DRINK;
        public EATING_HABITS EATING_HABITS;
        public EDUCATION_DETAIL EDUCATION_DETAIL;
        public EDUCATION_SUBCATEGORY EDUCATION_SUBCATEGORY;
        public EMPLOYED_IN EMPLOYED_IN;
        public ETHNICITY ETHNICITY;
        public FB_INSTITUTION_NAME FB_INSTITUTION_NAME;
        public GOTHRA GOTHRA;
        public GOTHRAM GOTHRAM;
        public HEIGHT HEIGHT;
        public INCOME_CURRENCY INCOME_CURRENCY;
        public INCOME_TYPE INCOME_TYPE;
        public MARITAL_STATUS MARITAL_STATUS;
        public MOTHERTONGUE MOTHERTONGUE;
        public NAME NAME;
        public NO_OF_CHILDREN NO_OF_CHILDREN;
        public OCCUPATION OCCUPATION;
        public OCCUPATION_DETAIL OCCUPATION_DETAIL;
        public PHYSICAL_STATUS PHYSICAL_STATUS;
        public PLACE_OF_BIRTH PLACE_OF_BIRTH;
        public PROFILE_CREATED_BY PROFILE_CREATED_BY;
        public RAASI RAASI;
        public READ_QURAN READ_QURAN;
        public RELIGION RELIGION;
        public RELIGIOUS_VALUES RELIGIOUS_VALUES;
        public RESIDENT_STATUS RESIDENT_STATUS;
        public RESIDING_CITY RESIDING_CITY;
        public RESIDING_STATE RESIDING_STATE;
        public SECT SECT;
        public SMOKE SMOKE;
        public SPECIFIED_DHOSAM SPECIFIED_DHOSAM;
        public STAR STAR;
        /**
         * MEMBERINFO has no nested SUBCASTE class, so this field's type resolves to the outer
         * EditprofileModel.SUBCASTE, which adds DISPLAYTYPE to DISPTYPE, KEY and VALUE.
         */
        public SUBCASTE SUBCASTE;
        public SUB_SECT SUB_SECT;
        public SUTHAJATAKAM SUTHAJATAKAM;
        public WEIGHT WEIGHT;
        public static class ABOUT_MYSELF { public String VALUE = ""; }
        public static class AGE { public String VALUE = ""; }
        /**
         * ANNUAL_INCOME is the only entry whose VALUE is an object rather than a string; a plain
         * string in that place makes Gson throw instead of parsing.
         */
        public static class ANNUAL_INCOME {
            public String KEY = "";
            public VALUE VALUE;
            /**
             * The inner VALUE class carries an ID and its own VALUE string, so the text is read as
             * ANNUAL_INCOME.VALUE.VALUE.
             */
            public static class VALUE { public String ID = "", VALUE = ""; }
        }
        public static class BODY_TYPE { public String VALUE = ""; }
        /**
         * BRANCH, like DIOCESE here, carries DISPTYPE and VALUE but no KEY, unlike the
         * partner-side BRANCH.
         */
        public static class BRANCH { public String DISPTYPE = "", VALUE = ""; }
        /**
         * CASTE has the same three fields as the partner CASTE, yet the two are different classes.
         */
        public static class CASTE { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class CASTE_DIVISION { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class CHILDREN_LIVING_STATUS { public String KEY = "", VALUE = ""; }
        public static class CITIZENSHIP { public String KEY = "", VALUE = ""; }
        public static class COMPLEXION { public String VALUE = ""; }
        public static class COUNTRY { public String KEY = "", VALUE = ""; }
        public static class DENOMINATION { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class DHOSAM { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class DIOCESE { public String DISPTYPE = "", VALUE = ""; }
        public static class DIVISION { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class DRESS_UP { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class DRINK { public String KEY = "", VALUE = ""; }
        public static class EATING_HABITS { public String KEY = "", VALUE = ""; }
        public static class EDUCATION_DETAIL { public String VALUE = ""; }
        public static class EDUCATION_SUBCATEGORY { public String KEY = "", VALUE = ""; }
        public static class EMPLOYED_IN { public String KEY = "", VALUE = ""; }
        public static class ETHNICITY { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class FB_INSTITUTION_NAME { public String VALUE = ""; }
        /**
         * GOTHRA and GOTHRAM share one shape, with DISPLAYTYPE and MANDATORY but no KEY, and each
         * is filled from its own JSON key.
         */
        public static class GOTHRA { public String DISPLAYTYPE = "", DISPTYPE = "", MANDATORY = "", VALUE = ""; }
        public static class GOTHRAM { public String DISPLAYTYPE = "", DISPTYPE = "", MANDATORY = "", VALUE = ""; }
        public static class HEIGHT { public String KEY = "", VALUE = ""; }
        /**
         * INCOME_CURRENCY carries only VALUE, while INCOME_TYPE carries a KEY as well.
         */
        public static class INCOME_CURRENCY { public String VALUE = ""; }
        public static class INCOME_TYPE { public String KEY = "", VALUE = ""; }
        public static class MARITAL_STATUS { public String KEY = "", VALUE = ""; }
        public static class MOTHERTONGUE { public String KEY = "", VALUE = ""; }
        public static class NAME { public String VALUE = ""; }
        public static class NO_OF_CHILDREN { public String KEY = "", VALUE = ""; }
        public static class OCCUPATION { public String KEY = "", VALUE = ""; }
        public static class OCCUPATION_DETAIL { public String VALUE = ""; }
        public static class PHYSICAL_STATUS { public String VALUE = ""; }
        public static class PLACE_OF_BIRTH { public String VALUE = ""; }
        public static class PROFILE_CREATED_BY { public String VALUE = ""; }
        public static class RAASI { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class READ_QURAN { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class RELIGION { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class RELIGIOUS_VALUES { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class RESIDENT_STATUS { public String KEY = "", VALUE = ""; }
        public static class RESIDING_CITY { public String KEY = "", VALUE = ""; }
        public static class RESIDING_STATE { public String KEY = "", VALUE = ""; }
        public static class SECT { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class SMOKE { public String KEY = "", VALUE = ""; }
        public static class SPECIFIED_DHOSAM { public String KEY = "", VALUE = ""; }
        public static class STAR { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        /**
         * SUB_SECT has no KEY here, although SECT has one.
         */
        public static class SUB_SECT { public String DISPTYPE = "", VALUE = ""; }
        public static class SUTHAJATAKAM { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class WEIGHT { public String VALUE = ""; }
    }

    /**
     * MEMBERPARTNERINFO declares its own nested classes, and many share a simple name with
     * MEMBERINFO's. They are still distinct types, so a value moves between the groups only by
     * copying its fields.
     */
    public static class MEMBERPARTNERINFO {
        /**
         * Each range comes as separate FROM and TO entries, each of them a KEY and VALUE pair.
         */
        public AGE_FROM AGE_FROM;
        public AGE_TO AGE_TO;
        public BRANCH BRANCH;
        public CASTE CASTE;
        public CITIZENSHIP CITIZENSHIP;
        public COUNTRY COUNTRY;
        public DENOMINATION DENOMINATION;
        public DHOSAM DHOSAM;
        public DIOCESE DIOCESE;
        public DIVISION DIVISION;
        public DRINKING_HABITS DRINKING_HABITS;
        public EATING_HABITS EATING_HABITS;
        public EDUCATION EDUCATION;
        /**
         * ENDINCOME and STINCOME are separate KEY and VALUE entries, and this class keeps no link
         * between them.
         */
        public ENDINCOME ENDINCOME;
        public GOTHRAM GOTHRAM;
        public HAVE_CHILDREN HAVE_CHILDREN;
        public HEIGHT_FROM HEIGHT_FROM;
        public HEIGHT_TO HEIGHT_TO;
        public LOOKING_STATUS LOOKING_STATUS;
        public MOTHER_TONGUE MOTHER_TONGUE;
        public OCCUPATION OCCUPATION;
        public PARTNER_DESCRIPTION PARTNER_DESCRIPTION;
        public PHYSICAL_STATUS PHYSICAL_STATUS;
        public RELIGION RELIGION;
        /**
         * Each of the six resident-state entries is parsed from its own key, so an answer may fill
         * any of them and leave the rest null.
         */
        public RESIDENT_BANGLADESH_STATE RESIDENT_BANGLADESH_STATE;
        public RESIDENT_DISTRICT RESIDENT_DISTRICT;
        public RESIDENT_INDIA_STATE RESIDENT_INDIA_STATE;
        public RESIDENT_PAKISTAN_STATE RESIDENT_PAKISTAN_STATE;
        public RESIDENT_SRILANKA_STATE RESIDENT_SRILANKA_STATE;
        public RESIDENT_USA_STATE RESIDENT_USA_STATE;
        public SECT SECT;
        public SMOKING_HABITS SMOKING_HABITS;
        public STAR STAR;
        public STINCOME STINCOME;
        public SUBCASTE SUBCASTE;
        public SUB_SECT SUB_SECT;
        public static class AGE_FROM { public String KEY = "", VALUE = ""; }
        public static class AGE_TO { public String KEY = "", VALUE = ""; }
        /**
         * The partner-side BRANCH has a KEY, which MEMBERINFO.BRANCH lacks.
         */
        public static class BRANCH { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class CASTE { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class CITIZENSHIP { public String KEY = "", VALUE = ""; }
        public static class COUNTRY { public String KEY = "", VALUE = ""; }
        /**
         * DENOMINATION and DIVISION here lack the KEY that their MEMBERINFO counterparts carry, so
         * code copying values between the groups has no KEY to copy.
         */
        public static class DENOMINATION { public String DISPTYPE = "", VALUE = ""; }
        public static class DHOSAM { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class DIOCESE { public String DISPTYPE = "", VALUE = ""; }
        public static class DIVISION { public String DISPTYPE = "", VALUE = ""; }
        public static class DRINKING_HABITS { public String KEY = "", VALUE = ""; }
        public static class EATING_HABITS { public String KEY = "", VALUE = ""; }
        public static class EDUCATION { public String KEY = "", VALUE = ""; }
        public static class ENDINCOME { public String KEY = "", VALUE = ""; }
        /**
         * GOTHRAM here is a DISPTYPE, KEY and VALUE entry, not the DISPLAYTYPE and MANDATORY shape
         * that MEMBERINFO uses.
         */
        public static class GOTHRAM { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class HAVE_CHILDREN { public String KEY = "", VALUE = ""; }
        public static class HEIGHT_FROM { public String KEY = "", VALUE = ""; }
        public static class HEIGHT_TO { public String KEY = "", VALUE = ""; }
        public static class LOOKING_STATUS { public String KEY = "", VALUE = ""; }
        public static class MOTHER_TONGUE { public String KEY = "", VALUE = ""; }
        public static class OCCUPATION { public String KEY = "", VALUE = ""; }
        public static class PARTNER_DESCRIPTION { public String VALUE = ""; }
        public static class PHYSICAL_STATUS { public String KEY = "", VALUE = ""; }
        public static class RELIGION { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class RESIDENT_BANGLADESH_STATE { public String KEY = "", VALUE = ""; }
        public static class RESIDENT_DISTRICT { public String KEY = "", VALUE = ""; }
        public static class RESIDENT_INDIA_STATE { public String KEY = "", VALUE = ""; }
        public static class RESIDENT_PAKISTAN_STATE { public String KEY = "", VALUE = ""; }
        public static class RESIDENT_SRILANKA_STATE { public String KEY = "", VALUE = ""; }
        public static class RESIDENT_USA_STATE { public String KEY = "", VALUE = ""; }
        public static class SECT { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class SMOKING_HABITS { public String KEY = "", VALUE = ""; }
        public static class STAR { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        public static class STINCOME { public String KEY = "", VALUE = ""; }
        /**
         * This nested SUBCASTE shadows the outer one inside MEMBERPARTNERINFO, so the partner
         * entry has no DISPLAYTYPE.
         */
        public static class SUBCASTE { public String DISPTYPE = "", KEY = "", VALUE = ""; }
        /**
         * SUB_SECT has the same shape as MEMBERINFO.SUB_SECT, but the two remain separate types.
         */
        public static class SUB_SECT { public String DISPTYPE = "", VALUE = ""; }
    }

    /**
     * This class is declared at the top level of EditprofileModel and is the type of
     * MEMBERINFO.SUBCASTE, so changing its fields changes what that entry parses.
     */
    public static class SUBCASTE { public String DISPLAYTYPE = "", DISPTYPE = "", KEY = "", VALUE = ""; }
}
