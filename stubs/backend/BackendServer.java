// Stand-in for the app's HTTP backend (which can't be had here): answers the paths of CyteroApi and the
// co.cytero.core.data.network.api interfaces on 127.0.0.1 from the JSON files in stubs/backend/data (or the
// folder named by -Dbackend.data), and keeps accounts, sessions, watch later, progress and analytics in memory.
// Items, channels and playlists get artwork it makes itself: a plain PNG per id under /media/.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public final class BackendServer {

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/");
    }

    /** Serves on 127.0.0.1:port (0 = any free port) and returns the bound port. */
    public static int start(int port) throws IOException {
        BackendServer backend = new BackendServer(Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", backend::handle);
        server.start();
        return server.getAddress().getPort();
    }

    private static final long MINUTE = 60_000L, DAY = 86_400_000L;

    private final JsonObject consumer, content, epg, play;
    private final String site;
    private final Map<String, JsonObject> items = new HashMap<>();
    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> watchLater = new ConcurrentHashMap<>();
    private final Map<String, Map<String, JsonObject>> progress = new ConcurrentHashMap<>();
    private final List<JsonObject> events = new CopyOnWriteArrayList<>();
    /** The host the request being answered was sent to: artwork addresses are built from it, as play URLs are. */
    private final ThreadLocal<String> host = new ThreadLocal<>();

    private BackendServer(Path data) throws IOException {
        consumer = read(data, "consumer.json").getAsJsonObject();
        content = read(data, "content.json").getAsJsonObject();
        epg = read(data, "epg.json").getAsJsonObject();
        play = read(data, "play.json").getAsJsonObject();
        site = consumer.get("microsite").getAsString();
        for (JsonElement item : content.getAsJsonArray("items")) {
            items.put(str(item, "uid"), item.getAsJsonObject());
        }
        for (JsonElement account : read(data, "accounts.json").getAsJsonArray()) {
            JsonObject user = account.getAsJsonObject().getAsJsonObject("user");
            accounts.put(str(account, "email").toLowerCase(Locale.ROOT), account.getAsJsonObject());
            users.put(str(user, "id"), user);
        }
    }

    private static JsonElement read(Path data, String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            host.set(request.host);
            reply = route(request);
        } catch (RuntimeException e) {
            reply = error(400, "badRequest", String.valueOf(e.getMessage()));
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.cookie != null) exchange.getResponseHeaders().add("Set-Cookie", reply.cookie);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(Request r) {
        String[] m;
        if (r.query.containsKey("site") && !site.equals(r.query.get("site"))) return error(404, "unknownSite", "Unknown site");
        if ((m = r.match("GET", "media/*")) != null) return media(m[0]);
        if ((m = r.match("GET", "ads/vast")) != null) return vast(r);
        if ((m = r.match("GET", "api/consumer")) != null) return json(consumer);
        if ((m = r.match("GET", "api/categories/*")) != null) return category(m[0]);
        if ((m = r.match("GET", "api/channels/*")) != null) return found(channel(m[0]), "channel");
        if ((m = r.match("GET", "api/channels/*/items")) != null) return channelItems(r, m[0]);
        if ((m = r.match("GET", "api/feeds/*")) != null) return feed(r, m[0]);
        if ((m = r.match("GET", "api/directories/*/channels")) != null) return directory(m[0]);
        if ((m = r.match("GET", "api/videos/*")) != null) return item(m[0], "video", "episode", "liveEvent");
        if ((m = r.match("GET", "api/movies/*")) != null) return item(m[0], "movie");
        if ((m = r.match("GET", "api/series/*")) != null) return item(m[0], "series");
        if ((m = r.match("GET", "api/series/*/episodes")) != null) return episodes(m[0]);
        if ((m = r.match("GET", "api/movies/*/extras")) != null) return extras(m[0], "movie");
        if ((m = r.match("GET", "api/series/*/extras")) != null) return extras(m[0], "series");
        if ((m = r.match("GET", "api/playlists/*/videos")) != null) return playlist(m[0]);
        if ((m = r.match("GET", "api/epg")) != null) return json(epgNow());
        if ((m = r.match("GET", "api/search")) != null) return search(r);
        if ((m = r.match("GET", "api/play/videos/*")) != null) return playUrl(r, "videos", m[0]);
        if ((m = r.match("GET", "api/play/epg/*")) != null) return playUrl(r, "epg", m[0]);
        if ((m = r.match("GET", "api/subscriptions")) != null) return json(content.get("subscriptions"));
        if ((m = r.match("POST", "api/auth/signup")) != null) return signUp(r);
        if ((m = r.match("POST", "api/auth/login")) != null) return login(r);
        if ((m = r.match("POST", "api/auth/anonymous")) != null) return anonymous(r);
        if ((m = r.match("POST", "api/auth/reset-password")) != null) return resetPassword(r);
        if ((m = r.match("POST", "api/analytics/events")) != null) return record(r);
        if ((m = r.match("GET", "api/analytics/events")) != null) return json(toArray(events));
        if (r.user == null) return error(401, "unauthorized", "Sign in first");
        if ((m = r.match("POST", "api/auth/logout")) != null) return logout(r);
        if ((m = r.match("GET", "api/auth/me")) != null) return json(users.get(r.user));
        if ((m = r.match("GET", "api/watch-later")) != null) return json(views(new ArrayList<>(watchList(r))));
        if ((m = r.match("PUT", "api/watch-later/*")) != null) return addToWatchLater(r, m[0]);
        if ((m = r.match("DELETE", "api/watch-later/*")) != null) return watchList(r).remove(m[0]) ? empty() : notFound("watch-later entry");
        if ((m = r.match("GET", "api/history")) != null) return json(toArray(progressOf(r).values()));
        if ((m = r.match("POST", "api/history")) != null) return saveProgress(r);
        if ((m = r.match("GET", "api/continue-watching")) != null) return continueWatching(r);
        if ((m = r.match("DELETE", "api/continue-watching/*")) != null) return hideProgress(r, m[0]);
        if ((m = r.match("GET", "api/bundles/purchased")) != null) return json(obj("items", new JsonArray()));
        if ((m = r.match("GET", "api/subscriptions/purchased")) != null) return json(new JsonArray());
        if ((m = r.match("GET", "api/chat/banned")) != null) return json(obj("banned", isBanned(r.user)));
        if ((m = r.match("POST", "api/moments/*/gif")) != null) return gif(r, m[0]);
        return error(404, "notFound", "No such path");
    }

    // ---- content ----

    private Reply category(String id) {
        JsonObject category = get(content, "categories", id);
        if (category == null) return notFound("category");
        JsonObject out = new JsonObject();
        out.add("featuredVideos", views(strings(category.getAsJsonArray("featuredVideos"))));
        JsonArray playlists = new JsonArray();
        for (String playlistId : strings(category.getAsJsonArray("playlists"))) {
            JsonObject playlist = get(content, "playlists", playlistId).deepCopy();
            playlist.remove("items");
            playlist.add("thumbnail", obj("url", art(playlistId)));
            playlists.add(playlist);
        }
        out.add("playlists", playlists);
        JsonArray channels = new JsonArray();
        for (String channelId : strings(category.getAsJsonArray("channels"))) channels.add(channel(channelId));
        out.add("channels", channels);
        return json(out);
    }

    private JsonObject channel(String id) {
        JsonObject channel = get(content, "channels", id);
        if (channel == null) return null;
        channel = channel.deepCopy();
        channel.remove("items");
        channel.addProperty("thumbnail", art(id));
        return channel;
    }

    private Reply channelItems(Request r, String id) {
        JsonObject channel = get(content, "channels", id);
        if (channel == null || !channel.has("items")) return notFound("channel");
        return json(page(r, views(strings(channel.getAsJsonArray("items")))));
    }

    /** Dynamic channels: "recent" newest first, "popular" most viewed first; type videos, movies or all. */
    private Reply feed(Request r, String kind) {
        String type = r.query.getOrDefault("type", "all");
        Comparator<JsonObject> order;
        if (kind.equals("recent")) order = Comparator.comparing((JsonObject i) -> str(i, "publishedAt")).reversed();
        else if (kind.equals("popular")) order = Comparator.comparingLong((JsonObject i) -> i.get("views").getAsLong()).reversed();
        else return notFound("feed");
        List<String> uids = new ArrayList<>();
        items.values().stream()
                .filter(i -> i.has("publishedAt") && (type.equals("all") || type.equals(str(i, "type") + "s")))
                .sorted(order).forEach(i -> uids.add(str(i, "uid")));
        return json(page(r, views(uids)));
    }

    private Reply directory(String id) {
        for (JsonElement entry : consumer.getAsJsonArray("leftMenu")) {
            if ("directory".equals(str(entry, "type")) && id.equals(str(entry, "_id"))) {
                JsonArray channels = new JsonArray();
                for (String channelId : strings(entry.getAsJsonObject().getAsJsonArray("channels"))) channels.add(channel(channelId));
                return json(channels);
            }
        }
        return notFound("directory");
    }

    private Reply item(String uid, String... types) {
        JsonObject item = items.get(uid);
        return item != null && List.of(types).contains(str(item, "type")) ? json(view(uid)) : notFound("item");
    }

    private Reply episodes(String uid) {
        JsonObject series = items.get(uid);
        return series != null && "series".equals(str(series, "type")) ? json(view(uid).get("seasons")) : notFound("series");
    }

    private Reply extras(String uid, String type) {
        JsonObject item = items.get(uid);
        if (item == null || !type.equals(str(item, "type"))) return notFound(type);
        return json(item.has("extras") ? views(strings(item.getAsJsonArray("extras"))) : new JsonArray());
    }

    private Reply playlist(String id) {
        JsonObject playlist = get(content, "playlists", id);
        return playlist == null ? notFound("playlist") : json(views(strings(playlist.getAsJsonArray("items"))));
    }

    private Reply search(Request r) {
        String q = r.query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        List<String> uids = new ArrayList<>();
        for (JsonObject item : items.values()) {
            String text = (str(item, "title") + " " + str(item, "description")).toLowerCase(Locale.ROOT);
            if (!q.isEmpty() && text.contains(q) && !"episode".equals(str(item, "type"))) uids.add(str(item, "uid"));
        }
        uids.sort(null);
        return json(page(r, views(uids)));
    }

    /** An item as the app reads it: its artwork, live times from the clock, seasons with their episodes, no extras list. */
    private JsonObject view(String uid) {
        JsonObject item = items.get(uid).deepCopy();
        item.remove("extras");
        for (String field : List.of("thumbnail", "poster", "moviePoster", "background")) item.add(field, obj("url", art(uid)));
        JsonElement startsIn = item.remove("startsInMinutes");
        if (startsIn != null) {
            long start = System.currentTimeMillis() / MINUTE * MINUTE + startsIn.getAsLong() * MINUTE;
            item.addProperty("startTime", start);
            item.addProperty("stopTime", start + item.get("duration").getAsLong());
        }
        if (item.has("seasons")) {
            for (JsonElement season : item.getAsJsonArray("seasons")) {
                JsonObject s = season.getAsJsonObject();
                s.add("episodes", views(strings(s.getAsJsonArray("episodes"))));
            }
        }
        return item;
    }

    private JsonArray views(List<String> uids) {
        JsonArray out = new JsonArray();
        for (String uid : uids) if (items.containsKey(uid)) out.add(view(uid));
        return out;
    }

    private static JsonArray page(Request r, JsonArray all) {
        int limit = Integer.parseInt(r.query.getOrDefault("limit", "20"));
        int page = Integer.parseInt(r.query.getOrDefault("page", "1"));
        if (page < 1 || limit < 1) throw new IllegalArgumentException("page and limit start at 1");
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) out.add(all.get(i));
        return out;
    }

    /** Programmes around now: each live channel's schedule repeats from midnight UTC, over the day before and after. */
    private JsonObject epgNow() {
        JsonObject out = epg.deepCopy();
        long now = System.currentTimeMillis();
        for (JsonElement c : out.getAsJsonArray("liveChannels")) {
            JsonArray schedule = (JsonArray) c.getAsJsonObject().remove("schedule");
            JsonArray programs = new JsonArray();
            long t = now - now % DAY - DAY;
            for (int i = 0; t < now + DAY; i = (i + 1) % schedule.size()) {
                JsonObject program = schedule.get(i).getAsJsonObject().deepCopy();
                long stop = t + program.remove("minutes").getAsLong() * MINUTE;
                program.addProperty("startTime", t);
                program.addProperty("stopTime", stop);
                if (stop > now - DAY / 2) programs.add(program);
                t = stop;
            }
            c.getAsJsonObject().add("programs", programs);
        }
        return out;
    }

    /** Answers from play.json: a "status" other than 200 goes out with the rest as its body; relative URLs point here. */
    private Reply playUrl(Request r, String kind, String id) {
        JsonObject answer = get(play, kind, id);
        if (answer == null) {
            boolean known = kind.equals("videos") ? items.containsKey(id) : liveChannel(id) != null;
            return known ? json(obj("success", false)) : notFound(kind);
        }
        answer = answer.deepCopy();
        JsonElement status = answer.remove("status");
        JsonObject withUrl = answer.has("stream") ? answer.getAsJsonObject("stream") : answer;
        if (withUrl.has("url") && str(withUrl, "url").startsWith("/")) {
            withUrl.addProperty("url", "http://" + r.host + str(withUrl, "url"));
        }
        return new Reply(status == null ? 200 : status.getAsInt(), answer.toString(), "application/json");
    }

    private JsonObject liveChannel(String id) {
        for (JsonElement c : epg.getAsJsonArray("liveChannels")) if (id.equals(str(c, "id"))) return c.getAsJsonObject();
        return null;
    }

    // ---- accounts ----

    private Reply signUp(Request r) {
        String email = str(r.body, "email").trim().toLowerCase(Locale.ROOT), password = str(r.body, "password");
        if (email.isEmpty() || password.isEmpty()) return error(400, "invalidInput", "Email and password are required");
        if (accounts.containsKey(email)) return error(409, "emailExists", "An account with this email already exists");
        JsonObject user = obj("id", "u-" + UUID.randomUUID(), "email", email, "displayName", email.split("@")[0], "verified", false, "anon", new JsonObject());
        accounts.put(email, obj("email", email, "password", password, "user", user));
        users.put(str(user, "id"), user);
        return session(str(user, "id"));
    }

    private Reply login(Request r) {
        JsonObject account = accounts.get(str(r.body, "email").trim().toLowerCase(Locale.ROOT));
        if (account == null || !str(account, "password").equals(str(r.body, "password"))) {
            return error(401, "invalidCredentials", "Wrong email or password");
        }
        if (account.has("pwdExpired") && account.get("pwdExpired").getAsBoolean()) {
            return error(403, "pwdExpired", "Your password has expired. Reset it to sign in again.");
        }
        return session(str(account.getAsJsonObject("user"), "id"));
    }

    private Reply anonymous(Request r) {
        String anonymousId = str(r.body, "anonymousId").isEmpty() ? UUID.randomUUID().toString() : str(r.body, "anonymousId");
        users.putIfAbsent("anon:" + anonymousId, obj("anon", obj("id", anonymousId)));
        return session("anon:" + anonymousId);
    }

    private Reply session(String user) {
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, user);
        Reply reply = json(users.get(user));
        reply.cookie = "sid=" + sid + "; Path=/; HttpOnly";
        return reply;
    }

    private Reply logout(Request r) {
        sessions.remove(r.sid);
        Reply reply = empty();
        reply.cookie = "sid=; Path=/; Max-Age=0";
        return reply;
    }

    private Reply resetPassword(Request r) {
        String email = str(r.body, "email").trim().toLowerCase(Locale.ROOT);
        return accounts.containsKey(email)
                ? json(obj("success", true, "msg", "We sent a link to reset your password to " + email))
                : json(obj("success", false, "msg", "No account uses this email"));
    }

    private boolean isBanned(String user) {
        for (JsonObject account : accounts.values()) {
            if (user.equals(str(account.getAsJsonObject("user"), "id"))) return account.has("chatBanned") && account.get("chatBanned").getAsBoolean();
        }
        return false;
    }

    // ---- per-user state ----

    private Set<String> watchList(Request r) {
        return watchLater.computeIfAbsent(r.user, u -> new LinkedHashSet<>());
    }

    private Reply addToWatchLater(Request r, String uid) {
        if (!items.containsKey(uid)) return notFound("video");
        watchList(r).add(uid);
        return empty();
    }

    private Map<String, JsonObject> progressOf(Request r) {
        return progress.computeIfAbsent(r.user, u -> new LinkedHashMap<>());
    }

    private Reply saveProgress(Request r) {
        String id = str(r.body, "id");
        if (!items.containsKey(id)) return notFound("item");
        JsonObject state = r.body.deepCopy();
        state.addProperty("userId", r.user);
        state.addProperty("site", site);
        state.addProperty("updatedAt", Instant.now().toString());
        progressOf(r).put(id, state);
        return json(state);
    }

    /** Started, unfinished and not removed items, last watched first. */
    private Reply continueWatching(Request r) {
        List<String> uids = new ArrayList<>();
        progressOf(r).values().stream()
                .filter(s -> s.get("progress").getAsLong() > 0 && !(s.has("finished") && s.get("finished").getAsBoolean()) && !s.has("hidden"))
                .sorted(Comparator.comparing((JsonObject s) -> str(s, "updatedAt")).reversed())
                .forEach(s -> uids.add(str(s, "id")));
        return json(views(uids));
    }

    private Reply hideProgress(Request r, String id) {
        JsonObject state = progressOf(r).get(id);
        if (state == null) return notFound("continue-watching entry");
        state.addProperty("hidden", true);
        return empty();
    }

    private Reply gif(Request r, String uid) {
        if (!items.containsKey(uid)) return notFound("video");
        long start = r.body.get("start").getAsLong(), end = r.body.get("end").getAsLong();
        if (end <= start) return error(400, "invalidInput", "end must come after start");
        return json(obj("url", "http://" + r.host + "/media/" + uid + "-" + start + "-" + end + ".gif"));
    }

    private Reply record(Request r) {
        JsonObject event = r.body.deepCopy();
        event.addProperty("receivedAt", Instant.now().toString());
        events.add(event);
        return empty();
    }

    private Reply media(String name) {
        String id = name.replaceFirst("\\.(wav|png)$", "");
        if (name.endsWith(".png") && (items.containsKey(id) || get(content, "channels", id) != null || get(content, "playlists", id) != null)) {
            return new Reply(200, png(id), "image/png");
        }
        return name.endsWith(".wav") && (id.equals("ad") || items.containsKey(id) || liveChannel(id) != null) ? new Reply(200, wav(id.equals("ad") ? 3 : 8), "audio/wav") : notFound("media");
    }

    /** Where the artwork of an item, channel or playlist is: its picture on this server. */
    private String art(String id) {
        return "http://" + host.get() + "/media/" + id + ".png";
    }

    /** A small 16:9 picture of one colour, its hue taken from the id. */
    private static byte[] png(String id) {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(((id.hashCode() * 0x9E3779B9) >>> 8) / (float) (1 << 24), 0.6f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++) for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Stands in for the ad servers: an ad tag ("tag") gets one 3-second linear ad from its server; no tag, no ad. */
    private Reply vast(Request r) {
        String tag = r.query.get("tag");
        if (tag == null) return new Reply(200, "<VAST version=\"3.0\"/>", "application/xml");
        String server = tag.replaceFirst("^\\w+://([^/?]+).*$", "$1");
        return new Reply(200, "<VAST version=\"3.0\"><Ad id=\"" + server + "\"><InLine><AdSystem>" + server + "</AdSystem>"
                + "<AdTitle>Stand-in ad</AdTitle><Impression/><Creatives><Creative><Linear><Duration>00:00:03</Duration>"
                + "<MediaFiles><MediaFile delivery=\"progressive\" type=\"audio/wav\" width=\"640\" height=\"360\">http://" + r.host
                + "/media/ad.wav</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>", "application/xml");
    }

    /** A 440 Hz tone, 8 kHz mono 16-bit PCM: 3 s for the ad, 8 s for content (over the 5 s that counts as watched). */
    private static byte[] wav(int seconds) {
        int rate = 8000, n = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 2 * n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(2 * rate).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * n);
        for (int i = 0; i < n; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        return b.array();
    }

    // ---- plumbing ----

    private final class Request {
        final String method, host;
        final String[] path;
        final Map<String, String> query;
        final JsonObject body;
        String sid, user;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            host = exchange.getRequestHeaders().getFirst("Host");
            path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/+");
            query = form(exchange.getRequestURI().getRawQuery());
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded")) {
                body = new JsonObject();
                form(text).forEach(body::addProperty);
            } else {
                body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            }
            String cookies = exchange.getRequestHeaders().getFirst("Cookie");
            if (cookies != null) {
                for (String cookie : cookies.split(";\\s*")) if (cookie.startsWith("sid=")) sid = cookie.substring(4);
            }
            user = sid == null ? null : sessions.get(sid);
        }

        /** The path's values at the pattern's "*" segments, or null when the method or path differs. */
        String[] match(String method, String pattern) {
            String[] parts = pattern.split("/");
            if (!this.method.equals(method) || parts.length != path.length) return null;
            List<String> values = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) values.add(URLDecoder.decode(path[i], StandardCharsets.UTF_8));
                else if (!parts[i].equals(path[i])) return null;
            }
            return values.toArray(new String[0]);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static final class Reply {
        final int status;
        final byte[] body;
        final String type;
        String cookie;

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        Reply(int status, String body, String type) {
            this(status, body.getBytes(StandardCharsets.UTF_8), type + "; charset=utf-8");
        }
    }

    private static Reply json(JsonElement body) {
        return new Reply(200, body.toString(), "application/json");
    }

    private static Reply found(JsonElement body, String what) {
        return body == null ? notFound(what) : json(body);
    }

    private static Reply empty() {
        return new Reply(204, new byte[0], "text/plain");
    }

    private static Reply error(int status, String code, String message) {
        return new Reply(status, obj("code", code, "message", message).toString(), "application/json");
    }

    private static Reply notFound(String what) {
        return error(404, "notFound", "No such " + what);
    }

    private static JsonObject get(JsonObject root, String map, String key) {
        JsonElement value = root.getAsJsonObject(map).get(key);
        return value == null ? null : value.getAsJsonObject();
    }

    private static String str(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        if (array != null) for (JsonElement e : array) out.add(e.getAsString());
        return out;
    }

    private static JsonArray toArray(Iterable<JsonObject> objects) {
        JsonArray out = new JsonArray();
        for (JsonObject o : objects) out.add(o);
        return out;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            String k = (String) keysAndValues[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else o.addProperty(k, (String) v);
        }
        return o;
    }
}
