package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

/** A manifest that cannot be read (media3's ParserException for a malformed manifest). */
public final class ManifestException extends ParserException {
    private ManifestException(String message) {
        super(message, null, true, C.DATA_TYPE_MANIFEST);
    }

    public static ManifestException malformed(String message) {
        return new ManifestException(message);
    }
}
