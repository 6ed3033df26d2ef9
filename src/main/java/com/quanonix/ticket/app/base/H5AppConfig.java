package com.quanonix.ticket.app.base;

import android.content.Context;
import android.content.res.Resources;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.AppConfig;

/**
 * The app's H5 and first-run settings, read from the app's resources: the H5 site and its app id and
 * secret, the guide (flag "Y" = the new guide, index = number of guide_page_N layouts), and the
 * film-list modes ("Y" = on: enabled = gallery, debugFlag = nine-grid).
 */
public class H5AppConfig extends AppConfig {
    /**
     * Created on first use. The context of that first call is the one kept; later contexts are
     * ignored.
     */
    private static H5AppConfig instance;

    private final Context context;
    public String h5Url;
    public int index;
    public String guideFlag;
    public String enabled;
    public String debugFlag;
    private String appId;
    private String appSecret;

    private H5AppConfig(Context context) {
        // Keeps the application context, so the singleton holds no activity. It falls back to the
        // given context when there is none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        reset();
    }

    /**
     * Synchronized, so two threads calling first cannot build two instances.
     */
    public static synchronized H5AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new H5AppConfig(context);
        }
        return instance;
    }

    /**
     * Reads the settings again from the resources.
     */
    public void reset() {
        // Values are read from the stored context's resources; reset again to pick up a change to
        // them.
        Resources res = context.getResources();
        h5Url = res.getString(R.string.h5_url);
        appId = res.getString(R.string.h5_app_id);
        appSecret = res.getString(R.string.h5_app_secret);
        // Number of guide_page_N layouts to show.
        index = res.getInteger(R.integer.guide_page_count);
        guideFlag = res.getString(R.string.guide_flag);
        enabled = res.getString(R.string.film_gallery_flag);
        debugFlag = res.getString(R.string.film_nine_grid_flag);
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }
}
