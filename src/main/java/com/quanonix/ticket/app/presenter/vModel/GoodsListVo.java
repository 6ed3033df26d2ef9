/*
 * Builds the grouped goods list for the package selection screen from a GoodsMo and can preselect
 * one good. buildGroups creates up to three GoodGroupVo groups, each holding GoodVo items tagged
 * with the group type. selectGood then streams every good of every group through GroupToGoodsFunc
 * into SelectGoodAction, so it must run after the groups exist.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 文件名称 : GoodsListVo</br>
 * 文件描述 : 选择套餐用到的VO对象</br>
 */

public class GoodsListVo {
    /**
     * Type codes shared by groups and their goods; groups are built in the order package, group
     * package, goods, which is not numeric order.
     */
    public static final int TYPE_PACKAGE        = 0;
    public static final int TYPE_GOODS          = 1;
    public static final int TYPE_GROUP_PACKAGE  = 2;

    // 每项是一个套餐分组和对应该组下的所有goods
    private List<GoodGroupVo> groups;
    private String goodsId;

    public GoodsListVo(GoodsMo goods, boolean isCouponBind){

        initGroups(goods, isCouponBind);

    }

    public GoodsListVo(GoodsMo goods, boolean isCouponBind, String choosedGoodsId, int selectGoodType){

        initGroups(goods, isCouponBind);
        // Selection needs the groups, so it runs after initGroups.
        selectGood(choosedGoodsId, selectGoodType);

    }

    public void selectGood(String choosedGoodsId, int selectGoodType){
        // With no groups, for example when the source was empty, nothing is selected.
        if(groups != null && groups.size()>0) {
            //分组
            Observable.from(groups)
                    //所有分组的goods展开
                    .flatMap(new GroupToGoodsFunc(this))
                    //指定需要选择的商品
                    .subscribe(new SelectGoodAction(this, choosedGoodsId, selectGoodType));
        }
    }

    public void setGoods(GoodsMo goods, boolean isCouponBind){
        // Rebuilds groups from the new source; when the new goods are empty, groups keep their
        // previous value.
        initGroups(goods, isCouponBind);
    }

    int countGoods(){
        int count = 0;
        // Sums the sizes of all groups.
        for(GoodGroupVo ggv : groups){
            count += ggv.getGoods().size();
        }
        return count;
    }

    public List<GoodGroupVo> getGroups() {
        return groups;
    }

    private void initGroups(GoodsMo goods, boolean isCouponBind){
        // An empty source leaves groups untouched, so on first construction they stay null.
        if (!AppUtils.getInstance().isEmpty3(goods)) {
            buildGroups(goods, isCouponBind);
        }
    }

    private void buildGroups(GoodsMo goods, boolean isCouponBind){
        // A fresh list each time, so old groups are dropped rather than merged.
        groups = new ArrayList<>();

        // The package group appears only when the coupon is bound, even if package data is
        // present.
        if(isCouponBind && !AppUtils.getInstance().isEmpty3(goods.packageGoodsInfo)){
            GoodGroupVo group = new GoodGroupVo();
            group.setType(TYPE_PACKAGE);
            group.setNotice(goods.goodsNotice);
            GoodVo ptv = null;
            for(GoodMo gm : goods.packageGoodsInfo){
                ptv = new GoodVo(gm);
                ptv.setType(TYPE_PACKAGE);
                group.addGood(ptv);
            }
            // ptv holds the final item of the loop, which is flagged so the view can treat it as
            // the group's end.
            ptv.setLastInGroup(true);
            groups.add(group);
        }

        if(!AppUtils.getInstance().isEmpty3(goods.groupPackageGoodsInfo)){
            GoodGroupVo group = new GoodGroupVo();
            group.setType(TYPE_GROUP_PACKAGE);
            GoodVo ptv = null;
            for(GoodMo gm : goods.groupPackageGoodsInfo){
                ptv = new GoodVo(gm);
                ptv.setType(TYPE_GROUP_PACKAGE);
                group.addGood(ptv);
            }
            // Same end marker for the group package group.
            ptv.setLastInGroup(true);
            groups.add(group);
        }
        if (!AppUtils.getInstance().isEmpty3(goods.goodsInfo)) {
            GoodGroupVo group = new GoodGroupVo();
            group.setType(TYPE_GOODS);
            GoodVo good = null;
            for(GoodMo gm : goods.goodsInfo){
                good = new GoodVo(gm);
                good.setType(TYPE_GOODS);
                group.addGood(good);
            }
            // Same end marker for the goods group.
            good.setLastInGroup(true);
            groups.add(group);
        }
    }


}
