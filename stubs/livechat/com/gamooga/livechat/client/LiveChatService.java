// Stand-in for the Gamooga live-chat client's LiveChatService (no registry serves the client). The
// project's own LiveChatManager and ServiceCallTask (c.c.a.a) run against it: they bind it, connect the
// visitor and send events. The chat server is an outside service that can't be had: the stand-in keeps
// the visitor's session and the events sent to it, and fetches the URLs it is given with a plain GET.
package com.gamooga.livechat.client;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Pair;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LiveChatService extends Service {
    public String matriId;
    public String domainName;
    public int dispType;
    public Context context;
    public final List<Pair<String, JSONObject>> sentEvents = new ArrayList<>();
    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public LiveChatService getService() {
            return LiveChatService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void connect(String matriId, String domainName, Context context, int dispType) {
        this.matriId = matriId;
        this.domainName = domainName;
        this.context = context;
        this.dispType = dispType;
    }

    public void sendEvent(String name, Map eventDetails) {
        sendEvent(name, new JSONObject(eventDetails));
    }

    public void sendEvent(String name, JSONObject eventDetails) {
        sentEvents.add(new Pair<>(name, eventDetails));
    }

    public static String getResponse(LiveChatService service, String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
