// Stand-in for the app's backend: the route table and the per-request view of the REST stand-in.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;

/** Maps "METHOD /api/v1/client/a/{x}/b" templates to handlers; each route says whether it needs a logged-in user. */
final class Router {
    static final String BASE = "/api/v1/client/";
    static final boolean USER = true, OPEN = false;

    interface Handler { Object handle(Call c); }

    record Route(String method, Pattern pattern, List<String> names, boolean needsUser, Handler handler) {}

    record Match(Route route, Map<String, String> params) {}

    private final List<Route> routes = new ArrayList<>();

    void get(String path, boolean user, Handler h) { add("GET", path, user, h); }
    void post(String path, boolean user, Handler h) { add("POST", path, user, h); }
    void put(String path, boolean user, Handler h) { add("PUT", path, user, h); }
    void patch(String path, boolean user, Handler h) { add("PATCH", path, user, h); }
    void delete(String path, boolean user, Handler h) { add("DELETE", path, user, h); }

    private void add(String method, String path, boolean user, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(Pattern.quote(BASE) + re + "/?"), names, user, h));
    }

    /** First route (in registration order) whose method and encoded path match; null when none does. */
    Match find(String method, String encodedPath) {
        for (Route r : routes) {
            if (!r.method.equals(method)) continue;
            Matcher m = r.pattern.matcher(encodedPath);
            if (!m.matches()) continue;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < r.names.size(); i++) params.put(r.names.get(i), decode(m.group(i + 1)));
            return new Match(r, params);
        }
        return null;
    }

    /** Percent-decoding of one path segment ('+' stays a plus sign). */
    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** A business error: answered as HTTP 200 with success=false and error{code,message}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        Fail(String code, String message) { super(message); this.code = code; }
    }

    static Fail fail(String message) { return new Fail("400", message); }

    /** One request as the handlers see it: path parameters, query, JSON body and the caller (null when anonymous). */
    static final class Call {
        final Map<String, String> params;
        final HttpUrl url;
        final String body;
        final Store.User user;
        private final Gson gson;

        Call(Map<String, String> params, HttpUrl url, String body, Store.User user, Gson gson) {
            this.params = params; this.url = url; this.body = body; this.user = user; this.gson = gson;
        }

        String path(String name) { return params.get(name); }

        long pathLong(String name) {
            try { return Long.parseLong(params.get(name)); } catch (NumberFormatException e) { throw fail("参数错误: " + name); }
        }

        String query(String name) {
            String v = url.queryParameter(name);
            return v == null || v.isEmpty() ? null : v;
        }

        int queryInt(String name, int def) {
            String v = query(name);
            try { return v == null ? def : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw fail("参数错误: " + name); }
        }

        Long queryLong(String name) {
            String v = query(name);
            try { return v == null ? null : Long.valueOf(v.trim()); } catch (NumberFormatException e) { throw fail("参数错误: " + name); }
        }

        <T> T body(Type type) {
            if (body == null || body.isBlank()) throw fail("请求体不能为空");
            T t = gson.fromJson(body, type);
            if (t == null) throw fail("请求体不能为空");
            return t;
        }

        JsonObject json() {
            JsonElement e = body == null || body.isBlank() ? null : JsonParser.parseString(body);
            if (e == null || !e.isJsonObject()) throw fail("请求体不能为空");
            return e.getAsJsonObject();
        }

        /** The logged-in caller; only reached on USER routes, where the dispatcher already answered 403 for no user. */
        Store.User me() {
            if (user == null) throw new Fail("403", "请先登录");
            return user;
        }
    }

    /** Text field of a JSON object under the first of several spellings, trimmed; null when absent or blank. */
    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull()) {
                String s = e.getAsString().trim();
                if (!s.isEmpty()) return s;
            }
        }
        return null;
    }
}
