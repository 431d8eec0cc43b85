/*
 * Part of the stand-in for the app's backend server, the view-profile area's own set: the profile
 * (6), interests (302, 13), shortlists (303, 11), block / ignore / unblock / mark as viewed (33-37)
 * and the horoscope (301), answered by the rules the profile screen reads on top of what
 * MatchHandlers and MailboxHandlers build and record (a member who blocked the viewer is hidden (616); one
 * the viewer blocked or ignored shows with BLOCKIGNORE so it can be unblocked; the last request between
 * the two with its type; phone privacy), the answers an interest gets when it can't be sent (616 blocked
 * by the member, 630 / 631 blocked / ignored by the sender, 637 already sent, 628 past the day's limit), personalised messages
 * (20024: the template, or the message sent), SMS (20097: allowed, or the SMS sent) and astro match
 * (20018 options and matches left, 20019 the report), birth places (2039-2041) and assisted members' managers (20021). Paid features stay behind the paid status: an
 * unpaid member has no personalised messages, SMS or astro matches. The astro report itself comes from
 * an astrology engine, which is not rebuilt: the stand-in's report lists the two members' birth details.
 */
package com.brinora.server;

import com.brinora.server.StandInServer.Request;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class ProfileHandlers implements StandInServer.HandlerSet {

    static final String UNPAID_MAIL = "Become a premium member to send personalised messages";
    static final String UNPAID_SMS = "Become a premium member to send SMS";

    private final MatchHandlers matches = new MatchHandlers();
    private final MailboxHandlers mailbox = new MailboxHandlers();
    private int interestsPerDay;

    @Override
    public void register(StandInServer server) {
        try {
            interestsPerDay = AccountHandlers.parse(Json.str(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(System.getProperty(
                    SettingsHandlers.DATA_PROPERTY, "stubs/server/settings.json"))), StandardCharsets.UTF_8)).getAsJsonObject(), "INTERESTSPERDAY"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.on(this::viewProfile, 6);
        server.on(this::sendInterest, 302, 13);
        server.on(this::paidMail, 20024);
        server.on(this::sms, 20097);
        server.on(this::astroDetails, 20018);
        server.on(this::astroReport, 20019);
        server.on(this::profileAction, 37, 33, 34, 35, 36);
        server.on(this::shortlist, 303, 11);
        server.on(this::places, 2039, 2040, 2041);
        server.on(this::horoscope, 301);
        server.on(this::assisted, 20021);
    }

    /** The details of a horoscope made from birth details, by the names the horoscope form gives them (and the list naming a place). */
    private static final String[][] DETAILS = {{"BIRTHDATE", "Date of birth"}, {"BIRTHTIME", "Time of birth"}, {"BIRTHCITY", "City of birth", "CITY"},
            {"BIRTHSTATE", "State of birth", "STATE"}, {"BIRTHCOUNTRY", "Country of birth", "COUNTRY"}, {"CHARTSTYLE", "Chart style"}};

    /**
     * 301: a horoscope made from birth details (no chart uploaded) is shown as a page of those details, each by its
     * name: the date as the form words it, the birth place and chart style by the names their lists give.
     */
    private Object horoscope(Request r) {
        JsonObject o = (JsonObject) matches.horoscope(r);
        if ("200".equals(Json.str(o, "RESPONSECODE")) && Json.str(o, "HOROSCOPEURL").isEmpty()) {
            StringBuilder page = new StringBuilder("<html><body><h3>Horoscope</h3>");
            for (String[] detail : DETAILS) {
                String value = date(Json.str(Json.obj(o, "HOROSCOPE"), detail[0]));
                value = detail.length > 2 ? r.state.option(detail[2], value)[1] : detail[0].equals("CHARTSTYLE") ? MatchHandlers.chartStyle(value) : value;
                if (!value.isEmpty()) {
                    page.append("<p>").append(detail[1]).append(": ").append(value.replace("&", "&amp;").replace("<", "&lt;")).append("</p>");
                }
            }
            o.addProperty("HOROSCOPEURL", "data:text/html," + URLEncoder.encode(page.append("</body></html>").toString(), StandardCharsets.UTF_8).replace("+", "%20"));
        }
        o.addProperty("ASTROPACK", PaymentHandlers.astroPack());
        return o;
    }

    /** A date (yyyy-MM-dd) as the horoscope form words it, 12 Apr 1993; any other value as it is. */
    private static String date(String value) {
        return value.matches("\\d{4}-\\d{2}-\\d{2}.*") ? LocalDate.parse(value.substring(0, 10)).format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)) : value;
    }

    /** 2039-2041: the birth places a horoscope can be made for: countries, a country's states, a state's cities (lists 2, 16, 27). */
    private Object places(Request r) {
        JsonElement list = r.state.lists.get(r.code == 2039 ? "2" : r.code == 2040 ? "16" : "27");
        if (list != null && list.isJsonObject() && r.code != 2039) {
            list = list.getAsJsonObject().get(r.code == 2040 ? r.get("Type2") : r.get("Type2") + "/" + r.get("Country"));
        }
        if (list == null || !list.isJsonObject()) {
            return Json.error("404", "No places found").toString();
        }
        JsonObject o = Json.ok();
        o.add("PLACES", list);
        return o.toString();
    }

    /**
     * 20021: an assisted member's relationship manager (ApiCode getAssistedInfo) from the member's
     * RELATIONSHIPMANAGER, who calls on the viewer's behalf; a member with none is not assisted.
     */
    private Object assisted(Request r) {
        JsonObject viewer = r.member(), opp = r.state.member(r.get("OppMatriId"));
        if (viewer == null || opp == null || r.state.hidden(Json.str(viewer, "MATRIID"), Json.str(opp, "MATRIID"))) {
            return Json.error("404", "This profile is not available");
        }
        if (!opp.has("RELATIONSHIPMANAGER")) {
            return Json.error("404", "This member is not assisted");
        }
        return Json.copy(opp.getAsJsonObject("RELATIONSHIPMANAGER"), Json.ok(), "NAME", "CODECOUNTRY", "DIDNUMBER");
    }

    /** A member already shortlisted answers 634, which the profile shows as "already shortlisted". */
    private Object shortlist(Request r) {
        JsonObject opp = r.state.member(r.get("OppMatriId"));
        if (opp != null && r.state.related(r.state.shortlists, r.get("MatriId"), Json.str(opp, "MATRIID"))) {
            return Json.error("634", "This profile is already in your shortlist");
        }
        return mailbox.shortlist(r);
    }

    private static boolean paid(JsonObject m) {
        return "1".equals(Json.str(m, "PAIDSTATUS"));
    }

    private Object viewProfile(Request r) {
        State s = r.state;
        JsonObject viewer = r.member();
        JsonObject m = s.member(r.get("OppMatriId").isEmpty() ? r.get("MatriId") : r.get("OppMatriId"));
        if (viewer == null || m == null || viewer == m) {
            return matches.viewProfile(r);
        }
        String me = Json.str(viewer, "MATRIID"), id = Json.str(m, "MATRIID");
        if (s.related(s.blocks, id, me)) {
            return Json.error("616", "This profile is hidden at the moment");
        }
        Object answer;
        synchronized (s) {
            // MatchHandlers hides both ways: lift the viewer's own block or ignore while it answers
            boolean blocked = s.set(s.blocks, me).remove(id.toUpperCase());
            boolean ignored = s.set(s.ignores, me).remove(id.toUpperCase());
            try {
                answer = matches.viewProfile(r);
            } finally {
                if (blocked) {
                    s.set(s.blocks, me).add(id.toUpperCase());
                }
                if (ignored) {
                    s.set(s.ignores, me).add(id.toUpperCase());
                }
            }
            if (!(answer instanceof JsonObject) || !"200".equals(Json.str((JsonObject) answer, "RESPONSECODE"))) {
                return answer;
            }
            JsonObject o = (JsonObject) answer;
            JsonObject status = Json.obj(Json.obj(o, "MEMBERINFO"), "STATUS");
            status.addProperty("BLOCKIGNORE", blocked ? "1" : ignored ? "2" : "0");
            JsonObject settings = Json.obj(m, "SETTINGS");
            JsonObject request = lastRequest(s, me, id);
            boolean granted = false, pending = false;
            for (JsonObject q : s.requests) {
                if (Json.str(q, "FROM").equalsIgnoreCase(me) && Json.str(q, "TO").equalsIgnoreCase(id) && "4".equals(Json.str(q, "TYPE"))) {
                    granted |= "1".equals(Json.str(q, "STATUS"));
                    pending |= "0".equals(Json.str(q, "STATUS"));
                }
            }
            status.addProperty("PHONE_PROTECTED", "2".equals(Json.str(settings, "PHONEPRIVACY")) ? "1" : "0");
            status.addProperty("PRIVACY_PHONE_STATUS", granted ? "1" : "0");
            status.addProperty("PHONEGRANTREQSENT", pending ? "2" : "0");
            JsonObject last = Json.obj(Json.obj(o, "LASTCONVERSATION"), "LASTCOMMUNICATION");
            if (request != null && Json.str(last, "MSGSENTREC").isEmpty()) {
                // no interest or message between them: the request shows, MSG_DET naming its type
                last.addProperty("MSG_DET", Json.str(request, "TYPE"));
                last.addProperty("MSGID", Json.str(request, "REQUESTID"));
            }
            JsonObject sms = Json.obj(o, "SMSFLAG");
            sms.addProperty("SMSLEFT", String.valueOf(smsLeft(viewer)));
            sms.addProperty("STATUS", smsSent(viewer, id) ? "1" : "0");
            return o;
        }
    }

    private static JsonObject lastRequest(State s, String a, String b) {
        JsonObject request = null;
        for (JsonObject q : s.requests) {
            request = State.between(q, a, b) ? q : request;
        }
        return request;
    }

    /** Ignore (path 34) on a member already ignored takes the member off the ignore list, as the profile's "continue" asks. */
    private Object profileAction(Request r) {
        JsonObject opp = r.state.member(r.get("OppMatriId"));
        if (r.urlCode == 34 && opp != null && r.state.related(r.state.ignores, r.get("MatriId"), Json.str(opp, "MATRIID"))) {
            r.state.set(r.state.ignores, r.get("MatriId")).remove(Json.str(opp, "MATRIID").toUpperCase());
            return Json.ok();
        }
        return mailbox.profileAction(r);
    }

    /**
     * An interest to a member who blocked the sender, or one the sender blocked or ignored, a second one
     * still pending, or one past the day's limit (628; INTERESTSPERDAY in the stand-in's settings).
     */
    private Object sendInterest(Request r) {
        State s = r.state;
        JsonObject opp = s.member(r.get("OppMatriId"));
        String me = r.get("MatriId");
        if (opp != null && r.member() != null) {
            String id = Json.str(opp, "MATRIID");
            if (s.related(s.blocks, id, me)) {
                return Json.error("616", "This member has blocked you");
            }
            if (s.related(s.blocks, me, id)) {
                return Json.error("630", "You have blocked this member");
            }
            if (s.related(s.ignores, me, id)) {
                return Json.error("631", "You have ignored this member");
            }
            JsonObject last = s.lastCommunication(me, id);
            if (last != null && Json.str(last, "FROM").equalsIgnoreCase(me) && "2".equals(Json.str(last, "MSG_TYPE")) && "0".equals(Json.str(last, "STATUS"))) {
                return Json.error("637", "You have already sent an interest to this member");
            }
            int today = 0;
            synchronized (s) {
                for (JsonObject c : s.communications) {
                    today += Json.str(c, "FROM").equalsIgnoreCase(me) && "2".equals(Json.str(c, "MSG_TYPE"))
                            && Json.str(c, "DATE_SENT").startsWith(State.now().substring(0, 10)) ? 1 : 0;
                }
            }
            if (interestsPerDay > 0 && today >= interestsPerDay) {
                return Json.error("628", "You can send " + interestsPerDay + " interests a day");
            }
        }
        return mailbox.sendInterest(r);
    }

    /** The other member of a request, or an error answer when the pair can't communicate. */
    private static Object contact(Request r, JsonObject viewer, JsonObject opp, String unpaid) {
        if (viewer == null || opp == null || viewer == opp) {
            return Json.error("404", "This profile is not available");
        }
        String me = Json.str(viewer, "MATRIID"), id = Json.str(opp, "MATRIID");
        if (r.state.related(r.state.blocks, id, me)) {
            return Json.error("616", "This member has blocked you");
        }
        if (r.state.hidden(me, id)) {
            return Json.error("404", "This profile is not available");
        }
        return paid(viewer) ? null : Json.error("402", unpaid);
    }

    /**
     * 20024: the personalised message template for the member, or (with Message) the message sent:
     * a reply to the unanswered message MsgId the other member sent moves that one to Replied, else a new one;
     * REPLIED tells which was recorded (1 the reply, 0 a new message).
     */
    private Object paidMail(Request r) {
        JsonObject viewer = r.member(), opp = r.state.member(r.get("OppMatriId"));
        Object refused = contact(r, viewer, opp, UNPAID_MAIL);
        if (refused != null) {
            return refused.toString();
        }
        String message = r.get("Message").isEmpty() ? r.get("Field4") : r.get("Message");
        JsonObject o = Json.ok();
        if (message.trim().isEmpty()) {
            o.addProperty("TEMPLATECONTENT", "Hi " + Json.str(opp, "NAME") + ", I came across your profile and would like to know you better. "
                    + "Please reply if you are interested. - " + Json.str(viewer, "NAME"));
            return o.toString();
        }
        JsonObject answered = r.state.communication(r.get("MsgId"));
        if (answered != null && "1".equals(Json.str(answered, "MSG_TYPE")) && !"2".equals(Json.str(answered, "STATUS")) && Json.str(answered, "FROM").equalsIgnoreCase(Json.str(opp, "MATRIID"))
                && Json.str(answered, "TO").equalsIgnoreCase(Json.str(viewer, "MATRIID"))) {
            answered.addProperty("STATUS", "2");
            answered.addProperty("REPLY", message.trim());
            answered.addProperty("DATE_REPLIED", State.now());
            answered.addProperty("READ", "1");
            o.addProperty("REPLIED", "1");
            return o;
        }
        JsonObject c = new JsonObject();
        c.addProperty("MSGID", r.state.nextId());
        c.addProperty("FROM", Json.str(viewer, "MATRIID"));
        c.addProperty("TO", Json.str(opp, "MATRIID"));
        c.addProperty("MSG_TYPE", "1");
        c.addProperty("STATUS", "0");
        c.addProperty("MSG_DET", message.trim());
        c.addProperty("DATE_SENT", State.now());
        c.addProperty("READ", "0");
        r.state.record(r.state.communications, c);
        o.addProperty("REPLIED", "0");
        return o;
    }

    /** The SMS a member may still send: a paid membership's allowance less those sent. */
    static int smsLeft(JsonObject m) {
        int allowance = paid(m) ? AccountHandlers.parse(Json.str(m, "TOTALSMSNOS")) : 0;
        return Math.max(0, allowance - Json.arr(m, "SMSSENT").size());
    }

    static boolean smsSent(JsonObject m, String to) {
        for (com.google.gson.JsonElement sent : Json.arr(m, "SMSSENT")) {
            if (Json.str(sent.getAsJsonObject(), "TO").equalsIgnoreCase(to)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 20097: whether an SMS may go to the member (912 when one already went: the app suggests a mail
     * instead), or, with Message, the SMS sent: kept in both members' SMSSENT / SMSRECEIVED.
     */
    private Object sms(Request r) {
        JsonObject viewer = r.member(), opp = r.state.member(r.get("OppMatriId"));
        Object refused = contact(r, viewer, opp, UNPAID_SMS);
        if (refused != null) {
            return refused;
        }
        String id = Json.str(opp, "MATRIID");
        if (smsSent(viewer, id)) {
            return Json.error("912", "You have already sent an SMS to this member");
        }
        if (smsLeft(viewer) == 0) {
            return Json.error("663", "You have no SMS left in your membership");
        }
        String message = r.get("Message").isEmpty() ? r.get("Field3") : r.get("Message");
        JsonObject o = Json.ok();
        if (message.trim().isEmpty()) {
            o.addProperty("DEFAULTCONTENT", "Hi " + Json.str(opp, "NAME") + ", I liked your profile. Please call me. - " + Json.str(viewer, "NAME"));
            return o;
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("FROM", Json.str(viewer, "MATRIID"));
        sms.addProperty("TO", id);
        sms.addProperty("MESSAGE", message.trim());
        sms.addProperty("DATE", State.now());
        Json.arr(viewer, "SMSSENT").add(sms);
        Json.arr(opp, "SMSRECEIVED").add(sms);
        State.log("SMS from " + Json.str(viewer, "MATRIID") + " to " + Json.str(opp, "MOBILE") + ": " + message.trim());
        return o;
    }

    /** Astro matches a member may still make: bought with a paid membership's astro pack. */
    static int astroLeft(JsonObject m) {
        return paid(m) ? Math.max(0, AccountHandlers.parse(Json.str(m, "ASTROCOUNT"))) : 0;
    }

    /** The options an astro report is made with: each by its key in 20018, the field 20019 sends it in and its caption, then its values' keys and names. */
    private static final String[][] ASTRO_OPTIONS = {{"CHARTFORMAT", "ChartFormat", "Chart format", "1", "South Indian", "2", "North Indian", "3", "East Indian", "4", "Kerala"},
            {"REPORTTYPE", "ReportType", "Report type", "1", "Short", "2", "Detailed"}, {"METHOD", "Method", "Method", "1", "Thirukanitha", "2", "Vakya"},
            {"LANGUAGE", "Language", "Language", "1", "English", "2", "Tamil", "3", "Telugu", "4", "Malayalam"},
            {"CHECKKUJADOSHA", "Kuja", "Kuja dosha", "1", "Yes", "0", "No"}, {"PAPASAMYA", "Papasamya", "Papa samya", "1", "Yes", "0", "No"},
            {"DASASANDHI", "Dasa", "Dasa sandhi", "1", "Yes", "0", "No"}};

    /** 20018: the matches left and the options the report can be made with. */
    private Object astroDetails(Request r) {
        JsonObject viewer = r.member(), opp = r.state.member(r.get("OppMatriId"));
        if (viewer == null || opp == null || r.state.hidden(Json.str(viewer, "MATRIID"), Json.str(opp, "MATRIID"))) {
            return Json.error("404", "This profile is not available").toString();
        }
        JsonObject o = Json.ok();
        o.addProperty("COUNT", String.valueOf(astroLeft(viewer)));
        JsonObject inputs = Json.obj(o, "INPUTS");
        for (String[] option : ASTRO_OPTIONS) {
            JsonObject values = Json.obj(Json.obj(inputs, option[0]), "VALUE");
            for (int i = 3; i < option.length; i += 2) {
                values.addProperty(option[i], option[i + 1]);
            }
        }
        return o.toString();
    }

    /** 20019: uses one astro match and answers the report's address. */
    private Object astroReport(Request r) {
        JsonObject viewer = r.member(), opp = r.state.member(r.get("OppMatriId"));
        if (viewer == null || opp == null || r.state.hidden(Json.str(viewer, "MATRIID"), Json.str(opp, "MATRIID"))) {
            return Json.error("404", "This profile is not available");
        }
        int left = astroLeft(viewer);
        if (left == 0) {
            return Json.error("663", "Buy an astro match pack to match horoscopes");
        }
        viewer.addProperty("ASTROCOUNT", String.valueOf(left - 1));
        StringBuilder report = new StringBuilder("<html><body><h3>Astro match</h3>");
        for (JsonObject m : new JsonObject[]{viewer, opp}) {
            JsonObject h = Json.obj(m, "HOROSCOPE");
            String star = r.state.name(m, "STAR");
            report.append("<p>").append(Json.str(m, "NAME")).append(": ").append(star.isEmpty() ? "" : "star " + star + ", ").append("born ")
                    .append(date(Json.str(h, "BIRTHDATE").isEmpty() ? Json.str(m, "DOB") : Json.str(h, "BIRTHDATE"))).append(" ")
                    .append(Json.str(h, "BIRTHTIME")).append("</p>");
        }
        for (String[] option : ASTRO_OPTIONS) { // each option chosen, by the name 20018 gives it
            for (int i = 3; i < option.length; i += 2) {
                report.append(option[i].equals(r.get(option[1])) ? "<p>" + option[2] + ": " + option[i + 1] + "</p>" : "");
            }
        }
        report.append("</body></html>");
        JsonObject o = Json.ok();
        o.addProperty("ASTROURL1", "data:text/html," + URLEncoder.encode(report.toString(), StandardCharsets.UTF_8).replace("+", "%20"));
        return o;
    }
}
