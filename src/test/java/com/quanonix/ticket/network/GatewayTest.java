/*
 * Calls the app's service classes against backend.server and checks what reaches the callback.
 * Each service is obtained from the service manager by interface and implementation name. Outcome
 * records each success and the failure message. Because callbacks arrive asynchronously, every
 * test polls done through waitFor before asserting. Tests shape the server beforehand by seeding
 * it, clearing its call log, stopping it or adding a delay.
 */
package com.quanonix.ticket.network;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.shawshank.ShawshankResponse;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.FilmSimpleListRequestMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListMo2;
import com.quanonix.ticket.biz.rpc.FilmListServiceImpl;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.ScheduleService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.biz.service.impl.ScheduleServiceImpl;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.support.AppTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The gateway client against the stand-in server, through the app's own service classes. */
public class GatewayTest extends AppTest {

    /** Records what a service call delivered. */
    static class Outcome<T> extends DefaultResultCallback<T> {
        /**
         * Kept as a list so that a second delivery would show up as a second entry.
         */
        final List<T> successes = new ArrayList<>();
        String failure;

        @Override
        public void onSuccess(T result) {
            successes.add(result);
        }

        @Override
        public void onFail(int resultCode, int returnCode, String message) {
            failure = message;
        }

        /**
         * True once either callback has fired, which is what waitFor polls.
         */
        boolean done() {
            return !successes.isEmpty() || failure != null;
        }
    }

    private FilmService films() {
        return ShawshankServiceManager.getSafeShawshankService(FilmService.class.getName(), FilmListServiceImpl.class.getName());
    }

    @Test
    public void filmListComesBackParsed() throws Exception {
        Outcome<List<FilmSimpleMo>> hot = new Outcome<>();
        // hashCode() is the first argument of each call; the cancel test passes this same value
        // for both of its calls.
        films().getFilmSimpleList(hashCode(), new FilmSimpleListRequestMo("310100", ""), hot);
        assertTrue(waitFor(hot::done));
        List<String> names = new ArrayList<>();
        for (FilmSimpleMo film : hot.successes.get(0)) {
            // names collects film ids, and only its size, three, is asserted.
            names.add(film.filmId);
            assertEquals("SHOWING", film.showStatus);
        }
        assertEquals(3, names.size());
    }

    @Test
    public void businessFailureReachesOnFailWithServerMessage() throws Exception {
        ScheduleService schedules = ShawshankServiceManager.getSafeShawshankService(ScheduleService.class.getName(), ScheduleServiceImpl.class.getName());
        Outcome<ScheduleListMo> outcome = new Outcome<>();
        schedules.getScheduleList(hashCode(), new ScheduleListMo2("no-such-cinema"), outcome);
        assertTrue(waitFor(outcome::done));
        assertEquals("影院不存在", outcome.failure);
    }

    @Test
    public void staleSessionLogsInAndRetriesOnce() throws Exception {
        // Maps the tid to account "1" on the server and registers a stale session id with that
        // tid, so the account call starts from the old session.
        backend.server.object("tids").put("tid-of-demo", "1");
        Mcop.instance(app()).registerSessionInfo("stale-sid", "tid-of-demo");
        // Clears the call log so that only calls made through getAccount are counted.
        backend.server.calls.clear();
        AccountService accounts = ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
        Outcome<AccountMo> outcome = new Outcome<>();
        accounts.getAccount(hashCode(), outcome);
        assertTrue(waitFor(outcome::done));
        assertEquals("Demo", outcome.successes.get(0).nickname);
        // The expected sequence is the account call first, exactly one security call, and the
        // account call again last. That shows one login and one retry.
        assertEquals("ykse.account.getAccountBySid", backend.server.calls.get(0));
        assertEquals("ykse.account.getAccountBySid", backend.server.calls.get(backend.server.calls.size() - 1));
        assertEquals(1, backend.server.calls.stream().filter(a -> a.startsWith("ykse.security.")).count());
    }

    @Test
    public void serverDownGivesNetworkFailureMessage() throws Exception {
        // With the server stopped, the failure must carry the client's own network-failure text
        // rather than a server message.
        backend.server.stop();
        Outcome<List<FilmSimpleMo>> hot = new Outcome<>();
        films().getFilmSimpleList(hashCode(), new FilmSimpleListRequestMo("310100", ""), hot);
        assertTrue(waitFor(hot::done));
        assertEquals(ShawshankResponse.getNetWorkFailMessage(), hot.failure);
    }

    @Test
    public void newerCallOfSameTypeCancelsOlder() throws Exception {
        // A 300 ms delay keeps the older call open while the newer one is sent.
        backend.server.delayMillis = 300;
        Outcome<List<FilmSimpleMo>> older = new Outcome<>();
        Outcome<List<FilmSimpleMo>> newer = new Outcome<>();
        films().getFilmSimpleList(hashCode(), new FilmSimpleListRequestMo("310100", ""), older);
        films().getFilmSimpleList(hashCode(), new FilmSimpleListRequestMo("310100", ""), newer);
        assertTrue(waitFor(newer::done));
        // The return value is ignored. This only gives the older call up to 800 ms to deliver
        // before asserting that it never did.
        waitFor(older::done, 800);
        assertEquals(Arrays.asList(false, true), Arrays.asList(older.done(), newer.done()));
    }
}
