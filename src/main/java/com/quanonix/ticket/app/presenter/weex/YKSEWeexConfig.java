/*
 * Weex module that hands the script a map saying whether a user is logged in and whether the
 * installed app is built debuggable.
 */
package com.quanonix.ticket.app.presenter.weex;

import android.content.pm.ApplicationInfo;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.quanonix.ticket.common.login.LoginManager;

import java.util.HashMap;
import java.util.Map;

public class YKSEWeexConfig extends WXModule {
    @JSMethod
    public void getConfig(JSCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("sessionValid", LoginManager.getInstance().isLoggedIn());
        // Masks applicationInfo.flags with FLAG_DEBUGGABLE. A nonzero result means the bit is set,
        // so a release build gives 0 and false.
        map.put("debuggable", (mWXSDKInstance.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) > 0);
        callback.invoke(map);
    }
}
