/*
 * Router subclass whose only addition is naming BarCodeActivity as the activity it targets.
 */
package com.quanonix.ticket.common.barcode;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * [条码扫描路由]
 */
public final class BarCodeRouter extends ActivityRouter<BarCodeRouter> {

	@Override
	protected Class<BarCodeActivity> getActivityClass() {
		return BarCodeActivity.class;
	}

}
