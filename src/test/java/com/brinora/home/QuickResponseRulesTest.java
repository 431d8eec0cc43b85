/*
 * Drives QuickResViewModel as member BRN200001 against a StandInServer seeded with two interests,
 * collecting every value the view model hands its observer in answers. Each call adds one answer,
 * so tests wait for the count to grow before reading: the first is the card list, later ones are
 * the accept or decline results or an ErrorHandler. The server's recorded STATUS is checked
 * afterwards.
 */
package com.brinora.home;

import static org.junit.Assert.assertEquals;


import com.brinora.data.model.CommunicationModel;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.StandIn;
import com.brinora.utils.ErrorHandler;
import com.brinora.viewmodel.quickResponse.QuickResViewModel;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick response's rules: the cards are the pending interests received, accepting one records
 * it as accepted, declining as declined, and an interest that is not the member's is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickResponseRulesTest {

    private StandInServer server;
    /**
     * Kept in arrival order; JUnit 4 makes a new test instance per test, so each test starts with
     * an empty list.
     */
    private final List<Object> answers = new ArrayList<>();

    @Before
    public void setUp() {
        server = StandIn.start();
        // Seeded before login: MSGID 11 from BRN100001 and MSGID 12 from BRN100003, both sent to
        // BRN200001.
        interest("BRN100001", "BRN200001", "11");
        interest("BRN100003", "BRN200001", "12");
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN200001");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /**
     * Records the communication straight into server state with MSG_TYPE 2, STATUS 0 and READ 0.
     */
    private void interest(String from, String to, String msgId) {
        JsonObject c = new JsonObject();
        c.addProperty("MSGID", msgId);
        c.addProperty("FROM", from);
        c.addProperty("TO", to);
        c.addProperty("MSG_TYPE", "2");
        c.addProperty("STATUS", "0");
        c.addProperty("READ", "0");
        server.state.record(server.state.communications, c);
    }

    private QuickResViewModel viewModel() {
        QuickResViewModel model = new QuickResViewModel();
        // The observer is attached before any request, so no answer is missed.
        model.addObserver((o, answer) -> answers.add(answer));
        return model;
    }

    @Test
    public void acceptAndDeclineAreRecorded() {
        QuickResViewModel model = viewModel();
        model.quickResponseApi("1");
        StandIn.await(() -> answers.size() == 1);
        CommunicationModel cards = (CommunicationModel) answers.get(0);
        assertEquals(2, cards.PROFILEDETAILS.size());

        model.acceptProfile(card(cards, "BRN100001"));
        StandIn.await(() -> answers.size() == 2);
        model.declineProfile(card(cards, "BRN100003"));
        StandIn.await(() -> answers.size() == 3);

        assertEquals("eiAcceptSucess", answers.get(1));
        assertEquals("eiDecline", answers.get(2));
        // Accepting MSGID 11 turns its STATUS from 0 into 1; declining MSGID 12 turns it into 3.
        assertEquals("1", Json.str(server.state.communication("11"), "STATUS"));
        assertEquals("3", Json.str(server.state.communication("12"), "STATUS"));
    }

    @Test
    public void anotherMembersInterestIsRefused() {
        CommunicationModel.PROFILEDETAIL card = new CommunicationModel.PROFILEDETAIL();
        card.MATRIID = "BRN100001";
        card.COMMUNICATION = new CommunicationModel.COMMUNICATION();
        // MSGID 99 matches no seeded communication, so the answer is an ErrorHandler rather than a
        // success string.
        card.COMMUNICATION.MSGID = "99";
        viewModel().acceptProfile(card);
        StandIn.await(() -> answers.size() == 1);
        assertEquals("No such interest", ((ErrorHandler) answers.get(0)).getError());
    }

    /**
     * Matches MATRIID ignoring case and fails the test when no card carries that ID.
     */
    private static CommunicationModel.PROFILEDETAIL card(CommunicationModel cards, String id) {
        for (CommunicationModel.PROFILEDETAIL card : cards.PROFILEDETAILS) {
            if (card.MATRIID.equalsIgnoreCase(id)) {
                return card;
            }
        }
        throw new AssertionError(id + " is not among the cards");
    }
}
