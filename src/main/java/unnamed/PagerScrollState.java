package unnamed;

/** The pager's defaults object (Compose's PagerDefaults) as the pager's snap rule names it; the rule only loads it. */
public final class PagerScrollState {
    PagerScrollState() {
    }
}
