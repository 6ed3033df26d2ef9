// Stand-in for the Alibaba verification SDK's verification kinds (the SDK is not served).
package com.alibaba.verificationsdk.ui;

public enum VerifyType {
    NOCAPTCHA
}
