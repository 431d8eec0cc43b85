/*
 * Phone-details response: status, error and alert text, the contact numbers with counts kept as
 * strings, and a nested family-info block with its own response code; both nested objects are null
 * until set.
 */
package com.brinora.data.model;

public class PhoneDetailModel {
    public String RESPONSECODE = "";
    public String ERRORDESC = "";
    public String FRAUDALERT = "";
    public String OPPMEMERNAME = "";
    public PHONEDETAIL PHONEDETAIL;
    public MEMBERFAMILYINFO MEMBERFAMILYINFO;

    public static class PHONEDETAIL {
        public String CONTACTNUM = "", COUNTRYCODE = "", PARENTCONTACTNUM = "", PHNUMBERSLEFT = "", PHNUMBERSVIEWED = "";
    }

    public static class MEMBERFAMILYINFO {
        public String RESPONSECODE = "";
    }
}
