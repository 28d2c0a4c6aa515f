package unnamed;

/** The guide state where the guide is downloading (it already counts as available) (see GuideState). */
public final class GuideLoading implements GuideState {
    public static final GuideLoading INSTANCE = new GuideLoading();

    private GuideLoading() {
    }
}
