package unnamed;

/** The empty-slot value (CompositionEmpty.EMPTY) as PremiumScreensKt names it. */
public final class ComposerCompanion {
    public static final CompositionEmpty EMPTY = CompositionEmpty.EMPTY;

    private ComposerCompanion() {
    }
}
