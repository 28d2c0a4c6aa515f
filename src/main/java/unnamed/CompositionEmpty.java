package unnamed;

/**
 * The value rememberedValue returns for a slot that holds nothing yet, under its callers' names;
 * it is of every type callers declare it with (EmptyState, EmptySlot, EmptyMarker, …).
 */
public final class CompositionEmpty extends EmptySlot implements EmptyMarker, EmptyValue, SlotMarker, ComposeMisc, MarkerObject, cs4 {
    public static final CompositionEmpty EMPTY = new CompositionEmpty();
    public static final CompositionEmpty VALUE = EMPTY;
    public static final CompositionEmpty INSTANCE = EMPTY;
    public static final CompositionEmpty empty = EMPTY;
    public static final CompositionEmpty marker = EMPTY;
    public static final CompositionEmpty sentinel = EMPTY;

    private CompositionEmpty() {
        super((byte) 0);
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
