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

    public static java.util.List listOf(Object[] items) {
        return java.util.Arrays.asList(items);
    }

    /** Modifier.clickable as the source cards call it: bit 0 of defaults leaves enabled out (enabled); the label is unused. */
    public static Modifier clickable(int defaults, kotlin.jvm.functions.Function0<?> onClick, Combinable modifier, Object label,
            boolean enabled) {
        return Modifiers.clickable((Modifier) modifier, (defaults & 1) != 0 || enabled, onClick);
    }
}
