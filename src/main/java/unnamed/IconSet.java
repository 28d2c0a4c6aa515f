package unnamed;

/** The search screen's icons under the names it uses, from Icons: mic starts the voice search. */
public final class IconSet {
    public static final TextStyle3 mic = Icons.MIC;

    private IconSet() {
    }
}
