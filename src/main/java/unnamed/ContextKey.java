package unnamed;

import kotlin.jvm.functions.Function0;

/** The composition local that holds the host's android Context (see AndroidLocals.LOCAL_CONTEXT). */
public class ContextKey extends LocalKey {
    public ContextKey(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
