// Stand-in for the Taobao statistics SDK's plugin base (not served).
package com.taobao.statistic.plugin;

import com.taobao.statistic.core.SdkContext;

public abstract class ServicePlugin {
    protected final SdkContext sdk;

    public ServicePlugin(SdkContext sdk) {
        this.sdk = sdk;
    }

    public void start() {
    }

    public void stop() {
    }
}
