/*
 * The answer to doSendInterest: the code and error text default to empty, and EIPROMO and
 * INTERESTSTATS stay null when absent.
 */
package com.brinora.data.model;

public class EI_PM_OperationModel {
    public String RESPONSECODE = "";
    public String ERRORDESC = "";
    public EIPROMO EIPROMO;
    public INTERESTSTATS INTERESTSTATS;

    public static class EIPROMO {
        public String SHOWPROMO = "", TITLE = "", IMAGEURL = "", BUTTONNAME = "", PAYMENTREDIRECTION = "", GALABEL = "";
    }

    public static class INTERESTSTATS {
        public String MSGIDS = "";
    }
}
