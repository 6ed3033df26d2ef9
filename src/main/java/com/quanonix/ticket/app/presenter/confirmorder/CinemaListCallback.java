/*
 * Handles the cinema list request for CinemaListPresenter. It shows a loading dialog when the
 * request starts and renders cached or fresh cinemas. On failure it cancels the dialog and reports
 * the error. A non-empty fresh result is also saved to AppPreferences together with the selected
 * city code. FilmListPresenter.buyTicket later compares that city code to decide whether a lone
 * saved cinema can be used directly.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

class CinemaListCallback implements ResultCallback<List<CinemaMo>> {
	final CinemaListPresenter presenter;
	
	CinemaListCallback(CinemaListPresenter cinemaListPresenter) {
		this.presenter = cinemaListPresenter;
	}

	@Override
	public void onStart() {
		if (this.presenter.isViewAttached()) {
			((FCinemaListVInterface) this.presenter.getView())
					.showLoadingDialog(this.presenter.loadingText);
		}
	}

	@Override
	public void onCache(boolean fromCache, List<CinemaMo> cinemas) {
		if ((this.presenter.isViewAttached()) 
				&& (fromCache)) {
			this.presenter.showCinemas(cinemas);
			((FCinemaListVInterface) this.presenter.getView())
					.cancelLoadingDialog();
		}
	}

	@Override
	public void onSuccess(List<CinemaMo> cinemas) {
		// Only a non-empty list replaces the stored cinemas, city code and filter data, so a null
		// or empty response leaves the previous stored list in place. The view below is still
		// updated in every case.
		if ((cinemas != null) && (cinemas.size() > 0)) {
			AppPreferences.setCurrentCinemaListCityCode(AppPreferences
					.getSelectCityCode());
			List<CinemaVo> cinemaVos = toCinemaVos(cinemas);
			// This cast holds because toCinemaVos always builds an ArrayList.
			AppPreferences
					.setCurrentCinemaList((ArrayList<CinemaVo>) cinemaVos);
			presenter.buildFilterData(cinemas);
		}
		if (presenter.isViewAttached()) {
			this.presenter.showCinemas(cinemas);
			((FCinemaListVInterface) this.presenter.getView())
					.cancelLoadingDialog();
		}
	}
	
	List<CinemaVo> toCinemaVos(List<CinemaMo> cinemas){
		// Builds one CinemaVo per CinemaMo, in the same order. The list is presized to the input.
		List<CinemaVo> list = new ArrayList<CinemaVo>(cinemas.size());
		for(CinemaMo cinemaMo : cinemas){
			list.add(new CinemaVo(cinemaMo));
		}
		return list;
	}

	@Override
	public void onFail(int errorType, int errorCode, String message) {
		if (this.presenter.isViewAttached()) {
			((FCinemaListVInterface) this.presenter.getView())
					.cancelLoadingDialog();
			// The server message appears as a tip only when it is not empty. The error built from
			// noCinemaText is shown either way.
			if (!(AppUtils.getInstance().isEmpty((Object)message))) {
				((FCinemaListVInterface) this.presenter.getView())
						.showTips(message);
			}
			((FCinemaListVInterface) this.presenter.getView()).showError(
					new Exception(this.presenter.noCinemaText), false);
		}
	}
}
