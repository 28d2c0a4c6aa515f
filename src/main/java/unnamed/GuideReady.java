package unnamed;

/** The guide state where the guide of the sources is loaded (see GuideState). */
public final class GuideReady implements GuideState {
    public static final GuideReady INSTANCE = new GuideReady();

    private GuideReady() {
    }
}
