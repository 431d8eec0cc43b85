/*
 * One shared controller forwards events to a bound chat service and launches the chat screen.
 * Events sent before binding wait in a FIFO queue. On binding, the nested ServiceConnection
 * connects the service using the matriId, domainName and dispType fields and then drains that
 * queue. context must be set before startChat or isActivityRunning, and each public method prints
 * its own exceptions instead of throwing them.
 */
package c.c.a.a;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Pair;
import android.widget.Toast;

import com.gamooga.livechat.client.LiveChatActivity;
import com.gamooga.livechat.client.LiveChatService;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.json.JSONObject;

public class LiveChatManager {

	public static final LiveChatManager INSTANCE = new LiveChatManager();
	public Context context;
	public SharedPreferences prefs;
	public LiveChatService service = null;

	public String matriId;
	public String domainName;
	public int dispType;


	/**
	 * Filled by sendEvent while service is null, and emptied only in onServiceConnected.
	 */
	public Queue<Pair<String, JSONObject>> pendingMessages = new LinkedList<Pair<String, JSONObject>>();



	public void sendEvent(String str, Map eventDetails) {
		try {
			if (service != null) {
				service.sendEvent(str, eventDetails);
			} else {
				// Queued as a JSONObject built from the map. For example, two events sent before
				// binding are delivered later in the order they were sent.
				pendingMessages.add(new Pair<String, JSONObject>(str, new JSONObject(eventDetails)));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

    public Boolean isActivityRunning(Class activityClass) {

        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

            for (ActivityManager.RunningTaskInfo task : tasks) {
                // Checks every task returned, comparing class names without regard to case. Any
                // exception, such as a null context, yields false.
                if (activityClass.getCanonicalName().equalsIgnoreCase(task.topActivity.getClassName()))
                    return true;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

	public void startChat(int dispType, String matriId, String domainName, String mPriority, String mTag) {
		try {

            if (service != null) {
                // Does nothing if the chat activity is already on top of a task.
                if(!isActivityRunning(LiveChatActivity.class)){

                    // These values go to both preferences and intent extras under the same keys.
                    // The dispType, matriId and domainName fields are not changed here.
                    prefs = context.getSharedPreferences( "__gamooga", Context.MODE_PRIVATE );
                    prefs.edit().putInt("DispType", dispType).apply();
                    prefs.edit().putString("MatriId", matriId).apply();
                    prefs.edit().putString("DomainName", domainName).apply();
                    prefs.edit().putString("priority", mPriority).apply();
                    prefs.edit().putString("tag", mTag).apply();

                    Bundle b = new Bundle();
                    b.putInt("DispType", dispType);
                    b.putString("MatriId", matriId);
                    b.putString("DomainName", domainName);
                    b.putString("priority", mPriority);
                    b.putString("tag", mTag);


                    Intent intentChat = new Intent(context, LiveChatActivity.class);
                    intentChat.putExtras(b);
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a non-activity context.
                    intentChat.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentChat);
                }

			} else {
				if (context != null)
					Toast.makeText(context, "Chat is initializing, please try again in just a few seconds...", Toast.LENGTH_LONG).show();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public LiveChatConnection connection;

	public class LiveChatConnection implements ServiceConnection {
		public void onServiceConnected(ComponentName name, IBinder boundService) {
			try {
				// Only a binding that happens while service is null takes effect.
				if (service == null) {
					service = ((LiveChatService.LocalBinder) boundService).getService();
					service.connect(matriId, domainName, context, dispType);

					// Deliver the events queued while the service was not bound.
					while (!pendingMessages.isEmpty()) {
						// If one send throws, the catch ends the drain and the rest stay queued
						// for a later binding.
						Pair<String, JSONObject> pair = pendingMessages.remove();
						service.sendEvent(pair.first, pair.second);
					}
					pendingMessages.clear();

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		public void onServiceDisconnected(ComponentName name) {
			// Clearing service makes sendEvent queue again and lets the next binding connect anew.
			service = null;
		}

	}

}
