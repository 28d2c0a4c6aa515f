package unnamed;

import androidx.media3.common.C;

/** Audio encodings the player can pass through to a device (media3 AudioCapabilities' surround encodings). */
public final class MediaFormats {
    private MediaFormats() {
    }

    public static boolean isEncodingSupported(int encoding) {
        switch (encoding) {
            case C.ENCODING_AC3:
            case C.ENCODING_AC4:
            case C.ENCODING_DTS:
            case C.ENCODING_DTS_UHD_P2:
            case C.ENCODING_E_AC3:
            case C.ENCODING_E_AC3_JOC:
            case C.ENCODING_DTS_HD:
            case C.ENCODING_DOLBY_TRUEHD:
                return true;
            default:
                return false;
        }
    }
}
