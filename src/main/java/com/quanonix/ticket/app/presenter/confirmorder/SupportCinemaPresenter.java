/*
 * Reads the supporting cinema list from the intent extra and passes it to the view's showCinemas,
 * but only while a view is attached. If the extra is missing, null is passed.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import android.content.Intent;

import com.quanonix.ticket.app.presenter.contract.CinemaContract.CinemaPresenter;
import com.quanonix.ticket.app.presenter.contract.CinemaContract.CinemaView;

import java.util.List;

public class SupportCinemaPresenter extends CinemaPresenter {
    @Override
    public void handleIntent(Intent intent) {
        List list = (List) intent.getSerializableExtra("com.quanonix.data.SUPPORT_CINEMAS");
        if (isViewAttached()) {
            ((CinemaView) getView()).showCinemas(list);
        }
    }
}
