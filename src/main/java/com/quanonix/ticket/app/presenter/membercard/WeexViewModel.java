/*
 * Wraps one Weex SDK instance for a view model. renderUrl and renderAsset each destroy any
 * previous instance, create a new one with this object as render listener, and render into it.
 * Activity lifecycle and result callbacks are forwarded only while an instance exists. The
 * rendered root view is placed into the container given to setContainer.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXFileUtils;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.log.FastSimpleLog;

import java.util.HashMap;
import java.util.Map;

public class WeexViewModel extends BaseViewModel implements IWXRenderListener {

    protected WXSDKInstance weexInstance;
    protected ViewGroup container;

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void initWeex() {
        // Destroying first keeps a single live instance, so repeated renders do not leave an old
        // one registered.
        destroyWeex();
        weexInstance = new WXSDKInstance(context);
        weexInstance.registerRenderListener(this);
    }

    public void destroyWeex() {
        if (weexInstance != null) {
            weexInstance.destroy();
            weexInstance = null;
        }
    }

    public void renderUrl(String url) {
        initWeex();
        // The package name is passed as the page name. Rendering is asynchronous, and the view
        // arrives later through onViewCreated.
        weexInstance.renderByUrl(context.getPackageName(), url, null, null, WXRenderStrategy.APPEND_ASYNC);
    }

    public void renderAsset(String path) {
        initWeex();
        weexInstance.render(WXFileUtils.loadAsset(path, context));
    }

    @Override
    public void onResume() {
        if (weexInstance != null) {
            weexInstance.onActivityResume();
        }
    }

    @Override
    public void onPause() {
        if (weexInstance != null) {
            weexInstance.onActivityPause();
        }
    }

    @Override
    public void onStart() {
        if (weexInstance != null) {
            weexInstance.onActivityStart();
        }
    }

    @Override
    public void onStop() {
        if (weexInstance != null) {
            weexInstance.onActivityStop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (weexInstance != null) {
            Map<String, Object> result;
            if (data != null) {
                // Extras become the event payload, with requestCode and resultCode added; when
                // there is no intent data, the map holds only those two keys.
                result = AppUtils.bundleToMap(data.getExtras());
            } else {
                result = new HashMap<>();
            }
            result.put("requestCode", requestCode);
            result.put("resultCode", resultCode);
            weexInstance.fireGlobalEventCallback("result", result);
        }
    }

    // render listener callbacks

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // Replaces whatever the container held with the new root view; without a container the
        // view is not attached anywhere.
        if (container != null) {
            container.removeAllViews();
            container.addView(view);
        }
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        FastSimpleLog.log("weex error " + instance + ", code -> " + errCode + ", msg -> " + msg);
    }

}
