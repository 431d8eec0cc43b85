/*
 * Runs the app's own Retrofit request classes and socket client against a local server that each
 * test starts fresh, then checks the parsed models and the server's recorded state. Every HTTP
 * request goes through send, which enqueues the call through RetrofitConnect as the app does. It
 * waits with StandIn.await until the listener has stored either a converted model or an
 * AssertionError, and rethrows that error on the test thread. Tests act as a member by calling
 * StandIn.login before that member's requests, and call it again to act as the other member. Chat
 * tests instead set Constants.MATRIID before each socket is built.
 */
package com.brinora.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommunicationHistoryModel;
import com.brinora.data.model.CommunicationModel;
import com.brinora.data.model.EditprofileModel;
import com.brinora.data.model.EditprofileSaveModel;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.data.model.WCSMDataModel;
import com.brinora.data.model.WCSM_SUBMIT_MODEL;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.LoginModel;
import com.brinora.data.model.LoginOTPMODEL;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.testing.StandIn;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.Constants;
import com.brinora.utils.SocketConfig;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import io.socket.client.Socket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Response;

/** The app's own request classes against the stand-in server: logins, OTPs, matches, interests and chat. */
@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {

    /**
     * A new server for every test; tests read its state collections (otps, chats, requests)
     * directly to learn values the app never receives, such as the OTP that was issued.
     */
    private StandInServer server;
    private Context context;

    @Before
    public void setUp() {
        // Starting here and stopping in tearDown keeps the members, messages and requests of one
        // test from reaching the next.
        server = StandIn.start();
        // The Robolectric application, passed to StandIn.login so the session is stored where the
        // app's own code looks for it.
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Runs even after a failed assertion, because JUnit always calls @After methods.
        StandIn.stop(server);
    }

    private static ApiServices api() {
        // Every test resolves its base URL through the app's own UrlGenerator with the same
        // argument, so requests are addressed exactly as the app addresses them.
        return RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    }

    private static java.util.Map<String, String> params(int code, String... values) {
        // The positional values are copied into a mutable ArrayList, the type
        // getRetroFitParameters takes. The code picks how the app's builder names them, so the
        // values must follow that code's expected order, e.g. params(1, id, password, ...) builds
        // the login map.
        return WebServiceUrlParameters.getInstance().getRetroFitParameters(new ArrayList<>(Arrays.asList(values)), code);
    }

    /** Sends the call the way the app does and waits for the parsed answer. */
    private static <T> T send(Call<?> call, int code, Class<T> model) {
        // An AtomicReference, because the listener runs on Retrofit's callback thread while the
        // test thread polls for the result.
        AtomicReference<Object> answer = new AtomicReference<>();
        RetrofitConnect.getInstance().AddToEnqueue(call, new ApiRequestListener() {
            @Override
            public void onReceiveResult(int requestCode, Response response) {
                try {
                    // A parse failure is stored as an AssertionError instead of escaping, so the
                    // waiting test ends with that failure rather than waiting on a value that
                    // never arrives.
                    answer.set(RetrofitConnect.getInstance().dataConvertor(response, model));
                } catch (java.io.IOException e) {
                    answer.set(new AssertionError(e));
                }
            }

            @Override
            public void onReceiveError(int requestCode, String error) {
                // Storing rather than throwing matters: an error thrown on the callback thread
                // would not reach JUnit, and the test would only see a missing answer.
                answer.set(new AssertionError("request " + requestCode + " failed: " + error));
            }
        }, code);
        // Any of the three outcomes (model, parse error, request error) makes the reference
        // non-null and ends the wait.
        StandIn.await(() -> answer.get() != null);
        if (answer.get() instanceof AssertionError) {
            // Rethrown here, on the test thread, so JUnit reports the request failure as the
            // test's own failure.
            throw (AssertionError) answer.get();
        }
        // With String.class, as in the partner preferences test, the caller gets text and parses
        // it itself; any other type mismatch throws ClassCastException.
        return model.cast(answer.get());
    }

    private static LoginModel login(String id, String password) {
        // An id containing an at sign is sent as "EMAIL" and anything else as "MATRIID", so one
        // helper covers both login forms; code 1 serves as both URL code and request code.
        return send(api().getLogin(UrlGenerator.getRetrofitRequestUrlForPost(1),
                params(1, id, password, "Direct", "LoginPage", "Home", id.contains("@") ? "EMAIL" : "MATRIID", "", "", "", "1")), 1, LoginModel.class);
    }

    @Test
    public void loginChecksThePasswordForIdOrEmail() {
        LoginModel byId = login("BRN100001", "arjun123");
        assertEquals("200", byId.RESPONSECODE);
        assertEquals("BRN100001", byId.MATRIID);
        assertFalse(byId.ACCOUNTDETAILS.ACCOUNTDETAIL.get(0).SALT.isEmpty());
        // Logging in by email must resolve to the same member id as logging in by id.
        assertEquals("BRN100001", login("arjun@example.com", "arjun123").MATRIID);
        // the session's cookie is parcelled whole, its decline reasons included
        assertFalse(byId.COOKIEINFO.DECLINEREASON.isEmpty());
        // A wrong password must not yield "200" and must carry a non-empty error description.
        LoginModel wrong = login("BRN100001", "wrong");
        assertNotEquals("200", wrong.RESPONSECODE);
        assertFalse(wrong.ERRORDESC.isEmpty());
    }

    @Test
    public void otpLoginRefusesAWrongCode() {
        // The OTP answer supplies ENCRYPTMOBILE and INACTIVE, which both verify requests below
        // echo back instead of the plain number.
        LoginOTPMODEL sent = send(api().getOTP(UrlGenerator.getRetrofitRequestUrlForPost(20107),
                params(20107, "91", "9000000011", "", "")), 20107, LoginOTPMODEL.class);
        assertEquals("200", sent.RESPONSECODE);
        // The issued code is read from server state, keyed by the plain mobile number, since the
        // test cannot read a message.
        String otp = server.state.otps.get("9000000011");
        // Picks a code that differs from the issued one whatever it is: if the server issued
        // "111111", "222222" is sent, otherwise "111111".
        String wrongOtp = otp.equals("111111") ? "222222" : "111111";
        LoginModel refused = send(api().getLogin(UrlGenerator.getRetrofitRequestUrlForPost(20106),
                params(20106, wrongOtp, sent.ENCRYPTMOBILE, sent.INACTIVE)), 20106, LoginModel.class);
        assertNotEquals("200", refused.RESPONSECODE);
        // The correct code is sent after the refused one, so the test also requires that one wrong
        // try leaves the issued OTP usable.
        LoginModel in = send(api().getLogin(UrlGenerator.getRetrofitRequestUrlForPost(20106),
                params(20106, otp, sent.ENCRYPTMOBILE, sent.INACTIVE)), 20106, LoginModel.class);
        assertEquals("200", in.RESPONSECODE);
        assertEquals("BRN200001", in.MATRIID);
    }

    private static boolean lists(SearchResultsModel results, String matriId) {
        // True when any profile on the returned results has the given member id.
        return results.SEARCHRES.PROFILE.stream().anyMatch(p -> p.MATRIID.equals(matriId));
    }

    @Test
    public void membersFindEachOtherAndExchangeAnInterest() {
        StandIn.login(server, context, "BRN100001");
        // The URL is built from code 4 while the parameters and request code use 45; both must
        // stay as the app pairs them.
        SearchResultsModel matches = send(api().getMatches(UrlGenerator.getRetrofitRequestUrlForPost(4), params(45, "1")), 45, SearchResultsModel.class);
        assertTrue(lists(matches, "BRN200001"));
        assertFalse("a Christian member outside the age and religion preferred", lists(matches, "BRN200002"));
        EI_PM_OperationModel interest = send(api().doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(13),
                params(302, "BRN100001", "BRN200001", "single", "2", "1", "2", Constants.APP_TYPE)), 302, EI_PM_OperationModel.class);
        assertEquals("200", interest.RESPONSECODE);
        ViewProfileModelNew profile = send(api().getViewProfileNew(UrlGenerator.getRetrofitRequestUrlForPost(6),
                params(6, "BRN100001", "BRN200001", "1", "0", "0", "1", "")), 6, ViewProfileModelNew.class);
        // After sending, the sender's view of the recipient's profile must show the last
        // communication as "MsgSent".
        assertEquals("MsgSent", profile.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC);

        StandIn.login(server, context, "BRN200001");
        CommunicationHistoryModel history = send(api().getCommunicationHistory(UrlGenerator.getRetrofitRequestUrlForPost(20088),
                params(20088, "BRN200001", "BRN100001")), 20088, CommunicationHistoryModel.class);
        assertEquals("1", history.DATAS.get(0).MESSAGEPRIORITY);
        assertEquals("2", history.DATAS.get(0).MSG_TYPE);
        // The pending listing must come before the reply, because the reply needs the MSGID of the
        // interest found here.
        CommunicationModel inbox = send(api().getCommunicationProfiles(UrlGenerator.getRetrofitRequestUrlForPost(17),
                params(19, "BRN200001", "2", "1", "RMPENDING", "1,2", "1")), 19, CommunicationModel.class);
        assertEquals("BRN100001", inbox.PROFILEDETAILS.get(0).MATRIID);
        String msgId = inbox.PROFILEDETAILS.get(0).COMMUNICATION.MSGID;
        // The reply carries that MSGID; its effect is checked from the sender's side through the
        // "SMACCEPTED" listing below.
        assertEquals("200", send(api().doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(306),
                params(306, "BRN200001", "BRN100001", "2", msgId, "1")), 306, EI_PM_OperationModel.class).RESPONSECODE);

        StandIn.login(server, context, "BRN100001");
        CommunicationModel accepted = send(api().getCommunicationProfiles(UrlGenerator.getRetrofitRequestUrlForPost(18),
                params(19, "BRN100001", "1", "1", "SMACCEPTED", "1,2", "1")), 19, CommunicationModel.class);
        assertEquals("BRN200001", accepted.PROFILEDETAILS.get(0).MATRIID);
    }

    private static EditprofileSaveModel saveEdit(int code, String values) {
        // The edited values go first, followed by fixed empty placeholders; the URL code stays
        // 2068 while the request code selects the tab.
        return send(api().doSaveEditProfile(UrlGenerator.getRetrofitRequestUrlForPost(2068), params(code, values, "{}", "{}", "", "{}", "")),
                code, EditprofileSaveModel.class);
    }

    @Test
    public void editProfileSavesComeBackInThePrefill() {
        StandIn.login(server, context, "BRN100001");
        // the religious tab and the partner's religious preferences, as EditProfileFragment sends them
        assertEquals("200", saveEdit(20015, "{\"Religion\":\"3\",\"Paid_Status\":\"1\"}").MEMBERFAMILYINFO.RESPONSECODE);
        // Partner religions are sent as keys joined by a tilde; the prefill returns their names
        // joined by a comma, so "1~3" reads back as "Hindu, Christian".
        saveEdit(20016, "{\"Religion\":\"1~3\"}");
        EditprofileModel prefill = send(api().getEditProfileData(UrlGenerator.getRetrofitRequestUrlForPost(2052), params(2055)), 2052, EditprofileModel.class);
        assertEquals("3", prefill.MEMBERINFO.RELIGION.KEY);
        assertEquals("Christian", prefill.MEMBERINFO.RELIGION.VALUE);
        assertEquals("Hindu, Christian", prefill.MEMBERPARTNERINFO.RELIGION.VALUE);
        assertEquals("a save never makes a member paid", "0", prefill.PAID_STATUS);
        assertEquals("0", prefill.ADDITIONALINFO.CRITICAL_PI.RELIGION);
        // A field no save touched keeps its value, so a save must not wipe the rest of the
        // profile.
        assertEquals("Arjun", prefill.MEMBERINFO.NAME.VALUE);
    }

    @Test
    public void partnerPreferencesOfANewMemberAreSavedAndShown() throws Exception {
        StandIn.login(server, context, "BRN200002");
        // RegisterPPActivity saves the DBFIELDs of the page it was given, then reads sections -> groups -> fields
        assertEquals("200", send(api().doSaveRegisterPP(UrlGenerator.getRetrofitRequestUrlForPost(2068), params(20028, "BRN200002", "1",
                "{\"Age_From\":\"29\",\"Religion\":\"3\"}", "{\"Partner_Description\":\"Kind\"}")), 20028, EditprofileSaveModel.class)
                .MEMBERPARTNERINFO.RESPONSECODE);
        // Read as raw text and walked with org.json, by section, then group "1", then upper-case
        // field name; DBFIELD keeps the saved key's spelling, "Age_From".
        JSONObject page = new JSONObject(send(api().getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2052), params(20027, "BRN200002", "1", "1")),
                20027, String.class));
        JSONObject basic = page.getJSONObject("BASIC_PREFERENCES").getJSONObject("1");
        assertEquals("29", basic.getJSONObject("AGE_FROM").getString("KEY"));
        assertEquals("Age_From", basic.getJSONObject("AGE_FROM").getString("DBFIELD"));
        assertEquals("Christian", page.getJSONObject("RELIGIOUS_PREFERENCES").getJSONObject("1").getJSONObject("RELIGION").getString("VALUE"));
        assertEquals("Kind", page.getJSONObject("ABOUT_PARTNER").getJSONObject("1").getJSONObject("PARTNER_DESCRIPTION").getString("VALUE"));
    }

    @Test
    public void whoCanSeeMeHidesTheProfileFromMembersItLeavesOut() {
        StandIn.login(server, context, "BRN200001");
        WCSMDataModel wcsm = send(api().getWCSM(UrlGenerator.getRetrofitRequestUrlForPost(20116), params(20116, "BRN200001")), 20116, WCSMDataModel.class);
        assertEquals("1", wcsm.getWHOCANSEEME().getWCSMSTATUS().getVALUE());
        // The FIELDS map is keyed by each field's UNIQUEID.
        assertEquals("AGEFROM", wcsm.getWHOCANSEEME().getFIELDS().get("AGEFROM").get("UNIQUEID"));
        // The submit result is not checked; its effect is proven through another member's matches
        // below, religion "3" being the key that reads back as Christian.
        send(api().submitWCSM(UrlGenerator.getRetrofitRequestUrlForPost(20118), params(20118, "BRN200001", "{\"WCSMSTATUS\":\"2\",\"RELIGION\":\"3\"}", "1")),
                20118, WCSM_SUBMIT_MODEL.class);
        StandIn.login(server, context, "BRN100001");
        assertFalse("a Hindu member is not among the Christians she allows", lists(
                send(api().getMatches(UrlGenerator.getRetrofitRequestUrlForPost(4), params(45, "1")), 45, SearchResultsModel.class), "BRN200001"));
    }

    @Test
    public void aBlockedMemberLeavesTheMatchesAndGetsNoInterest() {
        StandIn.login(server, context, "BRN100001");
        // The block's own answer is ignored; the test requires it to act both ways, removing the
        // blocked member from the blocker's matches and refusing that member's interest back.
        send(api().doCommonIgnoreBlockMarkasViewed(UrlGenerator.getRetrofitRequestUrlForPost(33),
                params(37, "BRN100001", "BRN200001", "1", "block", "1")), 37, com.brinora.data.model.ProfileActionModel.class);
        assertFalse(lists(send(api().getMatches(UrlGenerator.getRetrofitRequestUrlForPost(4), params(45, "1")), 45, SearchResultsModel.class), "BRN200001"));
        StandIn.login(server, context, "BRN200001");
        assertNotEquals("200", send(api().doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(13),
                params(302, "BRN200001", "BRN100001", "single", "2", "1", "2", Constants.APP_TYPE)), 302, EI_PM_OperationModel.class).RESPONSECODE);
    }

    private static Socket connect(String matriId) throws InterruptedException {
        // Constants.MATRIID is static and read when the socket is built, so sockets for different
        // members must be created one after another.
        Constants.MATRIID = matriId;
        Socket socket = new SocketConfig().getSocket();
        CountDownLatch connected = new CountDownLatch(1);
        // The connect listener is registered before connect() so a fast connection cannot fire
        // before anyone is listening.
        socket.on(Socket.EVENT_CONNECT, args -> connected.countDown());
        socket.connect();
        assertTrue("chat connection of " + matriId, connected.await(120, TimeUnit.SECONDS));
        return socket;
    }

    @Test
    public void aChatMessageReachesTheOtherMember() throws Exception {
        Socket priya = connect("BRN200001");
        Socket arjun = connect("BRN100001");
        try {
            AtomicReference<JSONObject> received = new AtomicReference<>();
            CountDownLatch arrived = new CountDownLatch(1);
            // The receive listener is attached before anything is sent, so the delivery cannot be
            // missed.
            priya.on("receiveMessage", args -> {
                received.set((JSONObject) args[0]);
                arrived.countDown();
            });
            // The payload names only the recipient; the FROM checked below must be filled in from
            // the sending connection.
            arjun.emit("sendMessage", new JSONObject().put("TO", "BRN200001").put("MESSAGE", "Hello Priya"));
            assertTrue(arrived.await(120, TimeUnit.SECONDS));
            assertEquals("BRN100001", received.get().getString("FROM"));
            assertEquals("Hello Priya", received.get().getString("MESSAGE"));
            // Exactly one message must be recorded for one send.
            assertEquals(1, server.state.chats.size());
        } finally {
            // Both sockets are closed even on failure, before tearDown stops the server.
            priya.disconnect();
            arjun.disconnect();
        }
    }

    /** A request to view her photo (2025) or her answer to it (2027, PhotoId 1 grant, 2 revoke, 3 decline), as the app sends them. */
    private String photoRequest(int code, String from, String to, String photoId) {
        // Each call logs in as the sender first, so the caller may alternate members freely.
        StandIn.login(server, context, from);
        // The answer request always carries the label "Grant"; only photoId varies between grant,
        // revoke and decline.
        java.util.Map<String, String> values = code == 2025 ? params(2025, from, to, "1", "2", "Request", "1", "") : params(2027, from, to, "1", "2", photoId, "Grant", "");
        return send(api().getStringData(UrlGenerator.getRetrofitRequestUrlForPost(code), values), code, EI_PM_OperationModel.class).RESPONSECODE;
    }

    @Test
    public void aRevokedPhotoRequestMayBeMadeAgainADeclinedOneNot() {
        // Trace: a first request gives "200"; after a grant a repeat gives "755"; after a revoke a
        // repeat gives "200" and the first stored request's STATUS reads "0"; after a decline a
        // repeat gives "403" and STATUS reads "3".
        assertEquals("200", photoRequest(2025, "BRN100001", "BRN200001", ""));
        photoRequest(2027, "BRN200001", "BRN100001", "1");
        assertEquals("755", photoRequest(2025, "BRN100001", "BRN200001", ""));
        photoRequest(2027, "BRN200001", "BRN100001", "2");
        assertEquals("200", photoRequest(2025, "BRN100001", "BRN200001", ""));
        assertEquals("0", Json.str(server.state.requests.get(0), "STATUS"));
        photoRequest(2027, "BRN200001", "BRN100001", "3");
        assertEquals("403", photoRequest(2025, "BRN100001", "BRN200001", ""));
        assertEquals("3", Json.str(server.state.requests.get(0), "STATUS"));
    }
}
