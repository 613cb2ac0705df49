// Stand-in for the app's backend: wallet, tipping, turntables, personality test, games, gift packs, cartoons, user games.
package stubs.backend;

import static stubs.backend.Router.OPEN;
import static stubs.backend.Router.USER;
import static stubs.backend.Router.fail;
import static stubs.backend.Router.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import stubs.backend.Store.Game;
import stubs.backend.Store.GiftClaim;
import stubs.backend.Store.GiftPack;
import stubs.backend.Store.Prize;
import stubs.backend.Store.Turntable;
import stubs.backend.Store.User;
import stubs.backend.Store.WalletEntry;
import stubs.backend.Store.Win;

final class ToolRoutes {
    private ToolRoutes() {}

    static final int TASK_REWARDS_PER_DAY = 20;
    static final String[][] DIMENSIONS = {{"E", "I"}, {"S", "N"}, {"T", "F"}, {"J", "P"}};

    static void register(Router r, Store s) {
        // ---- wallet ----
        r.get("walletDetail/count", USER, c -> wallet(s, c.me()));
        r.post("walletDetail/create", USER, c -> {
            JsonObject b = c.json();
            String source = str(b, "source"), type = str(b, "type"), payment = str(b, "paymentType");
            int amount = num(b, "amount"), liveness = num(b, "livenessAmount");
            if (payment != null && !payment.equals("income")) throw fail("不支持的收支类型");
            if (!"sign".equals(source) && !"task".equals(source)) throw fail("不支持的奖励来源");
            if ("gold".equals(type)) liveness = 0;
            else if (!"livenessAndGold".equals(type)) throw fail("不支持的奖励类型");
            if (amount < 0 || liveness < 0 || amount > 1000 || liveness > 100) throw fail("奖励数值不正确");
            Map<String, Object> w = wallet(s, c.me());
            if ("sign".equals(source) && (Boolean) w.get("sign")) throw fail("今天已经签到过了");
            if ("task".equals(source) && (Integer) w.get("goldCount") >= TASK_REWARDS_PER_DAY) throw fail("今日任务奖励已达上限");
            entry(s, c.me().id, amount, liveness, "income", source, type, str(b, "remark"));
            return "奖励已发放";
        });
        r.post("gameDynamicAppreciate/create", USER, c -> {
            JsonObject b = c.json();
            int amount = num(b, "amount");
            if (amount <= 0) throw fail("打赏金额必须大于0");
            JsonElement rel = b.get("relevanceId");
            Store.Dynamic d = rel == null || rel.isJsonNull() ? null : s.dynamics.get(rel.getAsLong());
            if (d == null) throw fail("动态不存在");
            if (gold(s, c.me().id) < amount) throw fail("金币不足");
            entry(s, c.me().id, -amount, 0, "expend", "appreciate", "gold", "打赏动态" + d.id);
            entry(s, d.userId, amount, 0, "income", "appreciate", "gold", "动态" + d.id + "获得打赏");
            d.appreciateCount++;
            d.appreciateAmount += amount;
            return "打赏成功";
        });

        // ---- turntables ----
        r.get("gameTurnplateActivity/page", OPEN, c -> {
            String source = c.query("source");
            Long uid = c.queryLong("userId");
            Long owner = "user".equals(source) ? (uid != null ? uid : c.user == null ? -1L : c.user.id) : null;
            List<Turntable> list = Store.newestFirst(s.turntables.values(), t -> t.createTime).stream()
                    .filter(t -> source == null || source.equals(t.source))
                    .filter(t -> owner == null || owner.equals(t.userId)).collect(Collectors.toList());
            if ("system".equals(source)) list.sort(Comparator.comparing(t -> t.id));
            return Store.page(list, c.queryInt("page", 1), c.queryInt("size", 100));
        });
        r.get("gameTurnplateActivity/find/{id}", OPEN, c -> turntable(s, c));
        r.post("gameTurnplateActivity/create", USER, c -> {
            Turntable t = new Turntable();
            t.id = (int) s.id("turntable");
            t.userId = c.me().id;
            t.source = "user";
            t.createTime = System.currentTimeMillis();
            fillTurntable(s, t, c.json(), null);
            s.turntables.put(t.id, t);
            return t;
        });
        r.patch("gameTurnplateActivity/update/{id}", USER, c -> {
            Turntable t = ownTurntable(s, c);
            fillTurntable(s, t, c.json(), t.prizeVOS);
            return t;
        });
        r.delete("gameTurnplateActivity/delete/{id}", USER, c -> {
            s.turntables.remove(ownTurntable(s, c).id);
            return "删除成功";
        });
        r.get("gameActivityPrizeRelation/extractAwards/{activityId}", OPEN, c -> {
            Turntable t = s.turntables.get((int) c.pathLong("activityId"));
            if (t == null) throw fail("转盘不存在");
            Prize p = draw(s, t.prizeVOS);
            if (c.user != null) {
                Win w = new Win();
                w.id = (int) s.id("win");
                w.userId = c.user.id;
                w.activityId = t.id;
                w.prizeId = p.id;
                w.activityName = t.name;
                w.prizeName = p.name;
                w.createTime = System.currentTimeMillis();
                s.wins.put(w.id, w);
            }
            return Map.of("prizeId", p.id, "name", p.name);
        });
        r.get("gameUserActivityPrizeRelation/page", USER, c -> Store.page(Store.newestFirst(
                s.wins.values().stream().filter(w -> w.userId == c.me().id).collect(Collectors.toList()), w -> w.createTime),
                c.queryInt("page", 1), c.queryInt("size", 20)));
        r.delete("gameUserActivityPrizeRelation/delete/{id}", USER, c -> {
            Win w = s.wins.get((int) c.pathLong("id"));
            if (w == null || w.userId != c.me().id) throw fail("记录不存在");
            s.wins.remove(w.id);
            return "删除成功";
        });

        // ---- personality ----
        r.get("issue/all", OPEN, c -> s.data.questions);
        r.post("issue/submit", USER, c -> {
            List<Map<String, String>> answers = c.body(new TypeToken<List<Map<String, String>>>() {}.getType());
            Map<String, Object> result = score(s, c.me(), answers);
            s.personalityResults.put(c.me().id, result);
            return result;
        });
        r.get("userPersonality/find/my", USER, c -> {
            Map<String, Object> p = s.personalityResults.get(c.me().id);
            if (p == null) throw fail("用户还没有进行测评");
            return p;
        });

        // ---- games ----
        r.get("gameBanner/page", OPEN, c -> Store.page(s.data.banners.stream().filter(b -> s.games.containsKey(b.gameId))
                .map(b -> Map.of("id", b.id, "imagePath", b.imagePath, "detailsVO", s.games.get(b.gameId))).collect(Collectors.toList()),
                c.queryInt("page", 1), c.queryInt("size", 10)));
        r.get("gameDetails/page", OPEN, c -> Store.page(new ArrayList<>(s.games.values()), c.queryInt("page", 1), c.queryInt("size", 10)));
        r.get("gameDetails/hot/page", OPEN, c -> Store.page(s.games.values().stream()
                .sorted(Comparator.comparingInt((Game g) -> g.hotWeight).reversed()).collect(Collectors.toList()),
                c.queryInt("page", 1), c.queryInt("size", 10)));
        r.get("gameDetails/ranking", OPEN, c -> {
            String type = c.query("type");
            long week = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
            Comparator<Game> order = "newGame".equals(type) ? Comparator.comparingLong((Game g) -> g.createTime)
                    : "rise".equals(type) ? Comparator.comparingLong((Game g) -> g.downloads.stream().filter(t -> t >= week).count())
                            .thenComparingInt(g -> g.hotWeight)
                    : Comparator.comparingInt((Game g) -> g.downloadCount);
            return s.games.values().stream().sorted(order.reversed()).limit(Math.max(1, c.queryInt("size", 100))).collect(Collectors.toList());
        });
        r.get("gameDetails/index/page", OPEN, c -> s.data.gameMenus.stream().map(m -> Map.of("id", m.id, "productMenuName", m.productMenuName,
                "gameList", s.games.values().stream().filter(g -> g.menuId == m.id).collect(Collectors.toList()))).collect(Collectors.toList()));
        r.get("gameDetails/find/{id}", OPEN, c -> game(s, c.pathLong("id")));
        r.get("gameDetails/search", OPEN, c -> {
            String k = c.query("keyWord");
            if (k == null) return List.of();
            String key = k.trim().toLowerCase();
            return s.games.values().stream().filter(g -> g.gameName.toLowerCase().contains(key)).collect(Collectors.toList());
        });
        r.patch("gameDetails/download/{id}", OPEN, c -> {
            Game g = game(s, c.pathLong("id"));
            g.downloadCount++;
            g.downloads.add(System.currentTimeMillis());
            return g.downloadCount;
        });
        r.get("gameCommentsGame/page", OPEN, c -> {
            Long gameId = c.queryLong("gameId");
            return Store.page(Store.newestFirst(s.gameComments.values().stream().filter(m -> gameId != null && m.gameId == gameId)
                    .collect(Collectors.toList()), m -> m.createTime), c.queryInt("page", 1), c.queryInt("size", 50));
        });
        r.post("gameCommentsGame/create", USER, c -> {
            JsonObject b = c.json();
            Game g = game(s, num(b, "gameId"));
            int mark = num(b, "mark");
            String content = str(b, "content");
            if (mark < 1 || mark > 5) throw fail("请给游戏打分");
            if (content == null) throw fail("评论内容不能为空");
            if (content.length() > 300) throw fail("评论内容不能超过300字");
            Store.GameComment m = new Store.GameComment();
            m.id = s.id("gameComment");
            m.userId = c.me().id;
            m.gameId = g.id;
            m.mark = mark;
            m.content = content;
            m.nickName = c.me().nickName;
            m.avatarUrl = c.me().avatarUrl;
            m.createTime = System.currentTimeMillis();
            s.gameComments.put(m.id, m);
            List<Integer> marks = s.gameComments.values().stream().filter(x -> x.gameId == g.id).map(x -> x.mark).collect(Collectors.toList());
            g.markCount = marks.size();
            g.mark = Math.round(marks.stream().mapToInt(Integer::intValue).average().orElse(0) * 10) / 10f;
            return m;
        });

        // ---- gift packs ----
        r.get("giftMenu/list", OPEN, c -> s.data.giftMenus);
        r.get("giftInfo/page", OPEN, c -> {
            Long menu = c.queryLong("giftMenuId");
            return Store.page(s.giftPacks.values().stream().filter(p -> menu == null || p.giftMenuId == menu).collect(Collectors.toList()),
                    c.queryInt("page", 1), c.queryInt("size", 20));
        });
        r.get("giftInfo/menu/page", OPEN, c -> {
            List<Map<String, Object>> menus = s.data.giftMenus.stream().map(m -> Map.<String, Object>of("id", m.id, "productMenuName",
                    m.productMenuName, "giftList", s.giftPacks.values().stream().filter(p -> p.giftMenuId == m.id).collect(Collectors.toList())))
                    .collect(Collectors.toList());
            return Store.page(menus, c.queryInt("page", 1), c.queryInt("size", 20)).get("content");
        });
        r.get("giftInfo/giveOut/{id}", USER, c -> claim(s, c.me(), (int) c.pathLong("id"), null));
        r.post("giftInfo/conversion", USER, c -> {
            JsonObject b = c.json();
            return claim(s, c.me(), num(b, "giftId"), str(b, "reserved"));
        });
        r.get("giftInfo/conversion/page", USER, c -> Store.page(Store.newestFirst(s.giftClaims.values().stream()
                .filter(g -> g.userId == c.me().id).collect(Collectors.toList()), g -> g.createTime).stream()
                .map(g -> claimView(s, g)).collect(Collectors.toList()), c.queryInt("page", 1), c.queryInt("size", 20)));

        // ---- cartoons (anime pictures) and the user's games ----
        r.post("cartoon/create", USER, c -> {
            JsonObject b = c.json();
            String icon = str(b, "icon");
            if (icon == null) throw fail("图片地址不能为空");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.id("cartoon"));
            m.put("icon", icon);
            m.put("type", str(b, "type"));
            m.put("createTime", System.currentTimeMillis());
            s.cartoons.computeIfAbsent(c.me().id, k -> new ArrayList<>()).add(0, m);
            return String.valueOf(m.get("id"));
        });
        r.get("cartoon/page", USER, c -> Store.page(s.cartoons.getOrDefault(c.me().id, List.of()), c.queryInt("page", 1), c.queryInt("size", 20)));
        r.post("gameUserGame/create", USER, c -> {
            Map<String, Object> g = c.body(new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
            if (g.get("gameId") == null) throw fail("游戏不能为空");
            List<Map<String, Object>> mine = s.userGames.computeIfAbsent(c.me().id, k -> new ArrayList<>());
            mine.removeIf(x -> String.valueOf(x.get("gameId")).equals(String.valueOf(g.get("gameId"))));
            g.put("createTime", System.currentTimeMillis());
            mine.add(0, g);
            return "ok";
        });
        r.get("gameUserGame/access/page", OPEN, c -> {
            Long uid = c.queryLong("userId");
            return Store.page(uid == null ? List.of() : s.userGames.getOrDefault(uid, List.of()), c.queryInt("page", 1), c.queryInt("size", 100));
        });
    }

    private static int num(JsonObject b, String key) {
        JsonElement e = b.get(key);
        try { return e == null || e.isJsonNull() ? 0 : e.getAsInt(); } catch (RuntimeException x) { throw fail("参数错误: " + key); }
    }

    // ---- wallet helpers ----
    static void entry(Store s, long userId, int amount, int liveness, String payment, String source, String type, String remark) {
        WalletEntry e = new WalletEntry();
        e.id = s.id("wallet");
        e.userId = userId;
        e.amount = amount;
        e.liveness = liveness;
        e.paymentType = payment;
        e.source = source;
        e.type = type;
        e.remark = remark;
        e.time = System.currentTimeMillis();
        s.wallet.add(e);
    }

    static int gold(Store s, long userId) {
        return s.wallet.stream().filter(e -> e.userId == userId).mapToInt(e -> e.amount).sum();
    }

    /** Wallet{gold, goldCount (task rewards today), liveness, livenessCount (liveness earned today), sign (signed in today)}. */
    static Map<String, Object> wallet(Store s, User u) {
        LocalDate today = Store.today();
        List<WalletEntry> mine = s.wallet.stream().filter(e -> e.userId == u.id).collect(Collectors.toList());
        List<WalletEntry> todays = mine.stream().filter(e -> Store.day(e.time).equals(today)).collect(Collectors.toList());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gold", mine.stream().mapToInt(e -> e.amount).sum());
        m.put("goldCount", (int) todays.stream().filter(e -> "task".equals(e.source)).count());
        m.put("liveness", mine.stream().mapToInt(e -> e.liveness).sum());
        m.put("livenessCount", todays.stream().mapToInt(e -> e.liveness).sum());
        m.put("sign", todays.stream().anyMatch(e -> "sign".equals(e.source)));
        return m;
    }

    // ---- turntable helpers ----
    private static Turntable turntable(Store s, Router.Call c) {
        Turntable t = s.turntables.get((int) c.pathLong("id"));
        if (t == null) throw fail("转盘不存在");
        return t;
    }

    private static Turntable ownTurntable(Store s, Router.Call c) {
        Turntable t = turntable(s, c);
        if (!"user".equals(t.source) || t.userId == null || t.userId != c.me().id) throw fail("只能修改自己的转盘");
        return t;
    }

    /** Name and options from TurntableCreateParams{name, prizeDTOS[], source}; an option keeps its id when it names one of {@code old}. */
    private static void fillTurntable(Store s, Turntable t, JsonObject b, List<Prize> old) {
        String name = str(b, "name");
        if (name == null) throw fail("请输入问题！");
        if (name.length() > 30) throw fail("转盘名称不能超过30个字");
        List<Prize> prizes = b.has("prizeDTOS") && b.get("prizeDTOS").isJsonArray()
                ? s.gson.fromJson(b.get("prizeDTOS"), new TypeToken<List<Prize>>() {}.getType()) : List.of();
        if (prizes.size() < 3) throw fail("至少需要3个选项");
        for (Prize p : prizes) {
            if (p.name == null || p.name.isBlank()) throw fail("还有选项内容未填写哦！");
            if (p.name.length() > 15) throw fail("选项内容不能超过15个字");
            if (p.prizeProbability == null || p.prizeProbability <= 0) throw fail("选项概率必须大于0");
            Integer known = p.id != null ? p.id : p.prizeId;
            p.id = old != null && known != null && old.stream().anyMatch(o -> o.id.equals(known)) ? known : null;
            if (p.backgroundColor == null) p.backgroundColor = "#FFB74D";
        }
        t.name = name;
        t.prizeVOS = prizes;
        s.prizeIds(t);
    }

    /** A prize picked at random, each weighted by its prizeProbability (all equal when none is positive). */
    static Prize draw(Store s, List<Prize> prizes) {
        if (prizes.isEmpty()) throw fail("转盘没有选项");
        double total = prizes.stream().mapToDouble(p -> weight(p)).sum();
        double x = s.random.nextDouble() * (total > 0 ? total : prizes.size());
        for (Prize p : prizes) {
            x -= total > 0 ? weight(p) : 1;
            if (x < 0) return p;
        }
        return prizes.get(prizes.size() - 1);
    }

    private static double weight(Prize p) {
        return p.prizeProbability == null || p.prizeProbability < 0 ? 0 : p.prizeProbability;
    }

    // ---- personality ----
    /**
     * Answers are LearnVO{a,b,type}: a and b are the points (0..5) given to options A and B of a question whose type names
     * its dimension ("EI", "SN", "TF", "JP"; option A is the first letter). A dimension's scores are its point sums scaled
     * to 60 (12 questions of 5 points, the app's scale); the type takes the higher letter of each pair, the first on a tie.
     */
    static Map<String, Object> score(Store s, User u, List<Map<String, String>> answers) {
        if (answers.isEmpty()) throw fail("答题数据为空");
        if (answers.stream().noneMatch(a -> a != null && a.get("type") != null
                && List.of("EI", "SN", "TF", "JP").contains(a.get("type").toUpperCase()))) throw fail("答题数据不正确");
        StringBuilder code = new StringBuilder();
        Map<String, Object> m = new LinkedHashMap<>();
        for (String[] dim : DIMENSIONS) {
            String type = dim[0] + dim[1];
            int a = 0, b = 0, n = 0;
            for (Map<String, String> ans : answers) {
                if (ans == null || !type.equalsIgnoreCase(ans.get("type"))) continue;
                int pa = points(ans.get("a")), pb = points(ans.get("b"));
                a += pa;
                b += pb;
                n++;
            }
            int sa = n == 0 ? 0 : Math.round(a * 60f / (5 * n)), sb = n == 0 ? 0 : Math.round(b * 60f / (5 * n));
            m.put(dim[0].toLowerCase() + "score", sa);
            m.put(dim[1].toLowerCase() + "score", sb);
            code.append(sa >= sb ? dim[0] : dim[1]);
        }
        Store.PersonalityType p = s.data.personalities.stream().filter(x -> x.title.equals(code.toString())).findFirst()
                .orElseThrow(() -> fail("没有对应的人格类型: " + code));
        u.personality = p.title;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", s.id("personalityResult"));
        out.put("userId", u.id);
        out.put("personalityId", p.id);
        out.put("personality", p);
        out.put("createTime", System.currentTimeMillis());
        out.putAll(m);
        return out;
    }

    private static int points(String v) {
        try {
            int p = Integer.parseInt(v == null ? "" : v.trim());
            if (p < 0 || p > 5) throw fail("分数必须在0到5之间");
            return p;
        } catch (NumberFormatException e) {
            throw fail("分数必须在0到5之间");
        }
    }

    // ---- games and gifts ----
    private static Game game(Store s, long id) {
        Game g = s.games.get((int) id);
        if (g == null) throw fail("游戏不存在");
        return g;
    }

    /** Gives out one code of a pack: stock left, one per user, the pack's gold paid and its liveness reached. */
    private static Map<String, Object> claim(Store s, User u, int giftId, String reserved) {
        GiftPack p = s.giftPacks.get(giftId);
        if (p == null) throw fail("礼包不存在");
        if (s.giftClaims.values().stream().anyMatch(g -> g.userId == u.id && g.giftId == giftId)) throw fail("您已经领取过该礼包");
        if (p.stock <= 0) throw fail("礼包已经领完了");
        if (p.liveness > (Integer) wallet(s, u).get("liveness")) throw fail("活跃度不足，需要" + p.liveness + "活跃度");
        if (gold(s, u.id) < p.gold) throw fail("金币不足");
        if (p.gold > 0) entry(s, u.id, -p.gold, 0, "expend", "gift", "gold", "兑换礼包" + p.giftName);
        GiftClaim g = new GiftClaim();
        g.id = s.id("giftClaim");
        g.userId = u.id;
        g.giftId = giftId;
        g.reserved = reserved;
        g.createTime = System.currentTimeMillis();
        g.conversionSn = "GC" + DateTimeFormatter.ofPattern("yyyyMMdd").format(Store.today()) + g.id;
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 12; i++) code.append(i > 0 && i % 4 == 0 ? "-" : "").append(alphabet.charAt(s.random.nextInt(alphabet.length())));
        g.giftCode = code.toString();
        s.giftClaims.put(g.id, g);
        p.stock--;
        p.number++;
        return claimView(s, g);
    }

    /** A claim as GiftPackHistory. */
    private static Map<String, Object> claimView(Store s, GiftClaim g) {
        GiftPack p = s.giftPacks.get(g.giftId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("conversionSn", g.conversionSn);
        m.put("giftId", g.giftId);
        m.put("userId", g.userId);
        m.put("reserved", g.reserved);
        m.put("icon", p.icon);
        m.put("giftName", p.giftName);
        m.put("description", p.description);
        m.put("gold", String.valueOf(p.gold));
        m.put("status", g.status);
        m.put("giftCode", g.giftCode);
        m.put("statusDes", g.statusDes);
        m.put("createTime", g.createTime);
        return m;
    }
}
