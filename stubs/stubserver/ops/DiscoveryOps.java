// Stand-in for the backend's discovery and activity operations: the article list (paged, by type),
// article detail and info, the discovery page's articles and activities, an activity's detail, the hotline.
package stubserver.ops;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import stubserver.StandInServer;

public class DiscoveryOps implements StandInServer.Part {
    @Override
    public String seed() {
        return "discovery";
    }

    @Override
    public void register(StandInServer s) {
        s.serverUrls("articles", "imgUrl", "articleImg");
        s.op("ykse.discovery.getArticles", false, c -> {
            JSONArray all = new JSONArray();
            for (Object o : c.table("articles")) {
                JSONObject row = (JSONObject) o;
                if (c.str("type") == null || c.str("type").isEmpty() || "0".equals(c.str("type")) // "0": every type, as the article tab asks
                        || c.str("type").equals(row.getString("type"))) {
                    all.add(row);
                }
            }
            int page = Math.max(1, c.intOr("currentPage", 1));
            int size = Math.max(1, c.intOr("pageSize", 10));
            JSONArray details = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                JSONObject row = all.getJSONObject(i);
                JSONObject ex = new JSONObject();
                ex.put("id", row.getString("articleId"));
                ex.put("titleImg", row.getString("imgUrl"));
                ex.put("publishDate", row.getString("publishTime"));
                ex.put("commentCount", c.server.where("subComments", "targetId", row.getString("articleId")).size());
                ex.put("likeCount", row.getIntValue("likeCount"));
                ex.put("title", row.getString("title"));
                details.add(ex);
            }
            JSONObject mo = new JSONObject();
            mo.put("currentPage", page);
            mo.put("pageSize", size);
            mo.put("totalCount", all.size());
            mo.put("totalPage", (all.size() + size - 1) / size);
            mo.put("articleDetails", details);
            return mo;
        });
        s.op("ykse.discovery.getArticleDetail", false, c ->
                c.server.get("articles", "articleId", c.need("articleId"), "文章不存在"));
        s.op("ykse.discovery.getArticleInfo", false, c -> {
            JSONObject row = c.server.get("articles", "articleId", c.need("id"), "文章不存在");
            JSONObject mo = new JSONObject();
            mo.put("id", row.getString("articleId"));
            mo.put("content", row.getString("content"));
            mo.put("type", row.getString("type"));
            return mo;
        });
        s.op("ykse.discovery.getDiscoveyInfoSupportActivity", false, c -> {
            JSONObject mo = new JSONObject();
            mo.put("articles", c.table("articles"));
            JSONArray activities = new JSONArray();
            for (Object o : c.table("activities")) {
                JSONObject row = (JSONObject) o;
                if (row.getString("cinemaLinkId") == null || row.getString("cinemaLinkId").equals(c.str("cinemaLinkId"))) {
                    activities.add(row);
                }
            }
            mo.put("activities", activities);
            return mo;
        });
        s.op("ykse.channel.getHotline", false, c -> c.server.object("channel").getString("hotline"));
        s.op("ykse.activity.getActivityDetail", false, c ->
                c.server.get("activityDetails", "activityId", c.need("activityId"), "活动不存在"));
    }
}
