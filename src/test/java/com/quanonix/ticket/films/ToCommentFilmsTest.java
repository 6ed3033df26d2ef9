/*
 * Seeds a paid order for a schedule of film 101 and opens the list of films still to comment, with
 * a growth value of 5 in its intent. It checks the single row's label and watched day against the
 * seed's values. It then checks that choosing the row opens the comment page for film 101.
 */
package com.quanonix.ticket.films;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentIntents;
import com.quanonix.ticket.app.presenter.intent.GrowthValueBuilder;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.FilmCommentActivity;
import com.quanonix.ticket.app.ui.activity.ToCommentFilmsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Films the user has a paid ticket for and no comment on yet; choosing one opens the comment page. */
public class ToCommentFilmsTest extends FilmsTest {

    @Test
    public void listsSeenFilmsAndOpensTheCommentPage() throws Exception {
        login();
        // A PAID order by account "1", the one login() signs in as, is what puts film 101 on the
        // list.
        JSONObject order = new JSONObject();
        order.put("orderId", "T1");
        order.put("accountId", "1");
        order.put("orderStatus", "PAID");
        order.put("scheduleId", backend.server.find("schedules", "filmId", "101").getString("scheduleId"));
        backend.server.table("orders").add(order);
        Intent intent = GrowthValueBuilder.create().setGrowthValue("5").getIntent().setClass(app(), ToCommentFilmsActivity.class);
        ListView list = ((ToCommentFilmsActivity) start(intent)).binding.listView;
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        FilmSimpleVo shown = (FilmSimpleVo) list.getAdapter().getItem(0);
        // Only the first two characters are compared, so the label may carry more text after "+5".
        assertEquals("+5", shown.getGrowthValueLabel().substring(0, 2));
        // The watched day is the schedule's showTime formatted as yyyy-MM-dd in the JVM's default
        // time zone.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(backend.server.find("schedules", "filmId", "101").getLongValue("showTime")));
        assertTrue(shows(list.getAdapter().getView(0, null, list), app().getString(com.quanonix.ticket.R.string.film_watched_time, day)));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = nextStarted();
        assertEquals(FilmCommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", FilmCommentIntents.parse(next).film.getFilmId());
    }
}
