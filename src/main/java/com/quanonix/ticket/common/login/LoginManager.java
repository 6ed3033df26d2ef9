/*
 * Manages login state as a lazily created singleton: each loginWith* method fills a LoginRequest
 * with principal, credential and type and passes it through doLogin to a LoginServiceBase from
 * ShawshankServiceManager, while autoLogin and logout call that service with the stored autoApi
 * and accessKey. onLoginSuccess registers the session with Mcop and caches the account, which
 * getAccount and setAccount keep in memory and as JSON in preferences under KEY_CURRENT_USER.
 * Logged-in status comes only from the XState token. Listeners are one-shot: each notify call
 * dispatches to every registered listener and then empties the list, so callers register again for
 * each attempt.
 */
package com.quanonix.ticket.common.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.mcopsdk.xstate.XState;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.common.analytics2.Analytics;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.log.Logger2;
import com.quanonix.ticket.common.login.callback.LoginListener;
import com.quanonix.ticket.common.login.listener.SessionListener;
import com.quanonix.ticket.common.login.service.LoginServiceBase;
import com.quanonix.ticket.common.login.service.LoginServiceImpl;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.login.request.LoginRequest;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.ArrayList;

public class LoginManager {
	static final String TAG = LoginManager.class.getSimpleName();

	/**
	 * Set once by getInstance; the constructor is private, so all callers share this object.
	 */
	private static LoginManager instance;

	/**
	 * Waiters for the outcome of the next login; guarded by synchronizing on the list itself and
	 * emptied by notifyLoginListeners after each event.
	 */
	private ArrayList<LoginListener> loginListeners = new ArrayList<LoginListener>();
	/**
	 * Waiters for the next logout result, with the same locking and one-shot rule as
	 * loginListeners; logout adds its listener here before calling the service.
	 */
	private ArrayList<SessionListener> sessionListeners = new ArrayList<SessionListener>();

	/**
	 * Event codes dispatched by notifyLoginListeners (1xx) and notifySessionListeners (2xx); any
	 * other code notifies nobody but still clears the list.
	 */
	static final int EVENT_LOGIN_SUCCESS = 100;
	private static final int EVENT_LOGIN_CANCEL = 101;
	static final int EVENT_LOGIN_FAILURE = 102;
	static final int EVENT_SESSION_OPENED = 200;
	static final int EVENT_SESSION_CLOSED = 201;

	/**
	 * In-memory copy of the current account; null until setAccount runs or getAccount parses one
	 * successfully, and set back to null by clearLocalLogin.
	 */
	private AccountMo account;
	// 自动登录参数
	private String autoApi;
	/**
	 * This and autoApi stay null until setAutoLoginParams is called; fetchSid passes autoApi and
	 * logout passes this key to the service unchanged.
	 */
	private String accessKey;

	// 账户remote登录服务
	private LoginServiceBase loginService;

	/**
	 * 默认的登录界面action
	 */
	public static final String ACTION_LOGIN = "com.quanonix.ticket.login";

	public static final String ACTION_LOGIN_USER_PHONE = "com.quanonix.ticket.loginUserPhone";

	/**
	 * Values for LoginRequest.type: password login sends TYPE_MOBILE, while the card, ID card and
	 * account logins all send TYPE_CARD_V2.
	 */
	public static final String TYPE_MOBILE = "MOBILE";
	public static final String TYPE_CARD = "CARD";
	public static final String TYPE_CARD_V2 = "CARD_V2";
	public static final String TYPE_CAPTCHA = "CAPTCHA";
	public static final String TYPE_NAME = "NAME";

	/**
	 * 独立登录界面传过来的action的key
	 */
	public static final String KEY_LOGIN_ACTION = "LoginKey";
	/**
	 * Preference key holding the current account as JSON, or an empty string after the account is
	 * cleared.
	 */
	public static final String KEY_CURRENT_USER = "currentUser";

	public static final int ERROR_TOKEN_EXPIRED = 1002;

	// 登录事件
	public static final int REQUEST_CODE_LOGIN = 102;

	/**
	 * Resolves the login service once per process by its interface name, naming LoginServiceImpl
	 * as the implementation class; every later service call goes through this field.
	 */
	private LoginManager() {
        loginService = (LoginServiceBase) ShawshankServiceManager.getSafeShawshankService(LoginServiceBase.class.getName(), LoginServiceImpl.class.getName());
	}

	/**
	 * Synchronized so concurrent first calls cannot create two managers.
	 */
	public static synchronized LoginManager getInstance() {
		if (null == instance) {
			instance = new LoginManager();
		}
		return instance;
	}

    /**
     * Call before autoLogin or logout, which read these fields as given.
     */
    public void setAutoLoginParams(String autoApi, String accessKey) {
        this.autoApi = autoApi;
        this.accessKey = accessKey;
    }

    /**
     * Password login: the credential is sent as its MD5 digest in upper case, and apiName replaces
     * the request's default API name only when non-empty. This is the only login method here whose
     * rememberAccount can be true; the flag travels inside LoginCallback2.
     */
    public void loginWithPassword(String apiName, String principal, String credential, Object riskParam, String cinemalinkId, String mobileCountryCode, boolean rememberAccount, LoginCallback callback) {
        LoginRequest request = new LoginRequest();
        if(!StringUtils2.isEmpty(apiName)) {
            request.API_NAME = apiName;
        }
        request.setPrincipal(principal);
        request.setCredential(SecurityUtils.getMd5(credential).toUpperCase());
        request.cinemaLinkId = cinemalinkId;
        request.mobileCountryCode = mobileCountryCode;
        request.setDataRiskParam(riskParam);
        request.type = LoginManager.TYPE_MOBILE;
        this.doLogin(request, rememberAccount, callback);
    }

    /**
     * Card login sends TYPE_CARD_V2 with a risk parameter and never remembers the account.
     */
    public void loginWithCard(String cardName, String cardPasswd,Object riskParam, String cinemalinkId, LoginCallback callback){
        LoginRequest request = new LoginRequest();
        request.setPrincipal(cardName);
        request.setCredential(cardPasswd);
        request.setDataRiskParam(riskParam);
        request.cinemaLinkId = cinemalinkId;
        request.type = LoginManager.TYPE_CARD_V2;

        this.doLogin(request, false, callback);
    }

    /**
     * Uses the same type as loginWithCard, but adds the holder's name, ID number and mobile
     * instead of a risk parameter.
     */
    public void loginWithIdCard(String cardName, String cardPasswd,
                                String cardInfoName, String idCard, String mobile, String cinemalinkId, LoginCallback callback){
        LoginRequest request = new LoginRequest();
        request.setPrincipal(cardName);
        request.setCredential(cardPasswd);
        request.cinemaLinkId = cinemalinkId;
        request.idCard = idCard;
        request.mobile = mobile;
        request.cardUserName = cardInfoName;
        request.type = LoginManager.TYPE_CARD_V2;

        this.doLogin(request, false, callback);
    }
    
    /**
     * Carries the principal plus mobile and captcha in their own fields and leaves the credential
     * unset, still typed TYPE_CARD_V2.
     */
    public void loginWithAccount(String accountStr, String mobileStr, String codeStr, String cinemalinkId, String mobileCountryCode, LoginCallback listener) {
        LoginRequest request = new LoginRequest();
        request.setPrincipal(accountStr);
        request.mobile = mobileStr;
        request.captcha = codeStr;
        request.cinemaLinkId = cinemalinkId;
        request.mobileCountryCode = mobileCountryCode;
        request.type = LoginManager.TYPE_CARD_V2;

        this.doLogin(request, false, listener);
    }

    /**
     * Hashes the password with MD5 but, unlike loginWithPassword, does not upper-case the digest.
     */
    public void loginWithName(String username, String pwd,Object riskParam, String cinemalinkId, LoginCallback callback){
        LoginRequest request = new LoginRequest();
        request.setPrincipal(username);
        request.setCredential(SecurityUtils.getMd5(pwd));
        request.setDataRiskParam(riskParam);
        request.cinemaLinkId = cinemalinkId;
        request.type = TYPE_NAME;

        this.doLogin(request, false, callback);
    }

    /**
     * The captcha code itself goes into the credential field, typed TYPE_CAPTCHA.
     */
    public void loginWithCaptcha(String mobile, String captcha, String cinemalinkId, String internationalCode, LoginCallback listener) {
        LoginRequest request = new LoginRequest();
        request.setPrincipal(mobile);
        request.setCredential(captcha);
        request.cinemaLinkId = cinemalinkId;
        request.mobileCountryCode = internationalCode;
        request.type = TYPE_CAPTCHA;

        this.doLogin(request, false, listener);
    }

    /**
     * Common exit for every loginWith* method: wraps the caller's callback together with this
     * manager and rememberAccount, and passes this.hashCode() as the first argument. If the
     * service or the request is null, the call is dropped and the callback is never invoked.
     */
    private void doLogin(LoginRequest request, boolean rememberAccount, LoginCallback callback) {
        if (loginService != null && request != null) {
            loginService.login(this.hashCode(), request, new LoginCallback2(this, rememberAccount, callback));
        }
    }

	/**
	 * The listener is registered before the request, so it is already in sessionListeners when the
	 * logout result is dispatched; the accessKey sent is whatever setAutoLoginParams last stored.
	 */
	public void logout(final SessionListener listener) {
		this.addSessionListener(listener);
		loginService.logout(this.hashCode(), accessKey, new LogoutCallback(this));
	}
	
    /**
     * Adds the listener first so it receives the event that ends this attempt; showLoginUI is
     * handed on to GetSidCallback.
     */
    public void autoLogin(boolean showLoginUI, LoginListener listener) {
        this.addLoginListener(listener);
        this.fetchSid(showLoginUI);
    }
    
    private void fetchSid(boolean showLoginUI) {
        android.util.Log.e("LoginHelper", "getSid-->autoApi=" + this.autoApi);
        loginService.autoLogin(this.hashCode(), autoApi, new GetSidCallback(this, showLoginUI));
    }

    /**
     * Mcop receives the session ids and the whole LoginMo as JSON before the account is stored;
     * with a null account, only the Mcop steps run. Analytics gets setUserAccount for any
     * non-empty accountId, but registerUser only when rememberAccount is true.
     */
    void onLoginSuccess(LoginMo user, boolean rememberAccount) {
        Mcop.instance(TicketBaseApplication.getInstance()).registerSessionInfo(user.sid, user.tid);
        Mcop.instance(TicketBaseApplication.getInstance()).saveLoginInfo(JsonUtil.toJson(user));
        if (user.account != null) {
            this.setAccount(user.account);
            this.setAnalyticsUserAccount(user.account);
            if (rememberAccount) {
                this.registerAnalyticsUser(user.account);
            }
        }
    }

    /**
     * The account is read and reported to Analytics first, because getAccount returns null
     * whenever isLoggedIn is false. Then Mcop is logged out, and the account is cleared both in
     * memory and in preferences.
     */
    public void clearLocalLogin() {
        this.updateAnalyticsUserAccount(getAccount());
        Mcop.instance(TicketBaseApplication.getInstance()).logout();
        this.setAccount((AccountMo) null);

    }

	// =============================================================
	// 登录检测
	// =============================================================
	/**
	 * 是否已经登录
	 * 
	 * @return
	 */
	public boolean isLoggedIn() {
		// Depends only on the XState token id; a cached account does not count as logged in
		// without it.
		return !StringUtils.isEmpty(XState.getTokenId());
	}

	/**
	 * 登录界面取消：等待登录结果的监听者收到onCancel
	 */
	public void cancelLogin() {
		this.notifyLoginListeners(EVENT_LOGIN_CANCEL);
	}

	/**
	 * 强制退出当前账号
	 */
	public void forceLogout() {
        // Local state is cleared before listeners are told, so onCancel handlers see the stored
        // account already removed.
        clearLocalLogin();
		this.notifyLoginListeners(EVENT_LOGIN_CANCEL);
	}
	
	/**
	 * 登陆
	 */
	public void startLogin() {
		// Passes the application context, so startLoginPage takes its non-Activity branch.
		startLoginPage(TicketBaseApplication.getInstance());
	}

	// =============================================================
	// 弹出登陆界面
	// =============================================================

	/**
	 * 启动登陆界面(使用默认的login action)
	 */
	public void startLoginPage(Context contextBase) {
        Intent intent = new Intent();
        intent.setPackage(contextBase.getPackageName());
        // A login action saved under KEY_LOGIN_ACTION overrides ACTION_LOGIN; the intent is
        // limited to this app's package.
        String action = PreferenceHelper.getInstance(TicketBaseApplication.getInstance().getApplicationContext()).getString(KEY_LOGIN_ACTION);
        if (!StringUtils2.isEmpty(action)) {
            intent.setAction(action);
        } else {
            intent.setAction(ACTION_LOGIN);
        }
        // An Activity gets the result back under REQUEST_CODE_LOGIN; any other context cannot
        // receive results and needs FLAG_ACTIVITY_NEW_TASK to start an activity from outside an
        // Activity.
        if (contextBase instanceof Activity) {
            ((Activity) contextBase).startActivityForResult(intent, REQUEST_CODE_LOGIN);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            contextBase.startActivity(intent);
        }
	}

	/**
	 * 获取内存的account对象
	 * 
	 * @return
	 */
	public AccountMo getAccount() {
		// Returns null when not logged in and the cached account if one is present; otherwise it
		// parses the JSON saved under KEY_CURRENT_USER.
		if (this.isLoggedIn()) {
			if (account != null) {
				return account;
			}
			AccountMo tmpAccount = null;
			String strLogin = PreferenceHelper.getInstance(
					TicketBaseApplication.getInstance()).getString(
					KEY_CURRENT_USER);
			try {
				tmpAccount = JSON.parseObject(strLogin, AccountMo.class);
			} catch (Exception e) {
				Logger2.errorWithCause(TAG,
						"failed to load local user info ", e);
				// A parse failure also asks the service for a fresh session through fetchSid,
				// without showing the login UI.
				fetchSid(false);
			}
			//如果json解析失败，则返回一个空对象
			if(tmpAccount != null) {
				account = tmpAccount;
			} else {
				// The empty fallback is not cached, so the next call reads preferences again;
				// while logged in, callers therefore never get null from this method.
				tmpAccount = new AccountMo();
			}
			
			return tmpAccount;
		} else {
			return null;
		}
	}
	
	/**
	 * 设置account到内存和preference里
	 * 
	 * @param accountMo
	 */
	public void setAccount(AccountMo accountMo) {
		// Memory and preferences are updated together; null is saved as an empty string, so
		// KEY_CURRENT_USER stays present.
		account = accountMo;
		
		String _value = "";
		if(accountMo != null) {
			_value = JSON.toJSONString(accountMo);
		}
		PreferenceHelper.putString(
				TicketBaseApplication.getInstance(), KEY_CURRENT_USER,
				_value);
	}
	
	 /**
     * 保存当前登录账户ID
     *
     * @param account
     */
    private void registerAnalyticsUser(AccountMo account) {
        // The three Analytics helpers skip null accounts and empty account ids. registerUser runs
        // only for remembered logins, setUserAccount on each successful login, and
        // updateUserAccount in clearLocalLogin.
        if (account != null && !StringUtils2.isEmpty(account.accountId)) {
            Analytics.getInstance().registerUser(account.accountId);
        }
    }

    private void setAnalyticsUserAccount(AccountMo account) {
        if(account!=null && !StringUtils2.isEmpty(account.accountId)) {
            Analytics.getInstance().setUserAccount(account.accountId);
        }
    }

    private void updateAnalyticsUserAccount(AccountMo account) {
        if (account != null && !StringUtils2.isEmpty(account.accountId)) {
            Analytics.getInstance().updateUserAccount(account.accountId);
        }
    }

	/**
	 * 更新头像
	 * @param imgUrl
	 */
	public void setHeadImgUrl(String imgUrl){
		// getAccount may return a new empty AccountMo here; saving it after the change caches and
		// persists that object. Writes happen only when the URL is non-empty and differs from the
		// stored one.
		AccountMo account = getAccount();
		if(account != null && !TextUtils.isEmpty(imgUrl) && !imgUrl.equals(account.headImgUrl)){
			account.headImgUrl = imgUrl;
			setAccount(account);
		}
	}

	/**
	 * 更新用户名
	 * @param name
	 */
	public void setNickname(String name){
		AccountMo account = getAccount();
		// Same rule as setHeadImgUrl: an empty or unchanged name causes no write.
		if(account != null && !TextUtils.isEmpty(name) && !name.equals(account.nickname)){
			account.nickname = name;
			setAccount(account);
		}
	}

	// =============================================================
	// LoginEvents
	// =============================================================
	/**
	 * 添加监听者到通知监听列表
	 * 
	 * @param listener
	 */
	public void addLoginListener(LoginListener listener) {
		if(listener != null) {
			// Duplicates are ignored, so a listener registered twice is still notified only once.
			synchronized(loginListeners) {
				if(!loginListeners.contains(listener)) {
					loginListeners.add(listener);
				}
			}
		}
	}
	
	public void removeLoginListener(LoginListener listener) {
		if(listener!=null) {
			synchronized(loginListeners) {
				if(loginListeners.contains(listener)) {
					loginListeners.remove(listener);
				}
			}
		}
	}
	
	public void addSessionListener(SessionListener listener) {
		if(listener != null) {
			synchronized(sessionListeners) {
				if(!sessionListeners.contains(listener)) {
					sessionListeners.add(listener);
				}
			}
		}
	}
	
	public void removeSessionListener(SessionListener listener) {
		if(listener != null) {
			synchronized(sessionListeners) {
				if(sessionListeners.contains(listener)) {
					sessionListeners.remove(listener);
				}
			}
		}
	}
	
	/**
	 * Package-private so other classes in this package can deliver results. Listeners run while
	 * the list lock is held. Because size() is rechecked on each pass, a listener added from
	 * inside a callback on the same thread is notified in the same round and then removed by
	 * clear().
	 */
	void notifyLoginListeners(int type) {
		synchronized(loginListeners) {
			for (int i = 0; i < loginListeners.size(); i++) {
				switch (type) {
				case EVENT_LOGIN_SUCCESS:
					loginListeners.get(i).onSuccess();
					break;
				case EVENT_LOGIN_FAILURE:
					loginListeners.get(i).onFailure();
					break;
				case EVENT_LOGIN_CANCEL:
					loginListeners.get(i).onCancel();
					break;
				default:
					break;
				}
			}
			// Clearing makes each registration good for exactly one event, whatever its type.
			loginListeners.clear();
		}
	}
	
	/**
	 * Opened maps to onSuccess and closed to onFailure; as with login listeners, the list is
	 * emptied after any dispatch.
	 */
	void notifySessionListeners(int type) {
		synchronized(sessionListeners) {
			for(int i = 0; i < sessionListeners.size(); i++) {
				switch(type) {
				case EVENT_SESSION_OPENED:
					sessionListeners.get(i).onSuccess();
					break;
				case EVENT_SESSION_CLOSED:
					sessionListeners.get(i).onFailure();
					break;
				default:
					break;
				}
			}
			sessionListeners.clear();
		}
	}
	
}
