package unnamed;

import androidx.media3.common.MimeTypes;

/** MIME type helpers (media3 MimeTypes). */
public final class Mimes {
    private Mimes() {
    }

    /** The standard spelling of a MIME type (for example audio/x-mpeg becomes audio/mpeg). */
    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
