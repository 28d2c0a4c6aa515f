package unnamed;

import android.text.TextUtils;
import java.util.List;

/** Scores of a format against track selection preferences (media3 DefaultTrackSelector). */
public final class TrackScoring {
    public static final FormatOrdering ORDERING = new FormatOrdering();

    private TrackScoring() {
    }

    /** Null for an empty or undetermined ("und") language, else the language. */
    public static String normalizeLanguage(String language) {
        return TextUtils.isEmpty(language) || "und".equals(language) ? null : language;
    }

    /**
     * 4 for the same language tag, 3 when one tag starts with the other, 2 for the same main
     * language, 0 otherwise; a format without a language scores 1 when that is allowed.
     */
    public static int matchLanguage(TrackFormat format, String language, boolean allowUndeterminedFormatLanguage) {
        if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
            return 4;
        }
        String query = normalizeLanguage(language);
        String formatLanguage = normalizeLanguage(format.language);
        if (formatLanguage == null || query == null) {
            return allowUndeterminedFormatLanguage && formatLanguage == null ? 1 : 0;
        }
        if (formatLanguage.startsWith(query) || query.startsWith(formatLanguage)) {
            return 3;
        }
        return formatLanguage.split("-", 2)[0].equals(query.split("-", 2)[0]) ? 2 : 0;
    }

    /** The position of the format's sample MIME type among the preferred ones, or Integer.MAX_VALUE. */
    public static int preferenceScore(TrackFormat format, List<String> preferences) {
        int index = format.sampleMimeType == null ? -1 : preferences.indexOf(format.sampleMimeType);
        return index < 0 ? Integer.MAX_VALUE : index;
    }
}
