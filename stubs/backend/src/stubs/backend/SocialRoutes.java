// Stand-in for the app's backend: accounts, profiles, follows, feeds, comments, likes, topics, groups, agreements, switches.
package stubs.backend;

import static stubs.backend.Router.OPEN;
import static stubs.backend.Router.USER;
import static stubs.backend.Router.fail;
import static stubs.backend.Router.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import stubs.backend.Store.Comment;
import stubs.backend.Store.Dynamic;
import stubs.backend.Store.Group;
import stubs.backend.Store.Topic;
import stubs.backend.Store.User;

final class SocialRoutes {
    private SocialRoutes() {}

    static void register(Router r, Store s) {
        // ---- login and accounts ----
        r.post("user/login/code", OPEN, c -> {
            JsonObject b = c.json();
            String phone = str(b, "phone");
            if (phone == null) throw fail("手机号不能为空");
            String key = (phone.matches("1\\d{10}") ? "phone:" : "device:") + phone;
            User u = s.users.get(s.logins.get(key));
            if (u == null) {
                u = s.newUser(null);
                u.logins.add(key);
                if (key.startsWith("phone:")) u.phone = phone;
                s.logins.put(key, u.id);
            }
            if (b.has("loginIdentity") && !b.get("loginIdentity").isJsonNull()) u.loginIdentity = b.get("loginIdentity").getAsInt();
            return loginResp(s, u);
        });
        r.post("user/login/social", OPEN, c -> {
            JsonObject b = c.json();
            String key = socialKey(str(b, "type"), str(b, "openId", "accessToken"));
            User u = s.users.get(s.logins.get(key));
            if (u == null) throw new Router.Fail("USER_NOT_REGISTER", "账号未注册");
            return loginResp(s, u);
        });
        r.post("user/register/social", OPEN, c -> {
            JsonObject b = c.json();
            String key = socialKey(str(b, "type"), str(b, "accessToken", "openId"));
            User u = s.users.get(s.logins.get(key));
            if (u == null) {
                u = s.newUser(null);
                u.logins.add(key);
                u.appPackage = str(b, "pakges", "packages");
                s.logins.put(key, u.id);
            }
            return loginResp(s, u);
        });
        r.post("user/bind/phone", USER, c -> {
            String phone = str(c.json(), "phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
            bind(s, c.me(), "phone:" + phone);
            c.me().phone = phone;
            return s.userView(c.me(), c.me());
        });
        r.post("user/bind/social", USER, c -> {
            JsonObject b = c.json();
            bind(s, c.me(), socialKey(str(b, "type"), str(b, "accessToken", "openId")));
            return s.userView(c.me(), c.me());
        });
        r.get("user/reported", USER, c -> { c.me().reportedAt = System.currentTimeMillis(); return null; });
        r.post("tx/im/signs", USER, c -> {
            String imId = "im_" + c.me().id;
            return Map.of("sign", s.imSign(imId), "userId", imId, "expire", 7 * 24 * 3600);
        });
        r.get("user/login/time", USER, c -> {
            c.me().lastLoginTime = System.currentTimeMillis();
            return Map.of("lastLoginTime", c.me().lastLoginTime);
        });
        r.get("user/seal", USER, c -> {
            User u = c.me();
            u.sealed = true;
            s.tokens.values().removeIf(id -> id == u.id);
            u.logins.forEach(s.logins::remove);
            s.following.remove(u.id);
            s.following.values().forEach(set -> set.remove(u.id));
            List<Long> mine = s.dynamics.values().stream().filter(d -> d.userId == u.id).map(d -> d.id).collect(Collectors.toList());
            mine.forEach(id -> deleteDynamic(s, id));
            return "账号已注销";
        });
        r.put("user/jiguang", USER, c -> { c.me().jiguang = true; return "ok"; });
        r.put("user/{cid}/cid", USER, c -> { c.me().cid = c.path("cid"); return "ok"; });
        r.put("user/{exp}/experienceValue", USER, c -> {
            long exp = c.pathLong("exp");
            if (exp < 1 || exp > 100) throw fail("经验值不正确");
            c.me().experienceValue = (int) Math.min(999, c.me().experienceValue + exp);
            return s.userView(c.me(), c.me());
        });
        r.patch("user/update", USER, c -> s.userView(updateUser(c.me(), c.json()), c.me()));
        r.get("user/find/page", OPEN, c -> {
            List<Map<String, Object>> list = s.users.values().stream()
                    .filter(u -> !u.sealed && u != c.user && u != s.operator)
                    .sorted((a, b) -> Long.compare(b.lastLoginTime, a.lastLoginTime))
                    .map(u -> s.userView(u, c.user)).collect(Collectors.toList());
            return Store.page(list, c.queryInt("page", 1), c.queryInt("size", 10));
        });
        r.get("user/find/{userId}", OPEN, c -> s.userView(s.user(c.pathLong("userId")), c.user));
        r.get("user/search", OPEN, c -> {
            String k = c.query("keyWord");
            if (k == null) return List.of();
            String key = k.trim().toLowerCase();
            return s.users.values().stream()
                    .filter(u -> !u.sealed && (String.valueOf(u.id).equals(key) || (u.nickName != null && u.nickName.toLowerCase().contains(key))))
                    .map(u -> s.userView(u, c.user)).collect(Collectors.toList());
        });

        // ---- follows ----
        r.post("userRelation/attention", USER, c -> {
            User t = followTarget(s, c);
            s.following.computeIfAbsent(c.me().id, k -> new LinkedHashSet<>()).add(t.id);
            return "关注成功";
        });
        r.post("userRelation/relieve", USER, c -> {
            User t = followTarget(s, c);
            s.following.getOrDefault(c.me().id, new LinkedHashSet<>()).remove(t.id);
            return "已取消关注";
        });
        r.get("userRelation/attention/page", USER, c -> {
            List<Long> ids = new ArrayList<>(s.following.getOrDefault(c.me().id, new LinkedHashSet<>()));
            java.util.Collections.reverse(ids);
            List<Map<String, Object>> rows = views(s, ids, c.user);
            rows.forEach(m -> { m.put("followerId", m.get("id")); m.put("followingId", c.me().id); });
            return Store.page(rows, c.queryInt("page", 1), c.queryInt("size", 20));
        });
        r.get("userRelation/fans/page", USER, c -> {
            List<Long> ids = s.following.entrySet().stream().filter(e -> e.getValue().contains(c.me().id))
                    .map(Map.Entry::getKey).collect(Collectors.toList());
            List<Map<String, Object>> rows = views(s, ids, c.user);
            rows.forEach(m -> { m.put("followerId", c.me().id); m.put("followingId", m.get("id")); });
            return Store.page(rows, c.queryInt("page", 1), c.queryInt("size", 20));
        });

        // ---- topics ----
        r.get("gameTopic/list", OPEN, c -> topicViews(s, t -> true));
        r.get("gameTopic/list/all", OPEN, c -> {
            List<Map<String, Object>> all = topicViews(s, t -> true);
            @SuppressWarnings("unchecked") List<Map<String, Object>> content =
                    (List<Map<String, Object>>) Store.page(all, c.queryInt("page", 1), c.queryInt("size", 100)).get("content");
            return content;
        });
        r.get("gameTopic/search/{content}", OPEN, c -> {
            String k = c.path("content").trim().toLowerCase();
            return topicViews(s, t -> !k.isEmpty() && t.content.toLowerCase().contains(k));
        });

        // ---- dynamics ----
        r.get("gameDynamic/access/plaza", OPEN, c -> {
            String source = c.query("dynamicSource");
            String pkg = "Yes".equalsIgnoreCase(c.query("check")) ? c.query("appPackage") : null;
            return feed(s, c, d -> (source == null ? d.dynamicSource == null || d.dynamicSource.isEmpty() : source.equals(d.dynamicSource))
                    && (pkg == null || pkg.equals(d.appPackage)));
        });
        r.get("gameDynamic/access/cityName/{cityName}", OPEN, c -> {
            String city = c.path("cityName");
            return feed(s, c, d -> d.location != null && d.location.contains(city));
        });
        r.get("gameDynamic/access/topic/{topicId}", OPEN, c -> {
            long t = c.pathLong("topicId");
            return feed(s, c, d -> d.topicId != null && d.topicId == t);
        });
        r.get("gameDynamic/access/page/{userId}", OPEN, c -> {
            long u = c.pathLong("userId");
            return feed(s, c, d -> d.userId == u);
        });
        r.post("gameDynamic/create", USER, c -> createDynamic(s, c));
        r.delete("gameDynamic/delete/{id}", USER, c -> {
            Dynamic d = s.dynamics.get(c.pathLong("id"));
            if (d == null) throw fail("动态不存在");
            if (d.userId != c.me().id) throw fail("只能删除自己的动态");
            deleteDynamic(s, d.id);
            return "删除成功";
        });

        // ---- likes and comments ----
        r.post("gameLike/{id}/like/{type}", USER, c -> { likes(s, c).add(c.me().id); return "点赞成功"; });
        r.post("gameLike/remove/{id}/like/{type}", USER, c -> { likes(s, c).remove(c.me().id); return "已取消点赞"; });
        r.post("comments/create", USER, c -> {
            JsonObject b = c.json();
            String content = str(b, "content");
            if (content == null) throw fail("评论内容不能为空");
            if (content.length() > 300) throw fail("评论内容不能超过300字");
            JsonElement target = b.get("targetId");
            if (target == null || target.isJsonNull()) throw fail("评论对象不能为空");
            long targetId = target.getAsLong();
            Comment m = new Comment();
            if ("comments".equals(str(b, "type"))) {
                Comment to = s.comments.get(targetId);
                if (to == null) throw fail("评论不存在");
                m.dynamicId = to.dynamicId;
                m.parentId = to.parentId == 0 ? to.id : to.parentId;
                m.replyToUserId = to.userId;
            } else {
                Dynamic d = s.dynamics.get(targetId);
                if (d == null) throw fail("动态不存在");
                m.dynamicId = d.id;
            }
            m.id = s.id("comment");
            m.userId = c.me().id;
            m.content = content;
            m.createTime = System.currentTimeMillis();
            s.comments.put(m.id, m);
            return String.valueOf(m.id);
        });
        r.get("comments/page", OPEN, c -> {
            Long target = c.queryLong("targetId");
            int page = c.queryInt("page", 1);
            List<Comment> top = Store.newestFirst(s.comments.values().stream()
                    .filter(m -> target != null && m.dynamicId == target && m.parentId == 0).collect(Collectors.toList()), m -> m.createTime);
            List<Map<String, Object>> views = top.stream().map(m -> s.commentView(m, c.user, page)).collect(Collectors.toList());
            return Store.page(views, page, c.queryInt("size", 20));
        });

        // ---- groups ----
        r.get("gameGroup/page", OPEN, c -> {
            Long owner = c.queryLong("ownerAccount");
            List<Map<String, Object>> list = Store.newestFirst(s.groups.values(), g -> g.createTime).stream()
                    .filter(g -> owner == null || g.ownerId == owner).map(s::groupView).collect(Collectors.toList());
            return Store.page(list, c.queryInt("page", 1), c.queryInt("size", 20));
        });
        r.get("gameGroup/find/{id}", OPEN, c -> s.groupView(group(s, c.path("id"))));
        r.post("gameGroup/create_group", USER, c -> {
            JsonObject b = c.json();
            String name = str(b, "Name", "name");
            if (name == null) throw fail("群名称不能为空");
            if (name.length() > 30) throw fail("群名称不能超过30个字");
            Group g = new Group();
            g.id = s.id("group");
            g.groupId = "@TGS#" + g.id + Long.toString(Math.abs(s.random.nextLong()) % 1_000_000_000L, 36).toUpperCase();
            g.name = name;
            g.faceUrl = str(b, "FaceUrl", "faceUrl");
            g.introduction = str(b, "Introduction", "introduction");
            g.ownerId = c.me().id;
            g.createTime = System.currentTimeMillis();
            s.groups.put(g.id, g);
            s.groupListeners.forEach(l -> l.accept("create", g));
            return s.groupView(g);
        });
        r.delete("gameGroup/destroy_group/{id}", USER, c -> {
            Group g = group(s, c.path("id"));
            if (g.ownerId != c.me().id) throw fail("只有群主可以解散该群");
            s.groups.remove(g.id);
            s.groupListeners.forEach(l -> l.accept("destroy", g));
            return "群已解散";
        });

        // ---- misc ----
        r.post("feedback/create", USER, c -> {
            String text = str(c.json(), "issueDescribe");
            if (text == null) throw fail("反馈内容不能为空");
            if (text.length() > 500) throw fail("反馈内容不能超过500字");
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("id", s.id("feedback"));
            f.put("userId", c.me().id);
            f.put("issueDescribe", text);
            f.put("createTime", System.currentTimeMillis());
            s.feedback.add(f);
            return "反馈成功";
        });
        r.get("agreement/list", OPEN, c -> {
            String pkg = c.query("packages");
            Map<String, Map<String, Object>> byType = new LinkedHashMap<>();
            for (Store.Agreement a : s.data.agreements) {
                if (a.packages != null && !a.packages.equals(pkg)) continue;
                if (a.packages == null && byType.containsKey(a.type)) continue;
                byType.put(a.type, Map.of("tpye", a.type, "type", a.type, "content", a.content));
            }
            return new ArrayList<>(byType.values());
        });
        r.get("onoff/packages", OPEN, c -> {
            String pkg = c.query("packegs");
            Map<String, Store.Switch> byType = new LinkedHashMap<>();
            for (Store.Switch w : s.data.switches) {
                if (w.packages != null && !w.packages.equals(pkg)) continue;
                if (w.packages == null && byType.containsKey(w.type)) continue;
                Store.Switch set = new Store.Switch(); // the operator may set a switch at run time: -Dbackend.switch.<type>=ON|OFF
                set.type = w.type;
                set.packages = w.packages;
                set.onOffState = System.getProperty("backend.switch." + w.type, w.onOffState);
                byType.put(w.type, set);
            }
            return new ArrayList<>(byType.values());
        });
    }

    private static Map<String, Object> loginResp(Store s, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("nickName", u.nickName);
        m.put("avatarUrl", u.avatarUrl);
        m.put("token", s.login(u));
        m.put("loginIdentity", u.loginIdentity);
        return m;
    }

    private static String socialKey(String type, String id) {
        if (type == null || id == null) throw fail("第三方账号信息不完整");
        return type.toLowerCase() + ":" + id;
    }

    private static void bind(Store s, User u, String key) {
        Long owner = s.logins.get(key);
        if (owner != null && owner != u.id) throw fail("该账号已绑定其他用户");
        s.logins.put(key, u.id);
        u.logins.add(key);
    }

    /** Applies the editable fields present in a UserInfo body; ids, counts and levels in it are ignored. */
    private static User updateUser(User u, JsonObject b) {
        String nick = str(b, "nickName");
        if (nick != null) {
            if (nick.length() > 20) throw fail("昵称不能超过20个字");
            u.nickName = nick;
        }
        String gender = str(b, "gender");
        if (gender != null) {
            if (!List.of("man", "woman", "none").contains(gender)) throw fail("性别不正确");
            u.gender = gender;
        }
        if (b.has("birthday") && !b.get("birthday").isJsonNull()) {
            long t = b.get("birthday").getAsLong();
            if (t > System.currentTimeMillis()) throw fail("生日不能晚于今天");
            u.birthday = t;
        }
        String v;
        if ((v = str(b, "avatarUrl")) != null) u.avatarUrl = v;
        if ((v = str(b, "bgImage")) != null) u.bgImage = v;
        if ((v = str(b, "city")) != null) u.city = v;
        if ((v = str(b, "address")) != null) u.address = v;
        if ((v = str(b, "email")) != null) u.email = v;
        if ((v = str(b, "signature")) != null) u.signature = v;
        if ((v = str(b, "appPackage")) != null) u.appPackage = v;
        return u;
    }

    private static User followTarget(Store s, Router.Call c) {
        JsonObject b = c.json();
        Long a = b.has("followerId") && !b.get("followerId").isJsonNull() ? b.get("followerId").getAsLong() : null;
        Long z = b.has("followingId") && !b.get("followingId").isJsonNull() ? b.get("followingId").getAsLong() : null;
        // The app sends the target in followerId and itself in followingId; either order is accepted.
        Long target = a != null && a != c.me().id ? a : z;
        if (target == null || target == c.me().id) throw fail("不能关注自己");
        return s.user(target);
    }

    private static List<Map<String, Object>> views(Store s, List<Long> ids, User viewer) {
        return ids.stream().map(s.users::get).filter(u -> u != null && !u.sealed).map(u -> s.userView(u, viewer)).collect(Collectors.toList());
    }

    private static List<Map<String, Object>> topicViews(Store s, Predicate<Topic> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Topic t : s.topics.values()) {
            if (!p.test(t)) continue;
            t.number = (int) s.dynamics.values().stream().filter(d -> d.topicId != null && d.topicId == t.id).count();
            out.add(Map.of("id", t.id, "content", t.content, "number", t.number, "createTime", t.createTime));
        }
        return out;
    }

    private static Map<String, Object> feed(Store s, Router.Call c, Predicate<Dynamic> p) {
        List<Map<String, Object>> list = Store.newestFirst(s.dynamics.values().stream().filter(p).collect(Collectors.toList()), d -> d.createTime)
                .stream().map(d -> s.dynamicView(d, c.user)).collect(Collectors.toList());
        return Store.page(list, c.queryInt("page", 1), c.queryInt("size", 10));
    }

    private static String createDynamic(Store s, Router.Call c) {
        JsonObject b = c.json();
        Dynamic d = new Dynamic();
        d.content = str(b, "content");
        if (b.has("pathUrl") && b.get("pathUrl").isJsonArray())
            b.getAsJsonArray("pathUrl").forEach(e -> { if (!e.isJsonNull() && !e.getAsString().isBlank()) d.pathUrl.add(e.getAsString()); });
        if (d.content == null && d.pathUrl.isEmpty()) throw fail("还没有填写任何内容哟~");
        if (d.content != null && d.content.length() > 300) throw fail("内容不能超过300字");
        if (d.pathUrl.size() > 9) throw fail("最多上传9张图片");
        String topic = str(b, "topic");
        if (topic != null) {
            Topic t = s.topics.values().stream().filter(x -> x.content.equals(topic) || String.valueOf(x.id).equals(topic)).findFirst()
                    .orElseThrow(() -> fail("话题不存在"));
            d.topicId = t.id;
        }
        if (b.has("turntableId") && !b.get("turntableId").isJsonNull()) {
            int tt = b.get("turntableId").getAsInt();
            if (!s.turntables.containsKey(tt)) throw fail("转盘不存在");
            d.turntableId = tt;
        }
        d.location = str(b, "location");
        d.appPackage = str(b, "appPackage");
        d.dynamicSource = str(b, "dynamicSource");
        d.check = str(b, "check");
        d.id = s.id("dynamic");
        d.userId = c.me().id;
        d.createTime = System.currentTimeMillis();
        s.dynamics.put(d.id, d);
        return String.valueOf(d.id);
    }

    static void deleteDynamic(Store s, long id) {
        s.dynamics.remove(id);
        s.comments.values().removeIf(m -> m.dynamicId == id);
    }

    /** The like set of a dynamic ("dynamic") or a comment ("comments"/"comment"). */
    private static java.util.Set<Long> likes(Store s, Router.Call c) {
        long id = c.pathLong("id");
        String type = c.path("type");
        if (type.startsWith("comment")) {
            Comment m = s.comments.get(id);
            if (m == null) throw fail("评论不存在");
            return m.likes;
        }
        if (!type.equals("dynamic")) throw fail("不支持的点赞类型");
        Dynamic d = s.dynamics.get(id);
        if (d == null) throw fail("动态不存在");
        return d.likes;
    }

    /** A group by its IM group id or its numeric id. */
    private static Group group(Store s, String id) {
        return s.groups.values().stream().filter(g -> g.groupId.equals(id) || String.valueOf(g.id).equals(id)).findFirst()
                .orElseThrow(() -> fail("群不存在"));
    }
}
