// Stand-in for the UT analytics SDK's request signer (not served): the config URL goes out unsigned.
package com.ut.mini.internal.utprivate;

import java.util.Map;

public class UTFunctionAdjuster {
    private static final UTFunctionAdjuster INSTANCE = new UTFunctionAdjuster();

    public static UTFunctionAdjuster getInstance() {
        return INSTANCE;
    }

    public String getSignedConfigurationUrl(String url, String signKey, Map<String, Object> params) {
        return url;
    }
}
