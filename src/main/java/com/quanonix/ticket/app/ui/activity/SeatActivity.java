package com.quanonix.ticket.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prisaro.movie.seat.YunSeatTable;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.confirmorder.SeatSelectPresenter;
import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;
import com.quanonix.ticket.app.presenter.vInterface.ASeatVInterface;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.binding.ActivitySeatBinding;
import com.quanonix.ticket.common.callbackDiscreteness.CallbackHandler;
import com.quanonix.ticket.common.widget.b.DialogManager;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.List;

import butterknife.ButterKnife;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Seat selection for one show: loads the hall's seat map, lets the user pick seats in the seat table,
 * locks them and goes on to goods or the order. Leaving while seats are held asks first and releases
 * them; a leftover unpaid order is offered for cancelling.
 */
public class SeatActivity extends TicketActivity<ActivitySeatBinding> implements ASeatVInterface, YunSeatTable.SelectionListener, Handler.Callback {
    TextView tvTitleName;
    TextView tvErrorMessage;
    LinearLayout layoutRefresh;
    SeatSelectPresenter presenter;
    private CallbackHandler handler;
    private Button ensureButton;
    private TextView scheduleInfo;
    private List<FlagSeatMap> sections;
    private long nearShowTime;
    private final StringBuilder info = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_seat);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ensureButton = (Button) findViewById(R.id.as_seat_ensure_bt);
        scheduleInfo = (TextView) findViewById(R.id.as_tv_schedule_info);
        findViewById(R.id.ihb_bt_back).setOnClickListener(getClickListener());
        binding.seatView.addSelectionListener(this);
        handler = new CallbackHandler(this);
        presenter = new SeatSelectPresenter();
        presenter.init(this, savedInstanceState, getIntent(), handler);
        presenter.onReload();
        presenter.onRefresh();
        presenter.onPause();
    }

    @Override
    public View.OnClickListener getClickListener() {
        return new FinishOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        if (presenter.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(presenter.prepareState(outState));
    }

    @Override
    protected void onDestroy() {
        CommonDialogs.getInstance().dismissLoading();
        presenter.onCancel(false);
        binding.seatView.releaseBitmaps();
        super.onDestroy();
    }

    void onClickSelectSectionFirst() {
        presenter.handleResult(0);
    }

    void onClickSelectSectionAddition1() {
        presenter.handleResult(1);
    }

    void onClickSelectSectionAddition2() {
        presenter.handleResult(2);
    }

    void onClickSelectSectionLast() {
        presenter.selectLastSection();
    }

    /** A show that starts soon is confirmed first (SeatConfirmDialogListener locks then). */
    void onClickEnsureSelect() {
        if (nearShowTime > 0) {
            String time = DateFormat.format("HH:mm", nearShowTime).toString();
            DialogManager.getInstance().showSwitchDialog(this, null, null, getString(R.string.seat_show_soon, time),
                    getString(R.string.ensure), getString(R.string.cancel), new SeatConfirmDialogListener(this), null, true, true).show();
        } else {
            presenter.onLoadMore();
        }
    }

    void onClickRefresh() {
        presenter.onPause();
    }

    /** Message 2000 says whether any seat is chosen: the confirm button follows it, the legend hides. */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 2000) {
            boolean chosen = Boolean.TRUE.equals(msg.obj);
            ensureButton.setEnabled(chosen);
            if (binding.soldSeatLegend.getDrawable() != null) {
                Animation animation = chosen ? new AlphaAnimation(1f, 0f) : new AlphaAnimation(0f, 1f);
                animation.setDuration(300);
                animation.setAnimationListener(chosen ? new HideOnAnimationEndListener(this) : new ShowOnAnimationEndListener(this));
                binding.soldSeatLegend.startAnimation(animation);
            }
        }
        return true;
    }

    public void updateSoldSeatLegend(Bitmap bitmap) {
        binding.soldSeatLegend.setImageBitmap(bitmap);
        binding.soldSeatLegend.setVisibility(bitmap != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSelectionChanged(List<FlagSeatMo> seats, int realSelectSeatNum, int totalPrice) {
        presenter.onSelectedSeatsChanged(seats, realSelectSeatNum);
    }

    @Override
    public void onLevelSelected(String levelName) {
        toast(getString(R.string.seat_level_only, levelName));
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    private void appendInfo(String text) {
        info.append(info.length() > 0 ? "  " : "").append(text);
        scheduleInfo.setText(info);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void receiveFilmName(String filmName) {
        tvTitleName.setText(filmName);
    }

    @Override
    public void receiveCinemaName(String cinemaName) {
        appendInfo(cinemaName);
    }

    @Override
    public void receiveHallName(String hallName) {
        appendInfo(hallName);
    }

    @Override
    public void receiveDateTime(long schedule, long serverTime) {
        appendInfo(DateFormat.format("MM-dd HH:mm", schedule).toString());
    }

    @Override
    public void receiveLanguageAndVision(String language, String vision) {
        appendInfo(language + " " + vision);
    }

    @Override
    public void showNotice(String notice) {
        toast(notice);
    }

    @Override
    public void isNotTodaySchedule(long schedule) {
        nearShowTime = schedule;
    }

    @Override
    public void loadingSeat() {
        layoutRefresh.setVisibility(View.GONE);
        CommonDialogs.getInstance().showLoading(this, null, true);
    }

    @Override
    public void receiveSeatList(List<FlagSeatMap> list) {
        CommonDialogs.getInstance().dismissLoading();
        sections = list;
        int[] buttons = {R.id.as_bt_section_first, R.id.as_bt_section_addition1, R.id.as_bt_section_addition2, R.id.as_bt_section_last};
        for (int i = 0; i < buttons.length; i++) {
            // The last button stands for the last section; the others for sections 0..2 in order.
            int section = i == buttons.length - 1 ? list.size() - 1 : i;
            Button button = (Button) findViewById(buttons[i]);
            boolean shown = list.size() > 1 && (i == buttons.length - 1 ? list.size() > 3 : i < list.size());
            button.setVisibility(shown ? View.VISIBLE : View.GONE);
            if (shown) {
                button.setText(list.get(section).sectionName);
            }
        }
        showSectionSeat(list.get(0));
    }

    @Override
    public void showSectionSeat(FlagSeatMap seat) {
        binding.seatView.setSeatsMap(seat);
        refreshSelectSeatCount(0);
    }

    @Override
    public void receiveSeatListFail(String error) {
        CommonDialogs.getInstance().dismissLoading();
        layoutRefresh.setVisibility(View.VISIBLE);
        tvErrorMessage.setText(error);
    }

    @Override
    public void receiveEmptySeatList() {
        receiveSeatListFail(getString(R.string.seat_list_empty));
    }

    @Override
    public void refreshSelectSeatCount(int count) {
        ensureButton.setText(count > 0 ? getString(R.string.seat_ensure_count, count) : getString(R.string.seat_ensure));
    }

    @Override
    public void selectSeatIsEmpty() {
        toast(getString(R.string.seat_select_empty));
    }

    @Override
    public void cantSelectCast() {
        toast(getString(R.string.seat_no_gap));
    }

    @Override
    public void lockingSeat() {
        CommonDialogs.getInstance().showLoading(this, null, false);
    }

    @Override
    public void lockSeatFail(String error) {
        CommonDialogs.getInstance().dismissLoading();
        toast(error);
    }

    @Override
    public void lockSeatSuccess() {
        CommonDialogs.getInstance().dismissLoading();
        presenter.editComment();
    }

    @Override
    public void isCheckSeat() {
        CommonDialogs.getInstance().showLoading(this, null, false);
    }

    @Override
    public void isCheckSeatSuccess() {
    }

    @Override
    public void isCheckSeatFail() {
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void goToGood(CinemaParamsFactory factory) {
        TicketFactory.getNewGoodList().params(factory).go(this);
    }

    @Override
    public void goToPay(Bundle bundle) {
        // The presenter hands on through editComment (goods or the order page); nothing asks for this.
    }

    @Override
    public void loginCancel() {
        finish();
    }

    @Override
    public void backWillUnLockSeat() {
        DialogManager.getInstance().showSwitchDialog(this, null, null, getString(R.string.seat_leave_unlock),
                getString(R.string.ensure), getString(R.string.cancel), new LeaveSeatDialogListener(this), null, true, true).show();
    }

    @Override
    public void showUnPaidOrder() {
        DialogManager.getInstance().showSwitchDialog(this, null, null, getString(R.string.seat_unpaid_order),
                getString(R.string.seat_unpaid_cancel), getString(R.string.seat_unpaid_pay), new SeatDialogButtonsListener(this), null, false, false).show();
    }

    @Override
    public void showCancelOrderLoading() {
        CommonDialogs.getInstance().showLoading(this, null, false);
    }

    @Override
    public void cancelOrderSuccess() {
        CommonDialogs.getInstance().dismissLoading();
        toast(getString(R.string.seat_order_cancelled));
        presenter.onPause();
    }

    @Override
    public void cancelOrderFail(String error) {
        CommonDialogs.getInstance().dismissLoading();
        toast(error);
    }

    @Override
    public void gotoOrderDetail(Bundle bundle) {
        TicketFactory.getMyOrderDetail().replaceIntent(new Intent().putExtras(bundle)).go(this);
    }

    @Override
    public void showGoldSeat(boolean zoneCd) {
        binding.seatView.postInvalidate();
    }

    @Override
    public void updateSoldSeatBitmaps(List<Bitmap> images) {
        binding.seatView.setSeatSoldBitmaps(images);
        binding.seatView.postInvalidate();
    }

    @Override
    public void loadSoldSeatImage(String posterImage) {
        Observable.just(posterImage).map(new SoldSeatBitmapLoader(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SoldSeatBitmapCallback(this));
    }
}
