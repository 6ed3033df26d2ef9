/*
 * Backs a goods-selection screen: selectGoods flattens the grouped goods from a GoodsMo into
 * goodsList, and the bindable getters derive the submit hint, the selection summary and the total
 * price from that flat list. initAdapter feeds the same GoodsListVo to an expandable list adapter,
 * and animateShow/animateHide slide a summary panel in and out. The binding field must be assigned
 * before initAdapter, the animation methods or isListVisible run, because they all dereference it.
 * selectGoods also updates currentGood and can ask selectionListener to open an options dialog, so
 * that presenter must be set first.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.booking.GoodsPresenter;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodGroupVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.GoodsListVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter;
import com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter;
import com.quanonix.ticket.app.ui.widget.model.TimeSettingState;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.binding.GoodsListMvvmBinding;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Holds both the data and the view state for the screen; most fields are public so the layout
 * binding and the presenter can read and write them directly.
 */
public class GoodsSelectViewModel extends BaseViewModel {

    public ScheduleVo schedule;
    public CinemaVo cinema;
    //<editor-fold desc="业务变量">
    public LockSeatsVo lockedSeats;
    public String seatLabel;
    //</editor-fold>
    //<editor-fold desc="UI状态变量">

    public TimeSettingState countPicker = new TimeSettingState();
    public ViewStateModel selectionState = new ViewStateModel();
    @Bindable
    public GoodsMo goods;
    @Bindable
    public GoodsListVo goodsSelection;
    @Bindable
    public List<GoodVo> goodsList = new ObservableArrayList<>();
    @Bindable
    public boolean submitEnabled = true;
    @Bindable
    public boolean showGoodsList;
    public GoodsExpandableAdapter expandableAdapter;
    public GoodSummaryAdapter goodsAdapter;
    public GoodsListMvvmBinding binding;
    public GoodVo currentGood;
    public GoodsPresenter selectionListener;
    /**
     * Accumulator for countSelectedGoods, kept as a field because the anonymous Action1 cannot
     * assign to a local variable.
     */
    int selectedCount = 0;
    //</editor-fold>
    Animation hideAnimation;
    Animation showAnimation;
    Animation alphaHideAnimation;
    Animation alphaShowAnimation;
    @Bindable
    public int priceLabelRes = R.string.good_price_label_up;

    private static final String ADAPTER_LOCK="adapter_lock";
    public GoodsSelectViewModel() {
        selectionState.setMessage(TicketBaseApplication.getAppString(R.string.has_no_good));
    }

    public String getSelectGoodTip() {
        return TicketApplication.getAppString(R.string.select_good);
    }

    @Bindable

    public String getSubmitHint() {
        // Picks one of three hints: no locked seats; seats locked but nothing chosen (count of
        // zero or less); or seats locked with goods chosen.
        if (lockedSeats == null) {
            return TicketBaseApplication.getAppString(R.string.ensure);
        } else if (countSelectedGoods() <= 0) {
            return TicketBaseApplication.getAppString(R.string.not_need_goods);
        }
        return TicketBaseApplication.getAppString(R.string.select_good_ready);
    }

    /**
     * Builds the adapter only on its first call, using the groups held at that moment, and
     * attaches it to the list view. Every call, including the first, then hands the current
     * goodsSelection to the adapter and re-measures the list height so the list shows new counts.
     */
    public void initAdapter(Context context, GoodsPresenter presenter) {
        if (expandableAdapter == null) {
            synchronized (ADAPTER_LOCK){
                List<GoodGroupVo> groups = null;
                if (goodsSelection != null) {
                    groups = goodsSelection.getGroups();
                }
                if (expandableAdapter == null) {
                    expandableAdapter = new GoodsExpandableAdapter(context, presenter, groups);
                    binding.posListGoods.setAdapter(expandableAdapter);
                }
            }
        }

        expandableAdapter.setGoodsList(goodsSelection);
        AppUtils.getInstance().getListViewHeight(binding.posListGoods);
    }

    /**
     * Resets the total, then adds each good's select count as the Observable emits it
     * synchronously over goodsList; an empty or null list returns 0.
     */
    public int countSelectedGoods() {
        selectedCount = 0;
        if(goodsList!=null){
            Observable
                    .from(goodsList)
                    .subscribe(new Action1<GoodVo>() {
                        @Override
                        public void call(GoodVo good) {
                            selectedCount += good.getSelectCount();
                        }
                    });
        }
        return selectedCount;
    }

    /**
     * Reuses the existing GoodsListVo when there is one, then rebuilds goodsList from scratch.
     * Clearing first keeps goods from an earlier call from being counted twice.
     */
    public void selectGoods(GoodsMo goods) {
        if (goodsSelection == null) {
            goodsSelection = new GoodsListVo(goods, true);
        } else {
            goodsSelection.setGoods(goods, true);
        }
        goodsList.clear();
        if (goodsSelection.getGroups() != null && goodsSelection.getGroups().size() > 0) {
            Observable
                    .from(goodsSelection.getGroups())
                    .flatMap(new Func1<GoodGroupVo, Observable<GoodVo>>() {
                        @Override
                        public Observable<GoodVo> call(GoodGroupVo groups) {

                            return Observable.from(groups.getGoods());
                        }
                    })
                    .subscribe(new Action1<GoodVo>() {
                        @Override
                        public void call(GoodVo good) {
                            goodsList.add(good);
                            // Swaps currentGood for the matching freshly built instance so later
                            // count changes land on the object the list actually holds.
                            if (currentGood != null && currentGood.isTheSame(good)) {
                                //更新当前商品数据,主要修改选中数量。
                                currentGood = good;
                            }
                        }

                    });
        }
        if (currentGood != null) {
            // A good with no categories and a type other than 2 is auto-selected once if it is
            // still at zero. Any other unselected current good gets a candidate instead and the
            // presenter shows its options dialog; goods that already have a count are left as they
            // are.
            if (AppUtils.getInstance().isEmpty(currentGood.getCategories()) && currentGood.getType() != 2 && currentGood.getSelectCount() <= 0) {
                currentGood.addSelectCount();
            } else if (currentGood.getSelectCount() <= 0) {
                currentGood.addCandidate();
                selectionListener.showOptionalDialog(currentGood);

            }
        }

        notifyPropertyChanged(97);
    }

    public void setGoods(GoodsMo goods) {
        // Notifies only on a real change, judged by ObjectUtil.isEqual, to avoid redundant
        // rebinds.
        if (!ObjectUtil.isEqual(this.goods, goods)) {
            this.goods = goods;
            notifyPropertyChanged(174);
        }
    }

    public void setSubmitEnabled(boolean enabled) {
        if(submitEnabled!=enabled){
            this.submitEnabled = enabled;
            notifyPropertyChanged(42);
        }
    }

    public boolean hasLockedSeats() {
        return lockedSeats != null;
    }

    public String getSeatLabel() {
        return hasLockedSeats() ? TicketApplication.getStringWithArgs(R.string.seat_selection_label, lockedSeats.getSeatCount()) : "";
    }

    /**
     * Goods without categories add to the single-item count and goods with categories add to the
     * package count. For example, two single items with counts 1 and 2 and one package with count
     * 1 give "3" and "1" in the two labels; if both totals are zero, the no-selection text is
     * shown instead.
     */
    @Bindable
    public String getSelectionSummary() {
        AppUtils appUtils = AppUtils.getInstance();
        int selectCount = 0;
        int selectGroup = 0;
        for (GoodVo good : goodsList) {
            //只显示单品或者只显示候选项中的选中商品的个数
            //显示选中套餐中的商品个数
            if (appUtils.isEmpty(good.getCategories())) {
                selectCount += good.getSelectCount();
            } else {
                selectGroup += good.getSelectCount();
            }
        }
        return selectGroup == 0 && selectCount == 0 ? TicketApplication.getAppString(R.string.good_no_selection) : TicketApplication.getStringWithArgs(R.string.good_selection_label, selectCount) + " / " + TicketApplication.getStringWithArgs(R.string.group_selection_label, selectGroup);
    }

    @Bindable
    public String getPriceLabel() {
        // Reading this label also switches the price label resource as a side effect: the plain
        // label when the total is zero and the "up" variant otherwise.
        long price = calculateTotalPrice();
        if (price == 0) {
            setPriceLabelRes(R.string.good_price_label);
        } else {
            setPriceLabelRes(R.string.good_price_label_up);
        }
        return TicketBaseApplication.getAppString(R.string.money) + NumberFormatter.getInstance().formatCentsToYuan(price);
    }

    /**
     * Any string Long.parseLong rejects, including null or text with decimals, counts as 0, so one
     * bad price does not stop the total from being summed.
     */
    long parsePrice(String price) {
        long result = 0l;
        try {
            result = Long.parseLong(price);
        } catch (Exception ex) {

        }
        return result;
    }

    long calculateTotalPrice() {
        long price = 0l;
        // For type 0, the count times the price is divided by the privilege minimum count, and a
        // zero minimum is treated as 1 to avoid dividing by zero. For example, count 3, price 1000
        // and minimum 2 give 3000 / 2 = 1500. Every other type is simply price times count.
        for (GoodVo good : goodsList) {
            if (good.getType() == 0) {
                int minCount = good.getPrivilegeMinCount();
                if (minCount == 0) {
                    minCount = 1;
                }
                //整数除法，小数部分舍去
                price += (good.getSelectCount() * parsePrice(good.getPrice())) / minCount;
            } else {
                long count = good.getSelectCount();
                price += parsePrice(good.getPrice()) * count;
            }
        }
        return price;
    }

    public void animateHide() {
        // The animations are loaded once and reused. The listener hides the container only when
        // the slide finishes, so isListVisible still reports true while the hide is running.
        if (hideAnimation == null) {
            hideAnimation = AnimationUtils.loadAnimation(binding.summaryContainer.getContext(), R.anim.hide_summary);
            alphaHideAnimation = AnimationUtils.loadAnimation(binding.summaryContainer.getContext(), R.anim.alpha_hide_half_second);
            hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.summaryContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        if (calculateTotalPrice() > 0) {
            setPriceLabelRes(R.string.good_price_label_up);
        } else {
            setPriceLabelRes(R.string.good_price_label);
        }

        // Existing animations are cleared before the new ones start, so a show interrupted by a
        // hide, or the reverse, does not leave two animations running on the same view.
        binding.summaryContainer.clearAnimation();
        binding.summaryView.clearAnimation();
        binding.summaryView.startAnimation(hideAnimation);
        binding.summaryContainer.startAnimation(alphaHideAnimation);

    }

    public void animateShow() {
        if (showAnimation == null) {
            showAnimation = AnimationUtils.loadAnimation(binding.summaryContainer.getContext(), R.anim.show_summary);
            alphaShowAnimation = AnimationUtils.loadAnimation(binding.summaryContainer.getContext(), R.anim.alpha_show_half_second);
        }
        // The container has to be made visible before the animations start; otherwise a container
        // hidden by an earlier animateHide would animate unseen.
        setPriceLabelRes(R.string.good_price_label_down);
        binding.summaryView.clearAnimation();
        binding.summaryContainer.clearAnimation();
        binding.summaryContainer.setVisibility(View.VISIBLE);
        binding.summaryView.startAnimation(showAnimation);
        binding.summaryContainer.startAnimation(alphaShowAnimation);

    }

    public boolean isListVisible() {
        return binding.summaryContainer.getVisibility() == View.VISIBLE;
    }

    public void setPriceLabelRes(int resId) {
        if (priceLabelRes != resId) {
            priceLabelRes = resId;
            notifyPropertyChanged(221);
        }
    }

    /**
     * Re-notifies three bindable properties without changing any field, for callers that changed
     * goods data in place.
     */
    public void refreshBindings() {
        notifyPropertyChanged(77);
        notifyPropertyChanged(79);
        notifyPropertyChanged(24);
    }

}
