package unnamed;

import android.database.Cursor;
import java.util.Locale;

/** Cursor and full-text search helpers of the DAO. */
public final class DbUtils {
    private DbUtils() {
    }

    /** The column's text, or null when it is SQL NULL. */
    public static String getStringOrNull(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : cursor.getString(column);
    }

    /**
     * An FTS4 MATCH expression that finds names with every word typed as a word prefix
     * ("tf 1" gives {@code tf* 1*}; FTS4 takes no prefix star after a quoted word; a mark stays in its
     * word, as the small dotted i of a capital one); null when the text holds no letter, mark or digit.
     */
    public static String toMatchQuery(String text) {
        StringBuilder out = new StringBuilder();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{M}\\p{N}]+")) {
            if (!word.isEmpty()) {
                out.append(out.length() == 0 ? "" : " ").append(word).append('*');
            }
        }
        return out.length() == 0 ? null : out.toString();
    }
}
