/*
 * Message callback that rebuilds a pay page's item rows from the shared item list when the page is
 * in list mode. Each item becomes a row map, the first also fills the summary line, and the
 * summary replaces the input view. With no items it switches the page to input mode and builds the
 * input layout instead.
 */
package com.unionpay.mobile.android.nocard.views;

import android.os.Handler;
import android.os.Message;

import com.unionpay.mobile.android.config.Dimens;
import com.unionpay.mobile.android.model.ListItem;
import com.unionpay.mobile.android.model.SessionData;
import com.unionpay.mobile.android.res.Strings;
import com.unionpay.mobile.android.views.order.OrderMode;

import java.util.HashMap;
import java.util.Map;

final class ItemListHandler
  implements Handler.Callback
{
  final PayView page;

  ItemListHandler(PayView page)
  {
    this.page = page;
  }

  public final boolean handleMessage(Message message)
  {
    boolean bool;
    // Nothing happens outside list mode; the message itself is never read, and true is returned
    // either way.
    if (this.page.session.payMode == OrderMode.LIST.intValue())
    {
      this.page.itemMaps.clear();
      this.page.itemMaps.remove(new HashMap());
      if ((SessionData.itemList != null) && (SessionData.itemList.size() > 0))
      {
        int j = SessionData.itemList.size();
        for (int i = 0; i < j; i++)
          if (i == 0)
          {
            // The first item also fills the summary line
            ListItem item = SessionData.itemList.get(i);
            Map itemMap = PayView.toItemMap(item);
            this.page.itemMaps.add(itemMap);
            this.page.summaryView.setContent(item.getTitle() + item.getDetail() + " " + itemMap.get("text2"));
          }
          else
          {
            this.page.itemMaps.add(PayView.toItemMap(SessionData.itemList.get(i)));
          }
        // 0 and 8 are View.VISIBLE and View.GONE, so the summary shows and the input hides.
        this.page.summaryView.setVisibility(0);
        this.page.inputView.setVisibility(8);
      }
      else
      {
        // No saved items: switch to input mode and lay it out in the remaining width
        this.page.clearSelection();
        // Once payMode is input, later messages skip this block until the mode is set back to
        // list.
        this.page.session.payMode = OrderMode.INPUT.intValue();
        if (this.page.session.showReturn)
          bool = true;
        else
          bool = false;
        this.page.initInputLayout(Strings.instance.listTitle, this.page.session.listData, Dimens.totalWidth - Dimens.edgeMargin - 3 * Dimens.itemGap, bool, true);
      }
    }
    return true;
  }
}
