/*
 * Declares the view a presenter drives to list cinemas by date. It covers building the views and
 * listeners, a horizontal date strip with a selectable item, loading dialogs, and the cinema list
 * or its empty or error state. It also receives the login status and navigates to other pages by
 * Bundle.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

public interface ACinemaShowListByFilmIdVInterface extends MvpLceView {

	void initView();
	void initListener();
	void showLoadingDialog(String str);
	void cancelLoadingDialog();
	void initShowDateHSV(List<String> dateList);
	void selectShowDateHSVItem(int position);
	void setCinemaData(List<CinemaVo> cinemas);
	void showCinemaList();
	void showNoCinemaListData(Throwable error, boolean mustShowErrorPage);
	void isLogin(boolean isLogin);
	void showDateList();
	void pageSkip(Bundle data);
	void showTips(String str);
	Activity getActivity();
}
