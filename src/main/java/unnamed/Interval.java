package unnamed;

/** A processing interval setting. */
public interface Interval {
}
