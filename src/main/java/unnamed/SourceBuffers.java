/*
 * Wraps an okio source in okio's buffered source, then in a BufferedFileSource.
 */
package unnamed;

import okio.Okio;

/** Buffers a source (okio's Okio.buffer). */
public final class SourceBuffers {
    private SourceBuffers() {
    }

    public static BufferedFileSource buffer(okio.Source source) {
        return new BufferedFileSource(Okio.buffer(source));
    }
}
