/*
 * Binds one pay-tool list row. Setters store four variables (a PayToolVo, a row position and two
 * ItemClickListener handlers), mark bits in mDirtyFlags and request a rebind. executeBindings
 * later copies state from the PayToolVo and its observable MemberCardVo onto the row's views. Only
 * the pay tool, the member card and a full rebind change view state; the handlers and the position
 * are read when a click arrives. Instances come from the inflate overloads or bind, and the
 * constructor ends with invalidateAll, so the first pass writes every view and attaches both click
 * listeners.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements OnClickListener.Listener so the two listener objects built in the constructor call
 * back into _internalCallbackOnClick, with id 1 for selection and id 2 for the tip.
 */
public class ListitemMvvmPaytoolBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final View mRoot;
    /**
     * Attached to textHint on a full rebind; a click reaches _internalCallbackOnClick as id 2 and
     * goes to mTipHandler.
     */
    private final View.OnClickListener mOnTipClick;
    private final IconfontTextView iconStatus;
    private final ImageView imageIcon;
    private final LinearLayout layoutCardBox;
    private final LinearLayout layoutClick;
    private final LinearLayout layoutContainer;
    private final LinearLayout layoutLeftCard;
    private final LinearLayout layoutRightCard;
    /**
     * Attached to layoutClick on a full rebind; a click reaches _internalCallbackOnClick as id 1
     * and goes to mSelectHandler.
     */
    private final View.OnClickListener mOnSelectClick;
    private final TextView textActivityTag;
    private final TextView textBalance;
    private final TextView textCardNumber;
    private final TextView textExpire;
    private final TextView textHead;
    private final TextView textHint;
    private final TextView textMoney;
    private final TextView textPayToolName;
    private final TextView textSubtitle;
    private final TextView textTitle;
    private final View viewDivider;
    /**
     * Bitmask of pending changes, laid out as described in executeBindings. It starts at -1 in the
     * constructor and is replaced by 32 by the invalidateAll call there.
     */
    private long mDirtyFlags;
    /**
     * Boxed and may be null; it is passed unchanged to whichever handler is clicked.
     */
    private Integer mPosition;
    private ItemClickListener mSelectHandler;
    private PayToolVo mPayTool;
    private ItemClickListener mTipHandler;

    public ListitemMvvmPaytoolBinding(DataBindingComponent bindingComponent, View view) {
        // The 1 reserves one observable slot, local field id 0, which executeBindings fills with
        // the pay tool's MemberCardVo through updateRegistration.
        super(bindingComponent, view, 1);
        this.mDirtyFlags = -1;
        // mapBindings walks the inflated tree and returns the tagged views by index; each view's
        // tag is cleared afterwards because the layout tag only served this lookup.
        Object[] bindings = mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds);
        this.mRoot = (View) bindings[17];
        this.mRoot.setTag(null);
        this.layoutLeftCard = (LinearLayout) bindings[0];
        this.layoutLeftCard.setTag(null);
        this.layoutRightCard = (LinearLayout) bindings[1];
        this.layoutRightCard.setTag(null);
        this.layoutCardBox = (LinearLayout) bindings[10];
        this.layoutCardBox.setTag(null);
        this.textTitle = (TextView) bindings[11];
        this.textTitle.setTag(null);
        this.textMoney = (TextView) bindings[12];
        this.textMoney.setTag(null);
        this.textBalance = (TextView) bindings[13];
        this.textBalance.setTag(null);
        this.iconStatus = (IconfontTextView) bindings[14];
        this.iconStatus.setTag(null);
        this.textHint = (TextView) bindings[15];
        this.textHint.setTag(null);
        this.textExpire = (TextView) bindings[16];
        this.textExpire.setTag(null);
        this.viewDivider = (View) bindings[18];
        this.viewDivider.setTag(null);
        this.textHead = (TextView) bindings[2];
        this.textHead.setTag(null);
        this.layoutClick = (LinearLayout) bindings[3];
        this.layoutClick.setTag(null);
        this.imageIcon = (ImageView) bindings[4];
        this.imageIcon.setTag(null);
        this.textPayToolName = (TextView) bindings[5];
        this.textPayToolName.setTag(null);
        this.textActivityTag = (TextView) bindings[6];
        this.textActivityTag.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[7];
        this.layoutContainer.setTag(null);
        this.textSubtitle = (TextView) bindings[8];
        this.textSubtitle.setTag(null);
        this.textCardNumber = (TextView) bindings[9];
        this.textCardNumber.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        // The ids given here come back as viewId in _internalCallbackOnClick: 2 for the hint, 1
        // for the click layout.
        this.mOnTipClick = new OnClickListener(this, 2);
        this.mOnSelectClick = new OnClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings pass writes every view and
        // attaches the click listeners.
        invalidateAll();
    }

    public static ListitemMvvmPaytoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemMvvmPaytoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding registered for this layout, which is then cast to
        // this class; attachToRoot decides whether the new row is added to root.
        return (ListitemMvvmPaytoolBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_mvvm_paytool, root, attachToRoot, bindingComponent);
    }

    public static ListitemMvvmPaytoolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container, then goes
     * through the tag check in bind.
     */
    public static ListitemMvvmPaytoolBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_mvvm_paytool, null, false), bindingComponent);
    }

    public static ListitemMvvmPaytoolBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemMvvmPaytoolBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, including one with a null tag
        // (equals on the literal handles null), makes bind throw rather than map the wrong views.
        if ("layout/listitem_mvvm_paytool_0".equals(view.getTag())) {
            return new ListitemMvvmPaytoolBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags. Bit 32 alone is enough because every top-level
            // check in executeBindings includes it.
            this.mDirtyFlags = 32;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 143:
                setSelectHandler((ItemClickListener) variable);
                break;
            case 148:
                setTipHandler((ItemClickListener) variable);
                break;
            case 160:
                setPayTool((PayToolVo) variable);
                break;
            case 165:
                setPosition((Integer) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Bit 2 is tested nowhere in executeBindings. The handler is read only when the hint is
     * clicked, so the requested rebind changes no view.
     */
    public void setTipHandler(ItemClickListener TipHandler) {
        this.mTipHandler = TipHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public ItemClickListener getTipHandler() {
        return this.mTipHandler;
    }

    /**
     * Bit 4 lies inside both masks 36 and 37. The next pass therefore recomputes every view value
     * from the new tool and registers its member card.
     */
    public void setPayTool(PayToolVo PayTool) {
        this.mPayTool = PayTool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public PayToolVo getPayTool() {
        return this.mPayTool;
    }

    /**
     * Bit 8 is tested nowhere in executeBindings. The position is read at click time, so a
     * recycled row only needs the new value stored before the next click.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.mPosition;
    }

    /**
     * Like setTipHandler, bit 16 triggers no view update; the handler is read when layoutClick is
     * clicked.
     */
    public void setSelectHandler(ItemClickListener SelectHandler) {
        this.mSelectHandler = SelectHandler;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    public ItemClickListener getSelectHandler() {
        return this.mSelectHandler;
    }

    @Override
    protected void executeBindings() {
        // Low bits: 1 member card, 2 tip handler, 4 pay tool, 8 position, 16 select handler, 32 full rebind;
        // higher bits record which derived values were evaluated.
        long dirtyFlags;
        // Snapshot and clear under the lock. A setter that runs during this pass then leaves its
        // bit for the next pass instead of having it wiped here.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Locals keep one value per variable for the whole pass, even if a setter replaces a field
        // meanwhile.
        ItemClickListener tipHandler = this.mTipHandler;
        PayToolVo payTool = this.mPayTool;
        Integer position = this.mPosition;
        ItemClickListener selectHandler = this.mSelectHandler;
        boolean hideIconStatus = false;
        int iconResourceId;
        int titleVisibility;
        String payToolName;
        boolean notCardPlatformType;
        int rootVisibility;
        int selectColor;
        int balanceColor;
        boolean cardPlatformType;
        int rightCardVisibility;
        int iconVisibility;
        String headName;
        int selectText;
        int dividerVisibility;
        int expireVisibility;
        boolean enable;
        String activityTag;
        boolean enableCard;
        String balance;
        int moneyVisibility;
        String cardNumber;
        boolean hideHint;
        int cardBoxVisibility;
        // Mask 37 covers the pay tool, the member card and a full rebind. If none of these is set,
        // no view write below runs, and the else branch only gives the locals values.
        if ((37 & dirtyFlags) != 0) {
            // Mask 36 leaves out bit 1. When only the member card changed, the pay-tool values are
            // skipped and just the card number is refreshed.
            if ((36 & dirtyFlags) != 0) {
                boolean last;
                boolean hasReseyvedPhoneNumber;
                // A null tool leaves every value false, zero or null. Traced below, that hides the
                // card box, right card, money, hint, icon status and activity tag, and shows the
                // icon, title and expire text.
                if (payTool != null) {
                    payToolName = payTool.getPayToolName();
                    balanceColor = payTool.getBalanceColor();
                    selectColor = payTool.selectColor;
                    cardPlatformType = payTool.isCardPlatformType();
                    headName = payTool.getHeadName();
                    hasReseyvedPhoneNumber = payTool.hasReseyvedPhoneNumber();
                    selectText = payTool.selectText;
                    // enable and enableCard both come from isEnable. enable drives the enabled
                    // state of the icon, name, tag, subtitle and card number; enableCard drives
                    // the money and balance state and the expire and hint visibility.
                    enable = payTool.isEnable();
                    activityTag = payTool.getActivityTag();
                    enableCard = payTool.isEnable();
                    balance = payTool.balance;
                    iconResourceId = payTool.getIconResoutceId();
                    last = payTool.isLast();
                } else {
                    iconResourceId = 0;
                    enable = false;
                    selectText = 0;
                    hasReseyvedPhoneNumber = false;
                    cardPlatformType = false;
                    balanceColor = 0;
                    headName = null;
                    activityTag = null;
                    selectColor = 0;
                    last = false;
                    enableCard = false;
                    payToolName = null;
                    balance = null;
                }
                // The high bits set here and below record which branch each condition took. Later
                // steps test them to decide whether a value that depends on that branch has to be
                // evaluated at all.
                if ((36 & dirtyFlags) != 0) {
                    if (cardPlatformType) {
                        // For a card-platform tool, bit 0x200000000 is set instead of 0x100000000.
                        // The null check on the activity tag is then skipped, because the
                        // cardPlatformType override marks the tag missing anyway.
                        dirtyFlags = 0x800000000L | (0x200000L | dirtyFlags | 0x200000000L);
                    } else {
                        dirtyFlags = 0x400000000L | (0x100000L | dirtyFlags | 0x100000000L);
                    }
                }
                if ((36 & dirtyFlags) != 0) {
                    if (hasReseyvedPhoneNumber) {
                        dirtyFlags = 0x20000000L | (0x2000L | dirtyFlags);
                    } else {
                        dirtyFlags = 0x10000000L | (0x1000L | dirtyFlags);
                    }
                }
                if ((36 & dirtyFlags) != 0) {
                    if (enableCard) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((36 & dirtyFlags) != 0) {
                    if (last) {
                        dirtyFlags = 0x800000L | (0x8000L | dirtyFlags);
                    } else {
                        dirtyFlags = 0x400000L | (0x4000L | dirtyFlags);
                    }
                }
                notCardPlatformType = !cardPlatformType;
                // A card-platform tool shows the card box and container and hides the icon and
                // name; any other tool gets the reverse.
                iconVisibility = cardPlatformType ? View.GONE : View.VISIBLE;
                cardBoxVisibility = cardPlatformType ? View.VISIBLE : View.GONE;
                boolean hasHeadName = headName != null;
                // hasReseyvedPhoneNumber swaps the title for the money and balance texts, which
                // share one visibility.
                titleVisibility = hasReseyvedPhoneNumber ? View.GONE : View.VISIBLE;
                moneyVisibility = hasReseyvedPhoneNumber ? View.VISIBLE : View.GONE;
                expireVisibility = enableCard ? View.GONE : View.VISIBLE;
                hideHint = !enableCard;
                // For the last row the root becomes INVISIBLE and the divider VISIBLE; every other
                // row gets the reverse.
                rootVisibility = last ? View.INVISIBLE : View.VISIBLE;
                dividerVisibility = last ? View.VISIBLE : View.INVISIBLE;
                if ((36 & dirtyFlags) != 0) {
                    if (notCardPlatformType) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((36 & dirtyFlags) != 0) {
                    if (hasHeadName) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((36 & dirtyFlags) != 0) {
                    if (hideHint) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // The right card appears whenever headName is non-null, so an empty name still
                // shows it.
                rightCardVisibility = hasHeadName ? View.VISIBLE : View.GONE;
            } else {
                payToolName = null;
                titleVisibility = 0;
                rootVisibility = 0;
                notCardPlatformType = false;
                balanceColor = 0;
                selectColor = 0;
                rightCardVisibility = 0;
                cardPlatformType = false;
                headName = null;
                iconVisibility = 0;
                selectText = 0;
                dividerVisibility = 0;
                expireVisibility = 0;
                enable = false;
                activityTag = null;
                enableCard = false;
                balance = null;
                moneyVisibility = 0;
                hideHint = false;
                cardBoxVisibility = 0;
                iconResourceId = 0;
            }
            MemberCardVo memberCardVo;
            if (payTool != null) {
                memberCardVo = payTool.getMemberCardVo();
            } else {
                memberCardVo = null;
            }
            // Runs on every pass that gets this far, so replacing the pay tool moves change
            // tracking to the new tool's member card; a null card leaves slot 0 unregistered.
            updateRegistration(0, memberCardVo);
            if (memberCardVo != null) {
                cardNumber = memberCardVo.getCardNumber();
            } else {
                cardNumber = null;
            }
        } else {
            rootVisibility = 0;
            selectColor = 0;
            headName = null;
            dividerVisibility = 0;
            activityTag = null;
            moneyVisibility = 0;
            iconResourceId = 0;
            cardNumber = null;
            balance = null;
            enableCard = false;
            cardBoxVisibility = 0;
            hideHint = false;
            titleVisibility = 0;
            payToolName = null;
            balanceColor = 0;
            notCardPlatformType = false;
            rightCardVisibility = 0;
            cardPlatformType = false;
            selectText = 0;
            iconVisibility = 0;
            enable = false;
            expireVisibility = 0;
        }
        boolean activityTagMissing;
        // Bit 0x100000000 means the tool is not card-platform. Only then does a null tag count as
        // missing here.
        if ((0x100000000L & dirtyFlags) != 0) {
            activityTagMissing = activityTag == null;
        } else {
            activityTagMissing = false;
        }
        boolean rechargeNotNeeded;
        // Bit 0x100 marks an enabled card and 0x40 a card-platform tool; with either, the recharge
        // flag is read. rechargeNotNeeded is derived from it only for card-platform tools, before
        // the hint override below changes hideIconStatus.
        if ((0x140L & dirtyFlags) != 0) {
            if (payTool != null) {
                hideIconStatus = payTool.isNeedRechaege();
            }
            if ((0x40L & dirtyFlags) != 0) {
                rechargeNotNeeded = !hideIconStatus;
            } else {
                rechargeNotNeeded = false;
            }
        } else {
            rechargeNotNeeded = false;
        }
        int iconStatusVisibility;
        // After these overrides: hideIconStatus = !enableCard || isNeedRechaege, rechargeNotNeeded
        // = !cardPlatformType || !isNeedRechaege, and activityTagMissing = cardPlatformType ||
        // activityTag == null. Example: an enabled non-card tool that needs recharge gets
        // hideIconStatus true and rechargeNotNeeded true.
        if ((36 & dirtyFlags) != 0) {
            if (notCardPlatformType) {
                rechargeNotNeeded = true;
            }
            if (hideHint) {
                hideIconStatus = true;
            }
            if (cardPlatformType) {
                activityTagMissing = true;
            }
            if ((36 & dirtyFlags) != 0) {
                if (rechargeNotNeeded) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((36 & dirtyFlags) != 0) {
                if (hideIconStatus) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((36 & dirtyFlags) != 0) {
                if (activityTagMissing) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            iconStatusVisibility = hideIconStatus ? View.GONE : View.VISIBLE;
        } else {
            activityTagMissing = false;
            rechargeNotNeeded = false;
            iconStatusVisibility = 0;
        }
        int hintVisibility;
        // hideHint becomes !enableCard || rechargeNotNeeded, so the hint shows only for an enabled
        // card-platform tool that needs recharge. Example: enabled, card-platform, isNeedRechaege
        // true gives rechargeNotNeeded false, hideHint false and a VISIBLE hint whose click
        // reaches the tip handler.
        if ((36 & dirtyFlags) != 0) {
            if (rechargeNotNeeded) {
                hideHint = true;
            }
            if ((36 & dirtyFlags) != 0) {
                if (hideHint) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            hintVisibility = hideHint ? View.GONE : View.VISIBLE;
        } else {
            hintVisibility = 0;
        }
        boolean activityTagHidden;
        // Bit 0x1000000000 means the tag was not found missing. Only then is isCanUse consulted.
        // The net rule is that the tag shows only for a non-card-platform tool with a non-null tag
        // that can be used.
        if ((0x1000000000L & dirtyFlags) != 0) {
            activityTagHidden = payTool != null ? !payTool.isCanUse() : true;
        } else {
            activityTagHidden = false;
        }
        int activityTagVisibility;
        if ((36 & dirtyFlags) != 0) {
            if (activityTagMissing) {
                activityTagHidden = true;
            }
            if ((36 & dirtyFlags) != 0) {
                if (activityTagHidden) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            activityTagVisibility = activityTagHidden ? View.GONE : View.VISIBLE;
        } else {
            activityTagVisibility = 0;
        }
        // Every pay-tool view write happens together under mask 36. payToolName feeds both
        // textPayToolName, which is hidden for card-platform tools, and textSubtitle.
        if ((36 & dirtyFlags) != 0) {
            this.mRoot.setVisibility(rootVisibility);
            this.layoutRightCard.setVisibility(rightCardVisibility);
            this.layoutCardBox.setVisibility(cardBoxVisibility);
            this.textTitle.setVisibility(titleVisibility);
            this.textMoney.setEnabled(enableCard);
            this.textMoney.setVisibility(moneyVisibility);
            this.textBalance.setEnabled(enableCard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textBalance, balance);
            this.textBalance.setTextColor(balanceColor);
            this.textBalance.setVisibility(moneyVisibility);
            // selectText is an int, so this picks the setText overload that takes a string
            // resource id, not literal text.
            this.iconStatus.setText(selectText);
            this.iconStatus.setTextColor(selectColor);
            this.iconStatus.setVisibility(iconStatusVisibility);
            this.textHint.setVisibility(hintVisibility);
            this.textExpire.setVisibility(expireVisibility);
            this.viewDivider.setVisibility(dividerVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textHead, headName);
            this.imageIcon.setEnabled(enable);
            this.imageIcon.setVisibility(iconVisibility);
            BindingAdapters.bindImageResource(this.imageIcon, iconResourceId);
            this.textPayToolName.setEnabled(enable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPayToolName, payToolName);
            this.textPayToolName.setVisibility(iconVisibility);
            this.textActivityTag.setEnabled(enable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textActivityTag, activityTag);
            this.textActivityTag.setVisibility(activityTagVisibility);
            this.layoutContainer.setVisibility(cardBoxVisibility);
            this.textSubtitle.setEnabled(enable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, payToolName);
            this.textCardNumber.setEnabled(enable);
        }
        // Only invalidateAll sets bit 32. The listeners are therefore attached on the first pass
        // and after a later invalidateAll; they look up the handlers at click time, so changing a
        // handler needs no reattachment.
        if ((dirtyFlags & 32) != 0) {
            this.textHint.setOnClickListener(this.mOnTipClick);
            this.layoutClick.setOnClickListener(this.mOnSelectClick);
        }
        // The card number is the only value also refreshed by bit 1, so a change reported by the
        // MemberCardVo updates this text alone.
        if ((dirtyFlags & 37) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCardNumber, cardNumber);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMemberCardChange((MemberCardVo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true, which makes the base class schedule a rebind;
     * other field ids return false and change nothing.
     */
    private boolean onMemberCardChange(MemberCardVo MemberCardVo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        // i acts as a has-handler flag. Both cases reset it only when their handler is null.
        int i = 1;
        switch (viewId) {
            case 1:
                Integer position1 = this.mPosition;
                ItemClickListener selectHandler = this.mSelectHandler;
                if (selectHandler == null) {
                    i = 0;
                }
                if (i != 0) {
                    selectHandler.onItemClick(position1);
                }
                break;
            case 2:
                Integer position2 = this.mPosition;
                ItemClickListener tipHandler = this.mTipHandler;
                if (tipHandler == null) {
                    i = 0;
                }
                if (i != 0) {
                    tipHandler.onItemClick(position2);
                }
                break;
            default:
                break;
        }
    }
}
