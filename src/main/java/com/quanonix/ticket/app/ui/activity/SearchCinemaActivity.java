/*
 * Lets the user search a list of cinemas passed in by the caller. onCreate binds the layout
 * through both data binding and ButterKnife, reads the list from the intent extras and attaches a
 * text watcher to the search field. filterCinemas returns the cinemas whose name contains a query.
 * The keyboard is hidden both on cancel and whenever the screen pauses.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.adapter.CinemaListAdapter;
import com.quanonix.ticket.binding.SearchCinemaBinding;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchCinemaActivity extends TicketActivity<SearchCinemaBinding> {

    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;

    List<CinemaVo> cinemaList;
    CinemaListAdapter cinemaAdapter;
    List<CinemaVo> searchResult;
    String noMatchTips;

    private TextWatcher searchWatcher = new SearchCinemaTextWatcher(SearchCinemaActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_cinema);
        // Must follow setContentView, since ButterKnife looks the bound views up in the inflated
        // layout.
        ButterKnife.bind(this);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Only set when extras exist, so cinemaList stays null if the intent carried none. The
            // serialized value under "cinemaVoList" is cast unchecked to a list of CinemaVo.
            cinemaList = (ArrayList) bundle.getSerializable("cinemaVoList");
        }
        noMatchTips = getString(R.string.no_match_cinema_tips);

        binding.searchEdit.addTextChangedListener(searchWatcher);
    }

    @OnClick(R.id.tv_cancel)
    public void onClickBackBtn() {
        AppUtils.getInstance().hideKeyboard(SearchCinemaActivity.this);
        super.onBackPressed();
    }

    /**
     * Does a case-sensitive substring match on each cinema's name and keeps input order. When
     * AppUtils.isEmpty3 reports the query or the list as empty, the result is an empty list, not
     * null. For example, query "City" over names "City Mall" and "Old Town" keeps only "City
     * Mall".
     */
    public static List<CinemaVo> filterCinemas(CharSequence filterText, List<CinemaVo> allCinemaList) {
        List<CinemaVo> persons = new ArrayList<>();

        if (!AppUtils.getInstance().isEmpty3(filterText.toString())) {
            if (!AppUtils.getInstance().isEmpty3(allCinemaList)) {
                for (CinemaVo p : allCinemaList) {
                    if (p.getName().contains(filterText)) {
                        persons.add(p);
                    }
                }

            }
        }

        return persons;
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.getInstance().hideKeyboard(SearchCinemaActivity.this);
    }
}
