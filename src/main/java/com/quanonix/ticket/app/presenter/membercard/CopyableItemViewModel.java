/*
 * Backs an item that shows a fetched text value the user can copy, plus an expand toggle tied to
 * the push setting. Construction looks up a service and requests the value at once.
 * CopyTextCallback stores the reply in cardNumber, and copyCardNumber later places it on the
 * system clipboard. The expanded flag starts from the stored push-enabled state, and each toggle
 * writes the new state back.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.PushAlarms;
import com.quanonix.ticket.biz.service.MediaService;
import com.quanonix.ticket.biz.rpc.BannerHotlineServiceImpl;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.factory.TicketFactory;

public class CopyableItemViewModel extends BaseViewModel {
        public ObservableBoolean expanded = new ObservableBoolean(PushAlarms.isPushEnabled());
        public ObservableField<String> cardNumber = new ObservableField<>(null);
        /**
         * May be null if the lookup fails. fetchCardNumber checks for that and then does nothing,
         * leaving cardNumber null.
         */
        private MediaService cardService = (MediaService) ShawshankServiceManager.getSafeShawshankService(MediaService.class.getName(),
                BannerHotlineServiceImpl.class.getName());

        public CopyableItemViewModel(Activity activity) {
            super(activity);
            // Field initializers, cardService included, run before this body, so the service has
            // already been looked up when the fetch starts.
            fetchCardNumber();
        }

        public void toggleExpanded() {
            if (expanded.get()) {
                expanded.set(false);
            } else {
                expanded.set(true);
            }
            // The toggled state is written back to PushAlarms every time, keeping storage and UI
            // in step.
            PushAlarms.setPushEnabled(activity, expanded.get());
        }

        public void openDetail() {
            TicketFactory.getActivityHelper().go(activity);
        }

        public void fetchCardNumber() {
            if (cardService != null) {
                // The model's hashCode tags the request. The reply reaches cardNumber through
                // CopyTextCallback.
                cardService.getUploadToken(hashCode(), new CopyTextCallback(this));
            }
        }

        public void copyCardNumber() {
            // If nothing has been fetched yet, or the result was empty, the copy is skipped and no
            // toast appears.
            if (StringUtils2.isEmpty(cardNumber.get())) {
                return;
            }
            ClipboardManager cmb = (ClipboardManager) TicketApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(cardNumber.get());
            AppUtils.getInstance().showToast(TicketApplication.getResString(R.string.copy_to_clipboard));
        }
    }
