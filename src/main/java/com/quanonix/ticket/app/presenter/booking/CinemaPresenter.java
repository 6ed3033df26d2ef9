/*
 * Filters the cinemas held by a CinemaFragment by the entry picked in a CinemaFilterViewModel's
 * item list, then hands the result back to the fragment. The mode set through setType chooses
 * which item list the view model shows: primary for 0, secondary for 1. It also chooses the
 * filter: a RegionFilter for 0 and a HallTypeFilter for 1. setFragment, setPresenter and setData
 * must run before setType or filterCinemas, which dereference the fragment and view model and read
 * the stored lists.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.membercard.CinemaFilterViewModel;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.NameCountVo;
import com.quanonix.ticket.app.ui.filter.HallTypeFilter;
import com.quanonix.ticket.app.ui.filter.RegionFilter;
import com.quanonix.ticket.app.ui.fragment.CinemaFragment;

import java.util.ArrayList;
import java.util.List;

public class CinemaPresenter{

    private CinemaFilterViewModel presenter;
    private CinemaFragment fragment;
    /**
     * Mode 0 or 1. Any other value leaves the view model's items unchanged in setType and makes
     * filterCinemas hand over an empty list.
     */
    private int type = 0;
    private List<NameCountVo> primaryItems = new ArrayList<NameCountVo>();
    private List<NameCountVo> secondaryItems = new ArrayList<NameCountVo>();
    private String selectedId = RegionFilter.ALL_DISTRICTS;

    private RegionFilter brandFilter = new RegionFilter();
    private String selectedAreaId = RegionFilter.ALL_DISTRICTS;
    private HallTypeFilter areaFilter = new HallTypeFilter();
    /**
     * Reused by each filtering run: it is cleared, refilled and given to the fragment, so the same
     * list instance is passed every time.
     */
    private List<CinemaVo> filteredCinemas = new ArrayList<CinemaVo>();

    public void setType(int type) {
        this.type = type;
        // Pushes the list for the new mode to the view model, so that a following filterCinemas
        // call indexes that list with lastSelect.
        switch (type) {
            case 0:
                presenter.setCinemaItems(primaryItems);
                break;
            case 1:
                presenter.setCinemaItems(secondaryItems);
                break;
        }
    }

    public void setFragment(CinemaFragment fragment) {
        this.fragment = fragment;
    }

    public void setPresenter(CinemaFilterViewModel presenter) {
        this.presenter = presenter;
    }

    /**
     * Stores the given lists as they are. setType must run afterwards for the view model to show
     * them.
     */
    public void setData(List<NameCountVo> primary, List<NameCountVo> secondary) {
        primaryItems = primary;
        secondaryItems = secondary;
    }

    /**
     * lastSelect indexes presenter.cinemaItems and must be in range. The picked item's name
     * becomes the filter's district before each cinema in the fragment's list is tested.
     */
    public void filterCinemas(int lastSelect) {
        filteredCinemas.clear();
        switch (type) {
            case 0:
                brandFilter.setDistrict(presenter.cinemaItems.get(lastSelect).getName());
                if (fragment.getCinemaVoList().size() > 0) {
                    for (CinemaVo cinema : fragment.getCinemaVoList()) {
                        if (brandFilter.accepts(cinema)) {
                            filteredCinemas.add(cinema);
                        }
                    }
                }
                break;
            case 1:
                areaFilter.setDistrict(presenter.cinemaItems.get(lastSelect).getName());
                if (fragment.getCinemaVoList().size() > 0) {
                    for (CinemaVo cinema : fragment.getCinemaVoList()) {
                        if (areaFilter.accepts(cinema)) {
                            filteredCinemas.add(cinema);
                        }
                    }
                }
                break;
        }
        // Results are shown and the popup closed even when nothing matched, in which case the
        // fragment gets an empty list.
        fragment.setCinemaData(filteredCinemas);
        fragment.dismissScreenPopup();
    }
}
