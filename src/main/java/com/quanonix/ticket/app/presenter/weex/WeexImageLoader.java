/*
 * Lets Weex load images through the app's ImageLoader, passing only the URL and the target view.
 */
package com.quanonix.ticket.app.presenter.weex;

import android.widget.ImageView;

import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;
import com.quanonix.ticket.common.util.ImageLoader;

public class WeexImageLoader implements IWXImgLoaderAdapter {

    @Override
    public void setImage(final String url, final ImageView view, WXImageQuality quality, WXImageStrategy strategy) {
        // The quality and strategy hints are ignored.
        ImageLoader.loadImageOnly(view, url);
    }
}
