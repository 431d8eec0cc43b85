/*
 * A class-wide StandInServer serves every test. The listener's result, error and answeredCode
 * fields are instance state, fresh for each test because JUnit creates a new instance per test.
 * send enqueues a call through RetrofitConnect and pumps the main looper until the listener sets
 * result or error; each test then checks which callback fired and with what. The login tests build
 * their ten-field parameter list with login, and dataConvertor turns a Response into a LoginModel.
 */
package com.brinora.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.LoginModel;
import com.brinora.server.StandInServer;
import com.brinora.server.State;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A request built from a request code reaches the stand-in server at that code's path with that
 * code's fields, and its answer comes back on the main thread parsed into the caller's model; a
 * server that can't be reached ends in onReceiveError.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitConnectTest {

    private static StandInServer server;
    private Response result;
    private String error;
    private int answeredCode;

    /**
     * Both callbacks record the request code, so a test can check that the code came back
     * unchanged whichever path ran.
     */
    private final ApiRequestListener listener = new ApiRequestListener() {
        @Override
        public void onReceiveResult(int requestCode, Response response) {
            answeredCode = requestCode;
            result = response;
        }

        @Override
        public void onReceiveError(int requestCode, String message) {
            answeredCode = requestCode;
            error = message;
        }
    };

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(State.load());
        server.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private void send(Call<?> call, int code) throws InterruptedException {
        RetrofitConnect.getInstance().AddToEnqueue(call, listener, code);
        // Stops as soon as either callback has fired, or after 200 rounds of 25 ms, about 5
        // seconds. Idling the main looper each round runs callbacks delivered there.
        for (int i = 0; i < 200 && result == null && error == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ArrayList<String> login(String id, String password) {
        // The id and password take the first two of ten places, and the other eight are sent
        // empty.
        return new ArrayList<>(Arrays.asList(id, password, "", "", "", "", "", "", "", ""));
    }

    @Test
    public void loginAnswerIsParsedIntoTheCallersModel() throws Exception {
        ApiServices api = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
        send(api.getLogin(UrlGenerator.getRetrofitRequestUrlForPost(1),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(login("BRN100001", "arjun123"), 1)), 1);

        assertNull(error);
        assertEquals(1, answeredCode);
        // dataConvertor maps the response onto LoginModel's fields, read here as RESPONSECODE and
        // MATRIID.
        LoginModel model = RetrofitConnect.getInstance().dataConvertor(result, LoginModel.class);
        assertEquals("200", model.RESPONSECODE);
        assertEquals("BRN100001", model.MATRIID);
    }

    @Test
    public void plainTextAnswerIsReadIntoAModelToo() throws Exception {
        ApiServices api = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
        // A wrong password gives a non-200 answer fetched as raw text. dataConvertor must still
        // map that text onto the same model.
        send(api.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(1),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(login("BRN100001", "wrong"), 1)), 1);

        assertNotNull(result);
        JSONObject body = new JSONObject((String) result.body());
        LoginModel model = RetrofitConnect.getInstance().dataConvertor(result, LoginModel.class);
        assertNotEquals("200", model.RESPONSECODE);
        // Comparing with the JSON read directly shows that the conversion keeps RESPONSECODE and
        // ERRORDESC exactly as sent.
        assertEquals(body.getString("RESPONSECODE"), model.RESPONSECODE);
        assertEquals(body.getString("ERRORDESC"), model.ERRORDESC);
    }

    @Test
    public void unreachableServerEndsInOnReceiveError() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once gives a port that is most likely free, so
        // the connection below is refused.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        ApiServices api = RetrofitConnect.getInstance().retrofit("http://localhost:" + port + "/");
        send(api.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(7),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(new ArrayList<>(Arrays.asList("BRN100001")), 7)), 7);

        assertNull(result);
        assertEquals(7, answeredCode);
        // For this unreachable host, onReceiveError receives the string "1", together with the
        // original request code 7.
        assertEquals("1", error);
    }
}
