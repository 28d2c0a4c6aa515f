package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text checks as the compiled callers call them. */
public final class StringChecks {
    private StringChecks() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
