package com.brinora.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.brinora.data.database.SharedPreferenceData;
import com.brinora.helpers.Validations;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The session rules the login, re-login (session expired) and deep-link jobs rest on: a good login
 * answer becomes the session the screens read from Constants and the preferences; any other answer,
 * or leaving for another member's link, ends at the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSessionTest {

    private static final String LOGIN_SCREEN = "com.brinora.view.login.LoginMainActivity";

    @Test
    public void goodLoginAnswerBecomesTheSession() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String answer = "{\"RESPONSECODE\":\"200\",\"MATRIID\":\"B1234567\",\"COMMUNITYID\":\"2006\",\"SESGENDER\":\"2\","
                + "\"SESPAID_STAUS\":\"0\",\"PUBLISH\":\"1\",\"DOMAINNAME\":\"Brinora\",\"TOKENID\":\"tok-1\",\"CHATSTATUS\":\"1\","
                + "\"ACCOUNTDETAILS\":{\"ACCOUNTDETAIL\":[{\"MATRIID\":\"B1234567\",\"PASSWORD\":\"secret1\",\"SALT\":\"s\"}]}}";

        assertTrue(CommonUtilities.getInstance().checkLoginIsValidOrNot(answer, activity));

        assertEquals("B1234567", Constants.MATRIID);
        assertEquals("2", Constants.USER_GENDER);
        assertEquals("0", Constants.SESSPAIDSTATUS);
        assertEquals("tok-1", Constants.TOKENID);
        assertEquals(1, Constants.ChatStatus);
        assertEquals("secret1", SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "UserPassword"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rejectedLoginTellsTheMemberAndOpensTheLoginScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertFalse(CommonUtilities.getInstance().checkRetrofitLoginIsValidOrNot("627", activity));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LOGIN_SCREEN, next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(Validations.pageValidation("627", activity), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingForAnotherMembersLinkLogsOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferenceData.getInstance().SaveDataInSharedPreferences(activity, new String[]{"UserMatriId", "UserPassword"}, new String[]{"B1234567", "secret1"});

        CommonUtilities.getInstance().showLogoutOrNotFromDeepLinking(activity, activity.getApplicationContext());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("", SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "UserMatriId"));
        assertEquals(LOGIN_SCREEN, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
