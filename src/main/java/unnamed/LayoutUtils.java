package unnamed;

/**
 * Base of small value classes told apart by a kind byte (kind 4: a font source, such as an asset
 * file or a font buffer).
 */
public class LayoutUtils {
    /** Asks for the node's layout to be measured again (Compose's invalidateMeasurement); a detached node has nothing to measure. */
    public static void invalidateMeasurement(NodeBase node) {
        if (node.node != null) {
            node.node.requestRemeasure(false);
        }
    }

    /** The rect in whole pixels, each edge cut to its integer part (Compose's toAndroidRect). */
    public static android.graphics.Rect toIntRect(FocusRequester rect) {
        return new android.graphics.Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }

    /**
     * Opens url in the device's browser; a device without one (many TVs) leaves the screen as it
     * is.
     */
    public static void openUrl(android.app.Activity activity, String url) {
        try {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } catch (android.content.ActivityNotFoundException e) {
            // No app on this device opens web links.
        }
    }

    public final byte kind;

    public LayoutUtils(byte kind) {
        this.kind = kind;
    }

    /** A rounded rectangle with the same corner radius (x and y float bits packed) at all four corners. */
    public static RoundRect empty(float left, float top, float right, float bottom, long radius) {
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }

    /** A text unit packed from its value and type (1L << 32 sp, 2L << 32 em): the value's float bits low. */
    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long textUnit(float value, long type) {
        return pack(value, type);
    }

    public static long packUnit(float value, long type) {
        return pack(value, type);
    }

    /** A size in sp, packed as a text unit (see TextUnits.sp). */
    public static long textSize(int value) {
        return TextUnits.sp(value);
    }

    /** Throws NullPointerException with the message when value is null (Preconditions.checkNotNull). */
    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** The cursor column's text, or null when it is SQL NULL. */
    public static String getNullableString(android.database.Cursor cursor, int column) {
        return DbUtils.getStringOrNull(cursor, column);
    }

    /** Binds the text, or SQL NULL when it is null. */
    public static void bindNullableString(android.database.sqlite.SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** EntryInserter's name for {@link #bindNullableString}. */
    public static void bindOptionalString(android.database.sqlite.SQLiteStatement statement, int index, String value) {
        bindNullableString(statement, index, value);
    }

    /** Opens the zip at zipPath in fileSystem as a read-only file system (okio's openZip) whose listings keep what predicate keeps. */
    public static ZipFileStore openZip(FsPath zipPath, FileStore fileSystem, EntryPredicate predicate) throws java.io.IOException {
        return new ZipFileStore(okio.Okio.openZip(fileSystem, zipPath.path), predicate);
    }
}
