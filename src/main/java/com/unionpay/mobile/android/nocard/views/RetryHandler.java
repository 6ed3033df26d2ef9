/*
 * Message callback that acts only for a page in input mode and not on a TV: with a pending message
 * it sends request 13 through the page's request callback, otherwise it starts the automatic
 * request if enabled.
 */
package com.unionpay.mobile.android.nocard.views;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.unionpay.mobile.android.views.order.OrderMode;

final class RetryHandler
  implements Handler.Callback
{
  final PayView page;

  RetryHandler(PayView page)
  {
    this.page = page;
  }

  public final boolean handleMessage(Message message)
  {
    if ((this.page.session.payMode == OrderMode.INPUT.intValue()) && (!this.page.session.ANDROIDTV))
    {
      if (!TextUtils.isEmpty(this.page.session.pendingMessage)) {
        this.page.sendRequest(13, this.page.requestCallback);
      } else if (this.page.session.autoRequest) {
        this.page.startAutoRequest();
      }
    }
    return true;
  }
}
