/*
 * Drives the membership screens through Robolectric against a StandInServer started fresh for each
 * test. Tests edit BRN100001's record in the server state to make a paid member, then check both
 * what the screens show and what the server records (AUTORENEW, ORDERS, ADDONS). Activities that
 * one screen starts are built from the intent Robolectric recorded, so each step follows the app's
 * own navigation. setUp and tearDown reset the static Constants fields, Splash.sp and
 * HomeScreenActivity.profileInfo, because these survive from one test to the next. The login tests
 * set LOGINCOUNT to one less than the login being simulated, so the server reaches that count when
 * the app logs in.
 */
package com.brinora.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.FailureActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.IntermediatePaymentPromo;
import com.brinora.ui.activities.JuspayGateway;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.ui.activities.PaymentPromotionActivity;
import com.brinora.ui.activities.Splash;
import com.brinora.utils.Constants;
import com.brinora.view.intermediate.IntermediateActivity;
import com.brinora.view.payment.MemberShipInfo;
import com.brinora.view.payment.MembershipAutoRenew;
import com.brinora.view.payment.Payment_Cards_new;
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


/**
 * The membership details the server holds (from the menu), auto-renewal turned on and off, an add-on
 * bought from the details (the gateway takes no payment), the upgrade to a higher pack, and the pages a
 * login opens by the member's login count and state (the promotions of a free member, a profile-completion page).
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    /**
     * Each test gets its own server, so changes a test makes to the member's record do not reach
     * other tests.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Starts a new server with freshly loaded state for this test only, and stores the session
        // for BRN100001 in the application.
        server = StandIn.start();
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        // These static flags would otherwise keep whatever value an earlier test or screen left,
        // which changes which screens and promotions appear.
        Constants.ADDON_SEPERATE = false;
        Constants.isMatchifyBannerEnable = false;
        Constants.isFromRegistration = false;
        HomeScreenActivity.profileInfo = null; // an earlier class may have left its member's profile loaded
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
        // Splash.sp is static and would carry the previous test's preferences into the next one.
        Splash.sp = null;
        // Reset to empty because the membership-details test sets it to "1".
        Constants.SESSPAIDSTATUS = "";
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void membershipDetailsFromTheMenuShowWhatTheServerHolds() {
        // a paid membership can only come from a test: the billing stand-in takes no payment
        JsonObject member = server.state.member("BRN100001");
        // Product 102 is the package shown as "Diamond", and EXPIRESON is the date the details
        // screen shows.
        member.addProperty("PAIDSTATUS", "1");
        member.addProperty("PRODUCTID", "102");
        member.addProperty("PAIDON", "2026-12-01");
        member.addProperty("EXPIRESON", "2027-06-01");
        Constants.SESSPAIDSTATUS = "1"; // as the login of a paid member leaves it
        // The paid flag is also written to the shared preferences under SesPaid_Status, so both
        // the static and the stored value agree on a paid member.
        SharedPreferenceData.getInstance().SaveDataInSharedPreferences(RuntimeEnvironment.getApplication(), new String[]{"SesPaid_Status"}, new String[]{"1"});
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // setUp cleared profileInfo, so this waits until the home screen has loaded the member's
        // profile from the server.
        StandIn.await(() -> HomeScreenActivity.profileInfo != null);
        // Tab 4 is the menu tab; idling the main looper runs the pending work so its views are
        // laid out before they are read.
        home.navigationTab.setSelectedItemId(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Membership: Diamond", ((TextView) home.findViewById(R.id.tvMembershipDetail)).getText().toString());
        assertEquals("Renew or upgrade", ((TextView) home.findViewById(R.id.layUpgradeNow)).getText().toString());
        // Presses the text where it is drawn, then builds MemberShipInfo from the intent the home
        // screen started, so the screen gets the extras the menu passes.
        Shown.press(home.getWindow().getDecorView(), "Membership: Diamond");
        MemberShipInfo info = Robolectric.buildActivity(MemberShipInfo.class, UpgradeTest.started(home, MemberShipInfo.class)).setup().get();
        // The content layout becomes visible only after the details have loaded, so waiting for it
        // keeps the text checks from running on empty views.
        StandIn.await(() -> info.findViewById(R.id.layMemberDetailContent).getVisibility() == View.VISIBLE);
        assertEquals("BRN100001", text(info, R.id.tvMatriId));
        assertEquals("Diamond", text(info, R.id.tvMembershipType));
        assertEquals("2027-06-01", text(info, R.id.tvExpireDate));
        // The SMS total of 50 comes from the Diamond package's figures on the server.
        assertEquals("50", text(info, R.id.tvSmsTotalCount));
        assertEquals("50", text(info, R.id.tvMobTotalCount)); // the Diamond package's contact numbers (payments.json)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void autoRenewalIsTurnedOnAndOffFromTheMembershipNote() {
        // A Gold member (product 101) whose renewal date is 2027-03-01; AUTORENEW is not set, so
        // the note offers to turn renewal on.
        JsonObject member = server.state.member("BRN100001");
        member.addProperty("PAIDSTATUS", "1");
        member.addProperty("PRODUCTID", "101");
        member.addProperty("EXPIRESON", "2027-03-01");
        // Built without an intent, as the details screen can open directly.
        MemberShipInfo info = Robolectric.buildActivity(MemberShipInfo.class).setup().get();
        StandIn.await(() -> info.findViewById(R.id.layMemberDetailContent).getVisibility() == View.VISIBLE);
        TextView note = info.findViewById(R.id.tvMembershipNote);
        assertEquals("Auto renewal of your membership is off. Turn on", note.getText().toString());
        // Tapping "Turn on" sets AUTORENEW to "1" on the server, and the screen then starts the
        // renewal screen for a result.
        pressLink(note);
        StandIn.await(() -> shadowOf(info).peekNextStartedActivityForResult() != null);
        assertEquals("1", Json.str(member, "AUTORENEW"));

        LinearLayout addons = info.findViewById(R.id.addonLayout);
        // The number of add-on blocks and the summary are recorded before the round trip, so the
        // test can tell whether the result makes the screen add them a second time.
        int blocks = addons.getChildCount();
        String summary = text(info, R.id.tvMemberDesc);
        // getNextStartedActivityForResult removes the recorded start, and its intent is also the
        // key used to deliver the result below.
        Intent toRenew = shadowOf(info).getNextStartedActivityForResult().intent;
        MembershipAutoRenew renew = Robolectric.buildActivity(MembershipAutoRenew.class, toRenew).setup().get();
        TextView renewNote = renew.findViewById(R.id.tvMembershipNote);
        // The renewal date in the note is the member's EXPIRESON value.
        assertEquals("Your membership will be renewed automatically on 2027-03-01. Turn off", renewNote.getText().toString());
        pressLink(renewNote);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the dialog's negative button, the server's flag must go back to "0", and the note
        // must then switch to the "off" text.
        StandIn.await(() -> "0".equals(Json.str(member, "AUTORENEW")));
        StandIn.await(() -> renewNote.getText().toString().startsWith("Auto renewal of your membership is off"));
        renew.onBackPressed(); // back on the details, each add-on and the summary are shown once
        // Robolectric does not pass results between activities built separately, so the renewal
        // screen's result code and intent are delivered to the details screen by hand.
        shadowOf(info).receiveResult(toRenew, shadowOf(renew).getResultCode(), shadowOf(renew).getResultIntent());
        // Returning from the renewal screen must not duplicate the add-on blocks or change the
        // summary.
        assertEquals(blocks, addons.getChildCount());
        assertEquals(summary, text(info, R.id.tvMemberDesc));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addOnBoughtFromTheMembershipDetailsReachesTheGatewayWhichAnswersUnpaid() {
        JsonObject member = server.state.member("BRN100001");
        member.addProperty("PAIDSTATUS", "1");
        member.addProperty("PRODUCTID", "101");
        MemberShipInfo info = Robolectric.buildActivity(MemberShipInfo.class).setup().get();
        StandIn.await(() -> info.findViewById(R.id.layMemberDetailContent).getVisibility() == View.VISIBLE);
        // Finds the "Astro Match" text and presses the buy-now label inside that same parent, so
        // the button of this add-on is pressed and not another add-on's.
        Shown.press((View) Shown.find(info.getWindow().getDecorView(), "Astro Match").getParent(), info.getString(R.string.membership_buynow));
        Payment_Cards_new cards = Robolectric.buildActivity(Payment_Cards_new.class, shadowOf(info).getNextStartedActivity()).setup().get();
        LinearLayout rows = cards.findViewById(R.id.layPaymentDetails);
        // Nine rows on the payment page for an add-on, against eleven for a package in the upgrade
        // test.
        StandIn.await(() -> rows.getChildCount() == 9); // an add-on's options
        // Row tag "11" is the payment option; the page then starts the gateway activity.
        rows.findViewWithTag("11").performClick();
        StandIn.await(() -> shadowOf(cards).peekNextStartedActivity() != null);
        // The gateway takes no payment and starts FailureActivity; the server records the order as
        // failed.
        JuspayGateway gateway = Robolectric.buildActivity(JuspayGateway.class, shadowOf(cards).getNextStartedActivity()).setup().get();
        StandIn.await(() -> shadowOf(gateway).peekNextStartedActivity() != null);
        assertEquals(FailureActivity.class.getName(), shadowOf(gateway).getNextStartedActivity().getComponent().getClassName());
        // The first order holds the add-on's product 202 and amount 300, and ADDONS stays absent
        // because nothing was paid.
        JsonObject order = member.getAsJsonArray("ORDERS").get(0).getAsJsonObject();
        assertEquals("202", Json.str(order, "PRODUCTID"));
        assertEquals("300", Json.str(order, "AMOUNT"));
        assertEquals("FAILED", Json.str(order, "STATUS"));
        assertEquals(false, member.has("ADDONS"));
    }

    /** Taps the note's link (Turn on / Turn off) where it is drawn, as a finger would. */
    private static void pressLink(TextView note) {
        Shown.find(note.getRootView(), note.getText().toString()); // scrolled into sight
        // The note's text is a Spanned holding the link as a ClickableSpan; the first span found
        // is the one that is tapped.
        Spanned text = (Spanned) note.getText();
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        // Takes the middle character of the link, for example (40 + 48) / 2 = 44, so the tap lands
        // inside the link rather than on its edge.
        int at = (text.getSpanStart(link) + text.getSpanEnd(link)) / 2;
        int line = note.getLayout().getLineForOffset(at);
        int[] xy = new int[2];
        note.getLocationInWindow(xy);
        // The window position of the note, plus its padding, plus the horizontal offset of that
        // character inside the layout gives x in window coordinates.
        float x = xy[0] + note.getTotalPaddingLeft() + note.getLayout().getPrimaryHorizontal(at);
        // y is the middle of the line that holds the character, for example a line from 60 to 100
        // gives 80, plus the note's top and padding.
        float y = xy[1] + note.getTotalPaddingTop() + (note.getLayout().getLineTop(line) + note.getLayout().getLineBottom(line)) / 2f;
        // A point below the root view would never reach the note, so the test fails here with the
        // computed y instead of silently missing the link.
        assertTrue("the note's link lies outside the screen at " + y, y < note.getRootView().getHeight());
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart are dispatched from the root view, so the
        // touch goes through the normal view hierarchy like a real tap.
        note.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        note.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the click posted to the main looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MemberShipInfo info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void upgradeToTheHigherPackOrdersTheDifference() {
        // A Gold member (product 101), for whom the details screen shows the button to move to the
        // higher pack.
        JsonObject member = server.state.member("BRN100001");
        member.addProperty("PAIDSTATUS", "1");
        member.addProperty("PRODUCTID", "101");
        MemberShipInfo info = Robolectric.buildActivity(MemberShipInfo.class).setup().get();
        StandIn.await(() -> info.findViewById(R.id.btnUpgradeHigher).getVisibility() == View.VISIBLE);
        Shown.press(info.getWindow().getDecorView(), info.getString(R.string.memberinfo_higher_pack));
        Payment_Cards_new cards = Robolectric.buildActivity(Payment_Cards_new.class, shadowOf(info).getNextStartedActivity()).setup().get();
        LinearLayout rows = cards.findViewById(R.id.layPaymentDetails);
        // Eleven rows means the page has loaded the options of a package purchase.
        StandIn.await(() -> rows.getChildCount() == 11);
        assertEquals("Rs. 2,950", ((TextView) cards.findViewById(R.id.tvAddonTotalRate)).getText().toString());
        rows.findViewWithTag("11").performClick();
        StandIn.await(() -> shadowOf(cards).peekNextStartedActivity() != null);
        // The gateway parameters carry the same total that is shown, Amount=2950.
        assertTrue(shadowOf(cards).getNextStartedActivity().getStringExtra("params").contains("Amount=2950"));
        // The order names product 102 and the amount 2950, the difference charged for the move
        // from Gold.
        JsonObject order = member.getAsJsonArray("ORDERS").get(0).getAsJsonObject();
        assertEquals("102", Json.str(order, "PRODUCTID"));
        assertEquals("2950", Json.str(order, "AMOUNT"));
    }

    /** The member's n-th login (the server counts them) from the app's start, to the home screen. */
    private HomeScreenActivity login(int n) {
        // Stores n − 1 logins, for example "3" for login(4), so the login that follows is the
        // member's n-th.
        server.state.member("BRN100001").addProperty("LOGINCOUNT", String.valueOf(n - 1));
        // UpgradeTest.start runs the app from its start screen through login to the home screen.
        return UpgradeTest.start(server, "BRN100001");
    }

    @Test
    public void welcomePromotionOfTheFirstLoginListsTheOfferAndLeadsToThePackages() {
        HomeScreenActivity home = login(1);
        // On the first login, the home screen opens the welcome promotion; it is built from the
        // intent it recorded.
        PaymentPromotionActivity promotion = Robolectric.buildActivity(PaymentPromotionActivity.class, UpgradeTest.started(home, PaymentPromotionActivity.class)).setup().get();
        LinearLayout benefits = promotion.findViewById(R.id.offerbenifits);
        // The second row of the benefits is numbered "2." and lists the contact numbers the offer
        // includes.
        assertEquals("2. View 50 contact numbers", ((TextView) benefits.getChildAt(1)).getText().toString());
        promotion.findViewById(R.id.start).performClick();
        assertEquals(PaymentOffersActivityNew.class.getName(), shadowOf(promotion).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paymentPromotionOfAFreeMembersFourthLoginLeadsToThePackages() {
        HomeScreenActivity home = login(4);
        // A free member's fourth login opens IntermediatePaymentPromo instead of the welcome
        // promotion.
        IntermediatePaymentPromo promo = Robolectric.buildActivity(IntermediatePaymentPromo.class, UpgradeTest.started(home, IntermediatePaymentPromo.class)).setup().get();
        assertEquals("Save up to 10% on Classic memberships", promo.tvExpiryDays.getText().toString());
        assertEquals("Upgrade now", promo.btnActivate.getText().toString());
        promo.btnActivate.performClick();
        assertEquals(PaymentOffersActivityNew.class.getName(), shadowOf(promo).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upgradePageOfASixthLoginOffersThePackageLeftUnpaid() {
        JsonObject unpaid = new JsonObject(); // an order the gateway refused earlier
        unpaid.addProperty("PRODUCTID", "102");
        unpaid.addProperty("STATUS", "FAILED");
        // The failed order for product 102 is stored before login, so the upgrade page can offer
        // that package again.
        Json.arr(server.state.member("BRN100001"), "ORDERS").add(unpaid);
        HomeScreenActivity home = login(6);
        IntermediateActivity page = Robolectric.buildActivity(IntermediateActivity.class, UpgradeTest.started(home, IntermediateActivity.class)).setup().get();
        // The description names product 102's package, and pressing the call to action passes
        // "102" to the packages screen as paymentproductid.
        assertEquals(page.getString(R.string.inter_upgrade, "Diamond (6 months)"), page.getMHomeModel().getInterDesc().get());
        Shown.press(page.getWindow().getDecorView(), page.getString(R.string.inter_upgrade_cta));
        Intent offers = shadowOf(page).getNextStartedActivity();
        assertEquals(PaymentOffersActivityNew.class.getName(), offers.getComponent().getClassName());
        assertEquals("102", offers.getStringExtra("paymentproductid"));
    }

    @Test
    public void completionPageOfALoginAsksForWhatTheProfileLacks() {
        // The member gets a photo and a horoscope birth date, so the completion page shown on the
        // third login asks for something else.
        JsonObject member = server.state.member("BRN100001");
        Json.arr(member, "PHOTOS").add("BRN100001-1.jpg");
        Json.obj(member, "HOROSCOPE").addProperty("BIRTHDATE", "1993-04-12");
        HomeScreenActivity home = login(3);
        IntermediateActivity page = Robolectric.buildActivity(IntermediateActivity.class, UpgradeTest.started(home, IntermediateActivity.class)).setup().get();
        // With a photo and a birth date present, the page chosen is the one keyed "pifather", with
        // its matching description.
        assertEquals("pifather", page.getPagefor());
        assertEquals(page.getString(R.string.inter_pifather), page.getMHomeModel().getInterDesc().get());
    }
}
