/*
 * Drives the home screen's menu tab under Robolectric against a StandInServer that is started
 * before each test and logged in as BRN100002. It follows each row into the screen it starts and
 * checks what that screen does with the server: pages loaded from its URL, a deleted account with
 * its reason, alert and call-preference settings, feedback reports and brand interests. The
 * helpers chain: menu builds the home screen and selects its menu tab, click presses a row and
 * returns the intent it started, and open builds that intent's activity, so tests walk menu,
 * click, open in that order. Results are confirmed by reading server.state directly.
 */
package com.brinora.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceDataNew;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.activities.WeddingServices;
import com.brinora.ui.webview.WebViewActivity;
import com.brinora.utils.Constants;
import com.brinora.view.branchlocator.BranchMap;
import com.brinora.view.branchlocator.OurBranches;
import com.brinora.view.deleteaccount.DeleteAccount;
import com.brinora.view.feedback.FeedbackMainActivity;
import com.brinora.view.menu.MenuFragment;
import com.brinora.view.personalizedmatch.CommonBrandsFragment;
import com.brinora.view.personalizedmatch.ServiceActivity;
import com.brinora.view.personalizedmatch.ServicesKnowmore;
import com.brinora.view.quicktour.QuickTourDemoActivity;
import com.brinora.view.rateus.RatingBarFeedbackActivity;
import com.brinora.view.settings.CommunicationSettings;
import com.brinora.view.settings.HelpcenterActivity;
import com.brinora.view.settings.NotificationSettings;
import com.brinora.view.settings.PrivacySettings;
import com.brinora.view.settings.SettingsActivity;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The menu tab of the home screen after a login: its rows open the settings area's screens, the
 * pages it opens are the server's, share and rate-us work from it, and so do the jobs a member
 * reaches through it (quick tour, deleting the account, alerts, call preference, help, services,
 * branches).
 */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

    private StandInServer server;
    /**
     * Set by menu; click reads the activities started from it, so click only works after menu has
     * run.
     */
    private HomeScreenActivity home;

    @Before
    public void start() {
        server = StandIn.start();
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100002");
        // Cleared so that menu's wait on profileInfo waits for this test's profile, instead of
        // passing at once on one left by an earlier test.
        HomeScreenActivity.profileInfo = null;
        Splash.sp = RuntimeEnvironment.getApplication().getSharedPreferences(Constants.MY_PREFS_NAME, 0); // as the app's start leaves it
        // The rating is held in a static value that carries across tests; resetting it to 0 lets
        // the rate-us test's first submit find no stars chosen.
        RatingBarFeedbackActivity.Companion.setRating_value(0.0);
    }

    @After
    public void stop() {
        StandIn.stop(server);
        // Splash.sp is static, so it is cleared to keep this test's preferences out of later
        // tests.
        Splash.sp = null;
    }

    /** The home screen once the profile is in, switched to its menu tab. */
    private View menu() {
        home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // The profile comes from the server after the screen is set up; the tab is only switched
        // once it is in.
        StandIn.await(() -> HomeScreenActivity.profileInfo != null);
        // Item id 4 selects the menu tab; idling the main looper for 500 ms runs the fragment
        // transaction and the work it posts before the fragment is looked up.
        home.navigationTab.setSelectedItemId(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return ((MenuFragment) home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer)).getView();
    }

    /** The intent the row started: the given screen's, skipping others the home screen started first, or one of no screen (a chooser). */
    private Intent click(View menu, int row, String screen) {
        // The row is pressed through Shown.press by its own label, read from the view with the
        // given id, so the press goes through what is shown on screen.
        Shown.press(menu, ((TextView) menu.findViewById(row)).getText().toString());
        Intent next;
        // Intents started earlier by the home screen are taken off the queue until one names the
        // screen; an intent with no component also ends the loop. When screen is null, every
        // intent with a component is skipped, because equals(null) is false, so the chooser is
        // returned. If the queue runs out, getNextStartedActivity gives null and the test fails on
        // next.getComponent.
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next.getComponent() != null && !next.getComponent().getClassName().equals(screen));
        return next;
    }

    /** The screen the intent names, started as Android starts it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The intent is passed to buildActivity so the screen sees its extras; setup takes it
            // through create, start and resume, and idle then runs the work those steps posted.
            T screen = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return screen;
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test as an assertion rather than as a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    private static String fetch(String url) throws Exception {
        // The page is read over a URL connection to the server, so the check is on what the server
        // serves, not on anything the WebView drew.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The menu with its More panel opened: the least-used rows shown, More now reading Less. */
    private View more() {
        View menu = menu();
        // Feedback is one of the rows the More panel holds, so its absence first proves the panel
        // starts closed.
        assertFalse(Shown.shows(menu, home.getString(R.string.ln_feedback)));
        Shown.press(menu, home.getString(R.string.ln_more));
        assertTrue(Shown.shows(menu, home.getString(R.string.ln_less)) && Shown.shows(menu, home.getString(R.string.menu_privacy_policy)));
        return menu;
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        View menu = more();
        // Each pair is a row id and the activity class its click must start; the class name is
        // also passed to click, so any other start in between is skipped.
        Object[][] rows = {{R.id.accountsLayout, SettingsActivity.class}, {R.id.ln_settings, NotificationSettings.class},
                {R.id.communication_settings, CommunicationSettings.class}, {R.id.txtPrivacySettings, PrivacySettings.class},
                {R.id.ln_help, HelpcenterActivity.class}, {R.id.ln_feedback, FeedbackMainActivity.class},
                {R.id.ln_Services, ServiceActivity.class}, {R.id.ln_quicktour, QuickTourDemoActivity.class}};
        for (Object[] row : rows) {
            assertEquals(((Class<?>) row[1]).getName(), click(menu, (Integer) row[0], ((Class<?>) row[1]).getName()).getComponent().getClassName());
        }
    }

    @Test
    public void pagesOpenWithTheServersContent() throws Exception {
        View menu = more();
        WebViewActivity terms = Robolectric.buildActivity(WebViewActivity.class, click(menu, R.id.txtTermsCondition, WebViewActivity.class.getName())).setup().get();
        // The WebView's shadow only records the last URL passed to it, so the page's text is
        // fetched separately below.
        String url = shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url()));
        assertTrue(fetch(url).contains("Terms and conditions"));
        // The wedding rows, before the dashboard's wedding card has stored the server's addresses, open its pages
        String[][] rows = {{"Photography", "Photographers for the wedding, wherever it is held."}, {"Mandaps", "Wedding halls in Kerala"},
                {"Bazzar", "Wedding shopping, wherever you live."}}; // asked for with no City, a page reads whole
        // ids lines up with rows by index: each row holds the preference key that must still be
        // empty and the text that id's page must contain.
        int[] ids = {R.id.tvMmPhotography, R.id.tvMmMandaps, R.id.tvMmBazaar};
        for (int i = 0; i < ids.length; i++) {
            // No address is stored yet under the row's key, so the URL can only come from the
            // screen's own default, which must lie under the server's pages path.
            assertEquals(null, SharedPreferenceDataNew.sharedDataContextFile(home).getPref_file_value(rows[i][0]));
            WeddingServices wedding = open(click(menu, ids[i], WeddingServices.class.getName()));
            url = shadowOf((WebView) wedding.findViewById(R.id.webView)).getLastLoadedUrl();
            assertTrue(url, url.startsWith(server.url() + "pages/") && fetch(url).contains(rows[i][1]));
        }
        // the Marriage halls row follows the residing state's key: a seeded member in Telangana opens the Andhra Pradesh page,
        StandIn.login(server, home, "BRN100003");
        // Cleared again so that menu waits for BRN100003's profile instead of keeping BRN100002's.
        HomeScreenActivity.profileInfo = null;
        // menu builds a new home screen, so the Mandaps row reflects the member who has just
        // logged in.
        url = shadowOf((WebView) open(click(menu(), R.id.tvMmMandaps, WeddingServices.class.getName())).findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, fetch(url).contains("Wedding halls in Andhra Pradesh"));
        // and a member residing in Central province (Sri Lanka) has no such row
        server.state.member("BRN100003").addProperty("STATE", server.state.option("STATE", "Central")[0]);
        HomeScreenActivity.profileInfo = null;
        assertFalse(Shown.shows(menu(), home.getString(R.string.mm_mandaps)));
    }

    @Test
    public void shareOffersTheInviteText() {
        // Passing null as the screen makes click return the first intent with no component, the
        // chooser, skipping any intents before it.
        Intent chooser = click(menu(), R.id.ln_share, null);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent itself travels inside the chooser's EXTRA_INTENT; only the non-empty
        // sms_body is checked.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra("sms_body").length() > 0);
    }

    @Test
    public void rateUsAsksForStarsThenTakesTheFeedback() {
        Shown.press(menu(), home.getString(R.string.menu_rate_us));
        shadowOf(Looper.getMainLooper()).idle();
        // The rating dialog is a DialogFragment found by its RateUs tag, and its views are looked
        // up on the dialog window's decor view, outside the activity's view tree.
        View dialog = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("RateUs")).getDialog().getWindow().getDecorView();
        assertEquals(0xFF, ((ColorDrawable) ((View) dialog.findViewById(R.id.rb_rating).getParent()).getBackground()).getAlpha()); // drawn over the menu: opaque
        assertTrue(Shown.shows(dialog, home.getString(R.string.close)));
        assertTrue(dialog.findViewById(R.id.rb_rating).isShown()); // the stars step alone: no feedback field, no closing image
        assertFalse(dialog.findViewById(R.id.query_description).isShown() || dialog.findViewById(R.id.iv_img_finish).isShown());
        Shown.press(dialog, home.getString(R.string.submit));
        // With the rating reset to 0 in start, the first submit only shows the select-stars toast.
        assertEquals(home.getString(R.string.select_rate_star), ShadowToast.getTextOfLatestToast());
        ((RatingBar) dialog.findViewById(R.id.rb_rating)).setRating(2);
        // With 2 stars the second submit moves to the feedback step: the description field is
        // shown and the stars are hidden.
        Shown.press(dialog, home.getString(R.string.submit));
        assertTrue(dialog.findViewById(R.id.query_description).isShown() && !dialog.findViewById(R.id.rb_rating).isShown());
        ((EditText) dialog.findViewById(R.id.query_description)).setText("Show more profiles nearby");
        Shown.press(dialog, home.getString(R.string.submit));
        // The report reaches the server after the third submit; the wait checks has before arr so
        // that no REPORTS key is read before the member has one.
        StandIn.await(() -> server.state.member("BRN100002").has("REPORTS") && Json.arr(server.state.member("BRN100002"), "REPORTS").size() > 0);
        // The first report's Feedback field must hold the exact text typed into the description
        // field.
        assertEquals("Show more profiles nearby", Json.str(Json.arr(server.state.member("BRN100002"), "REPORTS").get(0).getAsJsonObject(), "Feedback"));
    }

    @Test
    public void quickTourPagesThroughItsImagesUnderItsTitle() {
        QuickTourDemoActivity tour = open(click(menu(), R.id.ln_quicktour, QuickTourDemoActivity.class.getName()));
        assertEquals(tour.getString(R.string.ln_quicktour), tour.getSupportActionBar().getTitle());
        ViewPager pager = tour.findViewById(R.id.pager);
        // Five pages and five dots: the dot row has one child per page.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(5, ((ViewGroup) tour.findViewById(R.id.llDots)).getChildCount());
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) tour.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Capabilities made with newInstance carry none, so from here on the active network reads
        // as not connected while the tour is paged.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()); // offline: the tour's pages are local
        // Next twice and then Back once moves from page 0 to 1 to 2 and back to 1, which the
        // assertion checks.
        Shown.press(tour.getWindow().getDecorView(), tour.getString(R.string.quick_tour_next));
        Shown.press(tour.getWindow().getDecorView(), tour.getString(R.string.quick_tour_next));
        Shown.press(tour.getWindow().getDecorView(), tour.getString(R.string.quick_tour_back));
        assertEquals(1, pager.getCurrentItem());
        // Skip ends the tour by finishing its activity.
        Shown.press(tour.getWindow().getDecorView(), tour.getString(R.string.action_skip));
        assertTrue(tour.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void deleteSendsTheChosenReasonWithThePassword() {
        SettingsActivity account = open(click(menu(), R.id.accountsLayout, SettingsActivity.class.getName()));
        account.findViewById(R.id.deleteProfileLayout).performClick();
        // The delete row's start is taken from the account screen's shadow and opened as
        // DeleteAccount.
        DeleteAccount delete = open(shadowOf(account).getNextStartedActivity());
        assertEquals(delete.getString(R.string.delete_reason_married), ((TextView) delete.findViewById(R.id.married_radio)).getText().toString());
        // married_radio and yoursite_radio pick the reasons the server later stores as
        // Profile_Status 1 and Deleted_Reason 1.
        delete.findViewById(R.id.married_radio).performClick();
        delete.findViewById(R.id.yoursite_radio).performClick();
        // Pressing the date label opens a DatePickerDialog; press returns the view it pressed,
        // which is the field the chosen date is written to.
        View date = Shown.press(delete.getWindow().getDecorView(), delete.getString(R.string.delete_date_of_marriage));
        // 48 dp in pixels is 48 times the density: at density 2.0 the field must be at least 96 px
        // tall.
        assertTrue("the date field is " + date.getHeight() + " px", date.getHeight() >= 48 * delete.getResources().getDisplayMetrics().density);
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // getMonth is zero-based, so 1 is added: month index 0 and day 5 format as -01-05 after
        // the year.
        String picked = String.format("%d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
        // OK accepts the picker's current date unchanged, so the field must show the same
        // formatted date.
        Shown.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertEquals(picked, ((TextView) date).getText().toString());
        delete.findViewById(R.id.delete_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The password confirmation is a DialogFragment looked up by its tag string exactly as
        // given.
        Dialog confirm = ((DialogFragment) delete.getSupportFragmentManager().findFragmentByTag("Delete Account Dailog")).getDialog();
        ((EditText) confirm.findViewById(R.id.password_editText)).setText(Json.str(server.state.member("BRN100002"), "PASSWORD"));
        confirm.findViewById(R.id.buttons_layout_delete_button).performClick();
        // The reason is only read once the server marks the member DELETED as 1.
        StandIn.await(() -> "1".equals(Json.str(server.state.member("BRN100002"), "DELETED")));
        JsonObject reason = Json.obj(server.state.member("BRN100002"), "DELETEREASON");
        assertEquals("1", Json.str(reason, "Profile_Status")); // married
        assertEquals("1", Json.str(reason, "Deleted_Reason")); // through this site
        // The date sent must match the one shown in the field, in the same year-month-day form.
        assertEquals(picked, Json.str(reason, "Date_occasion"));
    }

    @Test
    public void alertTurnedOffForEmailStaysOnForTheApp() {
        // CommunicationSettings is a chooser of channels; each of its lay_ rows starts a list
        // screen of alert switches for that channel.
        CommunicationSettings chooser = open(click(menu(), R.id.communication_settings, CommunicationSettings.class.getName()));
        chooser.findViewById(R.id.lay_mail).performClick();
        RecyclerView mail = ((Activity) open(shadowOf(chooser).getNextStartedActivity())).findViewById(R.id.rv_activity);
        // lay comes from SettingsJobsTest; the wait needs an adapter and at least one laid-out
        // child before row 0 is read.
        StandIn.await(() -> mail.getAdapter() != null && SettingsJobsTest.lay(mail).getChildCount() > 0);
        assertEquals("Interests", ((TextView) mail.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Turning a switch off first brings up a warning dialog; the change reaches the server
        // after its confirm button is pressed.
        mail.getChildAt(0).findViewById(R.id.switch_one).performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.communication_off_title), ((TextView) warning.findViewById(R.id.tv_header)).getText().toString());
        Shown.press(warning.getWindow().getDecorView(), home.getString(R.string.communication_off_confirm));
        JsonObject channels = Json.obj(Json.obj(server.state.member("BRN100002"), "SETTINGS"), "COMMUNICATION");
        StandIn.await(() -> "0".equals(Json.str(Json.obj(channels, "email"), "Interests")));
        // The app-notification list is opened from the same chooser, and its Interests switch must
        // still be checked, since only the email channel was turned off.
        chooser.findViewById(R.id.lay_notification).performClick();
        RecyclerView app = ((Activity) open(shadowOf(chooser).getNextStartedActivity())).findViewById(R.id.rv_activity);
        StandIn.await(() -> app.getAdapter() != null && SettingsJobsTest.lay(app).getChildCount() > 0);
        assertTrue(((SwitchCompat) app.getChildAt(0).findViewById(R.id.switch_one)).isChecked());
    }

    @Test
    public void callPreferenceOffersTheServersOptionsAndKeepsTheChoice() {
        SettingsActivity account = open(click(menu(), R.id.accountsLayout, SettingsActivity.class.getName()));
        account.findViewById(R.id.tvcallPref).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        // callme_15_days is filled with radio buttons built from the server's list, so the wait is
        // for the first one to be added.
        ViewGroup options = ((Activity) open(next)).findViewById(R.id.callme_15_days);
        StandIn.await(() -> options.getChildCount() > 0);
        List<String> shown = new ArrayList<>();
        // Each CALLPREFERENCE entry's key is the id of a radio button and its value is the label
        // that button must show: key "2" must find the button with id 2.
        for (Map.Entry<String, JsonElement> option : server.state.lists.getAsJsonObject("CALLPREFERENCE").entrySet()) {
            shown.add(((RadioButton) options.findViewById(Integer.parseInt(option.getKey()))).getText().toString());
            assertEquals(option.getValue().getAsString(), shown.get(shown.size() - 1));
        }
        // A set of the same size as the list means no label is shown twice.
        assertEquals(shown.size(), new HashSet<>(shown).size());
        // Clicking button id 2 must make the server store "2" as the member's CALLPREFERENCE.
        options.findViewById(2).performClick();
        StandIn.await(() -> "2".equals(Json.str(Json.obj(server.state.member("BRN100002"), "SETTINGS"), "CALLPREFERENCE")));
        // The same intent opens the screen a second time, and it must load the saved choice with
        // button 2 checked.
        ViewGroup again = ((Activity) open(next)).findViewById(R.id.callme_15_days);
        StandIn.await(() -> again.getChildCount() > 0 && ((RadioButton) again.findViewById(2)).isChecked());
    }

    @Test
    public void helpCenterLiveChatSaysNoAgentAndBranchesOpenOnceLocationIsAllowed() {
        HelpcenterActivity help = open(click(menu(), R.id.ln_help, HelpcenterActivity.class.getName()));
        // press taps only after checking that the label's control is shown and at least 40 dp
        // tall.
        press(help, help.getString(R.string.help_live_chat));
        assertEquals("Support chat is offline: no agent can be reached.", ShadowToast.getTextOfLatestToast());
        press(help, help.getString(R.string.branch_location));
        ShadowActivity.PermissionsRequest asked = shadowOf(help).getLastRequestedPermission(); // the system dialog: Allow
        // No system dialog appears under Robolectric, so the permissions are granted on the
        // application and the result is handed to the screen directly, as Android would do after
        // Allow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        help.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(OurBranches.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the control that shows the label, once it is shown with a size a finger can press. */
    private static void press(Activity screen, String label) {
        // findViewsWithText matches the label as a case-insensitive substring, so found.get(0) is
        // the first view in the tree whose text contains it; if none does, get(0) throws.
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        View control = found.get(0);
        // 40 dp at density 2.0 means the control needs at least 80 px of height.
        assertTrue(label + " is shown", control.isShown() && control.getWidth() > 0 && control.getHeight() >= 40 * screen.getResources().getDisplayMetrics().density);
        control.performClick();
    }

    /** The services screen from the menu, on the tab given (0 assisted service, 1 elite brand). */
    private ServiceActivity services(int tab) {
        // The elite-interest flag is static, so a value set by an earlier test would otherwise
        // carry over.
        CommonBrandsFragment.setEliteInterest(false); // as a new visit of the services screen starts
        ServiceActivity services = open(click(menu(), R.id.ln_Services, ServiceActivity.class.getName()));
        ((ViewPager) services.findViewById(R.id.viewPager)).setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return services;
    }

    /** The assisted service's page, its head band and button read on what they draw; I am interested sends the interest. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void assistedServiceKnowMoreShowsItsPageAndSendsItsInterest() {
        ServiceActivity services = services(0);
        services.findViewById(R.id.assistedSubscribe).performClick();
        // StandIn.started supplies the know-more screen's start from the services screen, and its
        // intent is opened.
        ServicesKnowmore more = open(StandIn.started(services, ServicesKnowmore.class).intent);
        assertEquals("Assisted Service", more.getSupportActionBar().getTitle());
        assertEquals(more.getString(R.string.tvHead1), ((TextView) more.findViewById(R.id.tvHead1)).getText().toString());
        assertEquals(more.getString(R.string.tvChildHead1), ((TextView) more.findViewById(R.id.tvChildHead1)).getText().toString()); // the heading of its own text
        // tvHead2 must not repeat tvChildHead1's text, so each heading shows its own.
        assertFalse(more.getString(R.string.tvChildHead1).equals(((TextView) more.findViewById(R.id.tvHead2)).getText().toString()));
        View band = more.findViewById(R.id.layHead);
        // The pixel is read at the band's last column, halfway down, where no text is drawn, so it
        // gives the colour the band actually shows.
        int bandShown = Shown.drawnAt(band, band.getWidth() - 1, band.getHeight() / 2); // beside the words
        assertEquals(more.getColor(R.color.assisted_services_bg), bandShown); // the colour the code sets
        for (int id : new int[]{R.id.tvHead1, R.id.tvHead2}) {
            TextView head = more.findViewById(id);
            // Each heading's text colour must reach a contrast ratio of at least 4.5 to 1 against
            // that drawn band colour.
            assertTrue(head.getText() + " is unreadable", androidx.core.graphics.ColorUtils.calculateContrast(head.getCurrentTextColor(), bandShown) >= 4.5);
        }
        TextView interested = (TextView) Shown.find(more.getWindow().getDecorView(), more.getString(R.string.i_am_intersted));
        // The button's background is sampled at its horizontal middle, 2 px from the top, away
        // from its label.
        assertTrue("I am interested is unreadable", androidx.core.graphics.ColorUtils.calculateContrast(interested.getCurrentTextColor(), Shown.drawnAt(interested, interested.getWidth() / 2, 2)) >= 4.5);
        Shown.press(more.getWindow().getDecorView(), more.getString(R.string.i_am_intersted));
        // The wait checks has before arr so that BRANDINTERESTS is not read before the member has
        // one.
        StandIn.await(() -> server.state.member("BRN100002").has("BRANDINTERESTS") && Json.arr(server.state.member("BRN100002"), "BRANDINTERESTS").size() > 0);
        assertEquals("171", Json.str(Json.arr(server.state.member("BRN100002"), "BRANDINTERESTS").get(0).getAsJsonObject(), "BRAND"));
    }

    @Test
    public void eliteServiceThanksForTheInterestOnceTheServerHasIt() {
        ServiceActivity services = services(1);
        // Know more on the elite tab starts the know-more screen with the elite title; btnGetTouch
        // back on the services screen then sends the interest.
        Shown.press(services.getWindow().getDecorView(), services.getString(R.string.services_know_more));
        assertEquals("Elite Matrimony", ((ServicesKnowmore) open(StandIn.started(services, ServicesKnowmore.class).intent)).getSupportActionBar().getTitle());
        services.findViewById(R.id.btnGetTouch).performClick();
        // The thank-you panel is still gone straight after the click and only becomes visible
        // later, once the server's answer has come back.
        assertEquals(View.GONE, services.findViewById(R.id.layInterestSent).getVisibility());
        StandIn.await(() -> services.findViewById(R.id.layInterestSent).getVisibility() == View.VISIBLE);
        assertEquals("61", Json.str(Json.arr(server.state.member("BRN100002"), "BRANDINTERESTS").get(0).getAsJsonObject(), "BRAND"));
    }

    @Test
    public void branchesAreListedOnceLocationIsTurnedOnInTheDialog() throws Exception {
        // Both location permissions are granted before the screen opens, unlike the help-centre
        // test, which grants them in answer to the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        OurBranches branches = open(click(menu(), R.id.tvOurBranches, OurBranches.class.getName()));
        // The first fragment on the branches screen is taken as the locator; its private
        // mLocationCallback field is read by reflection.
        Fragment locator = branches.getSupportFragmentManager().getFragments().get(0);
        Field callback = locator.getClass().getDeclaredField("mLocationCallback");
        callback.setAccessible(true);
        // The wait polls the field until the locator has set a callback; a failed access fails the
        // test as an assertion.
        StandIn.await(() -> { try { return callback.get(locator) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        Object asked = callback.get(locator);
        // The result for request code 999 is delivered as the settings dialog's answer, and the
        // wait then holds until the locator has replaced the first callback, asked, with a new
        // one.
        shadowOf(branches).callOnActivityResult(999, Activity.RESULT_OK, null); // the location-settings dialog: location turned on
        StandIn.await(() -> { try { return callback.get(locator) != asked; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        // A fix at latitude 13.0 and longitude 80.2 is handed straight to the new callback, in
        // place of a location provider.
        Location here = new Location("gps");
        here.setLatitude(13.0);
        here.setLongitude(80.2);
        ((LocationCallback) callback.get(locator)).onLocationResult(LocationResult.create(Collections.singletonList(here)));
        ListView list = branches.findViewById(R.id.lvBranchList);
        StandIn.await(() -> list.getAdapter() != null);
        // lay lays the list out so that its rows exist before getChildAt reads them.
        SettingsJobsTest.lay(list);
        // Three branches must be listed for this fix.
        assertEquals(3, list.getAdapter().getCount());
        // Show map on the first row must be at least 48 dp tall and must start a BranchMap holding
        // a SupportMapFragment.
        View showMap = Shown.press(list.getChildAt(0), "Show map");
        assertTrue(showMap.getHeight() >= 48 * showMap.getResources().getDisplayMetrics().density);
        BranchMap map = open(shadowOf(branches).getNextStartedActivity());
        assertTrue(map.getSupportFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
        // The third row's map is opened, and its next arrow must not finish the screen when
        // pressed.
        Shown.press(list.getChildAt(2), "Show map");
        BranchMap last = open(shadowOf(branches).getNextStartedActivity());
        Shown.press(last.getWindow().getDecorView(), last.getString(R.string.branch_map_next)); // the last branch's arrow, before the map is drawn
        assertFalse(last.isFinishing());
    }
}
