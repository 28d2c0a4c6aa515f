package unnamed;

import kotlin.KotlinNothingValueException;

/** Where compiled code goes on after a call typed Nothing, which never returns normally. */
public final class NothingGuard {
    private NothingGuard() {
    }

    public static Void unreachable() {
        throw new KotlinNothingValueException();
    }
}
