/*
 * Handles the member card grade list request for MemberCardApplyPresenter. The constructor's code
 * is kept as defaultCode and serves as the cache key, and every successful list is stored in
 * gradeListCache under it. The selection list opens only if the presenter's current cinema link id
 * still hashes to that code. A reply for a cinema the user has already left is therefore cached
 * but not shown.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeListVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.List;

/**
 * 会员等级列表的结果回调方法
 *
 */
class MemberCardGradeCallback
    extends DefaultResultCallback<List<MemberCardGradeMo>> {

    final MemberCardApplyPresenter presenter;

    MemberCardGradeCallback(MemberCardApplyPresenter presenter, int code) {
        super(code);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 开始请求，清空当前等级并显示进度
        presenter.grade = null;

        presenter.showMessageDialog(R.string.loading_card_grades);
    }

    @Override
    public void onSuccess(List<MemberCardGradeMo> data) {
        super.onSuccess(data);
        CommonDialogs.getInstance().dismissLoading();

        // 缓存结果
        MemberCardGradeListVo gradeListVo = new MemberCardGradeListVo(data);
        presenter.gradeListCache.put(defaultCode, gradeListVo);

        // 展示会员等级列表VO
        if (presenter.cinema != null && presenter.cinema.getCinemaLinkId().hashCode() == defaultCode) {

            presenter.openSelectionList(gradeListVo.gradeDescs);
        } else {

            AppUtils.getInstance().showToastRes(R.string.no_grades_data);
        }
    }

    @Override
    public void onFail(int errCode, int userTip, String errMsg) {
        super.onFail(errCode, userTip, errMsg);
        CommonDialogs.getInstance().dismissLoading();

        // 弹出错误信息
        AppUtils.getInstance().showToastOrResource(presenter.activity, errMsg,
                R.string.loading_card_grades_fail);
    }

}
