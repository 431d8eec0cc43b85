/*
 * Drives LiveChatManager against a LiveChatService that Robolectric creates. Binding to the
 * service's component yields that instance's binder, so an event sent before
 * CommunityApplication.setLiveChat binds the service must reach it afterwards, along with the
 * member id from Constants.MATRIID. startChat must start LiveChatActivity from the application,
 * with the member id and tag as extras.
 */
package com.brinora.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.brinora.CommunityApplication;
import com.brinora.utils.Constants;
import com.gamooga.livechat.client.LiveChatActivity;
import com.gamooga.livechat.client.LiveChatService;

import java.util.Collections;

import c.c.a.a.LiveChatManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The support live chat: events sent before the chat service is bound reach it once the app binds it
 * (CommunityApplication.setLiveChat), and starting a chat opens the chat screen for the member.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {

    @Test
    public void queuedEventsReachTheBoundServiceAndStartChatOpensTheChatScreen() {
        CommunityApplication app = (CommunityApplication) RuntimeEnvironment.getApplication();
        LiveChatService service = Robolectric.setupService(LiveChatService.class);
        // From here on, a bindService call for LiveChatService's component connects to this
        // service instance's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LiveChatService.class), service.onBind(null));
        Constants.MATRIID = "BRN123456";
        LiveChatManager.INSTANCE.connection = null; // an earlier test's app may have bound the chat
        LiveChatManager.INSTANCE.service = null;

        // Sent while the manager holds no service, so its arrival after binding shows that it was
        // held back until then.
        LiveChatManager.INSTANCE.sendEvent("Payment_CN", Collections.singletonMap("page", "payment"));
        app.setLiveChat();
        // The bind's connection is handed over on the main looper, so the looper is idled before
        // the service is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("BRN123456", service.matriId);
        assertEquals("Payment_CN", service.sentEvents.get(0).first);
        assertEquals("payment", service.sentEvents.get(0).second.optString("page"));

        LiveChatManager.INSTANCE.startChat(1, "BRN123456", "domain", "2", "paid");
        // startChat starts the screen from the application, so the application's shadow is what
        // records the intent.
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("BRN123456", chat.getStringExtra("MatriId"));
        assertEquals("paid", chat.getStringExtra("tag"));
    }
}
