package unnamed;

/** The compound key hash set of compiled layouts as ChannelOptionsContent names it (see Composer.set). */
public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void update(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }
}
