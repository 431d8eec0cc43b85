/*
 * setUp starts a StandInServer and builds a bare Robolectric Activity; the server is stopped in an
 * @After method, so each test has its own. Each test logs BRN100001 in with StandIn.login and then
 * calls CommonUtilities directly, using that activity as the context. Results are read back from
 * Constants, SharedPreferenceData, the activity's started intents and finishing flag, and the
 * latest toast or dialog.
 */
package com.brinora.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.brinora.data.database.SharedPreferenceData;
import com.brinora.helpers.Validations;
import com.brinora.server.StandInServer;
import com.brinora.testing.StandIn;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The session rules the re-login (the server said the session expired) and deep-link jobs rest on:
 * the saved member logs in again and the answer becomes the session the screens read from Constants
 * and the preferences; a rejected login, or leaving for another member's link, ends at the login
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSessionTest {

    /**
     * This is a string, not a class literal, because it is compared with the started intent's
     * component class name.
     */
    private static final String LOGIN_SCREEN = "com.brinora.view.login.LoginMainActivity";

    private StandInServer server;
    private Activity activity;

    @After
    public void stopServer() {
        StandIn.stop(server);
    }

    @Before
    public void setUp() {
        server = StandIn.start();
        // A plain Activity is enough here. It serves as the context, and its finish state and
        // started intents are what the tests check.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void expiredSessionLogsTheSavedMemberInAgain() {
        StandIn.login(server, activity, "BRN100001");
        // With MATRIID and TOKENID blanked, only the saved preferences remain to log in from. The
        // values asserted below therefore come from the new login answer.
        Constants.MATRIID = "";
        Constants.TOKENID = "";

        // loginIntoApp returns the server's answer as a String. checkLoginIsValidOrNot judges that
        // answer and, when it passes, leaves the session in Constants and the preferences, as the
        // assertions show.
        String answer = CommonUtilities.getInstance().loginIntoApp(activity);
        assertNotNull(answer);
        assertTrue(CommonUtilities.getInstance().checkLoginIsValidOrNot(answer, activity));

        assertEquals("BRN100001", Constants.MATRIID);
        assertEquals("1", Constants.USER_GENDER);
        assertEquals("BRN100001", SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "UserMatriId"));
        // A valid answer keeps the current screen open; in the rejected case below the activity
        // finishes.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rejectedLoginTellsTheMemberAndOpensTheLoginScreen() {
        StandIn.login(server, activity, "BRN100001");
        // Overwriting the saved password makes the re-login send a password the server does not
        // hold for this member.
        SharedPreferenceData.getInstance().updateDataInSharedPreferences(activity, "UserPassword", "changed-elsewhere");

        String answer = CommonUtilities.getInstance().loginIntoApp(activity);
        assertFalse(CommonUtilities.getInstance().checkLoginIsValidOrNot(answer, activity));

        assertEquals(LOGIN_SCREEN, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The expected text is whatever Validations.pageValidation gives for code 403, so the test
        // does not fix the wording.
        assertEquals(Validations.pageValidation("403", activity), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingForAnotherMembersLinkLogsOut() {
        StandIn.login(server, activity, "BRN100001");

        CommonUtilities.getInstance().showLogoutOrNotFromDeepLinking(activity, activity.getApplicationContext());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The positive button confirms leaving. Idling the main looper then lets work queued on
        // the main thread by the click run before the checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // An empty UserMatriId shows that the saved member was cleared from the preferences.
        assertEquals("", SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "UserMatriId"));
        assertEquals(LOGIN_SCREEN, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
