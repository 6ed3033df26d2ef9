/*
 * Switches a code row to its large view and fills that view with the bitmap the adapter keeps in
 * decodeCache for the holder's position.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.quanonix.ticket.common.util.AppUtils;

class AltBigCodeClickListener implements View.OnClickListener {
    final CodesPageAdapter adapter;
    final CodesPageAdapter.ViewHolder holder;

    AltBigCodeClickListener(CodesPageAdapter adapter, CodesPageAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.ivBarcode.setVisibility(View.GONE);
        holder.ivDecode.setVisibility(View.GONE);
        holder.ivBigCodeImg.setVisibility(View.VISIBLE);

        // Each guard skips setting the image and leaves the large view visible with its previous
        // content. The guards cover an empty cache, no entry at this position, and a recycled
        // bitmap, which would fail to draw.
        if (!AppUtils.getInstance().isEmpty(this.adapter.decodeCache)) {
            if (this.adapter.decodeCache.get(holder.position) != null) {
                if (!((Bitmap)this.adapter.decodeCache.get(holder.position)).isRecycled()) {
                    holder.ivBigCodeImg.setImageBitmap((Bitmap)this.adapter.decodeCache.get(holder.position));
                }
            }
        }
    }
}
