/*
 * Pairs a BaseRequest, null until set, with a presenter class that defaults to
 * ModifyPasswordPresenter; both fields carry @FieldMarker.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldMarker;
import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.membercard.ChangePasswordViewModel;
import com.quanonix.ticket.app.presenter.membercard.ModifyPasswordPresenter;
import com.quanonix.ticket.common.shawshank.BaseRequest;

@TypeMarker
public class ServiceRequestConfig {
	@FieldMarker
	public BaseRequest request;
	/**
	 * Any class assigned here must be a subtype of ChangePasswordViewModel, as the default
	 * ModifyPasswordPresenter is.
	 */
	@FieldMarker
	public Class<? extends ChangePasswordViewModel> presenterClass = ModifyPasswordPresenter.class;
}
