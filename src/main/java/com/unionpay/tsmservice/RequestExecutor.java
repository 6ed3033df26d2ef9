/*
 * Runs one request against a TsmServiceClient. The service, an operation code, the request params
 * and the callbacks are stored at construction, and execute() does the work. execute() first makes
 * two calls to the service, passing the values between them through IUPJniInterface helpers, and
 * then stores the result with those helpers. Only after that does it pick the service method that
 * matches the operation code. The first nonzero error code from any step is returned, so a failure
 * early on skips the request entirely.
 */
package com.unionpay.tsmservice;

import android.content.Context;
import android.os.RemoteException;

import com.unionpay.tsmservice.request.AppDataUpdateRequestParams;
import com.unionpay.tsmservice.request.AppDeleteRequestParams;
import com.unionpay.tsmservice.request.AppDownloadApplyRequestParams;
import com.unionpay.tsmservice.request.AppDownloadRequestParams;
import com.unionpay.tsmservice.request.AppLockRequestParams;
import com.unionpay.tsmservice.request.AppUnlockRequestParams;
import com.unionpay.tsmservice.request.CheckSSamsungPayRequestParams;
import com.unionpay.tsmservice.request.CloseChannelRequestParams;
import com.unionpay.tsmservice.request.ECashTopUpRequestParams;
import com.unionpay.tsmservice.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.request.ExecuteCmdRequestParams;
import com.unionpay.tsmservice.request.GetAccountBalanceRequestParams;
import com.unionpay.tsmservice.request.GetAccountInfoRequestParams;
import com.unionpay.tsmservice.request.GetAppDetailRequestParams;
import com.unionpay.tsmservice.request.GetAppListRequestParams;
import com.unionpay.tsmservice.request.GetAppStatusRequestParams;
import com.unionpay.tsmservice.request.GetAssociatedAppRequestParams;
import com.unionpay.tsmservice.request.GetCardInfoBySpayRequestParams;
import com.unionpay.tsmservice.request.GetCardInfoRequestParams;
import com.unionpay.tsmservice.request.GetDefaultCardRequestParams;
import com.unionpay.tsmservice.request.GetSMSAuthCodeRequestParams;
import com.unionpay.tsmservice.request.GetSeAppListRequestParams;
import com.unionpay.tsmservice.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.request.GetTransElementsRequestParams;
import com.unionpay.tsmservice.request.GetTransRecordRequestParams;
import com.unionpay.tsmservice.request.HideAppApplyRequestParams;
import com.unionpay.tsmservice.request.InitRequestParams;
import com.unionpay.tsmservice.request.OpenChannelRequestParams;
import com.unionpay.tsmservice.request.RequestParams;
import com.unionpay.tsmservice.request.SendApduRequestParams;
import com.unionpay.tsmservice.request.SetDefaultCardRequestParams;
import com.unionpay.tsmservice.utils.IUPJniInterface;

public class RequestExecutor {
	private TsmServiceClient service;
	/**
	 * Every constructor overwrites this value. -1 matches no case in execute(), so it would fall
	 * through to the default branch.
	 */
	private int operationType = -1;
	private RequestParams params;
	private ResultCallback callback;
	private ProgressCallback listener;
	private int timeout = 1000;

	/**
	 * The shorter constructors chain into the full one and fill in the missing arguments. params
	 * and listener default to null, and timeout defaults to 1000.
	 */
	public RequestExecutor(TsmServiceClient service, int operationType, ResultCallback callback) {
		this(service, operationType, null, callback);
	}
	
	public RequestExecutor(TsmServiceClient service, int operationType, RequestParams params, ResultCallback callback) {
		this(service, operationType, params, callback, null);
	}
	
	public RequestExecutor(TsmServiceClient service, int operationType, RequestParams params, ResultCallback callback, ProgressCallback listener) {
		this(service, operationType, params, callback, listener, 1000);
	}
	
	public RequestExecutor(TsmServiceClient service, int operationType, RequestParams params, ResultCallback callback, ProgressCallback listener, int timeout) {
		this.service = service;
		this.operationType = operationType;
		this.params = params;
		this.callback = callback;
		this.listener = listener;
		this.timeout = timeout;
	}
	
	/**
	 * Returns 0 or the service's error code. The key steps must succeed before the request is
	 * sent.
	 */
	public int execute() throws RemoteException {
		int errorCode = 0;
		// Exchange session keys with the service before dispatching the request
		String[] outEncryptKeyPair = new String[1];
		errorCode = service.getStringList(1000, outEncryptKeyPair);
		if (errorCode != 0) {
			return errorCode;
		}
		
		// The first reply is combined with the value from IUPJniInterface.mSK(), and the result is
		// sent back to the service as the name for the second lookup.
		String encryptKeyA = IUPJniInterface.rER(outEncryptKeyPair[0], IUPJniInterface.mSK());
		errorCode = service.getStringListByName(encryptKeyA, outEncryptKeyPair);
		if (errorCode != 0) {
			return errorCode;
		}
		
		String encryptKeyB = IUPJniInterface.dMG(outEncryptKeyPair[0]);
		IUPJniInterface.sSK(encryptKeyB);
		// The package-scoped step needs a Context, so it is skipped when the client has none. The
		// request still proceeds in that case.
		Context context = service.getContext();
		if (context != null) {
			IUPJniInterface.uSKT(context.getPackageName(), encryptKeyB);
		}
		
		// Each code casts params to that operation's request type. If the type does not match, a
		// ClassCastException is thrown. A null params passes the cast and reaches the service as
		// null. For example, code 22 casts to SendApduRequestParams and calls sendApdu.
		switch (operationType) {
		case 0: {
			errorCode = service.init((InitRequestParams)params, callback);
			break;
		}
		case 1: {
			errorCode = service.getAssociatedApp((GetAssociatedAppRequestParams)params, callback);
			break;
		}
		case 2: {
			errorCode = service.getAppList((GetAppListRequestParams)params, callback);
			break;
		}
		case 3: {
			errorCode = service.getSeAppList((GetSeAppListRequestParams)params, callback);
			break;
		}
		case 4: {
			errorCode = service.getAppDetail((GetAppDetailRequestParams)params, callback);
			break;
		}
		case 5: {
			errorCode = service.getAppStatus((GetAppStatusRequestParams)params, callback);
			break;
		}
		case 6: {
			errorCode = service.getCardInfo((GetCardInfoRequestParams)params, callback);
			break;
		}
		case 7: {
			errorCode = service.getAccountInfo((GetAccountInfoRequestParams)params, callback);
			break;
		}
		case 8: {
			errorCode = service.getAccountBalance((GetAccountBalanceRequestParams)params, callback);
			break;
		}
		case 9: {
			errorCode = service.getTransElements((GetTransElementsRequestParams)params, callback);
			break;
		}
		case 10: {
			errorCode = service.getTransRecord((GetTransRecordRequestParams)params, callback);
			break;
		}
		case 11: {
			errorCode = service.getSmsAuthCode((GetSMSAuthCodeRequestParams)params, callback);
			break;
		}
		case 12: {
			errorCode = service.getSeId((GetSeIdRequestParams)params, callback);
			break;
		}
		case 13: {
			errorCode = service.getDefaultCard((GetDefaultCardRequestParams)params, callback);
			break;
		}
		case 14: {
			errorCode = service.setDefaultCard((SetDefaultCardRequestParams)params, callback);
			break;
		}
		case 15: {
			errorCode = service.applyAppDownload((AppDownloadApplyRequestParams)params, callback);
			break;
		}
		case 16: {
			// Codes 16, 17, 18 and 25 are the only ones that also forward the ProgressCallback.
			// Every other operation gets just the result callback.
			errorCode = service.downloadApp((AppDownloadRequestParams)params, callback, listener);
			break;
		}
		case 17: {
			errorCode = service.deleteApp((AppDeleteRequestParams)params, callback, listener);
			break;
		}
		case 18: {
			errorCode = service.updateAppData((AppDataUpdateRequestParams)params, callback, listener);
			break;
		}
		case 19: {
			errorCode = service.eCashTopUp((ECashTopUpRequestParams)params, callback);
			break;
		}
		case 20: {
			errorCode = service.openChannel((OpenChannelRequestParams)params, callback);
			break;
		}
		case 21: {
			errorCode = service.closeChannel((CloseChannelRequestParams)params, callback);
			break;
		}
		case 22: {
			errorCode = service.sendApdu((SendApduRequestParams)params, callback);
			break;
		}
		case 23: {
			errorCode = service.encryptData((EncryptDataRequestParams)params, callback);
			break;
		}
		case 24: {
			errorCode = service.applyHideApp((HideAppApplyRequestParams)params, callback);
			break;
		}
		case 25: {
			errorCode = service.executeCmd((ExecuteCmdRequestParams)params, callback, listener);
			break;
		}
		case 26: {
			errorCode = service.lockApp((AppLockRequestParams)params, callback);
			break;
		}
		case 27: {
			errorCode = service.unlockApp((AppUnlockRequestParams)params, callback);
			break;
		}
		case 28: {
			errorCode = service.getCardInfoBySpay((GetCardInfoBySpayRequestParams)params, callback);
			break;
		}
		case 29: {
			errorCode = service.checkSamsungPay((CheckSSamsungPayRequestParams)params, callback);
			break;
		}
		// An unknown code makes no service call after the key steps, and execute() returns 0.
		default:
			break;
		}
		
		return errorCode;
	}
}
