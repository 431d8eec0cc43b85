// Stand-in for Freshchat's FreshchatNotificationConfig (customer-support chat SDK, not served by any
// registry): how Freshchat.handleFcmMessage shows a support-chat push.
package com.freshchat.consumer.sdk;

import androidx.core.app.NotificationCompat;

public class FreshchatNotificationConfig {
    public String activityToLaunchOnFinish;
    public boolean notificationSoundEnabled;
    public int smallIcon;
    public int largeIcon;
    public int priority = NotificationCompat.PRIORITY_DEFAULT;

    public FreshchatNotificationConfig launchActivityOnFinish(String activityClassName) {
        activityToLaunchOnFinish = activityClassName;
        return this;
    }

    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean enabled) {
        notificationSoundEnabled = enabled;
        return this;
    }

    public FreshchatNotificationConfig setSmallIcon(int drawableId) {
        smallIcon = drawableId;
        return this;
    }

    public FreshchatNotificationConfig setLargeIcon(int drawableId) {
        largeIcon = drawableId;
        return this;
    }

    public FreshchatNotificationConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
