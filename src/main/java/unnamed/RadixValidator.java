package unnamed;

import kotlin.text.CharsKt;

/** Checks a number base (kotlin's checkRadix: 2 to 36, else IllegalArgumentException). */
public final class RadixValidator {
    private RadixValidator() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
