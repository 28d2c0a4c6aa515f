package unnamed;

/** The shared default instance that Defaults hands to its implementers. */
public final class Constants {
    public static final Constants INSTANCE = new Constants();

    private Constants() {
    }
}
