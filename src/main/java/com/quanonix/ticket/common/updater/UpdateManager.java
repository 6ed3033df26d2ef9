/*
 * Runs an app update check as a single shared instance, asking the update service for update info
 * for the current client version. init must run first, since it sets up the service and the
 * default result handler that checkUpdate and cancel use. Each check binds the caller's Context to
 * a callback through a weak reference, and the callback then reacts to the result. The instance's
 * requestId goes with every request and with cancel, so cancel stops the requests this manager
 * started.
 */
package com.quanonix.ticket.common.updater;

import android.app.Activity;
import android.content.Context;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.updater.service.UpdateService;
import com.quanonix.ticket.common.updater.service.UpdateServiceImpl;
import com.quanonix.ticket.common.updater.model.UpdateMo;
import com.quanonix.ticket.common.updater.request.UpdateRequest;
import com.quanonix.ticket.common.util.AppUtils2;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.common.widget.b.DialogManager;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

import java.lang.ref.WeakReference;

public class UpdateManager {
    /**
     * Set once from this instance's hash code, so requests and cancel use the same id.
     */
    private int requestId;

    private UpdateService service;

    private UpdateCallback<UpdateMo> callback;

    /**
     * 单例
     */
    private static class SingletonHolder {
        /**
         * The holder class creates the instance on the first getInstance call, and that creation
         * is thread-safe under the JVM's class initialisation rules.
         */
        private static UpdateManager instance = new UpdateManager();
    }

    private UpdateManager() {
        requestId = hashCode();
    }

    public static UpdateManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * A null context skips setup and leaves service and callback unset.
     */
    public void init(Context context) {
        if (context != null) {
            service = (UpdateService) ShawshankServiceManager.getSafeShawshankService(
                    UpdateService.class.getName(),
                    UpdateServiceImpl.class.getName());
            initCallback();
        }
    }

    private void initCallback() {
        callback = new UpdateResultHandler(UpdateManager.this);
    }

    /**
     * Binding replaces whatever context the shared callback held before. A null or empty api_name
     * keeps the request's default API name.
     */
    public void checkUpdate(Context context, String api_name) {
        if (context != null) {
            callback.bind(context);
            UpdateRequest request = new UpdateRequest();
            request.clientVersion = AppUtils2.getVersionName();
            if (!StringUtils2.isEmpty(api_name)) request.API_NAME = api_name;
            service.requestUpdate(requestId, request, callback);
        }
    }

    /**
     * A non-null callback replaces the stored one, so later checkUpdate and cancel calls use it
     * too. The argument itself, as given, is what goes to the service.
     */
    public void checkUpdateWithCallback(Context context,String api_name, UpdateCallback<UpdateMo> callback) {
        if (context != null) {
            if (callback != null) {
                this.callback = callback;
                this.callback.bind(context);
            }

            UpdateRequest request = new UpdateRequest();
            request.clientVersion = AppUtils2.getVersionName();

            if (!StringUtils2.isEmpty(api_name))request.API_NAME=api_name;
            service.requestUpdate(requestId, request, callback);
        }
    }


    /**
     * Shows a loading dialog only when b is true and the context is an Activity. ppw and pph pass
     * through unchanged to the dialog manager.
     */
    public void showLoading(Context context, boolean b, int ppw, int pph) {
        if (context != null) {
            context.getApplicationContext();
            WeakReference<Context> contextRef = new WeakReference<Context>(context);
            if (b && contextRef.get() != null && Activity.class.isInstance(contextRef.get())) {
                DialogManager.getInstance().showLoading((Activity) contextRef.get(),
                        contextRef.get().getString(AppResources.StringIds.update_loading),
                        false,
                        true,
                        ppw,
                        pph
                );
            }
        }
    }

    /**
     * Clears the callback's context first, so a late result finds no context. Then it closes any
     * loading dialog and cancels by this manager's requestId.
     */
    public void cancel() {
        callback.release();
        DialogManager.getInstance().dismissLoading();
        service.cancel(requestId);
    }

    /**
     * 升级的回调
     */
    public static class UpdateCallback<T> extends DefaultResultCallback<T> {
        /**
         * A weak reference, so a pending request does not keep a finished Activity in memory.
         */
        protected WeakReference<Context> contextRef;

        public void bind(Context context) {
            this.contextRef = new WeakReference<Context>(context);
        }

        /**
         * 释放弱引用，清除上下文緩存
         */
        public void release() {
            this.contextRef = null;
        }

    }

}
