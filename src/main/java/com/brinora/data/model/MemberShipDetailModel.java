/*
 * Membership details response: a status code and error text, the membership record, phone and SMS
 * allowance counts, add-on flags and dates, add-on packs keyed by a string, and an upgrade record.
 * Nested objects and the Integer fields stay null until set, so callers must check them before
 * use.
 */
package com.brinora.data.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MemberShipDetailModel {
    public String RESPONSECODE = "";
    public String ERRORDESC = "";
    public MEMBERSHIPDETAILS MEMBERSHIPDETAILS;
    public MOBILENUMBECOUNT MOBILENUMBECOUNT;
    public SMSNUMBECOUNT SMSNUMBECOUNT;
    /**
     * Integer rather than int, so a flag absent from the data stays null; unboxing a null one into
     * an int throws NullPointerException.
     */
    public Integer PHADDONFLAG, ADDONPACKFLAG, AMADDONFLAG;
    public String PHSTARTDATE, PHEXPIRYDATE, SETPHOTOSTATUS, AMTOTALMATCHNO, AMNUMBERSLEFT;
    /**
     * LinkedHashMap keeps insertion order, so iterating lists the packs in the order they were put
     * in.
     */
    public LinkedHashMap<String, ADDONPACKDET> ADDONPACKDET;
    public HIGHERPACKUPGRADE HIGHERPACKUPGRADE;

    public MEMBERSHIPDETAILS getMEMBERSHIPDETAILS() {
        return MEMBERSHIPDETAILS;
    }

    public static class MEMBERSHIPDETAILS {
        public String MATRIMONYID, MEMBERSHIPTYPE, LASTRENEWED, MEMBERSHIPEXPIREON, REMAININGVALIDITYPERIOD;
        public Integer AUTORENEW, AUTORENEWFLAG;
        public String ARGAINTITLE, ARGAINDESC, ARBENEFITSTITLE, AUTORENEWPOPUPDESC, AUTORENEWPOPUPDESC1;
        /**
         * Starts as an empty list, so getPACKAGEBENEFITS returns null only if the field is
         * reassigned.
         */
        public List<String> PACKAGEBENEFITS = new ArrayList<>();

        public Integer getAUTORENEW() {
            return AUTORENEW;
        }

        public String getARGAINTITLE() {
            return ARGAINTITLE;
        }

        public String getARGAINDESC() {
            return ARGAINDESC;
        }

        public String getARBENEFITSTITLE() {
            return ARBENEFITSTITLE;
        }

        public List<String> getPACKAGEBENEFITS() {
            return PACKAGEBENEFITS;
        }

        public String getAUTORENEWPOPUPDESC() {
            return AUTORENEWPOPUPDESC;
        }

        public String getAUTORENEWPOPUPDESC1() {
            return AUTORENEWPOPUPDESC1;
        }
    }

    public static class MOBILENUMBECOUNT {
        public Integer TOTALPHONENOS, NUMBERSLEFT;
    }

    public static class SMSNUMBECOUNT {
        public Integer TOTALSMSNOS, SMSLEFT;
    }

    public static class ADDONPACKDET {
        public String PRODUCT_ID, NAME, VALIDMONTHS;
        public List<String> ADDONDESC = new ArrayList<>();
    }

    public static class HIGHERPACKUPGRADE {
        public Integer HIGHERPACKENABLE;
        public String HIGHERPACKPRODUCTID, OLDPRDPURCHASEAMOUNT;
    }
}
