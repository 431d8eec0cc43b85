/*
 * Maps the membership-plans reply. It holds top-level status, tax, currency and help texts, a
 * payment banner with its offer details, a tracking status, and two keyed groups of plans:
 * membership and add-on. The plan groups are ArrayMaps from a string key to a list of plan
 * records. Every price, count and duration arrives as a string that has to be parsed before use.
 */
package com.brinora.data.model;

import androidx.collection.ArrayMap;

import java.util.List;

public class PaymentMembershipPlanModel {
    public ADDONPLANS ADDONPLANS;
    public MEMBERSHIPPLANS MEMBERSHIPPLANS;
    public String RESPONSECODE;
    public String ERRORDESC;
    public String SERVICETAXTEXT;
    public String SERVICETAX;
    public String CURRENCY;
    public String PAYMENTASSISTANCE;
    public String NEEDHELP;
    public PAYMENTBANNERRESULT PAYMENTBANNERRESULT;
    public PAYMENTTRACK PAYMENTTRACK;
    /**
     * ArrayMap stores key hashes in a sorted array and finds entries by binary search, using less
     * memory than a HashMap for small maps.
     */
    public ArrayMap<String, String> TABINDEXNAME;

    /**
     * These nested classes are non-static inner classes, so creating one with new needs an
     * enclosing model instance, as in model.new PAYMENTTRACK().
     */
    public class PAYMENTBANNER {
        public String OFFERPACKAGEID;
        public String OFFERTYPE;
        public String OFFERBANNERTEXTCOLOR;
        public String OFFERBANNERTEXTPAD;
        public String OFFERLEFTPANELGA;
        public String OFFERPAYMENTBANNERGA;
        public String OFFERDESCPAYMENTPAGE;
        public String OFFERTITLE;
        public String OFFERDESCRIPTION;
        public String COOKIEOFFERCATEGORYID;
        public String OFFERDEFAULTTAB;
        public String BANNERIMAGE1;
        public String BANNERIMAGE2;
        public String OFFERVIEWPROFILEGA;
        public String REGISTEROFFERTITLE;
        public String REGISTEROFFERSUBTITLE;
        public String REGISTEROFFERLIMITEDSEC;
        public String OFFERCATEGORYID;
        public List<String> APPINTEROFFERBENEFITS;
        public String APPINTEROFFERTITLE;
        public String APPINTEROFFERSUBTITLE;
        public String APPINTEROFFERDESCRIPTION;
        public String APPINTERPROMOPAGE;
        public String APPINTERWELCOMEPROMO;
    }

    public class PAYMENTBANNERRESULT {
        public String RESPONSECODE;
        public String ERRORDESC;
        public String SHOWUPGRADENOW;
        public String UPGRADECONTENT;
        public PAYMENTBANNER PAYMENTBANNER;
    }

    public class PAYMENTTRACK {
        public String RESPONSECODE;
        public String ERRORDESC;
    }

    public class ADDONPLANSDATA {
        public String COUNT;
        public String ADDONREFID;
        public String VALIDMONTHS;
        public String NAME;
        public String VALIDDAYS;
        public String RATE;
        public String PRODUCT_ID;
        public String OFFERRATE;
        public String OFFERAVAILABLE;
    }

    /**
     * Plans can be held either as this map's own entries or in the ADDONPLANSDATA field. That
     * field is a separate map of the same type, so reading one does not see what was put in the
     * other.
     */
    public class ADDONPLANS extends ArrayMap<String, List<ADDONPLANSDATA>> {
        public static final long serialVersionUID = 1L;
        public ArrayMap<String, List<ADDONPLANSDATA>> ADDONPLANSDATA;
    }

    public class MEMBERSHIPPLANSDATA {
        public String VALIDMONTHS;
        public String MESSAGECOUNT;
        public String VALIDDAYS;
        public String PHONECOUNT;
        public String SMSCOUNT;
        public String PROFILEHIGHLIGHTERDAYS;
        public String RATE;
        public String PRODUCT_ID;
        public String NAME;
        public String OFFERAVAILABLE;
        public String OFFERRATE;
        public String NEWTAG;
        public String RECOMMENDTAG;
        public String RENEWALAMOUNT;
        public String RENEWALCONTENT;
        public String RATEPERMONTH;
        public String PACKAGEBENEFITS;
        public String TABINDEX;
        public String TEMPLATE;
        public String RENEWALTILLUCONTENT;
        public String NOTE;
        public String MATRIMONYBOOSTERDAYS;
        public String RATEPERDAY;
    }

    /**
     * Same layout as ADDONPLANS: each key maps to a list of MEMBERSHIPPLANSDATA records, and the
     * field of that name is a second, separate map.
     */
    public class MEMBERSHIPPLANS extends ArrayMap<String, List<MEMBERSHIPPLANSDATA>> {
        public static final long serialVersionUID = 1L;
        public ArrayMap<String, List<MEMBERSHIPPLANSDATA>> MEMBERSHIPPLANSDATA;
    }
}
