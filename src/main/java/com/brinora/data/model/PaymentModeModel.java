/*
 * Carries payment-mode data as a tree of plain public fields with no logic: status strings at the
 * root and one PAYMENTREDIRECT node. That node branches into bank listings, an amount summary,
 * branch-payment and RTGSNEFT account details, and the chosen package. Every nested type is a
 * non-static inner class, so creating one needs an enclosing PaymentModeModel instance. No field
 * has an initializer, so every reference starts null. Readers walking a path such as
 * PAYMENTREDIRECT.RTGSNEFTBANKS.HDFC.ACCOUNTNUMBER must check each level. Amounts, counts and
 * flags are all kept as strings.
 */
package com.brinora.data.model;

import java.util.List;

public class PaymentModeModel {
    public String ADDONSTATUS;
    public String ENABLEJUSTPAYBROWSER;
    public String ERRORDESC;
    /**
     * The field and its type share the name PAYMENTREDIRECT. In expressions Java resolves the name
     * to the field, so PAYMENTREDIRECT.NETBANKINGBANKS reads through this object, not the type.
     */
    public PAYMENTREDIRECT PAYMENTREDIRECT;
    public String PAYMENTASSISTANCE;
    public String RESPONSECODE;


    /**
     * ADDONDESC holds description lines. Rates, counts and validity periods are strings that
     * callers must parse before computing with them.
     */
    public class ADDONSELECTPACKAGEDATA {
        public List<String> ADDONDESC;
        public String ADDONREFID;
        public String COUNT;
        public String CURRENCY;
        public String NAME;
        public String OFFERAVAILABLE;
        public String OFFERRATE;
        public String PRODUCT_ID;
        public String RATE;
        public String VALIDDAYS;
        public String VALIDMONTHS;
    }

    /**
     * This type is itself a map from a string key to a list of add-on entries, and it also holds a
     * second such map in its ADDONSELECTPACKAGEDATA field. The two are separate, so entries put
     * into this map do not appear in that field.
     */
    public class ADDONSELECTPACKAGE extends androidx.collection.ArrayMap<String, List<ADDONSELECTPACKAGEDATA>> {
        public static final long serialVersionUID = 1L;
        public androidx.collection.ArrayMap<String, List<ADDONSELECTPACKAGEDATA>> ADDONSELECTPACKAGEDATA;
    }

    public class AXIS {
        public String ACCOUNTNAME;
        public String ACCOUNTNUMBER;
        public String IFSCCODE;
        public String LOGO;
    }

    /**
     * Variant of AXIS with LINK and MESSAGE in place of IFSCCODE. FEDERAL2, HDFC2, ICICI2 and SBI2
     * share this shape and are used under PAYATBANKBRANCHESBANKS.
     */
    public class AXIS2 {
        public String ACCOUNTNAME;
        public String ACCOUNTNUMBER;
        public String LINK;
        public String LOGO;
        public String MESSAGE;
    }

    public class ATMCUMDEBITBANKS {
        public String CANVIS_N;
        public String CID003;
        public String IOBDB_N;
        public String PNBVIS_N;
        public String SBDB_N;
        public String UNIDB_N;
    }

    public class FEDERAL {
        public String ACCOUNTNAME;
        public String ACCOUNTNUMBER;
        public String IFSCCODE;
        public String LOGO;
    }

    public class FEDERAL2 {
        public String ACCOUNTNAME;
        public String ACCOUNTNUMBER;
        public String LINK;
        public String LOGO;
        public String MESSAGE;
    }

    public class HDFC {
        public String ACCOUNTNAME;
        public String ACCOUNTNUMBER;
        public String IFSCCODE;
        public String LOGO;
    }

    public class HDFC2 {
        public String ACCOUNTNAME;
        public String ACCOUNTNUMBER;
        public String LINK;
        public String LOGO;
        public String MESSAGE;
    }

    public class ICICI {
        public String ACCOUNTNAME;
        public String ACCOUNTNUMBER;
        public String IFSCCODE;
        public String LOGO;
    }

    public class ICICI2 {
        public String ACCOUNTNAME;
        public String ACCOUNTNUMBER;
        public String LINK;
        public String LOGO;
        public String MESSAGE;
    }

    /**
     * One string per bank key, kept as named fields rather than a map, so supporting another key
     * means adding a field here.
     */
    public class NETBANKINGBANKS {
        public String ADB;
        public String BBC;
        public String BBK;
        public String BBR;
        public String CID003;
        public String CID004;
        public String CID006;
        public String CID007;
        public String CID008;
        public String CID009;
        public String CID011;
        public String CID012;
        public String CID013;
        public String CID014;
        public String CID015;
        public String CID019;
        public String CID021;
        public String CID023;
        public String CID024;
        public String CID025;
        public String CID027;
        public String CID031;
        public String CID033;
        public String CID036;
        public String CID041;
        public String CID042;
        public String CID043;
        public String CID044;
        public String CNB;
        public String COB;
        public String CSB;
        public String DBS;
        public String DCB;
        public String DEN;
        public String DLB;
        public String HDF;
        public String ICI;
        public String IDS;
        public String ING;
        public String JKB;
        public String KVB;
        public String LVC;
        public String LVR;
        public String NKB;
        public String OBC;
        public String PMC;
        public String PSB;
        public String RBL;
        public String RBS;
        public String SBI;
        public String SCB;
        public String SHD;
        public String SIB;
        public String SVC;
        public String SWB;
        public String SYD;
        public String TMB;
        public String TNC;
        public String UTI_N;
    }

    /**
     * Each amount here is a string, and no code keeps ACTUALAMOUNT, TOTALAMOUNT and the display
     * fields in step.
     */
    public class PACKAGERATEDESC {
        public String ACTUALAMOUNT;
        public String CURRENCY;
        public String DISPLAYTOTAMOUNTPAID;
        public String ORDERID;
        public String TOTALAMOUNT;
        public String TOTALDISPLAYAMOUNTPAID;
    }

    /**
     * The field names match RTGSNEFTBANKS, but the types are the 2 variants. LINK and MESSAGE are
     * reachable only through this branch, while IFSCCODE is reachable only through RTGSNEFTBANKS.
     */
    public class PAYATBANKBRANCHESBANKS {
        public AXIS2 AXIS;
        public FEDERAL2 FEDERAL;
        public HDFC2 HDFC;
        public ICICI2 ICICI;
        public SBI2 SBI;
    }

    public class PAYMENTREDIRECT {
        public ATMCUMDEBITBANKS ATMCUMDEBITBANKS;
        public NETBANKINGBANKS NETBANKINGBANKS;
        public PACKAGERATEDESC PACKAGERATEDESC;
        public PAYATBANKBRANCHESBANKS PAYATBANKBRANCHESBANKS;
        public RTGSNEFTBANKS RTGSNEFTBANKS;
        public SELECTEDPACKAGE SELECTEDPACKAGE;
    }

    public class RTGSNEFTBANKS {
        public AXIS AXIS;
        public FEDERAL FEDERAL;
        public HDFC HDFC;
        public ICICI ICICI;
        public SBI SBI;
    }

    public class SBI {
        public String ACCOUNTNAME;
        public String ACCOUNTNUMBER;
        public String IFSCCODE;
        public String LOGO;
    }

    public class SBI2 {
        public String ACCOUNTNAME;
        public String ACCOUNTNUMBER;
        public String LINK;
        public String LOGO;
        public String MESSAGE;
    }

    public class SELECTEDPACKAGE {
        public ADDONSELECTPACKAGE ADDONSELECTPACKAGE;
        public SELECTEDPACKAGEDESC SELECTEDPACKAGEDESC;

    }


    /**
     * Unlike the SELECTEDPACKAGEDESC in PaymentOptionModel, this one lacks OFFERAVAILABLE,
     * OFFERRATE and RATEPERDAY. The two are distinct inner types and cannot be assigned to each
     * other.
     */
    public class SELECTEDPACKAGEDESC {
        public String CURRENCY;
        public String MATRIMONYBOOSTERDAYS;
        public String MESSAGECOUNT;
        public String NAME;
        public String PHONECOUNT;
        public String PRODUCT_ID;
        public String PROFILEHIGHLIGHTERDAYS;
        public String RATE;
        public String SMSCOUNT;
        public String VALIDDAYS;
        public String VALIDMONTHS;
    }

}
