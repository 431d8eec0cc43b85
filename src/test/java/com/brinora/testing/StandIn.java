package com.brinora.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.brinora.CommunityApplication;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.server.State;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.Constants;
import com.brinora.utils.UrlGenerator;
import com.google.gson.JsonObject;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

/**
 * What the tests use: the stand-in server on a free port with the app's settings pointed at it,
 * a member logged in as a login would leave the app, and waiting for answers that arrive on the
 * main looper (Retrofit's callbacks and the app's own posts).
 */
public final class StandIn {

    private StandIn() {
    }

    /**
     * Starts a server with fresh seeded state on a free port; the app's base URLs now reach it, and
     * CommonServiceCodes' calls too (the singleton keeps the base URL it was made with).
     */
    public static StandInServer start() {
        try {
            StandInServer server = new StandInServer(State.load());
            server.start(0);
            CommonServiceCodes.getInstance().RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
            online();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends a test as a user leaving the app would: each screen still open is paused, stopped and
     * destroyed through its own lifecycle, so what it started (the payment screens' live-chat timers,
     * listeners) ends with it instead of running on in the next test class; the member chat is
     * disconnected, the calls still waiting for an answer are cancelled (their answers or errors
     * would reach the next test's screens) and the server stops. Firebase Analytics logs the screens'
     * events on its own worker thread with the application it was first given, and reads the app's
     * meta-data there once for all tests; the test ends when that worker has taken every event, so
     * that it reads nothing while the next test's application is being set up.
     */
    public static void stop(StandInServer server) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor screens = ActivityLifecycleMonitorRegistry.getInstance();
        for (Activity screen : new ArrayList<>(screens.getActivitiesInStage(Stage.RESUMED))) {
            instrumentation.callActivityOnPause(screen);
        }
        for (Stage stage : new Stage[]{Stage.STARTED, Stage.RESTARTED, Stage.PAUSED}) {
            for (Activity screen : new ArrayList<>(screens.getActivitiesInStage(stage))) {
                instrumentation.callActivityOnStop(screen);
            }
        }
        for (Stage stage : new Stage[]{Stage.CREATED, Stage.STOPPED}) {
            for (Activity screen : new ArrayList<>(screens.getActivitiesInStage(stage))) {
                instrumentation.callActivityOnDestroy(screen);
            }
        }
        if (CommunityApplication.getInstance() != null) {
            CommunityApplication.getInstance().disconnectSocket();
        }
        try {
            Field client = RetrofitConnect.class.getDeclaredField("client");
            client.setAccessible(true);
            ((OkHttpClient) client.get(RetrofitConnect.getInstance())).dispatcher().cancelAll();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server.stop();
        await(() -> Thread.getAllStackTraces().entrySet().stream()
                .filter(thread -> thread.getKey().getName().equals("Measurement Worker"))
                .allMatch(thread -> thread.getValue().length > 0 && thread.getValue()[0].getMethodName().equals("wait")));
    }

    /** Gives Robolectric's network the internet capability the app's network check asks for. */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Sets the app's session to the member, as a login leaves it (Constants and shared preferences). */
    public static JsonObject login(StandInServer server, Context context, String matriId) {
        JsonObject m = server.state.member(matriId);
        Constants.MATRIID = Json.str(m, "MATRIID");
        Constants.COMMUNITYID = Json.str(m, "COMMUNITYID");
        Constants.USER_GENDER = Json.str(m, "GENDER");
        SharedPreferenceData.getInstance().SaveDataInSharedPreferences(context,
                new String[]{"UserMatriId", "UserPassword", "Gender", "Community_Id", "Country_Code"},
                new String[]{Constants.MATRIID, Json.str(m, "PASSWORD"), Constants.USER_GENDER, Constants.COMMUNITYID, server.state.option("COUNTRY", Json.str(m, "COUNTRY"))[0]});
        return m;
    }

    /** Runs the main looper until the condition holds; fails after two minutes, so that a slow answer on a busy machine is no failure. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 120_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the server's answer");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The next screen the activity starts of that class, once it has started it. */
    public static IntentForResult started(Activity from, Class<?> screen) {
        IntentForResult[] found = new IntentForResult[1];
        StandIn.await(() -> {
            IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent().getClassName().equals(screen.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
