package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition local as some screens name its type (see CompositionLocal). */
public class LocalKey extends CompositionLocal {
    public LocalKey(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
