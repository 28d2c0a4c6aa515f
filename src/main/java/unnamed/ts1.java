package unnamed;

import java.util.Objects;

/** Kotlin-style helpers under their leftover short name: v is equality that accepts nulls. */
public final class ts1 {
    private ts1() {
    }

    public static boolean v(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
