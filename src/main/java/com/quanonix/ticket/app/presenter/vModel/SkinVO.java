/*
 * Wraps a SkinMo theme skin, parsing its color strings into Android color ints and its effect and
 * expiry strings into longs once at construction, and reports whether the skin is in effect right
 * now.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.graphics.Color;

import com.quanonix.ticket.biz.model.SkinMo;

public class SkinVO extends BaseVo<SkinMo> {

    Integer theme;
    Integer highlight;
    long start;
    long end;
    public SkinVO(SkinMo mo){
        super(mo);
        theme = parseColor(mo.skinThemeColor);
        highlight = parseColor(mo.skinThemeColorHighlight);
        start = parseTime(mo.effectDate);
        end = parseTime(mo.expiredDate);
    }

    /**
     * Reads RRGGBB hex, so "FF8800" gives rgb(255, 136, 0); null, non-hex input, or fewer than
     * five characters makes a parse fail and returns null.
     */
    Integer parseColor(String str){
        Integer color = null;
        try{
            color = Color.rgb(Integer.parseInt(str.substring(0, 2), 16)
                    , Integer.parseInt(str.substring(2, 4), 16)
                    , Integer.parseInt(str.substring(4), 16));
        }catch (Exception ex){}
        return color;
    }

    long parseTime(String time){
        // Null or non-numeric input gives -1.
        long ret = -1;
        try{
            ret = Long.parseLong(time);
        }catch (Exception ex){}
        return ret;
    }

    public String getId(){
        return mo.themeCode;
    }

    public Integer getThemeColor(){
        return theme;
    }

    public Integer getHighlightColor(){
        return highlight;
    }

    public long getEffectDate(){
        return start;
    }

    public long getExpiredDate(){
        return end;
    }

    public boolean isValid(){
        // Both bounds are exclusive; if the expiry failed to parse, end is -1 and cur < end is
        // false, so the skin is never valid.
        long cur = System.currentTimeMillis();
        return (cur > start  && cur < end);
    }

    public String getPackageUrl(){
        return mo.themeUrl;
    }
}
