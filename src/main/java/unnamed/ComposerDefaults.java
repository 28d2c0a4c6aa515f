package unnamed;

/** The empty-slot value (CompositionEmpty.EMPTY) as several screens names it. */
public final class ComposerDefaults {
    public static final CompositionEmpty EMPTY = CompositionEmpty.EMPTY;

    private ComposerDefaults() {
    }
}
