package unnamed;

/** The empty-slot value (CompositionEmpty.EMPTY) as ChannelOptionsContent names it. */
public final class Slots {
    public static final CompositionEmpty EMPTY = CompositionEmpty.EMPTY;

    private Slots() {
    }
}
