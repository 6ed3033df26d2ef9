/*
 * Supplies fixed build details through IUTMCBuildInfo: a build id, a commit id, and short and full
 * SDK version strings. All are constants returned unchanged, and callers share the single instance
 * that getInstance returns.
 */
package com.taobao.statistic.info;

import com.ut.mini.base.IUTMCBuildInfo;

public class TBSBuildInfo implements IUTMCBuildInfo{

	private static final  String BUILD_ID = "347575";
	/**
	 * The full version is the short version joined to BUILD_ID with a dot, so change all three
	 * together.
	 */
	private final static String FULL_SDK_VERSION = "4.3.12.347575";
	private final static String SHORT_SDK_VERSION = "4.3.12";
	private static final String GIT_COMMIT_ID = "fb74544736a89938b7c2ec0fa7c7ece1bc2e473d";
	
	/**
	 * Created when the class loads, so getInstance never returns null and needs no lock.
	 */
	private static TBSBuildInfo s_instance = new TBSBuildInfo();
	
	public static TBSBuildInfo getInstance(){
		return s_instance;
	}
	
	
	@Override
	public String getBuildID() {
		return BUILD_ID;
	}

	@Override
	public String getGitCommitID() {
		return GIT_COMMIT_ID;
	}

	@Override
	public String getShortSDKVersion() {
		return SHORT_SDK_VERSION;
	}

	@Override
	public String getFullSDKVersion() {
		return FULL_SDK_VERSION;
	}

	
	private boolean mIsWuHenMode = false;
	
	public boolean isWuHenMode(){
		return mIsWuHenMode;
	}
	
	
}
