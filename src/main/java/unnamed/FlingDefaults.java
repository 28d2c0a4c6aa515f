package unnamed;

/** The animation a bring-into-view scroll runs with: the default spring (damping 1, stiffness 1500). */
public final class FlingDefaults {
    public static final ScaleLimiter spec = new ScaleLimiter(null);

    private FlingDefaults() {
    }
}
