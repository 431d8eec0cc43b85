// Stand-in for the Gamooga live-chat client's chat screen LiveChatActivity (no registry serves the
// client). LiveChatManager.startChat opens it; the payment screens close the one that is open
// (LiveChatActivity.current) and ask whether it is in front (visible); the project's c.c.a.a tasks
// look up its views. No chat agent can be reached (the chat server is an outside service), so the
// screen shows the visitor that the chat is offline.
package com.gamooga.livechat.client;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class LiveChatActivity extends Activity {
    public static LiveChatActivity current;
    public boolean visible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        TextView offline = new TextView(this);
        offline.setText("Chat is offline: no agent can be reached.");
        setContentView(offline);
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
    }

    @Override
    protected void onPause() {
        visible = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
