package unnamed;

/** The type ChannelOptionsContent gives the empty-slot value (see CompositionEmpty). */
public interface SlotMarker {
}
