package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;

import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.WebViewIntentBuilder;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.factory.TicketFactory;

public class AboutPresenter extends BaseViewModel {
    /**
     * Title bar action with a left-arrow icon and the about label. The meaning of the numeric
     * arguments belongs to IconTextViewModel.
     */
    public IconTextViewModel aboutItem = new IconTextViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), 8, null, TicketApplication.getResString(R.string.about));

    public AboutPresenter(Activity activity) {
        super(activity);
    }

    /**
     * Reads versionName of the running package. Any lookup failure is swallowed, so the formatted
     * text then carries an empty version instead of the call failing.
     */
    public String getVersionText() {
        String versionName = "";
        try {
            versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        return TicketApplication.getStringWithArgs(R.string.version_name, versionName);
    }

    public String getCopyrightText() {
        return TicketApplication.getStringWithArgs(R.string.copyright_notice, TicketApplication.getResString(R.string.copyright_name));
    }
    /**
     * Launches the shared web view with the agreement URL and the service-protocol label as its
     * title. openPrivacyPolicy follows the same path with the policy URL and label.
     */
    public void openUserAgreement() {
        String agreementUrl = H5UrlBuilder.getAgreementUrl();
        TicketFactory.getWebView()
                .params(WebViewIntentBuilder.create()
                        .setWebviewLinkUrl(agreementUrl)
                        .setWebviewTitle(TicketApplication.getResString(R.string.user_service_protocol_label)))
                .go(activity);
    }

    public void openPrivacyPolicy() {
        String policyUrl = H5UrlBuilder.getPolicyUrl();
        TicketFactory.getWebView()
                .params(WebViewIntentBuilder.create()
                        .setWebviewLinkUrl(policyUrl)
                        .setWebviewTitle(TicketApplication.getResString(R.string.privacy_policy_label)))
                .go(activity);
    }
}
