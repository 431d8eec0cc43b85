package com.brinora.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.ActivityBoard;
import com.brinora.ui.activities.ChatActivity;
import com.brinora.ui.activities.CommunicationHistory;
import com.brinora.ui.activities.CommunicationHistoryReplyMessage;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.MailBox;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.CommunicationFragment;
import com.brinora.ui.fragments.QuickResponseDialog;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.receivers.NotificationActionReceiver;
import com.brinora.ui.services.FirebaseInstantMessagingService;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.chat.MvvmChatScreen;
import com.brinora.view.smsHistory.MvvmSMSHistoryActivity;
import com.brinora.viewmodel.chat.ChatViewModel;
import com.brinora.viewmodel.menu.MenuViewModel;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The mail area's jobs with two members (Arjun BRN100001, Priya BRN200001) against the stand-in: an
 * interest in the mailbox and the notifications and its answer on both sides, the conversation
 * history, the chat, the SMS and contact-viewed lists, a push and its action button, the mailer link.
 */
@RunWith(RobolectricTestRunner.class)
public class MailJobsTest {

    private static final String ARJUN = "BRN100001", VIKRAM = "BRN100002", RAHUL = "BRN100003", PRIYA = "BRN200001";
    private StandInServer server;
    private MailBox shownBox; // the mailbox the member opened last
    private ChatViewModel elsewhere; // a member connected to the chat on a device of her own
    private org.robolectric.android.controller.ActivityController<MvvmChatScreen> chatScreen;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        ChatViewModelTest.online();
        server = StandIn.start();
        CommonServiceCodes.getInstance().RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
        Constants.alllistdata = new ArrayList<>(); // a profile screen leaves it null
        Constants.ChatStatus = 1; // until a login answer says the chat is on
    }

    @After
    public void stop() {
        CommunityApplication.getInstance().disconnectSocket();
        CommunityApplication.getInstance().CHATVIEWMODEL = null;
        if (elsewhere != null) {
            elsewhere.getMSocket().disconnect();
        }
        StandIn.stop(server);
        Splash.sp = null; // its Splash screens' preferences are not the next class's start
    }

    /** The member logs in as the app does and the profile (counts, cookie) is loaded. */
    private JsonObject logIn(String id) {
        if (chatScreen != null) { // the member leaves the chat screen first
            chatScreen.pause().stop().destroy();
            chatScreen = null;
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CommunityApplication.getInstance().disconnectSocket();
        CommunityApplication.getInstance().CHATVIEWMODEL = null;
        JsonObject me = StandIn.login(server, app, id);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(CommonUtilities.getInstance().checkLoginIsValidOrNot(CommonUtilities.getInstance().loginIntoApp(host), host));
        MenuViewModel menu = new MenuViewModel();
        List<Object> seen = new ArrayList<>();
        menu.addObserver((o, arg) -> seen.add(arg));
        menu.loadProfileInfo();
        StandIn.await(() -> !seen.isEmpty());
        HomeScreenActivity.profileInfo = (ProfileInfoModel) seen.get(0);
        return me;
    }

    /** A request the app sends for the logged-in member (a profile screen's button), answered. */
    private void send(int path, int code, String... values) {
        ApiServices api = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
        Call<String> call = api.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(path), WebServiceUrlParameters.getInstance().getRetroFitParameters(Arrays.asList(values), code));
        boolean[] done = {false};
        RetrofitConnect.getInstance().AddToEnqueue(call, new ApiRequestListener() {
            @Override
            public void onReceiveResult(int requestCode, Response response) {
                done[0] = true;
            }

            @Override
            public void onReceiveError(int requestCode, String error) {
                done[0] = true;
            }
        }, code);
        StandIn.await(() -> done[0]);
    }


    /** True when the list's scroll position (the number of the row on top) stands above its list, pushing it down. */
    private static boolean positionAboveList(View view) {
        if (view.getId() == R.id.listItemPosition && view.isShown()) {
            View page = view;
            while (page.getId() != R.id.frame_layout) {
                page = (View) page.getParent();
            }
            int[] badge = new int[2], list = new int[2];
            view.getLocationInWindow(badge);
            page.findViewById(R.id.recyclerview).getLocationInWindow(list);
            return badge[1] + view.getHeight() <= list[1];
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (positionAboveList(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject interest() {
        return server.state.lastCommunication(ARJUN, PRIYA);
    }

    /** The home screen, as the login leaves the member there. */
    private static HomeScreenActivity home() {
        return Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
    }

    /**
     * The member taps Mailbox in the home screen's bottom bar, then the box (0 received, 1 sent) and
     * the tab: the ids of the members listed, once the one expected shows.
     */
    private List<String> mailbox(int box, int tab, String expected) {
        CommunicationFragment.communicationAdapter = null; // an earlier mailbox, still open, keeps its adapter
        HomeScreenActivity home = home();
        home.navigationTab.setSelectedItemId(2);
        MailBox mailbox = Robolectric.buildActivity(MailBox.class, StandIn.started(home, MailBox.class).intent).setup().get();
        shownBox = mailbox;
        if (box == 1) { // the received box has answered, as a member sees it before tapping Sent (the boxes share their list)
            StandIn.await(() -> CommunicationFragment.communicationAdapter != null || mailbox.findViewById(R.id.connection_timeout_id).isShown());
            mailbox.findViewById(R.id.sbSent).performClick();
        }
        mailbox.mTabLayout.getTabAt(tab).select();
        List<String> ids = new ArrayList<>();
        StandIn.await(() -> {
            ids.clear();
            for (int i = 0; CommunicationFragment.communicationAdapter != null && i < CommunicationFragment.communicationAdapter.getItemCount(); i++) {
                try {
                    ids.add(CommunicationFragment.communicationAdapter.getItem(CommunicationFragment.communicationAdapter.getRealPosition(i)).MATRIID);
                } catch (RuntimeException e) {
                    // a footer or promotion row
                }
            }
            return ids.contains(expected);
        });
        return ids;
    }

    private static RecyclerView list(Activity screen, int id) {
        RecyclerView rows = screen.findViewById(id);
        StandIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }

    /** The screen holding the view (a list laid out at another size) laid out again at the phone's size, as it is shown. */
    private static View onScreen(View view) {
        view.requestLayout();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return view.getRootView();
    }

    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** True when a text view under the view shows the text on the screen. */
    private static boolean showing(View view, String text) {
        TextView found = find(view, text);
        return found != null && found.isShown();
    }

    /** The text view under the view that shows the text, or null. */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The screen laid out as a phone shows it (lists make their rows then). */
    private static View laidOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    @Test
    public void interestShowsInMailboxAndNotificationsAndAcceptingChangesBothSides() {
        logIn(ARJUN);
        send(13, 302, ARJUN, PRIYA);
        logIn(PRIYA);
        mailbox(0, 0, ARJUN);

        CommonServiceCodes.getInstance().getNotificationData(app);
        StandIn.await(() -> Constants.INAPPREADY);
        ChatActivity notifications = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("screen_name", "Notifications")).setup().get();
        RecyclerView rows = list(notifications, R.id.recyclerview);
        View row = rows.getChildAt(0);
        assertTrue(shows(row, "Arjun has sent you an interest"));
        row.findViewById(R.id.notif_right_action_img).performClick();
        StandIn.await(() -> "1".equals(Json.str(interest(), "STATUS")));

        mailbox(0, 1, ARJUN);
        logIn(ARJUN);
        mailbox(1, 1, PRIYA);
    }

    /** Arjun and Vikram each send Priya an interest; Priya is then logged in. */
    private void interestsFromArjunAndVikram() {
        logIn(ARJUN);
        send(13, 302, ARJUN, PRIYA);
        logIn(VIKRAM);
        send(13, 302, VIKRAM, PRIYA);
        logIn(PRIYA);
    }

    @Test
    public void mailboxTabsListTheirOwnRowsInTheReceivedAndTheSentBox() {
        interestsFromArjunAndVikram();
        send(306, 306, PRIYA, VIKRAM, "2", Json.str(server.state.lastCommunication(VIKRAM, PRIYA), "MSGID"), "1");
        assertEquals(Arrays.asList(ARJUN), mailbox(0, 0, ARJUN));
        assertTrue(!positionAboveList(laidOut(shownBox)));
        assertEquals(Arrays.asList(VIKRAM), mailbox(0, 1, VIKRAM));
        logIn(VIKRAM);
        assertEquals(Arrays.asList(PRIYA), mailbox(1, 1, PRIYA));
    }

    /** The titles of the open mailbox's first three tabs, once the pending one reads as expected. */
    private List<String> tabs(String pending) {
        List<String> titles = new ArrayList<>();
        StandIn.await(() -> {
            titles.clear();
            for (int i = 0; i < 3; i++) {
                titles.add(String.valueOf(shownBox.mTabLayout.getTabAt(i).getText()));
            }
            return titles.get(0).equals(pending);
        });
        return titles;
    }

    @Test
    public void mailboxTabCountsAreTheRowsTheirTabsList() {
        for (String man : new String[]{ARJUN, VIKRAM, RAHUL}) {
            logIn(man);
            send(13, 302, man, PRIYA);
        }
        logIn(PRIYA);
        send(306, 306, PRIYA, VIKRAM, "2", Json.str(server.state.lastCommunication(VIKRAM, PRIYA), "MSGID"), "1");
        send(308, 308, PRIYA, ARJUN, Json.str(server.state.lastCommunication(ARJUN, PRIYA), "MSGID")); // she reads Arjun's
        send(20, 20, PRIYA, "1", "R", RAHUL + "~" + Json.str(server.state.lastCommunication(RAHUL, PRIYA), "MSGID") + "~0~2"); // deletes Rahul's
        assertEquals(Arrays.asList(ARJUN), mailbox(0, 0, ARJUN));
        assertEquals(Arrays.asList("Pending (1)", "Accepted (1)", "Declined (0)"), tabs("Pending (1)"));
        logIn(ARJUN);
        assertEquals(Arrays.asList(PRIYA), mailbox(1, 0, PRIYA));
        assertEquals(Arrays.asList("Pending (1)", "Accepted (0)", "Declined (0)"), tabs("Pending (1)"));
    }

    /** Arjun asks Priya, as her profile's links send it (2025), for each of the request types; she is then logged in. */
    private void requestsFromArjun(String... types) {
        logIn(ARJUN);
        for (String type : types) {
            send(2025, 2025, ARJUN, PRIYA, "1", type, "Request", "1", "");
        }
        logIn(PRIYA);
    }

    /** With Vikram's interest waiting beside the requests, the quick response offers her the interest, its card within the pop-up's window, and Pending counts every row. */
    @Test
    public void mailboxRequestRowsSayWhatWasAskedAndThePendingTabCountsThem() {
        logIn(VIKRAM);
        send(13, 302, VIKRAM, PRIYA);
        requestsFromArjun("4", "5", "19"); // her phone number, her horoscope, her family details
        assertEquals(Arrays.asList(VIKRAM, ARJUN, ARJUN, ARJUN), mailbox(0, 0, ARJUN));
        View screen = laidOut(shownBox);
        for (String asked : new String[]{"Request to view the phone number", "Request to add the horoscope", "Request to add the family details"}) {
            assertTrue(asked, showing(screen, asked));
        }
        assertEquals("Pending (4)", tabs("Pending (4)").get(0));
        StandIn.await(() -> shownBox.getSupportFragmentManager().findFragmentByTag("quick_response") != null);
        QuickResponseDialog quick = (QuickResponseDialog) shownBox.getSupportFragmentManager().findFragmentByTag("quick_response");
        assertEquals(1, quick.quickList.size());
        assertEquals(VIKRAM, quick.quickList.get(0).MATRIID);
        assertTrue(Shown.shows(quick.getView(), "1 Quick response"));
        View card = quick.swipeView.getChildAt(quick.swipeView.getChildCount() - 1);
        int[] at = new int[2], window = new int[2];
        card.getLocationInWindow(at);
        quick.getView().getLocationInWindow(window);
        assertTrue("the card ends within its window", at[0] + card.getWidth() <= window[0] + quick.getView().getWidth());
        Shown.press(card, app.getString(R.string.accept));
        StandIn.await(() -> "1".equals(Json.str(server.state.lastCommunication(VIKRAM, PRIYA), "STATUS")));
    }

    /** The quick response over her mailbox, the phone turned: the one pop-up offers Vikram's interest again under its count, and accepts it. */
    @Test
    public void quickResponseTurnedWithThePhoneOffersItsCardsAgain() {
        logIn(VIKRAM);
        send(13, 302, VIKRAM, PRIYA);
        logIn(PRIYA);
        HomeScreenActivity home = home();
        home.navigationTab.setSelectedItemId(2);
        org.robolectric.android.controller.ActivityController<MailBox> box = Robolectric.buildActivity(MailBox.class, StandIn.started(home, MailBox.class).intent).setup();
        StandIn.await(() -> box.get().getSupportFragmentManager().findFragmentByTag("quick_response") != null);
        box.recreate();
        shownBox = box.get();
        assertEquals(Arrays.asList("Pending (1)"), tabs("Pending (1)").subList(0, 1)); // the turned mailbox has loaded
        List<QuickResponseDialog> shown = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : shownBox.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuickResponseDialog) shown.add((QuickResponseDialog) f);
        }
        assertEquals("one quick response pop-up", 1, shown.size());
        QuickResponseDialog quick = shown.get(0);
        assertTrue("the turned pop-up counts its card", Shown.shows(quick.getView(), "1 Quick response"));
        Shown.press(quick.swipeView.getChildAt(quick.swipeView.getChildCount() - 1), app.getString(R.string.accept));
        StandIn.await(() -> "1".equals(Json.str(server.state.lastCommunication(VIKRAM, PRIYA), "STATUS")));
    }

    /** The chat screen with the other member, who is a paid member (set by the test, as billing never pays). */
    private MvvmChatScreen chat(String with, String name) {
        server.state.member(with).addProperty("PAIDSTATUS", "1");
        chatScreen = Robolectric.buildActivity(MvvmChatScreen.class, new Intent().putExtra("OppMatriid", with)
                .putExtra("UserName", name).putExtra("UserImage", "").putExtra("PaidStatus", "1")).setup();
        MvvmChatScreen screen = chatScreen.get();
        StandIn.await(() -> CommunityApplication.getInstance().CHATVIEWMODEL.connected() && CommunityApplication.getInstance().CHATVIEWMODEL.getChatReqService());
        return screen;
    }

    @Test
    public void decliningFromTheChatChangesBothSides() {
        logIn(ARJUN);
        send(13, 302, ARJUN, PRIYA);
        logIn(PRIYA);
        MvvmChatScreen screen = chat(ARJUN, "Arjun");
        StandIn.await(() -> Shown.shows(screen.getWindow().getDecorView(), screen.getString(R.string.decline)));
        Shown.press(screen.getWindow().getDecorView(), screen.getString(R.string.decline));
        StandIn.await(() -> "3".equals(Json.str(interest(), "STATUS")));
        StandIn.await(() -> shows(list(screen, R.id.recyclerview).getChildAt(0), "declined"));
        logIn(ARJUN);
        mailbox(1, 2, PRIYA);
    }

    /** Priya declines Arjun's message from the history: the pop-up asks about his message, not an interest, and Decline declines it. */
    @Test
    public void decliningAMessageFromTheHistoryAsksAboutTheMessage() {
        logIn(ARJUN).addProperty("PAIDSTATUS", "1"); // personalised messages are for paid members (set by the test)
        send(20024, 20024, ARJUN, "send", PRIYA, "Shall we talk?");
        logIn(PRIYA);
        CommunicationHistory history = Robolectric.buildActivity(CommunicationHistory.class, new Intent().putExtra("oppMatriID", ARJUN)
                .putExtra("maskedOppMatriID", ARJUN).putExtra("oppName", "Arjun").putExtra("oppImage", "")).setup().get();
        Shown.press(onScreen(list(history, R.id.recyclerview)), history.getString(R.string.decline));
        View popup = ((androidx.fragment.app.DialogFragment) history.getSupportFragmentManager().findFragmentByTag("vp_declineinterest_ye_no_popup")).getDialog().getWindow().getDecorView();
        assertTrue(Shown.shows(popup, "Decline Arjun's message?") && !popup.findViewById(R.id.edtMessage).isShown()); // a yes/no question: no note is asked
        Shown.press(popup, history.getString(R.string.decline));
        StandIn.await(() -> "3".equals(Json.str(interest(), "STATUS")));
        // she opens the history again: the declined row shows Reply now and no button without a label
        RecyclerView again = list(Robolectric.buildActivity(CommunicationHistory.class, history.getIntent()).setup().get(), R.id.recyclerview);
        assertTrue(Shown.shows(onScreen(again), history.getString(R.string.reply_now)));
        for (int id : new int[] {R.id.btn_left, R.id.btn_left_decline, R.id.btn_right}) {
            assertTrue("a blank button shows", !again.findViewById(id).isShown() || ((TextView) again.findViewById(id)).length() > 0);
        }
    }

    @Test
    public void chatMessageTypedByOneArrivesInTheOthersChatScreenAndHerChatList() {
        logIn(ARJUN);
        MvvmChatScreen mine = chat(PRIYA, "Priya");
        ((EditText) mine.findViewById(R.id.etMsg)).setText("Hello Priya");
        Shown.press(mine.getWindow().getDecorView(), mine.getString(R.string.chat_send));
        StandIn.await(() -> server.state.chats.size() == 1);

        logIn(PRIYA);
        MvvmChatScreen hers = chat(ARJUN, "Arjun");
        StandIn.await(() -> shows(list(hers, R.id.recyclerview), "Hello Priya"));

        // she leaves the chat: her chat list holds the chat with him
        chatScreen.pause().stop().destroy();
        chatScreen = null;
        ChatActivity chats = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("screen_name", app.getString(R.string.chat_tab))).setup().get();
        StandIn.await(() -> shows(laidOut(chats), "Arjun") && shows(laidOut(chats), "Hello Priya"));
    }

    /** The member is connected to the chat server from a device of her own, as her app is once she logs in. */
    private void connectedElsewhere(String id, String with) {
        Constants.MATRIID = id;
        elsewhere = new ChatViewModel();
        elsewhere.chatConfig(id, "", with, id, "1", with, "91");
        elsewhere.connectSocket();
        StandIn.await(() -> server.state.online.contains(id));
    }

    @Test
    public void paidMembersChatTabListsTheConnectedMemberAndOpensTheChatWithHer() {
        logIn(ARJUN);
        send(13, 302, ARJUN, PRIYA);
        connectedElsewhere(PRIYA, ARJUN);
        server.state.member(ARJUN).addProperty("PAIDSTATUS", "1"); // the chat tab is a paid member's (set by the test, as billing never pays)
        logIn(ARJUN);
        HomeScreenActivity home = home();
        home.navigationTab.setSelectedItemId(3);
        ChatActivity chats = Robolectric.buildActivity(ChatActivity.class, StandIn.started(home, ChatActivity.class).intent).setup().get();
        StandIn.await(() -> shows(laidOut(chats), "Priya (" + PRIYA + ")"));
        Shown.press((View) find(laidOut(chats), "Priya (" + PRIYA + ")").getParent().getParent(), app.getString(R.string.Chat_Now));
        assertEquals(PRIYA, StandIn.started(chats, MvvmChatScreen.class).intent.getStringExtra("OppMatriid"));
    }

    @Test
    public void chatNowOnAProfileOpensTheChatWhileTheMemberIsConnected() {
        connectedElsewhere(PRIYA, ARJUN);
        server.state.member(ARJUN).addProperty("PAIDSTATUS", "1"); // chat is a paid member's (set by the test, as billing never pays)
        logIn(ARJUN);
        ViewProfileActivity profile = Robolectric.buildActivity(ViewProfileActivity.class,
                new Intent().putExtra("matriId", PRIYA).putExtra("UserName", "").putExtra("from", "searchbyid")).setup().get();
        StandIn.await(() -> shows(profile.getWindow().getDecorView(), "Teacher in Madurai."));
        ViewProfileActivity.viewPager.findViewById(R.id.txtVPMore).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the menu shows once the page has scrolled
        Shown.press(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), profile.getString(R.string.vp_chatnow));
        assertEquals(PRIYA, StandIn.started(profile, MvvmChatScreen.class).intent.getStringExtra("OppMatriid"));
    }

    @Test
    public void emptyChatMessageIsNotSent() {
        logIn(ARJUN);
        MvvmChatScreen mine = chat(PRIYA, "Priya");
        ((EditText) mine.findViewById(R.id.etMsg)).setText("   ");
        Shown.press(mine.getWindow().getDecorView(), mine.getString(R.string.chat_send));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, server.state.chats.size());
        assertEquals("   ", ((EditText) mine.findViewById(R.id.etMsg)).getText().toString());
    }

    @Test
    public void conversationHistoryListsWhatPassed() {
        logIn(ARJUN);
        send(13, 302, ARJUN, PRIYA);
        logIn(PRIYA);
        send(306, 306, PRIYA, ARJUN, "2", Json.str(interest(), "MSGID"), "1");
        logIn(ARJUN);
        CommunicationHistory history = Robolectric.buildActivity(CommunicationHistory.class, new Intent().putExtra("oppMatriID", PRIYA)
                .putExtra("maskedOppMatriID", PRIYA).putExtra("oppName", "Priya").putExtra("oppImage", "")).setup().get();
        RecyclerView rows = list(history, R.id.recyclerview);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(shows(rows.getChildAt(0), history.getString(R.string.ei_received).toUpperCase()) || shows(rows.getChildAt(0), "ACCEPT"));
    }

    @Test
    public void replyToAMessageFromTheHistoryIsSentAndAnEmptyOneRefused() {
        logIn(ARJUN).addProperty("PAIDSTATUS", "1"); // personalised messages are for paid members (set by the test)
        send(20024, 20024, ARJUN, "send", PRIYA, "Shall we talk?");
        logIn(PRIYA).addProperty("PAIDSTATUS", "1");
        CommunicationHistory history = Robolectric.buildActivity(CommunicationHistory.class, new Intent().putExtra("oppMatriID", ARJUN)
                .putExtra("maskedOppMatriID", ARJUN).putExtra("oppName", "Arjun").putExtra("oppImage", "")).setup().get();
        Shown.press(onScreen(list(history, R.id.recyclerview)), history.getString(R.string.view_reply_txt));
        StandIn.await(() -> shadowOf(history).peekNextStartedActivity() != null);
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(CommunicationHistoryReplyMessage.class.getName(), open.getComponent().getClassName());
        CommunicationHistoryReplyMessage message = Robolectric.buildActivity(CommunicationHistoryReplyMessage.class, open).setup().get();
        assertTrue(shows(message.findViewById(android.R.id.content), "Shall we talk?"));
        message.findViewById(R.id.btn_right).performClick();
        StandIn.await(() -> message.getSupportFragmentManager().findFragmentByTag("sendmail") != null);
        android.app.Dialog write = ((androidx.fragment.app.DialogFragment) message.getSupportFragmentManager().findFragmentByTag("sendmail")).getDialog();

        ((EditText) write.findViewById(R.id.edtMessage)).setText(" ");
        write.findViewById(R.id.btnPrimary).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(message.getString(R.string.ssi_enter_message), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.state.communications.size());

        ((EditText) write.findViewById(R.id.edtMessage)).setText("Yes, call me");
        write.findViewById(R.id.btnPrimary).performClick();
        StandIn.await(() -> "Yes, call me".equals(Json.str(server.state.lastCommunication(ARJUN, PRIYA), "REPLY")));
        assertEquals(1, server.state.communications.size()); // a reply to his message, not a new one
        CommunicationHistory again = Robolectric.buildActivity(CommunicationHistory.class, new Intent().putExtra("oppMatriID", ARJUN)
                .putExtra("maskedOppMatriID", ARJUN).putExtra("oppName", "Arjun").putExtra("oppImage", "")).setup().get();
        View row = list(again, R.id.recyclerview).getChildAt(0);
        assertTrue(showing(row, again.getString(R.string.pm_message_replied).toUpperCase()) && showing(row, "yes, call me")); // her reply, as the app cuts it
        assertTrue(showing(row, again.getString(R.string.mobileverify_callnow)) && showing(row, again.getString(R.string.vp_sendMail)));
        Shown.press(onScreen(list(again, R.id.recyclerview)), again.getString(R.string.mobileverify_callnow));
        // her session is a free member's (paid only on the stand-in by the test): the upgrade page, to contact him
        assertTrue(StandIn.started(again, com.brinora.ui.activities.PaymentOffersActivityNew.class).intent.getStringExtra("promocontent").contains("contact Arjun directly"));
        ViewProfileActivity his = Robolectric.buildActivity(ViewProfileActivity.class, // his profile, as her history's header opens it
                new Intent().putExtra("matriId", ARJUN).putExtra("maskedMatriId", ARJUN).putExtra("from", "searchbyid")).setup().get();
        StandIn.await(() -> showing(his.getWindow().getDecorView(), "Basic Details"));
        assertEquals("You have replied to this member's message. Wait for him to respond.", ((TextView) ViewProfileActivity.viewPager.findViewById(R.id.communicationtext)).getText().toString());

        logIn(PRIYA); // her next session is a paid member's: Send mail on the replied row sends a new mail
        CommunicationHistory paid = Robolectric.buildActivity(CommunicationHistory.class, new Intent().putExtra("oppMatriID", ARJUN)
                .putExtra("maskedOppMatriID", ARJUN).putExtra("oppName", "Arjun").putExtra("oppImage", "")).setup().get();
        Shown.press(onScreen(list(paid, R.id.recyclerview)), paid.getString(R.string.vp_sendMail));
        StandIn.await(() -> paid.getSupportFragmentManager().findFragmentByTag("sendmail") != null);
        android.app.Dialog mail = ((androidx.fragment.app.DialogFragment) paid.getSupportFragmentManager().findFragmentByTag("sendmail")).getDialog();
        ((EditText) mail.findViewById(R.id.edtMessage)).setText("Sunday works too");
        Shown.press(mail.getWindow().getDecorView(), paid.getString(R.string.label_Send_Mail));
        StandIn.await(() -> "Sunday works too".equals(Json.str(server.state.lastCommunication(PRIYA, ARJUN), "MSG_DET")));
        RecyclerView rows = list(Robolectric.buildActivity(CommunicationHistory.class, paid.getIntent()).setup().get(), R.id.recyclerview);
        assertTrue(showing(rows, "yes, call me") && showing(rows, "Sunday works too")); // her reply kept, her new mail a row of its own
    }

    /** What the undo dialog the history shows after a reminder says. */
    private static String reminderDialog(CommunicationHistory history) {
        androidx.fragment.app.Fragment dialog = history.getSupportFragmentManager().findFragmentByTag("sendreminder");
        return dialog == null ? "" : dialog.getArguments().getString("msgval");
    }

    @Test
    public void reminderFromTheHistoryAndASecondWithinADayIsRefusedWithTheUpgradePage() {
        logIn(ARJUN);
        send(13, 302, ARJUN, PRIYA);
        CommunicationHistory history = Robolectric.buildActivity(CommunicationHistory.class, new Intent().putExtra("oppMatriID", PRIYA)
                .putExtra("maskedOppMatriID", PRIYA).putExtra("oppName", "Priya").putExtra("oppImage", "")).setup().get();
        View reminder = list(history, R.id.recyclerview).getChildAt(0).findViewById(R.id.btn_right);
        assertEquals(history.getString(R.string.send_reminder), ((TextView) reminder).getText().toString());
        Shown.press(onScreen(list(history, R.id.recyclerview)), history.getString(R.string.send_reminder));
        StandIn.await(() -> "sendreminder".equals(reminderDialog(history)));
        assertTrue(interest().has("REMINDED"));

        ((androidx.fragment.app.DialogFragment) history.getSupportFragmentManager().findFragmentByTag("sendreminder")).dismiss();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Shown.press(onScreen(list(history, R.id.recyclerview)), history.getString(R.string.send_reminder));
        // a free member is shown the upgrade page with the 24-hour rule
        StandIn.await(() -> shadowOf(history).peekNextStartedActivity() != null);
        Intent upgrade = shadowOf(history).getNextStartedActivity();
        assertEquals(com.brinora.ui.activities.PaymentOffersActivityNew.class.getName(), upgrade.getComponent().getClassName());
        assertTrue(upgrade.getStringExtra("promocontent").contains("24 hrs"));
    }

    /** The SMS history's tab page (0 sent to me, 1 I sent), laid out. */
    private static View smsPage(MvvmSMSHistoryActivity sms, int tab) {
        laidOut(sms);
        return ((androidx.fragment.app.Fragment) sms.smsListAdapter.instantiateItem(sms.viewPager, tab)).getView();
    }

    /** Arjun (paid by the test) sends Priya an SMS; she opens the SMS history from the menu and sees it. */
    private MvvmSMSHistoryActivity smsHistoryWithArjunsSms() {
        JsonObject arjun = logIn(ARJUN);
        arjun.addProperty("PAIDSTATUS", "1"); // SMS are a paid member's (set by the test, as billing never pays)
        arjun.addProperty("TOTALSMSNOS", "5");
        send(20097, 20097, ARJUN, PRIYA, "Please call me");
        logIn(PRIYA);
        HomeScreenActivity home = home();
        home.navigationTab.setSelectedItemId(4);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        home.findViewById(R.id.tvsmslist).performClick();
        MvvmSMSHistoryActivity sms = Robolectric.buildActivity(MvvmSMSHistoryActivity.class, StandIn.started(home, MvvmSMSHistoryActivity.class).intent).setup().get();
        StandIn.await(() -> showing(smsPage(sms, 0), "Please call me"));
        return sms;
    }

    @Test
    public void smsHistoryTabsShowTheirOwnRowsAndAnEmptyOneItsMessage() {
        MvvmSMSHistoryActivity sms = smsHistoryWithArjunsSms();
        assertTrue(showing(smsPage(sms, 0), ARJUN));

        sms.tabLayout.getTabAt(1).select();
        StandIn.await(() -> showing(smsPage(sms, 1), sms.getString(R.string.nodatafound_sms_send)));
        assertTrue(!showing(smsPage(sms, 1), "Please call me"));
        sms.tabLayout.getTabAt(0).select();
        StandIn.await(() -> showing(smsPage(sms, 0), "Please call me"));
    }

    @Test
    public void tappingAnSmsRowOpensThatMembersProfile() {
        MvvmSMSHistoryActivity sms = smsHistoryWithArjunsSms();
        Shown.press(smsPage(sms, 0), ARJUN); // the row's card
        ViewProfileActivity profile = Robolectric.buildActivity(ViewProfileActivity.class, StandIn.started(sms, ViewProfileActivity.class).intent).setup().get();
        StandIn.await(() -> shows(profile.getWindow().getDecorView(), "I work as an engineer in Chennai."));
    }

    @Test
    public void contactViewedShowsInTheViewedMembersBoard() {
        logIn(ARJUN).addProperty("PAIDSTATUS", "1"); // only a paid member views contacts (set by the test, as billing never pays)
        server.state.member(ARJUN).addProperty("PRODUCTID", "101"); // within his package's allowance
        send(300, 300, ARJUN, PRIYA, "1", "1");
        logIn(PRIYA);
        org.robolectric.android.controller.ActivityController<ActivityBoard> shown = Robolectric.buildActivity(ActivityBoard.class, new Intent().putExtra("TabPosition", "1")).setup();
        ActivityBoard board = shown.get();
        StandIn.await(() -> Constants.alllistdata != null && Constants.alllistdata.size() > 0);
        assertEquals(ARJUN, Constants.alllistdata.get(0).MATRIID);
        assertTrue(!positionAboveList(laidOut(board)));

        // the screen is turned: the board comes again and its second tab still lists who viewed her contact
        shown.recreate();
        StandIn.await(() -> Constants.alllistdata.size() > 0 || showing(laidOut(shown.get()), app.getString(R.string.nodatafound_desc_cv)));
        assertTrue("after the turn the second tab lists her own viewed contacts", Constants.alllistdata.size() > 0 && ARJUN.equals(Constants.alllistdata.get(0).MATRIID));
    }

    @Test
    public void pushPostsItsNotificationAndItsButtonReachesTheActionReceiver() throws Exception {
        logIn(PRIYA);
        Map<String, String> data = new HashMap<>();
        for (String key : new String[]{"bigimgurl", "oppimg", "phonenumber", "ExcludeMatriId", "PrcaseSaltId", "MailerType", "SourceType", "ModuleType",
                "MailDate", "MatchesCount", "MatchesId", "moduletitle", "cta2_button", "cta2_action"}) {
            data.put(key, "");
        }
        data.put("msgType", "1");
        data.put("messagetype", "1");
        data.put("message", "Arjun has sent you an interest");
        data.put("title", "New interest");
        data.put("sender", ARJUN);
        data.put("receiver", PRIYA);
        data.put("cta1_button", "View profile");
        data.put("cta1_action", "action_viewprofile");
        FirebaseInstantMessagingService service = Robolectric.setupService(FirebaseInstantMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder(PRIYA + "@fcm").setData(data).build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification.Action button = posted.get(0).actions[0];
        assertEquals("View profile", button.title.toString());
        Intent sent = shadowOf(button.actionIntent).getSavedIntent();
        assertEquals(NotificationActionReceiver.class.getName(), sent.getComponent().getClassName());
        button.actionIntent.send();
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent landing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Splash.class.getName(), landing.getComponent().getClassName());
        assertEquals("PushBtnAction", landing.getStringExtra("pushLogin"));
        assertEquals(ARJUN, landing.getStringExtra("Sender"));

        // the app logs the member in and the button's screen opens: his profile
        Splash splash = Robolectric.buildActivity(Splash.class, landing).setup().get();
        StandIn.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent profile = shadowOf(splash).getNextStartedActivity();
        assertEquals(com.brinora.ui.activities.ViewProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(ARJUN, profile.getStringExtra("matriId"));

        // a push whose photo lies at a plain http address is posted too
        data.put("oppimg", server.url() + "photos/bank-logo.png");
        data.put("title", "Another interest");
        Robolectric.setupService(FirebaseInstantMessagingService.class).onMessageReceived(new RemoteMessage.Builder(PRIYA + "@fcm").setData(data).build());
        assertTrue("the push with an http photo is posted", shadowOf(manager).getAllNotifications().stream().anyMatch(n -> "Another interest".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))));
    }

    /** The member taps a mailer's link to the page (with its ~ parameters): the screen the app lands on. */
    private static Intent link(String member, String page) {
        String user = Base64.encodeToString(Base64.encodeToString(member.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP).getBytes(), Base64.NO_PADDING | Base64.NO_WRAP);
        Uri link = Uri.parse("https://www.example.com/?sde=" + user + "&goto2=https://www.example.com/" + page);
        Splash splash = Robolectric.buildActivity(Splash.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        StandIn.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void mailerLinksInOneRunEachLandByTheirOwnLanding() {
        logIn(PRIYA);
        Intent home = link(PRIYA, "mymessages/?~utm_source=mailer~utm_campaign=EI_Pending");
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("mailbox", home.getStringExtra("from"));
        Intent interest = link(PRIYA, "mymessages/?~id=" + ARJUN + "~utm_campaign=EI_Pending");
        assertEquals(ARJUN, interest.getStringExtra("matriId"));
        assertEquals("mymessages", interest.getStringExtra("DlLand"));
        Intent profile = link(PRIYA, "viewprofile/?~id=" + VIKRAM + "~utm_campaign=VP_Mailer");
        assertEquals(ViewProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(VIKRAM, profile.getStringExtra("matriId"));
        assertEquals(null, profile.getStringExtra("DlLand"));
        Splash unnamed = Robolectric.buildActivity(Splash.class, new Intent(Intent.ACTION_VIEW, // a link that names no member lands too
                Uri.parse("https://www.example.com/?goto2=https://www.example.com/mymessages/?~utm_source=mailer~utm_campaign=EI_Pending"))).setup().get();
        StandIn.await(() -> shadowOf(unnamed).peekNextStartedActivity() != null);
        assertEquals("mailbox", shadowOf(unnamed).getNextStartedActivity().getStringExtra("from"));
    }

    @Test
    public void mailerLinkOfAnotherMemberAsksBeforeLoggingOut() {
        logIn(PRIYA);
        String user = Base64.encodeToString(Base64.encodeToString(ARJUN.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP).getBytes(), Base64.NO_PADDING | Base64.NO_WRAP);
        Uri link = Uri.parse("https://www.example.com/?sde=" + user + "&goto2=https://www.example.com/mymessages/?~utm_source=mailer~utm_campaign=EI_Pending");
        Splash splash = Robolectric.buildActivity(Splash.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.AlertDialog ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask != null && ask.isShowing());
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("", com.brinora.data.database.SharedPreferenceData.getInstance().getDataInSharedPreferences(app, "UserMatriId"));
        assertTrue(shadowOf(splash).getNextStartedActivity() != null);
    }

    @Test
    public void pushTappedForAnotherMemberGoesToRegistration() {
        logIn(PRIYA);
        Splash splash = Robolectric.buildActivity(Splash.class, new Intent().putExtra("pushLogin", "pushLogin")
                .putExtra("pushData", "{\"receiver\":\"" + ARJUN + "\",\"sender\":\"" + PRIYA + "\",\"msgType\":\"1\"}")).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(com.brinora.ui.fragments.Registration_FirstPage_Home_FragmentActivity.class.getName(), next.getComponent().getClassName());
    }

    /** After the member switches the mailbox to Sent, pressed as shown, each segment's label stands out from its background. */
    @Test
    public void mailboxSentSegmentLabelIsReadable() {
        logIn(ARJUN);
        HomeScreenActivity home = home();
        home.navigationTab.setSelectedItemId(2);
        MailBox mailbox = Robolectric.buildActivity(MailBox.class, StandIn.started(home, MailBox.class).intent).setup().get();
        Shown.press(mailbox.getWindow().getDecorView(), app.getString(R.string.mailbox_sent));
        for (int id : new int[]{R.id.sbSent, R.id.sbReceive}) {
            android.widget.RadioButton segment = mailbox.findViewById(id);
            int background = ((android.graphics.drawable.GradientDrawable) segment.getBackground().getCurrent()).getColor().getDefaultColor();
            assertTrue(segment.getText() + " is readable", background != segment.getCurrentTextColor());
        }
    }

    /**
     * The bell's rows: an unread one readable on its own background, Accept and Decline pressed as shown answer their
     * interests, the bell opened again shows both read and worded as answered, and Mark all as read marks the rows read.
     */
    @Test
    public void bellRowsAcceptAndDeclineAsShownAndMarkAllAsRead() {
        logIn(RAHUL);
        send(13, 302, RAHUL, PRIYA);
        interestsFromArjunAndVikram();
        CommonServiceCodes.getInstance().getNotificationData(app);
        StandIn.await(() -> Constants.INAPPREADY);
        ChatActivity notifications = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("screen_name", "Notifications")).setup().get();
        View screen = onScreen(list(notifications, R.id.recyclerview));
        int unread = ((android.graphics.drawable.ColorDrawable) bellRow(screen, "Vikram").getBackground()).getColor();
        assertTrue(unread != android.graphics.Color.WHITE); // told apart from a read row
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(find(screen, "Vikram has sent you an interest").getCurrentTextColor(), unread) >= 4.5);
        Shown.press(bellRow(screen, "Arjun"), app.getString(R.string.accept));
        StandIn.await(() -> "1".equals(Json.str(interest(), "STATUS")));
        Shown.press(bellRow(screen, "Vikram"), app.getString(R.string.decline));
        androidx.fragment.app.DialogFragment popup = (androidx.fragment.app.DialogFragment) notifications.getSupportFragmentManager().findFragmentByTag("vp_declineinterest_ye_no_popup");
        assertTrue(popup != null);
        assertTrue(Shown.shows(popup.getDialog().getWindow().getDecorView(), "Decline Vikram's interest?") && !popup.getDialog().findViewById(R.id.edtMessage).isShown());
        Shown.press(popup.getDialog().getWindow().getDecorView(), app.getString(R.string.decline));
        StandIn.await(() -> "3".equals(Json.str(server.state.lastCommunication(VIKRAM, PRIYA), "STATUS")));

        CommonServiceCodes.getInstance().getNotificationData(app); // the bell opened again: both answered, read
        StandIn.await(() -> Constants.INAPPREADY);
        View again = onScreen(list(Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("screen_name", "Notifications")).setup().get(), R.id.recyclerview));
        for (String answered : new String[]{"You have accepted his interest. Would you like to know more about him?", "You have declined his interest. Would you like to reply now?"}) {
            assertEquals(answered, android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) ((View) find(again, answered).getParent()).getBackground()).getColor());
        }
        Shown.press(again, app.getString(R.string.notif_mark_all_read));
        StandIn.await(() -> ((android.graphics.drawable.ColorDrawable) bellRow(again, "Rahul").getBackground()).getColor() == android.graphics.Color.WHITE);
    }

    /** The bell's rows of a request to view her photo and one to view her phone number: each says what was asked, Grant gives that, and the bell opened again shows both answered and read. */
    @Test
    public void bellRequestRowsSayWhatWasAskedAndGrantGivesThat() {
        requestsFromArjun("2", "4");
        CommonServiceCodes.getInstance().getNotificationData(app);
        StandIn.await(() -> Constants.INAPPREADY);
        ChatActivity notifications = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("screen_name", "Notifications")).setup().get();
        View screen = onScreen(list(notifications, R.id.recyclerview));
        View phone = (View) find(screen, "Arjun has requested to view your phone number").getParent();
        assertTrue(!phone.findViewById(R.id.notif_right_action_img).isShown()); // his profile answers it
        Shown.press((View) find(screen, "Arjun has requested to view your photo").getParent(), app.getString(R.string.accept));
        StandIn.await(() -> "1".equals(Json.str(server.state.requests.get(0), "STATUS")));
        assertEquals("0", Json.str(server.state.requests.get(1), "STATUS"));

        Shown.press(screen, "Arjun has requested to view your phone number");
        ViewProfileActivity his = Robolectric.buildActivity(ViewProfileActivity.class, StandIn.started(notifications, ViewProfileActivity.class).intent).setup().get();
        StandIn.await(() -> shows(his.getWindow().getDecorView(), "has requested you to view your phone number"));
        Shown.press(his.getWindow().getDecorView(), "Grant");
        StandIn.await(() -> "1".equals(Json.str(server.state.requests.get(1), "STATUS")));

        CommonServiceCodes.getInstance().getNotificationData(app); // the bell opened again: both rows answered, read
        StandIn.await(() -> Constants.INAPPREADY);
        View again = onScreen(list(Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("screen_name", "Notifications")).setup().get(), R.id.recyclerview));
        for (String answered : new String[]{"You have accepted their request to view your photo", "You have accepted their request to view your phone number"}) {
            assertEquals(answered, android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) ((View) find(again, answered).getParent()).getBackground()).getColor());
        }
    }

    /** The bell's row telling of the member's interest. */
    private static View bellRow(View screen, String name) {
        return (View) find(screen, name + " has sent you an interest").getParent();
    }
}
