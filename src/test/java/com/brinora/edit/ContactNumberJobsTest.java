/*
 * Each test starts a StandInServer and logs in BRN100001. It also clears
 * HomeScreenActivity.profileInfo and the two edit constants, so values left by an earlier test do
 * not leak in. The tests then drive real screens: ownProfile or CommonLanding leads to
 * EditMobileno, numbers waits until it shows the saved mobile, and started follows each intent a
 * screen launches into the next activity. Results are checked both on screen, through toasts and
 * dialogs, and in the server's member record through server.state, which also holds the OTP issued
 * for the new number.
 */
package com.brinora.edit;

import static com.brinora.edit.EditJobsTest.ownProfile;
import static com.brinora.testing.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.brinora.R;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.EditMobileno;
import com.brinora.ui.activities.EditVerifyMobileActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.Constants;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** One's mobile number (changed, then verified with the code sent) and the parent's contact number. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactNumberJobsTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        // profileInfo is static and shared across tests, so it is cleared to make the screens load
        // it again from this test's server.
        HomeScreenActivity.profileInfo = null;
        Constants.editconsCountrycode = "";
        Constants.editconsPhoneNumber = "";
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    private static EditMobileno numbers(android.content.Intent intent) {
        EditMobileno screen = Robolectric.buildActivity(EditMobileno.class, intent).setup().get();
        // The screen is treated as ready only once the field shows 9000000001, the member's own
        // number, which the duplicate test below also uses.
        StandIn.await(() -> "9000000001".equals(((EditText) screen.findViewById(R.id.edit_mobile_editText)).getText().toString()));
        return screen;
    }

    @Test
    public void mobileChangedFromTheProfileIsVerifiedWithTheCodeSent() {
        ViewProfileActivity own = ownProfile();
        // The click on the profile's edit-number control must start EditMobileno; started returns
        // that intent, and numbers builds the screen from it.
        own.findViewById(R.id.tvEditNumber).performClick();
        EditMobileno screen = numbers(started(own, EditMobileno.class).intent);
        assertTrue(Shown.shows(screen.getWindow().getDecorView(), screen.getString(R.string.label_Edit_MobileNo))); // the bar's title, not the app's name
        ((EditText) screen.findViewById(R.id.edit_mobile_editText)).setText("9876543210");
        Shown.press(screen.getWindow().getDecorView(), screen.getString(R.string.editmobile_save));

        EditVerifyMobileActivity verify = Robolectric.buildActivity(EditVerifyMobileActivity.class, started(screen, EditVerifyMobileActivity.class).intent).setup().get();
        // server.state.otps keeps the code issued for each number, so the test types the code the
        // member would receive.
        String code = server.state.otps.get("9876543210");
        ((EditText) verify.findViewById(R.id.edit_phoneverify_code_editText)).setText(code);
        verify.findViewById(R.id.edit_phoneverify_button).performClick();

        // Reaching HomeScreenActivity marks a successful verification, and only then is the member
        // record read.
        started(verify, HomeScreenActivity.class);
        JsonObject me = server.state.member("BRN100001");
        assertEquals("9876543210", Json.str(me, "MOBILE"));
        // PHONEVERIFIED becomes "1" after the right code; the next test shows it staying "0" after
        // a wrong one.
        assertEquals("1", Json.str(me, "PHONEVERIFIED"));
    }

    @Test
    public void wrongCodeLeavesTheNewNumberUnverified() {
        ViewProfileActivity own = ownProfile();
        own.findViewById(R.id.tvEditNumber).performClick();
        EditMobileno screen = numbers(started(own, EditMobileno.class).intent);
        ((EditText) screen.findViewById(R.id.edit_mobile_editText)).setText("9876543210");
        Shown.press(screen.getWindow().getDecorView(), screen.getString(R.string.editmobile_save));
        EditVerifyMobileActivity verify = Robolectric.buildActivity(EditVerifyMobileActivity.class, started(screen, EditVerifyMobileActivity.class).intent).setup().get();
        // The next line types a code sure to differ from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        String code = server.state.otps.get("9876543210");
        ((EditText) verify.findViewById(R.id.edit_phoneverify_code_editText)).setText(code.equals("000000") ? "111111" : "000000");
        verify.findViewById(R.id.edit_phoneverify_button).performClick();

        // The wrong-code message appears in a dialog, so the wait searches the latest dialog's
        // window for that text.
        StandIn.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && EditJobsTest.shows(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The verification code is wrong"));
        assertEquals("0", Json.str(server.state.member("BRN100001"), "PHONEVERIFIED"));
    }

    /** The parent contact landing (the notification's "11") opens the numbers screen; the number entered is saved. */
    @Test
    public void parentContactNumberIsSaved() {
        // CommonLanding with "11" and this member's MATRIID builds the landing intent, and numbers
        // starts EditMobileno from it.
        EditMobileno screen = numbers(CommonServiceCodes.getInstance().CommonLanding(RuntimeEnvironment.getApplication(), "11", Constants.MATRIID));
        ((EditText) screen.findViewById(R.id.edt_parent_countrycode)).setText("+91");
        ((EditText) screen.findViewById(R.id.edit_parent_contactnumber)).setText("9123456789");
        Shown.press(screen.getWindow().getDecorView(), screen.getString(R.string.editmobile_save_parent));

        StandIn.await(() -> screen.getString(R.string.edit_parent_Contact_sucess).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject me = server.state.member("BRN100001");
        assertEquals("9123456789", Json.str(me, "SECONDARYENCRYPTMOBILENO"));
        // The country code typed as "+91" is stored as "91", without the plus sign.
        assertEquals("91", Json.str(me, "SECONDARYMOBILECOUNTRYCODE"));
    }

    @Test
    public void parentNumberSameAsOwnIsRefused() {
        EditMobileno screen = numbers(CommonServiceCodes.getInstance().CommonLanding(RuntimeEnvironment.getApplication(), "11", Constants.MATRIID));
        ((EditText) screen.findViewById(R.id.edt_parent_countrycode)).setText("+91");
        ((EditText) screen.findViewById(R.id.edit_parent_contactnumber)).setText("9000000001");
        Shown.press(screen.getWindow().getDecorView(), screen.getString(R.string.editmobile_save_parent));

        // Entering the member's own number brings up this toast, and the server record keeps an
        // empty SECONDARYENCRYPTMOBILENO.
        assertEquals("Duplicate Mobile numbers should not be allowed", ShadowToast.getTextOfLatestToast());
        assertEquals("", Json.str(server.state.member("BRN100001"), "SECONDARYENCRYPTMOBILENO"));
    }
}
