package unnamed;

/**
 * An item kept by identity in a {@link SampleQueue} list (its parallel weight and flag arrays
 * follow it on removal).
 */
public interface Element {
}
