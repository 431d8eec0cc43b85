/*
 * Robolectric tests of the view-profile screen's own actions, run through its UI against the
 * server StandIn starts. They cover paging through listed members, photo privacy, the habits and
 * family sections, interests and their replies, shortlists, blocks, detail requests, similar
 * matches and a new-matches push. Each test seeds members or records in server.state, opens
 * profiles through listed, open or show, and asserts both what the screen shows and what the
 * server stored. Two-sided flows switch the logged-in member with StandIn.login and answer from
 * the other profile. click, open, shows and statusLine are also used by ProfileScreensTest; they
 * act on ViewProfileActivity's static viewPager, so they follow whichever profile screen set it
 * last.
 */
package com.brinora.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.home.RefinePickerTest;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.server.State;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.CommunicationHistory;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.ViewProfileFragment;
import com.brinora.view.photogallery.PhotoGallery;
import com.brinora.ui.services.FirebaseInstantMessagingService;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.Constants;
import com.google.firebase.messaging.RemoteMessage;
import com.brinora.view.editprofile.HoroscopeGenration;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** The view-profile area's jobs, from the screens the app opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ViewProfileJobsTest {

    /**
     * Started anew for each test and stopped in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        // Unpaid in both the static constant and the saved preference; the tests that need a paid
        // member raise both themselves.
        Constants.SESSPAIDSTATUS = "0";
        SharedPreferenceData.getInstance().SaveDataInSharedPreferences(RuntimeEnvironment.getApplication(), new String[]{"SesPaid_Status"}, new String[]{"0"});
        Constants.alllistdata = new ArrayList<>();
        Constants.selectedTabName = "";
        CommonServiceCodes.commonserviceinstance = null; // a new one calls this test's server
        ViewProfileFragment.isSimiarClick = false; // a similar profile opened earlier would bring its list back after a block
        // Emptied together with the flag above, so no earlier list can be restored.
        ViewProfileFragment.tempAllisData = new ArrayList<>();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
        CommonServiceCodes.commonserviceinstance = null;
    }

    @Test
    public void listedProfileOpensAndPagesToTheNext() {
        // Two members are listed and the first is opened; the second is the page the next button
        // leads to.
        ViewProfileActivity vp = listed("BRN200001", "BRN200002");
        StandIn.await(() -> shows(vp.getWindow().getDecorView(), "Teacher in Madurai."));
        // The residence section of the first page, the one currently shown.
        View residence = ViewProfileActivity.viewPager.getChildAt(0).findViewById(R.id.location_dynamicinfo);
        assertTrue(shows(residence, "India"));
        assertFalse(shows(residence, "98")); // the country's id is read, not shown
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the first profile opened peeks at the next one (showPreviewViewProfile)
        vp.findViewById(R.id.nextprofile).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A second of main-looper time after the press lets the pager's move run before the wait
        // on item 1.
        StandIn.await(() -> ViewProfileActivity.viewPager.getCurrentItem() == 1);
        // The second page is filled only after the pager reaches it, hence the wait for her name.
        StandIn.await(() -> shows(ViewProfileActivity.viewPager.getChildAt(1), "Anita"));
        assertEquals(vp.getString(R.string.about_myself), ((TextView) ViewProfileActivity.viewPager.getChildAt(1).findViewById(R.id.moreabtme_title)).getText().toString()); // she made it herself
        assertTrue(shows(ViewProfileActivity.viewPager.getChildAt(1), "5ft 5in - 165 cm")); // her height as the height list words it

        server.state.member("BRN100002").addProperty("PROFILECREATEDBY", "2"); // made by his parent
        // Logged in as the other member to view BRN100002, whose PROFILECREATEDBY was just
        // changed.
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN200001");
        open("BRN100002");
        // The about title follows who made the profile: it read about_myself for the earlier page
        // and names the son here.
        assertTrue(shows(ViewProfileActivity.viewPager.getChildAt(0), "About my Son"));
    }

    @Test
    public void membersPhotoShowsOnHisProfileUnlessProtected() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The wait below checks that width×3 equals height×4 (40×3 = 120 = 30×4), so the bitmap
        // shown kept the photo's proportions.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpeg); // 4:3, the avatars square
        Json.arr(server.state.member("BRN200001"), "PHOTOS").add("BRN200001-1.jpg");
        server.state.photos.put("BRN200001-1.jpg", jpeg.toByteArray());
        listed("BRN200001");
        ImageView photo = ViewProfileActivity.viewPager.getChildAt(0).findViewById(R.id.profileimage);
        StandIn.await(() -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() * 3 == ((BitmapDrawable) photo.getDrawable()).getBitmap().getHeight() * 4);
        // The photo view must be shown, not only loaded.
        assertTrue(photo.isShown());

        Json.obj(server.state.member("BRN200001"), "SETTINGS").addProperty("PHOTOPRIVACY", "2"); // shown only to members she grants
        // Listed again so the profile loads afresh with the privacy setting in force.
        ViewProfileActivity vp = listed("BRN200001");
        StandIn.await(() -> shows(vp.getWindow().getDecorView(), "Teacher in Madurai."));
        // The no-photo frame replaces the photo view for a member who has not been granted.
        assertTrue(ViewProfileActivity.viewPager.getChildAt(0).findViewById(R.id.flNoPhoto).isShown());
        assertFalse(ViewProfileActivity.viewPager.getChildAt(0).findViewById(R.id.profileimage).isShown());
    }

    /** Priya's one photo, shown only to members she grants. */
    private void protectedPhoto() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        Json.arr(server.state.member("BRN200001"), "PHOTOS").add("BRN200001-1.jpg");
        server.state.photos.put("BRN200001-1.jpg", jpeg.toByteArray());
        Json.obj(server.state.member("BRN200001"), "SETTINGS").addProperty("PHOTOPRIVACY", "2");
    }

    @Test
    public void protectedPhotoLeadsToTheViewRequestAndOpensInTheGalleryOnceGranted() throws Exception {
        protectedPhoto();
        ViewProfileActivity vp = open("BRN200001");
        // With the photo hidden, ivNoPhoto is the control, and tapping it sends a request rather
        // than opening the gallery.
        click(vp, R.id.ivNoPhoto);
        StandIn.await(() -> server.state.requests.size() == 1);
        assertEquals("2", Json.str(server.state.requests.get(0), "TYPE")); // a request to view her photo
        assertEquals(null, shadowOf(vp).getNextStartedActivity()); // no gallery
        // The gallery built directly with the member's id still loads; when its progress view is
        // gone it has set no adapter.
        PhotoGallery gallery = Robolectric.buildActivity(PhotoGallery.class, new Intent().putExtra("oppMatriId", "BRN200001")).setup().get();
        StandIn.await(() -> gallery.findViewById(R.id.galleryProgress).getVisibility() == View.GONE);
        assertEquals(null, ((ViewPager) gallery.findViewById(R.id.pager)).getAdapter()); // it holds no protected photo

        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN200001");
        ViewProfileActivity hers = open("BRN100001");
        StandIn.await(() -> shows(hers.getWindow().getDecorView(), "has requested you to view your"));
        // As the photo's owner, vp_comm_btn answers the request banner on the requester's profile
        // and sets the request's STATUS to 1.
        click(hers, R.id.vp_comm_btn);
        StandIn.await(() -> "1".equals(Json.str(server.state.requests.get(0), "STATUS")));

        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        ViewProfileActivity granted = open("BRN200001");
        // After the grant, profileimage is shown, and tapping it starts the gallery.
        click(granted, R.id.profileimage);
        PhotoGallery photos = Robolectric.buildActivity(PhotoGallery.class, StandIn.started(granted, PhotoGallery.class).intent).setup().get();
        StandIn.await(() -> ((ViewPager) photos.findViewById(R.id.pager)).getAdapter() != null);
        // The gallery's adapter holds exactly the one photo.
        assertEquals(1, ((ViewPager) photos.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void habitsTheMemberSavedShowOnHerProfile() {
        JsonObject priya = server.state.member("BRN200001"); // as her edit of the habits saves them: the lists' keys
        priya.addProperty("EATINGHABITS", "1");
        priya.addProperty("DRINK", "1");
        priya.addProperty("SMOKE", "2");
        open("BRN200001");
        View habits = ViewProfileActivity.viewPager.getChildAt(0).findViewById(R.id.habits_dynamicinfo);
        // The stored keys appear as the words their lists give them; the wait covers the profile's
        // load.
        StandIn.await(() -> shows(habits, "Vegetarian"));
        // Each habit is checked by both its title and its value in the section.
        assertTrue(shows(habits, "Drinking habits") && shows(habits, "No"));
        assertTrue(shows(habits, "Smoking habits") && shows(habits, "Occasionally"));
    }

    @Test
    public void familyTabScrollsTheProfileToHerFamilyDetails() {
        // FAMILYTYPE gives the family section content to show.
        server.state.member("BRN200001").addProperty("FAMILYTYPE", "1");
        ViewProfileActivity vp = open("BRN200001");
        View family = ViewProfileActivity.viewPager.findViewById(R.id.memberfamilyinfo_dynamicinfo);
        assertFalse(family.getLocalVisibleRect(new Rect())); // further down the page
        Shown.press(vp.getWindow().getDecorView(), vp.getString(R.string.vp_tab_family));
        // A second of idle time lets the scroll started by the tab press run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        vp.findViewById(R.id.viewProfileScrollView).computeScroll(); // the frame a phone draws moves the page
        // After the scroll, the family section is on screen and shows its family type.
        assertTrue(family.getLocalVisibleRect(new Rect()) && shows(family, "Joint family"));
        assertTrue(vp.findViewById(R.id.vp_tittle_appbar).isShown()); // the tabs stay at hand above the page
    }

    @Test
    public void interestReachesTheOtherMember() {
        ViewProfileActivity vp = open("BRN200001");
        // With the session unpaid, the interest button is still offered and sends.
        click(vp, R.id.send_yes_interest_btn);
        StandIn.await(() -> server.state.lastCommunication("BRN100001", "BRN200001") != null);
        JsonObject sent = server.state.lastCommunication("BRN100001", "BRN200001");
        assertEquals("BRN200001", Json.str(sent, "TO"));
        // The stored interest carries MSG_TYPE 2 and the default interest text.
        assertEquals("2", Json.str(sent, "MSG_TYPE"));
        assertEquals("I like your profile and I want to get in touch with you. Please accept if interested", Json.str(sent, "MSG_DET"));
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.shortliststatusdesc) != null);
        // The confirmation dialog's description is com_send_interest filled with the member id.
        assertEquals(vp.getString(R.string.com_send_interest, "BRN200001"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.shortliststatusdesc)).getText().toString());

        ViewProfileActivity again = open("BRN200001"); // the interest waits: no second one is offered
        StandIn.await(() -> shows(again.getWindow().getDecorView(), again.getString(R.string.sm_yetto_respond)));
        // The button is still in the page but not shown, so click() would fail on it.
        assertFalse(ViewProfileActivity.viewPager.findViewById(R.id.send_yes_interest_btn).isShown());

        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN200001");
        ViewProfileActivity hers = open("BRN100001");
        StandIn.await(() -> shows(hers.getWindow().getDecorView(), "Accept"));
        Shown.press(hers.getWindow().getDecorView(), "Accept");
        // Accept sets the interest's STATUS on the server to 1.
        StandIn.await(() -> "1".equals(Json.str(server.state.lastCommunication("BRN100001", "BRN200001"), "STATUS")));
        StandIn.await(() -> hers.getSupportFragmentManager().findFragmentByTag("vp_acceptinterest_free") != null);
        // The accepted pop-up is a DialogFragment under the vp_acceptinterest_free tag; its text
        // lives in that dialog's window.
        View accepted = ((androidx.fragment.app.DialogFragment) hers.getSupportFragmentManager().findFragmentByTag("vp_acceptinterest_free")).getDialog().getWindow().getDecorView();
        assertTrue(Shown.shows(accepted, "You have accepted his interest. Send him a message now."));
        Shown.press(hers.getWindow().getDecorView(), hers.getString(R.string.more_conversation));
        // more_conversation starts CommunicationHistory for the other member, with his id as
        // oppMatriID.
        assertEquals("BRN100001", StandIn.started(hers, CommunicationHistory.class).intent.getStringExtra("oppMatriID"));
        Constants.SESSPAIDSTATUS = "1"; // paid, as only a test can make her
        open("BRN100001"); // his profile once accepted, its line not replaced (no "her" of him)
        // With the session now paid, the accepted line offers both calling and messaging.
        assertEquals("You have accepted the interest. Call or message this member now.", statusLine());
    }

    /** Priya declines Arjun's interest on his profile: each profile's status line reads as a whole sentence, his history as before. */
    @Test
    public void declinedInterestReadsWholeOnBothProfilesAndInTheHistory() {
        // An interest from BRN100001 for the other member to decline.
        click(open("BRN200001"), R.id.send_yes_interest_btn);
        StandIn.await(() -> server.state.lastCommunication("BRN100001", "BRN200001") != null);

        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN200001");
        ViewProfileActivity hers = open("BRN100001");
        Shown.press(hers.getWindow().getDecorView(), "Decline");
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Decline first opens a confirming dialog, and its decline button completes the step.
        Shown.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), hers.getString(R.string.decline));
        // A declined interest carries STATUS 3 on the server.
        StandIn.await(() -> "3".equals(Json.str(server.state.lastCommunication("BRN100001", "BRN200001"), "STATUS")));
        // Reopened so the status line reflects the decline.
        open("BRN100001");
        assertEquals("You have declined this member's interest", statusLine());

        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        ViewProfileActivity his = open("BRN200001");
        // The sender's side of the same decline uses its own sentence.
        assertEquals("This member has declined your interest.", statusLine());
        Shown.press(his.getWindow().getDecorView(), his.getString(R.string.more_conversation));
        CommunicationHistory history = Robolectric.buildActivity(CommunicationHistory.class, StandIn.started(his, CommunicationHistory.class).intent).setup().get();
        // The history screen words the decline from the sender's side.
        StandIn.await(() -> Shown.shows(history.getWindow().getDecorView(), "She has declined your interest."));
    }

    /** The line the shown profile says of the last interest or message between the two. */
    static String statusLine() {
        // Read from communicationtext in the static pager, so it reflects the profile screen that
        // set the pager last.
        return ((TextView) ViewProfileActivity.viewPager.findViewById(R.id.communicationtext)).getText().toString();
    }

    @Test
    public void shortlistIsMadeFoundAlreadyMadeAndUndone() {
        click(open("BRN200001"), R.id.shortlist);
        // related reports whether the shortlist store holds this pair.
        StandIn.await(() -> server.state.related(server.state.shortlists, "BRN100001", "BRN200001"));
        ViewProfileActivity again = open("BRN200001");
        click(again, R.id.shortlist);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), again.getString(R.string.shortlisted_already)));
        // The dialog's secondary button removes the shortlist on the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSecondary).performClick();
        StandIn.await(() -> !server.state.related(server.state.shortlists, "BRN100001", "BRN200001"));
        // After removal the control reads ln_Shortlist again.
        StandIn.await(() -> again.getString(R.string.ln_Shortlist).equals(((TextView) ViewProfileActivity.viewPager.findViewById(R.id.shortlist)).getText().toString()));
    }

    @Test
    public void shortlistOfflineSaysSoAndSendsNothing() {
        ViewProfileActivity vp = open("BRN200001");
        ConnectivityManager cm = (ConnectivityManager) vp.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty network capabilities make the active network look unconnected, so the app's
        // network check fails.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        click(vp, R.id.shortlist);
        // The toast is read straight after the click, so the check happens on the click itself.
        assertEquals(vp.getString(R.string.network_msg), ShadowToast.getTextOfLatestToast());
        // Half a second lets any queued send run, and the shortlist store stays empty.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(server.state.shortlists.isEmpty());
    }

    @Test
    public void blockFromMoreHidesTheMemberFromTheBlockedOne() {
        ViewProfileActivity vp = open("BRN200001");
        click(vp, R.id.txtVPMore);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Shown.press(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), vp.getString(R.string.category_block));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The block is confirmed through an AlertDialog before anything is sent.
        assertEquals("Are you sure you want to block this member ?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(vp::isFinishing); // the member blocked leaves the profiles shown: none is left
        assertTrue(server.state.related(server.state.blocks, "BRN100001", "BRN200001"));

        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN200001");
        // show is used, not open, because the blocked view never reaches the Basic Details text
        // that open waits for.
        ViewProfileActivity hers = show("BRN100001");
        StandIn.await(() -> shows(hers.getWindow().getDecorView(), hers.getString(R.string.vp_hidden_profile_616)));

        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        ViewProfileActivity mine = show("BRN200001");
        // The blocker sees remove_from filled with "block list", and the link under it lifts the
        // block.
        StandIn.await(() -> shows(mine.getWindow().getDecorView(), String.format(mine.getString(R.string.remove_from), "block list")));
        click(mine, R.id.vp_continue_ignore_block_text);
        StandIn.await(() -> !server.state.related(server.state.blocks, "BRN100001", "BRN200001"));
    }

    @Test
    public void horoscopeRequestReachesTheOtherMember() {
        ViewProfileActivity vp = open("BRN200001");
        click(vp, R.id.tvReqHoroscope);
        StandIn.await(() -> !server.state.requests.isEmpty());
        // A horoscope request is stored with TYPE 5 and addressed to the viewed member.
        assertEquals("5", Json.str(server.state.requests.get(0), "TYPE"));
        assertEquals("BRN200001", Json.str(server.state.requests.get(0), "TO"));
        click(vp, R.id.tvReqHoroscope);
        StandIn.await(() -> "You have already sent this request".equals(ShadowToast.getTextOfLatestToast()));
        // The second tap gets the already-sent toast, and the server keeps one request.
        assertEquals(1, server.state.requests.size());

        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN200001");
        ViewProfileActivity her = open("BRN100001");
        StandIn.await(() -> shows(her.getWindow().getDecorView(), "He requested you to add horoscope details"));
        Shown.press(her.getWindow().getDecorView(), her.getString(R.string.add_detail));
        StandIn.await(() -> shadowOf(her).peekNextStartedActivity() != null);
        // add_detail starts HoroscopeGenration so she can add the details.
        assertEquals(HoroscopeGenration.class.getName(), shadowOf(her).getNextStartedActivity().getComponent().getClassName());
        Shown.press(her.getWindow().getDecorView(), her.getString(R.string.more_conversation)); // the request's link to their conversation
        assertEquals("BRN100001", StandIn.started(her, CommunicationHistory.class).intent.getStringExtra("oppMatriID"));
    }

    /**
     * Priya has given some family details but not her family values, so her family section shows with its
     * Request link; asked once (and her photo apart), she adds them where the request leads her and he sees them.
     */
    @Test
    public void familyDetailsAreRequestedOnceAndShowOnceSheAddsThem() {
        click(open("BRN200001"), R.id.profileimage); // the add-photo image she shows, which asks for her photo
        StandIn.await(() -> !server.state.requests.isEmpty());
        // The photo request carries TYPE 1.
        assertEquals("1", Json.str(server.state.requests.get(0), "TYPE"));
        open("BRN200001");
        View family = ViewProfileActivity.viewPager.findViewById(R.id.memberfamilyinfo);
        assertTrue(shows(family, "Nuclear family"));
        View link = Shown.press(family, "Request"); // not asked yet: the photo request is another
        // The link must be at least 48 dp high: 48 px at density 1.0, 96 px at density 2.0.
        assertTrue(link.getHeight() >= 48 * link.getResources().getDisplayMetrics().density);
        StandIn.await(() -> server.state.requests.size() == 2);
        // The family request is the second request stored, with TYPE 19.
        assertEquals("19", Json.str(server.state.requests.get(1), "TYPE"));
        // The link's label changes to Request Sent once the request is in.
        StandIn.await(() -> Shown.shows(family, "Request Sent"));
        open("BRN200001");
        Shown.press(ViewProfileActivity.viewPager.findViewById(R.id.memberfamilyinfo), "Request Sent"); // asked already: nothing more is sent
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Still two requests after the second press.
        assertEquals(2, server.state.requests.size());

        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN200001");
        ViewProfileActivity hers = open("BRN100001");
        StandIn.await(() -> shows(hers.getWindow().getDecorView(), "He requested you to add family details"));
        Shown.press(hers.getWindow().getDecorView(), hers.getString(R.string.add_detail));
        // add_detail leads to EditProfileActivity, which is built from the intent it was started
        // with.
        EditProfileActivity form = Robolectric.buildActivity(EditProfileActivity.class, StandIn.started(hers, EditProfileActivity.class).intent).setup().get();
        StandIn.await(() -> Shown.shows(form.getWindow().getDecorView(), form.getString(R.string.edit_label_family_value))); // the form it leads to, once filled
        // The family-values picker is the view just after this label in the same parent, found by
        // the label's index plus one.
        View label = Shown.find(form.getWindow().getDecorView(), form.getString(R.string.edit_label_family_value));
        ((ViewGroup) label.getParent()).getChildAt(((ViewGroup) label.getParent()).indexOfChild(label) + 1).performClick(); // her family values
        StandIn.await(() -> {
            // Each poll draws frames until Traditional appears, because the picker shows its items
            // only once its slide has run.
            RefinePickerTest.frames(form.getWindow().getDecorView()); // the picker slides open as it is drawn
            return Shown.shows(form.getWindow().getDecorView(), "Traditional");
        });
        Shown.press(form.getWindow().getDecorView(), "Traditional");
        Shown.press(form.getWindow().getDecorView(), "Save");
        StandIn.await(form::isFinishing); // saved: the form closes on the answer
        // Choosing Traditional stores FAMILYVALUE as 2 on her record.
        assertEquals("2", Json.str(server.state.member("BRN200001"), "FAMILYVALUE"));
        assertEquals("1", Json.str(server.state.requests.get(1), "STATUS")); // his request is met

        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        open("BRN200001");
        View shown = ViewProfileActivity.viewPager.findViewById(R.id.memberfamilyinfo);
        // The requester now sees the added value, and the Request Sent link is gone.
        assertTrue(shows(shown, "Traditional") && !Shown.shows(shown, "Request Sent"));
    }

    @Test
    public void interestPastTheDaysLimitShowsTheLimit() {
        for (int i = 0; i < 10; i++) { // ten interests sent today, the stand-in's daily limit
            JsonObject sent = new JsonObject();
            sent.addProperty("FROM", "BRN100001");
            // TO alternates with i: even values go to BRN200002 and odd ones to BRN200003, five
            // each, all dated now so all count toward today.
            sent.addProperty("TO", i % 2 == 0 ? "BRN200002" : "BRN200003");
            sent.addProperty("MSG_TYPE", "2");
            sent.addProperty("STATUS", "1");
            sent.addProperty("DATE_SENT", State.now());
            server.state.record(server.state.communications, sent);
        }
        ViewProfileActivity vp = open("BRN200001");
        click(vp, R.id.send_yes_interest_btn);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.shortliststatusdesc) != null);
        // Past the limit, the dialog shows error_640, and no communication to the viewed member is
        // stored.
        assertEquals(vp.getString(R.string.error_640), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.shortliststatusdesc)).getText().toString());
        assertEquals(null, server.state.lastCommunication("BRN100001", "BRN200001"));
    }

    @Test
    public void similarMatchIsLikeTheViewedMemberAndOpensById() {
        server.state.member("BRN200001").addProperty("RELIGION", "Christian"); // like Anita, whom he views; Divya stays his match
        // A deep copy of BRN200002's record under a new id and name, added to the members map,
        // gives a second member like her.
        JsonObject meera = server.state.member("BRN200002").deepCopy(); // a second member like Anita
        meera.addProperty("MATRIID", "BRN200004");
        meera.addProperty("NAME", "Meera");
        server.state.members.put("BRN200004", meera);
        // The log is cleared so that only this test's ExceptionTrack entries are checked at the
        // end.
        ShadowLog.clear();
        ViewProfileActivity vp = open("BRN200002");
        LinearLayout similar = ViewProfileActivity.viewPager.findViewById(R.id.similarmatches);
        StandIn.await(() -> similar.getChildCount() > 0);
        // Two similar cards appear, the copied member first.
        assertEquals(2, similar.getChildCount());
        assertEquals("Meera", ((TextView) similar.getChildAt(0).findViewById(R.id.similarprofilename)).getText().toString());
        Shown.press(vp.getWindow().getDecorView(), "Priya"); // the second card, beside the first
        Intent byId = shadowOf(vp).getNextStartedActivity();
        // The card opens the profile by matriId.
        assertEquals("BRN200001", byId.getStringExtra("matriId"));
        ViewProfileActivity priya = Robolectric.buildActivity(ViewProfileActivity.class, byId).setup().get();
        StandIn.await(() -> shows(priya.getWindow().getDecorView(), "Teacher in Madurai."));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the profile loads and a further second passes, no IndexOutOfBoundsException has
        // been logged under ExceptionTrack.
        assertTrue(ShadowLog.getLogsForTag("ExceptionTrack").stream().noneMatch(log -> log.throwable instanceof IndexOutOfBoundsException));
    }

    @Test
    public void newMatchesPushOpensTheMatchesItNames() throws Exception {
        Map<String, String> data = new HashMap<>();
        // These keys are given empty strings so the payload carries each of them.
        for (String key : new String[]{"bigimgurl", "oppimg", "phonenumber", "ExcludeMatriId", "PrcaseSaltId", "MailerType", "SourceType", "ModuleType",
                "MailDate", "moduletitle", "sender", "cta1_button", "cta1_action", "cta2_button", "cta2_action"}) {
            data.put(key, "");
        }
        data.put("msgType", "3");
        data.put("messagetype", "3");
        data.put("title", "New matches");
        data.put("message", "2 new members match your preferences");
        data.put("receiver", "BRN100001");
        data.put("MatchesCount", "2");
        // MatchesId lists the two members, in the order their pages should open.
        data.put("MatchesId", "BRN200002,BRN200001");
        // The service is set up and handed the message directly, as a push arriving would be.
        Robolectric.setupService(FirebaseInstantMessagingService.class).onMessageReceived(new RemoteMessage.Builder("BRN100001@fcm").setData(data).build());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).getAllNotifications().get(0).contentIntent.send(); // the member taps the notification
        // Idling the main looper runs what the notification's intent started, leaving Splash's
        // start in the application's queue.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Splash splash = Robolectric.buildActivity(Splash.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Splash passes on to the profile screen, which is built from the intent Splash started.
        ViewProfileActivity vp = Robolectric.buildActivity(ViewProfileActivity.class, StandIn.started(splash, ViewProfileActivity.class).intent).setup().get();
        StandIn.await(() -> shows(vp.getWindow().getDecorView(), "Anita"));
        // The pager adapter holds one page for each of the 2 ids in the push.
        assertEquals(2, ViewProfileActivity.pageAdapter.getCount());
    }

    /** Clicks a control as the user sees it: shown, with its label, a finger high. */
    static void click(ViewProfileActivity vp, int id) {
        View v = ViewProfileActivity.viewPager.findViewById(id);
        // The view must be shown and, if it is a text view, have non-empty text.
        assertTrue(v.isShown() && (!(v instanceof TextView) || ((TextView) v).getText().length() > 0));
        // At least 40 dp high, with the height in pixels as the failure message; at density 1.5
        // the bound is 60 px.
        assertTrue(v.getHeight() + " px high", v.getHeight() >= 40 * v.getResources().getDisplayMetrics().density);
        v.performClick();
    }

    /** The members listed on the Matches tab, the first of them opened from there. */
    static ViewProfileActivity listed(String... ids) {
        // Rebuilds the static list the Matches tab fills, one model per id, with the masked id set
        // to the same value.
        Constants.alllistdata = new ArrayList<>();
        for (String id : ids) {
            SearchResultsModel.PROFILE p = new SearchResultsModel.PROFILE();
            p.MATRIID = id;
            p.MASKEDMATRIID = id;
            Constants.alllistdata.add(p);
        }
        // The intent opens item 0 of that list, marked as coming from the list or grid on the
        // allmatches page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewProfileActivity.class)
                .putExtra("selecteditem", 0).putExtra("from", "listorgrid").putExtra("frompage", "allmatches");
        return Robolectric.buildActivity(ViewProfileActivity.class, intent).setup().get();
    }

    /** The profile as a deep link opens it, once the server's answer shows. */
    static ViewProfileActivity open(String matriId) {
        ViewProfileActivity vp = show(matriId);
        // Waits for Basic Details, text that is drawn only once the server's profile answer has
        // been shown.
        StandIn.await(() -> shows(vp.getWindow().getDecorView(), "Basic Details"));
        return vp;
    }

    static ViewProfileActivity show(String matriId) {
        // Built from a deeplinking intent with an empty UserName, and returned at once without
        // waiting for the load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewProfileActivity.class)
                .putExtra("matriId", matriId).putExtra("UserName", "").putExtra("from", "deeplinking");
        return Robolectric.buildActivity(ViewProfileActivity.class, intent).setup().get();
    }

    /**
     * Depth-first search: true if this view or any descendant is a shown TextView whose text
     * contains the string. A null view gives false, and views inside a hidden group fail isShown,
     * so hidden text never counts.
     */
    static boolean shows(View view, String text) {
        if (view == null) return false;
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void declinedPhotoRequestLeavesThePhotoHiddenAndIsNotAskedAgain() throws Exception {
        protectedPhoto();
        click(open("BRN200001"), R.id.ivNoPhoto);
        StandIn.await(() -> server.state.requests.size() == 1);

        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN200001");
        ViewProfileActivity hers = open("BRN100001");
        StandIn.await(() -> shows(hers.getWindow().getDecorView(), "has requested you to view your"));
        Shown.press(hers.getWindow().getDecorView(), "Decline ");
        // The declined photo request carries STATUS 3.
        StandIn.await(() -> "3".equals(Json.str(server.state.requests.get(0), "STATUS")));

        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        ViewProfileActivity declined = open("BRN200001");
        assertTrue(ViewProfileActivity.viewPager.getChildAt(0).findViewById(R.id.flNoPhoto).isShown());
        // After the decline the photo stays hidden behind the no-photo frame.
        assertFalse(ViewProfileActivity.viewPager.getChildAt(0).findViewById(R.id.profileimage).isShown());
        click(declined, R.id.ivNoPhoto);
        // A second tap gets the already-declined toast instead of a new request.
        assertEquals(declined.getString(R.string.memberalreadydeclinedyourrequest), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(declined).getNextStartedActivity()); // no gallery
        // Still one request on the server.
        assertEquals(1, server.state.requests.size());
    }

    /** Paid Arjun writes to Priya, pages on to Anita and accepts her interest: the pop-up's Send mail writes to Anita. */
    @Test
    public void acceptPopupsSendMailWritesToTheAcceptedMember() {
        // Paid on the server record, and below in both session places.
        server.state.member("BRN100001").addProperty("PAIDSTATUS", "1");
        Constants.SESSPAIDSTATUS = "1"; // paid, as only a test can make him
        SharedPreferenceData.getInstance().SaveDataInSharedPreferences(RuntimeEnvironment.getApplication(), new String[]{"SesPaid_Status"}, new String[]{"1"});
        JsonObject interest = new JsonObject(); // Anita's interest, waiting for his answer
        interest.addProperty("MSGID", server.state.nextId());
        interest.addProperty("FROM", "BRN200002");
        interest.addProperty("TO", "BRN100001");
        interest.addProperty("MSG_TYPE", "2");
        interest.addProperty("STATUS", "0");
        interest.addProperty("DATE_SENT", State.now());
        interest.addProperty("READ", "0");
        server.state.record(server.state.communications, interest);

        // Two members are listed, with the request sender second, so the pager must move to reach
        // her interest.
        ViewProfileActivity vp = listed("BRN200001", "BRN200002");
        StandIn.await(() -> shows(vp.getWindow().getDecorView(), "Teacher in Madurai."));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the first profile opened peeks at the next one
        click(vp, R.id.txtVPMore);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // The first listed member is written to through the More menu's Send Mail.
        Shown.press(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), vp.getString(R.string.vp_sendMail));
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.edtMessage) != null);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edtMessage)).setText("Hello Priya");
        Shown.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), vp.getString(R.string.label_Send_Mail));
        StandIn.await(() -> server.state.lastCommunication("BRN100001", "BRN200001") != null);

        Shown.press(ViewProfileActivity.viewPager.getChildAt(0), vp.getString(R.string.vp_next_profile)); // on Priya's page
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewProfileActivity.viewPager.computeScroll(); // the frame a phone draws slides her page in
        StandIn.await(() -> ViewProfileActivity.viewPager.getCurrentItem() == 1 && shows(vp.getWindow().getDecorView(), "Accept"));
        Shown.press(vp.getWindow().getDecorView(), "Accept");
        // Waits for Accept to mark the seeded interest accepted and for the accept pop-up to be
        // added.
        StandIn.await(() -> "1".equals(Json.str(interest, "STATUS")) && vp.getSupportFragmentManager().findFragmentByTag("vp_acceptinterest_free") != null);
        View accepted = ((androidx.fragment.app.DialogFragment) vp.getSupportFragmentManager().findFragmentByTag("vp_acceptinterest_free")).getDialog().getWindow().getDecorView();
        Shown.press(accepted, vp.getString(R.string.label_Send_Mail));
        // Send Mail in the pop-up opens a mail dialog with text already filled in; the wait needs
        // that text present.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.edtMessage) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edtMessage)).getText().length() > 0);
        TextView mail = ShadowDialog.getLatestDialog().findViewById(R.id.edtMessage);
        // The filled-in greeting names the accepted member, not the first listed one.
        assertTrue(mail.getText().toString(), mail.getText().toString().startsWith("Hi Anita,"));
        mail.setText("Hello Anita, glad you wrote");
        Shown.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), vp.getString(R.string.label_Send_Mail));
        // The new message is stored for BRN200002 with MSG_TYPE 1.
        StandIn.await(() -> "1".equals(Json.str(server.state.lastCommunication("BRN100001", "BRN200002"), "MSG_TYPE")));
        assertEquals("Hello Anita, glad you wrote", Json.str(server.state.lastCommunication("BRN100001", "BRN200002"), "MSG_DET"));
        // The earlier message to BRN200001 is left unchanged.
        assertEquals("Hello Priya", Json.str(server.state.lastCommunication("BRN100001", "BRN200001"), "MSG_DET"));
    }
}
