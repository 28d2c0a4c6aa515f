package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

/**
 * The film and series tables as the library's numbered queries (EpgQuery) reach them: their
 * database helper, a table's row count, and {@link #getMeta} (the queries' name for it) a kind's
 * group titles, those not hidden, in list order ("movies" or "series").
 */
public final class VodStore {
    public final ChannelDatabaseHelper helper;
    private final ChannelDatabase tables;
    private final ProgressRepository progress;

    public VodStore(ChannelDatabase tables, ProgressRepository progress) {
        this.helper = tables.helper;
        this.tables = tables;
        this.progress = progress;
    }

    /** Rows of the movies or series table. */
    public int countRows(String table) {
        try {
            return progress.countRows(table);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The visible group titles of the films ("movies") or series ("series"). */
    public List getMeta(String kind) {
        try {
            return progress.visibleGroupTitles(kind);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
