package unnamed;

/** Helpers under one name; the runtime one: the compound key hash set (see Composer.set). */
public final class FieldUtils {
    private FieldUtils() {
    }

    public static void updateHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }
}
