package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Helpers under one name; the runtime ones: the compound key hash set and rememberCoroutineScope. */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }

    /** The scope the caller remembers (see Effects.createScope). */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return Effects.createScope(composer);
    }

    public static String concat3(String first, String second, String third) {
        return BuilderUtils.concat3(first, second, third);
    }
}
