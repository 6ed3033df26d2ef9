/*
 * Router whose only override names SelectInterestOrIndustryActivity as the class ActivityRouter
 * should open.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class SelectInterestOrIndustryRouter extends ActivityRouter<SelectInterestOrIndustryRouter> {
    @Override
    protected Class<SelectInterestOrIndustryActivity> getActivityClass() {
        return SelectInterestOrIndustryActivity.class;
    }
}
