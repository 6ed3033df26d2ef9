/*
 * Drives the order-confirmation screen: it shows film, cinema, seat, price, privilege and invoice
 * details, a sliding pay-detail panel over a dimmed overlay, and dialogs for choosing a pay tool
 * or entering a member card password. The activity is the passive view of a presenter. Taps and
 * lifecycle events are forwarded to the presenter, and the presenter calls back through the
 * update*, show*, goto* and notice methods to change the views or move to another activity.
 * Dialogs are kept in fields so that onPause and onDestroy can dismiss them, and a shared
 * CountdownTimer counts down in the times view. onCreate must set halfScreenHeight before it
 * builds the slide animations.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.mvvm.adapter.BaseRecycleViewAdapter;
import com.quanonix.mvvm.adapter.BindingBaseAdapter;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.app.presenter.helper.PaymentHelper;
import com.quanonix.ticket.app.presenter.pages.ConfirmOrderPresenter;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.OptionVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.app.ui.adapter.OrderGoodsAdapter;
import com.quanonix.ticket.app.ui.adapter.TicketItemAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.app.ui.widget.dialog.DialogPresenter;
import com.quanonix.ticket.app.ui.widget.model.CountdownTimer;
import com.quanonix.ticket.binding.ActivityConfirmOrderBinding;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.CardDialogHelper;
import com.quanonix.ticket.common.pay.callback.MemberCardInputAdapter;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.common.widget.a.TimeoutListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Is both the view passed to presenter.init and the TimeoutListener handed to the shared
 * CountdownTimer, so the timer's expiry comes back through onTimeout.
 */
public class ConfirmOrderActivity extends TicketActivity<ActivityConfirmOrderBinding> implements AConfirmOrderVInterface, TimeoutListener {
    /**
     * Request codes for startActivityForResult. onActivityResult and the launching calls use the
     * literal values 102, 4001, 4002 and 4003 instead of these names, so any change here must be
     * repeated at those call sites.
     */
    public static final int REQUEST_CODE_SELECT_PRIVILEGE = 102;
    public static final int REQUEST_CODE_INVOICE = 4001;
    public static final int REQUEST_CODE_PAY = 4002;
    public static final int REQUEST_CODE_PRESENTER_RESULT = 4003;
    /**
     * hideAnimation and showAnimation fade the dark overlay; the two slide animations move the
     * pay-detail panel by halfScreenHeight pixels.
     */
    private Animation hideAnimation;
    private TranslateAnimation mySlideInAnimation;
    private TranslateAnimation mySlideOutAnimation;
    @Bind({R.id.ppdd_line})
    View line;
    @Bind({R.id.ppdd_fee_tv})
    TextView ppddFeeTv;
    @Bind({R.id.ppdd_fee_layout})
    LinearLayout ppddFeeLayout;
    @Bind({R.id.ppdd_good_fee_tv})
    TextView ppddGoodFeeTv;
    @Bind({R.id.ppdd_good_fee_layout})
    LinearLayout ppddGoodFeeLayout;
    @Bind({R.id.ppdd_ticket_list})
    ListView ppddTicketList;
    @Bind({R.id.ppdd_ticket_content_layout})
    LinearLayout ppddTicketContentLayout;
    @Bind({R.id.ppdd_favourable_text})
    TextView ppddFavourableText;
    @Bind({R.id.ppdd_favourable_price})
    TextView ppddFavourablePrice;
    @Bind({R.id.ppdd_other_favourable_layout})
    LinearLayout ppddFavourableLayout;
    @Bind({R.id.ppdd_compensation_list})
    ListView ppddCompensationList;
    @Bind({R.id.ppdd_compensation_layout})
    LinearLayout ppddCompensationLayout;
    @Bind({R.id.ppdd_good_list})
    ListView ppddGoodList;
    @Bind({R.id.ppdd_good_content_layout})
    LinearLayout ppddGoodContentLayout;
    @Bind({R.id.aco_timeLay})
    LinearLayout timeLay;
    @Bind({R.id.times})
    TextView times;
    ConfirmOrderPresenter presenter;
    /**
     * Read once in initPresenter from the display metrics. halfScreenHeight is both the slide
     * distance and the cap on the pay-detail panel's height in fillOrderDetail.
     */
    private int screenHeight;
    private Animation showAnimation;
    /**
     * Built in onCreate as "-", the money string and "0". updatePrivilegeItem compares against it
     * to treat a zero deduction like having no deduction text.
     */
    private String zeroPriceText;
    /**
     * Passed as the DialogPresenter argument each time showPayToolSelector builds the pay tool
     * dialog.
     */
    private DialogPresenter phoneInputWatcher;
    @Bind({R.id.itml_cinema_name_tv})
    TextView cinemaNameTv;
    @Bind({R.id.itml_film_name_tv})
    TextView filmNameTv;
    @Bind({R.id.itml_show_date_tv})
    TextView showDateTv;
    @Bind({R.id.itml_language_and_vision_tv})
    TextView languageAndVisionTv;
    @Bind({R.id.itml_seat_tv})
    TextView seatTv;
    @Bind({R.id.ibntkl_buy_attention_detail_tv})
    TextView buyAttentionDetailTv;
    /**
     * Each dialog field is replaced by its show method after the old dialog is dismissed, and is
     * dismissed again in onPause and onDestroy.
     */
    private Dialog payToolDialog;
    private OrderGoodsAdapter goodsAdapter;
    private AdapterItems<OptionVo> compensationItems;
    private TicketItemAdapter ticketAdapter;
    private BaseRecycleViewAdapter payToolAdapter;
    private BindingBaseAdapter<OptionVo, Skin> compensationAdapter;
    private Dialog noticeDialog;
    private DialogActionListener dialogClickListener;
    private Dialog memberCardDialog;
    private Dialog lockSeatDialog;
    private int halfScreenHeight;
    private MemberCardInputAdapter memberCardCallback;
    /**
     * Guards against starting the close animations twice. It is set when a close starts and
     * cleared only in onClickShowOrderDetail.
     */
    private boolean payDetailClosed = false;
    /**
     * Click listeners keyed by the ids 143 and 148, created once with payToolAdapter and attached
     * to every new pay tool item list.
     */
    private SparseArray<ItemClickListener> viewFactories;
    /**
     * Set from PrivilegeVo in updateInvoiceInfo; when true, the invoice row shows a tip dialog
     * instead of opening the invoice editor.
     */
    private boolean onlyTicketPrice = false;
    /**
     * Sent to InvoiceEditActivity and replaced with its result. It is nulled for ticket-only
     * pricing or an empty handle method, so getInvoiceInfo can return null.
     */
    private InvoiceInfo invoiceInfo;
    private AdapterItems<PayToolVo> payToolListAdapter;
    /**
     * The invoice summary returned by InvoiceEditActivity; updateInvoiceInfo shows it instead of
     * the default tips once it is non-empty.
     */
    private String invoiceTips = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding field is filled before super.onCreate runs, so the base class already has
        // the binding when its own onCreate executes.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);
        super.onCreate(savedInstanceState);
        // Binding the annotated fields has to come after the content view is set, because the
        // lookups need the inflated layout.
        ButterKnife.bind(this);
        // Must run before initAnimations: it sets halfScreenHeight, which the translate animations
        // read as their distance. If the field were still 0, the panel would not move.
        this.initPresenter(savedInstanceState, this.getIntent());
        this.zeroPriceText = "-" + this.getString(R.string.money) + "0";
        this.initCallbacks();
        this.initEnsureButton();
        this.initAnimations();
        // Pushes a flag from configPresenter into the binding's visible property.
        this.initVisibility();
    }

    /**
     * Returns a new listener on every call, so callers do not share one instance.
     */
    @Override
    public View.OnClickListener getClickListener() {
        return new ConfirmOrderClickListener(this);
    }

    /**
     * The slide-in starts halfScreenHeight below the panel's resting place and the slide-out ends
     * there, each over 300 ms. For example, a 1920 px tall screen gives a 960 px move.
     */
    private void initAnimations() {
        this.showAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_show_half_second);
        this.showAnimation.setAnimationListener(new ConfirmOrderShowAnimationListener(this));
        this.hideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_hide_half_second);
        this.hideAnimation.setAnimationListener(new ConfirmOrderHideAnimationListener(this));
        this.mySlideInAnimation = new TranslateAnimation(0.0F, 0.0F, this.halfScreenHeight, 0.0F);
        this.mySlideInAnimation.setDuration(300L);
        this.mySlideInAnimation.setAnimationListener(new ConfirmOrderSlideInAnimationListener(this));
        this.mySlideOutAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, this.halfScreenHeight);
        this.mySlideOutAnimation.setDuration(300L);
        this.mySlideOutAnimation.setAnimationListener(new ConfirmOrderSlideOutAnimationListener(this));
    }

    /**
     * Creates the listener objects once per activity. Each one gets this activity, so the dialogs
     * opened later report back here.
     */
    private void initCallbacks() {
        this.phoneInputWatcher = new ConfirmOrderPayToolDialogPresenter(this);
        this.dialogClickListener = new ConfirmOrderDialogActionListener(this);
        this.memberCardCallback = new ConfirmOrderMemberCardCallback(this);
        this.binding.setSeniorClickListener(new ConfirmOrderHeaderClickListener(this));
    }

    private void initEnsureButton() {
        this.binding.setSubtitle(this.getString(R.string.ensure_order));
    }

    /**
     * A presenter that is already set is kept. init receives the saved bundle that
     * onSaveInstanceState had filled through presenter.prepareState.
     */
    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        this.screenHeight = AppUtils.getInstance().getDisplayMetrics(this).heightPixels;
        this.halfScreenHeight = this.screenHeight / 2;
        if(this.presenter == null) {
            this.presenter = new com.quanonix.ticket.app.presenter.pages.confirmorder.ConfirmOrderPresenter();
        }
        this.presenter.init(this, savedInstanceState, intent);
    }

    /**
     * Toggles the pay-detail panel. When the panel's visibility is 8, it sets the arrow glyph,
     * re-arms payDetailClosed and asks the presenter through hideProgress. Otherwise it starts a
     * single close, and later taps do nothing until the panel is reopened.
     */
    @OnClick({2131755262})
    public void onClickShowOrderDetail() {
        if(this.binding.payDetailDialog.getRoot().getVisibility() == 8) {
            this.binding.showDetailArrow.setText(this.getString(R.string.iconf_xiangxiajiantou));
            this.presenter.hideProgress();
            this.payDetailClosed = false;
        } else if(!this.payDetailClosed) {
            this.payDetailClosed = true;
            this.closePayDetailView();
        }

    }

    /**
     * A tap on the dark overlay closes the panel once, using the same payDetailClosed guard as the
     * arrow.
     */
    @OnClick({2131755258})
    public void onClickDarkView() {
        if(!this.payDetailClosed) {
            this.payDetailClosed = true;
            this.closePayDetailView();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including after returning from the privilege, invoice, recharge
        // and pay screens, so the presenter can refresh.
        this.presenter.onReload();
    }

    /**
     * Forwards the privilege row tap to the presenter's onPause. The privilege picker itself is
     * started only from gotoSelectPrivilege.
     */
    @OnClick({2131755278})
    public void onClickSelectPrivilege() {
        this.presenter.onPause();
    }

    /**
     * The confirm button's tap goes to the presenter's showEmpty; pay tool selection and payment
     * follow through the presenter's callbacks.
     */
    @OnClick({2131755289})
    public void onClickEnsureBt() {
        this.presenter.showEmpty();
    }

    /**
     * With ticket-only pricing, a free-invoice tip dialog is shown. Otherwise InvoiceEditActivity
     * opens with the current invoiceInfo and request code 4001, and its result is read in
     * onActivityResult.
     */
    @OnClick({2131755271})
    public synchronized void onClickInvoiceInformation() {
        if(this.onlyTicketPrice) {
            String title = TicketBaseApplication.getResString(R.string.free_invoice);
            String message = TicketBaseApplication.getResString(R.string.free_invoice_tips);
            CommonDialogs.getInstance().showCommonTips((Activity) this, title, message, (String) null, (View.OnClickListener) null);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, InvoiceEditActivity.class);
            intent.putExtra("InvoiceInfo", this.invoiceInfo);
            this.startActivityForResult(intent, 4001);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading dialog and every tracked dialog before the presenter is cancelled,
        // so no dialog outlives this window.
        CommonDialogs.getInstance().dismissLoading();
        CommonDialogs.getInstance().dismissDialog(this.payToolDialog);
        CommonDialogs.getInstance().dismissDialog(this.lockSeatDialog);
        CommonDialogs.getInstance().dismissDialog(this.noticeDialog);
        CommonDialogs.getInstance().dismissDialog(this.memberCardDialog);
        this.presenter.cancelOnExit(false);
        // Dropping payToolAdapter means the next showPayToolSelector would rebuild it along with a
        // new viewFactories map.
        this.payToolAdapter = null;
        this.payToolDialog = null;
        // Removes the two listeners added in initPayToolAdapter, then detaches the map from the
        // item list, so that list keeps no listener tied to this activity.
        if(this.viewFactories != null) {
            this.viewFactories.remove(143);
            this.viewFactories.remove(148);
        }

        if(this.payToolListAdapter != null) {
            this.payToolListAdapter.setViewFactories(null);
        }

        super.onDestroy();
    }

    @Override
    public void updateTimeLeft(long ticking) {
        this.timeLay.setVisibility(View.VISIBLE);
        if(CountdownTimer.instance == null) {
            CountdownTimer.startCountdown(ticking);
        }

        CountdownTimer.instance.startWithView(this.times, this, ticking);
    }

    @Override
    public void updateTicketInfo(TicketOrderInfoVo vo) {
        // Dismisses the loading dialog shown by showLoading. Each text view is updated only when
        // isEmpty3 says its field is non-empty, so missing fields keep their earlier text.
        CommonDialogs.getInstance().dismissLoading();
        if(vo != null) {
            if(!AppUtils.getInstance().isEmpty3(vo.getFilmName())) {
                this.filmNameTv.setText(vo.getFilmName());
            }

            // Example: cinema "A" with hall "3" gives "A 3", only hall "3" gives "3", and neither
            // gives "", which clears cinemaNameTv.
            String venue = "";
            if(!AppUtils.getInstance().isEmpty3(vo.getCinemaName())) {
                venue = vo.getCinemaName() + " ";
            }

            if(!AppUtils.getInstance().isEmpty3(vo.getHallName())) {
                venue = venue + vo.getHallName();
            }

            this.cinemaNameTv.setText(venue);
            // The primitive show time is boxed to a Long before being passed to isEmpty3.
            if(!AppUtils.getInstance().isEmpty3(Long.valueOf(vo.getShowTime()))) {
                this.showDateTv.setText(PaymentHelper.formatPriceWithDate(vo.getShowTime()));
            }

            // Language and vision are shown only as a pair; if one is empty, the view is left
            // unchanged.
            if(!AppUtils.getInstance().isEmpty3(vo.getFilmLang()) && !AppUtils.getInstance().isEmpty3(vo.getFilmVision())) {
                this.languageAndVisionTv.setText(PaymentHelper.formatBracketedPair(vo.getFilmLang(), vo.getFilmVision()));
            }

            if(!AppUtils.getInstance().isEmpty3(vo.getSeatName())) {
                this.seatTv.setText(vo.getSeatName());
            }
        }

    }

    @Override
    public void updatePrivilegeItem(int priceDeduction, String text, int count, boolean cooperate) {
        if(text != null && !this.zeroPriceText.equals(text)) {
            // Strips every "*" and "-" and prefixes the deduction label. For example, "-12*"
            // becomes the deduction label followed by "12".
            text = this.getString(R.string.deduction) + text.replace("*", "").replace("-", "");
            if(priceDeduction > 0) {
                // When priceDeduction is positive, the cost-deduction string, filled with
                // priceDeduction passed through formatCentsToYuan, is put in front of the
                // deduction text.
                text = TicketApplication.getStringWithArgs(R.string.cost_deduction, new Object[]{NumberFormatter.getInstance().formatCentsToYuan(priceDeduction)}) + text;
            }

            this.binding.selectFavTypeText.setText(text);
            this.binding.hotTag.setVisibility(View.GONE);
        } else if(cooperate) {
            this.binding.selectFavTypeText.setText(this.getString(R.string.hot_unionpay_activity));
            this.binding.hotTag.setVisibility(View.VISIBLE);
        } else {
            // This branch leaves hotTag's visibility as it was.
            this.binding.selectFavTypeText.setText(this.getString(R.string.not_join_activity));
        }

    }

    @Override
    public void updateInvoiceInfo(PrivilegeVo data) {
        this.onlyTicketPrice = data.isOnlyTicketPrice();
        if(this.onlyTicketPrice) {
            this.binding.invoiceInfoText.setText(TicketBaseApplication.getResString(R.string.free_invoice));
            this.invoiceInfo = null;
        } else if(StringUtils2.isEmpty(this.invoiceTips)) {
            this.binding.invoiceInfoText.setText(TicketBaseApplication.getResString(R.string.invoice_information_tips));
        } else {
            this.binding.invoiceInfoText.setText(this.invoiceTips);
        }

    }

    public void initVisibility() {
        this.binding.setVisible(Boolean.valueOf(AppConstants.configPresenter.onSubmitBlocked()));
    }

    @Override
    public void updateTicketPrice(String priceText, int index, String text, String fromSymbol, int count, int mark) {
        if(200 == mark) {
            this.binding.ticketPriceText.setText("");
            this.binding.ticketFeeText.setText("");
        } else {
            // text is parsed as the fee amount. Zero, negative or whatever parseInt returns for
            // bad input hides the fee; a positive value is shown as "(" + has_fee label +
            // formatted fee + ")".
            int feeValue = NumberFormatter.getInstance().parseInt(text);
            if(feeValue <= 0) {
                this.binding.ticketFeeText.setVisibility(View.GONE);
            } else {
                this.binding.ticketFeeText.setVisibility(View.VISIBLE);
                String feeText = MemberCardHelper.getInstance().formatCardBalance(text, index, fromSymbol, count);
                this.binding.ticketFeeText.setText("(" + this.getString(R.string.has_fee) + feeText + ")");
            }

            // The price text is formatted with the same index, symbol and count as the fee,
            // without the "-" prefix.
            this.setPriceText(this.binding.ticketPriceText, priceText, index, fromSymbol, count, false);
        }
    }

    @Override
    public void updateGoodsPrice(String priceText, int priceIndex, int goodCount, int groupCount, String text, int textIndex, int mark) {
        if(100 == mark) {
            this.binding.goodLayout.setVisibility(View.VISIBLE);
            // A groupCount of -1 means no group part. For example, goodCount 2 with groupCount 1
            // gives the good label for 2, a "/" and the group label for 1.
            if(groupCount != -1) {
                this.binding.goodDetailText.setText(this.getString(R.string.good_selection_label, new Object[]{String.valueOf(goodCount)}) + "/" + this.getString(R.string.group_selection_label, new Object[]{String.valueOf(groupCount)}));
            } else {
                this.binding.goodDetailText.setText(this.getString(R.string.good_selection_label, new Object[]{String.valueOf(goodCount)}));
            }
        } else {
            this.binding.goodLayout.setVisibility(View.GONE);
        }

        this.setPriceText(this.binding.goodPriceText, priceText, priceIndex, text, textIndex, false);
    }

    private String formatPriceText(String content, int intet, String left, int right, boolean fail) {
        // Passes the four values on to formatCardBalance and puts "-" in front only when fail is
        // true; every call in this activity passes false.
        return fail ? "-" + MemberCardHelper.getInstance().formatCardBalance(content, intet, left, right) : MemberCardHelper.getInstance().formatCardBalance(content, intet, left, right);
    }

    private void setPriceText(TextView textView, String content, int intet, String left, int mark, boolean fail) {
        textView.setText(this.formatPriceText(content, intet, left, mark, fail));
    }

    @Override
    public void updateAttentionBuyDetail(String text, boolean content) {
        if(content) {
            this.binding.rootLayout.setVisibility(View.VISIBLE);
            this.buyAttentionDetailTv.setText(text);
        }

    }

    @Override
    public void updatePhoneNum(String num) {
        if(num != null) {
            this.binding.remarkEdit.setText(num);
            if(num.length() > 0) {
                this.binding.remarkEdit.setSelection(num.length());
            }
        }

    }

    @Override
    public void updateTotalPrice(String totalText, int ActicityId) {
        this.binding.totalPriceText.setText(totalText);
    }

    @Override
    public void showOrderDetail(PrivilegeVo vo, String text, String priceText, HashMap<String, Integer> data, int Index1, String selectedOffset, int Index2, int index) {
        this.fillOrderDetail(vo, text, priceText, data, Index1, selectedOffset, Index2);
    }

    @Override
    public void gotoSelectPrivilege(Bundle b) {
        Intent intent = new Intent();
        intent.setClass(this, SelectPrivilegeActivity.class);
        intent.putExtras(b);
        this.startActivityForResult(intent, 102);
    }

    @Override
    public void showInputMemberCardPassDialog(String memberCardNo) {
        CommonDialogs.getInstance().dismissDialog(this.memberCardDialog);
        this.memberCardCallback.setMemberCardNumber(memberCardNo);
        this.memberCardDialog = CardDialogHelper.getInstance().showCardDialog(this, memberCardNo, false, this.memberCardCallback);
        if(this.memberCardDialog != null) {
            this.memberCardDialog.show();
        }

    }

    @Override
    public String getPhoneNum() {
        return this.binding.remarkEdit.getText().toString();
    }

    @Override
    public void updateDialogTotal(String totalText) {
        if(this.payToolDialog != null && this.payToolDialog.isShowing() && !AppUtils.getInstance().isEmpty3(totalText)) {
            TextView priceText = (TextView) this.payToolDialog.findViewById(R.id.pptfl_price);
            priceText.setText(totalText);
        }

    }

    @Override
    public void notifyPayToolSelect() {
        this.payToolAdapter.notifyDataSetChanged();
    }

    @Override
    public void goMemberCardRechargeView(Bundle b) {
        Intent intent = new Intent();
        intent.setClass(this, MemberCardRecharegeActivity.class);
        intent.putExtras(b);
        this.startActivity(intent);
    }

    @Override
    public void cantRecharge() {
        this.binding.confirmButton.setEnabled(true);
        String info = this.getString(R.string.cant_recharge);
        this.noticeDialog = CommonDialogs.getInstance().showPrompt(this, info, this.getString(R.string.i_know), null, this.dialogClickListener);
        this.noticeDialog.show();
    }

    @Override
    public void showPayToolSelector(String price, int out, String priceFormat, int mark, String showType, String showCost, List<PayToolVo> ptls) {
        CommonDialogs.getInstance().dismissDialog(this.payToolDialog);
        this.initPayToolAdapter(ptls);
        this.payToolDialog = CommonDialogs.getInstance().showPayToolDialogWithHeight(this, this.getString(R.string.select_pay_tool), null, true, MemberCardHelper.getInstance().formatCardBalance(price, out, priceFormat, mark), showType, showCost, this.payToolAdapter, this.payToolListAdapter, CommonDialogs.dialogMaxHeight, this.phoneInputWatcher, -1, this.currentSkin);
        if(this.payToolDialog != null) {
            this.payToolDialog.show();
        }

    }

    private void initPayToolAdapter(List<PayToolVo> ptls) {
        // The recycler adapter and listener map are built once and reused. Before a new item list
        // takes the map, the previous list is detached from it, so only the newest list holds the
        // listeners.
        if(this.payToolAdapter == null) {
            this.payToolAdapter = new BaseRecycleViewAdapter<>(R.layout.listitem_mvvm_paytool);
            this.viewFactories = new SparseArray<>();
            this.viewFactories.append(143, new ConfirmOrderPayToolSelectListener(this));
            this.viewFactories.append(148, new ConfirmOrderPayToolActionListener(this));
        }

        if(this.payToolListAdapter != null) {
            this.payToolListAdapter.setViewFactories(null);
        }

        this.payToolListAdapter = new AdapterItems<>(ptls, 160, 165, true);
        this.payToolListAdapter.setViewFactories(this.viewFactories);
    }

    @Override
    public void showCanRefund(boolean content) {
        if(!content) {
            this.binding.refundMessageText.setText(this.getString(R.string.can_refund));
            this.binding.refundIcon.setEnabled(false);
            this.binding.refundIcon.setText(this.getString(R.string.iconf_shibai));
        } else {
            this.binding.refundMessageText.setText(this.getString(R.string.can_refund));
            this.binding.refundIcon.setEnabled(true);
            this.binding.refundIcon.setText(this.getString(R.string.iconf_roundcheckfill));
        }

    }

    @Override
    public void cancelLoading() {
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void changeEnsureText(boolean content) {
        if(content) {
            this.binding.confirmButton.setText(R.string.pay_now);
        } else {
            this.binding.confirmButton.setText(R.string.select_pay_tool);
        }

    }

    @Override
    public void gotoSelectSeatActivity(Bundle b) {
        this.lockSeatDialog = CommonDialogs.getInstance().showPromptWithFlag(this, this.getString(R.string.lock_seat_timeout), this.getString(R.string.i_know), null, new ConfirmOrderLockSeatTimeoutListener(this, b), false);
        this.lockSeatDialog.show();
    }

    @Override
    public void showPayLoadingDialog() {
        CommonDialogs.getInstance().showLoadingDialog(this, this.getString(R.string.ordering), Boolean.valueOf(false), Boolean.valueOf(false));
    }

    @Override
    public void loginCancel(Bundle b) {
        Intent intent = new Intent();
        intent.setClass(this, SelectFilmShowActivity.class);
        intent.setFlags(67108864);
        intent.putExtras(b);
        this.startActivity(intent);
    }

    @Override
    public void showLoading(boolean pauseLocation) {
        CommonDialogs.getInstance().showLoading(this, this.getString(R.string.confirm_order_loading), Boolean.valueOf(false));
    }

    @Override
    public void showContent() {
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void showError(Throwable e, boolean ignoreError) {
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void loadData(boolean isDetailToPayModel) {
    }

    @Override
    public void onTimeout() {
        this.presenter.onSubmitBlocked();
    }

    @Override
    public void closePayDetailView() {
        if(this.binding.payDetailDialog.getRoot().getVisibility() != 8) {
            this.binding.showDetailArrow.setText(this.getString(R.string.iconf_xiangshangjiantou));
            this.binding.darkView.clearAnimation();
            this.binding.payDetailDialog.getRoot().clearAnimation();
            this.binding.darkView.startAnimation(this.hideAnimation);
            this.binding.payDetailDialog.getRoot().startAnimation(this.mySlideOutAnimation);
        }

    }

    @Override
    public void showError(String message) {
        CommonDialogs.getInstance().dismissLoading();
        CommonDialogs.getInstance().showPromptWithFlag(this, message, null, TicketBaseApplication.getResString(R.string.i_known), null, true).show();
    }

    @Override
    public void hasNoPhone() {
        AppUtils.getInstance().showToastMessage(this, this.getString(R.string.no_phone));
    }

    @Override
    public void hasNoPrivilege() {
        AppUtils.getInstance().showToastMessage(this, this.getString(R.string.no_privilege));
    }

    @Override
    public void hasNoPayMethod() {
        AppUtils.getInstance().showToastMessage(this, this.getString(R.string.no_input_paymethod));
    }

    @Override
    public void illegalValue() {
        AppUtils.getInstance().showToastMessage(this, this.getString(R.string.illegalValue));
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void createTicketOrderFail(String content) {
        CommonDialogs.getInstance().dismissLoading();
        if(!StringUtils2.isEmpty(content)) {
            this.showError(content);
        } else {
            AppUtils.getInstance().showToastOrResource(this, content, R.string.create_order_fail);
        }

    }

    @Override
    public void gotoSuccess(Bundle b) {
        if(CountdownTimer.instance != null) {
            CountdownTimer.instance.stop();
        }

        Intent intent = new Intent();
        intent.putExtras(b);
        intent.setClass(this, PaySuccessActivity.class);
        this.startActivity(intent);
    }

    @Override
    public void notEnoughMoney(String serverAmount, String offsetPrice) {
        String info = this.getString(R.string.recharge_tips);
        info = info.replace("{0}", NumberFormatter.getInstance().formatDecimal(serverAmount));
        info = info.replace("{1}", NumberFormatter.getInstance().formatDecimal(offsetPrice));
        this.noticeDialog = CommonDialogs.getInstance().showPrompt(this, info, this.getString(R.string.cancel), this.getString(R.string.recharge_now), this.dialogClickListener);
        this.noticeDialog.show();
    }

    @Override
    public void changePayMethod() {
        String info = this.getString(R.string.tips_not_support_pay_by_select_privilege);
        this.noticeDialog = CommonDialogs.getInstance().showPrompt(this, info, this.getString(R.string.i_know), null, this.dialogClickListener);
        this.noticeDialog.show();
    }

    @Override
    public void gotoMyOrderDetail(Bundle b) {
        if(CountdownTimer.instance != null) {
            CountdownTimer.instance.stop();
        }

        Intent intent = new Intent();
        intent.setClass(this, MyOrderDetailActivity.class);
        intent.putExtras(b);
        this.startActivity(intent);
    }

    @Override
    public void payFail(String message) {
        CommonDialogs.getInstance().dismissLoading();
        this.showError(message);
    }

    @Override
    public void backShouldCancelTimer() {
        if(this.binding.payDetailDialog.getRoot().getVisibility() == 0) {
            this.closePayDetailView();
        } else {
            if(CountdownTimer.instance != null) {
                CountdownTimer.instance.stop();
            }

            this.finish();
        }

    }

    @Override
    public void justBack() {
        if(this.binding.payDetailDialog.getRoot().getVisibility() == 0) {
            this.closePayDetailView();
        } else {
            this.finish();
        }

    }

    @Override
    public void onBackPressed() {
        this.presenter.onSubmit();
    }

    private void fillOrderDetail(PrivilegeVo vo, String text, String priceText, HashMap<String, Integer> parentView, int ticketPriceFormat, String ticketPriceUnit, int ticketPricePrec) {
        // Fills the four sections of the pay-detail panel, each hidden when its data is empty, and
        // adds up their heights to decide whether the panel must be capped. A null vo shows the
        // illegal-value toast and opens nothing.
        int viewsHeight = 0;
        this.binding.setTitle(this.getString(R.string.pay_detail));
        this.binding.setChildTicket("");
        this.binding.setStudentTicket(this.getString(R.string.close));
        // The close listener is attached only on the first opening and reused afterwards.
        if(this.binding.getRightClickListener() == null) {
            this.binding.setRightClickListener(new ConfirmOrderPayDetailCloseListener(this));
        }

        if(vo != null) {
            int ticketHeight;
            if(!AppUtils.getInstance().isEmpty3(vo.getTicketInfos())) {
                this.ppddTicketContentLayout.setVisibility(View.VISIBLE);
                ticketHeight = this.fillTicketList(vo, ticketPriceFormat, ticketPriceUnit, ticketPricePrec);
            } else {
                this.ppddTicketContentLayout.setVisibility(View.GONE);
                ticketHeight = 0;
            }

            int goodsHeight;
            if(!AppUtils.getInstance().isEmpty3(vo.getGoodsInfos())) {
                this.ppddGoodContentLayout.setVisibility(View.VISIBLE);
                this.line.setVisibility(View.VISIBLE);
                goodsHeight = this.fillGoodsList(vo, ticketPriceFormat, ticketPriceUnit, ticketPricePrec);
            } else {
                this.ppddGoodContentLayout.setVisibility(View.GONE);
                this.line.setVisibility(View.GONE);
                goodsHeight = 0;
            }

            int activityHeight;
            if(!AppUtils.getInstance().isEmpty3(text)) {
                this.ppddFavourableLayout.setVisibility(View.VISIBLE);
                this.ppddFavourableText.setText(text);
                this.ppddFavourablePrice.setText(priceText);
                activityHeight = AppUtils.getInstance().dpToPx(38, this);
            } else {
                activityHeight = 0;
                this.ppddFavourableLayout.setVisibility(View.GONE);
            }

            if(!AppUtils.getInstance().isEmpty3(parentView)) {
                this.ppddCompensationLayout.setVisibility(View.VISIBLE);

                viewsHeight = this.fillCompensationList(parentView, ticketPriceFormat, ticketPriceUnit, ticketPricePrec);
            } else {
                this.ppddCompensationLayout.setVisibility(View.GONE);

            }

            // 168 dp is added to the summed section heights. For example, at density 3 with half
            // height 960 px: tickets 300 + goods 108 + activity 114 + compensation 200 + 504 =
            // 1226 > 960, so the panel height becomes 960.
            int _screenHeight = AppUtils.getInstance().dpToPx(168, this);
            if(ticketHeight + goodsHeight + activityHeight + viewsHeight + _screenHeight > this.halfScreenHeight) {
                this.binding.payDetailDialog.getRoot().getLayoutParams().height = this.halfScreenHeight;
            }

            // Clears earlier animations so that a close still running cannot overlap the fade-in
            // and slide-in.
            this.binding.darkView.clearAnimation();
            this.binding.payDetailDialog.getRoot().clearAnimation();
            this.binding.darkView.startAnimation(this.showAnimation);
            this.binding.payDetailDialog.getRoot().startAnimation(this.mySlideInAnimation);
        } else {
            this.illegalValue();
        }

    }

    private int fillTicketList(PrivilegeVo data, int intent, String childTicketText, int ticketText) {
        // The adapter is created once and later only given new tickets and a new price format. The
        // list is measured after notifyDataSetChanged, so the returned height reflects the new
        // rows.
        if(this.ticketAdapter == null) {
            this.ticketAdapter = new TicketItemAdapter(this, data.getTicketInfos(), intent, childTicketText, ticketText);
        } else {
            this.ticketAdapter.setTickets(data.getTicketInfos());
            this.ticketAdapter.setPriceFormat(intent, childTicketText, ticketText);
        }

        this.ppddTicketList.setAdapter(this.ticketAdapter);
        this.ticketAdapter.notifyDataSetChanged();

        int listViewHeight = AppUtils.getInstance().getListViewHeight(this.ppddTicketList);
        int ticketCost = NumberFormatter.getInstance().parseInt(data.getTicketCost());
        // The ticket fee line is shown only when the parsed ticket cost is positive.
        if(ticketCost > 0) {
            this.ppddFeeTv.setText(MemberCardHelper.getInstance().formatCardBalance(data.getTicketCost(), intent, childTicketText, ticketText));
            this.ppddFeeLayout.setVisibility(View.VISIBLE);
        } else {
            this.ppddFeeLayout.setVisibility(View.GONE);
        }
        return listViewHeight;
    }

    private int fillGoodsList(PrivilegeVo data, int index, String option, int sort) {
        // Row heights are not measured here. They come from a fixed 16 dp and 20 dp line model,
        // and the total is set directly as the list's height.
        if(this.goodsAdapter == null) {
            this.goodsAdapter = new OrderGoodsAdapter(this, data.getGoodForDisplay());
        } else {
            this.goodsAdapter.setItems(data.getGoodForDisplay());
        }
        this.ppddGoodList.setAdapter(this.goodsAdapter);
        this.goodsAdapter.notifyDataSetChanged();
        int common = AppUtils.getInstance().dpToPx(16, this);
        int size = AppUtils.getInstance().dpToPx(20, this);
        int in = 0;

        // Each goods row takes one title line plus one line per item of its first entry
        for(int zim = 0; zim < this.goodsAdapter.getCount(); ++zim) {
            OrderGoodVO title = this.goodsAdapter.getGood(zim);
            if(title.items != null && !title.items.isEmpty()) {
                // Example at density 1, where common is 16 and size is 20: a good whose first
                // entry has length 2 takes 2 × 36 + 36 = 108 px, and a good with no items takes 36
                // px.
                int goodsTitle = title.items.get(0).length * (common + size);
                in += goodsTitle + size + common;
            } else {
                in += size + common;
            }
        }

        // The computed height is written to the list's layout parameters and also returned to
        // fillOrderDetail for the panel-height check.
        ViewGroup.LayoutParams layoutParams = this.ppddGoodList.getLayoutParams();
        layoutParams.height = in;
        this.ppddGoodList.setLayoutParams(layoutParams);
        int goodsCost = NumberFormatter.getInstance().parseInt(data.getGoodsCost());
        if(goodsCost > 0) {
            this.ppddGoodFeeTv.setText(MemberCardHelper.getInstance().formatCardBalance(data.getGoodsCost(), index, option, sort));
            this.ppddGoodFeeLayout.setVisibility(View.VISIBLE);
        } else {
            this.ppddGoodFeeLayout.setVisibility(View.GONE);
        }
        return in;
    }

    private int fillCompensationList(HashMap<String, Integer> map, int intet, String left, int right) {
        // Each map entry becomes one row reading "formatted amount x count". The key is the amount
        // passed to formatCardBalance and the value is the count.
        Set<String> keys = map.keySet();
        List data = new ArrayList<>();

        // Rows follow HashMap iteration order, which Java does not define, so their order can
        // differ from one opening to the next.
        for(String key : keys) {
            OptionVo option = new OptionVo();
            option.selected = false;
            option.desc = MemberCardHelper.getInstance().formatCardBalance(key, intet, left, right) + " x " + String.valueOf(map.get(key));
            data.add(option);
        }

        // The first call creates the adapter and item holder. Later calls replace the holder's
        // items in place, so the same adapter keeps serving the list.
        if(this.compensationAdapter == null) {
            this.compensationAdapter = new BindingBaseAdapter<>(this, R.layout.listitem_confirm_order_detail);
            this.compensationItems = new AdapterItems<>(data, 95, 165, true);
            this.compensationAdapter.setModule(this.compensationItems);
            this.ppddCompensationList.setAdapter(this.compensationAdapter);
        } else {
            this.compensationItems.items.clear();
            this.compensationItems.items.addAll(data);
            this.compensationAdapter.notifyDataSetChanged();
        }

        return AppUtils.getInstance().getListViewHeight(this.ppddCompensationList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == -1) {
            if(requestCode == 102) {
                this.presenter.onIntent(data);
            }

            // The returned tips replace the invoice row text. An empty handle method still keeps
            // the tips text but clears invoiceInfo.
            if(requestCode == 4001) {
                this.invoiceTips = data.getStringExtra("invoiceTips");
                this.invoiceInfo = (InvoiceInfo) data.getSerializableExtra("invoiceInfo");
                this.binding.invoiceInfoText.setText(this.invoiceTips);
                if(this.invoiceInfo != null && "".equals(this.invoiceInfo.getHandleMethod())) {
                    this.invoiceInfo = null;
                }
            }

            if(requestCode == 4003) {
                this.presenter.onResultIntent(data);
            }
        }

        // The cast works only because initPresenter creates the confirmorder ConfirmOrderPresenter
        // subclass.
        if(requestCode == 4002) {
            ((com.quanonix.ticket.app.presenter.pages.confirmorder.ConfirmOrderPresenter) this.presenter).setShouldCheckPayResult(false);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        CommonDialogs.getInstance().dismissDialog(this.payToolDialog);
        if(this.binding.payDetailDialog.getRoot().getVisibility() == 0) {
            this.binding.payDetailDialog.getRoot().setVisibility(View.GONE);
            this.binding.darkView.setVisibility(View.GONE);
        }

        CommonDialogs.getInstance().dismissDialog(this.lockSeatDialog);
        CommonDialogs.getInstance().dismissDialog(this.noticeDialog);
        CommonDialogs.getInstance().dismissDialog(this.memberCardDialog);
        this.binding.showDetailArrow.setText(this.getString(R.string.iconf_xiangshangjiantou));
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState = this.presenter.prepareState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public InvoiceInfo getInvoiceInfo() {
        return this.invoiceInfo;
    }


}
