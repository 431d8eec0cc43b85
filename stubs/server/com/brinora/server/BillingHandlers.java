/*
 * Part of the stand-in for the app's backend server: payments answer as an unpaid billing stand-in.
 * Packages and offers can be listed, but no order, gateway, card, net banking, door-step or UPI
 * payment ever completes: each is refused and the member stays unpaid.
 */
package com.brinora.server;

import com.brinora.server.StandInServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class BillingHandlers implements StandInServer.HandlerSet {

    static final String UNPAID = "Payments are not available: this server is a stand-in and takes no payment";

    @Override
    public void register(StandInServer server) {
        server.on(this::packages, 2015, 2016, 20119);
        server.on(this::membership, 2045);
        server.on(this::refuse, 2018, 2020, 2021, 2022, 2024, 20087, 20121, 20022, 2030, 20024);
    }

    /** The membership packages on offer, all still to be paid. */
    private Object packages(Request r) {
        JsonObject o = Json.ok();
        JsonArray list = new JsonArray();
        String[][] plans = {{"1", "Gold", "3", "4100"}, {"2", "Diamond", "6", "6600"}, {"3", "Platinum", "12", "9800"}};
        for (String[] plan : plans) {
            JsonObject p = new JsonObject();
            p.addProperty("PRODUCTID", plan[0]);
            p.addProperty("NAME", plan[1]);
            p.addProperty("VALIDMONTHS", plan[2]);
            p.addProperty("RATE", plan[3]);
            p.addProperty("OFFERRATE", plan[3]);
            p.addProperty("CURRENCY", "INR");
            list.add(p);
        }
        o.add("PACKAGES", list);
        return o.toString();
    }

    private Object membership(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject o = Json.ok();
        o.addProperty("PAIDSTATUS", Json.str(m, "PAIDSTATUS"));
        o.addProperty("MEMBERSHIPNAME", "1".equals(Json.str(m, "PAIDSTATUS")) ? "Paid" : "Free");
        return o;
    }

    private Object refuse(Request r) {
        State.log("payment request " + r.code + " refused: unpaid stand-in");
        return Json.error("402", UNPAID).toString();
    }
}
