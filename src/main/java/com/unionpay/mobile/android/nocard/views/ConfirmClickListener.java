/*
 * Handles the confirm tap: hides input, then submits the session's confirm action and data only
 * while the shared canSubmit flag is set.
 */
package com.unionpay.mobile.android.nocard.views;

import android.view.View;

import com.unionpay.mobile.android.model.SessionData;

final class ConfirmClickListener
  implements View.OnClickListener
{
  final PayView page;

  ConfirmClickListener(PayView page)
  {
    this.page = page;
  }

  public final void onClick(View view)
  {
    this.page.closeInput();
    if (SessionData.canSubmit)
      this.page.submit(this.page.session.confirmAction, this.page.session.confirmData);
  }
}
