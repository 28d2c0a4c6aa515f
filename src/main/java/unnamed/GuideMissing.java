package unnamed;

/** The guide state where no source provides a guide (see GuideState). */
public final class GuideMissing implements GuideState {
    public static final GuideMissing INSTANCE = new GuideMissing();

    private GuideMissing() {
    }
}
