package unnamed;

/** The segment index of a DASH representation (media3 DashSegmentIndex). */
public interface SegmentIndexSource {
}
