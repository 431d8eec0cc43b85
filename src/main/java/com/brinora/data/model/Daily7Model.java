/*
 * Carries one response with its promos, actions, current and listed profile details and a timer,
 * and lets Android pass it between components as a Parcelable. writeToParcel writes each part in a
 * fixed order, and the Parcel constructor reads them back in that same order. Each nested type
 * handles its own fields the same way through its CREATOR. The order follows writeToParcel, not
 * the field declarations, so an added field must go in the same place in both methods of its
 * class.
 */
package com.brinora.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Daily7Model implements Parcelable {

    public String RESPONSECODE;
    public String ERRORDESC;
    /**
     * Declared first but written fourth among the nested objects, because its position in the
     * parcel is set by writeToParcel alone.
     */
    public EIPROMO EIPROMO;

    public D7PAYMENTPROMOMODEL D7PAYMENTPROMO;
    public D7ACTIONS D7ACTIONS;
    public D7PROFILEDETAILS D7PROFILEDETAILS;
    public D7DATAVALUE D7DATAVALUE;
    /**
     * Starts as an empty list, and the Parcel constructor replaces it with a new list before
     * filling it.
     */
    public List<D7ALLPROFILEDETAILS> D7ALLPROFILEDETAILS = new ArrayList<>();
    public TIMERVALUE TIMERVALUE;
    /**
     * These three time values are plain strings, and nothing here parses or checks them.
     */
    public String CURRENTTIME;
    public String ENDTIME;
    public String TIMEDIFF;

    /**
     * The class offers no no-argument constructor, only this one. Each read must mirror
     * writeToParcel, because a read out of step shifts every later value, so strings land in the
     * wrong fields or a nested object fails to unparcel.
     */
    public Daily7Model(Parcel in) {
        RESPONSECODE = in.readString();
        ERRORDESC = in.readString();
        // readParcelable uses the class loader to find the nested type's CREATOR, and a null
        // written by writeParcelable reads back as null.
        D7ACTIONS = in.readParcelable(D7ACTIONS.class.getClassLoader());
        D7PROFILEDETAILS = in.readParcelable(D7PROFILEDETAILS.class.getClassLoader());
        D7PAYMENTPROMO = in.readParcelable(D7PAYMENTPROMOMODEL.class.getClassLoader());
        EIPROMO = in.readParcelable(EIPROMO.class.getClassLoader());
        D7ALLPROFILEDETAILS = new ArrayList<>();
        // D7ALLPROFILEDETAILS.class names the nested type, not the list field. readList appends
        // each element written by writeList, so a list of two details comes back as two new
        // D7ALLPROFILEDETAILS objects in the same order.
        in.readList(D7ALLPROFILEDETAILS, D7ALLPROFILEDETAILS.class.getClassLoader());
        D7DATAVALUE = in.readParcelable(D7DATAVALUE.class.getClassLoader());
        TIMERVALUE = in.readParcelable(TIMERVALUE.class.getClassLoader());
        CURRENTTIME = in.readString();
        ENDTIME = in.readString();
        TIMEDIFF = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances. For example, newArray(3) returns an array of
     * three nulls for the caller to fill.
     */
    public static final Creator<Daily7Model> CREATOR = new Creator<Daily7Model>() {
        @Override
        public Daily7Model createFromParcel(Parcel in) {
            return new Daily7Model(in);
        }

        @Override
        public Daily7Model[] newArray(int size) {
            return new Daily7Model[size];
        }
    };

    /**
     * Zero says the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads, and passes flags on to every nested object
     * so each writes under the same conditions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(RESPONSECODE);
        dest.writeString(ERRORDESC);
        dest.writeParcelable(D7ACTIONS, flags);
        dest.writeParcelable(D7PROFILEDETAILS, flags);
        dest.writeParcelable(D7PAYMENTPROMO, flags);
        dest.writeParcelable(EIPROMO, flags);
        // writeList writes each detail as a typed value, so readList in the constructor needs the
        // nested class loader to rebuild them.
        dest.writeList(D7ALLPROFILEDETAILS);
        dest.writeParcelable(D7DATAVALUE, flags);
        dest.writeParcelable(TIMERVALUE, flags);
        // The three time strings go last, after every nested object, in the same order the
        // constructor reads them.
        dest.writeString(CURRENTTIME);
        dest.writeString(ENDTIME);
        dest.writeString(TIMEDIFF);
    }

    /**
     * Of the nested types, only this one has a public no-argument constructor, so other code can
     * build it directly. The rest have only private Parcel constructors and are reached through
     * their CREATOR.
     */
    public static class EIPROMO implements Parcelable {
        public String TITLE = "";
        public String IMAGEURL = "";
        public String BUTTONNAME= "";
        public String PAYMENTREDIRECTION = "";
        public String SHOWPROMO = "";
        public String GALABEL = "";

        public EIPROMO() {
        }

        /**
         * The empty-string initializers run first and are then overwritten, so a null written for
         * a field comes back null, not empty.
         */
        private EIPROMO(Parcel in) {
            TITLE = in.readString();
            IMAGEURL = in.readString();
            BUTTONNAME = in.readString();
            PAYMENTREDIRECTION = in.readString();
            SHOWPROMO = in.readString();
            GALABEL = in.readString();
        }

        public static final Creator<EIPROMO> CREATOR = new Creator<EIPROMO>() {
            @Override
            public EIPROMO createFromParcel(Parcel in) {
                return new EIPROMO(in);
            }

            @Override
            public EIPROMO[] newArray(int size) {
                return new EIPROMO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(TITLE);
            dest.writeString(IMAGEURL);
            dest.writeString(BUTTONNAME);
            dest.writeString(PAYMENTREDIRECTION);
            dest.writeString(SHOWPROMO);
            dest.writeString(GALABEL);
        }
    }

    /**
     * The first five fields match EIPROMO in the same order, then VARIATION and FREEDAYSLEFT take
     * the place of GALABEL. The two types cannot be read in place of each other from a parcel,
     * because their field counts differ.
     */
    public static class D7PAYMENTPROMOMODEL implements Parcelable {
        public String  TITLE = "";
        public String IMAGEURL = "";
        public String BUTTONNAME= "";
        public String PAYMENTREDIRECTION = "";
        public String SHOWPROMO = "";
        public String VARIATION = "";
        public String FREEDAYSLEFT = "";

        /**
         * As in EIPROMO, the readString calls replace the empty defaults, so written nulls come
         * back as nulls.
         */
        private D7PAYMENTPROMOMODEL(Parcel in) {
            TITLE = in.readString();
            IMAGEURL = in.readString();
            BUTTONNAME = in.readString();
            PAYMENTREDIRECTION = in.readString();
            SHOWPROMO = in.readString();
            VARIATION = in.readString();
            FREEDAYSLEFT = in.readString();
        }

        public static final Creator<D7PAYMENTPROMOMODEL> CREATOR = new Creator<D7PAYMENTPROMOMODEL>() {
            @Override
            public D7PAYMENTPROMOMODEL createFromParcel(Parcel in) {
                return new D7PAYMENTPROMOMODEL(in);
            }

            @Override
            public D7PAYMENTPROMOMODEL[] newArray(int size) {
                return new D7PAYMENTPROMOMODEL[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(TITLE);
            dest.writeString(IMAGEURL);
            dest.writeString(BUTTONNAME);
            dest.writeString(PAYMENTREDIRECTION);
            dest.writeString(SHOWPROMO);
            dest.writeString(VARIATION);
            dest.writeString(FREEDAYSLEFT);
        }
    }

    /**
     * Its CURRENT_PROFILE_INDEX, SUCCESSFLAG and INTERESTALREADYSENT also appear in D7DATAVALUE.
     * The two copies are separate fields, and nothing here keeps them equal.
     */
    public static class D7ACTIONS implements Parcelable {

        public String ACTIONMATRIID;
        public String ACTIONSTATUS;
        public String CURRENT_PROFILE_INDEX;
        public String SUCCESSFLAG;
        public String INTERESTALREADYSENT;

        /**
         * The fields have no initializers, so every value comes only from the parcel and may be
         * null.
         */
        private D7ACTIONS(Parcel in) {
            ACTIONMATRIID = in.readString();
            ACTIONSTATUS = in.readString();
            CURRENT_PROFILE_INDEX = in.readString();
            SUCCESSFLAG = in.readString();
            INTERESTALREADYSENT = in.readString();
        }

        public static final Creator<D7ACTIONS> CREATOR = new Creator<D7ACTIONS>() {
            @Override
            public D7ACTIONS createFromParcel(Parcel in) {
                return new D7ACTIONS(in);
            }

            @Override
            public D7ACTIONS[] newArray(int size) {
                return new D7ACTIONS[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ACTIONMATRIID);
            dest.writeString(ACTIONSTATUS);
            dest.writeString(CURRENT_PROFILE_INDEX);
            dest.writeString(SUCCESSFLAG);
            dest.writeString(INTERESTALREADYSENT);
        }
    }

    /**
     * D7ALLPROFILEDETAILS repeats these fifteen fields in the same order, with MATRIID before them
     * and MASKEDMATRIID after.
     */
    public static class D7PROFILEDETAILS implements Parcelable {

        public String DISPLAYNAME;
        public String RESIDINGSTATE;
        public String RESIDINGCITY;
        public String EMPLOYEDIN;
        public String EDUCATIONLONG;
        public String COUNTRYNAME;
        public String OCCUPATION;
        public String AGE;
        public String HEIGHT;
        public String ABOUTMYSELF;
        /**
         * PHOTOCOUNT, AGE and HEIGHT are kept as strings, so any arithmetic on them needs parsing
         * by the caller.
         */
        public String PHOTOCOUNT;
        public String PHOTOTHUMB;
        public String PHOTONORMAL;
        public String PHOTOBIG;
        public String PHOTOPATH;
        /**
         * There are fifteen reads in the same order as writeToParcel below, and one skipped read
         * would shift every later field by one.
         */
        private D7PROFILEDETAILS(Parcel in) {
            DISPLAYNAME = in.readString();
            RESIDINGSTATE = in.readString();
            RESIDINGCITY = in.readString();
            EMPLOYEDIN = in.readString();
            EDUCATIONLONG = in.readString();
            COUNTRYNAME = in.readString();
            OCCUPATION = in.readString();
            AGE = in.readString();
            HEIGHT = in.readString();
            ABOUTMYSELF = in.readString();
            PHOTOCOUNT = in.readString();
            PHOTOTHUMB = in.readString();
            PHOTONORMAL = in.readString();
            PHOTOBIG = in.readString();
            PHOTOPATH = in.readString();
        }

        public static final Creator<D7PROFILEDETAILS> CREATOR = new Creator<D7PROFILEDETAILS>() {
            @Override
            public D7PROFILEDETAILS createFromParcel(Parcel in) {
                return new D7PROFILEDETAILS(in);
            }

            @Override
            public D7PROFILEDETAILS[] newArray(int size) {
                return new D7PROFILEDETAILS[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(DISPLAYNAME);
            dest.writeString(RESIDINGSTATE);
            dest.writeString(RESIDINGCITY);
            dest.writeString(EMPLOYEDIN);
            dest.writeString(EDUCATIONLONG);
            dest.writeString(COUNTRYNAME);
            dest.writeString(OCCUPATION);
            dest.writeString(AGE);
            dest.writeString(HEIGHT);
            dest.writeString(ABOUTMYSELF);
            dest.writeString(PHOTOCOUNT);
            dest.writeString(PHOTOTHUMB);
            dest.writeString(PHOTONORMAL);
            dest.writeString(PHOTOBIG);
            dest.writeString(PHOTOPATH);
        }
    }

    /**
     * Holds session and position values plus two string lists, and the lists go through
     * writeStringList and createStringArrayList rather than writeList.
     */
    public static class D7DATAVALUE implements Parcelable {

        public String  SESMATRIID;
        public String  GENDER;
        public String  PUBLISH;
        public String  COUNTRY;
        public String  DOMAINCASTEID;
        public String  PAIDSTATUS;
        public String  CURRENT_PROFILE;
        public String  CURRENT_PROFILE_INDEX;
        /**
         * Typed as List but read back as an ArrayList, and a null list written by writeStringList
         * reads back as null, not empty.
         */
        public List<String> MATRIID;
        public List<String> ACTIONSTATUS;
        public String SUCCESSFLAG;
        public String INTERESTALREADYSENT;

        private D7DATAVALUE(Parcel in) {
            SESMATRIID = in.readString();
            GENDER = in.readString();
            PUBLISH = in.readString();
            COUNTRY = in.readString();
            DOMAINCASTEID = in.readString();
            PAIDSTATUS = in.readString();
            CURRENT_PROFILE = in.readString();
            CURRENT_PROFILE_INDEX = in.readString();
            // The two lists are read in the order they were written, between CURRENT_PROFILE_INDEX
            // and SUCCESSFLAG. Swapping these two reads would exchange their contents without any
            // error.
            MATRIID = in.createStringArrayList();
            ACTIONSTATUS = in.createStringArrayList();
            SUCCESSFLAG = in.readString();
            INTERESTALREADYSENT = in.readString();
        }

        public static final Creator<D7DATAVALUE> CREATOR = new Creator<D7DATAVALUE>() {
            @Override
            public D7DATAVALUE createFromParcel(Parcel in) {
                return new D7DATAVALUE(in);
            }

            @Override
            public D7DATAVALUE[] newArray(int size) {
                return new D7DATAVALUE[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(SESMATRIID);
            dest.writeString(GENDER);
            dest.writeString(PUBLISH);
            dest.writeString(COUNTRY);
            dest.writeString(DOMAINCASTEID);
            dest.writeString(PAIDSTATUS);
            dest.writeString(CURRENT_PROFILE);
            dest.writeString(CURRENT_PROFILE_INDEX);
            dest.writeStringList(MATRIID);
            dest.writeStringList(ACTIONSTATUS);
            dest.writeString(SUCCESSFLAG);
            dest.writeString(INTERESTALREADYSENT);
        }
    }

    /**
     * One entry of the outer D7ALLPROFILEDETAILS list, holding seventeen strings that are written
     * and read as values through the outer class's writeList and readList.
     */
    public static class D7ALLPROFILEDETAILS implements Parcelable {

        public String MATRIID;
        public String DISPLAYNAME;
        public String RESIDINGSTATE;
        public String RESIDINGCITY;
        public String EMPLOYEDIN;
        public String EDUCATIONLONG;
        public String COUNTRYNAME;
        public String OCCUPATION;
        public String AGE;
        public String HEIGHT;
        public String ABOUTMYSELF;
        public String PHOTOCOUNT;
        public String PHOTOTHUMB;
        public String PHOTONORMAL;
        public String PHOTOBIG;
        public String PHOTOPATH;
        public String MASKEDMATRIID;

        /**
         * MATRIID is read first and MASKEDMATRIID last, matching writeToParcel, and the middle
         * fifteen follow the D7PROFILEDETAILS order.
         */
        private D7ALLPROFILEDETAILS(Parcel in) {
            MATRIID = in.readString();
            DISPLAYNAME = in.readString();
            RESIDINGSTATE = in.readString();
            RESIDINGCITY = in.readString();
            EMPLOYEDIN = in.readString();
            EDUCATIONLONG = in.readString();
            COUNTRYNAME = in.readString();
            OCCUPATION = in.readString();
            AGE = in.readString();
            HEIGHT = in.readString();
            ABOUTMYSELF = in.readString();
            PHOTOCOUNT = in.readString();
            PHOTOTHUMB = in.readString();
            PHOTONORMAL = in.readString();
            PHOTOBIG = in.readString();
            PHOTOPATH = in.readString();
            MASKEDMATRIID = in.readString();
        }

        public static final Creator<D7ALLPROFILEDETAILS> CREATOR = new Creator<D7ALLPROFILEDETAILS>() {
            @Override
            public D7ALLPROFILEDETAILS createFromParcel(Parcel in) {
                return new D7ALLPROFILEDETAILS(in);
            }

            @Override
            public D7ALLPROFILEDETAILS[] newArray(int size) {
                return new D7ALLPROFILEDETAILS[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(MATRIID);
            dest.writeString(DISPLAYNAME);
            dest.writeString(RESIDINGSTATE);
            dest.writeString(RESIDINGCITY);
            dest.writeString(EMPLOYEDIN);
            dest.writeString(EDUCATIONLONG);
            dest.writeString(COUNTRYNAME);
            dest.writeString(OCCUPATION);
            dest.writeString(AGE);
            dest.writeString(HEIGHT);
            dest.writeString(ABOUTMYSELF);
            dest.writeString(PHOTOCOUNT);
            dest.writeString(PHOTOTHUMB);
            dest.writeString(PHOTONORMAL);
            dest.writeString(PHOTOBIG);
            dest.writeString(PHOTOPATH);
            dest.writeString(MASKEDMATRIID);
        }
    }

    /**
     * Hours, minutes and seconds are kept as three separate strings. Nothing here checks ranges,
     * so a value such as "75" minutes is carried as is.
     */
    public static class TIMERVALUE implements Parcelable {
        public String HRS;
        public String MINS;
        public String SECS;

        private TIMERVALUE(Parcel in) {
            HRS = in.readString();
            MINS = in.readString();
            SECS = in.readString();
        }

        public static final Creator<TIMERVALUE> CREATOR = new Creator<TIMERVALUE>() {
            @Override
            public TIMERVALUE createFromParcel(Parcel in) {
                return new TIMERVALUE(in);
            }

            @Override
            public TIMERVALUE[] newArray(int size) {
                return new TIMERVALUE[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(HRS);
            dest.writeString(MINS);
            dest.writeString(SECS);
        }
    }
}
