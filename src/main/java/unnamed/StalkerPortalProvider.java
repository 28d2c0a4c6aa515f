package unnamed;

import java.io.IOException;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Reads a Stalker (Ministra) portal as a set-top box with the source's MAC address: a handshake
 * gives a token that every later call of server/load.php sends as a bearer header, with the MAC in
 * the cookie. Live channels come from itv/get_all_channels and play through "stalker:" links that
 * {@link #resolve(String)} turns into a stream URL with create_link; films and series are read page
 * by page, category by category; the guide comes from itv/get_epg_info.
 */
public final class StalkerPortalProvider implements ConfigResolver, XtreamExtras {
    /** A run of digits (the season number in a season's name). */
    public static final RegexHolder DIGITS_PATTERN = new RegexHolder("\\d+");
    /** The portal's time stamps, "2024-03-01 20:45:00", in the device's zone. */
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public final String providerId;
    public final WorkerPool client;
    public final String mac;
    /** The portal's address as the user gave it; logos and screenshots resolve against it. */
    public final HttpUrl portalUrl;
    /** server/load.php (or the given .php address). */
    public final HttpUrl apiUrl;
    /** Series met among the films (is_series = 1), handed on with the series. */
    public final List<SeriesEntry> seriesEntries = Collections.synchronizedList(new ArrayList<SeriesEntry>());
    private String token;

    public StalkerPortalProvider(StalkerCredentials credentials, String providerId, WorkerPool client) {
        credentials.getClass();
        providerId.getClass();
        this.providerId = providerId;
        this.client = client;
        this.mac = credentials.mac.trim().toUpperCase(Locale.ROOT);
        String address = credentials.portal.trim();
        if (!address.contains("://")) {
            address = "http://" + address;
        }
        HttpUrl parsed = HttpUrl.parse(address);
        if (parsed == null) {
            ExecutionHelper.raise(Localization.pick("Adresse du portail invalide.", "Invalid portal address."), null);
            throw null;
        }
        this.portalUrl = parsed;
        // ".../stalker_portal/c/" and ".../c" answer at ".../stalker_portal/server/load.php".
        String path = parsed.encodedPath();
        if (!path.endsWith(".php")) {
            path = path.replaceAll("/+$", "");
            if (path.endsWith("/c")) {
                path = path.substring(0, path.length() - 2);
            }
            path = path + "/server/load.php";
        }
        this.apiUrl = parsed.newBuilder().encodedPath(path).query(null).fragment(null).build();
    }

    @Override
    public final StalkerPortalProvider getHeaders() {
        return this;
    }

    @Override
    public final XtreamExtras getExtras() {
        return this;
    }

    /** Reads the portal's live channels into the sink; the account comes from get_profile. */
    @Override
    public final ResolveResult resolve(StepTaskDispatcher sink) {
        JsonObject profile = handshake();
        AccountInfo account = null;
        if (profile != null) {
            Integer status = JsonParser.getInt(profile, "status");
            String expiry = JsonParser.getString(profile, "expire_billing_date");
            Long expiresAt = expiry != null ? ValueUtils.parseTime(expiry) : null;
            account = new AccountInfo(status == null ? null : status == 0 ? "Active" : "Inactive", expiresAt, null, null);
        }
        Map<String, String> genres = categories("itv", "get_genres");
        List<JsonElement> items = dataOf(call("itv", "get_all_channels", null));
        ArrayList issues = new ArrayList();
        int added = 0;
        int skipped = 0;
        for (JsonElement element : items) {
            Channel channel = element instanceof JsonObject ? channel((JsonObject) element, genres) : null;
            if (channel != null) {
                sink.accept(channel);
                added++;
            } else {
                skipped++;
                if (issues.size() < 100) {
                    issues.add(new ParseIssue(Localization.pick("Chaîne du portail incomplète ignorée", "Incomplete portal channel skipped"), added + skipped));
                }
            }
        }
        if (added == 0) {
            ExecutionHelper.raise(Localization.pick("Aucune chaîne en direct sur ce portail.", "No live channel on this portal."), null);
            return null;
        }
        return new ResolveResult(added, Collections.emptyList(), issues, skipped, account);
    }

    /**
     * A portal channel: id, non-blank name and cmd; its guide id is its own id, as the portal's channel numbers are the
     * portal's own (another portal's channel 1 is another channel), and {@link #loadEpg} names its programmes so.
     */
    private Channel channel(JsonObject item, Map<String, String> genres) {
        String id = ValueUtils.optString(item, "id");
        String name = nonBlank(ValueUtils.optString(item, "name"));
        String cmd = nonBlank(ValueUtils.optString(item, "cmd"));
        if (id == null || name == null || cmd == null) {
            return null;
        }
        String genre = ValueUtils.optString(item, "tv_genre_id");
        String logo = nonBlank(ValueUtils.optString(item, "logo"));
        return new Channel(providerId + ":st:" + id, providerId, name.trim(), "stalker:" + cmd,
                genre != null ? genres.get(genre) : null, providerId + ":st:" + id, null, logo != null ? resolveLogoUrl(logo) : null,
                JsonParser.getInt(item, "number"), null, null, 0);
    }

    /**
     * The stream URL of a portal link: "stalker:CMD" (a live channel) or "stalker-vod:EPISODE|CMD"
     * (a film, or an episode of a series), asked of create_link.
     */
    @Override
    public final String resolve(String link) {
        String type;
        String cmd;
        String episode = "";
        if (link.startsWith("stalker-vod:")) {
            type = "vod";
            String rest = link.substring("stalker-vod:".length());
            int bar = rest.indexOf('|');
            episode = bar < 0 ? "" : rest.substring(0, bar);
            cmd = rest.substring(bar + 1);
        } else if (link.startsWith("stalker:")) {
            type = "itv";
            cmd = link.substring("stalker:".length());
        } else {
            return link;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("cmd", cmd);
        if (type.equals("vod")) {
            params.put("series", episode);
        }
        JsonObject answer = asObject(call(type, "create_link", params));
        String given = answer != null ? nonBlank(ValueUtils.optString(answer, "cmd")) : null;
        if (given == null) {
            ExecutionHelper.raise(Localization.pick("Le portail ne donne pas de lien pour ce contenu.", "The portal gives no link for this content."), null);
            return null;
        }
        // The link comes as "ffmpeg http://…": the player part before the address is dropped.
        given = given.trim();
        int space = given.lastIndexOf(' ');
        return space < 0 ? given : given.substring(space + 1);
    }

    /**
     * Hands the portal's programmes from start to end (epoch ms) to the filter; the portal answers
     * for a number of hours from now.
     */
    public final void loadEpg(long start, long end, ProgrammeFilter filter) {
        long hours = Math.max(1L, (end - System.currentTimeMillis() + 3_599_999L) / 3_600_000L);
        Map<String, String> params = new HashMap<>();
        params.put("period", String.valueOf(hours));
        JsonElement answer = call("itv", "get_epg_info", params);
        JsonElement data = answer instanceof JsonObject ? ((JsonObject) answer).get("data") : null;
        if (!(data instanceof JsonObject)) {
            return;
        }
        for (Map.Entry<String, JsonElement> entry : ((JsonObject) data).entrySet()) {
            if (!(entry.getValue() instanceof JsonArray)) {
                continue;
            }
            for (JsonElement element : (JsonArray) entry.getValue()) {
                if (!(element instanceof JsonObject)) {
                    continue;
                }
                JsonObject item = (JsonObject) element;
                String channel = ValueUtils.optString(item, "ch_id");
                Long from = time(item, "start_timestamp", "time");
                Long to = time(item, "stop_timestamp", "time_to");
                String title = nonBlank(ValueUtils.optString(item, "name"));
                if (from == null || to == null || title == null || to <= start || from >= end) {
                    continue;
                }
                String category = nonBlank(ValueUtils.optString(item, "category"));
                filter.invoke(new Programme(providerId + ":st:" + (channel != null ? channel : entry.getKey()), from, to, title, null,
                        nonBlank(ValueUtils.optString(item, "descr")),
                        category != null ? Collections.singletonList(category) : null, null));
            }
        }
    }

    /** A logo or screenshot address; one relative to the portal is made absolute. */
    public final String resolveLogoUrl(String path) {
        HttpUrl resolved = portalUrl.resolve(path.trim());
        return resolved != null ? resolved.toString() : path;
    }

    /**
     * A series of the portal: type is where it was listed ("vod" or "series"), kept with the
     * portal's id so that its seasons are asked of the same list.
     */
    public final SeriesEntry buildVodItem(JsonObject item, String type, String id, String name, String category) {
        String screenshot = nonBlank(ValueUtils.optString(item, "screenshot_uri"));
        String ratingText = ValueUtils.optString(item, "rating_imdb");
        Double rating = ratingText != null ? NumberParser.parseDouble(ratingText) : null;
        String year = ValueUtils.optString(item, "year");
        String remoteId = type + ":" + id;
        return new SeriesEntry(providerId + ":ss:" + remoteId, providerId, remoteId, name, category,
                screenshot != null ? resolveLogoUrl(screenshot) : null, nonBlank(ValueUtils.optString(item, "description")),
                rating != null && rating > 0.0 ? rating : null, year != null ? DateParser.parseInt(StringUtils.take(year, 4)) : null);
    }

    /** Writes the portal's films into the sink; series among them wait in {@link #seriesEntries}. */
    @Override
    public final int getVodCount(ItemSink sink) {
        handshake();
        seriesEntries.clear();
        MutableInt count = new MutableInt();
        for (Map.Entry<String, String> category : categories("vod", "get_categories").entrySet()) {
            readPages("vod", category.getKey(), null, new StepTaskDispatcher(this, category.getValue(), sink, count, (byte) 10));
        }
        return count.value;
    }

    /** Writes the portal's series (and those met among the films) into the sink. */
    @Override
    public final int getSeriesCount(ItemSink sink) {
        handshake();
        MutableInt count = new MutableInt();
        synchronized (seriesEntries) {
            for (SeriesEntry entry : seriesEntries) {
                sink.emit(entry);
                count.value++;
            }
        }
        for (Map.Entry<String, String> category : categories("series", "get_categories").entrySet()) {
            readPages("series", category.getKey(), null, new StepTaskDispatcher(sink, this, category.getValue(), count, (byte) 11));
        }
        return count.value;
    }

    /** A series' seasons, each with its episode numbers, read from the list the series came from. */
    @Override
    public final SeriesDetails loadSeriesDetails(SeriesEntry series) {
        series.getClass();
        int colon = series.remoteId.indexOf(':');
        String type = colon > 0 ? series.remoteId.substring(0, colon) : "series";
        String movieId = series.remoteId.substring(colon + 1);
        IntCounter seasons = new IntCounter();
        ArrayList<Episode> episodes = new ArrayList<>();
        readPages(type, null, movieId, new ActionHandler2(seasons, episodes, series, (byte) 24));
        episodes.sort((a, b) -> a.season != b.season ? Integer.compare(a.season, b.season) : Integer.compare(a.number, b.number));
        return new SeriesDetails(series, episodes);
    }

    /** Hands each item of every page of get_ordered_list (a category, or a series' seasons) to the reader. */
    private void readPages(String type, String category, String movieId, ComposeFunction reader) {
        int seen = 0;
        for (int page = 1; ; page++) {
            Map<String, String> params = new LinkedHashMap<>();
            if (category != null) {
                params.put("category", category);
            }
            if (movieId != null) {
                params.put("movie_id", movieId);
            }
            params.put("p", String.valueOf(page));
            JsonElement answer = call(type, "get_ordered_list", params);
            List<JsonElement> items = dataOf(answer);
            for (JsonElement item : items) {
                if (item instanceof JsonObject) {
                    reader.invoke(JsonParser.toObject(item));
                }
            }
            seen += items.size();
            Integer total = answer instanceof JsonObject ? JsonParser.getInt((JsonObject) answer, "total_items") : null;
            if (items.isEmpty() || total == null || seen >= total) {
                return;
            }
        }
    }

    /** Category id to title, without the portal's "all" entry. */
    private Map<String, String> categories(String type, String action) {
        Map<String, String> names = new LinkedHashMap<>();
        JsonElement answer = call(type, action, null);
        if (answer instanceof JsonArray) {
            for (JsonElement element : (JsonArray) answer) {
                if (element instanceof JsonObject) {
                    String id = ValueUtils.optString((JsonObject) element, "id");
                    String title = ValueUtils.optString((JsonObject) element, "title");
                    if (id != null && !id.equals("*")) {
                        names.put(id, title != null ? title : id);
                    }
                }
            }
        }
        return names;
    }

    /** Gets a token for this MAC, which the portal takes only once get_profile is asked with it; gives the profile. */
    private JsonObject handshake() {
        Map<String, String> params = new HashMap<>();
        params.put("token", "");
        JsonObject answer = asObject(fetch("stb", "handshake", params));
        String given = answer != null ? nonBlank(ValueUtils.optString(answer, "token")) : null;
        if (given == null) {
            ExecutionHelper.raise(Localization.pick("Le portail refuse cette adresse MAC.", "The portal refuses this MAC address."), null);
            return null;
        }
        synchronized (this) {
            token = given;
        }
        return asObject(fetch("stb", "get_profile", null));
    }

    /** A portal call with the token; a refused call is tried once more after a new handshake. */
    private JsonElement call(String type, String action, Map<String, String> params) {
        boolean fresh = false;
        synchronized (this) {
            if (token == null) {
                fresh = true;
            }
        }
        if (fresh) {
            handshake();
        }
        try {
            return fetch(type, action, params);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            if (fresh || !(e instanceof IOException)) {
                throw StalkerPortalProvider.<RuntimeException>sneaky(e);
            }
        }
        handshake();
        return fetch(type, action, params);
    }

    /** The "js" part of the portal's answer. */
    private JsonElement fetch(String type, String action, Map<String, String> params) {
        HttpUrl.Builder url = apiUrl.newBuilder().addQueryParameter("type", type).addQueryParameter("action", action);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                url.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        url.addQueryParameter("JsHttpRequest", "1-xml");
        Map<String, String> headers = new HashMap<>();
        headers.put("Cookie", "mac=" + mac + "; stb_lang=en; timezone=" + java.util.TimeZone.getDefault().getID());
        headers.put("User-Agent", "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3");
        synchronized (this) {
            if (token != null) {
                headers.put("Authorization", "Bearer " + token);
            }
        }
        Object body = client.execute(new Request.Builder().url(url.build()).build(), headers, new PortalAnswer());
        return body instanceof JsonObject ? ((JsonObject) body).get("js") : null;
    }

    /** Reads an answer body as JSON; the portal's refusal of a token, a plain "Authorization failed.", fails as an IOException. */
    private static final class PortalAnswer implements ComposeFunction {
        @Override
        public Object invoke(Object stream) {
            String text = new String(kotlin.io.ByteStreamsKt.readBytes((java.io.InputStream) stream), java.nio.charset.StandardCharsets.UTF_8);
            if (text.trim().equals("Authorization failed.")) {
                throw StalkerPortalProvider.<RuntimeException>sneaky(new IOException(text.trim()));
            }
            return Json.Default.parseToJsonElement(text);
        }
    }

    /** The items of a list answer: {"data": [...]} or the list itself. */
    private static List<JsonElement> dataOf(JsonElement answer) {
        JsonElement data = answer instanceof JsonObject ? ((JsonObject) answer).get("data") : answer;
        return data instanceof JsonArray ? ((JsonArray) data).content : Collections.<JsonElement>emptyList();
    }

    private static JsonObject asObject(JsonElement element) {
        return element instanceof JsonObject ? (JsonObject) element : null;
    }

    private static Long time(JsonObject item, String seconds, String text) {
        String value = ValueUtils.optString(item, seconds);
        if (value == null) {
            value = ValueUtils.optString(item, text);
        }
        return value != null ? ValueUtils.parseTime(value) : null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static String nonBlank(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }
}
