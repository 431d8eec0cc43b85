/*
 * Checks changing a member's password through ChangePasswordViewModel against one StandInServer
 * that every test in the class shares. A right old password gets a 200 answer, and the new
 * password then passes the login check. A too-short or unchanged new password is refused with an
 * ErrorHandler, and the server's stored password stays as it was. The save helper registers its
 * observer before it fills the fields and calls save, so every value the model notifies is
 * collected in order.
 */
package com.brinora.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.StandIn;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ErrorHandler;
import com.brinora.viewmodel.settings.ChangePasswordViewModel;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Change password (account settings): the view model's own checks, then the server's answer; the
 * new password is the one the next login takes.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    /**
     * Static so the server outlives each test instance: the first setUp creates it and stopServer
     * stops it once after all tests.
     */
    private static StandInServer server;
    private Activity activity;

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Nulled so a later run of the class in the same JVM starts a fresh server, rather than
        // calling online on one already stopped.
        server = null;
    }

    /** The server starts once the test's application is there (its network is made online with it). */
    @Before
    public void setUp() {
        if (server == null) {
            server = StandIn.start();
        } else {
            // Later tests reuse the running server and only make its network online again for the
            // new application.
            StandIn.online();
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static List<Object> save(ChangePasswordViewModel model, String oldPassword, String newPassword) {
        List<Object> seen = new ArrayList<>();
        // The observer is added before save, so errors from the model's own checks are collected
        // without any wait, as well as the server's later answer.
        model.addObserver((o, arg) -> seen.add(arg));
        model.getOldPwd().set(oldPassword);
        model.getNewPwd().set(newPassword);
        // Confirm is always given the new password, so a mismatch between the two never decides
        // the outcome.
        model.getConfirmPwd().set(newPassword);
        model.save();
        return seen;
    }

    @Test
    public void rightOldPasswordChangesItAndTheNewOneLogsIn() {
        StandIn.login(server, activity, "BRN100002");
        ChangePasswordViewModel model = new ChangePasswordViewModel();
        List<Object> seen = save(model, "vikram123", "vikram456");
        // The parser is only filled once the server's answer arrives, so its response code is read
        // after the wait.
        StandIn.await(() -> model.getCommonParser() != null);
        assertTrue(seen.contains(model.getCommonParser()));
        assertEquals("200", model.getCommonParser().RESPONSECODE);

        // The test itself stores the new password before logging in again, so the login check runs
        // with vikram456.
        SharedPreferenceData.getInstance().updateDataInSharedPreferences(activity, "UserPassword", "vikram456");
        assertTrue(CommonUtilities.getInstance().checkLoginIsValidOrNot(CommonUtilities.getInstance().loginIntoApp(activity), activity));
    }

    @Test
    public void shortOrUnchangedNewPasswordIsRefusedBeforeAnyRequest() {
        StandIn.login(server, activity, "BRN200001");
        List<Object> seen = save(new ChangePasswordViewModel(), "priya123", "abc");
        assertEquals(new ErrorHandler(0, R.string.new_password_min_length), seen.get(0));
        // seen is replaced by the second model's list, so the size of 1 counts only the
        // unchanged-password error: that refusal notifies once.
        seen = save(new ChangePasswordViewModel(), "priya123", "priya123");
        assertEquals(new ErrorHandler(0, R.string.old_password_new_same), seen.get(0));
        assertEquals(1, seen.size());
        assertEquals("priya123", Json.str(server.state.member("BRN200001"), "PASSWORD"));
    }
}
