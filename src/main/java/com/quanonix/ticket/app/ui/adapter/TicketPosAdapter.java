/*
 * Renders a list of ticket, goods and membership-level orders in one shared row layout. getView
 * inflates a data-bound row once, caches the binding in the view's tag and applies the current
 * skin. It then picks a bind method for the content and a style method for the status colours from
 * the order type. The ticket and goods style methods call setStatusVisibility, which shows either
 * the pay action (posTitle) or the status text. Unpaid orders with time left get a countdown. A
 * click on posTitle carries the row position in its tag and is passed to the hosting activity,
 * which must implement ItemClickListener.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;
import com.quanonix.ticket.binding.ListitemTicketPosBinding;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.List;

/**
 * 订单列表适配器，包含电影票、商品及会员等级订单
 */
public class TicketPosAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * These values feed setStatusVisibility, whose switch matches the literals 0, 1 and 2, so the
     * constants and the cases must stay equal.
     */
    private final static int STATE_NORMAL = 0;
    private final static int STATE_WAIT = 1;
    private final static int STATE_WAIT_PAY = 2;

    private Activity activity;
    private LayoutInflater inflater;
    /**
     * May be null; getCount and getItem then treat the list as empty. setItems only swaps the
     * reference, so the caller must call notifyDataSetChanged for the list to redraw.
     */
    private List<OrderDetailVo> items;
    private Skin skin;

    public TicketPosAdapter(Activity activity,
                            List<OrderDetailVo> items, Skin skin) {
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.skin = skin;
    }

    public void setItems(List<OrderDetailVo> items) {
        this.items = items;
    }

    /**
     * Takes effect for each row on its next getView, because rows whose binding holds a different
     * skin are rebound.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    @Override
    public int getCount() {
        return !AppUtils.getInstance().isEmpty(this.items) ? this.items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return !AppUtils.getInstance().isEmpty(this.items) ? this.items
                .get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListitemTicketPosBinding binding;
        // A new row is inflated without a parent, and its binding is stored as the tag so that
        // recycled rows can fetch it in the else branch.
        if (convertView == null) {
            binding = (ListitemTicketPosBinding) DataBindingUtil
                    .inflate(inflater, R.layout.listitem_ticket_pos, null, false);

            convertView = binding.getRoot();
            convertView.setTag(binding);
            binding.posTitle.setOnClickListener(this);
            if (skin != null) {
                binding.setSkin(skin);
            }
        } else {
            binding = (ListitemTicketPosBinding) convertView.getTag();
        }
        // Compares by reference, so a recycled row is rebound only when setSkin has supplied a
        // different Skin object.
        if (skin != null && binding.getSkin() != skin) {
            binding.setSkin(skin);
        }
        // The row position is stored here and read back in onClick to find the order.
        binding.posTitle.setTag(position);

        OrderDetailVo order = this.items.get(position);
        // Any type other than "GOODS" or "LEVEL_GOODS", including null, is shown as a ticket
        // order. Each bind method sets the visibility of its own layouts because the row may have
        // shown another type before.
        if ("GOODS".equals(order.getOrderType())) {
            bindGoods(binding,order);
            applyGoodStyle(binding,order.getOrderStatus());
        } else if ("LEVEL_GOODS".equals(order.getOrderType())) {
            bindLevelGoods(binding,order);
            applyLevelStyle(binding,order.getOrderStatus());
        } else {
            bindTicket(binding,order);
            applyOrderStyle(binding,order.getOrderStatus());
        }

        // 显示订单倒计时
        // A recycled row stops the timer of the order it showed before.
        if (binding.countDownTimer.getTag() != order) {
            binding.countDownTimer.stopCountdown();
            binding.countDownTimer.setTag(order);
        }
        // The status check ignores case and the expiry must be positive. In every other case the
        // countdown layout is hidden, so a recycled row does not show the previous order's timer.
        if ("WAIT_PAY".equalsIgnoreCase(order.getOrderStatus())
                && order.getExpireIn() > 0) {
            startCountdown(binding,order.getExpireIn());
        } else {
            binding.countDownLayout.setVisibility(View.GONE);
        }

        binding.posTitle.setOnClickListener(this);

        return convertView;
    }

    /**
     * Shows the mixed ticket layout and hides the goods layout. With empty ticketInfo it returns
     * after the visibility switch and leaves the text fields as they were.
     */
    private void bindTicket(ListitemTicketPosBinding binding, OrderDetailVo order) {
        binding.mixLayout.setVisibility(View.VISIBLE);
        binding.posLayout.setVisibility(View.GONE);
        binding.cinemaHallText.setVisibility(View.VISIBLE);
        if (AppUtils.getInstance().isEmpty(order.ticketInfo)) {
            return;
        }

        // For example, film "Film" with 2 tickets gives "Film(2" + piece text + ")".
        binding.filmNameTicketCountText
                .setText(order.ticketInfo.getFilmName()
                        + "("
                        + order.ticketInfo.getTicketCount()
                        + activity.getText(R.string.piece)
                        + ")");
        binding.cinemaHallText
                .setText(order.getCinemaName() + " "
                        + order.ticketInfo.getHallName());

        // The show time is turned into a string and formatted by DateUtils as yyyy-MM-dd HH:mm:ss.
        if (!AppUtils.getInstance().isEmpty(Long.valueOf(order.ticketInfo.getShowTime()))) {
            binding.filmTimeText.setVisibility(View.VISIBLE);
            binding.filmTimeText.setText(DateUtils.formatTimestamp(String
                    .valueOf(order.ticketInfo.getShowTime()), "yyyy-MM-dd HH:mm:ss"));
        } else {
            binding.filmTimeText.setVisibility(View.GONE);
        }
        // The has-goods label appears only when the ticket order also carries goods.
        if (!AppUtils.getInstance().isEmpty(order.goodsInfos)) {
            binding.hasPosText.setVisibility(View.VISIBLE);
            binding.hasPosText.setText(activity.getText(R.string.has_pos));
        } else {
            binding.hasPosText.setVisibility(View.GONE);
        }
        // Card payments get their price text from MemberCardHelper, built from the total, the
        // point discount and the card type. Other payment methods show the money string followed
        // by the decimal total.
        if (!AppUtils.getInstance().isEmpty(order.payInfo)
                && !AppUtils.getInstance().isEmpty(order.payInfo.getPayMethod())
                && "CARD".equals(order.payInfo.getPayMethod())) {
            binding.mixPriceText.setText(MemberCardHelper
                    .getInstance().formatCardBalance(
                            order.getTotalAmount(),
                            -1,
                            order.payInfo.getPointDiscount(),
                            MemberCardHelper.getInstance()
                                    .getCardType(order.payInfo)));
        } else {
            binding.mixPriceText.setText(TicketBaseApplication.getResString(R.string.money)
                    + NumberFormatter.getInstance().formatDecimal(
                    order.getTotalAmount()));
        }

    }

    /**
     * Shows the goods layout and hides the ticket layout. Only the first goods name is shown,
     * followed by the "and" text, so goodsInfos [A, B] reads as "A" plus that text.
     */
    private void bindGoods(ListitemTicketPosBinding binding, OrderDetailVo order) {
        binding.mixLayout.setVisibility(View.GONE);
        binding.posLayout.setVisibility(View.VISIBLE);
        if (AppUtils.getInstance().isEmpty(order.goodsInfos)) {
            return;
        }

        binding.posText.setText(order.goodsInfos.get(0).getName()
                + activity.getText(R.string.and));
        binding.goodsCinemaNameText.setText(order.getCinemaName());
        if (!AppUtils.getInstance().isEmpty(order.payInfo)
                && !AppUtils.getInstance().isEmpty(order.payInfo.getPayMethod())
                && "CARD".equals(order.payInfo.getPayMethod())) {
            binding.goodsPriceText.setText(MemberCardHelper
                    .getInstance().formatCardBalance(
                            order.getTotalAmount(),
                            -1,
                            order.payInfo.getPointDiscount(),
                            MemberCardHelper.getInstance()
                                    .getCardType(order.payInfo)));
        } else {
            // The price text for non-card payments here starts with a literal ￥ sign.
            binding.goodsPriceText.setText("￥"
                    + NumberFormatter.getInstance().formatDecimal(
                    order.getTotalAmount()));
        }
    }

    /**
     * Level orders never show the pay action or status text, so both are hidden here;
     * applyLevelStyle does not call setStatusVisibility. The price is shown as the string
     * levelInfo supplies, and the date is the order's create time.
     */
    private void bindLevelGoods(ListitemTicketPosBinding binding, OrderDetailVo order) {
        binding.mixLayout.setVisibility(View.VISIBLE);
        binding.posLayout.setVisibility(View.GONE);
        binding.orderStatusText.setVisibility(View.GONE);
        binding.posTitle.setVisibility(View.GONE);
        if (AppUtils.getInstance().isEmpty(order.levelInfo)) {
            return;
        }

        binding.filmNameTicketCountText.setText(order.levelInfo.getLevelName());
        binding.mixPriceText.setVisibility(View.VISIBLE);
        binding.mixPriceText.setText(order.levelInfo.getPrice());

        if (!AppUtils.getInstance().isEmpty(Long.valueOf(order.getCreateTime()))) {
            binding.filmTimeText.setVisibility(View.VISIBLE);
            binding.filmTimeText.setText(DateUtils.formatTimestamp(String
                    .valueOf(order.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        } else {
            binding.filmTimeText.setVisibility(View.GONE);
        }
        binding.cinemaHallText.setVisibility(View.GONE);
        binding.hasPosText.setVisibility(View.GONE);
    }

    /**
     * Has two tiers. refund_finished and has_shown are shown greyed, with an expired icon and the
     * status text visible. Every other status gets normal colours and green status text. All
     * comparisons ignore case.
     */
    private void applyOrderStyle(ListitemTicketPosBinding binding, String orderStatus) {
        int color;
        if ("refund_finished".equalsIgnoreCase(orderStatus)
                || "has_shown".equalsIgnoreCase(orderStatus)) {
            // 已退款\已观影的灰色显示界面
            color = TicketApplication.getAppResources().getColor(com.quanonix.ticket.R.color.bt_next_enable);
            binding.iconView.setBackgroundResource(R.drawable.ic_order_ticket_expired);
            binding.filmNameTicketCountText.setTextColor(color);
            binding.filmTimeText.setTextColor(color);
            binding.cinemaHallText.setTextColor(color);
            binding.mixPriceText.setTextColor(color);
            binding.hasPosText.setTextColor(color);
            binding.orderStatusText.setTextColor(color);
            setStatusVisibility(binding, STATE_WAIT);
            // 已退款
            if ("refund_finished".equalsIgnoreCase(orderStatus)) {
                binding.orderStatusText.setText(R.string.status_refund_success);
            }
            // 已观影
            else if ("has_shown".equalsIgnoreCase(orderStatus)) {
                binding.orderStatusText.setText(R.string.status_has_shown);
            }
            else {
                setStatusVisibility(binding, STATE_NORMAL);
            }
        } else {
            color = TicketApplication.getAppResources().getColor(R.color.t2);
            binding.iconView.setBackgroundResource(R.drawable.ic_order_ticket);
            binding.filmNameTicketCountText.setTextColor(TicketApplication
                    .getAppResources().getColor(R.color.main_text));
            binding.filmTimeText.setTextColor(color);
            binding.cinemaHallText.setTextColor(color);
            binding.hasPosText.setTextColor(color);
            binding.orderStatusText.setTextColor(TicketApplication
                    .getAppResources().getColor(R.color.status_green));
            // The price is hidden by default and shown only for wait_pay, together with the pay
            // action through STATE_WAIT_PAY.
            binding.mixPriceText.setVisibility(View.GONE);
            // 待支付
            if ("wait_pay".equalsIgnoreCase(orderStatus)) {
                binding.mixPriceText.setVisibility(View.VISIBLE);
                setStatusVisibility(binding, STATE_WAIT_PAY);
            }
            // 已出票
            else if ("ticket_success".equalsIgnoreCase(orderStatus)) {
                setStatusVisibility(binding, STATE_NORMAL);
            }
            // 出票中
            else if ("wait_ticket".equalsIgnoreCase(orderStatus)) {
                setStatusVisibility(binding, STATE_WAIT);
                binding.orderStatusText.setText(R.string.status_ordering);
            } else if ("refunding".equalsIgnoreCase(orderStatus)) {
                setStatusVisibility(binding, STATE_WAIT);
                binding.orderStatusText.setText(R.string.status_refunding);
            } else if ("refund_failed".equalsIgnoreCase(orderStatus)) {
                setStatusVisibility(binding, STATE_WAIT);
                binding.orderStatusText
                        .setTextColor(activity.getResources().getColor(
                                R.color.status_red));
                binding.orderStatusText.setText(R.string.status_refund_failed);
            }
            // 其他状态
            else {
                setStatusVisibility(binding, STATE_NORMAL);
            }
        }
    }

    /**
     * Follows the same two tiers as applyOrderStyle but styles the goods views. refund_finished
     * and goods_exchanged are greyed; other statuses get normal colours, and the price is shown
     * only for wait_pay.
     */
    private void applyGoodStyle(ListitemTicketPosBinding binding, String orderStatus) {
        int color;
        if ("refund_finished".equalsIgnoreCase(orderStatus)
                || "goods_exchanged".equalsIgnoreCase(orderStatus)) {
            // 已退款\已兑换的灰色显示界面
            color = TicketApplication.getAppResources().getColor(com.quanonix.ticket.R.color.bt_next_enable);
            binding.iconView.setBackgroundResource(R.drawable.ic_order_good_expired);
            binding.posText.setTextColor(color);
            binding.goodsCinemaNameText.setTextColor(color);
            binding.goodsPriceText.setTextColor(color);
            binding.orderStatusText.setTextColor(color);
            setStatusVisibility(binding, STATE_WAIT);
            // 已退款
            if ("refund_finished".equalsIgnoreCase(orderStatus)) {
                binding.orderStatusText.setText(R.string.status_refund_success);
            }
            // 已兑换
            else if ("goods_exchanged".equalsIgnoreCase(orderStatus)) {
                binding.orderStatusText.setText(R.string.status_has_exchanged);
            } else {
                setStatusVisibility(binding, STATE_NORMAL);
            }
        } else {
            color = TicketApplication.getAppResources().getColor(R.color.t2);
            binding.iconView.setBackgroundResource(R.drawable.ic_order_good);
            binding.posText.setTextColor(TicketApplication.getAppResources()
                    .getColor(R.color.main_text));
            binding.goodsCinemaNameText.setTextColor(color);
            binding.goodsPriceText.setTextColor(TicketApplication
                    .getAppResources().getColor(R.color.t2));
            binding.orderStatusText.setTextColor(TicketApplication
                    .getAppResources().getColor(R.color.c6));
            binding.goodsPriceText.setVisibility(View.GONE);
            // 待支付
            if ("wait_pay".equalsIgnoreCase(orderStatus)) {
                binding.goodsPriceText.setVisibility(View.VISIBLE);
                setStatusVisibility(binding, STATE_WAIT_PAY);
            }
            // 未取取货
            else if ("goods_success".equalsIgnoreCase(orderStatus)) {
                setStatusVisibility(binding, STATE_NORMAL);
            }
            // 等待出货
            else if ("wait_goods".equalsIgnoreCase(orderStatus)) {
                // A goods order waiting to be handed out shows the pending text in the c6 colour.
                setStatusVisibility(binding, STATE_WAIT);
                binding.orderStatusText.setText(R.string.draw_good_bill_pending);
                binding.orderStatusText.setTextColor(TicketApplication
                        .getAppResources().getColor(R.color.c6));
            } else if ("refunding".equalsIgnoreCase(orderStatus)) {
                setStatusVisibility(binding, STATE_WAIT);
                binding.orderStatusText.setText(R.string.status_refunding);
            } else if ("refunding".equalsIgnoreCase(orderStatus)) {
                setStatusVisibility(binding, STATE_WAIT);
                binding.orderStatusText.setText(R.string.status_refunding);
            } else if ("refund_failed".equalsIgnoreCase(orderStatus)) {
                setStatusVisibility(binding, STATE_WAIT);
                binding.orderStatusText
                        .setTextColor(activity.getResources().getColor(
                                R.color.status_red));
                binding.orderStatusText.setText(R.string.status_refund_failed);
            } else {
                setStatusVisibility(binding, STATE_NORMAL);
            }
        }
    }

    /**
     * LEVEL_SUCCESS and WAIT_PAY, in any letter case, get normal colours and the VIP icon. Every
     * other status is greyed and gets the expired VIP icon.
     */
    private void applyLevelStyle(ListitemTicketPosBinding binding, String orderStatus) {
        int color;
        if ("LEVEL_SUCCESS".equalsIgnoreCase(orderStatus)
                || "wait_pay".toUpperCase().equalsIgnoreCase(orderStatus)) {
            binding.iconView.setBackgroundResource(R.drawable.ic_order_level_vip);
            binding.filmNameTicketCountText.setTextColor(TicketApplication.getAppResources().getColor(R.color.main_text));
            binding.mixPriceText.setTextColor(TicketApplication.getAppResources().getColor(R.color.skinThemeColor));
            binding.filmTimeText.setTextColor(TicketApplication.getAppResources().getColor(R.color.normal_text));
        } else {
            color = TicketApplication.getAppResources().getColor(R.color.bt_next_enable);
            binding.iconView.setBackgroundResource(R.drawable.ic_order_level_vip_expired);
            binding.filmNameTicketCountText.setTextColor(color);
            binding.mixPriceText.setTextColor(color);
            binding.filmTimeText.setTextColor(color);
        }
    }

    /**
     * posTitle and orderStatusText are never both visible. 1 shows the status text, 2 shows the
     * pay action, and 0 or any other value hides both.
     */
    private void setStatusVisibility(ListitemTicketPosBinding binding, int status) {
        switch (status) {
            // 等待出票
            case 1:
                binding.posTitle.setVisibility(View.GONE);
                binding.orderStatusText.setVisibility(View.VISIBLE);
                break;
            // 待支付
            case 2:
                binding.posTitle.setVisibility(View.VISIBLE);
                binding.orderStatusText.setVisibility(View.GONE);
                break;
            // 正常出票/兑换状态
            case 0:
            default:
                binding.posTitle.setVisibility(View.GONE);
                binding.orderStatusText.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads the row position from the clicked view's tag, casts the activity to ItemClickListener
     * and passes it the order at that position. Any exception, such as a missing tag, an activity
     * that does not implement the interface or a stale position, ends the click with no effect.
     */
    @Override
    public void onClick(View v) {
        try {
            int position = (Integer) v.getTag();
            ItemClickListener listener = (ItemClickListener) activity;
            listener.onItemClick(this.items.get(position));
        } catch (Exception e) {
            // do nothing.
        }
    }

    /**
     * Public, so the clamp turns a negative expiry from another caller into 0. getView itself only
     * passes positive values.
     */
    public void startCountdown(ListitemTicketPosBinding binding, long expireIn) {
        binding.countDownLayout.setVisibility(View.VISIBLE);
        long time = expireIn;
        if (time <= 0) {
            time = 0;
        }
        binding.countDownTimer.setTimerHint(R.string.count_down_timer_tip);
        binding.countDownTimer.setTimeColor(activity.getResources().getColor(R.color.skinThemeColor));
        // Each start attaches a new timeout listener that holds this adapter and the row's
        // binding.
        binding.countDownTimer.setOnTimeoutListener(new PosTimeoutListener(this,binding));
        binding.countDownTimer.startCountdown(time);

    }

    /**
     * The hosting activity must implement this to receive pay-action clicks, because onClick casts
     * the activity to it.
     */
    public static interface ItemClickListener {
        public void onItemClick(OrderDetailVo order);
    }

}
