// Stand-in backend operations of films and film comments: hot/soon lists, detail, want-to-see and likes, comments, replies, messages.
package stubserver.ops;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.BizError;
import stubserver.Call;
import stubserver.StandInServer;

public class FilmOps implements StandInServer.Part {

    @Override
    public String seed() {
        return "film";
    }

    @Override
    public void register(StandInServer s) {
        s.serverUrls("films", "poster", "extPoster", "stills", "mainactorPhotos");
        s.op("ykse.film.getHotFilms", false, c -> films(c, true));
        s.op("ykse.film.getSoonFilms", false, c -> films(c, false));
        s.op("ykse.film.getFilmDetail", false, c -> detail(c, film(c, c.need("filmId"))));
        s.op("ykse.comment.getFilmComments", false, c -> commentPage(c));
        s.op("ykse.comment.getFilmComment", true, c -> myComment(c, c.need("filmId")));
        s.op("ykse.comment.createFilmComment", true, c -> createComment(c));
        s.op("ykse.comment.updateFilmComment", true, c -> {
            JSONObject row = ownComment(c);
            row.put("rate", rate(c));
            row.put("content", content(c));
            return new JSONObject();
        });
        s.op("ykse.comment.removeFilmComment", true, c -> {
            JSONObject row = ownComment(c);
            c.table("comments").remove(row);
            c.table("subComments").removeAll(c.server.where("subComments", "targetId", row.getString("commentId")));
            return new JSONObject();
        });
        s.op("ykse.comment.like", true, c -> like(c));
        s.op("ykse.comment.getSubComments", false, c -> subComments(c));
        s.op("ykse.comment.saveSubComment", true, c -> saveSubComment(c));
        s.op("ykse.comment.removeSubComment", true, c -> {
            JSONObject sub = c.server.get("subComments", "subCommentId", c.need("subCommentId"), "回复不存在");
            if (!sub.getString("accountId").equals(c.accountId())) {
                throw new BizError("只能删除自己的回复");
            }
            c.table("subComments").remove(sub);
            JSONObject parent = c.server.find("comments", "commentId", sub.getString("targetId"));
            if (parent != null) {
                parent.put("subCommentCount", parent.getIntValue("subCommentCount") - 1);
            }
            return new JSONObject();
        });
        s.op("ykse.comment.getToCommentFilms", true, c -> {
            JSONArray list = new JSONArray();
            for (Object o : c.table("films")) {
                JSONObject f = (JSONObject) o;
                if (purchased(c, f.getString("filmId")) && myRow(c, f.getString("filmId")) == null) {
                    JSONObject mo = brief(c, f);
                    mo.put("showTime", watched(c, f.getString("filmId")));
                    list.add(mo);
                }
            }
            return list;
        });
        s.op("ykse.comment.queryNewMessageByAccountId", true, c -> messages(c));
    }

    /** Hot films are those showing now; soon films those not yet showing (presale or not). */
    private static JSONArray films(Call c, boolean hot) {
        JSONArray list = new JSONArray();
        for (Object o : c.table("films")) {
            JSONObject f = (JSONObject) o;
            boolean showing = "SHOWING".equals(f.getString("showStatus"));
            if (showing == hot) {
                list.add(brief(c, f));
            }
        }
        return list;
    }

    static JSONObject film(Call c, String filmId) {
        return c.server.get("films", "filmId", filmId, "影片不存在");
    }

    private static JSONObject brief(Call c, JSONObject f) {
        JSONObject mo = (JSONObject) f.clone();
        String id = f.getString("filmId");
        mo.put("wantToSeeCount", c.server.where("likes", "targetId", id).size());
        mo.put("wantToSee", c.account != null && liked(c, "FILM", id));
        return mo;
    }

    private static JSONObject detail(Call c, JSONObject f) {
        JSONObject mo = brief(c, f);
        String id = f.getString("filmId");
        boolean purchased = purchased(c, id);
        mo.put("purchased", purchased);
        mo.put("showCommentBtn", purchased ? "Y" : "N");
        JSONObject mine = myRow(c, id);
        mo.put("myComment", mine == null ? null : comment(c, mine));
        List<JSONObject> all = c.server.where("comments", "filmId", id);
        JSONArray shown = new JSONArray(); // others' comments: the account's own is sent as myComment
        for (int i = 0; i < all.size() && shown.size() < 3; i++) {
            if (all.get(i) != mine) {
                shown.add(comment(c, all.get(i)));
            }
        }
        mo.put("comments", shown);
        mo.put("commentTotalCount", all.size());
        return mo;
    }

    /** A film counts as seen once the account holds a paid order for one of its shows. */
    private static boolean purchased(Call c, String filmId) {
        return watched(c, filmId) != null;
    }

    /** The show time of the account's paid ticket for the film, or null. */
    private static String watched(Call c, String filmId) {
        for (JSONObject order : c.server.where("orders", "accountId", c.accountId())) {
            JSONObject schedule = c.server.find("schedules", "scheduleId", order.getString("scheduleId"));
            if ("PAID".equals(order.getString("orderStatus")) && schedule != null && filmId.equals(schedule.getString("filmId"))) {
                return schedule.getString("showTime");
            }
        }
        return null;
    }

    private static JSONObject myRow(Call c, String filmId) {
        for (JSONObject row : c.server.where("comments", "filmId", filmId)) {
            if (row.getString("accountId").equals(c.accountId())) {
                return row;
            }
        }
        return null;
    }

    private static JSONObject myComment(Call c, String filmId) {
        JSONObject row = myRow(c, filmId);
        if (row == null) {
            throw new BizError("还没有评论过该影片");
        }
        return comment(c, row);
    }

    private static JSONObject comment(Call c, JSONObject row) {
        JSONObject mo = (JSONObject) row.clone();
        String id = row.getString("commentId");
        JSONObject author = c.server.find("accounts", "accountId", row.getString("accountId"));
        mo.remove("accountId");
        mo.put("nickname", author == null ? "" : author.getString("nickname"));
        mo.put("headImgUrl", author == null ? "" : author.getString("headImgUrl"));
        mo.put("likeCount", c.server.where("likes", "targetId", id).size());
        mo.put("likeStatus", c.account != null && liked(c, "FILM_COMMENT", id) ? 1 : 0);
        mo.put("subCommentCount", c.server.where("subComments", "targetId", id).size());
        boolean own = row.getString("accountId").equals(c.accountId());
        mo.put("owner", own);
        mo.put("canEdit", own);
        JSONObject f = c.server.find("films", "filmId", row.getString("filmId"));
        mo.put("filmName", f == null ? null : f.getString("filmName"));
        return mo;
    }

    private static JSONObject commentPage(Call c) {
        String filmId = c.need("filmId");
        film(c, filmId);
        int page = Math.max(1, c.intOr("page", 1));
        int size = 10;
        List<JSONObject> all = c.server.where("comments", "filmId", filmId);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            list.add(comment(c, all.get(i)));
        }
        JSONObject mo = new JSONObject();
        mo.put("filmId", filmId);
        mo.put("comments", list);
        mo.put("pageSize", size);
        mo.put("totalCount", all.size());
        mo.put("totalPage", (all.size() + size - 1) / size);
        return mo;
    }

    private static String rate(Call c) {
        String rate = c.need("rate");
        float r;
        try {
            r = Float.parseFloat(rate);
        } catch (NumberFormatException e) {
            throw new BizError("评分无效");
        }
        if (r <= 0 || r > 10) {
            throw new BizError("评分无效");
        }
        return rate;
    }

    private static String content(Call c) {
        String content = c.str("content");
        if (content == null || content.trim().isEmpty()) {
            throw new BizError("评论内容不能为空");
        }
        return content;
    }

    private static Object createComment(Call c) {
        String filmId = c.need("filmId");
        film(c, filmId);
        if (myRow(c, filmId) != null) {
            throw new BizError("已经评论过该影片");
        }
        JSONObject row = new JSONObject();
        row.put("commentId", c.server.nextId());
        row.put("filmId", filmId);
        row.put("accountId", c.accountId());
        row.put("rate", rate(c));
        row.put("content", content(c));
        row.put("createTime", String.valueOf(System.currentTimeMillis()));
        c.table("comments").add(0, row);
        return new JSONObject();
    }

    private static JSONObject ownComment(Call c) {
        JSONObject row = c.server.get("comments", "commentId", c.need("commentId"), "评论不存在");
        if (!row.getString("accountId").equals(c.accountId())) {
            throw new BizError("只能修改自己的评论");
        }
        return row;
    }

    private static boolean liked(Call c, String type, String targetId) {
        return likeRow(c, type, targetId) != null;
    }

    private static JSONObject likeRow(Call c, String type, String targetId) {
        for (JSONObject row : c.server.where("likes", "targetId", targetId)) {
            if (type.equals(row.getString("targetType")) && row.getString("accountId").equals(c.accountId())) {
                return row;
            }
        }
        return null;
    }

    /** like=1 marks a film as wanted or a comment as liked; like=0 takes it back. */
    private static Object like(Call c) {
        String type = c.need("targetType");
        String id = c.need("targetId");
        if ("FILM".equals(type)) {
            film(c, id);
        } else if ("SUB_COMMENT".equals(type) || "ARTICLE".equals(type)) {
            // an article's comments are sub-comments hanging on the article
            c.server.get("subComments", "subCommentId", id, "回复不存在");
        } else {
            c.server.get("comments", "commentId", id, "评论不存在");
        }
        JSONObject row = likeRow(c, type, id);
        // an article comment's like is sent without a like flag: it can't be taken back
        boolean on = "ARTICLE".equals(type) || c.intOr("like", 1) == 1;
        if (on && row == null) {
            row = new JSONObject();
            row.put("targetType", type);
            row.put("targetId", id);
            row.put("accountId", c.accountId());
            row.put("createTime", String.valueOf(System.currentTimeMillis()));
            c.table("likes").add(row);
        } else if (!on && row != null) {
            c.table("likes").remove(row);
        }
        return new JSONObject();
    }

    private static JSONObject sub(Call c, JSONObject row) {
        JSONObject mo = (JSONObject) row.clone();
        JSONObject author = c.server.find("accounts", "accountId", row.getString("accountId"));
        mo.remove("accountId");
        mo.put("nickname", author == null ? "" : author.getString("nickname"));
        mo.put("owner", row.getString("accountId").equals(c.accountId()));
        String id = row.getString("subCommentId");
        if (id != null) {
            mo.put("likeCount", c.server.where("likes", "targetId", id).size());
            mo.put("likeStatus", c.account != null && (liked(c, "SUB_COMMENT", id) || liked(c, "ARTICLE", id)) ? 1 : 0);
        }
        return mo;
    }

    private static Object subComments(Call c) {
        String target = c.need("targetId");
        if ("ARTICLE".equals(c.str("targetType"))) {
            c.server.get("articles", "articleId", target, "文章不存在");
        } else
        c.server.get("comments", "commentId", target, "评论不存在");
        int page = Math.max(1, c.intOr("currentPage", 1));
        int size = Math.max(1, c.intOr("pageSize", 20));
        List<JSONObject> all = c.server.where("subComments", "targetId", target);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            list.add(sub(c, all.get(i)));
        }
        JSONObject mo = new JSONObject();
        mo.put("subComments", list);
        mo.put("currentPage", page);
        mo.put("pageSize", size);
        mo.put("totalCount", all.size());
        mo.put("targetId", target);
        mo.put("targetType", c.str("targetType"));
        return mo;
    }

    private static Object saveSubComment(Call c) {
        // Feedback (targetType FEEDBACK) is kept apart; an article's comments hang on the article itself.
        String type = c.str("targetType");
        if ("FEEDBACK".equals(type) || "ARTICLE".equals(type)) {
            if ("ARTICLE".equals(type)) {
                c.server.get("articles", "articleId", c.need("targetId"), "文章不存在");
            }
            JSONObject row = new JSONObject();
            row.put("subCommentId", c.server.nextId());
            row.put("targetId", c.need("targetId"));
            row.put("targetType", type);
            row.put("accountId", c.accountId());
            row.put("content", content(c));
            row.put("commentType", c.str("commentType"));
            row.put("contacts", c.str("contacts"));
            row.put("createTime", String.valueOf(System.currentTimeMillis()));
            c.table("FEEDBACK".equals(type) ? "feedbacks" : "subComments").add(row);
            return new JSONObject();
        }
        JSONObject parent = c.server.get("comments", "commentId", c.need("targetId"), "评论不存在");
        JSONObject row = new JSONObject();
        row.put("subCommentId", c.server.nextId());
        row.put("targetId", parent.getString("commentId"));
        row.put("parentCommentId", parent.getString("commentId"));
        row.put("filmId", parent.getString("filmId"));
        row.put("accountId", c.accountId());
        row.put("content", content(c));
        row.put("createTime", String.valueOf(System.currentTimeMillis()));
        c.table("subComments").add(row);
        return new JSONObject();
    }

    /** Replies to and likes of the account's own comments by others, newest first. */
    private static Object messages(Call c) {
        JSONArray list = new JSONArray();
        JSONArray parents = new JSONArray();
        for (JSONObject mine : c.server.where("comments", "accountId", c.accountId())) {
            String id = mine.getString("commentId");
            boolean any = false;
            for (JSONObject s : c.server.where("subComments", "targetId", id)) {
                if (!s.getString("accountId").equals(c.accountId())) {
                    JSONObject m = sub(c, s);
                    m.put("messageType", "SUBCOMMENT");
                    m.put("parentCommentId", id);
                    m.put("filmName", film(c, mine.getString("filmId")).getString("filmName"));
                    list.add(m);
                    any = true;
                }
            }
            for (JSONObject l : c.server.where("likes", "targetId", id)) {
                if ("FILM_COMMENT".equals(l.getString("targetType")) && !l.getString("accountId").equals(c.accountId())) {
                    JSONObject m = sub(c, l);
                    m.put("messageType", "ZAN");
                    m.put("parentCommentId", id);
                    m.put("filmId", mine.getString("filmId"));
                    m.put("filmName", film(c, mine.getString("filmId")).getString("filmName"));
                    list.add(m);
                    any = true;
                }
            }
            if (any) {
                parents.add(comment(c, mine));
            }
        }
        list.sort((a, b) -> ((JSONObject) b).getString("createTime").compareTo(((JSONObject) a).getString("createTime")));
        int size = Math.max(1, c.intOr("pageSize", 10));
        int page = Math.max(0, c.intOr("pageNo", 0)); // the app counts its message pages from 0
        JSONArray shown = new JSONArray(new ArrayList<Object>(list.subList(Math.min(list.size(), page * size), Math.min(list.size(), (page + 1) * size))));
        JSONObject mo = new JSONObject();
        mo.put("comments", shown);
        mo.put("parentComments", parents);
        mo.put("pageSize", size);
        mo.put("totalCount", list.size());
        mo.put("totalPage", (list.size() + size - 1) / size);
        return mo;
    }

}
