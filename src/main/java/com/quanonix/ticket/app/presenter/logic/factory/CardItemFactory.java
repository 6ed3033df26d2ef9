/*
 * Builds a CardItemPresenter by reflection and hands the CardListener to the class's one-argument
 * constructor. When no class name is given it falls back to MyMemberCardItem.
 */
package com.quanonix.ticket.app.presenter.logic.factory;

import com.quanonix.ticket.app.presenter.logic.CardItemPresenter;
import com.quanonix.ticket.app.presenter.login.callback.HotSaleCardItem;
import com.quanonix.ticket.app.presenter.login.callback.MyMemberCardItem;
import com.quanonix.ticket.app.presenter.logic.listener.CardListener;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.ReflectUtil;

public class CardItemFactory {
    public static final String HOT_SALE_CARD_CLASS = HotSaleCardItem.class.getName();
    public static final String MY_CARD_CLASS = MyMemberCardItem.class.getName();
    public CardItemPresenter createCardItem(String itemClassName, CardListener cardListener) {
        CardItemPresenter cardItemPresenter = null;
        // 类名为空时默认使用我的会员卡
        if (AppUtils.getInstance().isEmpty3(itemClassName)) {
            itemClassName = MY_CARD_CLASS;
        }
        // A null listener yields null rather than a presenter without a view. For example,
        // createCardItem("", null) still defaults the name but returns null.
        if (!(AppUtils.getInstance().isEmpty3(itemClassName) || cardListener == null)) {
            // The constructor is looked up by the declared type CardListener, which is the
            // signature that both HotSaleCardItem and MyMemberCardItem declare.
            Class[] paramTypes = new Class[]{CardListener.class};
            Object[] paramValues = new Object[]{cardListener};
            cardItemPresenter = (CardItemPresenter) ReflectUtil.getInstance().createInstanceWithParamTypes(itemClassName, paramTypes, paramValues);
        }
        return cardItemPresenter;
    }
}
