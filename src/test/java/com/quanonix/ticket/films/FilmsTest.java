package com.quanonix.ticket.films;

import com.alibaba.fastjson.JSON;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.login.LoginCallback;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.support.AppTest;

import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/** What the film and points tests share: Shanghai chosen, a cinema of the seed, the demo account logged in. */
public abstract class FilmsTest extends AppTest {

    protected void shanghai() {
        agreeProtocol();
        AppPreferences.setSelectCityName("Shanghai");
        AppPreferences.setSelectCityCode("310100");
    }

    protected CinemaVo cinema(String cinemaLinkId) {
        return new CinemaVo(JSON.toJavaObject(backend.server.find("cinemas", "cinemaLinkId", cinemaLinkId), CinemaMo.class));
    }

    protected void login() throws Exception {
        shanghai();
        AppPreferences.setCinemaVo(cinema("1001"));
        LoginManager.getInstance().loginWithPassword(null, "13800000001", "123456", null, "1001", "86", false, new LoginCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(int status, int bizCode, String bizMessage) {
            }
        });
        assertTrue("not logged in", waitFor(() -> LoginManager.getInstance().isLoggedIn()));
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
