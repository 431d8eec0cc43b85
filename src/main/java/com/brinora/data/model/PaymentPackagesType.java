/*
 * Payment package settings: nine strings and a JSONObject, all set together by the constructor and
 * readable through the public fields. Only five of them have getters. No field has a default, so
 * each one holds exactly the argument passed, null included.
 */
package com.brinora.data.model;

import org.json.JSONObject;

public class PaymentPackagesType {
    public String CURRENCY, PAYMENTASSISTANCE, SERVICETAXTEXT, SERVICETAX, PACKAGETYPE, OFFERDESCRIPTION, TWINCBSDOMAIN, TWINBMDOMAIN, COMBOCBSDOMAIN;
    public JSONObject COMBOCBSCOPIEDDOMAIN;

    /**
     * Arguments are stored in declared order; the first nine are all String, so two swapped at a
     * call site are still accepted.
     */
    public PaymentPackagesType(String CURRENCY, String PAYMENTASSISTANCE, String SERVICETAXTEXT, String SERVICETAX, String PACKAGETYPE, String OFFERDESCRIPTION,
                               String TWINCBSDOMAIN, String TWINBMDOMAIN, String COMBOCBSDOMAIN, JSONObject COMBOCBSCOPIEDDOMAIN) {
        super();
        this.CURRENCY = CURRENCY;
        this.PAYMENTASSISTANCE = PAYMENTASSISTANCE;
        this.SERVICETAXTEXT = SERVICETAXTEXT;
        this.SERVICETAX = SERVICETAX;
        this.PACKAGETYPE = PACKAGETYPE;
        this.OFFERDESCRIPTION = OFFERDESCRIPTION;
        this.TWINCBSDOMAIN = TWINCBSDOMAIN;
        this.TWINBMDOMAIN = TWINBMDOMAIN;
        this.COMBOCBSDOMAIN = COMBOCBSDOMAIN;
        // The JSONObject is kept by reference, so changes made to it elsewhere show through
        // getCOMBOCBSCOPIEDDOMAIN.
        this.COMBOCBSCOPIEDDOMAIN = COMBOCBSCOPIEDDOMAIN;
    }

    public String getCURRENCY() {
        return CURRENCY;
    }

    public String getTWINCBSDOMAIN() {
        return TWINCBSDOMAIN;
    }

    public String getTWINBMDOMAIN() {
        return TWINBMDOMAIN;
    }

    public String getCOMBOCBSDOMAIN() {
        return COMBOCBSDOMAIN;
    }

    public JSONObject getCOMBOCBSCOPIEDDOMAIN() {
        return COMBOCBSCOPIEDDOMAIN;
    }
}
