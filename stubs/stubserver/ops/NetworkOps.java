// Stand-in backend operations of the start path: sessions (security.*), app settings, cities, cinemas, films, schedules, adverts.
package stubserver.ops;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.BizError;
import stubserver.Call;
import stubserver.StandInServer;

public class NetworkOps implements StandInServer.Part {

    @Override
    public String seed() {
        return "network";
    }

    @Override
    public void register(StandInServer s) {
        timeSchedules(s);
        s.serverUrls("adverts", "imgUrl");
        s.op("ykse.region.getCities", false, c -> cities(c.server));
        s.op("ykse.cinema.getCinemas", false, c -> {
            String cityCode = c.str("cityCode");
            if (cityCode == null || cityCode.isEmpty()) {
                return cities(c.server);
            }
            List<JSONObject> cinemas = new ArrayList<>();
            for (JSONObject cinema : c.server.where("cinemas", "cityCode", cityCode)) {
                JSONObject mo = (JSONObject) cinema.clone();
                mo.put("distance", distance(c.str("latitude"), c.str("longitude"), cinema));
                cinemas.add(mo);
            }
            return cinemas;
        });
        s.op("ykse.advert.getAdverts", false, c -> {
            List<JSONObject> adverts = new ArrayList<>();
            for (Object o : c.table("adverts")) {
                JSONObject ad = (JSONObject) o;
                if (matches(ad, "advertType", c.str("advertType")) && matches(ad, "cityCode", c.str("cityCode"))
                        && matches(ad, "cinemaLinkId", c.str("cinemaLinkId"))) {
                    adverts.add(ad);
                }
            }
            return adverts;
        });
        s.op("ykse.schedule.getSchedules", false, c -> schedules(c));
        s.op("ykse.app.getAppUpdateInfo", false, c -> {
            JSONObject release = c.server.object("appRelease");
            JSONObject mo = new JSONObject();
            String version = c.str("clientVersion");
            if (version != null && compareVersions(version, release.getString("latestVersion")) < 0) {
                String url = release.getString("androidUpgradeUrl"); // a path: a file this server serves
                mo.put("androidUpgradeUrl", url.startsWith("/") ? "http://127.0.0.1:" + c.server.getPort() + url : url);
                mo.put("title", release.getString("title"));
                mo.put("message", release.getString("message"));
                mo.put("force", String.valueOf(compareVersions(version, release.getString("minVersion")) < 0));
            }
            return mo;
        });
        s.op("ykse.app.getAppTheme", false, c -> {
            String code = c.str("themeCode");
            long now = System.currentTimeMillis();
            for (Object o : c.table("themes")) { // the theme in effect now answers whatever skin the app holds
                JSONObject t = (JSONObject) o;
                if (t.getLongValue("effectDate") < now && now < t.getLongValue("expiredDate")) {
                    JSONObject mo = (JSONObject) t.clone();
                    String url = t.getString("themeUrl"); // a path: a file this server serves
                    mo.put("themeUrl", url != null && url.startsWith("/") ? "http://127.0.0.1:" + c.server.getPort() + url : url);
                    return mo;
                }
            }
            if (code == null || code.isEmpty()) {
                return c.table("themes").isEmpty() ? new JSONObject() : c.table("themes").get(0);
            }
            return c.server.get("themes", "themeCode", code, "主题不存在");
        });
        s.op("ykse.security.login", false, c -> login(c));
        s.op("ykse.security.getSid", false, c -> {
            String accountId = c.server.object("tids").getString(c.need("tid"));
            if (accountId == null) {
                throw new BizError(3, "登录已失效，请重新登录");
            }
            return session(c.server, c.server.find("accounts", "accountId", accountId));
        });
        s.op("ykse.security.logout", true, c -> {
            c.server.closeSession(c.sid);
            if (c.str("tid") != null) {
                c.server.object("tids").remove(c.str("tid"));
            }
            JSONObject mo = new JSONObject();
            mo.put("msg", "已退出登录");
            return mo;
        });
    }

    /** Password types compare the MD5 the client sends with the stored one; CAPTCHA checks the code sent by SMS. */
    private static Object login(Call c) {
        String type = c.str("type") == null ? "MOBILE" : c.str("type");
        String principal = c.need("account");
        JSONObject account;
        if ("CAPTCHA".equals(type)) {
            JSONObject code = c.server.find("smsCodes", "mobile", principal);
            String sent = c.str("captcha") != null ? c.str("captcha") : c.str("password");
            if (code == null || !code.getString("code").equals(sent)) {
                throw new BizError(1, "验证码错误");
            }
            c.table("smsCodes").remove(code);
            account = c.server.find("accounts", "mobile", principal);
            if (account == null) {
                account = new JSONObject();
                account.put("accountId", c.server.nextId());
                account.put("mobile", principal);
                account.put("nickname", principal);
                account.put("mobileBinded", true);
                c.table("accounts").add(account);
            }
        } else if ("CARD_V2".equals(type)) {
            account = AccountOps.cardAccount(c);
        } else {
            account = c.server.find("accounts", "NAME".equals(type) ? "loginName" : "mobile", principal);
            if (account == null || account.getString("password") == null
                    || !account.getString("password").equalsIgnoreCase(c.str("password"))) {
                throw new BizError(1, "账号或密码错误");
            }
        }
        return session(c.server, account);
    }

    private static JSONObject session(StandInServer s, JSONObject account) {
        String tid = s.nextId() + "t";
        s.object("tids").put(tid, account.getString("accountId"));
        JSONObject mo = new JSONObject();
        mo.put("sid", s.openSession(account.getString("accountId")));
        mo.put("sidExpireIn", 7200);
        mo.put("tid", tid);
        mo.put("tidExpireIn", 30 * 24 * 3600);
        JSONObject shown = (JSONObject) account.clone();
        shown.remove("password");
        mo.put("account", shown);
        return mo;
    }

    /** Each seeded show is "day" days from today at "time": its showTime, endTime (film duration) and names are filled in. */
    private static void timeSchedules(StandInServer s) {
        for (Object o : s.table("schedules")) {
            JSONObject show = (JSONObject) o;
            if (show.containsKey("showTime")) {
                continue;
            }
            Calendar at = Calendar.getInstance();
            String[] hm = show.getString("time").split(":");
            at.add(Calendar.DAY_OF_MONTH, show.getIntValue("day"));
            at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
            at.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
            at.set(Calendar.SECOND, 0);
            at.set(Calendar.MILLISECOND, 0);
            JSONObject film = s.find("films", "filmId", show.getString("filmId"));
            long minutes = film == null ? 120 : Long.parseLong(film.getString("duration"));
            show.put("showTime", at.getTimeInMillis());
            show.put("duration", minutes);
            show.put("endTime", at.getTimeInMillis() + minutes * 60000L);
            show.put("filmName", film == null ? "" : film.getString("filmName"));
            show.put("scheduleKey", show.getString("cinemaLinkId") + "-" + show.getString("scheduleId"));
        }
    }

    /** CitiesMo: every city with its cinemas, ordered by first letter, and the hot ones. */
    private static JSONObject cities(StandInServer s) {
        JSONArray all = new JSONArray();
        JSONArray hot = new JSONArray();
        for (Object o : s.table("cities")) {
            JSONObject city = (JSONObject) ((JSONObject) o).clone();
            city.put("cinemas", s.where("cinemas", "cityCode", city.getString("cityCode")));
            all.add(city);
            if (city.getBooleanValue("hot")) {
                hot.add(city);
            }
        }
        all.sort((a, b) -> ((JSONObject) a).getString("alphabet").compareTo(((JSONObject) b).getString("alphabet")));
        JSONObject mo = new JSONObject();
        mo.put("cities", all);
        mo.put("hotCities", hot);
        return mo;
    }

    /** ScheduleListMo of a cinema: its films, each with the dates of its coming shows, and the activities of those shows. */
    private static JSONObject schedules(Call c) {
        JSONObject cinema = c.server.get("cinemas", "cinemaLinkId", c.need("cinemaLinkId"), "影院不存在");
        Map<String, JSONObject> films = new LinkedHashMap<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String today = day.format(new Date());
        String tomorrow = day.format(new Date(System.currentTimeMillis() + 86400000L));
        List<JSONObject> shows = c.server.where("schedules", "cinemaLinkId", cinema.getString("cinemaLinkId"));
        shows.sort((a, b) -> Long.compare(a.getLongValue("showTime"), b.getLongValue("showTime")));
        JSONArray activities = new JSONArray(); // the activities of the coming shows, once each
        for (JSONObject show : shows) {
            if (show.getLongValue("showTime") < System.currentTimeMillis()) {
                continue;
            }
            JSONObject activity = c.server.find("activityDetails", "activityId", show.getString("activityId"));
            if (activity != null && !activities.contains(activity)) {
                activities.add(activity);
            }
            JSONObject film = films.get(show.getString("filmId"));
            if (film == null) {
                JSONObject source = c.server.find("films", "filmId", show.getString("filmId"));
                film = new JSONObject();
                film.put("filmId", show.getString("filmId"));
                film.put("filmName", show.getString("filmName"));
                film.put("filmLang", show.getString("filmLang"));
                if (source != null) {
                    film.put("rating", source.getString("rating"));
                    film.put("poster", source.getString("poster"));
                    film.put("filmCensorRating", source.getString("filmCensorRating"));
                }
                film.put("dates", new JSONArray());
                films.put(show.getString("filmId"), film);
            }
            String date = day.format(new Date(show.getLongValue("showTime")));
            JSONArray dates = film.getJSONArray("dates");
            JSONObject last = dates.isEmpty() ? null : dates.getJSONObject(dates.size() - 1);
            if (last == null || !date.equals(last.getString("date"))) {
                last = new JSONObject();
                last.put("date", date);
                last.put("dateTag", date.equals(today) ? "今天" : date.equals(tomorrow) ? "明天" : date);
                last.put("schedules", new JSONArray());
                dates.add(last);
            }
            last.getJSONArray("schedules").add(show);
        }
        JSONObject mo = new JSONObject();
        mo.put("beforeSoldTime", cinema.getLongValue("beforeSoldTime"));
        mo.put("films", new ArrayList<>(films.values()));
        mo.put("specialServices", new JSONArray());
        mo.put("activities", activities);
        return mo;
    }

    /** A row matches a wanted value when either is empty or they are equal. */
    private static boolean matches(JSONObject row, String field, String wanted) {
        String value = row.getString(field);
        return wanted == null || wanted.isEmpty() || value == null || value.isEmpty() || value.equals(wanted);
    }

    /** Great-circle distance in km from the caller's position, or null without one. */
    private static String distance(String latitude, String longitude, JSONObject cinema) {
        if (latitude == null || longitude == null || latitude.isEmpty() || longitude.isEmpty()) {
            return null;
        }
        double lat1 = Math.toRadians(Double.parseDouble(latitude));
        double lat2 = Math.toRadians(cinema.getDoubleValue("latitude"));
        double dLon = Math.toRadians(cinema.getDoubleValue("longitude") - Double.parseDouble(longitude));
        double cos = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return String.format("%.1fkm", 6371 * Math.acos(Math.min(1, cos)));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
