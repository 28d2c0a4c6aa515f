package unnamed;

import java.util.ArrayList;

/**
 * A DASH representation (media3's Representation): one encoded version of a stream, with its
 * format, base URLs, segment base and in-band event streams. Subclasses say where the segment index
 * is and under which key the stream is cached.
 */
public abstract class an3 {
    public final u91 format;
    public final go1 baseUrls;
    public final ku3 segmentBase;
    public final ArrayList inbandEventStreams;

    public an3(u91 format, go1 baseUrls, ku3 segmentBase, ArrayList inbandEventStreams) {
        this.format = format;
        this.baseUrls = baseUrls;
        this.segmentBase = segmentBase;
        this.inbandEventStreams = inbandEventStreams;
    }

    /** The cache key of the stream, or null to key by URL. */
    public abstract String c();

    /** The segment index, or null when it must be loaded from {@link #e()}. */
    public abstract yg0 d();

    /** The byte range of the index within the stream, or null when there is none. */
    public abstract ci3 e();
}
