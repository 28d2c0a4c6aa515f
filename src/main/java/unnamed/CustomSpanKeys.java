package unnamed;

/**
 * Bundle keys of a cue's custom span (media3 CustomSpanBundler): its range, flags, type (1 ruby, 2
 * emphasis, 3 horizontal-in-vertical, 4 voice) and the span's own parameters.
 */
public final class CustomSpanKeys {
    public static final String KEY_START = Util.defineKey(0);
    public static final String KEY_END = Util.defineKey(1);
    public static final String KEY_FLAGS = Util.defineKey(2);
    public static final String KEY_TYPE = Util.defineKey(3);
    public static final String KEY_PARAMS = Util.defineKey(4);

    private CustomSpanKeys() {
    }
}
