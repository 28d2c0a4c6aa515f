/*
 * Defines the SQLite schema for channels, programmes, movies, series, watch progress and
 * per-profile data, and brings an existing database up to the current layout. onCreate runs all
 * four statement lists in one fixed order. onUpgrade runs only the lists for versions newer than
 * the stored one, in the same order. The order matters because migrationV3 alters the progress
 * table, and that table is created by contentSchema. A fresh database therefore ends with the same
 * tables as one upgraded step by step, except that the separator backfill runs only on upgrade.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChannelDatabaseHelper extends SQLiteOpenHelper {
   /**
    * Version-one tables. Channels have indexes on position, on group plus position, and on epg_id.
    * An FTS4 table over channel names uses the unicode61 tokenizer with diacritics removed. Each
    * string holds exactly one statement, because execSQL runs a single statement per call.
    */
   public static final List baseSchema = ListFactory.listOf(new String[]{"\n            CREATE TABLE channels (\n                id TEXT PRIMARY KEY NOT NULL,\n                source_id TEXT NOT NULL,\n                position INTEGER NOT NULL,\n                name TEXT NOT NULL,\n                group_title TEXT,\n                tvg_id TEXT,\n                tvg_name TEXT,\n                epg_id TEXT,\n                logo TEXT,\n                number INTEGER,\n                stream_url TEXT NOT NULL,\n                headers TEXT,\n                catchup_days INTEGER\n            )\n            ", "CREATE INDEX channels_position ON channels(position)", "CREATE INDEX channels_group ON channels(group_title, position)", "CREATE INDEX channels_epg ON channels(epg_id)", "CREATE VIRTUAL TABLE channels_fts USING fts4(name, tokenize=unicode61 \"remove_diacritics=1\")", "\n            CREATE TABLE programmes (\n                epg_id TEXT NOT NULL,\n                start INTEGER NOT NULL,\n                stop INTEGER NOT NULL,\n                title TEXT NOT NULL,\n                subtitle TEXT,\n                description TEXT,\n                category TEXT\n            )\n            ", "CREATE INDEX programmes_epg_start ON programmes(epg_id, start)", "CREATE TABLE favorites (channel_id TEXT PRIMARY KEY NOT NULL, added_at INTEGER NOT NULL)", "CREATE TABLE history (channel_id TEXT PRIMARY KEY NOT NULL, watched_at INTEGER NOT NULL)", "CREATE TABLE meta (key TEXT PRIMARY KEY NOT NULL, value TEXT)"});
   /**
    * Statements for version three. The separator column defaults to 0, so existing channel rows
    * stay valid until the upgrade backfill flags them. The progress ALTERs fail with "no such
    * table" unless contentSchema has already run.
    */
   public static final List migrationV3 = ListFactory.listOf(new String[]{"ALTER TABLE channels ADD COLUMN separator INTEGER NOT NULL DEFAULT 0", "ALTER TABLE programmes ADD COLUMN icon TEXT", "CREATE INDEX programmes_start ON programmes(start)", "CREATE TABLE hidden_groups (kind TEXT NOT NULL, name TEXT NOT NULL, reason TEXT NOT NULL, PRIMARY KEY(kind, name, reason))", "ALTER TABLE progress ADD COLUMN title TEXT", "ALTER TABLE progress ADD COLUMN image TEXT", "ALTER TABLE progress ADD COLUMN stream_url TEXT", "ALTER TABLE progress ADD COLUMN series_id TEXT", "\n            CREATE TABLE reminders (\n                id TEXT PRIMARY KEY NOT NULL,\n                channel_id TEXT NOT NULL,\n                channel_name TEXT NOT NULL,\n                title TEXT NOT NULL,\n                start INTEGER NOT NULL,\n                stop INTEGER NOT NULL\n            )\n            "});
   /**
    * Statements for version four. They add catchup columns and profile-scoped copies of favorites,
    * history and progress, each keyed by a composite primary key that starts with profile_id.
    */
   public static final List migrationV4 = ListFactory.listOf(new String[]{"ALTER TABLE channels ADD COLUMN catchup_mode TEXT", "ALTER TABLE channels ADD COLUMN catchup_source TEXT", "CREATE TABLE profile_favorites (profile_id TEXT NOT NULL, channel_id TEXT NOT NULL, added_at INTEGER NOT NULL, PRIMARY KEY(profile_id, channel_id))", "CREATE TABLE profile_history (profile_id TEXT NOT NULL, channel_id TEXT NOT NULL, watched_at INTEGER NOT NULL, PRIMARY KEY(profile_id, channel_id))", "\n            CREATE TABLE profile_progress (\n                profile_id TEXT NOT NULL,\n                media_id TEXT NOT NULL,\n                position_ms INTEGER NOT NULL,\n                duration_ms INTEGER NOT NULL,\n                updated_at INTEGER NOT NULL,\n                title TEXT,\n                image TEXT,\n                stream_url TEXT,\n                series_id TEXT,\n                PRIMARY KEY(profile_id, media_id)\n            )\n            "});
   /**
    * Tables from version two: movies and series, each with its own FTS4 name index, plus the
    * single-user progress table keyed by media_id.
    */
   public static final List contentSchema = ListFactory.listOf(new String[]{"\n            CREATE TABLE movies (\n                id TEXT PRIMARY KEY NOT NULL,\n                source_id TEXT NOT NULL,\n                position INTEGER NOT NULL,\n                name TEXT NOT NULL,\n                group_title TEXT,\n                poster TEXT,\n                rating REAL,\n                year INTEGER,\n                added INTEGER,\n                stream_url TEXT NOT NULL\n            )\n            ", "CREATE INDEX movies_group ON movies(group_title, position)", "CREATE INDEX movies_added ON movies(added)", "CREATE VIRTUAL TABLE movies_fts USING fts4(name, tokenize=unicode61 \"remove_diacritics=1\")", "\n            CREATE TABLE series (\n                id TEXT PRIMARY KEY NOT NULL,\n                source_id TEXT NOT NULL,\n                remote_id TEXT NOT NULL,\n                position INTEGER NOT NULL,\n                name TEXT NOT NULL,\n                group_title TEXT,\n                cover TEXT,\n                plot TEXT,\n                rating REAL,\n                year INTEGER\n            )\n            ", "CREATE INDEX series_group ON series(group_title, position)", "CREATE VIRTUAL TABLE series_fts USING fts4(name, tokenize=unicode61 \"remove_diacritics=1\")", "CREATE TABLE progress (media_id TEXT PRIMARY KEY NOT NULL, position_ms INTEGER NOT NULL, duration_ms INTEGER NOT NULL, updated_at INTEGER NOT NULL)"});

   /**
    * SQLiteOpenHelper compares the stored database version with the version passed here. It calls
    * onCreate for a new file and onUpgrade when the stored version is lower.
    */
   public ChannelDatabaseHelper(Context context, String dbName, SQLiteDatabase.CursorFactory cursorFactory, int version) {
      super(context, dbName, cursorFactory, version);
   }

   @Override
   public void onCreate(SQLiteDatabase db) {
      // Runs base, content, V3 and V4 in that order. Running V3 before contentSchema would fail on
      // the progress ALTERs. Unlike onUpgrade, no separator backfill runs, because a new database
      // has no channel rows yet.
      Iterator iterator = baseSchema.iterator();

      String sql;
      while(iterator.hasNext()) {
         sql = (String)iterator.next();
         db.execSQL(sql);
      }

      iterator = contentSchema.iterator();

      while(iterator.hasNext()) {
         sql = (String)iterator.next();
         db.execSQL(sql);
      }

      iterator = migrationV3.iterator();

      while(iterator.hasNext()) {
         sql = (String)iterator.next();
         db.execSQL(sql);
      }

      iterator = migrationV4.iterator();

      while(iterator.hasNext()) {
         sql = (String)iterator.next();
         db.execSQL(sql);
      }

   }

   /**
    * Each block runs when oldVersion is below its number, so the steps accumulate. From version 1,
    * all three blocks run in order. From version 2, only the V3 block with its backfill and the V4
    * block run. From version 3, only V4 runs. newVersion is not consulted.
    */
   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      Iterator iterator;
      String sql;
      // A version-one database has only the baseSchema tables, so the content tables must exist
      // before the V3 block alters progress.
      if (oldVersion < 2) {
         iterator = contentSchema.iterator();

         while(iterator.hasNext()) {
            sql = (String)iterator.next();
            db.execSQL(sql);
         }
      }

      if (oldVersion < 3) {
         iterator = migrationV3.iterator();

         while(iterator.hasNext()) {
            sql = (String)iterator.next();
            db.execSQL(sql);
         }

         // Channels whose names parse as separators get flagged in the new column.
         List names = new ArrayList();
         // Reads every channel's id and name, and keeps the ids whose names ChannelNameParser
         // reports as separators. The UPDATEs run only after the cursor is closed, so the table is
         // not written while it is being read.
         Cursor cursor = db.rawQuery("SELECT id, name FROM channels", null);

         try {
            while(cursor.moveToNext()) {
               String name = cursor.getString(1);
               if (ChannelNameParser.parse(name).isSeparator) {
                  names.add(cursor.getString(0));
               }
            }
         } catch (Throwable e) {
            ResourceUtils.closeFinally(cursor, e);
            throw e;
         }
         cursor.close();

         // One compiled statement is rebound for each collected id. The finally block closes it
         // even if an update throws. If no names matched, the loop does nothing.
         SQLiteStatement statement = db.compileStatement("UPDATE channels SET separator = 1 WHERE id = ?");
         iterator = names.iterator();

         try {
            while(iterator.hasNext()) {
               String id = (String)iterator.next();
               statement.bindString(1, id);
               statement.executeUpdateDelete();
            }
         } finally {
            statement.close();
         }
      }

      if (oldVersion < 4) {
         iterator = migrationV4.iterator();

         while(iterator.hasNext()) {
            sql = (String)iterator.next();
            db.execSQL(sql);
         }
      }

   }
}
