package unnamed;

/** The compound key hash set of compiled layouts as ScreenContentLambda names it (see Composer.set). */
public final class HashUpdates {
    private HashUpdates() {
    }

    public static void setHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }
}
