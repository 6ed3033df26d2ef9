/*
 * Shows a selectable grid of categories. The select type parsed from the intent is loaded into an
 * InterestSelectViewModel before the layout is inflated. The same value then picks the header
 * subtitle.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.SelectType;
import com.quanonix.ticket.app.presenter.intent.SelectTypeIntent;
import com.quanonix.ticket.app.presenter.membercard.InterestSelectViewModel;
import com.quanonix.ticket.binding.SelectCommonMvvmActivityBinding;

public class SelectInterestOrIndustryActivity extends TicketActivity<SelectCommonMvvmActivityBinding> {
    InterestSelectViewModel presenter;
    SelectType selectParams;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new InterestSelectViewModel(this);
        // Must be parsed before setupHeader, which reads selectParams.
        selectParams = SelectTypeIntent.parseIntent(getIntent());
        presenter.loadCategory(selectParams);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_common_mvvm);
        super.onCreate(savedInstanceState);
        binding.setNumColumns(R.layout.grid_item_select_interest_industry);
        setupHeader();
        binding.setPresenter(presenter);
    }

    public void setupHeader() {
        // 1001 shows the work industry label, 1002 the interest label and 1003 the film interest
        // label; any other value leaves the subtitle unset, while the title is set to the ensure
        // label in every case.
        switch (selectParams.selectType) {
            case 1001:
                binding.setHeaderSubtitle(getString(R.string.work_industry));
                break;
            case 1002:
                binding.setHeaderSubtitle(getString(R.string.interest));
                break;
            case 1003:
                binding.setHeaderSubtitle(getString(R.string.film_interest));
                break;
            default:
                break;
        }
        binding.setHeaderTitle(getString(R.string.ensure));
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
