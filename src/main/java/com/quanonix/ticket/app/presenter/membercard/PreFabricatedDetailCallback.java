/*
 * Handles the prefabricated member card detail request for MemberCardApplyPresenter. The
 * constructor's code is kept as defaultCode and keys detailCache. On success the detail is always
 * cached, but it is shown and priced only when presenter.cacheKey() still hashes to that code, so
 * a reply for an earlier selection does not replace the current one. detailLoaded records whether
 * the last load succeeded.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardPreFabricatedDetailModel;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

/**
 * 加载预制会员卡详情的结果回调方法
 *
 *
 */
class PreFabricatedDetailCallback
    extends DefaultResultCallback<MemberCardPreFabricatedDetailMo> {

    final MemberCardApplyPresenter presenter;

    PreFabricatedDetailCallback(MemberCardApplyPresenter presenter, int code) {
        super(code);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 开始请求，清空详情并显示进度
        presenter.cardDetail.set(null);
        presenter.showMessageDialog(R.string.loading_card_prefabricated_detail);
    }

    @Override
    public void onSuccess(MemberCardPreFabricatedDetailMo data) {
        super.onSuccess(data);
        CommonDialogs.getInstance().dismissLoading();
        // 更新详情
        presenter.detailLoaded.set(true);

        MemberCardPreFabricatedDetailModel detail =
                new MemberCardPreFabricatedDetailModel(data);
        presenter.detailCache.put(defaultCode, detail);

        // Example: if the user changed the selection while the request ran, cacheKey() now hashes
        // to a different value. The detail then stays cached for later, while cardDetail and the
        // total price are left as they are.
        if (presenter.cacheKey().hashCode() == defaultCode) {
            presenter.cardDetail.set(detail);
            presenter.computeTotalPrice(presenter.cardDetail.get());
        }
    }

    @Override
    public void onFail(int errCode, int userTip, String errMsg) {
        super.onFail(errCode, userTip, errMsg);
        // 出错，设置切换状态为加载失败
        presenter.detailLoaded.set(false);
        CommonDialogs.getInstance().dismissLoading();

        // 如果不需要特殊处理，认为这是一个展示信息，按照约定展示出来
        AppUtils.getInstance().showToastOrResource(presenter.activity, errMsg,
                R.string.loading_card_prefabricated_detail_fail);
    }
}
