/*
 * Shape of a view-profile response. Sections whose layout varies are typed Object and are read
 * through fetchValue. The fixed parts map to nested classes whose string fields start empty and
 * whose object fields stay null until set.
 */
package com.brinora.data.model;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Map;

public class ViewProfileModelNew {
    public String RESPONSECODE = "", ERRORDESC = "", REQUESTFLAG = "", MATCHPREFERENCECOUNT = "";
    public MEMBERINFO MEMBERINFO;
    public MEMBERPARTNERINFO MEMBERPARTNERINFO;
    /**
     * Typed Object so any shape fits; read their entries with fetchValue, or cast them after an
     * instanceof check.
     */
    public Object MEMBERFAMILYINFO, MEMBERLIFESTYLEINFO, STRICTFLAG;
    public MEMBERPHOTOINFO MEMBERPHOTOINFO;
    public LASTCONVERSATION LASTCONVERSATION;
    public SIMILARMATCHES SIMILARMATCHES;
    public SMSFLAG SMSFLAG;

    /**
     * A profile value is either plain text or a map of "1" (label) and "2" (value); this gives the value.
     */
    public static String fetchValue(Object value) {
        // For example, a map {"1": "Age", "2": "28"} gives "28", and a map with no "2" entry gives
        // "".
        if (value instanceof Map) {
            Object text = ((Map<?, ?>) value).get("2");
            return text == null ? "" : text.toString();
        }
        // Any other value goes through toString, so a plain "28" stays "28" and null gives "".
        return value == null ? "" : value.toString();
    }

    public static class MEMBERINFO {
        public OPPOSITEMATRIID OPPOSITEMATRIID;
        public STATUS STATUS;
        /**
         * These are Object, not the BASICDETAILS or RESIDENCE classes declared below, so reading
         * them needs a cast or fetchValue.
         */
        public Object BASICDETAILS, BASICINFORMATION, CONTACTDETAILS, HABITS, PROFESSIONALDETAIL, PROFESSIONALINFO, RELIGIOUSINFO, RESIDENCE;
    }

    public static class OPPOSITEMATRIID {
        public String MATRIID = "", MASKEDMATRIID = "", ISMASK = "";
    }

    public static class STATUS {
        public String BLOCKIGNORE = "", HOROSCOPEGRANTREQSENT = "", HOROSCOPE_AVAILABLE = "", HOROSCOPE_FEATURE = "", HOROSCOPE_PROTECTED = "",
                INTERESTFLAGS = "", LAST_LOGIN = "", ONLINEFLAG = "", PAID_STATUS = "", PARENTCONTACT = "", PHONEGRANTREQSENT = "",
                PHONE_PROTECTED = "", PHONE_VERIFIED = "", PHOTOGRANTREQSENT = "", PHOTO_SET_STATUS = "", PRIVACY_HOROSCOPE_STATUS = "",
                PRIVACY_PHONE_STATUS = "", PRIVACY_PHOTO_STATUS = "", PROTECT_PHOTO_SET_STATUS = "", PUBLISH = "", RMCODECOUNTRY = "",
                RMDIDNUMBER = "", RMNAME = "", SHORTLISTED_STATUS = "", SPECIAL_PRIV = "";
    }

    public static class MEMBERPARTNERINFO {
        public Object BASICDETAILS, BASICINFOMATION, HABITS, PROFESSIONALINFO, RELIGIOUSINFO, RESIDENCE;
    }

    public static class MEMBERPHOTOINFO {
        public String RESPONSECODE = "", TOTALCOUNT = "", PHOTOPATH = "", PHOTOREQUEST = "", THUMBBIG = "", THUMBMEDIUM = "", THUMBSMALL = "";
        public UNDERVALIDATION UNDERVALIDATION;
    }

    /**
     * Has the same two fields as GalleryModel.UNDERVALIDATION, but it is a separate type, so one
     * cannot be assigned to the other.
     */
    public static class UNDERVALIDATION {
        public String PHOTOPATH_450 = "", CROP450 = "";
    }

    public static class LASTCONVERSATION {
        public String RESPONSECODE = "", COMMUNICATIONCOUNT = "";
        public LASTCOMMUNICATION LASTCOMMUNICATION;
    }

    public static class LASTCOMMUNICATION {
        public String DATE_DECLINED = "", DATE_RECEIVED = "", DATE_REPLIED = "", DATE_SENT = "", DECLINE_REASON = "", INT_READ_STATUS = "",
                MAIL_MESSAGE = "", MSGID = "", MSGSENTREC = "", MSG_DET = "", MSG_TYPE = "", NOCOMMNHISTORY = "", REPLIED_MESSAGE = "",
                REQSENTREC = "", REQUESTID = "", STATUS = "";
    }

    public static class SIMILARMATCHES {
        /**
         * Null until set and no empty list is created, so check it before iterating.
         */
        public ArrayList<SIMILARPROFILES> SIMILARPROFILES;
    }

    public static class SIMILARPROFILES {
        public String MATRIID = "", MASKEDMATRIID = "", NAME = "", AGE = "", HEIGHT = "", NORMAL_PHOTO = "";
    }

    public static class SMSFLAG {
        public String STATUS = "", SMSLEFT = "";
    }

    public static class BASICDETAILS {
        /**
         * Each ArrayMap holds the entries of one value; ArrayMap is a Map, so fetchValue reads its
         * "2" entry.
         */
        public ArrayMap<String, String> NAME, GENDER, AGE, HEIGHT, PROFILE_CREATED_BY;
    }

    public static class BASICINFORMATION {
        public ArrayMap<String, String> ABOUT_MYSELF;
    }

    public static class CONTACTDETAILS {
        public ArrayMap<String, String> TAG_RMCONTACT;
    }

    /**
     * Declares no fields, so an instance carries no data.
     */
    public static class RELIGIOUSINFO {
    }

    public static class PROFESSIONALINFO {
    }

    public static class RESIDENCE {
        public ArrayMap<String, String> COUNTRY, COUNTRYID, RESIDING_STATE, RESIDING_CITY;
    }

    /**
     * A separate type from the top-level MEMBERFAMILYINFO field, which is declared as Object.
     */
    public static class MEMBERFAMILYINFO {
        public ArrayMap<String, String> ABOUT_FAMILY;
    }

    public static class HABITS {
    }

    public static class PARTNERBASICDETAILS {
    }

    public static class PARTNERBASICINFOMATION {
        public ArrayMap<String, String> PARTNER_DESCRIPTION;
    }

    public static class PARTNERRELIGIOUSINFO {
    }

    public static class PARTNERPROFESSIONALINFO {
    }

    public static class PARTNERRESIDENCE {
    }

    public static class PARTNERHABITS {
    }
}
