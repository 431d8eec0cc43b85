/*
 * One StandInServer, loaded with State.load, starts on a free port before the class and stops
 * after it, so all tests share its data. Each test fetches a list through list, which sends the
 * request via RetrofitConnect and pumps the main looper until the listener stores the answer. It
 * then hands the JSON to JsonParsing.loginResponse, whose parse code chooses the result's shape.
 * The grouped test feeds the first parse's result into a second call, and the feature-type test
 * reads its result from SharedPreferenceData rather than from the return value.
 */
package com.brinora.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.MainObject_FeatureTypes_ModelClass;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.data.parser.EducationGrouping;
import com.brinora.helpers.JsonParsing;
import com.brinora.server.StandInServer;
import com.brinora.server.State;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.List_Header_Interface;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

/**
 * The registration and edit panels fetch their option lists from the server (path of code 500) and
 * read them with JsonParsing: a flat list, a grouped list (education: headers and items), and the
 * feature types the registration form shows its fields by.
 */
@RunWith(RobolectricTestRunner.class)
public class ListParsingTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(State.load());
        // Port 0 asks the system for any free port.
        server.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * listId and the literal "1" are the request's two parameters, built for the given code. The
     * same code is passed on as the listener's request code.
     */
    private static JSONObject list(String listId, int code) throws Exception {
        ApiServices api = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
        // A one-slot array is used because the anonymous listener can only write through an
        // effectively final local.
        Response[] answer = new Response[1];
        RetrofitConnect.getInstance().AddToEnqueue(api.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(new ArrayList<>(Arrays.asList(listId, "1")), code)),
                new ApiRequestListener() {
                    @Override
                    public void onReceiveResult(int requestCode, Response response) {
                        answer[0] = response;
                    }

                    @Override
                    public void onReceiveError(int requestCode, String error) {
                        // Throwing here turns an error answer into a test failure at once, instead
                        // of a wait until the loop ends.
                        throw new AssertionError(error);
                    }
                }, code);
        // Waits at most 200 rounds of 25 ms, about 5 seconds, idling the main looper each round so
        // a callback queued there can run. If no answer arrives, answer[0].body() below throws a
        // NullPointerException.
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The cast relies on the getStringData call giving a String body.
        return new JSONObject((String) answer[0].body());
    }

    @Test
    public void flatListKeepsTheServersKeysAndOrder() throws Exception {
        // Parse code 505 produces RefineSearchCheckBox_ModelClass rows, each holding an entry's
        // key as its position and its text as its value.
        List<RefineSearchCheckBox_ModelClass> countries = (List<RefineSearchCheckBox_ModelClass>)
                new JsonParsing(RuntimeEnvironment.getApplication()).loginResponse(505, list("2", 511));
        // The size and keys checked here are those of list id 2 in the server's loaded data, kept
        // in the order the server sent them.
        assertEquals(3, countries.size());
        assertEquals("195", countries.get(0).getPosition());
        assertEquals("Sri Lanka", countries.get(0).getValue());
        assertEquals("222", countries.get(2).getPosition());
    }

    @Test
    public void groupedListGivesAHeaderBeforeEachGroupsItems() throws Exception {
        JsonParsing parsing = new JsonParsing(RuntimeEnvironment.getApplication());
        EducationGrouping grouping = (EducationGrouping) parsing.loginResponse(20045, list("40", 511));
        // Code 541 flattens the grouping into rows, with one header row (isSection true) at the
        // head of each group's items.
        List<List_Header_Interface> rows = (List<List_Header_Interface>) parsing.loginResponse(541, grouping);

        assertTrue(rows.get(0).isSection());
        assertFalse(rows.get(1).isSection());
        int headers = 0;
        for (List_Header_Interface row : rows) {
            headers += row.isSection() ? 1 : 0;
        }
        // The header count equals the number of groups, and every other row is an item counted in
        // the static list_Items_ArrayList. For example, 2 groups with 5 items give 7 rows.
        assertEquals(grouping.groups.size(), headers);
        assertEquals(rows.size() - headers, JsonParsing.list_Items_ArrayList.size());
    }

    @Test
    public void featureTypesAreKeptForTheRegistrationForm() throws Exception {
        // The return value is ignored, because code 526 stores the feature types in
        // SharedPreferenceData, which is read back just below.
        new JsonParsing(RuntimeEnvironment.getApplication()).loginResponse(526, list("39", 511));
        List<MainObject_FeatureTypes_ModelClass> types = SharedPreferenceData.getInstance().getFeatureTypeValues();
        assertEquals(1, types.size());
        assertEquals("WILLINGTOMARRY", types.get(0).getMainTitle());
        assertEquals("Willing to marry from other castes", types.get(0).getFeatureTypes_ModelClass().getLabel());
        assertEquals("1", types.get(0).getFeatureTypes_ModelClass().getMandatory());
    }
}
