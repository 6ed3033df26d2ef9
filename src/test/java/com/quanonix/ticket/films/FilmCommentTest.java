/*
 * Exercises the film comment screens against the test backend: writing, editing and deleting a
 * comment, refusing a blank one, and replying to another account's comment. commentPage opens the
 * comment screen for film 101, with or without an existing comment. submit fills the text and
 * rating, then taps the header's send icon. mine finds account 1's row in the server's comments
 * table, so each step can be checked on the server. The reply tests open the reply screen for
 * comment 501 and watch both the subComments table and the list.
 */
package com.quanonix.ticket.films;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentIntents;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.FilmCommentActivity;
import com.quanonix.ticket.app.ui.activity.FilmCommentReplyActivity;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.binding.ActivityCommentReplyBinding;
import com.quanonix.ticket.binding.FilmCommentBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Comments: writing, editing and removing one's own, an empty one refused, replying to another's. */
public class FilmCommentTest extends FilmsTest {

    /**
     * The film comes from the server's films table, converted to the model and then the view
     * model; a null comment opens the screen to write a new one.
     */
    private FilmCommentActivity commentPage(FilmCommentVo comment) throws Exception {
        FilmSimpleVo film = new FilmSimpleVo(JSON.toJavaObject(backend.server.find("films", "filmId", "101"), FilmSimpleMo.class));
        Intent intent = FilmCommentIntents.create().withFilmSimple(film).withFilmComment(comment).getIntent();
        // The intent from the builder names no class, so FilmCommentActivity is set here.
        return (FilmCommentActivity) start(intent.setClass(app(), FilmCommentActivity.class));
    }

    private JSONObject mine() {
        // Returns account 1's first comment, or null once it has none, which is how a deletion is
        // checked.
        for (Object o : backend.server.table("comments")) {
            if ("1".equals(((JSONObject) o).getString("accountId"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The header's parts: its left icon (the submit), its centre and right texts. */
    private static android.widget.TextView header(Activity page, int index) {
        // Children are taken by position: 0 the send icon, 2 the right text; reordering the header
        // breaks both lookups.
        return (android.widget.TextView) ((android.view.ViewGroup) page.findViewById(R.id.afc_header)).getChildAt(index);
    }

    private void submit(FilmCommentActivity page, String text, float stars) {
        FilmCommentBinding b = page.binding;
        b.tvFilmComment.setText(text);
        b.rbFilmCommentRating.setRating(stars);
        // Confirms that child 0 really is the send icon before tapping it.
        assertEquals(app().getString(R.string.comment_send), header(page, 0).getText().toString());
        tap(header(page, 0));
    }

    @Test
    public void writesEditsAndRemovesOwnComment() throws Exception {
        login();
        FilmCommentActivity page = commentPage(null);
        submit(page, "Loved it", 4);
        assertTrue(waitFor(() -> mine() != null && page.isFinishing()));
        // Four stars are stored as "8.0", twice the star count: 4 × 2 = 8.0.
        assertEquals("8.0", mine().getString("rate"));

        // The saved row, read back from the server, opens the edit screen, which must show the
        // saved text.
        FilmCommentVo own = new FilmCommentVo(JSON.toJavaObject(mine(), FilmCommentMo.class));
        FilmCommentActivity edit = commentPage(own);
        assertEquals("Loved it", edit.binding.tvFilmComment.getText().toString());
        submit(edit, "Even better the second time", 5);
        // The edit changes the same row: mine still finds it, now holding the new content.
        assertTrue(waitFor(() -> "Even better the second time".equals(mine().getString("content"))));

        // own was read before the edit, so its content is stale; the delete below still removes
        // the row.
        FilmCommentActivity remove = commentPage(own);
        tap(remove.binding.tvFilmCommentDelete);
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.cancel), confirm.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Cancelling closes the dialog and leaves the row on the server.
        tap(confirm.getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        assertFalse(confirm.isShowing());
        assertTrue(mine() != null);
        tap(remove.binding.tvFilmCommentDelete);
        confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(waitFor(() -> mine() == null));
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        login();
        FilmCommentActivity page = commentPage(null);
        // A new comment has nothing to delete, so the right header text must open no dialog.
        header(page, 2).performClick();
        assertNull("a new comment offers a delete", org.robolectric.shadows.ShadowDialog.getLatestDialog());
        // Two spaces count as empty: no create call reaches the server, nothing is stored and the
        // screen stays open.
        submit(page, "  ", 3);
        assertEquals(app().getString(R.string.please_fill_comment), toast());
        assertFalse(backend.server.calls.contains("ykse.comment.createFilmComment"));
        assertNull(mine());
        assertFalse(page.isFinishing());
    }

    @Test
    public void repliesToAComment() throws Exception {
        login();
        FilmCommentVo other = new FilmCommentVo(JSON.toJavaObject(backend.server.find("comments", "commentId", "501"), FilmCommentMo.class));
        Intent intent = FilmCommentIntents.create().withFilmComment(other).getIntent().setClass(app(), FilmCommentReplyActivity.class);
        Activity page = start(intent);
        ActivityCommentReplyBinding b = ((FilmCommentReplyActivity) page).binding;
        // The list loads after the screen opens, so the test polls until the original comment's
        // content is shown.
        assertTrue("the comment is not listed", waitFor(() -> shows(b.commentList, other.getContent())));
        b.replyEdit.setText("Agreed");
        assertEquals(app().getString(R.string.comment_send), b.sendButton.getText().toString());
        b.sendButton.performClick();
        assertTrue(waitFor(() -> backend.server.find("subComments", "content", "Agreed") != null));
        assertTrue("the reply is not listed", waitFor(() -> shows(b.commentList, "Agreed")));
        // The reply is stored against the id of the comment it answers.
        assertEquals("501", backend.server.find("subComments", "content", "Agreed").getString("targetId"));
    }

    @Test
    public void aReplySentAfterMoreRepliesWereLoadedListsTheFirstRepliesAgain() throws Exception {
        login();
        for (int i = 0; i < 6; i++) {
            // Ids 800 to 805 with increasing createTime give six replies to comment 501, more than
            // one page holds.
            backend.server.table("subComments").add(JSON.parseObject("{subCommentId:'80" + i + "',targetId:'501',targetType:'FILM_COMMENT',accountId:'9001',content:'Re " + i + "',createTime:'176459300000" + i + "'}"));
        }
        FilmCommentVo other = new FilmCommentVo(JSON.toJavaObject(backend.server.find("comments", "commentId", "501"), FilmCommentMo.class));
        Activity page = start(FilmCommentIntents.create().withFilmComment(other).getIntent().setClass(app(), FilmCommentReplyActivity.class));
        ActivityCommentReplyBinding b = ((FilmCommentReplyActivity) page).binding;
        assertTrue(waitFor(() -> b.commentList.getAdapter() != null && b.commentList.getAdapter().getCount() - b.commentList.getFooterViewsCount() == 6)); // the comment, then 5 replies
        // With 6 rows above the footers, position 6 is the first footer.
        b.commentList.getAdapter().getView(6, null, b.commentList).performClick(); // "load more"
        // After loading more there are 7 rows: the sixth reply has joined.
        assertTrue(waitFor(() -> b.commentList.getAdapter().getCount() - b.commentList.getFooterViewsCount() == 7));
        b.replyEdit.setText("Agreed");
        b.sendButton.performClick();
        assertTrue(waitFor(() -> backend.server.find("subComments", "content", "Agreed") != null));
        // Sending reloads the replies from the first page, so "Re 0", one of the first-page
        // replies here, must be shown again.
        assertTrue("the first replies are gone", waitFor(() -> shows(b.commentList, "Re 0")));
    }
}
