/*
 * Covers two ways into card login. The security-info page checks the holder's name, id number and
 * phone, and logs in once the phone matches the card. On the bind form, a city picked from the
 * card login city list and then one of that city's cinemas fill the presenter. Results between the
 * screens are handed back by calling the bind presenter's onActivityResult directly, with request
 * codes 101 and 102.
 */
package com.quanonix.ticket.cards;

import android.app.Activity;
import android.widget.ListView;

import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter;
import com.quanonix.ticket.app.presenter.vModel.CityItem;
import com.quanonix.ticket.app.ui.activity.CardLoginSelectCinemaActivity;
import com.quanonix.ticket.app.ui.activity.CardLoginSelectCityActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardBindActivity;
import com.quanonix.ticket.factory.TicketFactory;
import com.quanonix.ticket.app.presenter.intent.MemberCardIntent;
import com.quanonix.ticket.app.presenter.membercard.IdentityVerifyPresenter;
import com.quanonix.ticket.app.ui.activity.MemberCardSecurityInfoActivity;
import com.quanonix.ticket.common.login.LoginManager;
import org.robolectric.shadows.ShadowDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bind page's city and cinema: the card login city list, then that city's cinemas. */
public class CardLoginCinemaTest extends CardTest {

    @Test
    public void securityInfoLogsInWithTheHoldersIdentity() throws Exception {
        // No login happens here: the test expects to stay logged out until the matching phone is
        // given.
        MemberCardSecurityInfoActivity page = (MemberCardSecurityInfoActivity) open(TicketFactory.getServiceHelper(),
                MemberCardIntent.newInstance().setMemberCardNo("60001").setCinemaLinkId("1001"));
        IdentityVerifyPresenter p = page.binding.getViewModel();
        assertTrue(p.verificationTips.get().contains("****0001")); // the card's last digits in the tip
        p.memberName.set("Demo");
        p.idCardNumber.set("110101199003077777");
        p.phoneNumber.set("13800000002"); // not the card's mobile
        // With a phone that differs from the card's, a dialog shows and no login happens.
        p.onRightAction();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        assertFalse(LoginManager.getInstance().isLoggedIn());
        p.phoneNumber.set("13800000001");
        p.onRightAction();
        // The page finishing is the sign that the verification passed.
        assertTrue(waitFor(page::isFinishing));
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void cityThenCinemaFillTheBindForm() throws Exception {
        login();
        MemberCardApplyPresenter bind = ((MemberCardBindActivity) open(TicketFactory.getCardBind(), null)).presenter;
        bind.openCardScanner();
        CardLoginSelectCityActivity city = (CardLoginSelectCityActivity) start(nextStarted());
        ListView cities = city.binding.selectCityListView;
        assertTrue(waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 1));
        // The search starts at position 1 and relies on Shanghai being listed; row 0 is never
        // checked.
        int shanghai = 1;
        while (!"Shanghai".equals(((CityItem) cities.getAdapter().getItem(shanghai)).getCityName())) {
            shanghai++;
        }
        cities.performItemClick(cities.getAdapter().getView(shanghai, null, cities), shanghai, shanghai);
        // Picking a city closes the list and stores its code in preferences.
        assertTrue(city.isFinishing());
        assertEquals("310100", AppPreferences.getCardLoginSelectCityCode());

        // Reports the city screen's result by hand; with request 101 the bind presenter then
        // starts the cinema list.
        bind.onActivityResult(101, Activity.RESULT_OK, null);
        CardLoginSelectCinemaActivity cinema = (CardLoginSelectCinemaActivity) start(nextStarted());
        assertTrue(waitFor(() -> cinema.binding.optionList.getChildCount() > 0));
        tap(((android.view.ViewGroup) cinema.binding.optionList.getChildAt(0)).getChildAt(0)); // the first cinema's row, below the header
        assertTrue(waitFor(cinema::isFinishing));
        // The cinema screen's result intent, under request 102, carries the picked cinema's name
        // into the form.
        bind.onActivityResult(102, Activity.RESULT_OK, shadowOf(cinema).getResultIntent());
        assertEquals("Riverside Cinema", bind.cinemaName.get());
    }
}
