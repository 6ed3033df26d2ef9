/*
 * Binds the recharge page's ten views by id and gives each one a listener object. Each listener is
 * a separate class built with this binder and the target activity. The five preset amount buttons,
 * the amount input and the recharge button get click listeners, and the pay method list gets an
 * item click listener. unbind reverses only the field assignments.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Binds the recharge page's views by id and its amount, recharge and pay tool listeners.
 */
public class MemberCardRecharegeActivity$$ViewBinder<T extends MemberCardRecharegeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup fails with an exception naming the field if the id is absent, so a layout
    // missing any of these ids fails during bind.
    target.cardNameText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.amcr_card_name_tv, "field 'cardNameText'"), R.id.amcr_card_name_tv, "field 'cardNameText'");
    target.balanceText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.amcr_balance_tv, "field 'balanceText'"), R.id.amcr_balance_tv, "field 'balanceText'");
    View view = (View) finder.findRequiredView(source, R.id.amcr_money_bt1, "field 'moneyBt1' and method 'onClickMoneyBt1'");
    target.moneyBt1 = (Button) finder.castView(view, R.id.amcr_money_bt1, "field 'moneyBt1'");
    // The lookup's description names onClickMoneyBt1 as the method tied to this button; the
    // listener gets the target so it can reach it.
    view.setOnClickListener(new MemberCardRechargeMoneyOneClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.amcr_money_bt2, "field 'moneyBt2' and method 'onClickMoneyBt2'");
    target.moneyBt2 = (Button) finder.castView(view, R.id.amcr_money_bt2, "field 'moneyBt2'");
    view.setOnClickListener(new MemberCardRechargeMoneyTwoClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.amcr_money_bt3, "field 'moneyBt3' and method 'onClickMoneyBt3'");
    target.moneyBt3 = (Button) finder.castView(view, R.id.amcr_money_bt3, "field 'moneyBt3'");
    view.setOnClickListener(new MemberCardRechargeMoneyThreeClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.amcr_money_bt4, "field 'moneyBt4' and method 'onClickMoneyBt4'");
    target.moneyBt4 = (Button) finder.castView(view, R.id.amcr_money_bt4, "field 'moneyBt4'");
    view.setOnClickListener(new MemberCardRechargeMoneyFourClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.amcr_money_bt5, "field 'moneyBt5' and method 'onClickMoneyBt5'");
    target.moneyBt5 = (Button) finder.castView(view, R.id.amcr_money_bt5, "field 'moneyBt5'");
    view.setOnClickListener(new MemberCardRechargeMoneyFiveClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.amcr_money_input, "field 'moneyInput' and method 'onClickMoneyInput'");
    target.moneyInput = (EditText) finder.castView(view, R.id.amcr_money_input, "field 'moneyInput'");
    view.setOnClickListener(new MemberCardRechargeMoneyInputClickListener(this, target));
    // A ListView is an AdapterView, and AdapterView rejects setOnClickListener with an exception.
    // Taps on its rows therefore need an OnItemClickListener, attached below after the cast.
    view = (View) finder.findRequiredView(source, R.id.amcr_pay_method_lv, "field 'payMethodList' and method 'onPayMethodItemClick'");
    target.payMethodList = (ListView) finder.castView(view, R.id.amcr_pay_method_lv, "field 'payMethodList'");
    ((AdapterView<?>) view).setOnItemClickListener(new MemberCardRechargePayMethodItemClickListener(this, target));
    // The recharge button is looked up last. Its description names onClickRecharge as the method
    // behind its listener.
    view = (View) finder.findRequiredView(source, R.id.amcr_recharge_bt, "field 'rechargeBt' and method 'onClickRecharge'");
    target.rechargeBt = (Button) finder.castView(view, R.id.amcr_recharge_bt, "field 'rechargeBt'");
    view.setOnClickListener(new MemberCardRechargeClickListener(this, target));
  }

  /**
   * Only the fields are nulled. The listeners set in bind stay attached to the views, still
   * holding the binder and the target.
   */
  @Override public void unbind(T target) {
    target.cardNameText = null;
    target.balanceText = null;
    target.moneyBt1 = null;
    target.moneyBt2 = null;
    target.moneyBt3 = null;
    target.moneyBt4 = null;
    target.moneyBt5 = null;
    target.moneyInput = null;
    target.payMethodList = null;
    target.rechargeBt = null;
  }
}
