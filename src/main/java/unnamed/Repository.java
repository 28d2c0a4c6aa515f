/*
 * Keeps channel-group visibility and per-source settings in the ChannelDao store and hands out one
 * cached content provider per source. applyRemoteSettings writes regions, region exceptions and
 * user-hidden groups from JSON, then calls applyStoredSettings, which rebuilds the region and
 * adult hides for live, movie and series groups from the stored values; serialize writes the same
 * three settings back as JSON. getOrCreateProvider reuses a provider while its source's
 * credentials stay equal. Per-source values live under key:sourceId, with the plain key as
 * fallback for the current source.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class Repository {
    /**
     * The one metadata and hidden-group store every method here reads and writes; it also backs
     * the ChannelDatabase that lists live groups.
     */
    public final ChannelDao settings;
    public final ProgressRepository repository;
    /**
     * Passed to ApiSource, XtreamSource and StalkerPortalProvider; ChannelFileLoader gets no pool.
     */
    public final WorkerPool workerPool;
    /**
     * Runs the guide request in loadEpgFromUrl, apart from the providers' pool.
     */
    public final WorkerPool ioPool;
    /**
     * Source id to a PairHolder of the credentials a provider was built with and that provider;
     * guarded by synchronizing on the map itself.
     */
    public final HashMap cache;
    /** settings under the name the source migration reads it by. */
    public final ChannelDao dao;
    /** The sources' providers by source id (cache) under the name the source migration reads it by. */
    public final HashMap inFlight;

    public Repository(ChannelDao settings, ProgressRepository repository) {
        WorkerPool workers = new WorkerPool(3);
        WorkerPool io = new WorkerPool(1);
        this.settings = settings;
        this.repository = repository;
        this.workerPool = workers;
        this.ioPool = io;
        this.cache = new HashMap();
        this.dao = settings;
        this.inFlight = this.cache;
    }

    /** The stored settings changed: they are applied again (applyStoredSettings). */
    public final void notifyChanged() {
        applyStoredSettings();
    }

    /**
     * Wraps block in a BlockRunner and runs it through LocalLookup.resumeSuspendedCall on
     * MainDispatchers.INSTANCE; the result may be COROUTINE_SUSPENDED, which refresh hands
     * straight back to its caller.
     */
    public static Object runOnDispatcher(ComposeFunction block, Continuation continuation) {
        DefaultDispatcher dispatcher = IoDispatchers.DEFAULT;
        return LocalLookup.resumeSuspendedCall(MainDispatchers.INSTANCE, new BlockRunner(block, null, (byte) 1), continuation);
    }

    /**
     * Runs a repository task's body here, on the caller's thread, and answers its result: for a
     * loader already off the main thread (the film and series loader on the IO dispatcher). The
     * task must not suspend.
     */
    public static Object runTask(SuspendLambda task) {
        return task.invokeSuspend(Unit.INSTANCE);
    }

    /** {@link #runOnDispatcher(ComposeFunction, Continuation)} for a one-argument Kotlin suspend lambda (the preference migration). */
    public static Object runOnDispatcher(ComposeLambda1 block, Continuation continuation) {
        return runOnDispatcher(new ComposeFunction() {
            @Override
            public Object invoke(Object completion) {
                return block.invoke(completion);
            }
        }, continuation);
    }

    /**
     * Rebuilds the region and adult hide lists of every live, movie and series group from the
     * stored regions, region_exceptions and adult_locked values; it reads only stored state, so
     * callers must write those values first.
     */
    public final void applyStoredSettings() {
        ChannelDao dao = this.settings;
        String regions = dao.getMeta("regions");
        Set exceptions = null;
        Set regionFilter;
        if (regions != null) {
            // A regions value of "US,,UK" splits into US, an empty piece and UK; blank pieces are
            // dropped, leaving the filter {US, UK}. No stored value means no region filter.
            Iterable iterable = StringUtils.split(regions, new char[]{','}, 6);
            ArrayList list = new ArrayList();
            for (Object item : iterable) {
                Object current;
                Object element = current = item;
                if (!StringUtils.isBlank((String) current)) {
                    list.add(element);
                }
            }
            regionFilter = ListHelper.toSet(list);
        } else {
            regionFilter = null;
        }
        // "0" means the adult content lock is switched off
        boolean adultUnlocked = Collections2.safeEquals(dao.getMeta("adult_locked"), "0");
        String regionExceptions = dao.getMeta("region_exceptions");
        if (regionExceptions != null) {
            // Each line is one "type|group" entry, matched below against key + "|" + group name;
            // with none stored the set is empty.
            exceptions = ListHelper.toSet(StringUtils.split(regionExceptions, new char[]{'\n'}, 6));
        }
        if (exceptions == null) {
            exceptions = EmptySet.k;
        }
        // Live groups carry their stored region and adult flag; movie and series titles get theirs
        // from ChannelNameParser, so all three lists hold name, region, adult triples.
        ItemList groups = new ChannelDatabase(dao).getGroups();
        int capacity = CollectionUtils2.sizeOrDefault(groups, 10);
        ArrayList list = new ArrayList(capacity);
        ListIterator iterator = groups.listIterator(0);
        while (true) {
            ItemListIterator cursor = (ItemListIterator) iterator;
            if (!cursor.hasNext()) {
                break;
            }
            GroupInfo group = (GroupInfo) cursor.next();
            String name = group.name;
            String region = group.region;
            Boolean adult = group.adult;
            list.add(new PlaybackProgress(name, region, adult));
        }
        PairHolder live = new PairHolder("live", list);
        ProgressRepository repo = this.repository;
        // Titles are fetched with "movies" but grouped under the key "movie", the type name
        // applyRemoteSettings and serialize use.
        ItemList movies = repo.groupTitles("movies");
        int moviesCapacity = CollectionUtils2.sizeOrDefault(movies, 10);
        ArrayList list1 = new ArrayList(moviesCapacity);
        ListIterator iterator1 = movies.listIterator(0);
        while (true) {
            ItemListIterator cursor = (ItemListIterator) iterator1;
            if (!cursor.hasNext()) {
                break;
            }
            String title = (String) ((PairHolder) cursor.next()).first;
            String[] titles = {title};
            String region = ChannelNameParser.parse(title).region;
            Boolean adult = ChannelNameParser.isAdult(titles);
            list1.add(new PlaybackProgress(title, region, adult));
        }
        PairHolder movie = new PairHolder("movie", list1);
        ItemList series = repo.groupTitles("series");
        int seriesCapacity = CollectionUtils2.sizeOrDefault(series, 10);
        ArrayList list2 = new ArrayList(seriesCapacity);
        ListIterator iterator2 = series.listIterator(0);
        while (true) {
            ItemListIterator cursor = (ItemListIterator) iterator2;
            if (!cursor.hasNext()) {
                break;
            }
            String title = (String) ((PairHolder) cursor.next()).first;
            String[] titles = {title};
            String region = ChannelNameParser.parse(title).region;
            Boolean adult = ChannelNameParser.isAdult(titles);
            list2.add(new PlaybackProgress(title, region, adult));
        }
        for (Map.Entry entry : (Set<Map.Entry>) CollectionUtils.mergeMaps(live, movie, new PairHolder("series", list2)).entrySet()) {
            String key = (String) entry.getKey();
            Iterable value = (List) entry.getValue();
            Collection hiddenAdult = EmptyList.k;
            Collection collection;
            // With no region filter no group is hidden for region, and the empty list is passed
            // on.
            if (regionFilter == null) {
                collection = hiddenAdult;
            } else {
                ArrayList list3 = new ArrayList();
                for (Object item : value) {
                    Object current;
                    Object element = current = item;
                    PlaybackProgress progress = (PlaybackProgress) current;
                    String region = (String) progress.second;
                    // Hidden only when the group has a region, the region is outside the filter
                    // and no exception names it. With filter {US, UK}, live group News in region
                    // DE is hidden unless "live|News" is an exception; a group without a region
                    // never is.
                    if (region != null && !regionFilter.contains(region) && !exceptions.contains(key + "|" + progress.first)) {
                        list3.add(element);
                    }
                }
                int hiddenCount = CollectionUtils2.sizeOrDefault(list3, 10);
                ArrayList list4 = new ArrayList(hiddenCount);
                collection = list4;
                int size = list3.size();
                int i = 0;
                while (i < size) {
                    Object hidden = list3.get(i);
                    i++;
                    list4.add((String) ((PlaybackProgress) hidden).first);
                }
            }
            // Both reasons are passed for every type on each run, with an empty list when nothing
            // qualifies.
            dao.replaceHiddenGroups(key, "region", collection);
            // While the adult lock is on, every group whose adult flag is true is hidden; with it
            // off the empty list is passed.
            if (!adultUnlocked) {
                ArrayList list3 = new ArrayList();
                for (Object item : value) {
                    Object current;
                    Object element = current = item;
                    if ((Boolean) ((PlaybackProgress) current).third) {
                        list3.add(element);
                    }
                }
                int hiddenCount = CollectionUtils2.sizeOrDefault(list3, 10);
                ArrayList list4 = new ArrayList(hiddenCount);
                int size = list3.size();
                int i = 0;
                while (i < size) {
                    Object hidden = list3.get(i);
                    i++;
                    list4.add((String) ((PlaybackProgress) hidden).first);
                }
                hiddenAdult = list4;
            }
            dao.replaceHiddenGroups(key, "adult", hiddenAdult);
        }
    }

    /**
     * Text that fails to parse returns at once and leaves stored settings as they were; otherwise
     * regions, exceptions and per-type user hides are written, then the derived hides are
     * recomputed.
     */
    public final void applyRemoteSettings(String json) {
        json.getClass();
        Object o;
        try {
            o = JsonParser.parseResult(JsonHolder.DEFAULT.parse(json));
        } catch (Throwable e) {
            o = new ParseFailure(e);
        }
        JsonObject root = (JsonObject) (o instanceof ParseFailure ? null : o);
        if (root == null) {
            return;
        }
        Object regionsValue = root.get("regions");
        JsonArray regions;
        if (regionsValue instanceof JsonArray) {
            regions = (JsonArray) regionsValue;
        } else {
            regions = null;
        }
        // A regions array becomes one comma-joined value; a missing or non-array value passes null
        // to putMeta.
        String regionsText = regions != null ? ListHelper.joinToString(regions, ",", null, null, new ActionDispatcher((byte) 14), 30) : null;
        ChannelDao dao = this.settings;
        dao.putMeta("regions", regionsText);
        Object exceptionsValue = root.get("exceptions");
        JsonArray exceptions;
        if (exceptionsValue instanceof JsonArray) {
            exceptions = (JsonArray) exceptionsValue;
        } else {
            exceptions = null;
        }
        String exceptionsText;
        // Entries are joined with newlines, the separator applyStoredSettings and serialize split
        // on; a join that comes out empty is stored as null, like a missing array.
        if (exceptions == null || (exceptionsText = ListHelper.joinToString(exceptions, "\n", null, null, new ActionDispatcher((byte) 15), 30)).length() == 0) {
            exceptionsText = null;
        }
        dao.putMeta("region_exceptions", exceptionsText);
        Object hiddenValue = root.get("hidden");
        JsonObject hidden;
        if (hiddenValue instanceof JsonObject) {
            hidden = (JsonObject) hiddenValue;
        } else {
            hidden = null;
        }
        // Each of the three types gets its "user" list replaced, with an empty list when hidden or
        // that type's entry is missing or not an array.
        for (String type : (List<String>) ListFactory.listOf(new String[]{"live", "movie", "series"})) {
            JsonElement element;
            if (hidden != null) {
                element = (JsonElement) hidden.get(type);
            } else {
                element = null;
            }
            JsonArray array;
            if (element instanceof JsonArray) {
                array = (JsonArray) element;
            } else {
                array = null;
            }
            Collection collection;
            if (array != null) {
                ArrayList list = new ArrayList(CollectionUtils2.sizeOrDefault(array, 10));
                collection = list;
                for (JsonElement item : (List<JsonElement>) array.k) {
                    list.add(JsonParser.asPrimitive(item).getContent());
                }
            } else {
                collection = null;
            }
            if (collection == null) {
                collection = EmptyList.k;
            }
            dao.replaceHiddenGroups(type, "user", collection);
        }
        // Runs after every putMeta above, since it reads those values back from the store.
        applyStoredSettings();
    }

    /**
     * Returns the provider cached for request.id while its stored credentials equal
     * request.credentials; otherwise builds one from the credentials' type and caches it with
     * them, replacing any stale entry. Lookup and build share the cache lock, so concurrent calls
     * for one source with equal credentials get one provider.
     */
    public final ConfigResolver getOrCreateProvider(SourceEntry request) {
        ConfigResolver provider;
        synchronized (this.cache) {
            PairHolder cached = (PairHolder) this.cache.get(request.id);
            found: {
                if (cached != null) {
                    // Changed credentials make the cached pair count as missing, so the source
                    // gets a fresh provider.
                    if (!Collections2.safeEquals(cached.first, request.credentials)) {
                        cached = null;
                    }
                    if (cached != null) {
                        provider = (ConfigResolver) cached.second;
                        if (provider != null) {
                            break found;
                        }
                    }
                }
                Credentials credentials = request.credentials;
                String sourceId = request.id;
                WorkerPool pool = this.workerPool;
                credentials.getClass();
                sourceId.getClass();
                if (credentials instanceof ApiCredentials) {
                    provider = new ApiSource((ApiCredentials) credentials, sourceId, pool);
                } else if (credentials instanceof UrlCredentials) {
                    provider = new XtreamSource((UrlCredentials) credentials, sourceId, pool);
                } else if (credentials instanceof M3uFile) {
                    provider = new ChannelFileLoader((M3uFile) credentials, sourceId);
                } else {
                    if (!(credentials instanceof StalkerCredentials)) {
                        // Credentials of any other type throw before anything is cached.
                        throw new IllegalSourceException();
                    }
                    provider = new StalkerPortalProvider((StalkerCredentials) credentials, sourceId, pool);
                }
                HashMap cacheMap = this.cache;
                String key = request.id;
                Credentials value = request.credentials;
                cacheMap.put(key, new PairHolder(value, provider));
            }
        }
        return provider;
    }

    public final ConfigResolver resolverFor(SourceEntry source) {
        return getOrCreateProvider(source);
    }

    /**
     * Hands the request and a SwitchLambda that shares list and jobRefs with this method to
     * ioPool. Only when jobRefs.value is still null afterwards are the collected entries indexed
     * and every channel of sourceId visited with map and a fresh set.
     */
    public final void loadEpgFromUrl(String sourceId, ServerUrl request, TimeBounds bounds, HashMap map, ProgrammeListener listener) {
        ArrayList list = new ArrayList();
        JobRefs jobRefs = new JobRefs();
        SwitchLambda lambda = new SwitchLambda(bounds, list, jobRefs, listener, this, sourceId, map, (byte) 0);
        MeasureAlignment alignment = MeasureAlignment.INSTANCE;
        this.ioPool.execute(request, alignment, lambda);
        if (jobRefs.value == null) {
            ChannelIndex index = new ChannelIndex(list);
            HashSet set = new HashSet();
            ComposableLambda callback = new ComposableLambda(index, map, set, list, (byte) 0);
            this.settings.forEachChannelInSource(sourceId, callback);
        }
    }

    /**
     * A suspension is passed up as COROUTINE_SUSPENDED; any other result is replaced by Unit.
     */
    public final Object refresh(boolean force, ContinuationImpl continuation) {
        Object o = runOnDispatcher(new PreferenceMigrationContinuation(this, force, null), continuation);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;
    }

    /**
     * When sourceId is the current source_id, the plain key is set to null, so a later
     * getSourceValue finds no older plain value to fall back to.
     */
    public final void saveSourceValue(String key, String sourceId, String value) {
        String scopedKey = key + ":" + sourceId;
        ChannelDao dao = this.settings;
        dao.putMeta(scopedKey, value);
        if (Collections2.safeEquals(dao.getMeta("source_id"), sourceId)) {
            dao.putMeta(key, null);
        }
    }

    /**
     * Builds the object applyRemoteSettings reads: regions (left out when none are stored),
     * exceptions (always present, maybe empty) and hidden with one array per type. Regions "US,UK"
     * and a user-hidden live group Kids give regions [US, UK], exceptions [] and hidden {live:
     * [Kids], movie: [], series: []}.
     */
    public final String serialize() {
        Map result = new LinkedHashMap();
        ChannelDao dao = this.settings;
        String regions = dao.getMeta("regions");
        if (regions != null) {
            Iterable iterable = StringUtils.split(regions, new char[]{','}, 6);
            ArrayList list = new ArrayList();
            for (Object item : iterable) {
                Object current;
                Object element = current = item;
                if (!StringUtils.isBlank((String) current)) {
                    list.add(element);
                }
            }
            ArrayList list1 = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object region = list.get(i);
                i++;
                list1.add(JsonParser.primitive((String) region));
            }
            JsonElement regionsElement = (JsonElement) result.put("regions", new JsonArray(list1));
        }
        String regionExceptions = dao.getMeta("region_exceptions");
        Iterable iterable;
        if (regionExceptions != null) {
            Iterable iterable1 = StringUtils.split(regionExceptions, new char[]{'\n'}, 6);
            ArrayList list = new ArrayList();
            iterable = list;
            for (Object item : iterable1) {
                Object current;
                Object element = current = item;
                // Exception lines need only be non-empty, while region pieces drop anything blank,
                // so a line of spaces survives here.
                if (((String) current).length() > 0) {
                    list.add(element);
                }
            }
        } else {
            iterable = null;
        }
        if (iterable == null) {
            iterable = EmptyList.k;
        }
        ArrayList list = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
        for (String exception : (Iterable<String>) iterable) {
            list.add(JsonParser.primitive(exception));
        }
        JsonElement exceptionsElement = (JsonElement) result.put("exceptions", new JsonArray(list));
        Map hiddenMap = new LinkedHashMap();
        for (String type : (List<String>) ListFactory.listOf(new String[]{"live", "movie", "series"})) {
            // Only groups whose reasons include "user" are written; region and adult hides are
            // left out because applyStoredSettings rebuilds them.
            HashMap hidden = dao.getHiddenGroups(type);
            LinkedHashMap userHidden = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) hidden.entrySet()) {
                if (((Set) entry.getValue()).contains("user")) {
                    userHidden.put(entry.getKey(), entry.getValue());
                }
            }
            Iterable names = ListHelper.toList((Iterable) userHidden.keySet());
            ArrayList list1 = new ArrayList(CollectionUtils2.sizeOrDefault(names, 10));
            for (String name : (Iterable<String>) names) {
                list1.add(JsonParser.primitive(name));
            }
            JsonElement typeElement = (JsonElement) hiddenMap.put(type, new JsonArray(list1));
        }
        JsonElement hiddenElement = (JsonElement) result.put("hidden", new JsonObject(hiddenMap));
        return new JsonObject(result).toString();
    }

    /**
     * Reads key:sourceId first and falls back to the plain key only when that is missing and
     * sourceId is the current source_id. For key k and source 3 it reads k:3, then k if source_id
     * is 3, else returns null.
     */
    public final String getSourceValue(String key, String sourceId) {
        String scopedKey = new StringBuilder(key).append(":").append(sourceId).toString();
        ChannelDao dao = this.settings;
        String value = dao.getMeta(scopedKey);
        if (value == null) {
            if (Collections2.safeEquals(dao.getMeta("source_id"), sourceId)) {
                return dao.getMeta(key);
            }
            return null;
        }
        return value;
    }
}
