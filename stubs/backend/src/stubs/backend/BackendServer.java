// Stand-in for the app's backend: REST server (ApiResponse envelope), upload and file host, the image-to-anime API and the messages screen's websocket.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * In-memory stand-in for every REST endpoint the app calls, plus its upload host and the outside anime API.
 *
 * <ul>
 * <li>REST: paths {@code /api/v1/client/...}; answers {@code {code,message,success,result,error}} with HTTP 200.
 *     A business error is HTTP 200 with {@code success=false, error{code,message}} (the client's ApiException).</li>
 * <li>Auth: header {@code Authorization: <token>} (the raw token from login; "Bearer " is tolerated). Routes that need
 *     a user answer HTTP 403 when the token is missing, empty, unknown or of a cancelled account. Open routes (login,
 *     on/off switches, agreements, topics, feeds, comments list, profiles, search, games, gift lists, groups list,
 *     turntable lists and draws, questions) use a valid token for isLike/isAttention and ignore any other.</li>
 * <li>Pages: {@code page} is 1-based; {@code Page{content,totalPages,totalElements,number (the page asked),size}}.</li>
 * <li>Upload: {@code POST /upload?type=<n>&name=<file name>} with the file's raw bytes as the body (any Content-Type,
 *     no auth) answers the envelope with {@code result} = the file's absolute URL
 *     {@code <baseUrl>files/up/<type>/<id>-<name>}; {@code GET} (or HEAD, with Range) on it serves the bytes.</li>
 * <li>Operator files: data paths {@code /files/...} become {@code <baseUrl>files/...}; a .png/.jpg/.apk/.wav under
 *     {@code /files/} that nobody uploaded is generated on first request (small image, 65 KB APK zip, one-second tone); APKs are sent at 32 KB/s.</li>
 * <li>Anime (the outside image-to-anime API, same host): {@code GET|POST /oauth/2.0/token?grant_type=client_credentials
 *     &client_id=..&client_secret=..} (a pair from the data's animeClients) → {@code {access_token,expires_in,...}}; {@code POST
 *     /rest/2.0/image-process/v1/selfie_anime?access_token=..} with a form body {@code image=<base64>} (or
 *     {@code url=<a file URL of this server>}) → {@code {log_id,image}}: the picture posterized with dark outlines,
 *     as base64 JPEG. Errors answer {@code {error_code,error_msg}} like the real API.</li>
 * <li>Websocket (the messages screen) on any path, and IM groups kept in step with the REST groups: see {@link ChatBridge}.</li>
 * </ul>
 */
public final class BackendServer {
    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Router router = new Router();
    private final String baseUrl;
    private final Store store;

    private BackendServer(int port) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        store = new Store(baseUrl, gson);
        SocialRoutes.register(router, store);
        ToolRoutes.register(router, store);
        ChatBridge.register(store);
    }

    /** Starts a server on 127.0.0.1 ({@code port} 0 = any free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() { return baseUrl; }

    /** The server's state (lock it while reading from another thread). */
    public Store store() { return store; }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(s::shutdown));
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    private MockResponse handle(RecordedRequest r) {
        try {
            // MockWebServer keeps every request for takeRequest(); nothing here reads them, so drop them.
            while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) { }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if ("websocket".equalsIgnoreCase(r.getHeader("Upgrade"))) return new MockResponse().withWebSocketUpgrade(new ChatBridge());
        HttpUrl url = r.getRequestUrl();
        String method = r.getMethod(), path = url == null ? "/" : url.encodedPath();
        try {
            synchronized (store) {
                if (path.startsWith("/files/") && (method.equals("GET") || method.equals("HEAD"))) return file(r, path);
                if (path.equals("/upload") && method.equals("POST")) return upload(r, url);
                if (path.equals("/oauth/2.0/token")) return animeToken(r, url);
                if (path.equals("/rest/2.0/image-process/v1/selfie_anime")) return anime(r, url);
                Router.Match m = router.find(method, path);
                if (m == null) return json(404, error("404", "接口不存在: " + method + " " + path));
                Store.User user = store.userByToken(r.getHeader("Authorization"));
                if (m.route().needsUser() && user == null) return json(403, error("403", "登录已失效，请重新登录"));
                String body = r.getBodySize() > 0 ? r.getBody().readUtf8() : null;
                Object result = m.route().handler().handle(new Router.Call(m.params(), url, body, user, gson));
                Map<String, Object> env = new LinkedHashMap<>();
                env.put("code", "200");
                env.put("message", "success");
                env.put("success", true);
                env.put("result", result);
                return json(200, env);
            }
        } catch (Router.Fail f) {
            return json("403".equals(f.code) ? 403 : 200, error(f.code, f.getMessage()));
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            return json(200, error("400", "请求格式错误"));
        } catch (RuntimeException e) {
            return json(500, error("500", "服务器内部错误: " + e));
        }
    }

    private MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    private static Map<String, Object> error(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("success", false);
        m.put("error", Map.of("code", code, "message", message));
        return m;
    }

    // ---- uploads and files ----
    private MockResponse upload(RecordedRequest r, HttpUrl url) {
        byte[] bytes = r.getBody().readByteArray();
        if (bytes.length == 0) return json(200, error("400", "文件内容为空"));
        String type = url.queryParameter("type"), name = url.queryParameter("name");
        type = type == null || !type.matches("\\w{1,20}") ? "0" : type;
        name = name == null ? "file" : name.replaceAll(".*[/\\\\]", "").replaceAll("[^\\w.\\-]", "_");
        String rel = "up/" + type + "/" + store.id("file") + "-" + name;
        String contentType = r.getHeader("Content-Type");
        store.files.put(rel, new AbstractMap.SimpleEntry<>(bytes, contentType != null ? contentType : contentType(name)));
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", "200");
        env.put("message", "success");
        env.put("success", true);
        env.put("result", baseUrl + "files/" + rel);
        return json(200, env);
    }

    private MockResponse file(RecordedRequest r, String encodedPath) {
        String rel = URLDecoder.decode(encodedPath.substring("/files/".length()).replace("+", "%2B"), StandardCharsets.UTF_8);
        Map.Entry<byte[], String> f = store.files.get(rel);
        if (f == null && !rel.startsWith("up/") && !rel.contains("..")) {
            byte[] made = generate(rel);
            if (made != null) store.files.put(rel, f = new AbstractMap.SimpleEntry<>(made, contentType(rel)));
        }
        if (f == null) return new MockResponse().setResponseCode(404);
        byte[] b = f.getKey();
        int from = 0, to = b.length - 1, status = 200;
        String range = r.getHeader("Range");
        if (range != null && range.matches("bytes=\\d*-\\d*") && !range.equals("bytes=-")) {
            String[] p = range.substring(6).split("-", -1);
            if (p[0].isEmpty()) from = Math.max(0, b.length - Integer.parseInt(p[1]));
            else {
                from = Integer.parseInt(p[0]);
                if (!p[1].isEmpty()) to = Math.min(to, Integer.parseInt(p[1]));
            }
            if (from > to) return new MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */" + b.length);
            status = 206;
        }
        MockResponse resp = new MockResponse().setResponseCode(status).setHeader("Content-Type", f.getValue())
                .setHeader("Accept-Ranges", "bytes").setHeader("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(b)) + "\"");
        if (status == 206) resp.setHeader("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
        if (r.getMethod().equals("HEAD")) return resp.setHeader("Content-Length", to - from + 1);
        // APKs come at a file host's pace (32 KB/s), so a download runs long enough to be seen and paused.
        if (rel.endsWith(".apk")) resp.throttleBody(16 * 1024, 500, TimeUnit.MILLISECONDS);
        return resp.setBody(new Buffer().write(b, from, to - from + 1));
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".apk") ? "application/vnd.android.package-archive" : n.endsWith(".wav") ? "audio/wav"
                : n.endsWith(".mp3") ? "audio/mpeg" : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }

    /** Operator files named in the data: a small image coloured after its name, an APK-shaped zip, or a tone. */
    private static byte[] generate(String rel) {
        String n = rel.toLowerCase();
        int h = rel.hashCode();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (n.endsWith(".png") || n.endsWith(".jpg") || n.endsWith(".jpeg")) {
                BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
                int bg = 0xA0A0A0 | (h & 0x5F5F5F), fg = h >>> 8 & 0x6F6F6F;
                for (int y = 0; y < 96; y++)
                    for (int x = 0; x < 96; x++) img.setRGB(x, y, (x - 48) * (x - 48) + (y - 48) * (y - 48) < 900 ? fg : bg);
                ImageIO.write(img, n.endsWith(".png") ? "png" : "jpg", out);
            } else if (n.endsWith(".apk")) {
                try (ZipOutputStream zip = new ZipOutputStream(out)) {
                    zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                    zip.write(("<manifest package=\"stand.in." + Integer.toHexString(h) + "\"/>").getBytes(StandardCharsets.UTF_8));
                    zip.putNextEntry(new ZipEntry("assets/about.txt"));
                    zip.write(("Generated by the backend stand-in for " + rel).getBytes(StandardCharsets.UTF_8));
                    byte[] dex = new byte[64 * 1024]; // an app's code, as large as a small game's
                    new java.util.Random(h).nextBytes(dex);
                    zip.putNextEntry(new ZipEntry("classes.dex"));
                    zip.write(dex);
                }
            } else if (n.endsWith(".wav")) {
                int rate = 8000, len = rate;
                java.nio.ByteBuffer w = java.nio.ByteBuffer.allocate(44 + len).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                w.put("RIFF".getBytes()).putInt(36 + len).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                        .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(len);
                double freq = 220 + (h & 0x1ff);
                for (int i = 0; i < len; i++) w.put((byte) (128 + 60 * Math.sin(2 * Math.PI * freq * i / rate)));
                return w.array();
            } else {
                return null;
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- the outside image-to-anime API ----
    private MockResponse animeToken(RecordedRequest r, HttpUrl url) {
        Map<String, String> p = params(r, url);
        if (!"client_credentials".equals(p.get("grant_type")))
            return raw(400, Map.of("error", "unsupported_grant_type", "error_description", "The authorization grant type is not supported"));
        if (isBlank(p.get("client_id")) || !Objects.equals(store.data.animeClients.get(p.get("client_id")), p.get("client_secret")))
            return raw(401, Map.of("error", "invalid_client", "error_description", "Client authentication failed"));
        String token = "24." + store.token() + ".2592000." + System.currentTimeMillis() / 1000;
        store.animeTokens.add(token);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("refresh_token", "25." + store.token());
        m.put("expires_in", 2592000);
        m.put("scope", "public vis-faceverify_faceverify brain_all_scope");
        m.put("session_key", store.token());
        m.put("access_token", token);
        m.put("session_secret", store.token());
        return raw(200, m);
    }

    private MockResponse anime(RecordedRequest r, HttpUrl url) {
        Map<String, String> p = params(r, url);
        if (!store.animeTokens.contains(p.get("access_token")))
            return raw(200, Map.of("error_code", 110, "error_msg", "Access token invalid or no longer valid"));
        byte[] in = null;
        try {
            if (!isBlank(p.get("image"))) in = Base64.getMimeDecoder().decode(p.get("image").replaceFirst("^data:[^,]*,", "").replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            in = null;
        }
        String src = p.get("url");
        if (in == null && src != null && src.startsWith(baseUrl + "files/")) {
            Map.Entry<byte[], String> f = store.files.get(URLDecoder.decode(src.substring(baseUrl.length() + 6), StandardCharsets.UTF_8));
            in = f == null ? null : f.getKey();
        }
        if (in == null) return raw(200, Map.of("error_code", 222202, "error_msg", "pic not has face or image is empty"));
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(in));
            if (img == null) return raw(200, Map.of("error_code", 216201, "error_msg", "image format error"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(cartoon(img), "jpg", out);
            return raw(200, Map.of("log_id", Math.abs(store.random.nextLong()), "image", Base64.getEncoder().encodeToString(out.toByteArray())));
        } catch (IOException e) {
            return raw(200, Map.of("error_code", 216201, "error_msg", "image format error"));
        }
    }

    /** Posterizes each channel to four levels and draws dark outlines where the brightness changes sharply. */
    static BufferedImage cartoon(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] lum = new int[w * h];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int c = src.getRGB(x, y);
                lum[y * w + x] = (299 * (c >> 16 & 0xff) + 587 * (c >> 8 & 0xff) + 114 * (c & 0xff)) / 1000;
            }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int gx = lum[y * w + Math.min(w - 1, x + 1)] - lum[y * w + Math.max(0, x - 1)];
                int gy = lum[Math.min(h - 1, y + 1) * w + x] - lum[Math.max(0, y - 1) * w + x];
                if (Math.abs(gx) + Math.abs(gy) > 60) {
                    out.setRGB(x, y, 0x202020);
                    continue;
                }
                int c = src.getRGB(x, y), rgb = 0;
                for (int shift = 16; shift >= 0; shift -= 8) rgb = rgb << 8 | Math.min(255, (c >> shift & 0xff) / 64 * 64 + 40);
                out.setRGB(x, y, rgb);
            }
        return out;
    }

    /** Query parameters merged with a form-encoded (or JSON object) body. */
    private Map<String, String> params(RecordedRequest r, HttpUrl url) {
        Map<String, String> p = new HashMap<>();
        String body = r.getBodySize() > 0 ? r.getBody().readUtf8() : "";
        if (body.trim().startsWith("{")) {
            gson.fromJson(body, com.google.gson.JsonObject.class).entrySet()
                    .forEach(e -> { if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString()); });
        } else if (!body.isBlank()) {
            for (String pair : body.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        for (String n : url.queryParameterNames()) p.putIfAbsent(n, url.queryParameter(n));
        return p;
    }

    private MockResponse raw(int status, Map<String, ?> body) { return json(status, body); }

    private static boolean isBlank(String s) { return s == null || s.isBlank(); }
}
