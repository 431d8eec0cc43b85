/*
 * Part of the stand-in for the app's backend server: log in (1, 51 by MatriId or e-mail and password;
 * 2, 52 by salt key; 20107 / 20106 by mobile OTP), with the update and survey fields SettingsHandlers
 * adds; forgotten and new passwords (7, 20110), e-mail and password changes (2049-2051), log out (28),
 * deactivate / activate (20091), a new mobile number (2047; its code is checked for EditHandlers),
 * contact numbers (300), push registration (20046, 20047) and the app's tracking events.
 */
package com.brinora.server;

import com.brinora.server.StandInServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.UUID;

public class AccountHandlers implements StandInServer.HandlerSet {

    /**
     * One SettingsHandlers is shared by the three logins (login, saltLogin, verifyOtp). Each
     * builds its LoginModel first and then passes it through withUpdate, so the extra fields land
     * on the finished answer.
     */
    private final SettingsHandlers settings = new SettingsHandlers();

    @Override
    public void register(StandInServer server) {
        // One handler can answer several request codes. Here 1 and 51 run the same login code, and
        // 2 and 52 the same salt login.
        server.on(this::login, 1, 51);
        server.on(this::saltLogin, 2, 52);
        server.on(this::forgotPassword, 7);
        server.on(this::sendOtp, 20107);
        server.on(this::verifyOtp, 20106);
        server.on(this::setPassword, 20110);
        server.on(this::changePassword, 2051);
        server.on(this::changeEmail, 2049);
        server.on(this::currentEmail, 2050);
        server.on(this::logout, 28);
        server.on(this::activate, 20091);
        server.on(this::track, 20063, 20064, 20065, 20066, 20105);
        server.on(this::savePhone, 2047);
        server.on(this::phoneDetails, 300);
        server.on(this::pushRegistration, 20046, 20047);
    }

    private Object login(Request r) {
        JsonObject m = r.state.find(r.get("Id"));
        // A missing member, a deleted one (DELETED "1") and a wrong password all get the same 403
        // answer.
        if (m == null || "1".equals(Json.str(m, "DELETED")) || !Json.str(m, "PASSWORD").equals(r.get("Password"))) {
            return Json.error("403", "Invalid Matrimony ID / E-mail or password");
        }
        return settings.withUpdate(r, loginModel(r.state, m));
    }

    private Object saltLogin(Request r) {
        JsonObject m = r.state.member(r.get("MatriId"));
        // A member whose SALT was removed by logout is refused here because of the isEmpty check.
        // An empty stored salt never matches, not even an empty SaltKey.
        if (m == null || "1".equals(Json.str(m, "DELETED")) || Json.str(m, "SALT").isEmpty() || !Json.str(m, "SALT").equals(r.get("SaltKey"))) {
            return Json.error("401", "Your session has expired, please log in again");
        }
        return settings.withUpdate(r, loginModel(r.state, m));
    }

    /** The LoginModel answer for a member who logged in: account, session and cookie details. */
    static JsonObject loginModel(State state, JsonObject m) {
        // Every login issues a new 32-character salt, the UUID's 36 characters less its four
        // hyphens. It replaces the member's stored SALT, so any salt handed out earlier stops
        // working for saltLogin.
        String salt = UUID.randomUUID().toString().replace("-", "");
        m.addProperty("SALT", salt);
        // The count is kept as a string. An unreadable or empty count parses to 0, so "" becomes
        // "1" and "4" becomes "5".
        m.addProperty("LOGINCOUNT", String.valueOf(parse(Json.str(m, "LOGINCOUNT")) + 1));
        m.addProperty("LASTLOGIN", State.now());
        JsonObject o = Json.ok();
        o.addProperty("ACCOUNTTYPE", "Single");
        o.addProperty("MATRIID", Json.str(m, "MATRIID"));
        o.addProperty("COMMUNITYID", Json.str(m, "COMMUNITYID"));
        o.addProperty("SESGENDER", Json.str(m, "GENDER"));
        o.addProperty("SESPAID_STAUS", Json.str(m, "PAIDSTATUS"));
        o.addProperty("PUBLISH", Json.str(m, "PUBLISH"));
        // Both keys carry the same value.
        o.addProperty("PHONE_VERIFIED", Json.str(m, "PHONEVERIFIED"));
        o.addProperty("PHONEVERIFIED", Json.str(m, "PHONEVERIFIED"));
        // "1" once the member's PHOTOS array has at least one entry.
        o.addProperty("PHOTOSETSTATUS", Json.arr(m, "PHOTOS").size() > 0 ? "1" : "0");
        o.addProperty("COUNTRYCODE", state.option("COUNTRY", Json.str(m, "COUNTRY"))[0]); // the country's key, as the app's "98" (India)
        o.addProperty("COUNTRY", Json.str(m, "COUNTRY"));
        o.addProperty("LOGINCOUNT", Json.str(m, "LOGINCOUNT"));
        // TOKENID is the same new salt that goes into ACCOUNTDETAIL below.
        o.addProperty("TOKENID", salt);
        o.addProperty("MATCHIFYBANNER", "0");
        // the chat is on (0) when set on and its server runs, off (2) when set off, else under maintenance (1)
        o.addProperty("CHATSTATUS", "off".equals(state.chat) ? "2" : "on".equals(state.chat) && state.chatRunning ? "0" : "1");
        // the help callback offered on leaving the packages, until a free member has asked for one
        o.addProperty("PAYMENTEXITPOPUP", !"1".equals(Json.str(m, "PAIDSTATUS")) && !m.has("CALLBACKREQUESTS") ? "1" : "0");
        // These flags are fixed for every member, not read from the member's record.
        // FEATUREHOROSCOPE and WCSM_VALUE are numbers rather than strings.
        o.addProperty("APPFORCEUPGRADE", "0");
        o.addProperty("DVMAPPUPDATE", "0");
        o.addProperty("PUSHONOFF", "1");
        o.addProperty("RATEUSENABLE", "0");
        o.addProperty("MISSEDCALL", "");
        o.addProperty("QRLIMIT", "10");
        o.addProperty("FEATUREHOROSCOPE", 1);
        o.addProperty("WCSM_VALUE", 1);
        o.add("COOKIEINFO", MatchHandlers.cookie(state, m));
        JsonObject detail = new JsonObject();
        detail.addProperty("MATRIID", Json.str(m, "MATRIID"));
        detail.addProperty("PASSWORD", Json.str(m, "PASSWORD"));
        detail.addProperty("COMMUNITYID", Json.str(m, "COMMUNITYID"));
        // The domain is looked up in the state's list "11", keyed by the member's COMMUNITYID.
        detail.addProperty("DOMAINNAME", Json.str(state.lists.getAsJsonObject("11"), Json.str(m, "COMMUNITYID")));
        detail.addProperty("SALT", salt);
        JsonArray details = new JsonArray();
        details.add(detail);
        // This one-element ACCOUNTDETAIL array is where verifyOtp appends the other accounts that
        // share a mobile number.
        Json.obj(o, "ACCOUNTDETAILS").add("ACCOUNTDETAIL", details);
        return o;
    }

    private Object forgotPassword(Request r) {
        JsonObject m = r.state.find(r.get("Id"));
        if (m == null) {
            return Json.error("404", "No profile has this Matrimony ID or e-mail");
        }
        // No mail is sent. The reminder only goes to the server log through State.log.
        State.log("mail to " + Json.str(m, "EMAIL") + ": your password is " + Json.str(m, "PASSWORD"));
        return Json.ok();
    }

    private Object sendOtp(Request r) {
        String mobile = r.get("MobileNo");
        List<JsonObject> found = r.state.byMobile(r.get("CountryCode"), mobile);
        if (found.isEmpty()) {
            return Json.error("404", "This mobile number is not registered");
        }
        // The code is kept against the mobile number alone. The number is returned unchanged as
        // ENCRYPTMOBILE, and verifyOtp reads it back from EncryptMobile.
        r.state.newOtp(mobile);
        JsonObject o = Json.ok();
        o.addProperty("ENCRYPTMOBILE", mobile);
        o.addProperty("INACTIVE", "0");
        return o;
    }

    private Object verifyOtp(Request r) {
        String mobile = r.get("EncryptMobile");
        // The code is checked before any member lookup, so a wrong code always gives 744.
        if (!r.state.checkOtp(mobile, r.get("Otp"))) {
            return Json.error("744", "The verification code is wrong");
        }
        List<JsonObject> found = r.state.byMobile("", mobile);
        if (found.isEmpty()) {
            return Json.error("404", "This mobile number is not registered");
        }
        // Only the first member found gets a full login: its salt, LOGINCOUNT and LASTLOGIN are
        // updated. For three members on one number, the answer says "Multiple" and lists three
        // accounts. The two others each get a new salt, but their login count and last login are
        // left as they were, and their detail has no PASSWORD.
        JsonObject o = loginModel(r.state, found.get(0));
        if (found.size() > 1) {
            o.addProperty("ACCOUNTTYPE", "Multiple");
            JsonArray details = o.getAsJsonObject("ACCOUNTDETAILS").getAsJsonArray("ACCOUNTDETAIL");
            for (JsonObject other : found.subList(1, found.size())) {
                JsonObject detail = new JsonObject();
                detail.addProperty("MATRIID", Json.str(other, "MATRIID"));
                detail.addProperty("COMMUNITYID", Json.str(other, "COMMUNITYID"));
                detail.addProperty("DOMAINNAME", Json.str(r.state.lists.getAsJsonObject("11"), Json.str(other, "COMMUNITYID")));
                String salt = UUID.randomUUID().toString().replace("-", "");
                other.addProperty("SALT", salt);
                detail.addProperty("SALT", salt);
                details.add(detail);
            }
        }
        // Records which member passed the OTP. setPassword later looks up this entry with MobKey,
        // and without it refuses to set a password.
        r.state.otps.put("verified:" + mobile, Json.str(found.get(0), "MATRIID"));
        return settings.withUpdate(r, o);
    }

    /** Sets a new password for the member whose mobile number was verified by OTP (MobKey): the one chosen (MatriId) among its members. */
    private Object setPassword(Request r) {
        String matriId = r.state.otps.get("verified:" + r.get("MobKey"));
        // The request's own member is used only when its MOBILE equals MobKey. Otherwise it falls
        // back to the first member stored at verification.
        JsonObject m = r.member() != null && Json.str(r.member(), "MOBILE").equals(r.get("MobKey")) ? r.member() : r.state.member(matriId);
        // A null matriId means no OTP was verified for MobKey, so the request is refused even if a
        // member was found.
        if (m == null || matriId == null) {
            return Json.error("401", "Verify your mobile number first");
        }
        // A password shorter than six characters is refused with the same 400 answer as a
        // mismatch.
        if (!r.get("NewPassword").equals(r.get("ConfirmPassword")) || r.get("NewPassword").length() < 6) {
            return Json.error("400", "The passwords do not match");
        }
        m.addProperty("PASSWORD", r.get("NewPassword"));
        return Json.ok();
    }

    private Object changePassword(Request r) {
        JsonObject m = r.member();
        // The old password must match before the confirmation is compared with the new one.
        if (m == null || !Json.str(m, "PASSWORD").equals(r.get("OldPassword"))) {
            return Json.error("403", "The current password is wrong");
        }
        if (!r.get("NewPassword").equals(r.get("ConfirmPassword"))) {
            return Json.error("400", "The passwords do not match");
        }
        m.addProperty("PASSWORD", r.get("NewPassword"));
        return Json.ok();
    }

    private Object changeEmail(Request r) {
        JsonObject m = r.member();
        if (m == null || !Json.str(m, "PASSWORD").equals(r.get("Password"))) {
            return Json.error("403", "The password is wrong");
        }
        JsonObject other = r.state.find(r.get("NewEmail"));
        // A NewEmail that resolves to this same member is accepted, so re-entering one's own
        // address is not treated as a conflict.
        if (other != null && other != m) {
            return Json.error("409", "This e-mail is already registered");
        }
        m.addProperty("EMAIL", r.get("NewEmail"));
        // The answer is built by currentEmail, so it already carries the new address.
        return currentEmail(r);
    }

    private Object currentEmail(Request r) {
        JsonObject m = r.member();
        // The error and the ok object both go on to get the MESSAGE and USERDET fields.
        JsonObject o = m == null ? Json.error("404", "No such profile") : Json.ok();
        o.addProperty("MESSAGE", "");
        Json.obj(o, "USERDET").addProperty("EMAIL", Json.str(m, "EMAIL"));
        return o;
    }

    private Object logout(Request r) {
        JsonObject m = r.member();
        if (m != null) {
            // Without a SALT, later salt logins fail until the member logs in again. An unknown
            // member still gets an ok answer.
            m.remove("SALT");
        }
        return Json.ok();
    }

    private Object activate(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        // "deactivate" sets PUBLISH to "2". Any other Action, including a missing one, sets it to
        // "1".
        m.addProperty("PUBLISH", "deactivate".equals(r.get("Action")) ? "2" : "1");
        return Json.ok();
    }

    /** Saves a new primary mobile number and sends it a verification code. */
    private Object savePhone(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        // PhoneData that can't be read gives an empty object. The number is then left unchanged,
        // but a code is still sent to the existing MOBILE.
        JsonObject phone = parseObject(r.get("PhoneData"));
        if (!Json.str(phone, "PriMobileNo").isEmpty()) {
            m.addProperty("MOBILE", Json.str(phone, "PriMobileNo"));
            // "+91" is stored as "91".
            m.addProperty("COUNTRYCODE", Json.str(phone, "PriMobileCountryCode").replace("+", ""));
            // The new number stays unverified until checkMobilePin accepts its code.
            m.addProperty("PHONEVERIFIED", "0");
        }
        r.state.newOtp(Json.str(m, "MOBILE"));
        return Json.ok();
    }

    /**
     * The pin is checked against the code newOtp issued for the member's current MOBILE, so
     * savePhone must have run for that number first.
     */
    Object checkMobilePin(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        if (!r.state.checkOtp(Json.str(m, "MOBILE"), r.get("Pin"))) {
            return Json.error("744", "The verification code is wrong");
        }
        m.addProperty("PHONEVERIFIED", "1");
        JsonObject o = Json.ok();
        o.addProperty("PHONE_VERIFIED", "1");
        return o;
    }

    /** Contact numbers a member's membership lets them view: none unpaid; a paid member's package allowance (payments.json PHONECOUNT). */
    static int phoneAllowance(JsonObject m) {
        // An unpaid member gets 0 whatever package fields are stored. A paid one (PAIDSTATUS "1")
        // gets PaymentHandlers.phoneCount.
        return "1".equals(Json.str(m, "PAIDSTATUS")) ? PaymentHandlers.phoneCount(m) : 0;
    }

    /** The members whose contact numbers a member has viewed. */
    static java.util.Set<String> phonesViewed(State s, String matriId) {
        java.util.Set<String> viewed = new java.util.HashSet<>();
        // The shared views list is read under the state's lock.
        synchronized (s) {
            for (JsonObject view : s.views) {
                // Only views of kind "phone" count. The viewer is matched ignoring case, and the
                // viewed ids are upper-cased so that callers can test them with toUpperCase.
                if ("phone".equals(Json.str(view, "KIND")) && Json.str(view, "VIEWER").equalsIgnoreCase(matriId)) {
                    viewed.add(Json.str(view, "VIEWED").toUpperCase());
                }
            }
        }
        return viewed;
    }

    /**
     * A member's phone number ("countrycode-number"), the member's own or, within a paid membership's
     * allowance, someone else's, recorded as a contact view; an unpaid member is asked to upgrade. A
     * protected number (PHONEPRIVACY 2) shows only once the member granted the viewer's request.
     */
    private Object phoneDetails(Request r) {
        JsonObject viewer = r.member();
        JsonObject m = r.state.member(r.get("OppMatriId"));
        // The pair is refused when either member is unknown or the state hides one from the other.
        if (viewer == null || m == null || r.state.hidden(Json.str(viewer, "MATRIID"), Json.str(m, "MATRIID"))) {
            return Json.error("404", "This profile is not available");
        }
        String me = Json.str(viewer, "MATRIID"), id = Json.str(m, "MATRIID");
        JsonObject asked = MailboxHandlers.asked(r.state, me, id, "4");
        // Members always see their own number whatever its privacy. For a protected number, only a
        // request with STATUS "1" lets it through. STATUS "3" gives the declined message, and any
        // other status the waiting one.
        if (m != viewer && "2".equals(Json.str(Json.obj(m, "SETTINGS"), "PHONEPRIVACY")) && !(asked != null && "1".equals(Json.str(asked, "STATUS")))) {
            return Json.error("403", asked == null ? "This member shows the number on request only" : "3".equals(Json.str(asked, "STATUS"))
                    ? "This member has already declined your request" : "Your request to view this number waits for the member's reply");
        }
        java.util.Set<String> viewed = phonesViewed(r.state, me);
        int allowance = phoneAllowance(viewer);
        // A number seen before is shown again without using the allowance. For example, with an
        // allowance of 20 and 20 numbers viewed, a new one gets 929, but an old one is still
        // shown.
        if (m != viewer && !viewed.contains(id.toUpperCase())) {
            // This test comes first because with no allowance, 0 >= 0 would otherwise give the 929
            // answer instead of the upgrade prompt.
            if (allowance == 0) {
                return Json.error("663", "Upgrade your membership to view the contact numbers of the members you like");
            }
            if (viewed.size() >= allowance) {
                return Json.error("929", "You have viewed all the contact numbers your membership allows");
            }
            JsonObject view = new JsonObject();
            view.addProperty("VIEWER", me);
            view.addProperty("VIEWED", id);
            view.addProperty("KIND", "phone");
            view.addProperty("DATE", State.now());
            r.state.record(r.state.views, view);
            // Adding the id to the local set makes the counts below include this view without
            // reading the list again.
            viewed.add(id.toUpperCase());
        }
        JsonObject o = Json.ok();
        o.addProperty("OPPMEMERNAME", Json.str(m, "NAME"));
        JsonObject phone = Json.obj(o, "PHONEDETAIL");
        phone.addProperty("CONTACTNUM", Json.str(m, "COUNTRYCODE") + "-" + Json.str(m, "MOBILE"));
        phone.addProperty("COUNTRYCODE", Json.str(m, "COUNTRYCODE"));
        String parent = Json.str(m, "SECONDARYENCRYPTMOBILENO");
        // The parent number is shown only when a secondary number is stored.
        phone.addProperty("PARENTCONTACTNUM", parent.isEmpty() ? "" : Json.str(m, "SECONDARYMOBILECOUNTRYCODE") + "-" + parent);
        phone.addProperty("PHNUMBERSVIEWED", String.valueOf(viewed.size()));
        // The result never goes below zero: an allowance of 10 with 12 numbers viewed gives 0, not
        // -2.
        phone.addProperty("PHNUMBERSLEFT", String.valueOf(Math.max(0, allowance - viewed.size())));
        return o;
    }

    private Object pushRegistration(Request r) {
        JsonObject m = r.member();
        if (m != null) {
            // "Reg" stores the token. Any other action clears it to "".
            m.addProperty("FCMTOKEN", "Reg".equals(r.get("Action")) ? r.get("FcmToken") : "");
        }
        // The ok answer is returned as serialized text, as track also does.
        return Json.ok().toString();
    }

    /**
     * A RuntimeException covers both malformed text and JSON that is not an object: "[1]" makes
     * getAsJsonObject throw, so the result is an empty object.
     */
    static JsonObject parseObject(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /**
     * Surrounding spaces are allowed, so " 7 " gives 7. Empty or non-numeric text gives 0.
     */
    static int parse(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Keeps a tracking event the app reports (install, login, registration, payment screens). */
    private Object track(Request r) {
        JsonObject event = new JsonObject();
        event.addProperty("CODE", r.code);
        // Every request field is copied in as a string property, after CODE. A field named CODE
        // would therefore replace the request code, while TIME, added last, always holds the
        // server's time.
        r.fields.forEach(event::addProperty);
        event.addProperty("TIME", State.now());
        r.state.record(r.state.tracks, event);
        return Json.ok().toString();
    }
}
