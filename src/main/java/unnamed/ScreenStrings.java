/*
 * Gathers many aliases for a few shared values so each screen can use the name it expects: three
 * NodeSetter values, the single KeyHashSetter instance, a set of Alignment constants, and a
 * coroutine-context key. Every alias is the same object as its source, so == holds between any two
 * names for one value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Layout constants under one name as the screens use them: the node setters, the alignments (see
 * Alignment) and, for the coroutine context, the key under which the dispatcher element sits.
 */
public final class ScreenStrings implements CoroutineContext.Key<CoroutineContext.Element> {
    /**
     * The class is itself a CoroutineContext.Key, and the private constructor keeps this the only
     * instance; with no equals override, a context lookup with this key matches only elements
     * registered under this exact object.
     */
    public static final ScreenStrings dispatcherKey = new ScreenStrings();

    /**
     * Six names for the measure-policy setter; composer.apply with any of them acts the same, as
     * ScreenComposables.startNode does with NodeSetter.SET_MEASURE_POLICY.
     */
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter POLICY_SLOT = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setPolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter policyKey = NodeSetter.SET_MEASURE_POLICY;
    /**
     * Five names for the locals setter, which is paired in composer.apply with
     * composer.currentLocals().
     */
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter LOCALS_SLOT = NodeSetter.SET_LOCALS;
    public static final NodeSetter setLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter setLocalMap = NodeSetter.SET_LOCALS;
    public static final NodeSetter localsKey = NodeSetter.SET_LOCALS;
    /**
     * Four names for the modifier setter.
     */
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter MODIFIER_SLOT = NodeSetter.SET_MODIFIER;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter modifierKey = NodeSetter.SET_MODIFIER;
    /**
     * Six names for KeyHashSetter.INSTANCE that differ only in spelling.
     */
    public static final KeyHashSetter SET_KEY_HASH = KeyHashSetter.INSTANCE;
    public static final KeyHashSetter SET_COMPOSITE_KEY_HASH = KeyHashSetter.INSTANCE;
    public static final KeyHashSetter HASH_SLOT = KeyHashSetter.INSTANCE;
    public static final KeyHashSetter setKeyHash = KeyHashSetter.INSTANCE;
    public static final KeyHashSetter setCompositeKeyHash = KeyHashSetter.INSTANCE;
    public static final KeyHashSetter hashKey = KeyHashSetter.INSTANCE;

    public static final Alignment TOP_START = Alignment.TOP_START;
    public static final Alignment CENTER = Alignment.CENTER;
    public static final Alignment CENTER_START = Alignment.CENTER_START;
    public static final Alignment CENTER_END = Alignment.CENTER_END;
    public static final Alignment BOTTOM_CENTER = Alignment.BOTTOM_CENTER;
    /**
     * ALIGNMENT and the four box and overlay names below are all CENTER rather than distinct
     * values.
     */
    public static final Alignment ALIGNMENT = Alignment.CENTER;
    /** The backend message banner sits at the bottom of the main screen, above the bottom padding it is given. */
    public static final Alignment BANNER_ALIGNMENT = Alignment.BOTTOM_CENTER;
    public static final Alignment BOX_ALIGNMENT = Alignment.CENTER;
    public static final Alignment OVERLAY_ALIGNMENT = Alignment.CENTER;
    public static final Alignment boxAlignment = Alignment.CENTER;
    public static final Alignment overlayAlignment = Alignment.CENTER;
    /**
     * Items and rows start at the top-start corner.
     */
    public static final Alignment itemAlignment = Alignment.TOP_START;
    public static final Alignment rowAlignment = Alignment.TOP_START;
    /** Start on the horizontal axis. */
    public static final Alignment START = Alignment.START;
    /**
     * The five names below repeat START.
     */
    public static final Alignment alignStart = Alignment.START;
    public static final Alignment startAlignment = Alignment.START;
    public static final Alignment columnAlignment = Alignment.START;
    public static final Alignment horizontalAlignment = Alignment.START;
    public static final Alignment COLUMN_HORIZONTAL_ALIGNMENT = Alignment.START;
    public static final Alignment CENTER_HORIZONTALLY = Alignment.CENTER_HORIZONTALLY;
    public static final Alignment HORIZONTAL_CENTER = Alignment.CENTER_HORIZONTALLY;
    public static final Alignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
    /** Top on the vertical axis. */
    public static final Alignment TOP = Alignment.TOP;
    /**
     * Nine names for vertical centring, used for rows such as ScreenComposables' button row.
     */
    public static final Alignment CENTER_VERTICALLY = Alignment.CENTER_VERTICALLY;
    public static final Alignment ROW_ALIGN = Alignment.CENTER_VERTICALLY;
    public static final Alignment ROW_CENTER = Alignment.CENTER_VERTICALLY;
    public static final Alignment ROW_VERTICAL_ALIGNMENT = Alignment.CENTER_VERTICALLY;
    public static final Alignment alignCenterVertically = Alignment.CENTER_VERTICALLY;
    public static final Alignment centerRow = Alignment.CENTER_VERTICALLY;
    public static final Alignment centerVertically = Alignment.CENTER_VERTICALLY;
    public static final Alignment verticalAlignment = Alignment.CENTER_VERTICALLY;
    public static final Alignment actionRow = Alignment.CENTER_VERTICALLY;

    /**
     * No instances beyond dispatcherKey.
     */
    private ScreenStrings() {
    }
}
