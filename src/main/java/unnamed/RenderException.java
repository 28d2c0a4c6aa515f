package unnamed;

import androidx.media3.common.PlaybackException;

/** A playback failure as the player code receives it (a media3 PlaybackException with its error code). */
public class RenderException extends PlaybackException {
    public RenderException(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
