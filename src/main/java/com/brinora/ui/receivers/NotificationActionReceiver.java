/*
 * Turns a tap on a push notification, or on one of its action buttons, into a screen launch.
 * onReceive handles button broadcasts and passes false, while notifyAction can also be called
 * directly with true for rich notifications. Each call first dismisses the notification and
 * collapses the system dialogs. It then picks a branch by action name, and afterwards checks
 * msgType "90" separately for a generic landing. Rich calls open the target screen directly with
 * the profile id and login id; button calls log an analytics event and restart Splash with all
 * original extras, leaving Splash to route further.
 */
package com.brinora.ui.receivers;

import android.Manifest;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brinora.R;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.Constants;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.PermissionsHelper;

/**
 * Holds no fields, so each call works only from the incoming Intent, plus the static values it
 * writes on Splash and Constants for the launched screens to read.
 */
public class NotificationActionReceiver extends BroadcastReceiver {



    /**
     * Entry point for broadcasts sent by notification buttons; the intent action names the button,
     * so passing false makes notifyAction read the name from getAction.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            notifyAction(context, intent, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isRichNotify decides where the action name is read from, and whether screens open directly
     * (true) or through Splash with analytics (false). In practice action must be non-null for the
     * switch, and mailId and msgType must be non-null in the branches that call toUpperCase or
     * equalsIgnoreCase on them. Otherwise a NullPointerException is thrown and only printed by the
     * catch at the end, after the notification has already been cancelled.
     */
    public void notifyAction(Context context, Intent intent, boolean isRichNotify) {
        try {
            // Rich notifications carry the action as an extra; button broadcasts use the intent action
            String action;
            if (isRichNotify) {
                action = intent.getStringExtra("action");
            } else {
                action = intent.getAction();
            }

            // Sender is used as the profile id (matriId) throughout. MsgType drives the analytics
            // labels and the "90" check. MessageType is read only by the "90" landing and its
            // label, and LoginId is forwarded to the opened screens.
            String mailId = intent.getStringExtra("Sender");
            String msgType = intent.getStringExtra("MsgType");
            String loginId = intent.getStringExtra("LoginId");
            String messageType  = intent.getStringExtra("MessageType");
            NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nMgr != null) {
                // Cancels by the id in the NotiId extra; if the extra is absent, id 0 is cancelled
                // instead. The poster must therefore put the same id it used when showing the
                // notification, or the notification stays visible.
                nMgr.cancel(intent.getIntExtra("NotiId", 0));

            }
            // Collapses the notification shade so the launched screen is visible at once; it runs
            // before the switch, so it happens even if a later branch throws.
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

            // Matching is exact and case-sensitive. An action that matches no case launches
            // nothing here, and only the msgType "90" check below can still open a screen.
            switch (action) {
                case "Shortlist":
                    if (isRichNotify) {
                        // Only the rich Shortlist path stores the profile id in the static
                        // Splash.selectedMatrimonyId; the button path below leaves that value as
                        // it was.
                        Splash.selectedMatrimonyId=mailId;
                        // The id is upper-cased before being passed as matriId, and the "push"
                        // extra tells the profile screen which action opened it, here "Shortlist".
                        // NEW_TASK is required because a receiver's Context is not an Activity.
                        Intent gotoWebBrowser = new Intent(context, ViewProfileActivity.class).putExtra("matriId", mailId.toUpperCase()).
                                putExtra("from", "searchbyid").putExtra("push", "Shortlist").putExtra("RichAction", "yes").putExtra("LoginId", loginId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        context.startActivity(gotoWebBrowser);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.vp_shortlist), 1);

                        // Button path: Splash is restarted with a "pushLogin" marker of
                        // "PushBtnAction" and the action name, so Splash, not this receiver,
                        // chooses the final screen. The same block repeats in every non-rich
                        // branch below.
                        Intent gotoWebBrowser = new Intent(context, Splash.class);
                        gotoWebBrowser.putExtra("pushLogin", "PushBtnAction");
                        gotoWebBrowser.putExtra("action", action);
                        // putExtras merges after the two putExtra calls, so an "action" or
                        // "pushLogin" key already in the incoming extras replaces the value set
                        // just above.
                        if (intent.getExtras() != null)
                            gotoWebBrowser.putExtras(intent.getExtras());
                        // CLEAR_TASK together with NEW_TASK empties the target task first, so
                        // Splash starts on a fresh back stack instead of on top of whatever screen
                        // was open.
                        gotoWebBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(gotoWebBrowser);
                    }
                    break;
                // The rich path matches Shortlist except that "push" is "frompush", and it does
                // not set Splash.selectedMatrimonyId.
                case "ViewProfile":
                    if (isRichNotify) {

                        Intent gotoWebBrowser = new Intent(context, ViewProfileActivity.class).putExtra("matriId", mailId.toUpperCase()).
                                putExtra("from", "searchbyid").putExtra("push", "frompush").putExtra("RichAction", "yes").putExtra("LoginId", loginId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        context.startActivity(gotoWebBrowser);
                    } else {
                        // msgType selects the analytics label: "1", "57" and "58" each get their
                        // own label, and any other value gets the generic View Profile label.
                        // Because equalsIgnoreCase is called on msgType, a missing MsgType extra
                        // throws here before Splash is started.
                        if (msgType.equalsIgnoreCase("1")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_MM_View_Profile), 1);
                        } else if (msgType.equalsIgnoreCase("57")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_WSM_View_Profile), 1);
                        } else if (msgType.equalsIgnoreCase("58")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_WVMP_View_Profile), 1);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Profile), 1);
                        }
                        Intent gotoWebBrowser = new Intent(context, Splash.class);
                        gotoWebBrowser.putExtra("pushLogin", "PushBtnAction");
                        gotoWebBrowser.putExtra("action", action);
                        if (intent.getExtras() != null)
                            gotoWebBrowser.putExtras(intent.getExtras());
                        gotoWebBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(gotoWebBrowser);
                    }
                    break;
                case "Yes":
                    // Set before the rich/button split, so both Yes paths store the profile id,
                    // unlike Shortlist where only the rich path does.
                    Splash.selectedMatrimonyId=mailId;
                    if (isRichNotify) {
                        Intent gotoWebBrowser = new Intent(context, ViewProfileActivity.class).putExtra("matriId", mailId.toUpperCase()).
                                putExtra("from", "searchbyid").putExtra("push", "interest").putExtra("RichAction", "yes").putExtra("LoginId", loginId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        context.startActivity(gotoWebBrowser);
                    } else {
                        if (msgType.equalsIgnoreCase("1")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_EI_Yes_Express_Interest), 1);
                        } else if (msgType.equalsIgnoreCase("57")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_WSM_Yes_Express_Interest), 1);
                        } else if (msgType.equalsIgnoreCase("58")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_WVMP_Yes_Express_Interest), 1);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Yes_Express_Interest), 1);
                        }

                        Intent gotoWebBrowser = new Intent(context, Splash.class);
                        gotoWebBrowser.putExtra("pushLogin", "PushBtnAction");
                        gotoWebBrowser.putExtra("action", action);
                        if (intent.getExtras() != null)
                            gotoWebBrowser.putExtras(intent.getExtras());
                        gotoWebBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(gotoWebBrowser);
                    }
                    break;
                // AddPhoto opens ManagePhotosActivity with "from" set to "frompush" and no "push"
                // extra. Its button path logs a category string resource as the event label.
                case "AddPhoto":
                    if (isRichNotify) {
                        Intent gotoWebBrowser = new Intent(context, ManagePhotosActivity.class).putExtra("matriId", mailId.toUpperCase()).
                                putExtra("from", "frompush").putExtra("RichAction", "yes").putExtra("LoginId", loginId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        context.startActivity(gotoWebBrowser);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.category_Add_Photo), 1);

                        Intent gotoWebBrowser = new Intent(context, Splash.class);
                        gotoWebBrowser.putExtra("pushLogin", "PushBtnAction");
                        gotoWebBrowser.putExtra("action", action);
                        if (intent.getExtras() != null)
                            gotoWebBrowser.putExtras(intent.getExtras());
                        gotoWebBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(gotoWebBrowser);
                    }
                    break;
                case "Upgrade":
                    // The static flag is reset to false before either Upgrade path starts a
                    // screen, so PaymentOffersActivityNew sees false whichever path was taken.
                    Constants.ADDON_SEPERATE = false;
                    if (isRichNotify) {
                        // Unlike the profile screens, the rich Upgrade launch carries no LoginId
                        // extra.
                        Intent gotoWebBrowser = new Intent(context, PaymentOffersActivityNew.class).putExtra("matriId", mailId.toUpperCase()).
                                putExtra("from", "frompush").putExtra("RichAction", "yes").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        context.startActivity(gotoWebBrowser);
                    } else {
                        // "81" and "82" get their own labels, and any other msgType gets the
                        // generic upgrade label; the Call case below uses the same split.
                        if (msgType.equalsIgnoreCase("81")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Upgrade_Pay_Failure), 1);
                        } else if (msgType.equalsIgnoreCase("82")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Upgrade_Pay_Lead), 1);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Upgrade_to_premium_membersh), 1);
                        }
                        Intent gotoWebBrowser = new Intent(context, Splash.class);
                        gotoWebBrowser.putExtra("pushLogin", "PushBtnAction");
                        gotoWebBrowser.putExtra("action", action);
                        if (intent.getExtras() != null)
                            gotoWebBrowser.putExtras(intent.getExtras());
                        gotoWebBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(gotoWebBrowser);
                    }
                    break;
                case "Call":
                    // ACTION_CALL places the call without a dialer confirmation and needs
                    // CALL_PHONE. The permission is therefore checked at run time, and when it is
                    // granted the call is placed directly, whatever isRichNotify is.
                    if (PermissionsHelper.getInstance().isPermissionGranted(context, Manifest.permission.CALL_PHONE)) {
                        if (msgType.equalsIgnoreCase("81")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Call_Failure), 1);
                        } else if (msgType.equalsIgnoreCase("82")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Call_Lead), 1);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Call), 1);
                        }
                        // The number comes from the PhoneNo extra with a "tel:" prefix; for
                        // example, PhoneNo "12345" gives the URI tel:12345.
                        Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + intent.getStringExtra("PhoneNo")));
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent2);
                    } else {
                        // Without the permission, rich calls open PaymentOffersActivityNew
                        // carrying PhoneNo and reset ADDON_SEPERATE as Upgrade does. Button calls
                        // log the same label choice as the granted branch and then go through
                        // Splash.
                        if (isRichNotify) {
                            Constants.ADDON_SEPERATE = false;
                            Intent gotoWebBrowser = new Intent(context, PaymentOffersActivityNew.class).putExtra("matriId", mailId.toUpperCase()).
                                    putExtra("from", "frompush").putExtra("RichAction", "yes").putExtra("PhoneNo", intent.getStringExtra("PhoneNo")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            context.startActivity(gotoWebBrowser);
                        } else {
                            if (msgType.equalsIgnoreCase("81")) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Call_Failure), 1);
                            } else if (msgType.equalsIgnoreCase("82")) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Call_Lead), 1);
                            } else {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Call), 1);
                            }

                            Intent gotoWebBrowser = new Intent(context, Splash.class);
                            gotoWebBrowser.putExtra("pushLogin", "PushBtnAction");
                            gotoWebBrowser.putExtra("action", action);
                            if (intent.getExtras() != null)
                                gotoWebBrowser.putExtras(intent.getExtras());
                            gotoWebBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(gotoWebBrowser);
                        }
                    }
                    break;
                case "SendMail":
                    // Both SendMail paths store the profile id first. The rich path opens the
                    // profile with "push" set to "message", and the button path logs the EI Accept
                    // label.
                    Splash.selectedMatrimonyId=mailId;
                    if (isRichNotify) {
                        Intent gotoWebBrowser = new Intent(context, ViewProfileActivity.class).putExtra("matriId", mailId.toUpperCase()).
                                putExtra("from", "searchbyid").putExtra("push", "message").putExtra("RichAction", "yes").putExtra("LoginId", loginId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        context.startActivity(gotoWebBrowser);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_EI_Accept), 1);

                        Intent gotoWebBrowser = new Intent(context, Splash.class);
                        gotoWebBrowser.putExtra("pushLogin", "PushBtnAction");
                        gotoWebBrowser.putExtra("action", action);
                        if (intent.getExtras() != null)
                            gotoWebBrowser.putExtras(intent.getExtras());
                        gotoWebBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(gotoWebBrowser);
                    }
                    break;

                // LatestMatches is the only case that logs no analytics on either path. It is also
                // the only one that forwards msgType itself, under the lowercase key "msgType",
                // next to the copied "MsgType" extra.
                case "LatestMatches":
                    if (isRichNotify) {
                        // The rich path opens HomeScreenActivity instead of a profile screen and
                        // passes msgType so that screen can tell which notification opened it.
                        Intent gotoWebBrowser = new Intent(context, HomeScreenActivity.class).putExtra("matriId", mailId.toUpperCase())
                                .putExtra("from", "frompush").putExtra("msgType", msgType).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        context.startActivity(gotoWebBrowser);
                    } else {
                        Intent gotoWebBrowser = new Intent(context, Splash.class);
                        gotoWebBrowser.putExtra("pushLogin", "PushBtnAction");
                        gotoWebBrowser.putExtra("action", action);
                        gotoWebBrowser.putExtra("msgType", msgType);
                        if (intent.getExtras() != null)
                            gotoWebBrowser.putExtras(intent.getExtras());
                        gotoWebBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(gotoWebBrowser);
                    }
                    break;

                case "Reply":
                    // The rich Reply launch is identical to the rich ViewProfile one, including
                    // "push" set to "frompush".
                    if (isRichNotify) {
                        Intent gotoWebBrowser = new Intent(context, ViewProfileActivity.class).putExtra("matriId", mailId.toUpperCase()).
                                putExtra("from", "searchbyid").putExtra("push", "frompush").putExtra("RichAction", "yes").putExtra("LoginId", loginId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        context.startActivity(gotoWebBrowser);

                    } else {
                        // The button path logs the PM Replied label and then takes the usual
                        // Splash route.
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_PM_Replied), 1);

                        Intent gotoWebBrowser = new Intent(context, Splash.class);
                        gotoWebBrowser.putExtra("pushLogin", "PushBtnAction");
                        gotoWebBrowser.putExtra("action", action);
                        if (intent.getExtras() != null)
                            gotoWebBrowser.putExtras(intent.getExtras());
                        gotoWebBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(gotoWebBrowser);
                    }
                    break;

            }

            // This check runs after the switch for any action, including one already handled. A
            // matching case plus msgType "90" therefore starts two activities in turn, the second
            // landing on top. The null check makes this the only read of msgType that tolerates a
            // missing extra.
            if (msgType != null && msgType.equalsIgnoreCase("90")) {
                Splash.selectedMatrimonyId=mailId;
                if (isRichNotify) {
                    // CommonLanding chooses the target Intent from messageType and loginId. The
                    // returned Intent then receives matriId, RichAction, LoginId and CallFrom
                    // "Notify" before launch, and a null return would throw at the first putExtra.
                    Intent intent1 = CommonServiceCodes.getInstance().CommonLanding(context, messageType,loginId);
                    context.startActivity(intent1.putExtra("matriId", mailId.toUpperCase()).putExtra("RichAction", "yes").putExtra("LoginId", loginId).putExtra("CallFrom", "Notify").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                } else {

                    // Unlike the switch cases, the label is not a fixed resource; getRequestName
                    // resolves it from messageType.
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Rich_Push_Notification), context.getResources().getString(R.string.action_click),
                            CommonServiceCodes.getInstance().getRequestName(context,messageType), 1);

                    // Same Splash restart as the switch's button paths, so Splash receives the
                    // action and all original extras, including MessageType.
                    Intent gotoWebBrowser = new Intent(context, Splash.class);
                    gotoWebBrowser.putExtra("pushLogin", "PushBtnAction");
                    gotoWebBrowser.putExtra("action", action);
                    if (intent.getExtras() != null)
                        gotoWebBrowser.putExtras(intent.getExtras());
                    gotoWebBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(gotoWebBrowser);
                }
            }
        } catch (Exception e) {
            // Exceptions are only printed. The notification stays cancelled, and any activity
            // already started stays open.
            e.printStackTrace();
        }
    }

}
