package unnamed;

/** Arrangements as some screens name them (see Arrangement). */
public final class UiParts {
    public static final Arrangement top = Arrangement.TOP;

    private UiParts() {
    }
}
