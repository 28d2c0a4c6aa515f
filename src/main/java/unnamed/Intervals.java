package unnamed;

/** The standard processing interval. */
public final class Intervals {
    public static final Interval standard = new Interval() {
    };

    private Intervals() {
    }
}
