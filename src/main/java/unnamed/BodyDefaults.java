package unnamed;

/** The body a request without content sends (Ktor's EmptyContent marker); read before a ByteContent body is built. */
public final class BodyDefaults {
    public static final Object MARKER = new Object() {
        @Override
        public String toString() {
            return "EmptyContent";
        }
    };

    private BodyDefaults() {
    }
}
