package unnamed;

import kotlin.UninitializedPropertyAccessException;

/** Kotlin's lateinit check: reading a lateinit property before it is set. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void throwUninitialized(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
