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
            p.addProperty("PRODUCT_ID", plan[0]);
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

    /**
     * The membership details screen: the package, its dates and the contact numbers and SMS it
     * allows. An unpaid member has the free membership: nothing to renew, no add-ons, no upgrade.
     */
    private Object membership(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        boolean paid = "1".equals(Json.str(m, "PAIDSTATUS"));
        JsonObject o = Json.ok();
        JsonObject details = Json.obj(o, "MEMBERSHIPDETAILS");
        details.addProperty("MATRIMONYID", Json.str(m, "MATRIID"));
        details.addProperty("MEMBERSHIPTYPE", paid ? (m.has("MEMBERSHIPNAME") ? Json.str(m, "MEMBERSHIPNAME") : "Paid") : "Free");
        details.addProperty("LASTRENEWED", Json.str(m, "PAIDON"));
        details.addProperty("MEMBERSHIPEXPIREON", Json.str(m, "EXPIRESON"));
        long days = 0;
        if (paid && Json.str(m, "EXPIRESON").matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            days = Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                    java.time.LocalDate.parse(Json.str(m, "EXPIRESON").substring(0, 10))));
        }
        details.addProperty("REMAININGVALIDITYPERIOD", paid ? days + " days" : "");
        details.addProperty("AUTORENEW", paid && "1".equals(Json.str(m, "AUTORENEW")) ? 1 : 0);
        details.addProperty("AUTORENEWFLAG", paid ? 1 : 0);
        details.add("PACKAGEBENEFITS", new JsonArray());
        int allowance = AccountHandlers.phoneAllowance(m);
        JsonObject phones = Json.obj(o, "MOBILENUMBECOUNT");
        phones.addProperty("TOTALPHONENOS", allowance);
        phones.addProperty("NUMBERSLEFT", Math.max(0, allowance - AccountHandlers.phonesViewed(r.state, Json.str(m, "MATRIID")).size()));
        JsonObject sms = Json.obj(o, "SMSNUMBECOUNT");
        sms.addProperty("TOTALSMSNOS", 0);
        sms.addProperty("SMSLEFT", 0);
        o.addProperty("PHADDONFLAG", 0);
        o.addProperty("ADDONPACKFLAG", 0);
        o.addProperty("AMADDONFLAG", 0);
        o.add("ADDONPACKDET", new JsonObject());
        JsonObject higher = Json.obj(o, "HIGHERPACKUPGRADE");
        higher.addProperty("HIGHERPACKENABLE", 0);
        higher.addProperty("HIGHERPACKPRODUCTID", "");
        higher.addProperty("OLDPRDPURCHASEAMOUNT", "");
        return o;
    }

    private Object refuse(Request r) {
        State.log("payment request " + r.code + " refused: unpaid stand-in");
        return Json.error("402", UNPAID).toString();
    }
}
