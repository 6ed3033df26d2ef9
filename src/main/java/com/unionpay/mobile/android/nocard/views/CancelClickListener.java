/*
 * Handles the cancel tap on a pay page: hides input, marks the session result as cancel, reports
 * it, then leaves payment.
 */
package com.unionpay.mobile.android.nocard.views;

import android.view.View;

final class CancelClickListener
  implements View.OnClickListener
{
  final PayView page;

  CancelClickListener(PayView page)
  {
    this.page = page;
  }

  public final void onClick(View view)
  {
    this.page.closeInput();
    this.page.session.result.status = "cancel";
    this.page.reportResult();
    this.page.exitPay();
  }
}
