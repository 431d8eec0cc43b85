/*
 * Carries one notification's sender, receiver, type, read state, clubbing status and two
 * call-to-action fields. It is built through the positional constructor and then read through
 * getters. Being Serializable, it can be put into an Intent extra or a Bundle.
 */
package com.brinora.data.model;

import java.io.Serializable;

public class NotificationModel implements Serializable {
    public String SENDER_ID;
    public int CLUBBED_STATUS;
    public String NOTIFICATION_DETAILS;
    public String NOTIFICATION_TYPE;
    public String MESSAGE_TYPE;
    public String CTA1_ACTION;
    public int READ_STATUS;
    public String RECEIVERID;
    public String CTA2_ACTION;
    public String DATE_READ;
    public String SENDER_NAME;
    public String NGRPPID;
    public int TYPE;
    public String MESSAGE_ID;

    /**
     * TITLE is the only field with a setter; every field is public, so the others can also be
     * assigned directly.
     */
    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String TITLE;

    public String getDATE_READ() {
        return DATE_READ;
    }

    public String getSENDER_NAME() {
        return SENDER_NAME;
    }

    public String getNGRPPID() {
        return NGRPPID;
    }

    public int getTYPE() { return TYPE;  }

    public String getMESSAGE_ID() { return MESSAGE_ID; }

    /**
     * Arguments are matched by position, so all seventeen must come in this exact order.
     * CTA2_ACTION is filled from NEWCTA2_ACTION, the twelfth argument. CLUBBED_STATUS, READ_STATUS
     * and TYPE are the three ints.
     */
    public NotificationModel(String NGRPPID, int CLUBBED_STATUS, String CTA2_ACTION, String DATE_READ, String unusedValue, String NOTIFICATION_DETAILS, String NOTIFICATION_TYPE,
                             String MESSAGE_TYPE, String CTA1_ACTION, int READ_STATUS,
                             String RECEIVERID, String NEWCTA2_ACTION, String SENDER_ID, String SENDER_NAME, String TITLE,
                             int TYPE, String MESSAGE_ID) {
        this.NGRPPID = NGRPPID;
        this.CLUBBED_STATUS = CLUBBED_STATUS;
        this.DATE_READ = DATE_READ;
        this.NOTIFICATION_DETAILS = NOTIFICATION_DETAILS;
        this.NOTIFICATION_TYPE = NOTIFICATION_TYPE;
        this.MESSAGE_TYPE = MESSAGE_TYPE;
        this.CTA1_ACTION = CTA1_ACTION;
        this.READ_STATUS = READ_STATUS;
        this.RECEIVERID = RECEIVERID;
        this.CTA2_ACTION = NEWCTA2_ACTION;
        this.SENDER_ID = SENDER_ID;
        this.SENDER_NAME = SENDER_NAME;

        this.TYPE = TYPE;
        this.MESSAGE_ID = MESSAGE_ID;
    }

    public String getSENDER_ID() {
        return SENDER_ID;
    }

    /**
     * The int is returned exactly as passed to the constructor; no values are checked or mapped
     * here, and the same holds for READ_STATUS and TYPE.
     */
    public int getCLUBBED_STATUS() {
        return CLUBBED_STATUS;
    }

    public String getNOTIFICATION_DETAILS() {
        return NOTIFICATION_DETAILS;
    }

    public String getNOTIFICATION_TYPE() {
        return NOTIFICATION_TYPE;
    }

    public String getMESSAGE_TYPE() {
        return MESSAGE_TYPE;
    }

    public String getCTA1_ACTION() {
        return CTA1_ACTION;
    }

    public int getREAD_STATUS() {
        return READ_STATUS;
    }

    public String getRECEIVERID() {
        return RECEIVERID;
    }

    public String getCTA2_ACTION() {
        return CTA2_ACTION;
    }

}
