/*
 * Holds a page of search results: status and count strings, a list of PREFEREDCOUNT entries, and a
 * SEARCHRES node holding PROFILE records. The nested types are static. Most fields start as empty
 * strings or empty lists, so reading them before assignment does not yield null.
 */
package com.brinora.data.model;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsModel {
    /**
     * The two totals start as "0" instead of an empty string, so Integer.parseInt on them before
     * any assignment returns 0.
     */
    public String ERRORDESC = "", RESPONSECODE = "", SRCHTIME = "", VIEWPROFILERANDOMNO = "", TOTALMATCHRESULTS = "0", TOTALRESULTS = "0";
    public List<PREFEREDCOUNT> PREFEREDCOUNT = new ArrayList<PREFEREDCOUNT>();
    /**
     * Unlike the lists, SEARCHRES has no initializer and starts null.
     */
    public SEARCHRES SEARCHRES;

    public static class PREFEREDCOUNT {
        public String VALUE = "", LABEL = "", TOTALRECORDS = "", PREFERLOCATION = "";
    }

    public static class SEARCHRES {
        public List<PROFILE> PROFILE = new ArrayList<PROFILE>();

    }

    public static class PROFILE {
        public String AGE = "", COUNT = "", CASTE = "", CITY = "", PROFILECREATEDBY = ""
                , COUNTRY = "", DATESHORLISTED = "", DENOMINATION = "", EDUCATION = "",
                GENDER = "", HEIGHT = "", LASTCOMMUNICATION = "", LASTLOGIN = "",
                MARITALSTATUS = "", NOOFCHILDREN = "", CHILDRENLIVINGSSTATUS = "", MARKASVIEWED = "",
                MIMASCORES = "", MSGINT = "", MATRIID = "", MASKEDMATRIID = "", NAME = "", ONLINEFLAG = "",
                ONLINESTATUS = "", OCCUPATION = "", PACKAGETYPE = "",

                PAIDSTATUS = "", PHONEVERIFIED = "", PHOTOAVAILABLE = "",
                PHOTOPROTECTED = "", PHOTOREQUEST = "", PHOTOSTATUS = "", PRIVILAGE = "",
                PROFILEHIGHLIGHTER = "", PROFILESHORTLISTED = "", PROFILESTATUS = "", PUBLISH = "",
                RELIGION = "", SOIC = "", STAR = "", STATE = "", SUBCASTE = "", THUMBNAME = "", VIEWED_DATE = "",
                MSGID = "", MSGSENTREC = "", MSG_TYPE = "", STATUS = "", INT_READ_STATUS = "", OPPOSITEMATRIID = "";
        public ArrayList<String> PPMATCHES= new ArrayList<>();
        public String ISMASK="";
    }
}
