/*
 * Base for a track description built from a format, a non-empty list of tracks, segment timing and
 * extra entries. The constructor copies both lists, asks the SegmentTiming for this track's
 * metadata range and converts the timing's presentation offset to microseconds. Subclasses supply
 * createTrack.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TrackSummary {
    public final ByteRange metadata;

    public final TrackFormat format;

    public final List extras;

    public final long durationUs;

    public final FrozenList tracks;

    public TrackSummary(TrackFormat trackFormat, List list, SegmentTiming segmentTiming, ArrayList arrayList) {
        // An empty track list is rejected before any field is set.
        JsonExtensions.checkArgument(!list.isEmpty());
        this.format = trackFormat;
        this.tracks = FrozenList.copyOf(list);
        this.extras = Collections.unmodifiableList(arrayList);
        // this is passed while construction is still running, so during that call durationUs is
        // still 0 and subclass fields still hold their default values.
        this.metadata = segmentTiming.initializationFor(this);
        long presentationTimeOffset = segmentTiming.presentationTimeOffset;
        long timescale = segmentTiming.timescale;
        String deviceString = MathUtil.DEVICE_STRING;
        // The offset is multiplied by 1,000,000 and divided by the timescale, rounding down: an
        // offset of 45000 at timescale 90000 gives 500000 microseconds.
        this.durationUs = MathUtil.scaleLargeValue(presentationTimeOffset, 1000000L, timescale, RoundingMode.DOWN);
    }

    public abstract SegmentIndexSource createTrack();

    /**
     * Returns null in this class regardless of the metadata field; subclasses may override it.
     */
    public ByteRange getMetadata() {
        return null;
    }

    public String getLabel() {
        return null;
    }
}
