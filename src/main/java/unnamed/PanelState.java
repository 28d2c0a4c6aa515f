package unnamed;

/** The receiver scope of an option row's panel content. */
public final class PanelState {
}
