package unnamed;

/** The subcomposition state of a lazy layout, reusing items as its callback allows. */
public final class ScreenTracker {
    public final ScreenTrackerCallback reusePolicy;

    public ScreenTracker(ScreenTrackerCallback reusePolicy) {
        this.reusePolicy = reusePolicy;
    }
}
