package unnamed;

import android.database.sqlite.SQLiteStatement;

import java.util.Map;

public final class EntryInserter implements ComposeFunction {
    public final byte kind;
    public final SQLiteStatement insertStatement;
    public final String sourceId;
    public final LookaheadHolder idCounter;
    public final SQLiteStatement linkStatement;

    public EntryInserter(SQLiteStatement sQLiteStatement, String str, LookaheadHolder lookaheadHolder, SQLiteStatement sQLiteStatement2) {
        this.kind = 0;
        this.insertStatement = sQLiteStatement;
        this.sourceId = str;
        this.idCounter = lookaheadHolder;
        this.linkStatement = sQLiteStatement2;
    }

    @Override
    public final Object invoke(Object obj) {
        String b;
        int i = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        SQLiteStatement sQLiteStatement = this.linkStatement;
        LookaheadHolder lookaheadHolder = this.idCounter;
        String str = this.sourceId;
        SQLiteStatement sQLiteStatement2 = this.insertStatement;
        switch (i) {
            case 0:
                Channel state = (Channel) obj;
                state.getClass();
                CatchupInfo catchupInfo = state.catchup;
                RegexHolder regexHolder = ChannelNameParser.NAME_PATTERN;
                ParsedChannelName parsed = ChannelNameParser.parse(state.title);
                sQLiteStatement2.clearBindings();
                sQLiteStatement2.bindString(1, state.id);
                sQLiteStatement2.bindString(2, str);
                long j = lookaheadHolder.value;
                lookaheadHolder.value = 1 + j;
                sQLiteStatement2.bindLong(3, j);
                String str2 = state.title;
                sQLiteStatement2.bindString(4, str2);
                String str3 = state.groupTitle;
                if (str3 == null) {
                    sQLiteStatement2.bindNull(5);
                } else {
                    sQLiteStatement2.bindString(5, str3);
                }
                String str4 = state.tvgId;
                if (str4 == null) {
                    sQLiteStatement2.bindNull(6);
                } else {
                    sQLiteStatement2.bindString(6, str4);
                }
                String str5 = state.tvgName;
                if (str5 == null) {
                    sQLiteStatement2.bindNull(7);
                } else {
                    sQLiteStatement2.bindString(7, str5);
                }
                String str6 = state.logo;
                if (str6 == null) {
                    sQLiteStatement2.bindNull(8);
                } else {
                    sQLiteStatement2.bindString(8, str6);
                }
                Number number = state.channelNumber;
                if (number != null) {
                    sQLiteStatement2.bindLong(9, (long) number.intValue());
                } else {
                    sQLiteStatement2.bindNull(9);
                }
                sQLiteStatement2.bindString(10, state.url);
                Map map = state.attributes;
                map.getClass();
                if (map.isEmpty()) {
                    b = null;
                } else {
                    b = ListHelper.joinToString((Iterable) map.entrySet(), "\u0002", null, null, new ActionDispatcher((byte) 13), 30);
                }
                if (b == null) {
                    sQLiteStatement2.bindNull(11);
                } else {
                    sQLiteStatement2.bindString(11, b);
                }
                if (catchupInfo == null || catchupInfo.days == null) {
                    sQLiteStatement2.bindNull(12);
                } else {
                    sQLiteStatement2.bindLong(12, (long) catchupInfo.days.intValue());
                }
                sQLiteStatement2.bindLong(13, parsed.flagged ? 1 : 0);
                if ((catchupInfo != null ? catchupInfo.type : null) == null) {
                    sQLiteStatement2.bindNull(14);
                } else {
                    sQLiteStatement2.bindString(14, catchupInfo != null ? catchupInfo.type : null);
                }
                if ((catchupInfo != null ? catchupInfo.source : null) == null) {
                    sQLiteStatement2.bindNull(15);
                } else {
                    sQLiteStatement2.bindString(15, catchupInfo != null ? catchupInfo.source : null);
                }
                long executeInsert = sQLiteStatement2.executeInsert();
                if (executeInsert != -1) {
                    sQLiteStatement.clearBindings();
                    sQLiteStatement.bindLong(1, executeInsert);
                    sQLiteStatement.bindString(2, !EqualityHelpers.safeEquals(parsed.baseName, str2) ? parsed.baseName + " " + str2 : str2);
                    sQLiteStatement.executeInsert();
                }
                return unit;
            case 1:
                VodItem entry = (VodItem) obj;
                entry.getClass();
                sQLiteStatement2.clearBindings();
                sQLiteStatement2.bindString(1, entry.id);
                sQLiteStatement2.bindString(2, str);
                long j2 = lookaheadHolder.value;
                lookaheadHolder.value = 1 + j2;
                sQLiteStatement2.bindLong(3, j2);
                String str7 = entry.title;
                sQLiteStatement2.bindString(4, str7);
                LayoutUtils.bindOptionalString(sQLiteStatement2, 5, entry.group);
                LayoutUtils.bindOptionalString(sQLiteStatement2, 6, entry.poster);
                Number number2 = entry.rating;
                if (number2 != null) {
                    sQLiteStatement2.bindDouble(7, number2.doubleValue());
                } else {
                    sQLiteStatement2.bindNull(7);
                }
                Number number3 = entry.year;
                if (number3 != null) {
                    sQLiteStatement2.bindLong(8, (long) number3.intValue());
                } else {
                    sQLiteStatement2.bindNull(8);
                }
                Number number4 = entry.addedAt;
                if (number4 != null) {
                    sQLiteStatement2.bindLong(9, number4.longValue());
                } else {
                    sQLiteStatement2.bindNull(9);
                }
                sQLiteStatement2.bindString(10, entry.url);
                long executeInsert2 = sQLiteStatement2.executeInsert();
                sQLiteStatement.getClass();
                if (executeInsert2 != -1) {
                    sQLiteStatement.clearBindings();
                    sQLiteStatement.bindLong(1, executeInsert2);
                    sQLiteStatement.bindString(2, str7);
                    sQLiteStatement.executeInsert();
                }
                return unit;
            default:
                SeriesEntry source = (SeriesEntry) obj;
                source.getClass();
                sQLiteStatement2.clearBindings();
                sQLiteStatement2.bindString(1, source.id);
                sQLiteStatement2.bindString(2, str);
                sQLiteStatement2.bindString(3, source.remoteId);
                long j3 = lookaheadHolder.value;
                lookaheadHolder.value = 1 + j3;
                sQLiteStatement2.bindLong(4, j3);
                String str8 = source.name;
                sQLiteStatement2.bindString(5, str8);
                LayoutUtils.bindOptionalString(sQLiteStatement2, 6, source.group);
                LayoutUtils.bindOptionalString(sQLiteStatement2, 7, source.cover);
                LayoutUtils.bindOptionalString(sQLiteStatement2, 8, source.plot);
                Number number5 = source.rating;
                if (number5 != null) {
                    sQLiteStatement2.bindDouble(9, number5.doubleValue());
                } else {
                    sQLiteStatement2.bindNull(9);
                }
                Number number6 = source.year;
                if (number6 != null) {
                    sQLiteStatement2.bindLong(10, (long) number6.intValue());
                } else {
                    sQLiteStatement2.bindNull(10);
                }
                long executeInsert3 = sQLiteStatement2.executeInsert();
                sQLiteStatement.getClass();
                if (executeInsert3 != -1) {
                    sQLiteStatement.clearBindings();
                    sQLiteStatement.bindLong(1, executeInsert3);
                    sQLiteStatement.bindString(2, str8);
                    sQLiteStatement.executeInsert();
                }
                return unit;
        }
    }

    public EntryInserter(SQLiteStatement sQLiteStatement, String str, LookaheadHolder lookaheadHolder, ProgressRepository progressRepository, SQLiteStatement sQLiteStatement2, byte b) {
        this.kind = b;
        this.insertStatement = sQLiteStatement;
        this.sourceId = str;
        this.idCounter = lookaheadHolder;
        this.linkStatement = sQLiteStatement2;
    }
}
