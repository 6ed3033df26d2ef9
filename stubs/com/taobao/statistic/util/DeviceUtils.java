// Stand-in for the Taobao statistics SDK's device helpers (not served).
package com.taobao.statistic.util;

import android.os.Build;

public class DeviceUtils {
    public static int getSystemVersion() {
        return Build.VERSION.SDK_INT;
    }
}
