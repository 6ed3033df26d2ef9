/*
 * Drives the city picker against the test backend and checks its private lists through reflection.
 * Opening the picker waits until the screen's city list holds more than one row. The tests then
 * check four things: a location fix puts its city first, tapping a row saves that city and
 * finishes the screen, typing fills a separate result list, and a failed request shows the retry
 * layout. The fix comes from a system property, so each test clears it afterwards.
 */
package com.quanonix.ticket.cinemas;

import android.view.View;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.intent.FinishForwardIntent;
import com.quanonix.ticket.app.presenter.vModel.CityItem;
import com.quanonix.ticket.app.ui.activity.SelectCityActivity;
import com.quanonix.ticket.binding.SelectCityActivityBinding;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.After;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Choosing a city: the server's list, the located city on top, search by name or letters. */
public class CityTest extends CinemaTest {

    @After
    public void noFix() {
        // Without this, a fix set by one test would reach the next, and
        // withoutAFixTheLocatedRowSaysSo needs the property to be absent.
        System.clearProperty("amap.location");
    }

    /** Opens the city screen the way the film tab's city button does. */
    private SelectCityActivity openCities() throws Exception {
        agreeProtocol();
        SelectCityActivity cities = (SelectCityActivity) open(TicketFactory.getSelectCity(), FinishForwardIntent.newInstance().setJustFinish(true));
        // More than one row is required because row 0 is the located-city row and the server's
        // cities come after it.
        assertTrue("no cities", waitFor(() -> items(cities) != null && items(cities).size() > 1));
        return cities;
    }

    private static List<CityItem> items(SelectCityActivity cities) throws Exception {
        return field(cities, "cityItems");
    }

    private static View view(SelectCityActivity cities, String name) throws Exception {
        return field(cities, name);
    }

    /**
     * Looks the city up by exact name so the click lands on it wherever the server's order puts
     * it; a missing name fails the test instead of yielding -1.
     */
    private int indexOf(List<CityItem> items, String name) {
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(items.get(i).getCityName())) {
                return i;
            }
        }
        throw new AssertionError("no city " + name);
    }

    @Test
    public void theLocatedCityLeadsAndATapChoosesACity() throws Exception {
        // The first field of this property is what ends up saved as the latitude, as the assertion
        // below checks.
        System.setProperty("amap.location", "31.23,121.47,Shanghai,021,310105");
        SelectCityActivity cities = openCities();
        // Lets the location result arrive and replace row 0, which then carries the city code
        // 310100 rather than the property's last field.
        advance(1500);
        assertEquals("Shanghai", items(cities).get(0).getCityName());
        assertEquals("310100", items(cities).get(0).getCityCode());

        ListView list = ((SelectCityActivityBinding) cities.binding).selectCityListView;
        int beijing = indexOf(items(cities), "Beijing");
        // A click by position with a null view is enough for the list's item listener, which must
        // save name and code, keep the fix's latitude and finish the screen.
        list.performItemClick(null, beijing, beijing);
        assertEquals("Beijing", AppPreferences.getSelectCityName());
        assertEquals("110100", AppPreferences.getSelectCityCode());
        assertEquals("31.23", AppPreferences.getLatitude());
        assertTrue(cities.isFinishing());
    }

    @Test
    public void searchMatchesNamesAndSpelling() throws Exception {
        SelectCityActivity cities = openCities();
        ((SelectCityActivityBinding) cities.binding).searchEditText.setText("Bei");
        // Typing shows the search list, and the matches are kept in searchResults, apart from
        // cityItems.
        assertEquals(View.VISIBLE, view(cities, "searchCityLv").getVisibility());
        List<CityItem> found = field(cities, "searchResults");
        assertEquals(1, found.size());
        assertEquals("Beijing", found.get(0).getCityName());
        ((SelectCityActivityBinding) cities.binding).searchEditText.setText("shen");
        found = field(cities, "searchResults");
        assertEquals(1, found.size());
        assertEquals("Shenzhen", found.get(0).getCityName());
        ((SelectCityActivityBinding) cities.binding).searchEditText.setText("Xyz");
        // A term with no match brings up the refresh layout.
        assertEquals(View.VISIBLE, view(cities, "ifrRefreshLayout").getVisibility());
    }

    @Test
    public void withoutAFixTheLocatedRowSaysSo() throws Exception {
        SelectCityActivity cities = openCities();
        // With the property cleared there is no fix, so row 0 shows the location-failed string
        // once the time has passed.
        advance(1500);
        assertEquals(app().getString(R.string.location_fail), items(cities).get(0).getCityName());
    }

    @Test
    public void aFailedListOffersRetry() throws Exception {
        // The server is stopped before the screen opens, so the list request fails; openCities
        // can't be used here because it waits for rows that never come.
        backend.server.stop();
        agreeProtocol();
        SelectCityActivity cities = (SelectCityActivity) open(TicketFactory.getSelectCity(), FinishForwardIntent.newInstance().setJustFinish(true));
        assertTrue(waitFor(() -> view(cities, "ifrRefreshLayout").getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, view(cities, "ifrRefreshBt").getVisibility());
    }
}
