package unnamed;

import androidx.media3.common.PlaybackException;

/**
 * What kind of playback failure the player reports, from media3's error code (see
 * SuspendFunctions.classify). A recoverable one is retried a few times before it is shown.
 */
public enum ErrorCategory {
    /** The position fell behind a live stream's window; playback resumes at the live edge. */
    BEHIND_LIVE_WINDOW(true),
    /** The stream's container, manifest or codec cannot be played on this device. */
    UNSUPPORTED_FORMAT(false),
    /** The stream could not be loaded (connection, timeout, HTTP status, missing file). */
    NETWORK(true),
    /** Any other failure (decoder, audio output, DRM, unknown). */
    PLAYBACK(false);

    public final boolean recoverable;

    ErrorCategory(boolean recoverable) {
        this.recoverable = recoverable;
    }

    /** The category of a media3 failure, by its error code. */
    public static ErrorCategory of(PlaybackException error) {
        int code = error.errorCode;
        switch (code) {
            case PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW:
                return BEHIND_LIVE_WINDOW;
            case PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED:
            case PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED:
            case PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES:
            case PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED:
                return UNSUPPORTED_FORMAT;
            case PlaybackException.ERROR_CODE_TIMEOUT:
                return NETWORK;
            default:
                // The 2xxx codes are input/output failures.
                return code >= 2000 && code < 3000 ? NETWORK : PLAYBACK;
        }
    }
}
