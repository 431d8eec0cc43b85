/*
 * Carries a profile response of public string fields and nested groups between Android components
 * as a Parcel. ProfileInfoModel writes its own strings and PCSVALUE, then passes each nested
 * object (COOKIEINFO, PROFILECOMPLETENESS, BASICDETAILS, PAYMENTBANNERRESULT) to writeParcelable,
 * which calls that type's writeToParcel. PAYMENTBANNERRESULT nests PAYMENTBANNER the same way, and
 * COOKIEINFO nests LISTINGPROMOMODEL. Each type is rebuilt through its CREATOR, which calls a
 * constructor taking a Parcel, and that constructor must read values in exactly the order and with
 * the same types that its writeToParcel wrote them, because a Parcel stores no field names.
 * Adding, removing or moving a field therefore means changing both methods of that type together.
 * All fields are public and mutable, so any holder of an instance can change what the next write
 * sends.
 */
package com.brinora.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

/**
 * Top-level object whose parcel layout is eleven strings, then one int, then four nested objects,
 * each of which may be null. The parcel order comes from writeToParcel and the Parcel constructor,
 * not from the order in which the fields are declared.
 */
public class ProfileInfoModel implements Parcelable {

    /**
     * These three strings start the parcel layout and come before the count strings declared
     * further down.
     */
    public String RESPONSECODE, ERRORDESC, ANDROIDBUILDVERSION;
    public COOKIEINFO COOKIEINFO;
    public PROFILECOMPLETENESS PROFILECOMPLETENESS;
    /**
     * The only primitive at this level. It is 0 on a new instance and is sent as an int between
     * the strings and the nested objects, so reading it with readString would misalign everything
     * after it.
     */
    public int PCSVALUE;
    public BASICDETAILS BASICDETAILS;
    /**
     * These six strings are written in this declared order right after ANDROIDBUILDVERSION.
     * ASSISTEDBANNER and DISCOVERLOCATIONCOUNT follow HOTLINE as the last two strings.
     */
    public String LATESTMACTHESCOUNT, DISCOVEREDUCATIONCOUNT, DISCOVEROCCUPATIONCOUNT, DISCOVERSTARCOUNT, DASHBOARDMACTHESCOUNT, HOTLINE;
    public String ASSISTEDBANNER, DISCOVERLOCATIONCOUNT;
    /**
     * Written last at this level, after BASICDETAILS, even though it is declared here.
     */
    public PAYMENTBANNERRESULT PAYMENTBANNERRESULT;

    /**
     * Leaves every reference field null and PCSVALUE at 0. Writing such an instance still works,
     * because writeString and writeParcelable both accept null and record it as a null marker.
     */
    public ProfileInfoModel() {

    }


    /**
     * Six strings followed by a list of strings. The list is the last item in this type's parcel
     * layout, and no nested object is written.
     */
    public static class PAYMENTBANNER implements Parcelable {
        public String APPINTEROFFERTITLE, APPINTEROFFERSUBTITLE, APPINTEROFFERDESCRIPTION, APPINTERPROMOPAGE, APPINTERWELCOMEPROMO;
        public String OFFERDESCRIPTION;
        /**
         * May be null. writeStringList writes null differently from an empty list, and
         * createStringArrayList returns null for it, so a null list is still null after a round
         * trip and an empty list is still empty.
         */
        public List<String> APPINTEROFFERBENEFITS;

        public PAYMENTBANNER() {
        }

        /**
         * Returns 0 because no field holds a file descriptor, which is the only thing this bit
         * mask reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the six strings in declared order and then the list. The flags are not used here
         * because this type writes no nested Parcelable.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(APPINTEROFFERTITLE);
            parcel.writeString(APPINTEROFFERSUBTITLE);
            parcel.writeString(APPINTEROFFERDESCRIPTION);
            parcel.writeString(APPINTERPROMOPAGE);
            parcel.writeString(APPINTERWELCOMEPROMO);
            parcel.writeString(OFFERDESCRIPTION);
            parcel.writeStringList(APPINTEROFFERBENEFITS);
        }

        /**
         * The framework looks up this public static field by name when unparceling.
         * createFromParcel hands off to the Parcel constructor, and newArray only allocates an
         * array whose slots are all null.
         */
        public static final Creator<PAYMENTBANNER> CREATOR = new Creator<PAYMENTBANNER>() {
            @Override
            public PAYMENTBANNER createFromParcel(Parcel in) {
                return new PAYMENTBANNER(in);
            }

            @Override
            public PAYMENTBANNER[] newArray(int size) {
                return new PAYMENTBANNER[size];
            }
        };

        /**
         * Reads strictly in write order. If the order here differed from writeToParcel, later
         * values would land in the wrong fields without any error, because every slot before the
         * list is a string.
         */
        public PAYMENTBANNER(Parcel parcel) {
            APPINTEROFFERTITLE = parcel.readString();
            APPINTEROFFERSUBTITLE = parcel.readString();
            APPINTEROFFERDESCRIPTION = parcel.readString();
            APPINTERPROMOPAGE = parcel.readString();
            APPINTERWELCOMEPROMO = parcel.readString();
            OFFERDESCRIPTION = parcel.readString();
            APPINTEROFFERBENEFITS = parcel.createStringArrayList();
        }
    }


    /**
     * Three strings and then one nested PAYMENTBANNER, which may be null.
     */
    public static class PAYMENTBANNERRESULT implements Parcelable {
        public String RESPONSECODE;
        public String SHOWUPGRADENOW, UPGRADECONTENT;
        /**
         * The field has the same name as the nested type. In the class literal PAYMENTBANNER.class
         * below, Java resolves the name to the type, not to this field.
         */
        public PAYMENTBANNER PAYMENTBANNER;

        public PAYMENTBANNERRESULT() {
        }

        /**
         * Returns 0; the nested PAYMENTBANNER holds no file descriptor either.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the strings first and then the nested banner, passing the caller's flags on to
         * it.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(RESPONSECODE);
            parcel.writeString(SHOWUPGRADENOW);
            parcel.writeString(UPGRADECONTENT);
            // writeParcelable stores the class name ahead of the banner's own fields, or a null
            // marker when the field is null, so the reader knows whether to build an object.
            parcel.writeParcelable(PAYMENTBANNER, flags);
        }

        /**
         * Rebuilds instances through the Parcel constructor below.
         */
        public static final Creator<PAYMENTBANNERRESULT> CREATOR = new Creator<PAYMENTBANNERRESULT>() {
            @Override
            public PAYMENTBANNERRESULT createFromParcel(Parcel in) {
                return new PAYMENTBANNERRESULT(in);
            }

            @Override
            public PAYMENTBANNERRESULT[] newArray(int size) {
                return new PAYMENTBANNERRESULT[size];
            }
        };

        /**
         * Reads the three strings before the banner, in the same order as writeToParcel.
         */
        public PAYMENTBANNERRESULT(Parcel parcel) {
            RESPONSECODE = parcel.readString();
            SHOWUPGRADENOW = parcel.readString();
            UPGRADECONTENT = parcel.readString();
            // The class loader is used to resolve the stored class name and find its CREATOR. A
            // null marker in the parcel gives null here.
            PAYMENTBANNER = parcel.readParcelable(PAYMENTBANNER.class.getClassLoader());
        }
    }

    /**
     * Twelve flat strings with a one-to-one write and read order and no nested objects.
     */
    public static class PROFILECOMPLETENESS implements Parcelable {
        public String PHOTO, MOTHEROCCUPATION, FATHEROCCUPATION, OCCUPATIONDETAIL, EDUCATIONDETAIL, PP, ABOUTFAMILY, ABOUTPARTNER, TRUSTBADGES, HOROSCOPE, STAR, STARRAASI;

        public PROFILECOMPLETENESS() {
        }

        /**
         * Returns 0; there are only strings here.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the twelve strings in declared order. The flags go unused because nothing is
         * nested.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(PHOTO);
            parcel.writeString(MOTHEROCCUPATION);
            parcel.writeString(FATHEROCCUPATION);
            parcel.writeString(OCCUPATIONDETAIL);
            parcel.writeString(EDUCATIONDETAIL);
            parcel.writeString(PP);
            parcel.writeString(ABOUTFAMILY);
            parcel.writeString(ABOUTPARTNER);
            parcel.writeString(TRUSTBADGES);
            parcel.writeString(HOROSCOPE);
            parcel.writeString(STAR);
            parcel.writeString(STARRAASI);
        }

        /**
         * Used by readParcelable in ProfileInfoModel's constructor to rebuild this group.
         */
        public static final Creator<PROFILECOMPLETENESS> CREATOR = new Creator<PROFILECOMPLETENESS>() {
            @Override
            public PROFILECOMPLETENESS createFromParcel(Parcel in) {
                return new PROFILECOMPLETENESS(in);
            }

            @Override
            public PROFILECOMPLETENESS[] newArray(int size) {
                return new PROFILECOMPLETENESS[size];
            }
        };

        /**
         * Reads the twelve strings in the order writeToParcel wrote them. Moving one line here
         * without moving the matching write swaps two values without any error.
         */
        public PROFILECOMPLETENESS(Parcel parcel) {
            PHOTO = parcel.readString();
            MOTHEROCCUPATION = parcel.readString();
            FATHEROCCUPATION = parcel.readString();
            OCCUPATIONDETAIL = parcel.readString();
            EDUCATIONDETAIL = parcel.readString();
            PP = parcel.readString();
            ABOUTFAMILY = parcel.readString();
            ABOUTPARTNER = parcel.readString();
            TRUSTBADGES = parcel.readString();
            HOROSCOPE = parcel.readString();
            STAR = parcel.readString();
            STARRAASI = parcel.readString();
        }
    }

    /**
     * Largest nested object. It holds a long run of strings, a hand-parceled map and one nested
     * LISTINGPROMOMODEL. Its only declared constructor takes a Parcel, so Java supplies no
     * no-argument constructor and new COOKIEINFO() does not compile.
     */
    public static class COOKIEINFO implements Parcelable {
        /**
         * Values such as "0" on these lines are set by field initializers. Those run before the
         * Parcel constructor's body, and every field given a value here is then overwritten by the
         * value read for it, including null if null was written.
         */
        public String NAME, PAIDSTATUS, GENDER, LASTLOGIN, PUBLISH, CREATEDWITHIN, VALIDDAYSLEFT, TIMECREATED, RELIGION, CASTEID, GOTHRAM, OCCUPATIONSTATUS, MARITALSTATUS, AGE, PHOTOSTATUS,
                PARTNERSTATUS, HOROSCOPESTATUS, LASTPAYMENT, COUNTRY, FAMILYSTATUS, EXPIRYDATE, RESIDING_STATE, RESIDING_AREA, RESIDING_CITY, RESIDING_DISTRICT, HOBBIESSTATUS,
                PHONEVERIFIED, OFFERAVAILABLE, OFFERCATEGORYID, MOTHERTONGUE, PHOTO, PRODUCTID, NUMBEROFPAYMENTS, USPAIDVALIDATED, PRIVACYPHOTOSTATUS, PRIVACYPHONESTATUS,
                PRIVACYHOROSCOPESTATUS, TWITTERSTATUS, FACEBOOKSTATUS, LINKEDINSTATUS, DIVORCEECERTIFICATESTATUS, CERTIFICATEURL, MEMBERHEIGHT, EMPLOYEDIN, ANNUALINCOME,
                EDUCATIONSUBCATEGORY, CASTENOBAR, MOTHERTONGUEREAD, FEATUREBUZZ, EMAILTYPE, SPECIALPRIV, MOBILEVERIFIEDON, PROFILECREATEDBY, SUPERDOMAIN, BMMATRIID, PHOTOPENDINGVAL,
                SYSTEMNOTIFY, PUSHNOTIFICATION, RATEUSENABLE, SUBCASTEID, STAR, DENOMINATION, CHEVVAI_DHOSAM, EATING_HABITS, EDUCATIONCATEGORY, FAMILY_TYPE, FAMILY_VALUE,
                FAMILY_STATUS, WEB_NOTIFY_DISABLE_VIEW, UNIQUELOGINCOUNT, PHYSICAL_SET_STATUS, SUBCASTENOBAR, FATHER_OCCUPATION, MOTHER_OCCUPATION, BROTHERS, BROTHERS_MARRIED, SISTERS,
                SISTERS_MARRIED, PARENTCONTACTNUMBER, BODYTYPE, COMPLEXION, LANGUAGESKNOW, HOBANDINTPROCOM, WHOSHORTLISTEDME, WHOVIEWEDME, MESSAGEUNREADREC = "0", MESSAGEREADREC = "0",
                MESSAGEREPLREC, MESSAGEDECLREC, MESSAGEUNREADSENT, MESSAGEREADSENT, MESSAGEREPLSENT, MESSAGEDECLSENT, TOTALREQUEST, SHORTLISTCNT, BLOCKLISTCNT, INGNORELISTCNT, REQRECVPHOTOCNT, REQRECVPHONECNT,
                REQRECVHOROSCOPECNT, REQGRANTRECPHOTOCNT, REQGRANTRECPHONECNT, REQGRANTRECHOROSCOPECNT, REQSENTPHOTOCNT, REQSENTPHONECNT, REQSENTHOROSCOPECNT, REQGRANTSENTPHOTOCNT,
                REQGRANTSENTPHONECNT, REQGRANTSENTHOROSCOPECNT, VIEWSPHONEBYMECNT, VIEWSPHONEBYOTHERCNT, CHAT, VIEWSPROFILEBYOTHERCNT, CUMULATIVEACCEPTSENTINTEREST, CUMULATIVEACCEPTRECEIVEDINTEREST,
                INTNEEDINFOSENT, INTNEEDTIMESENT, INTACCEPTSENT, MSGPMREPLIEDSENT, INTNEEDINFOREC, INTNEEDTIMEREC, INTACCEPTREC, MSGPMREPLIEDREC, SMSSENTCOUNT, SMSRECEIVEDCOUNT, PPAGE, PPHEIGHT,
                PPLOOKINGFOR, PPPHYSICALSTATUS, PPMOTHERTONGUE, PPRELIGION, PPCASTE, PPEATHABITS, PPEDUCATION, PPCITIZENSHIP, PPCOUNTRY, PPINDIASTATE, PPUSASTATE, PPRESIDENTSTATUS, PPSMOKEHABITS,
                PPDRINKHABITS, PPSUBCASTE, PPDENOMINATION, PPHAVECHILDREN, PPEMPLOYEDIN, PPOCCUPATION, PPGOTHRAMID, PPSTAR, PPRAASI, PPCHEVVAIDOSHAM, PPRESIDENTDISTRICT, PPINCLUDEOTHERRELIGION,
                PPSTINCOME, PPENDINCOME, MATRIMONYBOOSTERSTATUS, BOOSTERSCHEDULEDATE, PPSTATUS, SMSSENTINFO, SMSRECEIVEDINFO, LOGINWAP, LOGINWEB, LOGINAPP, TOTALPHONENOS, NUMBERSLEFT, TOTALSMSNOS,
                SMSLEFT, TYMNUMBERSLEFT, TYMSMSNUMBERSLEFT, TYMDATERESET, TYMREMAININGDAYS, SAVEDSEARCHINFO, OFFERTYPE, OFFERSUBTYPE, OFFERPACKAGETYPE, OFFERPACKAGEVALUE, OFFERCURRENCYBASE,
                OFFERENDDATE, OFFERPERCENTAGEVALUE, OFFERTHREEMONTHPHONENO, OFFERSIXMONTHPHONENO, OFFERNINEMONTHPHONENO, OFFERPFLHIGHLIGHTER, OFFEREXTRAHOROSCOPE, OFFERNEXTLEVEL, PAYMENTCURRENCY,
                PAYMENTAUTORENEW, OFFERPROFILEOFTHEDAY, SHADOWMATRIID, TUMRENEWPRODUCTID, UPSELLINGTUMAMT, BMCBSCOMBOBMID, BMCBSCOMBOCBSID, BMCBSCOMBOBNRTYPE, DAILY7NOTIFICATION, NEWMATCHESNOTIFICATION,
                VIEWEDNOTIFICATION, SHORTLISTEDNOTIFICATION, UPDATEDNOTIFICATION, NOTIFICATIONALL, ASTROMATCHCNT, PROFILEHIGHLIGHTCNT, SUPERDOMAINMATRIID, PROFILEPHOTOMAXSIZE,
                HOROSCOPEPHOTOMAXSIZE, PHPRODUCTID, ASTROPRODUCTID, HOMESCREEN, RATEUSPOPUPSCREEN, INBOXTOTALCNT, SENTBOXTOTALCNT, PHOTOTHUMBURL, PHOTOCOUNT, MATRIID, IPLOCATECOUNTRY,
                MEMBERSHIPNAME, PROFILECOMPLETE, INTERMEDIATEPAGE, ISDVM, WVMP_MASK, WSMP_MASK, FEATURESTAR, DASHACCPEN, PENDINGEICNT = "0", PENDINGPMCNT = "0", SENTPMCNT = "0", SENTEICNT = "0",
                FREEDAYSLEFT = "", IMAGESCALETYPE = "", IMAGERESOLUTION = "", INAPP = "", EICONTFILTERREC = "0", PMCONTFILTERREC = "0";

        /**
         * These badge strings are written after LISTINGPROMO, near the end of the layout. Their
         * "0" and "" starting values are overwritten when the object is read from a Parcel.
         */
        public String TRUSTBADGELEVEL = "0", IDENTITYBADGECATEGORY = "0", IDENTITYBADGEFRONTSIDE = "", IDENTITYBADGESTATUS = "", IDENTITYBADGEBACKSIDE = "",
                PROFILEBADGESTATUS = "";

        /**
         * The final value in the COOKIEINFO parcel layout.
         */
        public String PAYMENTREDIRECTION = "";
        /**
         * Parceled by hand as a count plus key/value string pairs, not as a map object. A null map
         * is sent as count 0 and comes back as an empty ArrayMap, not as null.
         */
        public ArrayMap<String, String> DECLINEREASON;
        /**
         * Written with writeParcelable after the decline-reason entries and before the badge
         * strings.
         */
        public LISTINGPROMOMODEL LISTINGPROMO;

        /**
         * Builds instances only through the Parcel constructor, which is the only way this class
         * can be created.
         */
        public static final Creator<COOKIEINFO> CREATOR = new Creator<COOKIEINFO>() {
            @Override
            public COOKIEINFO createFromParcel(Parcel parcel) {
                return new COOKIEINFO(parcel);
            }

            @Override
            public COOKIEINFO[] newArray(int i) {
                return new COOKIEINFO[i];
            }
        };


        /**
         * Returns 0; no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the flat strings first, then a mixed tail made of an int count, four strings,
         * key/value pairs, a nested object and seven strings. The constructor must read that tail
         * in exactly this sequence.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {

            parcel.writeString(NAME);
            parcel.writeString(PAIDSTATUS);
            parcel.writeString(GENDER);
            parcel.writeString(LASTLOGIN);
            parcel.writeString(PUBLISH);
            parcel.writeString(CREATEDWITHIN);
            parcel.writeString(VALIDDAYSLEFT);
            parcel.writeString(TIMECREATED);
            parcel.writeString(RELIGION);
            parcel.writeString(CASTEID);
            parcel.writeString(GOTHRAM);
            parcel.writeString(OCCUPATIONSTATUS);
            parcel.writeString(MARITALSTATUS);
            parcel.writeString(AGE);
            parcel.writeString(PHOTOSTATUS);
            parcel.writeString(PARTNERSTATUS);
            parcel.writeString(HOROSCOPESTATUS);
            parcel.writeString(LASTPAYMENT);
            parcel.writeString(COUNTRY);
            parcel.writeString(FAMILYSTATUS);
            parcel.writeString(EXPIRYDATE);
            parcel.writeString(RESIDING_STATE);
            parcel.writeString(RESIDING_AREA);
            parcel.writeString(RESIDING_CITY);
            parcel.writeString(RESIDING_DISTRICT);
            parcel.writeString(HOBBIESSTATUS);
            parcel.writeString(PHONEVERIFIED);
            parcel.writeString(OFFERAVAILABLE);
            parcel.writeString(OFFERCATEGORYID);
            parcel.writeString(MOTHERTONGUE);
            // This PHOTO is a separate field from PROFILECOMPLETENESS.PHOTO. The two are parceled
            // on their own and nothing links them.
            parcel.writeString(PHOTO);
            parcel.writeString(PRODUCTID);
            parcel.writeString(NUMBEROFPAYMENTS);
            parcel.writeString(USPAIDVALIDATED);
            parcel.writeString(PRIVACYPHOTOSTATUS);
            parcel.writeString(PRIVACYPHONESTATUS);
            parcel.writeString(PRIVACYHOROSCOPESTATUS);
            parcel.writeString(TWITTERSTATUS);
            parcel.writeString(FACEBOOKSTATUS);
            parcel.writeString(LINKEDINSTATUS);
            parcel.writeString(DIVORCEECERTIFICATESTATUS);
            parcel.writeString(CERTIFICATEURL);
            parcel.writeString(MEMBERHEIGHT);
            parcel.writeString(EMPLOYEDIN);
            parcel.writeString(ANNUALINCOME);
            parcel.writeString(EDUCATIONSUBCATEGORY);
            parcel.writeString(CASTENOBAR);
            parcel.writeString(MOTHERTONGUEREAD);
            parcel.writeString(FEATUREBUZZ);
            parcel.writeString(EMAILTYPE);
            parcel.writeString(SPECIALPRIV);
            parcel.writeString(MOBILEVERIFIEDON);
            parcel.writeString(PROFILECREATEDBY);
            parcel.writeString(SUPERDOMAIN);
            parcel.writeString(BMMATRIID);
            parcel.writeString(PHOTOPENDINGVAL);
            parcel.writeString(SYSTEMNOTIFY);
            parcel.writeString(PUSHNOTIFICATION);
            parcel.writeString(RATEUSENABLE);
            parcel.writeString(SUBCASTEID);
            parcel.writeString(STAR);
            parcel.writeString(DENOMINATION);
            parcel.writeString(CHEVVAI_DHOSAM);
            parcel.writeString(EATING_HABITS);
            parcel.writeString(EDUCATIONCATEGORY);
            parcel.writeString(FAMILY_TYPE);
            parcel.writeString(FAMILY_VALUE);
            parcel.writeString(FAMILY_STATUS);
            parcel.writeString(WEB_NOTIFY_DISABLE_VIEW);
            parcel.writeString(UNIQUELOGINCOUNT);
            parcel.writeString(PHYSICAL_SET_STATUS);
            parcel.writeString(SUBCASTENOBAR);
            parcel.writeString(FATHER_OCCUPATION);
            parcel.writeString(MOTHER_OCCUPATION);
            parcel.writeString(BROTHERS);
            parcel.writeString(BROTHERS_MARRIED);
            parcel.writeString(SISTERS);
            parcel.writeString(SISTERS_MARRIED);
            parcel.writeString(PARENTCONTACTNUMBER);
            parcel.writeString(BODYTYPE);
            parcel.writeString(COMPLEXION);
            parcel.writeString(LANGUAGESKNOW);
            parcel.writeString(HOBANDINTPROCOM);
            parcel.writeString(WHOSHORTLISTEDME);
            parcel.writeString(WHOVIEWEDME);
            // These two start at "0" but are written as whatever they hold at write time, which
            // may be null if other code set them so.
            parcel.writeString(MESSAGEUNREADREC);
            parcel.writeString(MESSAGEREADREC);
            parcel.writeString(MESSAGEREPLREC);
            parcel.writeString(MESSAGEDECLREC);
            parcel.writeString(MESSAGEUNREADSENT);
            parcel.writeString(MESSAGEREADSENT);
            parcel.writeString(MESSAGEREPLSENT);
            parcel.writeString(MESSAGEDECLSENT);
            parcel.writeString(TOTALREQUEST);
            parcel.writeString(SHORTLISTCNT);
            parcel.writeString(BLOCKLISTCNT);
            parcel.writeString(INGNORELISTCNT);
            parcel.writeString(REQRECVPHOTOCNT);
            parcel.writeString(REQRECVPHONECNT);
            parcel.writeString(REQRECVHOROSCOPECNT);
            parcel.writeString(REQGRANTRECPHOTOCNT);
            parcel.writeString(REQGRANTRECPHONECNT);
            parcel.writeString(REQGRANTRECHOROSCOPECNT);
            parcel.writeString(REQSENTPHOTOCNT);
            parcel.writeString(REQSENTPHONECNT);
            parcel.writeString(REQSENTHOROSCOPECNT);
            parcel.writeString(REQGRANTSENTPHOTOCNT);
            parcel.writeString(REQGRANTSENTPHONECNT);
            parcel.writeString(REQGRANTSENTHOROSCOPECNT);
            parcel.writeString(VIEWSPHONEBYMECNT);
            parcel.writeString(VIEWSPHONEBYOTHERCNT);
            parcel.writeString(CHAT);
            parcel.writeString(VIEWSPROFILEBYOTHERCNT);
            parcel.writeString(CUMULATIVEACCEPTSENTINTEREST);
            parcel.writeString(CUMULATIVEACCEPTRECEIVEDINTEREST);
            parcel.writeString(INTNEEDINFOSENT);
            parcel.writeString(INTNEEDTIMESENT);
            parcel.writeString(INTACCEPTSENT);
            parcel.writeString(MSGPMREPLIEDSENT);
            parcel.writeString(INTNEEDINFOREC);
            parcel.writeString(INTNEEDTIMEREC);
            parcel.writeString(INTACCEPTREC);
            parcel.writeString(MSGPMREPLIEDREC);
            parcel.writeString(SMSSENTCOUNT);
            parcel.writeString(SMSRECEIVEDCOUNT);
            // The PP-prefixed strings form one block of the layout. They are written back to back
            // here and read back to back in the constructor.
            parcel.writeString(PPAGE);
            parcel.writeString(PPHEIGHT);
            parcel.writeString(PPLOOKINGFOR);
            parcel.writeString(PPPHYSICALSTATUS);
            parcel.writeString(PPMOTHERTONGUE);
            parcel.writeString(PPRELIGION);
            parcel.writeString(PPCASTE);
            parcel.writeString(PPEATHABITS);
            parcel.writeString(PPEDUCATION);
            parcel.writeString(PPCITIZENSHIP);
            parcel.writeString(PPCOUNTRY);
            parcel.writeString(PPINDIASTATE);
            parcel.writeString(PPUSASTATE);
            parcel.writeString(PPRESIDENTSTATUS);
            parcel.writeString(PPSMOKEHABITS);
            parcel.writeString(PPDRINKHABITS);
            parcel.writeString(PPSUBCASTE);
            parcel.writeString(PPDENOMINATION);
            parcel.writeString(PPHAVECHILDREN);
            parcel.writeString(PPEMPLOYEDIN);
            parcel.writeString(PPOCCUPATION);
            parcel.writeString(PPGOTHRAMID);
            parcel.writeString(PPSTAR);
            parcel.writeString(PPRAASI);
            parcel.writeString(PPCHEVVAIDOSHAM);
            parcel.writeString(PPRESIDENTDISTRICT);
            parcel.writeString(PPINCLUDEOTHERRELIGION);
            parcel.writeString(PPSTINCOME);
            parcel.writeString(PPENDINCOME);
            parcel.writeString(MATRIMONYBOOSTERSTATUS);
            parcel.writeString(BOOSTERSCHEDULEDATE);
            parcel.writeString(PPSTATUS);
            parcel.writeString(SMSSENTINFO);
            parcel.writeString(SMSRECEIVEDINFO);
            parcel.writeString(LOGINWAP);
            parcel.writeString(LOGINWEB);
            parcel.writeString(LOGINAPP);
            parcel.writeString(TOTALPHONENOS);
            parcel.writeString(NUMBERSLEFT);
            parcel.writeString(TOTALSMSNOS);
            parcel.writeString(SMSLEFT);
            parcel.writeString(TYMNUMBERSLEFT);
            parcel.writeString(TYMSMSNUMBERSLEFT);
            parcel.writeString(TYMDATERESET);
            parcel.writeString(TYMREMAININGDAYS);
            parcel.writeString(SAVEDSEARCHINFO);
            parcel.writeString(OFFERTYPE);
            parcel.writeString(OFFERSUBTYPE);
            parcel.writeString(OFFERPACKAGETYPE);
            parcel.writeString(OFFERPACKAGEVALUE);
            parcel.writeString(OFFERCURRENCYBASE);
            parcel.writeString(OFFERENDDATE);
            parcel.writeString(OFFERPERCENTAGEVALUE);
            parcel.writeString(OFFERTHREEMONTHPHONENO);
            parcel.writeString(OFFERSIXMONTHPHONENO);
            parcel.writeString(OFFERNINEMONTHPHONENO);
            parcel.writeString(OFFERPFLHIGHLIGHTER);
            parcel.writeString(OFFEREXTRAHOROSCOPE);
            parcel.writeString(OFFERNEXTLEVEL);
            parcel.writeString(PAYMENTCURRENCY);
            parcel.writeString(PAYMENTAUTORENEW);
            parcel.writeString(OFFERPROFILEOFTHEDAY);
            parcel.writeString(SHADOWMATRIID);
            parcel.writeString(TUMRENEWPRODUCTID);
            parcel.writeString(UPSELLINGTUMAMT);
            parcel.writeString(BMCBSCOMBOBMID);
            parcel.writeString(BMCBSCOMBOCBSID);
            parcel.writeString(BMCBSCOMBOBNRTYPE);
            parcel.writeString(DAILY7NOTIFICATION);
            parcel.writeString(NEWMATCHESNOTIFICATION);
            parcel.writeString(VIEWEDNOTIFICATION);
            parcel.writeString(SHORTLISTEDNOTIFICATION);
            parcel.writeString(UPDATEDNOTIFICATION);
            parcel.writeString(NOTIFICATIONALL);
            parcel.writeString(ASTROMATCHCNT);
            parcel.writeString(PROFILEHIGHLIGHTCNT);
            parcel.writeString(SUPERDOMAINMATRIID);
            parcel.writeString(PROFILEPHOTOMAXSIZE);
            parcel.writeString(HOROSCOPEPHOTOMAXSIZE);
            parcel.writeString(PHPRODUCTID);
            parcel.writeString(ASTROPRODUCTID);
            parcel.writeString(HOMESCREEN);
            parcel.writeString(RATEUSPOPUPSCREEN);
            parcel.writeString(INBOXTOTALCNT);
            parcel.writeString(SENTBOXTOTALCNT);
            parcel.writeString(PHOTOTHUMBURL);
            parcel.writeString(PHOTOCOUNT);
            parcel.writeString(MATRIID);
            parcel.writeString(IPLOCATECOUNTRY);
            parcel.writeString(MEMBERSHIPNAME);
            parcel.writeString(PROFILECOMPLETE);
            parcel.writeString(INTERMEDIATEPAGE);
            // From FREEDAYSLEFT on, the write order no longer follows the order of the declaration
            // list. These six strings come before ISDVM here, so the constructor, not the field
            // list, is the guide when adding a value.
            parcel.writeString(FREEDAYSLEFT);
            parcel.writeString(IMAGESCALETYPE);
            parcel.writeString(IMAGERESOLUTION);
            parcel.writeString(INAPP);
            parcel.writeString(EICONTFILTERREC);
            parcel.writeString(PMCONTFILTERREC);
            // A null ISDVM is sent as "0", so the receiver reads "0" instead of null. No other
            // string field in this method gets a replacement value.
            parcel.writeString(ISDVM == null ? "0" : ISDVM);
            parcel.writeString(WVMP_MASK);
            parcel.writeString(WSMP_MASK);
            parcel.writeString(FEATURESTAR);
            parcel.writeString(DASHACCPEN);
            // The decline-reason count goes before the pending/sent counts; its entries follow them.
            parcel.writeInt(DECLINEREASON == null ? 0 : DECLINEREASON.size());
            // These four counts sit between the decline-reason size and its entries. The
            // constructor reads them at the same point, right after it stores the size in
            // sizeResp.
            parcel.writeString(PENDINGEICNT);
            parcel.writeString(PENDINGPMCNT);
            parcel.writeString(SENTPMCNT);
            parcel.writeString(SENTEICNT);
            // Each entry goes out as its key and then its value. A map with two entries therefore
            // adds four strings here, after the 2 written earlier. A null map adds nothing, which
            // matches the 0 already written.
            if (DECLINEREASON != null) {
                for (Map.Entry<String, String> entry : DECLINEREASON.entrySet()) {
                    parcel.writeString(entry.getKey());
                    parcel.writeString(entry.getValue());
                }
            }
            // Written after the entries, so the reader reaches it only after consuming exactly as
            // many pairs as the count said. The caller's flags are passed down.
            parcel.writeParcelable(LISTINGPROMO, i);
            // The badge strings and PAYMENTREDIRECTION close the layout in the same order the
            // constructor reads them.
            parcel.writeString(TRUSTBADGELEVEL);
            parcel.writeString(IDENTITYBADGECATEGORY);
            parcel.writeString(IDENTITYBADGEFRONTSIDE);
            parcel.writeString(IDENTITYBADGESTATUS);
            parcel.writeString(IDENTITYBADGEBACKSIDE);
            parcel.writeString(PROFILEBADGESTATUS);
            parcel.writeString(PAYMENTREDIRECTION);


        }

        /**
         * Mirrors writeToParcel read for read. Each readString takes the next string slot, so one
         * skipped or extra read shifts every later field and can misread the int count or the
         * nested object.
         */
        public COOKIEINFO(Parcel parcel) {
            NAME = parcel.readString();
            PAIDSTATUS = parcel.readString();
            GENDER = parcel.readString();
            LASTLOGIN = parcel.readString();
            PUBLISH = parcel.readString();
            CREATEDWITHIN = parcel.readString();
            VALIDDAYSLEFT = parcel.readString();
            TIMECREATED = parcel.readString();
            RELIGION = parcel.readString();
            CASTEID = parcel.readString();
            GOTHRAM = parcel.readString();
            OCCUPATIONSTATUS = parcel.readString();
            MARITALSTATUS = parcel.readString();
            AGE = parcel.readString();
            PHOTOSTATUS = parcel.readString();
            PARTNERSTATUS = parcel.readString();
            HOROSCOPESTATUS = parcel.readString();
            LASTPAYMENT = parcel.readString();
            COUNTRY = parcel.readString();
            FAMILYSTATUS = parcel.readString();
            EXPIRYDATE = parcel.readString();
            RESIDING_STATE = parcel.readString();
            RESIDING_AREA = parcel.readString();
            RESIDING_CITY = parcel.readString();
            RESIDING_DISTRICT = parcel.readString();
            HOBBIESSTATUS = parcel.readString();
            PHONEVERIFIED = parcel.readString();
            OFFERAVAILABLE = parcel.readString();
            OFFERCATEGORYID = parcel.readString();
            MOTHERTONGUE = parcel.readString();
            PHOTO = parcel.readString();
            PRODUCTID = parcel.readString();
            NUMBEROFPAYMENTS = parcel.readString();
            USPAIDVALIDATED = parcel.readString();
            PRIVACYPHOTOSTATUS = parcel.readString();
            PRIVACYPHONESTATUS = parcel.readString();
            PRIVACYHOROSCOPESTATUS = parcel.readString();
            TWITTERSTATUS = parcel.readString();
            FACEBOOKSTATUS = parcel.readString();
            LINKEDINSTATUS = parcel.readString();
            DIVORCEECERTIFICATESTATUS = parcel.readString();
            CERTIFICATEURL = parcel.readString();
            MEMBERHEIGHT = parcel.readString();
            EMPLOYEDIN = parcel.readString();
            ANNUALINCOME = parcel.readString();
            EDUCATIONSUBCATEGORY = parcel.readString();
            CASTENOBAR = parcel.readString();
            MOTHERTONGUEREAD = parcel.readString();
            FEATUREBUZZ = parcel.readString();
            EMAILTYPE = parcel.readString();
            SPECIALPRIV = parcel.readString();
            MOBILEVERIFIEDON = parcel.readString();
            PROFILECREATEDBY = parcel.readString();
            SUPERDOMAIN = parcel.readString();
            BMMATRIID = parcel.readString();
            PHOTOPENDINGVAL = parcel.readString();
            SYSTEMNOTIFY = parcel.readString();
            PUSHNOTIFICATION = parcel.readString();
            RATEUSENABLE = parcel.readString();
            SUBCASTEID = parcel.readString();
            STAR = parcel.readString();
            DENOMINATION = parcel.readString();
            CHEVVAI_DHOSAM = parcel.readString();
            EATING_HABITS = parcel.readString();
            EDUCATIONCATEGORY = parcel.readString();
            FAMILY_TYPE = parcel.readString();
            FAMILY_VALUE = parcel.readString();
            FAMILY_STATUS = parcel.readString();
            WEB_NOTIFY_DISABLE_VIEW = parcel.readString();
            UNIQUELOGINCOUNT = parcel.readString();
            PHYSICAL_SET_STATUS = parcel.readString();
            SUBCASTENOBAR = parcel.readString();
            FATHER_OCCUPATION = parcel.readString();
            MOTHER_OCCUPATION = parcel.readString();
            BROTHERS = parcel.readString();
            BROTHERS_MARRIED = parcel.readString();
            SISTERS = parcel.readString();
            SISTERS_MARRIED = parcel.readString();
            PARENTCONTACTNUMBER = parcel.readString();
            BODYTYPE = parcel.readString();
            COMPLEXION = parcel.readString();
            LANGUAGESKNOW = parcel.readString();
            HOBANDINTPROCOM = parcel.readString();
            WHOSHORTLISTEDME = parcel.readString();
            WHOVIEWEDME = parcel.readString();
            // These start at "0" from their initializers and are replaced here by the values that
            // were sent.
            MESSAGEUNREADREC = parcel.readString();
            MESSAGEREADREC = parcel.readString();
            MESSAGEREPLREC = parcel.readString();
            MESSAGEDECLREC = parcel.readString();
            MESSAGEUNREADSENT = parcel.readString();
            MESSAGEREADSENT = parcel.readString();
            MESSAGEREPLSENT = parcel.readString();
            MESSAGEDECLSENT = parcel.readString();
            TOTALREQUEST = parcel.readString();
            SHORTLISTCNT = parcel.readString();
            BLOCKLISTCNT = parcel.readString();
            INGNORELISTCNT = parcel.readString();
            REQRECVPHOTOCNT = parcel.readString();
            REQRECVPHONECNT = parcel.readString();
            REQRECVHOROSCOPECNT = parcel.readString();
            REQGRANTRECPHOTOCNT = parcel.readString();
            REQGRANTRECPHONECNT = parcel.readString();
            REQGRANTRECHOROSCOPECNT = parcel.readString();
            REQSENTPHOTOCNT = parcel.readString();
            REQSENTPHONECNT = parcel.readString();
            REQSENTHOROSCOPECNT = parcel.readString();
            REQGRANTSENTPHOTOCNT = parcel.readString();
            REQGRANTSENTPHONECNT = parcel.readString();
            REQGRANTSENTHOROSCOPECNT = parcel.readString();
            VIEWSPHONEBYMECNT = parcel.readString();
            VIEWSPHONEBYOTHERCNT = parcel.readString();
            CHAT = parcel.readString();
            VIEWSPROFILEBYOTHERCNT = parcel.readString();
            CUMULATIVEACCEPTSENTINTEREST = parcel.readString();
            CUMULATIVEACCEPTRECEIVEDINTEREST = parcel.readString();
            INTNEEDINFOSENT = parcel.readString();
            INTNEEDTIMESENT = parcel.readString();
            INTACCEPTSENT = parcel.readString();
            MSGPMREPLIEDSENT = parcel.readString();
            INTNEEDINFOREC = parcel.readString();
            INTNEEDTIMEREC = parcel.readString();
            INTACCEPTREC = parcel.readString();
            MSGPMREPLIEDREC = parcel.readString();
            SMSSENTCOUNT = parcel.readString();
            SMSRECEIVEDCOUNT = parcel.readString();
            PPAGE = parcel.readString();
            PPHEIGHT = parcel.readString();
            PPLOOKINGFOR = parcel.readString();
            PPPHYSICALSTATUS = parcel.readString();
            PPMOTHERTONGUE = parcel.readString();
            PPRELIGION = parcel.readString();
            PPCASTE = parcel.readString();
            PPEATHABITS = parcel.readString();
            PPEDUCATION = parcel.readString();
            PPCITIZENSHIP = parcel.readString();
            PPCOUNTRY = parcel.readString();
            PPINDIASTATE = parcel.readString();
            PPUSASTATE = parcel.readString();
            PPRESIDENTSTATUS = parcel.readString();
            PPSMOKEHABITS = parcel.readString();
            PPDRINKHABITS = parcel.readString();
            PPSUBCASTE = parcel.readString();
            PPDENOMINATION = parcel.readString();
            PPHAVECHILDREN = parcel.readString();
            PPEMPLOYEDIN = parcel.readString();
            PPOCCUPATION = parcel.readString();
            PPGOTHRAMID = parcel.readString();
            PPSTAR = parcel.readString();
            PPRAASI = parcel.readString();
            PPCHEVVAIDOSHAM = parcel.readString();
            PPRESIDENTDISTRICT = parcel.readString();
            PPINCLUDEOTHERRELIGION = parcel.readString();
            PPSTINCOME = parcel.readString();
            PPENDINCOME = parcel.readString();
            MATRIMONYBOOSTERSTATUS = parcel.readString();
            BOOSTERSCHEDULEDATE = parcel.readString();
            PPSTATUS = parcel.readString();
            SMSSENTINFO = parcel.readString();
            SMSRECEIVEDINFO = parcel.readString();
            LOGINWAP = parcel.readString();
            LOGINWEB = parcel.readString();
            LOGINAPP = parcel.readString();
            TOTALPHONENOS = parcel.readString();
            NUMBERSLEFT = parcel.readString();
            TOTALSMSNOS = parcel.readString();
            SMSLEFT = parcel.readString();
            TYMNUMBERSLEFT = parcel.readString();
            TYMSMSNUMBERSLEFT = parcel.readString();
            TYMDATERESET = parcel.readString();
            TYMREMAININGDAYS = parcel.readString();
            SAVEDSEARCHINFO = parcel.readString();
            OFFERTYPE = parcel.readString();
            OFFERSUBTYPE = parcel.readString();
            OFFERPACKAGETYPE = parcel.readString();
            OFFERPACKAGEVALUE = parcel.readString();
            OFFERCURRENCYBASE = parcel.readString();
            OFFERENDDATE = parcel.readString();
            OFFERPERCENTAGEVALUE = parcel.readString();
            OFFERTHREEMONTHPHONENO = parcel.readString();
            OFFERSIXMONTHPHONENO = parcel.readString();
            OFFERNINEMONTHPHONENO = parcel.readString();
            OFFERPFLHIGHLIGHTER = parcel.readString();
            OFFEREXTRAHOROSCOPE = parcel.readString();
            OFFERNEXTLEVEL = parcel.readString();
            PAYMENTCURRENCY = parcel.readString();
            PAYMENTAUTORENEW = parcel.readString();
            OFFERPROFILEOFTHEDAY = parcel.readString();
            SHADOWMATRIID = parcel.readString();
            TUMRENEWPRODUCTID = parcel.readString();
            UPSELLINGTUMAMT = parcel.readString();
            BMCBSCOMBOBMID = parcel.readString();
            BMCBSCOMBOCBSID = parcel.readString();
            BMCBSCOMBOBNRTYPE = parcel.readString();
            DAILY7NOTIFICATION = parcel.readString();
            NEWMATCHESNOTIFICATION = parcel.readString();
            VIEWEDNOTIFICATION = parcel.readString();
            SHORTLISTEDNOTIFICATION = parcel.readString();
            UPDATEDNOTIFICATION = parcel.readString();
            NOTIFICATIONALL = parcel.readString();
            ASTROMATCHCNT = parcel.readString();
            PROFILEHIGHLIGHTCNT = parcel.readString();
            SUPERDOMAINMATRIID = parcel.readString();
            PROFILEPHOTOMAXSIZE = parcel.readString();
            HOROSCOPEPHOTOMAXSIZE = parcel.readString();
            PHPRODUCTID = parcel.readString();
            ASTROPRODUCTID = parcel.readString();
            HOMESCREEN = parcel.readString();
            RATEUSPOPUPSCREEN = parcel.readString();
            INBOXTOTALCNT = parcel.readString();
            SENTBOXTOTALCNT = parcel.readString();
            PHOTOTHUMBURL = parcel.readString();
            PHOTOCOUNT = parcel.readString();
            MATRIID = parcel.readString();
            IPLOCATECOUNTRY = parcel.readString();
            MEMBERSHIPNAME = parcel.readString();
            PROFILECOMPLETE = parcel.readString();
            INTERMEDIATEPAGE = parcel.readString();
            // Read at this point because writeToParcel sends these six strings before ISDVM, not
            // in declaration order.
            FREEDAYSLEFT = parcel.readString();
            IMAGESCALETYPE = parcel.readString();
            IMAGERESOLUTION = parcel.readString();
            INAPP = parcel.readString();
            EICONTFILTERREC = parcel.readString();
            PMCONTFILTERREC = parcel.readString();
            // Holds "0" whenever the sender's ISDVM was null, because writeToParcel replaces null
            // with "0".
            ISDVM = parcel.readString();
            WVMP_MASK = parcel.readString();
            WSMP_MASK = parcel.readString();
            FEATURESTAR = parcel.readString();
            DASHACCPEN = parcel.readString();
            // Size of the decline-reason map. It is read here even though its entries only follow
            // the four count strings below.
            int sizeResp = parcel.readInt();
            // These four counts were written between the size and the entries, so they must be
            // read before the loop.
            PENDINGEICNT = parcel.readString();
            PENDINGPMCNT = parcel.readString();
            SENTPMCNT = parcel.readString();
            SENTEICNT = parcel.readString();
            // Created with the known size so the loop adds entries without resizing. With size 0
            // the result is an empty map, so DECLINEREASON is never null after this constructor.
            DECLINEREASON = new ArrayMap<>(sizeResp);
            // Each pass reads one key and then one value. For example, size 2 consumes four
            // strings in the order key, value, key, value. A repeated key would replace the
            // earlier value, but a map written by writeToParcel has no duplicate keys.
            for (int itCount = 0; itCount < sizeResp; itCount++) {
                String key = parcel.readString();
                String value = parcel.readString();
                DECLINEREASON.put(key, value);
            }
            // Null when the sender's LISTINGPROMO was null, because writeParcelable wrote a null
            // marker.
            LISTINGPROMO = parcel.readParcelable(LISTINGPROMOMODEL.class.getClassLoader());
            // The badge strings and PAYMENTREDIRECTION are the last reads and overwrite their "0"
            // and "" initializers.
            TRUSTBADGELEVEL = parcel.readString();
            IDENTITYBADGECATEGORY = parcel.readString();
            IDENTITYBADGEFRONTSIDE = parcel.readString();
            IDENTITYBADGESTATUS = parcel.readString();
            IDENTITYBADGEBACKSIDE = parcel.readString();
            PROFILEBADGESTATUS = parcel.readString();
            PAYMENTREDIRECTION = parcel.readString();
        }
    }

    /**
     * Returns 0; neither this object nor its nested objects hold a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eleven strings, then PCSVALUE, then the four nested objects. The flags i are
     * passed into each nested write.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(RESPONSECODE);
        parcel.writeString(ERRORDESC);
        parcel.writeString(ANDROIDBUILDVERSION);
        parcel.writeString(LATESTMACTHESCOUNT);
        parcel.writeString(DISCOVEREDUCATIONCOUNT);
        parcel.writeString(DISCOVEROCCUPATIONCOUNT);
        parcel.writeString(DISCOVERSTARCOUNT);
        parcel.writeString(DASHBOARDMACTHESCOUNT);
        parcel.writeString(HOTLINE);
        parcel.writeString(ASSISTEDBANNER);
        parcel.writeString(DISCOVERLOCATIONCOUNT);
        // Written as a raw int, so the reader must use readInt at the same point.
        parcel.writeInt(PCSVALUE);
        // Each nested object is written with its class name ahead of its fields, or as a null
        // marker. The four appear in a fixed order that the constructor repeats.
        parcel.writeParcelable(COOKIEINFO, i);
        parcel.writeParcelable(PROFILECOMPLETENESS, i);
        parcel.writeParcelable(BASICDETAILS, i);
        parcel.writeParcelable(PAYMENTBANNERRESULT, i);

    }

    /**
     * The framework finds this public static field by name when rebuilding the top-level object,
     * for example from an Intent or a Bundle.
     */
    public static final Creator<ProfileInfoModel> CREATOR = new Creator<ProfileInfoModel>() {
        @Override
        public ProfileInfoModel createFromParcel(Parcel parcel) {
            return new ProfileInfoModel(parcel);
        }

        @Override
        public ProfileInfoModel[] newArray(int i) {
            return new ProfileInfoModel[i];
        }
    };

    /**
     * Reads the eleven strings, PCSVALUE and then the four nested objects in the same order
     * writeToParcel wrote them. Any nested object sent as null stays null.
     */
    public ProfileInfoModel(Parcel parcel) {
        RESPONSECODE = parcel.readString();
        ERRORDESC = parcel.readString();
        ANDROIDBUILDVERSION = parcel.readString();
        LATESTMACTHESCOUNT = parcel.readString();
        DISCOVEREDUCATIONCOUNT = parcel.readString();
        DISCOVEROCCUPATIONCOUNT = parcel.readString();
        DISCOVERSTARCOUNT = parcel.readString();
        DASHBOARDMACTHESCOUNT = parcel.readString();
        HOTLINE = parcel.readString();
        ASSISTEDBANNER = parcel.readString();
        DISCOVERLOCATIONCOUNT = parcel.readString();
        // Must be read as an int before the nested objects, matching writeInt in writeToParcel.
        PCSVALUE = parcel.readInt();
        // COOKIEINFO.class names the nested type even though a field has the same name. Its class
        // loader lets readParcelable resolve the stored class name and call that type's CREATOR.
        COOKIEINFO = parcel.readParcelable(COOKIEINFO.class.getClassLoader());
        PROFILECOMPLETENESS = parcel.readParcelable(PROFILECOMPLETENESS.class.getClassLoader());
        BASICDETAILS = parcel.readParcelable(BASICDETAILS.class.getClassLoader());
        // Read last, as it is written last. Its own constructor then reads the nested
        // PAYMENTBANNER.
        PAYMENTBANNERRESULT = parcel.readParcelable(PAYMENTBANNERRESULT.class.getClassLoader());

    }

    /**
     * Five strings that start as empty strings and have no nested objects. COOKIEINFO carries one
     * of these as LISTINGPROMO.
     */
    public static class LISTINGPROMOMODEL implements Parcelable {

        /**
         * The "" values hold only for instances made with the no-argument constructor. The Parcel
         * constructor replaces them with whatever was sent.
         */
        public String POSITION = "", FREEDAYSLEFT = "", SHOWPROMO = "", IMAGEURL = "", PAYMENTREDIRECTION = "";

        public LISTINGPROMOMODEL() {
        }

        /**
         * Returns 0; only strings are held.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the five strings in declared order, matching the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(POSITION);
            parcel.writeString(FREEDAYSLEFT);
            parcel.writeString(SHOWPROMO);
            parcel.writeString(IMAGEURL);
            parcel.writeString(PAYMENTREDIRECTION);

        }

        /**
         * Reached through readParcelable in COOKIEINFO's Parcel constructor.
         */
        public static final Creator<LISTINGPROMOMODEL> CREATOR = new Creator<LISTINGPROMOMODEL>() {
            @Override
            public LISTINGPROMOMODEL createFromParcel(Parcel in) {
                return new LISTINGPROMOMODEL(in);
            }

            @Override
            public LISTINGPROMOMODEL[] newArray(int size) {
                return new LISTINGPROMOMODEL[size];
            }
        };

        /**
         * Field initializers set "" first, and each one is then replaced by the read value. That
         * value is null only if null was written.
         */
        public LISTINGPROMOMODEL(final Parcel parcel) {
            this.POSITION = parcel.readString();
            this.FREEDAYSLEFT = parcel.readString();
            this.SHOWPROMO = parcel.readString();
            this.IMAGEURL = parcel.readString();
            this.PAYMENTREDIRECTION = parcel.readString();

        }
    }

    /**
     * Seven flat strings parceled in declared order, with no nested objects.
     */
    public static class BASICDETAILS implements Parcelable {
        /**
         * Several names match COOKIEINFO fields, such as PARENTCONTACTNUMBER, RESIDING_CITY and
         * COUNTRY, but these are separate fields. Nothing in this file copies values between the
         * two or keeps them in sync.
         */
        public String OCCUPATION, EDUCATION_CATEGORY, PARENTCONTACTNUMBER, HEIGHT, RESIDING_CITY, RESIDING_STATE, COUNTRY;

        public BASICDETAILS() {
        }

        /**
         * Returns 0; there is nothing but strings here.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the seven strings in declared order. The flags are unused because nothing is
         * nested.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(OCCUPATION);
            parcel.writeString(EDUCATION_CATEGORY);
            parcel.writeString(PARENTCONTACTNUMBER);
            parcel.writeString(HEIGHT);
            parcel.writeString(RESIDING_CITY);
            parcel.writeString(RESIDING_STATE);
            parcel.writeString(COUNTRY);
        }

        /**
         * Used by ProfileInfoModel's constructor through readParcelable.
         */
        public static final Creator<BASICDETAILS> CREATOR = new Creator<BASICDETAILS>() {
            @Override
            public BASICDETAILS createFromParcel(Parcel in) {
                return new BASICDETAILS(in);
            }

            @Override
            public BASICDETAILS[] newArray(int size) {
                return new BASICDETAILS[size];
            }
        };

        /**
         * Reads the seven strings in the order they were written. A null written for any of them
         * comes back as null.
         */
        public BASICDETAILS(Parcel parcel) {
            OCCUPATION = parcel.readString();
            EDUCATION_CATEGORY = parcel.readString();
            PARENTCONTACTNUMBER = parcel.readString();
            HEIGHT = parcel.readString();
            RESIDING_CITY = parcel.readString();
            RESIDING_STATE = parcel.readString();
            COUNTRY = parcel.readString();
        }
    }
}
