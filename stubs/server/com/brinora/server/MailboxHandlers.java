/*
 * Part of the stand-in for the app's backend server: accepting an interest from a notification
 * (20103), reminders (305) and read marks (308), the inbox / sent box (17-19, 20025), the requests
 * received or sent (2026), communication history (20088) and its delete (20), taking a member off
 * the shortlist (30, 12), photo / phone / horoscope requests and their grants (2025, 2027), contact
 * views (20023) and the chat lists (2034, 2035). It also records, for ProfileHandlers, an interest
 * sent (302, 13), a shortlist (303, 11) and a block, ignore, unblock or mark as viewed (33-37).
 * Each is recorded in State and shows up for the other member.
 */
package com.brinora.server;

import com.brinora.server.StandInServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class MailboxHandlers implements StandInServer.HandlerSet {

    /** The interest messages a member chooses from (Interest 1-3), as the app's sent box words them. */
    static final String[] INTERESTS = {"I like your profile and I want to get in touch with you. Please accept if interested",
            "We have a lot in common and could make a good pair. Awaiting your reply.", "Our children's profiles match. Can we contact you? Please reply."};

    @Override
    public void register(StandInServer server) {
        server.on(this::accept, 20103);
        server.on(this::reminder, 305);
        server.on(this::read, 308);
        server.on(this::mailbox, 19, 20025, 17, 18);
        server.on(this::requestList, 2026);
        server.on(this::history, 20088);
        server.on(this::unshortlist, 30, 12);
        server.on(this::delete, 20);
        server.on(this::request, 2025, 2027);
        server.on(this::contactViews, 20023);
        server.on(this::chatMembers, 2034, 2035);
    }

    private static JsonObject opposite(Request r) {
        JsonObject m = r.member(), opp = r.state.member(r.get("OppMatriId"));
        if (m == null || opp == null || m == opp || "1".equals(Json.str(opp, "DELETED"))) {
            return null;
        }
        return opp;
    }

    Object sendInterest(Request r) {
        JsonObject opp = opposite(r);
        String me = r.get("MatriId");
        if (opp == null || r.state.hidden(me, Json.str(opp, "MATRIID"))) {
            return Json.error("404", "This profile is not available");
        }
        JsonObject last = r.state.lastCommunication(me, Json.str(opp, "MATRIID"));
        if (last != null && Json.str(last, "FROM").equalsIgnoreCase(me) && "2".equals(Json.str(last, "MSG_TYPE")) && "0".equals(Json.str(last, "STATUS"))) {
            return Json.error("409", "You have already sent an interest to this member");
        }
        JsonObject c = new JsonObject();
        c.addProperty("MSGID", r.state.nextId());
        c.addProperty("FROM", r.member().get("MATRIID").getAsString());
        c.addProperty("TO", Json.str(opp, "MATRIID"));
        c.addProperty("MSG_TYPE", "2");
        c.addProperty("STATUS", "0");
        int choice = AccountHandlers.parse(r.get("Interest"));
        c.addProperty("MSG_DET", INTERESTS[choice >= 1 && choice <= INTERESTS.length ? choice - 1 : 0]);
        c.addProperty("DATE_SENT", State.now());
        c.addProperty("READ", "0");
        r.state.record(r.state.communications, c);
        JsonObject o = Json.ok();
        Json.obj(o, "INTERESTSTATS").addProperty("MSGIDS", Json.str(c, "MSGID"));
        return o;
    }

    /** Accepts the interest MsgId that the other member sent. */
    private Object accept(Request r) {
        JsonObject c = r.state.communication(r.get("MsgId"));
        if (c == null || !Json.str(c, "TO").equalsIgnoreCase(r.get("MatriId"))) {
            return Json.error("404", "No such interest");
        }
        c.addProperty("STATUS", "1");
        c.addProperty("DATE_REPLIED", State.now());
        c.addProperty("READ", "1");
        return Json.ok();
    }

    private Object reminder(Request r) {
        JsonObject c = r.state.communication(r.get("MsgId"));
        if (c == null || !Json.str(c, "FROM").equalsIgnoreCase(r.get("MatriId"))) {
            return Json.error("404", "No such interest");
        }
        if (c.has("REMINDED") && System.currentTimeMillis() - MailHandlers.millis(Json.str(c, "REMINDED")) < 24 * 3600 * 1000L) {
            return Json.error("679", "You have already sent a reminder in the last 24 hours");
        }
        c.addProperty("REMINDED", State.now());
        c.addProperty("READ", "0");
        return Json.ok();
    }

    private Object read(Request r) {
        for (String id : r.get("MsgIds").split(",")) {
            JsonObject c = r.state.communication(id.trim());
            if (c != null && Json.str(c, "TO").equalsIgnoreCase(r.get("MatriId"))) {
                c.addProperty("READ", "1");
                c.addProperty("DATE_READ", State.now());
            }
        }
        return Json.ok().toString();
    }

    /**
     * Inbox (status R...) and sent box (S...): PENDING, ACCEPTED, DECLINED, REPLIED or ALL, of the
     * message types MsgType names (2 interests, 1 messages); the quick response's list (20025)
     * answers 665 when it has none, and totals the box's rows with its requests.
     */
    private Object mailbox(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        String status = r.get("Status").isEmpty() ? (r.urlCode == 18 ? "SMALL" : "RMALL") : r.get("Status");
        boolean received = status.startsWith("R");
        String state = status.length() > 2 ? status.substring(2) : "ALL";
        String types = r.get("MsgType").isEmpty() ? "1,2" : r.get("MsgType");
        List<JsonObject> rows = new ArrayList<>(), all = listed(r.state, Json.str(m, "MATRIID"), received, state, types);
        for (JsonObject c : all) {
            if (!c.has("REQUESTID")) { // the requests are listed apart (2026)
                rows.add(0, detail(r.state, m, r.state.member(Json.str(c, received ? "FROM" : "TO")), c, received));
            }
        }
        if (r.urlCode == 20025 && rows.isEmpty()) { // the quick response's "nothing to answer", which keeps the app's pending count (requests too)
            return Json.error("665", "No interest or message waits for your reply");
        }
        JsonObject o = page(rows, r);
        if (r.urlCode == 20025) { // the app takes the quick response's total as the Pending count: the tab's rows, its requests too, as the profile counts them
            o.addProperty("TOTALRESULTS", String.valueOf(all.size()));
        }
        return o;
    }

    /**
     * The interests and messages (of the types named, 2 interests, 1 messages) a box lists, oldest
     * first: those the member received or sent in the state named (PENDING, ACCEPTED, DECLINED,
     * REPLIED or ALL), that the member has not deleted, with a member neither has hidden; then the
     * requests the tab lists after them (2026): PENDING those waiting, REPLIED those answered.
     */
    static List<JsonObject> listed(State s, String me, boolean received, String state, String types) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (s) {
            for (JsonObject c : s.communications) {
                String other = received ? Json.str(c, "FROM") : Json.str(c, "TO");
                String mine = received ? Json.str(c, "TO") : Json.str(c, "FROM");
                if (mine.equalsIgnoreCase(me) && types.contains(Json.str(c, "MSG_TYPE")) && inState(c, state)
                        && !Json.str(c, "DELETEDBY").contains(me) && !s.hidden(me, other)) {
                    rows.add(c);
                }
            }
            for (JsonObject q : s.requests) {
                String other = received ? Json.str(q, "FROM") : Json.str(q, "TO"), waits = "0".equals(Json.str(q, "STATUS")) ? "PENDING" : "REPLIED";
                if ((received ? Json.str(q, "TO") : Json.str(q, "FROM")).equalsIgnoreCase(me) && (state.equals(waits) || state.equals("ALL")) && !s.hidden(me, other)) {
                    rows.add(q);
                }
            }
        }
        return rows;
    }

    /** A communication's STATUS as the app reads it: 0 waiting, 1 accepted (or read), 2 replied (a message), 3 declined. */
    private static boolean inState(JsonObject c, String state) {
        String s = Json.str(c, "STATUS");
        switch (state) {
            case "PENDING":
                return "0".equals(s);
            case "ACCEPTED":
                return "1".equals(s);
            case "DECLINED":
                return "3".equals(s);
            case "REPLIED":
                return "2".equals(s);
            default:
                return true;
        }
    }

    /** A CommunicationModel.PROFILEDETAIL: the other member and the communication. */
    static JsonObject detail(State s, JsonObject viewer, JsonObject other, JsonObject c, boolean received) {
        JsonObject p = MatchHandlers.listing(s, viewer, other);
        JsonObject comm = Json.copy(c, new JsonObject(), "MSGID", "MSG_TYPE", "STATUS", "MSG_DET", "DATE_SENT", "DATE_READ");
        comm.addProperty("OPPOSITE_MATRIID", Json.str(other, "MATRIID"));
        comm.addProperty("DATE_REC", Json.str(c, "DATE_SENT"));
        comm.addProperty("RECEIVED_DATE", Json.str(c, "DATE_SENT"));
        comm.addProperty("REP_DATE", Json.str(c, "DATE_REPLIED"));
        comm.addProperty("INT_READ_STATUS", Json.str(c, "READ"));
        comm.addProperty("REC_PENDING", received && "0".equals(Json.str(c, "STATUS")) ? "1" : "0");
        comm.addProperty("DATE", Json.str(c, "DATE_SENT"));
        p.add("COMMUNICATION", comm);
        return p;
    }

    private static JsonObject page(List<JsonObject> rows, Request r) {
        int perPage = AccountHandlers.parse(r.get("Limit")) > 0 ? AccountHandlers.parse(r.get("Limit")) : 20;
        int from = Math.max(0, AccountHandlers.parse(r.get("Page")) - 1) * perPage;
        JsonObject o = Json.ok();
        JsonArray details = new JsonArray();
        for (int i = from; i < rows.size() && i < from + perPage; i++) {
            details.add(rows.get(i));
        }
        o.addProperty("TOTALRESULTS", String.valueOf(rows.size()));
        o.add("PROFILEDETAILS", details);
        return o;
    }

    /**
     * Requests received (RR...) or sent (SR...), with their REQUESTID and TYPE (the app's request types),
     * of the RequestStatus asked (0 waiting, 1,2,3 answered, else all), as the tabs list them.
     */
    private Object requestList(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        boolean received = !r.get("Status").startsWith("S");
        String me = Json.str(m, "MATRIID"), state = "0".equals(r.get("RequestStatus")) ? "PENDING" : r.get("RequestStatus").isEmpty() ? "ALL" : "REPLIED";
        List<JsonObject> rows = new ArrayList<>();
        synchronized (r.state) {
            for (JsonObject q : listed(r.state, me, received, state, "")) {
                String other = received ? Json.str(q, "FROM") : Json.str(q, "TO");
                if (q.has("REQUESTID")) {
                    JsonObject p = MatchHandlers.listing(r.state, m, r.state.member(other));
                    JsonObject comm = Json.copy(q, new JsonObject(), "STATUS");
                    comm.addProperty("MSGID", Json.str(q, "REQUESTID"));
                    comm.addProperty("MSG_TYPE", Json.str(q, "TYPE"));
                    comm.addProperty("MSG_DET", Json.str(q, "TYPE")); // the request rows read the type here (1 add, 2 view a photo)
                    comm.addProperty("OPPOSITE_MATRIID", other);
                    comm.addProperty("DATE", Json.str(q, "DATE"));
                    p.add("COMMUNICATION", comm);
                    p.addProperty("PHOTOREQUEST", Json.str(q, "STATUS"));
                    rows.add(0, p);
                }
            }
        }
        return page(rows, r);
    }

    /**
     * The interests, messages and requests between the member and OppMatriId, oldest first, as
     * CommunicationHistoryModel.DATAS: MESSAGEPRIORITY 1 received, 3 sent, 2 request received, 4 request sent.
     */
    private Object history(Request r) {
        JsonObject m = r.member();
        JsonObject opp = opposite(r);
        if (opp == null) {
            return Json.error("404", "This profile is not available");
        }
        String me = Json.str(m, "MATRIID"), other = Json.str(opp, "MATRIID");
        JsonObject o = Json.ok();
        JsonArray list = new JsonArray();
        synchronized (r.state) {
            for (JsonObject c : r.state.communications) {
                if (State.between(c, me, other) && !Json.str(c, "DELETEDBY").contains(me)) {
                    JsonObject h = Json.copy(c, new JsonObject(), "MSGID", "MSG_TYPE", "STATUS");
                    h.addProperty("MAIL_MESSAGE", Json.str(c, "MSG_DET"));
                    h.addProperty("REPLIED_MESSAGE", c.has("REPLY") ? Json.str(c, "REPLY") + "<br>" : ""); // the app reads the reply up to "<br"
                    h.addProperty("MESSAGEDATE", Json.str(c, "DATE_SENT"));
                    h.addProperty("MESSAGEPRIORITY", Json.str(c, "FROM").equalsIgnoreCase(me) ? "3" : "1");
                    h.addProperty("DECLINED_OPTION", Json.str(c, "DECLINE_REASON"));
                    list.add(h);
                }
            }
            for (JsonObject q : r.state.requests) {
                if (State.between(q, me, other)) {
                    JsonObject h = new JsonObject();
                    h.addProperty("MSGID", Json.str(q, "REQUESTID"));
                    h.addProperty("MESSAGEDATE", Json.str(q, "DATE"));
                    h.addProperty("MESSAGEPRIORITY", Json.str(q, "FROM").equalsIgnoreCase(me) ? "4" : "2");
                    h.addProperty("REQUESTFOR", Json.str(q, "TYPE"));
                    h.addProperty("REQUESTMET", Json.str(q, "STATUS"));
                    list.add(h);
                }
            }
        }
        o.add("DATAS", list);
        return o;
    }

    Object shortlist(Request r) {
        JsonObject opp = opposite(r);
        if (opp == null) {
            return Json.error("404", "This profile is not available");
        }
        r.state.set(r.state.shortlists, r.get("MatriId")).add(Json.str(opp, "MATRIID").toUpperCase());
        return Json.ok();
    }

    private Object unshortlist(Request r) {
        JsonObject opp = opposite(r);
        if (opp == null) {
            return Json.error("404", "This profile is not available");
        }
        r.state.set(r.state.shortlists, r.get("MatriId")).remove(Json.str(opp, "MATRIID").toUpperCase());
        return Json.ok();
    }

    /** Block (33), ignore (34), unblock (35) or mark as viewed (36): the path tells which, else the Purpose field. */
    Object profileAction(Request r) {
        JsonObject opp = opposite(r);
        if (opp == null) {
            return Json.error("404", "This profile is not available");
        }
        String id = Json.str(opp, "MATRIID").toUpperCase();
        String me = r.get("MatriId");
        switch (r.urlCode) {
            case 33:
                r.state.set(r.state.blocks, me).add(id);
                break;
            case 34:
                r.state.set(r.state.ignores, me).add(id);
                break;
            case 35:
                r.state.set(r.state.blocks, me).remove(id);
                r.state.set(r.state.ignores, me).remove(id);
                break;
            default:
                r.state.set(r.state.viewedMarks, me).add(id);
                break;
        }
        return Json.ok();
    }

    private Object delete(Request r) {
        for (String id : r.get("MessageIds").split("[,~]")) {
            JsonObject c = r.state.communication(id.trim());
            if (c != null && State.between(c, r.get("MatriId"), Json.str(c, "FROM").equalsIgnoreCase(r.get("MatriId")) ? Json.str(c, "TO") : Json.str(c, "FROM"))) {
                c.addProperty("DELETEDBY", Json.str(c, "DELETEDBY") + r.get("MatriId") + ",");
            }
        }
        return Json.ok();
    }

    /**
     * 2025 asks the other member for what RequestType names (the app's request types: 1 add a photo,
     * 4 view the phone number, 5 add a horoscope, 18 professional, 19 family details), once (755 after;
     * refused once declined, asked anew once revoked); 2027 answers the other member's request of the type
     * the app sends in OppId as PhotoId says: 1 grant, 2 revoke, 3 decline, which the request's STATUS then
     * reads (0 waiting, 1 granted, 2 revoked, 3 declined; the app reads these in PHOTOREQUEST, REQUESTMET and
     * the request rows).
     */
    private Object request(Request r) {
        JsonObject opp = opposite(r);
        if (opp == null || r.state.hidden(r.get("MatriId"), Json.str(opp, "MATRIID"))) {
            return Json.error("404", "This profile is not available").toString();
        }
        String me = Json.str(r.member(), "MATRIID"), other = Json.str(opp, "MATRIID");
        if ("Grant".equals(r.get("Action"))) {
            JsonObject asked = asked(r.state, other, me, r.get("OppId"));
            if (asked != null && r.get("PhotoId").matches("[123]")) {
                asked.addProperty("STATUS", r.get("PhotoId"));
            }
            return Json.ok().toString();
        }
        String type = r.get("RequestType").isEmpty() ? "1" : r.get("RequestType");
        JsonObject earlier = asked(r.state, me, other, type);
        if (earlier != null && "3".equals(Json.str(earlier, "STATUS"))) {
            return Json.error("403", "This member has already declined your request").toString();
        }
        if (earlier != null && "2".equals(Json.str(earlier, "STATUS"))) { // revoked: asked again, it waits for a reply
            earlier.addProperty("STATUS", "0");
            earlier.addProperty("DATE", State.now());
            return Json.ok().toString();
        }
        if (earlier != null) {
            return Json.error("755", "You have already sent this request").toString();
        }
        JsonObject q = new JsonObject();
        q.addProperty("REQUESTID", r.state.nextId());
        q.addProperty("FROM", me);
        q.addProperty("TO", other);
        q.addProperty("TYPE", type);
        q.addProperty("STATUS", "0");
        q.addProperty("DATE", State.now());
        r.state.record(r.state.requests, q);
        return Json.ok().toString();
    }

    /** The request of the type that one member made of the other, or null. */
    static JsonObject asked(State s, String from, String to, String type) {
        synchronized (s) {
            for (JsonObject q : s.requests) {
                if (Json.str(q, "FROM").equalsIgnoreCase(from) && Json.str(q, "TO").equalsIgnoreCase(to) && Json.str(q, "TYPE").equals(type)) {
                    return q;
                }
            }
        }
        return null;
    }

    /** Phone numbers I viewed (PhoneViewedByMe) or who viewed mine. */
    private Object contactViews(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile").toString();
        }
        String me = Json.str(m, "MATRIID");
        boolean byMe = "PhoneViewedByMe".equals(r.get("Type"));
        List<JsonObject> rows = new ArrayList<>();
        synchronized (r.state) {
            for (JsonObject view : r.state.views) {
                if ("phone".equals(Json.str(view, "KIND")) && Json.str(view, byMe ? "VIEWER" : "VIEWED").equalsIgnoreCase(me)) {
                    JsonObject other = r.state.member(Json.str(view, byMe ? "VIEWED" : "VIEWER"));
                    if (other != null && !r.state.hidden(me, Json.str(other, "MATRIID"))) {
                        JsonObject p = MatchHandlers.listing(r.state, m, other);
                        p.addProperty("VIEWED_DATE", Json.str(view, "DATE"));
                        rows.add(0, p);
                    }
                }
            }
        }
        JsonObject o = page(rows, r);
        // the contact-viewed lists read the rows as a search result and take them only with "Success"
        Json.obj(o, "SEARCHRES").add("PROFILE", o.remove("PROFILEDETAILS"));
        o.addProperty("ERRORDESC", "Success");
        return o.toString();
    }

    /**
     * 2034: the members connected to the chat server, in the Online tab's groups (my preferences
     * accept them, I shortlisted them, we have an interest or message between us); 2035: those I
     * have chatted with (621 when there are none).
     */
    private Object chatMembers(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile").toString();
        }
        String me = Json.str(m, "MATRIID");
        if (r.code == 2034) {
            JsonObject o = Json.ok(), info = Json.obj(o, "ONLINEUSERSINFO"), users = Json.obj(info, "ONLINEUSERS");
            String[] groups = {"PREFERREDMATCHES", "SHORTLISTEDMEMBERS", "CONTACTEDMEMBERS"};
            List<JsonObject> preferred = MatchHandlers.search(r.state, m, MatchHandlers.preferences(m), false);
            for (JsonObject other : new ArrayList<>(r.state.members.values())) {
                String id = Json.str(other, "MATRIID");
                if (!r.state.online.contains(id.toUpperCase()) || Json.str(other, "GENDER").equals(Json.str(m, "GENDER")) || r.state.hidden(me, id)) {
                    continue;
                }
                boolean[] in = {preferred.contains(other), r.state.related(r.state.shortlists, me, id), r.state.lastCommunication(me, id) != null};
                JsonObject row = Json.copy(other, new JsonObject(), "MATRIID", "NAME", "PAIDSTATUS");
                String[] height = r.state.name(other, "HEIGHT").split(" - ");
                String[][] fields = {{"AGE", String.valueOf(State.age(other))}, {"ONLINESTATUS", "1"}, {"M", Json.str(other, "GENDER")},
                        {"PHOTOTHUMBSMALL", MatchHandlers.shownPhotos(r.state, m, other).size() > 0 ? MatchHandlers.photoUrl(Json.arr(other, "PHOTOS").get(0).getAsString()) : ""},
                        {"HEIGHTINFTCM", r.state.name(other, "HEIGHT")}, {"HEIGHTINFT", height[0]}, {"HEIGHTINCM", height[height.length - 1]},
                        {"RELIGION", r.state.name(other, "RELIGION")}, {"DENOMINATION", ""}, {"CASTE", r.state.name(other, "CASTE")},
                        {"MOTHERTONGUE", r.state.name(other, "MOTHERTONGUE")}, {"COUNTRY", r.state.name(other, "COUNTRY")},
                        {"RESIDINGSTATE", r.state.name(other, "STATE")}, {"EDUCATIONCATEGORY", r.state.name(other, "EDUCATION")},
                        {"OCCUPATION", r.state.name(other, "OCCUPATION")}, {"GROUPID", ""}};
                for (String[] field : fields) {
                    row.addProperty(field[0], field[1]);
                }
                row.addProperty("PHOTOTHUMBNORMAL", Json.str(row, "PHOTOTHUMBSMALL"));
                for (int g = 0; g < groups.length; g++) {
                    if (in[g]) {
                        Json.obj(users, groups[g]).add(String.valueOf(Json.obj(users, groups[g]).size()), row);
                    }
                }
            }
            for (String group : groups) {
                info.addProperty(group + "COUNT", String.valueOf(Json.obj(users, group).size()));
            }
            return o.toString();
        }
        List<String> ids = new ArrayList<>();
        synchronized (r.state) {
            for (JsonObject chat : r.state.chats) {
                String other = Json.str(chat, "FROM").equalsIgnoreCase(me) ? Json.str(chat, "TO") : Json.str(chat, "FROM");
                if ((Json.str(chat, "FROM").equalsIgnoreCase(me) || Json.str(chat, "TO").equalsIgnoreCase(me)) && !ids.contains(other)) {
                    ids.add(0, other);
                }
            }
        }
        JsonObject o = Json.ok();
        JsonArray messages = new JsonArray();
        for (String id : ids) {
            JsonObject other = r.state.member(id);
            if (other != null && !r.state.hidden(me, id)) {
                JsonObject row = MatchHandlers.listing(r.state, m, other);
                JsonObject last = ChatServer.lastMessage(r.state, me, id);
                row.addProperty("MESSAGE", Json.str(last, "MESSAGE"));
                row.addProperty("DATESENT", Json.str(last, "DATE"));
                row.addProperty("UNREADMSGCOUNT", String.valueOf(ChatServer.unread(r.state, id, me)));
                JsonObject info = Json.copy(other, new JsonObject(), "MATRIID", "NAME", "GENDER");
                info.addProperty("MASKEDMATRIID", id);
                info.addProperty("THUMBIMGS", Json.str(row, "THUMBNAME"));
                info.addProperty("PAID_STATUS", Json.str(other, "PAIDSTATUS"));
                row.add("MEMBERINFO", info);
                messages.add(row);
            }
        }
        o.add("MESSAGES", messages);
        if (messages.size() == 0) {
            o.addProperty("RESPONSECODE", "621"); // no chat yet: My Chats says there is no conversation
        }
        return o;
    }
}
