package com.brinora.edit;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.home.HomeJobsTest;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.utils.Constants;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The dashboard's cards that follow the member's state: the profile quick-fill card and the new members count. */
@RunWith(RobolectricTestRunner.class)
public class DashboardCardJobsTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        HomeScreenActivity.profileInfo = null;
        Constants.isFromRegistration = false; // a login's dashboard, as a fresh process has it, whatever class ran before
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /** The dashboard's quick-fill card for the missing detail checks its length and saves it. */
    @Test
    public void dashboardQuickFillCardSavesTheMissingDetail() {
        ProfilePromptJobsTest.completeAllBut(server.state.member("BRN100001"), "OCCUPATIONDETAIL");
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        StandIn.await(() -> HomeScreenActivity.profileInfo != null && home.findViewById(R.id.dashRecycler) != null);
        RecyclerView cards = home.findViewById(R.id.recyclerView);
        HomeJobsTest.dragUp(cards); // a finger drags the dashboard up, and the list, once touched, scrolls on
        View card = Shown.find(cards, home.getString(R.string.inter_pioccupation_cta)); // the card as the list shows it
        while (card.getId() != R.id.pcsContainer) card = (View) card.getParent();
        EditText detail = card.findViewById(R.id.pcsEdit);
        detail.setText("Site");
        Shown.press(card, home.getString(R.string.inter_pioccupation_cta));
        assertEquals("Enter minimum 5 characters", ShadowToast.getTextOfLatestToast());

        detail.setText("Site engineer at a builder");
        Shown.press(card, home.getString(R.string.inter_pioccupation_cta));
        StandIn.await(() -> "Site engineer at a builder".equals(Json.str(server.state.member("BRN100001"), "OCCUPATIONDETAIL")));
    }

    /** The new members count is that of the matches who joined in the Just joined list's 30 days. */
    @Test
    public void newMembersCountsTheMatchesJustJoined() {
        server.state.member("BRN200003").addProperty("JOINED", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        JsonObject view = new JsonObject(); // a second count, as the card of counts shows two or more
        view.addProperty("VIEWER", "BRN200001");
        view.addProperty("VIEWED", "BRN100001");
        view.addProperty("KIND", "profile");
        server.state.record(server.state.views, view);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        StandIn.await(() -> home.findViewById(R.id.quickTxt) != null);
        TextView newMembers = home.findViewById(R.id.quickTxt);
        assertEquals(home.getString(R.string.new_members), newMembers.getText().toString());
        assertEquals("1", ((TextView) ((View) newMembers.getParent()).findViewById(R.id.quickCount)).getText().toString());
    }
}
