package unnamed;

/** The empty-slot value (CompositionEmpty.EMPTY) as SegmentsBarContent names it. */
public final class RememberSentinel {
    public static final CompositionEmpty EMPTY = CompositionEmpty.EMPTY;

    private RememberSentinel() {
    }
}
