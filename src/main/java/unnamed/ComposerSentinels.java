package unnamed;

/** The empty-slot value (CompositionEmpty.EMPTY) as PlayerOverlayKt names it. */
public final class ComposerSentinels {
    public static final CompositionEmpty EMPTY = CompositionEmpty.EMPTY;

    private ComposerSentinels() {
    }
}
