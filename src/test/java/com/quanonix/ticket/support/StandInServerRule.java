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

    @Override
    protected void before() throws Throwable {
        server = new StandInServer(0).start();
        TicketApplication app = (TicketApplication) TicketBaseApplication.getInstance();
        DebugHelperProxy.getInstance().save(app, "stand-in", "", "", "", server.address());
        DebugHelperProxy.getInstance().saveCheck(app, true);
    }

    @Override
    protected void after() {
        DebugHelperProxy.getInstance().saveCheck((TicketApplication) TicketBaseApplication.getInstance(), false);
        server.stop();
    }
}
