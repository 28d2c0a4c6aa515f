package unnamed;

/** {@link AllTitles} under the progress repository's name. */
public final class AllFilter {
    public static final AllTitles INSTANCE = AllTitles.INSTANCE;

    private AllFilter() {
    }
}
