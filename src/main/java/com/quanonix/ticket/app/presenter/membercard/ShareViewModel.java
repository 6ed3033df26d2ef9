/*
 * Weex-backed view model that, on construction, copies share details out of the launching intent
 * into observable fields.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.databinding.ObservableField;

import com.quanonix.ticket.app.presenter.intent.PageIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.PageParams;

import java.io.Serializable;

public class ShareViewModel extends WeexViewModel {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<Serializable> shareData = new ObservableField<>();

    public ShareViewModel(Activity activity) {
        // init runs before the intent is read. In the mapping, params.asset feeds url, params.url
        // feeds imageUrl, and the extra serializable object becomes shareData.
        init(activity);
        PageParams params = PageIntentBuilder.fromIntent(activity.getIntent());
        title.set(params.title);
        url.set(params.asset);
        imageUrl.set(params.url);
        shareData.set(params.extraSerializableObject);
    }

}
