// Stands in for the IPTV sources the app imports: an Xtream Codes server as XtreamSource.java and
// XtreamChannelMapper.java call it (player_api.php, xmltv.php, /live, /movie, /series and the
// /timeshift path MainViewModel.kt builds for catch-up), a Stalker (Ministra) portal for the
// StalkerCredentials portal + MAC source (server/load.php), an M3U playlist for M3uPlaylistParser /
// M3uPlaylistImporter.kt and an XMLTV guide for EpgXmlParser / EpgSyncTask. Every stream path serves
// stubs/data/sample.ts, with Range support.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import stubserver.StubHttp.Fail;

/** IPTV stand-in computed from stubs/data/{channels,movies,series,shows,accounts}.tsv. */
public final class IptvServer {
    private static final long DAY = 86_400_000L, HOUR = 3_600_000L;
    private static final DateTimeFormatter XMLTV = DateTimeFormatter.ofPattern("yyyyMMddHHmmss xx").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter STALKER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final Pattern MEDIA = Pattern.compile("/media/(movie|series|season)_(\\d+)(?:_(\\d+))?\\.mpg");
    /** The portal's page (max_page_items): small, so a category's films come over several pages. */
    private static final int PAGE = 2;
    private static String url;
    private static IptvServer running;
    private static final Map<String, AtomicInteger> requests = new ConcurrentHashMap<>(); // path or player_api action -> requests

    /** Starts the server once, prints its URLs and test accounts, and returns "http://127.0.0.1:PORT/". */
    public static synchronized String start() throws IOException {
        if (url == null) {
            IptvServer iptv = running = new IptvServer();
            url = StubHttp.baseUrl(StubHttp.serve(iptv::handle));
            System.out.println(iptv.describe(url));
        }
        return url;
    }

    /** How many requests asked for a path ("/playlist.m3u") or a player_api.php action ("get_live_streams"), for the tests. */
    public static int requests(String what) {
        return requests.getOrDefault(what, new AtomicInteger()).get();
    }

    /** For tests only: forgets every portal token, as a portal whose tokens have expired. */
    public static void expireStalkerTokens() {
        running.stalkerTokens.clear();
    }

    /** For tests only: gives the account of login another status (Active, Expired, Disabled or Banned), as a provider does between two loads. */
    public static void setStatus(String login, String status) {
        for (Map<String, String> a : running.accounts) if (a.get("login").equals(login)) a.put("status", status);
    }

    /** For tests only: while set, every stream path answers 503, as a provider whose streams are down. */
    public static volatile boolean streamsDown;

    /** For tests only: the User-Agent each stream path was last asked with. */
    public static final Map<String, String> userAgents = new ConcurrentHashMap<>();

    private final List<Map<String, String>> channels = StubHttp.tsv("channels.tsv");
    private final List<Map<String, String>> movies = StubHttp.tsv("movies.tsv");
    private final List<Map<String, String>> series = StubHttp.tsv("series.tsv");
    private final List<Map<String, String>> accounts = StubHttp.tsv("accounts.tsv");
    private final Map<String, List<Map<String, String>>> shows = new HashMap<>();
    private final Map<String, Map<String, Integer>> categories = new HashMap<>(); // kind -> name -> id
    private final Map<String, String> stalkerTokens = new ConcurrentHashMap<>(); // token -> MAC
    private final Map<String, AtomicInteger> connections = new ConcurrentHashMap<>(); // login -> open streams
    private final byte[] sample;

    private IptvServer() throws IOException {
        sample = Files.readAllBytes(StubHttp.data("sample.ts"));
        for (Map<String, String> s : StubHttp.tsv("shows.tsv")) shows.computeIfAbsent(s.get("group"), k -> new ArrayList<>()).add(s);
        index("live", channels, "group");
        index("vod", movies, "category");
        index("series", series, "category");
    }

    private void index(String kind, List<Map<String, String>> rows, String column) {
        Map<String, Integer> ids = new LinkedHashMap<>();
        for (Map<String, String> row : rows) ids.putIfAbsent(row.get(column), ids.size() + 1);
        categories.put(kind, ids);
    }

    private String describe(String base) {
        Map<String, String> x = null, s = null;
        for (Map<String, String> a : accounts) {
            if (!status(a).equals("Active")) continue;
            if (x == null && a.get("kind").equals("xtream")) x = a;
            if (s == null && a.get("kind").equals("stalker")) s = a;
        }
        return "iptv: " + base + " xtream server=" + base + (x == null ? "" : " user=" + x.get("login") + " password=" + x.get("password"))
                + " m3u=" + base + "playlist.m3u xmltv=" + base + "epg.xml stalker portal=" + base + "stalker_portal/c/"
                + (s == null ? "" : " mac=" + s.get("login"));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = StubHttp.query(ex);
            String[] seg = path.substring(1).split("/");
            requests.computeIfAbsent(path.equals("/player_api.php") && q.containsKey("action") ? q.get("action") : path, k -> new AtomicInteger()).incrementAndGet();
            if (path.equals("/player_api.php")) {
                StubHttp.sendJson(ex, 200, playerApi(ex, q));
            } else if (path.equals("/xmltv.php")) {
                if (!active(xtream(q))) throw new Fail(401, "UNAUTHORIZED", "Unknown or inactive account.");
                StubHttp.sendText(ex, 200, "application/xml", xmltv(null));
            } else if (path.equals("/epg.xml")) {
                StubHttp.sendText(ex, 200, "application/xml", xmltv(q.get("group")));
            } else if (path.equals("/playlist.m3u") || path.equals("/get.php")) {
                // get.php here ignores the type and output parameters that an Xtream panel reads
                // to choose the playlist format and the stream extension; it always answers with
                // the #EXTINF form and .ts links, whatever is asked.
                Map<String, String> a = q.containsKey("username") || path.equals("/get.php") ? xtream(q) : firstActive("xtream");
                if (!active(a)) throw new Fail(401, "UNAUTHORIZED", "Unknown or inactive account.");
                StubHttp.sendText(ex, 200, "audio/x-mpegurl", m3u(StubHttp.baseUrl(ex.getHttpContext().getServer()), a, path.equals("/get.php"), q.get("guide")));
            } else if (path.endsWith("/load.php") || path.endsWith("/portal.php")) {
                StubHttp.sendJson(ex, 200, stalker(ex, q));
            } else if (seg.length >= 4 && Arrays.asList("live", "movie", "series", "timeshift").contains(seg[0])) {
                stream(ex, seg);
            } else {
                throw new Fail(404, "NOT_FOUND", "Unknown path " + path);
            }
        } catch (Fail f) {
            StubHttp.sendText(ex, f.status, "text/plain", f.getMessage() + "\n");
        } catch (Exception e) {
            e.printStackTrace();
            StubHttp.sendText(ex, 500, "text/plain", "Stub server error.\n");
        }
    }

    // ---- accounts

    private String status(Map<String, String> a) {
        return a.get("status").equals("Active") && StubHttp.num(a.get("expires_days"), 0) < 0 ? "Expired" : a.get("status");
    }

    private boolean active(Map<String, String> a) {
        return a != null && status(a).equals("Active");
    }

    private Map<String, String> xtream(Map<String, String> q) {
        for (Map<String, String> a : accounts) {
            if (a.get("kind").equals("xtream") && a.get("login").equals(q.get("username")) && a.get("password").equals(q.get("password"))) return a;
        }
        return null;
    }

    private Map<String, String> firstActive(String kind) {
        for (Map<String, String> a : accounts) if (a.get("kind").equals(kind) && active(a)) return a;
        return null;
    }

    private long expiry(Map<String, String> a) {
        return System.currentTimeMillis() / DAY * DAY + StubHttp.num(a.get("expires_days"), 0) * DAY;
    }

    // ---- Xtream

    private Object playerApi(HttpExchange ex, Map<String, String> q) throws JSONException {
        Map<String, String> a = xtream(q);
        if (a == null) return new JSONObject().put("user_info", new JSONObject().put("auth", 0));
        String action = q.get("action");
        if (action == null) {
            long now = System.currentTimeMillis();
            JSONObject user = new JSONObject().put("username", a.get("login")).put("password", a.get("password"))
                    .put("message", "").put("auth", 1).put("status", status(a)).put("exp_date", String.valueOf(expiry(a) / 1000))
                    .put("is_trial", "0").put("active_cons", String.valueOf(connections.getOrDefault(a.get("login"), new AtomicInteger()).get()))
                    .put("max_connections", a.get("max_connections")).put("allowed_output_formats", new JSONArray().put("m3u8").put("ts"));
            JSONObject server = new JSONObject().put("url", "127.0.0.1").put("port", String.valueOf(ex.getLocalAddress().getPort()))
                    .put("server_protocol", "http").put("timezone", "UTC").put("timestamp_now", now / 1000).put("time_now", STALKER.format(Instant.ofEpochMilli(now)));
            return new JSONObject().put("user_info", user).put("server_info", server);
        }
        if (!active(a)) return action.equals("get_series_info") ? new JSONObject() : new JSONArray();
        String category = q.get("category_id");
        switch (action) {
            case "get_live_categories": return categoryList("live");
            case "get_vod_categories": return categoryList("vod");
            case "get_series_categories": return categoryList("series");
            case "get_live_streams": {
                JSONArray list = new JSONArray();
                for (int i = 0; i < channels.size(); i++) {
                    Map<String, String> c = channels.get(i);
                    String cat = String.valueOf(categories.get("live").get(c.get("group")));
                    if (category != null && !category.equals(cat)) continue;
                    int archive = StubHttp.num(c.get("archive_days"), 0);
                    list.put(new JSONObject().put("num", i + 1).put("name", c.get("name")).put("stream_type", "live")
                            .put("stream_id", Integer.parseInt(c.get("id"))).put("stream_icon", "").put("epg_channel_id", c.get("epg_id"))
                            .put("category_id", cat).put("tv_archive", archive > 0 ? 1 : 0).put("tv_archive_duration", archive));
                }
                return list;
            }
            case "get_vod_streams": {
                JSONArray list = new JSONArray();
                for (int i = 0; i < movies.size(); i++) {
                    Map<String, String> m = movies.get(i);
                    String cat = String.valueOf(categories.get("vod").get(m.get("category")));
                    if (category != null && !category.equals(cat)) continue;
                    list.put(new JSONObject().put("num", i + 1).put("name", m.get("name")).put("stream_type", "movie")
                            .put("stream_id", Integer.parseInt(m.get("id"))).put("stream_icon", "").put("rating", m.get("rating"))
                            .put("year", m.get("year")).put("added", String.valueOf(added(m) / 1000)).put("category_id", cat)
                            .put("container_extension", "ts"));
                }
                return list;
            }
            case "get_series": {
                JSONArray list = new JSONArray();
                for (int i = 0; i < series.size(); i++) {
                    Map<String, String> s = series.get(i);
                    String cat = String.valueOf(categories.get("series").get(s.get("category")));
                    if (category != null && !category.equals(cat)) continue;
                    list.put(seriesJson(s).put("num", i + 1).put("series_id", Integer.parseInt(s.get("id"))).put("category_id", cat));
                }
                return list;
            }
            case "get_series_info": return seriesInfo(q.get("series_id"));
            default: return new JSONArray();
        }
    }

    private JSONArray categoryList(String kind) throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Integer> e : categories.get(kind).entrySet()) {
            list.put(new JSONObject().put("category_id", String.valueOf(e.getValue())).put("category_name", e.getKey()).put("parent_id", 0));
        }
        return list;
    }

    private static JSONObject seriesJson(Map<String, String> s) throws JSONException {
        return new JSONObject().put("name", s.get("name")).put("cover", "").put("plot", s.get("plot"))
                .put("releaseDate", s.get("year") + "-01-01").put("rating", s.get("rating"));
    }

    private static long added(Map<String, String> movie) {
        return System.currentTimeMillis() / DAY * DAY - StubHttp.num(movie.get("added"), 0) * DAY;
    }

    private Map<String, String> row(List<Map<String, String>> rows, String id) {
        for (Map<String, String> r : rows) if (r.get("id").equals(id)) return r;
        return null;
    }

    private static int[] seasons(Map<String, String> s) {
        return Arrays.stream(s.get("episodes").split(",")).mapToInt(e -> StubHttp.num(e, 0)).toArray();
    }

    /** Episode ids encode series, season and episode: 201 * 10000 + 2 * 100 + 3 = 2010203. */
    private static int episodeId(Map<String, String> s, int season, int episode) {
        return Integer.parseInt(s.get("id")) * 10000 + season * 100 + episode;
    }

    private boolean episodeExists(int id) {
        Map<String, String> s = row(series, String.valueOf(id / 10000));
        int season = id / 100 % 100, episode = id % 100;
        return s != null && season >= 1 && season <= seasons(s).length && episode >= 1 && episode <= seasons(s)[season - 1];
    }

    private Object seriesInfo(String id) throws JSONException {
        Map<String, String> s = id == null ? null : row(series, id);
        if (s == null) return new JSONArray();
        JSONObject episodes = new JSONObject();
        int[] counts = seasons(s);
        for (int season = 1; season <= counts.length; season++) {
            JSONArray list = new JSONArray();
            for (int e = 1; e <= counts[season - 1]; e++) {
                JSONObject info = new JSONObject().put("plot", s.get("name") + ", season " + season + ", episode " + e + ".")
                        .put("duration_secs", 1500).put("movie_image", "");
                list.put(new JSONObject().put("id", String.valueOf(episodeId(s, season, e))).put("episode_num", e)
                        .put("title", String.format("%s S%02dE%02d", s.get("name"), season, e)).put("container_extension", "ts")
                        .put("season", season).put("info", info));
            }
            episodes.put(String.valueOf(season), list);
        }
        return new JSONObject().put("info", seriesJson(s).put("category_id", String.valueOf(categories.get("series").get(s.get("category")))))
                .put("episodes", episodes);
    }

    // ---- guide and playlist

    /** Airings {start, stop, show index} of channel i that end after from and start before to; stable over a day. */
    private List<long[]> guide(int i, long from, long to) {
        List<Map<String, String>> list = shows.getOrDefault(channels.get(i).get("group"), shows.values().iterator().next());
        List<long[]> out = new ArrayList<>();
        long t = from / DAY * DAY;
        for (int k = i; t < to; k++) {
            long stop = t + StubHttp.num(list.get(k % list.size()).get("minutes"), 30) * 60_000L;
            if (stop > from) out.add(new long[] {t, stop, k % list.size()});
            t = stop;
        }
        return out;
    }

    private Map<String, String> show(int channel, long[] airing) {
        return shows.getOrDefault(channels.get(channel).get("group"), shows.values().iterator().next()).get((int) airing[2]);
    }

    /** XMLTV from three hours ago to a day ahead (so this evening's programmes are in it at any hour); with a group, of its channels alone. */
    private String xmltv(String group) {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"oryva-stub\">\n");
        for (Map<String, String> c : channels) {
            if (group != null && !group.equals(c.get("group"))) continue;
            x.append("  <channel id=\"").append(xml(c.get("epg_id"))).append("\"><display-name>").append(xml(c.get("name"))).append("</display-name></channel>\n");
        }
        long now = System.currentTimeMillis();
        for (int i = 0; i < channels.size(); i++) {
            if (group != null && !group.equals(channels.get(i).get("group"))) continue;
            for (long[] a : guide(i, now - 3 * HOUR, now + 24 * HOUR)) {
                Map<String, String> s = show(i, a);
                x.append("  <programme start=\"").append(XMLTV.format(Instant.ofEpochMilli(a[0]))).append("\" stop=\"")
                        .append(XMLTV.format(Instant.ofEpochMilli(a[1]))).append("\" channel=\"").append(xml(channels.get(i).get("epg_id")))
                        .append("\"><title>").append(xml(s.get("title"))).append("</title><desc>").append(xml(s.get("description")))
                        .append("</desc><category>").append(xml(s.get("group"))).append("</category></programme>\n");
            }
        }
        return x.append("</tv>\n").toString();
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The playlist; asked with a guide (a channel group), it names that group's guide alone (epg.xml?group=). */
    private String m3u(String base, Map<String, String> a, boolean xtreamLink, String guide) {
        String auth = a.get("login") + "/" + a.get("password") + "/";
        String epg = xtreamLink ? base + "xmltv.php?username=" + a.get("login") + "&password=" + a.get("password") : base + "epg.xml" + (guide == null ? "" : "?group=" + guide);
        StringBuilder m = new StringBuilder("#EXTM3U url-tvg=\"" + epg + "\"\n");
        for (Map<String, String> c : channels) {
            int archive = StubHttp.num(c.get("archive_days"), 0);
            m.append("#EXTINF:-1 tvg-id=\"").append(c.get("epg_id")).append("\" tvg-name=\"").append(c.get("name"))
                    .append("\" tvg-chno=\"").append(c.get("id")).append("\" group-title=\"").append(c.get("group")).append('"')
                    .append(archive > 0 ? " catchup=\"xc\" catchup-days=\"" + archive + "\"" : "").append(',').append(c.get("name")).append('\n');
            // A channel whose streams ask for a user agent names it as providers do, in an #EXTVLCOPT line.
            if (!c.getOrDefault("user_agent", "").isEmpty()) m.append("#EXTVLCOPT:http-user-agent=").append(c.get("user_agent")).append('\n');
            m.append(base).append("live/").append(auth).append(c.get("id")).append(".ts\n");
        }
        return m.toString();
    }

    // ---- streams

    /** /live|movie|series/USER/PASS/ID.EXT and /timeshift/USER/PASS/MINUTES/START/ID.ts serve sample.ts. */
    private void stream(HttpExchange ex, String[] seg) throws IOException {
        // seg is the decoded path's (a '+' or '%' in a password is itself).
        Map<String, String> a = xtream(Map.of("username", seg[1], "password", seg[2]));
        String mac = stalkerTokens.get(seg[2]);
        if (a == null && mac != null && mac.replace(":", "").equals(seg[1])) a = stalkerAccount(mac);
        if (!active(a)) throw new Fail(403, "FORBIDDEN", "Unknown or inactive account.");
        if (streamsDown) throw new Fail(503, "UNAVAILABLE", "Streams are down.");
        userAgents.put(ex.getRequestURI().getPath(), String.valueOf(ex.getRequestHeaders().getFirst("User-Agent")));
        String file = seg[seg.length - 1];
        String id = file.contains(".") ? file.substring(0, file.lastIndexOf('.')) : file;
        Map<String, String> channel = row(channels, id);
        boolean found;
        switch (seg[0]) {
            case "live": found = seg.length == 4 && channel != null; break;
            // Only the count of segments and the channel's archive_days are checked. The MINUTES
            // and START segments are never read, so any start time serves the same sample from
            // byte 0, whereas an Xtream server plays the archive from that start for that many
            // minutes.
            case "timeshift": found = seg.length == 6 && channel != null && StubHttp.num(channel.get("archive_days"), 0) > 0; break;
            case "movie": found = seg.length == 4 && row(movies, id) != null; break;
            default: found = seg.length == 4 && id.matches("\\d{1,9}") && episodeExists(Integer.parseInt(id));
        }
        if (!found) throw new Fail(404, "NOT_FOUND", "No such stream.");
        int length = sample.length, from = 0, to = length - 1, status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.startsWith("bytes=")) {
            String[] r = range.substring(6).split(",")[0].trim().split("-", -1);
            try {
                if (r[0].isEmpty()) from = Math.max(0, length - Integer.parseInt(r[1]));
                else from = Integer.parseInt(r[0]);
                if (!r[0].isEmpty() && !r[1].isEmpty()) to = Math.min(to, Integer.parseInt(r[1]));
            } catch (RuntimeException e) {
                from = length;
            }
            if (from >= length || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + length);
                StubHttp.send(ex, 416, null, null);
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
        }
        // The count of open streams only feeds active_cons. A stream is never refused when the
        // count reaches max_connections, whereas an Xtream panel does not let a line hold more
        // open streams than its max_connections.
        AtomicInteger open = connections.computeIfAbsent(a.get("login"), k -> new AtomicInteger());
        open.incrementAndGet();
        try {
            StubHttp.send(ex, status, "video/mp2t", Arrays.copyOfRange(sample, from, to + 1));
        } finally {
            open.decrementAndGet();
        }
    }

    // ---- Stalker portal

    private Map<String, String> stalkerAccount(String mac) {
        for (Map<String, String> a : accounts) if (a.get("kind").equals("stalker") && a.get("login").equalsIgnoreCase(mac)) return a;
        return null;
    }

    /** The MAC from the "mac" cookie (or query parameter), upper case with colons. */
    private static String mac(HttpExchange ex, Map<String, String> q) {
        String mac = q.get("mac");
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";")) if (c.trim().startsWith("mac=")) mac = StubHttp.decode(c.trim().substring(4));
        }
        return mac == null ? "" : mac.trim().toUpperCase();
    }

    private Object stalker(HttpExchange ex, Map<String, String> q) throws JSONException {
        String type = q.getOrDefault("type", ""), action = q.getOrDefault("action", ""), mac = mac(ex, q);
        Map<String, String> a = stalkerAccount(mac);
        // A refused MAC's handshake gives no token, as StalkerPortalProvider.handshake reads a refusal.
        if (!active(a) && type.equals("stb") && action.equals("handshake")) return js(new JSONObject());
        // A refusal is a 200 answer of plain text, as Ministra's Stb class echoes it.
        if (!active(a)) throw new Fail(200, "UNAUTHORIZED", "Authorization failed.");
        // The handshake's token binds to the MAC only once get_profile is asked with it (Ministra's Stb::getProfile).
        if (type.equals("stb") && action.equals("handshake")) {
            return js(new JSONObject().put("token", UUID.randomUUID().toString().replace("-", "").toUpperCase()));
        }
        String header = ex.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
        if (type.equals("stb") && action.equals("get_profile")) {
            stalkerTokens.put(token, a.get("login"));
            return js(new JSONObject().put("id", 1).put("mac", a.get("login")).put("status", 0)
                    .put("expire_billing_date", STALKER.format(Instant.ofEpochMilli(expiry(a)))));
        }
        if (!a.get("login").equals(stalkerTokens.get(token))) throw new Fail(200, "UNAUTHORIZED", "Authorization failed.");
        String base = StubHttp.baseUrl(ex.getHttpContext().getServer());
        String auth = a.get("login").replace(":", "") + "/" + token + "/";
        switch (type + "/" + action) {
            case "itv/get_genres": return js(genres("live"));
            case "vod/get_categories": return js(genres("vod"));
            case "series/get_categories": return js(genres("series"));
            case "itv/get_all_channels": return js(page(liveItems(null), 1, Integer.MAX_VALUE));
            case "itv/get_ordered_list": return js(page(liveItems(q.get("genre")), StubHttp.num(q.get("p"), 1), PAGE));
            case "itv/create_link": {
                Matcher m = Pattern.compile("(\\d+)\\s*$").matcher(q.getOrDefault("cmd", ""));
                String id = m.find() ? m.group(1) : "";
                if (row(channels, id) == null) return js(new JSONObject().put("cmd", "").put("error", "nothing_to_play"));
                return js(new JSONObject().put("id", id).put("cmd", "ffmpeg " + base + "live/" + auth + id + ".ts"));
            }
            case "itv/get_epg_info": return js(new JSONObject().put("data", epg(null, StubHttp.num(q.get("period"), 3) * HOUR)));
            case "itv/get_short_epg": {
                Object list = epg(q.getOrDefault("ch_id", ""), 6 * HOUR).opt(q.getOrDefault("ch_id", ""));
                return js(list == null ? new JSONArray() : list);
            }
            case "vod/get_ordered_list": return js(page(vodItems(movies, "vod", q.get("category"), "movie"), StubHttp.num(q.get("p"), 1), PAGE));
            case "series/get_ordered_list": {
                String id = q.get("movie_id");
                if (id == null || id.isEmpty()) return js(page(vodItems(series, "series", q.get("category"), "series"), StubHttp.num(q.get("p"), 1), PAGE));
                return js(page(seasonItems(id.split(":")[0]), StubHttp.num(q.get("p"), 1), PAGE));
            }
            case "vod/create_link":
            case "series/create_link": {
                Matcher m = MEDIA.matcher(q.getOrDefault("cmd", ""));
                String link = null;
                boolean media = m.find();
                if (media && m.group(1).equals("movie") && row(movies, m.group(2)) != null) {
                    link = base + "movie/" + auth + m.group(2) + ".ts";
                } else if (media && m.group(1).equals("season") && m.group(3) != null) {
                    Map<String, String> s = row(series, m.group(2));
                    int id = s == null ? 0 : episodeId(s, Integer.parseInt(m.group(3)), StubHttp.num(q.get("series"), 1));
                    if (id > 0 && episodeExists(id)) link = base + "series/" + auth + id + ".ts";
                }
                return js(link == null ? new JSONObject().put("cmd", "").put("error", "nothing_to_play") : new JSONObject().put("cmd", "ffmpeg " + link));
            }
            default:
                System.err.println("stubserver: Stalker action not handled: type=" + type + " action=" + action);
                return js(new JSONArray());
        }
    }

    private static JSONObject js(Object value) throws JSONException {
        return new JSONObject().put("js", value);
    }

    private JSONArray genres(String kind) throws JSONException {
        JSONArray list = new JSONArray().put(new JSONObject().put("id", "*").put("title", "All").put("alias", "all"));
        for (Map.Entry<String, Integer> e : categories.get(kind).entrySet()) {
            list.put(new JSONObject().put("id", String.valueOf(e.getValue())).put("title", e.getKey()).put("alias", e.getKey().toLowerCase()));
        }
        return list;
    }

    private static JSONObject page(List<JSONObject> all, int p, int size) throws JSONException {
        int from = (int) Math.min(all.size(), (long) Math.max(0, p - 1) * size);
        int to = (int) Math.min(all.size(), (long) from + size);
        JSONArray data = new JSONArray();
        for (JSONObject o : all.subList(from, to)) data.put(o);
        return new JSONObject().put("total_items", all.size()).put("max_page_items", Math.min(size, Math.max(all.size(), 1)))
                .put("selected_item", 0).put("cur_page", p).put("data", data);
    }

    private List<JSONObject> liveItems(String genre) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (Map<String, String> c : channels) {
            String cat = String.valueOf(categories.get("live").get(c.get("group")));
            if (genre != null && !genre.equals("*") && !genre.equals(cat)) continue;
            int archive = StubHttp.num(c.get("archive_days"), 0);
            out.add(new JSONObject().put("id", c.get("id")).put("name", c.get("name")).put("number", c.get("id"))
                    .put("cmd", "ffrt http://localhost/ch/" + c.get("id")).put("logo", "").put("tv_genre_id", cat)
                    .put("xmltv_id", c.get("epg_id")).put("archive", archive > 0 ? 1 : 0).put("tv_archive_duration", archive * 24));
        }
        return out;
    }

    private List<JSONObject> vodItems(List<Map<String, String>> rows, String kind, String category, String prefix) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (Map<String, String> r : rows) {
            String cat = String.valueOf(categories.get(kind).get(r.get("category")));
            if (category != null && !category.equals("*") && !category.equals(cat)) continue;
            out.add(new JSONObject().put("id", r.get("id")).put("name", r.get("name")).put("cmd", "/media/" + prefix + "_" + r.get("id") + ".mpg")
                    .put("screenshot_uri", "").put("rating_imdb", r.get("rating")).put("year", r.get("year"))
                    .put("added", STALKER.format(Instant.ofEpochMilli(added(r)))).put("description", r.get("plot"))
                    .put("is_series", kind.equals("series") ? "1" : "0").put("category_id", cat));
        }
        return out;
    }

    private List<JSONObject> seasonItems(String seriesId) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        Map<String, String> s = row(series, seriesId);
        int[] counts = s == null ? new int[0] : seasons(s);
        for (int season = 1; season <= counts.length; season++) {
            JSONArray episodes = new JSONArray();
            for (int e = 1; e <= counts[season - 1]; e++) episodes.put(e);
            out.add(new JSONObject().put("id", seriesId + ":" + season).put("name", "Season " + season)
                    .put("cmd", "/media/season_" + seriesId + "_" + season + ".mpg").put("series", episodes).put("description", s.get("plot")));
        }
        return out;
    }

    /** Programmes by channel id, from now to now + span (channelId null: every channel). */
    private JSONObject epg(String channelId, long span) throws JSONException {
        JSONObject data = new JSONObject();
        long now = System.currentTimeMillis();
        for (int i = 0; i < channels.size(); i++) {
            String id = channels.get(i).get("id");
            if (channelId != null && !channelId.equals(id)) continue;
            JSONArray list = new JSONArray();
            for (long[] a : guide(i, now, now + span)) {
                Map<String, String> s = show(i, a);
                list.put(new JSONObject().put("id", id + "_" + a[0] / 1000).put("ch_id", id)
                        .put("time", STALKER.format(Instant.ofEpochMilli(a[0]))).put("time_to", STALKER.format(Instant.ofEpochMilli(a[1])))
                        .put("duration", (a[1] - a[0]) / 1000).put("name", s.get("title")).put("descr", s.get("description"))
                        .put("category", s.get("group")).put("start_timestamp", a[0] / 1000).put("stop_timestamp", a[1] / 1000));
            }
            data.put(id, list);
        }
        return data;
    }
}
