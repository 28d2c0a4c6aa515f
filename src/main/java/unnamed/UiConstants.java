/*
 * Gathers node setters, the key-hash setter and alignments under second names so they can be read
 * from one holder. Each field only points at a constant defined elsewhere, so changing the source
 * changes it here too.
 */
package unnamed;

/** Node setters and alignments as the premium screens and widgets name them (see LayoutConstants). */
public final class UiConstants {
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final KeyHashSetter SET_KEY_HASH = KeyHashSetter.INSTANCE;
    public static final Alignment CENTER = Alignment.CENTER;
    public static final Alignment CENTER_VERTICALLY = Alignment.CENTER_VERTICALLY;
    public static final Alignment START = Alignment.START;
    public static final Alignment TOP = Alignment.TOP;
    /**
     * Holds the same Alignment.START as START, under a second name.
     */
    public static final Alignment START_ALIGNMENT = Alignment.START;
    public static final Alignment TOP_START_ALIGNMENT = Alignment.TOP_START;

    private UiConstants() {
    }
}
