/*
 * Keeps a bounded list of recent action strings and joins the newest of them into one delimited
 * string. addAction appends non-empty strings and evicts the oldest once the cap is reached.
 * joinRecentActions reads the list under the same lock, so the two can run on different threads.
 */
package com.taobao.statistic.action;

import com.taobao.statistic.util.StringUtils2;

import java.util.ArrayList;

public class ActionHistory {
	private ArrayList<String> actions = new ArrayList<String>();

	/**
	 * A negative value turns the length limit off, and only joinRecentActions reads it.
	 */
	private int maxActionLength = -1;
	private int maxActionCount = 50;

	public synchronized String joinRecentActions(int maxItems, String delim) {
		boolean first = true;
		String result = "";
		if (StringUtils2.isEmpty(delim))
			delim = ",";
		if (maxItems <= 0) {
			result = "";
		} else {
			// The item and length limits apply only when more actions are stored than requested;
			// otherwise every stored action is joined. Example: with [a, b, c], maxItems 2 and a
			// null delim, the loop starts at index 1 and returns "b,c".
			if (maxItems < actions.size()) {
			 for (int i=actions.size() - maxItems; i < actions.size(); i++) {
                 String action = actions.get(i);
                 int resultLen = result.length();
                 int actionLen = action.length();
                 // The check adds the next action to the joined text but leaves out the delimiter,
                 // and returns what has been joined so far.
                 if (maxActionLength >= 0 && (resultLen + actionLen) > maxActionLength) {
                     return result;
                 }
                 if (!StringUtils2.isEmpty(action)) {
                     if (first) {
                         first = false;
                     } else {
                         result += delim;
                     }
                     result += action;
                 }
             }
         } else {
             for (String action: actions) {
                 if (first) {
                     first = false;
                 } else {
                     result += delim;
                 }
                result = result + action;
            }
         }
	}
     return result;
 }

	/** Describes one tracked event and adds it; subclasses say which events they describe. */
	public void recordAction(String pageName, int eventId, String parameter1, String parameter2, String parameter3, String... otherArgs) {
	}

	public synchronized void addAction(String action) {
		if (!StringUtils2.isEmpty(action)) {
			// Dropping index 0 before appending means each add past the cap evicts exactly one
			// oldest entry.
			if (actions.size() >= maxActionCount) {
				actions.remove(0);
			}
			actions.add(action);
		}
	}

	public synchronized void clear() {
		if (actions != null) {
			actions.clear();
		}
	}

	public void setMaxActionLength(int maxActionLength) {
		this.maxActionLength = maxActionLength;
	}

	public void setMaxActionCount(int maxActionCount) {
		// Zero or negative counts are ignored, so the previous cap stays.
		if (maxActionCount > 0)
			this.maxActionCount = maxActionCount;
	}
}
