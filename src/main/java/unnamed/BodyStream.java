package unnamed;

import okio.BufferedSource;

/** A response body read as it arrives (Ktor's ByteReadChannel over OkHttp's body source). */
public final class BodyStream {
    public final BufferedSource source;

    public BodyStream(BufferedSource source) {
        this.source = source;
    }
}
