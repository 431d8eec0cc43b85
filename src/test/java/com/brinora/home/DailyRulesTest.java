/*
 * Calls the daily matches service directly through RetrofitConnect, without any screen, to check
 * what the server returns. daily(ids, mode) posts request 16 with the parameters [MATRIID, "",
 * ids, mode, ""], waits until the listener stores the answer, and converts it to a Daily7Model.
 * ids(model) flattens the returned profiles into a comma-separated string, so a whole answer can
 * be compared in one assertion. setUp gives BRN100001 a partner age range of 18 to 70 before
 * logging in.
 */
package com.brinora.home;

import static org.junit.Assert.assertEquals;

import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.Daily7Model;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.StandIn;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.Constants;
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

import retrofit2.Response;

/**
 * Daily recommendations: today's are the member's matches not yet answered; liking one sends an
 * interest and takes it off today's list, skipping takes it off without one.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyRulesTest {

    private StandInServer server;
    /**
     * The listener writes this field on the callback and the await reads it; daily() resets it to
     * null first, so an earlier answer is never taken for a new one.
     */
    private Response answer;

    @Before
    public void setUp() {
        server = StandIn.start();
        JsonObject partner = server.state.member("BRN100001").getAsJsonObject("PARTNER");
        partner.addProperty("AGEFROM", "18");
        partner.addProperty("AGETO", "70");
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    private Daily7Model daily(String ids, String mode) throws IOException {
        ApiServices api = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
        answer = null;
        RetrofitConnect.getInstance().AddToEnqueue(api.getDailyMatches(UrlGenerator.getRetrofitRequestUrlForPost(16),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(new ArrayList<>(Arrays.asList(Constants.MATRIID, "", ids, mode, "")), 16)),
                new ApiRequestListener() {
                    @Override
                    public void onReceiveResult(int requestCode, Response response) {
                        answer = response;
                    }

                    @Override
                    public void onReceiveError(int requestCode, String error) {
                        // An error answer throws rather than setting the answer field.
                        throw new AssertionError(error);
                    }
                }, 16);
        StandIn.await(() -> answer != null);
        return RetrofitConnect.getInstance().dataConvertor(answer, Daily7Model.class);
    }

    private static String ids(Daily7Model model) {
        StringBuilder ids = new StringBuilder();
        for (Daily7Model.D7ALLPROFILEDETAILS p : model.D7ALLPROFILEDETAILS) {
            // A comma goes only between ids, so an empty profile list gives "".
            ids.append(ids.length() > 0 ? "," : "").append(p.MATRIID);
        }
        return ids.toString();
    }

    @Test
    public void likingSendsAnInterestAndSkippingDoesNot() throws IOException {
        // In mode "2" with no id, both matches are listed. Liking BRN200003 with mode "1" leaves
        // only BRN200001. Skipping BRN200001 with mode "3" leaves "". Only the liked member gets
        // an interest.
        assertEquals("BRN200003,BRN200001", ids(daily("", "2")));
        assertEquals("BRN200001", ids(daily("BRN200003", "1")));
        assertEquals("", ids(daily("BRN200001", "3")));
        assertEquals("BRN200003", Json.str(server.state.lastCommunication("BRN100001", "BRN200003"), "TO"));
        assertEquals(null, server.state.lastCommunication("BRN100001", "BRN200001"));
    }

    @Test
    public void anUnknownMemberIsRefused() throws IOException {
        // An id unknown to the server comes back with ERRORDESC set instead of a profile list.
        assertEquals("This profile is not available", daily("BRN999999", "1").ERRORDESC);
    }
}
