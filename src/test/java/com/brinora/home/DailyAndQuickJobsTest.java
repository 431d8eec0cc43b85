package com.brinora.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.MailBox;
import com.brinora.ui.fragments.CommunicationFragment;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.view.dailymatches.DailyMatches;
import com.brinora.view.quickResponse.QuickResActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The menu's daily recommendations and quick response, each acting on a member the server lists. */
@RunWith(RobolectricTestRunner.class)
public class DailyAndQuickJobsTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        HomeScreenActivity.profileInfo = null;
        // This widens the upper bound of BRN100001's partner age preference before any list is
        // fetched.
        server.state.member("BRN100001").getAsJsonObject("PARTNER").addProperty("AGETO", "70");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /** The member logs in, opens the menu and taps the row: the screen of that class it starts. */
    private Intent fromMenu(String member, int row, Class<?> screen) {
        StandIn.login(server, RuntimeEnvironment.getApplication(), member);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // The menu tab is only switched to after the profile info is in.
        StandIn.await(() -> HomeScreenActivity.profileInfo != null);
        home.navigationTab.setSelectedItemId(4);
        // Lets the tab switch's posted work run for 500 ms, so the row exists before it is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        home.findViewById(row).performClick();
        // Returns the intent the home screen started for that screen class; callers pass it to
        // buildActivity.
        return StandIn.started(home, screen).intent;
    }

    @Test
    public void dailyRecommendationLikedSendsAnInterest() {
        DailymatchesMainActivity daily = Robolectric.buildActivity(DailymatchesMainActivity.class, fromMenu("BRN100001", R.id.ln_daily7, DailymatchesMainActivity.class)).setup().get();
        // The adapter count becomes non-zero only after the server's answer is bound.
        StandIn.await(() -> daily.dailymatchesAdapter.getCount() > 0);
        String first = daily.dailyMatchesList.get(0).MATRIID;
        // Two members before the like; after it, one must remain.
        assertEquals(2, daily.dailyMatchesList.size());
        // The yes label is pressed on the card the stack shows as selected.
        Shown.press(daily.cardStack.getSelectedView(), daily.getString(R.string.yes));
        // The interest is recorded on the server asynchronously, so the test waits for it before
        // checking its TO field.
        StandIn.await(() -> server.state.lastCommunication("BRN100001", first) != null);
        assertEquals(first, Json.str(server.state.lastCommunication("BRN100001", first), "TO"));
        assertEquals(1, daily.dailyMatchesList.size());
    }

    /** The daily matches screen, opened as its manifest entry lets it be, deals today's members as cards. */
    @Test
    public void dailyMatchesScreenDealsTodaysMembers() {
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        DailyMatches daily = Robolectric.buildActivity(DailyMatches.class).setup().get();
        // A gone progress bar means the load finished. The idle that follows lets the card stack
        // bind its adapter before the counts are read.
        StandIn.await(() -> daily.getMBinding().dailyProgress.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, daily.getDailyMatchesList().size());
        // A missing adapter counts as 0, so the assertion fails cleanly instead of throwing a
        // NullPointerException.
        assertEquals(2, daily.getMBinding().cardStack.getAdapter() == null ? 0 : daily.getMBinding().cardStack.getAdapter().getCount());
    }

    /** A paid member answers a message with View and reply, then accepts an interest: each card counts, the screen closes, the message stands under Replied. */
    @Test
    public void quickResponseRepliesToAMessageAcceptsAnInterestAndCloses() {
        // Each row gives MSGID, FROM and MSG_TYPE. All are sent TO BRN200001 as unanswered (STATUS
        // "0") and unread. The type-"2" row from BRN100001 is accepted later, and the type-"1" row
        // from BRN100002 is replied to.
        for (String[] sent : new String[][]{{"11", "BRN100001", "2"}, {"12", "BRN100002", "1"}}) { // an interest, then a message (the top card)
            JsonObject c = new JsonObject();
            c.addProperty("MSGID", sent[0]);
            c.addProperty("FROM", sent[1]);
            c.addProperty("TO", "BRN200001");
            c.addProperty("MSG_TYPE", sent[2]);
            c.addProperty("STATUS", "0");
            c.addProperty("MSG_DET", "Hello from " + sent[1]);
            c.addProperty("READ", "0");
            server.state.record(server.state.communications, c);
        }
        server.state.member("BRN200001").addProperty("PAIDSTATUS", "1"); // test code alone makes her paid
        // The stored session flag is set alongside the server record, so the app and the server
        // both treat her as paid.
        SharedPreferenceData.getInstance().SaveDataInSharedPreferences(RuntimeEnvironment.getApplication(), new String[]{"SesPaid_Status"}, new String[]{"1"});
        QuickResActivity quick = Robolectric.buildActivity(QuickResActivity.class, fromMenu("BRN200001", R.id.ln_QuickResponse, QuickResActivity.class)).setup().get();
        // Both communications must be listed before the top card is pressed.
        StandIn.await(() -> quick.quickList.size() == 2);
        ViewGroup cards = quick.findViewById(R.id.swipeView);
        // The last child of the swipe view is taken as the top card.
        Shown.press(cards.getChildAt(cards.getChildCount() - 1), quick.getString(R.string.view_and_reply));
        // The reply dialog is a fragment tagged "view&respond". It is shown asynchronously, so the
        // test first waits for the fragment and then for its dialog to be showing.
        StandIn.await(() -> quick.getSupportFragmentManager().findFragmentByTag("view&respond") != null);
        ShortlistSendinterestDialog reply = (ShortlistSendinterestDialog) quick.getSupportFragmentManager().findFragmentByTag("view&respond");
        StandIn.await(() -> reply.getDialog() != null && reply.getDialog().isShowing());
        reply.edtMessage.setText("Thank you, glad to talk");
        Shown.press(reply.getDialog().getWindow().getDecorView(), quick.getString(R.string.label_Send_Mail));
        // The title counts the remaining cards: from two down to "1 Quick response" once the reply
        // is handled.
        StandIn.await(() -> "1 Quick response".contentEquals(quick.getSupportActionBar().getTitle()));
        server.holds.put(306, 1000L); // the accept answers late: the cards listed next must not show it again
        Shown.press(cards.getChildAt(cards.getChildCount() - 1), quick.getString(R.string.accept));
        // The accepted interest (MSGID 11) must read STATUS "1" on the server, and the screen must
        // be finishing.
        StandIn.await(() -> "1".equals(Json.str(server.state.communication("11"), "STATUS")) && quick.isFinishing());
        assertEquals(0, com.brinora.utils.Constants.COMM_PENDING_COUNT); // the mailbox badge: nothing waits now
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        home.navigationTab.setSelectedItemId(2);
        // The mailbox is opened the way the home screen's tab 2 starts it, from the intent it
        // recorded.
        MailBox box = Robolectric.buildActivity(MailBox.class, StandIn.started(home, MailBox.class).intent).setup().get();
        // The static adapter is cleared so the await below reads the adapter built for the newly
        // selected tab, not one left over from earlier.
        CommunicationFragment.communicationAdapter = null;
        box.mTabLayout.getTabAt(3).select();
        StandIn.await(() -> {
            try {
                // Before the list is filled, getRealPosition or getItem can throw; the catch
                // counts that as not ready yet.
                return "BRN100002".equals(CommunicationFragment.communicationAdapter.getItem(CommunicationFragment.communicationAdapter.getRealPosition(0)).MATRIID);
            } catch (RuntimeException e) {
                return false; // not listed yet
            }
        });
        // The selected tab's title must read "Replied (1)", counting the message just replied to.
        StandIn.await(() -> "Replied (1)".equals(String.valueOf(box.mTabLayout.getTabAt(box.mTabLayout.getSelectedTabPosition()).getText()))); // once the profile info is in again
    }
}
