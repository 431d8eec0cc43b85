/*
 * Drives the settings screens after a real login against the server that StandIn.start starts,
 * then reads the member's JSON on that server to see what each action changed. start() starts the
 * server and calls logIn(), which keeps the member object in me, runs the app's login check on a
 * bare activity, and loads the profile through MenuViewModel into HomeScreenActivity.profileInfo.
 * Helpers open a screen, search a view tree depth-first for a type, lay a view out at a fixed
 * size, and wait for the privacy or who-can-see-me rows before a test presses them. Tests press a
 * labelled view with Shown, then wait with StandIn.await until a field of me or settings() takes
 * the expected value.
 */
package com.brinora.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.view.deleteaccount.DeleteAccount;
import com.brinora.view.feedback.FeedbackMainActivity;
import com.brinora.view.feedback.FeedbackSuccessFragment;
import com.brinora.view.rateus.RatebarActivity;
import com.brinora.view.settings.ActivateAccount;
import com.brinora.view.settings.CallPreference;
import com.brinora.view.settings.CommunicationSelectionSettings;
import com.brinora.view.settings.CommunicationSettings;
import com.brinora.view.settings.HelpcenterActivity;
import com.brinora.view.settings.NotificationSettings;
import com.brinora.view.settings.PrivacySettings;
import com.brinora.view.settings.SettingsActivity;
import com.brinora.view.whocanseeme.WhoCanSeeMe;
import com.brinora.viewmodel.menu.MenuViewModel;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings area's jobs after a login, against the stand-in server: each setting saved is read
 * back changed, the account jobs change the member on the server, and the help, feedback and rate
 * screens reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Started before each test and stopped after it; the unreachable-server test stops it early
     * with server.stop().
     */
    private StandInServer server;
    /**
     * The logged-in member's JSON from StandIn.login; tests edit it to set up a case and read it
     * to check what the app sent.
     */
    private JsonObject me;

    @Before
    public void start() {
        server = StandIn.start();
        logIn();
    }

    /** The member logs in as the app does and the menu loads the profile. */
    private void logIn() {
        // Called again by tests that need the profile reloaded after a change, so me is reassigned
        // each time.
        me = StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100002");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The login answer must pass checkLoginIsValidOrNot, or the test stops here before any
        // screen opens.
        assertTrue(CommonUtilities.getInstance().checkLoginIsValidOrNot(CommonUtilities.getInstance().loginIntoApp(host), host));
        MenuViewModel menu = new MenuViewModel();
        List<Object> seen = new ArrayList<>();
        // The observer records every value the view model passes on; the wait below ends on the
        // first, which is taken as the profile.
        menu.addObserver((o, arg) -> seen.add(arg));
        menu.loadProfileInfo();
        StandIn.await(() -> !seen.isEmpty());
        // The cast fails if the first value passed on is not a ProfileInfoModel; a later logIn()
        // call overwrites this static with what the server now returns.
        HomeScreenActivity.profileInfo = (ProfileInfoModel) seen.get(0);
    }

    @After
    public void stop() {
        StandIn.stop(server);
    }

    /**
     * Looked up through me on each call rather than held in a field, so a wait that polls it reads
     * the object the member holds at that moment.
     */
    private JsonObject settings() {
        return Json.obj(me, "SETTINGS");
    }

    /**
     * A null intent gives a plain start; setup() takes the activity through create, start and
     * resume and makes it visible before it is returned.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Depth-first search that returns the first view of the given type, v itself included, and
     * does not search v's children when v already matches. Children are visited in index order,
     * and null comes back when nothing in the tree matches.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Measures at exactly 1080 px wide and at most 4000 px tall, then lays out at 1080 by 4000, so
     * lists that create rows only during layout get their children. It returns the view so it can
     * sit inside a wait condition, as wcsm does.
     */
    static <T extends View> T lay(T v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, 4000);
        return v;
    }

    /** The privacy settings once their rows have come. */
    private static PrivacySettings privacy() {
        // The first RecyclerView found depth-first in the window is taken as the rows list.
        PrivacySettings screen = open(PrivacySettings.class, null);
        RecyclerView rows = find(screen.getWindow().getDecorView(), RecyclerView.class);
        StandIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return screen;
    }

    /** The phone number's choice and the profile's alert boxes are saved; a member without a photo has no photo choices. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void privacySettingSavedIsReadBack() {
        // Pressing the phone row must send PHONEPRIVACY 2, and pressing the profile-access box
        // must clear PROFILEVIEWED while PROFILESHORTLISTED keeps 1.
        PrivacySettings screen = privacy();
        assertFalse(Shown.shows(screen.getWindow().getDecorView(), screen.getString(R.string.app_name))); // the bar shows the screen's title alone
        Shown.press(screen.getWindow().getDecorView(), screen.getString(R.string.privacy_phone_access_text));
        StandIn.await(() -> "2".equals(Json.str(settings(), "PHONEPRIVACY")));
        Shown.press(screen.getWindow().getDecorView(), screen.getString(R.string.privacy_profile_access_text));
        StandIn.await(() -> "0".equals(Json.str(settings(), "PROFILEVIEWED")));
        assertEquals("1", Json.str(settings(), "PROFILESHORTLISTED"));
        assertFalse(Shown.shows(screen.getWindow().getDecorView(), screen.getString(R.string.privacy_visible_all_text)));
        // privacy() opens a new screen, so the checked radio comes from the server's answer rather
        // than from the pressed screen's own state.
        assertTrue(((RadioButton) Shown.find(privacy().getWindow().getDecorView(), screen.getString(R.string.privacy_phone_access_text))).isChecked());
        settings().addProperty("PROFILEVIEWED", "1"); // both boxes ticked: each box sent alone leaves the other as shown
        View again = privacy().getWindow().getDecorView();
        // On a fresh screen with both boxes at 1, the recommendation box sends PROFILESHORTLISTED
        // 0 and must keep PROFILEVIEWED at 1. The access box then sends PROFILEVIEWED 0 and must
        // keep PROFILESHORTLISTED at 0, so each press carries the other box's current value.
        Shown.press(again, screen.getString(R.string.privacy_profile_recomd_text));
        StandIn.await(() -> "0".equals(Json.str(settings(), "PROFILESHORTLISTED")));
        assertEquals("1", Json.str(settings(), "PROFILEVIEWED"));
        Shown.press(again, screen.getString(R.string.privacy_profile_access_text));
        StandIn.await(() -> "0".equals(Json.str(settings(), "PROFILEVIEWED")));
        assertEquals("0", Json.str(settings(), "PROFILESHORTLISTED"));
    }

    /**
     * A granted request from BRN200001 to this member, a photo and PHOTOPRIVACY 2 make the privacy
     * screen offer the view-list link. Its sampled colour must be its own background and its text
     * must reach a contrast ratio of at least 4.5. The listing must then show Priya, and revoking
     * must set the request's STATUS to 2.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void accessGrantedIsRevoked() {
        JsonObject granted = new JsonObject();
        granted.addProperty("REQUESTID", "R-test");
        granted.addProperty("FROM", "BRN200001");
        granted.addProperty("TO", "BRN100002");
        granted.addProperty("TYPE", "2");
        granted.addProperty("STATUS", "1");
        granted.addProperty("DATE", "2026-12-01 10:00:00");
        // Added straight to the server's request list, so the listing's request finds it without
        // any app step.
        server.state.requests.add(granted);
        Json.arr(me, "PHOTOS").add("BRN100002-1.jpg"); // a photo shown only to the members granted it
        settings().addProperty("PHOTOPRIVACY", "2");
        Constants.communicationList.clear(); // the mailbox's lists fill it too: the listing shows the answer's
        PrivacySettings privacy = privacy();
        TextView viewList = (TextView) Shown.find(privacy.getWindow().getDecorView(), privacy.getString(R.string.view_list));
        int shown = Shown.drawnAt(viewList, viewList.getWidth() / 2, 2);
        // The cast fails if the link's background is not a GradientDrawable; the sampled colour
        // must equal that drawable's default colour.
        assertEquals(((android.graphics.drawable.GradientDrawable) viewList.getBackground()).getColor().getDefaultColor(), shown); // the background the code sets
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(viewList.getCurrentTextColor(), shown) >= 4.5);
        Shown.press(privacy.getWindow().getDecorView(), privacy.getString(R.string.view_list));
        // peek leaves the started intent in place, so getNextStartedActivity on the next line
        // still returns it for building the listing.
        StandIn.await(() -> shadowOf(privacy).peekNextStartedActivity() != null);
        com.brinora.view.settings.PrivacyListing listing = open(com.brinora.view.settings.PrivacyListing.class, shadowOf(privacy).getNextStartedActivity());
        StandIn.await(() -> Shown.shows(listing.getWindow().getDecorView(), "Priya") && !listing.getViewModel().getIsloading() // the short list asks for its next page at once and lays its rows out again with the answer
                && Shown.find(listing.getWindow().getDecorView(), listing.getString(R.string.revoke)).hasOnClickListeners());
        Shown.press(listing.getWindow().getDecorView(), listing.getString(R.string.revoke));
        // The wait reads the same granted object that was added to server.state.requests, so the
        // revoke shows up on it.
        StandIn.await(() -> "2".equals(Json.str(granted, "STATUS")));
    }

    /** The screen takes the window's width, its title whole; a switch pressed off is read back off. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void notificationSwitchedOffIsReadBack() {
        // The toolbar must span the decor view's full width, and the title's first line must have
        // no ellipsized characters; both widths come from the layout that setup() runs.
        NotificationSettings notifications = open(NotificationSettings.class, null);
        View screen = notifications.getWindow().getDecorView();
        assertEquals(screen.getWidth(), notifications.findViewById(R.id.toolbar).getWidth());
        assertEquals(0, ((TextView) Shown.find(screen, notifications.getString(R.string.ln_notification_settings))).getLayout().getEllipsisCount(0));
        Shown.press(screen, notifications.getString(R.string.label_DailyNotifications));
        StandIn.await(() -> "0".equals(Json.str(settings(), "DAILY7NOTIFICATION")));
        // Logging in again reloads the profile from the server, so the cookie info shows what was
        // saved rather than the switch's local state.
        logIn();
        assertEquals("0", HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION);
    }

    /** With alerts off, the app notifications' bar shows Turn all on, which turns them on. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void turnAllOnTurnsTheAlertsOn() {
        // The notification object under the settings' COMMUNICATION; with Messages and
        // Dailyrecommendations set to 0 before the screen opens, the bar offers Turn all on.
        JsonObject alerts = Json.obj(Json.obj(settings(), "COMMUNICATION"), "notification");
        alerts.addProperty("Messages", "0");
        alerts.addProperty("Dailyrecommendations", "0");
        CommunicationSettings chooser = open(CommunicationSettings.class, null);
        Shown.press(chooser.getWindow().getDecorView(), chooser.getString(R.string.app_notification_title));
        // The selection screen is built from the intent the chooser's press started, so it gets
        // the extras the chooser put on it.
        View screen = open(CommunicationSelectionSettings.class, shadowOf(chooser).getNextStartedActivity()).getWindow().getDecorView();
        String turnAllOn = chooser.getString(R.string.communication_enable_all);
        StandIn.await(() -> Shown.shows(screen, turnAllOn));
        TextView label = (TextView) Shown.find(screen, turnAllOn);
        // The cast expects a plain colour background on the label's parent; the text colour must
        // differ from that colour.
        assertNotEquals(((ColorDrawable) ((View) label.getParent()).getBackground()).getColor(), label.getCurrentTextColor()); // white on the bar's colour
        Shown.press(screen, turnAllOn);
        // Both alerts must come back as 1 in the same notification object.
        StandIn.await(() -> "1".equals(Json.str(alerts, "Messages")) && "1".equals(Json.str(alerts, "Dailyrecommendations")));
    }

    /**
     * Choosing Never raises the CallNever dialog. Cancel must leave option 4 unchecked and send
     * nothing; OK must send CALLPREFERENCE 4 and move the check and its mark away from option 1.
     */
    @Test
    public void callPreferenceNeverIsSavedOnlyOnceConfirmed() {
        CallPreference screen = open(CallPreference.class, null);
        ViewGroup options = screen.findViewById(R.id.callme_15_days);
        // The group is empty until the answer fills it; the options are then looked up by view ids
        // 1 and 4.
        StandIn.await(() -> options.getChildCount() > 0);
        assertTrue(((RadioButton) options.findViewById(1)).isChecked()); // the member's choice, marked
        Shown.press(screen.getWindow().getDecorView(), "Never");
        Shown.press(((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CallNever")).getDialog().getWindow().getDecorView(), screen.getString(R.string.cancel));
        StandIn.await(() -> options.getChildCount() > 0 && !((RadioButton) options.findViewById(4)).isChecked());
        // No CALLPREFERENCE in settings shows that the cancelled choice sent no save.
        assertTrue(!settings().has("CALLPREFERENCE"));
        options.findViewById(4).performClick();
        // Runs the looper so the dialog fragment is committed before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        Shown.press(((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CallNever")).getDialog().getWindow().getDecorView(), screen.getString(R.string.remove_ok));
        StandIn.await(() -> "4".equals(Json.str(settings(), "CALLPREFERENCE")));
        assertTrue(((RadioButton) options.findViewById(4)).isChecked() && !((RadioButton) options.findViewById(1)).isChecked());
        // Different constant states for the checked and the unchecked option show that their marks
        // draw different images.
        assertNotSame(mark(options.findViewById(4)), mark(options.findViewById(1)));
    }

    /** What the mark beside a call-preference option shows. */
    private static Drawable.ConstantState mark(RadioButton option) {
        // Index 2 of getCompoundDrawables is the right-hand drawable. It is unwrapped, and its
        // current drawable is read, so the image compared is the one shown for the button's
        // present state.
        return ((DrawableWrapper) option.getCompoundDrawables()[2]).getDrawable().getCurrent().getConstantState();
    }

    /** Who can see me once its answer shows the status given (radioBtn2: only the members the preferences accept). */
    private static ExpandableListView wcsm(boolean restricted) {
        // lay() runs inside the wait because the list creates rows only on layout. The wait ends
        // once the first group row exists and its radioBtn2 matches restricted.
        ExpandableListView list = open(WhoCanSeeMe.class, null).findViewById(R.id.expandableListView);
        StandIn.await(() -> lay(list).getChildCount() > 0 && ((RadioButton) list.getChildAt(0).findViewById(R.id.radioBtn2)).isChecked() == restricted);
        return list;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void whoCanSeeMeChosenIsReadBack() {
        // Starts from the unrestricted status, picks the preferences option and Done, and waits
        // for WCSMSTATUS 2 in the server's WHOCANSEEME. A fresh screen must then show radioBtn2
        // checked.
        ExpandableListView list = wcsm(false);
        Shown.press(list.getRootView(), "Only members who match these preferences");
        Shown.press(list.getRootView(), list.getContext().getString(R.string.action_done));
        StandIn.await(() -> "2".equals(Json.str(Json.obj(settings(), "WHOCANSEEME"), "WCSMSTATUS")));
        wcsm(true);
    }

    /**
     * publish_status 1 is stored before ActivateAccount opens; the button press must leave PUBLISH
     * at 2 on the member in the server.
     */
    @Test
    public void deactivateHidesTheProfileOnTheServer() {
        com.brinora.data.database.SharedPreferenceData.getInstance().updateDataInSharedPreferences(RuntimeEnvironment.getApplication(), "publish_status", "1");
        open(ActivateAccount.class, null).findViewById(R.id.btnActivateProfile).performClick();
        StandIn.await(() -> "2".equals(Json.str(me, "PUBLISH")));
    }

    /**
     * The reasons married and through this site are picked before delete, which shows the
     * confirmation after a 100 ms idle. The invalid-password toast is checked straight after the
     * click with no wait, and the member must carry no DELETED mark.
     */
    @Test
    public void deleteWithAWrongPasswordIsRefused() {
        DeleteAccount delete = open(DeleteAccount.class, null);
        delete.findViewById(R.id.married_radio).performClick();
        delete.findViewById(R.id.yoursite_radio).performClick();
        delete.findViewById(R.id.delete_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // The tag must match the screen's exactly, or the lookup returns null and getDialog throws
        // here.
        Dialog confirm = ((DialogFragment) delete.getSupportFragmentManager().findFragmentByTag("Delete Account Dailog")).getDialog();
        ((EditText) confirm.findViewById(R.id.password_editText)).setText("not-my-password");
        confirm.findViewById(R.id.buttons_layout_delete_button).performClick();
        assertEquals(delete.getString(R.string.invalid_password), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!me.has("DELETED"));
    }

    /** The confirmation shown when the screen is turned is shown again, and deletes the account for the reason chosen before. */
    @Test
    public void deleteConfirmationOutlivesARotationAndSendsTheReason() {
        // The controller is kept so recreate() can destroy and rebuild the activity the way a
        // rotation does.
        ActivityController<DeleteAccount> screen = Robolectric.buildActivity(DeleteAccount.class).setup();
        screen.get().findViewById(R.id.married_radio).performClick();
        screen.get().findViewById(R.id.yoursite_radio).performClick();
        screen.get().findViewById(R.id.delete_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Recreated while the confirmation shows; the rebuilt activity's fragment manager must
        // hold the dialog fragment under the same tag, and the idle lets it show again.
        DeleteAccount delete = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ((DialogFragment) delete.getSupportFragmentManager().findFragmentByTag("Delete Account Dailog")).getDialog();
        ((EditText) confirm.findViewById(R.id.password_editText)).setText(Json.str(me, "PASSWORD"));
        confirm.findViewById(R.id.buttons_layout_delete_button).performClick();
        StandIn.await(() -> me.has("DELETED"));
        assertEquals("1", Json.str(me.getAsJsonObject("DELETEREASON"), "Profile_Status")); // married
        assertEquals("1", Json.str(me.getAsJsonObject("DELETEREASON"), "Deleted_Reason")); // through this site
    }

    /** A delete the server cannot be reached for ends its wait and says so; the confirmation stays to try again. */
    @Test
    public void deleteWhenTheServerCannotBeReachedEndsTheWait() {
        DeleteAccount delete = open(DeleteAccount.class, null);
        delete.findViewById(R.id.married_radio).performClick();
        delete.findViewById(R.id.yoursite_radio).performClick();
        delete.findViewById(R.id.delete_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        Dialog confirm = ((DialogFragment) delete.getSupportFragmentManager().findFragmentByTag("Delete Account Dailog")).getDialog();
        server.stop(); // the server cannot be reached
        ((EditText) confirm.findViewById(R.id.password_editText)).setText(Json.str(me, "PASSWORD"));
        confirm.findViewById(R.id.buttons_layout_delete_button).performClick();
        // The latest dialog right after the click is taken as the progress dialog; the wait ends
        // when the failed call hides it.
        Dialog progress = ShadowDialog.getLatestDialog();
        StandIn.await(() -> !progress.isShowing());
        assertEquals(delete.getString(R.string.vp_commom_error_600), ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isShowing());
    }

    /**
     * Submitting with no text must show the enter-feedback toast at once and leave REPORTS absent
     * or empty.
     */
    @Test
    public void emptyFeedbackIsNotSent() {
        FeedbackMainActivity feedback = open(FeedbackMainActivity.class, null);
        Shown.press(feedback.getWindow().getDecorView(), feedback.getString(R.string.settings_submit));
        assertEquals(feedback.getString(R.string.Please_enter_feedback), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!me.has("REPORTS") || Json.arr(me, "REPORTS").size() == 0);
    }

    /**
     * Logging out from SettingsActivity must start the login screen, compared by its class name as
     * a string.
     */
    @Test
    public void logOutReturnsToTheLoginScreen() {
        SettingsActivity account = open(SettingsActivity.class, null);
        account.findViewById(R.id.logoutLayout).performClick();
        StandIn.await(() -> shadowOf(account).peekNextStartedActivity() != null);
        assertEquals("com.brinora.view.login.LoginMainActivity", shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The help centre's feedback row opens FeedbackMainActivity. The success fragment appearing in
     * loginfragment marks the send, and the first report on the server must hold the typed text.
     */
    @Test
    public void helpLeadsToFeedbackThatReachesTheServer() {
        HelpcenterActivity help = open(HelpcenterActivity.class, null);
        help.findViewById(R.id.feedbackLayout).performClick();
        FeedbackMainActivity feedback = open(FeedbackMainActivity.class, shadowOf(help).getNextStartedActivity());
        ((EditText) feedback.findViewById(R.id.feedbackdesc)).setText("The app is easy to use");
        Shown.press(feedback.getWindow().getDecorView(), feedback.getString(R.string.settings_submit));
        StandIn.await(() -> feedback.getSupportFragmentManager().findFragmentById(R.id.loginfragment) instanceof FeedbackSuccessFragment);
        assertEquals("The app is easy to use", Json.str(Json.arr(me, "REPORTS").get(0).getAsJsonObject(), "Feedback"));
    }

    /**
     * A bare AppCompatActivity hosts the RatebarActivity dialog fragment; the idle lets show()
     * commit, so getDialog() returns the dialog.
     */
    @Test
    public void rateWithFewStarsSendsTheFeedback() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RatebarActivity rate = new RatebarActivity();
        rate.show(host.getSupportFragmentManager(), "rate");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = rate.getDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(3);
        Shown.press(dialog.getWindow().getDecorView(), host.getString(R.string.settings_submit));
        // After a 3-star submit, cons2 with the feedback field shows, and the dialog stays up for
        // a second submit.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cons2).getVisibility());
        ((EditText) dialog.findViewById(R.id.feedbackdesc)).setText("More filters please");
        Shown.press(dialog.getWindow().getDecorView(), host.getString(R.string.settings_submit));
        StandIn.await(() -> !rate.isAdded() && me.has("RATEDON")); // the rating and the feedback, sent one after the other
        // The typed feedback must be the first entry of the member's REPORTS.
        assertEquals("More filters please", Json.str(Json.arr(me, "REPORTS").get(0).getAsJsonObject(), "Feedback"));
    }
}
