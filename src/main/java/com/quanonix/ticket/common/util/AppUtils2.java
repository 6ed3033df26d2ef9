/*
 * Static helpers for device, package and file facts, plus handing an APK file to the system
 * installer. getFilesDirPath and getVersionName go through the application singleton, so it must
 * exist before they are called; the other helpers use the Context passed in.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.io.File;
import java.util.UUID;

/**
 * Device, package and file facts of the running app.
 */
public class AppUtils2 {
    private static final String PREF_DEVICE_ID = "device_id";

    /**
     * The Android id, or a random id kept in the app's preferences when the device has none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty ANDROID_ID counts as missing. The fallback is kept in a private preferences
        // file whose name and key are both "device_id", so it survives restarts.
        if (id == null || id.isEmpty()) {
            android.content.SharedPreferences prefs = context.getSharedPreferences(PREF_DEVICE_ID, Context.MODE_PRIVATE);
            id = prefs.getString(PREF_DEVICE_ID, null);
            if (id == null) {
                // Generated only once: a UUID's 36 characters lose their four hyphens, leaving 32
                // hex digits, and apply saves them in the background.
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(PREF_DEVICE_ID, id).apply();
            }
        }
        return id;
    }

    public static String getFilesDirPath() {
        return TicketBaseApplication.getInstance().getFilesDir().getAbsolutePath();
    }

    public static String getVersionName() {
        Context context = TicketBaseApplication.getInstance();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null versionName and a failed package lookup both give an empty string rather than
            // null.
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void installApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // NEW_TASK lets this start from a Context that is not an activity, such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
