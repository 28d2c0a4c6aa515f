package unnamed;

/** The type PlayerOverlayKt gives the empty-slot value (see CompositionEmpty). */
public interface ComposeMisc {
}
