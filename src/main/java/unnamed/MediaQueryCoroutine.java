/*
 * Suspend lambda serving three paged queries, picked by kind: 0 reads movies and 1 reads series
 * from the SQLite database behind mediaStore through a generated filter query, and any other kind
 * lists channels through channelDao. invoke rebuilds the lambda with the same repository, key,
 * offset and limit and runs invokeSuspend at once. The key holds a FilterSpec for kinds 0 and 1
 * and a ChannelFilter otherwise; a key of the wrong type fails with ClassCastException.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class MediaQueryCoroutine extends SuspendLambda implements ComposeFunction {
   public final byte kind;
   public final Object key;
   /**
    * limit and offset become the last two SQL parameters, limit first.
    */
   public final int limit;
   public final int offset;
   public final ChannelRepository repository;

   public MediaQueryCoroutine(ChannelRepository repository, Object key, int offset, int limit, Continuation completion, byte kind) {
      super(1, completion);
      this.kind = kind;
      this.repository = repository;
      this.key = key;
      this.offset = offset;
      this.limit = limit;
   }

   @Override
   public final Object invoke(Object completion) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object key = this.key;
      switch (kind) {
         case 0: {
            Continuation continuation = (Continuation)completion;
            FilterSpec filter = (FilterSpec)key;
            int limit = this.limit;
            return new MediaQueryCoroutine(this.repository, filter, this.offset, limit, continuation, (byte)0).invokeSuspend(unit);
         }
         case 1: {
            Continuation continuation = (Continuation)completion;
            FilterSpec filter = (FilterSpec)key;
            int limit = this.limit;
            return new MediaQueryCoroutine(this.repository, filter, this.offset, limit, continuation, (byte)1).invokeSuspend(unit);
         }
         default: {
            Continuation continuation = (Continuation)completion;
            ChannelFilter filter = (ChannelFilter)key;
            int limit = this.limit;
            return new MediaQueryCoroutine(this.repository, filter, this.offset, limit, continuation, (byte)2).invokeSuspend(unit);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      // rows starts as the empty list, so a null query returns it without touching the database.
      Object rows = EmptyList.INSTANCE;
      int limit = this.limit;
      int offset = this.offset;
      Object key = this.key;
      ChannelRepository repository = this.repository;
      switch (kind) {
         case 0: {
            ResultChecks.throwOnFailure(result);
            ProgressRepository store = repository.mediaStore;
            FilterSpec filter = (FilterSpec)key;
            filter.getClass();
            // A null result from buildFilterQuery skips the query; otherwise it supplies the
            // joins, where, orderBy and args parts.
            QueryParts query = ProgressRepository.buildFilterQuery("movies", filter);
            if (query != null) {
               SQLiteDatabase db = store.dbHelper.getWritableDatabase();
               String joins = (String)query.joins;
               String where = (String)query.where;
               String orderBy = (String)query.orderBy;
               // The SQL is the base select, then the joins, then WHERE, ORDER BY and LIMIT ?
               // OFFSET ?; the query args come first, then limit and offset as strings, so args
               // ["x"] with limit 50 and offset 100 bind ["x", "50", "100"]. The LEFT JOIN keeps
               // movies with no progress row.
               Cursor cursor = db.rawQuery(HashUtil.concatThree(HashUtil.concatFive("SELECT m.id, m.source_id, m.name, m.group_title, m.poster, m.rating, m.year, m.added, m.stream_url, p.position_ms, p.duration_ms FROM movies m LEFT JOIN progress p ON p.media_id = m.id ",
                     joins, " WHERE ", where, " ORDER BY "), orderBy, " LIMIT ? OFFSET ?"),
                     (String[])ListHelper.plus((List)query.args,
                     CollectionFactory.listOf(new String[]{String.valueOf(limit), String.valueOf(offset)})).toArray(new String[0]));
               try {
                  ItemList items = CollectionFactory.newList();
                  while (cursor.moveToNext()) {
                     items.add(ProgressRepository.readMovie(cursor));
                  }
                  rows = CollectionFactory.build(items);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     FocusUtils.closeFinally(cursor, e);
                  }
               }
               cursor.close();
            }
            return rows;
         }
         case 1: {
            ResultChecks.throwOnFailure(result);
            ProgressRepository store = repository.mediaStore;
            FilterSpec filter = (FilterSpec)key;
            filter.getClass();
            QueryParts query = ProgressRepository.buildFilterQuery("series", filter);
            if (query != null) {
               SQLiteDatabase db = store.dbHelper.getWritableDatabase();
               String joins = (String)query.joins;
               String where = (String)query.where;
               String orderBy = (String)query.orderBy;
               // Series rows are read without a progress join, so only series columns are
               // selected.
               Cursor cursor = db.rawQuery(HashUtil.concatThree(HashUtil.concatFive("SELECT m.id, m.source_id, m.remote_id, m.name, m.group_title, m.cover, m.plot, m.rating, m.year FROM series m ",
                     joins, " WHERE ", where, " ORDER BY "), orderBy, " LIMIT ? OFFSET ?"),
                     (String[])ListHelper.plus((List)query.args,
                     CollectionFactory.listOf(new String[]{String.valueOf(limit), String.valueOf(offset)})).toArray(new String[0]));
               try {
                  ItemList items = CollectionFactory.newList();
                  while (cursor.moveToNext()) {
                     items.add(ProgressRepository.readSeries(cursor));
                  }
                  rows = CollectionFactory.build(items);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     FocusUtils.closeFinally(cursor, e);
                  }
               }
               cursor.close();
            }
            return rows;
         }
         default: {
            ResultChecks.throwOnFailure(result);
            ChannelDao channelDao = repository.channelDao;
            ChannelFilter filter = (ChannelFilter)key;
            int pageLimit = this.limit;
            // The current time in milliseconds goes to listChannels alongside the filter, offset
            // and limit.
            long currentTimeMillis = System.currentTimeMillis();
            return channelDao.listChannels(filter, this.offset, pageLimit, currentTimeMillis);
         }
      }
   }
}
