package unnamed;

/** The scope of an intrinsic-size query (see MeasureScope). */
public interface IntrinsicMeasureScope {
}
