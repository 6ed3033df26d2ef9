/*
 * Lists the user's cards. A MemberCardPresenter is built from the saved state and launch intent,
 * attached to this activity and given a CodesPageAdapter. The grid column count comes from the
 * presenter's card type, and item taps go to MemberCardListItemClickListener. For the member card
 * type, a tappable bind-card footer is appended before the presenter is bound as view model.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.MemberCardPresenter;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.binding.ActivityMemberCardListBinding;
import com.quanonix.ticket.common.util.AppUtils;

public class MemberCardListActivity extends TicketActivity<ActivityMemberCardListBinding> {
    MemberCardPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created and attached before setContentView and super.onCreate, so
        // getActivityDelegate already returns it while the base setup runs.
        presenter = new MemberCardPresenter(savedInstanceState,getIntent());
        presenter.attachView(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_list);
        super.onCreate(savedInstanceState);

        // The value from getCardType is used directly as the column count.
        binding.setColumnCount(presenter.getCardType());
        initAdapter();
        initListeners();
        this.initFooter();
        binding.setViewModel(presenter);
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }

    private void initAdapter() {
        // The activity keeps no reference of its own; only the presenter holds the adapter.
        CodesPageAdapter mPageAdapter = new CodesPageAdapter(this, null);
        presenter.setCodesAdapter(mPageAdapter);
    }

    // 会员卡类型时在列表底部添加绑定会员卡入口
    public void initFooter() {
        if(presenter.isMemberCardType()) {
            addBindCardFooter();
        }
    }

    private void initListeners() {
        binding.memberCardList.setOnItemClickListener(new MemberCardListItemClickListener(this));
    }

    private void addHeader() {
        LinearLayout headerView = new LinearLayout(this);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.getInstance().dpToPx(1, this));
        headerView.setLayoutParams(layoutParams);
        binding.memberCardList.addHeaderView(headerView);
    }

    private void addBindCardFooter() {
        // Inflating with a null parent drops the root's XML layout params, so they are set
        // explicitly below. The footer is full width and 116 dp tall, using
        // AbsListView.LayoutParams because it sits inside a list.
        LinearLayout footerView = (LinearLayout) getLayoutInflater().inflate(R.layout.item_bind_member_card,null);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.getInstance().dpToPx(116, this));
        footerView.setLayoutParams(layoutParams);
        footerView.setOnClickListener(new BindCardClickListener(this));
        binding.memberCardList.addFooterView(footerView);
    }
}
