/*
 * Static aliases let screens reach the composer's node setters, the key-hash setter and a few
 * alignments by more than one name. Paired names point at the same shared instance, so either name
 * can be used.
 */
package unnamed;

/** Node setters and alignments as the source and player screens name them (see ScreenStrings). */
public final class LayoutConstants {
    /**
     * The two names for each setter hold the same object, so a comparison by reference sees them
     * as equal.
     */
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter measurePolicySetter = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.SET_LOCALS;
    public static final NodeSetter localsSetter = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter modifierSetter = NodeSetter.SET_MODIFIER;
    public static final KeyHashSetter SET_KEY_HASH = KeyHashSetter.INSTANCE;
    public static final KeyHashSetter keyHashSetter = KeyHashSetter.INSTANCE;
    /**
     * ROOT_ALIGNMENT and topStart are the same top-start alignment.
     */
    public static final Alignment ROOT_ALIGNMENT = Alignment.TOP_START;
    public static final Alignment topStart = Alignment.TOP_START;
    public static final Alignment CENTER_ALIGNMENT = Alignment.CENTER;
    public static final Alignment OVERLAY_ALIGNMENT = Alignment.BOTTOM_START;
    public static final Alignment COLUMN_ALIGNMENT = Alignment.START;
    public static final Alignment ROW_ALIGNMENT = Alignment.CENTER_VERTICALLY;

    /**
     * The private constructor keeps the class from being instantiated; it holds only constants.
     */
    private LayoutConstants() {
    }
}
