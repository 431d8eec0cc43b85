/*
 * Robolectric tests that walk a member through buying a membership or an add-on: the packages
 * screen, the payment page, the chosen payment option and the screens the gateway opens after it.
 * Each test checks what the screens show and what the server recorded in the member's JSON state,
 * such as orders, door-step visits and callback requests. setUp starts a fresh server and logs the
 * member in, and tearDown stops it and resets the static fields that tests set. paymentPage and
 * option build each activity from the intent the previous one started, so a test follows the same
 * order of screens the app would. The started, labelled and shows helpers find the next screen or
 * a control by class or by visible text.
 */
package com.brinora.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.AstroMatchDesc;
import com.brinora.ui.activities.FailureActivity;
import com.brinora.ui.activities.HoroscopeActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.JuspayGateway;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.webview.WebViewActivity;
import com.brinora.utils.Constants;
import com.brinora.view.payment.Payment_Cards_new;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying a membership from the packages screen: a package and a payment mode lead to the gateway,
 * which (a billing stand-in) takes no payment; card numbers are checked first; door-step payment
 * asks for a visit.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    /**
     * A fresh server for every test; order() and each assertion on recorded state read it through
     * server.state.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        // A static flag outlives the test that changed it, so it is reset before each test.
        Constants.ADDON_SEPERATE = false;
        HomeScreenActivity.profileInfo = null; // an earlier class may have left its member's profile loaded
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
        // These statics are reset after each test because some tests set them and the JVM runs
        // every test in the class.
        Splash.sp = null;
        Constants.SESSPAIDSTATUS = "";
        Constants.PAYMENTCALLBACK = "";
    }

    /** The next screen the activity started of the given class, skipping others it started first. */
    static Intent started(Activity activity, Class<?> screen) {
        Intent next;
        do {
            // Waits until some start is queued and then pops it; a start for another class is
            // thrown away, so the loop keeps waiting for the screen it wants.
            StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            next = shadowOf(activity).getNextStartedActivity();
        } while (!next.getComponent().getClassName().equals(screen.getName()));
        return next;
    }

    /** The packages screen, the package in the given row chosen, Upgrade now: the payment page. */
    private Payment_Cards_new paymentPage(int row) {
        // A null intent leaves the packages screen with no extras, which is how most tests open
        // it.
        return paymentPage(row, null);
    }

    private Payment_Cards_new paymentPage(int row, Intent toOffers) {
        PaymentOffersActivityNew offers = Robolectric.buildActivity(PaymentOffersActivityNew.class, toOffers).setup().get();
        RecyclerView plans = offers.findViewById(R.id.rvSelectPlan);
        // All three rows of the default list are present before the test reads or taps any of
        // them.
        StandIn.await(() -> plans.getChildCount() == 3);
        // Row 0 must be Gold at Rs. 3,690, because the payment page totals and order amounts the
        // tests expect start from that price.
        assertEquals("Gold", ((RadioButton) plans.getChildAt(0).findViewById(R.id.rb_more_alerts_one)).getText().toString());
        assertEquals("Rs. 3,690", ((TextView) plans.getChildAt(0).findViewById(R.id.txtPlanPrice)).getText().toString());
        plans.getChildAt(row).performClick();
        offers.findViewById(R.id.btnActivate).performClick();
        // Pops the first start without filtering by class, so the Upgrade button has to start the
        // payment page before any other screen.
        Payment_Cards_new cards = Robolectric.buildActivity(Payment_Cards_new.class, shadowOf(offers).getNextStartedActivity()).setup().get();
        LinearLayout rows = cards.findViewById(R.id.layPaymentDetails);
        // Eleven rows is the option count for a package; the add-on test expects nine.
        StandIn.await(() -> rows.getChildCount() == 11);
        return cards;
    }

    /** The names of the plans the list shows, in order. */
    private static String names(RecyclerView plans) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < plans.getChildCount(); i++) {
            // Joins with a comma and space, giving for example "Assisted Gold, Assisted Diamond".
            names.append(i > 0 ? ", " : "").append(((RadioButton) plans.getChildAt(i).findViewById(R.id.rb_more_alerts_one)).getText());
        }
        return names.toString();
    }

    /** Taps the payment option's row and waits for the screen it opens in the row. */
    private Fragment option(Payment_Cards_new cards, String key) {
        ((LinearLayout) cards.findViewById(R.id.layPaymentDetails)).findViewWithTag(key).performClick();
        // The fragment must also have a view, because callers look up fields in it straight away;
        // the first fragment is taken to be the option's.
        StandIn.await(() -> !cards.getSupportFragmentManager().getFragments().isEmpty()
                && cards.getSupportFragmentManager().getFragments().get(0).getView() != null);
        return cards.getSupportFragmentManager().getFragments().get(0);
    }

    private JsonObject order() {
        // Each test makes a single order, so index 0 is the one the test placed.
        return server.state.member("BRN100001").getAsJsonArray("ORDERS").get(0).getAsJsonObject();
    }

    @Test
    public void upgradeFromHomeReachesTheGatewayWhichAnswersUnpaid() {
        // An unpaid session, so the home screen's tab leads to the packages.
        Constants.SESSPAIDSTATUS = "0";
        Splash.sp = RuntimeEnvironment.getApplication().getSharedPreferences(Constants.MY_PREFS_NAME, 0); // as the app's start and
        Splash.sp.edit().putInt("BRN100001LoginCount", 1).commit(); // a first login leave them, not an earlier class
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        StandIn.await(() -> HomeScreenActivity.profileInfo != null);
        // Tab index 3 is the one the test expects to open the packages screen.
        home.navigationTab.setSelectedItemId(3);
        PaymentOffersActivityNew offers = Robolectric.buildActivity(PaymentOffersActivityNew.class, started(home, PaymentOffersActivityNew.class)).setup().get();
        RecyclerView plans = offers.findViewById(R.id.rvSelectPlan);
        StandIn.await(() -> plans.getChildCount() == 3);
        // Each tab replaces the plan list, which the two names() checks prove.
        Shown.press(offers.getWindow().getDecorView(), "ASSISTED");
        assertEquals("Assisted Gold, Assisted Diamond", names(plans));
        Shown.press(offers.getWindow().getDecorView(), "PREMIUM");
        assertEquals("Premium Gold, Premium Diamond, Premium Platinum", names(plans));
        Shown.press(offers.getWindow().getDecorView(), "Premium Diamond");
        Shown.press(offers.getWindow().getDecorView(), offers.getString(R.string.upgrade_now));
        Payment_Cards_new cards = Robolectric.buildActivity(Payment_Cards_new.class, started(offers, Payment_Cards_new.class)).setup().get();
        StandIn.await(() -> ((LinearLayout) cards.findViewById(R.id.layPaymentDetails)).getChildCount() == 11);
        ((LinearLayout) cards.findViewById(R.id.layPaymentDetails)).findViewWithTag("11").performClick();
        StandIn.await(() -> shadowOf(cards).peekNextStartedActivity() != null);
        Intent toGateway = shadowOf(cards).getNextStartedActivity();
        assertEquals(JuspayGateway.class.getName(), toGateway.getComponent().getClassName());

        JuspayGateway gateway = Robolectric.buildActivity(JuspayGateway.class, toGateway).setup().get();
        // The gateway screen answers on its own by starting the failure screen.
        StandIn.await(() -> shadowOf(gateway).peekNextStartedActivity() != null);
        Intent toFailure = shadowOf(gateway).getNextStartedActivity();
        assertEquals(FailureActivity.class.getName(), toFailure.getComponent().getClassName());
        FailureActivity failure = Robolectric.buildActivity(FailureActivity.class, toFailure).setup().get();
        assertTrue(((TextView) failure.findViewById(R.id.plan_fail)).getText().toString().contains("takes no payment"));
        // Product 122 is the one the test expects for Premium Diamond, recorded as FAILED, while
        // the member's PAIDSTATUS stays "0".
        assertEquals("122", Json.str(order(), "PRODUCTID"));
        assertEquals("FAILED", Json.str(order(), "STATUS"));
        assertEquals("0", Json.str(server.state.member("BRN100001"), "PAIDSTATUS"));
    }

    @Test
    public void cardOfNoNetworkIsRefusedBeforeTheGatewayAndAValidOneEndsUnpaid() {
        // Row 0 is Gold; option "8" opens the card form.
        Payment_Cards_new cards = paymentPage(0);
        Fragment card = option(cards, "8");
        ((EditText) card.getView().findViewById(R.id.card_no)).setText("1234567890123456");
        // The expiry is appended one character at a time, as typing would, so anything watching
        // the field sees each keystroke rather than a single setText.
        for (char typed : "1230".toCharArray()) {
            ((EditText) card.getView().findViewById(R.id.tv_month_year)).append(String.valueOf(typed));
        }
        ((EditText) card.getView().findViewById(R.id.cvv)).setText("123");
        card.getView().findViewById(R.id.pay).performClick();
        // The refusal happens on the page itself: an error on the number's layout, no screen
        // started and the order still UNPAID, which shows the order exists before the gateway is
        // reached.
        assertEquals("Invalid card", String.valueOf(((TextInputLayout) card.getView().findViewById(R.id.card_no_layout)).getError()));
        assertNull(shadowOf(cards).getNextStartedActivity());
        assertEquals("UNPAID", Json.str(order(), "STATUS"));

        ((EditText) card.getView().findViewById(R.id.card_no)).setText("4111111111111111");
        card.getView().findViewById(R.id.pay).performClick();
        // The valid card starts the gateway during the click, so no wait comes before popping the
        // intent.
        JuspayGateway gateway = Robolectric.buildActivity(JuspayGateway.class, shadowOf(cards).getNextStartedActivity()).setup().get();
        StandIn.await(() -> shadowOf(gateway).peekNextStartedActivity() != null);
        assertEquals(FailureActivity.class.getName(), shadowOf(gateway).getNextStartedActivity().getComponent().getClassName());
        assertEquals("FAILED", Json.str(order(), "STATUS"));
    }

    @Test
    public void doorstepPaymentRecordsTheVisitRequest() {
        Payment_Cards_new cards = paymentPage(0);
        // Option "1" is door-step payment.
        Fragment doorstep = option(cards, "1");
        doorstep.getView().findViewById(R.id.pay).performClick();
        TextView message = doorstep.getView().findViewById(R.id.options);
        // The confirmation text arrives after the server answers, so the test waits for it before
        // reading the recorded visit.
        StandIn.await(() -> message.getText().length() > 0);
        JsonObject visit = server.state.member("BRN100001").getAsJsonArray("DOORSTEPREQUESTS").get(0).getAsJsonObject();
        // The visit records Gold's product 101 and the page total of 4390, and the message quotes
        // the visit's REQUESTID.
        assertEquals("101", Json.str(visit, "PRODUCTID"));
        assertEquals("4390", Json.str(visit, "AMOUNT"));
        assertTrue(message.getText().toString().contains(Json.str(visit, "REQUESTID")));
    }

    @Test
    public void uncheckedAddonLeavesTheTotalAndTheOrder() {
        Payment_Cards_new cards = paymentPage(0);
        TextView total = cards.findViewById(R.id.tvAddonTotalRate);
        // The total includes both add-ons: 3,690 for Gold plus 400 for add-on 201 plus 300 for
        // add-on 202 gives 4,390.
        assertEquals("Rs. 4,390", total.getText().toString());
        // Searching only the parent of the row tagged "201" makes sure the "Rs. 400" found belongs
        // to that add-on; it must be laid out with a width, not just present.
        View highlighter = labelled((View) cards.findViewById(R.id.layAddons).findViewWithTag("201").getParent(), "Rs. 400"); // its offer price
        assertTrue(highlighter != null && highlighter.isShown() && highlighter.getWidth() > 0);
        ((LinearLayout) cards.findViewById(R.id.layAddons)).findViewWithTag("202").performClick();
        // Unchecking 202 takes off its 300: 4,390 minus 300 is 4,090.
        assertEquals("Rs. 4,090", total.getText().toString());
        ((LinearLayout) cards.findViewById(R.id.layPaymentDetails)).findViewWithTag("11").performClick();
        StandIn.await(() -> shadowOf(cards).peekNextStartedActivity() != null);
        // The order keeps only the add-on still checked and the reduced amount.
        assertEquals("201", Json.str(order(), "ADDONPACKS"));
        assertEquals("4090", Json.str(order(), "AMOUNT"));
    }

    @Test
    public void upiCheckoutAnswersUnpaidAndThePageShowsWhy() {
        Intent upi = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.upi";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(upi, app);
        Payment_Cards_new cards = paymentPage(0);
        ((LinearLayout) cards.findViewById(R.id.layPaymentDetails)).findViewWithTag("18").performClick();
        // A one-element array holds the intent, because the lambda cannot assign a local variable;
        // starts with other request codes are popped and skipped until 45120 appears.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        StandIn.await(() -> (started[0] = shadowOf(cards).getNextStartedActivityForResult()) != null && started[0].requestCode == 45120);
        ShadowActivity.IntentForResult checkout = started[0];
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, checkout.intent).setup().get();
        // The web checkout finishes during setup, and its result code and intent are handed back
        // to the payment page as onActivityResult would deliver them.
        assertTrue(web.isFinishing());
        shadowOf(cards).receiveResult(checkout.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        // The page names the unpaid order by its ORDERID.
        assertTrue(((TextView) cards.findViewById(R.id.plan_fail)).getText().toString().contains(Json.str(order(), "ORDERID") + " was not paid"));
        assertEquals("18", Json.str(order(), "PAYMENTOPTION"));
    }

    /** The app's start with the member saved: Splash logs in and opens the home screen with the login answer. */
    static HomeScreenActivity start(StandInServer server, String matriId) {
        // Saves the login first, so Splash finds a saved member and goes on to the home screen.
        StandIn.login(server, RuntimeEnvironment.getApplication(), matriId);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Splash may start other screens first; started() skips them.
        return Robolectric.buildActivity(HomeScreenActivity.class, started(splash, HomeScreenActivity.class)).setup().get();
    }

    @Test
    public void getHelpOnLeavingThePackagesAsksForACallback() {
        // With the static flag empty, only the login answer can make the exit dialog offer help.
        Constants.PAYMENTCALLBACK = "";
        HomeScreenActivity home = start(server, "BRN100001"); // the login answer offers the help callback
        StandIn.await(() -> HomeScreenActivity.profileInfo != null);
        home.navigationTab.setSelectedItemId(3);
        PaymentOffersActivityNew offers = Robolectric.buildActivity(PaymentOffersActivityNew.class, started(home, PaymentOffersActivityNew.class)).setup().get();
        // The dialog is posted, so the main looper is idled before the test looks for it.
        offers.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // press() also checks that "Get help" is visible and tall enough to tap.
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Get help");
        StandIn.await(offers::isFinishing);
        // Exactly one callback request is recorded, and the packages screen closes after it.
        assertEquals(1, server.state.member("BRN100001").getAsJsonArray("CALLBACKREQUESTS").size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void astroMatchBoughtFromAHoroscopeReachesEveryPaymentOption() {
        // a paid member without the astro match add-on, as only test code can make one
        server.state.member("BRN100001").addProperty("PAIDSTATUS", "1");
        // The member is made paid in three places: the server's member, the static session flag
        // and the saved preference.
        Constants.SESSPAIDSTATUS = "1";
        SharedPreferenceData.getInstance().SaveDataInSharedPreferences(RuntimeEnvironment.getApplication(), new String[]{"SesPaid_Status"}, new String[]{"1"});
        // The other member needs a birth date on the horoscope so the horoscope screen can offer
        // Astro Match.
        Json.obj(server.state.member("BRN200001"), "HOROSCOPE").addProperty("BIRTHDATE", "1995-06-05");
        Intent link = new Intent(RuntimeEnvironment.getApplication(), ViewProfileActivity.class)
                .putExtra("matriId", "BRN200001").putExtra("UserName", "").putExtra("from", "deeplinking");
        ViewProfileActivity vp = Robolectric.buildActivity(ViewProfileActivity.class, link).setup().get();
        // The profile's content arrives from the server, so the test waits for a section the
        // answer fills in.
        StandIn.await(() -> shows(vp.getWindow().getDecorView(), "Basic Details")); // the profile's answer is shown
        // viewPager is static, so it is reached through the class and not the activity instance.
        ViewProfileActivity.viewPager.findViewById(R.id.horoscope).performClick();
        HoroscopeActivity horoscope = Robolectric.buildActivity(HoroscopeActivity.class, started(vp, HoroscopeActivity.class)).setup().get();
        Shown.press(horoscope.getWindow().getDecorView(), "Astro Match");
        AstroMatchDesc desc = Robolectric.buildActivity(AstroMatchDesc.class, started(horoscope, AstroMatchDesc.class)).setup().get();
        Shown.press(desc.getWindow().getDecorView(), desc.getString(R.string.membership_buynow));
        Payment_Cards_new cards = Robolectric.buildActivity(Payment_Cards_new.class, started(desc, Payment_Cards_new.class)).setup().get();
        LinearLayout rows = cards.findViewById(R.id.layPaymentDetails);
        StandIn.await(() -> rows.getChildCount() == 9); // an add-on's options: the packages' UPI and PayPal are not among them
        // The total is the add-on's own price, with no package price added.
        assertEquals("Rs. 300", ((TextView) cards.findViewById(R.id.tvAddonTotalRate)).getText().toString());
    }

    /** Taps the control that shows the label, once it is shown with a size a finger can press. */
    private static void press(View root, String label) {
        // Fails with the label in its message rather than tapping nothing.
        View control = labelled(root, label);
        // The 40 is in dp: at a density of 2.0 the control must be at least 80 pixels tall.
        assertTrue(label + " is shown", control != null && control.isShown() && control.getWidth() > 0 && control.getHeight() >= 40 * root.getResources().getDisplayMetrics().density);
        control.performClick();
    }

    /**
     * Depth-first, returning the first view in child order whose text equals the label exactly;
     * hidden views count too, so callers check isShown themselves.
     */
    private static View labelled(View view, String label) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = labelled(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Unlike labelled, this matches text that contains the string and only counts a TextView that
     * is shown.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The tabbed packages screen, turned once its packages show: it shows them again. */
    @Test
    public void tabbedPackagesShowAgainAfterATurn() {
        // Unlike PaymentOffersActivityNew, this tabbed screen puts its packages in a pager.
        ActivityController<PaymentOffersActivity> screen = Robolectric.buildActivity(PaymentOffersActivity.class).setup();
        StandIn.await(() -> Shown.shows(screen.get().findViewById(R.id.pagerforpayment), "GOLD PACK"));
        // recreate() destroys the activity and builds a new one, as a screen turn would.
        screen.recreate();
        // The new instance loads again; the test waits for its loading view to hide and then idles
        // the looper so the pager's pages are drawn before the check.
        StandIn.await(() -> !screen.get().findViewById(R.id.loading).isShown());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the packages show again", Shown.shows(screen.get().findViewById(R.id.pagerforpayment), "GOLD PACK"));
    }

    @Test
    public void packagesScreenOffersARetryWhenTheServerCannotBeReached() {
        // Stopped before the screen is built, so its first request fails.
        server.stop(); // the server cannot be reached
        PaymentOffersActivityNew offers = Robolectric.buildActivity(PaymentOffersActivityNew.class).setup().get();
        // The timeout view, which offers the retry, replaces the loading view rather than showing
        // beside it.
        StandIn.await(() -> offers.findViewById(R.id.connection_timeout_id).isShown());
        assertFalse(offers.findViewById(R.id.loading).isShown());
    }

    @Test
    public void getHelpOfflineSaysSoAndAsksNothing() {
        // With the flag "1" and ExitPopupClicked "0", back shows the exit dialog with its Get help
        // button.
        Constants.PAYMENTCALLBACK = "1";
        SharedPreferenceData.getInstance().SaveDataInSharedPreferences(RuntimeEnvironment.getApplication(), new String[]{"ExitPopupClicked"}, new String[]{"0"});
        PaymentOffersActivityNew offers = Robolectric.buildActivity(PaymentOffersActivityNew.class).setup().get();
        offers.onBackPressed();
        ConnectivityManager cm = (ConnectivityManager) offers.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty capabilities leave the active network with no connection; this is set after the
        // dialog opens and before the tap.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        offers.dialog.findViewById(R.id.btnPayGetHelp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The offline toast shows, the screen stays open and the member gets no CALLBACKREQUESTS
        // key at all.
        assertTrue(ShadowToast.showedToast(offers.getString(R.string.network_msg)));
        assertFalse(offers.isFinishing());
        assertFalse(server.state.member("BRN100001").has("CALLBACKREQUESTS"));
    }
}
