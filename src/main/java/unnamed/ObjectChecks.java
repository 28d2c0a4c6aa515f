package unnamed;

/** Null-safe equality (kotlin's areEqual), as the profile screen names it. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
