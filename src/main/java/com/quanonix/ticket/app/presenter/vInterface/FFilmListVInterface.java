/*
 * Declares the film list view, which holds hot and Comming film data and can show each set in
 * three layouts: list, gallery and NineRG. The presenter switches between the hot and Comming sets
 * and between list and second show modes. It refreshes the total count from a FilmListVo and fills
 * a banner whose items open an article or web view by URL, while other pages open by Bundle.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.FilmListVo;

import java.util.List;

public interface FFilmListVInterface extends MvpLceView {

	void refreshFilmTotalNum(FilmListVo filmList);
	void initView();
	void initListener();
	void showLoadingDialog(String str);
	void cancelLoadingDialog();
	void showTips(String str);
	void setHotFilmData(FilmListVo filmVoList);
	void setCommingFilmData(FilmListVo filmVoList);
	void showHotFilmList();
	void showCommingFilmList();
	void showHotFilmGallery();
	void showCommingFilmGallery();
	void showHotFilmNineRG();
	void showCommingFilmNineRG();
	/**
	 * Only this list-level no-data method takes the error and flag; the gallery and NineRG no-data
	 * methods take no arguments.
	 */
	void showNoFilmData(Throwable error, boolean mustShowErrorPage);
	void showNoFilmGalleryData();
	void showNoFilmNineRGData();
	void setBannerListData(List<AdVo> adVoList);
	void showBannerList();
	void showNoBannerData();
	void goToArticleDetailView(String url);
	void goToWebView(String url);
	void switchToHotFilm();
	void switchToCommingFilm();
	void switchToListMode();
	void switchToSecondShowMode();
	void refreshView();
	Activity getActivity();
	void pageSkip(Bundle data);
}
