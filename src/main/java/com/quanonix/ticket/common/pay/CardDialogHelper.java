/*
 * Builds two member-card dialogs and their helpers. The password dialog hands the listener the
 * password once six digits are typed and can show a remember option. The payment form hands the
 * SMS code and password to the VerifyCodeListener when pay is pressed; startSmsCountdown locks its
 * send-code control while the wait runs. showPayFailDialog writes a failure into the open dialog
 * and can ask whether to try again. Both dialogs are non-cancelable, so back presses and outside
 * touches do not close them by themselves.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.pay.callback.PassInputListener;
import com.quanonix.ticket.common.pay.callback.VerifyCodeListener;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.PasswordInputView;
import com.quanonix.ticket.common.widget.a.CountdownWithCallback;
import com.quanonix.ticket.common.widget.b.DialogClickListener;

/**
 * Builds the member-card dialogs: the six-digit password prompt, and the SMS code plus password
 * form of a card payment.
 */
public class CardDialogHelper {
    /**
     * Keeps no state of its own; every dialog and view is passed in or built per call.
     */
    private static final CardDialogHelper INSTANCE = new CardDialogHelper();

    public static CardDialogHelper getInstance() {
        return INSTANCE;
    }

    public Dialog showCardDialog(Activity activity, String cardNumber, boolean dismissOnComplete, PassInputListener callback) {
        // Same password dialog with the remember option hidden.
        return showCardDialog(activity, cardNumber, dismissOnComplete, false, callback);
    }

    /**
     * Password prompt: the listener gets the password once six digits are typed.
     */
    public Dialog showCardDialog(Activity activity, String cardNumber, boolean dismissOnComplete, boolean showRemember,
                                 PassInputListener callback) {
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.dialog_card_password);
        // Back and outside touches do not cancel it. Back key presses still reach BackKeyListener,
        // which gets the callback and the dialog.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.card_pay_card_number)).setText(cardNumber);
        PasswordInputView password = (PasswordInputView) dialog.findViewById(R.id.card_pay_password);
        password.setOnFocusChangeListener(new PasswordFieldFocusListener(this, password));
        password.addTextChangedListener(new SixDigitTextWatcher(this, callback, dismissOnComplete, dialog));
        IconfontTextView remember = (IconfontTextView) dialog.findViewById(R.id.card_pay_remember);
        // The tag starts as Boolean.FALSE. The click listener receives the view, so it can read
        // the tag as the option's current state.
        remember.setTag(Boolean.FALSE);
        remember.setOnClickListener(new RememberPassCheckListener(this, remember, activity, callback));
        dialog.findViewById(R.id.card_pay_remember_layout).setVisibility(showRemember ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.card_pay_cancel).setOnClickListener(new CancelClickListener(this, callback, dialog));
        dialog.setOnKeyListener(new BackKeyListener(this, callback, dialog));
        // The keyboard work waits until the dialog is showing and the password field is attached.
        dialog.setOnShowListener(new ShowKeyboardOnShowListener(this, activity, password));
        return dialog;
    }

    /**
     * Card payment form: the SMS code (only when the card's mobile must be checked) and the
     * password, handed on when the pay button is pressed.
     */
    public Dialog showCardDialog(Activity activity, BasePayMo mo, VerifyCodeListener callback) {
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.dialog_card_verify);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.card_pay_card_number)).setText(mo.cardNumber);
        TextView error = (TextView) dialog.findViewById(R.id.card_pay_error);
        TextView tip = (TextView) dialog.findViewById(R.id.card_pay_tip);
        PasswordInputView code = (PasswordInputView) dialog.findViewById(R.id.card_pay_code);
        PasswordInputView password = (PasswordInputView) dialog.findViewById(R.id.card_pay_password);
        dialog.findViewById(R.id.card_pay_code_layout).setVisibility(mo.needVaildCardMobile ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.card_pay_send_code).setOnClickListener(new SendSmsClickListener(this, callback));
        password.setOnFocusChangeListener(new PasswordBorderFocusListener(this, password));
        dialog.findViewById(R.id.card_pay_confirm).setOnClickListener(
                new PayConfirmClickListener(this, error, tip, code, mo, activity, dialog, password, callback));
        dialog.findViewById(R.id.card_pay_cancel).setOnClickListener(new DismissCancelClickListener(this, dialog, callback));
        return dialog;
    }

    /**
     * Disables the send-code control and counts down the seconds until a new code may be sent.
     */
    public void startSmsCountdown(Dialog dialog, int seconds) {
        // A missing dialog or a wait of zero or fewer seconds leaves the control untouched.
        if (dialog == null || seconds <= 0) {
            return;
        }
        TextView resend = (TextView) dialog.findViewById(R.id.card_pay_send_code);
        // A dialog without the send-code view is left alone.
        if (resend == null) {
            return;
        }
        resend.setEnabled(false);
        // Milliseconds are computed as long. For example, 60 seconds gives 60 * 1000L = 60000 ms
        // with a 1000 ms tick, so the listener updates about once per second.
        CountdownWithCallback countdown = new CountdownWithCallback(seconds * 1000L, 1000);
        countdown.startWithView(resend, new ResendCountdownListener(this, resend), seconds * 1000L);
        countdown.start();
    }

    /**
     * Shows a failed card payment: the message goes into the open dialog; with a listener the
     * user also chooses to give up (left) or try again (right).
     */
    public void showPayFailDialog(Activity activity, Dialog dialog, int errorCode, String message, final DialogClickListener listener) {
        if (dialog != null) {
            TextView error = (TextView) dialog.findViewById(R.id.card_pay_error);
            // A dialog without the error view just skips the inline message.
            if (error != null) {
                error.setText(message);
                error.setVisibility(View.VISIBLE);
            }
        }
        // The choice dialog needs a listener and a live activity. This avoids attaching a window
        // to an activity that is closing; in that case only the inline message remains.
        if (listener != null && activity != null && !activity.isFinishing()) {
            new AlertDialog.Builder(activity).setMessage(message)
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            listener.onClickLeft();
                        }
                    })
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            listener.onClickRight();
                        }
                    }).show();
        }
    }
}
