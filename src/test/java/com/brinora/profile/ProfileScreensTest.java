/*
 * Robolectric tests that drive the screens reached from a viewed profile: the contact number,
 * abuse reports, SMS, personalised mail, the photo gallery, horoscope and astro match, and the
 * renewal offer. They run against the server StandIn starts, seeding its state before each action
 * and reading it back afterwards. setUp logs in BRN100001 as unpaid and resets the static lists,
 * tab name, profile info and service instance the app keeps between screens; tearDown stops the
 * server and clears the service and Splash statics. Helpers imported from ViewProfileJobsTest open
 * profiles and press controls. dialogWith, started and more wait for the dialog, started screen or
 * pop-up item that a step leads to.
 */
package com.brinora.profile;

import static com.brinora.profile.ViewProfileJobsTest.click;
import static com.brinora.profile.ViewProfileJobsTest.open;
import static com.brinora.profile.ViewProfileJobsTest.shows;
import static com.brinora.profile.ViewProfileJobsTest.statusLine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.AstroMatch;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.HoroscopeActivity;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.ui.activities.RegistrationPayment;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.webview.AstroresultWebview;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.Constants;
import com.brinora.view.photogallery.PhotoGallery;
import com.brinora.view.reportabuse.PhonecallReportAbuse;
import com.brinora.view.reportabuse.ReportAbuse;
import com.brinora.view.sms.SendSMSActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The screens the profile opens: contact number, report abuse, SMS, personalised message, photos, horoscope. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    /**
     * Started fresh for each test; the assertions read members, requests, views, photos and
     * communications back from its state.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        // Every test starts unpaid, in both the static constant and the saved preference; paid()
        // or a direct session("1") raises it.
        session("0");
        // These are statics, so without a reset a test would see whatever list and tab the
        // previous test left.
        Constants.alllistdata = new ArrayList<>();
        Constants.selectedTabName = "";
        // start() waits for profileInfo to turn non-null, so it must begin null here or that wait
        // would pass before the home screen has loaded anything.
        HomeScreenActivity.profileInfo = null;
        CommonServiceCodes.commonserviceinstance = null; // a new one calls this test's server
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
        CommonServiceCodes.commonserviceinstance = null;
        // Cleared so the next test does not find the value this test's Splash left in the static
        // field.
        Splash.sp = null;
    }

    /** The app's start for the stored member: Splash logs him in and opens the home screen, which loads his profile info. */
    private static HomeScreenActivity start() {
        // Splash runs its whole setup first, so its login for the stored member happens before the
        // home screen is built.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The home screen is built from the intent Splash actually started, not a new one, so it
        // gets whatever extras Splash put there.
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, started(splash, HomeScreenActivity.class)).setup().get();
        StandIn.await(() -> HomeScreenActivity.profileInfo != null);
        return home;
    }

    /** Test code alone makes the member paid, on the server and in the app's session. */
    private void paid() {
        // The server record and the app session are changed together;
        // serverRefusesTheNumberWhenTheMembershipIsNotPaid shows what happens when only the
        // session says paid.
        server.state.member("BRN100001").addProperty("PAIDSTATUS", "1");
        server.state.member("BRN100001").addProperty("PRODUCTID", "101"); // Gold, 20 contact numbers
        session("1");
    }

    /** The paid status a login leaves in the session. */
    private static void session(String paidStatus) {
        // The static constant and the saved preference are written with the same value, so the app
        // finds the same paid status whichever one it reads.
        Constants.SESSPAIDSTATUS = paidStatus;
        SharedPreferenceData.getInstance().SaveDataInSharedPreferences(RuntimeEnvironment.getApplication(), new String[]{"SesPaid_Status"}, new String[]{paidStatus});
    }

    /**
     * Returns the newest dialog, but only once it is showing and contains the given view id. An
     * older dialog that is still open, or a newer one without that id, keeps the wait going, so
     * callers can tell successive dialogs apart by a view that only one of them has.
     */
    private static Dialog dialogWith(int id) {
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Polls the activity's started intents until one targets the given screen class, then returns
     * that intent.
     */
    private static Intent started(Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        StandIn.await(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            // Each poll takes one intent off the queue, so intents for other screens are consumed
            // and dropped. Once a match is found it is kept, even if later polls return null or a
            // different screen.
            found[0] = next != null && screen.getName().equals(next.getComponent().getClassName()) ? next : found[0];
            return found[0] != null;
        });
        return found[0];
    }

    /** Draws the screen for a second, as its drawer's slide runs while it is drawn. */
    private static void frames(View screen) {
        // Three rounds of 300 ms idle time, each followed by a draw onto a 1×1 bitmap. That gives
        // 900 ms of main-looper time, enough for a slide started by the previous press to advance
        // as it is drawn.
        for (int frame = 0; frame < 3; frame++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            screen.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
    }

    /** Presses the item of the profile's More pop-up as shown. */
    private static void more(ViewProfileActivity vp, int label) {
        // Opens the More pop-up and lets 200 ms pass so it shows. The item is then found by its
        // label text in the latest pop-up window, so renaming the item breaks this lookup.
        click(vp, R.id.txtVPMore);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Shown.press(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), vp.getString(label));
    }

    @Test
    public void paidMemberSeesAndCallsTheNumberThenReportsIt() {
        // paid() comes before start() so Splash and the home screen already read a paid session.
        paid();
        start();
        ViewProfileActivity vp = open("BRN200001");
        click(vp, R.id.vp_phone);
        // The count dialog is recognised by view_btn; the count it shows comes from the product
        // set in paid().
        Dialog count = dialogWith(R.id.view_btn);
        assertEquals("Numbers left to view: 20", ((TextView) count.findViewById(R.id.tvCountLeftCount)).getText().toString());
        // Pressing the view label asks for the number; the dialog that follows is told apart from
        // the count dialog by tvPrimaryMobNo.
        Shown.press(count.getWindow().getDecorView(), vp.getString(R.string.phone_view_number));
        Dialog call = dialogWith(R.id.tvPrimaryMobNo);
        assertTrue(((TextView) call.findViewById(R.id.tvPrimaryMobNo)).getText().toString().contains("91-9000000011"));
        // The newest view record on the server names the viewed member, showing the view was
        // logged and not only displayed.
        assertEquals("BRN200001", Json.str(server.state.views.get(server.state.views.size() - 1), "VIEWED"));

        Shown.press(call.getWindow().getDecorView(), vp.getString(R.string.phone_call_now));
        // Call now starts an intent whose data is a tel: URI, made from the shown number with a
        // plus in front.
        assertEquals("tel:+91-9000000011", shadowOf(vp).getNextStartedActivity().getData().toString());

        // The report link is the first ClickableSpan in this text; it is invoked directly with the
        // text view, as a tap on it would be.
        TextView report = call.findViewById(R.id.tvReportDescri);
        ((Spanned) report.getText()).getSpans(0, report.length(), ClickableSpan.class)[0].onClick(report);
        // That span starts PhonecallReportAbuse, which is built here from the intent it sent.
        PhonecallReportAbuse abuse = Robolectric.buildActivity(PhonecallReportAbuse.class, started(vp, PhonecallReportAbuse.class)).setup().get();
        Shown.press(abuse.getWindow().getDecorView(), abuse.getString(R.string.report_abuse_report));
        // Reporting before a reason is picked sets this error on the reason layout instead of
        // sending.
        assertEquals(abuse.getString(R.string.report_abuse_select_reason), ((TextInputLayout) abuse.findViewById(R.id.layReportAbuse)).getError());
        Shown.press(abuse.getWindow().getDecorView(), abuse.getString(R.string.report_abuse_reason));
        // The reasons are offered in a dialog; picking one fills the reason field before the
        // second Report press.
        Shown.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Number not reachable");
        Shown.press(abuse.getWindow().getDecorView(), abuse.getString(R.string.report_abuse_report));
        // The screen finishes after sending, so the report is stored by the time this wait ends.
        StandIn.await(abuse::isFinishing);
        JsonObject sent = server.state.member("BRN100001").getAsJsonArray("REPORTS").get(0).getAsJsonObject();
        // The stored report carries the request type this screen sends and the viewed member's id
        // as the opposite member.
        assertEquals("20115", Json.str(sent, "ReqType"));
        assertEquals("BRN200001", Json.str(sent, "OppMatriId"));
    }

    @Test
    public void unpaidMemberGetsThePremiumPromoInsteadOfTheNumber() {
        // No paid() call here, so the session that setUp left unpaid sends the phone tap to the
        // payment offers screen.
        ViewProfileActivity vp = open("BRN200001");
        click(vp, R.id.vp_phone);
        Intent promo = started(vp, PaymentOffersActivityNew.class);
        // The promo text is built around the viewed member's name, taken from her profile.
        assertEquals("Become a premium member & contact Priya directly", promo.getStringExtra("promocontent"));
        // No view record of KIND phone exists, so the number was never fetched.
        assertTrue(server.state.views.stream().noneMatch(v -> "phone".equals(Json.str(v, "KIND"))));
    }

    @Test
    public void serverRefusesTheNumberWhenTheMembershipIsNotPaid() {
        session("1"); // the session still says paid; the server knows the member is not
        ViewProfileActivity vp = open("BRN200001");
        click(vp, R.id.vp_phone);
        // The count dialog still opens because the session claims paid; its button goes to the
        // server, which refuses.
        dialogWith(R.id.view_btn).findViewById(R.id.view_btn).performClick();
        // The wait needs an AlertDialog whose message starts with the upgrade text. The earlier
        // count dialog cannot satisfy it, so this waits for the server's refusal.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage()).startsWith("Upgrade your membership"));
        assertEquals(vp.getString(R.string.upgrade_now), ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).getText());
        // The refusal logs no phone view.
        assertTrue(server.state.views.stream().noneMatch(v -> "phone".equals(Json.str(v, "KIND"))));
    }

    @Test
    public void protectedNumberIsRequestedGrantedThenShown() {
        paid();
        // This privacy setting on the viewed member is what makes her number protected in this
        // test.
        Json.obj(server.state.member("BRN200001"), "SETTINGS").addProperty("PHONEPRIVACY", "2");
        ViewProfileActivity vp = open("BRN200001");
        // A horoscope request is sent first, so two requests exist; the later grant must change
        // only the phone request.
        click(vp, R.id.tvReqHoroscope);
        StandIn.await(() -> server.state.requests.size() == 1);
        click(vp, R.id.vp_phone);
        dialogWith(R.id.view_btn).findViewById(R.id.view_btn).performClick();
        // Instead of the number, the protected case shows a dialog with btnPrimary whose
        // description is the protected-phone text.
        Dialog request = dialogWith(R.id.btnPrimary);
        assertEquals(vp.getString(R.string.ssi_protected_phone), ((TextView) request.findViewById(R.id.shortliststatusdesc)).getText().toString());
        request.findViewById(R.id.btnPrimary).performClick();
        StandIn.await(() -> server.state.requests.size() == 2);
        // The phone request is the second one recorded, carrying TYPE 4.
        assertEquals("4", Json.str(server.state.requests.get(1), "TYPE"));

        ViewProfileActivity pending = open("BRN200001"); // the request waits: no second request popup
        click(pending, R.id.vp_phone);
        dialogWith(R.id.view_btn).findViewById(R.id.view_btn).performClick();
        StandIn.await(() -> "Your request to view this number waits for the member's reply".equals(ShadowToast.getTextOfLatestToast()));
        // Still two requests: the pending one is not sent again.
        assertEquals(2, server.state.requests.size());

        // Logged in as the viewed member, unpaid, to answer from the requester's profile.
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN200001");
        session("0");
        ViewProfileActivity her = open("BRN100001");
        StandIn.await(() -> shows(her.getWindow().getDecorView(), "has requested you to view your phone"));
        Shown.press(her.getWindow().getDecorView(), "Grant");
        // Grant sets the phone request's STATUS on the server to 1.
        StandIn.await(() -> "1".equals(Json.str(server.state.requests.get(1), "STATUS")));
        assertEquals("0", Json.str(server.state.requests.get(0), "STATUS")); // the horoscope request is not granted with it

        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        // The login switch does not restore the requester's paid status, so the session is raised
        // again.
        session("1");
        ViewProfileActivity again = open("BRN200001");
        click(again, R.id.vp_phone);
        dialogWith(R.id.view_btn).findViewById(R.id.view_btn).performClick();
        // With the grant in place, the same path now reaches the number dialog.
        assertTrue(((TextView) dialogWith(R.id.tvPrimaryMobNo).findViewById(R.id.tvPrimaryMobNo)).getText().toString().contains("9000000011"));
    }

    @Test
    public void reportAbuseNeedsAReasonThenReachesTheServer() {
        ViewProfileActivity vp = open("BRN200001");
        more(vp, R.string.report_abuse_title);
        ReportAbuse report = Robolectric.buildActivity(ReportAbuse.class, started(vp, ReportAbuse.class)).setup().get();
        View screen = report.getWindow().getDecorView();
        ((EditText) report.findViewById(R.id.edtComment)).setText("Asked for money on the first call.");
        // Pressing Report before a reason is chosen sets the error, and the next line checks that
        // the server still has no REPORTS array.
        Shown.press(screen, report.getString(R.string.report_abuse_report));
        assertEquals(report.getString(R.string.report_abuse_select_reason), ((TextInputLayout) report.findViewById(R.id.tvinputlayReportAbuse)).getError());
        assertTrue(server.state.member("BRN100001").getAsJsonArray("REPORTS") == null);

        Shown.press(screen, report.getString(R.string.report_abuse_reason));
        // The reasons slide into flReportAbuse, so the press below is scoped to that layout and
        // finds the label among the shown reasons.
        frames(screen); // the reasons slide in
        Shown.press(report.findViewById(R.id.flReportAbuse), "Asked for money");
        frames(screen);
        Shown.press(screen, report.getString(R.string.report_abuse_report));
        // The screen finishes once the report is sent, so the server already has it when this wait
        // ends.
        StandIn.await(report::isFinishing);
        JsonObject sent = server.state.member("BRN100001").getAsJsonArray("REPORTS").get(0).getAsJsonObject();
        assertEquals("BRN200001", Json.str(sent, "OppMatriId"));
        // Reason is sent as the chosen item's code, 5 for this item, and the typed comment goes as
        // Description.
        assertEquals("5", Json.str(sent, "Reason"));
        assertEquals("Asked for money on the first call.", Json.str(sent, "Description"));
    }

    @Test
    public void smsIsSentOnceThenAMailIsSuggested() {
        paid();
        // TOTALSMSNOS on the sender's record is the figure the SMS screen shows as available.
        server.state.member("BRN100001").addProperty("TOTALSMSNOS", "5");
        ViewProfileActivity vp = open("BRN200001");
        more(vp, R.string.sms_send_title);
        SendSMSActivity sms = Robolectric.buildActivity(SendSMSActivity.class, started(vp, SendSMSActivity.class)).setup().get();
        assertEquals("5", ((TextView) sms.findViewById(R.id.txtAvailMobNo)).getText().toString());
        ((EditText) sms.findViewById(R.id.edtSMS)).setText("Hi Priya, please call me this evening.");
        // The send button carries the same label as the More item that opened the screen.
        Shown.press(sms.getWindow().getDecorView(), sms.getString(R.string.sms_send_title));
        StandIn.await(sms::isFinishing);
        JsonObject received = server.state.member("BRN200001").getAsJsonArray("SMSRECEIVED").get(0).getAsJsonObject();
        assertEquals("Hi Priya, please call me this evening.", Json.str(received, "MESSAGE"));

        ViewProfileActivity again = open("BRN200001");
        // After one SMS, the More item reads sms_sent_title; choosing it opens a dialog that
        // points to mail instead of sending a second SMS.
        more(again, R.string.sms_sent_title);
        assertEquals(again.getString(R.string.sendmail_text), ((TextView) dialogWith(R.id.start_survey).findViewById(R.id.start_survey)).getText().toString());
        // Still one SMS stored: the second visit sent nothing.
        assertEquals(1, server.state.member("BRN200001").getAsJsonArray("SMSRECEIVED").size());
    }

    @Test
    public void personalisedMessageReachesTheMember() {
        paid();
        ViewProfileActivity vp = open("BRN200001");
        more(vp, R.string.vp_sendMail);
        Dialog mail = dialogWith(R.id.edtMessage);
        ((EditText) mail.findViewById(R.id.edtMessage)).setText("Hello Priya, our families come from Madurai too.");
        Shown.press(mail.getWindow().getDecorView(), vp.getString(R.string.label_Send_Mail));
        // lastCommunication stays null until a record from the first member to the second is
        // stored, so this waits for the send.
        StandIn.await(() -> server.state.lastCommunication("BRN100001", "BRN200001") != null);
        JsonObject sent = server.state.lastCommunication("BRN100001", "BRN200001");
        // MSG_TYPE 1 marks a message; the interests in the other tests carry 2.
        assertEquals("1", Json.str(sent, "MSG_TYPE"));
        assertEquals("Hello Priya, our families come from Madurai too.", Json.str(sent, "MSG_DET"));
        StandIn.await(() -> "You have sent her a message. A reply is yet to come.".equals(statusLine()) && shows(vp.getWindow().getDecorView(), statusLine())); // shown at once

        ViewProfileActivity again = open("BRN200001"); // a second message while the first waits: a new one, not a reply
        // On the second visit, Send Mail is pressed on the profile page itself rather than through
        // More.
        Shown.press(again.getWindow().getDecorView(), "Send Mail");
        Dialog second = dialogWith(R.id.edtMessage);
        ((EditText) second.findViewById(R.id.edtMessage)).setText("Could our parents talk this Sunday?");
        Shown.press(second.getWindow().getDecorView(), vp.getString(R.string.label_Send_Mail));
        StandIn.await(() -> !second.isShowing()); // the answer is in
        // The newest record now holds the second text, so the second send was stored as a message
        // of its own.
        assertEquals("Could our parents talk this Sunday?", Json.str(server.state.lastCommunication("BRN100001", "BRN200001"), "MSG_DET"));
        // The status line keeps the sent-message wording.
        assertEquals("You have sent her a message. A reply is yet to come.", statusLine());
    }

    /** Paid Arjun accepts Priya's interest on her profile and writes to her from its Send Mail: a new message, shown as sent at once. */
    @Test
    public void mailAfterAcceptingHerInterestShowsAsSent() {
        JsonObject interest = new JsonObject();
        // Seeds a pending, unread interest (MSG_TYPE 2, STATUS 0) from the viewed member to the
        // logged-in one, with a fixed MSGID.
        for (String[] field : new String[][]{{"MSGID", "11"}, {"FROM", "BRN200001"}, {"TO", "BRN100001"}, {"MSG_TYPE", "2"}, {"STATUS", "0"}, {"READ", "0"}}) {
            interest.addProperty(field[0], field[1]);
        }
        server.state.record(server.state.communications, interest);
        paid();
        ViewProfileActivity vp = open("BRN200001");
        Shown.press(vp.getWindow().getDecorView(), "Accept");
        // Accepting shows a pop-up that must be closed by its close button before Send Mail can be
        // pressed.
        Dialog accepted = dialogWith(R.id.popup_close_btn);
        accepted.findViewById(R.id.popup_close_btn).performClick();
        Shown.press(vp.getWindow().getDecorView(), "Send Mail");
        Dialog mail = dialogWith(R.id.edtMessage);
        ((EditText) mail.findViewById(R.id.edtMessage)).setText("Thank you, Priya. Shall we talk?");
        Shown.press(mail.getWindow().getDecorView(), vp.getString(R.string.label_Send_Mail));
        StandIn.await(() -> !mail.isShowing());
        assertEquals("Thank you, Priya. Shall we talk?", Json.str(server.state.lastCommunication("BRN100001", "BRN200001"), "MSG_DET"));
        // The status line shows the sent message's wording, not the accepted interest's.
        assertEquals("You have sent her a message. A reply is yet to come.", statusLine());
    }

    @Test
    public void photosOpenFromTheProfileAndShortlistFromThere() {
        // Two photo names on the viewed member, each with one byte in the server's photo store;
        // this test checks counts and paging, not images.
        for (String photo : new String[]{"BRN200001-1.jpg", "BRN200001-2.jpg"}) {
            Json.arr(server.state.member("BRN200001"), "PHOTOS").add(photo);
            server.state.photos.put(photo, new byte[]{1});
        }
        ViewProfileActivity vp = open("BRN200001");
        // The gallery link is pressed inside the static pager that holds the profile pages.
        Shown.press(ViewProfileActivity.viewPager, vp.getString(R.string.vp_photo_gallery));
        PhotoGallery gallery = Robolectric.buildActivity(PhotoGallery.class, started(vp, PhotoGallery.class)).setup().get();
        // tvPhotoCount reads 2 once both photo names have arrived.
        StandIn.await(() -> "2".equals(((TextView) gallery.findViewById(R.id.tvPhotoCount)).getText().toString()));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the pager is laid out
        View screen = gallery.getWindow().getDecorView();
        Shown.press(screen, gallery.getString(R.string.vp_next_profile));
        // The next button moves the pager from item 0 to item 1.
        assertEquals(1, ((ViewPager) gallery.findViewById(R.id.pager)).getCurrentItem());
        Shown.press(screen, gallery.getString(R.string.Shortlist));
        StandIn.await(() -> gallery.getString(R.string.Shortlisted).equals(((TextView) gallery.findViewById(R.id.shrt_or_del_valid_pri_text)).getText().toString()));
        // Shortlisting from the gallery records the pair on the server as well as relabelling the
        // gallery's control.
        assertTrue(server.state.related(server.state.shortlists, "BRN100001", "BRN200001"));
        Shown.press(screen, gallery.getString(R.string.Send_Interest));
        // Send Interest from the gallery stores a communication between the two members.
        StandIn.await(() -> server.state.lastCommunication("BRN100001", "BRN200001") != null);
    }

    @Test
    public void unpaidMemberGetsThePromoInsteadOfTheHoroscope() {
        // Gives the viewed member a horoscope for the control to lead to; with no paid() call, the
        // tap ends at the promo.
        Json.obj(server.state.member("BRN200001"), "HOROSCOPE").addProperty("BIRTHDATE", "1995-04-12");
        ViewProfileActivity vp = open("BRN200001");
        click(vp, R.id.horoscope);
        Intent promo = started(vp, PaymentOffersActivityNew.class);
        // The promo text is the one for her horoscope, not the one for her phone number.
        assertEquals(vp.getString(R.string.vp_premium_her_horo), promo.getStringExtra("promocontent"));
    }

    @Test
    public void astroMatchReportOpensFromTheHoroscope() {
        paid();
        // ASTROCOUNT is the member's remaining matches; one successful match later it reads 1.
        server.state.member("BRN100001").addProperty("ASTROCOUNT", "2");
        for (String id : new String[]{"BRN100001", "BRN200001"}) { // both horoscopes made from birth details
            JsonObject h = Json.obj(server.state.member(id), "HOROSCOPE");
            h.addProperty("BIRTHDATE", "1995-04-12");
            h.addProperty("BIRTHTIME", "06:30 AM");
        }
        // Each member's STAR value is what the report later names as that member's star.
        server.state.member("BRN100001").addProperty("STAR", "4");
        server.state.member("BRN200001").addProperty("STAR", "13");
        // Unlike most tests here, the app is started through Splash and the home screen before the
        // profile is opened.
        start();
        ViewProfileActivity vp = open("BRN200001");
        click(vp, R.id.horoscope);
        Intent toPage = started(vp, HoroscopeActivity.class);
        // The horoscope page comes as a URL-encoded string in HoroUrl; once decoded, each birth
        // detail sits in its own paragraph.
        assertTrue(java.net.URLDecoder.decode(toPage.getStringExtra("HoroUrl"), java.nio.charset.StandardCharsets.UTF_8)
                .contains("<p>Date of birth: 12 Apr 1995</p><p>Time of birth: 06:30 AM</p>")); // her page names each detail
        HoroscopeActivity horoscope = Robolectric.buildActivity(HoroscopeActivity.class, toPage).setup().get();
        // An item with android.R.id.text1 is passed to the options handler, which starts
        // AstroMatch, as the next line checks.
        horoscope.onOptionsItemSelected(new RoboMenuItem(android.R.id.text1));
        AstroMatch match = Robolectric.buildActivity(AstroMatch.class, started(horoscope, AstroMatch.class)).setup().get();
        // The count text shows 2 once the screen has loaded the member's remaining matches.
        StandIn.await(() -> ((TextView) match.findViewById(R.id.tvAstroCountText)).getText().toString().contains("2"));
        ShadowLooper.idleMainLooper();
        RadioButton detailed = (RadioButton) ((RadioGroup) match.findViewById(R.id.rgReportType)).getChildAt(1);
        // The report-type group's second child must be the laid-out, visible Detailed button
        // before it is pressed.
        assertTrue("Detailed".equals(detailed.getText().toString()) && detailed.isShown() && detailed.getHeight() > 0);
        detailed.performClick();
        // The chart-format and method rows are looked up by their labels after Detailed is picked.
        Shown.find(match.getWindow().getDecorView(), match.getString(R.string.astro_chart_format_label));
        Shown.find(match.getWindow().getDecorView(), match.getString(R.string.astro_method_label));
        Shown.press(match.getWindow().getDecorView(), match.getString(R.string.astro_language_label)); // opens the language row's picker
        Shown.press(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Tamil");
        server.state.member("BRN100001").addProperty("ASTROCOUNT", "0"); // her matches are used up meanwhile: the match is refused
        Shown.press(match.getWindow().getDecorView(), match.getString(R.string.astro_match_button));
        // The refusal arrives as this toast.
        StandIn.await(() -> "Buy an astro match pack to match horoscopes".equals(ShadowToast.getTextOfLatestToast()));
        server.state.member("BRN100001").addProperty("ASTROCOUNT", "2"); // more bought, she matches again with the advanced options open
        Shown.press(match.getWindow().getDecorView(), match.getString(R.string.astro_advanced_options));
        // The same match button, pressed again with the advanced options opened, now reaches the
        // result.
        Shown.press(match.getWindow().getDecorView(), match.getString(R.string.astro_match_button));
        Intent result = started(match, AstroresultWebview.class);
        // The report reaches the result screen as a data: URL carrying HTML.
        assertTrue(result.getStringExtra("AstroMatchUrl").startsWith("data:text/html,"));
        String report = java.net.URLDecoder.decode(result.getStringExtra("AstroMatchUrl"), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(report, report.contains(": star Rohini, born 12 Apr 1995 06:30 AM</p>") && report.contains(": star Hasta, born 12 Apr 1995 06:30 AM</p>")
                && report.contains("<p>Chart format: South Indian</p><p>Report type: Detailed</p><p>Method: Thirukanitha</p><p>Language: Tamil</p><p>Kuja dosha: Yes</p><p>Papa samya: Yes</p><p>Dasa sandhi: Yes</p></body>"));
        // One match is used: the count falls from 2 to 1, and the refused attempt took none.
        assertEquals("1", Json.str(server.state.member("BRN100001"), "ASTROCOUNT"));
        // The result screen is built from its intent to check that it sets up without failing.
        Robolectric.buildActivity(AstroresultWebview.class, result).setup();
    }

    @Test
    public void paidMemberNearTheMembershipsEndIsOfferedTheRenewalOnTheFifthLogin() {
        paid();
        // EXPIRESON ten days after today puts the membership near its end.
        server.state.member("BRN100001").addProperty("EXPIRESON", java.time.LocalDate.now().plusDays(10).toString());
        // A stored count of 4 under this member's key; the login that start() drives through
        // Splash makes it the fifth.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.MY_PREFS_NAME, 0).edit().putInt("BRN100001LoginCount", 4).commit();
        // start() returns the home screen, and the renewal offer must be started from it.
        Intent offer = started(start(), RegistrationPayment.class);
        // fromPage "intermediate" is the extra the offer carries when it is started this way.
        assertEquals("intermediate", offer.getStringExtra("fromPage"));
    }
}
