/*
 * Backs a screen for one place passed in the launching Intent. The constructor reads the PoiModel
 * and puts its title in a header item. dialPhone opens the dialer for its phone number.
 * showCopyDialog opens a confirm dialog whose copy button, through AddressCopyDialogListener, puts
 * the address on the clipboard and shows a toast.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.PoiIntent;
import com.quanonix.ticket.app.presenter.intent.PoiModel;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.util.AppUtils;

public class AddressCopyPresenter extends com.quanonix.mvvm.BaseViewModel {
    public PoiModel addressInfo;
    public String address;
    public IconTextViewModel headerItem;

    public AddressCopyPresenter(Activity activity) {
        super(activity);
        Intent intent = activity.getIntent();

        addressInfo = PoiIntent.modelFromIntent(intent);
        // address stays null when pics is null or empty; otherwise it takes the first entry of
        // pics, not addr.
        if (null != addressInfo.pics && addressInfo.pics.length > 0)
            address = addressInfo.pics[0];

        headerItem = new IconTextViewModel(0,
                TicketApplication.getResString(R.string.iconf_xiangzuojiantou),
                8, null, addressInfo.title);
    }

    public void showCopyDialog() {
        // The dialog text is the name and the address on two lines; the listener sends the copy
        // button back to copyAddress.
        CommonDialogs.getInstance().showConfirm(activity, addressInfo.name + "\n" + addressInfo.addr,
                TicketApplication.getResString(R.string.cancel),
                null,
                TicketApplication.getResString(R.string.nearby_copy_addr),
                new AddressCopyDialogListener(this), true).show();
    }

    public void dialPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Uri data = Uri.parse("tel:" + addressInfo.tel);
        intent.setData(data);
        activity.startActivity(intent);
    }

    /**
     * Copies addr alone, not the name shown above it in the dialog.
     */
    void copyAddress() {
        copyToClipboard(TicketApplication.getResString(R.string.nearby_copy_addr_label), addressInfo.addr);
    }

    /**
     * Replaces whatever is on the system clipboard, then confirms with a toast.
     */
    void copyToClipboard(String label, String text) {
        ClipData clip = ClipData.newPlainText(label, text);
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(clip);
        AppUtils.getInstance().showToastMessage(activity, TicketApplication.getResString(R.string.nearby_copied));
    }
}
