/*
 * Part of the backend replacement: communities, tags, posts (dynamics), comments, likes, messages
 * and file uploads (appuser/*). Communities, tags and approved community admins (members) come from
 * the data file; the rest is stored in memory and read back by the list endpoints.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Backend.b;
import static backend.Json.m;
import static backend.Json.s;

final class Community {
    private final Backend b;
    private final List<Map<String, Object>> communities;
    private final List<Map<String, Object>> tags;
    private final List<Map<String, Object>> members;
    private final List<Map<String, Object>> dynamics;
    private final List<Map<String, Object>> comments;
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final Map<String, Set<String>> praises = new HashMap<>();

    Community(Backend b) {
        this.b = b;
        communities = Json.maps(b.data.get("communities"));
        members = Json.maps(b.data.get("members"));
        tags = Json.maps(b.data.get("tags"));
        dynamics = Json.maps(b.data.get("dynamics"));
        comments = Json.maps(b.data.get("comments"));
        b.route("appuser/communityList", this::communityList);
        b.route("appuser/add/community", this::join);
        b.route("appuser/exit/community", this::exit);
        b.route("appuser/userOpenCommunity", this::open);
        b.route("appuser/community/admin", this::applyAdmin);
        b.route("appuser/tagAllList", this::tagList);
        b.route("appuser/add/dynamic", this::addDynamic);
        b.route("appuser/dynamicList", this::dynamicList);
        b.route("appuser/dynamicListByUser", this::dynamicListByUser);
        b.route("appuser/deleteDynamic", this::deleteDynamic);
        b.route("appuser/dynamicDetails", this::details);
        b.route("appuser/add/comment", this::addComment);
        b.route("appuser/add/count", this::praise);
        b.route("appuser/messageList", this::messageList);
        b.route("appuser/dynamicMessage", this::dynamicMessage);
        b.route("appuser/messageCount", this::messageCount);
        b.route("appuser/readMessage", this::readMessage);
        b.route("appuser/deleteMessage", this::deleteMessage);
        b.route("appuser/file/save", this::fileSave);
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, String value) {
        for (Map<String, Object> x : list) {
            if (!value.isEmpty() && value.equals(s(x, key))) {
                return x;
            }
        }
        return null;
    }

    /** "[u1, u2]" (a List.toString) or "u1, u2" as "u1,u2". */
    private static String urls(String imgs) {
        return imgs.replaceAll("^\\s*\\[|]\\s*$", "").replaceAll("\\s*,\\s*", ",").trim();
    }

    /** Stored image list ("u1,u2", as the app sent it) as absolute addresses. */
    private String imgs(String stored) {
        List<String> out = new ArrayList<>();
        for (String u : stored.split(",")) {
            if (!u.trim().isEmpty()) {
                out.add(b.abs(u.trim()));
            }
        }
        return String.join(",", out);
    }

    private int pageSize(Backend.Req q) {
        return Math.max(1, Backend.num(q.p("showCount"), 10));
    }

    // ---- communities ----

    private static double distance(Map<String, Object> c, Backend.Req q) {
        double lat = Json.d(q.p("latitude"), Double.NaN);
        double lon = Json.d(q.p("longitude"), Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lon)) {
            return 0;
        }
        double p1 = Math.toRadians(lat);
        double p2 = Math.toRadians(Json.d(c.get("latitude"), 0));
        double dp = p2 - p1;
        double dl = Math.toRadians(Json.d(c.get("longitude"), 0) - lon);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)) * 100) / 100.0;
    }

    private Map<String, Object> membership(String userId, String communityId) {
        for (Map<String, Object> x : members) {
            if (userId.equals(s(x, "user_id")) && communityId.equals(s(x, "community_id"))) {
                return x;
            }
        }
        return null;
    }

    private Object communityList(Backend.Req q) {
        String userId = q.p("userId");
        List<Map<String, Object>> added = new ArrayList<>();
        List<Map<String, Object>> open = new ArrayList<>();
        for (Map<String, Object> c : communities) {
            Map<String, Object> mine = membership(userId, s(c, "id"));
            double dist = distance(c, q);
            if (mine != null) {
                added.add(m("community_id", s(c, "id"), "name", s(c, "name"), "detail_name", s(c, "detail_name"),
                        "phone", s(c, "phone"), "status", s(mine, "status"), "user_id", userId, "distance", dist,
                        "longitude", Json.d(c.get("longitude"), 0), "latitude", Json.d(c.get("latitude"), 0)));
            } else if (s(c, "name").contains(q.p("name"))) {
                open.add(m("id", s(c, "id"), "name", s(c, "name"), "detail_name", s(c, "detail_name"), "distance", dist,
                        "longitude", Json.d(c.get("longitude"), 0), "latitude", Json.d(c.get("latitude"), 0),
                        "level", Json.i(c.get("level"), 0)));
            }
        }
        open.sort((x, y) -> Double.compare(Json.d(x.get("distance"), 0), Json.d(y.get("distance"), 0)));
        return b("0", "", m("addList", added, "unList", Backend.page(open, q.p("currentResult"), 10)));
    }

    private Object join(Backend.Req q) {
        String userId = q.p("userId");
        Map<String, Object> c = find(communities, "id", q.p("communityId"));
        if (b.user(userId) == null || c == null) {
            return b("1", "用户或社区不存在", null);
        }
        if (membership(userId, s(c, "id")) != null) {
            return b("1", "您已加入该社区", null);
        }
        members.add(m("user_id", userId, "community_id", s(c, "id"), "status", "3", "create_time", Backend.now()));
        message(userId, "", 3, "", "", "您已加入" + s(c, "name"), s(c, "name"));
        return b("0", "加入成功", null);
    }

    private Object exit(Backend.Req q) {
        Map<String, Object> mine = membership(q.p("userId"), q.p("communityId"));
        if (mine == null) {
            return b("1", "您未加入该社区", null);
        }
        members.remove(mine);
        return b("0", "已退出社区", null);
    }

    private Object open(Backend.Req q) {
        Map<String, Object> u = b.user(q.p("userId"));
        if (u == null) {
            return b("1", "用户不存在", null);
        }
        u.put("ISCOMMUNITY", "1");
        return b("0", "开通成功", null);
    }

    private Object applyAdmin(Backend.Req q) {
        Map<String, Object> mine = membership(q.p("userId"), q.p("communityId"));
        if (mine == null) {
            return b("1", "请先加入该社区", null);
        }
        if (q.p("name").trim().isEmpty() || urls(q.p("imgs")).isEmpty()) {
            return b("1", "请填写姓名并上传证件照片", null);
        }
        mine.put("status", "0");
        mine.put("name", q.p("name").trim());
        mine.put("imgs", urls(q.p("imgs")));
        return b("0", "申请已提交，请等待审核", null);
    }

    private Object tagList(Backend.Req q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : tags) {
            if (q.p("tagLevel").isEmpty() || q.p("tagLevel").equals(s(t, "level"))) {
                out.add(m("id", s(t, "id"), "name", s(t, "name"), "level", Json.i(t.get("level"), 0), "weight", Json.i(t.get("weight"), 0)));
            }
        }
        out.sort((x, y) -> Json.i(x.get("weight"), 0) - Json.i(y.get("weight"), 0));
        return b("0", "", out);
    }

    // ---- dynamics ----

    private Set<String> praised(String target) {
        return praises.computeIfAbsent(target, k -> new HashSet<>());
    }

    private String tagNames(String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            Map<String, Object> t = find(tags, "id", id.trim());
            if (t != null) {
                names.add(s(t, "name"));
            }
        }
        return String.join(",", names);
    }

    private int commentCount(String dynamicId) {
        int n = 0;
        for (Map<String, Object> c : comments) {
            if (dynamicId.equals(s(c, "dynamic_id"))) {
                n++;
            }
        }
        return n;
    }

    /** A post as DynamicListBean.DataBean (counts as text) for the viewing user. */
    private Map<String, Object> view(Map<String, Object> d, String viewer) {
        Map<String, Object> author = b.user(s(d, "user_id"));
        Map<String, Object> c = find(communities, "id", s(d, "community_id"));
        Set<String> likes = praised("d" + s(d, "id"));
        return m("id", s(d, "id"), "content", s(d, "content"), "content_title", s(d, "content_title"),
                "user_id", s(d, "user_id"), "user_name", b.userName(author), "user_img", b.userImg(author),
                "community_name", c == null ? "" : s(c, "name"), "tag_ids", s(d, "tag_ids"), "tag_names", tagNames(s(d, "tag_ids")),
                "imgs", imgs(s(d, "imgs")), "is_top", "1".equals(s(d, "is_top")) ? "1" : "0",
                "praise_count", String.valueOf(likes.size()), "comment_count", String.valueOf(commentCount(s(d, "id"))),
                "is_praise", likes.contains(viewer) ? "1" : "0", "create_time", s(d, "create_time"),
                "weight", Json.i(d.get("weight"), 0), "transpond_count", Json.i(d.get("transpond_count"), 0));
    }

    private List<Map<String, Object>> newestFirst(List<Map<String, Object>> list) {
        list.sort((x, y) -> {
            int top = s(y, "is_top").compareTo(s(x, "is_top"));
            return top != 0 ? top : s(y, "create_time").compareTo(s(x, "create_time"));
        });
        return list;
    }

    private Object addDynamic(Backend.Req q) {
        String userId = q.p("userId");
        if (b.user(userId) == null) {
            return b("1", "用户不存在", null);
        }
        if (q.p("content").trim().isEmpty() && q.p("contentTitle").trim().isEmpty() && q.p("imgs").trim().isEmpty()) {
            return b("1", "请填写动态内容", null);
        }
        dynamics.add(m("id", b.id(), "user_id", userId, "community_id", q.p("communityId"), "content", q.p("content"),
                "content_title", q.p("contentTitle"), "tag_ids", q.p("tagId"), "imgs", q.p("imgs"),
                "is_top", q.p("isTop"), "latitude", q.p("latitude"), "longitude", q.p("longitude"),
                "weight", 0, "transpond_count", 0, "create_time", Backend.now()));
        return b("0", "发布成功", null);
    }

    private Object dynamicList(Backend.Req q) {
        List<Map<String, Object>> list = new ArrayList<>();
        String tag = q.p("tagId");
        String word = q.p("content");
        for (Map<String, Object> d : dynamics) {
            boolean tagOk = tag.isEmpty() || ("," + s(d, "tag_ids").replace(" ", "") + ",").contains("," + tag + ",");
            boolean wordOk = word.isEmpty() || s(d, "content").contains(word) || s(d, "content_title").contains(word);
            if (tagOk && wordOk) {
                list.add(d);
            }
        }
        return b("0", "", views(newestFirst(list), q));
    }

    private List<Map<String, Object>> views(List<Map<String, Object>> list, Backend.Req q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : Backend.page(list, q.p("currentResult"), pageSize(q))) {
            out.add(view(d, q.p("userId")));
        }
        return out;
    }

    private Object dynamicListByUser(Backend.Req q) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> d : dynamics) {
            if (q.p("userId").equals(s(d, "user_id"))) {
                list.add(d);
            }
        }
        return b("0", "", views(newestFirst(list), q));
    }

    private Object deleteDynamic(Backend.Req q) {
        Map<String, Object> d = find(dynamics, "id", q.p("id"));
        if (d == null) {
            return b("1", "动态不存在", null);
        }
        if (!q.p("userId").equals(s(d, "user_id"))) {
            return b("1", "只能删除自己的动态", null);
        }
        dynamics.remove(d);
        comments.removeIf(c -> s(d, "id").equals(s(c, "dynamic_id")));
        return b("0", "删除成功", null);
    }

    private String rootOf(Map<String, Object> c) {
        Map<String, Object> cur = c;
        for (int i = 0; i < 100 && !s(cur, "p_comment_id").isEmpty(); i++) {
            Map<String, Object> parent = find(comments, "id", s(cur, "p_comment_id"));
            if (parent == null) {
                break;
            }
            cur = parent;
        }
        return s(cur, "id");
    }

    /** A post with its comments as DynamicDetailsBean_one.DataBean. */
    private Object details(Backend.Req q) {
        Map<String, Object> d = find(dynamics, "id", q.p("id", "dynamicId", "dynamic_id"));
        if (d == null) {
            return b("1", "动态不存在或已删除", null);
        }
        String viewer = q.p("userId");
        Map<String, Object> v = view(d, viewer);
        v.put("praise_count", praised("d" + s(d, "id")).size());
        v.put("comment_count", commentCount(s(d, "id")));
        v.put("is_top", Json.i(v.get("is_top"), 0));
        v.put("is_praise_dynamic", v.remove("is_praise"));
        Map<String, List<Map<String, Object>>> replies = new LinkedHashMap<>();
        List<Map<String, Object>> top = new ArrayList<>();
        for (Map<String, Object> c : comments) {
            if (!s(d, "id").equals(s(c, "dynamic_id"))) {
                continue;
            }
            Map<String, Object> author = b.user(s(c, "user_id"));
            Set<String> likes = praised("c" + s(c, "id"));
            Map<String, Object> cv = m("id", s(c, "id"), "comment", s(c, "comment"), "create_time", s(c, "create_time"),
                    "user_name", b.userName(author), "user_img", b.userImg(author), "praise_count", likes.size());
            if (s(c, "p_comment_id").isEmpty()) {
                cv.put("is_praise_comment", likes.contains(viewer) ? "1" : "0");
                cv.put("dynamic_id", s(d, "id"));
                cv.put("comments", replies.computeIfAbsent(s(c, "id"), k -> new ArrayList<>()));
                top.add(cv);
            } else {
                cv.put("p_comment_id", s(c, "p_comment_id"));
                replies.computeIfAbsent(rootOf(c), k -> new ArrayList<>()).add(cv);
            }
        }
        v.put("comments", top);
        return b("0", "", v);
    }

    private Object addComment(Backend.Req q) {
        String userId = q.p("userId");
        Map<String, Object> d = find(dynamics, "id", q.p("dynamicId", "dynamic_id", "id"));
        String text = q.p("comment", "content");
        if (b.user(userId) == null || d == null) {
            return b("1", "动态不存在或已删除", null);
        }
        if (text.trim().isEmpty()) {
            return b("1", "请输入评论内容", null);
        }
        String parentId = q.p("pCommentId", "p_comment_id", "commentId");
        Map<String, Object> parent = find(comments, "id", parentId);
        Map<String, Object> c = m("id", b.id(), "dynamic_id", s(d, "id"), "user_id", userId, "comment", text,
                "p_comment_id", parent == null ? "" : s(parent, "id"), "create_time", Backend.now());
        comments.add(c);
        String to = parent == null ? s(d, "user_id") : s(parent, "user_id");
        message(to, userId, 2, s(d, "id"), s(c, "id"), text, null);
        return b("0", "评论成功", m("id", s(c, "id"), "comment_count", commentCount(s(d, "id"))));
    }

    /** Like or unlike a comment (commentId) or a post (dynamicId). */
    private Object praise(Backend.Req q) {
        String userId = q.p("userId");
        if (b.user(userId) == null) {
            return b("1", "用户不存在", null);
        }
        Map<String, Object> c = find(comments, "id", q.p("commentId", "comment_id"));
        Map<String, Object> d = c != null ? find(dynamics, "id", s(c, "dynamic_id")) : find(dynamics, "id", q.p("dynamicId", "dynamic_id", "id"));
        if (d == null) {
            return b("1", "动态不存在或已删除", null);
        }
        Set<String> likes = praised(c != null ? "c" + s(c, "id") : "d" + s(d, "id"));
        boolean on = likes.add(userId);
        if (!on) {
            likes.remove(userId);
        } else {
            message(s(c != null ? c : d, "user_id"), userId, 1, s(d, "id"), c == null ? "" : s(c, "id"),
                    c != null ? "赞了你的评论" : "赞了你的动态", null);
        }
        return b("0", on ? "点赞成功" : "已取消点赞", m("praise_count", likes.size(), "is_praise", on ? "1" : "0"));
    }

    // ---- messages ----

    private void message(String to, String from, int type, String dynamicId, String commentId, String remark, String sender) {
        if (to.isEmpty() || to.equals(from)) {
            return;
        }
        String now = Backend.now();
        messages.add(m("id", b.id(), "user_id", to, "from_user_id", from, "type", type, "dynamic_id", dynamicId,
                "comment_id", commentId, "remark", remark, "sender", sender, "is_read", 0, "is_delete", 0,
                "create_time", now, "update_time", now));
    }

    private Map<String, Object> messageView(Map<String, Object> x) {
        Map<String, Object> v = new LinkedHashMap<>(x);
        Map<String, Object> from = b.user(s(x, "from_user_id"));
        Map<String, Object> d = find(dynamics, "id", s(x, "dynamic_id"));
        v.remove("sender");
        v.put("user_name", from == null ? s(x, "sender") : b.userName(from));
        v.put("user_img", b.userImg(from));
        v.put("imgs", d == null ? "" : imgs(s(d, "imgs")));
        return v;
    }

    private List<Map<String, Object>> messagesOf(String userId, String dynamicId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : messages) {
            if (userId.equals(s(x, "user_id")) && Json.i(x.get("is_delete"), 0) == 0
                    && (dynamicId.isEmpty() || dynamicId.equals(s(x, "dynamic_id")))) {
                out.add(0, x);
            }
        }
        return out;
    }

    private Object messageList(Backend.Req q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : Backend.page(messagesOf(q.p("userId"), ""), q.p("currentResult"), pageSize(q))) {
            out.add(messageView(x));
        }
        return b("0", "", out);
    }

    /** One message (id) of the user, or the user's messages about a post (dynamicId), marked read. */
    private Object dynamicMessage(Backend.Req q) {
        Map<String, Object> one = find(messages, "id", q.p("id"));
        if (one != null && q.p("userId").equals(s(one, "user_id"))) {
            one.put("is_read", 1);
            one.put("update_time", Backend.now());
            return b("0", "", messageView(one));
        }
        if (q.p("dynamicId", "dynamic_id").isEmpty()) {
            return b("1", "消息不存在", null);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : messagesOf(q.p("userId"), q.p("dynamicId", "dynamic_id"))) {
            x.put("is_read", 1);
            out.add(messageView(x));
        }
        return b("0", "", out);
    }

    private Object messageCount(Backend.Req q) {
        int unread = 0;
        String img = "";
        for (Map<String, Object> x : messagesOf(q.p("userId"), "")) {
            if (Json.i(x.get("is_read"), 0) == 0) {
                if (unread++ == 0) {
                    img = b.userImg(b.user(s(x, "from_user_id")));
                }
            }
        }
        return m("status", 0, "message", "", "data", m("messageCount", unread, "messageCountTitleImg", img));
    }

    private Object readMessage(Backend.Req q) {
        for (Map<String, Object> x : messagesOf(q.p("userId"), "")) {
            x.put("is_read", 1);
            x.put("update_time", Backend.now());
        }
        return b("0", "", null);
    }

    private Object deleteMessage(Backend.Req q) {
        for (Map<String, Object> x : messagesOf(q.p("userId"), "")) {
            x.put("is_delete", 1);
        }
        return b("0", "已清空消息", null);
    }

    // ---- files ----

    private Object fileSave(Backend.Req q) {
        Backend.Part f = q.file();
        if (f == null || f.bytes.length == 0) {
            return b("1", "请选择文件", null);
        }
        String key = "uploadFiles/file/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/"
                + System.currentTimeMillis() + "_" + f.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        b.cloud.put(key, f.bytes, f.type);
        return b("0", "上传成功", m("url", b.abs(key)));
    }
}
