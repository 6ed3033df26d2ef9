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
    public void articleListShowsEveryTypeOfArticle() throws Exception {
        login();
        ArticleListActivity page = (ArticleListActivity) start(new Intent(app(), ArticleListActivity.class));
        ArticleListViewModel list = page.binding.getViewModel();
        assertTrue(waitFor(() -> list.articles.get().items.size() == 3));
    }

    @Test
    public void articleCommentNeedsTextAndHangsOnTheArticle() throws Exception {
        login();
        android.app.Activity page = open(TicketFactory.getNewArticleDetail(), ArticleIntentBuilder.create().setArticleId("art1"));
        assertTrue(called("ykse.discovery.getArticleInfo"));
        SubCommentPresenter comments = new SubCommentPresenter(page, "art1");
        ArticleCommentViewModel article = new ArticleCommentViewModel();
        article.setView(comments);
        comments.setViewModel(article);

        comments.showTitle("");
        assertEquals("请填写评论", toastText());
        assertFalse(backend.server.calls.contains("ykse.comment.saveSubComment"));

        comments.showTitle("worth reading");
        assertTrue(waitFor(() -> article.getComments().size() == 1));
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

        page.binding.contentEdit.setText("  bad  ");
        submit.performClick();
        assertEquals(app().getString(R.string.problem_input_tip), toastText());
        assertFalse(backend.server.calls.contains("ykse.comment.saveSubComment"));

        page.binding.contentEdit.setText("  the seat map loads slowly  ");
        submit.performClick();
        assertTrue(waitFor(() -> backend.server.table("feedbacks").size() == 1));
        JSONObject row = backend.server.table("feedbacks").getJSONObject(0);
        assertEquals("the seat map loads slowly", row.getString("content"));
        assertEquals(ProblemCommitSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        ProblemCommitSuccessActivity thanks = (ProblemCommitSuccessActivity) start(new Intent(app(), ProblemCommitSuccessActivity.class));
        assertEquals(app().getString(R.string.commit_success), ((android.widget.TextView) ((android.view.ViewGroup) thanks.binding.getRoot()).getChildAt(0)).getText().toString());
    }

    @Test
    public void weexSettingPageTogglesPush() throws Exception {
        SettingActivity page = (SettingActivity) start(new Intent(app(), SettingActivity.class));
        WXSDKInstance weex = new WXSDKInstance(page);
        weex.callModule("setting", "setPushOpen", false);
        assertFalse(PushAlarms.isPushEnabled());
        weex.callModule("setting", "setPushOpen", true);
        assertTrue(PushAlarms.isPushEnabled());
    }
}
