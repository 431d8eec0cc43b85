/*
 * Exercises login from the app's own screens (Splash, OnBoarding, LoginMainActivity, LoginViaOTP,
 * SetPassword) against a StandInServer started for each test. Tests press controls by their shown
 * label through Shown.press, move between screens with the Screens helpers, and check toasts,
 * field errors, the next started activity or the server's stored state. The helpers chain:
 * loginScreen reaches the login form from onboarding's Log in, and forgotPassword and otpScreen
 * start from it, while setPassword finishes an OTP login and expects the home screen. setUp clears
 * HomeScreenActivity.profileInfo and tearDown clears Splash.sp, static fields that would otherwise
 * carry over between tests.
 */
package com.brinora.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.databinding.ActivityLogViaOtpBinding;
import com.brinora.databinding.LoginBinding;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.Splash;
import com.brinora.view.menu.MenuFragment;
import com.brinora.view.settings.SettingsActivity;
import com.brinora.view.login.ForgotPasswordFragment;
import com.brinora.view.login.LoginFragment;
import com.brinora.view.login.LoginMainActivity;
import com.brinora.view.login.LoginViaOTP;
import com.brinora.view.login.OnBoarding;
import com.brinora.view.login.SetPassword;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The login jobs, from the login screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Started in setUp and stopped in tearDown; tests read its stored OTPs and members to check
     * what a screen sent.
     */
    private StandInServer server;
    /**
     * The application context, used to read the string resources the screens show.
     */
    private Context context;

    @Before
    public void setUp() {
        server = StandIn.start();
        context = RuntimeEnvironment.getApplication();
        // Cleared so a profile loaded by an earlier test does not appear as already logged in.
        HomeScreenActivity.profileInfo = null;
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
        // Splash.sp is static, so it is cleared after each test along with stopping the server.
        Splash.sp = null;
    }

    /** Android launching the app as from its icon. */
    private Splash launch() {
        // The package manager's launch intent is the one the launcher sends, so Splash starts as
        // from the app icon.
        return Robolectric.buildActivity(Splash.class, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
    }

    /** Offline: the banner under the logo tells the user that the network is missing. */
    @Test
    public void offlineStartShowsTheNetworkMessage() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A blank NetworkCapabilities has no capabilities, so the active network reports no
        // internet connection.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        Splash splash = launch();
        assertEquals(View.VISIBLE, splash.splashInfo.getVisibility());
        assertEquals(context.getString(R.string.network_msg), splash.splashInfo.getText().toString());
    }

    /** "Skip" goes to the last intro page, where sign up and log in show. */
    @Test
    public void skipLeadsToSignUpAndLogIn() {
        OnBoarding onBoarding = Robolectric.buildActivity(OnBoarding.class).setup().get();
        TextView skip = onBoarding.findViewById(R.id.tv_skip);
        assertEquals(context.getString(R.string.onboarding_skip), skip.getText().toString());
        skip.performClick();
        // Lets the pager's move to the last page finish before visibility is checked.
        Screens.idle();
        assertEquals(View.GONE, skip.getVisibility());
        assertEquals(View.VISIBLE, onBoarding.findViewById(R.id.tv_signUp).getVisibility());
        assertEquals(View.VISIBLE, onBoarding.findViewById(R.id.txt_logIn).getVisibility());
    }

    /**
     * Opens the login form as a user would, through onboarding's Log in, and returns the
     * LoginFragment's binding held in the loginfragment container.
     */
    private LoginBinding loginScreen() {
        OnBoarding onBoarding = Robolectric.buildActivity(OnBoarding.class).setup().get();
        onBoarding.findViewById(R.id.txt_logIn).performClick();
        LoginMainActivity login = Screens.open(onBoarding, LoginMainActivity.class);
        return ((LoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.loginfragment)).getDatabinding();
    }

    @Test
    public void emailAndPasswordLogInToHome() {
        LoginBinding login = loginScreen();
        // All four labels must be among the screen's shown texts; order does not matter for
        // containsAll.
        assertTrue(Screens.shownTexts((Activity) login.getRoot().getContext()).containsAll(java.util.List.of(context.getString(R.string.login),
                context.getString(R.string.login_via_otp), context.getString(R.string.forgot_password_title), context.getString(R.string.onboarding_sign_up))));
        assertEquals(context.getString(R.string.login_id_hint), String.valueOf(login.txtMatriidLayout.getHint()));
        login.txtMatriid.setText("priya@example.com");
        login.txtPwd.setText("priya123");
        assertTrue(login.txtPwd.getTransformationMethod() instanceof PasswordTransformationMethod); // the typed password is hidden
        Shown.press(login.getRoot(), context.getString(R.string.login));
        // Success is judged by HomeScreenActivity being the next screen the login screen started.
        assertEquals(HomeScreenActivity.class.getName(), Screens.started((Activity) login.getRoot().getContext()).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersRefusal() {
        LoginBinding login = loginScreen();
        login.txtMatriid.setText("BRN100002");
        login.txtPwd.setText("not-his-password");
        login.loginBtnFromLoginLayout.performClick();
        // Any toast ends the wait; its text must then be the error shown for a 403 refusal.
        StandIn.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(context.getString(R.string.error_403), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyIdShowsTheScreensOwnError() {
        LoginBinding login = loginScreen();
        login.txtPwd.setText("priya123");
        login.loginBtnFromLoginLayout.performClick();
        // The error is read straight after the click without waiting, so the empty id is caught on
        // the screen before any request is awaited.
        assertEquals(context.getString(R.string.emptyemailid), String.valueOf(login.txtMatriidLayout.getError()));
    }

    /** The forgot-password screen covers the login form (a tap where its Sign up link lies stays on it). */
    private void forgotPassword(String email) {
        LoginBinding login = loginScreen();
        Shown.press(login.getRoot(), context.getString(R.string.forgot_password_title));
        FragmentActivity host = (FragmentActivity) login.getRoot().getContext();
        // The forgot-password fragment replaces the login fragment in the same loginfragment
        // container.
        ForgotPasswordFragment forgot = (ForgotPasswordFragment) host.getSupportFragmentManager().findFragmentById(R.id.loginfragment);
        Shown.press(login.getRoot(), context.getString(R.string.onboarding_sign_up));
        // No activity may start from the tap where the Sign up link was, which proves the
        // forgot-password screen covers it.
        assertNull(shadowOf(host).peekNextStartedActivity());
        forgot.getDatabinding().txtForgotpwd.setText(email);
        Shown.press(forgot.getView(), context.getString(R.string.submit));
    }

    /** The login screen's "Login via OTP" link, pressed as shown. */
    private LoginViaOTP otpScreen() {
        LoginBinding login = loginScreen();
        Shown.press(login.getRoot(), context.getString(R.string.login_via_otp));
        // The OTP screen is a separate activity started from the login screen.
        return Screens.open((Activity) login.getRoot().getContext(), LoginViaOTP.class);
    }

    /** The set-password screen shows its bar's title and the fields, and its Submit, pressed as shown, sets the password. */
    private void setPassword(SetPassword setPassword, String password) {
        assertTrue(Screens.shownTexts(setPassword).contains(context.getString(R.string.title_activity_changepassword)));
        setPassword.getMBinding().txtNewPwd.setText(password);
        setPassword.getMBinding().txtConfirmPwd.setText(password);
        Shown.press(setPassword.getWindow().getDecorView(), context.getString(R.string.submit));
        // Submitting a valid new password must lead to the home screen.
        assertEquals(HomeScreenActivity.class.getName(), Screens.started(setPassword).getComponent().getClassName());
    }

    @Test
    public void forgotPasswordSendsTheReset() {
        forgotPassword("anita@example.com");
        // Waits until the latest toast carries the reset message.
        StandIn.await(() -> context.getString(R.string.error_resetpwd).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void forgotPasswordForAnUnknownEmailSaysSo() {
        forgotPassword("nobody@example.com");
        // An email the server does not know ends with the toast shown for a 404.
        StandIn.await(() -> context.getString(R.string.error_404).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** OTP login with the code the stand-in sent to the member's mobile, then a new password and home. */
    @Test
    public void otpLoginWithTheIssuedCodeThenSetPassword() {
        LoginViaOTP otp = otpScreen();
        ActivityLogViaOtpBinding screen = otp.getActivityLogin();
        // Tapping the country code opens a picker in reg_right_sliding_frameLayout, from which
        // India (+91) is chosen.
        screen.regCountrycodeEditText.performClick();
        Screens.pick(otp, R.id.reg_right_sliding_frameLayout, "India (+91)");
        screen.regMobileEditText.setText("9000000003");
        assertTrue(Screens.shownTexts(otp).contains(context.getString(R.string.submit)));
        // The six OTP boxes stay hidden until a code has been requested.
        assertFalse(screen.otp1.isShown());
        Shown.press(otp.getWindow().getDecorView(), context.getString(R.string.submit));
        // The server records each issued code under the mobile number it was sent to, and the test
        // types that code back.
        StandIn.await(() -> server.state.otps.containsKey("9000000003"));
        // The view model's title switching to otp_title1 marks the screen's move to code entry.
        StandIn.await(() -> context.getString(R.string.otp_title1).equals(otp.getLoginViewModel().getTitle().get()));
        Screens.idle();
        assertTrue(screen.otp1.isShown() && screen.otp6.isShown());
        Screens.typeOtp(server.state.otps.get("9000000003"), screen.otp1, screen.otp2, screen.otp3, screen.otp4, screen.otp5, screen.otp6);
        Shown.press(otp.getWindow().getDecorView(), context.getString(R.string.submit));
        setPassword(Screens.open(otp, SetPassword.class), "rahul456");
        // The new password is stored on the member owning 9000000003.
        assertEquals("rahul456", Json.str(server.state.member("BRN100003"), "PASSWORD"));
    }

    /** Two profiles on one mobile number: the OTP login asks which one; the chosen one gets the new password and goes on. */
    @Test
    public void multipleAccountsOfferAChoice() {
        JsonObject second = new JsonObject();
        second.addProperty("MATRIID", "BRN100009");
        second.addProperty("PASSWORD", "second1");
        second.addProperty("COMMUNITYID", "1");
        second.addProperty("COUNTRYCODE", "91");
        second.addProperty("MOBILE", "9000000002");
        second.addProperty("PUBLISH", "1");
        second.addProperty("PHONEVERIFIED", "1");
        // The added member shares mobile 9000000002 with BRN100002, so that number now has two
        // accounts.
        server.state.add(second);
        LoginViaOTP otp = otpScreen();
        ActivityLogViaOtpBinding screen = otp.getActivityLogin();
        screen.regCountrycodeEditText.performClick();
        Screens.pick(otp, R.id.reg_right_sliding_frameLayout, "India (+91)");
        screen.regMobileEditText.setText("9000000002");
        Shown.press(otp.getWindow().getDecorView(), context.getString(R.string.submit));
        StandIn.await(() -> server.state.otps.containsKey("9000000002"));
        StandIn.await(() -> context.getString(R.string.otp_title1).equals(otp.getLoginViewModel().getTitle().get()));
        Screens.typeOtp(server.state.otps.get("9000000002"), screen.otp1, screen.otp2, screen.otp3, screen.otp4, screen.otp5, screen.otp6); // the sixth digit sends the code: a Submit beside it sends it again, and that late answer names the first account
        // With two accounts the OTP login opens LoginMainActivity with a choice list.
        LoginMainActivity choice = Screens.open(otp, LoginMainActivity.class);
        RecyclerView accounts = choice.findViewById(R.id.recyclerview);
        assertEquals(2, accounts.getAdapter().getItemCount());
        // Kept so the end can check that the unchosen account's password did not change.
        String firstPassword = Json.str(server.state.member("BRN100002"), "PASSWORD");
        // The row for an account is pressed by its shown text of id and language.
        Shown.press(accounts, "BRN100009 - Tamil");
        setPassword(Screens.open(choice, SetPassword.class), "second2");
        assertEquals("second2", Json.str(second, "PASSWORD"));
        assertEquals(firstPassword, Json.str(server.state.member("BRN100002"), "PASSWORD"));
    }

    /** A saved member starts the app, opens Menu, Account settings, whose rows show their names, and logs out. */
    @Test
    public void accountSettingsShowTheirRowsAndLogOut() {
        // The member is stored as logged in before launch, so Splash leads straight to the home
        // screen.
        StandIn.login(server, context, "BRN100002");
        HomeScreenActivity home = Screens.open(launch(), HomeScreenActivity.class);
        StandIn.await(() -> HomeScreenActivity.profileInfo != null);
        // Selects the bottom navigation item with id 4, which shows the MenuFragment in
        // flHomeContainer.
        home.navigationTab.setSelectedItemId(4);
        // Lets the tab change and its fragment transaction finish before the menu's view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((MenuFragment) home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer)).getView().findViewById(R.id.accountsLayout).performClick();
        SettingsActivity account = Robolectric.buildActivity(SettingsActivity.class, StandIn.started(home, SettingsActivity.class).intent).setup().get();
        // Each settings row must show some text; only non-emptiness is checked, not the wording.
        for (int row : new int[]{R.id.blockedProfileLayout, R.id.tvIgnoredProfile, R.id.changePwdLayout, R.id.tvcallPref, R.id.tvActivateDeactivate, R.id.deleteProfileLayout}) {
            assertTrue(((TextView) account.findViewById(row)).getText().length() > 0);
        }
        TextView logout = account.findViewById(R.id.logoutLayout);
        assertEquals(context.getString(R.string.settings_logout), logout.getText().toString());
        logout.performClick();
        // Logging out must start LoginMainActivity.
        StandIn.started(account, LoginMainActivity.class);
        // After logout the server no longer holds a SALT for the member.
        assertTrue(!server.state.member("BRN100002").has("SALT"));
    }
}
