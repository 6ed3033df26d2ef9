/*
 * Robolectric tests of the discovery pages, settings feedback and the Weex setting module, built
 * on CardTest's login, start, tap, waitFor and toast helpers. Each test walks one path: from the
 * main screen's discovery tab to the article list and an article, a comment posted through
 * SubCommentPresenter, feedback sent from the settings page, or the push switch toggled through a
 * WXSDKInstance. Outcomes are checked through the started Intents, toasts, the calls the test
 * backend records and the rows it stores.
 */
package com.quanonix.ticket.discovery;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.SubCommentPresenter;
import com.quanonix.ticket.app.presenter.helper.PushAlarms;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.membercard.ArticleCommentViewModel;
import com.quanonix.ticket.app.presenter.membercard.ArticleListViewModel;
import com.quanonix.ticket.app.ui.activity.ArticleListActivity;
import com.quanonix.ticket.app.ui.activity.ProblemCommitSuccessActivity;
import com.quanonix.ticket.app.ui.activity.ProblemFeedbackActivity;
import com.quanonix.ticket.app.ui.activity.SettingActivity;
import com.quanonix.ticket.cards.CardTest;
import com.quanonix.ticket.factory.TicketFactory;
import com.taobao.weex.WXSDKInstance;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Articles, feedback from the settings page, and the Weex setting module. */
public class DiscoveryJobsTest extends CardTest {

    @Test
    public void discoveryTabsShowMoreOpensTheArticleListWhoseRowsShowAndOpenTheirArticle() throws Exception {
        login();
        android.support.v4.app.FragmentActivity main = (android.support.v4.app.FragmentActivity) start(new Intent(app(), com.quanonix.ticket.app.ui.activity.NewMainActivity.class));
        // The third child of the tab host is tapped, and the discovery fragment is then found by
        // its tag "discovery".
        tap(((android.view.ViewGroup) main.findViewById(R.id.layout_tab_host)).getChildAt(2));
        android.support.v7.widget.RecyclerView rows = ((com.quanonix.ticket.app.ui.fragment.DiscoveryNewFragment) main.getSupportFragmentManager().findFragmentByTag("discovery")).binding.recyclerView;
        // A one-element array lets the lambda below record a view, since a lambda can only capture
        // effectively final locals.
        android.view.View[] more = new android.view.View[1];
        assertTrue(waitFor(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the list's end, as a finger would scroll
            // Each pass scans the drawn rows and keeps the last one bound as ItemListView; waitFor
            // repeats the scroll and scan until such a row is drawn.
            for (int i = 0; i < rows.getChildCount(); i++) {
                more[0] = android.databinding.DataBindingUtil.getBinding(rows.getChildAt(i)) instanceof com.quanonix.ticket.binding.ItemListView ? rows.getChildAt(i) : more[0];
            }
            return more[0] != null;
        }));
        // The found row's first child must read show_more before it is tapped.
        assertEquals(app().getString(R.string.show_more), ((android.widget.TextView) ((android.view.ViewGroup) more[0]).getChildAt(0)).getText().toString());
        tap(more[0]);
        Intent next = nextStarted();
        assertEquals(ArticleListActivity.class.getName(), next.getComponent().getClassName());
        ArticleListActivity page = (ArticleListActivity) start(next);
        ArticleListViewModel list = page.binding.getViewModel();
        assertTrue(waitFor(() -> list.articles.get().items.size() == 3));
        // The article rows are the ListView that is the third child of the page's root; the test
        // waits until the view model holds three items and the list has drawn three rows.
        android.widget.ListView shown = (android.widget.ListView) ((android.view.ViewGroup) page.binding.getRoot()).getChildAt(2);
        assertTrue(waitFor(() -> shown.getChildCount() == 3));
        com.quanonix.ticket.binding.RecycleArticleItemBinding first = android.databinding.DataBindingUtil.getBinding(shown.getChildAt(0));
        assertEquals("新片速递", first.titleView.getText().toString());
        // The first row must show its title and hold an image drawable, not just carry data.
        assertTrue(first.titleView.isShown() && first.articleImage.getDrawable() != null);
        tap(first.titleView);
        next = nextStarted();
        assertEquals(com.quanonix.ticket.app.ui.activity.ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        android.app.Activity article = start(next);
        assertTrue(waitFor(() -> article.findViewById(R.id.tv_title) != null));
        // The detail page's title must match the row's title, so the tapped row's article is the
        // one opened.
        assertEquals("新片速递", ((android.widget.TextView) article.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void articleCommentNeedsTextAndHangsOnTheArticle() throws Exception {
        login();
        android.app.Activity page = open(TicketFactory.getNewArticleDetail(), ArticleIntentBuilder.create().setArticleId("art1"));
        assertTrue(called("ykse.discovery.getArticleInfo"));
        // The presenter and view model are wired to each other by hand on the opened page before
        // any comment is posted.
        SubCommentPresenter comments = new SubCommentPresenter(page, "art1");
        ArticleCommentViewModel article = new ArticleCommentViewModel();
        article.setView(comments);
        comments.setViewModel(article);

        // An empty comment is refused with a toast and never reaches saveSubComment.
        comments.postComment("");
        assertEquals("请填写评论", toastText());
        assertFalse(backend.server.calls.contains("ykse.comment.saveSubComment"));

        comments.postComment("worth reading");
        assertTrue(waitFor(() -> article.getComments().size() == 1));
        // The saved row is found by its content and must carry targetId art1, the article the
        // presenter was given.
        assertEquals("art1", backend.server.find("subComments", "content", "worth reading").getString("targetId"));
    }

    @Test
    public void feedbackFromSettingsIsStoredAndThanked() throws Exception {
        login();
        SettingActivity settings = (SettingActivity) start(new Intent(app(), SettingActivity.class));
        settings.findViewById(R.id.as_problem_layout).performClick();
        ProblemFeedbackActivity page = (ProblemFeedbackActivity) start(nextStarted());
        android.view.View submit = page.binding.header.mTitleView; // the header's "Submit"
        assertEquals(app().getString(R.string.problem_submit), ((android.widget.TextView) submit).getText().toString());

        // A three-letter text padded with spaces is refused with problem_input_tip, and no call is
        // recorded.
        page.binding.contentEdit.setText("  bad  ");
        submit.performClick();
        assertEquals(app().getString(R.string.problem_input_tip), toastText());
        assertFalse(backend.server.calls.contains("ykse.comment.saveSubComment"));

        // Longer text is accepted and stored as one feedbacks row with its surrounding spaces
        // removed.
        page.binding.contentEdit.setText("  the seat map loads slowly  ");
        submit.performClick();
        assertTrue(waitFor(() -> backend.server.table("feedbacks").size() == 1));
        JSONObject row = backend.server.table("feedbacks").getJSONObject(0);
        assertEquals("the seat map loads slowly", row.getString("content"));
        // The Intent is kept in a one-element array because it is assigned inside the lambda
        // passed to waitFor.
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        assertEquals(ProblemCommitSuccessActivity.class.getName(), next[0].getComponent().getClassName());
        // The thank-you page is started from a new Intent, and the first child of its root must
        // read commit_success.
        ProblemCommitSuccessActivity thanks = (ProblemCommitSuccessActivity) start(new Intent(app(), ProblemCommitSuccessActivity.class));
        assertEquals(app().getString(R.string.commit_success), ((android.widget.TextView) ((android.view.ViewGroup) thanks.binding.getRoot()).getChildAt(0)).getText().toString());
    }

    @Test
    public void weexSettingPageTogglesPush() throws Exception {
        // No login is done here; the Weex instance uses the settings page as its context.
        SettingActivity page = (SettingActivity) start(new Intent(app(), SettingActivity.class));
        WXSDKInstance weex = new WXSDKInstance(page);
        // setPushOpen with false, then true, must turn PushAlarms' push flag off and back on.
        weex.callModule("setting", "setPushOpen", false);
        assertFalse(PushAlarms.isPushEnabled());
        weex.callModule("setting", "setPushOpen", true);
        assertTrue(PushAlarms.isPushEnabled());
    }
}
