/*
 * Turns an in-app broadcast about an upcoming order into a dialog on the current activity.
 * initialize() must run first: it registers MsgReceiver for RECEIVER_ACTION and installs the
 * activity lifecycle tracker. requestAboutBeginOrder() asks a service in this package to fetch the
 * order. The order shows only when the activity field is set, the order's confirmationId has a
 * non-empty stored preference, and no dialog is already held in orderDialog. That one field means
 * at most one dialog is open at a time.
 */
package com.quanonix.ticket.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.widget.dialog.ShowOrderInfoDialog;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.StringUtils2;

public class ApplicationLifeListener {

    public static final String TAG = ApplicationLifeListener.class.getSimpleName();
    private Application application;

    /**
     * Package-private so other classes in this package can point it at the activity that should
     * host the dialog; while it is null, incoming orders are dropped.
     */
    Activity activity;


    public static final String RECEIVER_ACTION = "com.quanonix.ticket.app.RECEIVER";
    public static final String ORDER_MODEL_NAME = "OrderAboutBeginMo";
    private MsgReceiver receiver;
    /**
     * Non-null while a dialog is held; every later broadcast is ignored until this field is
     * cleared again.
     */
    ShowOrderInfoDialog orderDialog;

    public ApplicationLifeListener(Application application) {
        this.application = application;
    }

    public void initialize() {
        registerMsgReceiver(application.getApplicationContext());
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }

    public class MsgReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // A broadcast without this extra yields null and is skipped by the check below; an
            // extra of another type fails the cast.
            OrderAboutBeginMo orderInfo = (OrderAboutBeginMo) intent.getSerializableExtra(ORDER_MODEL_NAME);

            if (orderDialog == null && orderInfo != null) {
                // Only orders whose confirmationId has a non-empty string saved in preferences are
                // shown, so an unknown id never opens a dialog.
                boolean isOrderNum = StringUtils2.isNotEmpty(PreferenceHelper.getString(application.getApplicationContext(), orderInfo.confirmationId));
                if (isOrderNum && activity != null) {
                    showOrderInfo(activity, orderInfo);
                }
            }
        }

    }

    public void requestAboutBeginOrder() {
        // The service is chosen by action name and limited to this app's package; the "extra"
        // value tells it which request to run.
        application.startService(new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER")
                .putExtra("extra", "APP_GET_ABOUT_BEGIN_ORDER")
                .setPackage(application.getPackageName()));
    }

    public void registerMsgReceiver(Context context) {
        receiver = new MsgReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ApplicationLifeListener.RECEIVER_ACTION);
        // From Android 13 the receiver is registered as not exported, so broadcasts sent by other
        // apps never reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }


    /**
     * 判断是否已经返回主页。
     */
    public boolean isMainActivity(String simpleName) {
        // A null simpleName throws NullPointerException here.
        return simpleName.equals(NewMainActivity.class.getSimpleName());
    }

    private void showOrderInfo(Context context, OrderAboutBeginMo orderInfo) {
        // Built on the activity context, because a dialog window needs an activity rather than the
        // application context.
        orderDialog = new ShowOrderInfoDialog(context);
        orderDialog.setOrderInfo(orderInfo);
        orderDialog.setDismissHandler(new DialogDismissHandler(this));
        orderDialog.show();
    }


}
