/*
 * Moves a large set of mostly string values between Android components through a Parcel, grouped
 * as a tree of Parcelable objects. LoginModel holds flat string and int fields plus four nested
 * objects; COOKIEINFO in turn holds five more nested objects and a string-to-string map, and
 * AccountDetailsModel holds a list of AccountDetail entries. Each class writes its fields in a
 * fixed sequence in writeToParcel, and its Parcel constructor, called from its static CREATOR,
 * reads them back in that same sequence. A Parcel stores no field names, so the two sequences must
 * stay identical in every class or later values land in the wrong fields.
 */
package com.brinora.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Map;

/**
 * Root of the tree: every field declared here, strings, ints and nested objects, is written by
 * writeToParcel and read back by the Parcel constructor.
 */
public class LoginModel implements Parcelable {
    //Login
    public String RESPONSECODE, ERRORDESC, ACCOUNTTYPE, PROTOCOL, APIDOMAINURL, APIIMAGEURL, APICHATURL, LOGINCOUNT, AUTHENICATEDLOGIN
            , MATRIID, COMMUNITYID, MOBILEVERIFIEDON, PHONEVERIFIED, MISSEDCALL, SESPAID_STAUS, SESGENDER, PUSHONOFF, RATEUSENABLE, COUNTRYCODE, DOMAINNAME
            , COUNTRY, PHONE_VERIFIED, TOKENID, PUBLISH, PHOTOSETSTATUS, MATCHIFYBANNER, CHATSTATUS, APPFORCEUPGRADE, SCROLLDATAAVAILABLE,
            PAYMENTDASHBANNER = "",SCROLLDATAURL,PAYMENTEXITPOPUP,SOCKETTIMEOUT = "30000",GAMOOGATIMER,QRLIMIT;
    /**
     * Plain ints start at 0 and go through writeInt and readInt, so unlike the string fields they
     * can never come back as null.
     */
    public int FEATUREHOROSCOPE,WCSM_VALUE;
    /**
     * The field and the nested type share the name COOKIEINFO; the Parcel constructor uses the
     * type's fully qualified name when it asks for its class loader.
     */
    public COOKIEINFO COOKIEINFO;
    /**
     * May be null; writeParcelable records a null marker and readParcelable then returns null, so
     * absence survives the round trip.
     */
    public AccountDetailsModel ACCOUNTDETAILS;
    public PROFILECOMPLETENESS PROFILECOMPLETENESS;
    /**
     * Holds its own nested PaymentBannerModel, so unparceling this field reads two levels of
     * objects from the same Parcel.
     */
    public PaymentBannerResultModel PAYMENTBANNERRESULT;
    /**
     * Declared apart from the other strings but still part of the parcel contract: it is the last
     * value written and the last read.
     */
    public String DVMAPPUPDATE;
    /**
     * Leaves every field at its initializer: PAYMENTDASHBANNER is "", SOCKETTIMEOUT is "30000",
     * other strings are null, both ints are 0 and the nested objects are null.
     */
    public LoginModel() {
    }


    /**
     * The sequence here is the wire format. Each value must be read in this exact position by the
     * Parcel constructor; inserting, removing or moving a line here without the matching change
     * there shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written with a null marker and readString returns null for it, so no
        // field needs a value before parceling.
        dest.writeString(this.RESPONSECODE);
        dest.writeString(this.ERRORDESC);
        dest.writeString(this.ACCOUNTTYPE);
        dest.writeString(this.PROTOCOL);
        dest.writeString(this.APIDOMAINURL);
        dest.writeString(this.APIIMAGEURL);
        dest.writeString(this.APICHATURL);
        dest.writeString(this.LOGINCOUNT);
        dest.writeString(this.AUTHENICATEDLOGIN);
        dest.writeString(this.MATRIID);
        dest.writeString(this.COMMUNITYID);
        dest.writeString(this.MOBILEVERIFIEDON);
        dest.writeString(this.PHONEVERIFIED);
        dest.writeString(this.MISSEDCALL);
        dest.writeString(this.SESPAID_STAUS);
        dest.writeString(this.SESGENDER);
        dest.writeString(this.PUSHONOFF);
        dest.writeString(this.RATEUSENABLE);
        dest.writeString(this.COUNTRYCODE);
        dest.writeString(this.DOMAINNAME);
        dest.writeString(this.COUNTRY);
        dest.writeString(this.PHONE_VERIFIED);
        dest.writeString(this.TOKENID);
        dest.writeString(this.PUBLISH);
        dest.writeString(this.PHOTOSETSTATUS);
        dest.writeString(this.MATCHIFYBANNER);
        dest.writeString(this.CHATSTATUS);
        dest.writeString(this.SCROLLDATAAVAILABLE);
        dest.writeString(this.SCROLLDATAURL);
        dest.writeString(this.GAMOOGATIMER);
        dest.writeString(this.QRLIMIT);
        // writeParcelable writes the child's class name and then calls its writeToParcel, passing
        // the same flags through so children see the caller's flags.
        dest.writeParcelable(this.PROFILECOMPLETENESS, flags);
        // Writes the whole COOKIEINFO subtree, including its own five children and its map, before
        // the account details follow.
        dest.writeParcelable(this.COOKIEINFO, flags);
        // AccountDetailsModel writes its list as a length followed by each element, so this one
        // call can emit many AccountDetail records.
        dest.writeParcelable(this.ACCOUNTDETAILS, flags);
        dest.writeParcelable(this.PAYMENTBANNERRESULT, flags);
        // These four strings come after the nested objects, not with the other strings where they
        // are declared, and the reader follows this same placement.
        dest.writeString(this.APPFORCEUPGRADE);
        dest.writeString(this.PAYMENTDASHBANNER);
        dest.writeString(this.PAYMENTEXITPOPUP);
        // Whatever this holds is written as is; a null here is written as null and replaces the
        // "30000" initializer on the reading side.
        dest.writeString(this.SOCKETTIMEOUT);
        // The two ints follow the strings written just before them; the reader uses readInt at the
        // same points.
        dest.writeInt(this.FEATUREHOROSCOPE);
        dest.writeInt(this.WCSM_VALUE);
        // Written last; a new field is easiest added after this line and read after the matching
        // last read.
        dest.writeString(this.DVMAPPUPDATE);
    }

    /**
     * Field initializers run before this body, so SOCKETTIMEOUT first becomes "30000" and is then
     * replaced by the read value; if the writer had null, the result is null, not "30000".
     */
    public LoginModel(Parcel in) {
        // Reads mirror writeToParcel one for one, starting with the same 31 strings in the same
        // order.
        this.RESPONSECODE = in.readString();
        this.ERRORDESC = in.readString();
        this.ACCOUNTTYPE = in.readString();
        this.PROTOCOL = in.readString();
        this.APIDOMAINURL = in.readString();
        this.APIIMAGEURL = in.readString();
        this.APICHATURL = in.readString();
        this.LOGINCOUNT = in.readString();
        this.AUTHENICATEDLOGIN = in.readString();
        this.MATRIID = in.readString();
        this.COMMUNITYID = in.readString();
        this.MOBILEVERIFIEDON = in.readString();
        this.PHONEVERIFIED = in.readString();
        this.MISSEDCALL = in.readString();
        this.SESPAID_STAUS = in.readString();
        this.SESGENDER = in.readString();
        this.PUSHONOFF = in.readString();
        this.RATEUSENABLE = in.readString();
        this.COUNTRYCODE = in.readString();
        this.DOMAINNAME = in.readString();
        this.COUNTRY = in.readString();
        this.PHONE_VERIFIED = in.readString();
        this.TOKENID = in.readString();
        this.PUBLISH = in.readString();
        this.PHOTOSETSTATUS = in.readString();
        this.MATCHIFYBANNER = in.readString();
        this.CHATSTATUS = in.readString();
        this.SCROLLDATAAVAILABLE = in.readString();
        this.SCROLLDATAURL = in.readString();
        this.GAMOOGATIMER = in.readString();
        // Last of the leading strings; the next reads are the nested objects, in the order
        // writeToParcel placed them.
        this.QRLIMIT = in.readString();
        // readParcelable reads the class name written by writeParcelable, loads it with this class
        // loader and calls that class's CREATOR, or returns null when a null marker was written.
        this.PROFILECOMPLETENESS = in.readParcelable(com.brinora.data.model.LoginModel.PROFILECOMPLETENESS.class.getClassLoader());
        // The whole COOKIEINFO subtree, including its map, is consumed here before the account
        // details are read.
        this.COOKIEINFO = in.readParcelable(com.brinora.data.model.LoginModel.COOKIEINFO.class.getClassLoader());
        // Must come after COOKIEINFO and before PAYMENTBANNERRESULT, matching the write order of
        // the four children.
        this.ACCOUNTDETAILS = in.readParcelable(AccountDetailsModel.class.getClassLoader());
        this.PAYMENTBANNERRESULT = in.readParcelable(PaymentBannerResultModel.class.getClassLoader());
        // The four strings written after the children are read here, after all four nested objects
        // have been consumed.
        this.APPFORCEUPGRADE = in.readString();
        this.PAYMENTDASHBANNER = in.readString();
        this.PAYMENTEXITPOPUP = in.readString();
        // Overwrites the "30000" default set by the field initializer with whatever was written,
        // null included.
        this.SOCKETTIMEOUT = in.readString();
        // FEATUREHOROSCOPE and then WCSM_VALUE, in the order writeInt wrote them; swapping these
        // two reads would silently swap the values.
        this.FEATUREHOROSCOPE = in.readInt();
        this.WCSM_VALUE = in.readInt();
        // Final read; after it the Parcel position sits just past this object, where a caller
        // reading several objects continues.
        this.DVMAPPUPDATE = in.readString();
    }

    /**
     * Returning 0 states that the parcel holds no file descriptors; no class here writes any.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires a public static field named CREATOR; readParcelable finds it on the
     * class named in the parcel and uses it to rebuild the object.
     */
    public static final Parcelable.Creator<com.brinora.data.model.LoginModel> CREATOR = new Parcelable.Creator<com.brinora.data.model.LoginModel>() {
        @Override
        public com.brinora.data.model.LoginModel createFromParcel(Parcel source) {
            // Hands the Parcel, positioned at this object's first value, to the constructor that
            // reads the fields in write order.
            return new com.brinora.data.model.LoginModel(source);
        }

        @Override
        public com.brinora.data.model.LoginModel[] newArray(int size) {
            // Used when an array of these objects is read from a Parcel; it returns an array whose
            // slots are all null.
            return new com.brinora.data.model.LoginModel[size];
        }
    };

    /**
     * Four strings and a nested PaymentBannerModel, written and read in declaration order.
     */
    public static class PaymentBannerResultModel implements Parcelable {
        public String RESPONSECODE, ERRORDESC, SHOWUPGRADENOW, UPGRADECONTENT;
        /**
         * May be null; the null marker from writeParcelable makes readParcelable return null here
         * too.
         */
        public com.brinora.data.model.LoginModel.PaymentBannerModel PAYMENTBANNER;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Strings first, then the nested banner, so the banner's values sit directly after
         * UPGRADECONTENT in the parcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.RESPONSECODE);
            dest.writeString(this.ERRORDESC);
            dest.writeString(this.SHOWUPGRADENOW);
            dest.writeString(this.UPGRADECONTENT);
            // Passes the caller's flags unchanged to the child.
            dest.writeParcelable(this.PAYMENTBANNER, flags);
        }

        /**
         * The only constructor is private, so outside LoginModel the compiler lets new instances
         * come only through CREATOR; every field is set from the Parcel.
         */
        private PaymentBannerResultModel(Parcel in) {
            this.RESPONSECODE = in.readString();
            this.ERRORDESC = in.readString();
            this.SHOWUPGRADENOW = in.readString();
            this.UPGRADECONTENT = in.readString();
            // Reads the class name written for PAYMENTBANNER and rebuilds it through that class's
            // CREATOR, or yields null.
            this.PAYMENTBANNER = in.readParcelable(com.brinora.data.model.LoginModel.PaymentBannerModel.class.getClassLoader());
        }

        public static final Parcelable.Creator<com.brinora.data.model.LoginModel.PaymentBannerResultModel> CREATOR = new Parcelable.Creator<com.brinora.data.model.LoginModel.PaymentBannerResultModel>() {
            @Override
            public com.brinora.data.model.LoginModel.PaymentBannerResultModel createFromParcel(Parcel source) {
                // Builds the object from the Parcel at its current position; the Parcel advances
                // past the four strings and the nested banner.
                return new com.brinora.data.model.LoginModel.PaymentBannerResultModel(source);
            }

            @Override
            public com.brinora.data.model.LoginModel.PaymentBannerResultModel[] newArray(int size) {
                return new com.brinora.data.model.LoginModel.PaymentBannerResultModel[size];
            }
        };
    }


    /**
     * Two strings only; the write and read order both follow the declaration.
     */
    public static class PaymentBannerModel implements Parcelable {
        public String APPINTERPROMOPAGE, APPINTERWELCOMEPROMO;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // APPINTERPROMOPAGE is written before APPINTERWELCOMEPROMO, and the constructor reads
            // them in that order.
            dest.writeString(this.APPINTERPROMOPAGE);
            dest.writeString(this.APPINTERWELCOMEPROMO);
        }

        /**
         * Private, so outside LoginModel this type is built only through its CREATOR.
         */
        private PaymentBannerModel(Parcel in) {
            this.APPINTERPROMOPAGE = in.readString();
            this.APPINTERWELCOMEPROMO = in.readString();
        }


        public static final Parcelable.Creator<com.brinora.data.model.LoginModel.PaymentBannerModel> CREATOR = new Parcelable.Creator<com.brinora.data.model.LoginModel.PaymentBannerModel>() {
            @Override
            public com.brinora.data.model.LoginModel.PaymentBannerModel createFromParcel(Parcel source) {
                // Called by readParcelable in PaymentBannerResultModel once it has resolved this
                // class from the written name.
                return new com.brinora.data.model.LoginModel.PaymentBannerModel(source);
            }

            @Override
            public com.brinora.data.model.LoginModel.PaymentBannerModel[] newArray(int size) {
                return new com.brinora.data.model.LoginModel.PaymentBannerModel[size];
            }
        };
    }

    /**
     * Wraps a list of AccountDetail records; the list is the only thing it writes.
     */
    public static class AccountDetailsModel implements Parcelable {
        /**
         * After unparceling this is never null; a null list on the writing side comes back as an
         * empty list.
         */
        public ArrayList<AccountDetail> ACCOUNTDETAIL;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList writes the list length and then each element through writeValue, which
            // tags each AccountDetail as Parcelable with its class name; a null list is written
            // with a length of -1.
            dest.writeList(ACCOUNTDETAIL);
        }

        /**
         * Private, so outside LoginModel this type is built only through its CREATOR.
         */
        private AccountDetailsModel(Parcel in) {
            // Creating the list before reading is what turns a written null into an empty list,
            // because readList only appends.
            ACCOUNTDETAIL = new ArrayList();
            // readList reads the length and then each element, using this class loader to resolve
            // AccountDetail; a length of -1 or 0 adds nothing.
            in.readList(ACCOUNTDETAIL, AccountDetail.class.getClassLoader());
        }

        public static final Parcelable.Creator<com.brinora.data.model.LoginModel.AccountDetailsModel> CREATOR = new Parcelable.Creator<com.brinora.data.model.LoginModel.AccountDetailsModel>() {
            @Override
            public com.brinora.data.model.LoginModel.AccountDetailsModel createFromParcel(Parcel source) {
                return new com.brinora.data.model.LoginModel.AccountDetailsModel(source);
            }

            @Override
            public com.brinora.data.model.LoginModel.AccountDetailsModel[] newArray(int size) {
                return new com.brinora.data.model.LoginModel.AccountDetailsModel[size];
            }
        };
    }

    /**
     * One list entry of five strings, written and read in declaration order.
     */
    public static class AccountDetail implements Parcelable {
        public String MATRIID, PASSWORD, COMMUNITYID, DOMAINNAME, SALT;

        /**
         * Placed before the methods; where CREATOR is declared in the class body does not matter,
         * only that it is public, static, final and named CREATOR.
         */
        public static final Parcelable.Creator<AccountDetail> CREATOR = new Parcelable.Creator<AccountDetail>() {
            @Override
            public AccountDetail createFromParcel(Parcel source) {
                // readList in AccountDetailsModel reaches this through the class name tagged on
                // each element.
                return new AccountDetail(source);
            }

            @Override
            public AccountDetail[] newArray(int size) {
                return new AccountDetail[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // MATRIID, PASSWORD, COMMUNITYID, DOMAINNAME, SALT in this order; the constructor
            // reads them back in the same order.
            parcel.writeString(MATRIID);
            parcel.writeString(PASSWORD);
            parcel.writeString(COMMUNITYID);
            parcel.writeString(DOMAINNAME);
            parcel.writeString(SALT);
        }

        /**
         * Private, so outside LoginModel instances come only from CREATOR, as when readList
         * rebuilds each list element.
         */
        private AccountDetail(Parcel in) {
            // Five reads matching the five writes; a null string written comes back as null.
            this.MATRIID = in.readString();
            this.PASSWORD = in.readString();
            this.COMMUNITYID = in.readString();
            this.DOMAINNAME = in.readString();
            this.SALT = in.readString();
        }
    }

    /**
     * The largest node: a long run of strings, then five nested objects, then a map written as a
     * size followed by key and value pairs.
     */
    public static class COOKIEINFO implements Parcelable {


        /**
         * Two fields start as "": FREEDAYSLEFT and SURVEYINFO. The public constructor keeps those
         * defaults; the Parcel constructor replaces them with the read values, null included.
         */
        public String NAME, PAIDSTATUS, GENDER, LASTLOGIN, PUBLISH, CREATEDWITHIN, VALIDDAYSLEFT, TIMECREATED, RELIGION, CASTEID
                , GOTHRAM, OCCUPATIONSTATUS, MARITALSTATUS, AGE, PHOTOSTATUS, PARTNERSTATUS, HOROSCOPESTATUS, LASTPAYMENT, COUNTRY, FAMILYSTATUS, EXPIRYDATE
                , RESIDING_STATE, RESIDING_AREA, RESIDING_CITY, RESIDING_DISTRICT, HOBBIESSTATUS, PHONEVERIFIED, OFFERAVAILABLE, OFFERCATEGORYID, MOTHERTONGUE
                , PHOTO, PRODUCTID, NUMBEROFPAYMENTS, USPAIDVALIDATED, PRIVACYPHOTOSTATUS, PRIVACYPHONESTATUS, PRIVACYHOROSCOPESTATUS, TWITTERSTATUS
                , FACEBOOKSTATUS, LINKEDINSTATUS, DIVORCEECERTIFICATESTATUS, CERTIFICATEURL, MEMBERHEIGHT, EMPLOYEDIN, ANNUALINCOME, EDUCATIONSUBCATEGORY
                , CASTENOBAR, MOTHERTONGUEREAD, FEATUREBUZZ, EMAILTYPE, SPECIALPRIV, MOBILEVERIFIEDON, PROFILECREATEDBY, SUPERDOMAIN, BMMATRIID
                , PHOTOPENDINGVAL, SYSTEMNOTIFY, PUSHNOTIFICATION, RATEUSENABLE,SUBCASTEID,STAR,DENOMINATION,CHEVVAI_DHOSAM,EATING_HABITS
                , EDUCATIONCATEGORY,FAMILY_TYPE,FAMILY_VALUE,FAMILY_STATUS,WEB_NOTIFY_DISABLE_VIEW,UNIQUELOGINCOUNT,PHYSICAL_SET_STATUS
                ,SUBCASTENOBAR,FATHER_OCCUPATION,MOTHER_OCCUPATION,BROTHERS,BROTHERS_MARRIED,SISTERS,SISTERS_MARRIED,PARENTCONTACTNUMBER
                ,BODYTYPE,COMPLEXION,LANGUAGESKNOW,HOBANDINTPROCOM,WHOSHORTLISTEDME,WHOVIEWEDME,MESSAGEUNREADREC,MESSAGEREADREC
                ,MESSAGEREPLREC,MESSAGEDECLREC,MESSAGEUNREADSENT,MESSAGEREADSENT,MESSAGEREPLSENT,MESSAGEDECLSENT,TOTALREQUEST,SHORTLISTCNT
                ,BLOCKLISTCNT,INGNORELISTCNT,REQRECVPHOTOCNT,REQRECVPHONECNT,REQRECVHOROSCOPECNT,REQGRANTRECPHOTOCNT,REQGRANTRECPHONECNT
                ,REQGRANTRECHOROSCOPECNT,REQSENTPHOTOCNT,REQSENTPHONECNT,REQSENTHOROSCOPECNT,REQGRANTSENTPHOTOCNT,REQGRANTSENTPHONECNT
                ,REQGRANTSENTHOROSCOPECNT,VIEWSPHONEBYMECNT,VIEWSPHONEBYOTHERCNT,CHAT,VIEWSPROFILEBYOTHERCNT,CUMULATIVEACCEPTSENTINTEREST
                ,CUMULATIVEACCEPTRECEIVEDINTEREST,INTNEEDINFOSENT,INTNEEDTIMESENT,INTACCEPTSENT,MSGPMREPLIEDSENT,INTNEEDINFOREC
                ,INTNEEDTIMEREC,INTACCEPTREC,MSGPMREPLIEDREC,SMSSENTCOUNT,SMSRECEIVEDCOUNT,PPAGE,PPHEIGHT,PPLOOKINGFOR,PPPHYSICALSTATUS
                ,PPMOTHERTONGUE,PPRELIGION,PPCASTE,PPEATHABITS,PPEDUCATION,PPCITIZENSHIP,PPCOUNTRY,PPINDIASTATE,PPUSASTATE,PPRESIDENTSTATUS
                ,PPSMOKEHABITS,PPDRINKHABITS,PPSUBCASTE,PPDENOMINATION,PPHAVECHILDREN,PPEMPLOYEDIN,PPOCCUPATION,PPGOTHRAMID,PPSTAR,PPRAASI
                ,PPCHEVVAIDOSHAM,PPRESIDENTDISTRICT,PPINCLUDEOTHERRELIGION,PPSTINCOME,PPENDINCOME,MATRIMONYBOOSTERSTATUS,BOOSTERSCHEDULEDATE
                ,PPSTATUS,SMSSENTINFO,SMSRECEIVEDINFO,LOGINWAP,LOGINWEB,LOGINAPP,TOTALPHONENOS,NUMBERSLEFT,TOTALSMSNOS
                ,SMSLEFT,TYMNUMBERSLEFT,TYMSMSNUMBERSLEFT,TYMDATERESET,TYMREMAININGDAYS,SAVEDSEARCHINFO
                ,OFFERTYPE,OFFERSUBTYPE,OFFERPACKAGETYPE,OFFERPACKAGEVALUE,OFFERCURRENCYBASE,OFFERENDDATE,OFFERPERCENTAGEVALUE
                ,OFFERTHREEMONTHPHONENO,OFFERSIXMONTHPHONENO,OFFERNINEMONTHPHONENO,OFFERPFLHIGHLIGHTER,OFFEREXTRAHOROSCOPE
                ,OFFERNEXTLEVEL,PAYMENTCURRENCY,PAYMENTAUTORENEW,OFFERPROFILEOFTHEDAY,SHADOWMATRIID,TUMRENEWPRODUCTID
                , UPSELLINGTUMAMT,BMCBSCOMBOBMID,BMCBSCOMBOCBSID,BMCBSCOMBOBNRTYPE,DAILY7NOTIFICATION,NEWMATCHESNOTIFICATION
                ,VIEWEDNOTIFICATION,SHORTLISTEDNOTIFICATION,UPDATEDNOTIFICATION,NOTIFICATIONALL,ASTROMATCHCNT,PROFILEHIGHLIGHTCNT
                ,SUPERDOMAINMATRIID,PROFILEPHOTOMAXSIZE
                ,HOROSCOPEPHOTOMAXSIZE,PHPRODUCTID,ASTROPRODUCTID,HOMESCREEN,RATEUSPOPUPSCREEN,INBOXTOTALCNT,SENTBOXTOTALCNT
                ,PHOTOTHUMBURL,PHOTOCOUNT,MATRIID,IPLOCATECOUNTRY,MEMBERSHIPNAME,PROFILECOMPLETE,INTERMEDIATEPAGE,FREEDAYSLEFT = "",SURVEYINFO = "",
                SURVEYSHOW,IMAGESCALETYPE,IMAGERESOLUTION,INAPP,ISDVM,WVMP_MASK,WSMP_MASK,FEATURESTAR;

        /**
         * Written first of the five nested objects, directly after FEATURESTAR.
         */
        public INTERMEDIATEDATAMODEL INTERMEDIATEDATA;

        /**
         * Second nested object in the parcel, between INTERMEDIATEDATA and PROFILEPROMO.
         */
        public PAYMENTPOPUPMODEL PAYMENTPOPUP;

        /**
         * PROFILEPROMO and CHATPROMO share one type, so the parcel holds two PROFILEPROMOMODEL
         * records in a row, and their order alone tells them apart.
         */
        public PROFILEPROMOMODEL PROFILEPROMO;
        public PROFILEPROMOMODEL CHATPROMO;

        /**
         * Last nested object written before the map.
         */
        public PAYMENTINTERMEDIATEMODEL PAYMENTINTERMEDIATE;

        /**
         * Written last in COOKIEINFO as a count and pairs; the Parcel constructor always creates a
         * new map, so after unparceling this is never null.
         */
        public ArrayMap<String, String> DECLINEREASON;

        /**
         * Leaves every string null except FREEDAYSLEFT and SURVEYINFO, which are "", and leaves
         * the nested objects and the map null.
         */
        public COOKIEINFO() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here is the parcel format for this object; the Parcel constructor reads the
         * same 227 strings, then the five children, then the map, in this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings run in the order they are declared, from NAME through FEATURESTAR.
            dest.writeString(this.NAME);
            dest.writeString(this.PAIDSTATUS);
            dest.writeString(this.GENDER);
            dest.writeString(this.LASTLOGIN);
            dest.writeString(this.PUBLISH);
            dest.writeString(this.CREATEDWITHIN);
            dest.writeString(this.VALIDDAYSLEFT);
            dest.writeString(this.TIMECREATED);
            dest.writeString(this.RELIGION);
            dest.writeString(this.CASTEID);
            dest.writeString(this.GOTHRAM);
            dest.writeString(this.OCCUPATIONSTATUS);
            dest.writeString(this.MARITALSTATUS);
            dest.writeString(this.AGE);
            dest.writeString(this.PHOTOSTATUS);
            dest.writeString(this.PARTNERSTATUS);
            dest.writeString(this.HOROSCOPESTATUS);
            dest.writeString(this.LASTPAYMENT);
            dest.writeString(this.COUNTRY);
            dest.writeString(this.FAMILYSTATUS);
            dest.writeString(this.EXPIRYDATE);
            dest.writeString(this.RESIDING_STATE);
            dest.writeString(this.RESIDING_AREA);
            dest.writeString(this.RESIDING_CITY);
            dest.writeString(this.RESIDING_DISTRICT);
            dest.writeString(this.HOBBIESSTATUS);
            dest.writeString(this.PHONEVERIFIED);
            dest.writeString(this.OFFERAVAILABLE);
            dest.writeString(this.OFFERCATEGORYID);
            dest.writeString(this.MOTHERTONGUE);
            dest.writeString(this.PHOTO);
            dest.writeString(this.PRODUCTID);
            dest.writeString(this.NUMBEROFPAYMENTS);
            dest.writeString(this.USPAIDVALIDATED);
            dest.writeString(this.PRIVACYPHOTOSTATUS);
            dest.writeString(this.PRIVACYPHONESTATUS);
            dest.writeString(this.PRIVACYHOROSCOPESTATUS);
            dest.writeString(this.TWITTERSTATUS);
            dest.writeString(this.FACEBOOKSTATUS);
            dest.writeString(this.LINKEDINSTATUS);
            dest.writeString(this.DIVORCEECERTIFICATESTATUS);
            dest.writeString(this.CERTIFICATEURL);
            dest.writeString(this.MEMBERHEIGHT);
            dest.writeString(this.EMPLOYEDIN);
            dest.writeString(this.ANNUALINCOME);
            dest.writeString(this.EDUCATIONSUBCATEGORY);
            dest.writeString(this.CASTENOBAR);
            dest.writeString(this.MOTHERTONGUEREAD);
            dest.writeString(this.FEATUREBUZZ);
            dest.writeString(this.EMAILTYPE);
            dest.writeString(this.SPECIALPRIV);
            dest.writeString(this.MOBILEVERIFIEDON);
            dest.writeString(this.PROFILECREATEDBY);
            dest.writeString(this.SUPERDOMAIN);
            dest.writeString(this.BMMATRIID);
            dest.writeString(this.PHOTOPENDINGVAL);
            dest.writeString(this.SYSTEMNOTIFY);
            dest.writeString(this.PUSHNOTIFICATION);
            dest.writeString(this.RATEUSENABLE);
            dest.writeString(this.SUBCASTEID);
            dest.writeString(this.STAR);
            dest.writeString(this.DENOMINATION);
            dest.writeString(this.CHEVVAI_DHOSAM);
            dest.writeString(this.EATING_HABITS);
            dest.writeString(this.EDUCATIONCATEGORY);
            dest.writeString(this.FAMILY_TYPE);
            dest.writeString(this.FAMILY_VALUE);
            dest.writeString(this.FAMILY_STATUS);
            dest.writeString(this.WEB_NOTIFY_DISABLE_VIEW);
            dest.writeString(this.UNIQUELOGINCOUNT);
            dest.writeString(this.PHYSICAL_SET_STATUS);
            dest.writeString(this.SUBCASTENOBAR);
            dest.writeString(this.FATHER_OCCUPATION);
            dest.writeString(this.MOTHER_OCCUPATION);
            dest.writeString(this.BROTHERS);
            dest.writeString(this.BROTHERS_MARRIED);
            dest.writeString(this.SISTERS);
            dest.writeString(this.SISTERS_MARRIED);
            dest.writeString(this.PARENTCONTACTNUMBER);
            dest.writeString(this.BODYTYPE);
            dest.writeString(this.COMPLEXION);
            dest.writeString(this.LANGUAGESKNOW);
            dest.writeString(this.HOBANDINTPROCOM);
            dest.writeString(this.WHOSHORTLISTEDME);
            dest.writeString(this.WHOVIEWEDME);
            dest.writeString(this.MESSAGEUNREADREC);
            dest.writeString(this.MESSAGEREADREC);
            dest.writeString(this.MESSAGEREPLREC);
            dest.writeString(this.MESSAGEDECLREC);
            dest.writeString(this.MESSAGEUNREADSENT);
            dest.writeString(this.MESSAGEREADSENT);
            dest.writeString(this.MESSAGEREPLSENT);
            dest.writeString(this.MESSAGEDECLSENT);
            dest.writeString(this.TOTALREQUEST);
            dest.writeString(this.SHORTLISTCNT);
            dest.writeString(this.BLOCKLISTCNT);
            dest.writeString(this.INGNORELISTCNT);
            dest.writeString(this.REQRECVPHOTOCNT);
            dest.writeString(this.REQRECVPHONECNT);
            dest.writeString(this.REQRECVHOROSCOPECNT);
            dest.writeString(this.REQGRANTRECPHOTOCNT);
            dest.writeString(this.REQGRANTRECPHONECNT);
            dest.writeString(this.REQGRANTRECHOROSCOPECNT);
            dest.writeString(this.REQSENTPHOTOCNT);
            dest.writeString(this.REQSENTPHONECNT);
            dest.writeString(this.REQSENTHOROSCOPECNT);
            dest.writeString(this.REQGRANTSENTPHOTOCNT);
            dest.writeString(this.REQGRANTSENTPHONECNT);
            dest.writeString(this.REQGRANTSENTHOROSCOPECNT);
            dest.writeString(this.VIEWSPHONEBYMECNT);
            dest.writeString(this.VIEWSPHONEBYOTHERCNT);
            dest.writeString(this.CHAT);
            dest.writeString(this.VIEWSPROFILEBYOTHERCNT);
            dest.writeString(this.CUMULATIVEACCEPTSENTINTEREST);
            dest.writeString(this.CUMULATIVEACCEPTRECEIVEDINTEREST);
            dest.writeString(this.INTNEEDINFOSENT);
            dest.writeString(this.INTNEEDTIMESENT);
            dest.writeString(this.INTACCEPTSENT);
            dest.writeString(this.MSGPMREPLIEDSENT);
            dest.writeString(this.INTNEEDINFOREC);
            dest.writeString(this.INTNEEDTIMEREC);
            dest.writeString(this.INTACCEPTREC);
            dest.writeString(this.MSGPMREPLIEDREC);
            dest.writeString(this.SMSSENTCOUNT);
            dest.writeString(this.SMSRECEIVEDCOUNT);
            dest.writeString(this.PPAGE);
            dest.writeString(this.PPHEIGHT);
            dest.writeString(this.PPLOOKINGFOR);
            dest.writeString(this.PPPHYSICALSTATUS);
            dest.writeString(this.PPMOTHERTONGUE);
            dest.writeString(this.PPRELIGION);
            dest.writeString(this.PPCASTE);
            dest.writeString(this.PPEATHABITS);
            dest.writeString(this.PPEDUCATION);
            dest.writeString(this.PPCITIZENSHIP);
            dest.writeString(this.PPCOUNTRY);
            dest.writeString(this.PPINDIASTATE);
            dest.writeString(this.PPUSASTATE);
            dest.writeString(this.PPRESIDENTSTATUS);
            dest.writeString(this.PPSMOKEHABITS);
            dest.writeString(this.PPDRINKHABITS);
            dest.writeString(this.PPSUBCASTE);
            dest.writeString(this.PPDENOMINATION);
            dest.writeString(this.PPHAVECHILDREN);
            dest.writeString(this.PPEMPLOYEDIN);
            dest.writeString(this.PPOCCUPATION);
            dest.writeString(this.PPGOTHRAMID);
            dest.writeString(this.PPSTAR);
            dest.writeString(this.PPRAASI);
            dest.writeString(this.PPCHEVVAIDOSHAM);
            dest.writeString(this.PPRESIDENTDISTRICT);
            dest.writeString(this.PPINCLUDEOTHERRELIGION);
            dest.writeString(this.PPSTINCOME);
            dest.writeString(this.PPENDINCOME);
            dest.writeString(this.MATRIMONYBOOSTERSTATUS);
            dest.writeString(this.BOOSTERSCHEDULEDATE);
            dest.writeString(this.PPSTATUS);
            dest.writeString(this.SMSSENTINFO);
            dest.writeString(this.SMSRECEIVEDINFO);
            dest.writeString(this.LOGINWAP);
            dest.writeString(this.LOGINWEB);
            dest.writeString(this.LOGINAPP);
            dest.writeString(this.TOTALPHONENOS);
            dest.writeString(this.NUMBERSLEFT);
            dest.writeString(this.TOTALSMSNOS);
            dest.writeString(this.SMSLEFT);
            dest.writeString(this.TYMNUMBERSLEFT);
            dest.writeString(this.TYMSMSNUMBERSLEFT);
            dest.writeString(this.TYMDATERESET);
            dest.writeString(this.TYMREMAININGDAYS);
            dest.writeString(this.SAVEDSEARCHINFO);
            dest.writeString(this.OFFERTYPE);
            dest.writeString(this.OFFERSUBTYPE);
            dest.writeString(this.OFFERPACKAGETYPE);
            dest.writeString(this.OFFERPACKAGEVALUE);
            dest.writeString(this.OFFERCURRENCYBASE);
            dest.writeString(this.OFFERENDDATE);
            dest.writeString(this.OFFERPERCENTAGEVALUE);
            dest.writeString(this.OFFERTHREEMONTHPHONENO);
            dest.writeString(this.OFFERSIXMONTHPHONENO);
            dest.writeString(this.OFFERNINEMONTHPHONENO);
            dest.writeString(this.OFFERPFLHIGHLIGHTER);
            dest.writeString(this.OFFEREXTRAHOROSCOPE);
            dest.writeString(this.OFFERNEXTLEVEL);
            dest.writeString(this.PAYMENTCURRENCY);
            dest.writeString(this.PAYMENTAUTORENEW);
            dest.writeString(this.OFFERPROFILEOFTHEDAY);
            dest.writeString(this.SHADOWMATRIID);
            dest.writeString(this.TUMRENEWPRODUCTID);
            dest.writeString(this.UPSELLINGTUMAMT);
            dest.writeString(this.BMCBSCOMBOBMID);
            dest.writeString(this.BMCBSCOMBOCBSID);
            dest.writeString(this.BMCBSCOMBOBNRTYPE);
            dest.writeString(this.DAILY7NOTIFICATION);
            dest.writeString(this.NEWMATCHESNOTIFICATION);
            dest.writeString(this.VIEWEDNOTIFICATION);
            dest.writeString(this.SHORTLISTEDNOTIFICATION);
            dest.writeString(this.UPDATEDNOTIFICATION);
            dest.writeString(this.NOTIFICATIONALL);
            dest.writeString(this.ASTROMATCHCNT);
            dest.writeString(this.PROFILEHIGHLIGHTCNT);
            dest.writeString(this.SUPERDOMAINMATRIID);
            dest.writeString(this.PROFILEPHOTOMAXSIZE);
            dest.writeString(this.HOROSCOPEPHOTOMAXSIZE);
            dest.writeString(this.PHPRODUCTID);
            dest.writeString(this.ASTROPRODUCTID);
            dest.writeString(this.HOMESCREEN);
            dest.writeString(this.RATEUSPOPUPSCREEN);
            dest.writeString(this.INBOXTOTALCNT);
            dest.writeString(this.SENTBOXTOTALCNT);
            dest.writeString(this.PHOTOTHUMBURL);
            dest.writeString(this.PHOTOCOUNT);
            // This MATRIID belongs to COOKIEINFO; LoginModel has its own MATRIID field written
            // separately.
            dest.writeString(this.MATRIID);
            dest.writeString(this.IPLOCATECOUNTRY);
            dest.writeString(this.MEMBERSHIPNAME);
            dest.writeString(this.PROFILECOMPLETE);
            dest.writeString(this.INTERMEDIATEPAGE);
            // FREEDAYSLEFT and SURVEYINFO are written as they stand; if a caller set them to null,
            // the reader gets null, not "".
            dest.writeString(this.FREEDAYSLEFT);
            dest.writeString(this.SURVEYINFO);
            dest.writeString(this.SURVEYSHOW);
            dest.writeString(this.IMAGESCALETYPE);
            dest.writeString(this.IMAGERESOLUTION);
            dest.writeString(this.INAPP);
            dest.writeString(this.ISDVM);
            dest.writeString(this.WVMP_MASK);
            dest.writeString(this.WSMP_MASK);
            // FEATURESTAR is the last string written; the reader must switch to readParcelable
            // right after reading it.
            dest.writeString(this.FEATURESTAR);
            // Each child is written with its class name or a null marker, in the order
            // INTERMEDIATEDATA, PAYMENTPOPUP, PROFILEPROMO, CHATPROMO, PAYMENTINTERMEDIATE.
            dest.writeParcelable(this.INTERMEDIATEDATA, flags);
            dest.writeParcelable(this.PAYMENTPOPUP, flags);
            dest.writeParcelable(this.PROFILEPROMO, flags);
            // Writes a second PROFILEPROMOMODEL; the reader assigns the first one read to
            // PROFILEPROMO and the second to CHATPROMO.
            dest.writeParcelable(this.CHATPROMO, flags);
            // After this call the map follows, so the map's count sits directly after
            // PAYMENTINTERMEDIATE's data.
            dest.writeParcelable(this.PAYMENTINTERMEDIATE, flags);
            //Write Map Size
            dest.writeInt(DECLINEREASON == null ? 0 : DECLINEREASON.size());
            //Iterate Map and write
            if (DECLINEREASON != null) {
                // The count was written just before this loop, so the reader knows how many pairs
                // to expect. For a map of two entries the parcel holds 2, then key one, value one,
                // key two, value two; an empty or null map writes 0 and no pairs.
                for (Map.Entry<String, String> stringStringEntry : DECLINEREASON.entrySet()) {
                    // Each key is immediately followed by its own value, so the reader can rebuild
                    // entries pair by pair.
                    dest.writeString(stringStringEntry.getKey());
                    dest.writeString(stringStringEntry.getValue());
                }
            }
        }

        /**
         * Field initializers set FREEDAYSLEFT and SURVEYINFO to "" first; the reads below then
         * replace every field with the value written.
         */
        private COOKIEINFO(Parcel in) {
            // Reads mirror writeToParcel one for one; all 227 strings come before any nested
            // object.
            this.NAME = in.readString();
            this.PAIDSTATUS = in.readString();
            this.GENDER = in.readString();
            this.LASTLOGIN = in.readString();
            this.PUBLISH = in.readString();
            this.CREATEDWITHIN = in.readString();
            this.VALIDDAYSLEFT = in.readString();
            this.TIMECREATED = in.readString();
            this.RELIGION = in.readString();
            this.CASTEID = in.readString();
            this.GOTHRAM = in.readString();
            this.OCCUPATIONSTATUS = in.readString();
            this.MARITALSTATUS = in.readString();
            this.AGE = in.readString();
            this.PHOTOSTATUS = in.readString();
            this.PARTNERSTATUS = in.readString();
            this.HOROSCOPESTATUS = in.readString();
            this.LASTPAYMENT = in.readString();
            this.COUNTRY = in.readString();
            this.FAMILYSTATUS = in.readString();
            this.EXPIRYDATE = in.readString();
            this.RESIDING_STATE = in.readString();
            this.RESIDING_AREA = in.readString();
            this.RESIDING_CITY = in.readString();
            this.RESIDING_DISTRICT = in.readString();
            this.HOBBIESSTATUS = in.readString();
            this.PHONEVERIFIED = in.readString();
            this.OFFERAVAILABLE = in.readString();
            this.OFFERCATEGORYID = in.readString();
            this.MOTHERTONGUE = in.readString();
            this.PHOTO = in.readString();
            this.PRODUCTID = in.readString();
            this.NUMBEROFPAYMENTS = in.readString();
            this.USPAIDVALIDATED = in.readString();
            this.PRIVACYPHOTOSTATUS = in.readString();
            this.PRIVACYPHONESTATUS = in.readString();
            this.PRIVACYHOROSCOPESTATUS = in.readString();
            this.TWITTERSTATUS = in.readString();
            this.FACEBOOKSTATUS = in.readString();
            this.LINKEDINSTATUS = in.readString();
            this.DIVORCEECERTIFICATESTATUS = in.readString();
            this.CERTIFICATEURL = in.readString();
            this.MEMBERHEIGHT = in.readString();
            this.EMPLOYEDIN = in.readString();
            this.ANNUALINCOME = in.readString();
            this.EDUCATIONSUBCATEGORY = in.readString();
            this.CASTENOBAR = in.readString();
            this.MOTHERTONGUEREAD = in.readString();
            this.FEATUREBUZZ = in.readString();
            this.EMAILTYPE = in.readString();
            this.SPECIALPRIV = in.readString();
            this.MOBILEVERIFIEDON = in.readString();
            this.PROFILECREATEDBY = in.readString();
            this.SUPERDOMAIN = in.readString();
            this.BMMATRIID = in.readString();
            this.PHOTOPENDINGVAL = in.readString();
            this.SYSTEMNOTIFY = in.readString();
            this.PUSHNOTIFICATION = in.readString();
            this.RATEUSENABLE = in.readString();
            this.SUBCASTEID = in.readString();
            this.STAR = in.readString();
            this.DENOMINATION = in.readString();
            this.CHEVVAI_DHOSAM = in.readString();
            this.EATING_HABITS = in.readString();
            this.EDUCATIONCATEGORY = in.readString();
            this.FAMILY_TYPE = in.readString();
            this.FAMILY_VALUE = in.readString();
            this.FAMILY_STATUS = in.readString();
            this.WEB_NOTIFY_DISABLE_VIEW = in.readString();
            this.UNIQUELOGINCOUNT = in.readString();
            this.PHYSICAL_SET_STATUS = in.readString();
            this.SUBCASTENOBAR = in.readString();
            this.FATHER_OCCUPATION = in.readString();
            this.MOTHER_OCCUPATION = in.readString();
            this.BROTHERS = in.readString();
            this.BROTHERS_MARRIED = in.readString();
            this.SISTERS = in.readString();
            this.SISTERS_MARRIED = in.readString();
            this.PARENTCONTACTNUMBER = in.readString();
            this.BODYTYPE = in.readString();
            this.COMPLEXION = in.readString();
            this.LANGUAGESKNOW = in.readString();
            this.HOBANDINTPROCOM = in.readString();
            this.WHOSHORTLISTEDME = in.readString();
            this.WHOVIEWEDME = in.readString();
            this.MESSAGEUNREADREC = in.readString();
            this.MESSAGEREADREC = in.readString();
            this.MESSAGEREPLREC = in.readString();
            this.MESSAGEDECLREC = in.readString();
            this.MESSAGEUNREADSENT = in.readString();
            this.MESSAGEREADSENT = in.readString();
            this.MESSAGEREPLSENT = in.readString();
            this.MESSAGEDECLSENT = in.readString();
            this.TOTALREQUEST = in.readString();
            this.SHORTLISTCNT = in.readString();
            this.BLOCKLISTCNT = in.readString();
            this.INGNORELISTCNT = in.readString();
            this.REQRECVPHOTOCNT = in.readString();
            this.REQRECVPHONECNT = in.readString();
            this.REQRECVHOROSCOPECNT = in.readString();
            this.REQGRANTRECPHOTOCNT = in.readString();
            this.REQGRANTRECPHONECNT = in.readString();
            this.REQGRANTRECHOROSCOPECNT = in.readString();
            this.REQSENTPHOTOCNT = in.readString();
            this.REQSENTPHONECNT = in.readString();
            this.REQSENTHOROSCOPECNT = in.readString();
            this.REQGRANTSENTPHOTOCNT = in.readString();
            this.REQGRANTSENTPHONECNT = in.readString();
            this.REQGRANTSENTHOROSCOPECNT = in.readString();
            this.VIEWSPHONEBYMECNT = in.readString();
            this.VIEWSPHONEBYOTHERCNT = in.readString();
            this.CHAT = in.readString();
            this.VIEWSPROFILEBYOTHERCNT = in.readString();
            this.CUMULATIVEACCEPTSENTINTEREST = in.readString();
            this.CUMULATIVEACCEPTRECEIVEDINTEREST = in.readString();
            this.INTNEEDINFOSENT = in.readString();
            this.INTNEEDTIMESENT = in.readString();
            this.INTACCEPTSENT = in.readString();
            this.MSGPMREPLIEDSENT = in.readString();
            this.INTNEEDINFOREC = in.readString();
            this.INTNEEDTIMEREC = in.readString();
            this.INTACCEPTREC = in.readString();
            this.MSGPMREPLIEDREC = in.readString();
            this.SMSSENTCOUNT = in.readString();
            this.SMSRECEIVEDCOUNT = in.readString();
            this.PPAGE = in.readString();
            this.PPHEIGHT = in.readString();
            this.PPLOOKINGFOR = in.readString();
            this.PPPHYSICALSTATUS = in.readString();
            this.PPMOTHERTONGUE = in.readString();
            this.PPRELIGION = in.readString();
            this.PPCASTE = in.readString();
            this.PPEATHABITS = in.readString();
            this.PPEDUCATION = in.readString();
            this.PPCITIZENSHIP = in.readString();
            this.PPCOUNTRY = in.readString();
            this.PPINDIASTATE = in.readString();
            this.PPUSASTATE = in.readString();
            this.PPRESIDENTSTATUS = in.readString();
            this.PPSMOKEHABITS = in.readString();
            this.PPDRINKHABITS = in.readString();
            this.PPSUBCASTE = in.readString();
            this.PPDENOMINATION = in.readString();
            this.PPHAVECHILDREN = in.readString();
            this.PPEMPLOYEDIN = in.readString();
            this.PPOCCUPATION = in.readString();
            this.PPGOTHRAMID = in.readString();
            this.PPSTAR = in.readString();
            this.PPRAASI = in.readString();
            this.PPCHEVVAIDOSHAM = in.readString();
            this.PPRESIDENTDISTRICT = in.readString();
            this.PPINCLUDEOTHERRELIGION = in.readString();
            this.PPSTINCOME = in.readString();
            this.PPENDINCOME = in.readString();
            this.MATRIMONYBOOSTERSTATUS = in.readString();
            this.BOOSTERSCHEDULEDATE = in.readString();
            this.PPSTATUS = in.readString();
            this.SMSSENTINFO = in.readString();
            this.SMSRECEIVEDINFO = in.readString();
            this.LOGINWAP = in.readString();
            this.LOGINWEB = in.readString();
            this.LOGINAPP = in.readString();
            this.TOTALPHONENOS = in.readString();
            this.NUMBERSLEFT = in.readString();
            this.TOTALSMSNOS = in.readString();
            this.SMSLEFT = in.readString();
            this.TYMNUMBERSLEFT = in.readString();
            this.TYMSMSNUMBERSLEFT = in.readString();
            this.TYMDATERESET = in.readString();
            this.TYMREMAININGDAYS = in.readString();
            this.SAVEDSEARCHINFO = in.readString();
            this.OFFERTYPE = in.readString();
            this.OFFERSUBTYPE = in.readString();
            this.OFFERPACKAGETYPE = in.readString();
            this.OFFERPACKAGEVALUE = in.readString();
            this.OFFERCURRENCYBASE = in.readString();
            this.OFFERENDDATE = in.readString();
            this.OFFERPERCENTAGEVALUE = in.readString();
            this.OFFERTHREEMONTHPHONENO = in.readString();
            this.OFFERSIXMONTHPHONENO = in.readString();
            this.OFFERNINEMONTHPHONENO = in.readString();
            this.OFFERPFLHIGHLIGHTER = in.readString();
            this.OFFEREXTRAHOROSCOPE = in.readString();
            this.OFFERNEXTLEVEL = in.readString();
            this.PAYMENTCURRENCY = in.readString();
            this.PAYMENTAUTORENEW = in.readString();
            this.OFFERPROFILEOFTHEDAY = in.readString();
            this.SHADOWMATRIID = in.readString();
            this.TUMRENEWPRODUCTID = in.readString();
            this.UPSELLINGTUMAMT = in.readString();
            this.BMCBSCOMBOBMID = in.readString();
            this.BMCBSCOMBOCBSID = in.readString();
            this.BMCBSCOMBOBNRTYPE = in.readString();
            this.DAILY7NOTIFICATION = in.readString();
            this.NEWMATCHESNOTIFICATION = in.readString();
            this.VIEWEDNOTIFICATION = in.readString();
            this.SHORTLISTEDNOTIFICATION = in.readString();
            this.UPDATEDNOTIFICATION = in.readString();
            this.NOTIFICATIONALL = in.readString();
            this.ASTROMATCHCNT = in.readString();
            this.PROFILEHIGHLIGHTCNT = in.readString();
            this.SUPERDOMAINMATRIID = in.readString();
            this.PROFILEPHOTOMAXSIZE = in.readString();
            this.HOROSCOPEPHOTOMAXSIZE = in.readString();
            this.PHPRODUCTID = in.readString();
            this.ASTROPRODUCTID = in.readString();
            this.HOMESCREEN = in.readString();
            this.RATEUSPOPUPSCREEN = in.readString();
            this.INBOXTOTALCNT = in.readString();
            this.SENTBOXTOTALCNT = in.readString();
            this.PHOTOTHUMBURL = in.readString();
            this.PHOTOCOUNT = in.readString();
            // The COOKIEINFO copy of MATRIID, read at the same position it was written.
            this.MATRIID = in.readString();
            this.IPLOCATECOUNTRY = in.readString();
            this.MEMBERSHIPNAME = in.readString();
            this.PROFILECOMPLETE = in.readString();
            this.INTERMEDIATEPAGE = in.readString();
            this.FREEDAYSLEFT = in.readString();
            this.SURVEYINFO = in.readString();
            this.SURVEYSHOW = in.readString();
            this.IMAGESCALETYPE = in.readString();
            this.IMAGERESOLUTION = in.readString();
            this.INAPP = in.readString();
            this.ISDVM = in.readString();
            this.WVMP_MASK = in.readString();
            this.WSMP_MASK = in.readString();
            // Last string; the following reads switch to the nested objects in write order.
            this.FEATURESTAR = in.readString();
            // readParcelable resolves the class from the written name with this loader and calls
            // its CREATOR, or returns null for a null marker.
            this.INTERMEDIATEDATA = in.readParcelable(INTERMEDIATEDATAMODEL.class.getClassLoader());
            this.PAYMENTPOPUP = in.readParcelable(PAYMENTPOPUPMODEL.class.getClassLoader());
            // The first PROFILEPROMOMODEL in the parcel goes to PROFILEPROMO.
            this.PROFILEPROMO = in.readParcelable(PROFILEPROMOMODEL.class.getClassLoader());
            // The second PROFILEPROMOMODEL goes to CHATPROMO; swapping these two reads would swap
            // the two promos.
            this.CHATPROMO = in.readParcelable(PROFILEPROMOMODEL.class.getClassLoader());
            // After this the only data left for this object is the map count and its pairs.
            this.PAYMENTINTERMEDIATE = in.readParcelable(PAYMENTINTERMEDIATEMODEL.class.getClassLoader());
            //Read map Size
            int mapSize = in.readInt();
            //Init map with the read size as capacity
            DECLINEREASON = new ArrayMap<>(mapSize);
            //Iterate map to read
            for (int i = 0; i < mapSize; i++) {
                // Key then value, in the order the write loop put them. With a count of 2 the loop
                // runs twice and consumes four strings; a count of 0 creates an empty map and
                // reads nothing.
                String key = in.readString();
                String value = in.readString();
                // Puts each pair into the new map; since the source was a map, each key appears
                // once, and the map places it by its own ordering, not by read order.
                DECLINEREASON.put(key, value);
            }
        }

        /**
         * readParcelable in LoginModel finds this field on the class named in the parcel and
         * rebuilds COOKIEINFO through it.
         */
        public static final Parcelable.Creator<com.brinora.data.model.LoginModel.COOKIEINFO> CREATOR = new Parcelable.Creator<com.brinora.data.model.LoginModel.COOKIEINFO>() {
            @Override
            public com.brinora.data.model.LoginModel.COOKIEINFO createFromParcel(Parcel source) {
                // Reads the strings, five children and map from the current position, leaving the
                // Parcel just past them.
                return new com.brinora.data.model.LoginModel.COOKIEINFO(source);
            }

            @Override
            public com.brinora.data.model.LoginModel.COOKIEINFO[] newArray(int size) {
                return new com.brinora.data.model.LoginModel.COOKIEINFO[size];
            }
        };
    }

    /**
     * Four strings, but the parcel order is PHOTO, HOROSCOPE, STAR, PP, not the order they are
     * declared.
     */
    public static class PROFILECOMPLETENESS implements Parcelable {
        public String PHOTO, STAR, PP, HOROSCOPE;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // HOROSCOPE is written second even though STAR is declared before it; the constructor
            // reads in this written order.
            dest.writeString(this.PHOTO);
            dest.writeString(this.HOROSCOPE);
            dest.writeString(this.STAR);
            dest.writeString(this.PP);
        }

        /**
         * Private, so outside LoginModel this type is built only through its CREATOR.
         */
        private PROFILECOMPLETENESS(Parcel in) {
            this.PHOTO = in.readString();
            // Reads follow the write order PHOTO, HOROSCOPE, STAR, PP; following the declaration
            // order here instead would swap values between fields.
            this.HOROSCOPE = in.readString();
            this.STAR = in.readString();
            this.PP = in.readString();
        }

        public static final Parcelable.Creator<com.brinora.data.model.LoginModel.PROFILECOMPLETENESS> CREATOR = new Parcelable.Creator<com.brinora.data.model.LoginModel.PROFILECOMPLETENESS>() {
            @Override
            public com.brinora.data.model.LoginModel.PROFILECOMPLETENESS createFromParcel(Parcel source) {
                // Called by readParcelable in LoginModel once the written class name resolves to
                // this type.
                return new com.brinora.data.model.LoginModel.PROFILECOMPLETENESS(source);
            }

            @Override
            public com.brinora.data.model.LoginModel.PROFILECOMPLETENESS[] newArray(int size) {
                return new com.brinora.data.model.LoginModel.PROFILECOMPLETENESS[size];
            }
        };
    }

    /**
     * Four strings written and read in declaration order.
     */
    public static class PAYMENTINTERMEDIATEMODEL implements Parcelable {
        /**
         * The "" initializers are replaced in the only constructor by the read values, so a null
         * written comes back null.
         */
        public String ABANDONMENT = "",
                PRODUCTID = "", PACKAGENAME = "", PACKAGEMONTH = "";

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ABANDONMENT);
            dest.writeString(this.PRODUCTID);
            dest.writeString(this.PACKAGENAME);
            dest.writeString(this.PACKAGEMONTH);
        }

        /**
         * Private, so outside LoginModel the only way to get an instance is CREATOR.
         */
        private PAYMENTINTERMEDIATEMODEL(Parcel in) {
            this.ABANDONMENT = in.readString();
            this.PRODUCTID = in.readString();
            this.PACKAGENAME = in.readString();
            this.PACKAGEMONTH = in.readString();
        }

        public static final Parcelable.Creator<PAYMENTINTERMEDIATEMODEL> CREATOR = new Parcelable.Creator<PAYMENTINTERMEDIATEMODEL>() {
            @Override
            public PAYMENTINTERMEDIATEMODEL createFromParcel(Parcel source) {
                // readParcelable in COOKIEINFO reaches this for PAYMENTINTERMEDIATE.
                return new PAYMENTINTERMEDIATEMODEL(source);
            }

            @Override
            public PAYMENTINTERMEDIATEMODEL[] newArray(int size) {
                return new PAYMENTINTERMEDIATEMODEL[size];
            }
        };
    }

    /**
     * Six strings written and read in declaration order; the same type serves both PROFILEPROMO
     * and CHATPROMO in COOKIEINFO.
     */
    public static class PROFILEPROMOMODEL implements Parcelable {
        /**
         * The "" initializers hold only until the Parcel constructor assigns the read values,
         * which may be null.
         */
        public String TITLE = "", BUTTONNAME = "", SHOWPROMO = "", IMAGEURL = "", PAYMENTREDIRECTION = "", GALABEL = "";

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is TITLE, BUTTONNAME, SHOWPROMO, IMAGEURL, PAYMENTREDIRECTION, GALABEL;
            // PAYMENTPOPUPMODEL uses the same field names in a different order, so each class must
            // keep its own sequence.
            dest.writeString(this.TITLE);
            dest.writeString(this.BUTTONNAME);
            dest.writeString(this.SHOWPROMO);
            dest.writeString(this.IMAGEURL);
            dest.writeString(this.PAYMENTREDIRECTION);
            dest.writeString(this.GALABEL);
        }

        /**
         * Private, so outside LoginModel it is built only through CREATOR; reads follow this
         * class's write order.
         */
        private PROFILEPROMOMODEL(Parcel in) {
            this.TITLE = in.readString();
            this.BUTTONNAME = in.readString();
            this.SHOWPROMO = in.readString();
            this.IMAGEURL = in.readString();
            this.PAYMENTREDIRECTION = in.readString();
            this.GALABEL = in.readString();
        }

        public static final Parcelable.Creator<PROFILEPROMOMODEL> CREATOR = new Parcelable.Creator<PROFILEPROMOMODEL>() {
            @Override
            public PROFILEPROMOMODEL createFromParcel(Parcel source) {
                // Called twice while reading COOKIEINFO, once for PROFILEPROMO and once for
                // CHATPROMO.
                return new PROFILEPROMOMODEL(source);
            }

            @Override
            public PROFILEPROMOMODEL[] newArray(int size) {
                return new PROFILEPROMOMODEL[size];
            }
        };
    }

    /**
     * Six strings written and read in declaration order, TITLE through VARIATION.
     */
    public static class PAYMENTPOPUPMODEL implements Parcelable {
        /**
         * As in the other promo types, these "" values are replaced on unparceling, so a null
         * written stays null.
         */
        public String TITLE = "", IMAGEURL = "", BUTTONNAME = "", PAYMENTREDIRECTION = "", SHOWPROMO = "", VARIATION = "";

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // IMAGEURL is written second here, unlike in PROFILEPROMOMODEL; the constructor
            // follows this class's own order.
            dest.writeString(this.TITLE);
            dest.writeString(this.IMAGEURL);
            dest.writeString(this.BUTTONNAME);
            dest.writeString(this.PAYMENTREDIRECTION);
            dest.writeString(this.SHOWPROMO);
            dest.writeString(this.VARIATION);
        }

        /**
         * Private, so outside LoginModel it is built only through CREATOR; the reads match the
         * write order above.
         */
        private PAYMENTPOPUPMODEL(Parcel in) {
            this.TITLE = in.readString();
            this.IMAGEURL = in.readString();
            this.BUTTONNAME = in.readString();
            this.PAYMENTREDIRECTION = in.readString();
            this.SHOWPROMO = in.readString();
            this.VARIATION = in.readString();
        }

        public static final Parcelable.Creator<PAYMENTPOPUPMODEL> CREATOR = new Parcelable.Creator<PAYMENTPOPUPMODEL>() {
            @Override
            public PAYMENTPOPUPMODEL createFromParcel(Parcel source) {
                // readParcelable in COOKIEINFO reaches this for PAYMENTPOPUP.
                return new PAYMENTPOPUPMODEL(source);
            }

            @Override
            public PAYMENTPOPUPMODEL[] newArray(int size) {
                return new PAYMENTPOPUPMODEL[size];
            }
        };
    }

    /**
     * Five strings in the same order as PAYMENTPOPUPMODEL's first five, without VARIATION.
     */
    public static class INTERMEDIATEDATAMODEL implements Parcelable {
        /**
         * The "" initializers are replaced by the read values in the only constructor.
         */
        public String TITLE = "", IMAGEURL = "", BUTTONNAME = "", PAYMENTREDIRECTION = "", SHOWPROMO = "";

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // TITLE, IMAGEURL, BUTTONNAME, PAYMENTREDIRECTION, SHOWPROMO; the constructor reads
            // them in this order.
            dest.writeString(this.TITLE);
            dest.writeString(this.IMAGEURL);
            dest.writeString(this.BUTTONNAME);
            dest.writeString(this.PAYMENTREDIRECTION);
            dest.writeString(this.SHOWPROMO);
        }

        /**
         * Private, so outside LoginModel it is built only through CREATOR; each field is set from
         * the Parcel.
         */
        private INTERMEDIATEDATAMODEL(Parcel in) {
            this.TITLE = in.readString();
            this.IMAGEURL = in.readString();
            this.BUTTONNAME = in.readString();
            this.PAYMENTREDIRECTION = in.readString();
            this.SHOWPROMO = in.readString();
        }

        public static final Parcelable.Creator<INTERMEDIATEDATAMODEL> CREATOR = new Parcelable.Creator<INTERMEDIATEDATAMODEL>() {
            @Override
            public INTERMEDIATEDATAMODEL createFromParcel(Parcel source) {
                // readParcelable in COOKIEINFO reaches this for INTERMEDIATEDATA, the first nested
                // object after its strings.
                return new INTERMEDIATEDATAMODEL(source);
            }

            @Override
            public INTERMEDIATEDATAMODEL[] newArray(int size) {
                return new INTERMEDIATEDATAMODEL[size];
            }
        };
    }
}
