/*
 * Makes a real film-list call through the gateway service and waits for its success callback. It
 * then opens the log screen through the ticket logger and checks that the WebView HTML holds the
 * request url, the backend address, the api name and bizValue. Clicking the control next to the
 * WebView must reload it with the empty-log text.
 */
package com.quanonix.ticket.vendor;

import android.app.Activity;
import android.webkit.WebView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.requestMo.FilmSimpleListRequestMo;
import com.quanonix.ticket.biz.rpc.FilmListServiceImpl;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.factory.TicketFactory;
import com.quanonix.ticket.log.FastSimpleLog;
import com.quanonix.ticket.support.AppTest;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app log screen shows what FastSimpleLog collected from a gateway call, and clears it. */
public class LogActivityTest extends AppTest {

    @Test
    public void logScreenShowsGatewayCallAndClears() throws Exception {
        // Starts from an empty log so the page only reflects this call.
        FastSimpleLog.clearLogs();
        // A one-element array lets the anonymous callback set a flag that the waitFor lambda can
        // read.
        final boolean[] done = new boolean[1];
        FilmService films = ShawshankServiceManager.getSafeShawshankService(FilmService.class.getName(), FilmListServiceImpl.class.getName());
        films.getFilmSimpleList(hashCode(), new FilmSimpleListRequestMo("310100", ""), new DefaultResultCallback<List<FilmSimpleMo>>() {
            @Override
            public void onSuccess(List<FilmSimpleMo> result) {
                done[0] = true;
            }
        });
        assertTrue(waitFor(() -> done[0]));

        // go() only starts the log screen; the test takes that intent from the queue and launches
        // it itself.
        TicketFactory.getTicketLogger().go(app());
        Activity screen = start(nextStarted());
        WebView log = (WebView) screen.findViewById(R.id.log);
        String html = shadowOf(log).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("url<br/>") && html.contains(backend.server.address()));
        assertTrue(html, html.contains("api=ykse.film"));
        assertTrue(html, html.contains("bizValue"));

        ((android.view.ViewGroup) log.getParent()).getChildAt(0).performClick();
        assertEquals("当前无Log。", shadowOf(log).getLastLoadDataWithBaseURL().data);
    }
}
