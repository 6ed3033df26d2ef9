/*
 * Opens a film's detail page from the seeded film row and checks what each control on it leads to.
 * open builds the page intent from a film value and starts the activity. It then waits until the
 * name view shows the film's name, which marks the film data as loaded. Tests then click a control
 * and either read the next started intent with nextStarted or look in backend.server for what the
 * app wrote. login from FilmsTest runs first wherever the flow needs an account.
 */
package com.quanonix.ticket.films;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.intent.FilmSessionIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.FilmCommentActivity;
import com.quanonix.ticket.app.ui.activity.FilmDetailActivity;
import com.quanonix.ticket.app.ui.activity.NineGirdActivity;
import com.quanonix.ticket.app.ui.activity.PagerImageActivity;
import com.quanonix.ticket.app.ui.activity.SelectCinemaShowActivtiy;
import com.quanonix.ticket.app.ui.activity.SelectFilmShowActivity;
import com.quanonix.ticket.biz.model.FilmSimpleMo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A film's page as the film tab opens it: its data, want to see, buying, writing a comment. */
public class FilmDetailTest extends FilmsTest {

    /**
     * The wait on the name view keeps every caller from clicking before the page has its data.
     */
    private Activity open(String filmId) throws Exception {
        FilmSimpleVo film = new FilmSimpleVo(JSON.toJavaObject(backend.server.find("films", "filmId", filmId), FilmSimpleMo.class));
        Intent intent = FilmSessionIntent.newInstance().setFilm(film).getIntent().setClass(app(), FilmDetailActivity.class);
        Activity page = start(intent);
        TextView name = page.findViewById(R.id.tv_film_name);
        assertTrue(waitFor(() -> film.getFilmName().equals(name.getText().toString())));
        return page;
    }

    @Test
    public void buysAtTheCityOnlyCinemaStraightAway() throws Exception {
        login();
        ArrayList<CinemaVo> one = new ArrayList<>();
        one.add(cinema("1001"));
        // A one-entry cinema list is stored for city 310100, the code shanghai() selects. With it,
        // buying is expected to skip cinema choice and go straight to the show picker with filmId
        // "101".
        AppPreferences.setCurrentCinemaListCityCode("310100");
        AppPreferences.setCurrentCinemaList(one);
        open("101").findViewById(R.id.btn_buy_ticket).performClick();
        Intent next = nextStarted();
        assertEquals(SelectFilmShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("filmId"));
    }

    @Test
    public void buysFromTheCinemaListUnlessTheCityHasOne() throws Exception {
        login();
        // No cinema list is stored in this test, so buying is expected to open the cinema chooser
        // with the whole film value in the "film" extra.
        Activity page = open("101");
        TextView buy = page.findViewById(R.id.tv_buy_ticket);
        assertEquals(app().getString(R.string.buy_ticket), buy.getText().toString());
        // getGlobalVisibleRect is true only once the button lies within the window, so the click
        // waits until the button can be seen.
        assertTrue("the buy button is off screen", waitFor(() -> buy.getGlobalVisibleRect(new android.graphics.Rect())));
        page.findViewById(R.id.btn_buy_ticket).performClick();
        Intent next = nextStarted();
        assertEquals(SelectCinemaShowActivtiy.class.getName(), next.getComponent().getClassName());
        assertEquals("101", ((FilmSimpleVo) next.getSerializableExtra("film")).getFilmId());
    }

    @Test
    public void stillsOpenTheFilmsPhotoWall() throws Exception {
        TextView allStills = open("101").findViewById(R.id.stgimgs_detail_btn);
        // A zero height means the button has not been laid out yet. The text check confirms the
        // view is the all-stills control.
        assertTrue("no stills button on screen", waitFor(() -> shows(allStills, app().getString(R.string.film_stills_all)) && allStills.getHeight() > 0));
        allStills.performClick();
        Activity wall = start(nextStarted());
        android.widget.GridView grid = ((NineGirdActivity) wall).binding.gridView;
        assertEquals(2, grid.getAdapter().getCount());
        // Clicks grid position 1, the second still. The pager receives the full photo list and an
        // index, and the photo at that index must end with "?s2".
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent photo = nextStarted();
        assertEquals(PagerImageActivity.class.getName(), photo.getComponent().getClassName());
        assertTrue(photo.getStringArrayListExtra("photoList").get(photo.getIntExtra("position", -1)).endsWith("?s2"));
    }

    @Test
    public void actorsOpenTheirPhotoWall() throws Exception {
        Activity page = open("101");
        // Waits for the actor images to take room before clicking the actor block, whose wall is
        // expected to hold two photos.
        assertTrue("no room for the actors' photos", waitFor(() -> page.findViewById(R.id.afd_film_actor_image).getHeight() > 0));
        page.findViewById(R.id.layout_actor_info).performClick();
        NineGirdActivity wall = (NineGirdActivity) start(nextStarted());
        assertTrue(waitFor(() -> wall.binding.gridView.getAdapter() != null && wall.binding.gridView.getAdapter().getCount() == 2));
        assertTrue(wall.getIntent().getStringArrayListExtra("photoList").get(1).endsWith("?a2"));
    }

    @Test
    public void thePlayButtonPlaysTheTrailer() throws Exception {
        Activity page = open("101");
        // Builds the expected header text from the seed's showDate with the same pattern.
        // SimpleDateFormat uses the JVM's default time zone here.
        String release = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(backend.server.find("films", "filmId", "101").getLongValue("showDate")));
        assertEquals(app().getString(R.string.film_header_info_date, release), ((TextView) page.findViewById(R.id.tv_show_date)).getText().toString());
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.ifdhi_play).getVisibility());
        assertTrue("the play button has no room", waitFor(() -> page.findViewById(R.id.ifdhi_play).getHeight() > 0));
        page.findViewById(R.id.ifdhi_play).performClick();
        Intent next = nextStarted();
        assertEquals(com.quanonix.ticket.app.ui.activity.FilmTrailerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/t101.mp4", next.getStringExtra("filmTrailerSource"));
        // Starting the trailer page must not make it finish at once.
        assertTrue(!start(next).isFinishing());
        // Film 102 is expected to hide the play button.
        assertEquals(android.view.View.GONE, open("102").findViewById(R.id.ifdhi_play).getVisibility());
    }

    @Test
    public void wantToSeeIsKeptByTheServer() throws Exception {
        login();
        Activity page = open("201");
        assertTrue("want to see has no room", waitFor(() -> page.findViewById(R.id.afd_ll_want_see).getHeight() > 0));
        page.findViewById(R.id.afd_ll_want_see).performClick();
        // Want to see is stored as a row in the likes table with the film id as targetId. Once
        // that row exists, the label must switch to the wanted text.
        assertTrue(waitFor(() -> backend.server.find("likes", "targetId", "201") != null));
        TextView wanted = page.findViewById(R.id.afd_tv_want_see);
        assertTrue(waitFor(() -> app().getString(R.string.wanted_see).equals(wanted.getText().toString())));
    }

    @Test
    public void onlyATicketBuyerMayComment() throws Exception {
        login();
        // Without an order, the tap shows a dialog with cancel and buy buttons instead of opening
        // the comment page. assertNull confirms that nothing was started.
        open("101").findViewById(R.id.ll_writing_comment).performClick();
        android.app.AlertDialog tip = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.comment_tip_after_buy_ticket), org.robolectric.Shadows.shadowOf(tip).getMessage().toString());
        assertEquals(app().getString(R.string.cancel), tip.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals(app().getString(R.string.buy_ticket), tip.getButton(android.content.DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertNull(nextStarted());

        // A PAID order by account "1", the account login() signs in as, on a schedule of film 101
        // makes the user a ticket buyer for that film.
        JSONObject order = new JSONObject();
        order.put("orderId", "T1");
        order.put("accountId", "1");
        order.put("orderStatus", "PAID");
        order.put("scheduleId", backend.server.find("schedules", "filmId", "101").getString("scheduleId"));
        backend.server.table("orders").add(order);
        open("101").findViewById(R.id.ll_writing_comment).performClick();
        // peekNextStartedActivity leaves the intent queued. nextStarted on the next line can then
        // check and consume it, while write keeps it for starting.
        Intent write = org.robolectric.Shadows.shadowOf((android.app.Application) app()).peekNextStartedActivity();
        assertEquals(FilmCommentActivity.class.getName(), nextStarted().getComponent().getClassName());

        FilmCommentActivity page = (FilmCommentActivity) start(write); // written there, the own comment is listed once
        page.binding.tvFilmComment.setText("Loved it");
        page.binding.rbFilmCommentRating.setRating(4);
        ((android.view.ViewGroup) page.findViewById(R.id.ihwrt_line).getParent()).getChildAt(0).performClick();
        // Submitting writes the comment to the comments table, and the wait polls until that row
        // exists.
        assertTrue(waitFor(() -> backend.server.find("comments", "content", "Loved it") != null));
        android.widget.ListView comments = ((FilmDetailActivity) open("101")).binding.listviewComment;
        // The reopened page is expected to list two entries: the seeded comment and the new one.
        assertEquals(2, comments.getAdapter().getCount());
    }
}
