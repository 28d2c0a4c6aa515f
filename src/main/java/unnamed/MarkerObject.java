package unnamed;

/** The type ComposeHelpers2 gives the empty-slot value (see CompositionEmpty). */
public interface MarkerObject {
}
