/*
 * Checks runtime permissions, asks the activity for the missing ones, and reports a map from each
 * permission to GRANTED, DENIED or PERMANENTLY_DENIED. requestPermissions stores the callback in
 * the one shared instance. The activity must then forward its result to
 * onRequestPermissionsResult, which delivers the map to that callback once and clears it. A second
 * request made before the result arrives replaces the stored callback.
 */
package com.brinora.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Asks for runtime permissions and answers the caller's PermissionCallback with each permission's
 * outcome once the activity hands the result on (onRequestPermissionsResult).
 */
public class PermissionsHelper {

    /**
     * Passed with each request so the activity can recognise this result before forwarding it
     * here.
     */
    public static final int PERMISSION_REQUEST_CODE = 1101;

    private static PermissionsHelper instance;
    /**
     * Holds the callback of the one request awaiting its result, and is cleared when that result
     * is delivered.
     */
    private PermissionCallback pendingCallback;

    public enum PermissionGrant {
        GRANTED, DENIED, PERMANENTLY_DENIED
    }

    public interface PermissionCallback {
        void onResponseReceived(HashMap<String, PermissionGrant> permissionMap);
    }

    public static synchronized PermissionsHelper getInstance() {
        if (instance == null) {
            instance = new PermissionsHelper();
        }
        return instance;
    }

    public boolean isPermissionGranted(Context context, String permission) {
        // A null context counts as not granted.
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the permissions not granted yet; when all are granted the callback answers at once. */
    public void requestPermissions(Context context, String[] permissions, PermissionCallback callback) {
        try {
            List<String> missing = new ArrayList<>();
            HashMap<String, PermissionGrant> result = new HashMap<>();
            for (String permission : permissions) {
                if (isPermissionGranted(context, permission)) {
                    result.put(permission, PermissionGrant.GRANTED);
                } else {
                    missing.add(permission);
                }
            }
            // When nothing is missing, the callback runs at once with only GRANTED entries; an
            // empty array gives an empty map.
            if (missing.isEmpty()) {
                callback.onResponseReceived(result);
            } else if (context instanceof Activity) {
                pendingCallback = callback;
                // Only the missing permissions are requested. The later map therefore holds just
                // those, not the ones already found granted here.
                ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
            } else {
                for (String permission : missing) {
                    result.put(permission, PermissionGrant.DENIED);
                }
                callback.onResponseReceived(result);
            }
        } catch (Exception e) {
            // After an exception, such as from a null permissions array, the callback is not
            // called.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void onRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults) {
        // The callback is read and cleared first, so a repeated result finds none and does
        // nothing.
        PermissionCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback == null) {
            return;
        }
        HashMap<String, PermissionGrant> result = new HashMap<>();
        // The loop stops at the shorter array, so an interrupted request with empty arrays gives
        // an empty map.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                result.put(permissions[i], PermissionGrant.GRANTED);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                result.put(permissions[i], PermissionGrant.DENIED);
            } else {
                result.put(permissions[i], PermissionGrant.PERMANENTLY_DENIED);
            }
        }
        callback.onResponseReceived(result);
    }

    /** A permission refused for good can only be allowed from the app's settings page: open it. */
    public void showPermissionSettings(Context context, HashMap<String, PermissionGrant> permissionMap) {
        // Returns without opening anything unless at least one entry is PERMANENTLY_DENIED.
        if (context == null || permissionMap == null || !permissionMap.containsValue(PermissionGrant.PERMANENTLY_DENIED)) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
