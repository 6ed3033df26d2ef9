// Stand-in for UnionPay TSM's client (not served): no TSM service exists here, so every call answers
// SERVICE_UNAVAILABLE and nothing is paid or changed.
package com.unionpay.tsmservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.unionpay.tsmservice.request.*;

public class TsmServiceClient {
    public static final int SERVICE_UNAVAILABLE = -1;

    private final Context context;
    boolean connected;
    ITsmService tsmService;
    final Handler handler = new Handler(Looper.getMainLooper(), new ServiceHandler(this));

    public TsmServiceClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    void onConnected() {
    }

    void onDisconnected() {
    }

    /**
     * Every request method below returns this code at once and never runs the ResultCallback or
     * ProgressCallback it is given, nor throws RemoteException; the real client forwards each
     * request to the bound TSM service, which answers through the callback.
     */
    private int unavailable() {
        return SERVICE_UNAVAILABLE;
    }

    /**
     * The out array is left untouched here, so a caller reads only what it already held, unlike
     * the real client, which fills it from the service.
     */
    public int getStringList(int type, String[] out) throws RemoteException {
        return unavailable();
    }

    public int getStringListByName(String name, String[] out) throws RemoteException {
        return unavailable();
    }

    public int init(InitRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int getAssociatedApp(GetAssociatedAppRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int getAppList(GetAppListRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int getSeAppList(GetSeAppListRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int getAppDetail(GetAppDetailRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int getAppStatus(GetAppStatusRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int getCardInfo(GetCardInfoRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int getAccountInfo(GetAccountInfoRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int getAccountBalance(GetAccountBalanceRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int getTransElements(GetTransElementsRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int getTransRecord(GetTransRecordRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int getSmsAuthCode(GetSMSAuthCodeRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int getSeId(GetSeIdRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int getDefaultCard(GetDefaultCardRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int setDefaultCard(SetDefaultCardRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int applyAppDownload(AppDownloadApplyRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int downloadApp(AppDownloadRequestParams params, ResultCallback callback, ProgressCallback listener) throws RemoteException {
        return unavailable();
    }

    public int deleteApp(AppDeleteRequestParams params, ResultCallback callback, ProgressCallback listener) throws RemoteException {
        return unavailable();
    }

    public int updateAppData(AppDataUpdateRequestParams params, ResultCallback callback, ProgressCallback listener) throws RemoteException {
        return unavailable();
    }

    public int eCashTopUp(ECashTopUpRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int openChannel(OpenChannelRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int closeChannel(CloseChannelRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int sendApdu(SendApduRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int encryptData(EncryptDataRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int applyHideApp(HideAppApplyRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int executeCmd(ExecuteCmdRequestParams params, ResultCallback callback, ProgressCallback listener) throws RemoteException {
        return unavailable();
    }

    public int lockApp(AppLockRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int unlockApp(AppUnlockRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int getCardInfoBySpay(GetCardInfoBySpayRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }

    public int checkSamsungPay(CheckSSamsungPayRequestParams params, ResultCallback callback) throws RemoteException {
        return unavailable();
    }
}
