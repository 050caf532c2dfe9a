/*
 * Stand-in for the app's server data and logic (the real server can't be had): the in-memory
 * store behind StubServer. It is seeded from stubserver/seed.json and renders every reply in the
 * JSON shapes the app's gson adapters in top.selnerio.taolu.network read (envelope rt/message/
 * last_id flat in each object). All methods run under StubServer's lock.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

/**
 * Every id, every follow and like sequence and every message seq comes from the one counter in
 * nextId, so larger numbers always mean later creation. Lists are sorted on those numbers, newest
 * first, and page uses them as cursors. Refusals are thrown as Fail. Deleting a template, comment
 * or answer only sets its deleted flag, and the lookups and renderers skip flagged items. Paths
 * that change a user's followers, likes, comments or system messages also queue a push in pushes
 * when that user has a bound device token.
 */
final class Store {

    static final int PAGE = 10;
    /** Content types whose value is an image (IMAGE 1, SHOW_IMAGE 7, EMOTION 8). */
    static final Set<Integer> IMAGE_TYPES = Set.of(1, 7, 8);

    /** A refusal that goes back to the app as {"rt":false,"message":...}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    static final class FileItem {
        long id; String name, contentType, format, md5; byte[] bytes; int width, height; long saveTime;
    }

    static final class User {
        long id; String name, avatar, whatsup = "", mobile = "", ticket, umengToken;
        /** 1 male, 0 female (as the app reads it), null not given. */
        Integer gender;
        int newFans;
        /** user id -> sequence number of the follow, in follow order. */
        final Map<Long, Long> following = new LinkedHashMap<>(), fans = new LinkedHashMap<>();
        String pendingMobile, pendingCode;
        Template intro;
    }

    static final class Role {
        long id; String name, avatar;
    }

    static final class Content {
        long id, roleId, delay; int type; String text, value;
    }

    static final class Template {
        long id, createTime; User author; Role protagonist, costar;
        String title, description = "", className = "", bgi = "", bgm = "", cover = "";
        int permission = 1, status = 1, shares, loads;
        boolean showNickname = true, intro, deleted;
        final List<Content> contents = new ArrayList<>();
        /** user id -> sequence number of the like. */
        final Map<Long, Long> likes = new LinkedHashMap<>();
        final List<Comment> comments = new ArrayList<>();
    }

    static final class Comment {
        long id, time; Template template; User user; String text; FileItem emotion; boolean deleted;
        final Set<Long> likes = new LinkedHashSet<>();
        final List<Answer> answers = new ArrayList<>();
    }

    static final class Answer {
        long id, time; Comment comment; User user; String text; boolean deleted;
        final Set<Long> likes = new LinkedHashSet<>();
    }

    static final class Music {
        long id; String name, artist, description; FileItem cover, audio; int duration;
    }

    static final class BgImage {
        long id; String name; FileItem image;
    }

    static final class Tag<T> {
        long id; String name; final List<T> items = new ArrayList<>();
    }

    static final class Classification {
        long id; String name, description; FileItem bgi;
    }

    /** A like or comment message for {@code to}; a like has no comment. */
    static final class Notice {
        long seq, time; User to, from; Template template; Comment comment; Answer answer;
    }

    static final class SystemMessage {
        long seq, time; User to; int type; Template template;
    }

    final String base;
    private long seq;
    private long clock;
    private final Random random = new Random();

    final Map<Long, FileItem> files = new LinkedHashMap<>();
    final Map<String, FileItem> filesByName = new HashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, User> byTicket = new HashMap<>();
    final Map<String, User> bySso = new HashMap<>();
    final Map<Long, Template> templates = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new HashMap<>();
    final Map<Long, Answer> answers = new HashMap<>();
    final List<Classification> classifications = new ArrayList<>();
    final List<Tag<Music>> musicTags = new ArrayList<>();
    final Map<Long, Music> musics = new LinkedHashMap<>();
    final List<Tag<BgImage>> bgiTags = new ArrayList<>();
    final Map<Long, BgImage> bgImages = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final List<SystemMessage> systemMessages = new ArrayList<>();
    final List<String> hotWords = new ArrayList<>();
    final List<FileItem> introStickers = new ArrayList<>();
    final List<Music> introMusics = new ArrayList<>();
    final List<BgImage> introBgis = new ArrayList<>();
    final List<JsonObject> records = new ArrayList<>();
    /** Push messages waiting for their device (token bound with /bind_umeng), fetched by /push/{token}. */
    final Map<String, List<JsonObject>> pushes = new HashMap<>();
    JsonObject appComment, qqGroup;
    FileItem defaultAvatar;
    Role interviewer;
    String lastCode;

    Store(String base) {
        this.base = base;
        seed();
    }

    long nextId() {
        return ++seq;
    }

    /** Milliseconds, never the same twice (messages are told apart by their time). */
    long now() {
        clock = Math.max(System.currentTimeMillis(), clock + 1);
        return clock;
    }

    // ------------------------------------------------------------------ seed

    private void seed() {
        JsonObject s;
        try (InputStream in = resource("seed.json")) {
            s = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stubserver/seed.json unreadable", e);
        }
        for (JsonElement name : s.getAsJsonArray("files")) {
            try (InputStream in = resource("files/" + name.getAsString())) {
                addFile(name.getAsString(), in.readAllBytes(), null);
            } catch (IOException e) {
                throw new IllegalStateException("stubserver/files/" + name.getAsString() + " unreadable", e);
            }
        }
        appComment = s.getAsJsonObject("app_comment");
        qqGroup = s.getAsJsonObject("qq_group");
        s.getAsJsonArray("hot_words").forEach(w -> hotWords.add(w.getAsString()));
        defaultAvatar = seedFile(s.get("default_avatar").getAsString());
        interviewer = seedRole(s.getAsJsonObject("interviewer"));

        Map<String, User> userKeys = new HashMap<>();
        for (JsonElement e : s.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(str(o, "name", ""), url(seedFile(str(o, "avatar", null))));
            u.whatsup = str(o, "whatsup", "");
            u.gender = o.has("gender") ? o.get("gender").getAsInt() : null;
            u.mobile = str(o, "mobile", "");
            byTicket.remove(u.ticket);
            u.ticket = str(o, "ticket", u.ticket);
            byTicket.put(u.ticket, u);
            userKeys.put(str(o, "key", null), u);
        }
        for (JsonElement e : s.getAsJsonArray("follows")) {
            follow(userKeys.get(e.getAsJsonArray().get(0).getAsString()), userKeys.get(e.getAsJsonArray().get(1).getAsString()).id);
        }
        for (JsonElement e : s.getAsJsonArray("classifications")) {
            JsonObject o = e.getAsJsonObject();
            Classification c = new Classification();
            c.id = nextId();
            c.name = str(o, "name", "");
            c.description = str(o, "description", "");
            c.bgi = seedFile(str(o, "bgi", null));
            classifications.add(c);
        }
        Map<String, Music> musicNames = new HashMap<>();
        for (JsonElement e : s.getAsJsonArray("music_tags")) {
            Tag<Music> tag = tag(str(e.getAsJsonObject(), "name", ""));
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("music")) {
                JsonObject o = m.getAsJsonObject();
                Music music = new Music();
                music.id = nextId();
                music.name = str(o, "name", "");
                music.artist = str(o, "artist", "");
                music.description = str(o, "description", "");
                music.cover = seedFile(str(o, "cover", null));
                music.audio = seedFile(str(o, "audio", null));
                music.duration = o.get("duration").getAsInt();
                tag.items.add(music);
                musics.put(music.id, music);
                musicNames.put(music.name, music);
            }
            musicTags.add(tag);
        }
        Map<String, BgImage> bgiNames = new HashMap<>();
        for (JsonElement e : s.getAsJsonArray("bgi_tags")) {
            Tag<BgImage> tag = tag(str(e.getAsJsonObject(), "name", ""));
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("images")) {
                BgImage image = new BgImage();
                image.id = nextId();
                image.name = str(m.getAsJsonObject(), "name", "");
                image.image = seedFile(str(m.getAsJsonObject(), "image", null));
                tag.items.add(image);
                bgImages.put(image.id, image);
                bgiNames.put(image.name, image);
            }
            bgiTags.add(tag);
        }
        JsonObject intro = s.getAsJsonObject("intro_info");
        intro.getAsJsonArray("stickers").forEach(x -> introStickers.add(seedFile(x.getAsString())));
        intro.getAsJsonArray("musics").forEach(x -> introMusics.add(musicNames.get(x.getAsString())));
        intro.getAsJsonArray("bgis").forEach(x -> introBgis.add(bgiNames.get(x.getAsString())));

        Map<String, Template> templateKeys = new HashMap<>();
        for (JsonElement e : s.getAsJsonArray("templates")) {
            JsonObject o = e.getAsJsonObject();
            User author = userKeys.get(str(o, "author", null));
            Template t = new Template();
            t.id = nextId();
            t.createTime = now();
            t.author = author;
            t.title = str(o, "title", "");
            t.description = str(o, "description", "");
            t.className = str(o, "class_name", "");
            t.permission = o.has("permission") ? o.get("permission").getAsInt() : 1;
            t.deleted = o.has("deleted") && o.get("deleted").getAsBoolean();
            t.protagonist = seedRole(o.getAsJsonObject("protagonist"));
            t.costar = seedRole(o.getAsJsonObject("costar"));
            t.bgi = url(seedFile(str(o, "bgi", null)));
            t.bgm = url(musicNames.get(str(o, "bgm", "")).audio);
            t.cover = url(seedFile(str(o, "cover", null)));
            t.shares = o.has("shares") ? o.get("shares").getAsInt() : 0;
            t.loads = o.has("downloads") ? o.get("downloads").getAsInt() : 0;
            seedContents(t, o.getAsJsonArray("contents"));
            templates.put(t.id, t);
            templateKeys.put(str(o, "key", null), t);
            for (JsonElement like : array(o, "likes")) {
                like(userKeys.get(like.getAsString()), t.id);
            }
            for (JsonElement c : array(o, "comments")) {
                JsonObject co = c.getAsJsonObject();
                String emotion = str(co, "emotion", null);
                Comment comment = comment(userKeys.get(str(co, "user", null)), t.id,
                        emotion == null ? null : seedFile(emotion).id, str(co, "text", ""));
                for (JsonElement like : array(co, "likes")) {
                    likeComment(userKeys.get(like.getAsString()), comment.id, true);
                }
                for (JsonElement a : array(co, "answers")) {
                    JsonObject ao = a.getAsJsonObject();
                    Answer answer = answer(userKeys.get(str(ao, "user", null)), comment.id, str(ao, "text", ""));
                    for (JsonElement like : array(ao, "likes")) {
                        likeAnswer(userKeys.get(like.getAsString()), answer.id, true);
                    }
                }
            }
        }
        for (JsonElement e : s.getAsJsonArray("intros")) {
            JsonObject o = e.getAsJsonObject();
            User u = userKeys.get(str(o, "user", null));
            Template t = newIntro(u);
            t.bgi = url(bgiNames.get(str(o, "bgi", "")).image);
            t.bgm = url(musicNames.get(str(o, "bgm", "")).audio);
            t.cover = url(seedFile(str(o, "cover", null)));
            seedContents(t, o.getAsJsonArray("contents"));
        }
        for (JsonElement e : s.getAsJsonArray("system_messages")) {
            JsonObject o = e.getAsJsonObject();
            systemMessage(userKeys.get(str(o, "user", null)), o.get("type").getAsInt(), templateKeys.get(str(o, "template", null)));
        }
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = Store.class.getResourceAsStream("/stubserver/" + name);
        if (in == null) {
            throw new IOException("missing resource stubserver/" + name);
        }
        return in;
    }

    private FileItem seedFile(String name) {
        FileItem f = filesByName.get(name);
        if (f == null) {
            throw new IllegalStateException("seed names an unknown file: " + name);
        }
        return f;
    }

    private Role seedRole(JsonObject o) {
        return role(str(o, "name", ""), url(seedFile(str(o, "avatar", null))));
    }

    private void seedContents(Template t, JsonArray contents) {
        for (JsonElement c : contents) {
            JsonObject o = c.getAsJsonObject();
            int type = o.get("type").getAsInt();
            String value = str(o, "value", "");
            if (IMAGE_TYPES.contains(type)) {
                value = url(seedFile(value));
            }
            addContent(t, type, str(o, "text", ""), value, "costar".equals(str(o, "by", "")), 1000);
        }
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    static String str(JsonObject o, String key, String fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : fallback;
    }

    private <T> Tag<T> tag(String name) {
        Tag<T> tag = new Tag<>();
        tag.id = nextId();
        tag.name = name;
        return tag;
    }

    // ------------------------------------------------------------------ files

    String url(FileItem f) {
        return f == null ? "" : base + "files/" + f.name;
    }

    /** Stores bytes under a new id; name null means "<id>.<format>". */
    FileItem addFile(String name, byte[] bytes, String originalName) {
        FileItem f = new FileItem();
        f.id = nextId();
        f.bytes = bytes;
        f.saveTime = now();
        f.md5 = md5(bytes);
        f.format = "";
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            if (image != null) {
                f.width = image.getWidth();
                f.height = image.getHeight();
            }
        } catch (IOException | RuntimeException ignored) {
            // not an image: width and height stay 0
        }
        String probe = name != null ? name : originalName != null ? originalName : "";
        if (bytes.length > 8 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P') {
            f.format = "png";
        } else if (bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) {
            f.format = "jpg";
        } else if (bytes.length > 3 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F') {
            f.format = "gif";
        } else if (bytes.length > 12 && bytes[0] == 'R' && bytes[8] == 'W') {
            f.format = "wav";
        } else if (probe.lastIndexOf('.') > 0) {
            f.format = probe.substring(probe.lastIndexOf('.') + 1).toLowerCase();
        }
        f.name = name != null ? name : f.id + (f.format.isEmpty() ? "" : "." + f.format);
        f.contentType = contentType(f.name);
        files.put(f.id, f);
        filesByName.put(f.name, f);
        return f;
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".wav")) return "audio/wav";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        return "application/octet-stream";
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** URL of a file id, or of a background image id; "" when neither is known. */
    private String imageUrl(Long id) {
        if (id == null) return "";
        if (files.containsKey(id)) return url(files.get(id));
        if (bgImages.containsKey(id)) return url(bgImages.get(id).image);
        return "";
    }

    /** URL of a music id's audio, or of a file id; "" when neither is known. */
    private String musicUrl(Long id) {
        if (id == null) return "";
        if (musics.containsKey(id)) return url(musics.get(id).audio);
        if (files.containsKey(id)) return url(files.get(id));
        return "";
    }

    // ------------------------------------------------------------------ users

    User newUser(String name, String avatar) {
        User u = new User();
        u.id = nextId();
        u.name = name;
        u.avatar = avatar;
        u.ticket = newTicket();
        users.put(u.id, u);
        byTicket.put(u.ticket, u);
        return u;
    }

    private String newTicket() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
    }

    User user(long id) {
        User u = users.get(id);
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    JsonObject signIn() {
        User u = newUser("", url(defaultAvatar));
        u.name = "游客" + u.id;
        JsonObject out = ok();
        out.addProperty("ticket", u.ticket);
        out.addProperty("user_id", u.id);
        return out;
    }

    JsonObject signInSso(int pt, String ptId) {
        if (ptId == null || ptId.isEmpty()) throw new Fail("缺少登录凭据");
        String key = pt + ":" + ptId;
        User u = bySso.get(key);
        boolean fresh = u == null;
        if (fresh) {
            u = newUser("", url(defaultAvatar));
            u.name = "用户" + u.id;
            bySso.put(key, u);
        }
        JsonObject out = ok();
        out.addProperty("new_user", fresh);
        out.addProperty("avatar", u.avatar);
        out.addProperty("id", u.id);
        out.addProperty("mobile", u.mobile);
        out.addProperty("nick_name", u.name);
        out.addProperty("ticket", u.ticket);
        return out;
    }

    JsonObject updateUser(User me, String nickName, Long avatar, String whatsup, Integer gender) {
        if (avatar != null && !files.containsKey(avatar)) throw new Fail("头像图片不存在");
        if (nickName != null) me.name = nickName;
        if (avatar != null) me.avatar = url(files.get(avatar));
        if (whatsup != null) me.whatsup = whatsup;
        if (gender != null) me.gender = gender;
        return ok();
    }

    JsonObject profile(User u, User viewer) {
        JsonObject out = ok();
        userJson(u, viewer).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    JsonObject sendCode(User me, String deviceId, String mobile) {
        if (mobile == null || !mobile.matches("\\+?\\d{5,20}")) throw new Fail("手机号码格式不正确");
        me.pendingMobile = mobile;
        me.pendingCode = String.format("%06d", random.nextInt(1_000_000));
        lastCode = me.pendingCode;
        return ok();
    }

    JsonObject confirmCode(User me, String deviceId, String code) {
        if (me.pendingCode == null) throw new Fail("请先获取验证码");
        if (!me.pendingCode.equals(code)) throw new Fail("验证码错误");
        me.mobile = me.pendingMobile;
        me.pendingCode = null;
        me.pendingMobile = null;
        return ok();
    }

    JsonObject follow(User me, long id) {
        User other = user(id);
        if (other == me) throw new Fail("不能关注自己");
        if (!me.following.containsKey(id)) {
            long s = nextId();
            me.following.put(id, s);
            other.fans.put(me.id, s);
            other.newFans++;
            push(other, "fans", now());
        }
        return ok();
    }

    JsonObject unfollow(User me, long id) {
        User other = user(id);
        if (me.following.remove(id) != null) {
            other.fans.remove(me.id);
            other.newFans = Math.max(0, other.newFans - 1);
        }
        return ok();
    }

    JsonObject fans(User u, User viewer, Long lastId) {
        if (viewer == u && lastId == null) u.newFans = 0;
        return userPage(u.fans, viewer, lastId);
    }

    JsonObject favorites(User u, User viewer, Long lastId) {
        return userPage(u.following, viewer, lastId);
    }

    private JsonObject userPage(Map<Long, Long> relation, User viewer, Long lastId) {
        List<Map.Entry<Long, Long>> entries = new ArrayList<>(relation.entrySet());
        entries.sort(Map.Entry.<Long, Long>comparingByValue().reversed());
        return page(ok(), "users", entries, Map.Entry::getValue, lastId, e -> userJson(users.get(e.getKey()), viewer));
    }

    // ------------------------------------------------------------------ templates

    Role role(String name, String avatar) {
        Role r = new Role();
        r.id = nextId();
        r.name = name;
        r.avatar = avatar;
        return r;
    }

    private void addContent(Template t, int type, String text, String value, boolean costar, long delay) {
        Content c = new Content();
        c.id = nextId();
        c.type = type;
        c.text = text == null ? "" : text;
        c.value = value == null ? "" : value;
        c.roleId = costar ? t.costar.id : t.protagonist.id;
        c.delay = delay;
        t.contents.add(c);
    }

    private void addContents(Template t, JsonArray contents) {
        if (contents == null) return;
        for (JsonElement e : contents) {
            JsonObject o = e.getAsJsonObject();
            int type = o.has("type") ? o.get("type").getAsInt() : 0;
            String value = str(o, "value", "");
            if (IMAGE_TYPES.contains(type) && value.matches("\\d+")) {
                String url = imageUrl(Long.parseLong(value));
                if (url.isEmpty()) throw new Fail("图片不存在：" + value);
                value = url;
            }
            addContent(t, type, str(o, "text", ""), value, "costar".equals(str(o, "template_user", "")),
                    o.has("delay_time") ? o.get("delay_time").getAsLong() : 1000);
        }
    }

    private static Long optLong(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : null;
    }

    private Role bodyRole(JsonObject o, String fallbackName, String fallbackAvatar) {
        if (o == null) return role(fallbackName, fallbackAvatar);
        String avatar = imageUrl(optLong(o, "avatar"));
        return role(str(o, "name", fallbackName), avatar.isEmpty() ? fallbackAvatar : avatar);
    }

    JsonObject createTemplate(User me, String body) {
        JsonObject o = parseBody(body);
        String title = str(o, "title", "");
        if (title.isEmpty()) throw new Fail("必须填写标题");
        Template t = new Template();
        t.id = nextId();
        t.createTime = now();
        t.author = me;
        t.title = title;
        t.description = str(o, "description", "");
        t.className = str(o, "class_name", "");
        t.permission = o.has("permission") ? o.get("permission").getAsInt() : 1;
        t.showNickname = !o.has("show_nickname") || o.get("show_nickname").getAsBoolean();
        t.protagonist = bodyRole(o.has("protagonist") ? o.getAsJsonObject("protagonist") : null, me.name, me.avatar);
        t.costar = bodyRole(o.has("costar") ? o.getAsJsonObject("costar") : null, "", url(defaultAvatar));
        t.bgi = imageUrl(optLong(o, "bgi"));
        t.bgm = musicUrl(optLong(o, "bgm"));
        t.cover = imageUrl(optLong(o, "cover"));
        addContents(t, o.has("contents") ? o.getAsJsonArray("contents") : null);
        templates.put(t.id, t);
        systemMessage(me, 0, t);
        JsonObject out = ok();
        out.addProperty("id", t.id);
        return out;
    }

    private Template newIntro(User u) {
        Template t = new Template();
        t.id = nextId();
        t.createTime = now();
        t.author = u;
        t.intro = true;
        t.title = u.name + "的个人介绍";
        t.protagonist = role(u.name, u.avatar);
        t.costar = role(interviewer.name, interviewer.avatar);
        templates.put(t.id, t);
        if (u.intro != null) u.intro.deleted = true;
        u.intro = t;
        return t;
    }

    JsonObject introduce(User me, String body) {
        JsonObject o = parseBody(body);
        Template t = newIntro(me);
        t.bgi = imageUrl(optLong(o, "bgi"));
        t.bgm = musicUrl(optLong(o, "bgm"));
        t.cover = imageUrl(optLong(o, "cover"));
        addContents(t, o.has("contents") ? o.getAsJsonArray("contents") : null);
        return ok();
    }

    private static JsonObject parseBody(String body) {
        try {
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("请求内容不是JSON对象");
        }
    }

    /** Shown in public lists: not deleted, public, passed review, not an intro. */
    static boolean isPublic(Template t) {
        return !t.deleted && !t.intro && t.permission == 1 && t.status == 1;
    }

    Template template(long id, User viewer) {
        Template t = templates.get(id);
        if (t == null || t.deleted) throw new Fail("模板不存在或已删除");
        if (t.permission != 1 && t.author != viewer && !t.intro) throw new Fail("该模板仅作者可见");
        return t;
    }

    private Template ownTemplate(long id, User me) {
        Template t = template(id, me);
        if (t.author != me) throw new Fail("只有作者可以这样做");
        return t;
    }

    JsonObject templateReply(Template t, User viewer) {
        JsonObject out = ok();
        out.add("template", templateJson(t, viewer));
        return out;
    }

    JsonObject introOf(User u, User viewer) {
        if (u.intro == null || u.intro.deleted) throw new Fail("该用户还没有个人介绍");
        return templateReply(u.intro, viewer);
    }

    private List<Template> newestFirst(java.util.function.Predicate<Template> filter) {
        return templates.values().stream().filter(filter)
                .sorted(Comparator.comparingLong((Template t) -> t.id).reversed()).collect(Collectors.toList());
    }

    JsonObject templatePage(List<Template> list, User viewer, Long lastId) {
        return page(ok(), "templates", list, t -> t.id, lastId, t -> templateJson(t, viewer));
    }

    JsonObject featured(User viewer, Long lastId) {
        return templatePage(newestFirst(Store::isPublic), viewer, lastId);
    }

    JsonObject byClassification(long id, User viewer, Long lastId) {
        Classification c = classifications.stream().filter(x -> x.id == id).findFirst()
                .orElseThrow(() -> new Fail("分类不存在"));
        return templatePage(newestFirst(t -> isPublic(t) && c.name.equals(t.className)), viewer, lastId);
    }

    private List<Template> followedTemplates(User me) {
        return newestFirst(t -> isPublic(t) && me.following.containsKey(t.author.id));
    }

    JsonObject favoriteTemplates(User me, Long lastId) {
        return templatePage(followedTemplates(me), me, lastId);
    }

    JsonObject favoriteInfo(User me) {
        JsonObject out = ok();
        JsonArray list = new JsonArray();
        List<Map.Entry<Long, Long>> entries = new ArrayList<>(me.following.entrySet());
        entries.sort(Map.Entry.<Long, Long>comparingByValue().reversed());
        entries.stream().limit(5).forEach(e -> list.add(userJson(users.get(e.getKey()), me)));
        out.add("users", list);
        out.addProperty("count", followedTemplates(me).size());
        return out;
    }

    JsonObject works(User u, User viewer, Long lastId) {
        List<Template> list = newestFirst(t -> t.author == u && !t.deleted && !t.intro && (viewer == u || isPublic(t)));
        JsonObject out = templatePage(list, viewer, lastId);
        out.addProperty("count", list.size());
        return out;
    }

    JsonObject likedBy(User u, User viewer, Long lastId) {
        List<Template> list = templates.values().stream().filter(t -> t.likes.containsKey(u.id) && isPublic(t))
                .sorted(Comparator.comparingLong((Template t) -> t.likes.get(u.id)).reversed()).collect(Collectors.toList());
        JsonObject out = page(ok(), "templates", list, t -> t.likes.get(u.id), lastId, t -> templateJson(t, viewer));
        out.addProperty("count", list.size());
        return out;
    }

    JsonObject search(String content, User viewer) {
        String q = content == null ? "" : content.trim().toLowerCase();
        if (q.isEmpty()) {
            // The app reads a refused search's message only from a reply that has its list.
            JsonObject refused = fail("请输入搜索内容");
            refused.add("templates", new JsonArray());
            return refused;
        }
        List<Template> list = newestFirst(t -> isPublic(t) && (t.title + "\n" + t.description + "\n" + t.className
                + "\n" + t.author.name).toLowerCase().contains(q));
        JsonObject out = ok();
        JsonArray array = new JsonArray();
        list.stream().limit(50).forEach(t -> array.add(templateJson(t, viewer)));
        out.add("templates", array);
        return out;
    }

    JsonObject like(User me, long id) {
        Template t = template(id, me);
        if (!t.likes.containsKey(me.id)) {
            t.likes.put(me.id, nextId());
            if (t.author != me) notice(t.author, me, t, null, null);
        }
        return ok();
    }

    JsonObject unlike(User me, long id) {
        Template t = template(id, me);
        if (t.likes.remove(me.id) != null) {
            notices.removeIf(n -> n.comment == null && n.template == t && n.from == me);
        }
        return ok();
    }

    JsonObject share(long id, User viewer) {
        template(id, viewer).shares++;
        return ok();
    }

    JsonObject download(long id, User viewer) {
        template(id, viewer).loads++;
        return ok();
    }

    JsonObject deleteTemplate(User me, long id) {
        ownTemplate(id, me).deleted = true;
        return ok();
    }

    JsonObject setPermission(User me, long id, Integer permission) {
        if (permission == null) throw new Fail("缺少权限参数");
        ownTemplate(id, me).permission = permission;
        return ok();
    }

    // ------------------------------------------------------------------ comments and answers

    Comment comment(User me, long templateId, Long emotionId, String text) {
        Template t = template(templateId, me);
        FileItem emotion = null;
        if (emotionId != null) {
            emotion = files.get(emotionId);
            if (emotion == null) throw new Fail("表情图片不存在");
        }
        if ((text == null || text.trim().isEmpty()) && emotion == null) throw new Fail("评论内容不能为空");
        Comment c = new Comment();
        c.id = nextId();
        c.time = now();
        c.template = t;
        c.user = me;
        c.text = text == null ? "" : text;
        c.emotion = emotion;
        t.comments.add(c);
        comments.put(c.id, c);
        if (t.author != me) notice(t.author, me, t, c, null);
        return c;
    }

    Answer answer(User me, long commentId, String text) {
        Comment c = comment(commentId);
        if (text == null || text.trim().isEmpty()) throw new Fail("回复内容不能为空");
        Answer a = new Answer();
        a.id = nextId();
        a.time = now();
        a.comment = c;
        a.user = me;
        a.text = text;
        c.answers.add(a);
        answers.put(a.id, a);
        if (c.user != me) notice(c.user, me, c.template, c, a);
        return a;
    }

    Comment comment(long id) {
        Comment c = comments.get(id);
        if (c == null || c.deleted || c.template.deleted) throw new Fail("评论不存在或已删除");
        return c;
    }

    Answer answer(long id) {
        Answer a = answers.get(id);
        if (a == null || a.deleted || a.comment.deleted) throw new Fail("回复不存在或已删除");
        return a;
    }

    JsonObject likeComment(User me, long id, boolean like) {
        Comment c = comment(id);
        if (like) c.likes.add(me.id); else c.likes.remove(me.id);
        return ok();
    }

    JsonObject likeAnswer(User me, long id, boolean like) {
        Answer a = answer(id);
        if (like) a.likes.add(me.id); else a.likes.remove(me.id);
        return ok();
    }

    JsonObject deleteComment(User me, long id) {
        Comment c = comment(id);
        if (c.user != me && c.template.author != me) throw new Fail("没有权限删除这条评论");
        c.deleted = true;
        return ok();
    }

    JsonObject deleteAnswer(User me, long id) {
        Answer a = answer(id);
        if (a.user != me && a.comment.user != me && a.comment.template.author != me) throw new Fail("没有权限删除这条回复");
        a.deleted = true;
        return ok();
    }

    private static <T> List<T> newestFirst(List<T> list, java.util.function.Predicate<T> keep, ToLongFunction<T> id) {
        List<T> out = list.stream().filter(keep).collect(Collectors.toList());
        out.sort(Comparator.comparingLong(id).reversed());
        return out;
    }

    /** hot_comments holds the pinned (excluded) comment on the first page; comments leave it out. */
    JsonObject commentPage(long templateId, Long lastId, long exclude, User viewer) {
        Template t = template(templateId, viewer);
        List<Comment> list = newestFirst(t.comments, c -> !c.deleted && c.id != exclude, c -> c.id);
        JsonObject out = page(ok(), "comments", list, c -> c.id, lastId, c -> commentJson(c, viewer));
        JsonArray hot = new JsonArray();
        Comment pinned = comments.get(exclude);
        if (lastId == null && pinned != null && !pinned.deleted && pinned.template == t) {
            hot.add(commentJson(pinned, viewer));
        }
        out.add("hot_comments", hot);
        return out;
    }

    JsonObject answerPage(long commentId, Long lastId, Long exclude, User viewer) {
        Comment c = comment(commentId);
        long skip = exclude == null ? 0 : exclude;
        List<Answer> list = newestFirst(c.answers, a -> !a.deleted && a.id != skip, a -> a.id);
        return page(ok(), "comments", list, a -> a.id, lastId, a -> answerJson(a, viewer));
    }

    JsonObject commentReply(long id, User viewer) {
        JsonObject out = ok();
        out.add("comment", commentJson(comment(id), viewer));
        return out;
    }

    JsonObject answerReply(long id, User viewer) {
        JsonObject out = ok();
        out.add("answer", answerJson(answer(id), viewer));
        return out;
    }

    // ------------------------------------------------------------------ messages

    private void notice(User to, User from, Template t, Comment c, Answer a) {
        Notice n = new Notice();
        n.seq = nextId();
        n.time = now();
        n.to = to;
        n.from = from;
        n.template = t;
        n.comment = c;
        n.answer = a;
        notices.add(n);
        push(to, c == null ? "like" : "comment", n.time);
    }

    /** Sends a push to the user's device, if one is bound: extra "type" (like, comment, system, fans) and "time". */
    void push(User to, String type, long time) {
        if (to.umengToken == null) return;
        JsonObject extra = new JsonObject();
        extra.addProperty("type", type);
        extra.addProperty("time", String.valueOf(time));
        JsonObject message = new JsonObject();
        message.addProperty("custom", type);
        message.add("extra", extra);
        pushes.computeIfAbsent(to.umengToken, k -> new ArrayList<>()).add(message);
    }

    /** The pushes waiting for this device, handed over once. */
    JsonObject takePushes(String token) {
        JsonArray list = new JsonArray();
        List<JsonObject> waiting = pushes.remove(token);
        if (waiting != null) waiting.forEach(list::add);
        JsonObject out = ok();
        out.add("messages", list);
        return out;
    }

    void systemMessage(User to, int type, Template t) {
        SystemMessage m = new SystemMessage();
        m.seq = nextId();
        m.time = now();
        m.to = to;
        m.type = type;
        m.template = t;
        systemMessages.add(m);
        push(to, "system", m.time);
    }

    JsonObject likeMessages(User me, Long lastId) {
        return noticePage(me, false, lastId);
    }

    JsonObject commentMessages(User me, Long lastId) {
        return noticePage(me, true, lastId);
    }

    private JsonObject noticePage(User me, boolean commentKind, Long lastId) {
        List<Notice> list = newestFirst(notices, n -> n.to == me && (n.comment != null) == commentKind
                && (n.comment == null || !n.comment.deleted) && (n.answer == null || !n.answer.deleted), n -> n.seq);
        return page(ok(), "messages", list, n -> n.seq, lastId, n -> {
            JsonObject o = new JsonObject();
            o.add("user", userJson(n.from, me));
            o.addProperty("time", n.time);
            if (n.comment != null) o.add("comment", msgComment(n.comment.id, n.comment.text, n.comment.emotion));
            if (n.answer != null) o.add("answer", msgComment(n.answer.id, n.answer.text, null));
            o.add("template", msgTemplate(n.template));
            return o;
        });
    }

    JsonObject systemMessagePage(User me, Long lastId) {
        List<SystemMessage> list = newestFirst(systemMessages, m -> m.to == me, m -> m.seq);
        return page(ok(), "messages", list, m -> m.seq, lastId, m -> {
            JsonObject o = new JsonObject();
            o.addProperty("type", m.type);
            o.addProperty("time", m.time);
            o.add("template", msgTemplate(m.template));
            return o;
        });
    }

    JsonObject deleteSystemMessage(User me, Long time) {
        if (time == null) throw new Fail("缺少消息时间");
        if (!systemMessages.removeIf(m -> m.to == me && m.time == time)) throw new Fail("消息不存在");
        return ok();
    }

    // ------------------------------------------------------------------ catalogues

    JsonObject classificationList() {
        JsonObject out = ok();
        JsonArray list = new JsonArray();
        for (Classification c : classifications) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("name", c.name);
            o.addProperty("bgi", url(c.bgi));
            o.addProperty("description", c.description);
            o.addProperty("count", templates.values().stream().filter(t -> isPublic(t) && c.name.equals(t.className)).count());
            list.add(o);
        }
        out.add("classifications", list);
        return out;
    }

    JsonObject tags(List<? extends Tag<?>> tags) {
        JsonObject out = ok();
        JsonArray list = new JsonArray();
        for (Tag<?> tag : tags) {
            JsonObject o = new JsonObject();
            o.addProperty("id", tag.id);
            o.addProperty("name", tag.name);
            list.add(o);
        }
        out.add("tags", list);
        return out;
    }

    private static <T> Tag<T> find(List<Tag<T>> tags, long id) {
        return tags.stream().filter(t -> t.id == id).findFirst().orElseThrow(() -> new Fail("标签不存在"));
    }

    JsonObject musicOfTag(long tagId) {
        JsonObject out = ok();
        JsonArray list = new JsonArray();
        find(musicTags, tagId).items.forEach(m -> list.add(musicJson(m)));
        out.add("bgms", list);
        return out;
    }

    JsonObject imagesOfTag(long tagId) {
        JsonObject out = ok();
        JsonArray list = new JsonArray();
        for (BgImage b : find(bgiTags, tagId).items) {
            JsonObject o = new JsonObject();
            o.addProperty("id", b.id);
            o.addProperty("name", b.name);
            o.add("emotion", imageJson(b.image));
            list.add(o);
        }
        out.add("bgis", list);
        return out;
    }

    JsonObject hotWords() {
        JsonObject out = ok();
        JsonArray list = new JsonArray();
        hotWords.forEach(list::add);
        out.add("hot_words", list);
        return out;
    }

    JsonObject introduceInfo() {
        JsonObject out = ok();
        out.add("stickers", shortUrls(introStickers, f -> f.id, this::url));
        out.add("musics", shortUrls(introMusics, m -> m.id, m -> url(m.audio)));
        out.add("bgis", shortUrls(introBgis, b -> b.id, b -> url(b.image)));
        return out;
    }

    private static <T> JsonArray shortUrls(List<T> items, ToLongFunction<T> id, Function<T, String> url) {
        JsonArray list = new JsonArray();
        for (T item : items) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id.applyAsLong(item));
            o.addProperty("full_url", url.apply(item));
            list.add(o);
        }
        return list;
    }

    JsonObject appComment() {
        JsonObject out = ok();
        appComment.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    JsonObject qqGroup() {
        JsonObject out = ok();
        qqGroup.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    JsonObject upload(byte[] bytes, String originalName) {
        FileItem f = addFile(null, bytes, originalName);
        JsonObject out = ok();
        out.addProperty("id", f.id);
        out.addProperty("full_url", url(f));
        return out;
    }

    JsonObject record(String body) {
        JsonObject o = parseBody(body);
        if (!o.has("data") || !o.get("data").isJsonArray()) throw new Fail("缺少data");
        o.getAsJsonArray("data").forEach(e -> records.add(e.isJsonObject() ? e.getAsJsonObject() : wrap(e)));
        return ok();
    }

    private static JsonObject wrap(JsonElement e) {
        JsonObject o = new JsonObject();
        o.add("value", e);
        return o;
    }

    // ------------------------------------------------------------------ JSON shapes

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("rt", true);
        o.addProperty("message", "");
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("rt", false);
        o.addProperty("message", message);
        return o;
    }

    /**
     * One page of a newest-first list: the items whose cursor is below lastId (all when null), at
     * most PAGE of them; last_id is the cursor of the last item given, or lastId again (0 at
     * first) when the page is empty.
     */
    static <T> JsonObject page(JsonObject out, String key, List<T> list, ToLongFunction<T> cursor, Long lastId,
                               Function<T, JsonElement> render) {
        JsonArray array = new JsonArray();
        long last = lastId == null ? 0 : lastId;
        for (T item : list) {
            if (array.size() == PAGE) break;
            long c = cursor.applyAsLong(item);
            if (lastId != null && c >= lastId) continue;
            array.add(render.apply(item));
            last = c;
        }
        out.addProperty("last_id", last);
        out.add(key, array);
        return out;
    }

    private int likedCount(User u) {
        return templates.values().stream().filter(t -> t.author == u && !t.deleted).mapToInt(t -> t.likes.size()).sum();
    }

    JsonObject userJson(User u, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("avatar", u.avatar);
        o.addProperty("whatsup", u.whatsup);
        o.addProperty("liked_count", likedCount(u));
        o.addProperty("favorite_count", u.following.size());
        o.addProperty("fans_count", u.fans.size());
        o.addProperty("avatar_origin", u.avatar);
        int relation = 0;
        if (viewer != null && viewer != u && viewer.following.containsKey(u.id)) {
            relation = u.following.containsKey(viewer.id) ? 2 : 1;
        }
        o.addProperty("relation", relation);
        o.addProperty("gender", u.gender);
        o.addProperty("new_fans_count", viewer == u ? u.newFans : 0);
        return o;
    }

    private static JsonObject roleJson(Role r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("name", r.name);
        o.addProperty("avatar", r.avatar);
        o.addProperty("avatar_origin", r.avatar);
        return o;
    }

    JsonObject templateJson(Template t, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("title", t.title);
        o.addProperty("description", t.description);
        o.add("user", userJson(t.author, viewer));
        o.addProperty("create_time", t.createTime);
        o.add("protagonist", roleJson(t.protagonist));
        o.add("costar", roleJson(t.costar));
        o.addProperty("bgi", t.bgi);
        o.addProperty("bgm", t.bgm);
        o.addProperty("cover", t.cover);
        o.addProperty("class_name", t.className);
        o.addProperty("status", t.status);
        o.addProperty("like_count", t.likes.size());
        o.addProperty("share_count", t.shares);
        o.addProperty("comment_count", t.comments.stream().filter(c -> !c.deleted).count());
        o.addProperty("load_count", t.loads);
        o.addProperty("liked", viewer != null && t.likes.containsKey(viewer.id));
        o.addProperty("permission", t.permission);
        o.addProperty("show_nickname", t.showNickname);
        JsonArray contents = new JsonArray();
        for (Content c : t.contents) {
            JsonObject item = new JsonObject();
            item.addProperty("id", c.id);
            item.addProperty("type", c.type);
            item.addProperty("text", c.text);
            item.addProperty("template_user_id", c.roleId);
            item.addProperty("value", c.value);
            item.addProperty("delay_time", c.delay);
            contents.add(item);
        }
        o.add("contents", contents);
        return o;
    }

    /** The Image shape; a comment without an emotion gets an empty one (the key is required). */
    JsonObject imageJson(FileItem f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", f == null ? 0 : f.id);
        o.addProperty("md5", f == null ? "" : f.md5);
        o.addProperty("width", f == null ? 0 : f.width);
        o.addProperty("height", f == null ? 0 : f.height);
        o.addProperty("size", f == null ? 0 : f.bytes.length);
        o.addProperty("format", f == null ? "" : f.format);
        o.addProperty("save_time", f == null ? 0 : f.saveTime);
        o.addProperty("full_url", url(f));
        return o;
    }

    JsonObject musicJson(Music m) {
        JsonObject audio = new JsonObject();
        audio.addProperty("id", m.audio.id);
        audio.addProperty("md5", m.audio.md5);
        audio.addProperty("size", m.audio.bytes.length);
        audio.addProperty("format", m.audio.format);
        audio.addProperty("duration", m.duration);
        audio.addProperty("artist", m.artist);
        audio.addProperty("save_time", m.audio.saveTime);
        audio.addProperty("full_url", url(m.audio));
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("name", m.name);
        o.add("audio", audio);
        o.addProperty("cover", url(m.cover));
        o.addProperty("description", m.description);
        return o;
    }

    JsonObject commentJson(Comment c, User viewer) {
        List<Answer> live = c.answers.stream().filter(a -> !a.deleted).collect(Collectors.toList());
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.add("user", userJson(c.user, viewer));
        o.addProperty("text", c.text);
        o.add("emotion", imageJson(c.emotion));
        o.addProperty("time", c.time);
        o.addProperty("like_times", c.likes.size());
        o.addProperty("comment_number", live.size());
        o.addProperty("liked", viewer != null && c.likes.contains(viewer.id));
        JsonArray preview = new JsonArray();
        live.stream().limit(2).forEach(a -> preview.add(answerJson(a, viewer)));
        o.add("comments", preview);
        return o;
    }

    JsonObject answerJson(Answer a, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.add("user", userJson(a.user, viewer));
        o.addProperty("text", a.text);
        o.addProperty("time", a.time);
        o.addProperty("like_times", a.likes.size());
        o.addProperty("liked", viewer != null && a.likes.contains(viewer.id));
        return o;
    }

    JsonObject msgTemplate(Template t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("title", t.title);
        o.addProperty("cover", t.cover);
        return o;
    }

    JsonObject msgComment(long id, String text, FileItem emotion) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("text", text);
        if (emotion != null) o.addProperty("emotion", url(emotion));
        return o;
    }
}
