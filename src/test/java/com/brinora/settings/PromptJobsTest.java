/*
 * Checks the prompts the app raises from server answers: a forced update at the splash screen, the
 * menu's update row and the survey popup on a profile view. Each test starts a fresh test server
 * and resets the static state that earlier tests or launches leave behind: the service-code
 * instance, the home screen's profile, the splash reference and the version constants. stop() sets
 * the same statics back after the server is stopped. The survey test backdates the stored launch
 * date, logs in again and opens profiles through deep-link intents, first to see the survey and
 * then to see it stay away once answered.
 */
package com.brinora.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.server.StandInServer;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.activities.WeddingServices;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.view.menu.MenuFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The prompts the server's answers raise: the app update and the survey popup. */
@RunWith(RobolectricTestRunner.class)
public class PromptJobsTest {

    /**
     * Started in start() and stopped in stop(); the survey test reads its state to see what the
     * app sent for the member.
     */
    private StandInServer server;

    @Before
    public void start() {
        CommonServiceCodes.commonserviceinstance = null; // a new one calls this test's server
        server = StandIn.start();
        // Cleared so a profile left over from an earlier test is not taken for this one's, which
        // would end menu()'s wait too soon.
        HomeScreenActivity.profileInfo = null;
        Splash.sp = null; // an earlier start's; the home screen then opens no payment screen before the menu's
        Constants.AppVersion = "1.0"; // the build the manifest names
        Constants.AppVersionCode = 1;
    }

    @After
    public void stop() {
        // The server is stopped first; the statics are then set back to the values start() gives
        // them, so a test that lowered the version name or raised the code leaves no trace for
        // later tests.
        StandIn.stop(server);
        Splash.sp = null;
        Constants.AppVersion = "1.0";
        Constants.AppVersionCode = 1;
    }

    /**
     * Builds and starts a home screen and waits until its own profile request has filled the
     * static profile. It then selects item 4 on the navigation tab and runs the main looper for
     * 500 ms of virtual time so the fragment change is committed. The fragment in flHomeContainer
     * is cast to MenuFragment, so any other fragment there throws ClassCastException.
     */
    private View menu() {
        HomeScreenActivity.profileInfo = null; // the wait below ends on this home screen's answer
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        StandIn.await(() -> HomeScreenActivity.profileInfo != null);
        home.navigationTab.setSelectedItemId(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return ((MenuFragment) home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer)).getView();
    }

    @Test
    public void forcedUpdateStopsABuildBelowTheSupportedOneAtTheStart() {
        Constants.AppVersion = "0.9";
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100002");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(update).isCancelable());
        assertNull(shadowOf(splash).getNextStartedActivity());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so the started intent and the finishing flag can be
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(splash).getNextStartedActivity().getData().toString().startsWith("market://details"));
        assertTrue(splash.isFinishing());
    }

    /**
     * With version code 1 the menu shows the new-update row with its text, and a click on it
     * starts a market intent from the application. After the code is raised to 2, a freshly built
     * menu hides the row, so a code of 2 counts as current here.
     */
    @Test
    public void menuOffersTheNewBuildOnlyToAnOlderOne() {
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100002");
        View older = menu();
        assertEquals(View.VISIBLE, older.findViewById(R.id.tvNewUpdate).getVisibility());
        assertEquals(older.getContext().getString(R.string.menu_new_update), ((TextView) older.findViewById(R.id.tvNewUpdate)).getText().toString());
        older.findViewById(R.id.tvNewUpdate).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString().startsWith("market://details"));
        // menu() builds a new home screen, so the row is worked out again from the raised code
        // rather than kept from the first screen.
        Constants.AppVersionCode = 2;
        assertEquals(View.GONE, menu().findViewById(R.id.tvNewUpdate).getVisibility());
    }

    /** Logs the member in as the app does again after a session ends, keeping the login answer. */
    private static void logIn() {
        // A bare activity serves as the host that loginIntoApp and checkLoginIsValidOrNot are
        // given; the assertion fails the test if the login answer is judged invalid.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(CommonUtilities.getInstance().checkLoginIsValidOrNot(CommonUtilities.getInstance().loginIntoApp(host), host));
    }

    /** Opens another member's profile as a link does and waits for the server's answer to show. */
    private static void viewProfile(String matriId) {
        // The intent carries the extras a deep link would: the matri ID, an empty user name and
        // the deeplinking source.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewProfileActivity.class)
                .putExtra("matriId", matriId).putExtra("UserName", "").putExtra("from", "deeplinking");
        ViewProfileActivity vp = Robolectric.buildActivity(ViewProfileActivity.class, intent).setup().get();
        // The wait ends when progress_total is hidden, which this test takes as the sign that the
        // profile answer has been shown.
        StandIn.await(() -> vp.findViewById(R.id.progress_total).getVisibility() == View.GONE);
    }

    /**
     * Member BRN100001 with a backdated launch date gets the survey on a profile view. Starting
     * the survey closes the dialog, records RATEDON for the member on the server, and opens
     * WeddingServices at the server's pages/survey address.
     */
    @Test
    public void surveyShowsOnAProfileUntilAnswered() {
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        // the app was first opened after a login some days ago
        SharedPreferenceData.getInstance().updateDataInSharedPreferences(RuntimeEnvironment.getApplication(), "applaunchdate", "2020/01/01");
        logIn();
        viewProfile("BRN200001");
        Dialog survey = ShadowDialog.getLatestDialog();
        assertTrue("the survey shows", survey != null && survey.isShowing());
        survey.findViewById(R.id.start_survey).performClick();
        StandIn.await(() -> !survey.isShowing());
        assertTrue(server.state.member("BRN100001").has("RATEDON"));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WeddingServices.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("landingUrls").startsWith(server.url() + "pages/survey"));
        // Logs in again after the answer; the latest dialog must stay the same object across the
        // next profile view, so no new survey was shown.
        logIn();
        Dialog before = ShadowDialog.getLatestDialog();
        viewProfile("BRN200002");
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}
