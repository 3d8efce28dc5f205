/*
 * Static lookups about the running device and app: API level, version code, maker and model, and
 * screen width; none of them keeps state.
 */
package com.valvinor.project.xkeam.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class DeviceUtils {

    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * The app's versionCode (sent as "android_<code>"), 0 when unknown.
     */
    public static int getVersionCode(Context context) {
        try {
            // Flags 0 ask for no extra package data, since only versionCode is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static int getScreenWidth(Context context) {
        // Width in pixels of the display in its current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
