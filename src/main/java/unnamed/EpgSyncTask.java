/*
 * Walks every account, finds its guide source, and loads programme data, with onProgramme
 * receiving programmes through a ProgrammeListener. An account counts as a source if it has a
 * portal provider or a parsable first non-blank line in its epg_urls setting. The portal is used
 * when both exist. The counters, seen-URL set, error holder and channel map are shared with the
 * caller and the listeners and are changed in place. The channel map is returned after the last
 * account.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class EpgSyncTask implements lb1 {
    public final List $accounts;
    public final TimeBounds $bounds;
    public final cl3 $errorHolder;
    public final MutableInt $errorSources;
    public final HashMap $epgChannels;
    public final MutableInt $pendingSources;
    public final SyncProgress $progress;
    public final HashSet $seenUrls;
    public final CoroutineContext $store;
    public final MutableInt $totalSources;
    public final Repository this$0;

    public EpgSyncTask(List accounts, Repository repository, MutableInt totalSources, TimeBounds bounds, HashMap epgChannels, MutableInt errorSources, cl3 errorHolder, HashSet seenUrls, CoroutineContext store, MutableInt pendingSources, SyncProgress progress) {
        this.$accounts = accounts;
        this.this$0 = repository;
        this.$totalSources = totalSources;
        this.$bounds = bounds;
        this.$epgChannels = epgChannels;
        this.$errorSources = errorSources;
        this.$errorHolder = errorHolder;
        this.$seenUrls = seenUrls;
        this.$store = store;
        this.$pendingSources = pendingSources;
        this.$progress = progress;
    }

    /** SourceSyncLambda's name for {@link #a}: loads every account's guide through onProgramme. */
    public final Object run(Object onProgramme) {
        return a(onProgramme);
    }

    /**
     * A failure on one account never stops the loop; only cancellation escapes.
     */
    @Override
    public final Object a(Object obj) {
        ComposeFunction onProgramme = (ComposeFunction) obj;
        Iterator it = this.$accounts.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            HashMap hashMap = this.$epgChannels;
            if (hasNext) {
                SourceEntry searchRequest = (SourceEntry) it.next();
                Repository repository = this.this$0;
                ConfigResolver resolver = repository.resolverFor(searchRequest);
                String sourceId = searchRequest.id;
                StalkerPortalProvider stalkerPortalProvider = resolver.portalProvider();
                // Only the first non-blank line is tried. For lines "", "  " and "x", "x" is
                // parsed, and if it fails to parse, the later lines are not tried.
                String urlList = repository.getSourceValue("epg_urls", sourceId);
                ServerUrl epgUrl = null;
                if (urlList != null) {
                    Iterator lines = kotlin.text.StringsKt.lineSequence(urlList).iterator();
                    // first non-blank configured EPG URL
                    Object firstUrl;
                    while (true) {
                        if (lines.hasNext()) {
                            Object next = lines.next();
                            if (!StringUtils.isBlank((String) next)) {
                                firstUrl = next;
                                break;
                            }
                        } else {
                            firstUrl = null;
                            break;
                        }
                    }
                    String str = (String) firstUrl;
                    if (str != null) {
                        // A parse failure leaves epgUrl null, so an account whose first URL is
                        // malformed is skipped unless it has a portal.
                        try {
                            ServerUrlBuilder urlBuilder = new ServerUrlBuilder();
                            urlBuilder.parse(null, str);
                            epgUrl = urlBuilder.build();
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                }
                if (stalkerPortalProvider != null || epgUrl != null) {
                    // Counted before loading, so totalSources includes sources that later fail;
                    // errorSources counts those failures.
                    this.$totalSources.value++;
                    // Filled through the listener and merged into $seenUrls after loading, even
                    // when loading threw.
                    HashSet hashSet = new HashSet();
                    ProgrammeListener programmeListener = new ProgrammeListener(this.$store, this.$seenUrls, onProgramme, hashSet, this.$pendingSources, this.$progress);
                    TimeBounds timeBounds = this.$bounds;
                    try {
                        if (stalkerPortalProvider != null) {
                            HashSet channelIds = new HashSet();
                            // Adds this source's channels to the shared map and to channelIds,
                            // which ProgrammeFilter uses to limit the portal's programmes.
                            repository.settings.forEachChannelInSource(sourceId, new MapAndSetCollector(hashMap, channelIds));
                            stalkerPortalProvider.loadEpg(timeBounds.start, timeBounds.end, new ProgrammeFilter(channelIds, programmeListener, (byte) 28));
                        } else if (epgUrl != null) {
                            repository.loadEpgFromUrl(searchRequest.id, epgUrl, timeBounds, hashMap, programmeListener);
                        }
                    } catch (CancellationException e) {
                        // Rethrown so cancellation ends the whole run instead of counting as a
                        // source error.
                        throw e;
                    } catch (Exception e) {
                        this.$errorSources.value++;
                        cl3 errorHolder = this.$errorHolder;
                        // Only the first failure is kept; later failures only raise the count.
                        if (errorHolder.k == null) {
                            errorHolder.k = e;
                        }
                    }
                    this.$seenUrls.addAll(hashSet);
                }
            } else {
                return hashMap;
            }
        }
    }
}
