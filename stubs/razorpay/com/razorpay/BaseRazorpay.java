// Stand-in for BaseRazorpay of Razorpay's custom-UI payment SDK (not served by any registry; the served
// com.razorpay:checkout has no such class). The app only asks which installed apps take UPI payments,
// to decide whether to offer UPI: the stand-in asks the package manager for the apps that open upi:// links.
// No payment is made through it.
package com.razorpay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class BaseRazorpay {
    public static List<String> getAppsWhichSupportUpi(Context context) {
        List<String> packageNames = new ArrayList<>();
        Intent upiIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(upiIntent, 0)) {
            packageNames.add(info.activityInfo.packageName);
        }
        return packageNames;
    }
}
