/*
 * Drives a member card recharge page: layout by data binding, views by ButterKnife, and logic in
 * MemberCardRechargePresenterImpl, created in onCreate and given the intent and saved state.
 * Preset buttons copy their label into the amount input. A pay list tap passes its position to the
 * presenter, and the recharge button hands the input text to presenter.handleAction. The
 * AMemberCardRechargeVInterface methods form the view side: they label the presets, fill the pay
 * list, show or dismiss loading, toast validation errors, and on success open the result page and
 * finish with RESULT_OK. The presenter saves its own state into the outgoing bundle.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.pages.impl.MemberCardRechargePresenterImpl;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRechargeVInterface;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.adapter.PayToolAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.binding.ActivityMemberCardRechargeBinding;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Recharges a member card: a preset or typed amount and a pay tool; the result page follows.
 */
public class MemberCardRecharegeActivity extends TicketActivity<ActivityMemberCardRechargeBinding> implements AMemberCardRechargeVInterface {
    /**
     * Filled by the ViewBinder when ButterKnife.bind runs in onCreate, and nulled again by
     * ButterKnife.unbind in onDestroy.
     */
    @Bind(R.id.amcr_card_name_tv) TextView cardNameText;
    @Bind(R.id.amcr_balance_tv) TextView balanceText;
    @Bind(R.id.amcr_money_bt1) Button moneyBt1;
    @Bind(R.id.amcr_money_bt2) Button moneyBt2;
    @Bind(R.id.amcr_money_bt3) Button moneyBt3;
    @Bind(R.id.amcr_money_bt4) Button moneyBt4;
    @Bind(R.id.amcr_money_bt5) Button moneyBt5;
    @Bind(R.id.amcr_money_input) EditText moneyInput;
    @Bind(R.id.amcr_pay_method_lv) ListView payMethodList;
    @Bind(R.id.amcr_recharge_bt) Button rechargeBt;

    MemberCardRechargePresenterImpl presenter;
    /**
     * Null until receivePaymenthod builds it, which is why onPayMethodItemClick checks it.
     */
    private PayToolAdapter payToolAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must exist before ButterKnife.bind, which looks the fields up in it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_recharege);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        binding.header.setTitle(getString(R.string.member_card_recharge_title));
        presenter = new MemberCardRechargePresenterImpl();
        presenter.init(this, savedInstanceState, getIntent());
        // memberCard may stay null after init; then the name and balance texts are left unset. A
        // card of cinema "X" numbered "123" shows "X 123".
        if (presenter.memberCard != null) {
            cardNameText.setText(presenter.memberCard.getCardCinemaName() + " " + presenter.memberCard.getCardNumber());
            balanceText.setText(getString(R.string.balance) + " " + presenter.memberCard.getShowBalance()); // yuan text, as the card list shows it
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter adds its state to outState and returns the bundle, which super then saves
        // together with the view hierarchy.
        super.onSaveInstanceState(presenter.prepareState(outState));
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first, while the bound views still exist, and the fields are
        // cleared after that.
        presenter.detachView(false);
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * Presets reuse the typed-amount path. A button labelled "100" puts "100" in the input, and
     * recharge later sends "100" to handleAction.
     */
    void onClickMoneyBt1() {
        moneyInput.setText(moneyBt1.getText());
    }

    void onClickMoneyBt2() {
        moneyInput.setText(moneyBt2.getText());
    }

    void onClickMoneyBt3() {
        moneyInput.setText(moneyBt3.getText());
    }

    void onClickMoneyBt4() {
        moneyInput.setText(moneyBt4.getText());
    }

    void onClickMoneyBt5() {
        moneyInput.setText(moneyBt5.getText());
    }

    /**
     * Selecting all the text makes the next keystroke replace the whole amount.
     */
    void onClickMoneyInput() {
        moneyInput.selectAll();
    }

    /**
     * The raw text is passed unchecked. The toasts for empty, illegal, below-minimum and
     * above-maximum amounts come back through the callbacks below.
     */
    void onClickRecharge() {
        presenter.handleAction(moneyInput.getText().toString());
    }

    /**
     * The presenter hears of the choice even before the list has an adapter; only the highlight
     * needs payToolAdapter.
     */
    void onPayMethodItemClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.onTabChanged(position);
        if (payToolAdapter != null) {
            payToolAdapter.setSelectedIndex(position);
            payToolAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Used when no card can be found; the page closes after the toast.
     */
    @Override
    public void illegal() {
        AppUtils.getInstance().showToastRes(R.string.card_not_found);
        finish();
    }

    @Override
    public void loadingPayTool() {
        CommonDialogs.getInstance().showLoading(this, getString(R.string.loading_pay_method), false);
    }

    /**
     * A new adapter replaces any earlier one. The default pay method id goes to the adapter, and
     * the null argument is passed as it stands.
     */
    @Override
    public void receivePaymenthod(List<PayToolVo> tools, int defaultPayMethodID) {
        payToolAdapter = new PayToolAdapter(this, tools, null, defaultPayMethodID);
        payMethodList.setAdapter(payToolAdapter);
    }

    /**
     * The loading dialog goes first. A null error falls back to the generic loading_pay_tool_fail
     * text.
     */
    @Override
    public void loadingPayToolFail(String error) {
        CommonDialogs.getInstance().dismissLoading();
        AppUtils.getInstance().showToastMessage(this, error == null ? getString(R.string.loading_pay_tool_fail) : error);
    }

    @Override
    public void cancelLoading() {
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void rechargeMoneyIsEmpty() {
        AppUtils.getInstance().showToastRes(R.string.recharge_money_is_empty);
    }

    @Override
    public void illegalMoney() {
        AppUtils.getInstance().showToastRes(R.string.recharge_money_illegal);
    }

    @Override
    public void rechargeing() {
        CommonDialogs.getInstance().showLoading(this, getString(R.string.recharge_tips), false);
    }

    @Override
    public void payFail(String error) {
        CommonDialogs.getInstance().dismissLoading();
        // A null error shows an empty message. The dialog's single button is labelled cancel, and
        // its handling lies in MemberCardRechargeDialogListener.
        CommonDialogs.getInstance().showPrompt(this, getString(R.string.pay_fail), error == null ? "" : error,
                getString(R.string.cancel), new MemberCardRechargeDialogListener(this)).show();
    }

    @Override
    public void rechargeFail(String error) {
        CommonDialogs.getInstance().dismissLoading();
        // Unlike payFail, this shows a toast, not a dialog, falling back to the pay_fail text.
        AppUtils.getInstance().showToastMessage(this, error == null ? getString(R.string.pay_fail) : error);
    }

    @Override
    public void rechargeSuccess(Bundle bundle) {
        // The presenter's bundle becomes the success page's extras. RESULT_OK then tells the
        // caller the recharge went through, and finish removes this page from the back stack.
        TicketFactory.getMemberCardRechargeSuccess().replaceIntent(new Intent().putExtras(bundle)).go(this);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Callbacks 1 to 5 label the preset buttons, and callback 6 sets the input's hint.
     */
    @Override
    public void receiveMinRecharge1(String money) {
        moneyBt1.setText(money);
    }

    @Override
    public void receiveMinRecharge2(String string) {
        moneyBt2.setText(string);
    }

    @Override
    public void receiveMinRecharge3(String string) {
        moneyBt3.setText(string);
    }

    @Override
    public void receiveMinRecharge4(String string) {
        moneyBt4.setText(string);
    }

    @Override
    public void receiveMinRecharge5(String string) {
        moneyBt5.setText(string);
    }

    @Override
    public void receiveMinRecharge6(String string) {
        moneyInput.setHint(string);
    }

    @Override
    public void selectPayMethodIsEmpty() {
        AppUtils.getInstance().showToastRes(R.string.select_pay_method);
    }

    @Override
    public void inputBiggerThanMin() {
        AppUtils.getInstance().showToastRes(R.string.recharge_money_min);
    }

    @Override
    public void intputSmallerThanMax(String str) {
        // str fills the placeholder in the recharge_money_max format string.
        AppUtils.getInstance().showToastMessage(this, getString(R.string.recharge_money_max, str));
    }
}
