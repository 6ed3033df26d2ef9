/*
 * Prepares display values for the result screen of a points exchange, using the StatusInfo parsed
 * from the launching intent. An empty status selects the waiting text for both the tip and the
 * status line. Otherwise the tip reads as success and the status line shows the status itself. The
 * remaining methods format the points and navigate to the main tab.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.StatusInfo;
import com.quanonix.ticket.app.presenter.params.intent.StatusInfoParser;
import com.quanonix.ticket.app.ui.binding.SpanUtils;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.factory.TicketFactory;

public class PointConsumeViewModel extends BaseViewModel {

    public StatusInfo exchangeInfo;
    public IconTextViewModel homeItem;
    public String statusText;
    public String consumeTip;

    public PointConsumeViewModel(Activity activity) {
        super(activity);
        // Parsing comes first because consumeTip, homeItem and statusText all read exchangeInfo.
        exchangeInfo = StatusInfoParser.parse(activity.getIntent());
        consumeTip = TextUtils.isEmpty(exchangeInfo.status) ? TicketBaseApplication.getResString(R.string.point_consume_waiting_coupon) : TicketBaseApplication.getResString(R.string.point_consume_success);
        homeItem = new IconTextViewModel(View.GONE, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), View.VISIBLE,
                TicketApplication.getResString(R.string.point_home_label), consumeTip);
        statusText = TextUtils.isEmpty(exchangeInfo.status) ? TicketBaseApplication.getResString(R.string.point_consume_waiting_coupon) : exchangeInfo.status;
    }

    public Spanned getFormattedDetail() {
        return SpanUtils.formatPoints(exchangeInfo.points);
    }

    public void openMain() {
        TicketFactory.getMainTab().go(activity);
    }

    public void openMainCleared() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing main tab instance forward and closes the
        // activities above it in the task, unlike openMain.
        TicketFactory.getMainTab()
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .go(activity);
    }
}
