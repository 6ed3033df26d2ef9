// Stand-in for the Weex SDK page instance (not served; renders nothing): the context the page runs in,
// an empty view for a page script it was given, the modules the page calls and the events sent to it.
package com.taobao.weex;

import android.content.Context;
import android.widget.FrameLayout;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.common.WXRenderStrategy;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class WXSDKInstance {
    private final Context context;
    private IWXRenderListener renderListener;
    private final Map<String, WXModule> modules = new HashMap<>();
    /** Events sent to the page (fireGlobalEventCallback), by name: the last params of each. */
    public final Map<String, Map<String, Object>> globalEvents = new LinkedHashMap<>();

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        renderListener = listener;
    }

    /** An empty or absent script is a render error; else the page gets an empty view. */
    public void render(String template) {
        if (renderListener == null) {
            return;
        }
        if (template == null || template.trim().isEmpty()) {
            renderListener.onException(this, "render_error", "page script is empty or missing");
            return;
        }
        renderListener.onViewCreated(this, new FrameLayout(context));
        renderListener.onRenderSuccess(this, 0, 0);
    }

    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData, WXRenderStrategy strategy) {
        if (renderListener != null) {
            renderListener.onException(this, "render_error", "the stand-in loads no remote page: " + url);
        }
    }

    /** What the page's script does: calls a method marked @JSMethod of a registered module. */
    public Object callModule(String name, String method, Object... args) throws Exception {
        WXModule module = modules.get(name);
        if (module == null) {
            Class<? extends WXModule> type = WXSDKEngine.getModule(name);
            if (type == null) {
                throw new IllegalArgumentException("no module " + name);
            }
            module = type.newInstance();
            module.mWXSDKInstance = this;
            modules.put(name, module);
        }
        for (Method m : module.getClass().getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(JSMethod.class) && m.getParameterTypes().length == args.length) {
                return m.invoke(module, args);
            }
        }
        throw new NoSuchMethodException(name + "." + method);
    }

    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        globalEvents.put(eventName, params);
    }

    /**
     * These four do nothing here; Weex passes each lifecycle step on to the page's modules.
     */
    public void onActivityStart() {
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
        for (WXModule module : modules.values()) {
            module.onActivityDestroy();
        }
        modules.clear();
    }

    public void destroy() {
        onActivityDestroy();
        renderListener = null;
    }
}
