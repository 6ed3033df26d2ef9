/*
 * Builds a fixed registry of four channel tags, each with a code constant, a display title and an
 * icon string resource id. getAll and getByCode both call initDefaults first, so the shared list
 * is filled on first use and reused after that.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelTag {
    public static final String VIP = "VIP";
    public static final String GOSSIP = "GOSSIP";
    public static final String FESTIVAL = "FESTIVAL";
    public static final String NEWS = "NEWS";

    public String code;
    public String title;
    public int sortIndex;
    public String description;
    public int iconResId;

    public static final String DEFAULT_CODE = "0";

    /**
     * getAll hands out this shared list itself, so any change a caller makes to it shows up in
     * later lookups.
     */
    private static List<ChannelTag> CHANNELS = new ArrayList<>(4);

    public static List<ChannelTag> getAll(){
        initDefaults();
        return CHANNELS;
    }

    public static ChannelTag getByCode(String code){
        initDefaults();
        for (ChannelTag t: CHANNELS) {
            if(t.code.equals(code)) return t;
        }
        return null;
    }

    static void initDefaults(){
        // A non-empty list means the defaults already exist; without this guard each call would
        // append four more entries. Entries are added, and returned by getAll, in the order NEWS,
        // GOSSIP, FESTIVAL, VIP.
        if(CHANNELS.size() > 0) return;

        ChannelTag channelNews = new ChannelTag();
        channelNews.iconResId = R.string.iconf_zhongbangxinwen;
        channelNews.title = "重磅新闻";
        channelNews.code = NEWS;
        CHANNELS.add(channelNews);

        ChannelTag channelGossip = new ChannelTag();
        channelGossip.iconResId = R.string.iconf_zhongbangxinwen;
        channelGossip.title = "娱乐八卦";
        channelGossip.code = GOSSIP;
        CHANNELS.add(channelGossip);

        ChannelTag channelFestival = new ChannelTag();
        channelFestival.iconResId = R.string.iconf_jierizhuanti;
        channelFestival.title = "节日专题";
        channelFestival.code = FESTIVAL;
        CHANNELS.add(channelFestival);

        ChannelTag channelVip = new ChannelTag();
        channelVip.iconResId = R.string.iconf_vipzhuanti;
        channelVip.title = "VIP专刊";
        channelVip.code = VIP;
        CHANNELS.add(channelVip);
    }

}
