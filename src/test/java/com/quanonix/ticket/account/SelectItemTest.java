package com.quanonix.ticket.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.ListView;

import com.quanonix.ticket.app.ui.activity.MemberCardApplyActivity;
import com.quanonix.ticket.app.ui.activity.SelectItemActivity;
import com.quanonix.ticket.binding.ListItemNormalBinding;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The one-of-a-list picker as the card application opens it for the card grade. */
public class SelectItemTest extends AccountTest {

    @Test
    public void aGradePickedInTheListGoesBackToTheApplication() throws Exception {
        logIn();
        com.quanonix.ticket.app.base.AppPreferences.setCinemaVo(new com.quanonix.ticket.app.presenter.vModel.CinemaVo(com.alibaba.fastjson.JSON.toJavaObject(
                backend.server.find("cinemas", "cinemaLinkId", "1001"), com.quanonix.ticket.biz.model.CinemaMo.class)));
        TicketFactory.getCardGrade().go(app());
        MemberCardApplyActivity apply = (MemberCardApplyActivity) follow();
        apply.binding.executePendingBindings();
        apply.binding.submitContainer.performClick();
        assertTrue(waitFor(() -> shadowOf((android.app.Application) app()).peekNextStartedActivity() != null));
        Intent opened = nextStarted();
        SelectItemActivity pick = (SelectItemActivity) start(opened);
        ListView list = pick.binding.listView;
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        ListItemNormalBinding row = DataBindingUtil.getBinding(list.getAdapter().getView(0, null, list));
        row.executePendingBindings();
        ((ViewGroup) row.getRoot()).getChildAt(0).performClick();
        ((ViewGroup) ((ViewGroup) ((ViewGroup) pick.binding.getRoot()).getChildAt(0)).getChildAt(0)).getChildAt(2).performClick(); // the header row's right side
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        shadowOf(apply).receiveResult(opened, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertTrue(waitFor(() -> apply.presenter.detailLoaded.get()));
    }
}
