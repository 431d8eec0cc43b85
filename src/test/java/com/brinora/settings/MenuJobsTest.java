package com.brinora.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import com.brinora.R;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.activities.WeddingServices;
import com.brinora.ui.webview.WebViewActivity;
import com.brinora.utils.Constants;
import com.brinora.view.feedback.FeedbackMainActivity;
import com.brinora.view.menu.MenuFragment;
import com.brinora.view.personalizedmatch.ServiceActivity;
import com.brinora.view.quicktour.QuickTourDemoActivity;
import com.brinora.view.rateus.RatingBarFeedbackActivity;
import com.brinora.view.settings.CommunicationSettings;
import com.brinora.view.settings.HelpcenterActivity;
import com.brinora.view.settings.NotificationSettings;
import com.brinora.view.settings.PrivacySettings;
import com.brinora.view.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The menu tab of the home screen after a login: its rows open the settings area's screens, the
 * pages it opens are the server's, and share and rate-us work from it.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

    private StandInServer server;
    private HomeScreenActivity home;

    @Before
    public void start() {
        server = StandIn.start();
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100002");
        HomeScreenActivity.profileInfo = null;
        Splash.sp = RuntimeEnvironment.getApplication().getSharedPreferences(Constants.MY_PREFS_NAME, 0); // as the app's start leaves it
        RatingBarFeedbackActivity.Companion.setRating_value(0.0);
    }

    @After
    public void stop() {
        server.stop();
        Splash.sp = null;
    }

    /** The home screen once the profile is in, switched to its menu tab. */
    private View menu() {
        home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        StandIn.await(() -> HomeScreenActivity.profileInfo != null);
        home.navigationTab.setSelectedItemId(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return ((MenuFragment) home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer)).getView();
    }

    /** The intent the row started: the given screen's, skipping others the home screen started first, or one of no screen (a chooser). */
    private Intent click(View menu, int row, String screen) {
        menu.findViewById(row).performClick();
        Intent next;
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next.getComponent() != null && !next.getComponent().getClassName().equals(screen));
        return next;
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        View menu = menu();
        Object[][] rows = {{R.id.accountsLayout, SettingsActivity.class}, {R.id.ln_settings, NotificationSettings.class},
                {R.id.communication_settings, CommunicationSettings.class}, {R.id.txtPrivacySettings, PrivacySettings.class},
                {R.id.ln_help, HelpcenterActivity.class}, {R.id.ln_feedback, FeedbackMainActivity.class},
                {R.id.ln_Services, ServiceActivity.class}, {R.id.ln_quicktour, QuickTourDemoActivity.class}};
        for (Object[] row : rows) {
            assertEquals(((Class<?>) row[1]).getName(), click(menu, (Integer) row[0], ((Class<?>) row[1]).getName()).getComponent().getClassName());
        }
        QuickTourDemoActivity tour = Robolectric.buildActivity(QuickTourDemoActivity.class).setup().get();
        assertTrue(!tour.isFinishing());
    }

    @Test
    public void pagesOpenWithTheServersContent() throws Exception {
        View menu = menu();
        WebViewActivity terms = Robolectric.buildActivity(WebViewActivity.class, click(menu, R.id.txtTermsCondition, WebViewActivity.class.getName())).setup().get();
        String url = shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url()));
        assertTrue(fetch(url).contains("Terms and conditions"));
        WeddingServices wedding = Robolectric.buildActivity(WeddingServices.class,
                new Intent().putExtra("landingUrls", server.url() + "pages/photography?City=Chennai").putExtra("title", "Photography")).setup().get();
        assertTrue(fetch(shadowOf((WebView) wedding.findViewById(R.id.webView)).getLastLoadedUrl()).contains("Wedding photography"));
    }

    @Test
    public void shareOffersTheInviteText() {
        Intent chooser = click(menu(), R.id.ln_share, null);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra("sms_body").length() > 0);
    }

    @Test
    public void rateUsAsksForStarsThenTakesTheFeedback() {
        menu().findViewById(R.id.ln_rateus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("RateUs")).getDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.btn_rate_submit).performClick();
        assertEquals(home.getString(R.string.select_rate_star), ShadowToast.getTextOfLatestToast());
        ((RatingBar) dialog.findViewById(R.id.rb_rating)).setRating(2);
        dialog.findViewById(R.id.btn_rate_submit).performClick();
        ((EditText) dialog.findViewById(R.id.query_description)).setText("Show more profiles nearby");
        dialog.findViewById(R.id.btn_feed_submit).performClick();
        StandIn.await(() -> Json.arr(server.state.member("BRN100002"), "REPORTS").size() > 0);
        assertEquals("Show more profiles nearby", Json.str(Json.arr(server.state.member("BRN100002"), "REPORTS").get(0).getAsJsonObject(), "Feedback"));
    }
}
