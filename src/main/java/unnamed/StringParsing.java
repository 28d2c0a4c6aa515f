package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers as the compiled callers name them. */
public final class StringParsing {
    private StringParsing() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** The decimal number the text holds, or null when it holds none (or one out of int range). */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
