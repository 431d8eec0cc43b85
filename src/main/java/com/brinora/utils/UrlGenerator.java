/*
 * Maps numeric request codes to relative server paths and back, and supplies the base URLs for
 * requests and for chat. The static block fills PATHS once. getRetrofitRequestUrlForPost gives a
 * code's path, or a generic "service/<code>" path for a code not in the table.
 * getRequestCodeForPath reverses both forms. Both base URLs come from system properties and fall
 * back to localhost defaults when the property is unset.
 */
package com.brinora.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The server's addresses: one base URL and one path per request code. With WebServiceUrlParameters
 * this is the contract between the app and its server (the stand-in server reads the same table).
 * The base URL comes from the setting {@link #SERVER_URL_PROPERTY}, a URL on this machine.
 */
public class UrlGenerator {

    /**
     * Setting a system property of this name before a request is built changes the base URL.
     * getRetrofitBaseUrl reads it anew on every call.
     */
    public static final String SERVER_URL_PROPERTY = "brinora.server.url";
    public static final String DEFAULT_SERVER_URL = "http://localhost:8090/";
    public static final String CHAT_URL_PROPERTY = "brinora.chat.url";
    public static final String DEFAULT_CHAT_URL = "http://localhost:8091";

    /**
     * Keys are request codes and values are paths without a leading slash. No two codes share a
     * path, and no path begins with "service/", so a path maps back to at most one code.
     */
    private static final Map<Integer, String> PATHS = new HashMap<>();

    static {
        path(1, "login/login");
        path(4, "search/matches");
        path(5, "profile/info");
        path(6, "profile/view");
        path(7, "login/forgotpassword");
        path(9, "support/feedback");
        path(10, "search/shortlisted");
        path(11, "action/shortlist");
        path(12, "action/shortlistremove");
        path(13, "mail/sendinterest");
        path(15, "search/savedsearches");
        path(16, "search/dailymatches");
        path(17, "mail/inbox");
        path(18, "mail/sent");
        path(20, "mail/delete");
        path(21, "photo/gallery");
        path(24, "photo/upload");
        path(26, "photo/delete");
        path(27, "photo/setmain");
        path(28, "login/logout");
        path(33, "action/7/7/block");
        path(34, "action/7/7/ignore");
        path(35, "action/7/8/unblock");
        path(36, "action/7/9/markviewed");
        path(38, "settings/notifyall");
        path(39, "settings/notify");
        path(40, "search/viewedme");
        path(58, "search/premium");
        path(59, "search/compatible");
        path(300, "profile/phone");
        path(301, "profile/horoscope");
        path(305, "mail/reminder");
        path(306, "mail/accept");
        path(308, "mail/read");
        path(500, "lists/registration");
        path(513, "search/savesearch");
        path(517, "register/save");
        path(543, "verify/mobilepin");
        path(552, "settings/delete");
        path(2015, "payment/packages");
        path(2016, "payment/packageoffers");
        path(2018, "payment/initiate");
        path(2020, "payment/gateway");
        path(2021, "payment/doorstep");
        path(2022, "payment/netbanking");
        path(2024, "payment/failure");
        path(2025, "mail/request");
        path(2030, "payment/branches");
        path(2031, "services/brand");
        path(2034, "chat/online");
        path(2035, "chat/recent");
        path(2038, "horoscope/places");
        path(2043, "horoscope/generate");
        path(2045, "payment/membership");
        path(2047, "verify/mobile");
        path(2048, "verify/mobilepincheck");
        path(2049, "settings/account");
        path(2052, "edit/prefill");
        path(2068, "edit/save");
        path(2076, "lists/edit");
        path(20018, "astro/details");
        path(20019, "astro/generate");
        path(20021, "profile/assisted");
        path(20022, "payment/exit");
        path(20023, "mail/phoneviews");
        path(20024, "mail/paidmail");
        path(20025, "mail/pending");
        path(20026, "device/push");
        path(20054, "chat/livechat");
        path(20061, "verify/idreason");
        path(20063, "device/install");
        path(20069, "settings/privacy");
        path(20071, "settings/requests");
        path(20072, "settings/grant");
        path(20087, "payment/card");
        path(20088, "mail/history");
        path(20091, "settings/activate");
        path(20092, "settings/rateus");
        path(20097, "mail/smscheck");
        path(20098, "mail/smshistory");
        path(20101, "notify/list");
        path(20102, "notify/read");
        path(20105, "device/uiux");
        path(20106, "login/otpverify");
        path(20107, "login/otpsend");
        path(20108, "services/wedding");
        path(20110, "login/setpassword");
        path(20111, "settings/callpreference");
        path(20113, "settings/communication");
        path(20115, "support/reportabuse");
        path(20116, "settings/whocanseeme");
        path(20118, "settings/whocanseemesave");
        path(20119, "payment/offers");
        path(20120, "trust/badges");
        path(20121, "payment/upiorder");
        path(20123, "trust/upload");
    }

    private static void path(int code, String path) {
        // Registering a code a second time would overwrite its earlier path.
        PATHS.put(code, path);
    }

    public static String getRetrofitBaseUrl(int code) {
        String url = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
        // Retrofit rejects a base URL that does not end in "/", so the slash is added only when it
        // is missing.
        return url.endsWith("/") ? url : url + "/";
    }

    /** The chat's socket.io server, from the setting {@link #CHAT_URL_PROPERTY}. */
    public static String getChatServerUrl() {
        // Unlike the request base URL, this value is returned as it stands, without a trailing
        // slash being added.
        return System.getProperty(CHAT_URL_PROPERTY, DEFAULT_CHAT_URL);
    }

    public static String getRetrofitRequestUrlForPost(int code) {
        String path = PATHS.get(code);
        // A code in the table gets its own path, for example 2043 gives "horoscope/generate". Any
        // other code gets a generic path, for example 2037 gives "service/2037".
        return path != null ? path : "service/" + code;
    }

    /** The request code whose path this is, or -1: how the server reads a request's path. */
    public static int getRequestCodeForPath(String path) {
        // Only one leading slash is removed, so "/mail/inbox" and "mail/inbox" both resolve to 17.
        String p = path.startsWith("/") ? path.substring(1) : path;
        // This is a linear scan over the table. Because the paths are distinct, the first match is
        // the only one.
        for (Map.Entry<Integer, String> entry : PATHS.entrySet()) {
            if (entry.getValue().equals(p)) {
                return entry.getKey();
            }
        }
        // This reverses the generic form: the substring after the eight characters of "service/"
        // is parsed, so "service/2037" gives 2037. "service/abc" or a bare "service/" fails to
        // parse and gives -1.
        if (p.startsWith("service/")) {
            try {
                return Integer.parseInt(p.substring(8));
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        // Any other path matches no code.
        return -1;
    }
}
