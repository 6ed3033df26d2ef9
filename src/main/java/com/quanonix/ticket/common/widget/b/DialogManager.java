/*
 * Keeps one app-wide instance. showLoading replaces any current loading dialog with a new
 * ProgressDialog. Other dialogs are registered by integer key and removed by key, and dismissAll
 * closes the loading dialog and every registered dialog still showing, then forgets them. The
 * switch dialogs are AlertDialogs that buildSwitchDialog assembles and returns unshown, while the
 * share dialog is shown at once. Only the methods that touch the loading field or the registry are
 * synchronized.
 */
package com.quanonix.ticket.common.widget.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * Keeps the app's dialogs: one loading dialog, and other dialogs stored by key so they can be
 * dismissed together.
 */
public class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    /**
     * Putting a dialog under a key already in use replaces the stored dialog without dismissing
     * the old one.
     */
    private final SparseArray<Dialog> dialogs = new SparseArray<Dialog>();
    /**
     * Null when no loading dialog is tracked; at most one is kept.
     */
    private Dialog loading;

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putDialog(int key, Dialog dialog) {
        dialogs.put(key, dialog);
    }

    public synchronized void removeDialog(int key) {
        dialogs.remove(key);
    }

    public synchronized void showLoading(Activity activity, String title, Boolean cancelable, Boolean canceledOnTouchOutside, int width, int height) {
        // Runs first, even when the activity turns out unusable, so an earlier loading dialog
        // never outlives a new request.
        dismissLoading();
        // No dialog is created for a missing or finishing activity, and loading stays null.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(title);
        // A null cancelable means true, while a null canceledOnTouchOutside means false.
        dialog.setCancelable(cancelable == null || cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside != null && canceledOnTouchOutside);
        dialog.show();
        // Applied after show(), and only when both sizes are positive; otherwise the window keeps
        // its default size.
        if (width > 0 && height > 0 && dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = width;
            params.height = height;
            dialog.getWindow().setAttributes(params);
        }
        loading = dialog;
    }

    public synchronized void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Cleared even when the dialog had already closed, for example after the user cancelled
        // it.
        loading = null;
    }

    public synchronized void dismissAll() {
        dismissLoading();
        for (int i = 0; i < dialogs.size(); i++) {
            Dialog dialog = dialogs.valueAt(i);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        // The registry is emptied after the loop, so dialogs that were not showing are dropped
        // too.
        dialogs.clear();
    }

    /**
     * A dialog with a title, a message (spannable or plain) and a left and right button (one
     * without text is left out); it is returned unshown. The click listener hears the buttons,
     * else the switch callback does. A call with no left text after the plain message hands the
     * left button's text in the message's place (CommonDialogs.showSpannableConfirm, the address
     * copy); the others pass the message, then the left text.
     */
    public Dialog showSwitchDialog(Activity activity, String title, Spannable spannableMessage, String message, String leftText, String rightText,
                                   DialogClickListener listener, SwitchDialogCallback callback, boolean cancelable, boolean canceledOnTouchOutside) {
        // Example: a call with message "Copy", leftText null and rightText "OK" gives a left
        // button "Copy" and no plain message. If message is also null, no left button appears.
        if (leftText == null) {
            leftText = message;
            message = null;
        }
        // A spannable message wins over the plain one when both are given.
        CharSequence text = spannableMessage != null ? spannableMessage : message;
        return buildSwitchDialog(activity, title, text, leftText, rightText, listener, callback, cancelable, canceledOnTouchOutside);
    }

    /**
     * Like showSwitchDialog, with a subtitle above the message.
     */
    public Dialog showVerticalSwitchDialog(Activity activity, String title, String subtitle, Spannable spannableMessage, String message, String leftText, String rightText,
                                           DialogClickListener listener, SwitchDialogCallback callback, boolean cancelable, boolean canceledOnTouchOutside) {
        CharSequence body = spannableMessage != null ? spannableMessage : message;
        // With subtitle "Seat" and message "Row 3", the text is "Seat\nRow 3". A missing body
        // gives "Seat\n", and an empty subtitle leaves the body unchanged.
        CharSequence text = TextUtils.isEmpty(subtitle) ? body : TextUtils.concat(subtitle, "\n", body == null ? "" : body);
        return buildSwitchDialog(activity, title, text, leftText, rightText, listener, callback, cancelable, canceledOnTouchOutside);
    }

    /**
     * Shows a picture with share buttons (text and image) when needShare is set; closing it is a cancel.
     */
    public Dialog showShareDialog(Activity activity, String title, String message, String buttonText, Bitmap bitmap, boolean needShare, final ShareCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message);
        if (bitmap != null) {
            ImageView image = new ImageView(activity);
            image.setImageBitmap(bitmap);
            builder.setView(image);
        }
        // Without needShare or a callback, the dialog has no buttons and closes only by being
        // cancelled.
        if (needShare && callback != null) {
            builder.setPositiveButton(TextUtils.isEmpty(buttonText) ? "Text" : buttonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.shareText();
                }
            });
            builder.setNeutralButton("Image", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.shareImage();
                }
            });
        }
        // Clicking a share button dismisses the dialog rather than cancelling it, so onCancel
        // follows only a cancel, such as the back key.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    private Dialog buildSwitchDialog(Activity activity, String title, CharSequence message, String leftText, String rightText,
                                     final DialogClickListener listener, final SwitchDialogCallback callback, boolean cancelable, boolean canceledOnTouchOutside) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable);
        // An empty or null label leaves the button out altogether.
        if (!TextUtils.isEmpty(leftText)) {
            builder.setNegativeButton(leftText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The listener takes priority over the callback; when both are null, the click
                    // only closes the dialog.
                    if (listener != null) {
                        listener.onClickLeft();
                    } else if (callback != null) {
                        callback.onCancelClicked();
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(rightText)) {
            builder.setPositiveButton(rightText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onClickRight();
                    } else if (callback != null) {
                        callback.onCopyClicked();
                    }
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Fires when the caller shows the returned dialog, because this method never shows it.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                if (callback != null) {
                    callback.onShow();
                }
            }
        });
        return dialog;
    }
}
