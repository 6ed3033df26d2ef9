/*
 * Receives activity detail for UnionPayVerifyPresenter and stores it as an ActivityDetailVo. Both
 * the success and failure paths end in refreshActivity, so the activity name is shown either way.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vModel.ActivityDetailVo;
import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

class ActivityDetailCallback implements ResultCallback<ActivityDetailMo> {

    final UnionPayVerifyPresenter owner;

    ActivityDetailCallback(UnionPayVerifyPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCache(boolean fromCacheKey, ActivityDetailMo activityDetailMo) {
        // Only cached data reported as coming from the cache key is treated as a normal success;
        // any other cached result is ignored.
        if (fromCacheKey) {
            onSuccess(activityDetailMo);
        }
    }

    @Override
    public void onSuccess(ActivityDetailMo activityDetailMo) {
        owner.activityDetail = new ActivityDetailVo(activityDetailMo);
        owner.refreshActivity();
    }

    @Override
    public void onFail(int i, int i1, String s) {
        // On failure activityDetail keeps its current value, which may be null, so refreshActivity
        // may fall back to the request's activity info for the name.
        owner.refreshActivity();
    }
}
