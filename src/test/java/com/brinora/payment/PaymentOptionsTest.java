/*
 * Exercises the payment page's options other than cards and UPI through Robolectric, with a fresh
 * StandInServer for each test. paymentPage() walks from the packages screen to the payment page
 * for the first plan. option() taps a row and returns the fragment shown in the page itself, while
 * offline() taps a row and returns the fragment of the PaymentActivity that row starts. Each test
 * checks both what the screen shows and the member's first order on the server (order()), whose
 * status ends as FAILED or UNPAID. beside() also checks the layout, so a value drawn away from its
 * caption fails the test just as a wrong value does.
 */
package com.brinora.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.brinora.ui.activities.FailureActivity;
import com.brinora.ui.activities.Gateway;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.JuspayGateway;
import com.brinora.ui.activities.PaymentActivity;
import com.brinora.ui.activities.PaymentCardsActivity;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.ui.activities.PaypalActivity;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.fragments.Common_RightMenu_Fragment1;
import com.brinora.ui.fragments.EEFCFragment;
import com.brinora.ui.fragments.PaymentBranchNEFT;
import com.brinora.utils.Constants;
import com.brinora.utils.UrlGenerator;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

/**
 * The payment options of the payment page besides cards and UPI: net banking, Paytm and PayPal take
 * no payment (billing stand-ins), and the offline ones (RTGS/NEFT, bank branch, EEFC) show the
 * server's accounts to pay into.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentOptionsTest {

    /**
     * Each test has its own server, so the order that order() reads is always the one this test
     * created.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Starts a new server for this test and stores the session for BRN100001 in the
        // application.
        server = StandIn.start();
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        Constants.ADDON_SEPERATE = false;
        // An empty selectbank means no bank is preselected, so the net-banking form starts without
        // a bank.
        Constants.selectbank = "";
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
        Splash.sp = null;
        Constants.GatewayMode = ""; // as a new start has it; gatewayCancelledOfflineCloses sets it
    }

    /** The packages screen, Gold chosen, Upgrade now: the payment page with its options. */
    private Payment_Cards_new paymentPage() {
        // Three plan rows means the packages have loaded; the first plan is chosen and then
        // confirmed with the activate button.
        PaymentOffersActivityNew offers = Robolectric.buildActivity(PaymentOffersActivityNew.class).setup().get();
        RecyclerView plans = offers.findViewById(R.id.rvSelectPlan);
        StandIn.await(() -> plans.getChildCount() == 3);
        plans.getChildAt(0).performClick();
        offers.findViewById(R.id.btnActivate).performClick();
        // The payment page is built from the intent the packages screen started; eleven rows means
        // all of its options are listed.
        Payment_Cards_new cards = Robolectric.buildActivity(Payment_Cards_new.class, shadowOf(offers).getNextStartedActivity()).setup().get();
        LinearLayout rows = cards.findViewById(R.id.layPaymentDetails);
        StandIn.await(() -> rows.getChildCount() == 11);
        return cards;
    }

    /** Taps the option's row and waits for the screen it opens in the row. */
    private static Fragment option(Payment_Cards_new cards, String key) {
        ((LinearLayout) cards.findViewById(R.id.layPaymentDetails)).findViewWithTag(key).performClick();
        // Waits until a fragment has been added and its view created, and takes the first fragment
        // in the manager as the option's screen.
        StandIn.await(() -> !cards.getSupportFragmentManager().getFragments().isEmpty()
                && cards.getSupportFragmentManager().getFragments().get(0).getView() != null);
        return cards.getSupportFragmentManager().getFragments().get(0);
    }

    /** Taps an offline option's row: its page (PaymentActivity) opens with the option's fragment. */
    private static Fragment offline(Payment_Cards_new cards, String key) {
        ((LinearLayout) cards.findViewById(R.id.layPaymentDetails)).findViewWithTag(key).performClick();
        // Offline rows start an activity instead of showing a fragment in the page.
        StandIn.await(() -> shadowOf(cards).peekNextStartedActivity() != null);
        Intent page = shadowOf(cards).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), page.getComponent().getClassName());
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, page).setup().get();
        // The option's fragment sits in the R.id.loginfragment container; the extra idle finishes
        // layout so beside() reads real positions.
        StandIn.await(() -> payment.getSupportFragmentManager().findFragmentById(R.id.loginfragment) != null
                && payment.getSupportFragmentManager().findFragmentById(R.id.loginfragment).getView() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return payment.getSupportFragmentManager().findFragmentById(R.id.loginfragment);
    }

    /** The value the page shows beside the caption: the one it labels, to its right on the same line. */
    private static String beside(View page, String caption) {
        // The value is found through the caption's labelFor id, within the caption's parent, so
        // caption and value must share a parent.
        View label = Shown.find(page, caption);
        View value = ((View) label.getParent()).findViewById(label.getLabelFor());
        int[] at = new int[2], valueAt = new int[2];
        label.getLocationInWindow(at);
        value.getLocationInWindow(valueAt);
        // The value must be shown, start at or right of the caption's right edge (caption at x 16,
        // width 200 means value x ≥ 216), and overlap it vertically.
        assertTrue(caption + " beside its value", value.isShown() && valueAt[0] >= at[0] + label.getWidth() && valueAt[1] < at[1] + label.getHeight() && at[1] < valueAt[1] + value.getHeight());
        return ((TextView) value).getText().toString();
    }

    private JsonObject order() {
        // Takes the first order in ORDERS, which is the order this test's payment created.
        return server.state.member("BRN100001").getAsJsonArray("ORDERS").get(0).getAsJsonObject();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void netBankingAsksForABankThenTheGatewayAnswersUnpaid() {
        // the login at the app's start keeps the member's country as the server answers it
        UpgradeTest.started(Robolectric.buildActivity(Splash.class).setup().get(), HomeScreenActivity.class);
        // The start through Splash has already run, so the member's country is the one the server
        // gave at login.
        Payment_Cards_new cards = paymentPage();
        Fragment netbanking = option(cards, "3");
        // Pressing pay with no bank chosen sets the "Select Bank" error and starts nothing; the
        // assertNull checks that nothing was started.
        netbanking.getView().findViewById(R.id.pay).performClick();
        assertEquals("Select Bank", String.valueOf(((TextInputLayout) netbanking.getView().findViewById(R.id.select_bank_layout)).getError()));
        assertNull(shadowOf(cards).getNextStartedActivity());

        // the bank list the member's country gets (the app's own India key): picked from the list
        netbanking.getView().findViewById(R.id.select_bank_button).performClick();
        // Idling lets the side list fragment that the bank button opens be attached before its
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView banks = ((Common_RightMenu_Fragment1) cards.getSupportFragmentManager().findFragmentById(R.id.right_sliding_forbank_frameLayout)).reg_listView;
        // The member's country gets five banks, and the one at position 3 is picked.
        assertEquals(5, banks.getAdapter().getCount());
        banks.performItemClick(null, 3, 3);
        assertEquals("Kotak Mahindra Bank", ((TextView) netbanking.getView().findViewById(R.id.select_bank_button)).getText().toString());
        netbanking.getView().findViewById(R.id.pay).performClick();
        Intent toGateway = shadowOf(cards).getNextStartedActivity();
        assertEquals(JuspayGateway.class.getName(), toGateway.getComponent().getClassName());
        // The gateway parameters carry the picked bank's code as BankCode.
        assertTrue(toGateway.getStringExtra("params").contains("BankCode=KOTAK"));
        JuspayGateway gateway = Robolectric.buildActivity(JuspayGateway.class, toGateway).setup().get();
        // The gateway takes no payment: it starts FailureActivity, the server stores option "3"
        // with status FAILED, and PAIDSTATUS stays "0".
        StandIn.await(() -> shadowOf(gateway).peekNextStartedActivity() != null);
        assertEquals(FailureActivity.class.getName(), shadowOf(gateway).getNextStartedActivity().getComponent().getClassName());
        assertEquals("3", Json.str(order(), "PAYMENTOPTION"));
        assertEquals("FAILED", Json.str(order(), "STATUS"));
        assertEquals("0", Json.str(server.state.member("BRN100001"), "PAIDSTATUS"));

        // a quick bank button, pressed where it is shown, pays through that bank at once
        Shown.press(cards.getWindow().getDecorView(), "SBI");
        // The quick bank button skips the list and starts the gateway at once with its own bank
        // code.
        assertTrue(shadowOf(cards).getNextStartedActivity().getStringExtra("params").contains("BankCode=SBI"));
    }

    /**
     * Net banking through the app's own gateway page (the server's browser mode "0"), cancelled
     * once the network is gone: the failure cannot be reported, and the gateway screen closes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gatewayCancelledOfflineCloses() {
        Payment_Cards_new cards = paymentPage();
        // Opens the net-banking option so that its quick bank buttons are on screen.
        option(cards, "3");
        // Set before the press, so the button opens the app's own Gateway activity instead of
        // JuspayGateway; tearDown clears it again.
        Constants.GatewayMode = "0";
        Shown.press(cards.getWindow().getDecorView(), "SBI");
        Intent toGateway = shadowOf(cards).getNextStartedActivity();
        assertEquals(Gateway.class.getName(), toGateway.getComponent().getClassName());
        Gateway gateway = Robolectric.buildActivity(Gateway.class, toGateway).setup().get();
        ConnectivityManager cm = (ConnectivityManager) gateway.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty network capabilities make the active network look as if it has no internet access.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        // Back opens a cancel dialog, and its positive button confirms the cancel.
        gateway.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the gateway screen closes", gateway.isFinishing());
        // The order stays "UNPAID" rather than "FAILED", because the failure could not be sent to
        // the server.
        assertEquals("UNPAID", Json.str(order(), "STATUS"));
    }

    /**
     * The add-on's payment options (quick add-on menu, Astro Match) are those its option
     * page can take, not the packages' UPI and PayPal; an option's row pressed where it is shown
     * opens its page, which goes on to the gateway; rows scrolled in and out show their own option's icons.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void addOnOptionRowOpensThatOptionsPage() {
        // A free member with no cached profile, so the home screen loads the profile again and
        // shows the add-on menu.
        Constants.SESSPAIDSTATUS = "0";
        HomeScreenActivity.profileInfo = null;
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // Waits until the home screen has stored the add-on's product ID "202" and its floating
        // menu is visible.
        StandIn.await(() -> "202".equals(SharedPreferenceData.getInstance().getDataInSharedPreferences(home, "AstroProductId")) && home.fabMenuLay.isShown());
        Shown.press(home.fabMenu, home.getString(R.string.quick_addon));
        Shown.press(home.getWindow().getDecorView(), home.getString(R.string.title_astro_match_desc));
        // The options screen is built from the intent the home screen started for
        // PaymentCardsActivity.
        PaymentCardsActivity options = Robolectric.buildActivity(PaymentCardsActivity.class, StandIn.started(home, PaymentCardsActivity.class).intent).setup().get();
        StandIn.await(() -> Shown.shows(options.getWindow().getDecorView(), "RuPay"));
        Shown.press(options.getWindow().getDecorView(), "RuPay");
        Intent page = shadowOf(options).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), page.getComponent().getClassName());
        // The options screen passes its whole option list and the chosen position; the entry at
        // that position must be option "11".
        List<HashMap<String, String>> listed = (List<HashMap<String, String>>) page.getSerializableExtra("pay_option");
        assertEquals("11", listed.get(page.getIntExtra("position", -1)).get("PAYMENTOPTION")); // RuPay's
        // The add-on's list must not contain options "18" or "10", which only the package payment
        // offers.
        assertTrue(listed.stream().noneMatch(o -> o.get("PAYMENTOPTION").matches("18|10")));
        PaymentActivity rupay = Robolectric.buildActivity(PaymentActivity.class, page).setup().get();
        StandIn.await(() -> { // screens the home screen opened before are passed over
            // Takes recorded starts one at a time until one is the gateway, so earlier starts left
            // over from other screens do not fail the wait.
            Intent next = shadowOf(rupay).getNextStartedActivity();
            return next != null && JuspayGateway.class.getName().equals(next.getComponent().getClassName());
        });
        Shown.press(options.getWindow().getDecorView(), "Paytm"); // back on the options, Paytm's page shows the amount of the add-on's order
        PaymentActivity paytm = Robolectric.buildActivity(PaymentActivity.class, shadowOf(options).getNextStartedActivity()).setup().get();
        StandIn.await(() -> paytm.findViewById(R.id.plan_details) != null);
        // The amount due, 300, is the amount of the add-on's order.
        assertEquals("Amount Due 300", ((TextView) paytm.findViewById(R.id.plan_details)).getText().toString());

        // back on the options, scrolled down and up again: each row shown has its own option's icon, as a row first made for it has
        ListView rows = options.findViewById(R.id.list_view);
        // down is 1 and then −1: the list scrolls to the bottom and then back to the top.
        for (int down = 1; down >= -1; down -= 2) {
            do {
                // Each step moves half of the list's height, so every row is drawn in between,
                // possibly in a recycled view.
                rows.scrollListBy(down * rows.getHeight() / 2);
                shadowOf(Looper.getMainLooper()).idle();
                for (int i = 0; i < rows.getChildCount(); i++) {
                    int at = rows.getFirstVisiblePosition() + i;
                    // Positions below the header count are header views and have no option icon,
                    // so they are skipped.
                    if (at >= rows.getHeaderViewsCount()) {
                        TextView shown = rows.getChildAt(i).findViewById(R.id.payment_creditcard);
                        // A row built fresh with no view to reuse is the reference; the same
                        // ConstantState shows the recycled row draws the same icon.
                        TextView fresh = rows.getAdapter().getView(at, null, rows).findViewById(R.id.payment_creditcard);
                        assertEquals(shown.getText() + "'s icon", fresh.getCompoundDrawables()[0].getConstantState(), shown.getCompoundDrawables()[0].getConstantState());
                    }
                }
            } while (rows.canScrollVertically(down));
        }
    }

    @Test
    public void paytmTakesNoPayment() {
        Payment_Cards_new cards = paymentPage();
        // Option "13" opens its screen inside the payment page; 4390 is the Gold plan together
        // with its add-ons.
        Fragment paytm = option(cards, "13");
        assertEquals("Amount Due 4390", ((TextView) paytm.getView().findViewById(R.id.plan_details)).getText().toString()); // Gold and its add-ons
        paytm.getView().findViewById(R.id.pay).performClick();
        // After pay, the failure text names the server's order ID, and the server keeps that order
        // "UNPAID".
        assertTrue(((TextView) paytm.getView().findViewById(R.id.plan_fail)).getText().toString()
                .contains("order " + Json.str(order(), "ORDERID") + " was not paid"));
        assertEquals("UNPAID", Json.str(order(), "STATUS"));
    }

    @Test
    public void payPalPageKeepsTheOrderFailedAndShowsTheRefusal() throws Exception {
        Payment_Cards_new cards = paymentPage();
        ((LinearLayout) cards.findViewById(R.id.layPaymentDetails)).findViewWithTag("10").performClick();
        // Option "10" starts its own activity rather than showing a fragment inside the page.
        Intent toPaypal = shadowOf(cards).getNextStartedActivity();
        assertEquals(PaypalActivity.class.getName(), toPaypal.getComponent().getClassName());
        PaypalActivity paypal = Robolectric.buildActivity(PaypalActivity.class, toPaypal).setup().get();
        // The URL the web view loaded ends with the product and the add-on packs of the order.
        String page = shadowOf(paypal.mWebview).getLastLoadedUrl();
        assertTrue(page.endsWith("ProductId=101&specialOfferAddon=201,202"));
        // the page the web view loads
        HttpURLConnection get = (HttpURLConnection) new URL(page).openConnection();
        assertEquals(200, get.getResponseCode());
        String shown = new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(shown.contains("order " + Json.str(order(), "ORDERID") + " was not paid"));
        // The server records option "10", the add-on packs "201,202", and status "FAILED" for the
        // order.
        assertEquals("10", Json.str(order(), "PAYMENTOPTION"));
        assertEquals("201,202", Json.str(order(), "ADDONPACKS"));
        assertEquals("FAILED", Json.str(order(), "STATUS"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void offlineOptionsShowTheAccountsToPayInto() throws Exception {
        Payment_Cards_new cards = paymentPage();
        // Option "6" shows the account and IFSC code to pay into, each read from beside its
        // caption.
        Fragment neft = offline(cards, "6");
        assertTrue(neft instanceof PaymentBranchNEFT);
        assertEquals("000100200300", beside(neft.getView(), "Account number"));
        assertEquals("EXMP0000001", beside(neft.getView(), "IFSC code"));

        // Option "7" uses the same fragment class and also lists branches, with a message and the
        // bank's logo in each row.
        Fragment branch = offline(cards, "7");
        assertTrue(branch instanceof PaymentBranchNEFT);
        RecyclerView branches = branch.getView().findViewById(R.id.recyclerview);
        assertEquals("Deposit at any Lotus Pond Bank branch and mail us the receipt", ((TextView) branches.getChildAt(0).findViewById(R.id.tvBranchMessage)).getText().toString());
        assertEquals("Membership Payments Account", beside(branch.getView(), "Account name"));
        // The logo is loaded after the list is shown, so the test waits until the image has a
        // drawable.
        StandIn.await(() -> ((ImageView) branches.getChildAt(0).findViewById(R.id.ivBankLogo)).getDrawable() != null); // the bank's logo
        // The link opens an ACTION_VIEW intent on the server's base URL for 0; that page is
        // fetched and must list the branches.
        Shown.press(branch.getView(), "Find a branch near you");
        Intent find = shadowOf(branch.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, find.getAction());
        assertTrue(find.getDataString().startsWith(UrlGenerator.getRetrofitBaseUrl(0)));
        String page = new String(new URL(find.getDataString()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page.contains("Lotus Pond Bank branches") && page.contains("88 Ninth Main Road, Jayanagar, Bengaluru 560041"));

        // Option "14" shows five captions, each checked with its value drawn beside it.
        Fragment eefc = offline(cards, "14");
        assertTrue(eefc instanceof EEFCFragment);
        String[][] values = {{"Account number", "000100200301"}, {"IFSC code", "EXMP0000001"}, {"SWIFT code", "EXMPINBB"},
                {"Correspondent bank's account number", "000900800700"}, {"Correspondent bank's SWIFT code", "EXMPUS33"}};
        for (String[] value : values) {
            assertEquals(value[1], beside(eefc.getView(), value[0]));
        }
        // Showing the offline accounts takes no payment, so the order stays "UNPAID".
        assertEquals("UNPAID", Json.str(order(), "STATUS"));
    }
}
