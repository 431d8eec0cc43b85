/*
 * Checks the home list rules by sending Retrofit requests to a StandInServer and comparing the
 * sorted member IDs that come back. setUp starts the server, sets the partner age range of four
 * seeded members to 18–70 and logs in as BRN100001. Each test then edits server.state (partner
 * fields, shortlists, views, communications, blocks) between calls to list, so the order of edits
 * and calls within a test decides what each call returns. tearDown stops the server after every
 * test.
 */
package com.brinora.home;

import static org.junit.Assert.assertEquals;

import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.server.StandInServer;
import com.brinora.testing.StandIn;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Response;

/**
 * The rules the home lists rest on: matches follow the partner preferences and narrow with the
 * refine values (option keys), mutual needs both members' preferences, a search ignores the
 * preferences and finds by keyword, the shortlist lists go both ways, and a profile viewed without
 * contact leaves that list once contacted.
 */
@RunWith(RobolectricTestRunner.class)
public class ListRulesTest {

    /**
     * A new server is started for each test in setUp and stopped in tearDown; tests read and
     * change its state directly to build each case.
     */
    private StandInServer server;
    /**
     * Set by the listener's callback and polled by list; reset to null before each request so an
     * earlier response can't end the wait.
     */
    private Response answer;

    @Before
    public void setUp() {
        server = StandIn.start();
        // The logged-in member and the three candidates all get AGEFROM 18 and AGETO 70 before
        // login, so every request in every test sees these ranges.
        for (String id : new String[]{"BRN100001", "BRN200001", "BRN200002", "BRN200003"}) {
            JsonObject partner = server.state.member(id).getAsJsonObject("PARTNER");
            partner.addProperty("AGEFROM", "18");
            partner.addProperty("AGETO", "70");
        }
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /**
     * Builds the parameters from values and code, lays extra over them, enqueues getMatches for
     * url and waits until the callback fills answer. It then returns the MATRIID of every profile
     * in SEARCHRES, sorted.
     */
    private List<String> list(int url, int code, Map<String, String> extra, String... values) throws IOException {
        ApiServices api = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
        Map<String, String> parameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(new ArrayList<>(Arrays.asList(values)), code);
        // Extra fields go in last, so a key present in both keeps the extra value.
        parameters.putAll(extra);
        answer = null;
        RetrofitConnect.getInstance().AddToEnqueue(api.getMatches(UrlGenerator.getRetrofitRequestUrlForPost(url), parameters), new ApiRequestListener() {
            @Override
            public void onReceiveResult(int requestCode, Response response) {
                answer = response;
            }

            @Override
            public void onReceiveError(int requestCode, String error) {
                // An error callback throws instead of setting answer.
                throw new AssertionError(error);
            }
        }, code);
        StandIn.await(() -> answer != null);
        List<String> ids = new ArrayList<>();
        for (SearchResultsModel.PROFILE p : RetrofitConnect.getInstance().dataConvertor(answer, SearchResultsModel.class).SEARCHRES.PROFILE) {
            ids.add(p.MATRIID);
        }
        // Natural order, e.g. BRN200003, BRN200001 becomes BRN200001, BRN200003, so comparisons
        // don't depend on the server's order.
        ids.sort(null);
        return ids;
    }

    /**
     * Pairs alternate key and value. An odd count makes pairs[i + 1] throw
     * ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
     */
    private static Map<String, String> fields(String... pairs) {
        Map<String, String> map = new TreeMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void matchesFollowPreferencesAndRefine() throws IOException {
        assertEquals(Arrays.asList("BRN200001", "BRN200003"), list(4, 45, fields(), "1"));
        // The refine value MOTHERTONGUE 1 narrows the same request from two members to BRN200001.
        assertEquals(Arrays.asList("BRN200001"), list(4, 45, fields("SearchData", "{\"MOTHERTONGUE\":\"1\"}"), "1"));
        // Once BRN200001's own partner RELIGION is Christian, the list at 59 drops BRN200001 and
        // keeps BRN200003.
        server.state.member("BRN200001").getAsJsonObject("PARTNER").addProperty("RELIGION", "Christian");
        assertEquals(Arrays.asList("BRN200003"), list(59, 59, fields(), "1"));
    }

    @Test
    public void searchFindsByKeywordAcrossPreferences() throws IOException {
        assertEquals(Arrays.asList("BRN200002"), list(4, 61, fields("SearchData", "{}", "Keyword", "doctor"), "1"));
        // An empty SearchData with keyword doctor finds only BRN200002; with an empty keyword,
        // RELIGION 1 gives BRN200001 and BRN200003.
        assertEquals(Arrays.asList("BRN200001", "BRN200003"), list(4, 61, fields("SearchData", "{\"RELIGION\":\"1\"}", "Keyword", ""), "1"));
    }

    @Test
    public void shortlistsGoBothWaysAndContactEndsViewedNotContacted() throws IOException {
        // BRN100001 shortlisted BRN200002, and BRN200003 shortlisted BRN100001; the second value,
        // 2 or 1, picks which of the two the list at 10 returns.
        server.state.set(server.state.shortlists, "BRN100001").add("BRN200002");
        server.state.set(server.state.shortlists, "BRN200003").add("BRN100001");
        assertEquals(Arrays.asList("BRN200002"), list(10, 10, fields(), "1", "2"));
        assertEquals(Arrays.asList("BRN200003"), list(10, 10, fields(), "1", "1"));

        JsonObject view = new JsonObject();
        view.addProperty("VIEWER", "BRN100001");
        view.addProperty("VIEWED", "BRN200001");
        view.addProperty("KIND", "profile");
        // A recorded profile view puts BRN200001 on the list at 40/48; the communication recorded
        // next empties it.
        server.state.record(server.state.views, view);
        assertEquals(Arrays.asList("BRN200001"), list(40, 48, fields(), "1"));
        JsonObject interest = new JsonObject();
        interest.addProperty("FROM", "BRN100001");
        interest.addProperty("TO", "BRN200001");
        server.state.record(server.state.communications, interest);
        assertEquals(Arrays.asList(), list(40, 48, fields(), "1"));
    }

    @Test
    public void preferredListsGroupAndBlockedProfilesLeaveTheMatches() throws IOException {
        assertEquals(Arrays.asList("BRN200001"), list(4, 42, fields("Preferred", "Teacher"), "1"));
        assertEquals(Arrays.asList("BRN200003"), list(4, 47, fields("Preferred", "Andhra Pradesh"), "1"));
        // After BRN100001 blocks BRN200001, BRN200001 leaves the code-45 matches and appears on
        // the list at 49.
        server.state.set(server.state.blocks, "BRN100001").add("BRN200001");
        assertEquals(Arrays.asList("BRN200003"), list(4, 45, fields(), "1"));
        assertEquals(Arrays.asList("BRN200001"), list(49, 49, fields(), "1"));
        assertEquals(Arrays.asList(), list(53, 53, fields(), "1"));
    }
}
