package com.brinora;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

/** The app's start: the stand-in server runs and Android launches Splash, which routes the user. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent next(Splash splash) {
        StandIn.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void newUserStartsAtOnBoarding() {
        Intent next = next(Robolectric.buildActivity(Splash.class).setup().get());
        assertEquals(OnBoarding.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(OnBoarding.class, next).setup();
    }

    @Test
    public void savedMemberIsLoggedInToHome() {
        StandIn.login(server, RuntimeEnvironment.getApplication(), "M100001");
        Constants.MATRIID = "";
        Intent home = next(Robolectric.buildActivity(Splash.class).setup().get());
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("M100001", ((LoginModel) home.getParcelableExtra("LoginModel")).MATRIID);
        assertEquals("M100001", Constants.MATRIID);
    }
}
