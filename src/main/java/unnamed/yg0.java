package unnamed;

/** The segment index of a DASH representation (media3's DashSegmentIndex). */
public interface yg0 {
}
