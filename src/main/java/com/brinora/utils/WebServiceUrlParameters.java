/*
 * Builds the form body of a request. A fixed table gives each request code an ordered list of
 * field names. getRetroFitParameters pairs the caller's positional values with those names, after
 * the session fields and the code itself. FIELDS is filled once in the static block, where one
 * name array can serve many codes, and getFieldNames exposes the same table for reading names
 * back. Values are matched by position only, so callers must pass them in the order of their
 * code's array. Any value beyond the array's length is sent under a numbered "Field" name.
 */
package com.brinora.utils;

import androidx.collection.ArrayMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The form fields of each request code: the callers' values, in their order, zipped with the
 * names below. With UrlGenerator this is the contract between the app and its server (the stand-in
 * server reads the same table). Every request also carries the session fields and its own code
 * under {@link #REQUEST_TYPE}, as several codes share one path.
 */
public class WebServiceUrlParameters {

    /**
     * The value stored under this key is the decimal request code, for example "2043".
     */
    public static final String REQUEST_TYPE = "ReqType";

    /**
     * The instance has no fields of its own. Every lookup goes to the static FIELDS table.
     */
    private static WebServiceUrlParameters instance;
    /**
     * The same array object is stored for every code listed with it, so writing into one entry
     * changes every code that shares it.
     */
    private static final Map<Integer, String[]> FIELDS = new HashMap<>();

    /**
     * This array serves codes 1 and 51. Its "Id" field is sent alongside the session's MatriId
     * rather than replacing it.
     */
    private static final String[] LOGIN = {"Id", "Password", "Source", "Page", "Module", "LoginType", "Info1", "Info2", "Info3", "LoginMode"};
    /**
     * This array serves codes 2 and 52. Its MatriId and CommunityId values take the place of the
     * session values.
     */
    private static final String[] SALT_LOGIN = {"MatriId", "SaltKey", "CommunityId", "Source", "Page", "Module", "LoginType", "Info1", "Info2", "Info3", "LoginMode"};
    /**
     * Codes 2078 and 2079 share this array; getRetroFitParameters fills their Key1 and Key2 itself
     * when the caller passes no values.
     */
    private static final String[] LIST = {"ListId", "CommunityId", "Key1", "Key2", "Key3", "Key4", "Key5"};
    private static final String[] KEY_LIST = {"Key1", "Key2", "Key3"};
    private static final String[] MAILBOX = {"MatriId", "Gender", "Page", "Status", "MsgType", "OrderBy", "PendingFlag", "FilterValue", "FilterFlag"};
    private static final String[] EDIT = {"NewValues", "OldValues", "ExtraValues", "Extra1", "ExtraOldValues", "Extra2"};
    private static final String[] EDIT_TEXT = {"OldText", "NewText"};
    private static final String[] VALUES = {"Values"};
    private static final String[] PAGE = {"Page", "Days"};
    private static final String[] PACKAGES = {"MatriId", "CountryCode", "IsIndian", "CurrencyId", "SourceId", "DeviceId", "PackageCurrencyId",
            "ProductSourceId", "SourceDeviceId", "Page", "Module", "Action", "Category", "CbsSid", "DeviceInfo", "BrowserString", "IpAddress",
            "ScreenPixels", "OsCookieId", "OsName", "Extra1", "Extra2", "Extra3", "Extra4", "Extra5"};
    private static final String[] GATEWAY = {"MatriId", "OrderId", "CountryCode", "PaymentOption", "Amount", "CardNo", "ProductId", "Name", "Month",
            "Year", "Cvv", "AddonPacks", "HigherPack", "Page", "Module", "Action", "Extra1", "Extra2", "Extra3", "Currency", "TotalAmount",
            "Extra4", "Extra5", "Event"};

    static {
        // Each put lists the names first and then every code that uses them.
        put(LOGIN, 1, 51);
        put(SALT_LOGIN, 2, 52);
        put(new String[]{"MatriId", "CountryCode", "Flag"}, 5);
        put(new String[]{"MatriId", "OppMatriId", "Gender", "PaidStatus", "Flag", "CommunityId", "MotherTongue"}, 6);
        put(new String[]{"Id"}, 7);
        put(new String[]{"MatriId", "Feedback"}, 9);
        put(new String[]{"Page", "Type"}, 10);
        put(new String[]{"MatriId", "Flag"}, 15);
        put(new String[]{"MatriId", "Date", "Ids", "Mode", "AppType", "Extra1", "Extra2"}, 16);
        put(MAILBOX, 19);
        put(new String[]{"MatriId", "CommunityId", "Box", "MessageIds"}, 20);
        put(new String[]{"MatriId", "OppMatriId", "CommunityId", "Gender", "Flag"}, 21);
        put(new String[]{"PhotoMedium", "PhotoNormal", "PhotoName", "PhotoSmall"}, 24);
        put(new String[]{"MatriId", "PhotoNo", "Action", "Flag"}, 26, 27);
        put(new String[]{"MatriId", "CommunityId", "Flag"}, 28);
        put(new String[]{"MatriId", "OppMatriId", "Gender", "Purpose"}, 30);
        put(new String[]{"MatriId", "OppMatriId", "CommunityId", "Purpose", "Gender", "Flag"}, 37);
        // Codes 38 and 39 share one path-independent layout, though UrlGenerator sends them to
        // different paths.
        put(new String[]{"MatriId", "Value"}, 38, 39);
        // Apart from 58 and 59, these codes have no path in UrlGenerator, so they are posted to
        // "service/<code>".
        put(PAGE, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 53, 58, 59, 61);
        put(new String[]{"MatriId", "OppMatriId", "Gender", "PublishStatus"}, 300);
        // A MatriId and OppMatriId pair is the whole body for profile horoscope, astro details,
        // mail history and SMS check.
        put(new String[]{"MatriId", "OppMatriId"}, 301, 20018, 20088, 20097);
        put(new String[]{"MatriId", "OppMatriId", "Mode", "Flag", "Interest", "Flag2", "AppType", "From"}, 302);
        put(new String[]{"MatriId", "OppMatriId", "Purpose", "Flag", "AppType", "From"}, 303);
        put(new String[]{"MatriId", "OppMatriId", "MsgId", "Flag", "PublishStatus", "OppPublish", "From"}, 305);
        put(new String[]{"MatriId", "OppMatriId", "Flag", "MsgId", "PublishStatus", "GroupId"}, 306, 20103);
        put(new String[]{"MatriId", "OppMatriId", "MsgIds", "Flag", "ReadFlag"}, 308);
        // Some codes here, such as 2078, 2079 and 2086, are absent from UrlGenerator's table, so
        // they go to their "service/<code>" paths.
        put(LIST, 500, 511, 514, 518, 521, 529, 533, 535, 536, 542, 546, 549, 20041, 2086, 2103, 2139,
                2070, 2071, 2072, 2073, 2074, 2075, 2077, 2078, 2079, 2082, 2083, 2084, 2085, 2087, 2088, 2089, 2090, 2091, 2092,
                2102, 2104, 2124, 2125, 2129, 2137, 20001, 20002, 20059, 20060);
        // Code 2140 takes only the first two LIST names. For example, values ["a", "b", "c"] are
        // sent as ListId=a, Key1=b and Field3=c.
        put(new String[]{"ListId", "Key1"}, 2140);
        // KEY_LIST has no ListId, so its first value becomes Key1.
        put(KEY_LIST, 2093, 2094, 2096, 2097, 2098, 2099, 2100, 2101);
        put(new String[]{"MatriId", "SearchName", "SearchData"}, 2032);
        put(new String[]{"MatriId", "SearchId", "Flag"}, 551);
        put(new String[]{"RegData", "CommunityId", "Page", "DeviceInfo", "Referrer", "InstallSource", "PageName", "NextPageName", "Extra1", "Extra2"}, 517);
        put(new String[]{"MatriId", "StarData", "HoroData", "CommunityId", "PageName", "NextPageName", "Extra1", "Extra2"}, 20053);
        put(new String[]{"MatriId", "CommunityId", "MobileNo", "PageName", "NextPageName", "Extra1", "Extra2"}, 543, 20062);
        put(new String[]{"CommunityId", "MatriId", "Reason"}, 552);
        put(PACKAGES, 2015);
        put(new String[]{"MatriId", "CountryCode", "ProductId", "UpdateTrack", "PaymentOption", "Source", "PageFrom", "AddonPacks", "HigherPack",
                "Page", "Label", "Label2", "Module", "Extra1", "Extra2", "Currency", "Extra3", "TotalAmount", "Extra4", "Extra5", "Extra6",
                "Amount", "Extra7"}, 2018);
        put(GATEWAY, 2020);
        put(new String[]{"MatriId", "ProductId", "CountryCode", "AddonPacks", "Page", "Module", "Action", "Category", "Extra1", "Extra2",
                "Currency", "Rate", "Extra3", "Extra4"}, 2021);
        put(new String[]{"MatriId", "OrderId", "CountryCode", "PaymentOption", "Amount", "BankCode", "ProductId", "AddonPacks", "HigherPack",
                "Page", "Module", "Action", "Extra1", "Extra2", "Extra3", "Currency", "TotalAmount", "Extra4", "Extra5"}, 2022);
        put(new String[]{"MatriId", "Extra1", "OrderId", "UpdateTrack", "Reason", "Page", "Module", "Extra2", "Extra3", "Extra4", "Extra5",
                "Extra6", "Extra7", "Extra8", "Extra9"}, 2024);
        put(new String[]{"MatriId", "OppMatriId", "CommunityId", "RequestType", "Action", "Flag", "From"}, 2025);
        put(new String[]{"MatriId", "OppMatriId", "CommunityId", "OppId", "PhotoId", "Action", "Flag"}, 2027);
        put(new String[]{"MatriId", "Gender", "Page", "Status", "RequestKind", "MsgType", "RequestStatus", "OrderBy", "FilterValue", "FilterFlag"}, 2026);
        put(new String[]{"MatriId", "OppMatriId", "Brand"}, 2031);
        // These four chat-related codes carry only the session-like pair. When the caller passes
        // values, those values replace the session's MatriId and CommunityId.
        put(new String[]{"MatriId", "CommunityId"}, 2034, 2035, 2037, 2044);
        put(new String[]{"MatriId", "CommunityId", "Type1", "Type2", "Country", "Type3", "Country2", "State"}, 2039, 2040, 2041);
        put(new String[]{"MatriId", "CommunityId", "BirthDate", "BirthTime", "BirthCountry", "BirthState", "BirthCity", "ChartStyle", "Language"}, 2043);
        put(new String[]{"MatriId", "Flag"}, 2045);
        put(new String[]{"MatriId", "Gender", "CommunityId", "PhoneData"}, 2047);
        put(new String[]{"MatriId", "CommunityId", "Pin"}, 2048);
        put(new String[]{"Password", "OldEmail", "NewEmail"}, 2049);
        // Code 2050 has no names, so any values passed for it are all sent as Field1, Field2 and
        // so on.
        put(new String[]{}, 2050);
        put(new String[]{"OldPassword", "NewPassword", "ConfirmPassword"}, 2051);
        // This covers the fifteen consecutive codes 2053 to 2067, each with a single MotherTongue
        // value.
        put(new String[]{"MotherTongue"}, 2053, 2054, 2055, 2056, 2057, 2058, 2059, 2060, 2061, 2062, 2063, 2064, 2065, 2066, 2067);
        put(EDIT, 20004, 20005, 20015);
        put(new String[]{"NewValues", "OldValues", "Languages"}, 2081);
        put(EDIT_TEXT, 2069, 20006, 20007);
        put(new String[]{"NewValues", "OldValues"}, 20010);
        put(VALUES, 20003, 20009, 20011, 20012, 20013, 20014, 20016, 20093);
        put(new String[]{"MatriId", "CommunityId", "Flag"}, 20027);
        put(new String[]{"MatriId", "CommunityId", "MemberInfo", "PartnerData"}, 20028);
        put(new String[]{"MatriId", "OppMatriId", "ChartFormat", "ReportType", "Method", "Language", "Kuja", "Papasamya", "Dasa"}, 20019);
        put(new String[]{"MatriId", "OppMatriId", "From", "ApiCode"}, 20021);
        // For these codes the single value given is the MatriId, and it replaces the session's
        // MatriId in the body.
        put(new String[]{"MatriId"}, 20022, 20069, 20092, 20116, 20120);
        put(new String[]{"MatriId", "CommunityId", "Gender", "Page", "Limit", "Type"}, 20023);
        put(new String[]{"MatriId", "From", "OppMatriId"}, 20024);
        put(new String[]{"MatriId", "Gender", "Page", "Limit", "Status", "MsgType", "OrderBy", "Flag"}, 20025);
        put(new String[]{"MatriId", "OppMatriId"}, 20030);
        put(new String[]{"MatriId", "OppMatriId", "Reason", "Description"}, 20031, 20115);
        put(new String[]{"MatriId", "FcmToken", "Action"}, 20046);
        put(new String[]{"MatriId", "Flag", "Action"}, 20047);
        put(new String[]{"Time", "Message"}, 20054);
        put(new String[]{"MatriId", "Reason", "PageName", "NextPageName", "Extra1", "Extra2"}, 20061);
        put(new String[]{"CampaignId", "CampaignName", "CampaignSource", "AdgroupId", "Keyword", "AdContent", "Ip", "DeviceId"}, 20064);
        put(new String[]{"Latitude", "Longitude"}, 2030);
        put(new String[]{"GcmRegKey", "DeviceModel", "OsVersion", "Imei"}, 20065);
        put(new String[]{"CampaignId", "CampaignName", "CampaignSource", "Keyword", "Extra1", "Extra2", "Ip", "Extra3", "DeviceId", "OmnitureId"}, 20066);
        put(new String[]{"MatriId", "SettingType", "SettingValue", "Extra", "PhotoStatus"}, 20070);
        put(new String[]{"MatriId", "Gender", "Page", "Status", "RequestKind", "Revoked", "OrderBy", "Flag"}, 20071);
        put(new String[]{"MatriId", "OppMatriId", "CommunityId", "RequestType", "Flag", "Action", "Flag2"}, 20072);
        put(new String[]{"MatriId", "CardNo", "CountryCode", "ProductId"}, 20087);
        put(new String[]{"MatriId", "Action", "Status", "CommunityId", "Gender"}, 20091);
        put(new String[]{"Id", "MatriId", "CommunityId", "Gender", "Box"}, 20098);
        put(new String[]{"ScreenName", "MatriId", "UiuxOptions", "PaymentMode"}, 20105);
        put(new String[]{"Otp", "EncryptMobile", "Inactive"}, 20106);
        put(new String[]{"CountryCode", "MobileNo", "App", "MidLike"}, 20107);
        put(new String[]{"MatriId", "City"}, 20108);
        put(new String[]{"NewPassword", "ConfirmPassword", "MobKey"}, 20110);
        put(new String[]{"MatriId", "Type", "Value"}, 20111);
        put(new String[]{"MatriId", "PaidStatus", "Value", "FeatureStar", "Religion"}, 20113);
        put(new String[]{"MatriId", "PaidStatus", "From", "Values", "FeatureStar", "Religion"}, 20114);
        put(new String[]{"MatriId", "Values", "CommunityId"}, 20118);
        put(new String[]{"MatriId", "CountryCode"}, 20119);
        put(new String[]{"MatriId", "CountryCode", "ProductId", "Source", "PaymentOption", "PageFrom", "AddonPacks", "AddonFlag"}, 20121);
    }

    /**
     * A later put for the same code replaces the earlier names, so the last call for a code
     * decides its layout.
     */
    private static void put(String[] names, int... codes) {
        for (int code : codes) {
            FIELDS.put(code, names);
        }
    }

    /**
     * Lazily created. Because the instance holds no state, a second instance would behave the
     * same.
     */
    public static WebServiceUrlParameters getInstance() {
        if (instance == null) {
            instance = new WebServiceUrlParameters();
        }
        return instance;
    }

    /** The field names of a request code, in the callers' order, or null for a code not in the table. */
    public static String[] getFieldNames(int code) {
        // Returns the stored array itself, not a copy.
        return FIELDS.get(code);
    }

    public ArrayMap<String, String> getRetroFitParameters(List<String> values, int code) {
        ArrayMap<String, String> parameters = new ArrayMap<>();
        // The session fields come first, and each null Constants value is sent as an empty string.
        // A caller value whose field name matches one of these keys later replaces it.
        parameters.put("MatriId", valueOf(Constants.MATRIID));
        parameters.put("CommunityId", valueOf(Constants.COMMUNITYID));
        parameters.put("TokenId", valueOf(Constants.TOKENID));
        parameters.put("AppType", valueOf(Constants.APP_TYPE));
        parameters.put("AppVersion", valueOf(Constants.AppVersion));
        // This constant is sent unchanged with every request.
        parameters.put("OutputType", "2");
        parameters.put(REQUEST_TYPE, String.valueOf(code));
        // This is null for a code not in the table, and in that case every value falls back to a
        // numbered name.
        String[] names = FIELDS.get(code);
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                // The i-th value takes the i-th name while one exists. Otherwise it is named by
                // its one-based position, so the fourth value of a three-name code becomes
                // "Field4".
                String name = names != null && i < names.length ? names[i] : "Field" + (i + 1);
                // ArrayMap.put replaces any existing key. For example, code 16 names a value
                // "AppType", which overrides the session AppType set above.
                parameters.put(name, valueOf(values.get(i)));
            }
        }
        // When values are passed, this step is skipped and the caller's own Key1 and Key2
        // positions stand. 2078 gets only Key1, while 2079 gets both Key1 and Key2.
        if ((values == null || values.isEmpty()) && (code == 2078 || code == 2079)) { // the edit form's state and city lists: those of the country and state it has picked
            parameters.put("Key1", valueOf(Constants.regCountryKey));
            if (code == 2079) {
                parameters.put("Key2", valueOf(Constants.regStateKey));
            }
        }
        return parameters;
    }

    private static String valueOf(String value) {
        // Ensures no field in the body ever maps to null.
        return value == null ? "" : value;
    }
}
