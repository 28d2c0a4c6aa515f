package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local as some files name its type: the one that holds the host's android Context
 * (see AndroidLocals.LOCAL_CONTEXT), and the text input session local (TextInputSessions).
 */
public class ContextKey extends LocalKey {
    public ContextKey(Function0<?> defaultFactory) {
        super(defaultFactory);
    }

    /**
     * As compiled calls with defaulted arguments pass it: mask flags the arguments left out (the
     * value's equality policy), which change nothing here.
     */
    public ContextKey(Function0<?> defaultFactory, int mask) {
        super(defaultFactory);
    }
}
