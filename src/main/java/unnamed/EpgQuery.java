/*
 * Runs one of twenty-one blocking queries against a ChannelRepository, picked by caseIndex:
 * counts, lists and metadata from the channel database, VOD row counts and metadata, and a full
 * wipe of both databases plus the repository cache. invoke is the entry point. It takes the
 * completion continuation, builds a fresh instance carrying the same repository and caseIndex, and
 * runs that instance's invokeSuspend with Unit. invokeSuspend rethrows a failed incoming result,
 * then does all its work without suspending and returns the final value directly. Most channel
 * queries skip separator rows and channels whose group_title is listed in hidden_groups with kind
 * 'live'.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

public final class EpgQuery extends SuspendLambda implements ChannelCallback {
   // Selects which repository query invokeSuspend runs.
   public final byte caseIndex;
   /**
    * Source of both stores: channels for live TV data, vod for movies and series, plus the cache
    * that case 2 clears.
    */
   public final ChannelRepository repository;

   /**
    * Arity 1 goes to the superclass because invoke takes exactly one argument, the completion
    * continuation.
    */
   public EpgQuery(ChannelRepository repository, Continuation completion, byte caseIndex) {
      super(1, completion);
      this.caseIndex = caseIndex;
      this.repository = repository;
   }

   /**
    * Each call builds a new instance, so this object acts as a template holding only repository
    * and caseIndex.
    */
   @Override
   public final Object invoke(Object arg) {
      byte caseIndex = this.caseIndex;
      Unit someUnit = Unit.INSTANCE;
      ChannelRepository repository = this.repository;
      Continuation completion = (Continuation) arg;
      // Cases 0 to 19 keep their index. Any other value, including negatives, falls to the default
      // and builds an instance with index 20, which invokeSuspend also routes to its default
      // branch.
      switch (caseIndex) {
         case 0 -> {
            return new EpgQuery(repository, completion, (byte)0).invokeSuspend(someUnit);
         }
         case 1 -> {
            return new EpgQuery(repository, completion, (byte)1).invokeSuspend(someUnit);
         }
         // The value from invokeSuspend is dropped and Unit is returned instead. Case 2 of
         // invokeSuspend returns Unit too, so callers see the same value either way.
         case 2 -> {
            (new EpgQuery(repository, completion, (byte)2)).invokeSuspend(someUnit);
            return someUnit;
         }
         case 3 -> {
            return new EpgQuery(repository, completion, (byte)3).invokeSuspend(someUnit);
         }
         case 4 -> {
            return new EpgQuery(repository, completion, (byte)4).invokeSuspend(someUnit);
         }
         case 5 -> {
            return new EpgQuery(repository, completion, (byte)5).invokeSuspend(someUnit);
         }
         case 6 -> {
            return new EpgQuery(repository, completion, (byte)6).invokeSuspend(someUnit);
         }
         case 7 -> {
            return new EpgQuery(repository, completion, (byte)7).invokeSuspend(someUnit);
         }
         case 8 -> {
            return new EpgQuery(repository, completion, (byte)8).invokeSuspend(someUnit);
         }
         case 9 -> {
            return new EpgQuery(repository, completion, (byte)9).invokeSuspend(someUnit);
         }
         case 10 -> {
            return new EpgQuery(repository, completion, (byte)10).invokeSuspend(someUnit);
         }
         case 11 -> {
            return new EpgQuery(repository, completion, (byte)11).invokeSuspend(someUnit);
         }
         case 12 -> {
            return new EpgQuery(repository, completion, (byte)12).invokeSuspend(someUnit);
         }
         case 13 -> {
            return new EpgQuery(repository, completion, (byte)13).invokeSuspend(someUnit);
         }
         case 14 -> {
            return new EpgQuery(repository, completion, (byte)14).invokeSuspend(someUnit);
         }
         case 15 -> {
            return new EpgQuery(repository, completion, (byte)15).invokeSuspend(someUnit);
         }
         case 16 -> {
            return new EpgQuery(repository, completion, (byte)16).invokeSuspend(someUnit);
         }
         case 17 -> {
            return new EpgQuery(repository, completion, (byte)17).invokeSuspend(someUnit);
         }
         case 18 -> {
            return new EpgQuery(repository, completion, (byte)18).invokeSuspend(someUnit);
         }
         case 19 -> {
            return new EpgQuery(repository, completion, (byte)19).invokeSuspend(someUnit);
         }
         default -> {
            return new EpgQuery(repository, completion, (byte)20).invokeSuspend(someUnit);
         }
      }
   }

   /**
    * Every branch calls ResultKt.throwOnFailure first, so a failed result is rethrown before any
    * database work.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.caseIndex) {
      case 0:
         ResultKt.throwOnFailure(result);
         // Returns true unless the stored adult_locked value equals "0" as judged by
         // ButtonBar.safeEquals, so any other stored string counts as locked.
         return !ButtonBar.safeEquals(this.repository.channels.getMeta("adult_locked"), "0");
      case 1: {
         ResultKt.throwOnFailure(result);
         // Counts visible channels. A channel with a null group_title passes the hidden-group
         // filter and is counted.
         Cursor cursor = this.repository.channels.openWritableDatabase()
               .rawQuery("SELECT COUNT(*) FROM channels c WHERE c.separator = 0 AND (c.group_title IS NULL OR c.group_title NOT IN (SELECT name FROM hidden_groups WHERE kind = 'live'))", null);

         int count;
         try {
            // An empty cursor yields 0.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               CloseUtils.closeSuppressed(cursor, e);
            }
         }

         cursor.close();
         return count;
      }
      case 2: {
         ResultKt.throwOnFailure(result);
         // Wipe every live-TV table, then every VOD table, then the in-memory cache.
         SQLiteDatabase database = this.repository.channels.openWritableDatabase();
         // Each database is cleared in its own transaction. If the VOD wipe fails, the channel
         // deletes stay committed.
         database.beginTransaction();

         try {
            Iterator iterator = ListFactory.listOf(new String[]{"channels", "channels_fts", "programmes", "favorites", "history", "meta", "hidden_groups", "reminders", "profile_favorites", "profile_history", "profile_progress"}).iterator();

            while (iterator.hasNext()) {
               // Table names cannot be bound as ? parameters, so each one is concatenated from the
               // fixed list above.
               database.execSQL("DELETE FROM " + (String) iterator.next());
            }

            // Without this call, endTransaction rolls back every delete.
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }

         // VOD tables live in a separate database, reached through vod.helper.
         SQLiteDatabase vodDatabase = this.repository.vod.helper.getWritableDatabase();
         vodDatabase.beginTransaction();

         try {
            Iterator iterator = ListFactory.listOf(new String[]{"movies", "movies_fts", "series", "series_fts", "progress"}).iterator();

            while (iterator.hasNext()) {
               vodDatabase.execSQL("DELETE FROM " + (String) iterator.next());
            }

            vodDatabase.setTransactionSuccessful();
         } finally {
            vodDatabase.endTransaction();
         }

         ChannelRepository repository = this.repository;
         // The cache is cleared only after both wipes commit. If either wipe throws, the cache
         // keeps its entries.
         synchronized (repository.cache) {
            repository.cache.clear();
         }
         return Unit.INSTANCE;
      }
      case 3:
         ResultKt.throwOnFailure(result);
         return this.repository.summary();
      case 4: {
         ResultKt.throwOnFailure(result);
         // Counts every favorites row, with no visibility filter.
         Cursor cursor = this.repository.channels.openWritableDatabase().rawQuery("SELECT COUNT(*) FROM favorites", null);

         int count;
         try {
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               CloseUtils.closeSuppressed(cursor, e);
            }
         }

         cursor.close();
         return count;
      }
      case 5: {
         ResultKt.throwOnFailure(result);
         // Returns each visible group title once, ordered by the lowest position among its
         // channels. For example, News at positions 4 and 9 and Sport at 2 give [Sport, News].
         Cursor cursor = this.repository.channels.openWritableDatabase()
               .rawQuery("SELECT c.group_title FROM channels c WHERE c.group_title IS NOT NULL AND c.separator = 0 AND (c.group_title IS NULL OR c.group_title NOT IN (SELECT name FROM hidden_groups WHERE kind = 'live')) GROUP BY c.group_title ORDER BY MIN(c.position)", null);

         ItemList groupTitles;
         try {
            ItemList titles = ListFactory.newItemList();

            while (cursor.moveToNext()) {
               String title = cursor.getString(0);
               titles.add(title);
            }

            groupTitles = ListFactory.copyOf(titles);
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               CloseUtils.closeSuppressed(cursor, e);
            }
         }

         cursor.close();
         return groupTitles;
      }
      case 6: {
         ResultKt.throwOnFailure(result);
         ChannelDatabase channels = this.repository.channels;
         Integer zero = 0;
         // COUNT(epg_id) counts only rows with a non-null epg_id, while COUNT(*) counts all
         // visible rows. For example, 3 visible channels, 2 of them with an epg_id, give the pair
         // (2, 3).
         Cursor cursor = channels.openWritableDatabase()
               .rawQuery("SELECT COUNT(epg_id), COUNT(*) FROM channels c WHERE c.separator = 0 AND (c.group_title IS NULL OR c.group_title NOT IN (SELECT name FROM hidden_groups WHERE kind = 'live'))", null);

         Pair epgCoverage;
         try {
            if (cursor.moveToFirst()) {
               Integer withEpg = cursor.getInt(0);
               Integer total = cursor.getInt(1);
               epgCoverage = new Pair(withEpg, total);
            } else {
               // Falls back to the pair (0, 0) when the cursor has no row.
               epgCoverage = new Pair(zero, zero);
            }
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               CloseUtils.closeSuppressed(cursor, e);
            }
         }

         cursor.close();
         return epgCoverage;
      }
      case 7: {
         ResultKt.throwOnFailure(result);
         String epgUpdatedAt = this.repository.channels.getMeta("epg_updated_at");
         // Absent meta gives null. A present value is handed to DateParser.parse.
         if (epgUpdatedAt == null) {
            return null;
         }
         return DateParser.parse(epgUpdatedAt);
      }
      case 8:
         ResultKt.throwOnFailure(result);
         return this.repository.channels.getSourceIds();
      case 9: {
         ResultKt.throwOnFailure(result);
         ChannelDatabase channels = this.repository.channels;
         long now = System.currentTimeMillis();
         // Takes only the first id returned by getRecentChannelIds(1). No id means null; otherwise
         // the channel is loaded with its programme airing at now.
         String channelId = (String) ListExtensions.first(channels.getRecentChannelIds(1));
         if (channelId == null) {
            return null;
         }
         return channels.loadChannelWithProgramme(now, channelId);
      }
      case 10: {
         ResultKt.throwOnFailure(result);
         ChannelDatabase channels = this.repository.channels;
         long now = System.currentTimeMillis();
         SQLiteDatabase database = channels.openWritableDatabase();
         // Binds now twice for the programme subquery and 20 as the LIMIT, all as strings because
         // rawQuery takes String arguments.
         String[] args = new String[]{String.valueOf(now), String.valueOf(now), String.valueOf(20)};
         // The LEFT JOIN subquery picks the programme airing at now (start <= now < stop),
         // preferring the latest start, so a channel with no current programme still appears with
         // null programme columns. The inner JOIN to favorites keeps only favorited channels.
         // Channels with history come first, most recently watched first, then the rest by
         // position. For example, watched at 500, watched at 900 and unwatched come out as 900,
         // 500, unwatched.
         Cursor cursor = database.rawQuery("SELECT c.id, c.source_id, c.name, c.group_title, c.tvg_id, c.tvg_name, c.epg_id, c.logo, c.number, c.stream_url, c.headers, c.catchup_days, p.title, p.start, p.stop, EXISTS(SELECT 1 FROM favorites f WHERE f.channel_id = c.id), p.description, p.icon, c.catchup_mode, c.catchup_source FROM channels c LEFT JOIN programmes p ON p.rowid = (SELECT p2.rowid FROM programmes p2 WHERE p2.epg_id = c.epg_id AND p2.start <= ? AND p2.stop > ? ORDER BY p2.start DESC LIMIT 1) JOIN favorites fv ON fv.channel_id = c.id LEFT JOIN history h ON h.channel_id = c.id WHERE c.separator = 0 AND (c.group_title IS NULL OR c.group_title NOT IN (SELECT name FROM hidden_groups WHERE kind = 'live')) ORDER BY h.watched_at IS NULL, h.watched_at DESC, c.position LIMIT ?", args);

         ItemList favorites;
         try {
            ItemList items = ListFactory.newItemList();

            while (cursor.moveToNext()) {
               // This query and case 17 select the same twenty columns in the same order before
               // handing each row to readChannel.
               items.add(channels.readChannel(cursor));
            }

            favorites = ListFactory.copyOf(items);
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               CloseUtils.closeSuppressed(cursor, e);
            }
         }

         cursor.close();
         return favorites;
      }
      case 11:
         ResultKt.throwOnFailure(result);
         return this.repository.vod.countRows("movies");
      case 12:
         ResultKt.throwOnFailure(result);
         return this.repository.vod.getMeta("movies");
      case 13:
         ResultKt.throwOnFailure(result);
         return this.repository.channels.getMeta("parental_pin");
      case 14: {
         ResultKt.throwOnFailure(result);
         long now = System.currentTimeMillis();
         ChannelRepository repository = this.repository;
         // Loads up to 12 ids and keeps their order. Ids whose channel load returns null are
         // skipped, so the list can be shorter than 12.
         ItemList recentIds = repository.channels.getRecentChannelIds(12);
         ArrayList<ChannelDetail> recentChannels = new ArrayList<>();
         ListIterator iterator = recentIds.listIterator(0);

         while (iterator.hasNext()) {
            String channelId = (String) iterator.next();
            // All channels share one now, so each programme shown is the one airing at the same
            // instant.
            ChannelDetail channel = repository.channels.loadChannelWithProgramme(now, channelId);
            if (channel != null) {
               recentChannels.add(channel);
            }
         }

         return recentChannels;
      }
      case 15: {
         ResultKt.throwOnFailure(result);
         ItemList groups = this.repository.channels.getGroups();
         ArrayList<GroupInfo> withRegion = new ArrayList<>();
         ListIterator iterator = groups.listIterator(0);

         while (iterator.hasNext()) {
            GroupInfo record = (GroupInfo) iterator.next();
            // Groups without a region are left out of every total.
            if (record.region != null) {
               withRegion.add(record);
            }
         }

         // LinkedHashMap keeps regions in first-seen order before the sort. For example, groups
         // (X, 5), (Y, 2), (X, 3) give buckets X=[5, 3] and Y=[2].
         LinkedHashMap<String, List<GroupInfo>> byRegion = new LinkedHashMap<>();
         int size = withRegion.size();
         int index = 0;
         while (index < size) {
            GroupInfo record = withRegion.get(index);
            index++;
            String region = record.region;
            List<GroupInfo> bucket = byRegion.get(region);
            if (bucket == null) {
               bucket = new ArrayList<>();
               byRegion.put(region, bucket);
            }

            bucket.add(record);
         }

         ArrayList<Pair> regionCounts = new ArrayList<>(byRegion.size());

         for (Map.Entry<String, List<GroupInfo>> entry : byRegion.entrySet()) {
            String region = entry.getKey();
            Iterator<GroupInfo> records = entry.getValue().iterator();
            int total = 0;

            while (records.hasNext()) {
               // Sums the count field of each group in the bucket; for the example above, X totals
               // 8 and Y totals 2.
               total += records.next().count;
            }

            regionCounts.add(new Pair(region, Integer.valueOf(total)));
         }

         // The final order comes from SortOrder((byte) 12), applied by sortedWith.
         return ListExtensions.sortedWith(new SortOrder((byte) 12), regionCounts);
      }
      case 16: {
         ResultKt.throwOnFailure(result);
         long now = System.currentTimeMillis();
         ChannelRepository repository = this.repository;
         SQLiteDatabase database = repository.channels.openWritableDatabase();
         // Drop reminders whose programme has already ended.
         database.execSQL("DELETE FROM reminders WHERE stop <= ?", new Long[]{now});
         SQLiteDatabase readDatabase = repository.channels.openWritableDatabase();
         Cursor cursor = readDatabase.rawQuery("SELECT id, channel_id, channel_name, title, start, stop FROM reminders WHERE stop > ? ORDER BY start", new String[]{String.valueOf(now)});

         ItemList reminders;
         try {
            ItemList items = ListFactory.newItemList();

            while (cursor.moveToNext()) {
               // Objects.requireNonNull throws NullPointerException if any of the first four
               // columns is NULL. That aborts the read, and the catch closes the cursor.
               items.add(new Reminder(Objects.requireNonNull(cursor.getString(0)),
                     Objects.requireNonNull(cursor.getString(1)),
                     Objects.requireNonNull(cursor.getString(2)),
                     Objects.requireNonNull(cursor.getString(3)), cursor.getLong(4),
                     cursor.getLong(5)));
            }

            reminders = ListFactory.copyOf(items);
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               CloseUtils.closeSuppressed(cursor, e);
            }
         }

         cursor.close();
         return reminders;
      }
      case 17: {
         ResultKt.throwOnFailure(result);
         ChannelDatabase channels = this.repository.channels;
         long now = System.currentTimeMillis();
         SQLiteDatabase database = channels.openWritableDatabase();
         // Uses the same programme subquery as case 10, but with a limit of 500 and no favorites
         // join.
         String[] args = new String[]{String.valueOf(now), String.valueOf(now), String.valueOf(500)};
         // Keeps only visible channels with catchup_days above 0, in position order.
         Cursor cursor = database.rawQuery("SELECT c.id, c.source_id, c.name, c.group_title, c.tvg_id, c.tvg_name, c.epg_id, c.logo, c.number, c.stream_url, c.headers, c.catchup_days, p.title, p.start, p.stop, EXISTS(SELECT 1 FROM favorites f WHERE f.channel_id = c.id), p.description, p.icon, c.catchup_mode, c.catchup_source FROM channels c LEFT JOIN programmes p ON p.rowid = (SELECT p2.rowid FROM programmes p2 WHERE p2.epg_id = c.epg_id AND p2.start <= ? AND p2.stop > ? ORDER BY p2.start DESC LIMIT 1) WHERE c.catchup_days > 0 AND c.separator = 0 AND (c.group_title IS NULL OR c.group_title NOT IN (SELECT name FROM hidden_groups WHERE kind = 'live')) ORDER BY c.position LIMIT ?", args);

         ItemList catchupChannels;
         try {
            ItemList items = ListFactory.newItemList();

            while (cursor.moveToNext()) {
               items.add(channels.readChannel(cursor));
            }

            catchupChannels = ListFactory.copyOf(items);
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               CloseUtils.closeSuppressed(cursor, e);
            }
         }

         cursor.close();
         return catchupChannels;
      }
      case 18:
         ResultKt.throwOnFailure(result);
         return this.repository.vod.countRows("series");
      case 19:
         ResultKt.throwOnFailure(result);
         return this.repository.vod.getMeta("series");
      default: {
         ResultKt.throwOnFailure(result);
         // Unlike case 1, this also counts channels in hidden groups; only separators are
         // excluded.
         Cursor cursor = this.repository.channels.openWritableDatabase().rawQuery("SELECT COUNT(*) FROM channels WHERE separator = 0", null);

         int count;
         try {
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               CloseUtils.closeSuppressed(cursor, e);
            }
         }

         cursor.close();
         return count;
      }
      }
   }
}
