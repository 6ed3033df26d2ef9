/*
 * Seeds the user's comments and the replies or likes on them into backend.server, opens the
 * message list activity directly and checks what it lists and which comment a row opens. row adds
 * one table row from alternating name and value strings. Each test seeds before starting the
 * activity, so the first load already sees the rows.
 */
package com.quanonix.ticket.films;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentIntents;
import com.quanonix.ticket.app.ui.activity.FilmCommentReplyActivity;
import com.quanonix.ticket.app.ui.activity.MyMessageActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Replies to and likes of the user's own comments; a reply opens the comment it answers. */
public class MyMessageTest extends FilmsTest {

    /**
     * Reads the arguments as name, value pairs. An odd count makes pairs[i + 1] run past the array
     * and throw.
     */
    private void row(String table, String... pairs) {
        JSONObject row = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put(pairs[i], pairs[i + 1]);
        }
        backend.server.table(table).add(row);
    }

    @Test
    public void aReplyOnTheSecondPageOpensItsOwnComment() throws Exception {
        login();
        row("comments", "commentId", "700", "filmId", "101", "accountId", "1", "rate", "8", "content", "Mine", "createTime", "1764591000000");
        row("comments", "commentId", "710", "filmId", "102", "accountId", "1", "rate", "6", "content", "Also mine", "createTime", "1764591000000");
        // Reply 711 is older than every reply to 700, whose times run from 1764593000000 to
        // 1764593000009. With the test's expected newest-first order, those ten fill the first
        // page and 711 is left for the second.
        row("subComments", "subCommentId", "711", "targetId", "710", "accountId", "9001", "content", "Oldest", "createTime", "1764592000000");
        for (int i = 0; i < 10; i++) {
            row("subComments", "subCommentId", "72" + i, "targetId", "700", "accountId", "9001", "content", "Re " + i, "createTime", "176459300000" + i);
        }
        ListView list = ((MyMessageActivity) start(new Intent(app(), MyMessageActivity.class))).binding.commentList;
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() == 10));
        // Position 10 is the footer after the ten rows. Clicking it loads the next page, which
        // holds one more row.
        list.getAdapter().getView(10, null, list).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 11));
        list.performItemClick(list.getAdapter().getView(10, null, list), 10, 10);
        // The eleventh row must open comment 710, the one reply 711 answers, not comment 700.
        assertEquals("710", FilmCommentIntents.parse(nextStarted()).filmComment.getCommentId());
    }

    @Test
    public void showsRepliesAndOpensTheComment() throws Exception {
        login();
        row("comments", "commentId", "700", "filmId", "101", "accountId", "1", "rate", "8", "content", "Mine", "createTime", "1764591000000");
        row("subComments", "subCommentId", "701", "targetId", "700", "accountId", "9001", "content", "Agreed", "createTime", "1764592000000");
        row("likes", "targetType", "FILM_COMMENT", "targetId", "700", "accountId", "9001", "createTime", "1764593000000");
        MyMessageActivity page = (MyMessageActivity) start(new Intent(app(), MyMessageActivity.class));
        ListView list = page.binding.commentList;
        // One reply and one like on comment 700 are expected as two rows, and row 1 must name film
        // "River of Stars".
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() == 2));
        assertTrue(shows(list.getAdapter().getView(1, null, list), app().getString(R.string.remind_message, "River of Stars")));
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent reply = nextStarted();
        assertEquals(FilmCommentReplyActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals("700", FilmCommentIntents.parse(reply).filmComment.getCommentId());
    }
}
