package unnamed;

/** The empty-slot value (CompositionEmpty.EMPTY) as PlayerContentLambda names it. */
public final class SlotConstants {
    public static final CompositionEmpty EMPTY = CompositionEmpty.EMPTY;

    private SlotConstants() {
    }
}
