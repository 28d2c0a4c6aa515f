package unnamed;

/** Where the pager's snap rule finds the pager defaults object (see PagerScrollState). */
public final class PagerScrollConfig {
    public static final PagerScrollState defaults = new PagerScrollState();

    private PagerScrollConfig() {
    }
}
