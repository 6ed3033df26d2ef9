/*
 * Runs the app's main tabbed screen. onCreate creates a MainPresenter, binds it as the layout's
 * view model, and builds a tab view from the configured presenter class inside the tab host. The
 * activity then forwards tab selection, skin changes and activity results to that tab view. Push
 * extras in the launch intent or a later intent either open the orders screen or switch tabs. The
 * location timer starts in onCreate and stops in onPause. Teardown unregisters the receiver,
 * cancels the update check and removes the stored cookie.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;
import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.PushTypeBuilder;
import com.quanonix.ticket.app.presenter.receiver.AlarmReceiver;
import com.quanonix.ticket.app.presenter.tabs.TabView;
import com.quanonix.ticket.app.presenter.membercard.MainPresenter;
import com.quanonix.ticket.app.presenter.membercard.ThemeItemViewModel;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.updater.UpdateManager;
import com.quanonix.ticket.common.updater.model.UpdateMo;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.binding.ActivityMainMvvmBinding;

public class NewMainActivity extends TicketActivity<ActivityMainMvvmBinding> {
    MainPresenter presenter;

    String source;

    @Override
    public ActivityDelegate getActivityDelegate() {
        return getPresenter();
    }

    boolean hasResumed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The transparent window background is set before super.onCreate and before the content
        // view is attached.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        presenter = new MainPresenter(this);

        source = PushTypeBuilder.dataFromIntent(getIntent()).pushType;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_mvvm);

        binding.setViewModel(presenter);

        try {
            // The tab view class is read from AppConstants.configPresenter at runtime and created
            // through its no-argument constructor. Any reflection failure is only printed, so the
            // listener calls below assume the instance was set.
            presenter.setCityChangeListener((TabView) AppConstants.configPresenter.getPresenterClass().newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tab view gets this activity and the tab host before setupTabs is called on it.
        presenter.getCityChangeListener().setActivity(this);
        presenter.getCityChangeListener().setTabContainer(binding.tabHost);
        presenter.getCityChangeListener().setupTabs();
        presenter.startLocationTimer();
        // This runs after setupTabs because pushType "5" selects a tab that must already exist.
        handlePushIntent();

        UpdateManager.getInstance().checkUpdateWithCallback(this, null, updateCallback);
        // 开启硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        presenter.handleIntentData(getIntent());

        registerAlarmReceiver();
    }

    public MainPresenter getPresenter() {
        return presenter;
    }

    // 检查版本更新 callback
    private UpdateManager.UpdateCallback<UpdateMo> updateCallback = new NewMainUpdateCallback(this);

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 监听返回按键
        boolean result = false;
        // Only the ACTION_DOWN of the back key is consumed, so the matching ACTION_UP still goes
        // to super. Instead of normal back navigation, the app name is passed to showErrorAndExit.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            String appName = getResources().getString(R.string.app_name);
            AppUtils.getInstance().showErrorAndExit(this, appName);
            result = true;
        } else {
            result = super.dispatchKeyEvent(event);
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag limits the selection of tab 0 to the first resume, so later resumes keep
        // whichever tab the user is on.
        if (!hasResumed) {
            presenter.getCityChangeListener().selectTab(0);
            hasResumed = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed to the tab view, and the activity does no other handling here.
        presenter.getCityChangeListener().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stopLocationTimer();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because handlePushIntent reads getIntent(). Without it the original
        // launch extras would be handled again.
        setIntent(intent);
        handlePushIntent();
    }

    void handlePushIntent() {
        Intent intent = getIntent();
        // With no extras nothing happens. pushType "2", "3" or "4" sends this same intent, extras
        // kept, to MyOrdersActivity. "5" selects tab index 1, and any other value is ignored.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String pushType = bundle.getString("pushType");
            if ("2".equals(pushType)
                    || "3".equals(pushType)
                    || "4".equals(pushType)
                    ) {
                intent.setClass(NewMainActivity.this, MyOrdersActivity.class);
                startActivity(intent);
            }
            if ("5".equals(pushType)) {

                presenter.getCityChangeListener().selectTab(1);
            }
        }
    }

    @Override
    public void refreshSkin() {
        presenter.getCityChangeListener().applySkin(currentSkin);
        // getTabItems may return null. In that case only the tab view itself receives currentSkin.
        ThemeItemViewModel[] themeItemViewModels=presenter.getCityChangeListener().getTabItems();
        if (themeItemViewModels != null) for (ThemeItemViewModel m : themeItemViewModels)
            m.setSkin(currentSkin);
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy, using the same instance that
        // registerAlarmReceiver stored.
        unregisterAlarmReceiver();
        super.onDestroy();
        UpdateManager.getInstance().cancel();
        // The "Cookie" preference is deleted when this screen is destroyed, so it does not carry
        // over to the next launch.
        PreferenceHelper.getInstance(this).remove("Cookie");
    }

    private AlarmReceiver alarmReceiver;

    private void registerAlarmReceiver() {
        // 绑定 AlarmReceiver
        alarmReceiver = new AlarmReceiver();
        IntentFilter intentFilter = new IntentFilter();
        registerReceiver(alarmReceiver, intentFilter);
    }

    private void unregisterAlarmReceiver() {
        unregisterReceiver(alarmReceiver);
    }

}
