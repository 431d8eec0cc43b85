/*
 * Holds a list of profile details, each with its own communication record, and can fill that list
 * from a search result. setMatchesResult copies chosen fields from each SEARCHRES profile into a
 * new PROFILEDETAIL and appends it, so SEARCHRES must be set before the call. ProfileComplete is a
 * separate list that is set only through its setter.
 */
package com.brinora.data.model;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class CommunicationModel {
    public String RESPONSECODE = "";
    public String ERRORDESC = "";
    /**
     * Unlike the other strings, the result count defaults to "0", so an unset count reads as zero
     * rather than empty.
     */
    public String TOTALRESULTS = "0";
    public String MUTUALEI = "";
    public List<PROFILEDETAIL> PROFILEDETAILS = new ArrayList<>();
    /**
     * This field has no initializer, so it stays null until setProfileComplete is called and
     * getProfileComplete can return null.
     */
    public List<PROFILEDETAIL> ProfileComplete;
    public SearchResultsModel.SEARCHRES SEARCHRES;

    public List<PROFILEDETAIL> getProfileComplete() {
        return ProfileComplete;
    }

    /**
     * Appends rather than replaces, so a second call adds every profile again. When SEARCHRES is
     * null, nothing happens.
     */
    public void setMatchesResult() {
        if (SEARCHRES != null && SEARCHRES.PROFILE.size() >= 0) {
            for (int i=0;i<SEARCHRES.PROFILE.size();i++) {
               // Only nineteen fields are copied, and the others, including the COMMUNICATION
               // record, keep their empty defaults. PPMATCHES is assigned by reference, so this
               // detail and the search profile share one list.
               PROFILEDETAIL pd = new PROFILEDETAIL();
               pd.MATRIID = SEARCHRES.PROFILE.get(i).MATRIID;
                pd.ISMASK = SEARCHRES.PROFILE.get(i).ISMASK;
                pd.MASKEDMATRIID = SEARCHRES.PROFILE.get(i).MASKEDMATRIID;
                pd.PROFILESTATUS = SEARCHRES.PROFILE.get(i).PROFILESTATUS;
                pd.NAME = SEARCHRES.PROFILE.get(i).NAME;
                pd.MARITALSTATUS = SEARCHRES.PROFILE.get(i).MARITALSTATUS;
                pd.AGE = SEARCHRES.PROFILE.get(i).AGE;
                pd.HEIGHT = SEARCHRES.PROFILE.get(i).HEIGHT;
                pd.CASTE = SEARCHRES.PROFILE.get(i).CASTE;
                pd.CITY = SEARCHRES.PROFILE.get(i).CITY;
                pd.STATE = SEARCHRES.PROFILE.get(i).STATE;
                pd.COUNTRY = SEARCHRES.PROFILE.get(i).COUNTRY;
                pd.EDUCATION = SEARCHRES.PROFILE.get(i).EDUCATION;
                pd.OCCUPATION = SEARCHRES.PROFILE.get(i).OCCUPATION;
                pd.PUBLISH = SEARCHRES.PROFILE.get(i).PUBLISH;
                pd.PHOTOREQUEST = SEARCHRES.PROFILE.get(i).PHOTOREQUEST;
                pd.THUMBNAME=SEARCHRES.PROFILE.get(i).THUMBNAME;
                pd.PROFILESHORTLISTED = SEARCHRES.PROFILE.get(i).PROFILESHORTLISTED;
                pd.PPMATCHES = SEARCHRES.PROFILE.get(i).PPMATCHES;
                PROFILEDETAILS.add(pd);
            }
        }
    }

    /**
     * Stores the given list itself, not a copy, so later changes by the caller are visible through
     * the getter.
     */
    public void setProfileComplete(ArrayList<PROFILEDETAIL> profileComplete) {
        ProfileComplete = profileComplete;
    }

    /**
     * Strings default to empty and PPMATCHES to an empty list, so a detail built by
     * setMatchesResult has no null in the fields that method leaves alone.
     */
    public static class PROFILEDETAIL {
        public COMMUNICATION COMMUNICATION = new COMMUNICATION();
        public String MATRIID = "";
        public String PROFILESTATUS = "";
        public String NAME = "";
        public String COMMUNITYID = "";
        public String MARITALSTATUS = "";
        public String NOOFCHILDREN = "";
        public String CHILDRENLIVINGSSTATUS = "";
        public String AGE = "";
        public String HEIGHT = "";
        public String ONLINESTATUS = "";
        public String CASTE = "";
        public String CITY = "";
        public String STATE = "";
        public String COUNTRY = "";
        public String EDUCATION = "";
        public String OCCUPATION = "";
        public String PUBLISH = "";
        public String PAIDSTATUS = "";
        public String PHOTOREQUEST = "";
        public String THUMBNAME = "";
        public String THUMBMEDIUM = "";
        public String THUMBBIG = "";
        public String PROFILESHORTLISTED = "";
        public boolean isAnimated = false;
        public boolean isLoadMore = false;
        public String profileCompleteAction = "";
        public String profileCompleteDesc = "";
        public String MASKEDMATRIID = "";
        public String PHOTOAVAILABLE = "";
        public String PHOTOPROTECTED = "";
        public String ISMASK = "";
        public String PRIVILAGE = "";
        public String COUNT = "";
        public ArrayList<String> PPMATCHES = new ArrayList<>();
        /**
         * The bitmap has no initializer and stays null until assigned.
         */
        public Bitmap imgBmp;

    }


    public static class COMMUNICATION {
        public String MSGID = "";
        public String OPPOSITE_MATRIID = "";
        public String MSG_DET = "";
        public String MSG_TYPE = "";
        public String INT_DET = "";
        public String STATUS = "";
        public String REP_MSG = "";
        public String REP_DATE = "";
        public String DATE_REC = "";
        public String RECEIVED_DATE = "";
        public String INT_READ_STATUS = "";
        public String DATE_DEC = "";
        public String DATE_READ = "";
        public String DATE_SENT = "";
        public String REC_PENDING = "";
        public String SMS_CONTENT = "";
        public String DATE = "";
    }

}
