package com.brinora.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.brinora.server.StandInServer;
import com.brinora.testing.StandIn;
import com.brinora.utils.Constants;
import com.brinora.viewmodel.chat.ChatViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The chat between two members over the stand-in's socket.io server: typing, delivery, read marks. */
@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {

    private StandInServer server;

    @After
    public void stop() {
        StandIn.stop(server);
    }

    /**
     * Gives the active network the internet capability in Robolectric's shadow connectivity
     * manager; MailJobsTest calls it too before starting its server.
     */
    static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Each observer argument is cast to Integer, so a non-Integer notification would throw
     * ClassCastException; the method returns only after the model reports it is connected.
     */
    private ChatViewModel member(String me, String other, List<Integer> codes) {
        Constants.MATRIID = me;
        ChatViewModel chat = new ChatViewModel();
        chat.addObserver((o, arg) -> codes.add((Integer) arg));
        chat.chatConfig(me, "", other, me, "1", other, "91");
        chat.connectSocket();
        StandIn.await(chat::connected);
        return chat;
    }

    @Test
    public void typingDeliveryAndReadMarksPassBetweenTwoMembers() {
        online();
        server = StandIn.start();
        List<Integer> aCodes = new ArrayList<>(), bCodes = new ArrayList<>();
        ChatViewModel a = member("BRN100001", "BRN200001", aCodes);
        ChatViewModel b = member("BRN200001", "BRN100001", bCodes);

        a.typing("1");
        // Waits until b's observer has recorded code 12, after a's typing call.
        StandIn.await(() -> bCodes.contains(12));
        a.sendMessage("Hello Priya");
        StandIn.await(() -> b.messageList.stream().anyMatch(m -> "Hello Priya".equals(m.optString("MESSAGE"))));
        assertTrue(b.messageList.get(0).has("PREVDATE"));
        // Waits for a's own message row to come back with READ "1" after b has received it.
        StandIn.await(() -> a.messageList.stream().anyMatch(m -> m.has("MESSAGE") && "1".equals(m.optString("READ"))));
        // The count of 1 checks that the read mark updated a's message row and did not add a
        // second one.
        assertEquals(1, a.messageList.stream().filter(m -> m.has("MESSAGE") && !m.optString("MSGID").isEmpty()).count());

        // two sent before the first is delivered each keep the id she received it under
        a.sendMessage("Are you free today?");
        a.sendMessage("Call me");
        // Both totals are 3 because the first message is still in each list.
        StandIn.await(() -> a.messageList.stream().filter(m -> m.has("MESSAGE") && !m.optString("MSGID").isEmpty()).count() == 3
                && b.messageList.stream().filter(m -> m.has("MESSAGE")).count() == 3);
        for (String text : new String[]{"Are you free today?", "Call me"}) {
            // Takes the first row matching each text on both sides and compares b's MSGID with
            // a's.
            assertEquals(b.messageList.stream().filter(m -> text.equals(m.optString("MESSAGE"))).findFirst().get().optString("MSGID"),
                    a.messageList.stream().filter(m -> text.equals(m.optString("MESSAGE"))).findFirst().get().optString("MSGID"));
        }
    }
}
