/*
 * Runs one of two SQLite queries over the channels table for a ChannelFilter, as a one-argument
 * suspend lambda. Variant 0 returns up to 500 channel id strings, and any other variant returns
 * the matching row count as an Integer. invoke copies the repository and filter into a fresh
 * instance bound to the given continuation and runs invokeSuspend on it at once. Both queries
 * build their SQL from the QueryParts that ChannelDao.buildFilter returns. Both leave out
 * separator rows and channels whose group is listed in hidden_groups with kind 'live'.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class ChannelQueryRunner extends SuspendLambda implements ComposeFunction {
    /**
     * Selects the query: 0 runs the id list, and every other value runs the count.
     */
    public final byte variant;
    public final ChannelRepository repository;
    public final ChannelFilter filter;

    /** The ids query (variant 0) over the filter, not yet started: invoke it with a completion to run it. */
    public ChannelQueryRunner(ChannelRepository channelRepository, ChannelFilter channelFilter) {
        this(channelRepository, channelFilter, null, (byte) 0);
    }

    public ChannelQueryRunner(ChannelRepository channelRepository, ChannelFilter channelFilter, Continuation continuation, byte variant) {
        // Arity 1 matches invoke, which takes only the completion continuation.
        super(1, continuation);
        this.variant = variant;
        this.repository = channelRepository;
        this.filter = channelFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return new ChannelQueryRunner(this.repository, this.filter, (Continuation) obj, (byte) 0).invokeSuspend(Unit.INSTANCE);
            default:
                // Any non-zero variant is rebuilt as variant 1; invokeSuspend handles every
                // non-zero value the same way, so the result is the count query.
                return new ChannelQueryRunner(this.repository, this.filter, (Continuation) obj, (byte) 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Starts at 0, so a skipped query or an empty cursor yields a count of 0.
        int count = 0;
        Object result;
        switch (this.variant) {
            case 0:
                SuspendSupport.throwOnFailure(obj);
                ChannelDao channelDao = this.repository.dao;
                QueryParts buildFilter = ChannelDao.buildFilter(this.filter);
                result = CollectionConstants.EMPTY_LIST;
                // The query runs only when the filter's active flag is false; otherwise the result
                // stays the shared empty list.
                if (buildFilter.active ? false : true) {
                    // The filter's ownerRef follows the FROM clause, listener is the WHERE
                    // condition and callbacks the ORDER BY. The bind arguments are the filter's
                    // context values followed by "500" for LIMIT ?; for example, context ["x"]
                    // gives ["x", "500"].
                    Cursor rawQuery = channelDao.openWritableDatabase().rawQuery(HashUtil.joinWithSuffix(HashUtil.joinToBuilder("SELECT c.id FROM channels c ", (String) buildFilter.ownerRef, " WHERE ", (String) buildFilter.listener, " AND c.separator = 0 AND (c.group_title IS NULL OR c.group_title NOT IN (SELECT name FROM hidden_groups WHERE kind = 'live')) ORDER BY "), (String) buildFilter.callbacks, " LIMIT ?"), (String[]) ListUtils.plus((List) buildFilter.context, String.valueOf(500)).toArray(new String[0]));
                    try {
                        ListAccumulator ids = CollectionFactory.createList();
                        while (rawQuery.moveToNext()) {
                            String string = rawQuery.getString(0);
                            // getString returns null for a NULL column, so this throws a
                            // NullPointerException instead of adding a null id.
                            string.getClass();
                            ids.add(string);
                        }
                        result = CollectionFactory.fromList(ids);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseUtils.closeSafely(rawQuery, th);
                        }
                    }
                    rawQuery.close();
                }
                return result;
            default:
                SuspendSupport.throwOnFailure(obj);
                ChannelDao countDao = this.repository.dao;
                QueryParts countFilter = ChannelDao.buildFilter(this.filter);
                if (!countFilter.active) {
                    SQLiteDatabase database = countDao.openWritableDatabase();
                    // Same FROM and WHERE text as the id query but with no ORDER BY or LIMIT, so
                    // only the filter's context values are bound.
                    Cursor countCursor = database.rawQuery(JsonBodyBuilder.concat("SELECT COUNT(*) FROM channels c ", (String) countFilter.ownerRef, " WHERE ", (String) countFilter.listener, " AND c.separator = 0 AND (c.group_title IS NULL OR c.group_title NOT IN (SELECT name FROM hidden_groups WHERE kind = 'live'))"), (String[]) ((List) countFilter.context).toArray(new String[0]));
                    try {
                        // Reads the single COUNT(*) row; if the cursor has no row, count keeps its
                        // 0.
                        if (countCursor.moveToFirst()) {
                            count = countCursor.getInt(0);
                        }
                    } catch (Throwable failure) {
                        try {
                            throw failure;
                        } finally {
                            CloseUtils.closeSafely(countCursor, failure);
                        }
                    }
                    countCursor.close();
                }
                // Boxed because invokeSuspend returns Object.
                return new Integer(count);
        }
    }
}
