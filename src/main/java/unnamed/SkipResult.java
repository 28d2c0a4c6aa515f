package unnamed;

/** The answer of a sync that did not run: the cloud already holds data but this device has no key for it. */
public final class SkipResult {
    public static final SkipResult instance = new SkipResult();

    private SkipResult() {
    }
}
