package unnamed;

/** The empty-slot value (CompositionEmpty.EMPTY) as ComposeUiComponents names it. */
public final class SlotMarkers {
    public static final CompositionEmpty EMPTY = CompositionEmpty.EMPTY;

    private SlotMarkers() {
    }
}
