/*
 * Talks to an Xtream-style server through its player_api.php endpoint, sending the account's user
 * name and password in every query. The constructor reduces the configured address to the server
 * root and trims the credentials; every later URL is built from that root. resolve checks the
 * account's login and status, picks a stream format, loads live categories and then passes the
 * live stream list through XtreamChannelMapper. It returns the result together with the guide
 * address. loadSeriesDetails, getSeriesCount and getVodCount fetch series and VOD data the same
 * way, each request going through client.execute with its own mapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class XtreamSource implements ConfigResolver, XtreamExtras {
    public static final LazyValue LAZY_MAPPER = CoreUtils.lazy(new ByteStreamMapper((byte) 5));
    /**
     * Matches a standalone four-digit year from 1900 to 2099, such as the 1999 in "Film (1999)".
     */
    public static final RegexHolder YEAR_PATTERN = new RegexHolder("\\b(19[0-9]{2}|20[0-9]{2})\\b");
    public final String sourceName;
    public final WorkerPool client;
    /**
     * Server root with path "/" and no query or fragment, set once in the constructor.
     */
    public final ServerUrl baseUrl;
    /**
     * Trimmed credentials. They appear as query parameters in API and guide URLs and as path
     * segments in episode stream URLs.
     */
    public final String username;
    public final String password;

    /** The account's guide: xmltv.php on the server with the user name and password. */
    @Override
    public final String url() {
        ServerUrlBuilder epgUrl = this.baseUrl.newBuilder();
        epgUrl.addPathSegment("xmltv.php");
        epgUrl.addQueryParameter("username", this.username);
        epgUrl.addQueryParameter("password", this.password);
        return epgUrl.build().url;
    }

    public XtreamSource(SourceConfig sourceConfig, String sourceId, WorkerPool client) {
        // getClass on each argument throws NullPointerException when it is null, which rejects a
        // missing config or id before any work is done.
        sourceConfig.getClass();
        sourceId.getClass();
        this.sourceName = sourceId;
        this.client = client;
        String url = sourceConfig.url;
        String string = StringUtils.trim(url).toString();
        String address = !StringUtils.contains(string, "://", false) ? "http://".concat(string) : string;
        ServerUrl parsed = null;
        try {
            ServerUrlBuilder parser = new ServerUrlBuilder();
            // A parse failure throws IllegalArgumentException, which is caught so that parsed
            // stays null and the invalid-address message is raised below.
            parser.parse(null, address);
            parsed = parser.build();
        } catch (IllegalArgumentException e) {
            // an unparseable address is reported below
        }
        if (parsed == null) {
            ExecutionHelper.raise(Localizer.localize("Adresse du serveur invalide.", "Invalid server address."), null);
            throw null;
        }
        ServerUrlBuilder root = parsed.newBuilder();
        root.encodedPath("/");
        root.encodedQuery = null;
        root.encodedFragment = null;
        this.baseUrl = root.build();
        this.username = StringUtils.trim(sourceConfig.username).toString();
        this.password = StringUtils.trim(sourceConfig.password).toString();
        SourceCapability[] capabilities = new SourceCapability[5];
        SourceCapability series = SourceCapability.SERIES;
        SourceCapability catchup = SourceCapability.CATCHUP;
        capabilities[0] = SourceCapability.LIVE;
        capabilities[1] = SourceCapability.EPG;
        capabilities[2] = SourceCapability.VOD;
        capabilities[3] = series;
        capabilities[4] = catchup;
        SetHelpers.toSet(capabilities);
    }

    /**
     * Fetches get_series_info for the entry's remoteId and turns the response into a SeriesDetails
     * holding the entry, with plot and cover filled in, plus its sorted episodes. A response that
     * is not a JSON object leads to the unavailable-details message.
     */
    @Override
    public final SeriesDetails loadSeriesDetails(SeriesEntry seriesInfo) {
        seriesInfo.getClass();
        String id = seriesInfo.id;
        ServerUrlBuilder infoUrl = buildApiUrl("get_series_info").newBuilder();
        String seriesId = seriesInfo.remoteId;
        infoUrl.addQueryParameter("series_id", seriesId);
        ServerUrl url = infoUrl.build();
        ByteStreamMapper mapper = new ByteStreamMapper((byte) 0);
        EmptyEntries empty = EmptyEntries.INSTANCE;
        Object response = this.client.execute(url, empty, mapper);
        String cover = null;
        JsonMap jsonObject = response instanceof JsonMap ? (JsonMap) response : null;
        if (jsonObject != null) {
            // Episodes arrive either as an object keyed by season or as a list, and both are
            // flattened into one sequence of episode nodes. Any other shape leaves
            // EmptyItems.INSTANCE.
            JsonNode episodesNode = (JsonNode) jsonObject.get("episodes");
            Iterable episodes = EmptyItems.INSTANCE;
            if (episodesNode instanceof JsonMap) {
                Iterable seasons = (Iterable) ((JsonMap) episodesNode).content.values();
                ArrayList flattened = new ArrayList<>();
                for (JsonNode season : (Iterable<JsonNode>) seasons) {
                    Iterable seasonEpisodes = season instanceof JsonList ? (JsonList) season : null;
                    // A season value that is not a list falls back to episodes, which still holds
                    // EmptyItems.INSTANCE at this point.
                    if (seasonEpisodes == null) {
                        seasonEpisodes = episodes;
                    }
                    IterableUtils.addAll(seasonEpisodes, flattened);
                }
                episodes = flattened;
            } else if (episodesNode instanceof JsonList) {
                // A list of season lists (seasons keyed from 0, which PHP writes as an array) is
                // flattened as the map's are.
                ArrayList flattened = new ArrayList<>();
                for (JsonNode entry : (Iterable<JsonNode>) (Iterable) episodesNode) {
                    if (entry instanceof JsonList) {
                        IterableUtils.addAll((JsonList) entry, flattened);
                    } else {
                        flattened.add(entry);
                    }
                }
                episodes = flattened;
            }
            ArrayList episodeList = new ArrayList<>();
            Iterator iterator = episodes.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Declared inside the loop, so each episode starts from season 1 unless it gives
                // its own season.
                int seasonNumber = 1;
                if (!hasNext) {
                    break;
                }
                JsonNode node = (JsonNode) iterator.next();
                JsonMap episodeJson = node instanceof JsonMap ? (JsonMap) node : null;
                Episode episode;
                String episodeId;
                // Entries that are not objects, or that lack a string id, become null and are
                // skipped.
                if (episodeJson != null && (episodeId = JsonFields.getString(episodeJson, "id")) != null) {
                    Object infoNode = episodeJson.get("info");
                    JsonMap info = infoNode instanceof JsonMap ? (JsonMap) infoNode : null;
                    Integer seasonValue = JsonFields.getInt(episodeJson, "season");
                    if (seasonValue != null) {
                        seasonNumber = seasonValue;
                    }
                    Integer episodeNumValue = JsonFields.getInt(episodeJson, "episode_num");
                    int episodeNum = episodeNumValue != null ? episodeNumValue : 0;
                    String rawExtension = JsonFields.getString(episodeJson, "container_extension");
                    String extension;
                    // The container_extension value is trimmed, and a missing or blank value
                    // defaults to mp4.
                    if (rawExtension != null) {
                        extension = StringUtils.trim(rawExtension).toString();
                        if (extension.length() == 0) {
                            extension = "mp4";
                        }
                    } else {
                        extension = "mp4";
                    }
                    // The key joins the series id and the episode id with a colon, so series "s9"
                    // and episode "123" give "s9:123".
                    String episodeKey = HashUtil.join(id, ":", episodeId);
                    String rawTitle = JsonFields.getString(episodeJson, "title");
                    String title;
                    // A missing or blank title is built by concatNumber from "Épisode " and the
                    // episode number, and the episode number defaults to 0 when absent.
                    if (rawTitle != null) {
                        title = StringUtils.trim(rawTitle).toString();
                        if (title.length() == 0) {
                            title = JsonBodyBuilder.concatNumber("\u00c9pisode ", episodeNum);
                        }
                    } else {
                        title = JsonBodyBuilder.concatNumber("\u00c9pisode ", episodeNum);
                    }
                    String fileName = HashUtil.join(episodeId, ".", extension);
                    ServerUrlBuilder streamUrl = this.baseUrl.newBuilder();
                    streamUrl.addPathSegment("series");
                    streamUrl.addPathSegment(this.username);
                    streamUrl.addPathSegment(this.password);
                    streamUrl.addPathSegment(fileName);
                    String streamLink = streamUrl.build().url;
                    String plot;
                    // Plot and image are not trimmed; only an empty string is turned into null.
                    if (info != null && (plot = JsonFields.getString(info, "plot")) != null) {
                        if (plot.length() == 0) {
                            plot = null;
                        }
                    } else {
                        plot = null;
                    }
                    Integer duration = info != null ? JsonFields.getInt(info, "duration_secs") : null;
                    String image;
                    if (info != null && (image = JsonFields.getString(info, "movie_image")) != null) {
                        if (image.length() == 0) {
                            image = null;
                        }
                    } else {
                        image = null;
                    }
                    episode = new Episode(episodeKey, seasonNumber, episodeNum, title, streamLink, plot, duration, image);
                } else {
                    episode = null;
                }
                if (episode != null) {
                    episodeList.add(episode);
                }
            }
            List sortedEpisodes = ListUtils.sortedWith(ComparatorUtils.chain(new ByteStreamMapper((byte) 3), new ByteStreamMapper((byte) 4)), episodeList);
            Object infoNode = jsonObject.get("info");
            JsonMap seriesJson = infoNode instanceof JsonMap ? (JsonMap) infoNode : null;
            // Values already on the entry win. The series info object fills plot and cover only
            // when the entry lacks them, and an empty string from the server counts as absent.
            String plot = seriesInfo.plot;
            if (plot == null) {
                if (seriesJson != null) {
                    plot = JsonFields.getString(seriesJson, "plot");
                    if (plot == null || plot.length() == 0) {
                        plot = null;
                    }
                } else {
                    plot = null;
                }
            }
            String knownCover = seriesInfo.cover;
            if (knownCover == null) {
                if (seriesJson != null) {
                    String coverValue = JsonFields.getString(seriesJson, "cover");
                    if (coverValue != null && coverValue.length() != 0) {
                        cover = coverValue;
                    }
                }
            } else {
                cover = knownCover;
            }
            // The remaining fields are copied unchanged from the given entry into the new
            // SeriesEntry.
            String name = seriesInfo.sourceId;
            String categoryId = seriesInfo.name;
            String categoryName = seriesInfo.group;
            Double rating = seriesInfo.rating;
            Integer year = seriesInfo.year;
            SeriesEntry updated = new SeriesEntry(id, name, seriesId, categoryId, categoryName, cover, plot, rating, year);
            return new SeriesDetails(updated, sortedEpisodes);
        }
        ExecutionHelper.raise(Localizer.localize("D\u00e9tails de la s\u00e9rie indisponibles.", "Series details unavailable."), null);
        return null;
    }

    /**
     * Checks the account and then loads live channels. The bare API URL, with no action, returns
     * user_info. auth must equal 1, and status must be active or absent; otherwise a matching
     * message is raised. Channels come from get_live_streams, with the live category map and the
     * chosen output format handed to XtreamChannelMapper.
     */
    @Override
    public final ResolvedSource resolve(StepTaskDispatcher stepTaskDispatcher) {
        ServerUrl url = buildApiUrl(null);
        ByteStreamMapper mapper = new ByteStreamMapper((byte) 1);
        WorkerPool apiClient = this.client;
        EmptyEntries empty = EmptyEntries.INSTANCE;
        Object response = apiClient.execute(url, empty, mapper);
        JsonMap jsonObject = response instanceof JsonMap ? (JsonMap) response : null;
        if (jsonObject != null) {
            Object userInfo = jsonObject.get("user_info");
            JsonMap jsonObject2 = userInfo instanceof JsonMap ? (JsonMap) userInfo : null;
            if (jsonObject2 != null) {
                Integer auth = JsonFields.getInt(jsonObject2, "auth");
                if (auth != null && auth.intValue() == 1) {
                    String rawStatus = JsonFields.getString(jsonObject2, "status");
                    String status;
                    if (rawStatus != null) {
                        // Status is compared in lower case using Locale.ROOT, so "Active" passes.
                        // The raw value is kept for messages and for AccountInfo.
                        status = rawStatus.toLowerCase(Locale.ROOT);
                        status.getClass();
                    } else {
                        status = null;
                    }
                    // A missing status skips the check, and active passes. banned, expired and
                    // disabled each get their own message, and any other value is quoted back in
                    // both languages.
                    if (status != null) {
                        switch (status) {
                            case "active":
                                break;
                            case "banned":
                                ExecutionHelper.raise(Localizer.localize("Ce compte est bloqu\u00e9 par le fournisseur de la source.", "This account is blocked by the source\u2019s provider."), null);
                                return null;
                            case "expired":
                                ExecutionHelper.raise(Localizer.localize("L'abonnement de cette source a expir\u00e9.", "This source\u2019s subscription has expired."), null);
                                return null;
                            case "disabled":
                                ExecutionHelper.raise(Localizer.localize("Ce compte est d\u00e9sactiv\u00e9 par le fournisseur de la source.", "This account is disabled by the source\u2019s provider."), null);
                                return null;
                            default:
                                ExecutionHelper.raise(JsonBodyBuilder.localizedJoin("The provider reports the account as \u201c", rawStatus, "\u201d.", HashUtil.join("Le fournisseur indique un compte \u00ab ", rawStatus, " \u00bb.")), null);
                                return null;
                        }
                    }
                    Object formatsNode = jsonObject2.get("allowed_output_formats");
                    JsonList jsonArray = formatsNode instanceof JsonList ? (JsonList) formatsNode : null;
                    List formats;
                    if (jsonArray != null) {
                        ArrayList target = new ArrayList<>();
                        formats = target;
                        // Only string scalars are kept, lower-cased, and other elements are
                        // dropped; a missing list becomes empty.
                        for (JsonNode elem : (List<JsonNode>) (List) jsonArray.content) {
                            JsonScalar jsonPrimitive = elem instanceof JsonScalar ? (JsonScalar) elem : null;
                            String text;
                            String format;
                            if (jsonPrimitive != null && (text = jsonPrimitive.content()) != null) {
                                format = text.toLowerCase(Locale.ROOT);
                                format.getClass();
                            } else {
                                format = null;
                            }
                            if (format != null) {
                                target.add(format);
                            }
                        }
                    } else {
                        formats = null;
                    }
                    if (formats == null) {
                        formats = EmptyItems.INSTANCE;
                    }
                    Long expDate = JsonFields.getLong(jsonObject2, "exp_date");
                    Long expiresAtMillis;
                    // exp_date is in seconds, so 86400 becomes 86400000 ms. Zero, negative or
                    // missing values give no expiry.
                    if (expDate != null && expDate.longValue() > 0L) {
                        expiresAtMillis = expDate * 1000L;
                    } else {
                        expiresAtMillis = null;
                    }
                    Integer maxConnections = JsonFields.getInt(jsonObject2, "max_connections");
                    Integer activeConnections = JsonFields.getInt(jsonObject2, "active_cons");
                    // ts is used unless the list is non-empty and lacks ts: [] gives ts, ["m3u8"]
                    // gives m3u8, and ["ts", "m3u8"] gives ts.
                    String outputFormat = !formats.isEmpty() && !formats.contains("ts") ? "m3u8" : "ts";
                    // Categories are fetched before the stream list so that the map can be handed
                    // to the channel mapper.
                    Map liveCategories = fetchCategories("get_live_categories");
                    MutableInt mutableInt = new MutableInt();
                    MutableInt mutableInt2 = new MutableInt();
                    ArrayList arrayList = new ArrayList<>();
                    // After this call, mutableInt is read as the live channel count, mutableInt2
                    // as the guide count, and arrayList as the channel list passed to
                    // ResolvedSource.
                    apiClient.execute(buildApiUrl("get_live_streams"), empty, new XtreamChannelMapper(mutableInt2, arrayList, mutableInt, stepTaskDispatcher, this, liveCategories, outputFormat, (byte) 0));
                    int liveCount = mutableInt.value;
                    // An account with no live channels is rejected rather than returned.
                    if (liveCount != 0) {
                        // Builds the same guide address that url() builds.
                        ServerUrlBuilder epgUrl = this.baseUrl.newBuilder();
                        epgUrl.addPathSegment("xmltv.php");
                        epgUrl.addQueryParameter("username", this.username);
                        epgUrl.addQueryParameter("password", this.password);
                        List epgUrls = CollectionFactory.listOf(epgUrl.build().url);
                        int epgCount = mutableInt2.value;
                        // AccountInfo keeps the status exactly as the server sent it, not
                        // lower-cased.
                        AccountInfo accountInfo = new AccountInfo(rawStatus, expiresAtMillis, maxConnections, activeConnections);
                        return new ResolvedSource(liveCount, epgUrls, arrayList, epgCount, accountInfo);
                    }
                    ExecutionHelper.raise(Localizer.localize("Aucune cha\u00eene en direct sur ce compte Xtream.", "No live channel on this Xtream account."), null);
                    return null;
                }
                // Reached when auth is missing or is not 1.
                ExecutionHelper.raise(Localizer.localize("Identifiant ou mot de passe refus\u00e9 par le serveur Xtream.", "Username or password refused by the Xtream server."), null);
                return null;
            }
            // A missing user_info and a response that is not an object both mean the server is not
            // answering as an Xtream server.
            ExecutionHelper.raise(Localizer.localize("Le serveur ne r\u00e9pond pas comme un serveur Xtream. V\u00e9rifiez l'adresse.", "The server doesn\u2019t answer like an Xtream server. Check the address."), null);
            return null;
        }
        ExecutionHelper.raise(Localizer.localize("Le serveur ne r\u00e9pond pas comme un serveur Xtream. V\u00e9rifiez l'adresse.", "The server doesn\u2019t answer like an Xtream server. Check the address."), null);
        return null;
    }

    /**
     * The source serves as its own extras, since it implements XtreamExtras.
     */
    @Override
    public final XtreamExtras getExtras() {
        return this;
    }

    /**
     * Fetches the series categories, then runs get_series through a SeriesCollector that receives
     * the filter, this source, the counter and the category map. The counter's value after execute
     * is returned.
     */
    @Override
    public final int getSeriesCount(ItemSink categoryFilter) {
        int value;
        Map fetchCategories = fetchCategories("get_series_categories");
        MutableInt mutableInt = new MutableInt();
        this.client.execute(buildApiUrl("get_series"), EmptyEntries.INSTANCE, new SeriesCollector(categoryFilter, this, mutableInt, fetchCategories, (byte) 0));
        value = mutableInt.value;
        return value;
    }

    /**
     * Same flow as getSeriesCount, using the VOD categories, get_vod_streams and a VodCollector.
     */
    @Override
    public final int getVodCount(ItemSink categoryFilter) {
        int value;
        Map fetchCategories = fetchCategories("get_vod_categories");
        MutableInt mutableInt = new MutableInt();
        this.client.execute(buildApiUrl("get_vod_streams"), EmptyEntries.INSTANCE, new VodCollector(categoryFilter, this, mutableInt, fetchCategories, (byte) 0));
        value = mutableInt.value;
        return value;
    }

    /**
     * Builds root/player_api.php with username and password, plus action when it is non-null.
     * buildApiUrl("get_series") adds action=get_series, while null gives the account request that
     * resolve uses.
     */
    public final ServerUrl buildApiUrl(String str) {
        ServerUrlBuilder relative = this.baseUrl.newBuilder();
        relative.addPathSegment("player_api.php");
        relative.addQueryParameter("username", this.username);
        relative.addQueryParameter("password", this.password);
        if (str != null) {
            relative.addQueryParameter("action", str);
        }
        return relative.build();
    }

    /**
     * Fetches a category list and returns category_id mapped to category_name. A response that is
     * not a JSON list returns EmptyEntries.INSTANCE, the same value passed to execute as its
     * second argument.
     */
    public final Map fetchCategories(String str) {
        ServerUrl url = buildApiUrl(str);
        ByteStreamMapper mapper = new ByteStreamMapper((byte) 2);
        WorkerPool apiClient = this.client;
        EmptyEntries empty = EmptyEntries.INSTANCE;
        Object response = apiClient.execute(url, empty, mapper);
        JsonList jsonArray = response instanceof JsonList ? (JsonList) response : null;
        if (jsonArray == null) {
            return empty;
        }
        ArrayList objects = new ArrayList<>();
        for (JsonNode elem : (List<JsonNode>) (List) jsonArray.content) {
            JsonMap jsonObject = elem instanceof JsonMap ? (JsonMap) elem : null;
            if (jsonObject != null) {
                objects.add(jsonObject);
            }
        }
        ArrayList pairs = new ArrayList<>();
        int size = objects.size();
        int i = 0;
        while (i < size) {
            Object item = objects.get(i);
            i++;
            JsonMap category = (JsonMap) item;
            // Entries without a category_id are dropped, and a missing name falls back to the id,
            // so {"category_id": "7"} maps 7 to 7.
            String id = JsonFields.getString(category, "category_id");
            PairHolder pair;
            if (id != null) {
                String name = JsonFields.getString(category, "category_name");
                if (name == null) {
                    name = id;
                }
                pair = new PairHolder(id, name);
            } else {
                pair = null;
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        return MapUtils.toMap(pairs);
    }
}
