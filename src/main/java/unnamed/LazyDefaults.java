package unnamed;

import kotlin.jvm.functions.Function0;

/** The lazily made shared defaults (see SharedDefaults): built once, on the first getValue. */
public final class LazyDefaults {
    public static final LazyValue SHARED = new LazyValue((Function0<SharedDefaults>) SharedDefaults::new);

    private LazyDefaults() {
    }
}
