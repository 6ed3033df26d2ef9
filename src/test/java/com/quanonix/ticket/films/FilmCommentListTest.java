/*
 * Drives the film comment list through its activity against backend.server. openList builds a film
 * value from the seeded film 101, starts the card-page route with a comment-list extra, checks
 * that the started intent targets the comment list and returns its list view. Tests seed rows
 * first, then poll with waitFor until the adapter reflects them, and act by tapping rows or the
 * load-more footer. rows gives the comment count without that footer.
 */
package com.quanonix.ticket.films;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.FilmCommentListActivity;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.factory.TicketFactory;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentIntents;
import com.quanonix.ticket.binding.ListitemCommentBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** All comments of a film as its page's "more" opens them, a page at a time, and liking one. */
public class FilmCommentListTest extends FilmsTest {

    /** Opens the list as the film page's "All comments" does (the page shows that control to ticket buyers). */
    private ListView openList() throws Exception {
        FilmSimpleVo film = new FilmSimpleVo(JSON.toJavaObject(backend.server.find("films", "filmId", "101"), FilmSimpleMo.class));
        TicketFactory.getCardPage().params(FilmCommentIntents.create().withFilmSimple(film)).go(app());
        Intent next = nextStarted();
        assertEquals(FilmCommentListActivity.class.getName(), next.getComponent().getClassName());
        return start(next).findViewById(R.id.listview_comment);
    }

    /**
     * Returns -1 while no adapter is set, so a waitFor on an exact count keeps polling. It leaves
     * out footer views so the load-more row is not counted as a comment.
     */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    @Test
    public void showsAllCommentsPageByPage() throws Exception {
        // Eleven clones of comment 501 plus 501 itself make twelve comments. Their ids come out
        // "600" to "609" and then "6010" for i = 10, so each one stays distinct.
        for (int i = 0; i < 11; i++) {
            JSONObject row = (JSONObject) backend.server.find("comments", "commentId", "501").clone();
            row.put("commentId", "60" + i);
            backend.server.table("comments").add(row);
        }
        ListView list = openList();
        // The first page is expected to stop at ten, leaving two for the next load.
        assertTrue(waitFor(() -> rows(list) == 10));
        list.setSelection(10); // scrolled to the end, as a finger would
        assertTrue(waitFor(() -> list.getLastVisiblePosition() == 10));
        // Children are indexed from the first visible position, so list position 10 is child 10
        // minus that. With the first visible position at 4, it is child 6.
        tap(list.getChildAt(10 - list.getFirstVisiblePosition())); // the load-more footer
        assertTrue(waitFor(() -> rows(list) == 12));
    }

    @Test
    public void likesAComment() throws Exception {
        login();
        ListView list = openList();
        // Only the seeded comment 501 exists here. The wait also needs a child view, since
        // getChildAt(0) is null before layout.
        assertTrue(waitFor(() -> rows(list) == 1 && list.getChildCount() > 0));
        // The row's tag holds its data binding, which gives direct access to the like icon and the
        // count text.
        ListitemCommentBinding row = (ListitemCommentBinding) list.getChildAt(0).getTag();
        tap(row.likeIcon); // the heart, which the like control around it takes
        assertTrue(waitFor(() -> backend.server.find("likes", "targetId", "501") != null));
        assertEquals("1", row.likeCountText.getText().toString());
        assertTrue(row.likeIcon.isSelected());
    }

    @Test
    public void likesACommentUnderAnArticle() throws Exception {
        login();
        JSONObject reply = new JSONObject();
        reply.put("subCommentId", "801");
        reply.put("targetId", "art1");
        reply.put("accountId", "9001");
        reply.put("content", "Worth reading");
        reply.put("headImgUrl", "");
        reply.put("createTime", "1764592000000");
        backend.server.table("subComments").add(reply);
        com.quanonix.ticket.factory.TicketFactory.getNewArticleDetail()
                .params(com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder.create().setArticleId("art1")).go(app());
        ListView list = ((com.quanonix.ticket.app.ui.activity.NewArticleDetailActivity) start(nextStarted())).binding.commentList;
        assertTrue("the comment is not listed", waitFor(() -> shows(list, "Worth reading")));
        // The loop stops at the first child whose subtree shows the reply text. The earlier wait
        // on the whole list ensures such a child exists.
        android.view.View row = null;
        for (int i = 0; row == null && i < list.getChildCount(); i++) {
            row = shows(list.getChildAt(i), "Worth reading") ? list.getChildAt(i) : null;
        }
        row.findViewById(R.id.item_ll_icon_like).performClick();
        assertTrue(waitFor(() -> backend.server.find("likes", "targetId", "801") != null));
        // Copied into a variable that is never reassigned, because the lambda cannot capture row,
        // which the loop reassigns.
        android.view.View liked = row;
        assertTrue("the like does not show", waitFor(() -> shows(liked, "1")));
    }
}
