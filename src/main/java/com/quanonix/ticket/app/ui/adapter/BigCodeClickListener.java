/*
 * Switches a code row to its large view and fills it with the bitmap the adapter keeps in
 * barcodeCache for the holder's position. It matches the decodeCache listener except for the cache
 * it reads.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.quanonix.ticket.common.util.AppUtils;

class BigCodeClickListener implements View.OnClickListener {
    final CodesPageAdapter adapter;
    final CodesPageAdapter.ViewHolder holder;

    BigCodeClickListener(CodesPageAdapter adapter, CodesPageAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.ivBarcode.setVisibility(View.GONE);
        holder.ivDecode.setVisibility(View.GONE);
        holder.ivBigCodeImg.setVisibility(View.VISIBLE);

        // The image is set only when the cache is not empty, holds a bitmap at this position and
        // that bitmap is not recycled. Otherwise the large view shows what it held before.
        if (!AppUtils.getInstance().isEmpty(this.adapter.barcodeCache)) {
            if (this.adapter.barcodeCache.get(holder.position) != null) {
                if (!((Bitmap)this.adapter.barcodeCache.get(holder.position)).isRecycled()) {
                    holder.ivBigCodeImg.setImageBitmap((Bitmap)this.adapter.barcodeCache.get(holder.position));
                }
            }
        }
    }
}
