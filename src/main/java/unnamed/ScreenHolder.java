package unnamed;

/** What a lazy layout measures its items with. */
public final class ScreenHolder {
}
