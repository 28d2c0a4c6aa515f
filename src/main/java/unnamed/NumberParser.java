package unnamed;

import kotlin.text.StringsKt;

/** kotlin's toDoubleOrNull: a number, or null when the text is not one. */
public final class NumberParser {
    private NumberParser() {
    }

    public static Double parseDouble(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
