// Stand-in backend operations of cinemas, seats and goods with a ticket: cinemas by film, cinema detail,
// seat maps (sold, locked and free seats), seat locks and unlocks, the sold-seat theme and the goods list.
package stubserver.ops;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.BizError;
import stubserver.Call;
import stubserver.StandInServer;

/**
 * Seat ids are "row-column" of the hall layout. A lock (table "seatLocks": lockOrderId, accountId,
 * cinemaLinkId, scheduleId, seatIds, expireAt) holds its seats until it expires or is unlocked; the
 * order part turns a lock into sold seats (table "soldSeats": scheduleId, seatId) when it is paid. A lock's
 * expireIn is in milliseconds (the app adds it to the clock).
 */
public class CinemaSeatOps implements StandInServer.Part {
    static final long LOCK_SECONDS = 15 * 60;

    @Override
    public String seed() {
        return "cinemaseat";
    }

    @Override
    public void register(StandInServer s) {
        s.serverUrls("cinemaDetails", "pics");
        s.op("ykse.cinema.getCinemasByFilmId", false, c -> cinemasByFilm(c));
        s.op("ykse.cinema.getCinemaDetail", false, c -> cinemaDetail(c));
        s.op("ykse.seat.getSeatMap", true, c -> seatMap(c));
        s.op("ykse.seat.lockSeats", true, c -> lockSeats(c));
        s.op("ykse.seat.unlockSeats", true, c -> unlockSeats(c));
        s.op("ykse.theme.getSoldSeatTheme", false, c -> c.server.object("soldSeatTheme"));
        s.op("ykse.goods.getGoodses", true, c -> goods(c));
    }

    /** The film's schedules in the city, grouped by show date, each date with the cinemas that show it. */
    static Object cinemasByFilm(Call c) {
        String filmId = c.need("filmId");
        String cityCode = c.str("cityCode");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Map<String, Map<String, JSONObject>> byDate = new LinkedHashMap<>();
        List<JSONObject> schedules = c.server.where("schedules", "filmId", filmId);
        schedules.sort((a, b) -> Long.compare(a.getLongValue("showTime"), b.getLongValue("showTime")));
        for (JSONObject schedule : schedules) {
            JSONObject cinema = c.server.find("cinemas", "cinemaLinkId", schedule.getString("cinemaLinkId"));
            if (cinema == null || schedule.getLongValue("showTime") < System.currentTimeMillis() || (cityCode != null && !cityCode.isEmpty() && cinema.getString("cityCode") != null
                    && !cityCode.equals(cinema.getString("cityCode")))) {
                continue;
            }
            String date = day.format(new Date(schedule.getLongValue("showTime")));
            Map<String, JSONObject> cinemas = byDate.computeIfAbsent(date, k -> new LinkedHashMap<>());
            JSONObject shown = cinemas.get(cinema.getString("cinemaLinkId"));
            if (shown == null) {
                shown = (JSONObject) cinema.clone();
                shown.put("nearestSchedules", new JSONArray());
                cinemas.put(cinema.getString("cinemaLinkId"), shown);
            }
            shown.getJSONArray("nearestSchedules").add(schedule);
        }
        JSONArray dates = new JSONArray();
        String today = day.format(new Date());
        String tomorrow = day.format(new Date(System.currentTimeMillis() + 86400000L));
        for (Map.Entry<String, Map<String, JSONObject>> e : byDate.entrySet()) {
            JSONObject date = new JSONObject();
            date.put("date", e.getKey());
            date.put("dateTag", e.getKey().equals(today) ? "今天" : e.getKey().equals(tomorrow) ? "明天" : e.getKey());
            date.put("cinemas", new ArrayList<>(e.getValue().values()));
            dates.add(date);
        }
        return dates;
    }

    static Object cinemaDetail(Call c) {
        JSONObject cinema = c.server.get("cinemas", "cinemaLinkId", c.need("cinemaLinkId"), "影院不存在");
        JSONObject detail = (JSONObject) cinema.clone();
        JSONObject extra = forCinema(c, "cinemaDetails", cinema.getString("cinemaLinkId"));
        if (extra != null) {
            for (Map.Entry<String, Object> e : extra.entrySet()) {
                detail.putIfAbsent(e.getKey(), e.getValue());
            }
        }
        detail.put("cinemaLinkId", cinema.getString("cinemaLinkId"));
        return detail;
    }

    /** The cinema's own row of a table, or the row for every cinema ("*"). */
    static JSONObject forCinema(Call c, String table, String cinemaLinkId) {
        JSONObject row = c.server.find(table, "cinemaLinkId", cinemaLinkId);
        return row != null ? row : c.server.find(table, "cinemaLinkId", "*");
    }

    static JSONObject schedule(Call c, String scheduleId) {
        return c.server.get("schedules", "scheduleId", scheduleId, "场次不存在");
    }

    static JSONObject layout(Call c, String hallId) {
        JSONObject layouts = c.server.object("hallLayouts");
        JSONObject layout = hallId == null ? null : layouts.getJSONObject(hallId);
        return layout != null ? layout : layouts.getJSONObject("default");
    }

    /** Seat ids taken for a schedule: sold ones, and those of locks that have not expired. */
    static List<String> takenSeats(Call c, String scheduleId) {
        List<String> taken = new ArrayList<>();
        for (Object o : c.table("soldSeats")) {
            JSONObject sold = (JSONObject) o;
            if (scheduleId.equals(sold.getString("scheduleId")) || "*".equals(sold.getString("scheduleId"))) {
                taken.add(sold.getString("seatId"));
            }
        }
        c.table("seatLocks").removeIf(o -> ((JSONObject) o).getLongValue("expireAt") < System.currentTimeMillis());
        for (JSONObject lock : c.server.where("seatLocks", "scheduleId", scheduleId)) {
            taken.addAll(lock.getJSONArray("seatIds").toJavaList(String.class));
        }
        return taken;
    }

    static Object seatMap(Call c) {
        JSONObject schedule = schedule(c, c.need("scheduleId"));
        if (c.str("scheduleKey") != null && schedule.getString("scheduleKey") != null
                && !schedule.getString("scheduleKey").equals(c.str("scheduleKey"))) {
            throw new BizError("场次信息已变更，请重新选择");
        }
        JSONObject layout = layout(c, c.str("hallId") != null ? c.str("hallId") : schedule.getString("hallId"));
        List<String> taken = takenSeats(c, schedule.getString("scheduleId"));
        JSONArray rows = layout.getJSONArray("rows");
        JSONArray seats = new JSONArray();
        int maxColumn = 0;
        for (int r = 0; r < rows.size(); r++) {
            String line = rows.getString(r);
            maxColumn = Math.max(maxColumn, line.length());
            int lover = 0;
            for (int col = 0; col < line.length(); col++) {
                char kind = line.charAt(col);
                if (kind == '_') {
                    continue;
                }
                JSONObject seat = new JSONObject();
                String seatId = (r + 1) + "-" + (col + 1);
                seat.put("seatId", seatId);
                seat.put("row", r + 1);
                seat.put("column", col + 1);
                seat.put("rowName", String.valueOf(r + 1));
                seat.put("name", (r + 1) + "排" + (col + 1) + "座");
                seat.put("flag", kind == 'L' ? (lover++ % 2) + 1 : kind == 'G' ? 3 : 0);
                seat.put("status", taken.contains(seatId) ? 0 : 1);
                seat.put("areaId", layout.getString("areaId"));
                seats.add(seat);
            }
        }
        JSONObject area = new JSONObject();
        area.put("areaId", layout.getString("areaId"));
        area.put("areaName", layout.getString("areaName"));
        area.put("areaColorId", "0");
        area.put("areaPrice", layout.getIntValue("areaPrice"));
        JSONObject section = new JSONObject();
        section.put("sectionId", "1");
        section.put("sectionName", schedule.getString("hallName"));
        section.put("regular", 1);
        section.put("minRow", 1);
        section.put("maxRow", rows.size());
        section.put("minColumn", 1);
        section.put("maxColumn", maxColumn);
        section.put("seats", seats);
        section.put("areaInfos", Arrays.asList(area));
        JSONObject map = new JSONObject();
        map.put("regular", 1);
        map.put("minRow", 1);
        map.put("maxRow", rows.size());
        map.put("minColumn", 1);
        map.put("maxColumn", maxColumn);
        map.put("seatCount", seats.size());
        map.put("soldCount", taken.size());
        map.put("maxCanBuy", layout.getIntValue("maxCanBuy"));
        map.put("notice", layout.getString("notice"));
        map.put("sections", Arrays.asList(section));
        JSONArray unpaid = new JSONArray();
        for (JSONObject order : c.server.where("orders", "accountId", c.accountId())) {
            if ("UNPAID".equals(order.getString("orderStatus"))) {
                unpaid.add(order);
            }
        }
        map.put("unpaidOrders", unpaid);
        return map;
    }

    static Object lockSeats(Call c) {
        JSONObject schedule = schedule(c, c.need("scheduleId"));
        List<String> wanted = new ArrayList<>();
        for (String id : c.need("seatIds").split("\\|")) {
            if (!id.isEmpty() && !wanted.contains(id)) {
                wanted.add(id);
            }
        }
        JSONObject layout = layout(c, schedule.getString("hallId"));
        if (wanted.size() > layout.getIntValue("maxCanBuy")) {
            throw new BizError("每次最多可选" + layout.getIntValue("maxCanBuy") + "个座位");
        }
        List<String> taken = takenSeats(c, schedule.getString("scheduleId"));
        // The account's earlier lock on this schedule does not stand in the way: a new choice replaces it.
        JSONObject earlier = null;
        for (JSONObject lock : c.server.where("seatLocks", "scheduleId", schedule.getString("scheduleId"))) {
            if (c.accountId().equals(lock.getString("accountId"))) {
                earlier = lock;
                taken.removeAll(lock.getJSONArray("seatIds").toJavaList(String.class));
            }
        }
        JSONArray rows = layout.getJSONArray("rows");
        for (String id : wanted) {
            String[] rc = id.split("-");
            int r;
            int col;
            try {
                r = Integer.parseInt(rc[0]) - 1;
                col = Integer.parseInt(rc[1]) - 1;
            } catch (RuntimeException e) {
                throw new BizError("座位不存在");
            }
            if (r < 0 || r >= rows.size() || col < 0 || col >= rows.getString(r).length() || rows.getString(r).charAt(col) == '_') {
                throw new BizError("座位不存在");
            }
            if (taken.contains(id)) {
                throw new BizError("座位已被占用，请重新选择");
            }
        }
        c.table("seatLocks").remove(earlier);
        JSONObject lock = new JSONObject();
        lock.put("lockOrderId", "L" + c.server.nextId());
        lock.put("accountId", c.accountId());
        lock.put("cinemaLinkId", c.str("cinemaLinkId"));
        lock.put("scheduleId", schedule.getString("scheduleId"));
        lock.put("seatIds", new JSONArray(new ArrayList<Object>(wanted)));
        lock.put("expireAt", System.currentTimeMillis() + LOCK_SECONDS * 1000);
        c.table("seatLocks").add(lock);
        JSONObject mo = new JSONObject();
        mo.put("lockOrderId", lock.getString("lockOrderId"));
        mo.put("expireIn", LOCK_SECONDS * 1000);
        return mo;
    }

    static Object unlockSeats(Call c) {
        String lockOrderId = c.need("lockOrderId");
        JSONObject lock = c.server.find("seatLocks", "lockOrderId", lockOrderId);
        if (lock == null || !c.accountId().equals(lock.getString("accountId"))) {
            throw new BizError("锁座信息不存在或已过期");
        }
        c.table("seatLocks").remove(lock);
        return new JSONObject();
    }

    static Object goods(Call c) {
        String cinemaLinkId = c.need("cinemaLinkId");
        JSONObject mo = new JSONObject();
        mo.put("goodsNotice", "Goods are picked up at the counter with the order code");
        for (String kind : new String[]{"goodsInfo", "packageGoodsInfo", "groupPackageGoodsInfo"}) {
            mo.put(kind, new JSONArray());
        }
        List<JSONObject> rows = c.server.where("goods", "cinemaLinkId", cinemaLinkId);
        if (rows.isEmpty()) {
            rows = c.server.where("goods", "cinemaLinkId", "*");
        }
        for (JSONObject row : rows) {
            JSONObject good = (JSONObject) row.clone();
            good.put("cinemaLinkId", cinemaLinkId);
            mo.getJSONArray(row.getString("kind")).add(good);
        }
        return mo;
    }
}
