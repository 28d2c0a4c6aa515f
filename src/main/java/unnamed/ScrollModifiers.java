package unnamed;

/** verticalScroll and rememberScrollState as some screens name them (see Scrolling). */
public final class ScrollModifiers extends Scrolling {
    private ScrollModifiers() {
    }
}
