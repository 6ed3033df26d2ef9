/*
 * Checks three analytics SDK classes in plain JUnit with no Android runtime. EventFormatter turns
 * "||"-separated records into a one-line summary chosen by event id. TrafficTracker adds up byte
 * deltas per network. ActionTracker keeps a bounded trail of recent actions.
 */
package com.quanonix.ticket.vendor;

import com.taobao.statistic.action2.ActionTracker;
import com.taobao.statistic.format.EventFormatter;
import com.taobao.statistic.librarys.traffic.TrafficCounter;
import com.taobao.statistic.librarys.traffic.TrafficTracker;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The analytics SDK's own work in the tree: log formatting, traffic counting, the action trail. */
public class StatisticTest {

    @Test
    public void formatsTrackedEventsByIdRange() {
        // Id 2101 gives the control-click form. "Page_Home-1" is shortened to "Home", and the last
        // dash part of "x-y-btn" becomes the control name.
        assertEquals("(2101:PAGE_CTL_CLICKED){Page:Home,ControlName:btn,Kvs:k=v}",
                EventFormatter.format("a||b||Page_Home-1||2101||x-y-btn||-||-||k=v"));
        // An id with no named form gives "NoMatch" and lists the fields as arg1 to arg3.
        assertEquals("(7001:NoMatch){Page:Home,arg1:p,arg2:q,arg3:r,Kvs:-}",
                EventFormatter.format("a||b||Page_Home||7001||p||q||r"));
        assertEquals("", EventFormatter.format(""));
    }

    @Test
    public void trafficAddsUpEachNetworksDeltas() {
        TrafficTracker tracker = new TrafficTracker();
        // The first reading is only a baseline. Each later reading adds its rx and tx deltas from
        // the previous reading, whichever network that was. Wifi gets (300-100)+(20-10)=210 and
        // later (450-350)+(40-30)=110, for 320. Mobile gets (350-300)+(30-20)=60.
        tracker.updateWifi(counter(100, 10));
        tracker.updateWifi(counter(300, 20));
        tracker.updateMobile(counter(350, 30));
        tracker.updateWifi(counter(450, 40));
        assertEquals(300 + 20, tracker.getWifiTotal());
        assertEquals(50 + 10, tracker.getMobileTotal());
    }

    @Test
    public void actionTrailKeepsTheRecentDescribedEvents() {
        ActionTracker tracker = new ActionTracker();
        for (int i = 0; i < 60; i++) {
            // Id 2001 is recorded as "EnterPage:" plus the page name.
            tracker.recordAction("Page_" + i, 2001, null, null, null);
        }
        tracker.recordAction("Page_x", 3000, null, null, null);
        String joined = tracker.joinActions();
        // Of 60 page events only the newest 50 remain, Page_10 to Page_59. The id 3000 event does
        // not appear, since the last entry is still Page_59.
        assertEquals(50, joined.split(",").length);
        assertEquals("EnterPage:Page_10", joined.split(",")[0]);
        assertEquals("EnterPage:Page_59", tracker.joinRecentActions(1, ","));
        // joinRecentActions returns the newest n entries, oldest first.
        assertEquals("EnterPage:Page_58,EnterPage:Page_59", tracker.joinRecentActions(2, ","));
    }

    private static TrafficCounter counter(long rx, long tx) {
        TrafficCounter counter = new TrafficCounter();
        counter.setRxBytes(rx);
        counter.setTxBytes(tx);
        return counter;
    }
}
