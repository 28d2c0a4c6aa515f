package unnamed;

/** MIME type helpers (media3 MimeTypes). */
public final class MimeTypeUtils {
    private MimeTypeUtils() {
    }

    /** Maps legacy spellings to the standard MIME type; other types come back unchanged. */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(java.util.Locale.ROOT);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }
}
