/*
 * Declares the cinema list fragment view. It receives cinemas (setCinemaVoList and setCinemaData
 * both take a CinemaVo list), banner ads, and filter and recommend items as NameCountVo lists,
 * with empty states for cinemas and banners. Banner targets open an article detail or a web view
 * by URL, other navigation goes by Bundle, and getFragmentName returns a name to the presenter.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.NameCountVo;

import java.util.List;

public interface FCinemaListVInterface extends MvpLceView {

	void initView();
	void initListener();
	void setCinemaVoList(List<CinemaVo> cinemaVoList);
	void showCinemaList();
	/**
	 * The Throwable plus mustShowErrorPage signature matches the one in
	 * ACinemaShowListByFilmIdVInterface.
	 */
	void showNoCinemaListData(Throwable error, boolean mustShowErrorPage);
	void setCinemaData(List<CinemaVo> cinemas);
	void showLoadingDialog(String str);
	void cancelLoadingDialog();
	void showTips(String str);
	void setBannerListData(List<AdVo> adVoList);
	void showBannerList();
	void showNoBannerData();
	void goToArticleDetailView(String url);
	void goToWebView(String url);
	String getFragmentName();
	void setScreenData(List<NameCountVo> filterItemList, List<NameCountVo> recommendItemList);
	void pageSkip(Bundle data);
}
