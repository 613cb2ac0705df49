// Stand-in for the app's backend: the in-memory state of the REST stand-in, its operator data and the JSON views.
package stubs.backend;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Everything the stand-in knows. All access happens under {@code synchronized (store)} (the dispatcher holds that
 * lock for every request); readers from other threads (tests, the IM stand-in) should do the same.
 */
public final class Store {
    // ---- records kept by the server (public fields: Gson writes several of them as they are) ----
    public static final class User {
        public long id;
        public String phone, nickName, avatarUrl, bgImage, city, address, email, gender = "none", signature,
                isVip = "No", appPackage, personality, cid;
        public Long birthday;
        public Integer loginIdentity;
        public int experienceValue;
        public long createTime, lastLoginTime, reportedAt;
        public boolean jiguang, sealed;
        public final Set<String> logins = new LinkedHashSet<>();
    }

    public static final class Dynamic {
        public long id, userId, createTime;
        public String content, location, appPackage, dynamicSource, check;
        public Integer topicId, turntableId;
        public List<String> pathUrl = new ArrayList<>();
        public int appreciateCount, appreciateAmount;
        public final Set<Long> likes = new LinkedHashSet<>();
    }

    public static final class Comment {
        public long id, dynamicId, userId, parentId, replyToUserId, createTime;
        public String content;
        public final Set<Long> likes = new LinkedHashSet<>();
    }

    public static final class WalletEntry {
        public long id, userId, time;
        public int amount, liveness;
        public String paymentType, source, type, remark;
    }

    public static final class Prize {
        public Integer id, prizeId;
        public String name, backgroundColor;
        public Float prizeProbability;
        public Boolean isEdit = false;
    }

    public static final class Turntable {
        public Integer id;
        public Long userId;
        public String name, source;
        public Long createTime;
        public List<Prize> prizeVOS = new ArrayList<>();
    }

    public static final class Win {
        public int id, activityId, prizeId;
        public long userId, createTime;
        public String activityName, prizeName;
    }

    public static final class Topic {
        public int id;
        public String content;
        public Long userId, createTime;
        public int number;
    }

    public static final class Question {
        public long id;
        public String createTime, title, type;
        public List<Map<String, String>> issueOptionList;
    }

    public static final class PersonalityType {
        public int id;
        public String title, englishDesc, label, synopsis, detailInfo, path;
        public Long createTime;
    }

    public static final class Menu {
        public int id;
        public String productMenuName;
    }

    public static final class Game {
        public int id, menuId, hotWeight, downloadCount, markCount;
        public String gameName, intro, downloadUrl, logoUrl, packageName, apkSize, type, background, description;
        public List<String> introduce = new ArrayList<>();
        public Float mark = 0f;
        public Long createTime;
        public transient List<Long> downloads = new ArrayList<>();
    }

    public static final class GameComment {
        public long id, userId, gameId, createTime;
        public int mark;
        public String content, avatarUrl, nickName;
    }

    public static final class Banner {
        public int id, gameId;
        public String imagePath;
    }

    public static final class GiftPack {
        public int id, giftMenuId, gold, liveness, number, stock;
        public String giftName, icon, description, introduce;
    }

    public static final class GiftClaim {
        public long id, userId, createTime;
        public int giftId;
        public String conversionSn, reserved, giftCode, status = "success", statusDes = "已领取";
    }

    public static final class Group {
        public long id, ownerId, createTime;
        public String groupId, faceUrl, name, introduction, type = "Public";
    }

    public static final class Agreement { public String type, content, packages; }

    public static final class Switch { public String type, onOffState, packages; }

    /** Operator posts for the paradise decks, published under the operator account at start. */
    public static final class Seed { public String dynamicSource, content; public List<String> pathUrl; }

    /** The shape of backend-data.json. */
    static final class Data {
        List<Topic> topics = List.of();
        List<Turntable> turntables = List.of();
        List<Question> questions = List.of();
        List<PersonalityType> personalities = List.of();
        List<Menu> gameMenus = List.of(), giftMenus = List.of();
        List<Game> games = List.of();
        List<Banner> banners = List.of();
        List<GiftPack> giftPacks = List.of();
        List<Agreement> agreements = List.of();
        List<Switch> switches = List.of();
        List<Seed> paradise = List.of();
        /** The apps registered with the outside image-to-anime API: client id → client secret. */
        Map<String, String> animeClients = Map.of();
        String operatorName = "官方";
    }

    // ---- state ----
    public final String baseUrl;
    final Gson gson;
    final SecureRandom random = new SecureRandom();
    private final Map<String, Long> ids = new HashMap<>();
    private final byte[] imSecret = new byte[32];

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Long> tokens = new HashMap<>();
    /** "device:&lt;id&gt;", "phone:&lt;n&gt;", "&lt;type&gt;:&lt;openId&gt;" → user id. */
    public final Map<String, Long> logins = new HashMap<>();
    /** follower id → ids that user follows, in follow order. */
    public final Map<Long, Set<Long>> following = new HashMap<>();
    public final Map<Long, Dynamic> dynamics = new LinkedHashMap<>();
    public final Map<Long, Comment> comments = new LinkedHashMap<>();
    public final List<WalletEntry> wallet = new ArrayList<>();
    public final Map<Integer, Turntable> turntables = new LinkedHashMap<>();
    public final Map<Integer, Win> wins = new LinkedHashMap<>();
    public final Map<Long, Map<String, Object>> personalityResults = new HashMap<>();
    public final Map<Long, GameComment> gameComments = new LinkedHashMap<>();
    public final Map<Long, GiftClaim> giftClaims = new LinkedHashMap<>();
    public final Map<Long, Group> groups = new LinkedHashMap<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    public final Map<Long, List<Map<String, Object>>> cartoons = new HashMap<>();
    public final Map<Long, List<Map<String, Object>>> userGames = new HashMap<>();
    public final Set<String> animeTokens = new LinkedHashSet<>();
    /** Stored files by path under /files/ (uploads and generated operator files): bytes and content type. */
    public final Map<String, Map.Entry<byte[], String>> files = new HashMap<>();
    /** Called with ("create"|"destroy", group) after a group is made or destroyed through the REST API. */
    public final List<BiConsumer<String, Group>> groupListeners = new CopyOnWriteArrayList<>();

    final Data data;
    final Map<Integer, Topic> topics = new LinkedHashMap<>();
    final Map<Integer, Game> games = new LinkedHashMap<>();
    final Map<Integer, GiftPack> giftPacks = new LinkedHashMap<>();
    final User operator;

    Store(String baseUrl, Gson gson) {
        this.baseUrl = baseUrl;
        this.gson = gson;
        random.nextBytes(imSecret);
        InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json");
        if (in == null) throw new IllegalStateException("backend-data.json is not on the classpath (stubs/backend/resources)");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = gson.fromJson(r, Data.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        long now = System.currentTimeMillis();
        data.topics.forEach(t -> { t.createTime = now; topics.put(t.id, t); });
        data.turntables.forEach(t -> { t.source = "system"; t.createTime = now; prizeIds(t); turntables.put(t.id, t); });
        data.personalities.forEach(p -> { p.path = url(p.path); p.createTime = now; });
        for (Game g : data.games) {
            g.downloadUrl = url(g.downloadUrl); g.logoUrl = url(g.logoUrl); g.background = url(g.background);
            g.introduce = g.introduce.stream().map(this::url).collect(Collectors.toList());
            if (g.createTime == null) g.createTime = now;
            g.downloads = new ArrayList<>();
            games.put(g.id, g);
        }
        data.banners.forEach(b -> b.imagePath = url(b.imagePath));
        data.giftPacks.forEach(p -> { p.icon = url(p.icon); giftPacks.put(p.id, p); });
        data.agreements.forEach(a -> a.content = url(a.content));
        operator = newUser(data.operatorName);
        for (Seed s : data.paradise) {
            Dynamic d = new Dynamic();
            d.id = id("dynamic"); d.userId = operator.id; d.createTime = now; d.content = s.content;
            d.dynamicSource = s.dynamicSource; d.check = "No";
            d.pathUrl = s.pathUrl.stream().map(this::url).collect(Collectors.toList());
            dynamics.put(d.id, d);
        }
    }

    /** Next id of one kind; users start at 10001, everything else at 1001 (operator data keeps its small ids). */
    long id(String kind) {
        return ids.merge(kind, 1L, Long::sum) + (kind.equals("user") ? 10000 : 1000);
    }

    /** Operator paths "/files/..." become absolute URLs on this server. */
    String url(String s) {
        return s != null && s.startsWith("/") ? baseUrl + s.substring(1) : s;
    }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static LocalDate today() { return LocalDate.now(ZoneId.systemDefault()); }

    static LocalDate day(long millis) { return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate(); }

    /** Gives every prize an id (kept when it already has one) and mirrors it into prizeId, which the client matches on. */
    void prizeIds(Turntable t) {
        for (Prize p : t.prizeVOS) {
            if (p.id == null) p.id = (int) id("prize");
            p.prizeId = p.id;
            p.isEdit = false;
        }
    }

    // ---- accounts ----
    User newUser(String nickName) {
        User u = new User();
        u.id = id("user");
        u.nickName = nickName != null ? nickName : "用户" + u.id;
        u.avatarUrl = url("/files/static/avatar/ic_avatar_" + (1 + random.nextInt(12)) + ".png");
        u.createTime = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    String login(User u) {
        String t = token();
        tokens.put(t, u.id);
        u.lastLoginTime = System.currentTimeMillis();
        return t;
    }

    /** The live user behind an Authorization value ("Bearer " prefix tolerated); null for none, empty or unknown. */
    public User userByToken(String header) {
        if (header == null) return null;
        String t = header.startsWith("Bearer ") ? header.substring(7).trim() : header.trim();
        Long id = t.isEmpty() ? null : tokens.get(t);
        User u = id == null ? null : users.get(id);
        return u == null || u.sealed ? null : u;
    }

    /** The IM user signature for "im_&lt;userId&gt;": base64url(HMAC-SHA256(server secret, identifier)). */
    public String imSign(String imUserId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(imSecret, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(imUserId.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** For the IM stand-in: whether a signature is the one this server issued to that IM user id. */
    public boolean checkImSign(String imUserId, String sign) {
        return sign != null && sign.equals(imSign(imUserId));
    }

    User user(long id) {
        User u = users.get(id);
        if (u == null || u.sealed) throw Router.fail(u == null ? "用户不存在" : "该用户已注销");
        return u;
    }

    boolean follows(User a, User b) {
        return a != null && following.getOrDefault(a.id, Set.of()).contains(b.id);
    }

    int fans(User u) {
        return (int) following.values().stream().filter(s -> s.contains(u.id)).count();
    }

    // ---- views (field names are those of the app's entity classes) ----
    static String genderName(String g) {
        return "man".equals(g) ? "男" : "woman".equals(g) ? "女" : "未设置";
    }

    static int level(User u) { return Math.min(1000, 1 + u.experienceValue); }

    static String constellation(LocalDate d) {
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        int m = d.getMonthValue();
        return d.getDayOfMonth() < starts[m - 1] ? names[m - 1] : names[m];
    }

    /** A user as UserInfo / FollowUser / FindUser / DynamicUserInfoVo; counts and isAttention are seen by {@code viewer}. */
    Map<String, Object> userView(User u, User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id); // no "userId": the app sets it on its own row only, and tells its own page by it
        m.put("active", !u.sealed); // a live account: the app keeps the answer over its current row
        m.put("nickName", u.nickName);
        m.put("avatarUrl", u.avatarUrl);
        m.put("bgImage", u.bgImage);
        m.put("gender", u.gender);
        m.put("genderName", genderName(u.gender));
        m.put("isVip", u.isVip);
        m.put("level", level(u));
        m.put("experienceValue", u.experienceValue);
        m.put("birthday", u.birthday);
        if (u.birthday != null) {
            LocalDate b = day(u.birthday);
            m.put("age", Math.max(0, b.until(today()).getYears()));
            m.put("yearBirth", String.valueOf(b.getYear()));
            m.put("constellation", constellation(b));
        }
        m.put("city", u.city);
        m.put("signature", u.signature);
        m.put("personality", u.personality);
        m.put("appPackage", u.appPackage);
        m.put("loginIdentity", u.loginIdentity);
        m.put("createTime", u.createTime);
        m.put("fans", fans(u));
        m.put("attention", following.getOrDefault(u.id, Set.of()).size());
        m.put("dynamicNumber", dynamics.values().stream().filter(d -> d.userId == u.id).count());
        m.put("like", dynamics.values().stream().filter(d -> d.userId == u.id).mapToInt(d -> d.likes.size()).sum());
        m.put("isAttention", follows(viewer, u) ? "Yes" : "No");
        m.put("listBadgeVO", List.of());
        if (viewer == u) {
            m.put("phone", u.phone);
            m.put("address", u.address);
            m.put("email", u.email);
            m.put("status", "normal");
        }
        return m;
    }

    PersonalityType personalityOf(User u) {
        return u.personality == null ? null
                : data.personalities.stream().filter(p -> u.personality.equals(p.title)).findFirst().orElse(null);
    }

    /** A feed item as TopicReq. */
    Map<String, Object> dynamicView(Dynamic d, User viewer) {
        User a = users.get(d.userId);
        Topic t = d.topicId == null ? null : topics.get(d.topicId);
        Turntable tt = d.turntableId == null ? null : turntables.get(d.turntableId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("content", d.content);
        m.put("userId", d.userId);
        m.put("avatarUrl", a.avatarUrl);
        m.put("nickName", a.nickName);
        m.put("gender", a.gender);
        m.put("genderName", genderName(a.gender));
        m.put("isVip", a.isVip);
        m.put("pathUrl", d.pathUrl);
        m.put("location", d.location);
        m.put("topic", d.topicId);
        m.put("topicName", t == null ? null : t.content);
        m.put("likeCount", d.likes.size());
        m.put("commentCount", comments.values().stream().filter(c -> c.dynamicId == d.id).count());
        m.put("createTime", d.createTime);
        m.put("isLike", viewer != null && d.likes.contains(viewer.id) ? "Yes" : "No");
        m.put("appPackage", d.appPackage);
        m.put("appreciateCount", d.appreciateCount);
        m.put("appreciateAmount", d.appreciateAmount);
        m.put("personality", personalityOf(a));
        m.put("dynamicSource", d.dynamicSource);
        m.put("userVO", userView(a, viewer));
        m.put("turntableId", tt == null ? null : tt.id);
        m.put("turntableName", tt == null ? null : tt.name);
        return m;
    }

    /** A top-level comment as DynamicCommentListResp (every non-null Kotlin field is present), replies inside. */
    Map<String, Object> commentView(Comment c, User viewer, int page) {
        User a = users.get(c.userId);
        List<Comment> replies = comments.values().stream().filter(r -> r.parentId == c.id).collect(Collectors.toList());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("page", page);
        m.put("isNumType", 0);
        m.put("oneLevelId", 0);
        m.put("userId", c.userId);
        m.put("likeNumTwo", replies.stream().mapToInt(r -> r.likes.size()).sum());
        m.put("commentatorAvatarUrl", nz(a.avatarUrl));
        m.put("commentator", c.userId);
        m.put("commentatorName", nz(a.nickName));
        m.put("nickName", nz(a.nickName));
        m.put("isVip", a.isVip);
        m.put("genderName", genderName(a.gender));
        m.put("postId", c.dynamicId);
        m.put("createTime", c.createTime);
        m.put("voiceDuration", 0);
        m.put("voice", "");
        m.put("likeNum", c.likes.size());
        m.put("twoNum", replies.size());
        m.put("content", c.content);
        m.put("commentsVOS", replies.stream().map(r -> replyView(r, viewer)).collect(Collectors.toList()));
        m.put("like", viewer != null && c.likes.contains(viewer.id));
        return m;
    }

    /** A reply as DynamicCommentListItemResp: commentator* is the replier, target* the user replied to. */
    private Map<String, Object> replyView(Comment r, User viewer) {
        User a = users.get(r.userId), t = users.get(r.replyToUserId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("oneLevelId", r.parentId);
        m.put("userId", r.userId);
        m.put("likeNumTwo", r.likes.size());
        m.put("avatarUrl", nz(a.avatarUrl));
        m.put("nickName", nz(a.nickName));
        m.put("postId", r.dynamicId);
        m.put("createTime", r.createTime);
        m.put("likeNum", r.likes.size());
        m.put("content", r.content);
        m.put("genderName", genderName(a.gender));
        m.put("commentatorAvatarUrl", nz(a.avatarUrl));
        m.put("commentator", r.userId);
        m.put("commentatorName", nz(a.nickName));
        m.put("targetName", t == null ? "" : nz(t.nickName));
        m.put("targetAvatarUrl", t == null ? "" : nz(t.avatarUrl));
        m.put("isVip", a.isVip);
        m.put("like", viewer != null && r.likes.contains(viewer.id));
        return m;
    }

    private static String nz(String s) { return s == null ? "" : s; }

    Map<String, Object> groupView(Group g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("groupId", g.groupId);
        m.put("faceUrl", g.faceUrl);
        m.put("name", g.name);
        m.put("introduction", g.introduction);
        m.put("type", g.type);
        m.put("createTime", g.createTime);
        m.put("ownerAccount", g.ownerId);
        m.put("userVO", userView(users.get(g.ownerId), null));
        return m;
    }

    /** Page{content,totalPages,totalElements,number,size}; {@code page} is 1-based and echoed in number. */
    static Map<String, Object> page(List<?> all, int page, int size) {
        int p = Math.max(1, page), s = size < 1 ? 10 : Math.min(size, 500);
        int from = (int) Math.min((long) (p - 1) * s, all.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", new ArrayList<>(all.subList(from, Math.min(from + s, all.size()))));
        m.put("totalPages", (all.size() + s - 1) / s);
        m.put("totalElements", all.size());
        m.put("number", p);
        m.put("size", s);
        return m;
    }

    static <T> List<T> newestFirst(java.util.Collection<T> items, java.util.function.ToLongFunction<T> time) {
        List<T> l = new ArrayList<>(items);
        java.util.Collections.reverse(l);
        l.sort(Comparator.comparingLong(time).reversed());
        return l;
    }
}
