/*
 * Part of the stand-in for the app's backend server: the payment area (packages and a product's
 * payment page 2015 / 2016, the payment-screen track 20119, orders 2018 / 20121, gateways 2020 /
 * 2022 / 2024, door-step payment 2021, help callbacks 20022, card checks 20087, membership details
 * 2045). Packages, add-ons, payment options and bank accounts come from the catalogue
 * stubs/server/payments.json (or the file the setting brinora.server.payments names). Orders,
 * door-step visit requests and help callbacks are recorded on the member (ORDERS, DOORSTEPREQUESTS,
 * CALLBACKREQUESTS). The server stands in for a billing service too, and it takes no payment: every
 * gateway answers that the payment failed, the order stays unpaid and so does the member (PayPal's
 * page, paypal?MatriId&ProductId, too). A bank taking deposits at its branches is answered with its logo
 * (the catalogue's file beside it, served under photos/) and the page of its branches on this server
 * (bankbranches/ and its key), listed from the catalogue. It also decides, by the member's login count and state,
 * which promotion or profile-completion page a login opens.
 */
package com.brinora.server;

import com.brinora.server.StandInServer.Request;
import com.brinora.utils.UrlGenerator;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

public class PaymentHandlers implements StandInServer.HandlerSet {

    public static final String CATALOGUE_PROPERTY = "brinora.server.payments";
    static final String UNPAID = "Payments are not available: this server is a stand-in and takes no payment";
    private JsonObject catalogue;

    @Override
    public void register(StandInServer server) {
        catalogue = load();
        server.on(this::packages, 2015, 2016);
        server.on(r -> Json.ok(), 20119);
        server.on(this::order, 2018, 20121);
        server.on(this::gateway, 2020, 2022, 2024);
        server.on(this::doorstep, 2021);
        server.on(this::callback, 20022);
        server.on(this::cardCheck, 20087);
        server.on(this::membership, 2045);
        server.page("paypal", this::paypal);
        server.page("bankbranches/", this::bankBranches);
        for (Map.Entry<String, JsonElement> bank : catalogue.getAsJsonObject("PAYATBANKBRANCHESBANKS").entrySet()) { // its logo, served under photos/
            String logo = Json.str(bank.getValue().getAsJsonObject(), "LOGO");
            try {
                server.state.photos.put(logo, Files.readAllBytes(catalogueFile().resolveSibling(logo)));
            } catch (Exception e) {
                throw new IllegalStateException("bank logo " + logo, e);
            }
        }
    }

    private static Path catalogueFile() {
        return Paths.get(System.getProperty(CATALOGUE_PROPERTY, "stubs/server/payments.json"));
    }

    /** The package list (path 2015), or the payment page of one product (path 2016, its id in CurrencyId). */
    private Object packages(Request r) {
        if (r.urlCode != 2016) {
            JsonObject o = Json.ok();
            for (String name : new String[]{"CURRENCY", "PAYMENTASSISTANCE", "NEEDHELP", "SERVICETAXTEXT", "SERVICETAX", "LANDING", "TABINDEXNAME", "PACKAGES"}) {
                o.add(name, catalogue.get(name));
            }
            o.add("PAYMENTBANNERRESULT", banner(catalogue, r.member()));
            return o;
        }
        // no product given: the registration offer, on the recommended package
        JsonObject product = product(r.get("CurrencyId").isEmpty() ? recommended(catalogue) : r.get("CurrencyId"));
        if (product == null) {
            return Json.error("404", "No such package");
        }
        JsonObject o = page(product, null, r.get("MatriId"));
        o.add("PAYMENTBANNERRESULT", banner(catalogue, r.member()));
        return o;
    }

    private static JsonObject load() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(catalogueFile()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("payment catalogue", e);
        }
    }

    /** The payment banner of the profile info (path 5), as the home screen reads it after a login. */
    static JsonObject banner(JsonObject member) {
        return banner(load(), member);
    }

    /**
     * The offer on the packages, and for a free member the promotions of the recommended package:
     * the welcome promotion on the first login, the package promotion by the rule of intermediate().
     */
    private static JsonObject banner(JsonObject catalogue, JsonObject member) {
        JsonObject result = Json.ok();
        JsonObject banner = Json.obj(result, "PAYMENTBANNER");
        banner.add("OFFERDESCRIPTION", catalogue.get("OFFERDESCRIPTION"));
        banner.add("DAILYOFFER", catalogue.get("DAILYOFFER"));
        boolean free = member != null && !"1".equals(Json.str(member, "PAIDSTATUS"));
        int logins = member == null ? 0 : AccountHandlers.parse(Json.str(member, "LOGINCOUNT"));
        banner.addProperty("APPINTERWELCOMEPROMO", free && logins == 1 ? "1" : "0");
        banner.addProperty("APPINTERPROMOPAGE", free && logins % 6 == 2 ? "1" : "0");
        // the menu's upgrade rows lead every member to the packages, worded for a free or a paid member (payments.json UPGRADECONTENT)
        result.addProperty("SHOWUPGRADENOW", "1");
        result.addProperty("UPGRADECONTENT", Json.str(Json.obj(catalogue, "UPGRADECONTENT"), member != null && !free ? "PAID" : "FREE"));
        JsonArray benefits = Json.arr(banner, "APPINTEROFFERBENEFITS");
        for (JsonElement e : catalogue.getAsJsonArray("PACKAGES")) {
            if (free && "1".equals(Json.str(e.getAsJsonObject(), "RECOMMENDTAG"))) {
                for (String benefit : Json.str(e.getAsJsonObject(), "PACKAGEBENEFITS").split("~")) {
                    benefits.add(benefit);
                }
                banner.addProperty("REGISTEROFFERTITLE", Json.str(catalogue, "OFFERDESCRIPTION"));
                banner.addProperty("REGISTEROFFERSUBTITLE", Json.str(e.getAsJsonObject(), "NAME") + " membership");
                banner.add("REGISTEROFFERBENEFITS", benefits);
                banner.addProperty("APPINTEROFFERTITLE", Json.str(catalogue, "OFFERDESCRIPTION"));
                banner.addProperty("APPINTEROFFERSUBTITLE", Json.str(e.getAsJsonObject(), "NAME") + " membership");
                banner.addProperty("APPINTEROFFERDESCRIPTION", Json.str(e.getAsJsonObject(), "PACKAGEBENEFITS").replace("~", "<br>"));
            }
        }
        return result;
    }

    /** The profile-completion pages of the login intermediate, in order: the page and what the member lacks for it. */
    private static final String[][] COMPLETION = {{"5", "PHOTOS"}, {"10", "HOROSCOPE"}, {"13", "FATHEROCCUPATION"}, {"14", "MOTHEROCCUPATION"},
            {"15", "ABOUTFAMILY"}, {"16", "EDUCATIONDETAIL"}, {"17", "OCCUPATIONDETAIL"}, {"18", "ABOUTPARTNER"}, {"21", "TRUST", "IDENTITY"}};

    /**
     * The page a login opens after the home screen (COOKIEINFO.INTERMEDIATEPAGE), by the member's
     * login count n and state: a free member's even logins take the payment pages by turns (n % 6 = 2
     * the package promotion of the banner, 4 the payment promotion 7, 0 the upgrade page: 9 naming
     * the package of the member's last unpaid order, 19 with none); any other login but a free
     * member's first (the welcome promotion) offers the page of the first thing the profile lacks.
     */
    static void intermediate(JsonObject cookie, JsonObject m) {
        JsonObject catalogue = load();
        int logins = AccountHandlers.parse(Json.str(m, "LOGINCOUNT"));
        boolean free = !"1".equals(Json.str(m, "PAIDSTATUS"));
        String page = "0";
        if (free && logins > 0 && logins % 2 == 0) {
            JsonObject unpaid = null;
            for (JsonElement e : m.has("ORDERS") ? m.getAsJsonArray("ORDERS") : new JsonArray()) {
                for (JsonElement p : catalogue.getAsJsonArray("PACKAGES")) {
                    if (Json.str(p.getAsJsonObject(), "PRODUCT_ID").equals(Json.str(e.getAsJsonObject(), "PRODUCTID"))
                            && !"PAID".equals(Json.str(e.getAsJsonObject(), "STATUS"))) {
                        unpaid = p.getAsJsonObject();
                    }
                }
            }
            page = logins % 6 == 4 ? "7" : logins % 6 == 2 ? "0" : unpaid != null ? "9" : "19";
            JsonObject promo = Json.obj(cookie, "INTERMEDIATEDATA");
            promo.addProperty("TITLE", Json.str(catalogue, "OFFERDESCRIPTION"));
            promo.addProperty("BUTTONNAME", "Upgrade now");
            promo.addProperty("PAYMENTREDIRECTION", "0");
            if (unpaid != null) {
                JsonObject pack = Json.obj(cookie, "PAYMENTINTERMEDIATE");
                pack.addProperty("ABANDONMENT", "1");
                pack.addProperty("PRODUCTID", Json.str(unpaid, "PRODUCT_ID"));
                pack.addProperty("PACKAGENAME", Json.str(unpaid, "NAME"));
                pack.addProperty("PACKAGEMONTH", Json.str(unpaid, "VALIDMONTHS"));
            }
        } else if (!free || logins != 1) {
            for (String[] part : COMPLETION) {
                JsonElement has = part.length > 2 ? (m.has(part[1]) && m.get(part[1]).isJsonObject() ? m.getAsJsonObject(part[1]).get(part[2]) : null) : m.get(part[1]);
                String value = has == null || has.isJsonNull() ? "" : has.isJsonPrimitive() ? has.getAsString() : has.toString();
                if (value.isEmpty() || "[]".equals(value) || "{}".equals(value)) {
                    page = part[0];
                    break;
                }
            }
        }
        cookie.addProperty("INTERMEDIATEPAGE", page);
    }

    /** The package a paid member holds, by name ("Paid" when the catalogue has none of its PRODUCTID). */
    static String packageName(JsonObject m) {
        for (JsonElement e : load().getAsJsonArray("PACKAGES")) {
            if (Json.str(e.getAsJsonObject(), "PRODUCT_ID").equals(Json.str(m, "PRODUCTID"))) {
                return Json.str(e.getAsJsonObject(), "NAME");
            }
        }
        return "Paid";
    }

    /** The contact numbers a member's package allows (its PHONECOUNT); 0 when the catalogue has no package of the member's PRODUCTID. */
    static int phoneCount(JsonObject m) {
        for (JsonElement e : load().getAsJsonArray("PACKAGES")) {
            if (Json.str(e.getAsJsonObject(), "PRODUCT_ID").equals(Json.str(m, "PRODUCTID"))) {
                return AccountHandlers.parse(Json.str(e.getAsJsonObject(), "PHONECOUNT"));
            }
        }
        return 0;
    }

    /** The days a paid membership has left till EXPIRESON; "" for a free member or a membership without that date. */
    static String daysLeft(JsonObject m) {
        return "1".equals(Json.str(m, "PAIDSTATUS")) && Json.str(m, "EXPIRESON").matches("\\d{4}-\\d{2}-\\d{2}.*") ? String.valueOf(Math.max(0,
                java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.parse(Json.str(m, "EXPIRESON").substring(0, 10))))) : "";
    }

    /** The add-on a horoscope's astro match is bought as (ASTROPACK): the catalogue's add-on sold by count. */
    static String astroPack() {
        for (Map.Entry<String, JsonElement> e : Json.obj(load(), "ADDONS").entrySet()) {
            if ("2".equals(Json.str(e.getValue().getAsJsonObject(), "ADDONREFID"))) {
                return e.getKey();
            }
        }
        return "";
    }

    /** The product id of the package the catalogue recommends. */
    private static String recommended(JsonObject catalogue) {
        for (JsonElement e : catalogue.getAsJsonArray("PACKAGES")) {
            if ("1".equals(Json.str(e.getAsJsonObject(), "RECOMMENDTAG"))) {
                return Json.str(e.getAsJsonObject(), "PRODUCT_ID");
            }
        }
        return "";
    }

    /** A package or an add-on of the catalogue, as the payment screens describe it. */
    private JsonObject product(String id) {
        JsonObject addon = Json.obj(catalogue, "ADDONS").getAsJsonObject(id);
        JsonObject p = addon != null ? addon.deepCopy() : null;
        for (JsonElement e : catalogue.getAsJsonArray("PACKAGES")) {
            if (Json.str(e.getAsJsonObject(), "PRODUCT_ID").equals(id)) {
                p = e.getAsJsonObject().deepCopy();
            }
        }
        if (p != null) {
            p.addProperty("CURRENCY", Json.str(catalogue, "CURRENCY"));
            p.addProperty("RATEPERDAY", String.valueOf(rate(p) / Math.max(1, Integer.parseInt(Json.str(p, "VALIDDAYS")))));
        }
        return p;
    }

    /** What the member pays for a product: its offer rate while the offer lasts, else its rate. */
    private static int rate(JsonObject p) {
        return Integer.parseInt(Json.str(p, "1".equals(Json.str(p, "OFFERAVAILABLE")) ? "OFFERRATE" : "RATE"));
    }

    /**
     * The payment page of a product: the product, its add-ons (those offered with a package, or the
     * add-on itself, or the add-ons chosen when addonPacks is given) and the payment options (for an
     * add-on, those of ADDONPAYMENTOPTIONS).
     */
    private JsonObject page(JsonObject product, String addonPacks, String matriId) {
        JsonObject o = Json.ok();
        o.addProperty("ERRORDESC", "Success");
        boolean isAddon = Json.obj(catalogue, "ADDONS").has(Json.str(product, "PRODUCT_ID"));
        JsonObject addons = new JsonObject();
        int total = rate(product);
        for (Map.Entry<String, JsonElement> e : Json.obj(catalogue, "ADDONS").entrySet()) {
            boolean chosen = addonPacks == null ? !isAddon || e.getKey().equals(Json.str(product, "PRODUCT_ID"))
                    : ("," + addonPacks.replace(" ", "") + ",").contains("," + e.getKey() + ",");
            if (chosen) {
                JsonObject addon = product(e.getKey());
                addons.add(e.getKey(), addon);
                total += isAddon ? 0 : rate(addon);
            }
        }
        JsonObject options = Json.obj(o, "PAYMENTOPTIONS");
        JsonObject selected = Json.obj(options, "SELECTEDPACKAGE");
        selected.add("SELECTEDPACKAGEDESC", product);
        selected.add("ADDONSELECTPACKAGE", addons);
        // an add-on's page offers only the options its page can take (ADDONPAYMENTOPTIONS): door-step and those PaymentActivity has a page for
        JsonObject offered = Json.obj(options, "PAYMENTOPTIONS");
        for (Map.Entry<String, JsonElement> e : Json.obj(catalogue, "PAYMENTOPTIONS").entrySet()) {
            if (!isAddon || catalogue.getAsJsonArray("ADDONPAYMENTOPTIONS").contains(e.getValue().getAsJsonObject().get("PAYMENTOPTION"))) {
                offered.add(e.getKey(), e.getValue());
            }
        }
        options.addProperty("PAYPAL_WEBURL", UrlGenerator.getRetrofitBaseUrl(0) + "paypal?MatriId=" + matriId + "&ProductId=" + Json.str(product, "PRODUCT_ID"));
        o.addProperty("ADDONSTATUS", isAddon || addons.size() == 0 ? "0" : "1");
        o.addProperty("CURRENCY", Json.str(catalogue, "CURRENCY"));
        o.addProperty("PAYMENTASSISTANCE", Json.str(catalogue, "PAYMENTASSISTANCE"));
        o.addProperty("TOTALAMOUNTPAID", String.valueOf(total));
        o.addProperty("ACTIVATIONDISCOUNTENABLE", "0");
        o.addProperty("ACTIVATIONPACKAMOUNT", "0");
        o.addProperty("GSTCONTENT", Json.str(catalogue, "SERVICETAXTEXT"));
        return o;
    }

    /**
     * Starts an order for a product and the chosen add-ons (2018 for the payment option's page,
     * 20121 for a UPI order): it is recorded on the member, unpaid, with the amount the catalogue
     * gives, and the details the chosen option needs come back. Starting an order buys nothing.
     */
    private Object order(Request r) {
        JsonObject m = r.member();
        boolean upi = r.code == 20121;
        JsonObject product = product(r.get("ProductId"));
        if (m == null || product == null) {
            return Json.error("404", m == null ? "No such profile" : "No such package");
        }
        String addonPacks = r.get("AddonPacks");
        JsonObject page = page(product, addonPacks, Json.str(m, "MATRIID"));
        // a higher pack bought over the held one costs the difference, as the membership details show it
        JsonObject held = "1".equals(r.get("HigherPack")) ? product(Json.str(m, "PRODUCTID")) : null;
        JsonObject order = new JsonObject();
        order.addProperty("ORDERID", "ORD" + r.state.nextId());
        order.addProperty("PRODUCTID", Json.str(product, "PRODUCT_ID"));
        order.addProperty("ADDONPACKS", addonPacks);
        order.addProperty("PAYMENTOPTION", r.get("PaymentOption"));
        order.addProperty("AMOUNT", String.valueOf(Integer.parseInt(Json.str(page, "TOTALAMOUNTPAID")) - (held != null ? rate(held) : 0)));
        order.addProperty("STATUS", "UNPAID");
        order.addProperty("DATE", State.now());
        synchronized (r.state) {
            Json.arr(m, "ORDERS").add(order);
        }
        if (upi) {
            JsonObject o = Json.ok();
            o.addProperty("ORDERID", Json.str(order, "ORDERID"));
            o.addProperty("TOTALAMOUNT", Json.str(order, "AMOUNT"));
            o.addProperty("CURRENCY", Json.str(catalogue, "CURRENCY"));
            o.addProperty("CUSTOMEREMAIL", Json.str(m, "EMAIL"));
            o.addProperty("CUSTOMERPHONE", Json.str(m, "MOBILE"));
            return o;
        }
        JsonObject o = Json.ok();
        o.addProperty("ERRORDESC", "Success");
        o.addProperty("ENABLEJUSTPAYBROWSER", "1");
        JsonObject redirect = Json.obj(o, "PAYMENTREDIRECT");
        JsonObject rate = Json.obj(redirect, "PACKAGERATEDESC");
        rate.addProperty("ORDERID", Json.str(order, "ORDERID"));
        rate.addProperty("CURRENCY", Json.str(catalogue, "CURRENCY"));
        rate.addProperty("ACTUALAMOUNT", Json.str(order, "AMOUNT"));
        rate.addProperty("DISPLAYTOTAMOUNTPAID", Json.str(catalogue, "CURRENCY") + " " + Json.str(order, "AMOUNT"));
        rate.addProperty("TOTALDISPLAYAMOUNTPAID", Json.str(catalogue, "CURRENCY") + " " + Json.str(order, "AMOUNT"));
        redirect.add("SELECTEDPACKAGE", page.getAsJsonObject("PAYMENTOPTIONS").get("SELECTEDPACKAGE"));
        for (String name : new String[]{"NETBANKINGBANKS", "RTGSNEFTBANKS", "MONEYTRANSFERAED", "EEFCACCOUNTSNRI"}) {
            redirect.add(name, catalogue.get(name));
        }
        JsonObject branchBanks = Json.obj(redirect, "PAYATBANKBRANCHESBANKS"); // each bank with its logo and its branches' page on this server
        for (Map.Entry<String, JsonElement> e : catalogue.getAsJsonObject("PAYATBANKBRANCHESBANKS").entrySet()) {
            JsonObject bank = Json.copy(e.getValue().getAsJsonObject(), Json.obj(branchBanks, e.getKey()), "ACCOUNTNAME", "ACCOUNTNUMBER", "MESSAGE");
            bank.addProperty("LOGO", UrlGenerator.getRetrofitBaseUrl(0) + "photos/" + Json.str(e.getValue().getAsJsonObject(), "LOGO"));
            bank.addProperty("LINK", UrlGenerator.getRetrofitBaseUrl(0) + "bankbranches/" + e.getKey());
        }
        JsonObject paytm = catalogue.getAsJsonObject("PAYTM").deepCopy();
        paytm.addProperty("ORDER_ID", Json.str(order, "ORDERID"));
        paytm.addProperty("CUST_ID", Json.str(m, "MATRIID"));
        paytm.addProperty("TXN_AMOUNT", Json.str(order, "AMOUNT"));
        paytm.addProperty("CALLBACK_URL", UrlGenerator.getRetrofitBaseUrl(0) + "pages/paytm?OrderId=" + Json.str(order, "ORDERID"));
        paytm.addProperty("CHECKSUMHASH", Integer.toHexString((Json.str(order, "ORDERID") + Json.str(order, "AMOUNT")).hashCode()));
        redirect.add("PAYTMCHECKSUM", paytm);
        redirect.addProperty("NOTALLOWPAYMENT", "0");
        return o;
    }

    /**
     * The gateway (2020 cards and RuPay, 2022 net banking) and the app's failure report (2024):
     * no payment is taken, so the member's order is marked failed with the reason, and the answer
     * is the gateway's confirmation that the payment failed, with the page to try again from.
     */
    private Object gateway(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        String reason = r.code == 2024 && !r.get("Reason").isEmpty() ? r.get("Reason")
                : "Payment declined: " + UNPAID;
        JsonObject order = null;
        synchronized (r.state) {
            for (JsonElement e : Json.arr(m, "ORDERS")) {
                if (Json.str(e.getAsJsonObject(), "ORDERID").equals(r.get("OrderId"))) {
                    order = e.getAsJsonObject();
                    order.addProperty("STATUS", "FAILED");
                    order.addProperty("REASON", reason);
                }
            }
        }
        State.log("payment " + r.get("OrderId") + " failed: " + reason);
        JsonObject product = product(order != null ? Json.str(order, "PRODUCTID") : r.get("ProductId"));
        if (product == null) {
            return Json.error("402", UNPAID);
        }
        JsonObject page = page(product, order != null ? Json.str(order, "ADDONPACKS") : r.get("AddonPacks"), Json.str(m, "MATRIID"));
        JsonObject o = Json.ok();
        o.addProperty("ERRORDESC", "Success");
        JsonObject response = Json.obj(o, "PAYMENTRESPONSE");
        response.addProperty("PAYMENTSTATUS", "Failure");
        Json.arr(response, "FAILUREREASONS").add(reason);
        response.add("PAYMENTOPTION", page);
        JsonObject higher = Json.obj(o, "HIGHERPACKUPGRADE");
        higher.addProperty("HIGHERPACKENABLE", "0");
        higher.addProperty("OLDPRDPURCHASEAMOUNT", "");
        return o;
    }

    /** A request for an executive to visit and collect the payment: recorded, nothing is paid yet. */
    private Object doorstep(Request r) {
        JsonObject m = r.member();
        JsonObject product = product(r.get("ProductId"));
        if (m == null || product == null) {
            return Json.error("404", m == null ? "No such profile" : "No such package");
        }
        JsonObject visit = new JsonObject();
        visit.addProperty("REQUESTID", r.state.nextId());
        visit.addProperty("PRODUCTID", Json.str(product, "PRODUCT_ID"));
        visit.addProperty("ADDONPACKS", r.get("AddonPacks"));
        visit.addProperty("AMOUNT", Json.str(page(product, r.get("AddonPacks"), Json.str(m, "MATRIID")), "TOTALAMOUNTPAID"));
        visit.addProperty("STATUS", "VISIT REQUESTED");
        visit.addProperty("DATE", State.now());
        synchronized (r.state) {
            Json.arr(m, "DOORSTEPREQUESTS").add(visit);
        }
        JsonObject o = Json.ok();
        o.addProperty("DISPLAYEPRMESSAGE", "Your request " + Json.str(visit, "REQUESTID") + " for " + Json.str(product, "NAME") + " ("
                + Json.str(catalogue, "CURRENCY") + " " + Json.str(visit, "AMOUNT") + ") is registered. Our executive will call you to fix a visit.");
        return o;
    }

    /**
     * The PayPal page of a product (GET paypal?MatriId&ProductId, the add-ons in specialOfferAddon or
     * splchckoutaddon): like every gateway it takes no payment, so the order is kept as failed and
     * the page shows the refusal.
     */
    private Object paypal(Request r) {
        r.fields.put("AddonPacks", r.get("specialOfferAddon").isEmpty() ? r.get("splchckoutaddon") : r.get("specialOfferAddon"));
        r.fields.put("PaymentOption", "10");
        Object started = order(r);
        if (!"200".equals(Json.str((JsonObject) started, "RESPONSECODE"))) {
            return SettingsHandlers.html("PayPal", "<p>" + Json.str((JsonObject) started, "ERRORDESC") + "</p>");
        }
        String id = Json.str(((JsonObject) started).getAsJsonObject("PAYMENTREDIRECT").getAsJsonObject("PACKAGERATEDESC"), "ORDERID");
        r.fields.put("OrderId", id);
        gateway(r);
        return SettingsHandlers.html("PayPal", "<p>Payment failed: PayPal payments are not available, order " + id + " was not paid. "
                + UNPAID + "</p><button onclick=\"onWebPaymentClick.onResponse('Close')\">Close</button>");
    }

    /** The page of a bank's branches (bankbranches/ and the bank's key in PAYATBANKBRANCHESBANKS), or null (not found). */
    private Object bankBranches(Request r) {
        JsonObject bank = catalogue.getAsJsonObject("PAYATBANKBRANCHESBANKS").getAsJsonObject(r.get("Page"));
        if (bank == null) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        for (JsonElement e : bank.getAsJsonArray("BRANCHES")) {
            JsonObject branch = e.getAsJsonObject();
            body.append("<h2>").append(Json.str(branch, "NAME")).append("</h2><p>").append(Json.str(branch, "ADDRESS"))
                    .append("<br>").append(Json.str(branch, "HOURS")).append("</p>");
        }
        return SettingsHandlers.html(Json.str(bank, "BANKNAME") + " branches", body.toString());
    }

    /** "Get help" on leaving the packages: a callback from the payment team is requested. */
    private Object callback(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        JsonObject call = new JsonObject();
        call.addProperty("DATE", State.now());
        synchronized (r.state) {
            Json.arr(m, "CALLBACKREQUESTS").add(call);
        }
        JsonObject o = Json.ok();
        o.add("PAYMENTTRACK", Json.ok());
        return o;
    }

    /** Whether a card can renew the membership by itself: the stand-in keeps no card mandates. */
    private Object cardCheck(Request r) {
        JsonObject o = Json.ok();
        o.addProperty("RIRECURRINGCARDTYPE", "0");
        return o;
    }

    /**
     * The membership details (Flag "false"), or auto-renewal switched (Flag: its current value,
     * "0" turns it on and "1" off; only a paid membership renews). A paid member's package and
     * add-ons come from the member's PRODUCTID and ADDONS; the add-ons not held are offered.
     */
    private Object membership(Request r) {
        JsonObject m = r.member();
        if (m == null) {
            return Json.error("404", "No such profile");
        }
        boolean paid = "1".equals(Json.str(m, "PAIDSTATUS"));
        if (paid && r.get("Flag").matches("[01]")) {
            m.addProperty("AUTORENEW", "0".equals(r.get("Flag")) ? "1" : "0");
        }
        JsonObject pack = paid ? product(Json.str(m, "PRODUCTID")) : null;
        JsonObject o = Json.ok();
        JsonObject details = Json.obj(o, "MEMBERSHIPDETAILS");
        details.addProperty("MATRIMONYID", Json.str(m, "MATRIID"));
        details.addProperty("MEMBERSHIPTYPE", pack != null ? Json.str(pack, "NAME") : paid ? "Paid" : "Free");
        details.addProperty("LASTRENEWED", Json.str(m, "PAIDON"));
        details.addProperty("MEMBERSHIPEXPIREON", Json.str(m, "EXPIRESON"));
        details.addProperty("REMAININGVALIDITYPERIOD", paid ? (daysLeft(m).isEmpty() ? "0" : daysLeft(m)) + " days" : "");
        details.addProperty("AUTORENEW", paid && "1".equals(Json.str(m, "AUTORENEW")) ? 1 : 0);
        details.addProperty("AUTORENEWFLAG", paid ? 1 : 0);
        details.addProperty("ARGAINTITLE", "Stay connected");
        details.addProperty("ARGAINDESC", "Your membership renews on its expiry date, so your matches can always reach you.");
        details.addProperty("ARBENEFITSTITLE", "Your benefits");
        details.addProperty("AUTORENEWPOPUPDESC", "Turn off auto renewal?");
        details.addProperty("AUTORENEWPOPUPDESC1", "Your membership will end on its expiry date.");
        JsonArray benefits = Json.arr(details, "PACKAGEBENEFITS");
        for (String benefit : (pack != null ? Json.str(pack, "PACKAGEBENEFITS") : "").split("~")) {
            if (!benefit.isEmpty()) {
                benefits.add(benefit);
            }
        }
        int allowance = AccountHandlers.phoneAllowance(m);
        JsonObject phones = Json.obj(o, "MOBILENUMBECOUNT");
        phones.addProperty("TOTALPHONENOS", allowance);
        phones.addProperty("NUMBERSLEFT", Math.max(0, allowance - AccountHandlers.phonesViewed(r.state, Json.str(m, "MATRIID")).size()));
        JsonObject sms = Json.obj(o, "SMSNUMBECOUNT");
        sms.addProperty("TOTALSMSNOS", pack != null ? Integer.parseInt(Json.str(pack, "SMSCOUNT")) : 0);
        sms.addProperty("SMSLEFT", pack != null ? Integer.parseInt(Json.str(pack, "SMSCOUNT")) : 0);
        JsonObject held = m.has("ADDONS") ? m.getAsJsonObject("ADDONS") : new JsonObject();
        JsonObject offered = Json.obj(o, "ADDONPACKDET");
        for (Map.Entry<String, JsonElement> e : Json.obj(catalogue, "ADDONS").entrySet()) {
            JsonObject addon = e.getValue().getAsJsonObject();
            if (paid && !held.has(e.getKey())) {
                offered.add(e.getKey(), addon);
            }
        }
        JsonObject highlighter = held.getAsJsonObject("201");
        o.addProperty("PHADDONFLAG", highlighter != null ? 1 : 0);
        o.addProperty("PHSTARTDATE", highlighter != null ? Json.str(highlighter, "STARTDATE") : "");
        o.addProperty("PHEXPIRYDATE", highlighter != null ? Json.str(highlighter, "EXPIRYDATE") : "");
        o.addProperty("SETPHOTOSTATUS", "");
        JsonObject astro = held.getAsJsonObject("202");
        o.addProperty("AMADDONFLAG", astro != null ? 1 : 0);
        o.addProperty("AMTOTALMATCHNO", astro != null ? Json.str(astro, "COUNT") : "");
        o.addProperty("AMNUMBERSLEFT", astro != null ? Json.str(astro, "LEFT") : "");
        o.addProperty("ADDONPACKFLAG", offered.size() > 0 ? 1 : 0);
        JsonObject higher = Json.obj(o, "HIGHERPACKUPGRADE");
        JsonObject next = null;
        for (JsonElement e : catalogue.getAsJsonArray("PACKAGES")) {
            JsonObject p = e.getAsJsonObject();
            if (pack != null && Json.str(p, "TABINDEX").equals(Json.str(pack, "TABINDEX")) && rate(p) > rate(pack) && (next == null || rate(p) < rate(next))) {
                next = p;
            }
        }
        higher.addProperty("HIGHERPACKENABLE", next != null ? 1 : 0);
        higher.addProperty("HIGHERPACKPRODUCTID", next != null ? Json.str(next, "PRODUCT_ID") : "");
        higher.addProperty("OLDPRDPURCHASEAMOUNT", pack != null ? String.valueOf(rate(pack)) : "");
        return o;
    }
}
