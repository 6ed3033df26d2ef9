/*
 * Declares the film detail view that a presenter drives. It receives the film through initView and
 * setFilmDetailData, and a comment list together with its total count. It toggles the buy,
 * want-to-see and comment buttons and shows a separate no-data state for the detail and for the
 * comments. It navigates to a comment reply, comment editing or a Bundle-described page, and
 * getActivityName returns a name to the presenter.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

import java.util.List;

public interface AFilmDetailVInterface extends MvpLceView{

    void initView(FilmSimpleVo filmVo);
    void showFilmDetail();
    void showBuyTicketBtn();
    void showWantToSee();
    void showCommentList();
    void showLoadingCommentList();
    void showNoFilmDetailData();
    void showNoCommentListData();
    void setFilmDetailData(FilmSimpleVo filmVo);
    void setCommentListData(List<FilmCommentVo> commentList, int commentNum);
    void showLoadingDialog(String msg);
    void cancelLoadingDialog();
    void showTips(String msg);
    void skipToFilmCommentReply(FilmCommentVo commentVo);
    void showCommentBtn(boolean hasSeenFilm);
    void showCommentTipsDialog();
    void pageSkip(Bundle bundle);
    String getActivityName();
    void skipToEditComment(FilmCommentVo nullVo, FilmSimpleVo filmVo);
}
