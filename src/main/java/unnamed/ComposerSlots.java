package unnamed;

/** The empty-slot value (CompositionEmpty.EMPTY) as ComposeLambda names it. */
public final class ComposerSlots {
    public static final CompositionEmpty EMPTY = CompositionEmpty.EMPTY;

    private ComposerSlots() {
    }
}
