// Stand-in for Freshchat's Freshchat (customer-support chat SDK, not served by any registry). The support
// chat is an outside service: the stand-in keeps the user and settings the app gives it, answers whether a
// push belongs to the support chat (its data "source" is "freshchat") and shows such a push as a
// notification. It reaches no server, so showing the conversations tells the user that no agent can be reached.
package com.freshchat.consumer.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

public class Freshchat {
    private static final String CHANNEL_ID = "freshchat_channel";
    private static Freshchat instance;

    public FreshchatConfig config;
    public FreshchatUser user = new FreshchatUser();
    public String externalId;
    public String restoreId;
    public final Map<String, String> userProperties = new HashMap<>();
    public String pushRegistrationToken;
    public FreshchatNotificationConfig notificationConfig = new FreshchatNotificationConfig();

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    public void identifyUser(String externalId, String restoreId) {
        this.externalId = externalId;
        this.restoreId = restoreId;
    }

    public void setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    public void setPushRegistrationToken(String token) {
        pushRegistrationToken = token;
    }

    public void setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public static void resetUser(Context context) {
        Freshchat freshchat = getInstance(context);
        freshchat.user = new FreshchatUser();
        freshchat.externalId = null;
        freshchat.restoreId = null;
        freshchat.userProperties.clear();
    }

    public static void showConversations(Context context) {
        // No support-chat server can be reached, so the user is told there is no conversation to open.
        Toast.makeText(context, "Support chat is offline: no agent can be reached.", Toast.LENGTH_LONG).show();
    }

    public static boolean isFreshchatNotification(RemoteMessage message) {
        return "freshchat".equals(message.getData().get("source"));
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
        FreshchatNotificationConfig config = getInstance(context).notificationConfig;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Support chat", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent launch = config.activityToLaunchOnFinish != null
                ? new Intent().setClassName(context, config.activityToLaunchOnFinish)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Map<String, String> data = message.getData();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(config.smallIcon != 0 ? config.smallIcon : context.getApplicationInfo().icon)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setPriority(config.priority)
                .setAutoCancel(true);
        if (config.largeIcon != 0) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), config.largeIcon));
        }
        if (config.notificationSoundEnabled) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        }
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(data.hashCode(), builder.build());
    }
}
