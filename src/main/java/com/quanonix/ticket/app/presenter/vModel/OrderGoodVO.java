/*
 * Holds one goods line of an order: ids, quantity, price, the per-unit sub-option selections
 * (items) with their resolved names (itemsNames), and several display-only fields. The GoodVo
 * constructor expands the selections and looks up a name for every category. copyOuter gives a
 * one-unit copy without selections. clearDisplay and clearDisplayOnly strip the display fields,
 * and the latter also drops itemsNames.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderGoodVO implements Serializable {
    public String goodsId;
    public String goodsPrimaryId;
    public String quantity;
    public String goodsPrice;
    /**
     * Each array holds one chosen sub-option id per category, in the same order as categoryId.
     */
    public List<String[]> items;
    public List<String[]> itemsNames;
    public List<String> categoryId;
    //选时显示
    public String name;
    //选时显示
    public String discount;
    //选时显示
    public String privilegePrice;
    //选时显示
    public String activityTag;
    //选时显示
    public int consumeTimes;
    //选时显示
    public int type;

    public String hasModify;

    public OrderGoodVO() {
    }

    /**
     * Unlike clearDisplay, this also drops itemsNames.
     */
    public void clearDisplayOnly() {
        name = null;
        itemsNames = null;
        discount = null;
        privilegePrice = null;
        activityTag = null;
    }

    /**
     * Quantity is forced to "1", items and itemsNames are left null, and the categoryId list is
     * shared with this object, not rebuilt.
     */
    public OrderGoodVO copyOuter() {
        OrderGoodVO orderGoodVO = new OrderGoodVO();
        orderGoodVO.goodsId = goodsId;
        orderGoodVO.quantity = "1";
        orderGoodVO.goodsPrimaryId = goodsPrimaryId;
        orderGoodVO.goodsPrice = goodsPrice;
        orderGoodVO.categoryId = categoryId;
        orderGoodVO.name = name;
        orderGoodVO.consumeTimes = consumeTimes;
        orderGoodVO.discount = discount;
        orderGoodVO.type = type;
        orderGoodVO.privilegePrice = privilegePrice;
        orderGoodVO.activityTag = activityTag;
        return orderGoodVO;
    }

    public void clearDisplay() {
        name = null;
        discount = null;
        privilegePrice = null;
        activityTag = null;
    }

    public OrderGoodVO(GoodVo goodVo) {
        goodsId = goodVo.getGoodsId();
        quantity = String.valueOf(goodVo.getSelectCount());
        // goodsPrimaryId takes the same goods id as goodsId.
        goodsPrimaryId = goodVo.getGoodsId();
        goodsPrice = goodVo.getPrice();
        name = goodVo.getName();
        if (goodVo.getCategories() != null && !goodVo.getCategories().isEmpty()) {
            categoryId = new ArrayList<>();
            int desiredCount = 1;
            // Only type 0 repeats selections, by privilegeMinCount with a floor of 1. For example,
            // minimum count 2 and selections [[a,b]] give items [[a,b],[a,b]], where both entries
            // are the same array object.
            if (goodVo.getType() == 0) {
                desiredCount = goodVo.getPrivilegeMinCount();
                if (desiredCount <= 0) {
                    desiredCount = 1;
                }
            }
            if (desiredCount == 1) {
                items = goodVo.getSelections();
            } else {
                items = new ArrayList<>(goodVo.getSelectCount() * desiredCount);
                List<String[]> tempSelections = goodVo.getSelections();
                for (String[] str : tempSelections) {
                    for (int i = 0; i < desiredCount; i++) {
                        items.add(str);
                    }
                }
            }
            List<CategoryVO> categories = goodVo.getCategories();
            int item_len = items.size();
            int category_len = categories.size();
            // itemsNames is an item-by-category grid; entry [j][i] names the sub-option that item
            // j chose in category i.
            itemsNames = new ArrayList<>(item_len);
            for (int i = 0; i < item_len; i++) {
                itemsNames.add(new String[category_len]);
            }
            for (int i = 0; i < category_len; i++) {
                categoryId.add(categories.get(i).getId());
                for (int j = 0; j < item_len; j++) {
                    itemsNames.get(j)[i] = goodVo.getSubName(i, items.get(j)[i]);
                }
            }
        }
    }

    public String getPriceLabel() {
        // Builds the member-card price text and then appends "x" plus the quantity.
        return MemberCardHelper.getInstance().formatCardBalance(
                privilegePrice,
                consumeTimes,
                discount,
                type) + "x" + quantity;
    }

    public String getCountLabel() {
        return "x" + quantity;
    }
}
