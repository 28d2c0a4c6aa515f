package unnamed;

/** The standard batch strategy. */
public final class Strategies {
    public static final Strategy standard = new Strategy() {
    };

    private Strategies() {
    }
}
