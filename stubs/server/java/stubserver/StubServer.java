/*
 * Stand-in for the app's HTTP server (the real one can't be had): a small working server on
 * 127.0.0.1 that serves every endpoint the app's Retrofit interfaces in top.selnerio.taolu.network
 * call, the files and web pages its URLs point at, and the statistics collector's /record_template.
 * Data lives in memory (Store), seeded from stubserver/seed.json. Uses only the JDK's
 * com.sun.net.httpserver and gson.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** A reply that is not JSON: a file or a web page. */
    private static final class Raw {
        final int status; final String type; final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One parsed request. */
    private final class Req {
        Matcher path;
        Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        byte[] body;
        String contentType = "";
        Store.User viewer;

        long id(int group) {
            return Long.parseLong(path.group(group));
        }

        Store.User user() {
            if (viewer == null) throw new Store.Fail("请先登录");
            return viewer;
        }

        Long longOf(Map<String, String> map, String key) {
            String v = map.get(key);
            if (v == null || v.isEmpty()) return null;
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                throw new Store.Fail("参数 " + key + " 不是数字");
            }
        }

        Long lastId() {
            return longOf(query, "last_id");
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    private static final class Route {
        final String method; final Pattern pattern; final Function<Req, Object> handler;

        Route(String method, String regex, Function<Req, Object> handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String url;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(url);
        routes();
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Base URL, e.g. "http://127.0.0.1:8080/" (always ending in "/"). */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The verification code sent by the last POST /mobile (also at GET /debug/last_code). */
    public synchronized String lastCode() {
        return store.lastCode;
    }

    /** Every statistic received by POST /record_template, in order (also at GET /debug/records). */
    public synchronized List<JsonObject> records() {
        return new ArrayList<>(store.records);
    }

    /** Every request served by a route, in order, as "METHOD /path ticket" (ticket "null" when none was sent). */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The ticket a user's requests carry (seeded users have fixed ones, e.g. "seed-ticket-1"). */
    public synchronized String ticketOf(long userId) {
        Store.User u = store.users.get(userId);
        return u == null ? null : u.ticket;
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.url());
    }

    // ------------------------------------------------------------------ routes

    private void get(String regex, Function<Req, Object> handler) {
        routes.add(new Route("GET", regex, handler));
    }

    private void post(String regex, Function<Req, Object> handler) {
        routes.add(new Route("POST", regex, handler));
    }

    private void routes() {
        final String id = "(\\d+)";
        Store s = store;
        // app config
        get("/appconf/app_comment", r -> s.appComment());
        get("/appconf/introduce_info", r -> s.introduceInfo());
        get("/qq_group", r -> s.qqGroup());
        // sign-in and user
        post("/sign_in", r -> s.signIn());
        post("/sign_in/sso", r -> s.signInSso(r.longOf(r.form, "pt") == null ? 0 : r.longOf(r.form, "pt").intValue(),
                r.form.get("pt_id")));
        get("/user", r -> s.profile(r.user(), r.viewer));
        post("/user", r -> s.updateUser(r.user(), r.form.get("nick_name"), r.longOf(r.form, "avatar"),
                r.form.get("whatsup"), r.longOf(r.form, "gender") == null ? null : r.longOf(r.form, "gender").intValue()));
        get("/user/" + id, r -> s.profile(s.user(r.id(1)), r.viewer));
        get("/user/" + id + "/fans", r -> s.fans(s.user(r.id(1)), r.viewer, r.lastId()));
        get("/user/" + id + "/favorite", r -> s.favorites(s.user(r.id(1)), r.viewer, r.lastId()));
        post("/user/" + id + "/favorite", r -> s.follow(r.user(), r.id(1)));
        post("/user/" + id + "/unfavorite", r -> s.unfollow(r.user(), r.id(1)));
        post("/mobile", r -> s.sendCode(r.user(), r.form.get("device_id"), r.form.get("mobile")));
        post("/mobile/confirm", r -> s.confirmCode(r.user(), r.form.get("device_id"), r.form.get("code")));
        post("/bind_umeng", r -> {
            r.user().umengToken = r.form.get("token");
            return Store.ok();
        });
        // the push service (UMeng's, played here): a device fetches the messages sent to it
        get("/push/([^/]+)", r -> s.takePushes(r.path.group(1)));
        // uploads, statistics
        post("/storage/image/mobile_upload", this::upload);
        post("/record_template", r -> s.record(r.text()));
        // catalogues
        get("/template/music/tag/?", r -> s.tags(s.musicTags));
        get("/template/music/tag/" + id + "/music", r -> s.musicOfTag(r.id(1)));
        get("/template/image/tag/?", r -> s.tags(s.bgiTags));
        get("/template/image/tag/" + id + "/image", r -> s.imagesOfTag(r.id(1)));
        get("/template/classification/?", r -> s.classificationList());
        get("/template/hot_word/?", r -> s.hotWords());
        // template lists
        get("/template/?", r -> s.featured(r.viewer, r.lastId()));
        get("/template/classification/" + id + "/template", r -> s.byClassification(r.id(1), r.viewer, r.lastId()));
        get("/template/favorite/?", r -> s.favoriteTemplates(r.user(), r.lastId()));
        get("/template/favorite_info/?", r -> s.favoriteInfo(r.user()));
        get("/template/search/?", r -> s.search(r.query.get("content"), r.viewer));
        get("/template/user/" + id + "/template", r -> s.works(s.user(r.id(1)), r.viewer, r.lastId()));
        get("/template/user/" + id + "/like", r -> s.likedBy(s.user(r.id(1)), r.viewer, r.lastId()));
        get("/template/user/" + id + "/introduce", r -> s.introOf(s.user(r.id(1)), r.viewer));
        // publishing
        post("/template/?", r -> s.createTemplate(r.user(), r.text()));
        post("/template/introduce", r -> s.introduce(r.user(), r.text()));
        // messages
        get("/template/system_message", r -> s.systemMessagePage(r.user(), r.lastId()));
        post("/template/system_message/delete", r -> s.deleteSystemMessage(r.user(), r.longOf(r.form, "time")));
        get("/template/like_message", r -> s.likeMessages(r.user(), r.lastId()));
        get("/template/comment_message", r -> s.commentMessages(r.user(), r.lastId()));
        // comments and answers
        get("/template/comment/" + id, r -> s.commentReply(r.id(1), r.viewer));
        post("/template/comment/" + id + "/like", r -> s.likeComment(r.user(), r.id(1), true));
        post("/template/comment/" + id + "/dislike", r -> s.likeComment(r.user(), r.id(1), false));
        get("/template/comment/" + id + "/answer", r -> s.answerPage(r.id(1), r.lastId(), r.longOf(r.query, "exclude"), r.viewer));
        post("/template/comment/" + id + "/answer", r -> {
            s.answer(r.user(), r.id(1), r.form.get("text"));
            return Store.ok();
        });
        post("/template/comment/" + id + "/delete", r -> s.deleteComment(r.user(), r.id(1)));
        get("/template/answer/" + id, r -> s.answerReply(r.id(1), r.viewer));
        post("/template/answer/" + id + "/like", r -> s.likeAnswer(r.user(), r.id(1), true));
        post("/template/answer/" + id + "/dislike", r -> s.likeAnswer(r.user(), r.id(1), false));
        post("/template/answer/" + id + "/delete", r -> s.deleteAnswer(r.user(), r.id(1)));
        // one template
        get("/template/" + id, r -> s.templateReply(s.template(r.id(1), r.viewer), r.viewer));
        post("/template/" + id, r -> s.setPermission(r.user(), r.id(1),
                r.longOf(r.form, "permission") == null ? null : r.longOf(r.form, "permission").intValue()));
        post("/template/" + id + "/like", r -> s.like(r.user(), r.id(1)));
        post("/template/" + id + "/unlike", r -> s.unlike(r.user(), r.id(1)));
        post("/template/" + id + "/share", r -> s.share(r.id(1), r.viewer));
        post("/template/" + id + "/download", r -> s.download(r.id(1), r.viewer));
        post("/template/" + id + "/delete", r -> s.deleteTemplate(r.user(), r.id(1)));
        get("/template/" + id + "/comment", r -> s.commentPage(r.id(1), r.lastId(),
                r.longOf(r.query, "exclude") == null ? 0 : r.longOf(r.query, "exclude"), r.viewer));
        post("/template/" + id + "/comment", r -> {
            s.comment(r.user(), r.id(1), r.longOf(r.form, "emotion_id"), r.form.get("text"));
            return Store.ok();
        });
        // files and web pages
        get("/files/([^/]+)", r -> {
            Store.FileItem f = s.filesByName.get(r.path.group(1));
            return f == null ? new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8))
                    : new Raw(200, f.contentType, f.bytes);
        });
        get("/web/tiangou", r -> page("tiangou.html"));
        get("/web/home", r -> page("home.html"));
        get("/web/feedback", r -> page("feedback.html"));
        get("/web/template/" + id, r -> templatePage(r.id(1), r.viewer));
        // for tests only
        get("/debug/last_code", r -> {
            JsonObject out = Store.ok();
            out.addProperty("code", s.lastCode);
            return out;
        });
        get("/debug/records", r -> {
            JsonObject out = Store.ok();
            JsonArray list = new JsonArray();
            s.records.forEach(list::add);
            out.add("data", list);
            return out;
        });
    }

    private Object upload(Req r) {
        if (!r.contentType.startsWith("multipart/form-data")) throw new Store.Fail("需要 multipart/form-data");
        String boundary = null;
        for (String p : r.contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) throw new Store.Fail("缺少 boundary");
        // Parts are taken in order; the first one that carries a file name wins, else the first "image".
        byte[] named = null, plain = null;
        String fileName = null;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(r.body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < r.body.length && r.body[start] == '-' && r.body[start + 1] == '-') break;
            int headerEnd = indexOf(r.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(r.body, delimiter, start);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(r.body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(r.body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find() && named == null) {
                named = content;
                fileName = file.group(1);
            } else if (name.find() && "image".equals(name.group(1)) && plain == null) {
                plain = content;
            }
            pos = next;
        }
        if (named == null && plain == null) throw new Store.Fail("没有收到图片");
        return store.upload(named != null ? named : plain, fileName);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private Raw page(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/web/" + name)) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{{BASE}}", url);
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } catch (IOException | NullPointerException e) {
            return new Raw(404, "text/plain", "missing page".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A plain page showing a template as a chat, for links shared from the app. */
    private Raw templatePage(long templateId, Store.User viewer) {
        Store.Template t = store.template(templateId, viewer);
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>").append(esc(t.title))
                .append("</title></head><body style=\"font-family:sans-serif;background:#fafafa\">")
                .append("<!-- Stand-in page of the app's server for one template. -->")
                .append("<h2 id=\"title\">").append(esc(t.title)).append("</h2><p id=\"author\">")
                .append(esc(t.author.name)).append("</p><p>").append(esc(t.description)).append("</p><div id=\"chat\">");
        for (Store.Content c : t.contents) {
            boolean costar = c.roleId == t.costar.id;
            String who = costar ? t.costar.name : t.protagonist.name;
            sb.append("<p style=\"text-align:").append(costar ? "left" : "right").append("\"><b>").append(esc(who))
                    .append("</b>: ");
            if (Store.IMAGE_TYPES.contains(c.type)) {
                sb.append("<img src=\"").append(esc(c.value)).append("\" height=\"48\">");
            } else {
                sb.append(esc(c.text));
                if (!c.value.isEmpty()) sb.append(" ¥").append(esc(c.value));
            }
            sb.append("</p>");
        }
        sb.append("</div></body></html>");
        return new Raw(200, "text/html; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ------------------------------------------------------------------ plumbing

    private void handle(HttpExchange ex) throws IOException {
        Object reply;
        int status = 200;
        try {
            Req r = new Req();
            r.body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            r.contentType = type == null ? "" : type;
            parse(ex.getRequestURI().getRawQuery(), r.query);
            if (r.contentType.startsWith("application/x-www-form-urlencoded")) {
                parse(r.text(), r.form);
            }
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Route route = null;
            for (Route candidate : routes) {
                Matcher m = candidate.pattern.matcher(path);
                if (candidate.method.equals(method) && m.matches()) {
                    route = candidate;
                    r.path = m;
                    break;
                }
            }
            if (route == null) {
                status = 404;
                reply = Store.fail("没有这个接口：" + method + " " + path);
            } else {
                synchronized (this) {
                    r.viewer = store.byTicket.get(String.valueOf(ex.getRequestHeaders().getFirst("ticket")));
                    if (!path.startsWith("/push/")) { // the push service's polling is not the app's
                        requests.add(method + " " + path + " " + ex.getRequestHeaders().getFirst("ticket"));
                    }
                    try {
                        reply = route.handler.apply(r);
                    } catch (Store.Fail f) {
                        reply = Store.fail(f.getMessage());
                    }
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = Store.fail("服务器错误：" + e);
        }
        byte[] bytes;
        String type;
        if (reply instanceof Raw) {
            Raw raw = (Raw) reply;
            status = raw.status;
            type = raw.type;
            bytes = raw.bytes;
        } else {
            type = "application/json; charset=utf-8";
            bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
