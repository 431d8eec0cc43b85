/*
 * Bank payment details for display: logo, account number and name, codes, message, links and
 * branch, all strings that start empty. Each has a plain getter and setter with no checks, so a
 * setter can store null and the matching getter then returns null.
 */
package com.brinora.data.model;

public class PaymentBranchModel {
    /**
     * The fields are public as well, so a write through either a field or its setter shows through
     * both.
     */
    public String LOGO = "", ACCOUNTNUMBER = "", ACCOUNTNAME = "", IFSCCODE = "", MESSAGE = "", LINK = "", IBAN = "", SWIFTCODE = "", SWIFTCODELINK = "", BRANCH = "";

    public String getLOGO() {
        return LOGO;
    }

    public void setLOGO(String LOGO) {
        this.LOGO = LOGO;
    }

    public String getACCOUNTNUMBER() {
        return ACCOUNTNUMBER;
    }

    public void setACCOUNTNUMBER(String ACCOUNTNUMBER) {
        this.ACCOUNTNUMBER = ACCOUNTNUMBER;
    }

    public String getACCOUNTNAME() {
        return ACCOUNTNAME;
    }

    public void setACCOUNTNAME(String ACCOUNTNAME) {
        this.ACCOUNTNAME = ACCOUNTNAME;
    }

    public String getIFSCCODE() {
        return IFSCCODE;
    }

    public void setIFSCCODE(String IFSCCODE) {
        this.IFSCCODE = IFSCCODE;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public String getLINK() {
        return LINK;
    }

    public void setLINK(String LINK) {
        this.LINK = LINK;
    }

    /**
     * IBAN and SWIFTCODE sit beside ACCOUNTNUMBER and IFSCCODE; nothing here checks which of them
     * are filled.
     */
    public String getIBAN() {
        return IBAN;
    }

    public void setIBAN(String IBAN) {
        this.IBAN = IBAN;
    }

    public String getSWIFTCODE() {
        return SWIFTCODE;
    }

    public void setSWIFTCODE(String SWIFTCODE) {
        this.SWIFTCODE = SWIFTCODE;
    }

    public String getSWIFTCODELINK() {
        return SWIFTCODELINK;
    }

    public void setSWIFTCODELINK(String SWIFTCODELINK) {
        this.SWIFTCODELINK = SWIFTCODELINK;
    }

    public String getBRANCH() {
        return BRANCH;
    }

    public void setBRANCH(String BRANCH) {
        this.BRANCH = BRANCH;
    }
}
