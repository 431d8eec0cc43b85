/*
 * Turns incoming FCM messages into system notifications and keeps the push token current.
 * onMessageReceived sends chat-SDK messages to Freshchat and all other data messages to
 * createPushNotification, which parses the payload into the shared extras field. sendNotification
 * then builds the tap intent (through notificationLanding when the receiver matches the stored
 * user id), up to two action-button broadcasts, an optional local database row, and finally hands
 * everything to commonRichNotification to post. Several instance fields (extras,
 * UNIQUE_INT_PER_CALL, CHANNEL_ID, CHANNEL_NAME, contentIntent) carry state between these calls,
 * so extras must be set before sendNotification runs, and contentIntent must be written before the
 * notification is built. pushGAEvent logs an analytics event when a push is received, and again
 * from notificationLanding when it is called with an activity to open the target screen.
 */
package com.brinora.ui.services;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.brinora.R;
import com.brinora.data.api.Tls12SocketFactory;
import com.brinora.data.database.DatabaseConnectionHelper;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.ui.activities.ChatActivity;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.ui.activities.PushWebview;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.receivers.NotificationActionReceiver;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.Constants;
import com.brinora.utils.FirebaseAnalyticsOperation;
import com.brinora.utils.GAAnalyticsOperations;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatNotificationConfig;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseInstantMessagingService extends FirebaseMessagingService {
    /**
     * Parsed payload of the most recent message, set by createPushNotification.
     * notificationLanding copies it into Splash intents as the "pushData" string, and
     * sendNotification reads further keys from it, so both depend on it already holding the
     * current message.
     */
    public JSONObject extras;
    /**
     * Request code for the PendingIntents of the notification being built, set to notiId + 1 in
     * sendNotification. PendingIntent identity ignores extras, so a fresh request code per
     * notification keeps FLAG_UPDATE_CURRENT from overwriting the extras of intents still held by
     * earlier notifications.
     */
    public int UNIQUE_INT_PER_CALL = 0;
    /**
     * Channel id and display name chosen by setNotificationChannel from the msgType before each
     * notification is posted. commonRichNotification falls back to the system channel if that step
     * throws.
     */
    public String CHANNEL_ID = "";
    public String CHANNEL_NAME = "";
    /**
     * Tap target for the notification being built. It is written by notificationLanding or by
     * sendNotification and then passed to commonRichNotification as its landingIntent.
     */
    public PendingIntent contentIntent = null;

    /*
     * Called when the FCM registration token is generated or refreshed.
     */
    @Override
    public void onNewToken(String mToken) {
        // The FCM token is saved to Constants and to shared preferences under "gcmregid" before
        // the Freshchat step. If the blocking getToken call below throws IOException, the app
        // token is still stored and only the Freshchat registration is skipped.
        try {
            Constants.sFcmToken = mToken;
            System.out.println("------- Token Refreshed");
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(this, "gcmregid", Constants.sFcmToken);
            String sSenderId = "YOUR_FCM_SENDER_ID";
            // Requests a token scoped to the sender id in sSenderId with scope "FCM", and
            // registers that token with Freshchat so its pushes reach this device.
            String sFreshChatToken = FirebaseInstanceId.getInstance().getToken(sSenderId, "FCM");
            Freshchat.getInstance(this).setPushRegistrationToken(sFreshChatToken);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when message is received.
     *
     * @param message Remote message that has been received.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        System.out.println("----------- Notification Received - com.example.app" + "remote" + "message size:" + message.getData().size());
        // Only messages with a non-empty data map are handled. A notification-only message, with
        // no data, reaches no code here.
        if (message.getData().size() > 0) {
            try {
                // Freshchat decides from the message contents whether the message is its own, so
                // chat pushes never go through the app's payload parsing below.
                if (Freshchat.isFreshchatNotification(message)) {
                    showFreshchatNotification(message);
                } else {
                    createPushNotification(message);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Create and show a notification containing the received FCM message.
     */
    private void createPushNotification(RemoteMessage message) {
        try {

            // Accepts two payload shapes. A non-empty "payload" string is parsed as the whole JSON
            // object; otherwise the flat data map itself becomes the object, e.g.
            // {"msgType":"6","title":"..."} is read directly.
            if ((message.getData().get("payload") != null)
                    && (!message.getData().get("payload").equals(""))) {
                extras = new JSONObject(message.getData().get("payload"));
            } else {
                Map<String, String> params = message.getData();
                extras = new JSONObject(params);
            }

            // JSONObject.getString throws JSONException when a key is absent. So every key read
            // here, and also ExcludeMatriId, PrcaseSaltId and MailerType on the next lines, must
            // be present, or the push is dropped with no notification and no tracking call.
            String msgType = extras.getString("msgType");
            String messagetype = extras.getString("messagetype");
            String bigimgurl = extras.getString("bigimgurl");
            String msg = extras.getString("message");
            String title = extras.getString("title");
            String matriId = extras.getString("sender");
            String loginId = extras.getString("receiver");
            String img = extras.getString("oppimg");
            String cta1btn = extras.getString("cta1_button");
            String cta1act = extras.getString("cta1_action");
            String cta2btn = extras.getString("cta2_button");
            String cta2act = extras.getString("cta2_action");
            String phone_number = extras.getString("phonenumber");

            // The arguments are evaluated before the call, so a missing ExcludeMatriId or
            // PrcaseSaltId throws here. sendNotification catches its own failures, so once it is
            // entered the analytics and tracking steps below still run even if nothing gets
            // posted.
            sendNotification(msg, title, matriId, loginId, msgType, img, cta1btn, cta1act, cta2btn, cta2act, phone_number, messagetype, bigimgurl, extras.getString("ExcludeMatriId"), extras.getString("PrcaseSaltId"));
            // "1" marks a received event with no activity. The returned label already carries the
            // "Received" suffix, e.g. msgType "6" yields the ln_DailyRecommend text plus
            // "Received". If pushGAEvent fails internally it returns "", and the tracking name
            // becomes just "PUSH_".
            String category = pushGAEvent("1", null, msgType, messagetype, extras.getString("MailerType"), bigimgurl);

            // The server-side send time, in epoch milliseconds, is passed as a string to the
            // login-tracking call along with the "receive" event name.
            long sentTimeMillis = message.getSentTime();
            CommonServiceCodes.getInstance().callLoginTrackAPI("PUSH_" + category, "", category, "", ("" + sentTimeMillis), "PUSH_" + category, "", "", "receive");

        } catch (JSONException e) {
            // JSON parsing error
            e.printStackTrace();
        }
    }

    /**
     * Works in two modes chosen by isViewprofile. When it is true, it logs an open event and
     * starts the target screen at once from the given activity, which must then be non-null. When
     * it is false, it only builds a Splash intent carrying pushLogin, pushData and notiID, and
     * stores it as contentIntent; this mode reads extras, which must already be set. mailerType
     * through moduleTitle are used only by some msgType branches.
     */
    public void notificationLanding(String matriId, String loginId, String msgType, String messagetype, String mailerType, String sourceType,
                                    String moduleType, String mailDate, String matchesCount, String excludeMatriId, String matchesId, String moduleTitle,
                                    boolean isViewprofile, Activity activity, String notifyid) {


        try {
            // Only the open path is logged here; the received event is logged by
            // createPushNotification, so each push is counted once per stage.
            if (isViewprofile) {
                pushGAEvent("0", activity, msgType, messagetype, mailerType, "");
            }


            // Cases are matched on the exact msgType string, so values such as " 6" or "06" fall
            // to the default branch.
            switch (msgType) {

                case "90":
                    if (isViewprofile) {
                        // For request pushes, CommonServiceCodes chooses the destination screen
                        // from messagetype. Only the "CallFrom" marker and CLEAR_TOP are added
                        // here.
                        Intent requestIntent = CommonServiceCodes.getInstance().CommonLanding(activity, messagetype, loginId);
                        requestIntent.putExtra("CallFrom", "Notify");
                        requestIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(requestIntent);
                    } else {
                        Intent requestIntent = new Intent(this, Splash.class);
                        requestIntent.putExtra("pushLogin", "pushLogin");
                        // The GA category extra goes with the Splash intent so the screen opened
                        // later can attribute the open to "Request_Profile".
                        requestIntent.putExtra(getResources().getString(R.string.ga_event_category), "Request_Profile");
                        requestIntent.putExtra("pushData", extras.toString());
                        requestIntent.putExtra("notiID", notifyid);
                        requestIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        contentIntent = PendingIntent.getActivity(this, UNIQUE_INT_PER_CALL, requestIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    break;

                case "1":
                case "57":
                case "58":
                    Intent intent;
                    if (isViewprofile) {
                        intent = new Intent(activity, ViewProfileActivity.class);
                        intent.putExtra("matriId", matriId);
                        intent.putExtra("UserName", "");
                        intent.putExtra("from", "searchbyid");
                        intent.putExtra("push", "frompush");
                        intent.putExtra("RichAction", "yes");
                        intent.putExtra("LoginId", loginId);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Of the three profile-related types, only "58" is flagged to the profile
                        // screen through pushMsgType.
                        if (msgType.equalsIgnoreCase("58")) {
                            intent.putExtra("pushMsgType", "58");
                        }
                        activity.startActivity(intent);
                    } else {
                        intent = new Intent(this,
                                Splash.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("pushLogin", "pushLogin");
                        intent.putExtra("pushData", extras.toString());
                        intent.putExtra("notiID", notifyid);

                        // For msgType "1" the label comes from messagetype; for "57" and "58" it
                        // comes from msgType itself. E.g. msgType "1" with messagetype "5" gives
                        // label_PM_Received, and msgType "57" gives label_Shortlisted whatever
                        // messagetype is.
                        switch (msgType.equals("1") ? messagetype : msgType) {
                            case "57":
                                intent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_Shortlisted));
                                break;
                            case "58":
                                intent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_Profile_Viewed));
                                break;
                            case "1":
                                intent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_EI_Received));
                                break;
                            case "2":
                                intent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_EI_Accepted));
                                break;
                            case "5":
                                intent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_PM_Received));
                                break;
                            case "6":
                                intent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_PM_Replied));
                                break;
                            case "9"://photo request received
                                intent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_Photo_Request_Received));
                                break;
                            case "10"://photo View request
                                intent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_Photo_Request));
                                break;
                            default:
                                break;
                        }

                        // FLAG_UPDATE_CURRENT together with the per-notification request code
                        // replaces the extras only of a PendingIntent that has the same code, i.e.
                        // this notification's own.
                        contentIntent = PendingIntent.getActivity(this, UNIQUE_INT_PER_CALL, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    break;

                case "6":

                    Intent dailyIntent;
                    if (isViewprofile) {
                        dailyIntent = new Intent(activity, DailymatchesMainActivity.class);
                        dailyIntent.putExtra("matriId", matriId);
                        dailyIntent.putExtra("UserName", "");
                        dailyIntent.putExtra("from", "frompush");
                        dailyIntent.putExtra("LoginId", loginId);
                        dailyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(dailyIntent);
                    } else {
                        dailyIntent = new Intent(this,
                                Splash.class);
                        dailyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        dailyIntent.putExtra("pushLogin", "pushLogin");
                        dailyIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.ln_DailyRecommend));
                        dailyIntent.putExtra("pushData", extras.toString());
                        dailyIntent.putExtra("notiID", notifyid);
                        contentIntent = PendingIntent.getActivity(this, UNIQUE_INT_PER_CALL, dailyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    break;

                case "7":

                    // The upgrade type opens the store listing for Constants.PackageName in both
                    // modes. It never starts an activity directly, even when isViewprofile is
                    // true; it always sends the click event and sets contentIntent.
                    Intent in = new Intent(Intent.ACTION_VIEW);
                    in.setData(Uri.parse("market://details?id=" + Constants.PackageName));

                    //GA
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getResources().getString(R.string.category_Push_Notification_Hits), getResources().getString(R.string.action_click), getResources().getString(R.string.label_App_Upgrade), 1L);

                    // FLAG_ONE_SHOT makes this PendingIntent usable only once.
                    contentIntent = PendingIntent.getActivity(this, UNIQUE_INT_PER_CALL, in, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;

                case "8":
                case "81":
                case "82":
                case "95":

                    Intent paymentIntent;
                    // The global ADDON_SEPERATE flag is reset before any payment landing, in both
                    // modes, so the payment screen opens in its default state.
                    Constants.ADDON_SEPERATE = false;
                    if (isViewprofile) {
                        paymentIntent = new Intent(activity, PaymentOffersActivityNew.class);
                        paymentIntent.putExtra("from", "frompush");
                        paymentIntent.putExtra("LoginId", loginId);
                        paymentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(paymentIntent);
                    } else {
                        paymentIntent = new Intent(this,
                                Splash.class);
                        paymentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        paymentIntent.putExtra("pushLogin", "pushLogin");
                        paymentIntent.putExtra("pushData", extras.toString());
                        paymentIntent.putExtra("notiID", notifyid);
                        // These four payment types share one landing screen; only the GA category
                        // differs, chosen from msgType.
                        if (msgType.equalsIgnoreCase("8")) {
                            paymentIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_Payment));
                        } else if (msgType.equalsIgnoreCase("81")) {
                            paymentIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_Payment_Lead));
                        } else if (msgType.equalsIgnoreCase("82")) {
                            paymentIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_Payment_Failure));
                        } else if (msgType.equalsIgnoreCase("95")) {
                            paymentIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_Payment_ParentCreated));
                        }
                        contentIntent = PendingIntent.getActivity(this, UNIQUE_INT_PER_CALL, paymentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    break;

                case "9":

                    Intent photoIntent;
                    if (isViewprofile) {
                        photoIntent = new Intent(activity, ManagePhotosActivity.class);
                        photoIntent.putExtra("from", "frompush");
                        photoIntent.putExtra("LoginId", loginId);
                        photoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(photoIntent);
                    } else {
                        photoIntent = new Intent(this,
                                Splash.class);
                        photoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        photoIntent.putExtra("pushLogin", "pushLogin");

                        // Photo pushes choose their label from messagetype: "86" and "87" get
                        // their own labels, and anything else gets the generic add-photo label.
                        switch (messagetype) {
                            case "86":
                                photoIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_Add_Photo_sunday));
                                break;
                            case "87":
                                photoIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_Add_Photo_thursday));
                                break;
                            default:
                                photoIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_Add_Photo));
                                break;
                        }

                        photoIntent.putExtra("pushData", extras.toString());
                        photoIntent.putExtra("notiID", notifyid);
                        contentIntent = PendingIntent.getActivity(this, UNIQUE_INT_PER_CALL, photoIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    break;


                case "66":
                case "67":
                case "3":
                case "68":
                case "91":
                case "92":
                case "94":
                case "96":
                case "97":
                case "98":
                case "99":
                case "104":
                case "105":
                case "106":

                    // List-style mailer types open the profile screen with the mailer metadata in
                    // a bundle, so that screen can page through the matches sent in the push
                    // rather than a single profile.
                    if (isViewprofile) {
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "listorgrid");
                        bundle.putString("push", "frompush");
                        bundle.putString("RichAction", "yes");
                        bundle.putString("MailerType", mailerType);
                        bundle.putString("SourceType", sourceType);
                        bundle.putString("ModuleType", moduleType);
                        bundle.putString("MailDate", mailDate);
                        bundle.putString("MatchesCount", matchesCount);
                        bundle.putString("ExcludeMatriId", excludeMatriId);
                        bundle.putString("MatchesId", matchesId);
                        bundle.putString("ModuleTitle", moduleTitle);
                        bundle.putString("LoginId", loginId);
                        Intent notiIntent = new Intent(activity, ViewProfileActivity.class);
                        notiIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        notiIntent.putExtras(bundle);
                        activity.startActivity(notiIntent);
                    } else {
                        Intent listIntent = new Intent(this, Splash.class);
                        listIntent.putExtra("pushLogin", "pushLogin");
                        listIntent.putExtra("pushData", extras.toString());
                        listIntent.putExtra("notiID", notifyid);
                        listIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        switch (msgType) {
                            case "66":
                                listIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_Yet_to_be_Viewed));
                                break;
                            case "67":
                                listIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_Photo_Match_Watch));
                                break;
                            case "91":
                                listIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.Label_Members_Looking_For_Me));
                                break;
                            case "92":
                                listIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.Label_5thDay_EI_Reminder));
                                break;
                            case "94":
                                listIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.Label_City_Mailer));
                                break;
                            case "96":
                                listIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.Label_Last_Week_Joined));
                                break;
                            case "97":
                                listIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.Label_Horomatches));
                                break;
                            case "98":
                                listIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_ExtendedMatches));
                                break;
                            case "99":
                                listIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.Label_Starmatches));
                                break;
                            case "104":
                                listIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.Label_consolidatedEI));
                                break;
                            case "105":
                                listIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.Label_consolidatedPM));
                                break;
                            case "106":
                                listIntent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.Label_requestPrefilled));
                                break;
                            case "68":
                                // Type "68" chooses its label from mailerType: "EIP" or "PMP",
                                // ignoring case, get their own labels, and any other value gets
                                // the combined pending label.
                                if (mailerType.equalsIgnoreCase("EIP")) {
                                    listIntent.putExtra(getResources().getString(R.string.ga_event_category), getString(R.string.label_ei_pending));
                                } else if (mailerType.equalsIgnoreCase("PMP")) {
                                    listIntent.putExtra(getResources().getString(R.string.ga_event_category), getString(R.string.label_pm_pending));
                                } else {
                                    listIntent.putExtra(getResources().getString(R.string.ga_event_category), getString(R.string.label_Ei_Pm_Pending));
                                }
                                break;
                            case "3":
                                listIntent.putExtra(getResources().getString(R.string.ga_event_category), getString(R.string.category_Today_Matches));
                                break;
                            default:
                                break;
                        }

                        contentIntent = PendingIntent.getActivity(this, UNIQUE_INT_PER_CALL, listIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    break;

                case "100":

                    // The survey type opens a web view screen, given only MatchesId, ModuleTitle
                    // and LoginId.
                    if (isViewprofile) {

                        Bundle b = new Bundle();
                        b.putString("MatchesId", matchesId);
                        b.putString("ModuleTitle", moduleTitle);
                        b.putString("LoginId", loginId);
                        Intent in1 = new Intent(activity, PushWebview.class);
                        in1.putExtras(b);
                        in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(in1);

                    } else {
                        Intent in1 = new Intent(this, Splash.class);
                        in1.putExtra("pushLogin", "pushLogin");
                        in1.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_csat_notification));
                        in1.putExtra("pushData", extras.toString());
                        in1.putExtra("notiID", notifyid);
                        in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        contentIntent = PendingIntent.getActivity(this, UNIQUE_INT_PER_CALL, in1, PendingIntent.FLAG_UPDATE_CURRENT);
                    }


                    break;

                case "110":

                    // Chat pushes open the chat screen with flags marking the launch as coming
                    // from a notification.
                    if (isViewprofile) {
                        Bundle chatBundle = new Bundle();
                        chatBundle.putString("screen_name", "Chat");
                        chatBundle.putBoolean("ChatNotify", true);
                        chatBundle.putBoolean("isFromPush", true);
                        Intent chatIntent = new Intent(activity, ChatActivity.class);
                        chatIntent.putExtras(chatBundle);
                        chatIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(chatIntent);

                    } else {
                        Intent in1 = new Intent(this, Splash.class);
                        in1.putExtra("pushLogin", "pushLogin");
                        in1.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_chat_notification));
                        in1.putExtra("pushData", extras.toString());
                        in1.putExtra("notiID", notifyid);
                        in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        contentIntent = PendingIntent.getActivity(this, UNIQUE_INT_PER_CALL, in1, PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    break;

                case "112":
                    if (isViewprofile) {
                        // Unlike the other direct launches, this one adds NEW_TASK and
                        // REORDER_TO_FRONT, so an existing home screen is brought forward instead
                        // of stacked again.
                        Intent in1 = new Intent(activity, HomeScreenActivity.class)
                                .putExtra("from", "frompush")
                                .putExtra("msgType", msgType)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                        activity.startActivity(in1);
                    } else {
                        // This Splash intent carries only notiID and msgType, with no pushLogin or
                        // pushData, unlike the other Splash intents built here.
                        Intent in1 = new Intent(this, Splash.class);
                        in1.putExtra("notiID", notifyid);
                        in1.putExtra("msgType", msgType);
                        in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        contentIntent = PendingIntent.getActivity(this, UNIQUE_INT_PER_CALL, in1, PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    break;

                default:

                    // An unknown type opens nothing in direct mode. In PendingIntent mode it falls
                    // back to a plain Splash launch with only the notification id.
                    if (!isViewprofile) {
                        Intent inDefault = new Intent(this,
                                Splash.class);
                        inDefault.putExtra("notiID", notifyid);
                        inDefault.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        contentIntent = PendingIntent.getActivity(this, UNIQUE_INT_PER_CALL, inDefault, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    break;


            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Builds the landing and action intents and shows the notification
    private void sendNotification(String msg, String title, String matriId, String loginId, String msgType, String img,
                                  String btn1text, String btn1Action, String btn2text, String btn2Action, String phone_number, String messagetype,
                                  String bigimgurl, String excludeMatriId, String prcaseSaltId) {

        try {

            // Casting the millisecond clock to int keeps only its low 32 bits, so the id can be
            // negative. E.g. 1700000000123 becomes -807049093, and the request code below becomes
            // -807049092. The value serves as the notification id, the notiID extra and the
            // database group id.
            int notiId = (int) System.currentTimeMillis();
            UNIQUE_INT_PER_CALL = notiId + 1;

            // The receiver id is trimmed and compared without case to the stored "UserMatriId".
            // Only a match gets the full per-type landing, and only a match or msgType "70" leads
            // to a posted notification at the check further down.
            if ((loginId.trim()).equalsIgnoreCase(SharedPreferenceData.getInstance().getDataInSharedPreferences(getApplicationContext(), "UserMatriId"))) {

                // false and null select PendingIntent mode, so notificationLanding fills
                // contentIntent instead of starting a screen. These extra keys are also read with
                // getString, so a missing one, including the lowercase "moduletitle", throws, and
                // the catch at the end drops the notification.
                notificationLanding(matriId, loginId, msgType, messagetype, extras.getString("MailerType"), extras.getString("SourceType"), extras.getString("ModuleType")
                        , extras.getString("MailDate"), extras.getString("MatchesCount"), extras.getString("ExcludeMatriId"), extras.getString("MatchesId"), extras.getString("moduletitle"), false, null, Integer.toString(notiId));

            } else if (msgType.equalsIgnoreCase("70")) {


                // A "70" push addressed to a different account launches Splash with that account's
                // id and PrcaseSaltId as extras, so the opened screen gets the id and salt for
                // that other account.
                Intent intent = new Intent(this,
                        Splash.class);
                intent.putExtra("from", "frompush");
                intent.putExtra("PrcaseMatriId", loginId);
                intent.putExtra("PrcaseSaltId", prcaseSaltId);
                intent.putExtra(getResources().getString(R.string.ga_event_category), getResources().getString(R.string.label_Prcase_login));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                contentIntent = PendingIntent.getActivity(this, UNIQUE_INT_PER_CALL, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            } else {

                Intent intent = new Intent(this,
                        Splash.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                contentIntent = PendingIntent.getActivity(this, 0, intent, 0);
            }

            PendingIntent contentIntent1 = null;
            int cat1Icon = 0;

            // Each known first-button action gets an icon and a broadcast to
            // NotificationActionReceiver, whose action string tells it which button was pressed.
            // An unknown value leaves the icon at 0 and the intent null.
            switch (btn1Action) {
                case "action_viewprofile":
                    cat1Icon = R.drawable.eye;
                    // These are broadcast PendingIntents, so they do not clash with the activity
                    // PendingIntent that uses the same request code. Different action strings also
                    // keep the button intents distinct from each other.
                    contentIntent1 = PendingIntent.getBroadcast(this, UNIQUE_INT_PER_CALL, new Intent(this, NotificationActionReceiver.class)
                            .putExtra("Sender", matriId)
                            .putExtra("MsgType", msgType)
                            .putExtra("LoginId", loginId)
                            .putExtra("NotiId", notiId)
                            .setAction("ViewProfile"), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                case "action_shortlist":
                    cat1Icon = R.drawable.shortlist;
                    contentIntent1 = PendingIntent.getBroadcast(this, UNIQUE_INT_PER_CALL, new Intent(this, NotificationActionReceiver.class)
                            .putExtra("Sender", matriId)
                            .putExtra("MsgType", msgType)
                            .putExtra("NotiId", notiId)
                            .putExtra("LoginId", loginId)
                            .setAction("Shortlist")
                            .putExtra("pushData", extras.toString()), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                case "action_viewreply":
                    cat1Icon = R.drawable.view_and_reply;
                    contentIntent1 = PendingIntent.getBroadcast(this, UNIQUE_INT_PER_CALL, new Intent(this, NotificationActionReceiver.class)
                            .putExtra("Sender", matriId)
                            .putExtra("MsgType", msgType)
                            .putExtra("NotiId", notiId)
                            .putExtra("LoginId", loginId)
                            .setAction("Reply"), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                case "action_upgrade":
                    cat1Icon = android.R.drawable.ic_menu_upload;
                    contentIntent1 = PendingIntent.getBroadcast(this, UNIQUE_INT_PER_CALL, new Intent(this, NotificationActionReceiver.class)
                            .putExtra("Sender", matriId)
                            .putExtra("MsgType", msgType)
                            .putExtra("NotiId", notiId)
                            .putExtra("LoginId", loginId)
                            .setAction("Upgrade"), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                case "action_adddetails":
                    cat1Icon = android.R.drawable.ic_menu_edit;
                    contentIntent1 = PendingIntent.getBroadcast(this, UNIQUE_INT_PER_CALL, new Intent(this, NotificationActionReceiver.class)
                            .putExtra("Sender", matriId)
                            .putExtra("MsgType", msgType)
                            .putExtra("MessageType", messagetype)
                            .putExtra("NotiId", notiId)
                            .putExtra("LoginId", loginId)
                            .setAction("AddDetails"), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                default:
                    break;
            }

            PendingIntent contentIntent2 = null;
            int cat2Icon = 0;


            // Second-button actions follow the same pattern. "action_call" also carries the phone
            // number read from the payload.
            switch (btn2Action) {
                case "action_interest":
                    cat2Icon = R.drawable.ic_interest;
                    contentIntent2 = PendingIntent.getBroadcast(this, UNIQUE_INT_PER_CALL, new Intent(this, NotificationActionReceiver.class)
                            .putExtra("Sender", matriId)
                            .putExtra("MsgType", msgType)
                            .putExtra("NotiId", notiId)
                            .putExtra("LoginId", loginId)
                            .setAction("Yes"), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                case "action_addphoto":
                    cat2Icon = R.drawable.add_photo_rich;
                    contentIntent2 = PendingIntent.getBroadcast(this, UNIQUE_INT_PER_CALL, new Intent(this, NotificationActionReceiver.class)
                            .putExtra("Sender", matriId)
                            .putExtra("MsgType", msgType)
                            .putExtra("NotiId", notiId)
                            .putExtra("LoginId", loginId)
                            .setAction("AddPhoto"), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                case "action_mail":
                    cat2Icon = R.drawable.ic_sendmail;
                    contentIntent2 = PendingIntent.getBroadcast(this, UNIQUE_INT_PER_CALL, new Intent(this, NotificationActionReceiver.class)
                            .putExtra("Sender", matriId)
                            .putExtra("MsgType", msgType)
                            .putExtra("NotiId", notiId)
                            .putExtra("LoginId", loginId)
                            .setAction("SendMail"), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;

                case "action_call":
                    cat2Icon = android.R.drawable.ic_menu_call;
                    contentIntent2 = PendingIntent.getBroadcast(this, UNIQUE_INT_PER_CALL, new Intent(this, NotificationActionReceiver.class)
                            .putExtra("MsgType", msgType)
                            .putExtra("NotiId", notiId)
                            .putExtra("Sender", matriId)
                            .putExtra("LoginId", loginId)
                            .setAction("Call")
                            .putExtra("PhoneNo", phone_number)
                            , PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                case "action_shortlist":
                    cat2Icon = R.drawable.shortlist;
                    contentIntent2 = PendingIntent.getBroadcast(this, UNIQUE_INT_PER_CALL, new Intent(this, NotificationActionReceiver.class)
                            .putExtra("Sender", matriId)
                            .putExtra("MsgType", msgType)
                            .putExtra("NotiId", notiId)
                            .putExtra("LoginId", loginId)
                            .setAction("Shortlist"), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                case "action_latestmatches":
                    cat2Icon = R.drawable.icn_mytv;
                    contentIntent2 = PendingIntent.getBroadcast(this, UNIQUE_INT_PER_CALL, new Intent(this, NotificationActionReceiver.class)
                            .putExtra("Sender", matriId)
                            .putExtra("MsgType", msgType)
                            .putExtra("NotiId", notiId)
                            .putExtra("LoginId", loginId)
                            .setAction("LatestMatches"), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                default:
                    break;

            }

            // This repeats the routing test. Pushes for another account whose type is not "70"
            // build their intents but are never posted or stored.
            if ((loginId.trim()).equalsIgnoreCase(SharedPreferenceData.getInstance().getDataInSharedPreferences(getApplicationContext(), "UserMatriId")) || msgType.equalsIgnoreCase("70")
            ) {

                // to keep a track of notification received
                String inAppNoti = SharedPreferenceData.getInstance().getDataInSharedPreferences(getApplicationContext(), getString(R.string.inappnoti));
                if (inAppNoti.equalsIgnoreCase("1")) {
                    // The row takes notiId as both group id and notify id, joins image and text
                    // with "~" (e.g. "p.jpg" and "Hi" become "p.jpg~Hi"), and stores
                    // ExcludeMatriId in the sender column.
                    insertNotificationData(Integer.toString(notiId), img + "~" + msg, msgType, messagetype, btn1Action, loginId, btn2Action, excludeMatriId,
                            Integer.toString(notiId));
                }

                // The contentIntent field, just written by one of the branches above, becomes the
                // notification's tap action.
                commonRichNotification(title, msg, img, btn1text, btn2text, contentIntent, contentIntent1, contentIntent2, cat1Icon, cat2Icon, notiId, bigimgurl, msgType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Build and show the rich notification
     */
    private void commonRichNotification(String title, String msg, String img, String btn1text, String btn2text, PendingIntent landingIntent,
                                        PendingIntent contentIntent1, PendingIntent contentIntent2, int cat1Icon, int cat2Icon, int notifyId,
                                        String bigimgurl, String msgType) {
        try {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            try {
                // The channel must exist before posting on Android O and later. Creating a channel
                // whose id already exists does not make a duplicate. If either step throws,
                // CHANNEL_ID and CHANNEL_NAME fall back to the system channel.
                setNotificationChannel(msgType);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                    mNotificationManager.createNotificationChannel(channel);
                }
            } catch (Exception e) {
                CHANNEL_ID = getString(R.string.channel_system_id);
                CHANNEL_NAME = getString(R.string.systems);
                e.printStackTrace();
            }
            // The builder always uses CHANNEL_ID as it stands after the step above, the chosen
            // channel or the system fallback.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
            mBuilder.setContentTitle(title);
            mBuilder.setContentText(msg);
            // Both branches set the same small icon, so the version check makes no difference to
            // the result.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                mBuilder.setSmallIcon(R.drawable.notification_icon);
            else
                mBuilder.setSmallIcon(R.drawable.notification_icon);
            // Priority and defaults take effect only before Android O; from O onward the channel's
            // importance (IMPORTANCE_DEFAULT above) governs how the notification alerts.
            mBuilder.setPriority(Notification.PRIORITY_MAX);
            mBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
            // A non-blank img is downloaded on this thread before posting. A failed download
            // returns null, which leaves the notification with no large icon; a blank img uses the
            // launcher icon instead.
            if (!img.trim().isEmpty()) {
                mBuilder.setLargeIcon(getBitmapFromURL(img));
            } else {
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
            }

            mBuilder.setContentIntent(landingIntent);
            mBuilder.setAutoCancel(true);

            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            // A blank bigimgurl gives expandable text. Otherwise the image is downloaded and shown
            // expanded, with msg as the summary line.
            if (bigimgurl.trim().isEmpty()) {
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.setBigContentTitle(title);
                style.bigText(msg);
                mBuilder.setStyle(style);
            } else {
                NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                style.bigPicture(getBitmapFromURL(bigimgurl));
                style.setBigContentTitle(title);
                style.setSummaryText(msg);
                mBuilder.setStyle(style);
            }

            // A button appears only when its label text is non-blank. If its action was not
            // recognised, the button gets icon 0 and a null intent.
            if (!btn1text.trim().isEmpty()) {
                mBuilder.addAction(new NotificationCompat.Action(cat1Icon, btn1text, contentIntent1));
            }
            if (!btn2text.trim().isEmpty()) {
                mBuilder.addAction(new NotificationCompat.Action(cat2Icon, btn2text, contentIntent2));
            }

            if (mNotificationManager != null) {
                // Posting with notifyId means a later notify with the same id would replace this
                // notification instead of adding another.
                mNotificationManager.notify(notifyId, mBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //- GA event and Hit
    private String pushGAEvent(String recievedFlag, Activity activity, String msgType, String messageType, String mailerType, String bigimgurl) {
        String ActivityName = "", label = "";
        try {
            int labelRes = 0;
            int screenRes = 0;
            // For types that set a screen resource, a received event uses the action_notification
            // screen, and an open event uses the type's own screen, e.g. "8" opened gives
            // action_payment.
            boolean received = recievedFlag.equals("1");

            switch (Integer.parseInt(msgType)) {
                case 1:
                case 57:
                case 58:
                    // Type 1 with a messageType not listed here leaves labelRes at 0, so the label
                    // stays "" and becomes just "Received" for a received event.
                    if (msgType.equalsIgnoreCase("57")) {
                        labelRes = R.string.label_Shortlisted;
                    } else if (msgType.equalsIgnoreCase("58")) {
                        labelRes = R.string.label_Profile_Viewed;
                    } else if (messageType.equalsIgnoreCase("1")) {
                        labelRes = R.string.label_EI_Received;
                    } else if (messageType.equalsIgnoreCase("2")) {
                        labelRes = R.string.label_EI_Accepted;
                    } else if (messageType.equalsIgnoreCase("5")) {
                        labelRes = R.string.label_PM_Received;
                    } else if (messageType.equalsIgnoreCase("6")) {
                        labelRes = R.string.label_PM_Replied;
                    } else if (messageType.equalsIgnoreCase("9")) {//photo req received
                        labelRes = R.string.label_Photo_Request_Received;
                    } else if (messageType.equalsIgnoreCase("10")) {//photo view request
                        labelRes = R.string.label_Photo_Request;
                    }
                    break;
                case 3:
                    labelRes = R.string.category_Today_Matches;
                    break;
                case 6:
                    labelRes = R.string.ln_DailyRecommend;
                    screenRes = received ? R.string.action_notification : R.string.screen_daily;
                    break;
                case 7:
                    labelRes = R.string.label_App_Upgrade;
                    screenRes = received ? R.string.action_notification : R.string.screen_play;
                    break;
                case 8:
                    labelRes = R.string.label_Payment;
                    screenRes = received ? R.string.action_notification : R.string.action_payment;
                    break;
                case 81:
                    labelRes = R.string.label_Payment_Lead;
                    screenRes = received ? R.string.action_notification : R.string.action_payment;
                    break;
                case 82:
                    labelRes = R.string.label_Payment_Failure;
                    screenRes = received ? R.string.action_notification : R.string.action_payment;
                    break;
                case 95:
                    labelRes = R.string.label_Payment_ParentCreated;
                    screenRes = received ? R.string.action_notification : R.string.action_payment;
                    break;
                case 9:
                    if (messageType.equals("86"))
                        labelRes = R.string.label_Add_Photo_sunday;
                    else if (messageType.equals("87"))
                        labelRes = R.string.label_Add_Photo_thursday;
                    else
                        labelRes = R.string.label_Add_Photo;
                    screenRes = received ? R.string.action_notification : R.string.screen_photo;
                    break;
                case 66:
                    labelRes = R.string.label_Yet_to_be_Viewed;
                    break;
                case 67:
                    labelRes = R.string.label_Photo_Match_Watch;
                    break;
                case 68:
                    if (mailerType.equalsIgnoreCase("EIP"))
                        labelRes = R.string.label_ei_pending;
                    else if (mailerType.equalsIgnoreCase("PMP"))
                        labelRes = R.string.label_pm_pending;
                    else
                        labelRes = R.string.label_Ei_Pm_Pending;
                    break;
                case 70:
                    labelRes = R.string.label_Prcase_login;
                    break;
                case 90:
                    // Request pushes build their label as text, not from a resource, using the
                    // activity's context when one is given and this service's otherwise.
                    label = activity != null
                            ? "Request_" + CommonServiceCodes.getInstance().getRequestNameGA(activity, messageType)
                            : "Request_" + CommonServiceCodes.getInstance().getRequestNameGA(this, messageType);
                    break;
                case 91:
                    labelRes = R.string.Label_Members_Looking_For_Me;
                    break;
                case 92:
                    labelRes = R.string.Label_5thDay_EI_Reminder;
                    break;
                case 94:
                    labelRes = R.string.Label_City_Mailer;
                    break;
                case 96:
                    labelRes = R.string.Label_Last_Week_Joined;
                    break;
                case 97:
                    labelRes = R.string.Label_Horomatches;
                    break;
                case 98:
                    labelRes = R.string.label_ExtendedMatches;
                    break;
                case 99:
                    labelRes = R.string.Label_Starmatches;
                    break;
                case 100:
                    labelRes = R.string.label_csat_notification;
                    screenRes = received ? R.string.action_notification : R.string.action_webview;
                    break;
                case 104:
                    labelRes = R.string.Label_consolidatedEI;
                    break;
                case 105:
                    labelRes = R.string.Label_consolidatedPM;
                    break;
                case 106:
                    labelRes = R.string.Label_requestPrefilled;
                    break;
                case 110:
                    labelRes = R.string.label_push_chat;
                    screenRes = received ? R.string.action_notification : R.string.label_push_chat;
                    break;
                case 112:
                    labelRes = R.string.label_login_reminder;
                    break;
                default:
                    break;
            }


            // Strings come from the activity's resources when an activity is passed, so an open
            // event is labelled in that activity's configuration.
            if (labelRes != 0) {
                label = activity != null ? activity.getResources().getString(labelRes) : getResources().getString(labelRes);
            }
            // Types with no screen resource are logged against screen_viewprofile when opened from
            // an activity, and against action_notification otherwise.
            ActivityName = screenRes != 0
                    ? (activity != null ? activity.getResources().getString(screenRes) : getResources().getString(screenRes))
                    : (activity != null ? activity.getResources().getString(R.string.screen_viewprofile) : getResources().getString(R.string.action_notification));
            // Each call resets the global isSelfProfile flag, whatever the push type.
            Constants.isSelfProfile = false;
            // E.g. msgType "8" received gives the label_Payment text plus "Received" and the
            // action_notification screen. The same push opened from an activity keeps the plain
            // label with the action_payment screen.
            label = recievedFlag.equals("1") ? label + "Received" : label;
            FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendAnalyticsEvent("AndroidPushNotifications", label, ActivityName);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return label;
    }

    /*
     * Get Bitmap from url
     */
    private Bitmap getBitmapFromURL(String strURL) throws NoSuchAlgorithmException, KeyManagementException {
        // Returns null on any I/O failure or non-image data. The checked TLS exceptions propagate
        // instead, into commonRichNotification, whose catch then skips posting the notification.
        try {

            URL url = new URL(strURL);
            // The connection is instrumented by Firebase Performance and cast to
            // HttpsURLConnection. A plain http URL makes the cast fail, and the catch returns
            // null.
            HttpsURLConnection connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            // Below API 22, TLS 1.2 is set up explicitly through Tls12SocketFactory, because older
            // platform versions need it turned on by hand.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                SSLContext sc;
                sc = SSLContext.getInstance("TLSv1.2");
                sc.init(null, null, new SecureRandom());
                connection.setSSLSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()));
            }
            connection.connect();
            InputStream input = connection.getInputStream();
            // The finally block closes the stream and disconnects even if decodeStream throws.
            // decodeStream returns null when the bytes are not an image.
            try {
                return BitmapFactory.decodeStream(input);
            } finally {
                input.close();
                connection.disconnect();
            }
        } catch (IOException | ClassCastException e) {
            e.printStackTrace();
            return null;
        }

    }

    /*
     * Insert data to db if its notification
     */
    private void insertNotificationData(String value, String message, String type, String messageType, String id, String receiverId, String action_2, String Sender, String message_id) {

        // Only the listed types are written to the local notification table; every other type,
        // including "1", "57", "58" and "110", is silently skipped.
        switch (type) {
            case "3":
            case "6":
            case "8":
            case "9":
            case "67":
            case "68":
            case "81":
            case "82":
            case "90":
            case "91":
            case "92":
            case "94":
            case "95":
            case "96":
            case "97":
            case "99":
                // The database is opened for this one insert and closed straight after.
                DatabaseConnectionHelper mydbconn = new DatabaseConnectionHelper(this);
                mydbconn.openDB();
                ContentValues transactionvalues = new ContentValues();
                transactionvalues.put("ngrpid", value);
                // New rows start unread, unclubbed and never updated. dateadded holds the current
                // epoch milliseconds, and dateread is empty until the row is read.
                transactionvalues.put("clubbedstatus", 0);
                transactionvalues.put("dateadded", System.currentTimeMillis());
                transactionvalues.put("dateread", "");
                transactionvalues.put("dateupdated", "0");
                transactionvalues.put("notificationdetails", message);
                transactionvalues.put("notificationtype", type);
                transactionvalues.put("messagetype", messageType);
                transactionvalues.put("cta1_action", id);
                transactionvalues.put("readstatus", 0); // 0 - not read status 1 - read status
                transactionvalues.put("receiverid", receiverId);
                transactionvalues.put("cta2_action", action_2);
                transactionvalues.put("senderid", Sender);
                transactionvalues.put("sendername", "");
                // The "message_id" column is written empty; the message_id parameter is stored
                // under "notifyids".
                transactionvalues.put("message_id", "");
                transactionvalues.put("notifyids", message_id);
                transactionvalues.put("type", 0);
                mydbconn.insertNotificationData(transactionvalues);
                mydbconn.closeDB();
                break;

            default:
                break;

        }

    }

    /**
     * setting notification channel based on the type of notification
     */
    private void setNotificationChannel(String msgType) {
        // Sorts types into three channels: user communications ("1", "57", "58", "110"), payments
        // ("8", "81", "82", "95"), and system for everything else. E.g. "110" goes to the user
        // channel and "6" to the system channel.
        switch (msgType) {
            case "1":
            case "57":
            case "58":
            case "110":
                CHANNEL_ID = getString(R.string.channel_user_id);
                CHANNEL_NAME = getString(R.string.communications);
                break;
            case "8":
            case "81":
            case "82":
            case "95":
                CHANNEL_ID = getString(R.string.channel_payment_id);
                CHANNEL_NAME = getString(R.string.payments);
                break;
            default:
                CHANNEL_ID = getString(R.string.channel_system_id);
                CHANNEL_NAME = getString(R.string.systems);

        }
    }

    /**
     * show fresh chat notification
     */
    private void showFreshchatNotification(RemoteMessage message) {
        try {
            FreshchatNotificationConfig fcNotificationConfig = new FreshchatNotificationConfig();

            // When no user id is held in memory, Freshchat is told to open Splash when its screen
            // finishes.
            if (Constants.MATRIID == null || Constants.MATRIID.length() == 0) {
                // To be used when user creation is not handled
                fcNotificationConfig.launchActivityOnFinish(Splash.class.getName());
            }
            fcNotificationConfig.setNotificationSoundEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                fcNotificationConfig.setSmallIcon(R.drawable.notification_icon);
            } else {
                fcNotificationConfig.setSmallIcon(R.drawable.notification_icon);
            }
            fcNotificationConfig.setLargeIcon(R.drawable.ic_launcher);
            fcNotificationConfig.setPriority(Notification.PRIORITY_HIGH);
            // The config is applied before handleFcmMessage, so icon, sound and priority take
            // effect for this very message. The SDK then builds and shows the notification itself.
            Freshchat.getInstance(getApplicationContext()).setNotificationConfig(fcNotificationConfig);
            Freshchat.getInstance(this);
            Freshchat.handleFcmMessage(getApplicationContext(), message);

        } catch (Exception e) {

            // Failures are swallowed here, so a bad chat push is dropped without crashing the
            // service.
            e.getMessage();
        }

    }


}
