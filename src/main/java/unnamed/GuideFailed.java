package unnamed;

/** The guide state where downloading the guide failed (see GuideState). */
public final class GuideFailed implements GuideState {
    public static final GuideFailed INSTANCE = new GuideFailed();

    private GuideFailed() {
    }
}
