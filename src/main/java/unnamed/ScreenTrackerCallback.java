package unnamed;

/** Decides which composed items of a lazy layout may be reused, from its item content factory. */
public final class ScreenTrackerCallback {
    public final ScreenEffect factory;

    public ScreenTrackerCallback(ScreenEffect factory) {
        this.factory = factory;
    }
}
