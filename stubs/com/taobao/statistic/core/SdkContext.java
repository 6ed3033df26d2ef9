// Stand-in for the Taobao statistics SDK's context (not served): settings and page state held as plain
// values, events handed to the exec proxy are dropped (analytics is an outside service).
package com.taobao.statistic.core;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.taobao.statistic.core.storage.KeyValueStore;

public class SdkContext {
    private final Context context;
    private final Settings settings = new Settings();
    private final AppKeyInfo appKeyInfo = new AppKeyInfo();
    private final AppVersionInfo appVersionInfo = new AppVersionInfo();
    private final Storage storage = new Storage();
    private final CommitScope commitScope = new CommitScope();
    private final PageRecorder pageRecorder = new PageRecorder();
    private final ExecProxy execProxy = new ExecProxy();
    private final PageState pageState = new PageState();

    public SdkContext(Context context) {
        this.context = context;
    }

    public Context getContext() { return context; }
    public Settings getSettings() { return settings; }
    public AppKeyInfo getAppKeyInfo() { return appKeyInfo; }
    public AppVersionInfo getAppVersionInfo() { return appVersionInfo; }
    public Storage getStorage() { return storage; }
    public CommitScope getCommitScope() { return commitScope; }
    public PageRecorder getPageRecorder() { return pageRecorder; }
    public ExecProxy getExecProxy() { return execProxy; }
    public PageState getPageState() { return pageState; }

    public static class Settings {
        public String configUrl, traceConfigUrl;
        public boolean uninitEventDisabled, commitDisabled, pageFlushEnabled, receiverRegistered;
        public BroadcastReceiver receiver;

        public String getConfigUrl() { return configUrl; }
        public String getTraceConfigUrl() { return traceConfigUrl; }
        public boolean isUninitEventDisabled() { return uninitEventDisabled; }
        public boolean isCommitDisabled() { return commitDisabled; }
        public boolean isPageFlushEnabled() { return pageFlushEnabled; }
        public boolean isReceiverRegistered() { return receiverRegistered; }
        public void setReceiverRegistered(boolean registered) { receiverRegistered = registered; }
        public BroadcastReceiver getReceiver() { return receiver; }
    }

    public static class AppKeyInfo {
        public String appkey = "";
        public String getAppkey() { return appkey; }
    }

    public static class AppVersionInfo {
        public String appVersion = "";
        public String getAppVersion() { return appVersion; }
    }

    public static class Storage {
        private final KeyValueStore keyValueStore = new KeyValueStore();
        public KeyValueStore getKeyValueStore() { return keyValueStore; }
    }

    public static class CommitScope {
        public void begin() { }
        public void end() { }
    }

    public static class PageRecorder {
        public void record(String pageName) { }
    }

    public static class ExecProxy {
        public void commitEvent(String page, int eventId, Object arg) { }
        public void commitPageEnter(String page, String flag) { }
        public void commitPageUpdate(String page, String flag) { }
        public void commitPageLeave(String page, String flag) { }
    }

    public static class PageState {
        public int eventCount, commitFlags;
        public long duration;
        public String pageName, currentPage;

        public int getEventCount() { return eventCount; }
        public long getDuration() { return duration; }
        public String getPageName() { return pageName; }
        public int getCommitFlags() { return commitFlags; }
        public String getCurrentPage() { return currentPage; }
    }
}
