package unnamed;

/** Helpers under one name; the runtime one: the compound key hash set (see Composer.set). */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }
}
