// Stand-in for the Taobao statistics SDK's network change callback (not served).
package com.taobao.statistic.librarys.connection;

import android.content.Context;

public interface NetworkChangeListener {
    void onNetworkChanged(Context context, String networkType, String info);
}
