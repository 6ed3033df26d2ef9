/*
 * Commits closing events when tracking is torn down, all inside a commit scope opened first and
 * closed last. It records the uninit page, commits an event count and the page duration, and
 * unregisters the broadcast receiver. When page flushing is enabled, it commits whichever enter,
 * update and leave stages the current page still lacks.
 */
package com.taobao.statistic.core.page;

import android.content.Context;

import com.taobao.statistic.TrackConstants;
import com.taobao.statistic.core.Logger;
import com.taobao.statistic.core.SdkContext;
import com.taobao.statistic.util.StringUtils2;

public class PageTrackCommitter {
	private SdkContext sdk = null;

	public PageTrackCommitter(SdkContext sdk) {
		this.sdk = sdk;
	}

	public boolean execute() {
		sdk.getCommitScope().begin();
		sdk.getPageRecorder().record("Page_UsertrackUninit");

		// Event 1010 carries the event count as a string and is skipped when either setting
		// disables it.
		if (!sdk.getSettings().isUninitEventDisabled() && !sdk.getSettings().isCommitDisabled()) {
			sdk.getExecProxy().commitEvent("Page_UsertrackUninit", 1010, sdk.getPageState().getEventCount() + "");
		}

		long duration = sdk.getPageState().getDuration();
		String pagename = sdk.getPageState().getPageName();

		// Duration event 1004 is filed under the current page name, or under "Page_Usertrack" when
		// that name is empty or "-".
		if (!StringUtils2.isEmpty(pagename) && !pagename.equals("-"))
			sdk.getExecProxy().commitEvent(pagename, 1004, Long.valueOf(duration));
		else {
			sdk.getExecProxy().commitEvent("Page_Usertrack", 1004, Long.valueOf(duration));
		}

		unregisterTrackReceiver(sdk.getContext());

		if (sdk.getSettings().isPageFlushEnabled()) {
			int state = sdk.getPageState().getCommitFlags();
			// Zero flags skip the flush. Otherwise each clear bit (0x2 enter, 0x4 update, 0x8
			// leave) marks a stage still to commit; for example, flags 0x2 commit update and leave
			// only.
			if (state != 0) {
				String page = sdk.getPageState().getCurrentPage();
				if (!StringUtils2.isEmpty(page)) {
					// commit each page stage whose bit is not set in the flags
					if ((state & 0x2) == 0) {
						sdk.getExecProxy().commitPageEnter(page, TrackConstants.FLUSH_FLAG);
					}
					if ((state & 0x4) == 0) {
						sdk.getExecProxy().commitPageUpdate(page, TrackConstants.FLUSH_FLAG);
					}
					if ((state & 0x8) == 0) {
						sdk.getExecProxy().commitPageLeave(page, TrackConstants.FLUSH_FLAG);
					}
				}
				Logger.i(2, "CommitUnCompletePageEvent", "Flush");
			}
		}
		sdk.getCommitScope().end();
		return true;
	}

	private void unregisterTrackReceiver(Context context) {
		// The registered flag is cleared only after unregisterReceiver succeeds; a failure is
		// printed and the flag stays set.
		if (sdk.getSettings().isReceiverRegistered() && sdk.getSettings().getReceiver() != null) {
			try {
				context.unregisterReceiver(sdk.getSettings().getReceiver());
				sdk.getSettings().setReceiverRegistered(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
