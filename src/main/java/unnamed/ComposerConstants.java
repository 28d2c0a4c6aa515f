package unnamed;

/** The empty-slot value (CompositionEmpty.EMPTY) under the names some callers use. */
public final class ComposerConstants {
    public static final CompositionEmpty EMPTY = CompositionEmpty.EMPTY;
    public static final CompositionEmpty EMPTY_SLOT = EMPTY;
    public static final CompositionEmpty EMPTY_VALUE = EMPTY;
    public static final CompositionEmpty empty = EMPTY;

    private ComposerConstants() {
    }
}
