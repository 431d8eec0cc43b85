/*
 * Each test gets its own StandInServer from StandIn.start in setUp and hands it to StandIn.stop in
 * tearDown, so no test sees another's server. Both tests launch Splash under Robolectric and read
 * where it routes through next, which waits until Splash has queued an intent. The first test then
 * builds the started OnBoarding, collects the visible texts of its window with visibleTexts and
 * draws the decor view into a bitmap. The second test first stores a login for a member, then
 * checks the HomeScreenActivity intent and the restored Constants.MATRIID.
 */
package com.brinora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinora.data.model.LoginModel;
import com.brinora.server.StandInServer;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.Splash;
import com.brinora.utils.Constants;
import com.brinora.view.login.OnBoarding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: the stand-in server runs and Android launches the manifest's launcher, Splash, which
 * routes the user. A new user's first screen prints its visible texts and is saved as
 * target/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    private static Intent next(Splash splash) {
        // Polls through StandIn.await until Splash has queued a started intent.
        // peekNextStartedActivity only looks, so the intent is still there for
        // getNextStartedActivity to remove and return.
        StandIn.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void newUserStartsAtOnBoarding() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The intent comes from the package manager, so the assertion checks the manifest's
        // launcher entry and not merely that Splash can be built.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        // Splash is started with the launcher intent itself, as Android would start it. Its
        // routing decision is read from the activity it starts next.
        Intent next = next(Robolectric.buildActivity(Splash.class, launch).setup().get());
        assertEquals(OnBoarding.class.getName(), next.getComponent().getClassName());
        // OnBoarding is built from the exact intent Splash sent, so any extras Splash put on it
        // reach the screen.
        Activity first = Robolectric.buildActivity(OnBoarding.class, next).setup().get();

        // The decor view is the root of the whole window, so the text walk and the drawing cover
        // everything the window holds.
        View screen = first.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        visibleTexts(screen, texts);
        texts.forEach(text -> System.out.println("first screen text: " + text));
        // Only text shown by a visible TextView is collected, so the intro string must actually be
        // on screen, not just inside a hidden view.
        assertTrue(texts.contains(first.getString(R.string.intro_text_1)));
        // The bitmap takes the decor view's laid-out size. With GraphicsMode NATIVE on the class,
        // draw renders real pixels into it.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, and FileOutputStream throws if target/
        // does not exist there. PNG is lossless, so the quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks depth-first in child order. A view that is INVISIBLE or GONE is skipped together with
     * all its children, and TextViews with empty text are left out.
     */
    private static void visibleTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void savedMemberIsLoggedInToHome() {
        // Sets up BRN100001 as the member already logged in, before Splash starts.
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        // Clearing MATRIID first means the last assertion proves that Splash's login path set it
        // again, not that it was left over from StandIn.login or an earlier test.
        Constants.MATRIID = "";
        Intent home = next(Robolectric.buildActivity(Splash.class).setup().get());
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        // The login answer travels as a parcelable extra under the key LoginModel.
        assertEquals("BRN100001", ((LoginModel) home.getParcelableExtra("LoginModel")).MATRIID);
        assertEquals("BRN100001", Constants.MATRIID);
    }
}
