/*
 * Reads values from the app's own manifest through PackageManager: a named meta-data string, the
 * version name and the version code. Each method swallows the not-found exception and falls back
 * to an empty string or 0 instead of throwing.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public final class AppMetaInfo {

    /**
     * 获取meta_data 中的信息
     */
    public static String getMetaData(final Context context, final String metaName) {
        String packageName = context.getPackageName();
        String metaData = "";
        try {
            // GET_META_DATA is required here. Without it the returned ApplicationInfo carries no
            // meta-data bundle.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // The meta-data bundle is null when the application declares no meta-data entries.
            if (info.metaData != null) {
                // Bundle.getString yields null for an absent key, and the final check turns that
                // into an empty string.
                metaData = info.metaData.getString(metaName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return TextUtils.isEmpty(metaData) ? "" : metaData;
    }

    /**
     * Plain alias of getMetaData with identical results.
     */
    public static String getMetaDataValue(Context context, String metaName) {
        return AppMetaInfo.getMetaData(context, metaName);
    }

    public static String getVersionName(Context context) {
        String versionName = "";
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A null versionName is returned as an empty string.
        return TextUtils.isEmpty(versionName) ? "" : versionName;
    }

    public static int getVersionCode(Context context) {
        int versionCode = 0;
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Stays 0 if the package lookup fails.
        return versionCode;
    }


}
