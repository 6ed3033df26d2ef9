/*
 * PagerAdapter that turns title-to-code entries into pages, drawing each code with ZXing as a
 * 600x160 CODE_128 barcode and a 300x300 QR code. The bitmaps are kept per position in two caches
 * so that release can recycle them. setCodes releases the bitmaps, reloads the entries and
 * notifies the pager. Because getItemPosition always returns POSITION_NONE, every page is rebuilt
 * afterwards. Tap handling lives in listener classes that get this adapter and the page's
 * ViewHolder.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.quanonix.ticket.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages of codes (a title and a code each) shown as a barcode and a QR code; tapping one enlarges it.
 */
public class CodesPageAdapter extends PagerAdapter {
    private final Activity activity;
    /**
     * The entries are copied from a HashMap, so page order follows the map's iteration order, not
     * insertion order.
     */
    private final List<Map.Entry<String, String>> codes = new ArrayList<>();
    /**
     * Keyed by page position; release recycles every bitmap in both maps.
     */
    Map<Integer, Bitmap> barcodeCache = new HashMap<>();
    Map<Integer, Bitmap> decodeCache = new HashMap<>();

    public CodesPageAdapter(Activity activity, HashMap<String, String> codes) {
        this.activity = activity;
        setCodes(codes);
    }

    public void setCodes(HashMap<String, String> codes) {
        // The old bitmaps are recycled before the list changes; pages showing them are rebuilt
        // because notifyDataSetChanged plus POSITION_NONE drops every page.
        release();
        this.codes.clear();
        // A null map leaves the pager with zero pages.
        if (codes != null) {
            this.codes.addAll(codes.entrySet());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return codes.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and re-create each page on notifyDataSetChanged,
        // so new codes always appear.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_codes_page, container, false);
        ViewHolder holder = new ViewHolder(view, position);
        String code = codes.get(position).getValue();
        ((TextView) view.findViewById(R.id.tv_code_title)).setText(codes.get(position).getKey());
        ((TextView) view.findViewById(R.id.tv_code)).setText(code);
        // Both codes are encoded again every time a page is instantiated.
        barcodeCache.put(position, encode(code, BarcodeFormat.CODE_128, 600, 160));
        decodeCache.put(position, encode(code, BarcodeFormat.QR_CODE, 300, 300));
        holder.ivBarcode.setImageBitmap(barcodeCache.get(position));
        holder.ivDecode.setImageBitmap(decodeCache.get(position));
        holder.ivBarcode.setOnClickListener(new BigCodeClickListener(this, holder));
        holder.ivDecode.setOnClickListener(new AltBigCodeClickListener(this, holder));
        holder.ivBigCodeImg.setOnClickListener(new CodesClickListener(this, holder));
        // The same view is added and returned as the page key; isViewFromObject compares by
        // identity, and destroyItem removes it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Returns a page to its normal state: the enlarged image is hidden and both small codes are
     * shown.
     */
    void closeBigCodeView(ViewHolder holder) {
        holder.ivBigCodeImg.setVisibility(View.GONE);
        holder.ivBarcode.setVisibility(View.VISIBLE);
        holder.ivDecode.setVisibility(View.VISIBLE);
    }

    /** Frees the code bitmaps; the pages draw them again when shown. */
    public void release() {
        for (Bitmap bitmap : barcodeCache.values()) {
            bitmap.recycle();
        }
        for (Bitmap bitmap : decodeCache.values()) {
            bitmap.recycle();
        }
        barcodeCache.clear();
        decodeCache.clear();
    }

    private static Bitmap encode(String code, BarcodeFormat format, int width, int height) {
        // The matrix is copied pixel by pixel, with set bits black and the rest white. If encoding
        // throws for content the format rejects, the error is printed and the still-transparent
        // bitmap is returned, so a page always gets an image.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(code, format, width, height);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Gives the click listeners a page's three images and the position it was built for.
     */
    static class ViewHolder {
        final ImageView ivBarcode;
        final ImageView ivDecode;
        final ImageView ivBigCodeImg;
        final int position;

        ViewHolder(View view, int position) {
            ivBarcode = (ImageView) view.findViewById(R.id.iv_barcode);
            ivDecode = (ImageView) view.findViewById(R.id.iv_decode);
            ivBigCodeImg = (ImageView) view.findViewById(R.id.iv_big_code);
            this.position = position;
        }
    }
}
