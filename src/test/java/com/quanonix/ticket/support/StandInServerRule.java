package com.quanonix.ticket.support;

import com.quanonix.ticket.app.base.DebugHelperProxy;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import org.junit.rules.ExternalResource;

import stubserver.StandInServer;

/**
 * Starts the stand-in backend on a free loopback port and points the app's gateway at it through
 * the app's own debug server setting (the one ModifyURLActivity edits); stops it afterwards.
 * Use as a @Rule in a Robolectric test (the Application exists by then).
 */
public class StandInServerRule extends ExternalResource {
    public StandInServer server;
    private java.util.TimeZone zone;

    @Override
    protected void before() throws Throwable {
        // The seed's shows are at fixed hours today and tomorrow: each test runs at 08:00 local time, whatever the hour.
        zone = java.util.TimeZone.getDefault();
        long day = 24 * 3600000L;
        // At 15:30 UTC (55,800,000 ms into the day) the offset is 28,800,000 − 55,800,000 =
        // −27,000,000 ms, that is −7.5 h, so local time reads 08:00. The value is truncated to
        // whole minutes.
        long offset = (8 * 3600000L - System.currentTimeMillis() % day) / 60000 * 60000; // the date stays the UTC date
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofTotalSeconds((int) (offset / 1000))));
        // Port 0 lets the system choose a free port, so parallel runs do not collide.
        server = new StandInServer(0).start();
        TicketApplication app = (TicketApplication) TicketBaseApplication.getInstance();
        DebugHelperProxy.getInstance().save(app, "stand-in", "", "", "", server.address());
        DebugHelperProxy.getInstance().saveCheck(app, true);
    }

    @Override
    protected void after() {
        // Teardown undoes before() in reverse order: the app setting first, then the server, then
        // the time zone.
        DebugHelperProxy.getInstance().saveCheck((TicketApplication) TicketBaseApplication.getInstance(), false);
        server.stop();
        java.util.TimeZone.setDefault(zone);
    }
}
