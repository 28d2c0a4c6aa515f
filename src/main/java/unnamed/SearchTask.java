package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads a source's films and series afresh into the database (kind 0, the only one made): the
 * source's previous films, then its previous series, are replaced in one transaction each, with
 * their search index, and the time of the import is stored as the source's "vod_updated_at"; then the
 * stored category settings apply to them (the hidden groups: countries, adult, the user's).
 * Answers the counts written ({@link SearchResult}), or null when the source offers no films or
 * series (a playlist). Films are read before series: a portal lists some series among its films.
 */
public final class SearchTask extends SuspendLambda implements ComposeFunction {
    public final ChannelRepository repository;
    public final SourceEntry source;
    public final byte kind;

    public SearchTask(ChannelRepository repository, SourceEntry source, Continuation continuation, int kind) {
        super(1, continuation);
        this.repository = repository;
        this.source = source;
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object continuation) {
        return new SearchTask(repository, source, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendSupport.throwOnFailure(result);
        ExtrasBundle extras = repository.sourceFor(source).getExtras();
        if (!(extras instanceof XtreamExtras)) {
            return null;
        }
        XtreamExtras catalog = (XtreamExtras) extras;
        String sourceId = source.id;
        ProgressRepository store = repository.progress;
        int movieCount = ((Number) store.runInTransaction("movies", sourceId, new ComposeFunction() {
            @Override
            public Object invoke(Object database) {
                SQLiteDatabase db = (SQLiteDatabase) database;
                SQLiteStatement insert = db.compileStatement(
                        "INSERT OR IGNORE INTO movies(id, source_id, position, name, group_title, poster, rating, year, added, stream_url) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
                SQLiteStatement index = db.compileStatement("INSERT INTO movies_fts(rowid, name) VALUES(?, ?)");
                // A source's positions start at its ordinal times 100000000, as its channels' do.
                LookaheadHolder position = new LookaheadHolder();
                position.value = source.ordinal * 100000000L;
                try {
                return catalog.getVodCount(new ItemSink() {
                    @Override
                    public Object invoke(Object item) {
                        VodItem film = (VodItem) item;
                        insert.clearBindings();
                        insert.bindString(1, film.id);
                        insert.bindString(2, sourceId);
                        insert.bindLong(3, position.value++);
                        insert.bindString(4, film.name);
                        bindOrNull(insert, 5, film.group);
                        bindOrNull(insert, 6, film.poster);
                        if (film.rating != null) insert.bindDouble(7, film.rating); else insert.bindNull(7);
                        if (film.year != null) insert.bindLong(8, film.year); else insert.bindNull(8);
                        if (film.added != null) insert.bindLong(9, film.added); else insert.bindNull(9);
                        insert.bindString(10, film.url);
                        indexRow(index, insert.executeInsert(), film.name);
                        return Unit.INSTANCE;
                    }
                });
                } finally {
                    insert.close();
                    index.close();
                }
            }
        })).intValue();
        int seriesCount = ((Number) store.runInTransaction("series", sourceId, new ComposeFunction() {
            @Override
            public Object invoke(Object database) {
                SQLiteDatabase db = (SQLiteDatabase) database;
                SQLiteStatement insert = db.compileStatement(
                        "INSERT OR IGNORE INTO series(id, source_id, remote_id, position, name, group_title, cover, plot, rating, year) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
                SQLiteStatement index = db.compileStatement("INSERT INTO series_fts(rowid, name) VALUES(?, ?)");
                // A source's positions start at its ordinal times 100000000, as its channels' do.
                LookaheadHolder position = new LookaheadHolder();
                position.value = source.ordinal * 100000000L;
                try {
                return catalog.getSeriesCount(new ItemSink() {
                    @Override
                    public Object invoke(Object item) {
                        SeriesEntry series = (SeriesEntry) item;
                        insert.clearBindings();
                        insert.bindString(1, series.id);
                        insert.bindString(2, sourceId);
                        insert.bindString(3, series.remoteId);
                        insert.bindLong(4, position.value++);
                        insert.bindString(5, series.name);
                        bindOrNull(insert, 6, series.group);
                        bindOrNull(insert, 7, series.cover);
                        bindOrNull(insert, 8, series.plot);
                        if (series.rating != null) insert.bindDouble(9, series.rating); else insert.bindNull(9);
                        if (series.year != null) insert.bindLong(10, series.year); else insert.bindNull(10);
                        indexRow(index, insert.executeInsert(), series.name);
                        return Unit.INSTANCE;
                    }
                });
                } finally {
                    insert.close();
                    index.close();
                }
            }
        })).intValue();
        repository.setSourceValue("vod_updated_at", sourceId, String.valueOf(System.currentTimeMillis()));
        // The stored region, adult and hidden-group settings apply to the new films and series, as the channel import does.
        repository.refresh();
        return new SearchResult(movieCount, seriesCount);
    }

    private static void bindOrNull(SQLiteStatement statement, int index, String value) {
        if (value != null) statement.bindString(index, value); else statement.bindNull(index);
    }

    /** Indexes a new row's name for search; a row ignored as a duplicate (-1) is not indexed. */
    private static void indexRow(SQLiteStatement index, long rowId, String name) {
        if (rowId == -1L) return;
        index.clearBindings();
        index.bindLong(1, rowId);
        index.bindString(2, name);
        index.executeInsert();
    }
}
