/*
 * Builds and shows the app's dialogs from one shared instance: loading spinners, a bottom pay-tool
 * picker, prompts and confirms, privilege and coupon info popups, tips, a coupon input box,
 * protocol and agreement texts, and an update notice. Loading, prompt, confirm and share dialogs
 * are handed straight to DialogManager. The other methods inflate a layout into a Dialog with the
 * custom_dialog style, fill its views, and attach listener objects that receive this instance and
 * usually the dialog. They then set the window animation, size and gravity, and most call show().
 * Many record the dialog under an integer slot, either in DialogManager or in the local
 * dialogStack, and several dialogs share a slot. When a Skin with both a next-button selector and
 * a theme color is passed, the confirm button background and close icon color are restyled.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.BaseRecycleViewAdapter;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.DialogMessageVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayRequestVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.CardDialogHelper;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.b.DialogManager;
import com.quanonix.ticket.common.widget.b.ShareCallback;
import com.quanonix.ticket.common.widget.b.SwitchDialogCallback;

import java.util.List;

/**
 * 通用Dialog
 */

public class CommonDialogs {
    /**
     * Sentinel for "fill the parent". It equals ViewGroup.LayoutParams.MATCH_PARENT (-1). Passed
     * as the style argument, it selects the default half-window animation instead of a style
     * resource.
     */
    public static final int FULL_SIZE = -1;
    /**
     * Screen height in pixels minus 25dp, used as the window height of the tip and protocol
     * dialogs. Because it is static final, it is computed once when the class is initialised and
     * keeps the display metrics of that moment. For example, a heightPixels of 1920 with
     * dpToPx(25) returning 75 gives 1845.
     */
    public static final int dialogMaxHeight = (AppUtils.getAppDisplayMetrics().heightPixels - AppUtils.getInstance().dpToPx(25,TicketBaseApplication.getInstance()));
    private Dialog currentDialog = null;
    /**
     * Integer slots for recording shown dialogs. Key five is used by showCodesPage and
     * showCommonDialog2, and key six by showCouponInputDialog and showPayDialog. Key four is used
     * by showVipBuyLevelTip in DialogManager and by showCommonTips and showUpdateDialog in
     * dialogStack.
     */
    private final int dialogKeyOne = 1;
    private final int dialogKeyTwo = 2;
    private final int dialogKeyThree = 3;
    private final int dialogKeyFour = 4;
    private final int dialogKeyFive = 5;
    private final int dialogKeySix = 6;
    private final int dialogKeySeven = 7;
    private final int dialogKeyEight = 8;
    private final int dialogKeyNine = 9;
    /**
     * Keyed by the dialogKey constants. SparseArray.append replaces the value when the key is
     * already present, so showCommonTips followed by showUpdateDialog leaves only the update
     * dialog under key four.
     */
    SparseArray<Dialog> dialogStack = new SparseArray<>();//存储dialog的栈
    /**
     * These hold the same values as dialogKeyFour to dialogKeySix, so an entry stored under either
     * name lands in the same slot.
     */
    private final int dialogKeyAltFour = 4;//共用同一个dialog名称
    private final int dialogKeyAltFive = 5;
    private final int dialogKeyAltSix = 6;

    /**
     * Private, so every caller goes through getInstance and shares one dialogStack.
     */
    private CommonDialogs() {
    }

    /**
     * 单例
     */
    private static class SingletonHolder{
        /**
         * Holder-class idiom: the JVM creates INSTANCE the first time getInstance touches
         * SingletonHolder, and class initialisation makes that creation thread-safe without
         * explicit locking.
         */
        public static CommonDialogs INSTANCE = new CommonDialogs();
    }
    public static CommonDialogs getInstance(){return SingletonHolder.INSTANCE;}

    /**
     * 展示loading
     * @param activity
     * @param content
     * @param cancelable
     */
    public synchronized void showLoading(Activity activity, String content, Boolean cancelable){
        // The shown text is the confirm_order_loading resource, and canceledOnTouchOutside is
        // fixed to true. cancelable is passed through unchanged.
        showLoadingDialog(activity, TicketBaseApplication.getResString(R.string.confirm_order_loading),cancelable,true);
    }

    /**
     * 展示loading
     * @param activity
     * @param title
     * @param cancelable
     * @param canceledOnTouchOutside
     */
    public synchronized void showLoadingDialog(Activity activity, String title, Boolean cancelable,Boolean canceledOnTouchOutside){
        // The title parameter is replaced by the confirm_order_loading resource before use. Width
        // and height come from the config presenter held in AppConstants.
        title = TicketBaseApplication.getResString(R.string.confirm_order_loading);
        DialogManager.getInstance().showLoading(activity, title,cancelable,canceledOnTouchOutside, AppConstants.configPresenter.getLoadingWidth(),AppConstants.configPresenter.getLoadingHeight());
    }

    /**
     * 隐藏loading
     */
    public synchronized void dismissLoading(){
        // Synchronized on the singleton together with showLoading and showLoadingDialog, so a
        // dismiss can't run in the middle of a show on another thread.
        DialogManager.getInstance().dismissLoading();
    }

    /**
     * cancel所有loading样式的dialog
     */
    public void cancelLoading(){
        // Calls DialogManager.dismissAll rather than dismissLoading.
        DialogManager.getInstance().dismissAll();
    }

    public Dialog showPayToolDialog(Activity context, String navigation,boolean isDefaultNextBtn, String price, String payToolOnly,String favourable,
                                    BaseRecycleViewAdapter adapter, AdapterItems<PayToolVo> items,int height, DialogPresenter presenter, Skin skin){

        // Delegates with a null nextText, so the button keeps its layout label. FULL_SIZE is
        // passed as the style, which selects dialog_half_window_anim.
        return showPayToolDialogWithHeight(context, navigation, null,isDefaultNextBtn,price,payToolOnly,favourable,
                adapter, items,height, presenter,FULL_SIZE,skin);
    }

    /**
     * Builds a bottom-anchored pay-tool list dialog but does not show it; the caller must call
     * show() on the result. Returns null when context is null or finishing, so callers must check
     * before showing. height is a pixel height or FULL_SIZE, and style is an animation style
     * resource or FULL_SIZE.
     */
    public Dialog showPayToolDialogWithHeight(Activity context, String navigation,String nextText,boolean isDefaultNextBtn, String price, String payToolOnly,String favourable,
                                    BaseRecycleViewAdapter adapter, AdapterItems<PayToolVo> items,int height, DialogPresenter presenter,int style,Skin skin){
        Dialog dialog = null;
        if (context != null && !context.isFinishing()) {
            dialog = new Dialog(context, R.style.custom_dialog);
            View view = LayoutInflater.from(context).inflate(R.layout.pop_pay_tool_fav_layout, null);
            // FULL_SIZE gives MATCH_PARENT on both axes. Any other value is a pixel height: 900
            // gives full width and 900 px height. The window is sized by the same rule further
            // down.
            view.setLayoutParams(height == FULL_SIZE ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT):new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            IconfontTextView ihb_bt_back = (IconfontTextView) view.findViewById(R.id.ihb_bt_back);
            TextView ihb_tv_name = (TextView) view.findViewById(R.id.ihb_tv_name);
            Button pptfl_ensure_bt = (Button) view.findViewById(R.id.pptfl_ensure_bt);
            TextView pptfl_price = (TextView) view.findViewById(R.id.pptfl_price);
            LinearLayout pptfl_need_pay_layout = (LinearLayout) view.findViewById(R.id.pptfl_need_pay_layout);
            RecyclerView pptfl_list = (RecyclerView) view.findViewById(R.id.pptfl_list);
            LinearLayout paytoolOnlyLayout = (LinearLayout) view.findViewById(R.id.pptfl_paytool_only_layout);
            TextView txtFavourable = (TextView) view.findViewById(R.id.pptfl_favourable);
            TextView txtpay = (TextView) view.findViewById(R.id.pptfl_paytool_only);
            // The pay-tool-only row appears only for a non-null payToolOnly. Its label formats the
            // paytool_only resource with payToolOnly, and favourable fills the row's other text.
            if (payToolOnly == null) {
                paytoolOnlyLayout.setVisibility(View.GONE);
            } else {
                paytoolOnlyLayout.setVisibility(View.VISIBLE);
                txtFavourable.setText(favourable);
                txtpay.setText(String.format(TicketApplication.getResString(R.string.paytool_only), payToolOnly));
            }
            //皮肤化处理
            if (skin != null && skin.getSkinBtNextSelectorModule() != null  && skin.getSkinThemeColor() != null){
                BindingAdapters.bindSkinBg(pptfl_ensure_bt, skin.getSkinBtNextSelectorModule());

                ihb_bt_back.setTextColor(skin.getSkinThemeColor());

            }
            //判断是否default
            if (!AppUtils.getInstance().isEmpty3(nextText)){
                pptfl_ensure_bt.setText(nextText);
            }
            // The amount row is shown only when price is non-empty by isEmpty3; otherwise the
            // whole need-pay row is hidden.
            if (!AppUtils.getInstance().isEmpty3(price)) {
                pptfl_need_pay_layout.setVisibility(View.VISIBLE);
                pptfl_price.setVisibility(View.VISIBLE);
                pptfl_price.setText(price);
            } else {
                pptfl_need_pay_layout.setVisibility(View.GONE);
            }
            dialog.setContentView(view);
            // adapter must be non-null. It is attached to the list first and then given the items
            // through setModule.
            pptfl_list.setAdapter(adapter);
            pptfl_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            adapter.setModule(items);
            // Same height rule as the root view. Gravity BOTTOM anchors the sheet to the bottom of
            // the screen.
            if (height == FULL_SIZE){
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }else{
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            }
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            ihb_tv_name.setText(navigation);
            // With isDefaultNextBtn false the confirm button is hidden, though its listener below
            // is still attached.
            if (!isDefaultNextBtn)
            pptfl_ensure_bt.setVisibility(View.GONE);
            // Back icon, confirm button and hardware keys each get their own listener object. Each
            // holds this instance and the presenter; the click listeners also hold the dialog, and
            // all three hold the list.
            ihb_bt_back.setOnClickListener(new DismissClearRecyclerClickListener(this, presenter, dialog,pptfl_list));
            pptfl_ensure_bt.setOnClickListener(new DismissIfPresentedClearRecyclerClickListener(this, presenter, dialog,pptfl_list));
            dialog.setOnKeyListener(new BackKeyDismissListener(this, presenter,pptfl_list));
            Window dialogWindow = dialog.getWindow();
            // FULL_SIZE picks dialog_half_window_anim; any other value is applied directly as an
            // animation style resource.
            if (style == FULL_SIZE){
                dialogWindow.setWindowAnimations(R.style.dialog_half_window_anim);
            }else{
                dialogWindow.setWindowAnimations(style);
            }
            // A touch outside the sheet does not dismiss it.
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }

    /**
     * vo must be non-null. A null spannableText selects the plain-string prompt; otherwise the
     * spannable prompt is used, with vo.highlighted filling its cancelable argument.
     */
    public Dialog showPromptFromVo(Activity context,DialogMessageVo vo) {
        Dialog dialog = null;
        if(vo.spannableText == null){
            // Arguments map onto showPrompt's (title, message, buttonText, callback) slots in this
            // order: subtitle is the left button's text and message the right one's.
            dialog = CommonDialogs.getInstance().showPrompt(context,vo.title,vo.subtitle,vo.message,vo.dialogInfo);//直接调用公共Dialog
        }else{
            dialog = CommonDialogs.getInstance().showSpannablePrompt(context,vo.spannableText,vo.subtitle,vo.message,vo.dialogInfo,vo.highlighted);
        }
        return dialog;
    }



    /**
     * 单个确认dialog
     * @param context
     * @param title
     * @param message
     * @param buttonText
     * @param callback
     * @return
     */
    public Dialog showPrompt(Activity context, String title, String message, String buttonText, DialogActionListener callback) {
        // The plain prompt is always cancelable. Through showPromptWithFlag it ends in
        // showSpannableConfirm with a null spannable.
        return showPromptWithFlag(context,title,message,buttonText,callback, true);
    }



    /**
     * 确认dialog
     * @param context
     * @param navigate
     * @param message
     * @param loadingText
     * @param buttonText
     * @param dialogCallBack
     * @param cancelable
     * @return
     */
    public Dialog showConfirm(Activity context, String navigate, String message, String loadingText, String buttonText, SwitchDialogCallback dialogCallBack, boolean cancelable) {
        // Passes the SwitchDialogCallback with a null DialogActionListener. This is the reverse of
        // showSpannableConfirm, which passes a DialogActionListener and a null
        // SwitchDialogCallback.
        return DialogManager.getInstance().showSwitchDialog(context,navigate,null,message,loadingText,buttonText,null,dialogCallBack,cancelable,true);
    }

    /**
     * @param context
     * @param spannableMessage
     * @param subtitle
     * @param buttonText
     * @param callback
     * @param cancelable
     * @return
     */
    public Dialog showSpannablePrompt(Activity context, Spannable spannableMessage, String subtitle, String buttonText,
                                      DialogActionListener callback, boolean cancelable){

        // No title is given; the spannable is used as the message body.
        return showSpannableConfirm(context,null,spannableMessage,subtitle,buttonText,callback, cancelable);
    }

    /**
     * Despite their names, navigation is the left button's text and message the right one's.
     */
    public Dialog showPromptWithFlag(Activity context, String title, String navigation, String message, DialogActionListener callback, boolean cancelable) {
        // Passes the title with a null spannable, so the plain and spannable prompts reach the
        // same showSwitchDialog call.
        return showSpannableConfirm(context,title,null,navigation,message,callback, cancelable);
    }



    public Dialog showConfirmWithTitles(Activity context, String title, String subtitle, String message, String textLeft, String textRight, SwitchDialogCallback dialogCallBack, boolean cancelable)
    {
        // Vertical variant that takes both button texts explicitly and reports through a
        // SwitchDialogCallback.
        return DialogManager.getInstance().showVerticalSwitchDialog(context,title,subtitle,null,message,textLeft,textRight,null,dialogCallBack,cancelable,false);
    }

    public Dialog showSpannableConfirm(Activity context, String title, Spannable spannableMessage, String subtitle, String buttonText, DialogActionListener callback, boolean cancelable){
        // Common end point of showPrompt, showPromptWithFlag, showSpannablePrompt and
        // showPromptFromVo. DialogManager builds the dialog and returns it.
        return DialogManager.getInstance().showSwitchDialog(context,title,spannableMessage,subtitle,null,buttonText,callback,null,cancelable,true);
    }

    /**
     * 展示验证页
     * @param activity
     */
    public Dialog showCodesPage(Activity activity, boolean showCircle , CodesPageAdapter adapter){
        // Builds the dialog and shows it in the same call, anchored to the top of the screen, and
        // registers it in DialogManager under key five.
        final Dialog dialog = new Dialog(activity,R.style.custom_dialog);
        dialog.setContentView(R.layout.pop_ticket_goods_code_dialog);
        ViewPager vp_code = (ViewPager) dialog.findViewById(R.id.viewpager_code);
        LinearLayout layoutCircle = (LinearLayout) dialog.findViewById(R.id.layout_bottom_circle);
        ImageView ic_close_dialog = (ImageView) dialog.findViewById(R.id.ic_close_dialog);
        // With showCircle false, the bottom row of page indicators is hidden.
        if (!showCircle){ layoutCircle.setVisibility(View.GONE); }
        // An offscreen limit of 1 keeps one page on each side of the current one alive in the
        // ViewPager.
        vp_code.setOffscreenPageLimit(1);
        vp_code.setAdapter(adapter);
        ic_close_dialog.setOnClickListener(new DismissSelectOptionFiveListener(this, dialog));
        // The close icon and the key listener both receive this instance, and touches outside are
        // ignored.
        dialog.setOnKeyListener(new CodesPageKeyListener(this));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.TOP);
        DialogManager.getInstance().putDialog(dialogKeyFive,dialog);
        dialog.show();
        return dialog;
    }

    /**
     * A null dialog is ignored. The dialog is not removed from dialogStack or from DialogManager.
     */
    public void dismissDialog(Dialog dialog){
        if(dialog!= null)
            dialog.dismiss();
    }

    /**
     * 展示权益信息
     * @param activity
     */
    public void showPrivilegeInfo(Activity activity, PrivilegeVo privilegeVo){
        // privilegeVo and its paytoolOnly field must be non-null, since both are dereferenced
        // below.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.pop_privilege_info_dialog);
        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.ppid_layout);
        TextView tv_privilege_name = (TextView) dialog.findViewById(R.id.ppid_privilege_name);
        TextView tv_message = (TextView) dialog.findViewById(R.id.ppid_message);
        TextView tv_message_text = (TextView) dialog.findViewById(R.id.ppid_message_text);
        TextView tv_privielge_can_use_text = (TextView) dialog.findViewById(R.id.ppid_privielge_can_use_text);

        ImageView ic_close_dialog = (ImageView) dialog.findViewById(R.id.ppid_close_dialog);
        android.view.View.OnClickListener closeListener = new PrivilegeInfoCloseClickListener(this, dialog);
        ic_close_dialog.setOnClickListener(closeListener);

        tv_privilege_name.setText(privilegeVo.privilegeName);
        // With card info, the message row shows a card-number label followed by the number.
        // Without it, the privilege name is repeated in the message row and the second text is
        // hidden.
        if(privilegeVo.getCardInfo() != null) {
            tv_message.setText(activity.getString(R.string.txt_card_num));
            tv_message_text.setText(privilegeVo.getCardInfo().getCardNumber());
            tv_message_text.setVisibility(View.VISIBLE);
        }else{
            tv_message.setText(privilegeVo.privilegeName);
            tv_message_text.setVisibility(View.GONE);
        }

        // Each tag inflates one item_privilege_tag view and casts it to MarkView, so that layout's
        // root must be a MarkView. Tags are 15dp tall with a 4dp left margin and an 8dp top
        // margin.
        if(!AppUtils.getInstance().isEmptyList(privilegeVo.getPrivilegeTags())){
            List<PrivilegeTagSimpleVo> tags = privilegeVo.getPrivilegeTags();
            int length = tags.size();
            LayoutInflater inflater = activity.getLayoutInflater();
            View view = null;
            PrivilegeTagSimpleVo tag = null;
            MarkView mark = null;
            LinearLayout.LayoutParams layoutParams = null;
            int height = AppUtils.getInstance().dpToPx(15,activity);
            int mark_margin = AppUtils.getInstance().dpToPx(4,activity);
            int mark_margin_top = AppUtils.getInstance().dpToPx(8,activity);
            int index = 4;
            // Walking the list backwards while always inserting at child index 4 keeps list order.
            // For tags A, B, C: C goes in at 4, B at 4 pushes C to 5, and A at 4 gives A, B, C
            // from index 4. The layout must already hold at least four children, because addView
            // throws for an index beyond the child count.
            for(int i = length - 1; i >= 0; i-- ){
                tag = tags.get(i);
                view = inflater.inflate(R.layout.item_privilege_tag,null);
                mark = (MarkView) view;
                mark.setMarkText1(tag.getTag());
                mark.setMarkText2(tag.getDescription());
                layoutParams = new LinearLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT,height);
                layoutParams.leftMargin = mark_margin;
                layoutParams.topMargin = mark_margin_top;
                layout.addView(view,index,layoutParams);
            }
        }

        // Only a non-null value replaces the layout's default text.
        String canUserUsedText = privilegeVo.paytoolOnly.get();
        if(canUserUsedText != null)
            tv_privielge_can_use_text.setText(canUserUsedText);

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Registered in DialogManager under key two, then shown centred.
        DialogManager.getInstance().putDialog(dialogKeyTwo,dialog);
        dialog.show();
    }

    /**
     * info is typed as Object and read by its runtime type. A null info leaves every view as
     * inflated. Any type other than CouponVo or OnlineCouponVo sets a null name and hides the card
     * row, the policy row and the cinema label.
     */
    public void showCouponInfo(Activity activity,Object info){
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.pop_coupon_info_layout);
        TextView tv_coupon_name = (TextView) dialog.findViewById(R.id.pcil_coupon_name);
        TextView tv_card = (TextView) dialog.findViewById(R.id.pcil_card);
        TextView tv_card_text = (TextView) dialog.findViewById(R.id.pcil_card_text);
        TextView tv_policy_detail = (TextView) dialog.findViewById(R.id.pcil_policy_detail);
        TextView tv_policy = (TextView) dialog.findViewById(R.id.pcil_policy);
        TextView tv_usepolicy_detail = (TextView) dialog.findViewById(R.id.pcil_usepolicy_detail);
        TextView tv_cinmea_lable = (TextView) dialog.findViewById(R.id.pcil_coupon_cinmea);
        TextView tv_cinmea_name = (TextView) dialog.findViewById(R.id.pcil_coupon_cinema_name);

        ImageView ic_close_dialog = (ImageView) dialog.findViewById(R.id.pcil_close_dialog);
        android.view.View.OnClickListener closeListener = new CouponInfoCloseClickListener(this, dialog);
        ic_close_dialog.setOnClickListener(closeListener);

        String couponName = null;
        String cardNum = null;
        String policyUseDetail = null;
        String conponPolicyDetail = null;
        String cinemaName = null;
        //根据类型找约定字段
        if(info != null) {
            // CouponVo supplies name, bound card number and usage policy. OnlineCouponVo supplies
            // name, policy, usage policy and cinema. A CouponVo therefore always hides the policy
            // row and the cinema label, and an OnlineCouponVo always hides the card row.
            if (CouponVo.class.isInstance(info)) {
                CouponVo vo = (CouponVo) info;
                couponName = vo.getName();
                cardNum = vo.getBindCardNumber();
                policyUseDetail = vo.getUsePolicyDesc();
            } else if (OnlineCouponVo.class.isInstance(info)) {
                OnlineCouponVo vo = (OnlineCouponVo) info;
                couponName = vo.getName();
                conponPolicyDetail = vo.getPolicyDesc();
                policyUseDetail = vo.getUsePolicyDesc();
                cinemaName = vo.getCinemaName();
            }
            tv_coupon_name.setText(couponName);
            // The card row depends only on a non-null card number, so an empty string still shows
            // the row.
            if (cardNum != null) {
                tv_card.setVisibility(View.VISIBLE);
                tv_card_text.setVisibility(View.VISIBLE);
                tv_card_text.setText(cardNum);//bind card number
            } else {
                tv_card.setVisibility(View.GONE);
                tv_card_text.setVisibility(View.GONE);//bind card number
            }
            // The policy and cinema rows use isEmpty3, so an empty string hides them.
            if (!AppUtils.getInstance().isEmpty3(conponPolicyDetail)) {
                tv_policy.setVisibility(View.VISIBLE);
                tv_policy_detail.setVisibility(View.VISIBLE);
                tv_policy_detail.setText(conponPolicyDetail);
            } else {
                tv_policy.setVisibility(View.GONE);
                tv_policy_detail.setVisibility(View.GONE);
            }
            tv_usepolicy_detail.setText(policyUseDetail);
            tv_cinmea_name.setText(cinemaName);
            if (!AppUtils.getInstance().isEmpty3(cinemaName)) {
                tv_cinmea_lable.setVisibility(View.VISIBLE);
            } else {
                tv_cinmea_lable.setVisibility(View.GONE);
            }
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);
        DialogManager.getInstance().putDialog(dialogKeyThree,dialog);
        dialog.show();
    }

    /**
     * 展示黄金座位vip购票提示
     * @param activity
     */
    public void showVipBuyLevelTip(Activity activity, String levelName, android.view.View.OnClickListener turnToBuyListener, Skin skin){
        // levelName is formatted into the vip_buy_level_limit resource for the tip text. The
        // dialog is registered in DialogManager under key four.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.popup_dialog_glod_seat_vip_buy_tip);
        TextView icnf_close = (TextView) dialog.findViewById(R.id.pgsvb_icnf_close);
        TextView tvBuyLevelTip = (TextView) dialog.findViewById(R.id.pgsvb_tv_buy_level_tip);
        Button btnBuyLevel = (Button) dialog.findViewById(R.id.pgsvb_btn_buy_level);

        IconfontTextView iconfontTextView = (IconfontTextView) dialog.findViewById(R.id.pdgsvbt_iconfont);

        tvBuyLevelTip.setText(TicketBaseApplication.getStringWithArgs(R.string.vip_buy_level_limit,levelName));
        //皮肤化处理
        if (skin != null && skin.getSkinBtNextSelectorModule() != null  && skin.getSkinThemeColor() != null){
            BindingAdapters.bindSkinBg(btnBuyLevel, skin.getSkinBtNextSelectorModule());
            icnf_close.setTextColor(skin.getSkinThemeColor());
            iconfontTextView.setTextColor(skin.getSkinThemeColor());
        }

        android.view.View.OnClickListener closeListener = new VipBuyTipCloseClickListener(this, dialog);
        icnf_close.setOnClickListener(closeListener);

        // When AppPreferences.isLevelBuyLimit() is true, the button runs the caller's
        // turnToBuyListener. Otherwise its text becomes the ensure string and it gets the same
        // listener class as the close icon.
        if (AppPreferences.isLevelBuyLimit()){

            btnBuyLevel.setOnClickListener(turnToBuyListener);
        } else {
            btnBuyLevel.setText(activity.getString(R.string.ensure));
            btnBuyLevel.setOnClickListener(new VipBuyTipCloseClickListener(this, dialog));
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);
        DialogManager.getInstance().putDialog(dialogKeyFour,dialog);
        dialog.show();

    }

    /**
     * 展示通用按钮提示窗
     * @param activity
     */
    public void showCommonDialog2(Activity activity, String titleName,String tip, String buttonText, Skin skin,android.view.View.OnClickListener turnToBuyListener){
        // tip is parsed as HTML by Html.fromHtml. The confirm button runs the caller's listener as
        // given, with no dismiss listener added here. The dialog is registered in DialogManager
        // under key five, the same key as showCodesPage.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.popup_dialog_common_2);
        TextView icnf_close = (TextView) dialog.findViewById(R.id.pdc2_icnf_close);
        TextView tv_title = (TextView) dialog.findViewById(R.id.pdc2_tv_title);
        TextView tvBuyLevelTip = (TextView) dialog.findViewById(R.id.pdc2_tv_message);
        Button btnBuyLevel = (Button) dialog.findViewById(R.id.pdc2_btn_comfirm);


        tv_title.setText(titleName);
        tvBuyLevelTip.setText(Html.fromHtml(tip));//h5的转义字符
        btnBuyLevel.setText(buttonText);
        //皮肤化处理
        if (skin != null && skin.getSkinBtNextSelectorModule() != null  && skin.getSkinThemeColor() != null){
            BindingAdapters.bindSkinBg(btnBuyLevel, skin.getSkinBtNextSelectorModule());
            icnf_close.setTextColor(skin.getSkinThemeColor());
        }

        android.view.View.OnClickListener closeListener = new DismissSelectOptionFiveListener(this, dialog);
        icnf_close.setOnClickListener(closeListener);
        btnBuyLevel.setOnClickListener(turnToBuyListener);

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);
        DialogManager.getInstance().putDialog(dialogKeyFive,dialog);
        dialog.show();

    }

    //---------------------------------------------------------------------- sectional action -------------------------------------------------------------

    /**
     * 展示优惠券/会员信息输入框
     * @param activity
     */
    public EditText showCouponInputDialog(Activity activity, Skin skin,InputConfirmListener coilistener){
        //main elements
        final Dialog dialog = new Dialog(activity,R.style.custom_dialog);
        // Inflated with a null root, so the layout's root params are not applied until
        // setContentView.
        View content = activity.getLayoutInflater().inflate(R.layout.popup_dialog_input_coupon,null);
        dialog.setContentView(content);
        TextView tv_dialog_title = (TextView) dialog.findViewById(R.id.pdic_tv_title);
        Button btCancel = (Button) dialog.findViewById(R.id.iecb_btn_cancel);
        Button btConfirm = (Button) dialog.findViewById(R.id.iecb_btn_confirm);
        TextView ic_qrcode = (TextView) dialog.findViewById(R.id.pdic_iconf_qrcode);
        EditText tv_coupon_input = (EditText) dialog.findViewById(R.id.pdic_et_input_coupon);

        //init content
        btCancel.setText(TicketApplication.getResString(R.string.cancel));
        // Button and title texts come from resources, whatever the layout holds.
        btConfirm.setText(TicketApplication.getResString(R.string.ensure));
        tv_dialog_title.setText(TicketApplication.getResString(R.string.mine_ticket_input));

        //皮肤化处理
        if (skin != null && skin.getSkinBtNextSelectorModule() != null  && skin.getSkinThemeColor() != null){
            BindingAdapters.bindSkinBg(btConfirm, skin.getSkinBtNextSelectorModule());
        }

        android.view.View.OnClickListener cancelListener = new DismissSelectOptionSixListener(this, dialog);
        btCancel.setOnClickListener(cancelListener);
        // The confirm listener holds the EditText, the caller's InputConfirmListener, the dialog
        // and the activity. The QR icon listener holds only this instance and the activity.
        android.view.View.OnClickListener confirmListener = new SubmitInputClickListener(this, tv_coupon_input, coilistener,dialog,activity);
        btConfirm.setOnClickListener(confirmListener);

        android.view.View.OnClickListener qrCodeListener = new ScanBarcodeClickListener(this, activity);
        ic_qrcode.setOnClickListener(qrCodeListener);

        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialog_window_anim);
        dialogWindow.setGravity(Gravity.CENTER);
        // The window fills the screen on both axes, centered, and is registered in DialogManager
        // under key six.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        DialogManager.getInstance().putDialog(dialogKeySix,dialog);
        dialog.show();
        // Returns the input field, so the caller keeps a reference to it after the dialog is
        // shown.
        return tv_coupon_input;
    }

    /**
     * 展示通用提示窗（单按钮）
     * @param activity
     */
    public void showCommonTips(Activity activity, String titleName, String tip, String buttonText,android.view.View.OnClickListener onClickListener){
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);

        dialog.setContentView(R.layout.popup_dialog_common_show_tips);
        TextView icnf_close = (TextView) dialog.findViewById(R.id.pdcst_icnf_close);
        TextView tv_title = (TextView) dialog.findViewById(R.id.pdcst_tv_title);
        TextView tvBuyLevelTip = (TextView) dialog.findViewById(R.id.pdcst_tv_message);
        Button btnBuyLevel = (Button) dialog.findViewById(R.id.pdcst_btn_comfirm);


        tv_title.setText(titleName);
        tvBuyLevelTip.setText(tip);

        // A buttonText that is null or empty by StringUtils2.isEmpty keeps the layout's default
        // label.
        if(!StringUtils2.isEmpty(buttonText))
            btnBuyLevel.setText(buttonText);

        // The confirm button's listener holds the dialog and the caller's listener. The close icon
        // gets a separate listener that holds only the dialog.
        btnBuyLevel.setOnClickListener(new DismissRunListenerClickListener(this, dialog,onClickListener));
        icnf_close.setOnClickListener(new DismissRemoveFourClickListener(this, dialog));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Stored in the local dialogStack rather than DialogManager, under key four.
        dialogStack.append(dialogKeyFour,dialog);
        dialog.show();

    }

//------------------------------------------------------------------------------------------ SECTION: 通用 -------------------------------------------------------
    /**
     * 支付Dialog
     * @param activity
     * @param vo
     */
    public void showPayDialog(Activity activity, PayRequestVo vo) {
        // vo must be non-null. CardDialogHelper builds the dialog from the order number, confirm
        // flag and callback; this method registers it under key six and shows it.
        Dialog dialog = CardDialogHelper.getInstance().showCardDialog(activity, vo.getOrderNo(),vo.isNeedConfirm(),vo.getCallback());
        DialogManager.getInstance().putDialog(dialogKeySix,dialog);
        dialog.show();
    }

    /**
     * 想看提醒dialog
     * @param activity
     */
    public void showWantToSeeDialog(Activity activity,DialogActionListener listener) {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        // Inflated with a null parent and then given full-width, wrap-content params before it
        // becomes the content view.
        View mainView = LayoutInflater.from(activity).inflate(R.layout.popup_dialog_want_to_see, null);
        mainView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        IconfontTextView pdwts_close = (IconfontTextView) mainView.findViewById(R.id.pdwts_close);
        Button iecb_btn_cancel = (Button) mainView.findViewById(R.id.iecb_btn_cancel);
        Button iecb_btn_confirm = (Button) mainView.findViewById(R.id.iecb_btn_confirm);
        //默认文字
        iecb_btn_cancel.setText(TicketApplication.getResString(R.string.dont_remind_me));
        iecb_btn_confirm.setText(TicketApplication.getResString(R.string.remind_me));
        dialog.setContentView(mainView);
        // The close icon's listener holds only the dialog. The two buttons' listeners each hold
        // the dialog and the caller's listener, through different listener classes.
        pdwts_close.setOnClickListener(new DismissRemoveSevenClickListener(this, dialog));
        iecb_btn_cancel.setOnClickListener(new DismissRemoveSevenLeftClickListener(this, dialog, listener));
        iecb_btn_confirm.setOnClickListener(new DismissRemoveSevenLeftAltClickListener(this, dialog, listener));

        Window dialogWindow = dialog.getWindow();
        // Full width and dialogMaxHeight tall, centered, and stored in dialogStack under key
        // seven.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogMaxHeight);
        dialogWindow.setWindowAnimations(R.style.dialog_window_anim);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogStack.append(dialogKeySeven,dialog);
        dialog.show();
    }

    /**
     * @param activity
     * @param title
     * @param message
     */
    public void showProtocolDialog(Activity activity, String title, String message,DialogActionListener listener) {
        // A null activity returns without building anything. The dialog is not registered and
        // keeps the default cancel settings.
        if (activity == null)
            return;
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.protocol_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogMaxHeight);
        TextView tvName = (TextView) dialog.findViewById(R.id.tv_protocol_name);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tv_content);
        tvName.setText(title);
        tvMessage.setText(message);

        // The cancel and confirm listeners each hold the dialog and the caller's listener; the
        // close icon's listener holds only the dialog.
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissRemoveEightLeftClickListener(this, dialog, listener));
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new DismissRemoveEightRightClickListener(this, dialog, listener));

        dialog.findViewById(R.id.iv_close).setOnClickListener(new DismissRemoveEightClickListener(this, dialog));

        dialog.show();
    }

    /**
     * 加入spannable特性
     * @param activity
     * @param title
     * @param spannableMessage
     */
    public Dialog showSpannedProtocolDialog(Activity activity, String title, SpannedString spannableMessage,DialogActionListener listener) {
        // Returns null for a null activity, so callers must handle that before using the result.
        if (activity == null)
            return null;
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.dialog_protocol_common);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogMaxHeight);
        TextView tvName = (TextView) dialog.findViewById(R.id.tv_protocol_name);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tv_content);
        // An empty title keeps the layout's default name text.
        if (!StringUtils2.isEmpty(title))
            tvName.setText(title);
        tvMessage.setText(spannableMessage);
        // LinkMovementMethod makes clickable spans in the message respond to taps; without it,
        // links would render but do nothing.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissLeftClickListener(this, dialog, listener));
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new DismissRightClickListener(this, dialog, listener));

        // Stored in dialogStack under key nine. Because it is not cancelable, the back key and
        // outside taps do nothing, leaving the two buttons as the way to respond.
        dialogStack.append(dialogKeyNine,dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        return dialog;
    }

    /**
     * 带有bitmap的Dialog
     *
     * @param context
     * @param titleName
     * @param message
     * @param buttonText
     * @param bitmap
     * @param needShow 是否显示分享按钮
     */
    public Dialog showBitmapDialog(Activity context, String titleName, String message, String buttonText, Bitmap bitmap, boolean needShow, ShareCallback callback) {
        return DialogManager.getInstance().showShareDialog(context,titleName,message,buttonText,bitmap,needShow,callback);
    }


    /**
     * Agreement and protocol Dialog
     */
    public void showAgreementDialog(Activity activity, String title, SpannableString content,DialogActionListener listener) {
        // A null activity returns without showing. Only the cancel and confirm buttons get
        // listeners, and the dialog is not cancelable, so the back key does not close it. It is
        // not registered anywhere.
        if (activity == null)
            return;
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.dialog_agreement);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogMaxHeight);
        TextView tvName = (TextView) dialog.findViewById(R.id.tv_protocol_name);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tv_content);
        tvName.setText(title);
        tvMessage.setText(content);
        // Lets clickable spans in the agreement text react to taps.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissRemoveEightLeftAltClickListener(this, dialog, listener));
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new DismissRemoveEightRightAltClickListener(this, dialog, listener));

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 展示单个按钮的提示框
     *
     * @param activity
     * @param message
     */
    public void showCommonTip(Activity activity, String message,DialogActionListener listener) {
        // A null activity returns without showing. The dialog has a single confirm button whose
        // listener holds the dialog and the caller's listener, and it is not cancelable.
        if (activity == null)
            return;
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.dialog_common_tip);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogMaxHeight);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tv_content);
        tvMessage.setText(message);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new DismissRemoveEightRightBackupClickListener(this, dialog, listener));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 展示升级提示
     *
     * @param context
     */
    public void showUpdateDialog(Activity context, String version, String pointMessage, long size, boolean isForce, DialogActionListener callback) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(R.layout.popup_dialog_update_tips);
        TextView icnf_close = (TextView) dialog.findViewById(R.id.pdut_icnf_close);
        TextView message = (TextView) dialog.findViewById(R.id.pdut_tv_message);
        Button btnLeft = (Button) dialog.findViewById(R.id.pdut_btn_cancel);
        Button btnConfirm =(Button) dialog.findViewById(R.id.pdut_btn_comfirm);
        // Builds an HTML string with <br/> line breaks. pointMessage is appended as is, so any
        // markup in it is also rendered by Html.fromHtml.
        String str = TicketApplication.getResString(R.string.new_version_name) + version + "<br/>";
        // size is reduced to whole megabytes by two long integer divisions: 5,767,168 gives 5M and
        // 1,000,000 gives 0M.
        str += TicketApplication.getResString(R.string.page_size) + size/1024/1024 + "M<br/>";
        str += TicketApplication.getResString(R.string.update_message) + "<br/>";
        str += pointMessage;
        //h5的转义字符
        message.setText(Html.fromHtml(str));
        // Each view gets its listener only if the layout provides it.
        if (btnConfirm != null){
            btnConfirm.setOnClickListener(new RemoveFourRightClickListener(this, callback));
        }
        if (icnf_close != null ){
            icnf_close.setOnClickListener(new DismissRemoveFourClickListenerAlt(this, dialog));
            // isForce hides the close icon, relabels the left button with the quit string and
            // makes the dialog non-cancelable. The left button's listener receives isForce along
            // with the dialog and callback.
            if (isForce){ icnf_close.setVisibility(View.GONE); }
        }
        if (btnLeft != null){
            if (isForce){ btnLeft.setText(TicketApplication.getResString(R.string.quit)); }
            btnLeft.setOnClickListener(new ExitOrDismissClickListener(this, isForce,dialog,callback));
        }
        dialog.setCanceledOnTouchOutside(false);
        // A forced update cannot be dismissed with the back key; a normal one can.
        dialog.setCancelable(!isForce);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Stored in dialogStack under key four, replacing any showCommonTips dialog held there.
        dialogStack.append(dialogKeyFour,dialog);
        dialog.show();

    }
}
