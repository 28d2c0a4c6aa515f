package unnamed;

/** The type ComposeUiComponents and PremiumScreensKt gives the empty-slot value (see CompositionEmpty). */
public interface EmptyMarker {
}
