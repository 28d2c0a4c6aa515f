package unnamed;

/** The receiver scope of the film information row's content. */
public final class TextTarget {
}
