/*
 * Static aliases of the composer's node setters, a hash-key setter, common alignments and the
 * coroutine dispatcher key let screens reach them by either a lower-camel or an upper-case name.
 * Most upper-case names copy the lower-camel fields above them, so both refer to the same
 * instances.
 */
package unnamed;

/** The layout node setters and alignments as the settings rows and the source screens name them (see NodeSetter, Alignment). */
public final class LayoutKeys {
    public static final NodeSetter measureKey = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter localsKey = NodeSetter.SET_LOCALS;
    public static final NodeSetter modifierKey = NodeSetter.SET_MODIFIER;
    public static final HashKeySetter hashKey = HashKeySetter.INSTANCE;
    /**
     * These read fields declared above; static fields initialise top to bottom, so the sources
     * must stay above their copies.
     */
    public static final NodeSetter SET_MEASURE_POLICY = measureKey;
    public static final NodeSetter SET_LOCAL_MAP = localsKey;
    public static final NodeSetter SET_MODIFIER = modifierKey;
    public static final HashKeySetter SET_HASH = hashKey;

    public static final Alignment start = Alignment.START;
    public static final Alignment top = Alignment.TOP;
    public static final Alignment topStart = Alignment.TOP_START;
    public static final Alignment topEnd = Alignment.TOP_END;
    public static final Alignment center = Alignment.CENTER;
    public static final Alignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
    public static final Alignment centerVertically = Alignment.CENTER_VERTICALLY;
    /**
     * The same ordering rule applies: each alias comes after its source.
     */
    public static final Alignment HORIZONTAL_START = start;
    public static final Alignment HORIZONTAL_CENTER = centerHorizontally;
    public static final Alignment VERTICAL_TOP = top;
    public static final Alignment VERTICAL_CENTER = centerVertically;
    public static final Alignment TOP_START = topStart;
    public static final Alignment CENTER = center;
    /**
     * BOTTOM_END has no lower-camel counterpart and reads Alignment directly.
     */
    public static final Alignment BOTTOM_END = Alignment.BOTTOM_END;
    /** The key of a coroutine context's dispatcher (ContinuationInterceptor.Key). */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> INTERCEPTOR_KEY = kotlin.coroutines.ContinuationInterceptor.Key;

    private LayoutKeys() {
    }
}
