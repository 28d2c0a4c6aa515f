/*
 * A single coroutine body that does one of three jobs on the Repository's ChannelDao, chosen by
 * mode. Mode 0 adds a source|target pair to the region_exceptions meta entry, removes duplicates
 * and calls notifyChanged. Mode 1 moves every stored reference from one source id to another
 * inside a single transaction, then removes that source's in-flight entry. Any other mode swaps
 * profile data: it saves the live tables under sourceId and loads targetId's saved copy. create
 * builds a new instance with the same mode and runs it at once.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SourceMigration extends SuspendLambda implements ComposeFunction {
   public final byte mode;
   public final Repository store;
   public final String sourceId;
   public final String targetId;

   public SourceMigration(Repository store, String sourceId, String targetId, Continuation completion, byte mode) {
      // The 1 is the lambda's arity: create takes only the completion.
      super(1, completion);
      this.mode = mode;
      this.store = store;
      this.sourceId = sourceId;
      this.targetId = targetId;
   }

   @Override
   public final Object create(Object completion) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      // Modes 0 and 2 throw away the body's result and return Unit; only mode 1 returns what
      // invokeSuspend produces, which is the removed in-flight entry.
      switch (mode) {
      case 0: {
         Continuation continuation = (Continuation)completion;
         String targetId = this.targetId;
         new SourceMigration(this.store, this.sourceId, targetId, continuation, (byte)0).invokeSuspend(unit);
         return unit;
      }
      case 1: {
         Continuation continuation = (Continuation)completion;
         String targetId = this.targetId;
         return new SourceMigration(this.store, this.sourceId, targetId, continuation, (byte)1).invokeSuspend(unit);
      }
      default: {
         Continuation continuation = (Continuation)completion;
         String targetId = this.targetId;
         new SourceMigration(this.store, this.sourceId, targetId, continuation, (byte)2).invokeSuspend(unit);
         return unit;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.mode) {
      case 0: {
         ResultKt.S(result);
         Repository store = this.store;
         // Stored as newline-separated "source|target" pairs.
         String stored = store.dao.getMeta("region_exceptions");
         Collection collection;
         if (stored != null) {
            Iterable lines = StringUtils.split(stored, new char[]{'\n'}, 6);
            ArrayList nonEmpty = new ArrayList<>();
            collection = nonEmpty;
            for (Object line : lines) {
               // Empty segments are dropped, such as the one after a trailing newline or between
               // two newlines in a row.
               if (((String)line).length() > 0) {
                  nonEmpty.add(line);
               }
            }
         } else {
            collection = null;
         }

         // When the meta entry is missing, EmptyList.k is used as the starting collection.
         Collection existing = collection == null ? EmptyList.k : collection;
         ChannelDao dao = store.dao;
         ArrayList updated = ListHelper.plus(existing, this.sourceId + "|" + this.targetId);
         // The LinkedHashSet removes repeats but keeps first-seen order, so adding a pair that
         // already exists leaves the entry unchanged: "a|b\nc|d" plus "a|b" stays "a|b\nc|d".
         dao.putMeta("region_exceptions", ListHelper.joinToString(ListHelper.toList(new LinkedHashSet<>(updated)), "\n", null, null, null, 62));
         store.notifyChanged();
         return Unit.INSTANCE;
      }
      case 1: {
         ResultKt.S(result);
         ChannelDao dao = this.store.dao;
         String sourceId = this.sourceId;
         String targetId = this.targetId;
         // The colon marks the end of the id prefix, so source "s1" matches "s1:42" but not
         // "s10:42".
         String oldPrefix = sourceId.concat(":");
         String newPrefix = targetId.concat(":");
         SQLiteDatabase database = dao.openWritableDatabase();
         database.beginTransaction();
         try {
            // Re-prefix every id column that still carries the old source id.
            for (Map.Entry entry : (Set<Map.Entry>)ChannelDao.idColumns.entrySet()) {
               String table = (String)entry.getKey();
               for (String column : (List<String>)entry.getValue()) {
                  // For a value "s1:42" with old prefix "s1:" (length 3) and new prefix "t2:",
                  // substr(column, 4) gives "42" and the value becomes "t2:42". OR IGNORE skips
                  // any row whose new id would break a uniqueness constraint, and that row keeps
                  // the old prefix.
                  database.execSQL("UPDATE OR IGNORE " + table + " SET " + column + " = ? || substr(" + column
                        + ", ?) WHERE substr(" + column + ", 1, ?) = ?",
                        new Object[]{newPrefix, Integer.valueOf(oldPrefix.length() + 1), Integer.valueOf(oldPrefix.length()),
                        oldPrefix});
               }
            }

            Iterator tables = CollectionFactory.listOf(new String[]{"favorites", "history"}).iterator();
            while (tables.hasNext()) {
               // These deletes run after the renames, so they only remove favorites and history
               // rows whose channel_id was not re-prefixed above.
               database.execSQL("DELETE FROM " + (String)tables.next() + " WHERE substr(channel_id, 1, ?) = ?",
                     new Object[]{Integer.valueOf(oldPrefix.length()), oldPrefix});
            }

            // Progress rows whose media_id still starts with the old prefix are dropped in the
            // same way.
            database.execSQL("DELETE FROM progress WHERE substr(media_id, 1, ?) = ?",
                  new Object[]{Integer.valueOf(oldPrefix.length()), oldPrefix});
            database.execSQL("UPDATE channels SET source_id = ? WHERE source_id = ?", new String[]{targetId, sourceId});
            database.execSQL("UPDATE movies SET source_id = ? WHERE source_id = ?", new String[]{targetId, sourceId});
            database.execSQL("UPDATE series SET source_id = ? WHERE source_id = ?", new String[]{targetId, sourceId});
            // Meta keys that end in ":" followed by sourceId get that trailing id replaced. For
            // example, key "epg:s1" with source "s1" and target "t2" keeps "epg:" and becomes
            // "epg:t2".
            database.execSQL("UPDATE meta SET key = substr(key, 1, length(key) - ?) || ? WHERE key LIKE ?",
                  new Object[]{Integer.valueOf(sourceId.length()), targetId, "%:" + sourceId});
            database.setTransactionSuccessful();
         } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; if any
            // statement throws, every change in the transaction is rolled back.
            database.endTransaction();
         }

         Repository store = this.store;
         HashMap inFlight = store.inFlight;
         String key = this.sourceId;
         PairHolder removed;
         // inFlight is a plain HashMap, so the removal is done while holding the map's own
         // monitor.
         synchronized (inFlight) {
            removed = (PairHolder)store.inFlight.remove(key);
         }

         // Returns the removed entry, or null if nothing was in flight for this source.
         return removed;
      }
      default: {
         ResultKt.S(result);
         ChannelDao dao = this.store.dao;
         String sourceId = this.sourceId;
         String targetId = this.targetId;
         SQLiteDatabase database = dao.openWritableDatabase();
         database.beginTransaction();
         try {
            // Save the current tables under the old profile, then load the new profile's copy.
            for (Map.Entry entry : (Set<Map.Entry>)ChannelDao.profileColumns.entrySet()) {
               String table = (String)entry.getKey();
               String columns = (String)entry.getValue();
               database.execSQL("DELETE FROM profile_" + table + " WHERE profile_id = ?", new String[]{sourceId});
               database.execSQL("INSERT INTO profile_" + table + "(profile_id, " + columns + ") SELECT ?, "
                     + columns + " FROM " + table, new String[]{sourceId});
               database.execSQL("DELETE FROM " + table);
               database.execSQL("INSERT INTO " + table + "(" + columns + ") SELECT " + columns + " FROM profile_"
                     + table + " WHERE profile_id = ?", new String[]{targetId});
               database.execSQL("DELETE FROM profile_" + table + " WHERE profile_id = ?", new String[]{targetId});
            }

            database.setTransactionSuccessful();
         } finally {
            // As in mode 1, an exception part-way through rolls back all tables together.
            database.endTransaction();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
