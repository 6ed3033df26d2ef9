// Stand-in for the UT analytics SDK's build-info interface (not served).
package com.ut.mini.base;

public interface IUTMCBuildInfo {
    String getBuildID();

    String getGitCommitID();

    String getShortSDKVersion();

    String getFullSDKVersion();
}
