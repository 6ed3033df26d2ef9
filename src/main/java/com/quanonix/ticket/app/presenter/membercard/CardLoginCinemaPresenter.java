/*
 * Loads the cinemas for the city code and coordinates saved in AppPreferences and shows their
 * names as tagged rows in a card-login cinema picker. The constructor's steps must stay in order:
 * the service is needed by the request, and the adapter must already be set because the result
 * path fills cinemaAdapter.get(). CinemaListCallback passes the result to showCinemas.
 * CinemaSelectListener reads the package-private cinemaItems and cinemas and writes
 * selectedCinemaLinkId. Requests are tagged with this object's hashCode so that onDestroy can
 * cancel them.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.StyleContract;
import com.quanonix.ticket.app.presenter.vModel.TaggedText;
import com.quanonix.ticket.app.ui.activity.CardLoginSelectCinemaActivity;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.requestMo.CinemaListMo2;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.rpc.CinemaServiceImpl;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CardLoginCinemaPresenter extends BaseViewModel {
    public ViewStateModel emptyState = new ViewStateModel();
    /**
     * One row model per cinema, in the same order as cinemas, so a row's name leads back to its
     * cinema.
     */
    List<TaggedText> cinemaItems = new ArrayList<>();
    List<CinemaMo> cinemas = new ArrayList<>();
    /**
     * Written by CinemaSelectListener on a tap; null until a tapped row matches a cinema.
     */
    String selectedCinemaLinkId = null;

    public android.databinding.ObservableField<AdapterItems<Object>> listAdapter = new android.databinding.ObservableField<>();
    public android.databinding.ObservableField<AdapterItems<TaggedText>> cinemaAdapter = new android.databinding.ObservableField<>();

    public StyleContract.StyleViewModel navButton;

    private CinemaService cinemaService;
    private String selectedCinemaName;
    /**
     * Shared with CinemaListCallback, which logs the received list under it.
     */
    static String TAG = CardLoginSelectCinemaActivity.class.getSimpleName();

    public CardLoginCinemaPresenter(Activity activity) {
        super(activity);
        initCinemaService();
        initCinemaAdapter();
        loadCinemas();
    }

    private void initCinemaService() {
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName());
    }

    private void initCinemaAdapter() {
        AdapterItems<TaggedText> items = new AdapterItems<>(null, 194, 192);
        items.setItemHandlers(createItemBindings());
        cinemaAdapter.set(items);
    }

    private SparseArray<ItemClickListener> createItemBindings() {
        SparseArray<ItemClickListener> bindings = new SparseArray<>();
        ItemClickListener selectCinema = new CinemaSelectListener(this);
        // The single click handler gets this presenter so it can map a tapped row back to a
        // cinema.
        bindings.append(149, selectCinema);
        return bindings;
    }

    private void loadCinemas() {
        String cityCode = AppPreferences.getCardLoginSelectCityCode();
        String longitude = AppPreferences.getCardLoginLongitude();
        String latitude = AppPreferences.getCardLoginLatitude();
        CinemaListMo2 request = new CinemaListMo2(cityCode, longitude, latitude);
        cinemaService.getCinemas(hashCode(), request, new CinemaListCallback(this));
    }

    void showCinemas(List<CinemaMo> cinemaList) {
        if (cinemaList != null && cinemaList.size() > 0) {
            cinemas = cinemaList;
            cinemaItems.clear();
            // Sized to the list; the set keeps each link id once even if several cinemas share
            // one.
            HashSet<String> cinemaLinkIdSet = new HashSet<String>(cinemaList.size());
            for (CinemaMo cinema : cinemaList) {
                cinemaLinkIdSet.add(cinema.cinemaLinkId);
                boolean selected = false;
                // Example: with selectedCinemaName "Star" and cinemas "Star" and "Moon", only the
                // "Star" row is tagged selected; an empty or null name tags none.
                if (!StringUtils2.isEmpty(selectedCinemaName) && selectedCinemaName.equals(cinema.cinemaName)) {
                    selected = true;
                }
                cinemaItems.add(new TaggedText(cinema.cinemaName, selected));
            }
            AppPreferences.setCinemaLinkIds(cinemaLinkIdSet);

            if (!AppUtils.getInstance().isEmpty3(cinemaItems)) {
                // Clearing first replaces the shown rows, so a reload does not append a second
                // copy.
                cinemaAdapter.get().items.clear();
                cinemaAdapter.get().items.addAll(cinemaItems);
            }
        } else {
            // A null or empty result shows the not-found message with the empty-data image instead
            // of rows.
            EmptyStateHelper.configure(emptyState, TicketApplication.getResString(R.string.no_found_cinema_list), true, true, R.mipmap.empty_data);
        }
    }

    public void retry(boolean useNetwork) {
        loadCinemas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels using the same hashCode tag that loadCinemas passed to getCinemas.
        cinemaService.cancel(hashCode());
    }

    public void updateCinemaName(String cinemaName) {
        // Set before reloading so that showCinemas can tag the row with this name.
        selectedCinemaName = cinemaName;
        loadCinemas();
    }

    public void setNavIcon(int text) {
        // The left visibility is 0 and the right is 8, Android's VISIBLE and GONE values; the int
        // argument is a string resource id used as the title.
        navButton = new IconTextViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), 8, null, TicketApplication.getResString(text));
    }
}
