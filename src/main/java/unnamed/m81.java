package unnamed;

/** The generic font families text styles name: l is sans-serif. */
public final class m81 {
    public static final id1 l = new id1("sans-serif");

    private m81() {
    }
}
