/*
 * Part of the stand-in for the app's backend server, the mail area's handlers: the in-app
 * notifications (20101: the member's interests received, their answers and the messages and
 * requests received, as the rows the app keeps in its notification table, each request worded and
 * typed by what it asks, an answered interest or request read and worded as answered; 20102: marks
 * one or all read) and the SMS history (20098: the SMS received or sent, from the members'
 * SMSRECEIVED / SMSSENT). Which notifications a member has read is kept for the run.
 */
package com.brinora.server;

import com.brinora.server.StandInServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MailHandlers implements StandInServer.HandlerSet {

    private final Map<String, Set<String>> readNotifications = new HashMap<>();
    /** What the app's request types ask for (2, 4 and 6 to view it, the others to add it). */
    private static final Map<String, String> ASKED = Map.of("1", "photo", "2", "photo", "4", "phone number", "5", "horoscope", "6", "horoscope",
            "18", "professional details", "19", "family details");

    @Override
    public void register(StandInServer server) {
        server.on(this::notifications, 20101);
        server.on(this::readNotification, 20102);
        server.on(this::smsHistory, 20098);
    }

    /** The notifications of a member: one row per interest, message or request that concerns it, newest first. */
    private List<JsonObject> rows(State s, String me) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (s) {
            for (JsonObject c : s.communications) {
                boolean received = Json.str(c, "TO").equalsIgnoreCase(me);
                String status = Json.str(c, "STATUS");
                String other = received ? Json.str(c, "FROM") : Json.str(c, "TO");
                boolean interest = "2".equals(Json.str(c, "MSG_TYPE"));
                boolean answered = "1".equals(status) || "3".equals(status);
                if (!received && (!Json.str(c, "FROM").equalsIgnoreCase(me) || !interest || !answered) || s.hidden(me, other)) {
                    continue;
                }
                // 1 interest received, 2 interest accepted, 3 interest declined, 5 message received
                String type = received ? (interest ? "1" : "5") : ("1".equals(status) ? "2" : "3");
                JsonObject from = s.member(other);
                // an interest she has answered reads as read, worded as the app words it then (NotificationAdapter.frameContent)
                boolean replied = received && interest && answered, she = "2".equals(Json.str(from, "GENDER"));
                String text = replied ? "You have " + ("1".equals(status) ? "accepted " + (she ? "her" : "his") + " interest. Would you like to know more about "
                        + (she ? "her" : "him") + "?" : "declined " + (she ? "her" : "his") + " interest. Would you like to reply now?")
                        : received ? Json.str(from, "NAME") + (interest ? " has sent you an interest" : " has sent you a message")
                        : Json.str(from, "NAME") + ("1".equals(status) ? " has accepted your interest" : " has declined your interest");
                boolean pending = received && interest && "0".equals(status);
                JsonObject n = row(s, me, "C" + Json.str(c, "MSGID") + type, received ? Json.str(c, "DATE_SENT") : Json.str(c, "DATE_REPLIED"), from, type,
                        text, pending ? "Accept" : "", pending ? "Decline" : "", Json.str(c, "MSGID"));
                n.addProperty("readstatus", replied ? 1 : n.get("readstatus").getAsInt());
                rows.add(0, n);
            }
            for (JsonObject q : s.requests) {
                String other = Json.str(q, "FROM");
                if (Json.str(q, "TO").equalsIgnoreCase(me) && !s.hidden(me, other)) {
                    JsonObject from = s.member(other);
                    // typed by where the app answers it: to view her photos (2) type 9, with Grant / Decline while it waits;
                    // to view her phone number or horoscope (4, 6) type 6, opening his profile, which offers them; to add a
                    // detail notification 90 naming the request type, opening the page that adds it; once answered it reads
                    // as read, a granted or declined one worded as the app words it then (NotificationAdapter.frameContent)
                    String type = Json.str(q, "TYPE"), status = Json.str(q, "STATUS");
                    boolean view = type.matches("[246]"), open = "2".equals(type) && "0".equals(status);
                    String what = (view ? "view your " : "add your ") + ASKED.getOrDefault(type, "details");
                    JsonObject n = row(s, me, "R" + Json.str(q, "REQUESTID"), Json.str(q, "DATE"), from, "2".equals(type) ? "9" : view ? "6" : type,
                            status.matches("[13]") ? "You have " + ("1".equals(status) ? "accepted" : "declined") + " their request to " + what
                                    : Json.str(from, "NAME") + (view ? " has requested to " : " has requested you to ") + what,
                            open ? "Grant" : "", open ? "Decline" : "", Json.str(q, "REQUESTID"));
                    n.addProperty("msg_type", view ? "1" : "90");
                    n.addProperty("readstatus", "0".equals(status) ? n.get("readstatus").getAsInt() : 1);
                    rows.add(0, n);
                }
            }
        }
        return rows;
    }

    private JsonObject row(State s, String me, String group, String date, JsonObject from, String type, String text, String cta1, String cta2, String messageId) {
        JsonObject n = new JsonObject();
        n.addProperty("ngrpid", group);
        n.addProperty("clubbedstatus", 1);
        n.addProperty("dateadded", String.valueOf(millis(date)));
        n.addProperty("dateread", "");
        n.addProperty("dateupdated", String.valueOf(millis(date)));
        JsonArray photos = MatchHandlers.shownPhotos(s, s.member(me), from);
        n.addProperty("notificationdetails", (photos.size() > 0 ? MatchHandlers.photoUrl(photos.get(0).getAsString()) : "") + "~" + text);
        n.addProperty("msg_type", "1");
        n.addProperty("notificationtype", type);
        n.addProperty("primaryaction", cta1);
        n.addProperty("readstatus", read(me).contains(group) ? 1 : 0);
        n.addProperty("receiverid", me.toUpperCase());
        n.addProperty("secondaryaction", cta2);
        n.addProperty("senderid", Json.str(from, "MATRIID"));
        n.addProperty("sendername", Json.str(from, "NAME"));
        n.addProperty("message_id", messageId);
        n.addProperty("notifyids", group);
        return n;
    }

    private synchronized Set<String> read(String me) {
        return readNotifications.computeIfAbsent(me.toUpperCase(), k -> new HashSet<>());
    }

    static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    /** 20101 (a JSON body with userId): the notifications and how many are unread. */
    private Object notifications(Request r) {
        String me = r.get("userId");
        if (r.state.member(me) == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject o = Json.ok();
        JsonArray details = new JsonArray();
        int unread = 0;
        for (JsonObject n : rows(r.state, me)) {
            details.add(n);
            unread += n.get("readstatus").getAsInt() == 0 ? 1 : 0;
        }
        o.addProperty("NOTIFICATIONUNREADCOUNT", unread);
        o.add("DETAILS", details);
        return o;
    }

    /** 20102: marks the notification ngrpid read, or all of them for update_type multiple. */
    private Object readNotification(Request r) {
        String me = r.get("userId");
        if (r.state.member(me) == null) {
            return Json.error("404", "No such profile");
        }
        for (JsonObject n : rows(r.state, me)) {
            if ("multiple".equalsIgnoreCase(r.get("update_type")) || Json.str(n, "ngrpid").equals(r.get("ngrpid"))) {
                read(me).add(Json.str(n, "ngrpid"));
            }
        }
        return Json.ok();
    }

    /** 20098: the SMS the member received (Box Received) or sent, ten a page (Id), newest first. */
    private Object smsHistory(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        boolean received = !"Send".equalsIgnoreCase(r.get("Box"));
        List<JsonObject> rows = new ArrayList<>();
        synchronized (r.state) {
            for (JsonElement e : Json.arr(m, received ? "SMSRECEIVED" : "SMSSENT")) {
                JsonObject sms = e.getAsJsonObject();
                JsonObject other = r.state.member(Json.str(sms, received ? "FROM" : "TO"));
                if (other != null && !r.state.hidden(Json.str(m, "MATRIID"), Json.str(other, "MATRIID"))) {
                    JsonObject p = MatchHandlers.listing(r.state, m, other);
                    JsonObject comm = Json.obj(p, "COMMUNICATION");
                    comm.addProperty("SMS_CONTENT", Json.str(sms, "MESSAGE"));
                    comm.addProperty("DATE", Json.str(sms, "DATE"));
                    rows.add(0, p);
                }
            }
        }
        int page = Math.max(1, AccountHandlers.parse(r.get("Id")));
        JsonObject o = Json.ok();
        JsonArray details = new JsonArray();
        for (int i = (page - 1) * 10; i < rows.size() && i < page * 10; i++) {
            details.add(rows.get(i));
        }
        o.addProperty("TOTALRESULTS", String.valueOf(rows.size()));
        o.add("PROFILEDETAILS", details);
        return o;
    }
}
