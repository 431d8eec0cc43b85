/*
 * Flat record for one membership plan, filled through one of two long positional constructors and
 * read back through getters. It has the same kind of string fields as MEMBERSHIPPLANSDATA in
 * PaymentMembershipPlanModel, minus MESSAGECOUNT, MATRIMONYBOOSTERDAYS and RATEPERDAY, plus
 * DESCRIPTION and PACKAGEBENEFITSICON. Every value, including rates and counts, is kept as a
 * string, so parsing and null checks fall to the code that reads it.
 */
package com.brinora.data.model;

public class PaymentMembershipPlans {
    public String NAME;
    public String VALIDMONTHS;
    public String VALIDDAYS;
    public String PHONECOUNT;
    public String SMSCOUNT;
    public String PROFILEHIGHLIGHTERDAYS;
    public String RATE;
    public String PRODUCT_ID;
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

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    /**
     * Set only by the 25-argument constructor or setDESCRIPTION; the shorter constructor leaves it
     * null.
     */
    public String DESCRIPTION;

    public String getPACKAGEBENEFITSICON() {
        return PACKAGEBENEFITSICON;
    }

    public void setPACKAGEBENEFITSICON(String PACKAGEBENEFITSICON) {
        this.PACKAGEBENEFITSICON = PACKAGEBENEFITSICON;
    }

    /**
     * Like DESCRIPTION, this stays null unless the longer constructor or its setter supplies it.
     */
    public String PACKAGEBENEFITSICON;

    /**
     * Arguments are bound by position, twenty-three strings in all, so swapping two neighbours
     * still compiles. RATEPERMONTH is filled from ratepermonth, the eighteenth argument, and NOTE
     * from the last one.
     */
    public PaymentMembershipPlans(String name, String validmonths, String validdays, String phonecount, String smscount, String messagecount,
                                  String profilehighlighterdays, String matrimonyboosterdays, String rate, String product_id,
                                  String offeravailable, String offerrate, String ratepermonth_day, String newtag, String recommendtag, String renewalamount,
                                  String renewalcontent, String ratepermonth, String packagebenefits, String tabindex, String template, String renewaltillucontent, String note) {
        this.NAME = name;
        this.VALIDMONTHS = validmonths;
        this.VALIDDAYS = validdays;
        this.PHONECOUNT = phonecount;
        this.SMSCOUNT = smscount;
        this.PROFILEHIGHLIGHTERDAYS = profilehighlighterdays;
        this.RATE = rate;
        this.PRODUCT_ID = product_id;
        this.OFFERAVAILABLE = offeravailable;
        this.OFFERRATE = offerrate;
        this.NEWTAG = newtag;
        this.RECOMMENDTAG = recommendtag;
        this.RENEWALAMOUNT = renewalamount;
        this.RENEWALCONTENT = renewalcontent;
        this.RATEPERMONTH = ratepermonth;
        this.PACKAGEBENEFITS = packagebenefits;
        this.TABINDEX = tabindex;
        this.TEMPLATE = template;
        this.RENEWALTILLUCONTENT = renewaltillucontent;
        this.NOTE = note;
    }

    /**
     * Takes the same twenty-three arguments in the same order and appends two more,
     * packagebenefitsicon then description. These go into PACKAGEBENEFITSICON and DESCRIPTION,
     * with the icon coming before the description.
     */
    public PaymentMembershipPlans(String name, String validmonths, String validdays, String phonecount, String smscount, String messagecount,
                                  String profilehighlighterdays, String matrimonyboosterdays, String rate, String product_id,
                                  String offeravailable, String offerrate, String ratepermonth_day, String newtag, String recommendtag, String renewalamount,
                                  String renewalcontent, String ratepermonth, String packagebenefits, String tabindex, String template,
                                  String renewaltillucontent, String note, String packagebenefitsicon, String description) {
        this.NAME = name;
        this.VALIDMONTHS = validmonths;
        this.VALIDDAYS = validdays;
        this.PHONECOUNT = phonecount;
        this.SMSCOUNT = smscount;
        this.PROFILEHIGHLIGHTERDAYS = profilehighlighterdays;
        this.RATE = rate;
        this.PRODUCT_ID = product_id;
        this.OFFERAVAILABLE = offeravailable;

        this.OFFERRATE = offerrate;
        this.NEWTAG = newtag;
        this.RECOMMENDTAG = recommendtag;
        this.RENEWALAMOUNT = renewalamount;
        this.RENEWALCONTENT = renewalcontent;
        this.RATEPERMONTH = ratepermonth;
        this.PACKAGEBENEFITS = packagebenefits;
        this.TABINDEX = tabindex;
        this.TEMPLATE = template;
        this.RENEWALTILLUCONTENT = renewaltillucontent;
        this.NOTE = note;
        this.DESCRIPTION = description;
        this.PACKAGEBENEFITSICON = packagebenefitsicon;
    }

    /**
     * Setters exist for NAME through OFFERRATE. The fields from NEWTAG onward have getters only,
     * though as public fields they can still be assigned directly.
     */
    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getVALIDMONTHS() {
        return VALIDMONTHS;
    }

    public void setVALIDMONTHS(String VALIDMONTHS) {
        this.VALIDMONTHS = VALIDMONTHS;
    }

    public String getVALIDDAYS() {
        return VALIDDAYS;
    }

    public void setVALIDDAYS(String VALIDDAYS) {
        this.VALIDDAYS = VALIDDAYS;
    }

    public String getPHONECOUNT() {
        return PHONECOUNT;
    }

    /**
     * PHONECOUNT and SMSCOUNT are counts held as strings; an empty or null string is stored
     * exactly as given.
     */
    public void setPHONECOUNT(String PHONECOUNT) {
        this.PHONECOUNT = PHONECOUNT;
    }

    public String getSMSCOUNT() {
        return SMSCOUNT;
    }

    public void setSMSCOUNT(String SMSCOUNT) {
        this.SMSCOUNT = SMSCOUNT;
    }

    public String getPROFILEHIGHLIGHTERDAYS() {
        return PROFILEHIGHLIGHTERDAYS;
    }

    public void setPROFILEHIGHLIGHTERDAYS(String PROFILEHIGHLIGHTERDAYS) {
        this.PROFILEHIGHLIGHTERDAYS = PROFILEHIGHLIGHTERDAYS;
    }

    /**
     * Returned as the raw string given to the constructor, for example "1500". Turning it into a
     * number with Integer.parseInt throws NumberFormatException for null or non-numeric text.
     */
    public String getRATE() {
        return RATE;
    }

    public void setRATE(String RATE) {
        this.RATE = RATE;
    }

    public String getPRODUCT_ID() {
        return PRODUCT_ID;
    }

    public void setPRODUCT_ID(String PRODUCT_ID) {
        this.PRODUCT_ID = PRODUCT_ID;
    }

    public String getOFFERAVAILABLE() {
        return OFFERAVAILABLE;
    }

    public void setOFFERAVAILABLE(String OFFERAVAILABLE) {
        this.OFFERAVAILABLE = OFFERAVAILABLE;
    }

    /**
     * OFFERRATE is kept apart from RATE, so both strings come back unchanged; nothing here
     * compares them or checks OFFERAVAILABLE.
     */
    public String getOFFERRATE() {
        return OFFERRATE;
    }

    public void setOFFERRATE(String OFFERRATE) {
        this.OFFERRATE = OFFERRATE;
    }

    public String getNEWTAG() {
        return NEWTAG;
    }

    public String getRECOMMENDTAG() {
        return RECOMMENDTAG;
    }

    public String getRENEWALAMOUNT() {
        return RENEWALAMOUNT;
    }

    public String getRENEWALCONTENT() {
        return RENEWALCONTENT;
    }

    public String getRATEPERMONTH() {
        return RATEPERMONTH;
    }

    public String getPACKAGEBENEFITS() {
        return PACKAGEBENEFITS;
    }

    /**
     * TABINDEX is returned as stored; nothing in this class links it to any list of tabs.
     */
    public String getTABINDEX() {
        return TABINDEX;
    }

    public String getTEMPLATE() {
        return TEMPLATE;
    }

    public String getRENEWALTILLUCONTENT() {
        return RENEWALTILLUCONTENT;
    }

    /**
     * NOTE is last in both constructors' argument lists and is stored as given, so it may be null.
     */
    public String getNOTE() {
        return NOTE;
    }

    /**
     * Shows only two fields and labels VALIDMONTHS as value: NAME "Gold" with VALIDMONTHS "3"
     * gives Profile [name=Gold, value=3].
     */
    @Override
    public String toString() {
        return "Profile [name=" + NAME + ", value=" + VALIDMONTHS + "]";
    }

}
