/*
 * Checks that each response model, sent through the app's own RetrofitConnect client, parses what
 * the StandInServer answers for a given request code. One server is started for the whole class,
 * and each test logs member BRN100001 in again before it runs. The api() and params() helpers
 * build the service and the positional parameter map, and send() queues the call the way the
 * screens do and blocks until the listener has stored a parsed model or an error. Several tests
 * change the server's shared state (member properties, photos, chats) before sending, and those
 * changes stay for later tests in the class unless a test puts them back.
 */
package com.brinora.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CallPreferencesModel;
import com.brinora.data.model.CommunicationSettingsModel;
import com.brinora.data.model.Daily7Model;
import com.brinora.data.model.EditEmailModel;
import com.brinora.data.model.GalleryModel;
import com.brinora.data.model.HoroscopeGenerationModel;
import com.brinora.data.model.HoroscopeModel;
import com.brinora.data.model.MemberShipDetailModel;
import com.brinora.data.model.TrustDataModel;
import com.brinora.data.model.MyChatModel;
import com.brinora.data.model.PhoneDetailModel;
import com.brinora.data.model.PrivacySettingsPreModel;
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.server.StandInServer;
import com.brinora.server.State;
import com.brinora.testing.StandIn;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Response;

/** Each response model parses what the stand-in server answers to the request code its screen sends. */
@RunWith(RobolectricTestRunner.class)
public class ResponseModelsTest {

    /** One server for the class: stopping its chat server takes seconds. */
    private static StandInServer server;

    /**
     * Runs once before any test, so every test talks to the same server and the same State loaded
     * here.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(State.load()); // no Android here: the app's side is set up before each test
        server.start(0);
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after all tests; stopping the server per test would repeat that slow shutdown
        // for each test.
        server.stop();
    }

    @Before
    public void setUp() {
        // Runs before each test because Robolectric gives each test a fresh application, so the
        // logged-in session has to be stored in it again.
        StandIn.online();
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
    }

    /**
     * Every request goes through the same RetrofitConnect singleton the screens use, rooted at
     * UrlGenerator's base URL for 1000, so the test covers the app's own client setup as well as
     * the model.
     */
    private static ApiServices api() {
        return RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    }

    /**
     * The values are positional; WebServiceUrlParameters names them by the code given here. That
     * code can differ from the URL's code, as in the horoscope prefill (URL 2043, code 2037) and
     * the email read (URL 2049, code 2050).
     */
    private static java.util.Map<String, String> params(int code, String... values) {
        return WebServiceUrlParameters.getInstance().getRetroFitParameters(new ArrayList<>(Arrays.asList(values)), code);
    }

    /** Queues the call as the screens do and returns the answer parsed into the model. */
    private static <T> T send(Call<?> call, int code, Class<T> model) {
        // Holds either the parsed model or an AssertionError; the AtomicReference makes the value
        // set in the callback visible to the test thread waiting in StandIn.await.
        AtomicReference<Object> answer = new AtomicReference<>();
        RetrofitConnect.getInstance().AddToEnqueue(call, new ApiRequestListener() {
            @Override
            public void onReceiveResult(int requestCode, Response response) {
                try {
                    // An exception thrown inside the callback would not reach the test, so a
                    // conversion failure is stored as an AssertionError and rethrown once the wait
                    // ends.
                    answer.set(RetrofitConnect.getInstance().dataConvertor(response, model));
                } catch (java.io.IOException e) {
                    answer.set(new AssertionError(e));
                }
            }

            @Override
            public void onReceiveError(int requestCode, String error) {
                // A failed request is turned into an error that names its request code, so a
                // failing test shows which call broke.
                answer.set(new AssertionError("request " + requestCode + " failed: " + error));
            }
        }, code);
        // Blocks until the callback has stored something; only then is the answer read.
        StandIn.await(() -> answer.get() != null);
        // Errors stored by either callback are thrown here on the test thread, which fails the
        // test with the original cause.
        if (answer.get() instanceof AssertionError) {
            throw (AssertionError) answer.get();
        }
        // model.cast checks at run time that the converter returned the requested class.
        return model.cast(answer.get());
    }

    @Test
    public void viewProfileSectionsGiveTheirValues() {
        // Request 6 with BRN100001 as viewer and BRN200001 as the viewed member, followed by flag
        // values and an empty last value.
        ViewProfileModelNew vp = send(api().getViewProfileNew(UrlGenerator.getRetrofitRequestUrlForPost(6),
                params(6, "BRN100001", "BRN200001", "1", "0", "0", "1", "")), 6, ViewProfileModelNew.class);
        assertEquals("200", vp.RESPONSECODE);
        // fetchValue unwraps the value held in each loosely typed profile field.
        assertEquals("BRN200001", ViewProfileModelNew.fetchValue(vp.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
        // the fragment turns each section into its typed class through Gson
        Gson gson = new Gson();
        // The model keeps each section loosely typed, so the test converts it to a JSON tree and
        // back into the typed section class, as the fragment does.
        ViewProfileModelNew.BASICDETAILS basic = gson.fromJson(gson.toJsonTree(vp.MEMBERINFO.BASICDETAILS), ViewProfileModelNew.BASICDETAILS.class);
        assertEquals("Priya", ViewProfileModelNew.fetchValue(basic.NAME));
        ViewProfileModelNew.RESIDENCE residence = gson.fromJson(gson.toJsonTree(vp.MEMBERINFO.RESIDENCE), ViewProfileModelNew.RESIDENCE.class);
        // The city is compared with the server's own record rather than a literal, so the check
        // follows whatever State.load() provides.
        assertEquals(server.state.member("BRN200001").get("CITY").getAsString(), ViewProfileModelNew.fetchValue(residence.RESIDING_CITY));
        // the location line and the country prefill read the country's list key
        assertEquals("98", ViewProfileModelNew.fetchValue(residence.COUNTRYID));
        assertEquals("0", vp.MEMBERINFO.OPPOSITEMATRIID.ISMASK);
        assertEquals("1", vp.REQUESTFLAG);
        assertEquals("0", vp.MEMBERPHOTOINFO.TOTALCOUNT);
        assertEquals("", vp.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC);
        // The similar-matches list must not offer the profile that is being viewed.
        assertTrue(vp.SIMILARMATCHES.SIMILARPROFILES.stream().noneMatch(p -> p.MATRIID.equals("BRN200001")));
    }

    /**
     * First saves a strict filter with URL code 517 and parameter code 20093, sending a JSON body
     * of flags keyed by server field. The save's answer is parsed into EditprofileSaveModel only
     * so that send waits for it to finish; the own profile is then fetched with request 6, using
     * the same ID for viewer and viewed.
     */
    @Test
    public void strictFilterIsSavedAndShownOnTheOwnProfile() {
        // StrictFilterActivity's save: the switched flags by their server keys
        send(api().doSaveEditProfile(UrlGenerator.getRetrofitRequestUrlForPost(517),
                params(20093, "{\"strictflag\":{\"RELIGION\":\"1\"}}")), 20093, com.brinora.data.model.EditprofileSaveModel.class);
        ViewProfileModelNew own = send(api().getViewProfileNew(UrlGenerator.getRetrofitRequestUrlForPost(6),
                params(6, "BRN100001", "BRN100001", "1", "0", "0", "1", "")), 6, ViewProfileModelNew.class);
        Gson gson = new Gson();
        // STRICTFLAG has no fixed shape in the model, so it is written back to JSON and read as a
        // map to walk by key.
        com.google.gson.internal.LinkedTreeMap<?, ?> flags = gson.fromJson(gson.toJson(own.STRICTFLAG), com.google.gson.internal.LinkedTreeMap.class);
        // The path RELIGIOUSINFO → RELIGION leads to the entry for the field saved above; the
        // entry's values are keyed by strings such as "2" and "4".
        java.util.Map<?, ?> religion = (java.util.Map<?, ?>) ((java.util.Map<?, ?>) flags.get("RELIGIOUSINFO")).get("RELIGION");
        assertTrue("the strict filter screen lists fields with five entries", religion.size() > 4);
        assertEquals("Hindu", religion.get("2"));
        // Entry "4" carries the "1" the save sent for RELIGION, which shows the saved flag reaches
        // the own profile.
        assertEquals("1", religion.get("4"));
    }

    /**
     * Request 300 asks, on behalf of BRN100001, for the phone details of oppMatriId; the last two
     * values are flags.
     */
    private static PhoneDetailModel phone(String oppMatriId) {
        return send(api().getPhoneno(UrlGenerator.getRetrofitRequestUrlForPost(300),
                params(300, "BRN100001", oppMatriId, "1", "1")), 300, PhoneDetailModel.class);
    }

    @Test
    public void phoneNumbersAreTheOwnOrAPaidMembersAllowance() {
        // EditMobileno splits the own number on '-' into country code and number
        String[] own = phone("BRN100001").PHONEDETAIL.CONTACTNUM.split("-");
        // The own number "91-9000000001" splits into country code "91" and number "9000000001".
        assertEquals("91", own[0]);
        assertEquals("9000000001", own[1]);
        // an unpaid member is offered the upgrade (Phonecallpopup's 663)
        assertEquals("663", phone("BRN200001").RESPONSECODE);
        // Makes the member paid on the server for this test only; the finally block puts
        // PAIDSTATUS back.
        server.state.member("BRN100001").addProperty("PAIDSTATUS", "1");
        server.state.member("BRN100001").addProperty("PRODUCTID", "101"); // Gold, 20 contact numbers
        try {
            // With product 101's allowance of 20, this first view of another member's number
            // counts once: 1 viewed and 20 − 1 = 19 left.
            PhoneDetailModel other = phone("BRN200001");
            assertEquals("200", other.RESPONSECODE);
            assertEquals("91-9000000011", other.PHONEDETAIL.CONTACTNUM);
            assertEquals("1", other.PHONEDETAIL.PHNUMBERSVIEWED);
            assertEquals("19", other.PHONEDETAIL.PHNUMBERSLEFT);
        } finally {
            // Resetting in finally keeps later tests seeing an unpaid member even when an
            // assertion above fails; PRODUCTID is left at 101.
            server.state.member("BRN100001").addProperty("PAIDSTATUS", "0");
        }
    }

    @Test
    public void unpaidMembershipHasNothingToRenew() {
        // Request 2045 for BRN100001 with the value "false"; the member is unpaid at this point.
        MemberShipDetailModel membership = send(api().getMemberShipDetails(UrlGenerator.getRetrofitRequestUrlForPost(2045),
                params(2045, "BRN100001", "false")), 2045, MemberShipDetailModel.class);
        assertEquals("200", membership.RESPONSECODE);
        assertEquals("Free", membership.MEMBERSHIPDETAILS.MEMBERSHIPTYPE);
        // These counters are Integer fields, so they are compared with boxed values; a null field
        // would fail the check instead of throwing.
        assertEquals(Integer.valueOf(0), membership.MEMBERSHIPDETAILS.AUTORENEW);
        assertEquals(Integer.valueOf(0), membership.MOBILENUMBECOUNT.NUMBERSLEFT);
        assertEquals(Integer.valueOf(0), membership.HIGHERPACKUPGRADE.HIGHERPACKENABLE);
        // An unpaid member gets an empty add-on list rather than a missing one, so isEmpty() can
        // be called without a null check.
        assertTrue(membership.ADDONPACKDET.isEmpty());
    }

    @Test
    public void horoscopeFormIsPrefilledFromTheBirthDate() {
        // The URL uses code 2043, while the parameters and the listener's request code use 2037.
        HoroscopeGenerationModel form = send(api().getHoroPrefill(UrlGenerator.getRetrofitRequestUrlForPost(2043),
                params(2037, "BRN100001", "1")), 2037, HoroscopeGenerationModel.class);
        assertEquals("200", form.RESPONSECODE);
        // The year and the three-letter month come from the member's stored birth date.
        assertEquals("1993", form.VALUE.DOB.USER_SELECTED.YEARS);
        assertEquals("Apr", form.VALUE.DOB.USER_SELECTED.MONTHS);
        assertEquals("India", form.VALUE.COUNTRY.USER_SELECTED.VALUE);
        assertTrue(form.VALUE.CHART.LISTING.size() > 0);
    }

    @Test
    public void trustBadgesCountTheVerifiedMobile() {
        // TrustDataModel exposes its fields through getters, unlike the public-field models above.
        TrustDataModel trust = send(api().getTrust(UrlGenerator.getRetrofitRequestUrlForPost(20120),
                params(20120, "BRN100001")), 20120, TrustDataModel.class);
        assertEquals("200", trust.getRESPONSECODE());
        // The contact badge reads as verified because the member's mobile number is verified on
        // the server.
        assertEquals("1", trust.getBADGES().getCONTACT().getCONTACTVERIFIED());
        assertEquals("0", trust.getBADGES().getIDENTITY().getIDENTITYSTATUS());
        assertEquals("2", trust.getLEVELS());
    }

    @Test
    public void galleryCountsThePhotos() {
        // Gives BRN200002 one photo name and stores that photo's bytes in the server's photo map,
        // so the gallery both lists the photo and can serve it.
        JsonArray photos = new JsonArray();
        photos.add("BRN200002-1.jpg");
        server.state.member("BRN200002").add("PHOTOS", photos);
        // Four bytes are enough, because the download below is only compared with them byte for
        // byte.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        server.state.photos.put("BRN200002-1.jpg", jpeg);
        GalleryModel gallery = send(api().getAllPhotos(UrlGenerator.getRetrofitRequestUrlForPost(21),
                params(21, "BRN100001", "BRN200002", "1", "1", "")), 21, GalleryModel.class);
        assertEquals("200", gallery.RESPONSECODE);
        // TOTALCOUNT is "1" because exactly one photo was registered above.
        assertEquals("1", gallery.TOTALCOUNT);
        assertEquals("0", gallery.GALLERYPROMO.SHOWPROMO);
        // ManagePhotosActivity and the gallery build each photo's address as PHOTOPATH + "/" + name
        try (java.io.InputStream in = new java.net.URL(gallery.PHOTOPATH + "/" + gallery.THUMBBIG.split(",")[0]).openStream()) {
            org.junit.Assert.assertArrayEquals(jpeg, in.readAllBytes());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void horoscopeGivesItsUrl() {
        // Attaches a horoscope file to BRN200001 so that request 301 has a file to point to.
        JsonObject horoscope = new JsonObject();
        horoscope.addProperty("FILE", "BRN200001-horoscope.jpg");
        server.state.member("BRN200001").add("HOROSCOPE", horoscope);
        HoroscopeModel model = send(api().getHoroscopeData(UrlGenerator.getRetrofitRequestUrlForPost(301),
                params(301, "BRN100001", "BRN200001")), 301, HoroscopeModel.class);
        assertEquals("200", model.RESPONSECODE);
        // Only the end of the URL is checked, so any base path the server puts in front of the
        // file name passes.
        assertTrue(model.HOROSCOPEURL.endsWith("BRN200001-horoscope.jpg"));
    }

    @Test
    public void recentChatsListTheOtherMember() {
        // Adds one message from BRN200001 to BRN100001 to the server's chat list, so the logged-in
        // member has exactly one unread message from that member.
        JsonObject message = new JsonObject();
        message.addProperty("FROM", "BRN200001");
        message.addProperty("TO", "BRN100001");
        message.addProperty("MESSAGE", "Hello Arjun");
        message.addProperty("DATE", "2024-01-01 10:00:00");
        server.state.chats.add(message);
        MyChatModel chats = send(api().getMyChats(UrlGenerator.getRetrofitRequestUrlForPost(2035),
                params(2035, "BRN100001", "1")), 2035, MyChatModel.class);
        assertEquals("200", chats.RESPONSECODE);
        // The list entry names the other party of the chat, not the logged-in member.
        assertEquals("BRN200001", chats.MESSAGES.get(0).MEMBERINFO.MATRIID);
        assertEquals("Hello Arjun", chats.MESSAGES.get(0).MESSAGE);
        assertEquals("1", chats.MESSAGES.get(0).UNREADMSGCOUNT);
        assertEquals("0", chats.MESSAGES.get(0).ISMASK);
    }

    @Test
    public void callPreferenceOptionsAreKeyedByNumber() {
        // Request 20111 for BRN100001 with the values "5" and "0".
        CallPreferencesModel preferences = send(api().getCallPreferences(UrlGenerator.getRetrofitRequestUrlForPost(20111),
                params(20111, "BRN100001", "5", "0")), 20111, CallPreferencesModel.class);
        assertEquals("200", preferences.getRESPONSECODE());
        // DONTCALL is read by the number 4, and OPTIONSELECTED comes back as an int rather than a
        // string.
        assertEquals("Never", preferences.getDONTCALL().get(4));
        assertEquals(1, preferences.getOPTIONSELECTED());
    }

    @Test
    public void currentEmailIsRead() {
        // Parameter code 2050 takes no values, so the member is known only from the session stored
        // at login.
        EditEmailModel email = send(api().doEmailChange(UrlGenerator.getRetrofitRequestUrlForPost(2049),
                params(2050)), 2050, EditEmailModel.class);
        assertEquals("200", email.getRESPONSECODE());
        assertEquals("arjun@example.com", email.getUSERDET().getEMAIL());
    }

    @Test
    public void profileInfoHoldsTheMember() {
        // Request 5 with the member ID followed by "91" and "1".
        ProfileInfoModel info = send(api().getProfileInfo(UrlGenerator.getRetrofitRequestUrlForPost(5),
                params(5, "BRN100001", "91", "1")), 5, ProfileInfoModel.class);
        assertEquals("200", info.RESPONSECODE);
        assertEquals("Arjun", info.COOKIEINFO.NAME);
    }

    @Test
    public void dailyMatchesListTheOtherGender() {
        // Request 16 with the member ID followed by six empty values.
        Daily7Model daily = send(api().getDailyMatches(UrlGenerator.getRetrofitRequestUrlForPost(16),
                params(16, "BRN100001", "", "", "", "", "", "")), 16, Daily7Model.class);
        assertEquals("200", daily.RESPONSECODE);
        // findFirst().get() throws when BRN200001 is missing from the list, which fails the test
        // before any field is read.
        Daily7Model.D7ALLPROFILEDETAILS priya = daily.D7ALLPROFILEDETAILS.stream().filter(p -> p.MATRIID.equals("BRN200001")).findFirst().get();
        assertEquals("Priya", priya.DISPLAYNAME);
        assertEquals("India", priya.COUNTRYNAME);
        assertEquals("Madurai", priya.RESIDINGCITY);
        // DailyMatchesViewModel shows the cards when D7DATAVALUE names them
        assertTrue(daily.D7DATAVALUE.MATRIID.contains("BRN200001"));
        // The hours of the timer must be exactly two digits, for example "07", not "7".
        assertTrue(daily.TIMERVALUE.HRS.matches("\\d\\d"));
    }

    @Test
    public void privacyPrefillGivesTheSettings() {
        PrivacySettingsPreModel privacy = send(api().getPreFillPrivacy(UrlGenerator.getRetrofitRequestUrlForPost(20069),
                params(20069, "BRN100001")), 20069, PrivacySettingsPreModel.class);
        assertEquals("200", privacy.RESPONSECODE);
        // PHONEVERIFIED matches the verified mobile that also gives the trust test its contact
        // badge.
        assertEquals("1", privacy.PHONEVERIFIED);
    }

    @Test
    public void communicationSettingsGroupTheirRows() {
        CommunicationSettingsModel settings = send(api().getCommunicationSettings(UrlGenerator.getRetrofitRequestUrlForPost(20113),
                params(20113, "BRN100001", "0", "0", "", "")), 20113, CommunicationSettingsModel.class);
        assertEquals("200", settings.getRESPONSECODE());
        // Rows are grouped by section; the first row of ACTIVITY carries the label "Interests".
        assertEquals("Interests", settings.getRESULTS().getACTIVITY().get(0).getLABEL());
    }
}
