/*
 * Body source built from a raw MIME type, a length value and an already open BufferedSource,
 * returning each of them through the overridden methods.
 */
package unnamed;

import okio.BufferedSource;
import okio.Source;

public final class ParsedMediaDescriptor extends ClosableSource {
    public final String rawMimeType;
    public final long durationUs;
    public final BufferedSource mediaSource;
    public ParsedMediaDescriptor(String rawMimeType, long durationUs, BufferedSource mediaSource) {
        this.rawMimeType = rawMimeType;
        this.durationUs = durationUs;
        this.mediaSource = mediaSource;
    }
    @Override
    public final long contentLength() {
        // The durationUs field is returned as the content length.
        return this.durationUs;
    }
    @Override
    public final MediaType timeout() {
        String str = this.rawMimeType;
        // A null or unparsable MIME string yields null instead of an exception.
        if(str != null) {
            RegexHolder regexHolder = MediaType.Companion;
            try {
                return MediaTypeParser.parse(str);
            } catch(IllegalArgumentException unused) {
                return null;
            }
        }
        return null;
    }
    @Override
    public final Source openStream() {
        // Every call returns the same BufferedSource rather than a fresh stream.
        return this.mediaSource;
    }
}
