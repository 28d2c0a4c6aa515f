package unnamed;

import java.util.HashMap;
import kotlin.coroutines.Continuation;

/**
 * The app's data repository as the view model and its queries reach it: the channel DAO (also as
 * {@link ChannelDatabase}, under [channels] and [database]; [vod] for the film and series tables
 * of the same database), the progress store, and {@link Repository}'s source providers and
 * settings, whose provider cache is [cache]. Blocking work runs through {@link #runOnDispatcher}.
 */
public final class ChannelRepository {
    public final ChannelDao dao;
    public final ChannelDatabase channels;
    public final ChannelDatabase database;
    public final ChannelDatabase vod;
    public final ProgressRepository progress;
    public final Repository sources;
    public final HashMap cache;

    public ChannelRepository(ChannelDao dao, ProgressRepository progress) {
        this.dao = dao;
        this.channels = new ChannelDatabase(dao);
        this.database = this.channels;
        this.vod = this.channels;
        this.progress = progress;
        this.sources = new Repository(dao, progress);
        this.cache = this.sources.cache;
    }

    public static Object runOnDispatcher(ComposeFunction block, Continuation continuation) {
        return Repository.runOnDispatcher(block, continuation);
    }

    /** The provider that reads a source (kept while its credentials stay the same). */
    public ConfigResolver sourceFor(SourceEntry source) {
        return sources.getOrCreateProvider(source);
    }

    /** Stores a value scoped to one source (e.g. its guide URLs or account line). */
    public void setSourceValue(String key, String sourceId, String value) {
        sources.saveSourceValue(key, sourceId, value);
    }

    /** After an import: the stored region and hidden-group settings apply to the new channels. */
    public void refresh() {
        sources.applyStoredSettings();
    }
}
